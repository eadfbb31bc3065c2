/*
 * Shows the list of languages, each with whether its model file is already on disk, built from
 * language info that LoginViewModel2 loads after login. Each delivery of that info is saved to
 * MMKV as JSON, stored in AppUtils.selectedLanguage and languageBean, and rebuilt in place into
 * checkedLanguages, the list the adapter was given. A status message sends the user back to
 * SplashActivity after closing every activity in the stack. Each finished unzip from
 * DownloadModeService reloads the list. Tapping a row's image opens a download confirmation dialog
 * whose next action moves on to SelectDownloadActivity.
 */
package com.quabemex.explainTranslation.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SelectLanguageAdapter;

import com.quabemex.explainTranslation.DownloadModeService;
import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.bean.SelectLanguageBean;
import com.quabemex.explainTranslation.bean.SelectLanguageCheckBean;
import com.quabemex.explainTranslation.databinding.AcSelectLanguageBinding;
import com.quabemex.explainTranslation.dialog.DialogDownloadSureDialog;
import com.quabemex.explainTranslation.utils.MMKVUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import app.util.ActivityStack;
import app.util.AppUtils;

import app.viewmodel.LoginViewModel2;

import navigation.ActivityNavigator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectLanguageActivity extends BaseActivity<AcSelectLanguageBinding> {
    public SelectLanguageBean languageBean;
    /**
     * The adapter is built with this same list instance, so the observer clears and refills it
     * rather than assigning a new list; a new list would leave the adapter showing the old rows.
     */
    public List checkedLanguages = new ArrayList<>();
    /**
     * System language code; the observer picks Chinese row names when it equals "zh" and English
     * names for any other value.
     */
    public String language;
    public LoginViewModel2 viewModel;
    public SelectLanguageAdapter adapter;
    public DialogDownloadSureDialog downloadDialog;

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.bar_bgc).statusBarDarkFont(true).navigationBarColor(R.color.bar_bgc)
                .autoDarkModeEnable(true, 0.2f).keyboardEnable(true).init();
        // Kept here and also copied to AppUtils.imagePath for other code that reads that static.
        language = AppUtils.getSystemLanguage(this);
        AppUtils.imagePath = language;
        return R.layout.ac_select_language;
    }

    @Override
    public void initViews() {
        binding.toolbarTitle.setText("选择母语");
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(LoginViewModel2.class);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectLanguageAdapter(checkedLanguages, this);
        binding.recycler.setAdapter(adapter);
        viewModel.loadLanguageAfterLogin(this, null);
        // Any status message, whatever its value, is handled as a login failure: a toast, every
        // activity in the stack closed, then a fresh SplashActivity.
        viewModel.getStatusMessage().observe(this, data -> {
            Toast.makeText(SelectLanguageActivity.this, getResources().getString(R.string.login_failure), Toast.LENGTH_SHORT).show();
            ActivityStack.getInstance().finishAll();
            ActivityNavigator.start(SelectLanguageActivity.this, SplashActivity.class);
            finish();
        });

        viewModel.getErrorMessage().observe(this, error -> {
            Toast.makeText(SelectLanguageActivity.this, error, Toast.LENGTH_SHORT).show();
        });

        viewModel.getLanguageInfo().observe(this, new Observer<SelectLanguageBean>() {
            @Override
            public void onChanged(SelectLanguageBean languageInfo) {


                // The whole response is persisted as JSON under "languageBean" and kept in two
                // places; languageBean is the copy onImageClick later indexes by row position.
                MMKVUtils.getInstance().put("languageBean", new Gson().toJson(languageInfo));
                AppUtils.selectedLanguage = languageInfo;
                languageBean = languageInfo;

                if (!checkedLanguages.isEmpty()) {
                    checkedLanguages.clear(); // Clears all items without replacing the list
                }

                // Each stream item becomes one row in the same order, so adapter position i
                // matches getStreamLangItems().get(i); onImageClick depends on this. The two
                // branches differ only in which name is shown.
                for (int i = 0; i < languageInfo.getStreamLangItems().size(); i++) {
                    if (language.equals("zh")) {
                        SelectLanguageCheckBean languageCheckBean = new SelectLanguageCheckBean();
                        languageCheckBean.setName(languageInfo.getStreamLangItems().get(i).getZhName());
                        languageCheckBean.setCode(languageInfo.getStreamLangItems().get(i).getCode());
                        languageCheckBean.setPath(languageInfo.getStreamLangItems().get(i).getModelName());
                        languageCheckBean.setUrl(languageInfo.getStreamLangItems().get(i).getModelUrl());

                        // The path is the external files dir plus the model name, e.g.
                        // "<dir>/x.bin" for model "x.bin". The fileExists result for that path
                        // is what gets stored.
                        languageCheckBean.setIsDown(AppUtils.fileExists(BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath() + File.separator + languageInfo.getStreamLangItems().get(i).getModelName()));

                        checkedLanguages.add(languageCheckBean);
                    } else {
                        SelectLanguageCheckBean languageCheckBean = new SelectLanguageCheckBean();
                        languageCheckBean.setName(languageInfo.getStreamLangItems().get(i).getEnName());
                        languageCheckBean.setCode(languageInfo.getStreamLangItems().get(i).getCode());
                        languageCheckBean.setPath(languageInfo.getStreamLangItems().get(i).getModelName());
                        languageCheckBean.setUrl(languageInfo.getStreamLangItems().get(i).getModelUrl());
                        languageCheckBean.setIsDown(AppUtils.fileExists(BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath()+ File.separator+languageInfo.getStreamLangItems().get(i).getModelName()));

                        checkedLanguages.add(languageCheckBean);
                    }
                }
                // A full refresh is needed because rows were removed and added in place, without
                // item-level notifications.
                adapter.notifyDataSetChanged(); // Update the adapter
            }

        });
        // An unpacked model changes its row: the list is loaded and built again.
        DownloadModeService.unzipCompleted.observe(this, path -> viewModel.loadLanguageAfterLogin(this, null));
        adapter.setOnItemListener(new SelectLanguageAdapter.OnLanguageActionListener() {
            @Override
            public void onChecked(int position) {
            }

            @Override
            public void onImageClick(int position) {

                // Closes a confirmation dialog still on screen so that only one is ever showing.
                if (downloadDialog!=null && downloadDialog.isShowing()){
                    downloadDialog.dismiss();
                }
                // The model URL is taken from languageBean at the tapped position, which matches
                // the row because of the order kept when the rows were built.
                downloadDialog = new DialogDownloadSureDialog(SelectLanguageActivity.this,languageBean.getStreamLangItems().get(position).getModelUrl(),binding.getLifecycleOwner());
                downloadDialog.show();
                downloadDialog.setListener(new DialogDownloadSureDialog.DownloadSureListener() {
                    @Override
                    public void onExit() {
                    }

                    @Override
                    public void next() {
                        if (downloadDialog!=null && downloadDialog.isShowing()){
                            downloadDialog.dismiss();
                        }
                        Bundle bundle = new Bundle();
                        // Passes an empty "lang" extra, then finishes this screen so that Back
                        // from the download screen does not return here.
                        bundle.putString("lang","");
                        ActivityNavigator.start(SelectLanguageActivity.this, SelectDownloadActivity.class,bundle);
                        finish();
                    }
                });
            }
        });

    }

}
