/*
 * Combines header writing with a settable resource type.
 */
package net.jalvovia.resource;

public abstract interface MutableHttpResource
  extends MutableHttpMessage, HttpResource
{
  public abstract void setResourceType(String resourceType);
}
