/*
 * Applies a choice from the language dialog. It saves the chosen code under the face_mine key,
 * stores the index as the activity's selected language, shows the name after the target label and
 * closes the dialog.
 */
package com.quabemex.explainTranslation.activity;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.dialog.SelectFaceToLanguageDialog;
import com.quabemex.explainTranslation.utils.MMKVUtils;

public class LanguageSelectListener implements SelectFaceToLanguageDialog.ConfirmListener {

    private final PostListeningActivity activity;

    public LanguageSelectListener(PostListeningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(int position, int taskType) {
        MMKVUtils.getInstance();
        // position indexes activity.languages, the same list the dialog was opened with. initViews
        // reads this key back later to restore the index.
        MMKVUtils.put("face_mine", activity.languages.get(position).getCode());
        activity.selectedLanguage = position;
        activity.binding.sourceText.setText(activity.getResources().getString(R.string.target) + activity.languages.get(position).getName());
        if (activity.languageDialog != null && activity.languageDialog.isShowing()) {
            activity.languageDialog.dismiss();
        }
    }
}
