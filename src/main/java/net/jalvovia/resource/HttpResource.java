/*
 * HTTP message that also reports a resource type string.
 */
package net.jalvovia.resource;

public abstract interface HttpResource
  extends HttpMessage
{
  public abstract String getResourceType();
}
