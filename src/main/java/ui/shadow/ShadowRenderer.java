/*
 * Paints soft shadows from three alpha levels of one colour: radial gradients for rounded corners
 * and a linear gradient for straight edges. Callers pass the shape's bounds, the shadow width as
 * offset, and a transform that the canvas applies before drawing. The static colour and position
 * arrays are rewritten on each call and shared by all instances.
 */
package ui.shadow;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowRenderer {

    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Paint fillPaint = new Paint();
    public int colorEnd;
    public int colorMiddle;
    public int colorStart;
    public ShadowRenderer(){
        this(0xff000000);
    }
    public ShadowRenderer(int shadowColor){


        setColor(shadowColor);
        clearPaint.setColor(0);

        cornerPaint = new Paint(4);
        cornerPaint.setStyle(Paint.Style.FILL);
        edgePaint = new Paint(cornerPaint);

    }

    public Paint getFillPaint() {
        return fillPaint;
    }
    public void setColor(int color) {
        // Alpha 68 is the darkest stop, 20 the middle and 0 fully transparent; fillPaint uses the
        // darkest, matching the gradients' dark end.
        colorEnd = ColorUtils.setAlphaComponent(color, 68);
        colorMiddle = ColorUtils.setAlphaComponent(color, 20);
        colorStart = ColorUtils.setAlphaComponent(color, 0);
        fillPaint.setColor(colorEnd);
    }
    public void drawCornerShadow(Canvas canvas, Matrix transform, RectF bounds, int offset, float startAngle,
            float sweepAngle) {

        // A negative sweep draws the shadow inside the arc, darkening toward its rim. Otherwise
        // the bounds grow by offset, and the shadow is darkest at the shape and fades outward.
        boolean drawsInsideShadow = sweepAngle < 0;
        Path path = this.path;
        int[] colors;
        if (drawsInsideShadow) {
            colors = radialColors;
            colors[0] = 0;
            colors[1] = colorStart;
            colors[2] = colorMiddle;
            colors[3] = colorEnd;

        } else {
            path.rewind();
            // The pie of the original bounds is kept in path so it can be clipped out below.
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();
            bounds.inset(-offset, -offset);
            colors = radialColors;
            colors[0] = 0;
            colors[1] = colorEnd;
            colors[2] = colorMiddle;
            colors[3] = colorStart;
        }

        float radius = bounds.width() / 2f;
        if (radius <= 0) {
            return;
        }

        // Marks where the shadow band begins: bounds 20 wide with offset 4 grow to 28, giving
        // radius 14, innerRadius 1 - 4/14 ≈ 0.71 and a middle stop ≈ 0.86.
        float innerRadius = 1f - ((float) offset / radius);

        radialPositions[1] = innerRadius;
        radialPositions[2] = innerRadius + ((1f - innerRadius) / 2f);
        RadialGradient radialGradient = new RadialGradient(bounds.centerX(), bounds.centerY(), radius, colors, radialPositions,
                Shader.TileMode.CLAMP);

        cornerPaint.setShader(radialGradient);
        canvas.save();
        canvas.concat(transform);
        canvas.scale(1,  bounds.height() / bounds.width());


        if (!drawsInsideShadow) {
            // Excludes the shape's own pie so the outer shadow is not painted over it.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, clearPaint);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, true, cornerPaint);

        canvas.restore();
    }

    public void drawEdgeShadow(Canvas canvas, Matrix transform, RectF bounds, int offset) {
        // Extends the rect upward by offset while the bottom stays put, changing the caller's
        // RectF: top 10, bottom 50 and offset 4 become 6 to 50.
        bounds.bottom += offset;
        bounds.offset(0, -offset);

        linearColors[0] = colorStart;
        linearColors[1] = colorMiddle;
        linearColors[2] = colorEnd;
        edgePaint.setShader(
                new LinearGradient(
                        bounds.left,
                        bounds.top,
                        bounds.left,
                        bounds.bottom,
                        linearColors,
                        linearPositions,
                        Shader.TileMode.CLAMP));



        canvas.save();
        canvas.concat(transform);

        canvas.drawRect(bounds, edgePaint);

        canvas.restore();
    }

    public static final int[] radialColors = new int[4];
    public static final float[] radialPositions = {0f, 0f, .5f, 1f};
    public static final int[] linearColors = new int[3];
    public static final float[] linearPositions = {0f, .5f, 1f};
}
