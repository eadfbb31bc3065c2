/*
 * Shows a full-width dialog pinned to the bottom of the screen, built from the
 * dialog_balance_insufficient layout. The cancel button simply dismisses it. The sure button hands
 * control to the BalanceInsufficientListener set through setCallback and leaves closing the dialog
 * to that listener. Cancelable is never changed here, so the back key and outside taps keep the
 * Dialog default of closing it.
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
import com.quabemex.explainTranslation.databinding.DialogBalanceInsufficientBinding;

/**
 * Description:用户余额不足
 */
public class BalanceInsufficientDialog extends Dialog {
    public Context context;
    public DialogBalanceInsufficientBinding binding;

    public BalanceInsufficientDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BalanceInsufficientListener callback;

    public void setCallback(BalanceInsufficientListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_balance_insufficient, null, false);
        setContentView(binding.getRoot());

        // Zero padding on the decor view lets the MATCH_PARENT width below reach both screen edges
        // instead of stopping at the default inset.
        window.getDecorView().setPadding(0, 0, 0, 0);//填充控制宽的作用，一般占满全屏设置为0就好
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度全屏
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_shape));
        getWindow().setAttributes(attributes);

        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.sure.setOnClickListener(this::onSureClick);
    }

    /**
     * Cancel is handled locally, so the listener never learns about it.
     */
    private void onCancelClick(View view) {
        dismiss();
    }
    /**
     * This is the only path to the listener, so setCallback must be called before the user can tap
     * sure.
     */
    private void onSureClick(View view) {
        callback.onSure();
    }

    public interface BalanceInsufficientListener {
        void onSure();
    }

}
