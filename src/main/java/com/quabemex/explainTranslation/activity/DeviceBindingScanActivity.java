/*
 * Replaces the scanner library's capture screen with a custom layout that decodes continuously. It
 * returns the first decoded text to the caller under the SCAN_RESULT extra, where
 * IntentIntegrator.parseActivityResult reads it as the scan contents. onResume and onPause start
 * and stop the barcode view along with the screen.
 */
package com.quabemex.explainTranslation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quabemex.explainTranslation.R;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import com.journeyapps.barcodescanner.BarcodeResult;

public class DeviceBindingScanActivity extends CaptureActivity {
    public DecoratedBarcodeView barcodeView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //1.设置自定义布局
        setContentView(R.layout.ac_business_talk_scan);
        //2.获取二维码扫描视图
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.barcode_scanner);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_back_white));
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        //3.屏蔽扫码库自带的状态栏视图控件
        TextView statusView = (TextView) barcodeView.findViewById(com.google.zxing.client.android.R.id.zxing_status_view);
        if(statusView != null) {
            statusView.setVisibility(View.GONE);
        }
        //4.回调解析结果
        barcodeView.decodeContinuous(result -> onScanResult(result));
    }
    @Override
    public void onResume() {
        super.onResume();
        //1.重新开始扫描
        if(barcodeView != null) {
            barcodeView.resume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if(barcodeView != null) {
            barcodeView.pause();
        }
    }
    /**
     * Pausing first stops the camera, so no further frames are decoded while the result is set and
     * the screen closes.
     */
    private void onScanResult(BarcodeResult result) {
        //2.暂停扫描
        barcodeView.pause();
        //3.解析结果，将其存放到回调Intent
        Intent intent = new Intent();
        intent.putExtra("SCAN_RESULT", result.getText());
        setResult(Activity.RESULT_OK, intent);
        //4.返回Scan接口，处理返回结果
        finish();
    }
    /**
     * Back closes without calling setResult, so the caller receives a cancelled result with null
     * contents.
     */
    private void onNavigationClick(View view) {
        finish();
    }
}
