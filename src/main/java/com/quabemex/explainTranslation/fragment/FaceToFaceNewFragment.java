/*
 * Runs a two-sided face-to-face speech translation screen. The user picks a source and a target
 * language, then presses one of two speaker buttons. That press sends a start check through the
 * view model, and on success a service is started with the returned stream URL. Once the service
 * reports a connection, microphone audio is streamed to it and drawn as a waveform. Translated
 * messages from the service are grouped into list entries, saved as JSON in MMKV, and their audio
 * segments can be replayed in order. The shared flags isSpeak, isMine, isHer and isPlay decide
 * which presses and playback requests are accepted. All setup runs once in initData; onPause tears
 * down recording, the service and the player.
 */
package com.quabemex.explainTranslation.fragment;

import app.audio.BluetoothScoController;

import recorder.AudioRecorder;
import recorder.RecordStatusListener;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FaceToFaceAdapter;
import app.adapter.FaceToFaceNewAdapter;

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

import navigation.ActivityNavigator;

import headset.HeadsetConnectionManager;

import app.util.AppUtils;

import app.viewmodel.RoomViewModel;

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

public class FaceToFaceNewFragment extends Fragment {
    private FragmentFaceToFaceBinding mBinding;
    /**
     * Root view kept after the first inflation so a recreated view reuses the same binding and the
     * language list is not rebuilt.
     */
    private View mView;
    private RoomViewModel mViewModel;
    private FaceToFaceAdapter faceToFaceAdapter;
    private FaceToFaceNewAdapter faceToFaceNewAdapter;
    private FaceToFaceAudioDialog audioDialog;
    private SelectFaceToLanguageDialog languageDialog;
    /**
     * isMine and isHer mark which side owns the current session; each speaker button is refused
     * with a toast while the other side's flag is set.
     */
    private boolean isMine = false;
    private boolean isHer = false;
    private FaceToFaceNewService mService;
    /**
     * Indexes into language for the two sides; these defaults are replaced by the values stored in
     * MMKV when initData runs.
     */
    private int mine_position = 0;
    private int her_position = 1;
    /**
     * Filled in onCreateView from AppUtils.selectedLanguage; initData reads entries at
     * mine_position and her_position from it.
     */
    private List<SelectLanguageCheckBean> language = new java.util.ArrayList<>();
    /**
     * Latch set on the first onResume so that initData, and every observer it registers, runs only
     * once per fragment instance.
     */
    private boolean visibleToUser;
    /**
     * True from a speaker press until that side's second press, an error, a disconnect or onPause;
     * while true, tapping an entry to play is refused.
     */
    private boolean isSpeak = false;
    private List<FaceToFaceMessageBean> list=new java.util.ArrayList<>();
    /**
     * Conversation entries shown by faceToFaceNewAdapter. The adapter receives this list's
     * reference, so entries are changed in place and each change is followed by a notify call.
     */
    private List<FaceToFaceMessageNewBean> listNew=new java.util.ArrayList<>();
    /**
     * -1 means the next service message starts a new entry; otherwise it is the 1-based position
     * of the entry that receives appended segments. It is reset to -1 on each successful
     * connection.
     */
    private int size = -1;
    private FaceToFaceAsrDialog asrDialog;
    private LinearLayoutManager layoutManager;
    /**
     * Elapsed recording time in milliseconds, shown in the time view; it rises by 1000 per timer
     * tick and is cleared when the recorder stops.
     */
    private long currentMilliseconds;
    private AudioRecorder.RecordConfig2 recordConfig;
    private File mRecorderFile;
    /**
     * Interval subscription created when the recorder starts and cancelled in the recorder's
     * onStop.
     */
    private Subscription subscribe;
    private AudioRecorder idealRecorder;
    /**
     * Cleared on every speaker press and set when the session's first message creates an entry. A
     * stop press auto-plays the last entry only if it is true.
     */
    private boolean isStart = false;
    /**
     * Stays -1 if the package lookup fails, so any server version number of 0 or more then counts
     * as newer.
     */
    private int appVersionCode = -1;
    private NetworkRequestDialog networkRequestDialog;
    private BalanceInsufficientDialog balanceInsufficientDialog;
    private String appVersionName;
    private HeadsetConnectionManager headsetConnectionManager;
    /**
     * Index into audioDataList of the segment that is playing now; play and its listeners advance
     * it one segment at a time.
     */
    private int playPosition = 0;
    private boolean isPlay = false;
    /**
     * Segments of the entry being played; shared by play and its completion, error and exception
     * paths, which step through it.
     */
    private List<FaceToFaceMessageNewBean.AudioData> audioDataList;
    /**
     * Released and set to null when recording starts or on pause; play creates a new instance when
     * it finds null.
     */
    private MediaPlayer mMediaPlayer = new MediaPlayer();
    /**
     * Audio routing controller: SCO is started for the first side, stopped for the second side and
     * stopped again in stopRecord.
     */
    private BluetoothScoController helper;
    private BroadcastReceiver scoReceiver;
    /**
     * Main-looper handler created in initData, used for the delayed auto-play after a session
     * stops.
     */
    private Handler handler;


    /**
     * One listener shared by record and recordRight, so both sides stream audio and update the
     * waveform and timer the same way.
     */
    private RecordStatusListener statusListener = new RecordStatusListener() {

        @Override
        public void onError(int code, String msg) {
            // 异常情况的回调
        }

        @Override
        public void onAudioData(byte[] data, int size) {
            // Each chunk goes to the service first, before any drawing, so the waveform work does
            // not delay what is sent.
            FaceToFaceNewService.sendAudio(data);
            // Draws every 300th byte of the chunk, each widened to a short. With size 1000,
            // indices 0, 300, 600 and 900 give four samples.
            for (int i = 0; i < size; i+=300) {
                mBinding.audioView.addSample((short) data[i]);
            }
        }

        @Override
        public void onVolume(int volume) {
        }

        @Override
        public void onFileSaved(String filePath) {

        }

        @Override
        public void onSaveFailed(String msg) {
            Toast.makeText(getActivity(), "文件保存失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStart() {
            // The timer starts before the waveform is shown, so the clock begins counting at the
            // same moment the recorder reports it is running.
            countDownTimer();
            // 启动成功
            mBinding.audioView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStop() {
            // Resets the clock and cancels the tick subscription made in onStart, so the next
            // session counts from zero again.
            currentMilliseconds = 0;
            if (!subscribe.isUnsubscribed()) {
                subscribe.unsubscribe();
            }
        }
    };


    /**
     * Counts elapsed time upward. The interval emits immediately and then once per second on the
     * main thread. Each tick adds 1000, so the first tick, delivered at once, already shows one
     * second.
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
                        updateTime(aLong);
                    }

                    // The emitted tick value is ignored; the displayed time comes only from the
                    // accumulated currentMilliseconds field.
                    private void updateTime(Long aLong) {
                        currentMilliseconds += 1000;

                        String text = AppUtils.formatClock(currentMilliseconds);
                        mBinding.time.setText(text);
                    }
                });
    }

    /**
     * Reads this package's version code and name. If the lookup fails, the stack trace is printed
     * and both fields keep their defaults.
     */
    private void getVersionID() {
        PackageManager packageManager = getActivity().getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            appVersionCode = packInfo.versionCode;
            appVersionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once, from the first onResume. The order matters: the version is read before the update
     * check compares against it. listNew is restored before the adapter is built, because the
     * adapter keeps that list reference. The stored language positions are loaded before the
     * labels read them.
     */
    private void initData() {

        // The routing helper must exist before any recording or playback, because stopRecord and
        // play call it without a null check.
        helper = new BluetoothScoController(this.getContext());
        helper.logDevices();

        getVersionID();

        handler = new Handler(Looper.getMainLooper());

        // Any progress dialog still showing is dismissed before a new one replaces it, so no
        // earlier dialog stays on screen; this pattern repeats throughout the file.
        if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
            networkRequestDialog.dismiss();
        }
        networkRequestDialog = new NetworkRequestDialog(getContext());
        networkRequestDialog.show();
        mViewModel.requestAppUpdate(getActivity());
        // Observed with the fragment as lifecycle owner; the progress dialog opened just above is
        // closed by the first result.
        mViewModel.getAppUpdate().observe(this, new Observer<UpdateAppInfo>() {


            @Override
            public void onChanged(UpdateAppInfo model) {
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }
                if (!model.isIsExist()) {
                    return;
                }
                // The server version string is parsed as an int and compared with the local
                // versionCode. For example, "12" against 11 opens the update screen, while "11"
                // does not.
                if (Integer.parseInt(model.getVersionNumber()) > appVersionCode) {
                    UpdateFragment.showFragment(getActivity(), true, model.getVersionFileDownloadLink(), "VerbalLink", getResources().getString(R.string.update), "com.quabemex.explainTranslation", "");
                }
            }
        });

        mService = new FaceToFaceNewService();

        mine_position = MMKVUtils.getInstance().getInt("face_mine");
        her_position = MMKVUtils.getInstance().getInt("face_her");
        // A null or empty stored value leaves listNew as the empty list created at field
        // initialisation.
        String faceListBean = MMKVUtils.getInstance().getString("faceListBean");
        if (faceListBean!=null&&!faceListBean.equals("")){
            listNew = new Gson().fromJson(faceListBean,new TypeToken<List<FaceToFaceMessageNewBean>>(){}.getType());
        }

        layoutManager = new LinearLayoutManager(getContext());
        mBinding.recycler.setLayoutManager(layoutManager);

        faceToFaceNewAdapter = new FaceToFaceNewAdapter(listNew,getContext());
        mBinding.recycler.setAdapter(faceToFaceNewAdapter);

        // Only a restored history is scrolled to the end, after 500 ms so the adapter has laid out
        // its rows first.
        if (faceListBean!=null&&!faceListBean.equals("")){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listNew.size()!=0) {
                        mBinding.recycler.smoothScrollToPosition(listNew.size());
                    }
                }
            }, 500);
        }

        // Labels show the names at the restored positions, taken from the list built in
        // onCreateView.
        mBinding.sourceText.setText(language.get(mine_position).getName());
        mBinding.targetText.setText(language.get(her_position).getName());
        // Tapping the source label opens the language dialog with its last flag true; the target
        // label passes false. Both confirm handlers save both positions to MMKV, update the fields
        // and refresh both labels.
        mBinding.sourceText.setOnClickListener(view -> {
            if (languageDialog != null && languageDialog.isShowing()) {
                languageDialog.dismiss();
            }
            languageDialog = new SelectFaceToLanguageDialog(getContext(), language, mine_position, her_position, false,true);
            languageDialog.show();
            languageDialog.setOnConfirmListener(new SelectFaceToLanguageDialog.ConfirmListener() {
                @Override
                public void onConfirm(int position, int rightPosition) {
                    MMKVUtils.getInstance().put("face_mine",position);
                    MMKVUtils.getInstance().put("face_her",rightPosition);
                    mine_position = position;
                    her_position = rightPosition;
                    mBinding.sourceText.setText(language.get(position).getName());
                    mBinding.targetText.setText(language.get(rightPosition).getName());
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
                public void onConfirm(int position, int rightPosition) {
                    MMKVUtils.getInstance().put("face_mine",position);
                    MMKVUtils.getInstance().put("face_her",rightPosition);
                    mine_position = position;
                    her_position = rightPosition;
                    mBinding.sourceText.setText(language.get(position).getName());
                    mBinding.targetText.setText(language.get(rightPosition).getName());
                    if (languageDialog != null && languageDialog.isShowing()) {
                        languageDialog.dismiss();
                    }
                }
            });
        });
        // First press starts a session for this side and second press ends it. While the other
        // side's session is active, a press only shows a toast.
        mBinding.mine.setOnClickListener(view -> {
            if(isHer){
                Toast.makeText(getActivity(), getResources().getString(R.string.starting_audio), Toast.LENGTH_SHORT).show();
            }else{
                if(!isSpeak){
                    isStart = false;
                    // Stops and releases any playback, then nulls the player so play builds a new
                    // one later; every entry's play flag is also cleared.
                    if(mMediaPlayer!=null) {
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                    }
                    isPlay = false;
                    for (int m = 0; m < listNew.size(); m++) {
                        listNew.get(m).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(m);
                    }
                    if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                        networkRequestDialog.dismiss();
                    }
                    networkRequestDialog = new NetworkRequestDialog(getContext());
                    networkRequestDialog.show();
                    // Flags are set before the request, so the connection observer knows which
                    // side to record for and which button to change.
                    isSpeak = true;
                    isMine = true;
                    isHer = false;
                    // Speaker "1" marks this side. The recognition language comes from
                    // mine_position and the target language from her_position.
                    FaceToFaceCheckBean faceToFaceCheckBean = new FaceToFaceCheckBean();
                    faceToFaceCheckBean.setAsrLang(language.get(mine_position).getCode());
                    faceToFaceCheckBean.setSpeaker("1");
                    faceToFaceCheckBean.setTargetLang(language.get(her_position).getCode());
                    mViewModel.requestStartFaceCheck(getContext(),faceToFaceCheckBean);
                }else{
                    // Stop branch: re-enables the change layout, resets session state and the
                    // clock, and hides the waveform.
                    handover();
                    isMine = false;
                    isSpeak = false;
                    isHer = false;
                    mBinding.time.setText("00:00:00");
                    mBinding.audioView.setVisibility(View.INVISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (listNew.size()!=0) {
                                mBinding.recycler.smoothScrollToPosition(layoutManager.getItemCount()-1);
                            }
                        }
                    }, 500);
                    // The whole conversation is saved as JSON before recording stops, so it can be
                    // restored the next time initData runs.
                    MMKVUtils.getInstance().put("faceListBean",new Gson().toJson(listNew));
                    stopRecord();
                    getActivity().stopService(new Intent(getContext(), mService.getClass()));
                    mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                    // If nothing is playing and this session created an entry, the last entry is
                    // marked playing, and after one second all of its segments are played from the
                    // first. isStart is set only after an entry is added, so the list is not empty
                    // here.
                    if (!isPlay){
                        if(isStart) {
                            listNew.get(listNew.size() - 1).setPlay(true);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    playAudio(listNew.size() - 1,listNew.get(listNew.size() - 1).getMe(),listNew.get(listNew.size() - 1).getDataBean());
                                }
                            },1000);
                        }
                    }else{
                        Toast.makeText(getActivity(), getResources().getString(R.string.no_play), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Mirror of the first side's button, but with speaker "2"; only entries whose play flag is
        // true are cleared and refreshed.
        mBinding.her.setOnClickListener(view -> {
            if (isMine) {
                Toast.makeText(getActivity(), getResources().getString(R.string.starting_audio), Toast.LENGTH_SHORT).show();
            } else {
                if (!isSpeak) {
                    isStart = false;
                    if(mMediaPlayer!=null) {
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                    }
                    isPlay = false;
                    for (int t = 0; t < listNew.size(); t++) {
                        // isPlay() is read as a nullable Boolean, so it is checked for null before
                        // unboxing.
                        if (listNew.get(t).isPlay() != null && listNew.get(t).isPlay()) {
                            listNew.get(t).setPlay(false);
                            faceToFaceNewAdapter.notifyItemChanged(t);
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
                    // Stop branch for this side: the flags are cleared before handover, and the
                    // list is saved after the service stop rather than before it.
                    isHer = false;
                    isMine = false;
                    handover();
                    isSpeak = false;
                    mBinding.time.setText("00:00:00");
                    mBinding.audioView.setVisibility(View.INVISIBLE);
                    stopRecord();
                    getActivity().stopService(new Intent(getContext(), mService.getClass()));
                    MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (listNew.size()!=0) {
                                mBinding.recycler.smoothScrollToPosition(layoutManager.getItemCount() - 1);
                            }
                        }
                    }, 500);

                    mBinding.her.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));

                    if (!isPlay) {
                        if(isStart) {
                            listNew.get(listNew.size() - 1).setPlay(true);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    playAudio(listNew.size() - 1, listNew.get(listNew.size() - 1).getMe(), listNew.get(listNew.size() - 1).getDataBean());
                                }
                            }, 1000);
                        }
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.no_play), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Starts with the change layout enabled; it is disabled only while a connected session is
        // running.
        handover();

        // Any error message ends the attempt: all session flags are cleared, the recognition and
        // progress dialogs are closed, and the message is shown as a toast.
        mViewModel.getErrorMessage().observe(this, new Observer<String>() {


            @Override
            public void onChanged(String code) {
                isSpeak = false;
                isMine = false;
                isHer = false;
                if (asrDialog != null && asrDialog.isShowing()) {
                    asrDialog.dismiss();
                }
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }
                Toast.makeText(getActivity(), code, Toast.LENGTH_SHORT).show();
            }
        });
        // If the balance is enough, any running instance of the service is stopped and the service
        // is started again with the new stream URL. On API 26 and above it is started as a
        // foreground service. The progress dialog stays open until the connection signal closes
        // it.
        mViewModel.getStartFaceCheck().observe(this, new Observer<StartCheckBean>() {
            @Override
            public void onChanged(StartCheckBean startCheckBean) {
                if(startCheckBean.isIsBalanceEnough()) {
                    Intent intent = new Intent(getActivity(), mService.getClass());
                    if (AppUtils.isServiceRunning(getActivity(), mService.getClass())) {
                        getActivity().stopService(intent);
                    }
                    intent.putExtra("url", startCheckBean.getStreamUrl());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        getActivity().startForegroundService(intent);
                    } else {
                        getActivity().startService(intent);
                    }
                }else {
                    if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                        networkRequestDialog.dismiss();
                    }
                    if (balanceInsufficientDialog!=null && balanceInsufficientDialog.isShowing()) {
                        balanceInsufficientDialog.dismiss();
                    }
                    balanceInsufficientDialog = new BalanceInsufficientDialog(getActivity());
                    balanceInsufficientDialog.show();
                    balanceInsufficientDialog.setCallback(new BalanceInsufficientDialog.BalanceInsufficientListener() {


                        @Override
                        public void onSure() {
                            if (balanceInsufficientDialog!=null && balanceInsufficientDialog.isShowing()) {
                                balanceInsufficientDialog.dismiss();
                            }
                            ActivityNavigator.start(getActivity(), RechargeDurationActivity.class);
                        }
                    });
                }
            }
        });

        // Tapping an entry is refused while a session runs. If something is playing, the player is
        // released and the first flagged entry is cleared; only a different entry then starts. For
        // example, with entry 3 playing, tapping 3 only stops it, while tapping 5 stops 3 and
        // starts 5.
        faceToFaceNewAdapter.setOnItemPlayListener(new FaceToFaceNewAdapter.OnItemPlayListener() {

            @Override
            public void onItemPlay(int position) {
                if (isSpeak){
                    Toast.makeText(getActivity(), getResources().getString(R.string.stop_play), Toast.LENGTH_SHORT).show();
                }else {
                    if (isPlay){
                        if (mMediaPlayer!=null) {
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                        int id = -1;
                        for (int i = 0; i < listNew.size(); i++) {
                            if (listNew.get(i).isPlay() != null && listNew.get(i).isPlay()) {
                                id = i;
                                listNew.get(i).setPlay(false);
                                listNew.get(i).setGifLoaded(false);
                                faceToFaceNewAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        if (id!=position){
                            // No notify happens here before playAudio; the row is refreshed by the
                            // prepared listener when its first playable segment starts.
                            listNew.get(position).setPlay(true);
                            playAudio(position,listNew.get(position).getMe(),listNew.get(position).getDataBean());
                        }
                    }else{
                        listNew.get(position).setPlay(true);
                        faceToFaceNewAdapter.notifyItemChanged(position);
                        playAudio(position,listNew.get(position).getMe(),listNew.get(position).getDataBean());
                    }
                }
            }
        });

        // A true value means the stream is ready. size goes back to -1 so the first message opens
        // a new entry. The first side starts SCO before recording, the second stops it, and the
        // change layout is disabled. A false value tears the session down the same way as a
        // disconnect.
        FaceToFaceNewService.connectedSignal.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                if (networkRequestDialog!=null && networkRequestDialog.isShowing()){
                    networkRequestDialog.dismiss();
                }
                if (aBoolean){
                    size = -1;
                    if (isMine){
                        mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_listener_stop));

                        helper.startSco();
                        record();
                    }
                    if (isHer){
                        mBinding.her.setImageDrawable(getContext().getDrawable(R.mipmap.icon_listener_stop));
                        helper.stopSco();
                        recordRight();
                    }
                    noHandover();
                }else {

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

        // Any disconnect resets the buttons and session flags, stops the service and recording,
        // and re-enables the change layout.
        FaceToFaceNewService.disconnectSignal.observe(this, new Observer() {

            @Override
            public void onChanged(Object o) {
                handover();
                if (networkRequestDialog!=null && networkRequestDialog.isShowing()){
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

        // Each service message either opens a new entry or adds a segment to the current one. A
        // segment's start and end mark its slice of the entry's target text. For example, "Hello"
        // gives 0 to 5, and a later " world" gives 5 to 11, because the start is read before the
        // text is appended.
        FaceToFaceNewService.messageSignal.observe(this, new Observer<FaceToFaceMessageBean>() {


            @Override
            public void onChanged(FaceToFaceMessageBean model) {
                // size 为 -1 时新建一条消息，否则把内容追加到当前这条消息
                if (size == -1) {
                    FaceToFaceMessageNewBean tmpModel = new FaceToFaceMessageNewBean();
                    FaceToFaceMessageNewBean.AudioData audioData = new FaceToFaceMessageNewBean.AudioData();
                    audioData.setAudioData(model.getAudioData());
                    audioData.setStartPosition(tmpModel.getTargetText().length());
                    audioData.setEndPosition(tmpModel.getTargetText().length() + model.getTargetText().length());
                    List<FaceToFaceMessageNewBean.AudioData> dataBean = new ArrayList<>();
                    dataBean.add(audioData);
                    // A new entry takes the last entry's id plus one; with an empty list the id
                    // keeps the bean's default.
                    if (listNew.size()>0) {
                        tmpModel.setId(listNew.get(listNew.size() - 1).getId() + 1);
                    }
                    audioData.setTargetAudioUrl((model.getTargetAudioUrl()));
                    audioData.setMsgId(model.getMsgId());
                    // The audio file for this segment is requested by URL; the reply is matched
                    // back to the segment by msgId in the audio URL observer.
                    mViewModel.requestAudioUrl(getContext(),model.getTargetAudioUrl());
                    tmpModel.setDataBean(dataBean);
                    tmpModel.setMe(model.getMe());
                    tmpModel.setSourceLang(model.getSourceLang());
                    tmpModel.setTargetLang(model.getTargetLang());
                    tmpModel.setSourceText(new StringBuilder(model.getSourceText()));
                    tmpModel.setTargetText(new StringBuilder(model.getTargetText()));
                    // Keeps at most 50 entries. With 50 present, the oldest entry's segment files
                    // are deleted and the entry is removed before the new one is added, leaving
                    // 50.
                    if (listNew.size() > 49){
                        for (int m = 0; m < listNew.get(0).getDataBean().size(); m++) {
                            AppUtils.deleteFileIfExists(listNew.get(0).getDataBean().get(m).getPath());
                        }
                        listNew.remove(0);
                        faceToFaceNewAdapter.notifyItemRemoved(0);
                    }
                    isStart = true;
                    listNew.add(tmpModel);
                    // Set after the add and any trimming, so size - 1 is the new entry's index.
                    size = listNew.size();
                    faceToFaceNewAdapter.notifyItemInserted(size - 1);
                } else {
                    FaceToFaceMessageNewBean tmpModel = listNew.get(size - 1);
                    List<FaceToFaceMessageNewBean.AudioData> dataBean = listNew.get(size - 1).getDataBean();
                    FaceToFaceMessageNewBean.AudioData audioData = new FaceToFaceMessageNewBean.AudioData();
                    audioData.setAudioData(model.getAudioData());
                    audioData.setTargetAudioUrl((model.getTargetAudioUrl()));
                    audioData.setMsgId(model.getMsgId());
                    mViewModel.requestAudioUrl(getContext(),model.getTargetAudioUrl());
                    // The start is taken from the entry's current target text length, before this
                    // message's text is appended.
                    audioData.setStartPosition(tmpModel.getTargetText().length());
                    audioData.setEndPosition(tmpModel.getTargetText().length() + model.getTargetText().length());
                    dataBean.add(audioData);
                    tmpModel.setDataBean(dataBean);
                    tmpModel.setSourceLang(model.getSourceLang());
                    tmpModel.setTargetLang(model.getTargetLang());

                    tmpModel.appendSourceText(model.getSourceText());
                    tmpModel.appendTargetText(model.getTargetText());

                    faceToFaceNewAdapter.notifyItemChanged(size - 1);
                }

                // After either branch, the list scrolls to the newest content after 500 ms.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (listNew.size()!=0) {
                            mBinding.recycler.smoothScrollToPosition(listNew.size());
                        }
                    }
                }, 500);
            }


        });

        // Finds the segment whose msgId matches the reply, stores the Base64 audio and the path
        // where AppUtils saved it. The break leaves only the inner loop, so later entries are
        // still searched.
        mViewModel.getAudioUrl().observe(this, new Observer<GetAudioUrlBean>() {


            @Override
            public void onChanged(GetAudioUrlBean model) {
                Log.e("wangwu","hehehe");
                for (int j = 0; j < listNew.size(); j++) {
                    for (int q = 0; q < listNew.get(j).getDataBean().size(); q++) {
                        if (listNew.get(j).getDataBean().get(q).getMsgId()!=null&&listNew.get(j).getDataBean().get(q).getMsgId().equals(model.getMsgId())){
                            listNew.get(j).getDataBean().get(q).setAudioData(model.getAudioDataBase64());
                            listNew.get(j).getDataBean().get(q).setPath(AppUtils.saveBase64Audio(model.getAudioDataBase64(),getContext()));

                            break;
                        }
                    }

                }

            }
        });
    }

    /**
     * Disables the change layout while a session is connected; handover turns it back on.
     */
    private void noHandover() {
        mBinding.changeLayout.setEnabled(false);
    }

    private void handover() {
        mBinding.changeLayout.setEnabled(true);
    }

    // 从第一段开始依次播放该条消息的各段音频
    private void playAudio(int position,boolean me, List<FaceToFaceMessageNewBean.AudioData> dataBean) {
        playPosition = 0;
        audioDataList = dataBean;
        play(position,me,dataBean.get(playPosition));
    }
    /**
     * A segment without a stored path shows a toast and moves on to the next segment. For example,
     * with three segments and the first lacking a path, segment 1 plays next. Past the last
     * segment, the entry's flag and isPlay are cleared.
     */
    private void play(int position,boolean mine,FaceToFaceMessageNewBean.AudioData audioData) {
        if (audioData.getPath()==null||audioData.getPath().equals("")) {
            Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
            playPosition = playPosition + 1;
            if (audioDataList.size()-1>=playPosition) {
                play(position,mine,audioDataList.get(playPosition));
            }else {
                listNew.get(position).setPlay(false);
                faceToFaceNewAdapter.notifyItemChanged(position);
                isPlay = false;
            }
        }else {
            // isPlay is set before preparation, so taps made meanwhile are treated as taps during
            // playback.
            isPlay = true;
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            // A cheap state probe: if isPlaying throws, the old instance is dropped and a fresh
            // player is made before reset.
            try {
                mMediaPlayer.isPlaying();
            } catch (Exception e) {
                mMediaPlayer=null;
                mMediaPlayer = new MediaPlayer();
            }

            try {
                // reset returns the player to its idle state, which setDataSource requires,
                // whether it played before or is new.
                mMediaPlayer.reset();
                // The stored path is used directly only when AppUtils.fileExists returns true.
                // Otherwise the segment's Base64 data is decoded into a cache file and played from
                // there.
                if (audioData.getPath() != null && AppUtils.fileExists(audioData.getPath())) {
                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mMediaPlayer.setDataSource(audioData.getPath());
                    mMediaPlayer.prepare();
                } else {
                    // Routing is chosen only on this decode path: the loudspeaker for the first
                    // side's entries and the earpiece for the other side's.
                    byte[] decode = Base64.decode(audioData.getAudioData(), Base64.DEFAULT);
                    if(mine){
                        helper.forceSpeakerphone();
                    }else{
                        helper.routeToEarpiece();
                    }

                    File file = File.createTempFile("verbalLink", "mp3", getActivity().getCacheDir());
                    file.deleteOnExit();
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    fileOutputStream.write(decode);
                    fileOutputStream.close();

                    // The player is given the file descriptor and prepared synchronously. The
                    // stream is then closed and the temporary file deleted, whether or not prepare
                    // succeeded.
                    FileInputStream dis = new FileInputStream(file);
                    try {
                        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mMediaPlayer.setDataSource(dis.getFD());
                        mMediaPlayer.prepare();
                    } finally {
                        dis.close();
                        file.delete();
                    }
                }
                // When ready, the entry's highlight range is set to this segment's text slice, the
                // row is refreshed, and playback starts.
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    public void onPrepared(MediaPlayer mp) {
                        listNew.get(position).setPosition(audioData.getStartPosition());
                        listNew.get(position).setEndposition(audioData.getEndPosition());
                        faceToFaceNewAdapter.notifyItemChanged(position);
                        mp.start();
                    }
                });
                // Each finished segment advances to the next one, so an entry plays its segments
                // in order; after the last, the entry's flag and isPlay are cleared.
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    public void onCompletion(MediaPlayer mp) {
                        playPosition = playPosition + 1;
                        if (audioDataList.size()-1>=playPosition) {
                            play(position,mine,audioDataList.get(playPosition));
                        }else {
                            listNew.get(position).setPlay(false);
                            faceToFaceNewAdapter.notifyItemChanged(position);
                            isPlay = false;
                        }
                    }
                });
                mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
                        playPosition = playPosition + 1;
                        if (audioDataList.size()-1>=playPosition) {
                            play(position,mine,audioDataList.get(playPosition));
                        }else {
                            listNew.get(position).setPlay(false);
                            faceToFaceNewAdapter.notifyItemChanged(position);
                            isPlay = false;
                        }
                        // Returning true tells MediaPlayer the error was handled, so the
                        // completion listener is not triggered.
                        return true;
                    }
                });
            } catch (IOException e) {
                // A failed source or prepare is handled like an unplayable segment: a toast, then
                // the next segment or the end of playback.
                Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
                playPosition = playPosition + 1;
                if (audioDataList.size()-1>=playPosition) {
                    play(position,mine,audioDataList.get(playPosition));
                }else {
                    listNew.get(position).setPlay(false);
                    faceToFaceNewAdapter.notifyItemChanged(position);
                    isPlay = false;
                }
            }
        }
    }

    /**
     * Records 16 kHz mono 16-bit PCM from the voice communication source, with the largest int as
     * maximum duration. Chunks are delivered to the shared statusListener.
     */
    private void record() {
        idealRecorder = AudioRecorder.create();
        recordConfig = new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        idealRecorder.setConfig(recordConfig).setMaxDuration(Integer.MAX_VALUE).setInterval(200);
        idealRecorder.setStatusListener(statusListener);
        idealRecorder.start();
    }

    /**
     * Same recorder setup as record; the two sides differ only in the SCO routing done before the
     * call.
     */
    private void recordRight() {
        idealRecorder = AudioRecorder.create();
        recordConfig = new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        idealRecorder.setConfig(recordConfig).setMaxDuration(Integer.MAX_VALUE).setInterval(200);
        idealRecorder.setStatusListener(statusListener);
        idealRecorder.start();
    }

    /**
     * Stops and drops any recorder, then always stops SCO; helper is created in initData, so this
     * needs initData to have run.
     */
    private void stopRecord() {
        if (idealRecorder != null) {
            idealRecorder.stop();
            idealRecorder = null;
        }
        helper.stopSco();
    }

    /**
     * Inflates and configures the binding only once. The language list is built from the selected
     * language, using Chinese names when imagePath is "zh" and English names otherwise, with the
     * codes in both cases.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            // 获取DataBinding
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_face_to_face, container, false);
            mBinding.setLifecycleOwner(this);
            mViewModel = new ViewModelProvider(this).get(RoomViewModel.class);
            if (AppUtils.selectedLanguage != null) {
                for (int i = 0; i < AppUtils.selectedLanguage.getFileLangItems().size(); i++) {
                    if (AppUtils.imagePath.equals("zh")){
                        SelectLanguageCheckBean selectLanguageCheckBean = new SelectLanguageCheckBean();
                        selectLanguageCheckBean.setName(AppUtils.selectedLanguage.getFileLangItems().get(i).getZhName());
                        selectLanguageCheckBean.setCode(AppUtils.selectedLanguage.getFileLangItems().get(i).getCode());
                        language.add(selectLanguageCheckBean);
                    }else{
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

    @Override
    public void onResume() {
        super.onResume();
        // initData runs only on the first resume; later resumes do not register the observers or
        // listeners a second time.
        if (!visibleToUser) {
            visibleToUser = true;
            initData();
        }
    }

    /**
     * Ends any session and playback when the fragment leaves the foreground: buttons, flags, the
     * clock and the waveform are reset, recording and the service are stopped, and the player is
     * released.
     */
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
        if(mMediaPlayer!=null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        Log.e("MyFragment", "onPause()");
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
