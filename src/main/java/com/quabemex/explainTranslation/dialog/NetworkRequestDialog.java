/*
 * Shows a loading GIF in a centered dialog whose decor view is made transparent, so only the image
 * appears. It has no buttons or listener, and it keeps Dialog's default cancelable setting, so
 * back press closes it; otherwise the caller dismisses it.
 */
package com.quabemex.explainTranslation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogNetworkRequestBinding;
import com.bumptech.glide.Glide;

public class NetworkRequestDialog extends Dialog {
    public DialogNetworkRequestBinding binding;
    public Context context;
    public NetworkRequestDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only gravity is set on the window; its size is left to the layout and theme.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Inflated with the context passed to the constructor, the same one Glide uses below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_network_request, null, false);
        setContentView(binding.getRoot());

        // 清除原始背景
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // Integer.MIN_VALUE keeps the original size of the gif
        Glide.with(context).asGif().load(R.raw.loading).override(Integer.MIN_VALUE).into(binding.image);

    }
}
