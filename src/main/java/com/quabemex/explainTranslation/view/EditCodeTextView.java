/*
 * A compound input for a verification code: an edit text plus a send label that starts a 60-second
 * countdown when clicked. While counting, each tick disables the label and shows the remaining
 * seconds; onFinish restores its text and clickability.
 */
package com.quabemex.explainTranslation.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabemex.explainTranslation.R;

public class EditCodeTextView extends LinearLayout {
    public EditText editText;
    public TextView sendView;
    public CodeCountDownTimer countDownTimer;

    public EditCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_edittext_code, this, true);

        editText = findViewById(R.id.et_view);
        sendView = findViewById(R.id.et_send);

        // 60,000 ms in total with a 1,000 ms interval, so the label counts down in whole seconds.
        countDownTimer = new CodeCountDownTimer(1000*60, 1000);

        sendView.setOnClickListener(this::onSendClick);
    }

    private void onSendClick(View v) {
        countDownTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling alone does not run onFinish, so it is called directly to reset the label when
        // the view leaves the window.
        countDownTimer.cancel();
        countDownTimer.onFinish();
        super.onDetachedFromWindow();
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setEditTextHint(String hint) {
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
           sendView.setClickable(false);
           // Integer division truncates, so 59,400 ms left shows 59.
           sendView.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            sendView.setText("重新获取");
            sendView.setClickable(true);
        }

    }

}
