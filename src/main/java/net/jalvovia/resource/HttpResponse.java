/*
 * Mutable response holding a status code and reason phrase on top of headers and body; the status
 * code is settable but only the reason phrase has a getter.
 */
package net.jalvovia.resource;

public class HttpResponse
  extends AbstractHttpMessage
  implements MutableHttpResponse
{
  public short statusCode;
  
  public String reasonPhrase;
  
  public HttpResponse() {}
  
  public void setStatusCode(short statusCode)
  {
    this.statusCode = statusCode;
  }
  
  public void setReasonPhrase(String reasonPhrase)
  {
    this.reasonPhrase = reasonPhrase;
  }
  
  public String getReasonPhrase()
  {
    return this.reasonPhrase;
  }
}
