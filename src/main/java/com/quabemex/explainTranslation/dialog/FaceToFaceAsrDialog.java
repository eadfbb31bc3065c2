/*
 * Shows an animated GIF in a small transparent window that leaves the screen behind undimmed. Back
 * press and outside touch do not close it, and it has no buttons, so the caller must dismiss it.
 */
package com.quabemex.explainTranslation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogFaceToFaceAsrBinding;
import com.bumptech.glide.Glide;

public class FaceToFaceAsrDialog extends Dialog {
    public DialogFaceToFaceAsrBinding binding;
    public Context context;

    public FaceToFaceAsrDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_face_to_face_asr, null, false);
        setContentView(binding.getRoot());

        // A transparent background with zero dim leaves only the image visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Called after setContentView, this fixes the width to m_g_100 in pixels and lets the
        // height follow the content.
        window.setLayout((int) context.getResources().getDimension(R.dimen.m_g_100), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setDimAmount(0f);

        // Both cancel paths are off, so only a dismiss call from code closes this dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Integer.MIN_VALUE keeps the original size of the gif
        Glide.with(context).asGif().load(R.raw.face_to_face_asr).override(Integer.MIN_VALUE).into(binding.image);
    }
}
