/*
 * Shows a home screen with send and receive buttons. Each button opens a PopupLanguageDialog over
 * the two language labels and attaches a listener that decides which screen the chosen position
 * starts.
 */
package com.quabemex.explainTranslation.activity;

import android.view.View;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.databinding.AcHomeBinding;
import com.quabemex.explainTranslation.dialog.PopupLanguageDialog;

import java.util.Arrays;
import java.util.List;

public class HomeActivity extends BaseActivity<AcHomeBinding> {

    /**
     * The order matters: both listeners treat position 0 as "zh".
     */
    public List languageLabels = Arrays.asList("中文", "英文");
    public List emptyLabels = Arrays.asList("", "");

    @Override
    public int getLayoutId() {
        return R.layout.ac_home;
    }

    @Override
    public void initViews() {
        binding.send.setOnClickListener(this::onSendClick);
        binding.receive.setOnClickListener(this::onReceiveClick);
    }

    private void onSendClick(View view) {
        languageDialog = new PopupLanguageDialog(this, languageLabels);
        languageDialog.show();
        // The listener is set after show. Both flows reuse the languageDialog field, so the latest
        // dialog replaces the previous reference.
        languageDialog.setListener(new SendLanguageListener(this));
    }

    private void onReceiveClick(View view) {
        languageDialog = new PopupLanguageDialog(this, languageLabels);
        languageDialog.show();
        languageDialog.setListener(new ReceiveLanguageListener(this));
    }

    public PopupLanguageDialog languageDialog;
}
