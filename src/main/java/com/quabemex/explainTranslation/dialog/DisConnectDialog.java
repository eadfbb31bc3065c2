/*
 * Shows a disconnect notice that cannot be closed by back press or outside touch, with a reconnect
 * button that stays inert through a three-second countdown. onCreate starts a ReconnectTimer whose
 * ticks write the remaining seconds into the button text. onFinish then attaches the handler that
 * calls onReconnect and dismisses. The cancel button stops the timer and calls the listener's
 * cancel without dismissing the dialog itself.
 */
package com.quabemex.explainTranslation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogDisconnectBinding;

public class DisConnectDialog extends Dialog {
    public DialogDisconnectBinding binding;
    public Context context;
    public DisConnectListener listener;
    /**
     * Null before onCreate and again after cancelTimer.
     */
    public ReconnectTimer timer;
    public int secondsLeft = 3; // 用于跟踪倒数的剩余秒数

    public DisConnectDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private void onCancelClick(View v) {
        cancelTimer();
        listener.cancel();
    }

    public interface DisConnectListener {
        void onReconnect();
        void cancel();
    }

    public void setListener(DisConnectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_disconnect, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wl);

        // With both cancel paths off, the dialog can only be left through its two buttons.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        // The reconnect button has no click handler until onFinish attaches one.
        binding.dialogErrorCancel.setOnClickListener(null);

        // Reset together with a new timer so each creation counts down from 3.
        secondsLeft = 3;
        timer = new ReconnectTimer(3000, 1000);
        timer.start();

        binding.cancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * The null check and reset make a second call, or a call before onCreate, do nothing.
     */
    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public class ReconnectTimer extends CountDownTimer {
        public ReconnectTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The text shows the current count before decrementing: the first tick reads 3s, the
            // next 2s.
            binding.dialogErrorCancel.setText("重新连接（" + (secondsLeft) + "s）");
            secondsLeft -= 1;
        }

        @Override
        public void onFinish() {
            binding.dialogErrorCancel.setText("重新连接");
            // Only here does the reconnect button become clickable.
            binding.dialogErrorCancel.setOnClickListener(this::onReconnectClick);
        }

        /**
         * The listener is notified before the dialog closes.
         */
        private void onReconnectClick(View v) {
            listener.onReconnect();
            dismiss();
        }
    }


}
