/*
 * Asks for confirmation in a window of fixed width taken from the m_g_300 dimension, framed by the
 * dialog_bgc_scan drawable. Cancel closes the dialog. Sure only calls
 * EndBusinessListener.onConfirm and leaves the dialog shown, so the listener must be set before
 * sure can be pressed.
 */
package com.quabemex.explainTranslation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogEndBusinessBinding;

public class EndBusinessDialog extends Dialog {
    public DialogEndBusinessBinding binding;
    public Context context;
    public EndBusinessListener listener;

    public EndBusinessDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onSureClick(View v) {
        // Does not dismiss; whatever follows is up to the listener.
        listener.onConfirm();
    }
    public interface EndBusinessListener {
        void onConfirm();
    }

    public void setListener(EndBusinessListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_end_business, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // getDimension returns pixels for the current screen density; the int cast drops any
        // fraction.
        wl.width = (int) context.getResources().getDimension(R.dimen.m_g_300);
        // Replaces the window's default background, so this drawable frames the layout.
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_bgc_scan));
        getWindow().setAttributes(wl);

        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.sure.setOnClickListener(this::onSureClick);
    }
}
