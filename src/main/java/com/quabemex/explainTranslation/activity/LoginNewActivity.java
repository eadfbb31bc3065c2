/*
 * Runs phone-number login by verification code. The activity builds a list of country dial-code
 * entries from AppUtils.selectedLanguage, choosing Chinese or English names by AppUtils.imagePath,
 * and shows the first entry as the default area code; picks from SelectCountryDialog replace it.
 * sendCode and login each show a NetworkRequestDialog and then call LoginViewModel, and three
 * LiveData observers dismiss that dialog and handle the error, login and code-sent results. The
 * agreement checkbox gates both the login button and code sending. A 60-second SendCodeTimer locks
 * the send button after a successful send until it finishes or the activity is destroyed.
 */
package com.quabemex.explainTranslation.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.LoginByMobileRequestBean;
import com.quabemex.explainTranslation.bean.LoginByMobileResponseBean;
import com.quabemex.explainTranslation.bean.SelectLanguageMobileBean;
import com.quabemex.explainTranslation.bean.SendCodeBean;
import com.quabemex.explainTranslation.databinding.AcLoginNewBinding;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;
import com.quabemex.explainTranslation.dialog.SelectCountryDialog;
import com.quabemex.explainTranslation.dialog.ServiceAgreementDialog;
import com.gyf.immersionbar.ImmersionBar;

import navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

import app.viewmodel.LoginViewModel;

/**
 * 登录
 */
public class LoginNewActivity extends BaseActivity<AcLoginNewBinding> {

    /**
     * Shared by sendCode, login and all three observers: each request replaces it, and whichever
     * observer fires next dismisses it.
     */
    public NetworkRequestDialog loadingDialog;  // 加载对话框
    public LoginViewModel loginViewModel;  // ViewModel
    /**
     * Created in initViews, started only after a successful code send, and cancelled and nulled by
     * cancelTimer.
     */
    public SendCodeTimer countDownTimer;  // 倒计时
    public ServiceAgreementDialog agreementDialog;
    public SelectCountryDialog countryDialog;
    /**
     * Holds SelectLanguageMobileBean entries; SelectCountryDialog reports a pick as an id that is
     * used as an index into this list.
     */
    public List countryItems = new ArrayList<>(); // 国家列表数据
    /**
     * Country code sent with both the code request and the login request; stays null while
     * countryItems is empty and nothing has been picked.
     */
    public String mobileCountryCode; // 手机区号

    @Override
    public int getLayoutId() {
        // 根据当前语言构建手机区号数据集合，并设置状态栏样式
        if (AppUtils.selectedLanguage != null) {
            // Each mobile area item becomes one bean whose name is the Chinese or English name and
            // whose code, search and area code are copied unchanged; with no selected language the
            // list stays empty.
            for (int i = 0; i < AppUtils.selectedLanguage.getMobileAreaItems().size(); i++) {
                // The same imagePath test is made for every item, so all entries take one branch;
                // with "zh" every name comes from getZhName.
                if (AppUtils.imagePath.equals("zh")) {
                    SelectLanguageMobileBean selectLanguageMobileBean = new SelectLanguageMobileBean();
                    selectLanguageMobileBean.setName(AppUtils.selectedLanguage.getMobileAreaItems().get(i).getZhName());
                    selectLanguageMobileBean.setCode(AppUtils.selectedLanguage.getMobileAreaItems().get(i).getCode());
                    selectLanguageMobileBean.setSearch(AppUtils.selectedLanguage.getMobileAreaItems().get(i).getSearch());
                    selectLanguageMobileBean.setAreaCode(AppUtils.selectedLanguage.getMobileAreaItems().get(i).getAreaCode());
                    countryItems.add(selectLanguageMobileBean);
                } else {
                    SelectLanguageMobileBean selectLanguageMobileBean = new SelectLanguageMobileBean();
                    selectLanguageMobileBean.setName(AppUtils.selectedLanguage.getMobileAreaItems().get(i).getEnName());
                    selectLanguageMobileBean.setCode(AppUtils.selectedLanguage.getMobileAreaItems().get(i).getCode());
                    selectLanguageMobileBean.setSearch(AppUtils.selectedLanguage.getMobileAreaItems().get(i).getSearch());
                    selectLanguageMobileBean.setAreaCode(AppUtils.selectedLanguage.getMobileAreaItems().get(i).getAreaCode());
                    countryItems.add(selectLanguageMobileBean);
                }
            }
        }
        // Sets status and navigation bar colours, automatic dark mode and keyboard handling before
        // the layout id is returned.
        ImmersionBar mBar = ImmersionBar.with(this);
        mBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.audio_bgc)
                .autoDarkModeEnable(true, 0.2f)
                .keyboardEnable(true)
                .init();
        return R.layout.ac_login_new;
    }

    @Override
    public void initViews() {
        // 设置登陆viewmodel
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // 设置登陆页面中导航栏的数据样式
        binding.toolbar.setNavigationIcon(getResources()
                .getDrawable(R.mipmap.icon_back_white));
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // 60000 ms in total with a 1000 ms interval gives about sixty one-second updates of the
        // send button.
        countDownTimer = new SendCodeTimer(60000, 1000);
        // Login starts disabled and is enabled only once the agreement checkbox is ticked.
        binding.login.setEnabled(false);
        // Uses the first entry as the default for both the displayed area code and the request
        // country code; with an empty list both stay unset.
        if (countryItems.size() > 0) {
            binding.text.setText(((SelectLanguageMobileBean)countryItems.get(0)).getAreaCode());
            mobileCountryCode =((SelectLanguageMobileBean)countryItems.get(0)).getCode();
        }
        // 错误订阅
        loginViewModel.getError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Failures of either request arrive here, so the loading dialog is dismissed
                // before the message is toasted.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(LoginNewActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
        // 登录订阅
        loginViewModel.getLoginResult().observe(this, new Observer<LoginByMobileResponseBean>() {
            @Override
            public void onChanged(LoginByMobileResponseBean loginResult) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Stores the returned token in AppUtils.authToken, sets AppUtils.speaking and
                // closes the login screen.
                AppUtils.authToken = loginResult.getToken();
                Toast.makeText(LoginNewActivity.this, getResources().getString(R.string.login_success), Toast.LENGTH_SHORT).show();
                AppUtils.speaking = true;
                finish();
            }
        });
        loginViewModel.getCodeSentResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // 处理发送验证码结果
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // A false result only dismisses the dialog, so the send button stays usable for
                // another try.
                if (isSuccess) {
                    // 如果发送验证码成功，才启动倒计时
                    countDownTimer.start();  // 启动倒计时
                    Toast.makeText(LoginNewActivity.this, getResources().getString(R.string.code_send_success), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // 选择国家
        binding.text.setOnClickListener(this::onCountryTextClicked);
        // 选择国家
        binding.number.setOnClickListener(this::onNumberClicked);
        // Keeps the login button in step with the checkbox, including when the agreement dialog in
        // sendCode ticks the box.
        binding.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.login.setEnabled(true);
                } else {
                    binding.login.setEnabled(false);
                }
            }
        });
        // 服务条款
        binding.service.setOnClickListener(this::onServiceClicked);
        // 隐私协议
        binding.agreement.setOnClickListener(this::onAgreementClicked);

    }

    // 登录
    public void login(View view) {
        // Taps that AppUtils.isRapidClick reports as rapid are dropped before any validation or
        // request.
        if (AppUtils.isRapidClick()) {
            return;
        }
        // Phone number and code are checked only for being empty; no other format check is made
        // here.
        String mobile = binding.editPhone.getText().toString(); // 手机号
        if (TextUtils.isEmpty(mobile)) {  // 校验手机
            Toast.makeText(this, getResources().getString(R.string.phone_not), Toast.LENGTH_SHORT).show();
            return;
        }
        String code = binding.editCode.getText().toString();  // 验证码
        if (TextUtils.isEmpty(code)) {   // 校验验证码
            Toast.makeText(this, getResources().getString(R.string.phone_not), Toast.LENGTH_SHORT).show();
            return;
        }
        // 显示加载对话框
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new NetworkRequestDialog(this);
        loadingDialog.show();
        // 创建手机登录bean，并将手机号、验证码、区号传入
        LoginByMobileRequestBean loginByMobileRequestBean = new LoginByMobileRequestBean();
        loginByMobileRequestBean.setCode(code);
        loginByMobileRequestBean.setMobile(mobile);
        // Sends whichever country code the default or the last country pick set.
        loginByMobileRequestBean.setMobileCountryCode(mobileCountryCode);
        // 向后端发起登录请求
        loginViewModel.loginByMobile(LoginNewActivity.this, loginByMobileRequestBean);
    }

    // 发送倒计时类
    public class SendCodeTimer extends CountDownTimer {
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Locks the send button on every tick; with 59500 ms left it shows "59秒" because of
            // integer division.
            binding.sendCode.setClickable(false); // 禁用按钮
            binding.sendCode.setText(millisUntilFinished / 1000 + "秒"); // 显示剩余秒数
        }

        @Override
        public void onFinish() {
            // Restores the retrieve text and makes the button clickable again once the 60 seconds
            // have run out.
            binding.sendCode.setText(getResources().getString(R.string.login_retrieve)); // 结束时的文本
            binding.sendCode.setClickable(true); // 启用按钮
        }
    }

    // 发送验证码
    public void sendCode(View view) {
        if (AppUtils.isRapidClick()) {
            return;
        }
        // Without agreement, tapping send only opens the agreement dialog. Accepting ticks the
        // checkbox, which also enables login, but sends no code, so the user must tap send again.
        if (!binding.check.isChecked()){
            // 显示服务条款弹窗
            if (agreementDialog != null && agreementDialog.isShowing()) {
                agreementDialog.dismiss();
            }
            agreementDialog = new ServiceAgreementDialog(this);
            agreementDialog.show();
            agreementDialog.setListener(new ServiceAgreementDialog.AgreementListener() {
                @Override
                public void next() {
                    if (agreementDialog != null && agreementDialog.isShowing()) {
                        agreementDialog.dismiss();
                    }
                    binding.check.setChecked(true);
                }

                @Override
                public void onCancel() {
                    if (agreementDialog != null && agreementDialog.isShowing()) {
                        agreementDialog.dismiss();
                    }
                }

                @Override
                public void onPrivacyPolicy() {
                    String url;
                    // Picks the Chinese or English privacy policy URL by AppUtils.imagePath and
                    // opens it in WebViewActivity with title "2", the same pairing
                    // onAgreementClicked uses.
                    if (AppUtils.imagePath.equals("zh")) {
                        url = AppUtils.selectedLanguage.getPrivacyPolicyUrlZh();
                    } else {
                        url = AppUtils.selectedLanguage.getPrivacyPolicyUrlEn();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "2");
                    bundle.putString("url", url);
                    ActivityNavigator.start(LoginNewActivity.this, WebViewActivity.class, bundle);
                }

                @Override
                public void onUserAgreement() {
                    String url;
                    // Picks the service terms URL the same way and opens it with title "1",
                    // matching onServiceClicked.
                    if (AppUtils.imagePath.equals("zh")) {
                        url = AppUtils.selectedLanguage.getServiceTermsUrlZh();
                    } else {
                        url = AppUtils.selectedLanguage.getServiceTermsUrlEn();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "1");
                    bundle.putString("url", url);
                    ActivityNavigator.start(LoginNewActivity.this, WebViewActivity.class, bundle);
                }
            });
        }else {
            // A code is requested only for a non-empty phone number; the country code is passed as
            // it stands.
            String mobile = binding.editPhone.getText().toString();
            if (TextUtils.isEmpty(mobile)) {  // 检验手机号是否为空
                Toast.makeText(this, getResources().getString(R.string.phone_not), Toast.LENGTH_SHORT).show();
                return;
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = new NetworkRequestDialog(this);
            loadingDialog.show();

            // 创建发送验证码bean，并将手机号和区号传入
            SendCodeBean sendCodeBean = new SendCodeBean();
            sendCodeBean.setMobile(mobile);
            sendCodeBean.setMobileCountryCode(mobileCountryCode);
            // 调用loginViewModel的sendcode方法
            loginViewModel.sendCode(LoginNewActivity.this, sendCodeBean);
        }
    }

    // 取消倒计时
    public final void cancelTimer() {
        // Nulling the field after cancel makes a second call do nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    // 选择国家
    private void onCountryTextClicked(View view) {
        if (countryDialog != null && countryDialog.isShowing()) {
            countryDialog.dismiss();
        }
        // A new dialog is built on every tap and receives the list and the current
        // mobileCountryCode.
        countryDialog = new SelectCountryDialog(this,countryItems,mobileCountryCode);
        countryDialog.show();
        countryDialog.setListener(new CountryPickListener());
    }

    /**
     * Treats id as an index into countryItems, dismisses the dialog, then updates the displayed
     * area code and mobileCountryCode together.
     */
    public class CountryPickListener implements SelectCountryDialog.CountrySelectListener {

        @Override
        public void onCountrySelected(int id) {
            if (countryDialog != null && countryDialog.isShowing()) {
                countryDialog.dismiss();
            }
            binding.text.setText(((SelectLanguageMobileBean)countryItems.get(id)).getAreaCode());
            mobileCountryCode = ((SelectLanguageMobileBean)countryItems.get(id)).getCode();
        }
    }

    // 选择国家
    private void onNumberClicked(View view) {
        if (countryDialog != null && countryDialog.isShowing()) {
            countryDialog.dismiss();
        }
        countryDialog = new SelectCountryDialog(this,countryItems,mobileCountryCode);
        countryDialog.show();
        // CountryPickListenerAlt applies a pick exactly as CountryPickListener does and writes to
        // binding.text, not binding.number.
        countryDialog.setListener(new LoginNewActivity.CountryPickListenerAlt());
    }

    public class CountryPickListenerAlt implements SelectCountryDialog.CountrySelectListener {

        @Override
        public void onCountrySelected(int id) {
            if (countryDialog != null && countryDialog.isShowing()) {
                countryDialog.dismiss();
            }
            binding.text.setText(((SelectLanguageMobileBean)countryItems.get(id)).getAreaCode());
            mobileCountryCode = ((SelectLanguageMobileBean)countryItems.get(id)).getCode();
        }
    }

    // 服务条款
    private void onServiceClicked(View view) {
        String url;
        // Only "zh" selects the Chinese service terms URL; any other imagePath value gets the
        // English one.
        if (AppUtils.imagePath.equals("zh")) {
            url = AppUtils.selectedLanguage.getServiceTermsUrlZh();
        } else {
            url = AppUtils.selectedLanguage.getServiceTermsUrlEn();
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", "1");
        bundle.putString("url", url);
        ActivityNavigator.start(this, WebViewActivity.class, bundle);
    }

    // 隐私协议
    private void onAgreementClicked(View view) {
        String url;
        // Only "zh" selects the Chinese privacy policy URL; any other value gets the English one.
        if (AppUtils.imagePath.equals("zh")) {
            url = AppUtils.selectedLanguage.getPrivacyPolicyUrlZh();
        } else {
            url = AppUtils.selectedLanguage.getPrivacyPolicyUrlEn();
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", "2");
        bundle.putString("url", url);
        ActivityNavigator.start(this, WebViewActivity.class, bundle);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops later onTick and onFinish calls from updating the views of a
        // destroyed activity.
        cancelTimer();
    }
}
