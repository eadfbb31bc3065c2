/*
 * Scans a barcode with a continuously decoding scanner view and hands its text to
 * BusinessTalkActivity as the room id. The scanner is paused and resumed along with the activity.
 * The first decoded result pauses it, starts the talk screen and closes this one.
 */
package com.quabemex.explainTranslation.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quabemex.explainTranslation.R;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import navigation.ActivityNavigator;

import com.journeyapps.barcodescanner.BarcodeResult;

public class BusinessTalkScanActivity extends CaptureActivity {

    public DecoratedBarcodeView scannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_business_talk_scan);
        scannerView = findViewById(R.id.barcode_scanner);
        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_back_white));
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // Hides the library's status text under the viewfinder when the layout contains it.
        TextView lightOff = scannerView.findViewById(com.google.zxing.client.android.R.id.zxing_status_view);
        if (lightOff != null) {
            lightOff.setVisibility(View.GONE);
        }

        scannerView.decodeContinuous(this::onScanResult);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scannerView != null) {
            scannerView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scannerView != null) {
            scannerView.pause();
        }
    }

    private void onNavigationClick(View v) {
        finish();
    }


    private void onScanResult(BarcodeResult result) {
        // Pause first, because continuous decoding would otherwise keep delivering results and
        // could start the next screen more than once.
        scannerView.pause();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", result.getText());
        // level is always false when the talk screen is entered through a scan.
        bundle.putBoolean("level", false);
        ActivityNavigator.start(this, BusinessTalkActivity.class,bundle);

        finish();
        Log.d("ScanResult",result.getText());

    }

}
