package com.quabemex.explainTranslation.activity;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.databinding.AcMode4Binding;

/**
 * Mode 4 from SelectModeActivity: shows ac_mode4; no method of the app serves its controls.
 */
public class Mode4Activity extends BaseActivity<AcMode4Binding> {

    @Override
    public int getLayoutId() {
        return R.layout.ac_mode4;
    }

    @Override
    public void initViews() {
    }
}
