/*
 * HTTP message that also exposes its reason phrase.
 */
package net.jalvovia.resource;

public abstract interface HttpStatusLine
  extends HttpMessage
{
  public abstract String getReasonPhrase();
}
