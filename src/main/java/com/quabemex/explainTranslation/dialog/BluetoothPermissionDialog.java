/*
 * Shows a centered, fixed-width dialog from the dialog_bluetooth_permissions layout with cancel
 * and sure buttons. The buttons are routed to onCancel and next of the BluetoothPermissionListener
 * set through setCallback. The back key and outside taps are ignored. The dialog never hides
 * itself, so the listener must dismiss it from whichever method it receives.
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
import com.quabemex.explainTranslation.databinding.DialogBluetoothPermissionsBinding;

public class BluetoothPermissionDialog extends Dialog {
    /**
     * Kept for inflating the layout and reading the width dimension and background drawable in
     * onCreate.
     */
    public Context context;
    public DialogBluetoothPermissionsBinding binding;

    public BluetoothPermissionDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BluetoothPermissionListener callback;

    public void setCallback(BluetoothPermissionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);//可设置dialog的位置
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_bluetooth_permissions, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Uses the m_g_300 dimension, converted to pixels and truncated to int, as the fixed
        // window width.
        attributes.width = (int) context.getResources().getDimension(R.dimen.m_g_300);
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_bgc_scan));
        getWindow().setAttributes(attributes);
        // Because of these flags, the cancel and sure buttons are the only ways to leave the
        // dialog.
        setCancelable(false);//不允许使用键盘关闭dialog
        setCanceledOnTouchOutside(false);//不允许点击空白地方关闭Dialog

        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.sure.setOnClickListener(this::onNextClick);
    }

    private void onCancelClick(View view) {
        callback.onCancel();
    }

    /**
     * Reports the sure tap as next; the dialog stays shown until the listener dismisses it.
     */
    private void onNextClick(View view) {
        callback.next();
    }

    public interface BluetoothPermissionListener {
        void onCancel();
        void next();
    }

}
