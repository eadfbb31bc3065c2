/*
 * addSample appends to the sample queue and drops the oldest entries beyond the number of bars
 * that fit across the width. It then asks for a redraw at most once per invalidateTime
 * milliseconds. onDraw reads the same queue to draw the baseline and one bar per sample.
 */
package com.quabemex.explainTranslation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.quabemex.explainTranslation.R;

import java.util.LinkedList;

/** Draws the most recent audio samples as vertical bars around a baseline, newest on the right. */
public class WaveView extends View {
    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinkedList<Short> samples = new LinkedList<>();
    private final float maxValue;
    private final float space;
    private final long invalidateTime;
    private long lastInvalidate;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveView);
        basePaint.setColor(a.getColor(R.styleable.WaveView_baselineColor, Color.LTGRAY));
        wavePaint.setColor(a.getColor(R.styleable.WaveView_waveColor, Color.rgb(33, 150, 243)));
        wavePaint.setStrokeWidth(a.getDimension(R.styleable.WaveView_waveStokeWidth, 4));
        maxValue = a.getFloat(R.styleable.WaveView_maxValue, Short.MAX_VALUE);
        space = a.getDimension(R.styleable.WaveView_space, 6);
        invalidateTime = a.getInt(R.styleable.WaveView_invalidateTime, 50);
        a.recycle();
    }

    public void addSample(short sample) {
        samples.add(sample);
        // Each bar takes space plus stroke width: a 300 pixel view with the defaults 6 and 4 keeps
        // 30 samples. Before layout the width is 0, so only the newest sample is kept.
        int capacity = Math.max(1, (int) (getWidth() / (space + wavePaint.getStrokeWidth())));
        while (samples.size() > capacity) {
            samples.removeFirst();
        }
        long now = System.currentTimeMillis();
        // Samples arriving inside the window are stored and shown with the next redraw;
        // postInvalidate lets this method run off the UI thread.
        if (now - lastInvalidate >= invalidateTime) {
            lastInvalidate = now;
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f;
        canvas.drawLine(0, mid, getWidth(), mid, basePaint);
        float step = space + wavePaint.getStrokeWidth();
        // Starting at the width minus all the steps puts the newest bar at the right edge; with 30
        // samples and a step of 10 on 300 pixels, the first bar is at 0.
        float x = getWidth() - samples.size() * step;
        for (short sample : samples) {
            // Bar heights scale up to half the view height and are capped there; with the default
            // maximum, a sample of 16384 draws about half of mid.
            float h = Math.min(1f, Math.abs(sample) / maxValue) * mid;
            canvas.drawLine(x, mid - h, x, mid + h, wavePaint);
            x += step;
        }
    }
}
