package span;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** Marks the register/login part of a text as a link; the text view's own click listener navigates. */
public class RegisterLinkSpan extends ClickableSpan {

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(Color.BLUE);
        paint.setUnderlineText(true);
    }
}
