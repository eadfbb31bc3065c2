/*
 * Calls setText on a TextView only when the new text differs from what it already shows. Plain
 * text is compared character by character. Spanned text is compared with its own equals.
 */
package widget;

import android.text.Spanned;
import android.widget.TextView;

public abstract class TextViewHelper
{
  public TextViewHelper() {}
  
  /**
   * True when exactly one side is null, the lengths differ or any char differs, so "ab" against
   * "ac" is true at index 1; two nulls compare equal.
   */
  public static boolean textDiffers(CharSequence text1, CharSequence text2)
  {
    boolean isNull1 = text1 == null;
    
    if (isNull1 != (text2 == null)) {
      return true;
    }
    if (text1 == null) {
      return false;
    }
    int length = text1.length();
    
    if (length != text2.length()) {
      return true;
    }
    for (int i = 0; i < length; i++) {
      if (text1.charAt(i) != text2.charAt(i)) {
        return true;
      }
    }
    return false;
  }
  
  public static void setTextIfChanged(TextView textView, CharSequence text)
  {
    CharSequence oldText = textView.getText();
    
    if (text == oldText) {
      return;
    }
    // A null new text over empty current text counts as unchanged.
    if ((text == null) && (oldText.length() == 0)) {
      return;
    }
    if ((text instanceof Spanned))
    {
      if (text.equals(oldText)) {
        return;
      }
    }
    else if (!textDiffers(text, oldText)) {
      return;
    }
    textView.setText(text);
  }
  
  public static void setText(TextView textView, String text)
  {
    setTextIfChanged(textView, text);
  }
}
