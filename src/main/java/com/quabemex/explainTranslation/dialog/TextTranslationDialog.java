/*
 * A bottom-anchored, full-width input sheet that raises the soft keyboard by itself and hands the
 * typed text to a TranslateListener when the keyboard's send action is pressed. Empty input is
 * refused with a toast. Overriding dismiss hides the keyboard first. Because that relies on
 * binding, dismiss works only after onCreate has run. The sheet stays open after a submit, leaving
 * closing to the listener.
 */
package com.quabemex.explainTranslation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogTextTranslationBinding;

public class TextTranslationDialog extends Dialog {
    public Context context;
    public DialogTextTranslationBinding binding;
    public TranslateListener listener;
    public interface TranslateListener{
        /**
         * 翻译
         * @param text 输入的文本
         */
        void onTextSubmit(String text);
    }
    public void setListener(TranslateListener listener) {
        this.listener = listener;
    }
    public TextTranslationDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden through the edit field's window token while that window still
        // exists, before super.dismiss removes it.
        InputMethodManager inputMethodManager = (InputMethodManager) binding.edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.edit.getWindowToken(), 0);
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_text_translation, null, false);
        setContentView(binding.getRoot());
        // Clearing the decor view's default padding lets MATCH_PARENT reach the screen edges.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        win.setAttributes(lp);
        win.getDecorView().setBackgroundColor(Color.WHITE);

        win.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_shape));

        // Focus and the keyboard request are posted with a 100 ms delay, so they run after
        // onCreate returns and the field is attached. SHOW_IMPLICIT asks for the keyboard without
        // forcing it.
        binding.edit.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.edit.requestFocus();
                //调起键盘
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null)
                    inputMethodManager.showSoftInput(binding.edit, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);

        binding.edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String text =binding.edit.getText().toString();
                    // Only a completely empty string is refused; whitespace-only text is still
                    // submitted. Returning false, here and for other actions, leaves the event to
                    // the editor's default handling.
                    if (text.equals(""))
                    {
                        Toast.makeText(context, "请输入需要翻译的文本", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // The listener must have been set through setListener, as it is called
                    // unchecked.
                    listener.onTextSubmit(text);
                    return true;
                }
                return false;
            }


        });

    }
}
