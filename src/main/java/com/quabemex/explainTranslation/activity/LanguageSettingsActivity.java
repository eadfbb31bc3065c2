/*
 * Lets the user choose Chinese or English for the app. initViews builds a two-item list whose
 * checked entry follows AppUtils.imagePath and hands that same list to LanguageAdapter.
 * onSaveClick reads the check flags back from the list, then applies and stores the chosen
 * language, updates imagePath and opens MainHomeActivity.
 */
package com.quabemex.explainTranslation.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.LanguageAdapter;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.LanguageSettingBean;
import com.quabemex.explainTranslation.databinding.AcLanguageSettingsBinding;
import com.quabemex.explainTranslation.utils.MMKVUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import navigation.ActivityNavigator;
import app.util.ActivityStack;
import app.util.AppUtils;

public class LanguageSettingsActivity extends BaseActivity<AcLanguageSettingsBinding> {
    public List<LanguageSettingBean> languageItems = new ArrayList<>();
    public LanguageAdapter languageAdapter;

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bgc_f6)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .keyboardEnable(true)
                .init();
        return R.layout.ac_language_settings;
    }

    @Override
    public void initViews() {
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_fanhui));
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Both branches keep Chinese at index 0 and English at index 1, which onSaveClick relies
        // on. Only the label wording and the checked entry differ; for example, imagePath "en"
        // checks index 1.
        if (AppUtils.imagePath.equals("zh")) {
            LanguageSettingBean chinese = new LanguageSettingBean();
            chinese.setCheck(true);
            chinese.setLanguage("中文(Chinese)");
            languageItems.add(chinese);
            LanguageSettingBean english = new LanguageSettingBean();
            english.setCheck(false);
            english.setLanguage("英文(English)");
            languageItems.add(english);
        } else {
            LanguageSettingBean chinese = new LanguageSettingBean();
            chinese.setCheck(false);
            chinese.setLanguage("Chinese(中文)");
            languageItems.add(chinese);
            LanguageSettingBean english = new LanguageSettingBean();
            english.setCheck(true);
            english.setLanguage("English(英文)");
            languageItems.add(english);
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        languageAdapter = new LanguageAdapter(languageItems, this);
        binding.recycler.setAdapter(languageAdapter);
        binding.save.setOnClickListener(this::onSaveClick);
    }
    private void onNavigationClick(View view) {
        finish();
    }
    private void onSaveClick(View view) {
        // The index stays -1 when nothing is checked; if several items are checked, the loop takes
        // the first.
        int index = -1;
        for (int i = 0; i < languageItems.size(); i++) {
            if (languageItems.get(i).isCheck()) {
                index = i;
                break;
            }
        }
        // Only index 0 selects Chinese. Index 1 and the -1 no-selection case both fall through to
        // English.
        if (index==0){
            // The language is applied, persisted under the "language" key and copied into
            // imagePath, so the next opening of this screen checks the same entry.
            AppUtils.setAppLanguage(this,"zh");
            MMKVUtils.getInstance();
            MMKVUtils.put("language","zh");
            AppUtils.imagePath="zh";

        }else {
            AppUtils.setAppLanguage(this,"en");
            MMKVUtils.getInstance();
            MMKVUtils.put("language","en");
            AppUtils.imagePath="en";
        }
        // The screen is removed from ActivityStack before MainHomeActivity starts.
        ActivityStack.getInstance().remove(this);
        ActivityNavigator.start(this, MainHomeActivity.class);
    }
}
