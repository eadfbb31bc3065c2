/*
 * Lists purchasable duration packages in a three-column grid, shows the remaining time, and opens
 * BuySaveActivity for the package the user picks. initViews creates OrderViewModel, starts the
 * package request with the refresh spinner showing, and observes four streams. These are the
 * packages, errors, remaining-time info, and a status message that sends the user back to
 * SplashActivity with a login-failure toast. The remaining-time request is made from onRestart and
 * the update button, each behind a NetworkRequestDialog that the observers close. The buy button
 * stays disabled until the adapter reports a selection, and selectedIndex carries that choice to
 * onBuyClick.
 */
package com.quabemex.explainTranslation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.RechargeDurationAdapter;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.GetGoodsBean;
import com.quabemex.explainTranslation.bean.GetRemindBean;
import com.quabemex.explainTranslation.databinding.AcRechargeDurationBinding;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;
import com.gyf.immersionbar.ImmersionBar;

import navigation.ActivityNavigator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.ActivityStack;
import app.util.AppUtils;

import app.viewmodel.OrderViewModel;

public class RechargeDurationActivity extends BaseActivity<AcRechargeDurationBinding> {

    /**
     * Passed to the adapter and refilled in place rather than reassigned on each load.
     */
    public List<GetGoodsBean> goodsList = new ArrayList<>();
    public OrderViewModel viewModel;
    public RechargeDurationAdapter adapter;
    /**
     * Defaults to 0, but it is read only after a selection has enabled the buy button.
     */
    public int selectedIndex;
    public NetworkRequestDialog loadingDialog;

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.listener_bgc)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.listener_bgc)
                .autoDarkModeEnable(true, 0.2f)
                .keyboardEnable(true)
                .init();
        return R.layout.ac_recharge_duration;
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);

        binding.recycler.setLayoutManager(new GridLayoutManager(RechargeDurationActivity.this, 3));
        adapter = new RechargeDurationAdapter(goodsList, RechargeDurationActivity.this);
        binding.recycler.setAdapter(adapter);

        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_back_white));
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackClick(v);
        });

        // Keeping buy disabled means selectedIndex is set by a real selection before onBuyClick
        // can run.
        binding.buy.setEnabled(false);
        adapter.setOnItemClickListener(new RechargeDurationAdapter.OnDurationSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedIndex = index;
                binding.buy.setEnabled(true);
            }
        });

        binding.details.setOnClickListener(v -> {
            onDetailsClick(v);
        });

        // Setting refreshing directly does not call onRefresh, so the first load is requested
        // explicitly. The package and error observers turn the spinner off.
        binding.swipeLayout.setRefreshing(true);
        viewModel.fetchPendingOrders(RechargeDurationActivity.this);
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.fetchPendingOrders(RechargeDurationActivity.this);
            }
        });

        viewModel.getPendingOrders().observe(this, new Observer<List<GetGoodsBean>>() {
            @Override
            public void onChanged(List<GetGoodsBean> getGoodsBeans) {
                // Clearing before addAll makes each refresh replace the packages instead of
                // appending to them.
                if (!goodsList.isEmpty()) {
                    goodsList.clear();
                }
                binding.swipeLayout.setRefreshing(false);
                for (int i = 0; i < getGoodsBeans.size(); i++) {
                    String imagePath = AppUtils.imagePath;
                    // When AppUtils.imagePath is "en", each item's name is set from its English
                    // name; any other value uses the Chinese name. The incoming list is changed in
                    // place before it is copied into goodsList.
                    if (imagePath.equals("en")){
                        getGoodsBeans.get(i).setName(getGoodsBeans.get(i).getEnName());
                    } else {
                        getGoodsBeans.get(i).setName(getGoodsBeans.get(i).getZhName());
                    }
                }
                goodsList.addAll(getGoodsBeans);
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Errors come from any of this view model's requests, so both the spinner and the
                // loading dialog are cleared.
                binding.swipeLayout.setRefreshing(false);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(RechargeDurationActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });

        binding.update.setOnClickListener(v -> {
            onUpdateClick(v);
        });

        viewModel.getRemindInfo().observe(this, new Observer<GetRemindBean>() {
            @Override
            public void onChanged(GetRemindBean data) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                binding.time.setText(AppUtils.formatDuration(data.getRemainTime()));
            }
        });

        binding.buy.setOnClickListener(v -> {
            onBuyClick(v);
        });

        // Any emission on this stream, whatever its value, is handled as a login failure.
        viewModel.getStatusMessage().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(RechargeDurationActivity.this,
                        getResources().getString(R.string.login_failure),
                        Toast.LENGTH_SHORT).show();
                // All tracked activities are finished and SplashActivity is opened, so none of the
                // current screens remain.
                ActivityStack.getInstance().finishAll();
                ActivityNavigator.start(RechargeDurationActivity.this, SplashActivity.class);
                finish();
            }
        });

    }

    @Override
    public void onRestart() {
        // Runs each time the activity returns from the stopped state, reloading the remaining time
        // behind a fresh loading dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new NetworkRequestDialog(RechargeDurationActivity.this);
        loadingDialog.show();
        viewModel.fetchReminders(RechargeDurationActivity.this, null);
        super.onRestart();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDetailsClick(View view) {
        ActivityNavigator.start(this, RechargeDurationDetailsActivity.class);
    }

    private void onUpdateClick(View view) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new NetworkRequestDialog(RechargeDurationActivity.this);
        loadingDialog.show();
        viewModel.fetchReminders(RechargeDurationActivity.this, null);
    }

    private void onBuyClick(View view) {
        // AppUtils.recording is cleared, and the chosen package is passed under the key "bean".
        // The cast requires GetGoodsBean to be Serializable, or it throws ClassCastException.
        AppUtils.recording = false;
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (Serializable) goodsList.get(selectedIndex));
        ActivityNavigator.start(this, BuySaveActivity.class, bundle);
    }
}
