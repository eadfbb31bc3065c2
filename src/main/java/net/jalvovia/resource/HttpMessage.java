/*
 * Read-only view of an HTTP message: header lookup by name, header name iteration and the raw
 * body.
 */
package net.jalvovia.resource;

import java.util.Iterator;

public abstract interface HttpMessage
{
  public abstract boolean containsHeader(String headerName);
  
  public abstract Iterator headerNames();
  
  public abstract String getHeader(String headerName);
  
  public abstract byte[] getBody();
}
