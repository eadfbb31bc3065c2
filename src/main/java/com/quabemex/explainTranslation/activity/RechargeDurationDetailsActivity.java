/*
 * Shows order records from OrderViewModel in a vertical list with pull to refresh. initViews
 * starts fetchOrders with the spinner showing and requests again on each pull. The order-list
 * observer replaces the contents of detailsList, and the error observer shows a toast. The status
 * observer treats any emission as a login failure and restarts at SplashActivity. Every observer
 * stops the spinner, so it never stays on after a response.
 */
package com.quabemex.explainTranslation.activity;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.RechargeDetailsAdapter;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.databinding.AcRechargeDurationDetailsBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityStack;

import app.viewmodel.OrderViewModel;

import navigation.ActivityNavigator;

public class RechargeDurationDetailsActivity extends BaseActivity<AcRechargeDurationDetailsBinding> {

    public OrderViewModel viewModel;
    /**
     * A raw List whose element type comes from the view model's getOrderList; it is handed to the
     * adapter and refilled in place.
     */
    public List detailsList = new ArrayList<>();
    public RechargeDetailsAdapter adapter;

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bar_bgc)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.bar_bgc)
                .autoDarkModeEnable(true, 0.2f)
                .keyboardEnable(true)
                .init();
        return R.layout.ac_recharge_duration_details;
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);

        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_fanhui));
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackClick(v);
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(RechargeDurationDetailsActivity.this));
        adapter = new RechargeDetailsAdapter(RechargeDurationDetailsActivity.this, detailsList);
        binding.recycler.setAdapter(adapter);
        // The spinner is turned on by hand because a programmatic fetch does not trigger
        // onRefresh.
        binding.swipeLayout.setRefreshing(true);
        viewModel.fetchOrders(RechargeDurationDetailsActivity.this);

        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.fetchOrders(RechargeDurationDetailsActivity.this);
            }
        });

        viewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.swipeLayout.setRefreshing(false);
                Toast.makeText(RechargeDurationDetailsActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });

        viewModel.getOrderList().observe(this, new Observer<List>() {
            @Override
            public void onChanged(List data) {
                binding.swipeLayout.setRefreshing(false);
                // Contents are replaced, not appended: if 5 old records are shown and 3 come back,
                // the list shows 3.
                if (!detailsList.isEmpty()) {
                    detailsList.clear();
                }
                detailsList.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.getStatusMessage().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                // Stops the spinner before clearing the activity stack, so the indicator is off on
                // this screen's way out.
                binding.swipeLayout.setRefreshing(false);
                Toast.makeText(RechargeDurationDetailsActivity.this,
                        getResources().getString(R.string.login_failure),
                        Toast.LENGTH_SHORT).show();
                // All tracked activities are finished and SplashActivity is opened.
                ActivityStack.getInstance().finishAll();
                ActivityNavigator.start(RechargeDurationDetailsActivity.this, SplashActivity.class);
                finish();
            }
        });
    }

    /**
     * The toolbar's back icon simply closes this screen.
     */
    private void onBackClick(View view) {
        finish();
    }
}
