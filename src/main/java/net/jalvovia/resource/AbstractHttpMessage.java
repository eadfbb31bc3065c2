/*
 * Base for HTTP messages that stores headers in a case-insensitive sorted map next to a raw body.
 * putHeader replaces any earlier value for the same name. getHeader returns "" for an absent
 * header. headerNames iterates a read-only view in that case-insensitive order.
 */
package net.jalvovia.resource;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

public abstract class AbstractHttpMessage
  implements MutableHttpMessage
{
  /**
   * Null until assigned directly; no setter exists for it here.
   */
  public byte[] body;
  // Header names are looked up case-insensitively
  public TreeMap headers = new TreeMap(String.CASE_INSENSITIVE_ORDER);
  
  public AbstractHttpMessage() {}
  
  public boolean containsHeader(String headerName)
  {
    return this.headers.containsKey(headerName);
  }
  
  public Iterator headerNames()
  {
    return Collections.unmodifiableSet(this.headers.keySet()).iterator();
  }
  
  public void putHeader(String headerName, String headerValue)
  {
    this.headers.put(headerName, headerValue);
  }
  
  public String getHeader(String headerName)
  {
    String value = (String)this.headers.get(headerName);
    if (value != null) {
      return value;
    }
    return "";
  }
  
  public byte[] getBody()
  {
    return this.body;
  }
}
