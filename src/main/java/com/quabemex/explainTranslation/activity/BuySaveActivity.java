/*
 * Sells one goods item passed in as the "bean" extra: it shows the name and price, creates an
 * order when Buy is tapped, and opens the returned payment page outside the app. The order code
 * from that reply is kept in orderCode. When the user comes back, onRestart asks for that order's
 * status and switches the screen to the success text if the status is SUCCESS. Each network step
 * shows loadingDialog, and each OrderViewModel observer dismisses it. A status-message event is
 * treated as a failed login and sends the user to the splash screen with all activities closed.
 */
package com.quabemex.explainTranslation.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.GetGoodsBean;
import com.quabemex.explainTranslation.bean.GetOrderStatusBean;
import com.quabemex.explainTranslation.bean.OrderRequestBean;
import com.quabemex.explainTranslation.bean.OrderResponseBean;
import com.quabemex.explainTranslation.databinding.AcBuySaveBinding;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;
import com.gyf.immersionbar.ImmersionBar;

import app.util.ActivityStack;
import app.util.AppUtils;

import navigation.ActivityNavigator;

import app.viewmodel.OrderViewModel;

public class BuySaveActivity extends BaseActivity<AcBuySaveBinding> {

    public OrderViewModel viewModel;
    public NetworkRequestDialog loadingDialog;
    public GetGoodsBean goods;
    /**
     * Empty until an order is created; onRestart polls the status only when it is non-empty.
     */
    public String orderCode = "";

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.listener_bgc)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.listener_bgc)
                .autoDarkModeEnable(true,0.2f)
                .keyboardEnable(true)
                .init();
        return R.layout.ac_buy_save;
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);

        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_back_white));
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        goods = (GetGoodsBean) getIntent().getExtras().getSerializable("bean");
        // The Chinese name is shown only when AppUtils.imagePath is "zh"; any other value uses the
        // English name.
        if (AppUtils.imagePath.equals("zh")) {
            binding.name.setText(goods.getZhName());
        } else {
            binding.name.setText(goods.getEnName());
        }

        // The price text is the currency string followed by the price value exactly as given.
        binding.proice.setText(getResources().getString(R.string.currency) + goods.getPrice());
        binding.name.setVisibility(View.VISIBLE);
        binding.proice.setVisibility(View.VISIBLE);
        binding.buy.setVisibility(View.VISIBLE);
        binding.textSuccess.setVisibility(View.GONE);

        viewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(BuySaveActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });

        binding.buy.setOnClickListener(this::submitOrder);

        viewModel.getOrderResponse().observe(this, new Observer<OrderResponseBean>() {
            @Override
            public void onChanged(OrderResponseBean orderResponseBean) {
                orderCode = orderResponseBean.getCode();
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                // Opens the payment URL with ACTION_VIEW. This activity stays stopped until the
                // user returns, and that return triggers onRestart.
                Uri uri = Uri.parse(orderResponseBean.getWxPayH5Url());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        viewModel.getOrderStatus().observe(this, new Observer<GetOrderStatusBean>() {
            @Override
            public void onChanged(GetOrderStatusBean getOrderStatusBean) {
                // AppUtils.recording is set on every status reply, whatever the status.
                AppUtils.recording = true;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Any status other than SUCCESS leaves the purchase controls on screen, so the
                // user can buy again.
                if (getOrderStatusBean.getStatus().equals("SUCCESS")) {
                    binding.name.setVisibility(View.GONE);
                    binding.proice.setVisibility(View.GONE);
                    binding.buy.setVisibility(View.GONE);
                    binding.textSuccess.setVisibility(View.VISIBLE);
                }

            }
        });

        viewModel.getStatusMessage().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(BuySaveActivity.this, getResources().getString(R.string.login_failure), Toast.LENGTH_SHORT).show();
                ActivityStack.getInstance().finishAll();
                ActivityNavigator.start(BuySaveActivity.this, SplashActivity.class);
                finish();
            }
        });

    }

    @Override
    public void onRestart() {

        // onRestart runs after any return from the stopped state, so the status is fetched again
        // each time as long as an order code exists.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (orderCode != null && !orderCode.equals("")) {
            loadingDialog = new NetworkRequestDialog(this);
            loadingDialog.show();
            viewModel.fetchOrderStatus(this, orderCode);
        }
        super.onRestart();
    }

    private void submitOrder(View v) {
        // An older dialog is dismissed before a new one replaces the reference, since it could not
        // be reached afterwards.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        loadingDialog = new NetworkRequestDialog(this);
        loadingDialog.show();
        OrderRequestBean bean = new OrderRequestBean();
        // The order request carries only the goods id.
        bean.setGoodsId(goods.getId());
        viewModel.createOrder(this, bean);
    }

    private void onNavigationClick(View v) {
        finish();
    }

}
