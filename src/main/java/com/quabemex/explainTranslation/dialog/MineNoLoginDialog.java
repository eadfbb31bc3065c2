/*
 * Prompts a user who is not logged in, in a window of fixed width from the m_g_300 dimension
 * framed by the dialog_bgc_scan drawable. The end button closes the dialog. Sure calls
 * MineNoLoginListener.onConfirm without dismissing, so the listener must be set first.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogMineNoLoginBinding;

public class MineNoLoginDialog extends Dialog {
    public DialogMineNoLoginBinding binding;
    public Context context;
    public MineNoLoginListener listener;

    public MineNoLoginDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onSureClick(View v) {
        // The dialog stays open; the listener decides what follows.
        listener.onConfirm();
    }

    public interface MineNoLoginListener {
        void onConfirm();
    }

    public void setListener(MineNoLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_mine_no_login, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // getDimension returns pixels for the current density; the cast drops the fraction.
        wl.width = (int) context.getResources().getDimension(R.dimen.m_g_300);
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_bgc_scan));
        getWindow().setAttributes(wl);

        // The button named end is wired to onCancelClick and only closes the dialog.
        binding.end.setOnClickListener(this::onCancelClick);
        binding.sure.setOnClickListener(this::onSureClick);
    }
}
