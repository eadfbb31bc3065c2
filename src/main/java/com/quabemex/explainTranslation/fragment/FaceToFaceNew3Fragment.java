/*
 * Runs a live face-to-face translation screen: tapping the mic asks the view model for a start
 * check, and an answer with enough balance starts FaceToFaceNew3Service with the returned stream
 * URL. When the service reports a connection, record() captures 16 kHz mono PCM and statusListener
 * forwards each chunk through the service's static sendAudio. Service messages then pause
 * recording on "recognize", add or fill entries in listNew, and on "completed" play the translated
 * audio through play1, which sends playEnd and restarts recording. Each append drops the oldest
 * entry once listNew holds 50, the list is stored as JSON under "faceListBean", and it is restored
 * by initData, which runs only on the first onResume. One shared MediaPlayer and the flags
 * isSpeak, isMine and isPlay carry session and playback state between the observers, the click
 * handlers and onPause, which tears everything down.
 */
package com.quabemex.explainTranslation.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FaceToFaceAiAdapter;
import app.audio.BluetoothScoController;
import recorder.AudioRecorder;
import recorder.RecordStatusListener;
import app.util.AppUtils;
import app.viewmodel.RoomViewModel;

import com.quabemex.explainTranslation.FaceToFaceNew3Service;
import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.activity.MainHomeActivity;
import com.quabemex.explainTranslation.bean.FaceToFaceCheckBean;
import com.quabemex.explainTranslation.bean.FaceToFaceMessage3Bean;
import com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean;
import com.quabemex.explainTranslation.bean.GetAudioUrlBean;
import com.quabemex.explainTranslation.bean.SelectLanguageCheckBean;
import com.quabemex.explainTranslation.bean.StartCheckBean;
import com.quabemex.explainTranslation.bean.TextTranslationBean;
import com.quabemex.explainTranslation.bean.UpdateAppInfo;
import com.quabemex.explainTranslation.databinding.FragmentFaceToFaceNewBinding;
import com.quabemex.explainTranslation.dialog.BalanceInsufficientDialog;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;
import com.quabemex.explainTranslation.dialog.SelectFaceToLanguageDialog;
import com.quabemex.explainTranslation.dialog.TextTranslationDialog;
import com.quabemex.explainTranslation.utils.MMKVUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ycbjie.ycupdatelib.UpdateFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Keeps all of the screen's state in instance fields, because initData wires every listener and
 * observer once and they all read and write these fields.
 */
public class FaceToFaceNew3Fragment extends Fragment {
    private FragmentFaceToFaceNewBinding mBinding;
    private View mView;
    private RoomViewModel mViewModel;
    /**
     * True when the mic button started the current session; connection events only start recording
     * and swap the button icon when it is set.
     */
    private boolean isMine = false;
    /**
     * Index into language of the chosen target language; saved under "face_mine" and reloaded on
     * each onResume, so it must stay below language.size().
     */
    private int mine_position = 0;
    /**
     * Target languages built once in onCreateView from AppUtils.selectedLanguage; stays empty when
     * that is null.
     */
    private List<SelectLanguageCheckBean> language = new ArrayList<>();
    /**
     * True from the mic tap that starts a session until the session is stopped, fails or the
     * connection drops; it decides whether the mic button starts or stops, and how an item tap
     * behaves while audio plays.
     */
    private boolean isSpeak = false;
    private SelectFaceToLanguageDialog languageDialog;
    private FaceToFaceAiAdapter faceToFaceNewAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Conversation entries shown by the adapter; replaced by the restored list in initData, then
     * changed in place with each change reported through a notifyItem call.
     */
    private List<FaceToFaceMessageNewBean> listNew = new ArrayList<>();
    /**
     * Count of listNew after the latest append, or -1 right after each connect; -1 forces the next
     * non-completed message to append rather than fill the last entry.
     */
    private int size = -1;
    private boolean isStart = false;
    private int appVersionCode = -1;
    private String appVersionName;
    /**
     * Elapsed recording time shown in the clock; reset to 0 on each connect or failed connect, and
     * advanced by 1000 on each timer tick.
     */
    private long currentMilliseconds;
    private BluetoothScoController helper;
    private BroadcastReceiver scoReceiver;
    /**
     * Guards initData so onResume wires listeners and observers only on the first resume.
     */
    private boolean visibleToUser;
    private TextTranslationDialog translationDialog;
    private NetworkRequestDialog networkRequestDialog;
    private FaceToFaceNew3Service mService;
    private Subscription subscribe;
    /**
     * Current recorder; record creates a new one on every call and stopRecord drops it.
     */
    private AudioRecorder idealRecorder;
    private AudioRecorder.RecordConfig2 recordConfig;
    private BalanceInsufficientDialog balanceInsufficientDialog;
    private Handler handler;
    private Runnable runnable;
    /**
     * Index into audioDataList of the segment play is working on.
     */
    private int playPosition = 0;
    /**
     * Set when play, play1 or playRaw starts audio; an item tap uses it to choose between starting
     * and stopping playback.
     */
    private boolean isPlay = false;
    private AudioFocusRequest audioFocusRequest;
    /**
     * Single player shared by every playback path; each path resets or releases it before reuse,
     * and it can be null after the mic tap or onPause.
     */
    private MediaPlayer mMediaPlayer = new MediaPlayer();

    /**
     * Segments of the entry being played by play, kept so the completion and error listeners can
     * step to the next one.
     */
    private List<FaceToFaceMessageNewBean.AudioData> audioDataList;

    /* --------------------------------------------------
       一、 录音
       -------------------------------------------------- */

    private RecordStatusListener statusListener = new RecordStatusListener() {
        @Override
        public void onStart() {
            countDownTimer();
        }

        @Override
        public void onFileSaved(String filePath) {

        }

        @Override
        public void onAudioData(byte[] audioData, int length) {
            // 实时发送音频数据到服务器
            FaceToFaceNew3Service.sendAudio(audioData);
        }


        @Override
        public void onStop() {
            // subscribe holds the ticker created by countDownTimer in onStart.
            if (!subscribe.isUnsubscribed()) {
                subscribe.unsubscribe();
            }
        }

        @Override
        public void onError(int code, String errorMessage) {

        }

        @Override
        public void onSaveFailed(String method) {
            Toast.makeText(getActivity(), "文件保存失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onVolume(int value) {

        }
    };

    /**
     * Ticks every 1000 ms on the main thread starting at once, so the clock reads 1000 ms right
     * after recording starts and 2000 ms a second later; the tick index is ignored and time is
     * counted in currentMilliseconds instead.
     */
    private void countDownTimer() {
        subscribe = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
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
                        updateTime(aLong);
                    }
                });
    }

    /**
     * Adds one second per tick and shows the total through AppUtils.formatClock; after sixty-one
     * ticks the value is 61000 ms.
     */
    private void updateTime(Long aLong) {
        currentMilliseconds += 1000L;
        String hms = AppUtils.formatClock(currentMilliseconds);
        mBinding.time.setText(hms);
    }

    /**
     * Re-enables frame1 and the mic button, undoing noFrame once translated audio has been
     * handled.
     */
    private void frame() {
        mBinding.frame1.setEnabled(true);
        mBinding.mine.setEnabled(true);
    }

    /**
     * Fills appVersionCode, which the update observer compares with the server's version number;
     * on NameNotFoundException it stays -1.
     */
    private void getVersionID() {
        //获取版本号
        PackageManager manager = getActivity().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            appVersionCode = info.versionCode;//版本号ID
            appVersionName = info.versionName;//版本号名
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-enables the target-language selector; noHandover disables it while a connection is up.
     */
    private void handover() {
        mBinding.sourceText.setEnabled(true);
    }

    /**
     * Wires the whole screen once, from the first onResume: it starts the update check, restores
     * saved history, sets click handlers and subscribes to view-model and service events.
     * mViewModel and mBinding must already exist, so onCreateView has to run first.
     */
    private void initData() {

        helper = new BluetoothScoController(getContext());
        helper.logDevices();

        getVersionID();

        // Main-thread handler kept for playAudio1's delayed runnable so onPause can cancel it.
        handler = new Handler(Looper.getMainLooper());


        // The update check runs only with storage access: on Android 11 and later all-files
        // access, below it either the read or the write permission. The progress dialog shown here
        // is dismissed by the update or error observer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android 11
            boolean isHasPermission = Environment.isExternalStorageManager();
            if (isHasPermission) {
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }
                networkRequestDialog = new NetworkRequestDialog(getContext());
                networkRequestDialog.show();
                mViewModel.requestAppUpdate(getActivity());
            }
        } else {
            int permissionCheck1 = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionCheck2 = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck1 == PackageManager.PERMISSION_GRANTED ||
                    permissionCheck2 == PackageManager.PERMISSION_GRANTED) {
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }
                networkRequestDialog = new NetworkRequestDialog(getContext());
                networkRequestDialog.show();
                mViewModel.requestAppUpdate(getActivity());
            }
        }


        // Text translation: the dialog's submitted text is sent for translation from the native
        // language into the selected target language.
        mBinding.fangyi.setOnClickListener(v -> {
            if (translationDialog != null && translationDialog.isShowing()) {
                translationDialog.dismiss();
            }
            translationDialog = new TextTranslationDialog(getContext());
            translationDialog.show();
            translationDialog.setListener(new TextTranslationDialog.TranslateListener() {
                @Override
                public void onTextSubmit(String text) {
                    if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                        networkRequestDialog.dismiss();
                    }
                    networkRequestDialog = new NetworkRequestDialog(getContext());
                    networkRequestDialog.show();
                    TextTranslationBean bean = new TextTranslationBean();
                    MMKVUtils.getInstance();
                    String nativeLang = MMKVUtils.getString("NativeLang");
                    // An unset or empty NativeLang falls back to "zh".
                    bean.setSourceLang(nativeLang == null || nativeLang.equals("") ? "zh" : nativeLang);
                    bean.setTargetLang(language.get(mine_position).getCode());
                    bean.setSourceText(text);
                    mViewModel.requestTextTranslation(getActivity(), bean);
                }
            });

        });

        // Appends one entry per result from the view model, holding its source text, translated
        // text and a single audio segment.
        mViewModel.getFaceToFaceMessage().observe(this, new Observer<FaceToFaceMessage3Bean>() {
            @Override
            public void onChanged(FaceToFaceMessage3Bean faceToFaceMessage3Bean) {
                mBinding.tips.setVisibility(View.GONE);

                if (translationDialog != null && translationDialog.isShowing()) {
                    translationDialog.dismiss();
                }
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }

                // Before appending, a list of 50 or more drops its oldest entry and deletes that
                // entry's saved audio files; with 50 entries it shrinks to 49 and grows back to 50
                // below.
                if (listNew.size() > 49) {
                    if (listNew.get(0).getDataBean() != null) {
                        for (int i = 0; i < listNew.get(0).getDataBean().size(); i++) {
                            AppUtils.deleteFileIfExists(listNew.get(0).getDataBean().get(i).getPath());
                        }
                    }
                    listNew.remove(0);
                    faceToFaceNewAdapter.notifyItemRemoved(0);
                }

                FaceToFaceMessageNewBean bean = new FaceToFaceMessageNewBean();

                bean.setMsgId(faceToFaceMessage3Bean.getMsgId());

                List<FaceToFaceMessageNewBean.AudioData> list = new ArrayList<>();

                bean.setMe(faceToFaceMessage3Bean.getMe());
                bean.setSourceLang(faceToFaceMessage3Bean.getSourceLang());
                bean.setTargetLang(faceToFaceMessage3Bean.getTargetLang());
                bean.setTargetText(new StringBuilder(faceToFaceMessage3Bean.getTargetText()));
                FaceToFaceMessageNewBean.AudioData data = new FaceToFaceMessageNewBean.AudioData();
                // The msgId on the audio segment is what the audio URL observer matches to attach
                // base64 audio and a file path later.
                data.setAudioData(faceToFaceMessage3Bean.getAudioData());
                list.add(data);

                data.setMsgId(faceToFaceMessage3Bean.getMsgId());

                bean.setDataBean(list);

                bean.setSourceText(new StringBuilder(faceToFaceMessage3Bean.getSourceText()));

                bean.setPlay(false);

                listNew.add(bean);

                // size records the new count, so the inserted item sits at size - 1.
                size = listNew.size();

                faceToFaceNewAdapter.notifyItemInserted(size - 1);

                MMKVUtils.getInstance();
                // The whole list is written as JSON after every append so the history survives;
                // initData reads it back from the same key.
                MMKVUtils.put("faceListBean", new Gson().toJson(listNew));
                // The scroll runs 200 ms later on the main thread, after the insert has been
                // reported to the list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listNew.size() != 0) {
                            mBinding.recycler.smoothScrollToPosition(listNew.size());
                        }
                    }
                }, 200);
            }
        });


        mViewModel.getAppUpdate().observe(this, new Observer<UpdateAppInfo>() {
            @Override
            public void onChanged(UpdateAppInfo appUpdateBean) {
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }
                if (!appUpdateBean.isIsExist()) {
                    return;
                }
                // versionNumber must be a decimal integer, since parseInt throws otherwise; the
                // dialog shows only for a strictly greater number, such as "12" against code 11.
                if (Integer.parseInt(appUpdateBean.getVersionNumber()) > appVersionCode) {
                    updateDialog(appUpdateBean);
                }
            }
        });

        // Only the class of this instance is used, to build the intents that start and stop the
        // service; its events and senders are reached statically.
        mService = new FaceToFaceNew3Service();

        MMKVUtils.getInstance();

        String json = MMKVUtils.getString("faceListBean");

        // Saved history replaces the empty list before the adapter receives it.
        if (json != null && !json.equals("")) {
            Gson gson = new Gson();

            listNew = gson.fromJson(json, new TypeToken<List<FaceToFaceMessageNewBean>>() {
            }.getType());
        }


        layoutManager = new LinearLayoutManager(getContext());
        mBinding.recycler.setLayoutManager(layoutManager);

        // With no item animator, the many notifyItemChanged calls redraw rows without animation.
        mBinding.recycler.setItemAnimator(null);

        faceToFaceNewAdapter = new FaceToFaceAiAdapter(getContext());

        mBinding.recycler.setAdapter(faceToFaceNewAdapter);

        faceToFaceNewAdapter.submitList(listNew);

        // Restored history scrolls to the end after 500 ms.
        if (json != null && !json.equals("")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listNew.size() != 0) {
                        mBinding.recycler.smoothScrollToPosition(listNew.size());
                    }
                }
            }, 500);
        }

        // The tips view shows only when there is no history; any incoming result hides it again.
        if (listNew.size() == 0) {
            mBinding.tips.setVisibility(View.VISIBLE);
        } else {
            mBinding.tips.setVisibility(View.GONE);
        }



        // Target language picker; confirming stores the index under "face_mine", which onResume
        // reads back, and updates the label.
        mBinding.sourceText.setOnClickListener(v -> {
            if (languageDialog != null && languageDialog.isShowing()) {
                languageDialog.dismiss();
            }
            languageDialog = new SelectFaceToLanguageDialog(getContext(), language, mine_position, -1, false, true);
            languageDialog.show();
            languageDialog.setOnConfirmListener(new SelectFaceToLanguageDialog.ConfirmListener() {
                @Override
                public void onConfirm(int position, int position1) {
                    MMKVUtils.getInstance();
                    MMKVUtils.put("face_mine", position);
                    mine_position = position;
                    mBinding.sourceText.setText(getResources().getString(R.string.target) + language.get(position).getName());
                    if (languageDialog != null && languageDialog.isShowing()) {
                        languageDialog.dismiss();
                    }
                }
            });
        });

        // Mic button: without RECORD_AUDIO it only requests the permission, with request code 100;
        // with it, the button stops a running session or starts a new one.
        mBinding.mine.setOnClickListener(v -> {
            boolean hasPermission = AppUtils.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO);
            if (!hasPermission) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 100);
            } else {
                // Stopping: the list is saved, recording stops and the service is stopped, which
                // ends the session on this side.
                if (isSpeak) {
                    handover();
                    if (isMine) {
                        isMine = false;
                    }
                    isSpeak = false;
                    mBinding.time.setText("00:00:00");
                    mBinding.audioView.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (listNew.size() != 0) {
                                mBinding.recycler.smoothScrollToPosition(listNew.size());
                            }
                        }
                    }, 500);
                    MMKVUtils.getInstance();
                    MMKVUtils.put("faceListBean", new Gson().toJson(listNew));
                    stopRecord();
                    getActivity().stopService(new Intent(getContext(), mService.getClass()));
                    mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                } else {
                    // Starting: any playback is stopped and every play flag cleared, so the
                    // session starts silent.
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


                    if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                        networkRequestDialog.dismiss();
                    }

                    networkRequestDialog = new NetworkRequestDialog(getContext());
                    networkRequestDialog.show();


                    // The flags are set before the server answers; the error observer clears them
                    // if the check fails.
                    isSpeak = true;
                    isMine = true;

                    FaceToFaceCheckBean bean = new FaceToFaceCheckBean();
                    MMKVUtils.getInstance();
                    String nativeLang = MMKVUtils.getString("NativeLang");
                    bean.setAsrLang(nativeLang == null || nativeLang.equals("") ? "zh" : nativeLang);
                    bean.setTargetLang(language.get(mine_position).getCode());
                    // Mode "1" is sent with the language pair; the answer arrives in the
                    // start-check observer below.
                    bean.setMode("1");
                    mViewModel.requestStartFaceCheck(getContext(), bean);

                }
            }
        });


        handover();

        // A failed request clears the progress dialog and the session flags, so the next mic tap
        // starts over.
        mViewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }
                isSpeak = false;
                isMine = false;
                Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
            }
        });

        // With enough balance, a running service is stopped first and then started with the stream
        // URL as the "url" extra, as a foreground service on Android 8 and later. The progress
        // dialog stays open until connectedEvent arrives.
        mViewModel.getStartFaceCheck().observe(this, new Observer<StartCheckBean>() {
            @Override
            public void onChanged(StartCheckBean startCheckBean) {
                if (startCheckBean.isIsBalanceEnough()) {
                    Intent intent = new Intent(getActivity(), mService.getClass());
                    //判断服务是否已经启动
                    if (AppUtils.isServiceRunning(getActivity(), mService.getClass())) {
                        getActivity().stopService(intent);
                    }
                    intent.putExtra("url", startCheckBean.getStreamUrl());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        getActivity().startForegroundService(intent);
                    } else {
                        getActivity().startService(intent);
                    }
                } else {
                    // Without enough balance, a dialog offers to switch MainHomeActivity to tab 3;
                    // with any other activity confirming only closes the dialog.
                    if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                        networkRequestDialog.dismiss();
                    }
                    if (balanceInsufficientDialog != null && balanceInsufficientDialog.isShowing()) {
                        balanceInsufficientDialog.dismiss();
                    }
                    balanceInsufficientDialog = new BalanceInsufficientDialog(getActivity());
                    balanceInsufficientDialog.show();
                    balanceInsufficientDialog.setCallback(new BalanceInsufficientDialog.BalanceInsufficientListener() {
                        @Override
                        public void onSure() {
                            if (balanceInsufficientDialog != null && balanceInsufficientDialog.isShowing()) {
                                balanceInsufficientDialog.dismiss();
                            }
                            AppCompatActivity activity = (AppCompatActivity) getActivity();
                            if (activity instanceof MainHomeActivity) {
                                ((MainHomeActivity) activity).selectTab(3);
                            }
                        }
                    });
                }
            }
        });


        // An item tap plays that entry's audio segments when nothing is playing. While audio plays
        // during a session, it stops playback, sends playEnd to the service and restarts
        // recording. While audio plays outside a session, it stops the flagged entry and starts
        // the tapped one, unless the tapped one was the flagged one, in which case the tap only
        // stops it.
        faceToFaceNewAdapter.setOnItemClickListener(new FaceToFaceAiAdapter.OnSpeakClickListener() {

            @Override
            public void onItemClick(int position) {
                if (!isPlay) {
                    if (listNew.get(position).getDataBean() != null) {
                        listNew.get(position).setPlay(true);
                        faceToFaceNewAdapter.notifyItemChanged(position);
                        playAudio(position, listNew.get(position).getMe(), listNew.get(position).getDataBean());
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.not_audio), Toast.LENGTH_SHORT).show();
                    }
                } else {

                    if (isSpeak) {
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }

                        // playEnd tells the service that playback is over, as play1 does after its
                        // audio ends.
                        FaceToFaceNew3Service.sendText("{\"type\":\"playEnd\"}");

                        listNew.get(position).setPlay(false);

                        faceToFaceNewAdapter.notifyItemChanged(position);

                        frame();

                        // stopRecord before record drops any recorder still held, so only the new
                        // one streams.
                        stopRecord();
                        record();
                    } else {
                        //先将上一个数据取消播放
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }

                        // location is the first entry still flagged as playing; with entry 3
                        // playing, a tap on 3 only stops it, while a tap on 5 stops 3 and plays 5.
                        int location = -1;

                        for (int i = 0; i < listNew.size(); i++) {
                            if (listNew.get(i).isPlay() != null && listNew.get(i).isPlay()) {
                                listNew.get(i).setPlay(false);
                                listNew.get(i).setGifLoaded(false);
                                faceToFaceNewAdapter.notifyItemChanged(i);
                                location = i;
                                break;
                            }
                        }

                        if (location != position) {
                            if (listNew.get(position).getDataBean() != null) {
                                listNew.get(position).setPlay(true);
                                faceToFaceNewAdapter.notifyItemChanged(position);
                                playAudio(position, listNew.get(position).getMe(), listNew.get(position).getDataBean());
                            } else {
                                Toast.makeText(getActivity(), getResources().getString(R.string.not_audio), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }

        });

        // A successful connect resets size to -1 and, for a mic-started session, swaps to the stop
        // icon, resets the clock and starts recording; the language picker is locked either way. A
        // failed connect ends the session and stops the service and the recorder.
        FaceToFaceNew3Service.connectedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean connected) {
                if (connected) {
                    // 连接成功后开始录音
                    size = -1;
                    if (isMine) {
                        mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_stop));
                        if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                            networkRequestDialog.dismiss();
                        }
                        currentMilliseconds = 0;
                        record();
                    }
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
                    isSpeak = false;
                    getActivity().stopService(new Intent(getContext(), mService.getClass()));
                    stopRecord();
                }
            }
        });

        // A disconnect ends the session the same way as a failed connect, except that the clock is
        // not reset.
        FaceToFaceNew3Service.disconnectEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                handover();
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }
                if (isMine) {
                    isMine = false;
                    mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                }
                isSpeak = false;
                getActivity().stopService(new Intent(getContext(), mService.getClass()));
                stopRecord();
            }
        });

        // Session messages by type: "recognize" pauses recording and locks the controls while
        // frame1 shows the result and the prompt tone plays; "completed" is handled below; any
        // other type fills or appends an entry without saving it or playing audio.
        FaceToFaceNew3Service.messageEvent.observe(this, new Observer<FaceToFaceMessage3Bean>() {
            @Override
            public void onChanged(FaceToFaceMessage3Bean faceToFaceMessage3Bean) {
                mBinding.tips.setVisibility(View.GONE);
                if (faceToFaceMessage3Bean.getType().equals("recognize")) {
                    noFrame();
                    stopRecord();
                    mBinding.frame1.showResult();
                    playRaw();
                } else if (faceToFaceMessage3Bean.getType().equals("completed")) {
                    // A "completed" message first fills in the last entry if it still has no
                    // msgId. Here size is not checked, so that entry is found by listNew's last
                    // index. Either way its audio then goes to play1, whose end or failure sends
                    // playEnd and restarts recording.
                    if (listNew.size() > 0 && listNew.get(listNew.size() - 1).getMsgId() == null) {
                        FaceToFaceMessageNewBean bean = listNew.get(listNew.size() - 1);
                        bean.setMsgId(faceToFaceMessage3Bean.getMsgId());

                        List<FaceToFaceMessageNewBean.AudioData> list = new ArrayList<>();

                        bean.setMe(faceToFaceMessage3Bean.getMe());
                        bean.setSourceLang(faceToFaceMessage3Bean.getSourceLang());
                        bean.setTargetLang(faceToFaceMessage3Bean.getTargetLang());
                        bean.setTargetText(new StringBuilder(faceToFaceMessage3Bean.getTargetText()));
                        FaceToFaceMessageNewBean.AudioData data = new FaceToFaceMessageNewBean.AudioData();
                        data.setAudioData(faceToFaceMessage3Bean.getAudioData());
                        list.add(data);

                        data.setMsgId(faceToFaceMessage3Bean.getMsgId());

                        bean.setDataBean(list);

                        bean.setSourceText(new StringBuilder(faceToFaceMessage3Bean.getSourceText()));


                        // The filled entry is refreshed in place rather than inserted, so the list
                        // length stays the same.
                        faceToFaceNewAdapter.notifyItemChanged(listNew.size() - 1);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listNew.size() != 0) {
                                    mBinding.recycler.smoothScrollToPosition(listNew.size());
                                }
                            }
                        }, 200);

                        MMKVUtils.getInstance();
                        MMKVUtils.put("faceListBean", new Gson().toJson(listNew));

                        listNew.get(listNew.size() - 1).setPlay(true);
                        faceToFaceNewAdapter.notifyItemChanged(listNew.size() - 1);
                        play1(listNew.size() - 1, faceToFaceMessage3Bean.getAudioData());
                    } else {
                        // No entry to fill: trim to make room, append a new entry, save the list,
                        // then play the new entry's audio at index size - 1.
                        if (listNew.size() > 49) {
                            if (listNew.get(0).getDataBean() != null) {
                                for (int i = 0; i < listNew.get(0).getDataBean().size(); i++) {
                                    AppUtils.deleteFileIfExists(listNew.get(0).getDataBean().get(i).getPath());
                                }
                            }
                            listNew.remove(0);
                            faceToFaceNewAdapter.notifyItemRemoved(0);
                        }

                        FaceToFaceMessageNewBean bean = new FaceToFaceMessageNewBean();

                        bean.setMsgId(faceToFaceMessage3Bean.getMsgId());

                        List<FaceToFaceMessageNewBean.AudioData> list = new ArrayList<>();

                        bean.setMe(faceToFaceMessage3Bean.getMe());
                        bean.setSourceLang(faceToFaceMessage3Bean.getSourceLang());
                        bean.setTargetLang(faceToFaceMessage3Bean.getTargetLang());
                        bean.setTargetText(new StringBuilder(faceToFaceMessage3Bean.getTargetText()));
                        FaceToFaceMessageNewBean.AudioData data = new FaceToFaceMessageNewBean.AudioData();
                        data.setAudioData(faceToFaceMessage3Bean.getAudioData());
                        list.add(data);

                        data.setMsgId(faceToFaceMessage3Bean.getMsgId());

                        bean.setDataBean(list);

                        bean.setSourceText(new StringBuilder(faceToFaceMessage3Bean.getSourceText()));

                        isStart = true;

                        listNew.add(bean);

                        size = listNew.size();

                        faceToFaceNewAdapter.notifyItemInserted(size - 1);

                        MMKVUtils.getInstance();
                        MMKVUtils.put("faceListBean", new Gson().toJson(listNew));


                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listNew.size() != 0) {
                                    mBinding.recycler.smoothScrollToPosition(listNew.size());
                                }
                            }
                        }, 200);

                        // The new entry is flagged as playing before play1 starts its audio.
                        listNew.get(size - 1).setPlay(true);
                        faceToFaceNewAdapter.notifyItemChanged(size - 1);
                        play1(size - 1, faceToFaceMessage3Bean.getAudioData());
                    }
                } else {
                    // The last entry is filled only if it still has no msgId and an entry was
                    // appended since the latest connect (size != -1); right after a connect a new
                    // entry is always appended.
                    if (listNew.size() > 0 && listNew.get(listNew.size() - 1).getMsgId() == null && size != -1) {
                        FaceToFaceMessageNewBean bean = listNew.get(listNew.size() - 1);
                        bean.setMsgId(faceToFaceMessage3Bean.getMsgId());

                        List<FaceToFaceMessageNewBean.AudioData> list = new ArrayList<>();

                        bean.setMe(faceToFaceMessage3Bean.getMe());
                        bean.setSourceLang(faceToFaceMessage3Bean.getSourceLang());
                        bean.setTargetLang(faceToFaceMessage3Bean.getTargetLang());
                        bean.setTargetText(new StringBuilder(faceToFaceMessage3Bean.getTargetText()));
                        FaceToFaceMessageNewBean.AudioData data = new FaceToFaceMessageNewBean.AudioData();
                        data.setAudioData(faceToFaceMessage3Bean.getAudioData());
                        list.add(data);

                        data.setMsgId(faceToFaceMessage3Bean.getMsgId());

                        bean.setDataBean(list);

                        bean.setSourceText(new StringBuilder(faceToFaceMessage3Bean.getSourceText()));


                        faceToFaceNewAdapter.notifyItemChanged(listNew.size() - 1);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listNew.size() != 0) {
                                    mBinding.recycler.smoothScrollToPosition(listNew.size());
                                }
                            }
                        }, 200);
                    } else {
                        // Entries appended in this branch are not saved here; the list is saved
                        // when the user stops the session or a completed message arrives.
                        if (listNew.size() > 49) {
                            if (listNew.get(0).getDataBean() != null) {
                                for (int i = 0; i < listNew.get(0).getDataBean().size(); i++) {
                                    AppUtils.deleteFileIfExists(listNew.get(0).getDataBean().get(i).getPath());
                                }
                            }
                            listNew.remove(0);
                            faceToFaceNewAdapter.notifyItemRemoved(0);
                        }

                        FaceToFaceMessageNewBean bean = new FaceToFaceMessageNewBean();

                        bean.setMsgId(faceToFaceMessage3Bean.getMsgId());

                        List<FaceToFaceMessageNewBean.AudioData> list = new ArrayList<>();

                        bean.setMe(faceToFaceMessage3Bean.getMe());
                        bean.setSourceLang(faceToFaceMessage3Bean.getSourceLang());
                        bean.setTargetLang(faceToFaceMessage3Bean.getTargetLang());
                        bean.setTargetText(new StringBuilder(faceToFaceMessage3Bean.getTargetText()));
                        FaceToFaceMessageNewBean.AudioData data = new FaceToFaceMessageNewBean.AudioData();
                        data.setAudioData(faceToFaceMessage3Bean.getAudioData());
                        list.add(data);

                        data.setMsgId(faceToFaceMessage3Bean.getMsgId());

                        bean.setDataBean(list);

                        bean.setSourceText(new StringBuilder(faceToFaceMessage3Bean.getSourceText()));

                        isStart = true;

                        listNew.add(bean);

                        size = listNew.size();

                        faceToFaceNewAdapter.notifyItemInserted(size - 1);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listNew.size() != 0) {
                                    mBinding.recycler.smoothScrollToPosition(listNew.size());
                                }
                            }
                        }, 200);
                    }
                }
            }
        });


        // Attaches fetched audio to every segment whose msgId matches: the base64 data is stored
        // and also written to a file whose path play prefers. The break ends only the scan of one
        // entry's segments; later entries are still scanned.
        mViewModel.getAudioUrl().observe(this, new Observer<GetAudioUrlBean>() {
            @Override
            public void onChanged(GetAudioUrlBean getAudioUrlBean) {
                Log.e("FaceToFace", "hehehe");
                for (int i = 0; i < listNew.size(); i++) {
                    if (listNew.get(i).getDataBean() != null) {
                        for (int j = 0; j < listNew.get(i).getDataBean().size(); j++) {
                            if (listNew.get(i).getDataBean().get(j).getMsgId() != null && listNew.get(i).getDataBean().get(j).getMsgId().equals(getAudioUrlBean.getMsgId())) {
                                listNew.get(i).getDataBean().get(j).setAudioData(getAudioUrlBean.getAudioDataBase64());
                                listNew.get(i).getDataBean().get(j).setPath(AppUtils.saveBase64Audio(getAudioUrlBean.getAudioDataBase64(), getContext()));
                                break;
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Locks frame1 and the mic button while a recognized result is being handled.
     */
    private void noFrame() {
        mBinding.frame1.setEnabled(false);
        mBinding.mine.setEnabled(false);
    }

    /**
     * Locks the target-language picker for the length of a connection.
     */
    private void noHandover() {
        mBinding.sourceText.setEnabled(false);
    }

    /**
     * Hands the server's download link to the update library's UpdateFragment.
     */
    private void updateDialog(UpdateAppInfo appUpdateBean) {
        UpdateFragment.showFragment(getActivity(), true, appUpdateBean.getVersionFileDownloadLink(), "explainTranslation", getResources().getString(R.string.update), "com.quabemex.explainTranslation", "");
    }

    /**
     * Gives up the focus request taken by play or play1 and clears it, so a second call does
     * nothing; below Android 8 it does nothing at all.
     */
    private void abandonAudioFocus() {
        if (audioFocusRequest != null && getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocusRequest(audioFocusRequest);
            audioFocusRequest = null;
        }
    }

    /**
     * Plays one segment and chains to the next: completion, a player error or an IOException each
     * advance playPosition and call play again with audioDataList's next segment, and after the
     * last one the entry's flag and isPlay are cleared. For three segments the steps are 0, 1, 2,
     * then playPosition 3 exceeds index 2 and playback ends. playAudio must set audioDataList and
     * playPosition first.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void play(int position, boolean isMe, FaceToFaceMessageNewBean.AudioData data) {
        isPlay = true;

        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            // 调用isPlaying()检查状态，出现异常时重新创建MediaPlayer
            try {
                mMediaPlayer.isPlaying();
            } catch (Exception e) {
                mMediaPlayer = null;
                mMediaPlayer = new MediaPlayer();
            }
            // reset returns the player to its idle state so a new data source can be set.
            mMediaPlayer.reset();
            // A saved file is used while it still exists; otherwise the base64 data is decoded
            // into a temporary cache file.
            if (data.getPath() != null && AppUtils.fileExists(data.getPath())) {
                mMediaPlayer.setDataSource(data.getPath());
                mMediaPlayer.prepareAsync();
            } else {
                byte[] mp3SoundByteArray = Base64.decode(data.getAudioData(), Base64.DEFAULT);

                File mp3File = File.createTempFile("verbalLink", "mp3", getActivity().getCacheDir());
                mp3File.deleteOnExit();
                FileOutputStream fos = new FileOutputStream(mp3File);
                fos.write(mp3SoundByteArray);
                fos.close();

                FileInputStream fis = new FileInputStream(mp3File);
                // The player takes the file descriptor; the stream is closed and the temporary
                // file deleted right after handing it over.
                mMediaPlayer.setDataSource(fis.getFD());
                fis.close();
                mp3File.delete();
                mMediaPlayer.prepareAsync();
            }

            mMediaPlayer.setVolume(1.0f, 1.0f);

            // The request asks for full audio focus; later focus changes are ignored by the empty
            // listener.
            AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
                        @Override
                        public void onAudioFocusChange(int focusChange) {

                        }
                    })
                    .build();
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            // The previous request is released before the new one is stored, so only one request
            // is tracked at a time.
            abandonAudioFocus();
            audioFocusRequest = focusRequest;
            audioManager.requestAudioFocus(focusRequest);
            // 设置准备监听
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(@NonNull MediaPlayer player) {
                    // Playback starts once prepareAsync completes, and the row is refreshed at
                    // that moment.
                    faceToFaceNewAdapter.notifyItemChanged(position);
                    mMediaPlayer.start();
                }
            });

            // 设置播放完成监听
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(@NonNull MediaPlayer player) {
                    //若还有音频则继续播放下一段
                    ++playPosition;
                    if (audioDataList.size() - 1 >= playPosition) {
                        play(position, isMe, audioDataList.get(playPosition));
                    } else {
                        listNew.get(position).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(position);
                        isPlay = false;
                        abandonAudioFocus();
                    }
                }
            });

            // 设置出错监听
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(@NonNull MediaPlayer mp, int what, int extra) {
                    // A player error is reported and skipped like a finished segment; returning
                    // true keeps the completion listener from also running.
                    Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
                    //若还有音频则继续播放下一段
                    ++playPosition;
                    if (audioDataList.size() - 1 >= playPosition) {
                        play(position, isMe, audioDataList.get(playPosition));
                    } else {
                        listNew.get(position).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(position);
                        isPlay = false;
                        abandonAudioFocus();
                    }
                    return true;
                }
            });
        } catch (IOException e) {
            Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
            //若还有音频则继续播放下一段
            ++playPosition;
            if (audioDataList.size() - 1 >= playPosition) {
                play(position, isMe, audioDataList.get(playPosition));
            } else {
                listNew.get(position).setPlay(false);
                faceToFaceNewAdapter.notifyItemChanged(position);
                isPlay = false;
            }
        }
    }


    /**
     * Plays the translated audio of a session entry and then hands the turn back: whether it ends,
     * fails or has no audio, the prompt tone plays, playEnd is sent, the entry's flag is cleared,
     * recording restarts and the controls unlock. The argument may be a file path or base64 data;
     * an existing file is played directly.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void play1(int position, String audioDataBase64) {

        // Null or empty audio skips playback and hands the turn back at once.
        if (audioDataBase64 == null || audioDataBase64.equals("")) {
            Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
            playRaw();
            FaceToFaceNew3Service.sendText("{\"type\":\"playEnd\"}");
            listNew.get(position).setPlay(false);
            faceToFaceNewAdapter.notifyItemChanged(position);
            record();
            frame();
        } else {
            isPlay = true;

            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            try {
                mMediaPlayer.isPlaying();
            } catch (Exception e) {
                mMediaPlayer = null;
                mMediaPlayer = new MediaPlayer();
            }
            // 重置MediaPlayer状态
            mMediaPlayer.reset();

            try {
                // A string that is not an existing file is treated as base64 and decoded into a
                // temporary cache file.
                if (!AppUtils.fileExists(audioDataBase64)) {
                    byte[] mp3SoundByteArray = Base64.decode(audioDataBase64, Base64.DEFAULT);

                    File mp3File = File.createTempFile("verbalLink", "mp3", getActivity().getCacheDir());
                    mp3File.deleteOnExit();
                    FileOutputStream fos = new FileOutputStream(mp3File);
                    fos.write(mp3SoundByteArray);
                    fos.close();

                    FileInputStream fis = new FileInputStream(mp3File);
                    mMediaPlayer.setDataSource(fis.getFD());
                    fis.close();
                    mp3File.delete();
                    mMediaPlayer.prepareAsync();

                } else {
                    mMediaPlayer.setDataSource(audioDataBase64);
                    mMediaPlayer.prepareAsync();
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
                                @Override
                                public void onAudioFocusChange(int focusChange) {

                                }
                            })
                            .build();
                    AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    abandonAudioFocus();
                    audioFocusRequest = focusRequest;
                    audioManager.requestAudioFocus(focusRequest);
                }


                // 设置准备监听
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(@NonNull MediaPlayer player) {
                        player.start();
                    }
                });

                // 设置播放完成监听
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(@NonNull MediaPlayer player) {
                        // playRaw runs first, releasing this finished player and playing the
                        // prompt tone before recording restarts.
                        playRaw();
                        FaceToFaceNew3Service.sendText("{\"type\":\"playEnd\"}");
                        listNew.get(position).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(position);
                        record();
                        frame();
                        abandonAudioFocus();
                    }
                });

                // 设置出错监听
                mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(@NonNull MediaPlayer mp, int what, int extra) {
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
                // An IOException hands the turn back the same way, without waiting for the player.
                Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
                playRaw();
                listNew.get(position).setPlay(false);
                faceToFaceNewAdapter.notifyItemChanged(position);
                FaceToFaceNew3Service.sendText("{\"type\":\"playEnd\"}");
                record();
                frame();
            }

        }
    }

    /**
     * Starts play on the first segment; dataBean must hold at least one segment, since get(0)
     * throws on an empty list.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void playAudio(int position, boolean isMe, List<FaceToFaceMessageNewBean.AudioData> dataBean) {
        playPosition = 0;
        audioDataList = dataBean;
        play(position, isMe, dataBean.get(0));

    }


    /**
     * Plays the last entry's segments 2000 ms later; the runnable is kept so onPause can cancel
     * it. An entry without segments clears its flag and shows a message instead.
     */
    private void playAudio1() {
        runnable = new Runnable() {
            @Override
            public void run() {
                playPosition = 0;
                // The last entry is read when the runnable runs, not when it is posted.
                audioDataList = listNew.get(listNew.size() - 1).getDataBean();

                if (audioDataList == null) {
                    listNew.get(listNew.size() - 1).setPlay(false);
                    faceToFaceNewAdapter.notifyItemChanged(listNew.size() - 1);
                    Toast.makeText(getContext(), getResources().getString(R.string.not_audio), Toast.LENGTH_SHORT).show();
                } else {
                    play(listNew.size() - 1, listNew.get(listNew.size() - 1).getMe(), audioDataList.get(playPosition));
                }
            }
        };
        handler.postDelayed(runnable, 2000);
    }

    /**
     * Plays the bundled prompt tone from R.raw.play_audio, releasing whatever the shared player
     * was doing first, so it cuts off any audio still playing. MediaPlayer.create returns an
     * already prepared player, so it can start at once.
     */
    private void playRaw() {
        // isPlay is set here, and this method's completion listener leaves it set.
        isPlay = true;

        // 加载raw资源中的提示音
        int resourceId = R.raw.play_audio;
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = MediaPlayer.create(getContext(), resourceId);

        mMediaPlayer.setVolume(1.0f, 1.0f);
        mMediaPlayer.start();
        // 设置准备监听
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(@NonNull MediaPlayer player) {
                mMediaPlayer.start();
            }
        });

        // 设置播放完成监听
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(@NonNull MediaPlayer player) {

            }
        });

        // 设置出错监听
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(@NonNull MediaPlayer mp, int what, int extra) {

                // Returning false lets the completion listener run after an error; here that
                // listener does nothing.
                return false;
            }
        });
    }


    /**
     * Starts a fresh recorder from the microphone at 16000 Hz, mono, 16-bit PCM, which is 32000
     * bytes per second of audio, with statusListener receiving its chunks and events; frame1's
     * wave animation starts with it.
     */
    private void record() {

        mBinding.frame1.startWave();

        //创建录音对象
        idealRecorder = AudioRecorder.create();

        recordConfig = new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

        //设置录音配置
        idealRecorder.setConfig(recordConfig).setMaxDuration(Integer.MAX_VALUE).setInterval(200);

        idealRecorder.setStatusListener(statusListener);

        //开始录音
        idealRecorder.start();
    }


    /**
     * Same as record, but with the voice-communication source and without the wave animation.
     */
    private void recordRight() {


        //创建录音对象
        idealRecorder = AudioRecorder.create();

        recordConfig = new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

        //设置录音配置
        idealRecorder.setConfig(recordConfig).setMaxDuration(Integer.MAX_VALUE).setInterval(200);

        idealRecorder.setStatusListener(statusListener);

        //开始录音
        idealRecorder.start();
    }

    /**
     * Stops the wave and the recorder; nulling the recorder makes a repeat call only stop the
     * wave. The listener's onStop cancels the clock when the recorder reports stopping.
     */
    private void stopRecord() {
        mBinding.frame1.stopWave();
        if (idealRecorder != null) {
            //停止录音
            idealRecorder.stop();

            //释放录音资源
            idealRecorder = null;
        }
    }


    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {

        // The view is inflated only once per fragment instance and returned again on later calls,
        // so the language list is also built only once.
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_face_to_face_new, container, false);
            mBinding.setLifecycleOwner(this);
            // The view model comes from the activity, so this fragment shares the activity's
            // RoomViewModel instance.
            mViewModel = new ViewModelProvider(requireActivity()).get(RoomViewModel.class);

            if (AppUtils.selectedLanguage != null) {
                for (int i = 0; i < AppUtils.selectedLanguage.getFileLangItems().size(); i++) {
                    //zh--中文  en--英文
                    if (AppUtils.imagePath.equals("zh")) {
                        SelectLanguageCheckBean bean = new SelectLanguageCheckBean();
                        bean.setName(AppUtils.selectedLanguage.getFileLangItems().get(i).getZhName());
                        bean.setCode(AppUtils.selectedLanguage.getFileLangItems().get(i).getCode());
                        language.add(bean);
                    } else {
                        // Any value other than "zh" uses the English names.
                        SelectLanguageCheckBean bean = new SelectLanguageCheckBean();
                        bean.setName(AppUtils.selectedLanguage.getFileLangItems().get(i).getEnName());
                        bean.setCode(AppUtils.selectedLanguage.getFileLangItems().get(i).getCode());
                        language.add(bean);
                    }
                }
            }

            mView = mBinding.getRoot();
        }
        return mView;
    }

    /**
     * Leaving the screen ends everything: session flags, the clock label, recording, the service,
     * a pending playAudio1 run, play flags, the player and audio focus. Observers stay registered,
     * and a later resume does not restart the session.
     */
    @Override
    public void onPause() {
        handover();
        mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
        isSpeak = false;
        isPlay = false;
        isMine = false;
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
            // 停止播放
            try {
                // isPlaying can throw on a player in an error state; the exception is ignored so
                // release still runs.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
            } catch (Exception ignored) {

            }
            // 释放MediaPlayer资源
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        abandonAudioFocus();
        super.onPause();
    }

    /**
     * initData runs only on the first resume; every resume reloads the saved target-language
     * index, which must be a valid index into language.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!visibleToUser) {
            visibleToUser = true;
            initData();
        }


        MMKVUtils.getInstance();
        mine_position = MMKVUtils.getInt("face_mine");
        mBinding.sourceText.setText(getResources().getString(R.string.target) + language.get(mine_position).getName());

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
