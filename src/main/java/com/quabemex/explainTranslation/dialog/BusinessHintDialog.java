/*
 * Shows a full-width dialog at the bottom of the screen from the dialog_business_hint layout, with
 * a cancel button that dismisses it. Unlike its siblings, it takes no callback. It also keeps the
 * default window background and decor padding.
 */
package com.quabemex.explainTranslation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogBusinessHintBinding;

/**
 * Description:底部弹出Dialog
 */
public class BusinessHintDialog extends Dialog {
    /**
     * Assigned in the constructor, which sits below onCreate; onCreate reads it to inflate the
     * layout.
     */
    public Context context;
    public DialogBusinessHintBinding binding;

    /**
     * Bottom, full-width dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);//可设置dialog的位置
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_business_hint, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度全屏
        getWindow().setAttributes(attributes);

        // Cancel closes the dialog directly, and because cancelable is left at its default, the
        // back key and outside taps close it too.
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.sure.setOnClickListener(this::onSureClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }
    private void onSureClick(View view) {
        throw null;
    }

    /**
     * The context is stored before onCreate can run, because a Dialog calls onCreate only when it
     * is first shown.
     */
    public BusinessHintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }
}
