/*
 * Walks the user through a download in three panels inside one dialog: layout1 asks for
 * confirmation, layout2 shows download and unzip progress, and layout3 offers to go on. A sure
 * click starts DownloadModeService with the url given to the constructor. From then on the
 * service's static LiveData fields drive the panel and text changes, observed under the supplied
 * LifecycleOwner. When unzipping completes the dialog stops the service again. Exit and next
 * clicks are forwarded to the DownloadSureListener, so setListener must be called before those
 * buttons can be pressed.
 */
package com.quabemex.explainTranslation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.quabemex.explainTranslation.DownloadModeService;
import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogDownloadSureBinding;

import app.util.AppUtils;

public class DialogDownloadSureDialog extends Dialog {
    public DialogDownloadSureBinding binding;
    public Context context;
    public DownloadSureListener listener;

    /**
     * Created in onCreate and used only for getClass() when building the service intents.
     */
    public DownloadModeService service;

    public String url;

    public LifecycleOwner owner;

    public DialogDownloadSureDialog(@NonNull Context context, String url, LifecycleOwner owner) {
        super(context);
        this.context = context;
        this.url = url;
        this.owner = owner;
    }

    private void onCancelClick(View v) {
        dismiss();
    }
    private void onSureClick(View v) {
        // Only the progress panel is shown; layout3 appears only once unzipCompleted fires.
        binding.layout1.setVisibility(View.GONE);
        binding.layout2.setVisibility(View.VISIBLE);
        binding.layout3.setVisibility(View.GONE);

        Intent serviceIntent = new Intent(context, service.getClass());
        // restart the download service if it is already running
        if (AppUtils.isServiceRunning(context,service.getClass())){
            // Stopping first means a repeated click starts a fresh run with this url instead of
            // joining the earlier one.
            context.stopService(serviceIntent);
        }
        // The url travels to the service under the key "url".
        serviceIntent.putExtra("url", url);
        // From API 26 a start from the background must use startForegroundService, which obliges
        // the service to call startForeground soon after; older versions use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        }else {
            context.startService(serviceIntent);
        }
    }

    private void onExitClick(View v) {
        listener.onExit();
    }

    private void onNextClick(View view) {listener.next();}

    public interface DownloadSureListener {
        void onExit();
        void next();
    }

    public void setListener(DownloadSureListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Inflated without a parent, so the window width below is set through the window
        // attributes rather than the layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_download_sure, null, false);
        setContentView(binding.getRoot());

        service = new DownloadModeService();

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wl);

        binding.layout1.setVisibility(View.VISIBLE);
        binding.layout2.setVisibility(View.GONE);
        binding.layout3.setVisibility(View.GONE);

        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.sure.setOnClickListener(this::onSureClick);
        binding.layout2Exit.setOnClickListener(this::onExitClick);
        binding.layout3Next.setOnClickListener(this::onNextClick);

        // LiveData calls these observers only while the owner is at least started, and removes
        // them when the owner is destroyed, not when the dialog is dismissed. A new observer also
        // receives the last value already set, so a value left from an earlier run arrives right
        // after creation.
        DownloadModeService.unzipCompleted.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // s is the path sent by the service; that file is deleted before the final panel
                // is shown.
                AppUtils.deleteFileIfExists(s);
                binding.layout1.setVisibility(View.GONE);
                binding.layout2.setVisibility(View.GONE);
                binding.layout3.setVisibility(View.VISIBLE);

                Intent serviceIntent = new Intent(context, service.getClass());
                context.stopService(serviceIntent);
            }
        });
        DownloadModeService.downloadProgress.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A value of 0 marks the start of the download, so the status text is set once
                // rather than on every update.
                if (integer == 0) {
                    binding.layout2Content.setText("正在下载中...");
                }
                binding.layoutProgress.setProgress(integer);
            }
        });
        DownloadModeService.unzipProgress.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only the text changes on unzip progress; the progress bar keeps the last
                // download value.
                if (integer == 0) {
                    binding.layout2Content.setText("下载完成，正在解压文件...");
                }
            }
        });
    }

}
