/*
 * Shows the login screen, turns part of the register prompt into a RegisterLinkSpan and sends taps
 * on the prompt to RegisterActivity.
 */
package com.quabemex.explainTranslation.activity;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.databinding.AcLoginBinding;

import navigation.ActivityNavigator;

import span.RegisterLinkSpan;

public class LoginActivity extends BaseActivity<AcLoginBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ac_login;
    }

    @Override
    public void initViews() {
        SpannableStringBuilder mSpannable = new SpannableStringBuilder(getResources().getString(R.string.login_to_register));
        // The span covers offset 6 to the end of the string, so the resource text must be at least
        // 6 characters long or setSpan throws. For example, a 10-character text gets the span over
        // characters 6 through 9.
        mSpannable.setSpan(new RegisterLinkSpan(), 6, mSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.loginToRegister.setText(mSpannable);
        binding.loginToRegister.setOnClickListener(this::onRegisterClick);
        binding.inputCode.setEditTextHint(getResources().getString(R.string.login_input_code));
    }

    private void onRegisterClick(View view) {
        ActivityNavigator.start(this,RegisterActivity.class);
    }
}
