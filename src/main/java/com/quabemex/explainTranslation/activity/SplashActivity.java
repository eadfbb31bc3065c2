/*
 * Startup screen: it applies the saved or system language, then logs in with the device's
 * ANDROID_ID through LoginViewModel2 and routes on the result. A login result posts
 * navigateRunnable 1500 ms later. That runnable saves whatever language info has arrived. It opens
 * MainHomeActivity when the response says the user exists, keeping its token in
 * AppUtils.authToken, and SelectDownloadActivity otherwise. A status message restarts the splash
 * after closing every activity, and an error message shows a toast and finishes. onDestroy removes
 * the pending runnable and cancels the timer so that neither fires after the screen is gone.
 */
package com.quabemex.explainTranslation.activity;

import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.LoginRequestBean;
import com.quabemex.explainTranslation.bean.LoginResponseBean;
import com.quabemex.explainTranslation.bean.SelectLanguageBean;
import com.quabemex.explainTranslation.databinding.AcSplashBinding;
import com.quabemex.explainTranslation.utils.MMKVUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import navigation.ActivityNavigator;

import app.util.ActivityStack;
import app.util.AppUtils;

import app.viewmodel.LoginViewModel2;

public class SplashActivity extends BaseActivity<AcSplashBinding> {
    public Handler handler = new Handler();
    public String androidId;
    public SelectLanguageBean languageBean;
    public LoginViewModel2 viewModel;
    public LoginResponseBean loginResponse;

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.bar_bgc)
                .autoDarkModeEnable(true, 0.2f).keyboardEnable(true).init();

        String languageString = MMKVUtils.getInstance().getString("language");
        // A non-empty stored language is applied to the app and used as the image path; an empty
        // one falls back to the system language for the image path only.
        if (!languageString.equals("")){
            AppUtils.setAppLanguage(this,languageString);
            AppUtils.imagePath = languageString;
        }else {
            AppUtils.imagePath = AppUtils.getSystemLanguage(this);
        }

        return R.layout.ac_splash;
    }

    @Override
    public void initViews() {

        viewModel = new ViewModelProvider(this).get(LoginViewModel2.class);
        // ANDROID_ID is the only identity placed in the login request.
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setDeviceId(androidId);
        viewModel.login(this,loginRequestBean);

        viewModel.getLanguageInfo().observe(this, new Observer<SelectLanguageBean>() {
            @Override
            public void onChanged(SelectLanguageBean languageInfo) {
               // This only keeps the value. navigateRunnable persists whatever arrived before it
               // runs, and if nothing arrived, Gson writes the text "null".
               languageBean = languageInfo;
            }
        });
        viewModel.getStatusMessage().observe(this, data -> {
            Toast.makeText(SplashActivity.this, getResources().getString(R.string.login_failure), Toast.LENGTH_SHORT).show();
            ActivityStack.getInstance().finishAll();
            ActivityNavigator.start(SplashActivity.this, SplashActivity.class);
            finish();
        });

        viewModel.getLoginResult().observe(this, response -> {
            loginResponse = response;
            // Navigation runs 1500 ms after the result. The 2500 ms timer, ticking every 1000 ms,
            // removes navigateRunnable when it finishes, which matters only if it is still pending
            // then.
            handler.postDelayed(navigateRunnable,1500);
            countdownTimer = new SplashCountdownTimer(2500, 1000);
            countdownTimer.start();
        });

        viewModel.getErrorMessage().observe(this, message -> {
            // Show error alert
            Toast.makeText(SplashActivity.this, message, Toast.LENGTH_SHORT).show();
            finish();
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(navigateRunnable);
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length > 0) {
                int result = grantResults[0];
            }
        }
    }
    public Runnable navigateRunnable = new Runnable() {
        @Override
        public void run() {
            // 保存用户选择的语言
            MMKVUtils.getInstance().put("languageBean", new Gson().toJson(languageBean));
            AppUtils.selectedLanguage = languageBean;

            // A null response or isIsExist false both lead to the download selection screen, and
            // in that case no token is stored.
            if (loginResponse!=null &&loginResponse.isIsExist()){
                AppUtils.authToken= loginResponse.getToken();
                ActivityNavigator.start(SplashActivity.this, MainHomeActivity.class);
            }else {
                ActivityNavigator.start(SplashActivity.this, SelectDownloadActivity.class);
            }

            // Finishing keeps Back from returning to the splash screen.
            finish();
        }
    };


    /**
     * onTick does nothing; only onFinish acts, by removing the pending navigation callback.
     */
    public class SplashCountdownTimer extends CountDownTimer {

        public SplashCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            handler.removeCallbacks(navigateRunnable);
        }
    }
    /**
     * Stays null until the first login result, which is why onDestroy checks it before cancelling.
     */
    public SplashCountdownTimer countdownTimer;
}
