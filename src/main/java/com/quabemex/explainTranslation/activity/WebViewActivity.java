/*
 * Shows a web page passed in by the launching intent: the "title" extra picks one of two toolbar
 * titles, and the "url" extra is loaded into a WebView with JavaScript on. A chrome client drives
 * a progress bar while the page loads. The toolbar back icon finishes the activity, and onDestroy
 * tears the WebView down before the base class unregisters the activity.
 */
package com.quabemex.explainTranslation.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.databinding.AcWebviewBinding;
import com.gyf.immersionbar.ImmersionBar;

public class WebViewActivity extends BaseActivity<AcWebviewBinding> {

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .keyboardEnable(true)
                .init();

        return R.layout.ac_webview;
    }

    @Override
    public void initViews() {

        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_fanhui));
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));

        // The intent must carry extras with a non-null "title"; the value "1" selects the service
        // text, and any other value selects the agreement text.
        if (getIntent().getExtras().getString("title").equals("1")) {
            binding.toolbarTitle.setText(getResources().getString(R.string.fragment_mine_language_service));
        }else {
            binding.toolbarTitle.setText(getResources().getString(R.string.fragment_mine_language_agreement));
        }

        String url = getIntent().getExtras().getString("url");

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100 and shown with the current percentage for any lower
                // value.
                if (newProgress == 100) {
                    binding.progress.setVisibility(View.GONE);
                } else {
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.progress.setProgress(newProgress);
                }
            }
        });

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());

        binding.webView.loadUrl(url);

    }

    @Override
    public void onDestroy() {
        // Stops loading, then blanks, clears and destroys the WebView before super.onDestroy, so
        // it does not outlive the activity.
        if (binding.webView != null) {
            binding.webView.stopLoading();
            binding.webView.loadUrl("about:blank");
            binding.webView.clearHistory();
            binding.webView.clearCache(true);
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    private void onBackClick(View view) {
        finish();
    }
}
