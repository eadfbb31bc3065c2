/*
 * A radio button that draws an optional image centered over its normal content. setImageDrawable
 * stores the drawable and invalidates, and each onDraw paints the standard button first, then the
 * image at its intrinsic size on top.
 */
package com.quabemex.explainTranslation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class CenteredImageRadioButton extends androidx.appcompat.widget.AppCompatRadioButton {
    public Drawable imageDrawable;

    public CenteredImageRadioButton(Context context) {
        super(context);
    }

    public CenteredImageRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenteredImageRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageDrawable != null) {
            int imgWidth = imageDrawable.getIntrinsicWidth();
            int imgHeight = imageDrawable.getIntrinsicHeight();
            // Centers by halving the leftover space: a 100-wide view with a 40-wide image gives
            // left 30; an image wider than the view gets a negative offset and overhangs both
            // sides equally.
            int left = (getWidth() - imgWidth) / 2;
            int top = (getHeight() - imgHeight) / 2;

            imageDrawable.setBounds(left, top, left + imgWidth, top + imgHeight);
            imageDrawable.draw(canvas);
        }
    }

    public void setImageDrawable(Drawable drawable) {
        imageDrawable = drawable;
        invalidate();
    }
}
