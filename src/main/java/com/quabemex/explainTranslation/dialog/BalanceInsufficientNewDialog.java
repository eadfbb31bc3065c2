/*
 * Shows a bottom-anchored, full-width dialog from the dialog_balance_insufficient_new layout,
 * which the user cannot close with the back key or an outside tap. Both buttons report to the
 * BalanceInsufficientNewListener set through setCallback: cancel calls onCancel and sure calls
 * onSure. Neither button closes the dialog, so the listener owns dismissal in both cases.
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
import com.quabemex.explainTranslation.databinding.DialogBalanceInsufficientNewBinding;

/**
 * Description:用户余额不足
 */
public class BalanceInsufficientNewDialog extends Dialog {
    public Context context;
    public DialogBalanceInsufficientNewBinding binding;

    public BalanceInsufficientNewDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BalanceInsufficientNewListener callback;

    public void setCallback(BalanceInsufficientNewListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_balance_insufficient_new, null, false);
        setContentView(binding.getRoot());

        // With these two flags off, the listener's onCancel is the user's only route out, because
        // the cancel button does not call dismiss here.
        setCancelable(false);//不允许使用键盘关闭dialog
        setCanceledOnTouchOutside(false);//不允许点击空白地方关闭Dialog

        // Zero padding keeps the decor view inset from narrowing the MATCH_PARENT width set below.
        window.getDecorView().setPadding(0, 0, 0, 0);//填充控制宽的作用，一般占满全屏设置为0就好
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度全屏
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_shape));
        getWindow().setAttributes(attributes);

        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.sure.setOnClickListener(this::onSureClick);
    }

    /**
     * Needs setCallback first; it only notifies the listener and leaves the dialog visible.
     */
    private void onCancelClick(View view) {
        callback.onCancel();
    }
    private void onSureClick(View view) {
        callback.onSure();
    }

    public interface BalanceInsufficientNewListener {
        void onSure();
        void onCancel();
    }

}
