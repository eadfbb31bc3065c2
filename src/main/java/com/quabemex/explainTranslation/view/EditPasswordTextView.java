/*
 * An edit text with a button that toggles between masked and visible password input.
 * passwordHidden tracks the current mode; it starts true to match the masked input type and closed
 * icon set in the constructor, and each click flips the input type, the icon and the flag
 * together.
 */
package com.quabemex.explainTranslation.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quabemex.explainTranslation.R;

public class EditPasswordTextView extends LinearLayout{
    public EditText editText;
    public Button showButton;
    public boolean passwordHidden = true; // 标记密码是否隐藏

    public EditPasswordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_edittext, this, true);

        editText = findViewById(R.id.et_view);
        showButton = findViewById(R.id.bt_show);

        showButton.setBackgroundResource(R.mipmap.icon_password_close);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        showButton.setOnClickListener(this::togglePasswordVisibility);
    }

    private void togglePasswordVisibility(View v) {
        if (passwordHidden) {
            // 显示密码
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Puts the cursor back at the end after the input type change so typing continues
            // after the existing text.
            editText.setSelection(editText.getText().length());
            showButton.setBackgroundResource(R.mipmap.icon_password_hide);
        } else {
            // 隐藏密码
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setSelection(editText.getText().length());
            showButton.setBackgroundResource(R.mipmap.icon_password_close);
        }

        // Flipped after the branch, so the branch always acts on the state from before this click.
        passwordHidden = !passwordHidden; // 切换密码显示状态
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
}
