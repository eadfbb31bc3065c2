/*
 * Serves as the entry screen. At start it deletes a downloaded APK through ApkUtils, reads the
 * installed version code, initializes text-to-speech, checks audio output devices and requests
 * microphone, storage and overlay permissions. The first full grant shows a non-cancellable
 * progress dialog and asks UpdateViewModel2 for update info; its observers dismiss the dialog and
 * then either offer an update when the server version is higher or toast an error. The join button
 * needs that grant, then opens StartActivity with the joined sn parts, or ReactivateActivity when
 * any part is empty, and finishes this activity in both cases.
 */
package com.quabemex.explainTranslation.activity;

import app.audio.TextToSpeechHelper;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.UpdateAppInfo;
import com.quabemex.explainTranslation.databinding.AcMainBinding;
import com.quabemex.explainTranslation.utils.MMKVUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ycbjie.ycupdatelib.UpdateFragment;

import navigation.ActivityNavigator;

import java.util.List;

import app.util.ApkUtils;
import app.util.AppUtils;

import app.viewmodel.UpdateViewModel2;

import app.audio.AudioOutputChecker;

/**
 * 主页MainActivity
 */
public class MainActivity extends BaseActivity<AcMainBinding> {
    public UpdateViewModel2 mainViewModel;
    public ProgressDialog progressDialog; // 进度条
    /**
     * Set once every requested permission is granted; it gates onJoinClicked and lets the update
     * check run only on the first full grant.
     */
    public boolean permissionGranted = false;
    /**
     * Stays -1 if the package lookup fails, and then any server version number of 0 or more counts
     * as newer.
     */
    public int versionCode = -1; // 版本号

    @Override
    public int getLayoutId() {
        ImmersionBar mBar = ImmersionBar.with(this);
        mBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .keyboardEnable(true)
                .init();
        return R.layout.ac_main;
    }

    @Override
    public void initViews() {
        binding.setLifecycleOwner(this);
        // 初始化vm
        mainViewModel = new ViewModelProvider(this).get(UpdateViewModel2.class);
        // 删除旧的APK
        ApkUtils.deleteDownloadedApk(this);
        // 获取版本号
        readVersionCode();
        // 初始化tts
        TextToSpeechHelper textToSpeechHelper = new TextToSpeechHelper();
        textToSpeechHelper.initTts(this);
        // 遍历音频输出设备
        AudioOutputChecker audioOutputChecker = new AudioOutputChecker(MainActivity.this);
        // Checks each output device reported by AudioOutputChecker with isDeviceSupported.
        AudioDeviceInfo[] audioDevices = audioOutputChecker.getOutputDevices();
        for (AudioDeviceInfo device : audioDevices) {
            audioOutputChecker.isDeviceSupported(device);
        }
        // 订阅更新信息结果
        mainViewModel.getUpdateInfo().observe(this, new Observer<UpdateAppInfo>() {
            @Override
            public void onChanged(UpdateAppInfo updateAppInfo) {
                // The blocking dialog from startUpdateCheck is dismissed on both the result path
                // and the error path.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                //如果无新版本，直接return
                if (!updateAppInfo.isIsExist()) return;
                // Integer.parseInt throws NumberFormatException on a non-integer version string; a
                // server "12" against an installed 11 shows the update fragment, while 11 against
                // 11 does nothing.
                if (Integer.parseInt(updateAppInfo.getVersionNumber()) > versionCode) {
                    UpdateFragment.showFragment(MainActivity.this, true, updateAppInfo.getVersionFileDownloadLink(), "VerbalLink", "更新", "com.quabemex.verbalLink", "");
                }
            }
        });
        // 错误返回订阅
        mainViewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        // 请求权限
        // The update check runs from the permission callback once all permissions are granted.
        requestPermissions();
        // 进入
        binding.join.setOnClickListener(this::onJoinClicked);
    }

    // 显示加载框并检查更新
    private void startUpdateCheck() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载中");
        // Back presses and outside taps cannot cancel it, so it stays until an observer dismisses
        // it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        mainViewModel.checkUpdate();
    }

    // 点击进入
    private void onJoinClicked(View view) {
        if (AppUtils.isRapidClick()) {
            return;
        }
        // Without a full grant, a join tap asks for permissions again and does not navigate.
        if (!permissionGranted){
            Toast.makeText(this, "未开启权限，请先打开权限", Toast.LENGTH_SHORT).show();
            requestPermissions();
            return;
        }
        // 如果本地没有完整的sn，则跳转重新激活页面，否则直接进入
        if (MMKVUtils.getInstance().getString("sn1").equals("") ||
                MMKVUtils.getInstance().getString("sn2").equals("") ||
                MMKVUtils.getInstance().getString("sn3").equals("") ||
                MMKVUtils.getInstance().getString("sn4").equals("")) {
            // Reached when any of the four stored sn parts is empty. Otherwise the parts are
            // joined with hyphens, so "A", "B", "C", "D" give "A-B-C-D" in AppUtils.audioPath
            // before StartActivity opens.
            ActivityNavigator.start(this, ReactivateActivity.class);
            finish();
        } else {
            // 拼接sn后直接进入
            AppUtils.audioPath = MMKVUtils.getInstance().getString("sn1") + "-"
                    + MMKVUtils.getInstance().getString("sn2") + "-"
                    + MMKVUtils.getInstance().getString("sn3") + "-"
                    + MMKVUtils.getInstance().getString("sn4");
            ActivityNavigator.start(this, StartActivity.class);
            finish();
        }
    }

    // 读取版本号
    public final void readVersionCode() {
        PackageManager pm = this.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(this.getPackageName(), 0);
            // Reads the integer versionCode; on NameNotFoundException the field keeps its default
            // of -1.
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    // 申请权限
    public final void requestPermissions() {
        XXPermissions.with(this)
                .permission("android.permission.RECORD_AUDIO")    // 麦克风
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")   // 存储
                .permission("android.permission.SYSTEM_ALERT_WINDOW")   // 悬浮窗
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant changes nothing; only a full grant sets
                        // permissionGranted.
                        if (!all) {
                            return;
                        }
                        // The flag is read before it is set, so later full grants, such as one
                        // from a join tap, do not start the update check again.
                        boolean firstGrant = !permissionGranted;
                        permissionGranted = true;
                        if (firstGrant) {
                            startUpdateCheck();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Permanent denial sends the user to the system permission settings; an
                        // ordinary denial does nothing more here.
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(MainActivity.this, permissions);
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
