/*
 * Accepts a context, title and text and does nothing with them.
 */
package app.util;

import android.content.Context;

public abstract class UpdateNotifier
{
  public UpdateNotifier() {}
  
  public static void notifyUpdate(Context context, String title, String text) {}
}
