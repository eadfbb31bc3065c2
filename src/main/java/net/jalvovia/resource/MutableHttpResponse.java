/*
 * Combines header writing with a settable status code and reason phrase.
 */
package net.jalvovia.resource;

public abstract interface MutableHttpResponse
  extends MutableHttpMessage, HttpStatusLine
{
  public abstract void setStatusCode(short statusCode);
  
  public abstract void setReasonPhrase(String reasonPhrase);
}
