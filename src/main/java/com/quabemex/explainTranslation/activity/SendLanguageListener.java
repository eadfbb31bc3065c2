/*
 * Handles the send-mode language choice: it sets the uploading flag and outputMode "1", then
 * starts AudioActivity with the chosen language.
 */
package com.quabemex.explainTranslation.activity;

import android.os.Bundle;

import com.quabemex.explainTranslation.dialog.PopupLanguageDialog;

import navigation.ActivityNavigator;

import app.util.AppUtils;

class SendLanguageListener implements PopupLanguageDialog.WheelSelectListener {

    private final HomeActivity activity;

    public SendLanguageListener(HomeActivity homeActivity) {
        this.activity = homeActivity;

    }
    @Override
    public void onSelected(int position) {
        AppUtils.uploading = true;
        AppUtils.outputMode="1";
        Bundle bundle = new Bundle();
            // Position 0 maps to "zh" and every other position to "en", matching the order of
            // HomeActivity's label list.
            if (position==0){
                bundle.putString("language", "zh");
            }else {
                bundle.putString("language", "en");
            }
        ActivityNavigator.start(activity, AudioActivity.class, bundle);
    }
}
