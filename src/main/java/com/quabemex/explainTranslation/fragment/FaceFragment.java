/*
 * Runs a two-speaker face-to-face speech translation screen. Either talk button asks the view
 * model for a start check, then starts FaceToFaceNew3Service with the returned stream URL; once
 * the service reports a connection, the microphone is recorded and each chunk is forwarded to the
 * service. Results from the service and the view model become rows in listNew, which is persisted
 * as JSON under "faceListBean" and shown by FaceToFaceAiAdapter, and returned Base64 PCM is played
 * on a background executor to the speaker or a Bluetooth SCO device. The flags isSpeak, isMine,
 * isHer and isPlay are shared by clicks, observers and playback threads, and initData runs once,
 * from the first onResume.
 */
package com.quabemex.explainTranslation.fragment;

import app.audio.BluetoothScoController;

import recorder.AudioRecorder;
import recorder.RecordStatusListener;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FaceToFaceAiAdapter;
import navigation.ActivityNavigator;
import app.util.AppUtils;
import app.viewmodel.RoomViewModel;

import com.quabemex.explainTranslation.FaceToFaceNew3Service;
import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.activity.RechargeDurationActivity;
import com.quabemex.explainTranslation.bean.FaceToFaceCheckBean;
import com.quabemex.explainTranslation.bean.FaceToFaceMessage3Bean;
import com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean;
import com.quabemex.explainTranslation.bean.GetAudioUrlBean;
import com.quabemex.explainTranslation.bean.SelectLanguageCheckBean;
import com.quabemex.explainTranslation.bean.StartCheckBean;
import com.quabemex.explainTranslation.bean.UpdateAppInfo;
import com.quabemex.explainTranslation.databinding.FragmentFaceToFaceBinding;
import com.quabemex.explainTranslation.dialog.BalanceInsufficientDialog;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;
import com.quabemex.explainTranslation.dialog.SelectFaceToLanguageDialog;
import com.quabemex.explainTranslation.dialog.TextTranslationDialog;
import com.quabemex.explainTranslation.utils.MMKVUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ycbjie.ycupdatelib.UpdateFragment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FaceFragment extends Fragment {
    /**
     * Obtained in onCreateView through ViewModelProvider(requireActivity()), so it is scoped to
     * the host activity rather than to this fragment's view; all LiveData observed in initData
     * comes from it or from static events on the service.
     */
    private RoomViewModel mViewModel;
    private FragmentFaceToFaceBinding mBinding;
    /**
     * 第一次加载
     */
    private boolean visibleToUser;
    private LinearLayoutManager layoutManager;
    private FaceToFaceAiAdapter faceToFaceNewAdapter;
    private SelectFaceToLanguageDialog languageDialog;
    private String appVersionName;
    /**
     * True from the first speaker's start tap until the session ends; while set, frame2 taps
     * return early, record() switches to Bluetooth SCO input and play22 plays to the built-in
     * speaker, after which play22 clears it.
     */
    private boolean isMine = false;
    /**
     * Index into language of the chosen target language, restored from the "face_mine" key on
     * every onResume and written back when the picker confirms; both talk buttons send
     * language.get(mine_position).getCode() as the target.
     */
    private int mine_position = 0;
    /**
     * Filled once in onCreateView from AppUtils.selectedLanguage with a display name and code per
     * entry; it stays empty when AppUtils.selectedLanguage is null.
     */
    private List<SelectLanguageCheckBean> language = new ArrayList<>();
    /**
     * True from a start tap until the user stops, the service completes, an error arrives or the
     * connection drops; it decides whether the next tap on the active button starts or stops, and
     * whether a row tap during a session sends playEnd.
     */
    private boolean isSpeak = false;
    private int appVersionCode = -1;
    /**
     * Conversation rows, newest last. Adapter notifications use indexes into this list, so every
     * insert or removal here must be followed by the matching notifyItem call at the same index.
     */
    private List<FaceToFaceMessageNewBean> listNew = new ArrayList<>();
    /**
     * listNew.size() right after the latest append, used as a 1-based pointer to the current row
     * (size - 1 is its index); the connected handler resets it to -1 so a new session never merges
     * into a row left over from an earlier one.
     */
    private int size = -1;
    private boolean isStart = false;
    private boolean isHer = false;
    private Handler handler;
    private Runnable runnable;
    private NetworkRequestDialog networkRequestDialog;
    private TextTranslationDialog translationDialog;
    /**
     * Only its class is used, to build the Intents that start, stop and probe the running service;
     * audio and text are sent through the service's static methods.
     */
    private FaceToFaceNew3Service mService;
    /**
     * Subscription of the once-per-second timer; assigned by countDownTimer when the recorder
     * starts and unsubscribed when it stops.
     */
    private Subscription subscribe;
    /**
     * Elapsed session time shown in the time view; set to 0 on every connect or failed connect,
     * then raised by 1000 per timer tick.
     */
    private long currentMilliseconds;
    private ExecutorService executor;
    /**
     * Most recently created playback track, kept so stopPlaying can stop it from the main thread
     * while the executor thread is still writing to it.
     */
    private AudioTrack audioTrack;
    /**
     * Non-null only between record()/recordRight() and stopRecord(); each start creates a new
     * recorder that shares statusListener.
     */
    private AudioRecorder idealRecorder;
    private AudioRecorder.RecordConfig2 recordConfig;
    private BluetoothScoController helper;
    private BalanceInsufficientDialog balanceInsufficientDialog;
    /**
     * Only logs SCO connection changes; registered at the end of initData and unregistered in
     * onDestroy.
     */
    private final BroadcastReceiver scoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is returned when the extra is absent, which matches neither branch, so such
            // broadcasts are ignored.
            int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
            if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                Log.e("byte 长度","SCO 连接成功");
            } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                Log.e("byte 长度","SCO 连接断开");
            }

        }
    };

    /**
     * Links the recorder to the session: starting shows the running clock, stopping stops it, and
     * every captured buffer is forwarded to the service.
     */
    private RecordStatusListener statusListener = new RecordStatusListener() {

        @Override
        public void onStart() {
            // Recorder start and clock start are tied together, so the displayed time counts
            // recording time, not connection time.
            countDownTimer();
        }

        @Override
        public void onStop() {
            // subscribe is assigned in onStart, so a stop callback must follow a start.
            if (!subscribe.isUnsubscribed()) {
                subscribe.unsubscribe();
            }
        }

        @Override
        public void onVolume(int volume) {
        }

        @Override
        public void onFileSaved(String path) {
        }

        @Override
        public void onSaveFailed(String message) {
            // Only save failures are reported to the user; onError and volume updates are ignored.
            Toast.makeText(getActivity(), "文件保存失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
        }

        @Override
        public void onAudioData(byte[] data, int length) {
            // Raw recorder bytes go straight to the service through its static sendAudio, with no
            // buffering here, so chunk size follows the recorder's configuration.
            FaceToFaceNew3Service.sendAudio(data);
        }
    };

    private void countDownTimer() {
        // interval(0, 1000) emits immediately and then every second; because onNext adds 1000
        // before formatting, the first tick after a connect shows 1000 ms and the tick at 2 s
        // shows 3000 ms.
        subscribe = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                // 回调到主线程更新UI
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        currentMilliseconds += 1000;
                        String formatClock = AppUtils.formatClock(currentMilliseconds);
                        // Safe to touch the binding here only because observeOn moved delivery to
                        // the main thread; the interval itself ticks on a background scheduler.
                        mBinding.time.setText(formatClock);
                    }
                });
    }

    /**
     * Re-enables the first speaker's button and its icon; play1 calls it on every exit path.
     */
    private void frame() {
        mBinding.frame1.setEnabled(true);
        mBinding.mine.setEnabled(true);
    }

    private View mView;

    /**
     * Reads the installed versionCode and versionName; if the package lookup fails, appVersionCode
     * stays -1, so any non-negative server version number counts as newer.
     */
    private void getVersionID() {
        PackageInfo packInfo = null;
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            appVersionCode = packInfo.versionCode;
            appVersionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        getVersionID();
        // Bound to the main looper explicitly; onPause uses it only to remove runnable.
        handler = new Handler(Looper.getMainLooper());
        // A message from the view model always becomes a new row, with no merge, unlike service
        // messages; the list is trimmed, appended, persisted and scrolled.
        mViewModel.getFaceToFaceMessage().observe(this, new Observer<FaceToFaceMessage3Bean>() {
            @Override
            public void onChanged(FaceToFaceMessage3Bean messageBean) {
                // Any arriving message hides the empty-history hint and closes the text and
                // progress dialogs.
                mBinding.tips.setVisibility(View.GONE);
                if (translationDialog != null && translationDialog.isShowing()){
                    translationDialog.dismiss();
                }
                if (networkRequestDialog != null && networkRequestDialog.isShowing()){
                    networkRequestDialog.dismiss();
                }
                // Caps the history at 50 rows: at 50 or more the oldest row's saved audio files
                // are deleted and the row removed before appending, e.g. 50 rows become 49, then
                // 50 again after the add.
                if (listNew.size()> 49){
                    if (listNew.get(0).getDataBean() != null){
                        for (int i = 0; i < listNew.get(0).getDataBean().size(); i++) {
                            AppUtils.deleteFileIfExists(listNew.get(0).getDataBean().get(i).getPath());
                        }
                    }
                    listNew.remove(0);
                    // The removal is notified before the insert so that adapter positions shift
                    // together with listNew and the later notifyItemInserted(size - 1) points at
                    // the new last row.
                    faceToFaceNewAdapter.notifyItemRemoved(0);
                }
                // Each row gets one AudioData holding the message's Base64 audio and msgId; that
                // msgId is what the getAudioUrl observer matches when it later fills in audio for
                // this entry.
                FaceToFaceMessageNewBean bean = new FaceToFaceMessageNewBean();
                bean.setMsgId(messageBean.getMsgId());
                List<FaceToFaceMessageNewBean.AudioData> dataBean = new ArrayList<>();
                bean.setMe(messageBean.getMe());
                bean.setSourceLang(messageBean.getSourceLang());
                bean.setTargetLang(messageBean.getTargetLang());
                bean.setTargetText(new StringBuilder(messageBean.getTargetText()));
                FaceToFaceMessageNewBean.AudioData audioData = new FaceToFaceMessageNewBean.AudioData();
                audioData.setAudioData(messageBean.getAudioData());
                dataBean.add(audioData);
                audioData.setMsgId(messageBean.getMsgId());
                bean.setDataBean(dataBean);
                bean.setSourceText(new StringBuilder(messageBean.getSourceText()));
                bean.setPlay(false);
                listNew.add(bean);

                // size becomes the new count, so size - 1 is the index of the row just added, e.g.
                // 12 rows after the add gives index 11.
                size = listNew.size();
                faceToFaceNewAdapter.notifyItemInserted(size-1);
                /*保存数据到文件*/
                MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));
                // new Handler() uses the calling thread's looper, which is the main thread inside
                // an observer; the 200 ms delay lets the RecyclerView lay out the inserted row
                // before scrolling.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listNew.size() != 0) {
                            mBinding.recycler.scrollToPosition(listNew.size());
                        }
                    }
                }, 200);
            }
        });
        // Offers an in-app update when the server reports one whose version number is above the
        // installed versionCode.
        mViewModel.getAppUpdate().observe(this, new Observer<UpdateAppInfo>() {
            @Override
            public void onChanged(UpdateAppInfo updateAppInfo) {
                if (networkRequestDialog != null && networkRequestDialog.isShowing()){
                    networkRequestDialog.dismiss();
                }
                // isIsExist() false means there is no update record, so nothing else is read from
                // the object.
                if (!updateAppInfo.isIsExist()){
                    return;
                }
                String i = updateAppInfo.getVersionNumber();
                // versionNumber is parsed as a decimal integer and compared to versionCode, e.g.
                // "42" against an installed 41 opens the update fragment and "41" does not.
                if (Integer.parseInt(i) > appVersionCode) {
                    UpdateFragment.showFragment(getActivity(), 1 == 1, updateAppInfo.getVersionFileDownloadLink(), "explainTranslation", getResources().getString(R.string.update), "com.quabemex.explainTranslation", "");
                }
            }
        });
        mService = new FaceToFaceNew3Service();
        // Restores the saved history before the adapter is created; a missing or empty string
        // keeps the initial empty list.
        String listData = MMKVUtils.getInstance().getString("faceListBean");
        if (listData != null && !listData.equals("")) {
            // Gson builds a new list object, so this must happen before submitList; later code
            // mutates listNew in place and relies on the adapter holding the same rows.
            listNew = new Gson().fromJson(listData, new TypeToken<List<FaceToFaceMessageNewBean>>() {
            }.getType());
        }
        layoutManager = new LinearLayoutManager(getContext());
        mBinding.recycler.setLayoutManager(layoutManager);
        // Item animations are off, so the frequent notifyItemChanged calls for play state redraw
        // rows in place.
        mBinding.recycler.setItemAnimator(null);
        faceToFaceNewAdapter = new FaceToFaceAiAdapter(getContext());
        mBinding.recycler.setAdapter(faceToFaceNewAdapter);
        faceToFaceNewAdapter.submitList(listNew);
        // Only restored history triggers this initial scroll, delayed 500 ms so the first layout
        // pass has completed.
        if (listData != null && !listData.equals("")){
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    if (listNew.size() !=0){
                        mBinding.recycler.scrollToPosition(listNew.size());
                    }
                }
            }, 500);
        }
        // The hint shows only for an empty history; every incoming message hides it again.
        if (listNew.size() == 0){
            mBinding.tips.setVisibility(View.VISIBLE);
        }else {
            mBinding.tips.setVisibility(View.GONE);
        }
        // Opens the target-language picker with the current mine_position preselected; confirming
        // stores the index under "face_mine" and relabels the button. noHandover disables this
        // view while connected, so the target cannot change mid-session.
        mBinding.sourceText.setOnClickListener(v -> {
            if (languageDialog != null && languageDialog.isShowing()) {
                languageDialog.dismiss();
            }
            languageDialog = new SelectFaceToLanguageDialog(getContext(), language, mine_position, -1, false, true);
            languageDialog.show();
            languageDialog.setOnConfirmListener(new SelectFaceToLanguageDialog.ConfirmListener() {
                @Override
                public void onConfirm(int selectedIndex, int rightSelectedIndex) {
                    MMKVUtils.getInstance().put("face_mine", selectedIndex);
                    mine_position = selectedIndex;
                    mBinding.sourceText.setText(getResources().getString(R.string.target) + language.get(selectedIndex).getName());
                    if (languageDialog != null && languageDialog.isShowing()) {
                        languageDialog.dismiss();
                    }
                }
            });
        });
        // First speaker's button. Without RECORD_AUDIO it only requests the permission (request
        // code 100) and does nothing else, so the user must tap again after granting.
        mBinding.frame1.setOnClickListener(view -> {
            // 检测语音权限
            if (!AppUtils.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 100);
            }else {
                // Ignored while the other speaker's session is active, so only one session runs at
                // a time.
                if (isHer){
                    return;
                }
                // Start path: stops MediaPlayer playback, clears every row's play flag, shows a
                // progress dialog and sends the start check; the ASR language comes from
                // "NativeLang" with "zh" as the fallback.
                if (!isSpeak) {

                    isStart = false;
                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                    }
                    isPlay = false;
                    for (int i = 0; i < listNew.size(); i++) {
                        listNew.get(i).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(i);
                    }
                    if (networkRequestDialog != null && networkRequestDialog.isShowing()){
                        networkRequestDialog.dismiss();
                    }
                    networkRequestDialog = new NetworkRequestDialog(getContext());
                    networkRequestDialog.show();

                    // Both flags are set before the request so a second tap takes the stop branch
                    // and frame2 is locked; the error observer clears them if the request fails.
                    isSpeak = true;
                    isMine = true;
                    FaceToFaceCheckBean bean = new FaceToFaceCheckBean();
                    String language = MMKVUtils.getInstance().getString("NativeLang");
                    if (language == null || language.equals("")){
                        language ="zh";
                    }
                    bean.setAsrLang(language);
                    bean.setTargetLang(this.language.get(mine_position).getCode());
                    bean.setMode("1");
                    // The result arrives asynchronously through getStartFaceCheck or
                    // getErrorMessage, both observed below.
                    mViewModel.requestStartFaceCheck(getContext(), bean);
                } else {
                    // Stop path: unlocks the picker, clears the flags and clock, persists the
                    // history, stops the recorder and the service, and restores the talk icon; the
                    // timer stops through statusListener.onStop when the recorder stops.
                    handover();
                    isMine = false;
                    isSpeak = false;
                    mBinding.time.setText("00:00:00");
                    mBinding.audioView.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            if (listNew.size() !=0){
                                mBinding.recycler.scrollToPosition(listNew.size());
                            }
                        }
                    }, 500);
                    /*保存数据到文件*/
                    MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));
                    stopRecord();
                    getActivity().stopService(new Intent(getContext(), mService.getClass()));
                    mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                }
            }
        });
        // Second speaker's button, mirroring frame1. The request it sends is identical; only isHer
        // rather than isMine records the side, and that flag later selects the Bluetooth routing
        // in record() and play22.
        mBinding.frame2.setOnClickListener(view -> {
            // 检测语音权限
            if (!AppUtils.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 100);
            }else {
                if (isMine){
                    return;
                }
                if (!isSpeak) {

                    isStart = false;
                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                    }
                    isPlay = false;
                    for (int i = 0; i < listNew.size(); i++) {
                        listNew.get(i).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(i);
                    }
                    if (networkRequestDialog != null && networkRequestDialog.isShowing()){
                        networkRequestDialog.dismiss();
                    }
                    networkRequestDialog = new NetworkRequestDialog(getContext());
                    networkRequestDialog.show();

                    isSpeak = true;
                    isHer = true;
                    FaceToFaceCheckBean bean = new FaceToFaceCheckBean();
                    String language = MMKVUtils.getInstance().getString("NativeLang");
                    if (language == null || language.equals("")){
                        language ="zh";
                    }
                    bean.setAsrLang(language);
                    bean.setTargetLang(this.language.get(mine_position).getCode());
                    bean.setMode("1");
                    mViewModel.requestStartFaceCheck(getContext(), bean);
                } else {
                    handover();
                    isHer = false;
                    isSpeak = false;
                    mBinding.time.setText("00:00:00");
                    mBinding.audioView.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            if (listNew.size() !=0){
                                mBinding.recycler.scrollToPosition(listNew.size());
                            }
                        }
                    }, 500);
                    /*保存数据到文件*/
                    MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));
                    stopRecord();
                    getActivity().stopService(new Intent(getContext(), mService.getClass()));
                    mBinding.her.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                }
            }
        });
        // The picker starts enabled; it is disabled only while a connection is up.
        handover();

        // A failed request dismisses the progress dialog, clears all three session flags so either
        // button can start again, and shows the message; the recorder and service are not touched
        // here.
        mViewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (networkRequestDialog != null && networkRequestDialog.isShowing()){
                    networkRequestDialog.dismiss();
                }
                isSpeak = false;
                isMine = false;
                isHer = false;
                Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
            }
        });
        // With enough balance the service is started with the stream URL; otherwise the progress
        // dialog closes and a dialog offering a recharge screen appears.
        mViewModel.getStartFaceCheck().observe(this, new Observer<StartCheckBean>() {
            @Override
            public void onChanged(StartCheckBean check) {
                if (check.isIsBalanceEnough()) {

                    Intent intent = new Intent(getActivity(), mService.getClass());
                    // A running instance is stopped before the new start, so the session begins
                    // with the Intent that carries the new stream URL.
                    if (AppUtils.isServiceRunning(getActivity(), mService.getClass())) {
                        getActivity().stopService(intent);
                    }
                    intent.putExtra("url", check.getStreamUrl());
                    // 对于Android 8.0及以上的版本，使用startForegroundService()启动前台服务
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        getActivity().startForegroundService(intent);
                    } else {
                        getActivity().startService(intent);
                    }
                } else {
                    if (networkRequestDialog != null && networkRequestDialog.isShowing()){
                        networkRequestDialog.dismiss();
                    }
                    if (balanceInsufficientDialog != null && balanceInsufficientDialog.isShowing()){
                        balanceInsufficientDialog.dismiss();
                    }
                    balanceInsufficientDialog =new BalanceInsufficientDialog(getActivity());
                    balanceInsufficientDialog.show();
                    // Confirming the balance dialog closes it and opens RechargeDurationActivity.
                    balanceInsufficientDialog.setCallback(new BalanceInsufficientDialog.BalanceInsufficientListener() {
                        @Override
                        public void onSure() {
                            if (balanceInsufficientDialog != null && balanceInsufficientDialog.isShowing()){
                                balanceInsufficientDialog.dismiss();
                            }
                            ActivityNavigator.start(getActivity(), RechargeDurationActivity.class);
                        }
                    });

                }
            }
        });
        // A tap on a row's speak control starts, switches or stops playback of that row's first
        // stored audio entry.
        faceToFaceNewAdapter.setOnItemClickListener(new FaceToFaceAiAdapter.OnSpeakClickListener() {
            @Override
            public void onItemClick(int data) {
                // Nothing playing: the row is marked playing and played through play33, with
                // getMe() choosing speaker or Bluetooth output; a row without audio entries only
                // shows a toast.
                if (!isPlay) {
                    if (listNew.get(data).getDataBean() != null) {
                        listNew.get(data).setPlay(true);
                        faceToFaceNewAdapter.notifyItemChanged(data);
                        play33(data,listNew.get(data).getMe(),listNew.get(data).getDataBean().get(0).getAudioData());
                    }else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.not_audio), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // Outside a session, the current track is stopped and the first row marked
                    // playing is cleared; a different row is then started, while a tap on the
                    // playing row only stops it, e.g. playing 3 and tapping 3 stops, tapping 5
                    // switches.
                    if (!isSpeak) {
                        cleanup();
                        //查询正在播放的item
                        int sssss = -1;
                        for (int j = 0; j < listNew.size(); j++) {
                            if (listNew.get(j).isPlay() != null && listNew.get(j).isPlay()) {
                                listNew.get(j).setPlay(false);
                                listNew.get(j).setGifLoaded(false);
                                faceToFaceNewAdapter.notifyItemChanged(j);
                                sssss = j;
                                break;
                            }
                        }
                        if (sssss != data) {
                            if (listNew.get(data).getDataBean() != null) {
                                listNew.get(data).setPlay(true);
                                faceToFaceNewAdapter.notifyItemChanged(data);
                                play33(data,listNew.get(data).getMe(),listNew.get(data).getDataBean().get(0).getAudioData());
                            }else {
                                Toast.makeText(getActivity(), getResources().getString(R.string.not_audio), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else {
                        // During a session the tap stops local playback, tells the service with a
                        // playEnd text message, and clears the tapped row's flag.
                        cleanup();
                        FaceToFaceNew3Service.sendText("{\"type\":\"playEnd\"}");
                        listNew.get(data).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(data);
                    }
                }
            }
        });
        // true means the stream is up: the active side's icon turns to stop, the clock resets,
        // recording starts and the picker is locked. size is reset so the first message of this
        // session appends a new row.
        FaceToFaceNew3Service.connectedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    size = -1;
                    if (isMine) {
                        mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_stop));
                    }
                    if (isHer) {
                        mBinding.her.setImageDrawable(getContext().getDrawable(R.mipmap.icon_stop));
                    }
                    if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                        networkRequestDialog.dismiss();
                    }
                    currentMilliseconds = 0;
                    record();
                    noHandover();
                } else {
                    currentMilliseconds = 0;
                    if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                        networkRequestDialog.dismiss();
                    }
                    handover();
                    if (isMine) {
                        isMine = false;
                        mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                    }
                    if (isHer) {
                        isHer = false;
                        mBinding.her.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                    }
                    isSpeak = false;
                    getActivity().stopService(new Intent(getContext(), mService.getClass()));
                    stopRecord();
                }
            }
        });
        // A drop in an established connection unlocks the picker, clears the session flags and
        // icons, and stops both the service and the recorder.
        FaceToFaceNew3Service.disconnectEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object message) {
                handover();
                if (networkRequestDialog != null && networkRequestDialog.isShowing()){
                    networkRequestDialog.dismiss();
                }
                if (isMine){
                    isMine =false;
                    mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                }
                if (isHer){
                    isHer = false;
                    mBinding.her.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                }
                isSpeak = false;
                getActivity().stopService(new Intent(getContext(), mService.getClass()));
                stopRecord();
            }
        });
        // Registered with the fragment's Context in initData, so it is paired with the unregister
        // in onDestroy guarded by visibleToUser.
        IntentFilter scoFilter = new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        getContext().registerReceiver(scoReceiver, scoFilter);

        // Service messages by type: "recognize" only stops recording, "completed" ends the session
        // and plays the translation, and every other type updates text in the trailing row or
        // appends one, without saving or playing.
        FaceToFaceNew3Service.messageEvent.observe(this, new Observer<FaceToFaceMessage3Bean>() {
            @Override
            public void onChanged(FaceToFaceMessage3Bean message) {
                mBinding.tips.setVisibility(View.GONE);
                if (message.getType().equals("recognize")) {

                    // Recording stops, but the session flags and service are left running until a
                    // later message.
                    stopRecord();
                } else if (message.getType().equals("completed")) {
                    // The recorder and service stop before playback and isSpeak is cleared, but
                    // isMine and isHer stay set, because play22 reads them to choose the output
                    // device and clears them when it finishes.
                    handover();
                    stopRecord();
                    getActivity().stopService(new Intent(getContext(), mService.getClass()));
                    isSpeak = false;

                    // A trailing row appended in this turn whose msgId is still null is completed in
                    // place instead of appended, so one utterance stays one row.
                    if (listNew.size() > 0 && listNew.get(listNew.size() - 1).getMsgId() == null && size != -1) {
                        FaceToFaceMessageNewBean bean = listNew.get(listNew.size() - 1);
                        bean.setMsgId(message.getMsgId());
                        List<FaceToFaceMessageNewBean.AudioData> dataBean = new ArrayList<>();
                        bean.setMe(message.getMe());
                        bean.setSourceLang(message.getSourceLang());
                        bean.setTargetLang(message.getTargetLang());
                        bean.setTargetText(new StringBuilder(message.getTargetText()));
                        FaceToFaceMessageNewBean.AudioData audioData = new FaceToFaceMessageNewBean.AudioData();
                        audioData.setAudioData(message.getAudioData());
                        dataBean.add(audioData);
                        audioData.setMsgId(message.getMsgId());
                        bean.setDataBean(dataBean);
                        bean.setSourceText(new StringBuilder(message.getSourceText()));
                        // No rows were added or removed since size was set, so size - 1 is the
                        // index of the row just completed.
                        faceToFaceNewAdapter.notifyItemChanged(size - 1);
                        /*保存数据到文件*/
                        MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listNew.size() != 0) {
                                    mBinding.recycler.scrollToPosition(listNew.size());
                                }
                            }
                        }, 200);

                        // The row is marked playing before play22 starts its thread; when the
                        // audio ends, play22 clears the flag at size - 1 and persists the list.
                        listNew.get(size - 1).setPlay(true);
                        faceToFaceNewAdapter.notifyItemChanged(size - 1);
                        play22(message.getAudioData());
                    } else {
                        // No open row, so the completed message is appended with the same 50-row
                        // cap, persisted and played.
                        if (listNew.size()> 49){
                            if (listNew.get(0).getDataBean() != null){
                                for (int i = 0; i < listNew.get(0).getDataBean().size(); i++) {
                                    AppUtils.deleteFileIfExists(listNew.get(0).getDataBean().get(i).getPath());
                                }
                            }
                            listNew.remove(0);
                            faceToFaceNewAdapter.notifyItemRemoved(0);
                        }
                        FaceToFaceMessageNewBean bean = new FaceToFaceMessageNewBean();
                        bean.setMsgId(message.getMsgId());
                        List<FaceToFaceMessageNewBean.AudioData> dataBean = new ArrayList<>();
                        bean.setMe(message.getMe());
                        bean.setSourceLang(message.getSourceLang());
                        bean.setTargetLang(message.getTargetLang());
                        bean.setTargetText(new StringBuilder(message.getTargetText()));
                        FaceToFaceMessageNewBean.AudioData audioData = new FaceToFaceMessageNewBean.AudioData();
                        audioData.setAudioData(message.getAudioData());
                        dataBean.add(audioData);
                        audioData.setMsgId(message.getMsgId());
                        bean.setDataBean(dataBean);
                        bean.setSourceText(new StringBuilder(message.getSourceText()));
                        isStart = true;
                        listNew.add(bean);

                        size = listNew.size();
                        faceToFaceNewAdapter.notifyItemInserted(size-1);
                        /*保存数据到文件*/
                        MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listNew.size() != 0) {
                                    mBinding.recycler.scrollToPosition(listNew.size());
                                }
                            }
                        }, 200);

                        listNew.get(size - 1).setPlay(true);
                        faceToFaceNewAdapter.notifyItemChanged(size - 1);
                        play22(message.getAudioData());

                    }
                } else {
                    // An interim message overwrites the open trailing row in place; it is not
                    // saved here, only on completion or when the user stops.
                    if (listNew.size() > 0 && listNew.get(listNew.size() - 1)
                            .getMsgId() == null && size != -1) {
                        FaceToFaceMessageNewBean bean = listNew.get(listNew.size() - 1);
                        bean.setMsgId(message.getMsgId());
                        List<FaceToFaceMessageNewBean.AudioData> dataBean = new ArrayList<>();
                        bean.setMe(message.getMe());
                        bean.setSourceLang(message.getSourceLang());
                        bean.setTargetLang(message.getTargetLang());
                        bean.setTargetText(new StringBuilder(message.getTargetText()));
                        FaceToFaceMessageNewBean.AudioData audioData = new FaceToFaceMessageNewBean.AudioData();
                        audioData.setAudioData(message.getAudioData());
                        dataBean.add(audioData);
                        audioData.setMsgId(message.getMsgId());
                        bean.setDataBean(dataBean);
                        bean.setSourceText(new StringBuilder(message.getSourceText()));
                        faceToFaceNewAdapter.notifyItemChanged(size - 1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listNew.size() != 0) {
                                    mBinding.recycler.scrollToPosition(listNew.size());
                                }
                            }
                        }, 200);

                    } else {
                        // Appends a new open row when none exists; size then points at it, so
                        // later messages of the same utterance merge into it.
                        if (listNew.size() > 49){
                            if (listNew.get(0).getDataBean() != null){
                                for (int i = 0; i < listNew.get(0).getDataBean().size(); i++) {
                                    AppUtils.deleteFileIfExists(listNew.get(0).getDataBean().get(i).getPath());
                                }
                            }
                            listNew.remove(0);
                            faceToFaceNewAdapter.notifyItemRemoved(0);
                        }
                        FaceToFaceMessageNewBean bean = new FaceToFaceMessageNewBean();
                        bean.setMsgId(message.getMsgId());
                        List<FaceToFaceMessageNewBean.AudioData> dataBean = new ArrayList<>();
                        bean.setMe(message.getMe());
                        bean.setSourceLang(message.getSourceLang());
                        bean.setTargetLang(message.getTargetLang());
                        bean.setTargetText(new StringBuilder(message.getTargetText()));
                        FaceToFaceMessageNewBean.AudioData audioData = new FaceToFaceMessageNewBean.AudioData();
                        audioData.setAudioData(message.getAudioData());
                        dataBean.add(audioData);
                        audioData.setMsgId(message.getMsgId());
                        bean.setDataBean(dataBean);
                        bean.setSourceText(new StringBuilder(message.getSourceText()));
                        isStart = true;
                        listNew.add(bean);

                        size = listNew.size();
                        faceToFaceNewAdapter.notifyItemInserted(size-1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listNew.size() != 0) {
                                    mBinding.recycler.scrollToPosition(listNew.size());
                                }
                            }
                        }, 200);

                    }

                }
            }
        });
        // Fills in audio for an entry fetched later: the first AudioData in each row whose msgId
        // matches receives the Base64 data and a saved file path, which play() prefers over
        // decoding.
        mViewModel.getAudioUrl().observe(this, new Observer<GetAudioUrlBean>() {
            @Override
            public void onChanged(GetAudioUrlBean getAudioUrlBean) {

                Log.e("xiali","hehehe");
                for (int i = 0; i < listNew.size(); i++) {
                    if (listNew.get(i).getDataBean() != null){
                        for (int j = 0; j < listNew.get(i).getDataBean().size(); j++) {
                            if (listNew.get(i).getDataBean().get(j).getMsgId() != null &&
                                    listNew.get(i).getDataBean().get(j).getMsgId().equals(getAudioUrlBean.getMsgId())){
                                listNew.get(i).getDataBean().get(j).setAudioData(getAudioUrlBean.getAudioDataBase64());
                                // The saved file is what the 50-row cap deletes when this row is
                                // trimmed.
                                listNew.get(i).getDataBean().get(j).setPath(AppUtils.saveBase64Audio(getAudioUrlBean.getAudioDataBase64(),getContext()));
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    private void noFrame() {
        mBinding.frame1.setEnabled(false);
        mBinding.mine.setEnabled(false);
    }

    /**
     * Queue for play(): set by playAudio and walked in order by the completion and error
     * callbacks.
     */
    private List<FaceToFaceMessageNewBean.AudioData> audioDataList;
    /**
     * Index of the entry play() is on; advanced before each next entry and compared to
     * audioDataList.size() - 1 to detect the end.
     */
    private int playPosition =0;
    /**
     * True while any playback is running; row taps use it to choose between starting and stopping,
     * and the play methods and onPause clear it.
     */
    private boolean isPlay = false;
    /**
     * The focus request currently held, so it can be abandoned; null when none is held.
     */
    private AudioFocusRequest audioFocusRequest;

    /**
     * Can be called repeatedly: it abandons only a stored request and then nulls the field.
     */
    private void abandonAudioFocus() {
        if (audioFocusRequest != null && getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocusRequest(audioFocusRequest);
            audioFocusRequest = null;
        }
    }


    /**
     * Plays one entry of audioDataList with MediaPlayer; completion and error advance playPosition
     * and call play again, so a 3-entry list plays 0, 1, 2 and at playPosition 3 clears the row
     * and releases focus.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void play(int position, boolean isMine, FaceToFaceMessageNewBean.AudioData data) {
        isPlay = true;
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            try {
                // 检查 MediaPlayer 是否处于错误状态
                mMediaPlayer.isPlaying(); // 这里如果处于错误状态会直接抛出异常
            } catch (Exception e) {
                // 异常捕获到了，MediaPlayer 处于错误状态，重新初始化
                mMediaPlayer = null; // 设置为 null，等待后续重新初始化
                mMediaPlayer = new MediaPlayer(); // 重新初始化 MediaPlayer
            }
            // reset() returns the player to the idle state, the only state in which setDataSource
            // is allowed.
            mMediaPlayer.reset();
            // When AppUtils.fileExists returns true for a non-null path, that path goes to
            // setDataSource. Otherwise the Base64 data is written to a temp file in the cache
            // directory and passed by file descriptor.
            if (data.getPath() != null && AppUtils.fileExists(data.getPath())){
                mMediaPlayer.setDataSource(data.getPath());
                mMediaPlayer.prepareAsync();
            }else {
                // 将 Base64 数据转换为字节数组
                byte[] decodedAudioBytes = android.util.Base64.decode(data.getAudioData(), android.util.Base64.DEFAULT);
                // 创建临时文件
                File tempAudioFile = File.createTempFile("verbalLink", "mp3", getActivity().getCacheDir());
                // MediaPlayer allows the descriptor to be closed as soon as
                // setDataSource(FileDescriptor) returns, so the stream is closed and the temp file
                // deleted before preparation finishes.
                tempAudioFile.deleteOnExit();
                // 写入字节数组到临时文件
                FileOutputStream fos = new FileOutputStream(tempAudioFile);
                fos.write(decodedAudioBytes);
                fos.close();
                FileInputStream fileInputStream = new FileInputStream(tempAudioFile);
                // 从文件输入流中获取 FileDescriptor
                FileDescriptor fileDescriptor = fileInputStream.getFD();
                mMediaPlayer.setDataSource(fileDescriptor);
                fileInputStream.close();
                tempAudioFile.delete();

                // 在 setDataSource 之后调用 release 前调用 prepareAsync
                mMediaPlayer.prepareAsync();
            }
            // The focus request is built and made after setDataSource, while preparation is still
            // running asynchronously.
            mMediaPlayer.setVolume(1,1);

            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(focusChange -> {
                    })
                    .build();
            // The previous request is abandoned before the new one is stored, so at most one
            // request is held.
            abandonAudioFocus();
            audioFocusRequest = focusRequest;
            audioManager.requestAudioFocus(focusRequest);

            // 在 MediaPlayer 准备完成后开始播放
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only once the asynchronous prepare finishes; calling start()
                    // before that is not a valid MediaPlayer transition.
                    faceToFaceNewAdapter.notifyItemChanged(position);
                    mMediaPlayer.start();
                }
            });

            // 播放完成后的回调
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    playPosition++;
                    if (audioDataList.size() - 1 >= playPosition) {
                        play(position, isMine, audioDataList.get(playPosition));
                    } else {
                        listNew.get(position).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(position);
                        isPlay = false;
                        abandonAudioFocus();
                    }
                }
            });


            // 播放错误的回调
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // 播放错误，显示提示信息
                    Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
                    playPosition++;
                    if (audioDataList.size()-1 >= playPosition){
                        play(position,isMine,audioDataList.get(playPosition));
                    }else {
                        listNew.get(position).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(position);
                        isPlay = false;
                        abandonAudioFocus();
                        return true;
                    }
                    return true;
                }
            });
        } catch (IOException e) {
            // A setup I/O failure skips to the next entry the same way as a playback error.
            Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
            playPosition++;
            if (audioDataList.size()-1 >= playPosition){
                play(position,isMine,audioDataList.get(playPosition));
            }else {
                listNew.get(position).setPlay(false);
                faceToFaceNewAdapter.notifyItemChanged(position);
                isPlay = false;
            }
        }
    }
    /**
     * Plays one clip, given as a file path or as Base64 audio; every exit path plays the raw cue,
     * sends playEnd, clears the row, restarts recording and re-enables frame1.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void play1(int position, String AudioUrl) {
        // A missing clip takes the same exit as a finished one, so the service still receives
        // playEnd and recording resumes.
        if (AudioUrl == null || AudioUrl.equals("")){
            Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
            playRaw();
            FaceToFaceNew3Service.sendText("{\"type\":\"playEnd\"}");
            listNew.get(position).setPlay(false);
            faceToFaceNewAdapter.notifyItemChanged(position);
            record();
            frame();
            return;
        }

        isPlay = true;
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            try {
                // 检查 MediaPlayer 是否处于错误状态
                mMediaPlayer.isPlaying(); // 这里如果处于错误状态会直接抛出异常
            } catch (Exception e) {
                // 异常捕获到了，MediaPlayer 处于错误状态，重新初始化
                mMediaPlayer = null; // 设置为 null，等待后续重新初始化
                mMediaPlayer = new MediaPlayer(); // 重新初始化 MediaPlayer
            }
            mMediaPlayer.reset();
            // false means AudioUrl is decoded as Base64; true means it is passed to setDataSource
            // unchanged.
            if (!AppUtils.fileExists(AudioUrl)){
                byte[] decodedAudioBytes = android.util.Base64.decode(AudioUrl, android.util.Base64.DEFAULT);
                // 创建临时文件
                File tempAudioFile = File.createTempFile("verbalLink", "mp3", getActivity().getCacheDir());
                tempAudioFile.deleteOnExit();
                // 写入字节数组到临时文件
                FileOutputStream fos = new FileOutputStream(tempAudioFile);
                fos.write(decodedAudioBytes);
                fos.close();
                FileInputStream fileInputStream = new FileInputStream(tempAudioFile);
                // 从文件输入流中获取 FileDescriptor
                FileDescriptor fileDescriptor = fileInputStream.getFD();
                mMediaPlayer.setDataSource(fileDescriptor);
                fileInputStream.close();
                tempAudioFile.delete();
                // 在 setDataSource 之后调用 release 前调用 prepareAsync
                mMediaPlayer.prepareAsync();
            }else {
                mMediaPlayer.setDataSource(AudioUrl);
                // 在 setDataSource 之后调用 release 前调用 prepareAsync
                mMediaPlayer.prepareAsync();
            }

            // 设置音频焦点类型
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setOnAudioFocusChangeListener(focusChange -> {
                        })
                        .build();
                abandonAudioFocus();
                audioFocusRequest = focusRequest;
                audioManager.requestAudioFocus(focusRequest);
            }
            // 在 MediaPlayer 准备完成后开始播放
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Starts through the prepared instance passed in, which is the same player
                    // that was prepared.
                    mp.start();
                }
            });

            // 播放完成后的回调
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    playRaw();
                    FaceToFaceNew3Service.sendText("{\"type\":\"playEnd\"}");
                    listNew.get(position).setPlay(false);
                    faceToFaceNewAdapter.notifyItemChanged(position);
                    record();
                    frame();
                    abandonAudioFocus();
                }
            });

            // 播放错误的回调
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // 播放错误，显示提示信息
                    playRaw();
                    Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
                    FaceToFaceNew3Service.sendText("{\"type\":\"playEnd\"}");
                    listNew.get(position).setPlay(false);
                    faceToFaceNewAdapter.notifyItemChanged(position);
                    record();
                    frame();
                    abandonAudioFocus();
                    return true;
                }
            });
        } catch (IOException e) {
            // An I/O failure takes the same exit as completion, apart from the error toast.
            Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
            playRaw();
            listNew.get(position).setPlay(false);
            faceToFaceNewAdapter.notifyItemChanged(position);
            FaceToFaceNew3Service.sendText("{\"type\":\"playEnd\"}");
            record();
            frame();
        }
    }

    /**
     * Plays the just-completed translation, Base64 16-bit mono PCM at 16 kHz, on a background
     * thread: isMine sends it to the built-in speaker and isHer to a Bluetooth SCO device.
     * Afterwards, on the UI thread, it clears row size - 1, isPlay and the side flag, and persists
     * the history.
     */
    private void play22(String Audio) {
        isPlay = true;
        Runnable task = new Runnable() {
            @Override
            public void run() {

                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                // Routing comes from the session flags, which the completed handler leaves set
                // until this task finishes.
                if (isMine){
                    audioManager.setBluetoothScoOn(false);
                    audioManager.stopBluetoothSco();
                }
                if (isHer){

                    Log.e("byte 长度   11",""+"  "+audioManager.isBluetoothScoOn());
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setBluetoothScoOn(true);
                    audioManager.startBluetoothSco();

                }
                if (isMine) {
                    audioManager.setMode(AudioManager.MODE_NORMAL); // 设置为音频播放模式
                    audioManager.setSpeakerphoneOn(true); // 启用扬声器
                }
                if (isMine){
                    // The minimum streaming buffer for 16 kHz mono 16-bit also sizes the read
                    // buffer, so each write is at most one minimum buffer; e.g. 1280 bytes would
                    // be 640 samples, 40 ms of audio.
                    int minBufferSize1 = AudioTrack.getMinBufferSize(
                            16000,  // 采样率
                            AudioFormat.CHANNEL_OUT_MONO,  // 频道配置
                            AudioFormat.ENCODING_PCM_16BIT // 音频格式
                    );
                    AudioTrack track = new AudioTrack(
                            new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build(),
                            new AudioFormat.Builder()
                                    .setSampleRate(16000)
                                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                    .build(),
                            minBufferSize1,
                            AudioTrack.MODE_STREAM,
                            AudioManager.AUDIO_SESSION_ID_GENERATE
                    );
                    audioTrack = track;
                    // 获取扬声器设备
                    AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                    // The first built-in speaker output becomes the preferred device; without one
                    // the track keeps the system's default route.
                    for (AudioDeviceInfo device : devices) {
                        if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) { // 扬声器设备类型
                            track.setPreferredDevice(device);
                            break;
                        }
                    }
                    // 开始播放
                    track.play();
                    // 2. 将Base64字符串转换为字节数组
                    byte[] audioBytes = android.util.Base64.decode(Audio, android.util.Base64.DEFAULT);
                    // 3. 创建输入流
                    InputStream inputStream = new ByteArrayInputStream(audioBytes);
                    byte[] buffer = new byte[minBufferSize1];
                    int bytesRead;
                    // 4. 循环读取音频数据并播放
                    try {
                        // In MODE_STREAM, write blocks until the data is queued. Once stopPlaying
                        // has stopped the track, the play-state check fails, so the remaining
                        // chunks are read but not written and the loop ends quickly.
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                                // 循环播放
                                track.write(buffer, 0, bytesRead);
                            }
                        }
                        // 5. 关闭输入流和释放资源
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 关闭AudioTrack
                    track.stop();
                    track.release();
                }
                // Same streaming as the speaker path, but it prefers the first Bluetooth SCO
                // output and waits 500 ms after play() before writing.
                if (isHer){
                    //耳机
                    byte[] audioBytes = android.util.Base64.decode(Audio, android.util.Base64.DEFAULT);
                    Log.e("byte 长度","1:     "+audioBytes.length);
                    int minBufferSize = AudioTrack.getMinBufferSize(
                            16000,  // 采样率
                            AudioFormat.CHANNEL_OUT_MONO,  // 频道配置
                            AudioFormat.ENCODING_PCM_16BIT // 音频格式
                    );
                    AudioTrack track = new AudioTrack(
                            new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build(),
                            new AudioFormat.Builder()
                                    .setSampleRate(16000)
                                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                    .build(),
                            minBufferSize,
                            AudioTrack.MODE_STREAM,
                            AudioManager.AUDIO_SESSION_ID_GENERATE
                    );
                    audioTrack = track;
                    // 获取输出设备
                    AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                    for (AudioDeviceInfo device : devices) {
                        // 检查是否为蓝牙耳机设备类型
                        if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                            Log.e("byte 长度   不对22","设置耳机播放时，没有设置对 ");
                            track.setPreferredDevice(device);
                            break;
                        }
                    }
                    // 开始播放
                    track.play();

                    try {
                        Thread.sleep(500); // 暂停 500 毫秒
                    } catch (InterruptedException e) {
                        // 处理异常
                        Log.e("byte 长度","播放异常 ");
                    }
                    Log.e("byte 长度","2:     "+minBufferSize);
                    // 3. 创建输入流
                    InputStream inputStream = new ByteArrayInputStream(audioBytes);
                    Log.e("byte 长度","3:     "+audioBytes.length);
                    byte[] buffer = new byte[minBufferSize];
                    int bytesRead;
                    // 4. 循环读取音频数据并播放
                    try {
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                                // 循环播放
                                track.write(buffer, 0, bytesRead);
                            }
                        }
                        // 5. 关闭输入流和释放资源
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 关闭AudioTrack
                    track.stop();
                    track.release();

                }
                // The task runs on the executor thread, so list, adapter and view updates are
                // posted to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Relies on size still pointing at the completed row; any append before
                        // this runs would move the cleared flag to the newer row.
                        listNew.get(size-1).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(size-1);
                        isPlay = false;
                        MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));
                        if (isMine){
                            isMine = false;
                            mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                        }
                        if (isHer){
                            isHer = false;
                            mBinding.her.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                        }
                    }
                });
            }
        };
        // Each call creates a new single-thread executor and overwrites the field, so cleanup()
        // only shuts down the most recent one; each is also shut down right after submit.
        executor = Executors.newSingleThreadExecutor();
        executor.submit(task);
        // shutdown() lets the submitted task finish and refuses further tasks, so each executor
        // runs exactly one playback.
        executor.shutdown();
    }

    /**
     * Same PCM playback as play22, but the route comes from the is argument (the row's getMe())
     * and the row index is passed in; it leaves the session flags alone and does not persist.
     */
    private void play33(int postion,boolean is,String Audio) {
        isPlay = true;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                // true: Bluetooth SCO off, normal mode and speakerphone on; false: speakerphone
                // off and SCO on.
                if (is){
                    audioManager.setBluetoothScoOn(false);
                    audioManager.stopBluetoothSco();
                    audioManager.setMode(AudioManager.MODE_NORMAL); // 设置为音频播放模式
                    audioManager.setSpeakerphoneOn(true); // 启用扬声器
                }else {
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setBluetoothScoOn(true);
                    audioManager.startBluetoothSco();
                }
                if (is){
                    int minBufferSize1 = AudioTrack.getMinBufferSize(
                            16000,  // 采样率
                            AudioFormat.CHANNEL_OUT_MONO,  // 频道配置
                            AudioFormat.ENCODING_PCM_16BIT // 音频格式
                    );
                    AudioTrack track = new AudioTrack(
                            new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build(),
                            new AudioFormat.Builder()
                                    .setSampleRate(16000)
                                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                    .build(),
                            minBufferSize1,
                            AudioTrack.MODE_STREAM,
                            AudioManager.AUDIO_SESSION_ID_GENERATE
                    );
                    audioTrack = track;

                    // 获取扬声器设备
                    AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                    for (AudioDeviceInfo device : devices) {
                        if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) { // 扬声器设备类型
                            track.setPreferredDevice(device);
                            break;
                        }
                    }

                    // 开始播放
                    track.play();
                    // 2. 将Base64字符串转换为字节数组
                    byte[] audioBytes = android.util.Base64.decode(Audio, android.util.Base64.DEFAULT);
                    // 3. 创建输入流
                    InputStream inputStream = new ByteArrayInputStream(audioBytes);
                    byte[] buffer = new byte[minBufferSize1];
                    int bytesRead;
                    // 4. 循环读取音频数据并播放
                    try {
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                                // 循环播放
                                track.write(buffer, 0, bytesRead);
                            }
                        }
                        // 5. 关闭输入流和释放资源
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 关闭AudioTrack
                    track.stop();
                    track.release();
                }
                if (!is){
                    //耳机
                    byte[] audioBytes = android.util.Base64.decode(Audio, android.util.Base64.DEFAULT);
                    Log.e("byte 长度","1:     "+audioBytes.length);
                    int minBufferSize = AudioTrack.getMinBufferSize(
                            16000,  // 采样率
                            AudioFormat.CHANNEL_OUT_MONO,  // 频道配置
                            AudioFormat.ENCODING_PCM_16BIT // 音频格式
                    );
                    AudioTrack track = new AudioTrack(
                            new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build(),
                            new AudioFormat.Builder()
                                    .setSampleRate(16000)
                                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                    .build(),
                            minBufferSize,
                            AudioTrack.MODE_STREAM,
                            AudioManager.AUDIO_SESSION_ID_GENERATE
                    );
                    audioTrack = track;
                    // 获取输出设备
                    AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                    for (AudioDeviceInfo device : devices) {
                        // 检查是否为蓝牙耳机设备类型
                        if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                            Log.e("byte 长度   不对22","设置耳机播放时，没有设置对 ");
                            track.setPreferredDevice(device);
                            break;
                        }
                    }
                    // 开始播放
                    track.play();

                    try {
                        Thread.sleep(500); // 暂停 500 毫秒
                    } catch (InterruptedException e) {
                        // 处理异常
                        Log.e("byte 长度","播放异常 ");
                    }
                    Log.e("byte 长度","2:     "+minBufferSize);
                    // 3. 创建输入流
                    InputStream inputStream = new ByteArrayInputStream(audioBytes);
                    Log.e("byte 长度","3:     "+audioBytes.length);
                    byte[] buffer = new byte[minBufferSize];
                    int bytesRead;
                    // 4. 循环读取音频数据并播放
                    try {
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                                // 循环播放
                                track.write(buffer, 0, bytesRead);
                            }
                        }
                        // 5. 关闭输入流和释放资源
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 关闭AudioTrack
                    track.stop();
                    track.release();

                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the row that was tapped is cleared, so taps on other rows are not
                        // affected.
                        listNew.get(postion).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(postion);
                        isPlay = false;
                    }
                });
            }
        };
        executor = Executors.newSingleThreadExecutor();
        executor.submit(task);
        executor.shutdown();
    }

    /**
     * Created with the fragment; onPause and each session start release it and set it to null, and
     * play/play1 create a new one when it is null.
     */
    private MediaPlayer mMediaPlayer = new MediaPlayer();

    /**
     * Resets the queue to the given list and starts at index 0; data must hold at least one entry.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void playAudio(int position,boolean isMine, List<FaceToFaceMessageNewBean.AudioData> data) {
        playPosition = 0;
        audioDataList = data;
        play(position,isMine,data.get(0));
    }
    /**
     * Replaces the current player with the bundled raw cue and starts it; play1 plays it on every
     * exit.
     */
    private void playRaw() {
        isPlay = true;
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        // MediaPlayer.create returns an already prepared player, or null on failure, which is why
        // start() is called right after it.
        mMediaPlayer = MediaPlayer.create(getContext(), R.raw.play_audio);
        mMediaPlayer.setVolume(1,1);
        mMediaPlayer.start();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mMediaPlayer.start();
            }
        });

        // 播放完成后的回调
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

            }
        });

        // 播放错误的回调
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });

    }

    /**
     * isMine routes input through Bluetooth SCO in call mode; isHer stops SCO and turns
     * speakerphone on. A new recorder from the built-in mic at 16000 is then started, and its
     * listener drives the clock and sends audio.
     */
    private void record() {
        if (isMine) {
            AudioManager audioManager2 = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager2.setSpeakerphoneOn(false);
            audioManager2.setBluetoothScoOn(true);
            audioManager2.startBluetoothSco();
            audioManager2.setMode(AudioManager.MODE_IN_CALL);
        }
        if (isHer) {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.setSpeakerphoneOn(false);
            audioManager.stopBluetoothSco();
            audioManager.setSpeakerphoneOn(true);
        }
        idealRecorder = AudioRecorder.create();
        recordConfig = new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.MIC, 16000, 16, 2);
        // Integer.MAX_VALUE as the maximum duration means the recorder runs until stopRecord is
        // called.
        idealRecorder.setConfig(recordConfig).setMaxDuration(Integer.MAX_VALUE).setInterval(200);
        idealRecorder.setStatusListener(statusListener);
        idealRecorder.start();
    }

    /**
     * Same recorder setup as record() but with the VOICE_COMMUNICATION source and no routing
     * changes.
     */
    private void recordRight() {

        idealRecorder = AudioRecorder.create();
        recordConfig = new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 16000, 16, 2);
        idealRecorder.setConfig(recordConfig).setMaxDuration(Integer.MAX_VALUE).setInterval(200);
        idealRecorder.setStatusListener(statusListener);
        idealRecorder.start();
    }

    /**
     * Safe to call repeatedly; nulling the field lets a later record() start a fresh recorder, and
     * the recorder's onStop callback stops the clock.
     */
    private void stopRecord() {
        if (idealRecorder != null) {
            idealRecorder.stop();
            idealRecorder = null;
        }
    }

    /**
     * Enables the target-language picker; noHandover disables it while a connection is up.
     */
    private void handover() {
        mBinding.sourceText.setEnabled(true);
    }

    private void noHandover() {
        mBinding.sourceText.setEnabled(false);
    }

    /**
     * The view is inflated once and cached in mView, so a later onCreateView returns the same
     * binding and keeps the language list built here.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_face_to_face, container, false);
            mBinding.setLifecycleOwner(this);
            //Step2.获取数据模型类
            mViewModel = new ViewModelProvider(requireActivity()).get(RoomViewModel.class);
            if (AppUtils.selectedLanguage != null) {
                String lang = MMKVUtils.getInstance().getString("language");
                // An empty "language" value is treated as "zh"; any value other than "zh" uses the
                // English names.
                if (lang.equals("")) {
                    lang = "zh";
                }
                for (int i = 0; i < AppUtils.selectedLanguage.getFileLangItems().size(); i++) {
                    if (lang.equals("zh")) {
                        SelectLanguageCheckBean languageCheckBean = new SelectLanguageCheckBean();
                        languageCheckBean.setName(AppUtils.selectedLanguage.getFileLangItems().get(i).getZhName());
                        languageCheckBean.setCode(AppUtils.selectedLanguage.getFileLangItems().get(i).getCode());
                        language.add(languageCheckBean);
                    } else {
                        SelectLanguageCheckBean languageCheckBean = new SelectLanguageCheckBean();
                        languageCheckBean.setName(AppUtils.selectedLanguage.getFileLangItems().get(i).getEnName());
                        languageCheckBean.setCode(AppUtils.selectedLanguage.getFileLangItems().get(i).getCode());
                        language.add(languageCheckBean);
                    }

                }
            }
            mView = mBinding.getRoot();
        }
        return mView;
    }

    /**
     * Leaving the screen ends everything: the session flags, UI, recorder, service, MediaPlayer
     * and audio focus; history persisted earlier stays stored.
     */
    @Override
    public void onPause() {
        handover();
        mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
        mBinding.her.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
        isSpeak = false;
        isPlay = false;
        isMine = false;
        isHer = false;
        mBinding.time.setText("00:00:00");
        mBinding.audioView.setVisibility(View.GONE);
        stopRecord();
        getActivity().stopService(new Intent(getContext(), mService.getClass()));
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        for (int i = 0; i < listNew.size(); i++) {
            if (listNew.get(i).isPlay() != null && listNew.get(i).isPlay()) {
                listNew.get(i).setPlay(false);
                faceToFaceNewAdapter.notifyItemChanged(i);
            }
        }
        if (mMediaPlayer != null) {
            try {
                // isPlaying() throws in an error state; the exception is swallowed so release()
                // still runs.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
            } catch (Exception e) {
                // 捕获异常，处理狀態转换错误
            }

            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        abandonAudioFocus();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!visibleToUser) {
            visibleToUser = true;
            initData();

        }
        mine_position = MMKVUtils.getInstance().getInt("face_mine");
        // Assumes language is non-empty and "face_mine" holds an index inside it.
        mBinding.sourceText.setText(getResources().getString(R.string.target) + language.get(mine_position).getName());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The receiver is registered only inside initData, so it is unregistered only if initData has
     * run.
     */
    @Override
    public void onDestroy() {
        if (visibleToUser) {
            getContext().unregisterReceiver(scoReceiver);
        }
        super.onDestroy();
    }
    /**
     * Stops the current track and shuts down the latest executor; shutdown() does not interrupt a
     * running task, so stopping the track is what ends its write loop.
     */
    public void cleanup() {
        stopPlaying();
        executor.shutdown();
    }
    /**
     * Only a track that is still playing is stopped, which makes the write loop in play22 or
     * play33 skip its remaining chunks.
     */
    public void stopPlaying() {
        isPlay = false;
        if (audioTrack != null && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            audioTrack.stop();
        }
    }
}
