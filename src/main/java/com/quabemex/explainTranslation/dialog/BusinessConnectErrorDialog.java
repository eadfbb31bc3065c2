/*
 * Shows a centered, fixed-width error dialog from the dialog_business_connect_error layout with
 * exit and reconnect buttons. Each button is routed to the matching method of the
 * BusinessConnectErrorListener set through setCallback. The back key and outside taps are
 * disabled, so the user has to pick one of the two buttons. The dialog never dismisses itself, so
 * the listener has to close it.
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
import com.quabemex.explainTranslation.databinding.DialogBusinessConnectErrorBinding;

/**
 * Description:连接错误，可退出或重连
 */
public class BusinessConnectErrorDialog extends Dialog {
    public Context context;
    public DialogBusinessConnectErrorBinding binding;

    public BusinessConnectErrorDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BusinessConnectErrorListener callback;

    public void setCallback(BusinessConnectErrorListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);//可设置dialog的位置
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_business_connect_error, null, false);
        setContentView(binding.getRoot());

        // Without these flags the user could close the error without reaching either listener
        // method.
        setCancelable(false);//不允许使用键盘关闭dialog
        setCanceledOnTouchOutside(false);//不允许点击空白地方关闭Dialog

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Same fixed width as the other centered dialogs: the m_g_300 dimension in pixels,
        // truncated to int.
        attributes.width = (int) context.getResources().getDimension(R.dimen.m_g_300);
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_bgc_scan));
        getWindow().setAttributes(attributes);

        binding.exit.setOnClickListener(this::onExitClick);
        binding.reconnect.setOnClickListener(this::onReconnectClick);
    }

    /**
     * Needs setCallback first; the exit tap only notifies the listener.
     */
    private void onExitClick(View view) {
        callback.onExit();
    }
    /**
     * The dialog stays visible while the listener reconnects, unless the listener dismisses it.
     */
    private void onReconnectClick(View view) {
        callback.onReconnect();
    }

    public interface BusinessConnectErrorListener {
        void onExit();
        void onReconnect();
    }

}
