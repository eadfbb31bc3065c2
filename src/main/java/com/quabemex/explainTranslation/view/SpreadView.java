/*
 * startWave turns on spreading, and onDraw then drives the animation itself. Each frame it may
 * start a new ring, draws every ring with an alpha that falls as it grows, moves each ring outward
 * by distance and schedules the next frame. stopWave ends that loop and drops the rings.
 * showProcessing also recolours the centre circle until showResult or startWave resets it. Sizes,
 * colours and timing come from the SpreadView attributes.
 */
package com.quabemex.explainTranslation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.quabemex.explainTranslation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Record button frame: while a session records, circles spread from the centre and fade out;
 * while a reply is processed the centre shows the spread colour.
 */
public class SpreadView extends FrameLayout {
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint spreadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int centerColor;
    private final int spreadColor;
    private final float radius;
    private final float maxRadius;
    private final float distance;
    private final int delayMilliseconds;
    private final List<Float> circles = new ArrayList<>();
    private boolean spreading;
    private boolean processing;

    public SpreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpreadView);
        centerColor = a.getColor(R.styleable.SpreadView_spread_center_color, Color.rgb(33, 150, 243));
        spreadColor = a.getColor(R.styleable.SpreadView_spread_spread_color, Color.rgb(144, 202, 249));
        radius = a.getDimension(R.styleable.SpreadView_spread_radius, 60);
        maxRadius = a.getDimension(R.styleable.SpreadView_spread_max_radius, 120);
        distance = a.getDimension(R.styleable.SpreadView_spread_distance, 5);
        delayMilliseconds = a.getInt(R.styleable.SpreadView_spread_delay_milliseconds, 50);
        a.recycle();
        // FrameLayout skips onDraw by default; without this call no circles are drawn.
        setWillNotDraw(false);
    }

    public void startWave() {
        spreading = true;
        processing = false;
        invalidate();
    }

    public void stopWave() {
        spreading = false;
        circles.clear();
        invalidate();
    }

    public void showProcessing() {
        stopWave();
        processing = true;
        invalidate();
    }

    public void showResult() {
        processing = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (spreading) {
            // A new ring starts once the newest one has passed radius plus eight steps. With the
            // defaults the limit is 60 + 40 = 100 and the check first passes at 105, so a ring
            // starts every 9 frames, about 450 ms apart.
            if (circles.isEmpty() || circles.get(circles.size() - 1) > radius + distance * 8) {
                circles.add(radius);
            }
            // Walking backwards lets a ring be removed without skipping the next one.
            for (int i = circles.size() - 1; i >= 0; i--) {
                float r = circles.get(i);
                spreadPaint.setColor(spreadColor);
                // Alpha falls linearly from 255 at radius to 0 at maxRadius; with the defaults, a
                // ring at 90 gets 255 × 0.5, which the cast truncates to 127.
                spreadPaint.setAlpha((int) (255 * Math.max(0f, 1f - (r - radius) / (maxRadius - radius))));
                canvas.drawCircle(cx, cy, r, spreadPaint);
                if (r + distance > maxRadius) {
                    circles.remove(i);
                } else {
                    circles.set(i, r + distance);
                }
            }
            // While spreading, the view keeps redrawing itself; once stopWave clears the flag, the
            // next frame schedules no more.
            postInvalidateDelayed(delayMilliseconds);
        }
        // The centre is drawn after the rings so it covers their inner part.
        centerPaint.setColor(processing ? spreadColor : centerColor);
        canvas.drawCircle(cx, cy, radius, centerPaint);
        super.onDraw(canvas);
    }
}
