/*
 * HTTP message with a resource type string that defaults to "*" and rejects null when set.
 */
package net.jalvovia.resource;

public class DefaultHttpResource
  extends AbstractHttpMessage
  implements MutableHttpResource
{
  public String resourceType = "*";
  
  public DefaultHttpResource() {}
  
  public String getResourceType()
  {
    return this.resourceType;
  }
  
  public void setResourceType(String resourceType)
  {
    if (resourceType == null) {
      throw new IllegalArgumentException("http resource descriptor must not be null");
    }
    this.resourceType = resourceType;
  }
}
