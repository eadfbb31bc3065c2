/*
 * Collects a room number in a full-width dialog. Sure passes non-empty input to
 * RoomListener.onRoomEntered and leaves the dialog open; empty input shows a toast instead. The
 * dismiss override hides the soft keyboard, so every way of closing takes it down with the dialog.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogMode2Binding;

public class Mode2Dialog extends Dialog {
    public DialogMode2Binding binding;
    public Context context;
    public RoomListener listener;

    public Mode2Dialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public String room = "";

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onSureClick(View v) {
        // Only the exact empty string is rejected: input of spaces passes the check and reaches
        // the listener as typed.
        if (binding.room.getText().toString().equals("")) {
            Toast.makeText(context, "请输入房间号", Toast.LENGTH_SHORT).show();
        } else {
            String room = binding.room.getText().toString();
            listener.onRoomEntered(room);
        }
    }

    public interface RoomListener {
        void onRoomEntered(String room);
    }

    /**
     * Every dismissal hides the soft keyboard before closing. Cancel by back press or outside
     * touch also ends up here.
     */
    @Override
    public void dismiss() {
        // The decor view's token identifies this dialog's window, so the keyboard opened for its
        // field is hidden.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        super.dismiss();
    }

    public void setListener(RoomListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_mode2, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // MATCH_PARENT makes the window span the screen width.
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wl);

        // Back press and outside touch both cancel, which runs through the dismiss override and
        // hides the keyboard.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.sure.setOnClickListener(this::onSureClick);
    }
}
