/*
 * Streams microphone audio to a listening service and shows the recognised text as a scrolling
 * list. getLayoutId builds the language list, which initViews needs in order to restore the saved
 * choice. initViews then wires the views and observes the view model and the service's LiveData.
 * Starting sends a start check; if the balance is enough, the service is started with the stream
 * URL. When its connectedData reports true, the recorder starts and forwards audio chunks to the
 * service. Each stop path, whether a tap, back, a disconnect or destroy, stops both the service
 * and the recorder and resets the controls.
 */
package com.quabemex.explainTranslation.activity;

import recorder.AudioRecorder;
import recorder.RecordStatusListener;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.PostListeningMessageAdapter;

import app.audio.BluetoothScoController;

import com.quabemex.explainTranslation.PostListeningService;
import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.GetCostDurationBean;
import com.quabemex.explainTranslation.bean.PostListeningMessageBean;
import com.quabemex.explainTranslation.bean.SelectLanguageCheckBean;
import com.quabemex.explainTranslation.bean.StartCheckBean;
import com.quabemex.explainTranslation.bean.StartCheckRequestBean;
import com.quabemex.explainTranslation.databinding.AcPostListeningBinding;
import com.quabemex.explainTranslation.dialog.BalanceInsufficientNewDialog;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;
import com.quabemex.explainTranslation.dialog.SecondDialog;
import com.quabemex.explainTranslation.dialog.SelectFaceToLanguageDialog;
import com.quabemex.explainTranslation.utils.MMKVUtils;
import com.gyf.immersionbar.ImmersionBar;

import navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.AppUtils;

import app.viewmodel.RoomViewModel;

import rx.Subscriber;
import rx.Subscription;

public class PostListeningActivity extends BaseActivity<AcPostListeningBinding> {
    /**
     * Set to true only when connectedData reports true, and cleared on each stop path. It decides
     * whether a tap or back starts, stops or asks before exiting.
     */
    public boolean recording = false;

    public PostListeningMessageAdapter adapter;
    /**
     * Adapter's backing list. The messageData observer drops the oldest entry before appending
     * when more than 1000 are held, so that path keeps it at 1001 or fewer. pendingData and the
     * cache in onRestart append without that check.
     */
    public List<PostListeningMessageBean> messages = new ArrayList<>();
    public RoomViewModel listeningViewModel;
    /**
     * Milliseconds shown by the clock. Each timer tick adds 1000, and the recorder's onStop resets
     * it to 0.
     */
    public long elapsedTime = 0L;
    /**
     * Assigned by startTimer. The recorder's onStop and onDestroy unsubscribe it.
     */
    public Subscription timerSubscription;
    public SelectFaceToLanguageDialog languageDialog;
    public NetworkRequestDialog requestDialog;
    /**
     * Set when the user agrees to leave for the home screen from the balance dialog. onRestart
     * clears it and retries the start check.
     */
    public boolean pendingRestart = false;
    public BalanceInsufficientNewDialog balanceDialog;

    public List<SelectLanguageCheckBean> items = new ArrayList<>();
    /**
     * One entry per stream language item from AppUtils.selectedLanguage. It stays empty when that
     * is null.
     */
    public List<SelectLanguageCheckBean> languages = new ArrayList<>();
    /**
     * Index into languages. initViews overwrites it from the saved code, or with 1 when nothing is
     * saved. If the saved code matches no entry, this default stays. An index past the end of
     * languages becomes 0.
     */
    public int selectedLanguage = 2;
    /**
     * Never started itself. Its class builds every Intent that starts or stops the service.
     */
    public PostListeningService service;
    /**
     * startCode keeps the code of the latest start check result. modelName is passed to the
     * service as an extra.
     */
    public String modelName, startCode;
    public SecondDialog exitDialog;

    /**
     * Created and reset in initViews, and started once the service reports a connection.
     */
    public BluetoothScoController statusHelper;

    //录音对象
    public AudioRecorder audioRecorder;
    //录音配置
    public AudioRecorder.RecordConfig2 audioConfig;


    /**
     * onStart and onStop bracket the elapsed-time display, and onAudioData forwards audio.
     */
    public RecordStatusListener recordListener = new RecordStatusListener() {
        @Override
        public void onStart() {
            binding.time.setVisibility(View.VISIBLE);
            startTimer();
        }

        @Override
        public void onSaveFailed(String path) {
            Toast.makeText(PostListeningActivity.this, "文件保存失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(int errorCode, String errorMsg) {

        }

        @Override
        public void onAudioData(byte[] data, int size) {
            // Each chunk from the recorder is handed to the service at the interval set in
            // startRecording.
            PostListeningService.sendBytes(data);
        }

        @Override
        public void onVolume(int volume) {

        }

        @Override
        public void onStop() {

            elapsedTime = 0L;
            // timerSubscription is assigned by startTimer, which onStart calls, so this relies on
            // onStart having run before onStop.
            if (!timerSubscription.isUnsubscribed()) {
                timerSubscription.unsubscribe();
            }
        }

        @Override
        public void onFileSaved(String voicePath) {

        }
    };

    @Override
    public int getLayoutId() {
        // Besides returning the layout id, this styles the system bars and fills languages.
        // initViews reads languages for the saved index and the first start check.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.listener_bgc)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.listener_bgc)
                .autoDarkModeEnable(true, 0.2f)
                .keyboardEnable(true)
                .init();
        // Each item gives one entry. It uses the Chinese name when AppUtils.imagePath is "zh" and
        // the English name otherwise, copies the code, model name and URL, and marks the entry as
        // downloaded.
        if (AppUtils.selectedLanguage != null){
            for (int i = 0;i < AppUtils.selectedLanguage.getStreamLangItems().size();i++){
                if (AppUtils.imagePath.equals("zh")) {

                    SelectLanguageCheckBean bean = new SelectLanguageCheckBean();
                    bean.setName(AppUtils.selectedLanguage.getStreamLangItems().get(i).getZhName());
                    bean.setCode(AppUtils.selectedLanguage.getStreamLangItems().get(i).getCode());
                    bean.setPath(AppUtils.selectedLanguage.getStreamLangItems().get(i).getModelName());
                    bean.setUrl(AppUtils.selectedLanguage.getStreamLangItems().get(i).getModelUrl());
                    bean.setIsDown(true);
                    languages.add(bean);
                }else {
                    SelectLanguageCheckBean bean = new SelectLanguageCheckBean();
                    bean.setName(AppUtils.selectedLanguage.getStreamLangItems().get(i).getEnName());
                    bean.setCode(AppUtils.selectedLanguage.getStreamLangItems().get(i).getCode());
                    bean.setPath(AppUtils.selectedLanguage.getStreamLangItems().get(i).getModelName());
                    bean.setUrl(AppUtils.selectedLanguage.getStreamLangItems().get(i).getModelUrl());
                    bean.setIsDown(true);
                    languages.add(bean);
                }
            }
        }
        return R.layout.ac_post_listening;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while recording asks for confirmation, and otherwise finishes at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (recording) {
                if (exitDialog != null && exitDialog.isShowing()) {
                    exitDialog.dismiss();
                }
                // Any exit dialog still showing is dismissed first, so only one is open at a time.
                exitDialog = new SecondDialog(this, getResources().getString(R.string.if_exit));
                exitDialog.show();
                // Runs the same steps as ExitConfirmListener.
                exitDialog.setListener(new SecondDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (exitDialog != null && exitDialog.isShowing()) {
                            exitDialog.dismiss();
                        }
                        enableChangeLayout();
                        stopService(new Intent(PostListeningActivity.this, service.getClass()));
                        stopRecording();
                        binding.time.setText("00:00:00");
                        binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
                        recording = false;

                        finish();

                    }
                });

            } else {
                finish();
            }
        }

        // Back also reaches this switch, but only the two volume keys act on it, adjusting the
        // music stream with the system volume UI. Every key returns true, so all key events are
        // consumed here.
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                break;
        }
        return true;
    }

    @Override
    public void initViews() {
        statusHelper = new BluetoothScoController(this);
        statusHelper.reset();
        // The view model carries the start check, error and usage results observed below.
        listeningViewModel = new ViewModelProvider(this).get(RoomViewModel.class);
        service = new PostListeningService();

        MMKVUtils.getInstance();
        String last = MMKVUtils.get("face_mine");
        // Example: with languages [A, B, C] and the saved code of C, the loop sets 2. With nothing
        // stored, 1 is chosen. With a single language, that 1 is at least the size, so the check
        // below turns it into 0.
        if (!last.equals("")){
            for (int i = 0;i < languages.size(); i++){
                if (languages.get(i).getCode().equals(last)){
                    selectedLanguage = i;
                    break;
                }
            }
        }else {
            selectedLanguage = 1;
        }
        if (selectedLanguage >= languages.size()) {
            selectedLanguage = 0;
        }

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PostListeningMessageAdapter(messages, this);
        binding.recycler.setAdapter(adapter);
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_back_white));
        binding.toolbar.setNavigationOnClickListener(view -> {
            if (recording) {
                if (exitDialog != null && exitDialog.isShowing()) {
                    exitDialog.dismiss();
                }
                exitDialog = new SecondDialog(this, getResources().getString(R.string.if_exit));
                exitDialog.show();
                exitDialog.setListener(new ExitConfirmListener(this));

            } else {
                finish();
            }
        });

        // Opening the screen starts listening at once when audio permission is held and languages
        // exist. Without permission, request code 100 is sent, and onRequestPermissionsResult runs
        // the same start on a grant.
        if (!AppUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 100);
        }else if (!languages.isEmpty()) {
            if (!recording) {
                if (player != null) {
                    player.release();
                    mediaPlaying = false;
                }

                // The progress dialog stays up until the start check fails, the balance is short,
                // a usage result arrives, or the service reports a connection or disconnection.
                if (requestDialog != null && requestDialog.isShowing()) {
                    requestDialog.dismiss();
                }
                requestDialog = new NetworkRequestDialog(this);
                requestDialog.show();

                StartCheckRequestBean requestBean = new StartCheckRequestBean();
                requestBean.setAsrLang(languages.get(selectedLanguage).getCode());
                // The reply arrives through getStartCheck, observed below.
                listeningViewModel.requestStartCheck(this, requestBean);
            } else {
                enableChangeLayout();
                recording = false;
                stopService(new Intent(PostListeningActivity.this, service.getClass()));
                stopRecording();
                binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
            }
        }

        adapter.setOnItemClickListener(new PostListeningMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int way) {
            }
        });

        // changeLayout is enabled here and on every stop path; it is disabled only when
        // connectedData reports true.
        enableChangeLayout();
        listeningViewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                if (requestDialog != null && requestDialog.isShowing()) {
                    requestDialog.dismiss();
                }
                Toast.makeText(PostListeningActivity.this,msg,Toast.LENGTH_SHORT).show();
            }
        });

        // With exactly one language, only the target label is shown, without a name.
        if (languages.size() > 1){
            binding.sourceText.setText(getResources().getString(R.string.target) + languages.get(selectedLanguage).getName());
        }else {
            binding.sourceText.setText(getResources().getString(R.string.target));
        }
        binding.sourceText.setOnClickListener(view -> {
            if (languages.isEmpty()) {
                return;
            }
            if (languageDialog != null && languageDialog.isShowing()) {
                languageDialog.dismiss();
            }
            // The dialog opens on the current index. LanguageSelectListener stores the new choice
            // and updates this label.
            languageDialog = new SelectFaceToLanguageDialog(PostListeningActivity.this, languages, selectedLanguage, -1, false, true);
            languageDialog.show();
            languageDialog.setOnConfirmListener(new LanguageSelectListener(PostListeningActivity.this));
        });

        // Tapping the frame toggles. When idle, it runs the same start check as on open. When
        // recording, it stops the service and recorder and resets the clock text to zero.
        binding.frame.setOnClickListener(view -> {
            if (!AppUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 100);
            }else if (!languages.isEmpty()) {
                if (!recording) {
                    if (player != null) {
                        player.release();
                        mediaPlaying = false;
                    }

                    if (requestDialog != null && requestDialog.isShowing()) {
                        requestDialog.dismiss();
                    }
                    requestDialog = new NetworkRequestDialog(this);
                    requestDialog.show();

                    StartCheckRequestBean requestBean = new StartCheckRequestBean();
                    requestBean.setAsrLang(languages.get(selectedLanguage).getCode());
                    listeningViewModel.requestStartCheck(this, requestBean);
                } else {
                    enableChangeLayout();
                    stopService(new Intent(PostListeningActivity.this, service.getClass()));
                    stopRecording();
                    binding.time.setText("00:00:00");
                    binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
                    recording = false;
                }
            }
        });

        AppUtils.autoPlay = true;
        listeningViewModel.getStartCheck().observe(this, new Observer<StartCheckBean>() {
                    @Override
                    public void onChanged(StartCheckBean bean) {
                        startCode = bean.getCode();
                        // With enough balance, any running instance of the service is stopped,
                        // then it is started again with the new stream URL. From Android O this
                        // uses startForegroundService, as the platform requires for background
                        // starts.
                        if (bean.isIsBalanceEnough()){
                            Intent intent1 = new Intent(PostListeningActivity.this,service.getClass());
                            if (AppUtils.isServiceRunning(PostListeningActivity.this,service.getClass())){
                                stopService(intent1);
                            }
                            intent1.putExtra("url",bean.getStreamUrl());
                            intent1.putExtra("modelName",modelName);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(intent1);
                            } else {
                                startService(intent1);}
                        }else {
                            // A short balance dismisses the progress dialog and offers a choice.
                            // onSure leaves for the home screen with pendingRestart set, and
                            // onCancel simply finishes.
                            if (requestDialog != null && requestDialog.isShowing()) {
                                requestDialog.dismiss();
                            }

                            if (balanceDialog != null && balanceDialog.isShowing()){
                                balanceDialog.dismiss();
                            }
                            balanceDialog = new BalanceInsufficientNewDialog(PostListeningActivity.this);
                            balanceDialog.show();
                            balanceDialog.setCallback(new BalanceInsufficientNewDialog.BalanceInsufficientNewListener() {
                                @Override
                                public void onSure() {
                                    if (balanceDialog != null && balanceDialog.isShowing()){
                                        balanceDialog.dismiss();
                                    }
                                    pendingRestart = true;
                                    AppUtils.networkReady = true;
                                    ActivityNavigator.start(PostListeningActivity.this, MainHomeActivity.class);
                                    PostListeningActivity.this.finish();

                                }

                                @Override
                                public void onCancel() {
                                    if (balanceDialog != null && balanceDialog.isShowing()){
                                        balanceDialog.dismiss();
                                    }
                                    PostListeningActivity.this.finish();
                                }
                            });
                        }
                    }
                });

        //获取使用时长
        listeningViewModel.getUnusedResult().observe(this, new Observer<GetCostDurationBean>() {
            @Override
            public void onChanged(GetCostDurationBean getCostDurationBean) {
                if (requestDialog != null && requestDialog.isShowing()) {
                    requestDialog.dismiss();
                }
            }
        });

        // true means the stream is connected: changeLayout is locked, the stop icon is shown, the
        // Bluetooth controller starts and recording begins. false tears down both the service and
        // the recorder.
        PostListeningService.connectedData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bol) {
                if (requestDialog != null && requestDialog.isShowing()) {
                    requestDialog.dismiss();
                }

                if (bol) {
                    disableChangeLayout();
                    recording = true;
                    binding.image.setImageDrawable(getDrawable(R.mipmap.icon_stop));
                    statusHelper.start();
                    startRecording();
                } else {
                    enableChangeLayout();
                    recording = false;
                    binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
                    stopService(new Intent(PostListeningActivity.this, service.getClass()));
                    stopRecording();
                }
            }
        });

        // Any value from disconnectedData, true or false, stops the service and the recorder.
        PostListeningService.disconnectedData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bol) {
                enableChangeLayout();
                recording = false;

                if (requestDialog != null && requestDialog.isShowing()) {
                    requestDialog.dismiss();
                }
                binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
                stopService(new Intent(PostListeningActivity.this, service.getClass()));
                stopRecording();
            }
        });

        PostListeningService.pendingData.observe(this, new Observer<List<PostListeningMessageBean>>() {
            @Override
            public void onChanged(List<PostListeningMessageBean> messageBeans) {
                // A whole batch is appended at once. The shared cache is cleared afterwards,
                // because onRestart also moves its contents into messages.
                messages.addAll(messageBeans);
                adapter.notifyDataSetChanged();
                AppUtils.getCache().clear();
                // The scroll to the last row runs 500 ms later. The size check there covers a list
                // that is empty by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (messages.size() != 0){
                            binding.recycler.smoothScrollToPosition(messages.size() - 1);
                        }
                    }
                },500);
            }
        });

        //ASR识别的文本
        PostListeningService.messageData.observe(this, new Observer<PostListeningMessageBean>() {
            @Override
            public void onChanged(PostListeningMessageBean bean) {
                // Both branches do the same work. The newest "temp" entry, found by searching from
                // the end, is replaced by the bean; if there is none, the bean is appended after
                // the oldest is dropped when more than 1000 are held. Example: [complete, temp]
                // plus a complete bean gives [complete, complete], and a later temp bean finds no
                // temp and is appended.
                if (bean.getType().equals("complete")){
                    boolean isTemp = false;
                    for (int i = messages.size() - 1;i >= 0; i--){
                        if (messages.get(i).getType().equals("temp")){
                            isTemp = true;
                            messages.set(i,bean);
                            break;
                        }
                    }

                    if (!isTemp){
                        if (messages.size() > 1000){
                            messages.remove(0);
                        }
                        messages.add(bean);
                    }

                    adapter.notifyDataSetChanged();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (messages.size() != 0){
                                binding.recycler.smoothScrollToPosition(messages.size() - 1);
                            }
                        }
                    },500);
                }else {
                    boolean isTemp = false;
                    for (int i = messages.size() - 1;i >= 0; i--){
                        if (messages.get(i).getType().equals("temp")){
                            isTemp = true;
                            messages.set(i,bean);
                            break;
                        }
                    }

                    if (!isTemp){
                        if (messages.size() > 1000){
                            messages.remove(0);
                        }
                        messages.add(bean);
                    }

                    adapter.notifyDataSetChanged();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (messages.size() != 0){
                                binding.recycler.smoothScrollToPosition(messages.size() - 1);
                            }
                        }
                    },500);
                }
            }
        });


    }

    public final void startTimer() {

        // Ticks on the main thread, first at once and then each second. elapsedTime is therefore
        // 1000 after the first tick and 5000 after five ticks. Each call assigns a new
        // subscription to timerSubscription.
        timerSubscription = rx.Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        elapsedTime += 1000;
                        String countTime = AppUtils.formatClock(elapsedTime);

                        binding.time.setText(countTime);
                    }
                });


    }

    public final void startRecording() {
        // Shows the recording tip, keeps the screen on and starts the wave animation.
        // stopRecording undoes each of these.
        binding.tips.setText(getResources().getString(R.string.postlistening1));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.frame.startWave();

        // A new config is built on each call. The status listener is recordListener, whose onStart
        // starts the timer and whose onAudioData feeds the service.
        audioRecorder = AudioRecorder.getInstance();
        audioConfig = new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.VOICE_COMMUNICATION,16000,16, 2);

        // Nothing is written to a file, so audio reaches the service only through onAudioData. A
        // maximum duration of Integer.MAX_VALUE keeps recording until stop is called.
        audioRecorder.setSaveFile(false);
        audioRecorder.setConfig(audioConfig).setMaxDuration(Integer.MAX_VALUE).setInterval(200);
        audioRecorder.setStatusListener(recordListener);

        audioRecorder.start();//开始录制

    }

    public final void stopRecording(){
        // Reverses startRecording's UI changes. The recorder is stopped only when present, and its
        // reference is then cleared, so a repeated call only repeats the UI resets.
        binding.tips.setText(getResources().getString(R.string.postlistening2));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.frame.stopWave();

        if (audioRecorder != null) {
            //录音不为空，停止录音
            audioRecorder.stop();
            audioRecorder = null;
        }
    }

    /**
     * Released when a start check begins, and released and set to null in onDestroy.
     */
    public MediaPlayer player = new MediaPlayer();
    public boolean mediaPlaying = false;

    @Override
    public void onRestart() {
        super.onRestart();

        // Runs only after the balance dialog's onSure set the flag. It retries the same start flow
        // as the frame tap, with the permission check first.
        if (pendingRestart) {
            pendingRestart = false;
            if (!AppUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 100);
            }else {
                if (!recording) {
                    if (player != null) {
                        player.release();
                        mediaPlaying = false;
                    }

                    if (requestDialog != null && requestDialog.isShowing()) {
                        requestDialog.dismiss();
                    }
                    requestDialog = new NetworkRequestDialog(this);
                    requestDialog.show();

                    StartCheckRequestBean requestBean = new StartCheckRequestBean();
                    requestBean.setAsrLang(languages.get(selectedLanguage).getCode());
                    listeningViewModel.requestStartCheck(this, requestBean);
                } else {
                    enableChangeLayout();
                    recording = false;
                    stopService(new Intent(PostListeningActivity.this, service.getClass()));
                    stopRecording();
                    binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
                }
            }
        }

        // Messages left in AppUtils' cache are appended and the cache is cleared, so a later
        // pendingData batch does not see them again.
        if (AppUtils.getCache().size() > 0){
            messages.addAll(AppUtils.getCache());
            adapter.notifyDataSetChanged();
            AppUtils.getCache().clear();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (messages.size() != 0){
                        binding.recycler.smoothScrollToPosition(messages.size() - 1);
                    }
                }
            },500);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        // Runs even when nothing is recording. stopRecording only stops a recorder that exists.
        stopService(new Intent(PostListeningActivity.this, service.getClass()));
        stopRecording();
        // timerSubscription stays null if recording never started, hence the null check.
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        if (player != null) {
            player.release(); // 释放MediaPlayer资源
            player = null; // 将引用置为null
            mediaPlaying = false; // 重置状态
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 100 is the request code used by every permission request in this class. On a
            // grant, the same start or stop flow as in initViews runs.
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (!AppUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 100);
                    }else if (!languages.isEmpty()) {
                        if (!recording) {
                            if (player != null) {
                                player.release();
                                mediaPlaying = false;
                            }

                            if (requestDialog != null && requestDialog.isShowing()) {
                                requestDialog.dismiss();
                            }
                            requestDialog = new NetworkRequestDialog(this);
                            requestDialog.show();

                            StartCheckRequestBean requestBean = new StartCheckRequestBean();
                            requestBean.setAsrLang(languages.get(selectedLanguage).getCode());
                            listeningViewModel.requestStartCheck(this, requestBean);
                        } else {
                            enableChangeLayout();
                            recording = false;
                            stopService(new Intent(PostListeningActivity.this, service.getClass()));
                            stopRecording();
                            binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
                        }
                    }
                }
                break;
        }
    }

    public final void disableChangeLayout() {
        // Disabled only by connectedData reporting true. enableChangeLayout turns it back on at
        // each stop.
        binding.changeLayout.setEnabled(false);
    }

    public final void enableChangeLayout() {
        binding.changeLayout.setEnabled(true);
    }

}
