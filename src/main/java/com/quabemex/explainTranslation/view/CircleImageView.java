/*
 * An image view that paints its bitmap as a circle. Every constructor forces CENTER_CROP, and
 * onDraw builds a shader from the bitmap, maps it with the view's image matrix, then fills a
 * circle with it in place of the normal image drawing.
 */
package com.quabemex.explainTranslation.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

public class CircleImageView extends androidx.appcompat.widget.AppCompatImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CircleImageView(Context context) {
        super(context);
        initView();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        // 设置ScaleType为CENTER_CROP，以确保图像的中心部分可见并填充整个视图
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 获取Drawable并转换为Bitmap
        if (!(getDrawable() instanceof BitmapDrawable)) {
            // Non-bitmap drawables, and no drawable at all, draw nothing, since super.onDraw is
            // never called.
            return;
        }
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getDrawable();
        Bitmap bitmap = bitmapDrawable.getBitmap();

        if (bitmap != null) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);

            // 创建BitmapShader并设置给Paint
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix shaderMatrix = new Matrix(getImageMatrix());
            // The image matrix maps drawable bounds, not bitmap pixels, so the shader is first
            // scaled by bounds over bitmap size; bounds 200 wide over a 100-pixel bitmap scales by
            // 2.
            shaderMatrix.preScale((float) bitmapDrawable.getBounds().width() / bitmap.getWidth(),
                    (float) bitmapDrawable.getBounds().height() / bitmap.getHeight());
            // Padding is added after the image matrix so the image lines up inside the padded
            // content area.
            shaderMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
            bitmapShader.setLocalMatrix(shaderMatrix);
            paint.setShader(bitmapShader);

            // 计算圆形的半径和中心位置
            int width = getWidth();
            int height = getHeight();
            // Radius is half the shorter side, so a 300 by 200 view gets radius 100 centered at
            // 150,100.
            int radius = Math.min(width, height) / 2;
            int cx = width / 2;
            int cy = height / 2;

            // 绘制圆形
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
