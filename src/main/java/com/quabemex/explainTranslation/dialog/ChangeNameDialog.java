/*
 * Shows a centered, content-width dialog styled with CustomDialogTheme, where the user edits a
 * name that starts out as the constructor argument. On sure, an empty field shows a short toast
 * with the input_change_name text and keeps the dialog open. Any other text goes to the
 * ChangeNameListener's onConfirm. The dialog does not dismiss itself after confirming, and the
 * back key or an outside tap closes it without calling the listener.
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
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogChangeNameBinding;

public class ChangeNameDialog extends Dialog {
    public Context context;
    public DialogChangeNameBinding binding;
    /**
     * Initial text for the edit field, applied once in onCreate.
     */
    public String name;

    public ChangeNameDialog(Context context, String name) {
        super(context, R.style.CustomDialogTheme);
        this.context = context;
        this.name = name;
    }

    public ChangeNameListener callback;

    public void setCallback(ChangeNameListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);//可设置dialog的位置
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_change_name, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // WRAP_CONTENT lets the layout decide the width instead of a fixed dimension.
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;//宽度自适应
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_bgc_scan));
        getWindow().setAttributes(attributes);
        setCancelable(true);//允许使用键盘关闭dialog
        setCanceledOnTouchOutside(true);//允许点击空白地方关闭Dialog

        // Prefills the field so the user edits the current name rather than typing it from
        // scratch.
        binding.edit.setText(name);
        binding.sure.setOnClickListener(this::onSureClick);
    }

    private void onSureClick(View view) {
        // Only a zero-length string is rejected; whitespace passes, so " " reaches onConfirm
        // unchanged.
        if (binding.edit.getText().toString().equals("")) {
            Toast.makeText(context, context.getResources().getText(R.string.input_change_name), Toast.LENGTH_SHORT).show();
        } else {
            // Needs setCallback first; the dialog stays open after confirming unless the listener
            // dismisses it.
            callback.onConfirm(binding.edit.getText().toString());
        }

    }

    public interface ChangeNameListener {
        void onConfirm(String name);
    }
}
