/*
 * Shows a static invite screen whose only behaviour is a toolbar back arrow that closes it.
 */
package com.quabemex.explainTranslation.activity;

import android.view.View;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.databinding.AcInviteJoinBinding;

public class InviteJoinActivity extends BaseActivity<AcInviteJoinBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.ac_invite_join;
    }

    @Override
    public void initViews() {
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_fanhui));
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View view) {
        finish();
    }
}
