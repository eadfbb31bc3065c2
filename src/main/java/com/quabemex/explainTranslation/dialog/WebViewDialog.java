/*
 * Shows a web page in a WebView with JavaScript enabled while a progress bar tracks loading, and
 * closes when its confirm button is pressed. The url field is read once, when onCreate loads it.
 * Dismiss stops, clears and destroys the WebView before the window goes away.
 */
package com.quabemex.explainTranslation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogWebviewBinding;

/**
 * Full-width page viewer that cannot be cancelled. It loads url inside onCreate, so url must be
 * assigned before the dialog is shown.
 */
public class WebViewDialog extends Dialog {
    public String url;
    public DialogWebviewBinding binding;
    public Context context;

    @Override
    public void dismiss() {
        // Loading about:blank and clearing history and cache drop the page's state, then destroy
        // releases the view. After this, the binding's WebView cannot be used again.
        if(binding.webView !=null){
            binding.webView.stopLoading();
            binding.webView.loadUrl("about:blank");
            binding.webView.clearHistory();
            binding.webView.clearCache(true);
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_webview,null,false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width=ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it filled to that value, so
                // progress 40 shows a bar at 40.
                if (newProgress == 100) {
                    // 隐藏进度条
                    binding.progress.setVisibility(View.GONE);
                } else {
                    // 显示进度条
                    binding.progress.setVisibility(View.VISIBLE);
                    // 设置进度条的进度
                    binding.progress.setProgress(newProgress);
                }
            }
        });
        // A plain WebViewClient keeps links the page follows inside this WebView instead of
        // handing them to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(url);
        binding.sure.setOnClickListener(this::onSureClick);
    }

    /**
     * The stored context is used in onCreate for inflation.
     */
    public WebViewDialog(@NonNull Context context){
        super(context);
        this.context = context;
    }
    private void onSureClick(View v){
        dismiss();
    }
}
