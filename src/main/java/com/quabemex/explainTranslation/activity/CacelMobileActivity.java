/*
 * Sends the LogoutViewModel logout request only after the user types the word confirm into the pin
 * view, and shows loadingDialog while the request runs. A result shows a success toast, sets
 * AppUtils.speaking and closes this screen. An error shows its message. A state event is handled
 * as a failed login: every activity is closed and the splash screen opens.
 */
package com.quabemex.explainTranslation.activity;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.LogoutByMobileResponseBean;
import com.quabemex.explainTranslation.databinding.AcCacelMobileBinding;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;
import com.gyf.immersionbar.ImmersionBar;

import app.util.ActivityStack;
import app.util.AppUtils;

import navigation.ActivityNavigator;

import app.viewmodel.LogoutViewModel;

public class CacelMobileActivity extends BaseActivity<AcCacelMobileBinding> {

    public LogoutViewModel viewModel;
    public NetworkRequestDialog loadingDialog;
    @Override
    public int getLayoutId() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bgc_f6)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true,0.2f)
                .keyboardEnable(true)
                .init();
        return R.layout.ac_cacel_mobile;
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(LogoutViewModel.class);
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_fanhui));
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // The login button here is the confirm action, not a sign-in.
        binding.login.setOnClickListener(this::onConfirmClick);

        viewModel.getResult().observe(this, new Observer<LogoutByMobileResponseBean>() {
            @Override
            public void onChanged(LogoutByMobileResponseBean logoutByMobileResponseBean) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(CacelMobileActivity.this, getResources().getString(R.string.cancel_success), Toast.LENGTH_SHORT).show();
                // Set only on a successful result, never on an error.
                AppUtils.speaking = true;
                finish();
            }
        });

        viewModel.getError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(CacelMobileActivity.this,s,Toast.LENGTH_SHORT).show();
            }
        });

        // Any emitted value triggers this; the raw Observer ignores the value's content.
        viewModel.getState().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(CacelMobileActivity.this, getResources().getString(R.string.login_failure), Toast.LENGTH_SHORT).show();
                // Closes every activity on the stack before starting the splash screen, so back
                // navigation cannot return to them.
                ActivityStack.getInstance().finishAll();
                ActivityNavigator.start(CacelMobileActivity.this, SplashActivity.class);
                finish();
            }
        });
    }

    private void onConfirmClick(View v) {
        // The comparison is exact and case-sensitive, so "Confirm" or trailing spaces are rejected
        // with the cancel_code hint and no request is sent.
        if (!binding.pinview.getValue().toString().equals("confirm")) {
            Toast.makeText(this,getResources().getString(R.string.cancel_code),Toast.LENGTH_SHORT).show();
            return;
        }
        // Dismiss a dialog left over from an earlier tap before the reference is replaced.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new NetworkRequestDialog(this);
        loadingDialog.show();
        viewModel.logout(this);
    }

    private void onNavigationClick(View v) {
        finish();
    }

}
