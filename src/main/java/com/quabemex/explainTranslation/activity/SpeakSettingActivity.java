/*
 * Settings screen for two voice options stored as MMKV ints, "sex" and "vadMdn". Each row's label
 * shows one text when the stored value is 0 and another for any other value. Tapping a row opens
 * VoiceDialog with 0 for the sex row or 1 for the vadMdn row. When the dialog is dismissed the
 * label is read again from MMKV, so it reflects whatever was stored while the dialog was open.
 */
package com.quabemex.explainTranslation.activity;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.databinding.AcSpeakSettingBinding;
import com.quabemex.explainTranslation.dialog.VoiceDialog;
import com.quabemex.explainTranslation.utils.MMKVUtils;
import com.gyf.immersionbar.ImmersionBar;

public class SpeakSettingActivity extends BaseActivity<AcSpeakSettingBinding> {
    /**
     * A single field shared by both rows; a tap on either row first dismisses any dialog still
     * showing, then replaces it.
     */
    public VoiceDialog voiceDialog;

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f).keyboardEnable(true).init();

        return R.layout.ac_speak_setting;
    }

    @Override
    public void initViews() {
        binding.setLifecycleOwner(this);
        binding.toolbarTitle.setText("设置");
        Drawable leftIcon = getResources().getDrawable(R.mipmap.icon_fanhui);
        binding.toolbar.setNavigationIcon(leftIcon);

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        // Only 0 selects the first label; every other stored value, 1 or otherwise, selects the
        // second.
        int sex = MMKVUtils.getInstance().getInt("sex");
        if (sex == 0) {
            binding.voice.setText("女声");
        } else {
            binding.voice.setText("男声");
        }
        int vadMdn = MMKVUtils.getInstance().getInt("vadMdn");
        if (vadMdn == 0) {
            binding.voice1.setText("远场");
        } else {
            binding.voice1.setText("近场");
        }
        binding.layout_2.setOnClickListener(this::onSexLayoutClick);
        binding.layout1.setOnClickListener(this::onVadLayoutClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSexLayoutClick(View view) {
        if (voiceDialog != null && voiceDialog.isShowing()) {
            voiceDialog.dismiss();
        }
        // With argument 0, the dismiss listener below refreshes the "sex" label.
        voiceDialog = new VoiceDialog(this, 0);
        voiceDialog.show();
        // The label is updated on dismiss rather than after show, because Dialog.show returns at
        // once, before the user has picked anything.
        voiceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                int sex = MMKVUtils.getInstance().getInt("sex");
                if (sex == 0) {
                    binding.voice.setText("女声");
                } else {
                    binding.voice.setText("男声");
                }
            }
        });

    }

    private void onVadLayoutClick(View view) {
        if (voiceDialog != null && voiceDialog.isShowing()) {
            voiceDialog.dismiss();
        }
        voiceDialog = new VoiceDialog(this, 1);
        voiceDialog.show();
        voiceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reads "vadMdn" into a local named sex; 0 selects the first label and anything
                // else the second.
                int sex = MMKVUtils.getInstance().getInt("vadMdn");
                if (sex == 0) {
                    binding.voice1.setText("远场");
                } else {
                    binding.voice1.setText("近场");
                }
            }
        });
    }

}
