/*
 * Runs a two-language speaking session screen. Tapping the frame opens a room dialog, and entering
 * a room starts Mode2Service. The service's connectedSignal then switches the screen into the
 * connected state, where the start and stop buttons send JSON control messages and recordListener
 * streams microphone buffers to the service. Recognised text arriving on speakingSignal is
 * appended to messages, which the RecyclerView adapter shares, and tapping a row speaks it with
 * text-to-speech. The connected flag, selectedIndex and the recorder fields are shared across
 * these paths; every disconnect path (disconnectSignal, a failed connectedSignal after success,
 * the confirm dialog, onStop) resets the same views, stops recording and stops the service.
 */
package com.quabemex.explainTranslation.activity;

import app.audio.TextToSpeechHelper;

import recorder.AudioRecorder;
import recorder.RecordStatusListener;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MessageAdapter;

import com.quabemex.explainTranslation.Mode2Service;
import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.Mode2Bean;
import com.quabemex.explainTranslation.databinding.AcMode2Binding;
import com.quabemex.explainTranslation.dialog.DisConnectDialog;
import com.quabemex.explainTranslation.dialog.Mode2Dialog;
import com.quabemex.explainTranslation.dialog.RecordDialogFragment;
import com.quabemex.explainTranslation.dialog.SecondDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.AppUtils;
import app.util.FloatAnimator;

import app.viewmodel.ConnectionViewModel;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class Mode2Activity extends BaseActivity<AcMode2Binding>  {

    public ConnectionViewModel viewModel;
    public Mode2Service service;
    public AudioHandler audioHandler;
    public MessageAdapter adapter;
    /**
     * Backing list handed to MessageAdapter by reference; it is only appended to, and each append
     * is followed by notifyItemInserted at the new last index so the adapter stays in step.
     */
    public List<Mode2Bean> messages = new ArrayList<>();
    /**
     * Set only by a successful connectedSignal and cleared by every teardown path; it decides
     * whether back and frame taps ask for confirmation and whether teardown runs on a failure
     * signal.
     */
    public boolean connected = false;
    public ProgressDialog progressDialog;
    public DisConnectDialog disconnectDialog;
    /**
     * Spinner position from spinnerSpeak, used as an index into languages both for the startSpeech
     * message and for AppUtils.sourceLanguage; 0 selects "zh" and 1 selects "en".
     */
    public int selectedIndex = 0;
    public PopupWindow popupWindow;
    public FloatAnimator floatAnimator;
    /**
     * alpha holds the last window alpha written by fadeWindow; reverse picks the fade direction
     * and is flipped when each fade ends.
     */
    public float alpha = 1.0f;
    public boolean reverse = false;
    public Subscription timerSubscription;
    /**
     * Recording time shown in binding.time; startTimer adds 1000 per tick and
     * recordListener.onStop resets it to 0.
     */
    public long elapsedMillis;
    public Mode2Dialog modeDialog;
    public SecondDialog secondDialog;
    public RecordDialogFragment recordDialog;
    /**
     * Guards every recordDialog.dismiss() call, so the dialog is only dismissed while this flag is
     * true.
     */
    public boolean recordDialogShown;
    public List<String> languages = Arrays.asList("zh", "en");

    static {
        // Loaded once, when the class is initialised; if the native library cannot be found, class
        // loading fails with UnsatisfiedLinkError.
        System.loadLibrary("sherpa-onnx-jni");
    }


    @Override
    public int getLayoutId() {
        // Status and navigation bars are styled here, before the layout id is returned.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f).keyboardEnable(true).init();
        return R.layout.ac_mode2;
    }

    @Override
    public void initViews() {

        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(ConnectionViewModel.class);

        binding.toolbarTitle.setText("商务模式");
        popupWindow = new PopupWindow(this);
        floatAnimator = new FloatAnimator();
        // The handler keeps only a weak reference to this activity; see AudioHandler.
        audioHandler = new AudioHandler(this);
        // Called now so the spinner listener is installed and selectedIndex tracks the selection
        // from the first render.
        enableControls();


        // Local helper captured by the item click listener below, so it lives as long as that
        // listener.
        TextToSpeechHelper textToSpeechHelper = new TextToSpeechHelper();
        textToSpeechHelper.initTts(this);
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_fanhui));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        binding.send.setOnClickListener(Mode2Activity::onSendClick);
        binding.stop.setOnClickListener(this::onStopClick);
        binding.start.setOnClickListener(this::onStartClick);

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(this, messages);
        binding.recycler.setAdapter(adapter);
        //点击播放英文
        adapter.setItemClickListener(new MessageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // While the service is speaking, playback is refused and a toast is shown instead.
                if (AppUtils.isPlaying()) {
                    Toast.makeText(Mode2Activity.this, "请先停止后，再点击播放", Toast.LENGTH_SHORT).show();

                } else {
                    // The voice is set to "en" before every playback, whatever language the
                    // message is in.
                    textToSpeechHelper.setVoiceByName("en");
                    textToSpeechHelper.speakText(messages.get(position).getText());
                }


            }
        });


        // This instance is used only for its class, to build the Intents for startService and
        // stopService; Android creates the running service itself.
        service = new Mode2Service();

        binding.frame.setOnClickListener(this::onFrameClick);

        // Observer bound to this activity's lifecycle, so it runs on the main thread. Null or
        // empty texts are dropped; otherwise the item is appended and a scroll to the last row is
        // posted 500 ms later. The size check inside the delayed runnable keeps an empty list from
        // scrolling to index -1.
        Mode2Service.speakingSignal.observe(this, new Observer<Mode2Bean>() {
            @Override
            public void onChanged(Mode2Bean str) {

                if (str.getText() != null) {
                    if (!str.getText().equals("")) {
                        messages.add(str);
                        adapter.notifyItemInserted(messages.size() - 1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (messages.size() != 0) {
                                    binding.recycler.smoothScrollToPosition(messages.size() - 1);
                                }
                            }
                        }, 500);
                    }
                }


            }

        });

        // On success the screen enters the connected state. On failure the disconnect dialog is
        // closed and controls are re-enabled, and the full teardown runs only if a connection had
        // already succeeded, so a failed first attempt just shows the failure toast.
        Mode2Service.connectedSignal.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (success) {
                    connected = true;
                    binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_jieshu));
                    binding.button.setText("结束讲话");
                    Toast.makeText(Mode2Activity.this, "连接成功", Toast.LENGTH_SHORT).show();

                } else {
                    if (disconnectDialog != null && disconnectDialog.isShowing()) {
                        disconnectDialog.dismiss();
                    }
                    enableControls();
                    if (connected) {
                        connected = false;
                        binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_jianghua));
                        binding.button.setText("点我开始讲话");
                        binding.time.setVisibility(View.GONE);
                        binding.audioView.setVisibility(View.GONE);
                        stopRecording();
                        stopService(new Intent(Mode2Activity.this, service.getClass()));
                    }
                    Toast.makeText(Mode2Activity.this, "连接失败", Toast.LENGTH_SHORT).show();
                }

            }

        });

        // The service is stopped on every disconnect signal, even when not connected; the UI reset
        // and stopRecording run only if connected was still true, and enableControls runs in both
        // cases.
        Mode2Service.disconnectSignal.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object v) {
                stopService(new Intent(Mode2Activity.this, service.getClass()));

                if (connected) {
                    connected = false;
                    binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_jianghua));
                    binding.button.setText("点我开始讲话");
                    binding.time.setVisibility(View.GONE);
                    binding.audioView.setVisibility(View.GONE);
                    stopRecording();
                }

                enableControls();
            }
        });

        binding.setting.setOnClickListener(this::onSettingClick);

    }


    /**
     * While connected, leaving needs confirmation through SecondDialog; any dialog still showing
     * is dismissed before a new one replaces the field. When not connected, the activity finishes
     * at once.
     */
    private void onBackClick(View view) {
        if (connected) {

            if (secondDialog != null && secondDialog.isShowing()) {
                secondDialog.dismiss();
            }
            secondDialog = new SecondDialog(this, "是否退出？");
            secondDialog.show();

            secondDialog.setListener(new SecondDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (secondDialog != null && secondDialog.isShowing()) {
                        secondDialog.dismiss();
                    }
                    finish();
                }
            });

        } else {
            finish();
        }


    }


    /**
     * Each call installs a new item-selected listener that replaces the previous one, so calling
     * this repeatedly from teardown paths is harmless.
     */
    public final void enableControls() {

        binding.setting.setEnabled(true);
        binding.spinnerSpeak.setEnabled(true);
        binding.spinnerSpeak.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                selectedIndex = position;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    //录音状态监听
    public RecordStatusListener recordListener = new RecordStatusListener() {
        // Shows the timer and waveform views and starts the one-second timer when recording
        // begins.
        @Override
        public void onStart() {

            binding.time.setVisibility(View.VISIBLE);
            startTimer();
            binding.audioView.setVisibility(View.VISIBLE);

        }

        // The whole buffer goes to the service; the waveform gets every 300th byte cast to short,
        // so a 6400-byte buffer adds 22 samples (i = 0, 300, …, 6300).
        @Override
        public void onAudioData(byte[] data, int length) {

            Mode2Service.sendAudio(data);
            for (int i = 0; i < length; i += 300) {
                binding.audioView.addSample((short) data[i]);
            }


        }


        // Clearing elapsedMillis and ending the interval subscription makes the next onStart count
        // from zero again.
        @Override
        public void onStop() {
            elapsedMillis = 0;
            if (!timerSubscription.isUnsubscribed()) {
                timerSubscription.unsubscribe();
            }

        }


        @Override
        public void onError(int n, String msg) {

        }


        @Override
        public void onSaveFailed(String path) {

            Toast.makeText(Mode2Activity.this, "文件保存失败", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onFileSaved(String path) {
        }

        @Override
        public void onVolume(int db) {

        }
    };
    public AudioRecorder recorder;
    public AudioRecorder.RecordConfig2 recordConfig;
    public int channels = 1;
    /**
     * At 16000 samples per second and 16 bits per sample, one second of single-channel audio is
     * 32000 bytes.
     */
    public int sampleRate = 16000;
    public int bitsPerSample = 16;
    public int encoding = 2;


    /**
     * Builds a fresh recorder configured for the voice-communication source with the fields above
     * and starts it; callbacks arrive through recordListener.
     */
    public final void startRecording() {

        // Any running recorder is stopped first; a new recorder is created on every start, and
        // stopRecording clears the field again.
        stopRecording();
        recorder = AudioRecorder.create();
        recordConfig =
                new AudioRecorder.RecordConfig2(
                        MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                        sampleRate,
                        bitsPerSample,
                        encoding);
        recorder.setDebug(false);
        // Integer.MAX_VALUE is the largest int value, passed as the maximum duration.
        recorder.setConfig(recordConfig).setMaxDuration(Integer.MAX_VALUE)
                .setInterval(200);
        // The listener is attached before start() so callbacks from the beginning of recording
        // reach recordListener.
        recorder.setStatusListener(recordListener);
        recorder.start();

    }


    /**
     * Any previous subscription is cancelled first so that two intervals never both add to
     * elapsedMillis. The first tick fires at once, so the display shows the 1000 ms value
     * immediately; after three ticks elapsedMillis is 3000.
     */
    public final void startTimer() {

        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        timerSubscription = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object value) {
                        // Update every second
                        elapsedMillis += 1000;
                        String timerText = AppUtils.formatClock(elapsedMillis);
                        binding.time.setText(timerText);
                    }
                });

    }


    /**
     * Nulling the field after stop() makes repeated calls do nothing, which the many teardown
     * paths rely on.
     */
    public final void stopRecording() {
        if (recorder != null) {
            recorder.stop();
            recorder = null;
        }
    }


    /**
     * Every time the activity stops, the session is ended: dialogs closed, connected cleared,
     * views reset, recording stopped and the service stopped. The next session needs a new frame
     * tap.
     */
    @Override
    public void onStop() {

        enableControls();
        if (disconnectDialog != null && disconnectDialog.isShowing()) {

            disconnectDialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        connected = false;
        binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_jianghua));
        binding.button.setText("点我开始讲话");
        binding.time.setVisibility(View.GONE);
        binding.audioView.setVisibility(View.GONE);
        stopRecording();
        stopService(new Intent(this, service.getClass()));

        if (recordDialogShown) {
            recordDialog.dismiss();
        }


        // super.onStop() runs only after the local teardown.
        super.onStop();
    }

    @Override
    public void onDestroy() {

        // Stopping a service that is not running has no effect, so calling this after onStop has
        // already stopped it is harmless.
        stopService(new Intent(this, service.getClass()));
        if (recordDialogShown) {
            recordDialog.dismiss();
        }

        super.onDestroy();

    }


    /**
     * The back key follows the same confirm-or-finish rule as onBackClick. The volume keys adjust
     * the music stream with the system volume UI shown. Every branch returns true, so the activity
     * reports every key as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (connected) {
                if (secondDialog != null && secondDialog.isShowing()) {
                    secondDialog.dismiss();
                }
                secondDialog = new SecondDialog(this, "是否退出？");
                secondDialog.show();
                secondDialog.setListener(new SecondDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (secondDialog != null && secondDialog.isShowing()) {
                            secondDialog.dismiss();
                        }
                        finish();
                    }
                });
            } else {
                finish();

            }
        }

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:

                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
        }

        return true;
    }


    //开始录音
    private void onStartClick(View view) {

        // The start message is sent before recording begins, so audio never reaches the service
        // ahead of it. The language is the one selected in the spinner.
        Mode2Service.sendText("{\"type\":\"startSpeech\",\"lang\":\"" + languages.get(selectedIndex) + "\"}");
        // The settings button and language spinner stay locked while speaking, because the
        // language has already been sent in startSpeech.
        disableControls();
        startRecording();

    }


    /**
     * Only the enabled state is changed; the spinner listener stays installed, and enableControls
     * turns both views back on.
     */
    public final void disableControls() {

        binding.setting.setEnabled(false);
        binding.spinnerSpeak.setEnabled(false);

    }


    //停止录音
    private void onStopClick(View view) {

        // The recorder is halted before stopSpeech is sent, mirroring the start order so that the
        // control message closes the audio stream.
        enableControls();
        stopRecording();
        Mode2Service.sendText("{\"type\":\"stopSpeech\"}");

    }


    /**
     * Static and stateless; it sends a fixed text over the same sendText channel as the JSON
     * control messages.
     */
    public static void onSendClick(View view) {

        Mode2Service.sendText("今天的天气不错，出了太阳");

    }


    /**
     * The weak reference lets a queued message arrive after the activity is gone without keeping
     * it alive; such messages are skipped. msg.obj must be a byte array.
     */
    public static class AudioHandler extends Handler {
        public WeakReference<Mode2Activity> activityRef;

        public AudioHandler(Mode2Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Mode2Activity activity = activityRef.get();
            if (activity != null) {
                // 处理消息并操作 activity
                byte[] audio = (byte[]) msg.obj;
                // Each message gets its own thread, so conversion and recognition run off the main
                // thread, and exceptions there are caught and dropped.
                Thread recognizerThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // Each byte is divided by 32768, so 64 becomes 0.001953125 and -128
                            // becomes -0.00390625.
                            float[] samples = new float[audio.length];
                            for (int i = 0; i < audio.length; i++) {
                                samples[i] = audio[i] / 32768.0f;
                            }
                            activity.onRecognizeStreamAudio(samples);

                        } catch (Exception e) {

                        }

                    }
                });
                recognizerThread.start();

            }
        }
    }


    private void onFrameClick(View view) {

        // Taps that AppUtils.isRapidClick reports as too quick are ignored, so one tap cannot open
        // two dialogs.
        if (AppUtils.isRapidClick()) {
            return;
        }

        if (!connected) {
            if (modeDialog != null && modeDialog.isShowing()) {
                modeDialog.dismiss();
            }
            modeDialog = new Mode2Dialog(this);
            modeDialog.show();

            modeDialog.setListener(new Mode2Dialog.RoomListener() {
                @Override
                public void onRoomEntered(String roomName) {

                    // Room name and source language are stored in AppUtils statics before
                    // startService, so they are already set when the service is started. connected
                    // stays false until connectedSignal reports success.
                    AppUtils.inputText = roomName;
                    AppUtils.sourceLanguage = languages.get(selectedIndex);
                    modeDialog.dismiss();
                    startService(new Intent(Mode2Activity.this, service.getClass()));

                }
            });


        } else {
            if (secondDialog != null && secondDialog.isShowing()) {
                secondDialog.dismiss();
            }
            secondDialog = new SecondDialog(this, "是否断开连接？");
            secondDialog.show();


            // Confirming a disconnect runs the same reset as the other teardown paths, then stops
            // the service.
            secondDialog.setListener(new SecondDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (secondDialog != null && secondDialog.isShowing()) {
                        secondDialog.dismiss();
                    }
                    connected = false;
                    binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_jianghua));
                    binding.button.setText("点我开始讲话");
                    binding.time.setVisibility(View.GONE);
                    binding.audioView.setVisibility(View.GONE);
                    stopRecording();
                    enableControls();
                    stopService(new Intent(Mode2Activity.this, service.getClass()));

                    if (recordDialogShown) {
                        recordDialog.dismiss();
                    }
                }
            });
        }


    }


    // 未创建识别流，样本不做处理
    private void onRecognizeStreamAudio(float[] samples) {


    }


    /**
     * The settings button opens the popup menu.
     */
    private void onSettingClick(View view) {

        showPopup();

    }


    /**
     * The shared PopupWindow is reused, but its content view is inflated again on every call. It
     * drops down under the settings button, shifted 100 pixels left. fadeWindow runs once on show
     * and once on dismiss, and the reverse flag makes the two fades go in opposite directions.
     */
    public final void showPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_add, null);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000000));
        popupWindow.setAnimationStyle(R.style.pop_add);
        // 设置点击窗口外部可以关闭窗口
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(binding.setting, -100, 0);
        fadeWindow();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                fadeWindow();
            }
        });

        TextView tv_1 = popupWindow.getContentView().findViewById(R.id.tv_1);
        tv_1.setOnClickListener(this::onInstallTtsClick);

    }

    /**
     * The popup is dismissed first, which starts the fade back, and then the standard action for
     * installing text-to-speech data is launched.
     */
    private void onInstallTtsClick(View view) {
        popupWindow.dismiss();
        Intent installIntent = new Intent();
        installIntent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
        startActivity(installIntent);
    }


    //设置透明度
    public final void setWindowAlpha(float alpha) {
        // The alpha applies to the whole activity window, and FLAG_DIM_BEHIND is added again on
        // every call.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    //窗口透明渐变进出
    public final void fadeWindow() {

        // With progress p, reverse false gives alpha 1.7 - p, so p = 0.7 yields 1.0 and p = 1.0
        // yields 0.7; reverse true uses p directly, so 0.7 rises to 1.0. The popup show therefore
        // dims the window and the following dismiss restores it.
        floatAnimator.setAnimationParams(0.7f, 1.0f, 500);
        floatAnimator.setUpdateListener(new FloatAnimator.UpdateListener() {
            @Override
            public void onUpdate(float progress) {
                alpha = reverse ? progress : 1.7f - progress;
                setWindowAlpha(alpha);
            }

        });
        floatAnimator.setEndListener(new FloatAnimator.EndListener() {
            @Override
            public void onEnd(Animator animator) {
                // The direction flips only when a fade ends, so the next call runs the other way.
                reverse = !reverse;
            }
        });
        // Both listeners are replaced before every start, so each fade reads the current value of
        // reverse.
        floatAnimator.startAnimation();

    }


}
