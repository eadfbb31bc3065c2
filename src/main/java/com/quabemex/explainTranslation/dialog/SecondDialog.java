/*
 * Shows a centered confirmation box with a caller-supplied message, a fixed width and cancel and
 * sure buttons. Cancel dismisses the dialog, while sure only calls the ConfirmListener and leaves
 * closing to it.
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

import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogSecondBinding;

public class SecondDialog extends Dialog {

    public Context context;
    public ConfirmListener listener;
    public DialogSecondBinding binding;
    public String message;

    public SecondDialog(Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_second, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width comes from the m_g_300 dimension, converted to pixels and truncated to int.
        lp.width = (int) context.getResources().getDimension(R.dimen.m_g_300);//宽
        dialogWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_bgc_scan));
        getWindow().setAttributes(lp);
        // The pair of calls set to true further down overrides these two, so in the end the back
        // key and an outside touch do close this dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.msg.setText(message);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.cancel.setOnClickListener(v -> SecondDialog.this.onCancelClick(v));
        binding.sure.setOnClickListener(v -> SecondDialog.this.onSureClick(v));
    }


    public interface ConfirmListener {
        void onConfirm();
    }


    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSureClick(View view) {
        // setListener must have been called before this tap, because the listener is used without
        // a null check.
        listener.onConfirm();
    }
}
