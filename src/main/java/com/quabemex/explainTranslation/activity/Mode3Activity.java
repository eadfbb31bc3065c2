package com.quabemex.explainTranslation.activity;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.databinding.AcMode3Binding;

/**
 * Mode 3 from SelectModeActivity: shows ac_mode3; no method of the app serves its controls.
 */
public class Mode3Activity extends BaseActivity<AcMode3Binding> {

    @Override
    public int getLayoutId() {
        return R.layout.ac_mode3;
    }

    @Override
    public void initViews() {
    }
}
