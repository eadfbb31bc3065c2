/*
 * Shows a centered prompt that the back key and outside touches cannot close, and passes each of
 * its two buttons to a caller-supplied PermissionListener. The cancel button calls onCancel and
 * the sure button calls next. Neither closes the dialog here, so the listener decides what happens
 * after a tap.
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
import com.quabemex.explainTranslation.databinding.DialogPermissionsBinding;

/**
 * 权限提示弹框
 */
public class PermissionsDialog extends Dialog {
    public PermissionListener listener;
    public Context context;

    public DialogPermissionsBinding binding;

    public PermissionsDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_permissions, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;//宽
        dialogWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_bgc_scan));
        getWindow().setAttributes(lp);
        // With both flags off, the prompt stays open until the listener reacts to a button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.cancel.setOnClickListener(v -> PermissionsDialog.this.onCancelClick(v));
        binding.sure.setOnClickListener(v -> PermissionsDialog.this.onSureClick(v));
    }


    public interface PermissionListener {
        void onCancel();

        void next();
    }

    /**
     * Must be called before either button is tapped, because both click handlers call the listener
     * without a null check.
     */
    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    private void onCancelClick(View view) {
        listener.onCancel();
    }

    private void onSureClick(View view) {
        listener.next();
    }
}
