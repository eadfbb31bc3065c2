/*
 * Runs a two-way spoken translation screen: a tap on the talk button asks RoomViewModel to check
 * the session, and if the balance is enough, BusinessTalksNewService is started with the returned
 * stream URL. When the service's connectedEvent reports true, the fragment records microphone
 * audio and hands each chunk to the service's static sendAudio. The service's messageEvent posts
 * recognition, interim and completed messages. The fragment turns them into rows of listNew, saves
 * the list as JSON under "businessListBean" and plays the returned audio through play1, then sends
 * playEnd and resumes recording. Shared flags isSpeak, isMine and isPlay coordinate the button,
 * the row taps and the service events, and onPause resets all of them.
 */
package com.quabemex.explainTranslation.fragment;

import app.audio.BluetoothScoController;

import navigation.ActivityNavigator;
import recorder.AudioRecorder;
import recorder.RecordStatusListener;
import app.util.AppUtils;
import app.viewmodel.RoomViewModel;
import app.adapter.FaceToFaceMessageAdapter;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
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
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quabemex.explainTranslation.BusinessTalksNewService;
import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.activity.RechargeDurationActivity;
import com.quabemex.explainTranslation.bean.FaceToFaceCheckBean;
import com.quabemex.explainTranslation.bean.FaceToFaceMessage3Bean;
import com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean;
import com.quabemex.explainTranslation.bean.GetAudioUrlBean;
import com.quabemex.explainTranslation.bean.SelectLanguageCheckBean;
import com.quabemex.explainTranslation.bean.StartCheckBean;
import com.quabemex.explainTranslation.databinding.FragmentBusinessTalksNewBinding;
import com.quabemex.explainTranslation.dialog.BalanceInsufficientDialog;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;
import com.quabemex.explainTranslation.dialog.SelectFaceToLanguageDialog;
import com.quabemex.explainTranslation.utils.MMKVUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * onCreateView caches its view, and initData runs once per instance from onResume. The binding,
 * the language list and every observer therefore survive across pause and resume, while onPause
 * ends any live session.
 */
public class BusinessTalksNewFragment extends Fragment {
    private FragmentBusinessTalksNewBinding mBinding;
    private View mView;
    private RoomViewModel mViewModel;
    /**
     * Starts false and is set to true on the first onResume. This guards initData so that
     * observers and click listeners are registered only once, even though onResume runs again
     * after every pause.
     */
    private boolean visibleToUser;
    /**
     * True from a talk tap that starts a session until an error, a stop tap, a disconnect or
     * onPause clears it. The connectedEvent observer uses it to decide whether to switch the
     * button to the stop icon and begin recording.
     */
    private boolean isMine = false;
    /**
     * Index into language for the target language. It is read from the "face_mine" key on every
     * onResume and written back when the picker confirms, so the choice persists across launches.
     */
    private int mine_position = 0;
    /**
     * Filled once in onCreateView from AppUtils.selectedLanguage. If that is null, nothing is
     * added and the list stays empty.
     */
    private List<SelectLanguageCheckBean> language = new ArrayList<>();

    private AudioRecorder.RecordConfig2 recordConfig;
    private AudioRecorder idealRecorder;

    private SelectFaceToLanguageDialog languageDialog;
    /**
     * Acts as the talk button's toggle. When false, a tap starts a session; when true, a tap stops
     * it. It also decides whether tapping a row during playback resumes recording or only switches
     * rows.
     */
    private boolean isSpeak = false;//人说

    private List<FaceToFaceMessageNewBean> listNew = new ArrayList<>();

    private LinearLayoutManager layoutManager;

    private BluetoothScoController helper;

    private BroadcastReceiver scoReceiver;

    /**
     * Reset to -1 on each successful connection and set to listNew.size() after every append. The
     * interim-message branch updates the last row only when this is not -1, so after a connection
     * the first interim message always appends a new row instead of overwriting a restored one.
     */
    private int size = -1;

    private FaceToFaceMessageAdapter faceToFaceNewAdapter;

    private boolean isStart = false;

    /**
     * Set by countDownTimer in onStart and ended in onStop.
     */
    private rx.Subscription subscribe;

    /**
     * Elapsed session time in milliseconds, shown through AppUtils.formatClock. It goes up by 1000
     * per tick and is reset to 0 on a successful connection or a failed one.
     */
    private long currentMilliseconds;

    /**
     * Index of the clip currently playing within audioDataList. playAudio sets it to 0, and play's
     * completion and error paths step it forward.
     */
    private int playPosition = 0;
    /**
     * The clip list that play walks through one clip at a time. It is shared by reference with the
     * row's getDataBean() list, so later edits to that row's clips are seen here.
     */
    private List<FaceToFaceMessageNewBean.AudioData> audioDataList;
    /**
     * Set to true when playRaw, play or play1 starts. It is cleared when play runs out of clips,
     * and in onPause. The row-tap listener reads it to choose between starting a row and stopping
     * the current one.
     */
    private boolean isPlay = false;
    /**
     * The focus request most recently passed to requestAudioFocus, kept so that abandonAudioFocus
     * can release it. It is null whenever no request is held.
     */
    private AudioFocusRequest audioFocusRequest;
    /**
     * Released and set to null on several paths. play and play1 therefore create a new player when
     * they find null, and playRaw replaces the instance outright.
     */
    private MediaPlayer mMediaPlayer = new MediaPlayer();
    private NetworkRequestDialog networkRequestDialog;
    private BalanceInsufficientDialog balanceInsufficientDialog;
    /**
     * Main-looper handler created in initData. onPause uses it to cancel any pending runnable.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Only mService.getClass() is used, to build the intents that start and stop the service. Data
     * travels through the service's static members, not through this instance.
     */
    private BusinessTalksNewService mService;

    /**
     * Emits at once and then every 1000 ms on the main thread. The first tick adds 1000 right
     * away, so the label reads one second as soon as recording starts. Each call stores a new
     * subscription in subscribe.
     */
    private void countDownTimer() {
        subscribe = rx.Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object aLong) {
                        currentMilliseconds += 1000L;
                        String milliseconds = AppUtils.formatClock(currentMilliseconds);
                        mBinding.time.setText(milliseconds);
                    }
                });
    }

    /**
     * Enables the wave view and the talk button. It runs once a spoken reply has finished playing
     * or has been cut short, so the user can speak again.
     */
    private void frame() {
        mBinding.frame1.setEnabled(true);
        mBinding.mine.setEnabled(true);
    }

    /**
     * Disables the wave view and the talk button while a recognized phrase is being translated and
     * played back. This keeps taps from starting or stopping a session midway.
     */
    private void noFrame() {
        mBinding.frame1.setEnabled(false);
        mBinding.mine.setEnabled(false);
    }

    /**
     * The language picker is enabled only while no session is connected. noHandover turns it off
     * on connect, and the teardown paths turn it back on.
     */
    private void handover() {
        mBinding.sourceText.setEnabled(true);
    }

    private void noHandover() {
        mBinding.sourceText.setEnabled(false);
    }


    /**
     * Receives callbacks from the AudioRecorder instance set up in record. Only onAudioData,
     * onStart, onStop and onSaveFailed do anything.
     */
    private RecordStatusListener statusListener = new RecordStatusListener() {

        @Override
        public void onFileSaved(String v) {

        }

        @Override
        public void onSaveFailed(String s) {
            Toast.makeText(getActivity(), "文件保存失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onAudioData(byte[] audioBuffer, int length) {
            // Each chunk the recorder delivers is passed straight to the service's static
            // sendAudio. Audio reaches the server only while the recorder is running.
            BusinessTalksNewService.sendAudio(audioBuffer);
        }

        @Override
        public void onError(int code, String message) {
        }


        @Override
        public void onStop() {
            // Stops the ticker that onStart created, so the time label freezes when
            // recording stops.
            if (!subscribe.isUnsubscribed()) {
                subscribe.unsubscribe();
            }


        }

        @Override
        public void onVolume(int volume) {

        }

        @Override
        public void onStart() {
            // Starts the per-second ticker when the recorder starts, so the time label follows
            // actual recording and not the button tap.
            countDownTimer();

        }
    };

    /**
     * Builds the helpers, restores saved history, sets up the RecyclerView and wires every click
     * listener and LiveData observer. The observers use the fragment itself as lifecycle owner,
     * which is why this must run only once.
     */
    private void initData() {
        helper = new BluetoothScoController(getContext());
        helper.logDevices();
        handler = new Handler(Looper.getMainLooper());
        mService = new BusinessTalksNewService();
        MMKVUtils.getInstance();
        // History is stored as Gson JSON under "businessListBean". When the key is missing or
        // empty, listNew keeps its initial empty ArrayList.
        String listBean = MMKVUtils.getString("businessListBean");
        if (listBean != null && !listBean.equals("")) {
            listNew = new Gson().fromJson(listBean, new TypeToken<List<FaceToFaceMessageNewBean>>() {
            }.getType());
        }
        layoutManager = new LinearLayoutManager(getContext());
        mBinding.recycler.setLayoutManager(layoutManager);
        // With no item animator, the many notifyItemChanged calls made while text streams in
        // redraw rows without change animations.
        mBinding.recycler.setItemAnimator(null);

        faceToFaceNewAdapter = new FaceToFaceMessageAdapter(getContext());
        mBinding.recycler.setAdapter(faceToFaceNewAdapter);
        faceToFaceNewAdapter.submitList(listNew);


        if (listBean != null && !listBean.equals("")) {

            // new Handler() here binds to the main looper because initData runs on the main
            // thread. The scroll is deferred by 500 ms and happens only when restored history
            // exists.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (listNew.size() != 0) {
                        mBinding.recycler.smoothScrollToPosition(listNew.size());
                    }
                }
            }, 500);
        }


        // The tips placeholder is shown only when there is no history. The first message from the
        // service hides it again.
        if (listNew.size() == 0) {
            mBinding.tips.setVisibility(View.VISIBLE);
        } else {
            mBinding.tips.setVisibility(View.GONE);
        }

        // Any picker still showing is dismissed before a new one is created, so at most one is
        // open. Confirming stores the index under "face_mine", updates mine_position and shows the
        // language name.
        mBinding.sourceText.setOnClickListener(v -> {
            if (languageDialog != null && languageDialog.isShowing()) {
                languageDialog.dismiss();
            }
            languageDialog = new SelectFaceToLanguageDialog(getContext(), language, mine_position, -1, false, true);
            languageDialog.show();
            languageDialog.setOnConfirmListener(new SelectFaceToLanguageDialog.ConfirmListener() {
                @Override
                public void onConfirm(int position, int status) {
                    MMKVUtils.getInstance();
                    MMKVUtils.put("face_mine", position);
                    mine_position = position;
                    mBinding.sourceText.setText(language.get(position).getName());
                    if (languageDialog != null && languageDialog.isShowing()) {
                        languageDialog.dismiss();
                    }
                }
            });
        });


        // Without RECORD_AUDIO, the tap only requests the permission with request code 100, so the
        // user must tap again after granting it. With the permission, the tap toggles on isSpeak.
        mBinding.mine.setOnClickListener(v -> {
            if (!AppUtils.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        100
                );
            } else {
                if (!isSpeak) {
                    // Before a new session starts, any playback is stopped and released, and the
                    // playing flag of every row is cleared. No row then shows as playing once
                    // recording begins.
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

                    // The progress dialog stays up until the connectedEvent observer, the error
                    // observer, the disconnect observer or the balance check dismisses it.
                    networkRequestDialog = new NetworkRequestDialog(getContext());
                    networkRequestDialog.show();
                    isSpeak = true;
                    isMine = true;
                    FaceToFaceCheckBean faceToFaceCheckBean = new FaceToFaceCheckBean();
                    MMKVUtils.getInstance();
                    // The recognition language comes from "NativeLang" and falls back to "zh" when
                    // that value is missing or empty. The target language is the code of the row
                    // selected at mine_position.
                    String lang = MMKVUtils.getString("NativeLang");
                    if (lang == null || lang.equals("")) {
                        lang = "zh";
                        faceToFaceCheckBean.setAsrLang(lang);
                    } else {
                        faceToFaceCheckBean.setAsrLang(lang);
                    }

                    faceToFaceCheckBean.setTargetLang(language.get(mine_position).getCode());
                    faceToFaceCheckBean.setMode("2");
                    // The result arrives asynchronously, through the getStartFaceCheck observer on
                    // success or the getErrorMessage observer on failure. Both are registered
                    // further down in this method.
                    mViewModel.requestStartFaceCheck(getContext(), faceToFaceCheckBean);
                } else {
                    // Stop branch: the UI returns to idle and the list is saved before recording
                    // and the service are stopped. Interim rows that were never persisted are
                    // therefore kept too.
                    handover();
                    isMine = false;
                    isSpeak = false;
                    mBinding.ai.setVisibility(View.VISIBLE);
                    mBinding.time.setText("00:00:00");
                    mBinding.audioView.setVisibility(View.GONE);
                    mBinding.audioImage.setVisibility(View.GONE);
                    // Deferred 500 ms on the main looper so the scroll runs after the UI reset
                    // above.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (listNew.size() != 0) {
                                mBinding.recycler.smoothScrollToPosition(listNew.size());
                            }
                        }
                    }, 500);
                    MMKVUtils.getInstance();
                    MMKVUtils.put("businessListBean", new Gson().toJson(listNew));
                    stopRecord();
                    getActivity().stopService(new Intent(getContext(), mService.getClass()));
                    mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                }
            }

        });
        handover();
        // Any request error closes the progress dialog and clears isSpeak and isMine, so the next
        // tap starts a fresh attempt.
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

        mViewModel.getStartFaceCheck().observe(this, new Observer<StartCheckBean>() {
            @Override
            public void onChanged(StartCheckBean startCheckBean) {

                // A service that is already running is stopped before the new start, so the new
                // stream URL is delivered through a fresh start. The URL travels in the "url"
                // extra.
                if (startCheckBean.isIsBalanceEnough()) {
                    Intent intent = new Intent(getActivity(), mService.getClass());
                    boolean wsSeverRunningSending = AppUtils.isServiceRunning(getActivity(), mService.getClass());
                    if (wsSeverRunningSending) {
                        getActivity().stopService(intent);
                    }
                    intent.putExtra("url", startCheckBean.getStreamUrl());
                    // startForegroundService is used on API 26 and later, and plain startService
                    // below that.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        getActivity().startForegroundService(intent);
                    } else {
                        getActivity().startService(intent);
                    }
                } else {
                    // When the balance is too low, the progress dialog and any earlier balance
                    // dialog are closed before a new one is shown. Its confirm button opens
                    // RechargeDurationActivity.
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
                            ActivityNavigator.start(getActivity(), RechargeDurationActivity.class);
                        }
                    });


                }


            }
        });


        // Four cases. If nothing is playing, the tapped row's clips start, or a toast appears when
        // it has none. If something is playing outside a session, playback stops, and a different
        // tapped row then starts. If something is playing during a session, the reply is cut short
        // and recording resumes.
        faceToFaceNewAdapter.setOnSpeakClickListener(new FaceToFaceMessageAdapter.OnSpeakClickListener() {
            @Override
            public void onSpeakClick(int position) {
                if (!isPlay) {
                    if (listNew.get(position).getDataBean() != null) {
                        listNew.get(position).setPlay(true);
                        faceToFaceNewAdapter.notifyItemChanged(position);
                        playAudio(position, listNew.get(position).getMe(), listNew.get(position).getDataBean());
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.not_audio), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    if (!isSpeak) {
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                        int playIndex = -1;
                        for (int i = 0; i < listNew.size(); i++) {
                            // isPlay() can return null, so it is checked before unboxing. Only the
                            // first flagged row is cleared, because the loop breaks on it.
                            if (listNew.get(i).isPlay() != null && listNew.get(i).isPlay()) {
                                playIndex = i;
                                listNew.get(i).setPlay(false);
                                listNew.get(i).setGifLoaded(false);
                                faceToFaceNewAdapter.notifyItemChanged(i);
                                break;
                            }
                        }

                        // Example: row 2 is playing and row 2 is tapped, so playIndex is 2 and
                        // nothing restarts, which makes the tap a stop. If row 5 is tapped
                        // instead, row 5 starts playing.
                        if (playIndex != position) {
                            if (listNew.get(position).getDataBean() != null) {
                                listNew.get(position).setPlay(true);
                                faceToFaceNewAdapter.notifyItemChanged(position);
                                playAudio(position, listNew.get(position).getMe(), listNew.get(position).getDataBean());
                            } else {
                                Toast.makeText(getActivity(), getResources().getString(R.string.not_audio), Toast.LENGTH_SHORT).show();
                            }

                        }
                    } else {
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                        // Sends the same playEnd text that play1 sends when a reply finishes. The
                        // service is told that playback ended early, and then recording resumes
                        // with the controls enabled again.
                        BusinessTalksNewService.sendText("{\"type\":\"playEnd\"}");
                        listNew.get(position).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(position);
                        frame();
                        record();
                    }

                }
            }
        });


        // A true value means the stream is connected. size is reset, and if this fragment started
        // the session, the stop icon appears, the timer resets and recording begins. A false value
        // tears down the same way as a disconnect and also resets the timer.
        BusinessTalksNewService.connectedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    size = -1;
                    if (isMine) {
                        mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_stop));
                        if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                            networkRequestDialog.dismiss();
                        }
                        currentMilliseconds = 0L;
                        record();
                    }
                    mBinding.ai.setVisibility(View.INVISIBLE);
                    // The language picker stays disabled for the whole connected session.
                    noHandover();

                } else {
                    mBinding.ai.setVisibility(View.VISIBLE);
                    currentMilliseconds = 0L;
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

        // Same teardown as a failed connection: the picker is re-enabled, the dialog closed, the
        // flags cleared, the service stopped and recording stopped.
        BusinessTalksNewService.disconnectEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object accountStatusResponse) {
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


        // Three message kinds. "recognize" pauses recording, disables the controls and plays the
        // cue sound. "completed" fills or appends a row, saves the list and plays the reply. Any
        // other type fills or appends a row without saving or playing anything.
        BusinessTalksNewService.messageEvent.observe(this, new Observer<FaceToFaceMessage3Bean>() {
            @Override
            public void onChanged(FaceToFaceMessage3Bean messageBean) {
                mBinding.tips.setVisibility(View.GONE);
                if (messageBean.getType().equals("recognize")) {
                    // Recording stops here, and play1's completion or error path restarts it after
                    // the reply, so the reply is not captured by the microphone.
                    noFrame();
                    stopRecord();
                    mBinding.frame1.stopWave();
                    playRaw();
                } else if (messageBean.getType().equals("completed")) {

                    // A row is reused only while its msgId is still null. Example: with 3 rows and
                    // row 2 created by an interim message with a null msgId, the final message
                    // fills row 2 instead of adding a fourth row.
                    if (listNew.size() > 0 && listNew.get(listNew.size() - 1).getMsgId() == null) {
                        FaceToFaceMessageNewBean dataBean1 = listNew.get(listNew.size() - 1);
                        dataBean1.setMsgId(messageBean.getMsgId());
                        List<FaceToFaceMessageNewBean.AudioData> audioDataArrayList3 = new ArrayList<>();
                        dataBean1.setMe(messageBean.getMe());
                        dataBean1.setAi(messageBean.getAi());
                        dataBean1.setSourceLang(messageBean.getSourceLang());
                        dataBean1.setTargetLang(messageBean.getTargetLang());
                        dataBean1.setTargetText(new StringBuilder(messageBean.getTargetText()));
                        FaceToFaceMessageNewBean.AudioData audioData1 = new FaceToFaceMessageNewBean.AudioData();
                        audioData1.setAudioData(messageBean.getAudioData());
                        audioDataArrayList3.add(audioData1);
                        audioData1.setMsgId(messageBean.getMsgId());
                        dataBean1.setDataBean(audioDataArrayList3);
                        dataBean1.setSourceText(new StringBuilder(messageBean.getSourceText()));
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
                        // The JSON is written before setPlay(true), so the stored row holds its
                        // playing flag as it was before that call.
                        MMKVUtils.put("businessListBean", new Gson().toJson(listNew));
                        listNew.get(listNew.size() - 1).setPlay(true);
                        faceToFaceNewAdapter.notifyItemChanged(listNew.size() - 1);
                        // play1 receives the message's raw audio string, which it decodes as
                        // Base64 unless AppUtils.fileExists accepts it as a path.
                        play1(listNew.size() - 1, messageBean.getAudioData());

                    } else {
                        // Keep at most 50 messages: drop the oldest one and its cached audio files
                        if (listNew.size() > 49) {
                            if (listNew.get(0).getDataBean() != null) {
                                for (int i2 = 0; i2 < listNew.get(0).getDataBean().size(); i2++) {
                                    // Files are deleted before the row is removed, because the row
                                    // holds the only reference to their paths.
                                    AppUtils.deleteFileIfExists(listNew.get(0).getDataBean().get(i2).getPath());
                                }
                            }

                            listNew.remove(0);
                            faceToFaceNewAdapter.notifyItemRemoved(0);
                        }
                        FaceToFaceMessageNewBean dataBean = new FaceToFaceMessageNewBean();
                        dataBean.setMsgId(messageBean.getMsgId());
                        List<FaceToFaceMessageNewBean.AudioData> audioDataArrayList = new ArrayList<>();
                        dataBean.setMe(messageBean.getMe());
                        dataBean.setAi(messageBean.getAi());
                        dataBean.setSourceLang(messageBean.getSourceLang());
                        dataBean.setTargetLang(messageBean.getTargetLang());
                        dataBean.setTargetText(new StringBuilder(messageBean.getTargetText()));
                        FaceToFaceMessageNewBean.AudioData audioData = new FaceToFaceMessageNewBean.AudioData();
                        audioData.setAudioData(messageBean.getAudioData());
                        audioDataArrayList.add(audioData);
                        audioData.setMsgId(messageBean.getMsgId());
                        dataBean.setDataBean(audioDataArrayList);
                        dataBean.setSourceText(new StringBuilder(messageBean.getSourceText()));
                        isStart = true;
                        listNew.add(dataBean);
                        // size now equals the count after the append, so size - 1 is the new row's
                        // index. For example, with 49 rows the new row goes to index 49 and size
                        // becomes 50.
                        size = listNew.size();
                        faceToFaceNewAdapter.notifyItemInserted(size - 1);
                        MMKVUtils.getInstance();
                        MMKVUtils.put("businessListBean", new Gson().toJson(listNew));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listNew.size() != 0) {
                                    mBinding.recycler.smoothScrollToPosition(listNew.size());
                                }
                            }
                        }, 200);
                        listNew.get(size - 1).setPlay(true);
                        faceToFaceNewAdapter.notifyItemChanged(size - 1);
                        // The new row's playing flag is set and the reply plays at once. Recording
                        // stays stopped until play1 finishes.
                        play1(size - 1, messageBean.getAudioData());
                    }
                } else {
                    // Unlike the completed branch, this one also requires size != -1. That means
                    // the last row was appended during this connection, so size - 1 equals
                    // listNew.size() - 1 here.
                    if (listNew.size() > 0 && listNew.get(listNew.size() - 1).getMsgId() == null && size != -1) {
                        FaceToFaceMessageNewBean dataBean1 = listNew.get(listNew.size() - 1);
                        dataBean1.setMsgId(messageBean.getMsgId());
                        List<FaceToFaceMessageNewBean.AudioData> audioDataArrayList2 = new ArrayList<>();
                        dataBean1.setMe(messageBean.getMe());
                        dataBean1.setAi(messageBean.getAi());
                        dataBean1.setSourceLang(messageBean.getSourceLang());
                        dataBean1.setTargetLang(messageBean.getTargetLang());
                        dataBean1.setTargetText(new StringBuilder(messageBean.getTargetText()));
                        FaceToFaceMessageNewBean.AudioData audioData2 = new FaceToFaceMessageNewBean.AudioData();
                        audioData2.setAudioData(messageBean.getAudioData());
                        audioDataArrayList2.add(audioData2);
                        audioData2.setMsgId(messageBean.getMsgId());
                        dataBean1.setDataBean(audioDataArrayList2);
                        dataBean1.setSourceText(new StringBuilder(messageBean.getSourceText()));
                        // Interim updates are not saved. The next completed message or a stop tap
                        // persists them.
                        faceToFaceNewAdapter.notifyItemChanged(size - 1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listNew.size() != 0) {
                                    mBinding.recycler.smoothScrollToPosition(listNew.size());
                                }
                            }
                        }, 200);
                    } else {
                        // Keep at most 50 messages: drop the oldest one and its cached audio files
                        if (listNew.size() > 49) {
                            if (listNew.get(0).getDataBean() != null) {
                                for (int i2 = 0; i2 < listNew.get(0).getDataBean().size(); i2++) {
                                    AppUtils.deleteFileIfExists(listNew.get(0).getDataBean().get(i2).getPath());
                                }
                            }

                            listNew.remove(0);
                            faceToFaceNewAdapter.notifyItemRemoved(0);
                        }
                        FaceToFaceMessageNewBean dataBean = new FaceToFaceMessageNewBean();
                        dataBean.setMsgId(messageBean.getMsgId());
                        List<FaceToFaceMessageNewBean.AudioData> audioDataArrayList = new ArrayList<>();
                        dataBean.setMe(messageBean.getMe());
                        dataBean.setAi(messageBean.getAi());
                        dataBean.setSourceLang(messageBean.getSourceLang());
                        dataBean.setTargetLang(messageBean.getTargetLang());
                        dataBean.setTargetText(new StringBuilder(messageBean.getTargetText()));
                        FaceToFaceMessageNewBean.AudioData audioData = new FaceToFaceMessageNewBean.AudioData();
                        audioData.setAudioData(messageBean.getAudioData());
                        audioDataArrayList.add(audioData);
                        audioData.setMsgId(messageBean.getMsgId());
                        dataBean.setDataBean(audioDataArrayList);
                        dataBean.setSourceText(new StringBuilder(messageBean.getSourceText()));
                        // Interim rows are appended without playback. They become persistent only
                        // when a later completed message or a stop tap saves the list.
                        isStart = true;
                        listNew.add(dataBean);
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

        // For each row, the first clip whose msgId matches receives the Base64 data and the path
        // returned by AppUtils.saveBase64Audio. break leaves only the inner loop, so matches in
        // several rows are each updated.
        mViewModel.getAudioUrl().observe(this, new Observer<GetAudioUrlBean>() {

            @Override
            public void onChanged(GetAudioUrlBean getAudioUrlBean) {
                Log.e("xiali", "hehehe");
                // Each match stores both the Base64 data and a file path saved from it. play()
                // prefers the path when AppUtils.fileExists returns true for it.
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


    private void recordRight() {


        idealRecorder = AudioRecorder.getInstance();
        recordConfig = new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 16000, 16, 2);
        idealRecorder.setConfig(recordConfig).setMaxDuration(0x7FFFFFFF).setInterval(200L);
        idealRecorder.setStatusListener(statusListener);
        idealRecorder.start();


    }

    /**
     * Can be called when nothing is recording, because the null check skips stop. Clearing the
     * field makes the next record() fetch the recorder again through getInstance.
     */
    private void stopRecord() {
        mBinding.frame1.stopWave();
        mBinding.audioImage.setVisibility(View.GONE);
        if (idealRecorder != null) {
            idealRecorder.stop();
            idealRecorder = null;
        }
    }

    /**
     * Starts the wave and a fresh recorder from the MIC source with the shared statusListener. The
     * maximum duration is Integer.MAX_VALUE, so recording ends through stopRecord.
     */
    private void record() {
        mBinding.frame1.startWave();
        idealRecorder = AudioRecorder.getInstance();
        recordConfig = new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.MIC, 16000, 16, 2);
        idealRecorder.setConfig(recordConfig).setMaxDuration(0x7FFFFFFF).setInterval(200L);
        idealRecorder.setStatusListener(statusListener);
        idealRecorder.start();


    }


    /**
     * Plays the bundled R.raw.play_audio cue. MediaPlayer.create returns a player that is already
     * prepared, so start() begins playback at once. The previous player is released first because
     * the field is overwritten.
     */
    private void playRaw() {
        isPlay = true;
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = MediaPlayer.create(getContext(), R.raw.play_audio);
        mMediaPlayer.setVolume(1.0f, 1.0f);
        mMediaPlayer.start();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mMediaPlayer.start();
            }
        });

        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });

        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {

                return false;
            }
        });

    }


    /**
     * Abandons focus only on API 26 and later and only when a request is held. Clearing the field
     * makes a second call do nothing.
     */
    private void abandonAudioFocus() {
        if (audioFocusRequest != null && getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocusRequest(audioFocusRequest);
            audioFocusRequest = null;
        }
    }

    /**
     * Plays one clip of audioDataList for the row at position. The completion and error callbacks
     * advance playPosition and call play again for the next clip. After the last clip, the row
     * flag and isPlay are cleared and focus is released.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void play(int position, boolean me, FaceToFaceMessageNewBean.AudioData audioData) {
        isPlay = true;

        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            } else {
                try {
                    // isPlaying serves as a probe: if the existing player throws, it is replaced
                    // with a new MediaPlayer before reset is called.
                    boolean playing = mMediaPlayer.isPlaying();
                } catch (Exception e) {
                    mMediaPlayer = null;
                    mMediaPlayer = new MediaPlayer();
                }
            }

            // reset puts the player into the idle state, which setDataSource requires, even if it
            // was playing or had completed.
            mMediaPlayer.reset();


            // A saved path is used only when AppUtils.fileExists returns true for it. Otherwise
            // the Base64 data is decoded into a temporary cache file.
            if (audioData.getPath() != null && AppUtils.fileExists(audioData.getPath())) {
                mMediaPlayer.setDataSource(audioData.getPath());
                mMediaPlayer.prepareAsync();
            } else {
                byte[] audioBytes = Base64.decode(audioData.getAudioData(), Base64.DEFAULT);
                // The suffix has no leading dot, so the file name ends in "mp3" rather than
                // ".mp3". deleteOnExit is only a fallback; it is deleted after setDataSource.
                File tempMp3 = File.createTempFile("verbalLink", "mp3", getActivity().getCacheDir());
                tempMp3.deleteOnExit();
                FileOutputStream fos = new FileOutputStream(tempMp3);
                fos.write(audioBytes);
                fos.close();
                FileInputStream fis = new FileInputStream(tempMp3);
                mMediaPlayer.setDataSource(fis.getFD());
                mMediaPlayer.prepareAsync();
                fis.close();
                tempMp3.delete();
            }

            mMediaPlayer.setVolume(1.0f, 1.0f);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
                            @Override
                            public void onAudioFocusChange(int focusChange) {

                            }
                        }).build();

                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                // The previous focus request is abandoned before the new one is stored, so at most
                // one request is held and abandonAudioFocus releases the right one.
                abandonAudioFocus();
                audioFocusRequest = focusRequest;
                audioManager.requestAudioFocus(focusRequest);

            }

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The row is refreshed once the clip is prepared and just before playback
                    // starts.
                    faceToFaceNewAdapter.notifyItemChanged(position);
                    mMediaPlayer.start();
                }
            });

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Example with 3 clips: after clip 0, playPosition becomes 1 and 2 >= 1, so
                    // clip 1 plays. After clip 2, playPosition becomes 3 and 2 >= 3 is false, so
                    // playback ends.
                    playPosition = playPosition + 1;
                    if ((audioDataList.size() - 1) >= playPosition) {
                        play(position, me, audioDataList.get(playPosition));
                    } else {
                        listNew.get(position).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(position);
                        isPlay = false;
                        abandonAudioFocus();
                    }
                }
            });

            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled. The failing clip is skipped and
                    // the next one plays, if there is one.
                    Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
                    playPosition = playPosition + 1;

                    if ((audioDataList.size() - 1) >= playPosition) {
                        play(position, me, audioDataList.get(playPosition));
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
            // An IOException while setting up a clip is handled like a playback error: a toast
            // appears and the next clip is tried, if any remains.
            Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
            playPosition = playPosition + 1;
            if ((audioDataList.size() - 1) >= playPosition) {
                play(position, me, audioDataList.get(playPosition));
            } else {
                listNew.get(position).setPlay(false);
                faceToFaceNewAdapter.notifyItemChanged(position);
                isPlay = false;
            }

        }

    }


    /**
     * Plays a freshly received reply for the row at position and then returns to listening. The
     * end sequence plays the cue, sends playEnd, clears the row flag, restarts recording and
     * re-enables the controls. A null or empty input skips playback and runs the end sequence at
     * once.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void play1(int position, String data) {
        if (data == null || data.equals("")) {
            Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
            playRaw();
            BusinessTalksNewService.sendText("{\"type\":\"playEnd\"}");
            listNew.get(position).setPlay(false);
            faceToFaceNewAdapter.notifyItemChanged(position);
            record();
            frame();
        } else {
            isPlay = true;
            try {


                if (mMediaPlayer == null) {
                    mMediaPlayer = new MediaPlayer();
                } else {
                    try {
                        boolean playing = mMediaPlayer.isPlaying();
                    } catch (Exception e) {
                        mMediaPlayer = null;
                        mMediaPlayer = new MediaPlayer();
                    }
                }

                mMediaPlayer.reset();


                // Here the check is reversed compared with play(). When
                // AppUtils.fileExists(data) is false, data is treated as Base64. When it is
                // true, data is passed as a path.
                if (!AppUtils.fileExists(data)) {
                    byte[] audioBytes = Base64.decode(data, Base64.DEFAULT);
                    File tempMp3 = File.createTempFile("verbalLink", "mp3", getActivity().getCacheDir());
                    tempMp3.deleteOnExit();
                    FileOutputStream fos = new FileOutputStream(tempMp3);
                    fos.write(audioBytes);
                    fos.close();
                    FileInputStream fis = new FileInputStream(tempMp3);
                    mMediaPlayer.setDataSource(fis.getFD());
                    mMediaPlayer.prepareAsync();
                    fis.close();
                    tempMp3.delete();
                } else {
                    mMediaPlayer.setDataSource(data);
                    mMediaPlayer.prepareAsync();
                }

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
                                @Override
                                public void onAudioFocusChange(int focusChange) {

                                }
                            }).build();

                    AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    abandonAudioFocus();
                    audioFocusRequest = focusRequest;
                    audioManager.requestAudioFocus(focusRequest);

                }


                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Uses the callback's player, which is the instance that was just
                        // prepared.
                        mp.start();
                    }
                });

                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // playRaw releases the finished player and replaces it with the cue before
                        // recording restarts, so the reply's player is freed here.
                        playRaw();
                        BusinessTalksNewService.sendText("{\"type\":\"playEnd\"}");
                        listNew.get(position).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(position);
                        record();
                        frame();
                        abandonAudioFocus();
                    }
                });

                mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
                        playRaw();
                        BusinessTalksNewService.sendText("{\"type\":\"playEnd\"}");
                        listNew.get(position).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(position);
                        record();
                        frame();
                        abandonAudioFocus();
                        return true;
                    }
                });

            } catch (IOException e) {
                // A setup failure runs the same end sequence as completion, so the session keeps
                // listening even when a reply cannot be played.
                Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
                playRaw();
                listNew.get(position).setPlay(false);
                faceToFaceNewAdapter.notifyItemChanged(position);
                BusinessTalksNewService.sendText("{\"type\":\"playEnd\"}");
                record();
                frame();

            }


        }


    }


    /**
     * Precondition: the list is non-null and non-empty, because get(0) throws on an empty list.
     * The callers check getDataBean() for null before calling.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void playAudio(int position, boolean me, List<FaceToFaceMessageNewBean.AudioData> audioData) {
        playPosition = 0;
        audioDataList = audioData;
        play(position, me, audioData.get(playPosition));
    }

    private void playAudio1() {
        runnable = new Runnable() {
            @Override
            public void run() {

                playPosition = 0;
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
     * initData runs only on the first resume. The saved language index is re-read on every resume
     * and its name is shown.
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
        mBinding.sourceText.setText(language.get(mine_position).getName());
    }


    /**
     * The binding, the view model and the language list are created only while mView is null.
     * Later calls return the cached view, so the language list is not filled twice.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (mView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_talks_new, container, false);
            mBinding.setLifecycleOwner(this);
            mViewModel = new ViewModelProvider(this).get(RoomViewModel.class);
            if (AppUtils.selectedLanguage != null) {
                for (int i = 0; i < AppUtils.selectedLanguage.getFileLangItems().size(); i++) {
                    // Names come from getZhName when AppUtils.imagePath equals "zh", and from
                    // getEnName otherwise. The codes are the same either way.
                    if (AppUtils.imagePath.equals("zh")) {
                        SelectLanguageCheckBean selectLanguageCheckBean = new SelectLanguageCheckBean();
                        selectLanguageCheckBean.setName(AppUtils.selectedLanguage.getFileLangItems().get(i).getZhName());
                        selectLanguageCheckBean.setCode(AppUtils.selectedLanguage.getFileLangItems().get(i).getCode());
                        language.add(selectLanguageCheckBean);
                    } else {
                        SelectLanguageCheckBean selectLanguageCheckBean = new SelectLanguageCheckBean();
                        selectLanguageCheckBean.setName(AppUtils.selectedLanguage.getFileLangItems().get(i).getEnName());
                        selectLanguageCheckBean.setCode(AppUtils.selectedLanguage.getFileLangItems().get(i).getCode());
                        language.add(selectLanguageCheckBean);
                    }
                }
            }


            mView = mBinding.getRoot();


        }
        return mView;
    }

    /**
     * Leaving the screen ends any session. The UI returns to idle, the flags are cleared,
     * recording and the service stop, and pending callbacks are removed. Playing flags are cleared
     * and the player and audio focus are released.
     */
    @Override
    public void onPause() {
        handover();
        mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
        isSpeak = false;
        isPlay = false;
        isMine = false;
        mBinding.ai.setVisibility(View.VISIBLE);
        mBinding.time.setText("00:00:00");
        mBinding.audioView.setVisibility(View.GONE);
        mBinding.audioImage.setVisibility(View.GONE);
        stopRecord();
        getActivity().stopService(new Intent(getContext(), mService.getClass()));
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        for (int i = 0; i < listNew.size(); i++) {
            if (listNew.get(i).isPlay()!= null&&listNew.get(i).isPlay()) {
                listNew.get(i).setPlay(false);
                faceToFaceNewAdapter.notifyItemChanged(i);
            }
        }

        if (mMediaPlayer != null) {
            // The try guards isPlaying and stop against a player in a bad state, so release still
            // runs and the field is cleared.
            try {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
            } catch (Exception e) {

            }

            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        abandonAudioFocus();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

    }


}
