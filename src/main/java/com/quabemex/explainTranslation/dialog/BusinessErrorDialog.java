/*
 * Shows a centered, fixed-width error dialog from the dialog_business_error layout, whose exit
 * button is the only way out. The back key and outside taps are disabled. The exit tap just calls
 * onExit on the BusinessErrorListener set through setCallback and leaves closing the dialog to
 * that listener.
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
import com.quabemex.explainTranslation.databinding.DialogBusinessErrorBinding;

/**
 * Description:出错提示，只能退出
 */
public class BusinessErrorDialog extends Dialog {
    public Context context;
    public DialogBusinessErrorBinding binding;

    public BusinessErrorDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BusinessErrorListener callback;

    public void setCallback(BusinessErrorListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);//可设置dialog的位置
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_business_error, null, false);
        setContentView(binding.getRoot());

        // Without these flags the error could be closed silently, skipping the onExit path.
        setCancelable(false);//不允许使用键盘关闭dialog
        setCanceledOnTouchOutside(false);//不允许点击空白地方关闭Dialog

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The width is the m_g_300 dimension converted to pixels.
        attributes.width = (int) context.getResources().getDimension(R.dimen.m_g_300);
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_bgc_scan));
        getWindow().setAttributes(attributes);

        // This is the only listener wired, so setCallback must be called before any tap.
        binding.exit.setOnClickListener(this::onExitClick);
    }

    private void onExitClick(View view) {
        callback.onExit();
    }

    public interface BusinessErrorListener {
        void onExit();
    }

}
