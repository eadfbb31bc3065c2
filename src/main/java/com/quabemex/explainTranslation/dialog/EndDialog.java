/*
 * Shows a full-width notice with a single close button. It optionally replaces the notice text
 * with the public text field.
 */
package com.quabemex.explainTranslation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogEndBinding;

public class EndDialog extends Dialog {
    public DialogEndBinding binding;
    /**
     * Read only in onCreate, so it must be assigned before the first show; later changes do not
     * reach the view.
     */
    public String text;
    public Context context;

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_end, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // MATCH_PARENT makes the window span the screen width.
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wl);
        // A null or empty text keeps the text defined in the layout.
        if (!(text == null || text.equals(""))) {
            binding.textC.setText(text);
        }

        binding.cancel.setOnClickListener(this::onCancelClick);
    }

    public EndDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

}
