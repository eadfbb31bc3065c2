/*
 * Offers three choices in a window sized to its content and framed by the dialog_bgc_scan
 * drawable. Sure calls onConfirm and end calls onDismiss on the EndHintListener, while cancel just
 * closes the dialog. Neither listener callback dismisses the dialog here, and both need
 * setListener to have been called first.
 */
package com.quabemex.explainTranslation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogEndHintBinding;

public class EndHintDialog extends Dialog {
    public DialogEndHintBinding binding;
    public Context context;
    public EndHintListener listener;

    public EndHintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void onSureClick(View v) {
        listener.onConfirm();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Despite its name, onDismiss fires only from the end button.
     */
    private void onEndClick(View v) {
        listener.onDismiss();
    }

    /**
     * Closing the dialog through cancel sends no callback at all.
     */
    public interface EndHintListener {
        void onConfirm();
        void onDismiss();
    }

    public void setListener(EndHintListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_end_hint, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // WRAP_CONTENT lets the layout set the width, unlike the fixed m_g_300 width of the
        // similar confirmation dialogs.
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // This drawable replaces the default window background.
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_bgc_scan));
        getWindow().setAttributes(wl);

        binding.sure.setOnClickListener(this::onSureClick);
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.end.setOnClickListener(this::onEndClick);
    }
}
