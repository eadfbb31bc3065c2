/*
 * Drives the home screen: on creation it shows a loading dialog and asks UsageViewModel for the
 * remaining usage time. Two LiveData observers then either fill the arc view or show an error
 * toast, and both close the dialog and the pull-to-refresh spinner. Pull-to-refresh repeats the
 * same fetch with a new dialog. Buttons open the speak, listen and reactivate screens or toggle a
 * drawer on the end edge, and a version label is filled from the package info. Key handling turns
 * back into a two-press exit and the volume keys into media volume changes.
 */
package com.quabemex.explainTranslation.activity;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.GetUsingTimeBean;
import com.quabemex.explainTranslation.databinding.AcStartBinding;
import com.gyf.immersionbar.ImmersionBar;

import navigation.ActivityNavigator;

import app.util.ActivityStack;
import app.util.AppUtils;

import app.viewmodel.UsageViewModel;

public class StartActivity extends BaseActivity<AcStartBinding> {
    public UsageViewModel viewModel;
    public ProgressDialog loadingDialog;
    public String versionName = null;
    /**
     * Zero means the first back press always shows the hint, because the elapsed time is then far
     * above 2000 ms.
     */
    public long lastBackPressTime = 0; // 上次返回键按下的时间

    private void goToSpeak(View view) {
        ActivityNavigator.start(this, SpeakActivity.class);
    }

    private void goToListen(View view) {
        ActivityNavigator.start(this, ListenActivity.class);
    }

    private void toggleDrawer(View view) {
        if (binding.drawer.isDrawerOpen(GravityCompat.END)) {
            binding.drawer.closeDrawer(GravityCompat.END);
        } else {
            binding.drawer.openDrawer(GravityCompat.END);
        }
    }

    private void goToReactivate(View view) {
        ActivityNavigator.start(this, ReactivateActivity.class);
    }

    @Override
    public int getLayoutId() {
        // Runs before setContentView in BaseActivity.onCreate, since the layout id is read there;
        // it styles the navigation bar with the theme color.
        ImmersionBar.with(this).navigationBarColor(R.color.theme).fitsSystemWindows(true).init();
        return R.layout.ac_start;
    }

    @Override
    public void initViews() {

        binding.setLifecycleOwner(this);

        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this).get(UsageViewModel.class);

        ForegroundColorSpan backgroundSpan = new ForegroundColorSpan(getResources().getColor(R.color.theme));

        // 创建 SpannableString
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.start_access));
        // Colors characters 6 to 18 of start_access in the theme color; the string must be at
        // least 19 characters long or setSpan throws.
        spannableString.setSpan(backgroundSpan, 6, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.homeBottom.setText(spannableString);
        binding.times.setText("剩余时长");

        // 观察 usageTime 数据
        viewModel.getUsageTime().observe(this, new Observer<GetUsingTimeBean>() {
            @Override
            public void onChanged(GetUsingTimeBean getUsingTimeBean) {
                // The success and error observers both clear the spinner and the dialog, so either
                // outcome ends the loading state.
                binding.swipeLayout.setRefreshing(false);

                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                binding.arcView.setText(getUsingTimeBean.getEnableTime() + "分钟");
                // Progress is a fixed value, not derived from the fetched time.
                binding.arcView.setProgress(270.0f);
            }
        });

        // Must run before the version label is set at the end of initViews, which reads
        // versionName.
        loadVersionName();

        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A new dialog is created for each refresh and replaces the field, which the
                // observers later dismiss.
                loadingDialog = new ProgressDialog(StartActivity.this);
                loadingDialog.setMessage("正在加载中");
                loadingDialog.show();

                viewModel.fetchUsageTime(AppUtils.audioPath);
            }
        });

        viewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.swipeLayout.setRefreshing(false);

                Toast.makeText(StartActivity.this, s, Toast.LENGTH_SHORT).show();

                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("正在加载中");
        loadingDialog.show();

        // Initial load; the result arrives through the observers registered above.
        viewModel.fetchUsageTime(AppUtils.audioPath);

        binding.speak.setOnClickListener(v -> goToSpeak(v));

        binding.listen.setOnClickListener(v -> goToListen(v));

        binding.drawer.closeDrawer(GravityCompat.END);

        binding.setting.setOnClickListener(v -> toggleDrawer(v));

        binding.reactivate.setOnClickListener(v -> goToReactivate(v));

        binding.version.setText("Linguago+ v" + versionName);
    }

    public final void handleBackPress() {
        // Example: a first press at 10000 ms stores 10000 and shows the hint; a press at 11500 ms
        // is 1500 ms later and finishes every activity in the stack, while a press at 12001 ms
        // would only show the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) { // 如果距离上次返回键按下已经超过2秒
            lastBackPressTime = System.currentTimeMillis(); // 更新上次返回键按下的时间
            Toast.makeText(this, "再点击一次退出", Toast.LENGTH_SHORT).show(); // 显示提示信息
        } else {
            ActivityStack.getInstance().finishAll();
        }
    }

    public final void loadVersionName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        int versionCode;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(),0);
            versionCode = packageInfo.versionCode;
            // If the package lookup fails, versionName stays null.
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The method returns true for every key, so back never reaches the default handling and
        // only handleBackPress decides whether to exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
        }

        AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // The volume keys always adjust the music stream and show the system volume panel.
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            default:
                break;
        }

        return true;
    }
}
