/*
 * Runs when the user confirms leaving while recording. It closes the exit dialog, stops the
 * listening service and the recorder, resets the clock text and the button icon, clears the
 * recording flag and finishes the activity.
 */
package com.quabemex.explainTranslation.activity;

import android.content.Intent;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.dialog.SecondDialog;

public class ExitConfirmListener implements SecondDialog.ConfirmListener {

    private final PostListeningActivity activity;

    public ExitConfirmListener(PostListeningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (activity.exitDialog != null && activity.exitDialog.isShowing()) {
            activity.exitDialog.dismiss();
        }
        activity.enableChangeLayout();
        // The Intent is built from the class of activity.service, so this needs the field that
        // initViews assigns.
        activity.stopService(new Intent(activity, activity.service.getClass()));
        activity.stopRecording();
        activity.binding.time.setText("00:00:00");
        activity.binding.image.setImageDrawable(activity.getDrawable(R.mipmap.icon_jianghua));
        activity.recording = false;
        activity.finish();
    }
}
