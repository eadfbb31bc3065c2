/*
 * Shows a borderless overlay that does not dim the screen behind it, starts audio capture as soon
 * as its view is created, and stops capture when the fragment is destroyed. Each chunk the
 * recorder delivers through recordCallback is sent to WebSocketService and sampled into the
 * on-screen waveform. When recording starts, a once-per-second Rx timer adds elapsed time to the
 * clock label, and when it stops, the timer is cancelled and the count reset. The recorder, its
 * config and the timer subscription are fields shared by these steps, so onStart must run before
 * onStop for the subscription to exist.
 */
package com.quabemex.explainTranslation.dialog;

import recorder.AudioRecorder;
import recorder.RecordStatusListener;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.util.AppUtils;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.WebSocketService;
import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.databinding.DialogRecordBinding;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class RecordDialogFragment extends DialogFragment {

    public Context context;
    public FinishListener finishListener;
    public AudioRecorder recorder;
    public AudioRecorder.RecordConfig2 recordConfig;


    public DialogRecordBinding binding;
    public long elapsedMillis;
    public Subscription subscription;


    public RecordDialogFragment() {
    }

    public static RecordDialogFragment newInstance() {
        RecordDialogFragment fragment = new RecordDialogFragment();
        return fragment;
    }


    /**
     * @description : 开始录音
     * @method : startRecording
     */
    public final void startRecording() {
        // Fetches the recorder through getInstance and builds a fresh config on each call.
        // record() then applies both, so the config must exist before record runs.
        recorder = AudioRecorder.getInstance();
        recordConfig = new AudioRecorder.RecordConfig2(1, 16000, 16, 2);
        record();
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public final void countDownTimer() {
        // interval(0, 1000 ms) emits at once and then every second, and onNext adds before
        // formatting, so the label shows one second immediately and 3000 ms after the third tick.
        // Results are moved to the main thread because the handler writes to a view.
        subscription = Observable
                .interval(0, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {

                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onNext(Long i) {
                        elapsedMillis += 1000L;
                        String time = AppUtils.formatClock(elapsedMillis);
                        binding.audioTime.setText(time);
                    }
                });


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireDialog().setCancelable(false);
        requireDialog().setCanceledOnTouchOutside(false);
        requireDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the back key, together with the non-cancelable flags, keeps the
                // overlay open until code dismisses it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_record, container, false);

        Window window = requireDialog().getWindow();
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog window reach the windows behind it,
        // and dimAmount 0 below leaves them undimmed.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;//宽

        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.f;
        window.setAttributes(params);
        // Recording begins only after binding is assigned, because the recorder callbacks write to
        // binding's views.
        startRecording();


        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Recording is stopped before onFinish runs, so the listener sees a stopped recorder.
        // finishListener must be non-null here.
        stopRecording();
        finishListener.onFinish();

        super.onDestroy();
    }

    public final void record() {


        // Names the file by the current time in milliseconds, inside an audio folder under the
        // app's external files directory.
        File file = new File(BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath() + File.separator + "audio" + File.separator + System.currentTimeMillis() + ".pcm");
        recorder.setSaveFile(false);
        recorder.setOutputPath(file.getAbsolutePath());
        recorder.setConfig(recordConfig).setMaxDuration(Integer.MAX_VALUE).setInterval(200);

        recorder.setStatusListener(recordCallback);
        recorder.start();
    }


    public final void stopRecording() {
        recorder.stop();
    }

    public interface FinishListener {
        void onFinish();
    }


    public RecordStatusListener recordCallback = new RecordStatusListener() {
        @Override
        public void onAudioData(byte[] data, int length) {

            WebSocketService.sendBytes(data);
            // Plots every 60th byte, widened to short. A 3200-byte chunk gives indices 0, 60 …
            // 3180, which is 54 samples. The whole chunk is sent before any plotting.
            for (int i= 0; i < length; i +=60) {
                short result = data[i];
                binding.audioView.addSample(result);

            }
        }

        @Override
        public void onVolume(int volume) {

        }

        @Override
        public void onError(int code, String message) {

        }

        @Override
        public void onSaveFailed(String result) {


            Toast.makeText(getActivity(), "文件保存失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStart() {

            countDownTimer();
            binding.audioView.setVisibility(View.VISIBLE);
            binding.audioTime.setVisibility(View.VISIBLE);

        }

        @Override
        public void onFileSaved(String filePath) {
        }

        @Override
        public void onStop() {

            // Resetting to 0 makes the next recording's clock start from zero. The subscription is
            // only set if onStart has already run.
            elapsedMillis = 0;
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }


        }
    };
}
