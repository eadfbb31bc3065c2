/*
 * Collects the gender and native language a new user registers with, sends them with the device's
 * ANDROID_ID through RegisterViewModel, and stores the result. getLayoutId fills languageList from
 * AppUtils.selectedLanguage, naming each entry in Chinese or English according to the saved
 * "language" setting, and initViews shows the entry at selectedLanguageIndex. The gender buttons
 * and the language dialog update the gender and nativeLang fields that onRegisterClick reads. The
 * result, error and status observers then close the progress dialog and either save the outcome
 * and open MainHomeActivity, show a message, or restart at SplashActivity. Each onResume reruns
 * checkPermissions, which asks for storage and then Bluetooth access through system prompts, its
 * own dialogs and the settings screens.
 */
package com.quabemex.explainTranslation.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.SelectDownloadAdapter;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.RegisterRequestBean;
import com.quabemex.explainTranslation.bean.RegisterResponseBean;
import com.quabemex.explainTranslation.bean.SelectDownloadHeadBean;
import com.quabemex.explainTranslation.bean.SelectLanguageBean;
import com.quabemex.explainTranslation.bean.SelectLanguageCheckBean;
import com.quabemex.explainTranslation.databinding.AcSelectDownloadBinding;
import com.quabemex.explainTranslation.dialog.BluetoothPermissionDialog;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;
import com.quabemex.explainTranslation.dialog.PermissionsDialog;
import com.quabemex.explainTranslation.dialog.SelectLanguageDialog;
import com.quabemex.explainTranslation.utils.MMKVUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityStack;
import app.util.AppUtils;
import app.util.UpdateNotifier;

import app.viewmodel.RegisterViewModel;

import androidx.core.app.ActivityCompat;

public class SelectDownloadActivity extends BaseActivity<AcSelectDownloadBinding> {
    /**
     * Supplies the register call and the languageInfo, result, error and status LiveData that
     * initViews observes.
     */
    public RegisterViewModel viewModel;
    public SelectDownloadAdapter adapter;
    /**
     * Raw list of the two SelectDownloadHeadBean entries built in initViews and handed to
     * SelectDownloadAdapter; the male entry is added first and is the one marked checked.
     */
    public List headList = new ArrayList<>();
    public PermissionsDialog permissionsDialog;
    public BluetoothPermissionDialog bluetoothDialog;
    public SelectLanguageDialog mLanguageDialog;
    /**
     * Built in getLayoutId; selectedLanguageIndex points into it, starts at 0 and is changed only
     * by the language dialog's selection callback.
     */
    public List<SelectLanguageCheckBean> languageList = new ArrayList<>();
    public int selectedLanguageIndex = 0;
    /**
     * Gender code sent with the register request: "1" after initViews or onMaleClick, "2" after
     * onFemaleClick.
     */
    public String gender = "1";
    public String nativeLang;
    public boolean isInitialized = false;
    /**
     * Latest value from getLanguageInfo. The register result handler saves it and copies it to
     * AppUtils.selectedLanguage, so whatever it holds at that moment, null included, is what gets
     * stored.
     */
    public SelectLanguageBean languageBean;
    /**
     * Progress dialog shown by onRegisterClick and dismissed by whichever of the three observers
     * fires first.
     */
    public NetworkRequestDialog dialog;
    public int permissionAttempts = 0; // 用于记录请求次数

    @Override
    public int getLayoutId() {
        // 设置沉浸式状态栏
        ImmersionBar.with(SelectDownloadActivity.this).fitsSystemWindows(true).statusBarColor(R.color.white)
                .statusBarDarkFont(true).navigationBarColor(R.color.bar_bgc).autoDarkModeEnable(true, 0.2f).keyboardEnable(true).init();
        // Builds languageList as a side effect of choosing the layout. When
        // AppUtils.selectedLanguage is null the list stays empty, yet initViews reads its entry at
        // selectedLanguageIndex.
        if (AppUtils.selectedLanguage != null) {
            MMKVUtils mmkvUtils = MMKVUtils.getInstance();
            String selectedLanguage = MMKVUtils.getString("language");
            // An empty saved language falls back to "zh"; any other value than "zh", for example
            // "en", takes the English names below.
            if (selectedLanguage.equals("")) {
                selectedLanguage = "zh";

            }
            // One entry per stream language item, in the same order, so a list index maps back to
            // getStreamLangItems. Both branches copy code, model name and model URL and mark the
            // entry downloaded; they differ only in which name is displayed.
            for (int i = 0; i < AppUtils.selectedLanguage.getStreamLangItems().size(); i++) {
                if (selectedLanguage.equals("zh")) {
                    SelectLanguageCheckBean item = new SelectLanguageCheckBean();
                    item.setName(AppUtils.selectedLanguage.getStreamLangItems().get(i).getZhName());
                    item.setCode(AppUtils.selectedLanguage.getStreamLangItems().get(i).getCode());
                    item.setPath(AppUtils.selectedLanguage.getStreamLangItems().get(i).getModelName());
                    item.setUrl(AppUtils.selectedLanguage.getStreamLangItems().get(i).getModelUrl());
                    item.setIsDown(true);
                    languageList.add(item);
                } else {
                    SelectLanguageCheckBean item = new SelectLanguageCheckBean();
                    item.setName(AppUtils.selectedLanguage.getStreamLangItems().get(i).getEnName());
                    item.setCode(AppUtils.selectedLanguage.getStreamLangItems().get(i).getCode());
                    item.setPath(AppUtils.selectedLanguage.getStreamLangItems().get(i).getModelName());
                    item.setUrl(AppUtils.selectedLanguage.getStreamLangItems().get(i).getModelUrl());
                    item.setIsDown(true);
                    languageList.add(item);
                }
            }

        }
        return R.layout.ac_select_download;
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        // Two head choices shown in a two-column grid, so both fit in one row: male on the left
        // and checked, female on the right.
        SelectDownloadHeadBean bean1 = new SelectDownloadHeadBean();
        bean1.setHead(R.mipmap.icon_man);
        bean1.setGender("男士");
        bean1.setCheck(true);
        headList.add(bean1);
        SelectDownloadHeadBean bean2 = new SelectDownloadHeadBean();
        bean2.setHead(R.mipmap.icon_woman);
        bean2.setGender("女士");
        headList.add(bean2);
        adapter = new SelectDownloadAdapter(this, headList);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recycler.setAdapter(adapter);
        // Default selection is male, and these four lines apply the same styling as onMaleClick,
        // so the buttons match gender before any click.
        gender = "1";
        binding.radio11.setTextColor(getResources().getColor(R.color.white));
        binding.radio22.setTextColor(getResources().getColor(R.color.home_select));
        binding.radio1.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_download_left));
        binding.radio2.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_download_right));
        binding.radio1.setOnClickListener(v -> onMaleClick(v));
        binding.radio2.setOnClickListener(v -> onFemaleClick(v));
        // Of the four layout sections, only layout4 is shown on this screen.
        binding.layout1.setVisibility(View.GONE);
        binding.layout2.setVisibility(View.GONE);
        binding.layout3.setVisibility(View.GONE);
        binding.layout4.setVisibility(View.VISIBLE);
        // Shows the default language and primes nativeLang with its code, so registering without
        // opening the dialog sends the code of list entry 0.
        binding.text.setText(languageList.get(selectedLanguageIndex).getName());
        nativeLang = languageList.get(selectedLanguageIndex).getCode();
        binding.linearLanguage.setOnClickListener(v -> showLanguageDialog(v));
        viewModel.getLanguageInfo().observe(this, new Observer<SelectLanguageBean>() {
            @Override
            public void onChanged(SelectLanguageBean selectLanguageBean) {
                languageBean = selectLanguageBean;
            }
        });
        // Success path: saves languageBean as JSON under "languageBean" and nativeLang under
        // "NativeLang", then publishes the language and the token through AppUtils statics. It
        // passes the response JSON to UpdateNotifier as "register.json", then replaces this screen
        // with MainHomeActivity.
        viewModel.getRegisterResult().observe(this, new Observer<RegisterResponseBean>() {
            @Override
            public void onChanged(RegisterResponseBean registerResponseBean) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                MMKVUtils mmkvUtils = MMKVUtils.getInstance();
                mmkvUtils.put("languageBean", new Gson().toJson(languageBean));
                MMKVUtils mmkvUtils1 = MMKVUtils.getInstance();
                mmkvUtils1.put("NativeLang", nativeLang);
                AppUtils.selectedLanguage = languageBean;
                AppUtils.authToken = registerResponseBean.getToken();
                UpdateNotifier.notifyUpdate(SelectDownloadActivity.this, new Gson().toJson(registerResponseBean), "register.json");
                Toast.makeText(SelectDownloadActivity.this, getResources().getString(R.string.registered_success), Toast.LENGTH_SHORT).show();
                ActivityNavigator.start(SelectDownloadActivity.this, MainHomeActivity.class);
                finish();
            }
        });
        // Failure with a message: closes the progress dialog and shows the message as given,
        // leaving the form as it was so complete can be pressed again.
        viewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorMessage) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(SelectDownloadActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
        binding.buttonComplete.setOnClickListener(v -> onRegisterClick(v));

        // The received text is ignored and a fixed login_failure toast is shown instead. Every
        // activity tracked by ActivityStack is finished before SplashActivity starts, so the app
        // restarts from the splash screen with nothing beneath it.
        viewModel.getStatusMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorMessage) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(SelectDownloadActivity.this, getResources().getString(R.string.login_failure), Toast.LENGTH_SHORT).show();
                ActivityStack.getInstance().finishAll();
                ActivityNavigator.start(SelectDownloadActivity.this, SplashActivity.class);
                finish();
            }
        });
    }

    /**
     * The selected button always gets white text and the select_download_left drawable, and the
     * other gets home_select text and select_download_right; onFemaleClick applies the mirror
     * image with gender "2".
     */
    private void onMaleClick(View v) {
        gender = "1";
        binding.radio11.setTextColor(getResources().getColor(R.color.white));
        binding.radio22.setTextColor(getResources().getColor(R.color.home_select));
        binding.radio1.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_download_left));
        binding.radio2.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_download_right));
    }

    private void onFemaleClick(View v) {
        gender = "2";
        binding.radio22.setTextColor(getResources().getColor(R.color.white));
        binding.radio11.setTextColor(getResources().getColor(R.color.home_select));
        binding.radio2.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_download_left));
        binding.radio1.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_download_right));
    }

    /**
     * Replaces any open language dialog with a new one seeded with selectedLanguageIndex, so it
     * opens on the current choice. The listener is attached after show() and closes the dialog
     * itself when an item is picked.
     */
    private void showLanguageDialog(View v) {
        if (mLanguageDialog != null && mLanguageDialog.isShowing()) {
            mLanguageDialog.dismiss();
        }
        mLanguageDialog = new SelectLanguageDialog(this, languageList, selectedLanguageIndex, false);
        mLanguageDialog.show();
        mLanguageDialog.setOnItemSelectListener(new SelectLanguageDialog.ItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                if (mLanguageDialog != null && mLanguageDialog.isShowing()) {
                    mLanguageDialog.dismiss();
                }
                binding.text.setText(languageList.get(position).getName());
                // Example: picking position 2 sets the label to entry 2's name, sets
                // selectedLanguageIndex to 2 so the next dialog opens there, and sets nativeLang
                // to that entry's code for the next register request.
                selectedLanguageIndex = position; // 更新选中的语言索引
                nativeLang = languageList.get(selectedLanguageIndex).getCode();
            }
        });

    }

    private void onRegisterClick(View v) {
        // Any earlier progress dialog is closed first so only one is referenced by dialog; the new
        // one stays up until a result, error or status observer dismisses it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new NetworkRequestDialog(this);
        dialog.show();
        // ANDROID_ID is read fresh on each click; gender and nativeLang are whatever the buttons
        // and the language dialog last set.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        RegisterRequestBean bean = new RegisterRequestBean();
        bean.setNativeLang(nativeLang);
        bean.setDeviceId(deviceId);
        bean.setGender(gender);
        viewModel.register(SelectDownloadActivity.this, bean);
    }

    /**
     * Checks storage first, then Bluetooth, and runs from onResume, so each return from a system
     * prompt or a settings screen re-checks. On Android 11 (R) and later, storage means all-files
     * access as reported by Environment.isExternalStorageManager; below that, either READ or WRITE
     * external storage being granted is enough.
     */
    public final void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                //有目录权限
                if (permissionsDialog != null && permissionsDialog.isShowing()) {
                    // Storage is granted, so any storage or Bluetooth dialog left open from an
                    // earlier pass is closed before Bluetooth is checked again.
                    permissionsDialog.dismiss();
                }
                if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
                    bluetoothDialog.dismiss();
                }
                // BLUETOOTH_CONNECT is checked only from Android 12 (S) on, so on Android 11 this
                // pass ends here with nothing more to ask.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    //请求蓝牙权限
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_CONNECT)) {
                        // permissionAttempts counts passes while shouldShowRequestPermissionRationale returns false: at 0, requestPermissions
                        // is called with request code 100; at 1, BluetoothPermissionDialog is
                        // shown; from 2 on, nothing is shown. Nothing here resets it.
                        if (permissionAttempts == 0) {
                            // The counter below is incremented whether or not this prompt is
                            // shown, so the next pass that reaches this point takes the other
                            // branch.
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 100);

                        } else if (permissionAttempts == 1) {
                            if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
                                bluetoothDialog.dismiss();
                            }
                            bluetoothDialog = new BluetoothPermissionDialog(this);
                            bluetoothDialog.show();
                            bluetoothDialog.setCallback(new BluetoothPermissionDialog.BluetoothPermissionListener() {
                                @Override
                                public void onCancel() {
                                    finish();
                                }

                                @Override
                                public void next() {
                                    openAppSettings();
                                }
                            });
                        }
                        permissionAttempts++; // 增加请求次数
                    } else {
                        // The system reports that a rationale should be shown, so
                        // BluetoothPermissionDialog appears directly. Cancel finishes this
                        // activity and next opens this app's settings page; the counter is not
                        // touched on this path.
                        if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
                            bluetoothDialog.dismiss();
                        }
                        bluetoothDialog = new BluetoothPermissionDialog(this);
                        bluetoothDialog.show();
                        bluetoothDialog.setCallback(new BluetoothPermissionDialog.BluetoothPermissionListener() {
                            @Override
                            public void onCancel() {
                                finish();
                            }

                            @Override
                            public void next() {
                                openAppSettings();
                            }
                        });
                    }

                }
            } else {
                //无目录权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        Environment.isExternalStorageManager()) {

                } else {
                    // All-files access is missing. PermissionsDialog replaces any open one; cancel
                    // finishes the activity, next opens the all-files access screen, and the
                    // onResume on return reruns the check.
                    if (permissionsDialog != null && permissionsDialog.isShowing()) {
                        permissionsDialog.dismiss();
                    }
                    permissionsDialog = new PermissionsDialog(SelectDownloadActivity.this);
                    permissionsDialog.show();
                    permissionsDialog.setListener(new PermissionsDialog.PermissionListener() {
                        @Override
                        public void onCancel() {
                            finish();
                        }

                        @Override
                        public void next() {
                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            // The package: URI narrows the all-files access screen to this app
                            // instead of the full app list.
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                }
            }
        } else {
            //小于安卓30
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //有目录权限
                if (permissionsDialog != null && permissionsDialog.isShowing()) {
                    // Same cleanup as in the Android 11+ branch once READ or WRITE storage is
                    // granted.
                    permissionsDialog.dismiss();
                }
                if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
                    bluetoothDialog.dismiss();
                }
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        //请求蓝牙权限
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_CONNECT)) {
                            if (permissionAttempts == 0) {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 100);
                            } else if (permissionAttempts == 1) {
                                if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
                                    bluetoothDialog.dismiss();
                                }
                                bluetoothDialog = new BluetoothPermissionDialog(this);
                                bluetoothDialog.show();
                                bluetoothDialog.setCallback(new BluetoothPermissionDialog.BluetoothPermissionListener() {
                                    @Override
                                    public void onCancel() {
                                        finish();
                                    }

                                    @Override
                                    public void next() {
                                        openAppSettings();
                                    }
                                });
                            }
                            permissionAttempts++; // 增加请求次数
                        } else {
                            if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
                                bluetoothDialog.dismiss();
                            }
                            bluetoothDialog = new BluetoothPermissionDialog(this);
                            bluetoothDialog.show();
                            bluetoothDialog.setCallback(new BluetoothPermissionDialog.BluetoothPermissionListener() {
                                @Override
                                public void onCancel() {
                                    finish();
                                }

                                @Override
                                public void next() {
                                    openAppSettings();
                                }
                            });
                        }
                    }
                }
            } else {
                // Below Android 11 with neither storage permission: PermissionsDialog replaces any
                // open one, and cancel finishes the activity.
                if (permissionsDialog != null && permissionsDialog.isShowing()) {
                    permissionsDialog.dismiss();
                }
                permissionsDialog = new PermissionsDialog(SelectDownloadActivity.this);
                permissionsDialog.show();
                permissionsDialog.setListener(new PermissionsDialog.PermissionListener() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void next() {
                        // Huawei and Honor devices are sent to the app details settings; other
                        // devices get requestPermissions with READ and WRITE and request code 1.
                        if (AppUtils.isHuaweiOrHonor()) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        } else {
                            ActivityCompat.requestPermissions(SelectDownloadActivity.this, new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }, 1);
                        }
                    }
                });
            }

        }
    }

    /**
     * Opens the system app details page for this package; Uri.fromParts builds a package:<name>
     * URI. The Bluetooth dialogs' next action calls it.
     */
    public final void openAppSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Runs after super.onResume, so the permission check happens on every return to the
     * foreground, including right after the settings screens opened from this activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkPermissions();
    }
}
