/*
 * Builds the area-code list once from AppUtils.selectedLanguage and shows the passed profile. It
 * wires three taps to dialogs whose callbacks send requests through two view models. Results come
 * back through LiveData observers registered in initViews. The nickname and mobile observers show
 * the value stored in a field when the request was sent, so that field must be set before the
 * request goes out. Both view models share one login-expired handler and one error toast.
 */
package com.quabemex.explainTranslation.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.GetInfoBean;
import com.quabemex.explainTranslation.bean.SelectLanguageBean;
import com.quabemex.explainTranslation.bean.SelectLanguageMobileBean;
import com.quabemex.explainTranslation.bean.SendCodeBean;
import com.quabemex.explainTranslation.bean.UpdateInfoBean;
import com.quabemex.explainTranslation.bean.updateMobileBean;
import com.quabemex.explainTranslation.bean.updateNickNameBean;
import com.quabemex.explainTranslation.databinding.AcChangePhoneBinding;
import com.quabemex.explainTranslation.databinding.AcChangeUserInfoBinding;
import com.quabemex.explainTranslation.dialog.ChangeHeadDialog;
import com.quabemex.explainTranslation.dialog.ChangeNameDialog;
import com.quabemex.explainTranslation.dialog.SelectCountryDialog;
import com.gyf.immersionbar.ImmersionBar;

import navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityStack;
import app.util.AppUtils;

import app.viewmodel.LoginViewModel;
import app.viewmodel.UpdateViewModel;

/**
 * Edits the profile passed as the "bean" extra: avatar (updateInfo), nickname (updateNickName) and
 * mobile number (sendCode, then updateMobile in the ac_change_phone form shown over this screen).
 * Each success sets AppUtils.speaking so the mine tab reloads the profile on return.
 */
public class ChangeUserInfoActivity extends BaseActivity<AcChangeUserInfoBinding> {

    /**
     * Read for the shown nickname, the shown mobile and the avatar preselection. It is not updated
     * after a change.
     */
    public GetInfoBean infoBean;
    public UpdateViewModel updateViewModel;
    public LoginViewModel loginViewModel;
    public ChangeHeadDialog headDialog;
    public ChangeNameDialog nameDialog;
    /**
     * Rebuilt on every tap of the phone row, together with phoneBinding.
     */
    public Dialog phoneDialog;
    public AcChangePhoneBinding phoneBinding;
    public SelectCountryDialog countryDialog;
    public List<SelectLanguageMobileBean> countryItems = new ArrayList<>();
    /**
     * The code sent with sendCode and updateMobile. It is reset to the first country each time the
     * phone form opens and changed by the country dialog.
     */
    public String mobileCountryCode;
    /**
     * The nickname and mobile number sent by the pending update, shown once it succeeds.
     */
    public String nickName;
    public String mobile;

    /**
     * The status and navigation bars are set up here, as a side step of returning the layout id.
     */
    @Override
    public int getLayoutId() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .keyboardEnable(true)
                .init();
        return R.layout.ac_change_user_info;
    }

    @Override
    public void initViews() {
        // The extra must be a GetInfoBean stored under "bean"; the cast fails otherwise.
        infoBean = (GetInfoBean) getIntent().getExtras().getSerializable("bean");
        updateViewModel = new ViewModelProvider(this).get(UpdateViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Area codes as on the login screen; the first one is the default.
        if (AppUtils.selectedLanguage != null) {
            for (SelectLanguageBean.MobileAreaItems item : AppUtils.selectedLanguage.getMobileAreaItems()) {
                SelectLanguageMobileBean country = new SelectLanguageMobileBean();
                // Chinese names when AppUtils.imagePath is "zh", English names for any other
                // value.
                country.setName(AppUtils.imagePath.equals("zh") ? item.getZhName() : item.getEnName());
                country.setCode(item.getCode());
                country.setSearch(item.getSearch());
                country.setAreaCode(item.getAreaCode());
                countryItems.add(country);
            }
        }
        // Without selectedLanguage the list stays empty and mobileCountryCode stays null, and null
        // is then what the requests carry.
        if (countryItems.size() > 0) {
            mobileCountryCode = countryItems.get(0).getCode();
        }

        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_fanhui));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.textName.setText(infoBean.getNickName());
        binding.phone.setText(infoBean.getMobile());
        binding.textHead.setOnClickListener(this::onHeadClick);
        binding.textName.setOnClickListener(this::onNameClick);
        binding.phone.setOnClickListener(this::onPhoneClick);

        // Any value posted on either getState counts as an expired login. Every activity in
        // ActivityStack is finished and SplashActivity is started. The posted string is not used.
        Observer<String> loginExpired = s -> {
            Toast.makeText(ChangeUserInfoActivity.this, getResources().getString(R.string.login_failure), Toast.LENGTH_SHORT).show();
            ActivityStack.getInstance().finishAll();
            ActivityNavigator.start(ChangeUserInfoActivity.this, SplashActivity.class);
            finish();
        };
        updateViewModel.getState().observe(this, loginExpired);
        loginViewModel.getState().observe(this, loginExpired);
        // Errors from either view model are shown as posted.
        Observer<String> error = s -> Toast.makeText(ChangeUserInfoActivity.this, s, Toast.LENGTH_SHORT).show();
        updateViewModel.getError().observe(this, error);
        loginViewModel.getError().observe(this, error);

        // Avatar success only sets the flag and toasts; nothing on this screen is redrawn.
        updateViewModel.getUpdateInfoResult().observe(this, s -> onUpdated());
        updateViewModel.getNickNameResult().observe(this, s -> {
            if (nameDialog != null && nameDialog.isShowing()) nameDialog.dismiss();
            // Shows the name captured when the request was sent, not a value from the reply.
            binding.textName.setText(nickName);
            onUpdated();
        });
        // The posted value is ignored; any post means the code was sent.
        loginViewModel.getCodeSentResult().observe(this, sent ->
                Toast.makeText(ChangeUserInfoActivity.this, getResources().getString(R.string.code_send_success), Toast.LENGTH_SHORT).show());
        loginViewModel.getUpdateMobileState().observe(this, s -> {
            if (phoneDialog != null && phoneDialog.isShowing()) phoneDialog.dismiss();
            binding.phone.setText(mobile);
            onUpdated();
        });
    }

    /**
     * Shared by all three success paths. The flag is set here and never cleared in this class.
     */
    private void onUpdated() {
        AppUtils.speaking = true;
        Toast.makeText(this, getResources().getString(R.string.chanage_success_info), Toast.LENGTH_SHORT).show();
    }

    private void onHeadClick(View view) {
        // An avatar of "2" preselects choice 1 in the dialog. Any other value, null included,
        // preselects 0. "2".equals avoids calling a method on a null avatar.
        headDialog = new ChangeHeadDialog(this, "2".equals(infoBean.getAvatar()) ? 1 : 0);
        headDialog.show();
        headDialog.setCallback(avatar -> {
            UpdateInfoBean bean = new UpdateInfoBean();
            bean.setAvatar(avatar);
            updateViewModel.updateInfo(ChangeUserInfoActivity.this, bean);
        });
    }

    private void onNameClick(View view) {
        // The dialog starts with the name currently shown, which after a successful change is the
        // new one.
        nameDialog = new ChangeNameDialog(this, binding.textName.getText().toString());
        nameDialog.show();
        nameDialog.setCallback(name -> {
            nickName = name;
            updateNickNameBean bean = new updateNickNameBean();
            bean.setNickName(name);
            updateViewModel.updateNickName(ChangeUserInfoActivity.this, bean);
        });
    }

    private void onPhoneClick(View view) {
        // A fresh binding and full-screen Dialog are built on every tap, so text typed into an
        // earlier form is not kept.
        phoneBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ac_change_phone, null, false);
        phoneDialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar);
        phoneDialog.setContentView(phoneBinding.getRoot());
        phoneBinding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_fanhui));
        phoneBinding.toolbar.setNavigationOnClickListener(v -> phoneDialog.dismiss());
        // The form always opens on the first country, replacing any earlier choice, so the area
        // code shown and mobileCountryCode start in step.
        if (countryItems.size() > 0) {
            phoneBinding.text.setText(countryItems.get(0).getAreaCode());
            mobileCountryCode = countryItems.get(0).getCode();
        }
        phoneBinding.number.setOnClickListener(this::onNumberClick);
        phoneBinding.sendCode.setOnClickListener(v -> {
            SendCodeBean bean = new SendCodeBean();
            // The number is read when the button is tapped, from whatever is typed at that moment.
            bean.setMobile(phoneBinding.editPhone.getText().toString());
            bean.setMobileCountryCode(mobileCountryCode);
            loginViewModel.sendCode(ChangeUserInfoActivity.this, bean);
        });
        phoneBinding.login.setOnClickListener(v -> {
            // Stored before the request so the getUpdateMobileState observer can show it on
            // success.
            mobile = phoneBinding.editPhone.getText().toString();
            updateMobileBean bean = new updateMobileBean();
            bean.setCode(phoneBinding.editCode.getText().toString());
            bean.setMobile(mobile);
            bean.setMobileCountryCode(mobileCountryCode);
            loginViewModel.updateMobile(ChangeUserInfoActivity.this, bean);
        });
        phoneDialog.show();
    }

    private void onNumberClick(View view) {
        // The dialog receives the current code so it can mark the selected country.
        countryDialog = new SelectCountryDialog(this, countryItems, mobileCountryCode);
        countryDialog.show();
        countryDialog.setListener(index -> {
            countryDialog.dismiss();
            // The index refers to the same countryItems list handed to the dialog. Area code text
            // and mobileCountryCode are updated together.
            phoneBinding.text.setText(countryItems.get(index).getAreaCode());
            mobileCountryCode = countryItems.get(index).getCode();
        });
    }
}
