/*
 * Shows the registration screen. initViews wires the toolbar back arrow to close this activity. It
 * also wires the login link, which opens LoginActivity and then finishes, so the register screen
 * does not stay on the back stack.
 */
package com.quabemex.explainTranslation.activity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.databinding.AcRegisterBinding;

import navigation.ActivityNavigator;

import span.RegisterLinkSpan;

public class RegisterActivity extends BaseActivity<AcRegisterBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ac_register;
    }

    @Override
    public void initViews() {
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar returns the toolbar's action bar here only because
        // setSupportActionBar ran on the line above; swapping the order would make these calls act
        // on no bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        binding.registerToLogin.setOnClickListener(v -> onLoginClick(v));

        binding.registerPassword.setEditTextHint(getResources().getString(R.string.register_input_password));//注册
        binding.registerCode.setEditTextHint(getResources().getString(R.string.login_code));//注册
        SpannableStringBuilder builder = new SpannableStringBuilder(getResources().getString(R.string.register_to_login));

        RegisterLinkSpan registerLinkSpan = new RegisterLinkSpan();
        // The link span runs from character 6 to the end of the register_to_login string, so that
        // string must be at least six characters long in every locale or setSpan throws.
        builder.setSpan(registerLinkSpan, 6, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.registerToLogin.setText(builder);

    }

    private void onNavigationClick(View v) {
        finish();
    }

    private void onLoginClick(View v) {
        ActivityNavigator.start(this, LoginActivity.class);
        finish();
    }
}
