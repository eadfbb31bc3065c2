/*
 * setText and setProgress store their value and invalidate the view. onDraw then fits a square
 * oval inside the view, draws the full grey track, draws a blue arc of progress degrees over it
 * from the same start, and centres the text.
 */
package com.quabemex.explainTranslation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A 270 degree gauge: a grey track, a coloured arc swept by the progress in degrees, a text in the middle. */
public class ArcView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private String text = "";
    private float progress;

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(24);
        trackPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(24);
        arcPaint.setColor(Color.rgb(33, 150, 243));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(48);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Subtracting the 24 pixel stroke keeps it inside the view: a 300 by 200 view gives size
        // 176 and an oval from (62, 12) to (238, 188).
        float size = Math.min(getWidth(), getHeight()) - trackPaint.getStrokeWidth();
        oval.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        // Angles run clockwise from three o'clock, so starting at 135 and sweeping 270 ends at 45,
        // leaving the gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, trackPaint);
        // Progress above 270 is capped so the arc never outruns the track.
        canvas.drawArc(oval, 135, Math.min(progress, 270), false, arcPaint);
        // Ascent is negative and descent positive, so subtracting half their sum puts the middle
        // of the glyphs on the centre line.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
