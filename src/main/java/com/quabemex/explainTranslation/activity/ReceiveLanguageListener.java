/*
 * Handles the receive-mode language choice: it clears the uploading flag, sets outputMode to "2"
 * and starts ReceiveActivity.
 */
package com.quabemex.explainTranslation.activity;

import android.os.Bundle;

import com.quabemex.explainTranslation.dialog.PopupLanguageDialog;

import navigation.ActivityNavigator;

import app.util.AppUtils;

class ReceiveLanguageListener implements PopupLanguageDialog.WheelSelectListener {

    private final HomeActivity activity;

    public ReceiveLanguageListener(HomeActivity homeActivity) {
        this.activity = homeActivity;

    }
    @Override
    public void onSelected(int position) {
        AppUtils.uploading = false;
        AppUtils.outputMode="2";
        Bundle bundle = new Bundle();
            // Only position 0 adds the "zh" language extra; any other position starts
            // ReceiveActivity with an empty bundle.
            if (position==0){
                bundle.putString("language", "zh");
            }
        ActivityNavigator.start(activity, ReceiveActivity.class, bundle);
    }
}
