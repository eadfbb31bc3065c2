/*
 * Runs a two-sided face-to-face interpretation screen. Each side taps its own button to open a
 * streaming session, microphone audio is pushed to a background service, and translated results
 * come back as signals that are merged into a chat list and can be replayed aloud. onCreateView
 * builds the binding, the view model and the language list, and the first onResume then calls
 * initData, which reads all three to wire the pickers, the adapter, the view model observers and
 * the service's connected, disconnect and message signals. A tap calls requestStartFaceCheck, the
 * start-check observer launches the service with the returned stream URL, and connectedSignal then
 * starts record or recordRight, whose listener forwards every chunk through sendAudio. The flags
 * isSpeak, isMine, isHer, isPlay and size are shared by the click handlers and observers to decide
 * whether a start, a stop or a playback is allowed, and listNew is saved as JSON under
 * faceListBean when a session ends.
 */
package com.quabemex.explainTranslation.fragment;

import app.audio.BluetoothScoController;

import recorder.AudioRecorder;
import recorder.RecordStatusListener;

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

import app.adapter.BaseAdapter;
import app.adapter.FaceToFaceAdapter;

import com.quabemex.explainTranslation.FaceToFaceNewService;
import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.activity.RechargeDurationActivity;
import com.quabemex.explainTranslation.bean.FaceToFaceCheckBean;
import com.quabemex.explainTranslation.bean.FaceToFaceMessageBean;
import com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean;
import com.quabemex.explainTranslation.bean.GetAudioUrlBean;
import com.quabemex.explainTranslation.bean.SelectLanguageCheckBean;
import com.quabemex.explainTranslation.bean.StartCheckBean;
import com.quabemex.explainTranslation.bean.UpdateAppInfo;
import com.quabemex.explainTranslation.databinding.FragmentFaceToFaceBinding;
import com.quabemex.explainTranslation.dialog.BalanceInsufficientDialog;
import com.quabemex.explainTranslation.dialog.FaceToFaceAsrDialog;
import com.quabemex.explainTranslation.dialog.FaceToFaceAudioDialog;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;
import com.quabemex.explainTranslation.dialog.SelectFaceToLanguageDialog;
import com.quabemex.explainTranslation.utils.MMKVUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ycbjie.ycupdatelib.UpdateFragment;

import headset.HeadsetConnectionManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.AppUtils;
import app.viewmodel.RoomViewModel;

import navigation.ActivityNavigator;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FaceToFaceNew2Fragment extends Fragment {
    /**
     * Which side currently owns the session; the mine button refuses to act while isHer is set and
     * the her button refuses while isMine is set, so only one side records at a time.
     */
    private boolean isMine = false;
    private boolean isHer = false;
    private FragmentFaceToFaceBinding mBinding;

    private RoomViewModel mViewModel;

    private View mView;
    private BalanceInsufficientDialog balanceInsufficientDialog;//余额不足弹窗
    /**
     * Indexes into language for the two sides; the defaults 0 and 1 are overwritten in initData
     * with the values stored under face_mine and face_her.
     */
    private int mine_position = 0;
    private int her_position = 1;
    private SelectFaceToLanguageDialog languageDialog;//选择语言弹窗
    /**
     * Filled in onCreateView from AppUtils.selectedLanguage; initData and both click handlers
     * index it by mine_position and her_position, so it must hold entries at both indexes before
     * initData runs.
     */
    private List<SelectLanguageCheckBean> language = new ArrayList<>();
    private FaceToFaceAsrDialog asrDialog;//语音转文字弹窗
    private FaceToFaceAudioDialog audioDialog;
    /**
     * True from a successful tap until the session is stopped, fails or disconnects; while it is
     * set, list taps refuse playback and a second tap on the active button stops the session.
     */
    private boolean isSpeak = false;
    private NetworkRequestDialog networkRequestDialog;
    /**
     * 数据
     */
    private List<FaceToFaceMessageBean> list = new ArrayList<>();
    /**
     * The conversation shown by faceToFaceNewAdapter; rows are addressed by their index here in
     * every notify call, and the message observer keeps it at no more than 50 items.
     */
    private List<FaceToFaceMessageNewBean> listNew = new ArrayList<>();
    /**
     * recyclerview布局管理器
     */
    private LinearLayoutManager layoutManager;

    private BaseAdapter faceToFaceAdapter;
    private FaceToFaceAdapter faceToFaceNewAdapter;

    private FaceToFaceNewService mService;
    /**
     * -1 means the next message from the service opens a new row; otherwise it is the row count
     * after that row was added, so the row being extended is size - 1. It is reset only when
     * connectedSignal reports true.
     */
    private int size = -1;
    /**
     * Set once a message row has been added in the current session; the stop handlers auto-play
     * the newest row only when it is true, so a session that produced nothing plays nothing.
     */
    private boolean isStart = false;
    private File mRecorderFile;
    /**
     * Guards initData so that observers and listeners are registered on the first onResume only.
     */
    private boolean visibleToUser;

    /**
     * Stays -1 if the package lookup fails, in which case any positive server version counts as
     * newer.
     */
    private int appVersionCode = -1;
    private String appVersionName;
    /**
     * Index into audioDataList of the clip being played; play advances it after each clip ends or
     * fails.
     */
    private int playPosition = 0;
    /**
     * Clips of the row being played; play walks it in order, one clip per call.
     */
    private List<FaceToFaceMessageNewBean.AudioData> audioDataList;
    private boolean isPlay = false;
    /**
     * Set to null whenever playback is stopped from a click or onPause; play creates a new player
     * when it finds null.
     */
    private MediaPlayer mMediaPlayer = new MediaPlayer();
    private BluetoothScoController helper;
    /**
     * Main-looper handler created in initData; delayed playback and recording starts are posted
     * here so that onPause can cancel all of them at once.
     */
    private Handler handler;

    /**
     * Holds the last delayed playback start so onPause can remove it.
     */
    private Runnable runnable;
    private BroadcastReceiver scoReceiver;
    /**
     * Kept so abandonAudioFocus can release exactly the request that play made.
     */
    private AudioFocusRequest audioFocusRequest;


    /**
     * The recorder of the current session, or null once stopRecord has run.
     */
    private AudioRecorder idealRecorder;
    private AudioRecorder.RecordConfig2 recordConfig;
    private HeadsetConnectionManager headsetConnectionManager;




    /**
     * Subscription of the on-screen clock; statusListener.onStop unsubscribes it.
     */
    private Subscription subscribe;
    /**
     * Elapsed recording time shown in mBinding.time; it grows by 1000 per tick and is reset to 0
     * when the recorder stops.
     */
    private long currentMilliseconds;


    /**
     * Starts a one-second ticker on the main thread. Observable.interval with an initial delay of
     * 0 emits at once, and each tick adds 1000 before formatting, so the clock shows 1000 ms right
     * away and 3000 ms after the third tick.
     */
    private void countDownTimer() {
        subscribe = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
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
                        // The tick index is ignored; time comes from currentMilliseconds, so
                        // resetting that field restarts the clock even while the same subscription
                        // is alive.
                        updateTime(aLong);
                    }

                    /**
                     * 更新时间
                     */
                    public void updateTime(Long aLong) {
                        currentMilliseconds += 1000;
                        String str = AppUtils.formatClock(currentMilliseconds);
                        mBinding.time.setText(str);

                    }
                });
    }

    /**
     * Reads the installed versionCode and versionName; on NameNotFoundException both fields keep
     * their previous values and the update check compares against -1.
     */
    private void getVersionID() {
        PackageManager manager = getActivity().getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            appVersionCode = info.versionCode;
            appVersionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public FaceToFaceNew2Fragment() {
        // Required empty public constructor
    }

    /**
     * Re-enables changeLayout; it is called whenever no session is connected.
     */
    private void handover() {
        mBinding.changeLayout.setEnabled(true);//可点击
    }

    /**
     * Disables changeLayout while a session is connected.
     */
    private void noHandover() {
        mBinding.changeLayout.setEnabled(false);//不可点击
    }

    /**
     * AudioFocusRequest exists only from API 26, hence the SDK check; clearing the field makes
     * repeated calls harmless, since the completion, error and stop paths can all reach here.
     */
    private void abandonAudioFocus() {
        if (audioFocusRequest != null && getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocusRequest(audioFocusRequest);
            audioFocusRequest = null;
        }
    }

    /**
     * Plays one clip of the row at position and chains to the next. The completion listener, the
     * error listener, the IOException catch and the empty-path branch all advance playPosition and
     * call play again until the list is used up, then clear the row's play flag and release audio
     * focus. A clip with a saved file is read from disk, and any other clip is decoded from its
     * Base64 audioData.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void play(final int position, final boolean isMe,FaceToFaceMessageNewBean.AudioData audio) {
        // A clip whose path is null or empty is treated like a failed clip and handled by the
        // branch at the end of the method.
        if(audio.getPath()!= null&&!audio.getPath().equals("")){
            isPlay = true;
            try {
                if (mMediaPlayer == null) {
                    mMediaPlayer = new MediaPlayer();
                }
                try {
                    // isPlaying throws on a player in an unusable state, so a throw here replaces
                    // the player with a fresh one before reset.
                    mMediaPlayer.isPlaying();
                } catch (Exception e) {
                    mMediaPlayer = null;
                    mMediaPlayer = new MediaPlayer();
                }
                // 将音频资源设置给MediaPlayer，比如文件路径，可以是本地文件路径，也可以是网络URL
                // 准备播放
                mMediaPlayer.reset();
                // Prefers the file saved by the audio-URL observer; if that file is gone, the
                // clip's inline Base64 data is used instead.
                if ((audio.getPath() != null)&& AppUtils.fileExists(audio.getPath())){
                    mMediaPlayer.setDataSource(audio.getPath());
                    mMediaPlayer.prepareAsync();
                }else {
                    // 将Base64编码的音频字符串解码为字节数组
                    byte[] audioBytes = Base64.decode(audio.getAudioData(), Base64.DEFAULT);
                    // 将字节数组写入临时文件
                    File tempAudioFile = File.createTempFile("verbalLink", "mp3", getActivity().getCacheDir());
                    tempAudioFile.deleteOnExit();
                    FileOutputStream fos = new FileOutputStream(tempAudioFile);
                    fos.write(audioBytes);
                    fos.close();

                    // 将临时文件设置为MediaPlayer的数据源
                    FileInputStream is = new FileInputStream(tempAudioFile);
                    // setDataSource with a descriptor is finished with it once it returns, so the
                    // stream can be closed and the temporary file deleted before preparing.
                    mMediaPlayer.setDataSource(is.getFD());
                    is.close();
                    tempAudioFile.delete();
                    mMediaPlayer.prepareAsync();
                }

                // 请求音频焦点
                AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
                            @Override
                            public void onAudioFocusChange(int focusChange) {

                            }
                        }).build();
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                // Any request held from an earlier clip is released first, so at most one focus
                // request is stored at a time.
                abandonAudioFocus();
                audioFocusRequest = focusRequest;
                audioManager.requestAudioFocus(focusRequest);

                // Preparation is asynchronous, so the highlight is updated and playback begins
                // only once the clip is ready.
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                            // The clip's start and end positions are character offsets into the
                            // row's target text, and the adapter gets them to mark the part now
                            // being spoken.
                            listNew.get(position).setPosition(audio.getStartPosition());
                            listNew.get(position).setEndposition(audio.getEndPosition());
                            faceToFaceNewAdapter.notifyItemChanged(position);
                            mMediaPlayer.start();
                    }
                });

                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Example: with 3 clips, finishing clip 0 sets playPosition to 1 and 2 >=
                        // 1 plays clip 1; after clip 2 it becomes 3, 2 >= 3 is false, and the row
                        // is marked as no longer playing.
                        playPosition = playPosition + 1;
                        if (audioDataList.size() - 1 >= playPosition) {
                            if (isMe){
                                // For the speaker's own rows the routing helper's communication
                                // mode is reset before each following clip.
                                helper.resetCommunicationMode();
                            }
                            play(position,isMe, audioDataList.get(playPosition));
                        }else {
                            listNew.get(position).setPlay(false);
                            faceToFaceNewAdapter.notifyItemChanged(position);
                            isPlay = false;
                            abandonAudioFocus();
                        }
                    }
                });

                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and the chain advances only once.
                mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
                        playPosition = playPosition + 1;
                        if (audioDataList.size() - 1 >= playPosition) {
                            if (isMe){
                                helper.resetCommunicationMode();
                            }
                            play(position,isMe, audioDataList.get(playPosition));
                        }else {
                            listNew.get(position).setPlay(false);
                            faceToFaceNewAdapter.notifyItemChanged(position);
                            isPlay = false;
                            abandonAudioFocus();
                        }
                        return true;
                    }
                });
            } catch (IOException e) {
                // Covers failures in writing the temporary file or setting the data source, and
                // skips to the next clip the same way.
                Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
                playPosition = playPosition + 1;
                if (audioDataList.size() - 1 >= playPosition) {
                    if (isMe){
                        helper.resetCommunicationMode();
                    }
                    play(position,isMe, audioDataList.get(playPosition));
                }else {
                    listNew.get(position).setPlay(false);
                    faceToFaceNewAdapter.notifyItemChanged(position);
                    isPlay = false;
                    abandonAudioFocus();
                }
            }
        }else {
            // A clip with no path shows the error toast and is skipped, so rows whose audio was
            // never fetched still step through the rest of their clips.
            Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
            playPosition = playPosition + 1;
            if (audioDataList.size() - 1 >= playPosition) {
                if (isMe){
                    helper.resetCommunicationMode();
                }
                play(position,isMe, audioDataList.get(playPosition));
            }else {
                listNew.get(position).setPlay(false);
                faceToFaceNewAdapter.notifyItemChanged(position);
                isPlay = false;
                abandonAudioFocus();
            }
        }

    }

    /**
     * Starts playing a whole row chosen from the list. Audio is routed first, communication mode
     * for the speaker's own rows and Bluetooth SCO for the other side, and the first clip is
     * started 2000 ms later on the handler.
     */
    private void playAudio(final int position, final boolean isMe, final List<FaceToFaceMessageNewBean.AudioData> dataList) {

        if (isMe){
            helper.enterCommunicationMode();
        }else {
            helper.routeToBluetoothSco();
        }

        runnable = new Runnable() {
            @Override
            public void run() {
                // playPosition and audioDataList are set inside the delayed runnable, so they
                // change only when playback really begins and a pending start replaces whatever
                // chain was set before.
                playPosition = 0;
                audioDataList = dataList;
                play(position,isMe, audioDataList.get(playPosition));
            }
        };
        handler.postDelayed(runnable,2000);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void playAudio1() {
        if (listNew.get(listNew.size() - 1).getMe()){
            helper.enterCommunicationMode();
        }else {
            helper.routeToBluetoothSco();
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                playPosition = 0;
                audioDataList = listNew.get(listNew.size() - 1).getDataBean();
                // A session that produced text but no audio leaves dataBean null; the row's play
                // flag is cleared and a toast explains it.
                if (audioDataList == null) {
                    listNew.get(listNew.size() - 1).setPlay(false);
                    faceToFaceNewAdapter.notifyItemChanged(listNew.size() - 1);
                    Toast.makeText(getContext(), getResources().getString(R.string.not_audio), Toast.LENGTH_SHORT).show();
                } else {
                    play(listNew.size() - 1, listNew.get(listNew.size() - 1).getMe(), audioDataList.get(playPosition));
                }
            }
        };
        handler.postDelayed(runnable,2000);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        helper = new BluetoothScoController(getContext());
        helper.logDevices();

        getVersionID();
        handler = new Handler(Looper.getMainLooper());

        // The loading dialog stays up until the app-update reply arrives and its observer closes
        // it.
        if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
            networkRequestDialog.dismiss();
        }
        networkRequestDialog = new NetworkRequestDialog(getContext());
        networkRequestDialog.show();
        mViewModel.requestAppUpdate(getActivity());
        mViewModel.getAppUpdate().observe(this, new Observer<UpdateAppInfo>() {
            @Override
            public void onChanged(UpdateAppInfo appUpInfo) {
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }
                // When the server reports no update record, nothing more is checked.
                if (!appUpInfo.isIsExist()) {
                    return;
                }
                // versionNumber must be a decimal integer string; for example a server value of
                // "12" against an installed code of 11 opens the update fragment with the download
                // link.
                if (Integer.parseInt(appUpInfo.getVersionNumber()) > appVersionCode) {
                    UpdateFragment.showFragment(getActivity(), true,
                            appUpInfo.getVersionFileDownloadLink(),
                            "explainTranslation", getResources().getString(R.string.update),
                            "com.quabemex.explainTranslation", "");

                }
            }
        });


        mService = new FaceToFaceNewService();

        MMKVUtils.getInstance();
        // The two indexes saved by the language picker are restored so each side keeps its last
        // choice.
        mine_position = MMKVUtils.getInt("face_mine");
        MMKVUtils.getInstance();
        her_position = MMKVUtils.getInt("face_her");

        MMKVUtils.getInstance();
        // A saved conversation replaces listNew entirely; when nothing is saved, the empty list
        // from the field is kept.
        String faceListBeanString = MMKVUtils.getString("faceListBean");
        if (faceListBeanString != null && !faceListBeanString.equals("")) {
            listNew = new Gson().fromJson(faceListBeanString, new TypeToken<List<FaceToFaceMessageNewBean>>() {
            }.getType());
        }


        layoutManager = new LinearLayoutManager(getContext());
        mBinding.recycler.setLayoutManager(layoutManager);
        // With no item animator, the frequent notifyItemChanged calls during streaming redraw rows
        // in place.
        mBinding.recycler.setItemAnimator(null);
        faceToFaceNewAdapter = new FaceToFaceAdapter(getContext());

        mBinding.recycler.setAdapter(faceToFaceNewAdapter);

        // Every later notify call addresses rows by listNew index, so listNew must not be
        // reassigned after this point.
        faceToFaceNewAdapter.submitList(listNew);

        if (faceListBeanString != null && !faceListBeanString.equals("")) {
            // The delay lets the restored rows lay out before the list jumps to the end.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listNew.size() != 0)
                        mBinding.recycler.scrollToPosition(listNew.size());
                }
            }, 500);
        }


        mBinding.sourceText.setText(language.get(mine_position).getName());
        mBinding.targetText.setText(language.get(her_position).getName());
        // Both language labels open the same picker with the two current indexes; only the last
        // constructor flag differs. Confirming stores both indexes under face_mine and face_her,
        // so the picker can change either side.
        mBinding.sourceText.setOnClickListener(view -> {
            if (languageDialog != null && languageDialog.isShowing()) {
                languageDialog.dismiss();
            }
            languageDialog = new SelectFaceToLanguageDialog(getContext(), language, mine_position, her_position, false, true);
            languageDialog.show();
            languageDialog.setOnConfirmListener(new SelectFaceToLanguageDialog.ConfirmListener() {
                @Override
                public void onConfirm(int myLanguageId, int targetLanguageId) {
                    MMKVUtils.getInstance();
                    MMKVUtils.put("face_mine", myLanguageId);
                    MMKVUtils.getInstance();
                    MMKVUtils.put("face_her", targetLanguageId);
                    mine_position = myLanguageId;
                    her_position = targetLanguageId;
                    mBinding.sourceText.setText(language.get(myLanguageId).getName());
                    mBinding.targetText.setText(language.get(targetLanguageId).getName());
                    if (languageDialog != null && languageDialog.isShowing()) {
                        languageDialog.dismiss();
                    }
                }
            });
        });

        mBinding.targetText.setOnClickListener(view -> {
            if (languageDialog != null && languageDialog.isShowing()) {
                languageDialog.dismiss();
            }
            languageDialog = new SelectFaceToLanguageDialog(getContext(), language, mine_position, her_position, false, false);
            languageDialog.show();
            languageDialog.setOnConfirmListener(new SelectFaceToLanguageDialog.ConfirmListener() {
                @Override
                public void onConfirm(int myLanguageId, int targetLanguageId) {
                    MMKVUtils.getInstance();
                    MMKVUtils.put("face_mine", myLanguageId);
                    MMKVUtils.getInstance();
                    MMKVUtils.put("face_her", targetLanguageId);
                    mine_position = myLanguageId;
                    her_position = targetLanguageId;
                    mBinding.sourceText.setText(language.get(myLanguageId).getName());
                    mBinding.targetText.setText(language.get(targetLanguageId).getName());
                    if (languageDialog != null && languageDialog.isShowing()) {
                        languageDialog.dismiss();
                    }
                }
            });
        });

        // Starts or stops the session for the speaker's own side. Without the RECORD_AUDIO
        // permission it only asks for it with request code 100 and returns, so the user has to tap
        // again after granting.
        mBinding.mine.setOnClickListener(view -> {
            if (!AppUtils.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{
                        Manifest.permission.RECORD_AUDIO
                }, 100);
                return;
            }
            if (isHer) {
                Toast.makeText(getActivity(), getResources().getString(R.string.starting_audio), Toast.LENGTH_SHORT).show();
            } else {
                // Starting: any playback is stopped and every row's play flag cleared, the loading
                // dialog is shown, and a check request is sent with speaker "1"; recording itself
                // begins only after the check and connection observers respond.
                if (!isSpeak) {
                    isStart = false;

                    if (mMediaPlayer != null) {
                        // 停止播放
                        mMediaPlayer.stop();
                        // 释放 MediaPlayer 的资源
                        mMediaPlayer.release();
                        // 将 MediaPlayer 对象设置为空，以便下次播放时重新创建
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
                    isSpeak = true;
                    isMine = true;
                    isHer = false;
                    FaceToFaceCheckBean faceToFaceCheckBean = new FaceToFaceCheckBean();
                    // Both sides send the same pair, ASR language from mine_position and target
                    // from her_position; the speaker value is what tells the server which side is
                    // talking.
                    faceToFaceCheckBean.setAsrLang(language.get(mine_position).getCode());
                    faceToFaceCheckBean.setSpeaker("1");
                    faceToFaceCheckBean.setTargetLang(language.get(her_position).getCode());
                    mViewModel.requestStartFaceCheck(getContext(), faceToFaceCheckBean);
                } else {
                    // Stopping: state and clock are reset, the conversation is saved, then the
                    // recorder and the service are stopped.
                    handover();
                    isMine = false;
                    isSpeak = false;
                    isHer = false;
                    mBinding.time.setText("00:00:00");
                    mBinding.audioView.setVisibility(View.INVISIBLE);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (listNew.size() != 0) mBinding.recycler.scrollToPosition(listNew.size());
                        }
                    }, 500);

                    MMKVUtils.getInstance();
                    MMKVUtils.put("faceListBean", new Gson().toJson(listNew));

                    stopRecord();
                    getActivity().stopService(new Intent(getContext(), mService.getClass()));


                    mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                    // The newest row is auto-played only if nothing else is playing and the
                    // session added at least one row; otherwise a toast says playback is busy.
                    if (!isPlay) {
                        if (isStart) {
                            listNew.get(listNew.size() - 1).setPlay(true);
                            listNew.get(listNew.size() - 1).setPosition(0);
                            listNew.get(listNew.size() - 1).setEndposition(0);
                            faceToFaceNewAdapter.notifyItemChanged(listNew.size() - 1);
                            playAudio1();
                        }
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.no_play), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Same start and stop flow as the mine button, but for the other side: the check uses
        // speaker "2", and only rows that are actually playing are notified.
        mBinding.her.setOnClickListener(view -> {
            if (!AppUtils.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{
                        Manifest.permission.RECORD_AUDIO
                }, 100);
                return;
            }
            if (isMine) {
                Toast.makeText(getActivity(), getResources().getString(R.string.starting_audio), Toast.LENGTH_SHORT).show();
            } else {
                if (!isSpeak) {
                    isStart = false;


                    if (mMediaPlayer != null) {
                        // 停止播放
                        mMediaPlayer.stop();
                        // 释放 MediaPlayer 的资源
                        mMediaPlayer.release();
                        // 将 MediaPlayer 对象设置为空，以便下次播放时重新创建
                        mMediaPlayer = null;
                    }
                    isPlay = false;
                    for (int i = 0; i < listNew.size(); i++) {
                        if (listNew.get(i).isPlay() != null && listNew.get(i).isPlay()) {
                            listNew.get(i).setPlay(false);
                            faceToFaceNewAdapter.notifyItemChanged(i);
                        }
                    }

                    isMine = false;
                    isSpeak = true;
                    isHer = true;
                    if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                        networkRequestDialog.dismiss();
                    }
                    networkRequestDialog = new NetworkRequestDialog(getContext());
                    networkRequestDialog.show();
                    FaceToFaceCheckBean faceToFaceCheckBean = new FaceToFaceCheckBean();
                    faceToFaceCheckBean.setAsrLang(language.get(mine_position).getCode());
                    faceToFaceCheckBean.setSpeaker("2");
                    faceToFaceCheckBean.setTargetLang(language.get(her_position).getCode());
                    mViewModel.requestStartFaceCheck(getContext(), faceToFaceCheckBean);


                } else {
                    isHer = false;
                    isMine = false;
                    handover();
                    isSpeak = false;
                    mBinding.time.setText("00:00:00");
                    mBinding.audioView.setVisibility(View.INVISIBLE);
                    stopRecord();
                    getActivity().stopService(new Intent(getContext(), mService.getClass()));

                    MMKVUtils.getInstance();
                    MMKVUtils.put("faceListBean", new Gson().toJson(listNew));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (listNew.size() != 0) mBinding.recycler.scrollToPosition(listNew.size());
                        }
                    }, 500);

                    mBinding.her.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                    if (!isPlay) {
                        if (isStart) {
                            listNew.get(listNew.size() - 1).setPlay(true);
                            listNew.get(listNew.size() - 1).setPosition(0);
                            listNew.get(listNew.size() - 1).setEndposition(0);
                            faceToFaceNewAdapter.notifyItemChanged(listNew.size() - 1);
                            playAudio1();
                        }
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.no_play), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // No session is running yet, so the layout switch starts enabled.
        handover();


        // Any view model error returns the screen to idle and closes the open dialogs; the service
        // and recorder are left as they are.
        mViewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                isSpeak = false;
                isMine = false;
                isHer = false;
                if (asrDialog != null && asrDialog.isShowing()) {
                    asrDialog.dismiss();
                }
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }
                Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
            }
        });

        mViewModel.getStartFaceCheck().observe(this, new Observer<StartCheckBean>() {
            @Override
            public void onChanged(StartCheckBean startCheckBean) {

                // With enough balance the stream URL from the check starts the service. The
                // loading dialog is left open here and closed by the connectedSignal observer once
                // the socket reports its state.
                if (startCheckBean.isIsBalanceEnough()) {

                    Intent serviceIntent = new Intent(getActivity(), mService.getClass());

                    // A running instance is stopped first, so the start below always follows a
                    // stop.
                    if (AppUtils.isServiceRunning(getActivity(), mService.getClass())) {
                        getActivity().stopService(serviceIntent);

                    }

                    serviceIntent.putExtra("url", startCheckBean.getStreamUrl());

                    // From API 26 a background start must be a foreground-service start.
                    if (android.os.Build.VERSION.SDK_INT >= 26) {
                        getActivity().startForegroundService(serviceIntent);
                    } else {
                        getActivity().startService(serviceIntent);
                    }

                } else {
                    // Without enough balance the session never begins; the dialog's confirm button
                    // opens the recharge screen.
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


        // Handles a tap on a row's speaker icon. While a session is active it only shows a toast.
        // While something is playing, the player is released and the first row flagged as playing
        // is cleared; if that row is the tapped one the tap acts as a stop, otherwise the tapped
        // row starts.
        faceToFaceNewAdapter.setOnItemClickListener(new FaceToFaceAdapter.OnSpeakClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onItemClick(int position) {
                if (isSpeak) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.stop_play), Toast.LENGTH_SHORT).show();
                } else {
                    if (isPlay) {
                        if (mMediaPlayer != null) {
                            // 停止播放
                            mMediaPlayer.stop();
                            // 释放 MediaPlayer 的资源
                            mMediaPlayer.release();
                            // 将 MediaPlayer 对象设置为空，以便下次播放时重新创建
                            mMediaPlayer = null;
                        }

                        int a = -1;
                        for (int i = 0; i < listNew.size(); i++) {
                            if (listNew.get(i).isPlay() != null && listNew.get(i).isPlay()) {
                                listNew.get(i).setPlay(false);
                                listNew.get(i).setGifLoaded(false);
                                faceToFaceNewAdapter.notifyItemChanged(i);
                                a = i;
                                break;
                            }
                        }
                        // Example: with row 3 playing, tapping row 3 gives a == 3 and playback
                        // just stops; tapping row 5 stops row 3 and starts row 5.
                        if (a != position) {
                            if (listNew.get(position).getDataBean() != null) {
                                listNew.get(position).setPlay(true);
                                listNew.get(position).setPosition(0);
                                listNew.get(position).setEndposition(0);
                                faceToFaceNewAdapter.notifyItemChanged(position);
                                playAudio(position, listNew.get(position).getMe(), listNew.get(position).getDataBean());
                            } else {
                                Toast.makeText(getActivity(), getResources().getString(R.string.not_audio), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // Rows without audio clips cannot be played and only show a toast.
                        if (listNew.get(position).getDataBean() != null) {
                            listNew.get(position).setPlay(true);
                            listNew.get(position).setPosition(0);
                            listNew.get(position).setEndposition(0);
                            faceToFaceNewAdapter.notifyItemChanged(position);
                            playAudio(position, listNew.get(position).getMe(), listNew.get(position).getDataBean());
                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.not_audio), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        FaceToFaceNewService.connectedSignal.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true means the streaming connection is up: size is reset so the first message of
                // this session opens a new row, the pressed button shows its stop icon, and the
                // layout switch is locked.
                if (aBoolean){
                    size = -1;
                    if (isMine){
                        mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_listener_stop));
                        // The speaker's own side switches to SCO voice and records 1000 ms later
                        // with the SCO input device; the other side routes to the normal speaker
                        // and records 2000 ms later without a device. Both starts go through
                        // handler, so onPause cancels them if the screen is left first.
                        helper.startScoVoice(getContext());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (networkRequestDialog!= null&&networkRequestDialog.isShowing()){
                                    networkRequestDialog.dismiss();
                                }

                                Log.e("xiali",helper.isScoOn()+"");
                                record();
                            }
                        },1000);
                    }
                    if (isHer){
                        mBinding.her.setImageDrawable(getContext().getDrawable(R.mipmap.icon_listener_stop));
                        helper.routeToSpeakerNormal();

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (networkRequestDialog!= null&&networkRequestDialog.isShowing()){
                                    networkRequestDialog.dismiss();
                                }

                                Log.e("xiali",helper.isScoOn()+"");
                                recordRight();
                            }
                        },2000);
                    }
                    noHandover();
                }else {
                    if (networkRequestDialog!= null&&networkRequestDialog.isShowing()){
                        networkRequestDialog.dismiss();
                    }
                    handover();
                    if (isMine){
                        isMine = false;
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
            }
        });

        // Returns the screen to idle whenever the service reports a disconnect, in the same way as
        // a false connectedSignal.
        FaceToFaceNewService.disconnectSignal.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {

                handover();
                if (networkRequestDialog!= null&&networkRequestDialog.isShowing()){
                    networkRequestDialog.dismiss();
                }
                if (isMine){
                    isMine = false;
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

        // Merges each result from the service into listNew. A message with a msgId carries
        // translated audio, which becomes a new AudioData clip whose audio is fetched through
        // requestAudioUrl; a message without one only adds recognised source text. Target text is
        // always set or appended, and the list scrolls to the end afterwards.
        FaceToFaceNewService.messageSignal.observe(this, new Observer<FaceToFaceMessageBean>() {
            @Override
            public void onChanged(FaceToFaceMessageBean faceToFaceMessageBean) {
                if (size == -1) {
                    FaceToFaceMessageNewBean faceToFaceMessageBean1 = new FaceToFaceMessageNewBean();
                    faceToFaceMessageBean1.setMsgId(faceToFaceMessageBean.getMsgId());
                    List<FaceToFaceMessageNewBean.AudioData> audioDataList = new ArrayList<>();
                    if (listNew.size() > 0) {
                        // A new row's id is one more than the last row's id; the first row of an
                        // empty list keeps the bean's own default id.
                        faceToFaceMessageBean1.setId(listNew.get(listNew.size() - 1).getId() + 1);
                    }

                    if (faceToFaceMessageBean.getMsgId() != null) {
                        FaceToFaceMessageNewBean.AudioData audioData = new FaceToFaceMessageNewBean.AudioData();
                        audioData.setAudioData(faceToFaceMessageBean.getAudioData());
                        audioDataList.add(audioData);
                        audioData.setStartPosition(faceToFaceMessageBean1.getTargetText().length());
                        audioData.setEndPosition(faceToFaceMessageBean1.getTargetText().length() + faceToFaceMessageBean.getTargetText().length());
                        audioData.setTargetAudioUrl(faceToFaceMessageBean.getTargetAudioUrl());
                        audioData.setMsgId(faceToFaceMessageBean.getMsgId());
                        // The fetched audio arrives later in the getAudioUrl observer, which finds
                        // this clip again by msgId.
                        mViewModel.requestAudioUrl(getContext(), faceToFaceMessageBean.getTargetAudioUrl());
                        faceToFaceMessageBean1.setDataBean(audioDataList);
                    } else {
                        faceToFaceMessageBean1.setSourceText(new StringBuilder(faceToFaceMessageBean.getSourceText()));
                    }

                    faceToFaceMessageBean1.setFinallyTextLength(faceToFaceMessageBean.getFinallyTextLength());
                    faceToFaceMessageBean1.setMe(faceToFaceMessageBean.getMe());
                    faceToFaceMessageBean1.setSourceLang(faceToFaceMessageBean.getSourceLang());
                    faceToFaceMessageBean1.setTargetLang(faceToFaceMessageBean.getTargetLang());
                    faceToFaceMessageBean1.setTargetText(new StringBuilder(faceToFaceMessageBean.getTargetText()));
                    // Keeps at most 50 rows: with 50 already present, the oldest row and its saved
                    // clip files are removed before the new one is added, so the count stays at
                    // 50.
                    if (listNew.size() > 49) {
                        if (listNew.get(0).getDataBean() != null) {
                            for (int i = 0; i < listNew.get(0).getDataBean().size(); i++) {
                                AppUtils.deleteFileIfExists(listNew.get(0).getDataBean().get(i).getPath());
                            }
                        }
                        listNew.remove(0);
                        faceToFaceNewAdapter.notifyItemRemoved(0);
                    }
                    isStart = true;
                    listNew.add(faceToFaceMessageBean1);
                    // From here on, messages extend row size - 1 until connectedSignal reports a
                    // new connection.
                    size = listNew.size();
                    faceToFaceNewAdapter.notifyItemInserted(size - 1);
                } else {
                    // Extends the current row: a clip list is created on its first audio message.
                    FaceToFaceMessageNewBean faceToFaceMessageBean1 = listNew.get(size - 1);
                    List<FaceToFaceMessageNewBean.AudioData> audioDataList = listNew.get(size - 1).getDataBean();
                    faceToFaceMessageBean1.setMsgId(faceToFaceMessageBean.getMsgId());
                    if (faceToFaceMessageBean.getMsgId() != null) {
                        if (audioDataList == null) {
                            audioDataList = new ArrayList<>();
                        }
                        FaceToFaceMessageNewBean.AudioData audioData = new FaceToFaceMessageNewBean.AudioData();
                        audioData.setAudioData(faceToFaceMessageBean.getAudioData());
                        audioData.setTargetAudioUrl(faceToFaceMessageBean.getTargetAudioUrl());
                        audioData.setMsgId(faceToFaceMessageBean.getMsgId());
                        mViewModel.requestAudioUrl(getContext(), faceToFaceMessageBean.getTargetAudioUrl());
                        // The clip covers the characters this message adds to the target text. For
                        // example, with 12 characters already present and 8 arriving, the clip
                        // spans 12 to 20, and the append below brings the text to 20 characters.
                        audioData.setStartPosition(faceToFaceMessageBean1.getTargetText().length());
                        audioData.setEndPosition(faceToFaceMessageBean1.getTargetText().length() + faceToFaceMessageBean.getTargetText().length());
                        audioDataList.add(audioData);
                        faceToFaceMessageBean1.setDataBean(audioDataList);
                    } else {
                        faceToFaceMessageBean1.appendSourceText(faceToFaceMessageBean.getSourceText());
                    }
                    faceToFaceMessageBean1.setFinallyTextLength(faceToFaceMessageBean.getFinallyTextLength());
                    faceToFaceMessageBean1.setSourceLang(faceToFaceMessageBean.getSourceLang());
                    faceToFaceMessageBean1.setTargetLang(faceToFaceMessageBean.getTargetLang());

                    faceToFaceMessageBean1.appendTargetText(faceToFaceMessageBean.getTargetText());
                    faceToFaceNewAdapter.notifyItemChanged(size - 1);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listNew.size() != 0) mBinding.recycler.scrollToPosition(listNew.size());

                    }
                }, 500);
            }
        });

        // Attaches fetched audio to its clip. The Base64 data is stored on the clip and also saved
        // to a file whose path play prefers. The break leaves only the inner loop, so later rows
        // are still scanned for the same msgId.
        mViewModel.getAudioUrl().observe(this, new Observer<GetAudioUrlBean>() {
            @Override
            public void onChanged(GetAudioUrlBean getAudioUrlBean) {
                Log.e("xiali", "hehehe");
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
     * The view is built once and cached in mView, so later calls return the same view and the
     * language list is filled only once.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (null == mView) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_face_to_face, container, false);
            mBinding.setLifecycleOwner(this);

            mViewModel = new ViewModelProvider(this).get(RoomViewModel.class);
            if (AppUtils.selectedLanguage != null) {
                for (int i = 0; i < AppUtils.selectedLanguage.getFileLangItems().size(); i++) {
                    // When imagePath is "zh" the Chinese names are shown, otherwise the English
                    // ones; the codes are the same either way.
                    if (AppUtils.imagePath.equals("zh")) {
                        SelectLanguageCheckBean bean = new SelectLanguageCheckBean();
                        bean.setName(AppUtils.selectedLanguage.getFileLangItems().get(i).getZhName());
                        bean.setCode(AppUtils.selectedLanguage.getFileLangItems().get(i).getCode());
                        language.add(bean);
                    } else {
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
     * Stops and drops the recorder if one exists and always stops SCO, so it can be called from
     * every reset path even when no recording started.
     */
    private void stopRecord() {
            if (idealRecorder != null) {
                idealRecorder.stop();
                idealRecorder = null;
            }
            helper.stopSco();
    }

    /**
     * Records for the speaker's own side: 16 kHz mono 16-bit PCM, about 32000 bytes per second,
     * from the voice-communication source bound to the SCO device the helper finds. The maximum
     * duration is Integer.MAX_VALUE, so recording runs until stopRecord.
     */
    private void record() {
        idealRecorder = AudioRecorder.create();
        recordConfig = new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                helper.findScoDevice()
        );
        idealRecorder.setConfig(recordConfig).setMaxDuration(Integer.MAX_VALUE).setInterval(200);
        idealRecorder.setStatusListener(statusListener);
        idealRecorder.start();
    }


    /**
     * Records for the other side with the same format, but without naming an input device.
     */
    private void recordRight() {
        idealRecorder = AudioRecorder.create();
        recordConfig = new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
        );
        idealRecorder.setConfig(recordConfig).setMaxDuration(Integer.MAX_VALUE).setInterval(200);
        idealRecorder.setStatusListener(statusListener);
        idealRecorder.start();
    }


    /**
     * Shared by both recorders: it drives the clock and waveform and forwards audio to the
     * service.
     */
    private RecordStatusListener statusListener=new RecordStatusListener() {
        @Override
        public void onStart() {
            // The clock and waveform start only once the recorder really begins, not when the
            // button is tapped.
            countDownTimer();
            mBinding.audioView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStop() {
            // Resetting the counter here means the next session's clock starts from zero.
            currentMilliseconds = 0;
            if (!subscribe.isUnsubscribed()){
                subscribe.unsubscribe();
            }
        }

        @Override
        public void onAudioData(byte[] data, int size) {
            // Each chunk goes to the service as it arrives; nothing is written to a file here.
            FaceToFaceNewService.sendAudio(data);
            // The waveform gets every 300th byte widened to short; for example a 6400-byte chunk
            // adds 22 points, at offsets 0 to 6300.
            for (int index = 0; index < size; index += 300) {
                mBinding.audioView.addSample((short) data[index]);
            }
        }

        @Override
        public void onVolume(final int volume) {
        }

        @Override
        public void onError(int code, final String msg) {
        }

        @Override
        public void onSaveFailed(String msg) {
            Toast.makeText(getActivity(), "文件保存失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFileSaved(String path) {

        }
    };



    @Override
    public void onPause() {
        handover();
        mBinding.her.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
        mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
        isSpeak = false;
        isPlay = false;
        isHer = false;
        isMine = false;
        mBinding.time.setText("00:00:00");
        mBinding.audioView.setVisibility(View.INVISIBLE);
        stopRecord();
        getActivity().stopService(new Intent(getContext(), mService.getClass()));
        if (runnable != null){
            handler.removeCallbacks(runnable);
        }
        // Clears every pending runnable on handler, including the delayed record and recordRight
        // starts posted by the connection observer.
        handler.removeCallbacksAndMessages(null);
        if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
            networkRequestDialog.dismiss();
        }
        for (int i = 0; i < listNew.size(); i++) {
            if (listNew.get(i).isPlay() != null && listNew.get(i).isPlay()) {
                listNew.get(i).setPlay(false);
                faceToFaceNewAdapter.notifyItemChanged(i);
            }
        }
        if (mMediaPlayer != null) {
            // 停止播放
            mMediaPlayer.stop();
            // 释放 MediaPlayer 的资源
            mMediaPlayer.release();
            // 将 MediaPlayer 对象设置为空，以便下次播放时重新创建
            mMediaPlayer = null;
        }
        abandonAudioFocus();
        Log.e("MyFragment", "onPause()");
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!visibleToUser) {
            visibleToUser = true;
            initData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
