/*
 * Base for the app's screens: onCreate inflates the subclass layout through data binding, records
 * the activity in ActivityStack and then calls initViews, and onDestroy removes it again. Every
 * touch-down is checked against the focused view. If that view is an EditText and the touch lands
 * outside it, the soft keyboard is hidden and focus is cleared.
 */
package com.quabemex.explainTranslation.base;

import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.ActivityStack;

public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {

    public V binding;

    public final void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // 判断点击事件是否在输入框区域外
    public final boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside; for example,
            // an EditText at (100,200) sized 300x50 spans x 100..400 and y 200..250, so a touch at
            // (450,220) returns true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, ev)) {
                hideKeyboard(view.getWindowToken());
                view.clearFocus(); // 清除焦点
            }
        }
        // The event always reaches super, so the tapped view still receives the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId runs here, before initViews, so binding is already set when subclasses use
        // it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        ActivityStack.getInstance().push(this);

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().remove(this);
    }

    public abstract int getLayoutId();

    public abstract void initViews();
}
