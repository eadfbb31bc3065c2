/*
 * Shows an invitation screen with two images: a QR code generated on the device from the roomId
 * intent extra, and an image that Glide loads from AppUtils.selectedLanguage.getDownloadQr(). The
 * toolbar's back icon only finishes the activity.
 */
package com.quabemex.explainTranslation.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.databinding.AcBusinessTalkInviteJoinBinding;
import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import com.google.zxing.MultiFormatWriter;

import app.util.AppUtils;

import com.google.zxing.common.BitMatrix;

public class BusinessTalkInviteJoinActivity extends BaseActivity<AcBusinessTalkInviteJoinBinding> {

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_business_talk_invite_join;
    }

    @Override
    public void initViews() {
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_fanhui));
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // The caller must supply a roomId string extra, and the whole string becomes the QR
        // payload.
        String roomId = getIntent().getExtras().getString("roomId");
        Bitmap bitmap = createQrBitmap(roomId);
        binding.image1.setImageBitmap(bitmap);

        Glide.with(this).load(AppUtils.selectedLanguage.getDownloadQr()).into(binding.image2);
    }

    /**
     * Encodes content as a QR BitMatrix sized to the m_g_160 dimension in pixels and paints each
     * module black or white into an ARGB_8888 bitmap; on WriterException it returns null, and
     * setting a null bitmap leaves the image view empty.
     */
    public final Bitmap createQrBitmap(String content) {
        Bitmap bitmap = null;
        MultiFormatWriter encoder = new MultiFormatWriter();
        try {
            int width = (int) getResources().getDimension(R.dimen.m_g_160);
            int height = (int) getResources().getDimension(R.dimen.m_g_160);
            BitMatrix matrix = encoder.encode(content, BarcodeFormat.QR_CODE, width, height);
            // The bitmap takes its size from the matrix, not from the requested width and height,
            // so the two stay aligned pixel for pixel.
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < w; x++) {
                for (int y = 0; y < h; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
        }
        return bitmap;
    }

}
