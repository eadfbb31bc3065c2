/*
 * Shows a contact screen. getLayoutId styles the status and navigation bars before returning the
 * layout, then initViews fills the QR image and the email from AppUtils.selectedLanguage and makes
 * the toolbar back arrow close the screen.
 */
package com.quabemex.explainTranslation.activity;

import android.view.View;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.databinding.AcContactUsBinding;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import app.util.AppUtils;

public class ContactUsActivity extends BaseActivity<AcContactUsBinding> {

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.bar_bgc)
                .autoDarkModeEnable(true, 0.2f)
                .keyboardEnable(true)
                .init();
        return R.layout.ac_contact_us;
    }

    @Override
    public void initViews() {
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_fanhui));
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Glide loads the image asynchronously into the view. The source comes from the shared
        // selectedLanguage, which must already be non-null when this screen opens.
        Glide.with(this).load(AppUtils.selectedLanguage.getContactWxQr()).into(binding.image);
        binding.textEmil.setText(AppUtils.selectedLanguage.getContactEmail());
    }

    private void onNavigationClick(View view) {
        finish();
    }
}
