/*
 * Shows two stacked images in a small transparent, undimmed window and drives a ValueAnimator that
 * sets the stack's level from 0 to 10000 over five seconds. Touches outside the window pass to the
 * windows behind it, and back press or outside touch do not close it. Dismissal cancels the
 * animator so its updates stop with the dialog.
 */
package com.quabemex.explainTranslation.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogFaceToFaceBinding;

public class FaceToFaceAudioDialog extends Dialog {
    public DialogFaceToFaceBinding binding;
    public Context context;
    /**
     * Null until onCreate runs; dismiss checks for that.
     */
    public ValueAnimator animator;
    public FaceToFaceAudioDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void dismiss() {
        if (animator != null) {
            animator.cancel();
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_face_to_face, null, false);
        setContentView(binding.getRoot());

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) context.getResources().getDimension(R.dimen.m_g_100), WindowManager.LayoutParams.WRAP_CONTENT);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the windows behind it, so the
        // screen underneath stays usable.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.setDimAmount(0f);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Index 1 is drawn over index 0.
        final Drawable[] drawables = new Drawable[2];
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.face_to_face_1);
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.face_to_face_2);
        LayerDrawable layers = new LayerDrawable(drawables);
        binding.image.setImageDrawable(layers);
        // 10000 is the top of the Drawable level range. The animator plays once and reaches 10000
        // at 5000 ms; with ValueAnimator's default easing the rise is not linear, so the level
        // halfway in time is not exactly 5000.
        animator = ValueAnimator.ofInt(0, 10000);
        animator.setDuration(5000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int level = (int) animation.getAnimatedValue();
                // LayerDrawable passes the level on to each layer; a layer changes only if its
                // drawable reacts to level.
                layers.setLevel(level);
            }
        });
        animator.start();

        // The standard dialog enter and exit animations are set on the window.
        window.setWindowAnimations(android.R.style.Animation_Dialog);
    }
}
