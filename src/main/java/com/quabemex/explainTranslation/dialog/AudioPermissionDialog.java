/*
 * Shows a centered, fixed-width dialog built from the dialog_audio_permissions layout, with a
 * cancel button and a sure button. Each tap is forwarded to the AudioPermissionListener supplied
 * through setCallback. The back key and taps outside the dialog are ignored, so the two buttons
 * are the only way out. The dialog never calls dismiss itself, so the listener has to close it
 * from onCancel or next.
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
import com.quabemex.explainTranslation.databinding.DialogAudioPermissionsBinding;

public class AudioPermissionDialog extends Dialog {
    /**
     * The same context handed to the Dialog constructor, kept so onCreate can inflate the layout
     * and read resources.
     */
    public Context context;
    public DialogAudioPermissionsBinding binding;

    public AudioPermissionDialog(Context context) {
        super(context);
        this.context = context;
    }

    public AudioPermissionListener callback;

    public void setCallback(AudioPermissionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);//可设置dialog的位置
        // Inflated with no parent, so the root's own layout params are dropped and the window
        // attributes below decide the size.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_audio_permissions, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The m_g_300 dimension is converted to pixels by getDimension and truncated to int.
        attributes.width = (int) context.getResources().getDimension(R.dimen.m_g_300);
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_bgc_scan));
        getWindow().setAttributes(attributes);
        setCancelable(false);//不允许使用键盘关闭dialog
        setCanceledOnTouchOutside(false);//不允许点击空白地方关闭Dialog

        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.sure.setOnClickListener(this::onNextClick);
    }

    /**
     * Requires setCallback to have been called before the tap, and the dialog stays shown
     * afterwards.
     */
    private void onCancelClick(View view) {
        callback.onCancel();
    }

    /**
     * The sure button is reported as next, not as a separate confirm method.
     */
    private void onNextClick(View view) {
        callback.next();
    }

    public interface AudioPermissionListener {
        void onCancel();
        void next();
    }

}
