/*
 * Shows a bottom-anchored, full-width dialog from the dialog_balance_insufficient_scan layout,
 * which cannot be closed by the back key or an outside tap. Only the cancel button is wired. It
 * reports to onCancel of the BalanceInsufficientScanListener set through setCallback. The dialog
 * never dismisses itself, so that listener must do it.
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
import com.quabemex.explainTranslation.databinding.DialogBalanceInsufficientScanBinding;

/**
 * Description:用户余额不足
 */
public class BalanceInsufficientScanDialog extends Dialog {
    public Context context;
    public DialogBalanceInsufficientScanBinding binding;

    public BalanceInsufficientScanDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BalanceInsufficientScanListener callback;

    public void setCallback(BalanceInsufficientScanListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_balance_insufficient_scan, null, false);
        setContentView(binding.getRoot());

        // With cancelling disabled, the cancel button below is the only control this class reacts
        // to.
        setCancelable(false);//不允许使用键盘关闭dialog
        setCanceledOnTouchOutside(false);//不允许点击空白地方关闭Dialog

        // Padding is cleared so the sheet spans the full screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);//填充控制宽的作用，一般占满全屏设置为0就好
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度全屏
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_shape));
        getWindow().setAttributes(attributes);

        // No other button gets a handler here, so taps elsewhere in the layout do nothing from
        // this class.
        binding.cancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * Needs setCallback called first; the listener decides whether the dialog closes.
     */
    private void onCancelClick(View view) {
        callback.onCancel();
    }

    public interface BalanceInsufficientScanListener {
        void onCancel();
    }

}
