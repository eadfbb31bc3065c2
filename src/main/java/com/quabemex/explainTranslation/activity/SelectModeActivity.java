/*
 * Mode picker: on start it asks XXPermissions for microphone, all-files storage, overlay and
 * camera permissions, then wires five layout rows to open Mode1Activity through Mode5Activity. The
 * click handlers open their screens without reading the permission result.
 */
package com.quabemex.explainTranslation.activity;

import android.view.View;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.databinding.AcSelectModeBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import navigation.ActivityNavigator;

import java.util.List;

public class SelectModeActivity extends BaseActivity<AcSelectModeBinding> {
    /**
     * Becomes true only when every requested permission is granted. It stays false after a partial
     * grant or a denial.
     */
    public boolean permissionGranted = false;

    @Override
    public int getLayoutId() {
        return R.layout.ac_select_mode;
    }

    @Override
    public void initViews() {
        binding.toolbarTitle.setText("模式选择");
        requestPermissions();

        binding.linear1.setOnClickListener(this::openMode1);
        binding.linear2.setOnClickListener(this::openMode2);
        binding.linear3.setOnClickListener(this::openMode3);
        binding.linear4.setOnClickListener(this::openMode4);
        binding.linear5.setOnClickListener(this::openMode5);
    }

    public final void requestPermissions() {
        XXPermissions.with(this)
                .permission("android.permission.RECORD_AUDIO")
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .permission("android.permission.SYSTEM_ALERT_WINDOW")
                .permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant returns early, leaving permissionGranted unchanged.
                        if (!allGranted) {
                            return;
                        }
                        permissionGranted = true;
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // When the user has chosen not to be asked again, the library's permission
                        // settings page is opened for the denied permissions. Otherwise the denial
                        // is left as it is.
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(SelectModeActivity.this, permissions);
                        }
                    }
                });
    }

    private void openMode1(View view) {
        ActivityNavigator.start(this, Mode1Activity.class);
    }

    private void openMode2(View view) {
        ActivityNavigator.start(this, Mode2Activity.class);
    }

    private void openMode3(View view) {
        ActivityNavigator.start(this, Mode3Activity.class);
    }

    private void openMode4(View view) {
        ActivityNavigator.start(this, Mode4Activity.class);
    }

    private void openMode5(View view) {
        ActivityNavigator.start(this, Mode5Activity.class);
    }
}
