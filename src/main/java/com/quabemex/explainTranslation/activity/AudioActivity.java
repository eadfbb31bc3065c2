/*
 * Shows a list of recognized speech results and starts or stops WebSocketService from two buttons.
 * Each HomeBean posted on homeData is appended to items, the adapter is refreshed and the list
 * scrolls toward its end half a second later. The start button also opens a RecordDialogFragment,
 * and the recording flag keeps it to one dialog at a time.
 */
package com.quabemex.explainTranslation.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SpeechAdapter;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.WebSocketService;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.HomeBean;
import com.quabemex.explainTranslation.databinding.AcAudioBinding;
import com.quabemex.explainTranslation.dialog.RecordDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class AudioActivity extends BaseActivity<AcAudioBinding> {


    /**
     * Only used for its class in the start and stop intents; the system creates the running
     * service instance itself.
     */
    public WebSocketService socketService;


    public boolean recording;

    public RecordDialogFragment recordDialog;

    public SpeechAdapter adapter;

    public List<HomeBean> items = new ArrayList<>();


    private void startRecording(View view) {
        // Starting a service that is already running does not reconnect, because Android calls
        // onCreate only once per service lifetime.
        startService(new Intent(this, socketService.getClass()));
        showRecordDialog();
    }

    private void stopRecording(View view) {
        // Stopping the service closes its socket in onDestroy, after which no new results arrive.
        stopService(new Intent(this, socketService.getClass()));
        if (recordDialog != null) {
            recordDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_audio;
    }

    @Override
    public void initViews() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SpeechAdapter(this, items);
        binding.recycler.setAdapter(adapter);

        socketService = new WebSocketService();

        binding.start.setOnClickListener(this::startRecording);
        binding.end.setOnClickListener(this::stopRecording);

        WebSocketService.homeData.observe(this, new Observer<HomeBean>() {
            @Override
            public void onChanged(HomeBean homeBean) {
                items.add(homeBean);
                adapter.notifyDataSetChanged();
                // The scroll is posted 500 ms later on a new Handler, so each result that arrives
                // queues its own scroll.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.recycler.smoothScrollToPosition(items.size());
                    }
                }, 500);
            }
        });

    }


    public void showRecordDialog() {
        // recording stays true until the dialog's finish listener runs, so repeated start taps do
        // not stack dialogs.
        if (recording) {
            return;
        }
        recordDialog = RecordDialogFragment.newInstance();
        recordDialog.show(getSupportFragmentManager(), "dialog");
        recording = true;
        recordDialog.setFinishListener(new RecordDialogFragment.FinishListener() {
            @Override
            public void onFinish() {
                recording = false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
