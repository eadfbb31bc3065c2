/*
 * Adds header writing to the read-only HttpMessage view.
 */
package net.jalvovia.resource;

public abstract interface MutableHttpMessage
  extends HttpMessage
{
  public abstract void putHeader(String headerName, String headerValue);
}
