package com.quabemex.explainTranslation.activity;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.databinding.AcMode5Binding;

/**
 * Mode 5 from SelectModeActivity: shows ac_mode5; no method of the app serves its controls.
 */
public class Mode5Activity extends BaseActivity<AcMode5Binding> {

    @Override
    public int getLayoutId() {
        return R.layout.ac_mode5;
    }

    @Override
    public void initViews() {
    }
}
