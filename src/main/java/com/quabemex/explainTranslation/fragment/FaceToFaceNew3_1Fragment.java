/*
 * Runs a face-to-face speech translation screen. A talk button asks the view model to start a
 * session, and when the balance check passes, FaceToFaceNew3Service is started with the returned
 * stream URL. Once the service reports a connection, record() starts the microphone and
 * statusListener hands each chunk to the service. Stream results from messageEvent are merged into
 * listNew, shown by FaceToFaceAiAdapter, saved as JSON under "faceListBean" and played through
 * AudioTrack. The flags isMine/isHer (no-headset tips) and isLeft/isRight (headset tips) mark the
 * active side, isSpeak marks a live session and isNoCheck locks the talk buttons while a result is
 * processed. FragmentHandler swaps the two layouts on Bluetooth messages 1000 and 2000, and each
 * swap ends any running session.
 */
package com.quabemex.explainTranslation.fragment;

import app.audio.BluetoothScoController;

import recorder.AudioRecorder;
import recorder.RecordStatusListener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import app.util.ActivityStack;
import app.util.AppUtils;
import app.viewmodel.RoomViewModel;

import com.quabemex.explainTranslation.FaceToFaceNew3Service;
import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.activity.MainHomeActivity;
import com.quabemex.explainTranslation.activity.SplashActivity;
import com.quabemex.explainTranslation.bean.FaceToFaceCheckBean;
import com.quabemex.explainTranslation.bean.FaceToFaceMessage3Bean;
import com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean;
import com.quabemex.explainTranslation.bean.GetAudioUrlBean;
import com.quabemex.explainTranslation.bean.SelectLanguageCheckBean;
import com.quabemex.explainTranslation.bean.StartCheckBean;
import com.quabemex.explainTranslation.bean.TextTranslationBean;
import com.quabemex.explainTranslation.bean.UpdateAppInfo;
import com.quabemex.explainTranslation.databinding.FragmentFaceToFaceNew1Binding;
import com.quabemex.explainTranslation.dialog.AudioPermissionDialog;
import com.quabemex.explainTranslation.dialog.BalanceInsufficientDialog;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;
import com.quabemex.explainTranslation.dialog.SelectFaceToLanguageDialog;
import com.quabemex.explainTranslation.dialog.TextTranslationDialog;
import com.quabemex.explainTranslation.utils.MMKVUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ycbjie.ycupdatelib.UpdateFragment;

import navigation.ActivityNavigator;
import logging.DebugLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class FaceToFaceNew3_1Fragment extends Fragment {
    /**
     * Set once in onCreateView and reused for every view access. initData, all observers and
     * FragmentHandler read views through it, so none of them may run before onCreateView has
     * filled it.
     */
    private FragmentFaceToFaceNew1Binding mBinding;
    /**
     * Cached root view. A repeated onCreateView returns the same hierarchy and binding, so the
     * listeners attached once in initData stay on the views that are shown.
     */
    private View mView;
    /**
     * Holds the newest track built by play1, play22 or play33 on an executor thread. stopPlaying
     * can then stop it from the main thread, and the write loop on that thread stops feeding data.
     */
    private AudioTrack audioTrack; // AudioTrack 播放音频
    /**
     * Receives message 1000 when a Bluetooth device connects and 2000 when it disconnects, both
     * from HeadsetReceiver and from onResume.
     */
    private FragmentHandler myHandler;

    /**
     * Obtained from the activity's ViewModelProvider, so it is scoped to the activity rather than
     * to this fragment. Every network request and its LiveData result goes through this instance.
     */
    private RoomViewModel mViewModel;

    /**
     * isMine and isHer mark which of the two no-headset speakers is active. Pressing the other
     * speaker's button during a session swaps them instead of starting a new session.
     */
    private boolean isMine = false;
    private boolean isHer = false;
    /**
     * Index into language of the target language sent with every start request and
     * text-translation request. The language dialog changes it, and onResume restores it from
     * "face_mine".
     */
    private int mine_position = 0;
    /**
     * Filled once in onCreateView from AppUtils.selectedLanguage. Each entry carries a display
     * name and the code sent to the server.
     */
    private List<SelectLanguageCheckBean> language = new ArrayList<>();
    private AudioRecorder.RecordConfig2 recordConfig;
    /**
     * Used only through getClass() to build the Intents that start, stop and check
     * FaceToFaceNew3Service. The running service is created by the system from those Intents, not
     * from this instance.
     */
    private FaceToFaceNew3Service mService;
    /**
     * True from a talk button's start request until one of these: a stop press, a failed request,
     * a disconnection, a Bluetooth change or onPause. The talk buttons read it to choose between
     * starting and stopping a session.
     */
    private boolean isSpeak = false;
    private NetworkRequestDialog networkRequestDialog;
    private AudioRecorder idealRecorder;
    /**
     * Conversation shown by the recycler, newest last. Appends drop the oldest entry once 50 are
     * held, and the whole list is written as JSON under "faceListBean" after most changes.
     */
    private List<FaceToFaceMessageNewBean> listNew = new ArrayList<>();
    private FaceToFaceAiAdapter faceToFaceNewAdapter;
    private BalanceInsufficientDialog balanceInsufficientDialog;
    /**
     * Elapsed recording time shown in the clock. countDownTimer adds 1000 per tick, and the
     * connectedEvent observer resets it to 0.
     */
    private long currentMilliseconds;
    /**
     * Ticker created by countDownTimer on each recorder start and unsubscribed by
     * statusListener.onStop.
     */
    private rx.Subscription subscribe;
    private LinearLayoutManager layoutManager;

    private TextTranslationDialog translationDialog;
    private SelectFaceToLanguageDialog languageDialog;
    private Handler handler;
    private AudioPermissionDialog audioPermissionDialog;
    /**
     * -1 after each connection until the first entry is appended. After that it equals
     * listNew.size() as of the last append, and size - 1 is the index of the entry being filled
     * and played.
     */
    private int size = -1;
    private boolean isStart = false;
    /**
     * Becomes true on the first onResume, so initData, which registers the receiver, listeners and
     * observers, runs only once per fragment instance.
     */
    private boolean visibleToUser;
    private boolean isLeft = false;
    private boolean isRight = false;
    /**
     * Set by the no* helpers while a recognized result is processed and cleared by the frame
     * helpers. Every talk button returns early while it is set.
     */
    private boolean isNoCheck = false;
    /**
     * Delayed task posted by playAudio1, kept so onPause can remove it from handler.
     */
    private Runnable runnable;

    private BroadcastReceiver scoReceiver;
    /**
     * Installed versionCode read by getVersionID. It stays -1 if the package lookup fails.
     */
    private int appVersionCode = -1;
    private String appVersionName;
    private int isFirst = 0;
    /**
     * Registered in initData and unregistered in onDestroyView. It is null whenever it is not
     * registered.
     */
    private HeadsetReceiver receiver;
    @Override
    public void onDestroyView() {
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroyView();
    }
    /**
     * Logs wired headset plug changes and turns Bluetooth ACL connects and disconnects into
     * handler messages. The device type is not checked, so any Bluetooth device connecting or
     * disconnecting switches the layout.
     */
    public class HeadsetReceiver extends BroadcastReceiver {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            // The plug broadcast is only logged, with "state" 0 or 1 as the code reads it. It does
            // not change the layout or the session.
            if (AudioManager.ACTION_HEADSET_PLUG.equals(action)) {
                int state = intent.getIntExtra("state", -1);
                switch (state) {
                    case 0:
                        System.out.println("Earphones unplugged");
                        DebugLog.log("ftfLog", "耳机已拔出");
                        break;
                    case 1:
                        System.out.println("Earphones plugged in");
                        DebugLog.log("ftfLog", "耳机已插入");
                        break;
                    default:
                        System.out.println("Unknown headset state");
                        DebugLog.log("ftfLog", "耳机未知");
                        break;
                }
            } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {

                System.out.println("Bluetooth device connected: " + device.getName());
                DebugLog.log("ftfLog", "蓝牙耳机连接 ： " + device.getName());
                // Message 1000 goes through FragmentHandler, the same place onResume sends the
                // current Bluetooth state. Both paths therefore share one layout switch and
                // session teardown.
                myHandler.sendEmptyMessage(1000);

            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                System.out.println("Bluetooth device disconnected: " + device.getName());
                DebugLog.log("ftfLog", "蓝牙耳机断开 ： " + device.getName());
                // Message 2000 shows the no-headset layout and ends any session the same way.
                myHandler.sendEmptyMessage(2000);
            }
        }
    }
    /**
     * The language selector is enabled while no session is connected. noHandover disables it once
     * connectedEvent reports a connection, so the target language cannot change during a session.
     */
    private void handover(){
        mBinding.sourceText.setEnabled(true);
    }
    private void noHandover(){
        mBinding.sourceText.setEnabled(false);
    }

    /**
     * Executor of the latest playback. Each play1, play22 and play33 call replaces it with a new
     * single-thread executor and shuts it down right after submitting, so cleanup only reaches the
     * most recent one.
     */
    private ExecutorService executor;
    private BluetoothScoController helper;
    /**
     * Wires every listener and LiveData observer once, restores the saved conversation and starts
     * the update check. onResume calls it on the first resume, after onCreateView has created
     * mBinding, mViewModel and language.
     */
    private void initData() {
        // Runs first so appVersionCode is set before the update result is compared against it.
        getVersionID();
        myHandler = new FragmentHandler(this);
        // 初始化 Handler
        handler = new Handler(Looper.getMainLooper());
        // On Android 11 and later, the update request is made only with all-files access. Below
        // that, either storage read or write permission is enough. The progress dialog stays open
        // until the getAppUpdate observer dismisses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            if (Environment.isExternalStorageManager()) {
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }
                networkRequestDialog = new NetworkRequestDialog(getContext());
                networkRequestDialog.show();
                mViewModel.requestAppUpdate(getActivity());
            }
        }else {
            if(ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }
                networkRequestDialog = new NetworkRequestDialog(getContext());
                networkRequestDialog.show();
                mViewModel.requestAppUpdate(getActivity());
            }
        }


        // Listens for wired headset plug changes and Bluetooth ACL connects and disconnects. It is
        // registered on the activity and removed in onDestroyView.
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        receiver = new HeadsetReceiver();
        getActivity().registerReceiver(receiver, filter);
        // The text translation button opens TextTranslationDialog. Submitted text is sent with the
        // current target language, and the result returns through the getFaceToFaceMessage
        // observer below.
        mBinding.fangyi.setOnClickListener(v->{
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
                    // The target is language.get(mine_position).getCode(), the same language used
                    // by the spoken sessions.
                    bean.setTargetLang(language.get(mine_position).getCode());
                    bean.setSourceText(text);
                    mViewModel.requestTextTranslation(getActivity(),bean);
                }
            });
        });
        // Text-translation results are always appended as a new entry, unlike stream results,
        // which can fill an open entry. The input and progress dialogs are closed first.
        mViewModel.getFaceToFaceMessage().observe(this, new Observer<FaceToFaceMessage3Bean>() {
            @Override
            public void onChanged(FaceToFaceMessage3Bean bean) {
                if (translationDialog != null && translationDialog.isShowing()) {
                    translationDialog.dismiss();
                }
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }
                // Keeps at most 50 entries. With 50 held, entry 0 and its saved audio files are
                // deleted and the removal notified before the append. The list goes 50, 49, 50, so
                // the notifyItemInserted index stays valid.
                if(listNew.size()>49){
                    if (listNew.get(0).getDataBean() != null) {
                        for (int xj = 0; xj < listNew.get(0).getDataBean().size(); xj++) {
                            AppUtils.deleteFileIfExists(listNew.get(0).getDataBean().get(xj).getPath());
                        }
                    }
                    listNew.remove(0);
                    faceToFaceNewAdapter.notifyItemRemoved(0);
                }
                FaceToFaceMessageNewBean faceToFaceMessageNewBean = new FaceToFaceMessageNewBean();
                faceToFaceMessageNewBean.setMsgId(bean.getMsgId());
                // Each entry holds a list of audio parts. A new result starts it with one part
                // holding the base64 audio it arrived with.
                List<FaceToFaceMessageNewBean.AudioData> dataBean = new ArrayList<>();
                faceToFaceMessageNewBean.setMe(bean.getMe());
                faceToFaceMessageNewBean.setSourceLang(bean.getSourceLang());
                faceToFaceMessageNewBean.setTargetLang(bean.getTargetLang());
                faceToFaceMessageNewBean.setTargetText(new StringBuilder(bean.getTargetText()));
                FaceToFaceMessageNewBean.AudioData audioData = new FaceToFaceMessageNewBean.AudioData();
                audioData.setAudioData(bean.getAudioData());
                dataBean.add(audioData);
                // The part also gets the message id, so the getAudioUrl observer can later find it
                // and attach downloaded audio and a file path.
                audioData.setMsgId(bean.getMsgId());
                faceToFaceMessageNewBean.setDataBean(dataBean);
                faceToFaceMessageNewBean.setSourceText(new StringBuilder(bean.getSourceText()));
                faceToFaceMessageNewBean.setPlay(false);
                listNew.add(faceToFaceMessageNewBean);
                // size now equals the list length, so size - 1 addresses the new entry in later
                // handling.
                size = listNew.size();
                faceToFaceNewAdapter.notifyItemInserted(size - 1);
                // The whole list is serialized again after each change, and initData reads the
                // same key back at startup.
                MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));
                // Scrolls after 200 ms on the current thread's looper. The position passed is
                // listNew.size(), one past the last index.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(listNew.size() != 0){
                            mBinding.recycler.smoothScrollToPosition(listNew.size());
                        }
                    }
                }, 200);
            }
        });
        // The update dialog opens only when the server reports a build and its versionNumber,
        // parsed as an int, is higher than the installed versionCode. For example, server "12"
        // against installed 11 opens it, while "11" does nothing.
        mViewModel.getAppUpdate().observe(this, new Observer<UpdateAppInfo>() {
            @Override
            public void onChanged(UpdateAppInfo bean) {
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }
                if(!bean.isIsExist()){
                    return;
                }
                if(Integer.parseInt(bean.getVersionNumber()) > appVersionCode){
                    UpdateFragment.showFragment(getActivity(), true, bean.getVersionFileDownloadLink(), "explainTranslation", getResources().getString(R.string.update),"com.quabemex.explainTranslation","");
                }
            }
        });
        // An instance of the service class is kept only so its Class can be used in Intents.
        mService = new FaceToFaceNew3Service();

        // A saved conversation replaces the empty list before submitList hands listNew to the
        // adapter. A missing or empty value keeps the empty list.
        String faceListBean = MMKVUtils.getInstance().getString("faceListBean");

        if(faceListBean != null && !faceListBean.equals("")){
            listNew = new Gson().fromJson(faceListBean, new TypeToken<List<FaceToFaceMessageNewBean>>(){}.getType());
        }
        layoutManager= new LinearLayoutManager(getContext());
        mBinding.recycler.setLayoutManager(layoutManager);
        // With no item animator, the many notifyItemChanged calls made during playback redraw rows
        // without change animations.
        mBinding.recycler.setItemAnimator(null);
        faceToFaceNewAdapter = new FaceToFaceAiAdapter(getContext());
        mBinding.recycler.setAdapter(faceToFaceNewAdapter);
        // From here on listNew is changed in place, and each change is followed by a notifyItem
        // call with the same index. Adapter positions and list indices must therefore stay equal.
        faceToFaceNewAdapter.submitList(listNew);
        // Only a restored conversation scrolls to its end, after 500 ms.
        if(faceListBean != null && !faceListBean.equals("")){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(listNew.size() != 0){
                        mBinding.recycler.smoothScrollToPosition(listNew.size());
                    }
                }
            }, 500);
        }

        mBinding.tips.setVisibility(View.VISIBLE);

        // Opens the language selector at the current mine_position. Confirming stores that
        // language's code under "face_mine", which onResume maps back to an index, and updates the
        // label.
        mBinding.sourceText.setOnClickListener(v -> {

            if (languageDialog != null && languageDialog.isShowing()) {
                languageDialog.dismiss();
            }
            languageDialog = new SelectFaceToLanguageDialog(getContext(),language,mine_position,-1,false,true);
            languageDialog.show();
            languageDialog.setOnConfirmListener(new SelectFaceToLanguageDialog.ConfirmListener() {
                @Override
                public void onConfirm(int leftId, int rightId) {
                    MMKVUtils.getInstance().put("face_mine",language.get(leftId).getCode());
                    mine_position = leftId;
                    mBinding.sourceText.setText(getResources().getString(R.string.target)+ language.get(leftId).getName());
                    if (languageDialog != null && languageDialog.isShowing()) {
                        languageDialog.dismiss();
                    }
                }
            });
        });

        // Talk button for the first no-headset speaker. Without RECORD_AUDIO, it requests the
        // permission or explains it. With the permission, it switches over if isHer is set, starts
        // a session when none is live, and otherwise stops the live session.
        mBinding.mine.setOnClickListener(v -> {
            if (AppUtils.isRapidClick()) {
                return;
            }
            // isFirst counts presses while the permission is missing and shouldShowRequestPermissionRationale returns false. At
            // 0 the system request (code 100) is made, at 1 the settings dialog is shown, and from
            // 2 on nothing happens. Cancelling the dialog sets isFirst back to 1 after the
            // increment has already run, so the next press shows the dialog again. onResume also
            // sets it to 1 once the permission is granted.
            if (!AppUtils.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),android.Manifest.permission.RECORD_AUDIO)) {
                    if (isFirst == 0) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 100);
                    } else if (isFirst == 1) {
                        if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                            audioPermissionDialog.dismiss();
                        }
                        audioPermissionDialog = new AudioPermissionDialog(getActivity());
                        audioPermissionDialog.show();
                        audioPermissionDialog.setCallback(new AudioPermissionDialog.AudioPermissionListener() {
                            @Override
                            public void next() {
                                // 打开应用设置页
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel() {
                                if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                                    audioPermissionDialog.dismiss();
                                }
                                isFirst = 1;
                            }
                        });
                    }
                    isFirst++;
                } else {
                    // When the system would show a rationale, every press shows the settings
                    // dialog and isFirst is left unchanged.
                    if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                        audioPermissionDialog.dismiss();
                    }
                    audioPermissionDialog = new AudioPermissionDialog(getActivity());
                    audioPermissionDialog.show();
                    audioPermissionDialog.setCallback(new AudioPermissionDialog.AudioPermissionListener() {
                        @Override
                        public void next() {
                            // 打开应用设置页
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel() {
                            if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                                audioPermissionDialog.dismiss();
                            }
                        }
                    });
                }
            } else {
                // Ignored while a recognized result is being processed.
                if(isNoCheck){
                    return;
                }
                // Switching speakers reuses the open session. The recorder stops, a speakerChange
                // with speaker "1" is handed to FaceToFaceNew3Service.sendText, both buttons are
                // re-enabled, and recording restarts without a new start request.
                if(isHer){
                    stopRecord();
                    isMine = true;
                    isHer = false;
                    mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_stop));
                    mBinding.imageHer.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                    String closeConnectJson = "{\"type\":\"speakerChange\",\"speaker\":\"1\"}";
                    FaceToFaceNew3Service.sendText(closeConnectJson);
                    frame();
                    frameHer();
                    record();
                }else {
                    if(!isSpeak){
                        // Starting a session stops any MediaPlayer playback and clears every
                        // entry's play flag, so no replay overlaps the recording.
                        isStart = false;
                        if(mMediaPlayer != null){
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                        isPlay = false;
                        for (int xj = 0; xj < listNew.size(); xj++) {
                            listNew.get(xj).setPlay(false);
                            faceToFaceNewAdapter.notifyItemChanged(xj);
                        }
                        if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                            networkRequestDialog.dismiss();
                        }
                        networkRequestDialog = new NetworkRequestDialog(getContext());
                        networkRequestDialog.show();
                        // isSpeak and isMine are set before the request so the connectedEvent
                        // observer knows which side to show and record for.
                        isSpeak = true;
                        isMine = true;
                        // This button and the left one send speaker "1", while the her and right
                        // buttons send "2". All four send mode "1".
                        FaceToFaceCheckBean bean = new FaceToFaceCheckBean();
                        bean.setSpeaker("1");
                        bean.setTargetLang(language.get(mine_position).getCode());
                        bean.setMode("1");
                        mViewModel.requestStartFaceCheck(getContext(), bean);
                    }else {
                        // Stopping saves the list and stops the recorder and the service.
                        // stopRecord runs before isMine is cleared because it reads isMine to stop
                        // this side's wave.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(listNew.size() != 0){
                                    mBinding.recycler.smoothScrollToPosition(listNew.size());
                                }
                            }
                        }, 500);
                        MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));
                        stopRecord();
                        getActivity().stopService(new Intent(getContext(), mService.getClass()));
                        mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                        handover();
                        isMine = false;
                        isSpeak = false;
                        mBinding.time.setText("00:00:00");
                        mBinding.audioView.setVisibility(View.GONE);
                        mBinding.tips.setText(getResources().getString(R.string.no_headset_normal));
                    }

                }
            }

        });
        // Talk button for the second no-headset speaker. It mirrors the mine button with isMine
        // and isHer swapped and speaker "2".
        mBinding.frameHer.setOnClickListener(v -> {
            if (AppUtils.isRapidClick()) {
                return;
            }
            if (!AppUtils.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),android.Manifest.permission.RECORD_AUDIO)) {
                    if (isFirst == 0) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 100);
                    } else if (isFirst == 1) {
                        if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                            audioPermissionDialog.dismiss();
                        }
                        audioPermissionDialog = new AudioPermissionDialog(getActivity());
                        audioPermissionDialog.show();
                        audioPermissionDialog.setCallback(new AudioPermissionDialog.AudioPermissionListener() {
                            @Override
                            public void next() {
                                // 打开应用设置页
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel() {
                                if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                                    audioPermissionDialog.dismiss();
                                }
                                isFirst = 1;
                            }
                        });
                    }
                    isFirst++;
                } else {
                    if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                        audioPermissionDialog.dismiss();
                    }
                    audioPermissionDialog = new AudioPermissionDialog(getActivity());
                    audioPermissionDialog.show();
                    audioPermissionDialog.setCallback(new AudioPermissionDialog.AudioPermissionListener() {
                        @Override
                        public void next() {
                            // 打开应用设置页
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel() {
                            if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                                audioPermissionDialog.dismiss();
                            }
                        }
                    });
                }
            } else {
                if(isNoCheck){
                    return;
                }
                if (isMine) {
                    stopRecord();
                    isMine = false;
                    isHer = true;
                    mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                    mBinding.imageHer.setImageDrawable(getContext().getDrawable(R.mipmap.icon_stop));
                    // Hands speakerChange with speaker "2" to the service, so the open session
                    // continues with the second speaker.
                    String closeConnectJson = "{\"type\":\"speakerChange\",\"speaker\":\"2\"}";
                    FaceToFaceNew3Service.sendText(closeConnectJson);
                    frame();
                    frameHer();
                    record();
                }else {
                    if(!isSpeak){
                        isStart = false;
                        if(mMediaPlayer != null){
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                        isPlay = false;
                        for (int xj = 0; xj < listNew.size(); xj++) {
                            listNew.get(xj).setPlay(false);
                            faceToFaceNewAdapter.notifyItemChanged(xj);
                        }
                        if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                            networkRequestDialog.dismiss();
                        }
                        networkRequestDialog = new NetworkRequestDialog(getContext());
                        networkRequestDialog.show();
                        isSpeak = true;
                        isHer = true;
                        FaceToFaceCheckBean bean = new FaceToFaceCheckBean();
                        bean.setSpeaker("2");
                        bean.setTargetLang(language.get(mine_position).getCode());
                        bean.setMode("1");
                        mViewModel.requestStartFaceCheck(getContext(), bean);
                    }else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(listNew.size() != 0){
                                    mBinding.recycler.smoothScrollToPosition(listNew.size());
                                }
                            }
                        }, 500);
                        MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));
                        stopRecord();
                        getActivity().stopService(new Intent(getContext(), mService.getClass()));
                        mBinding.imageHer.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                        handover();
                        isHer = false;
                        isSpeak = false;
                        mBinding.time.setText("00:00:00");
                        mBinding.audioView.setVisibility(View.GONE);
                        mBinding.tips.setText(getResources().getString(R.string.no_headset_normal));
                    }
                }
            }
        });
        // Talk button for the first speaker in the headset layout. It uses the same permission
        // handling and switch, start and stop logic, but with isLeft and isRight, FrameLeft and
        // FrameRight, and the headset tip strings.
        mBinding.frameLeft.setOnClickListener(v -> {
            if (AppUtils.isRapidClick()) {
                return;
            }
            if (!AppUtils.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),android.Manifest.permission.RECORD_AUDIO)) {
                    if (isFirst == 0) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 100);
                    } else if (isFirst == 1) {
                        if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                            audioPermissionDialog.dismiss();
                        }
                        audioPermissionDialog = new AudioPermissionDialog(getActivity());
                        audioPermissionDialog.show();
                        audioPermissionDialog.setCallback(new AudioPermissionDialog.AudioPermissionListener() {
                            @Override
                            public void next() {
                                // 打开应用设置页
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel() {
                                if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                                    audioPermissionDialog.dismiss();
                                }
                                isFirst = 1;
                            }
                        });
                    }
                    isFirst++;
                } else {
                    if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                        audioPermissionDialog.dismiss();
                    }
                    audioPermissionDialog = new AudioPermissionDialog(getActivity());
                    audioPermissionDialog.show();
                    audioPermissionDialog.setCallback(new AudioPermissionDialog.AudioPermissionListener() {
                        @Override
                        public void next() {
                            // 打开应用设置页
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel() {
                            if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                                audioPermissionDialog.dismiss();
                            }
                        }
                    });
                }
            } else {
                if(isNoCheck){
                    return;
                }
                // If the right side is recording, the press switches to the left side within the
                // same session.
                if (isRight) {
                    stopRecord();
                    isRight = false;
                    isLeft = true;
                    mBinding.imageLeft.setImageDrawable(getContext().getDrawable(R.mipmap.icon_stop));
                    mBinding.imageRight.setImageDrawable(getContext().getDrawable(R.mipmap.icon_fragment3_1_right));
                    String closeConnectJson = "{\"type\":\"speakerChange\",\"speaker\":\"1\"}";
                    FaceToFaceNew3Service.sendText(closeConnectJson);
                    FrameLeft();
                    FrameRight();
                    record();
                } else {
                    if (!isSpeak) {
                        isStart = false;
                        isPlay = false;
                        for (int xj = 0; xj < listNew.size(); xj++) {
                            listNew.get(xj).setPlay(false);
                            faceToFaceNewAdapter.notifyItemChanged(xj);
                        }
                        if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                            networkRequestDialog.dismiss();
                        }
                        networkRequestDialog = new NetworkRequestDialog(getContext());
                        networkRequestDialog.show();
                        isSpeak = true;
                        isLeft = true;
                        FaceToFaceCheckBean bean = new FaceToFaceCheckBean();
                        bean.setSpeaker("1");
                        bean.setTargetLang(language.get(mine_position).getCode());
                        bean.setMode("1");
                        mViewModel.requestStartFaceCheck(getContext(), bean);
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listNew.size() != 0) {
                                    mBinding.recycler.smoothScrollToPosition(listNew.size());
                                }
                            }
                        }, 500);

                        MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));
                        stopRecord();
                        getActivity().stopService(new Intent(getContext(), mService.getClass()));
                        mBinding.imageLeft.setImageDrawable(getContext().getDrawable(R.mipmap.icon_fragment3_1_left));
                        handover();
                        isLeft = false;
                        isSpeak = false;
                        mBinding.time.setText("00:00:00");
                        mBinding.audioView.setVisibility(View.GONE);
                        // Stopping in the headset layout restores the headset_normal tip instead
                        // of no_headset_normal.
                        mBinding.tips.setText(getResources().getString(R.string.headset_normal));
                    }
                }
            }
        });

        // Talk button for the second speaker in the headset layout. It mirrors the left button
        // with speaker "2".
        mBinding.frameRight.setOnClickListener(v -> {
            if (AppUtils.isRapidClick()) {
                return;
            }
            if (!AppUtils.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),android.Manifest.permission.RECORD_AUDIO)) {
                    if (isFirst == 0) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 100);
                    } else if (isFirst == 1) {
                        if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                            audioPermissionDialog.dismiss();
                        }
                        audioPermissionDialog = new AudioPermissionDialog(getActivity());
                        audioPermissionDialog.show();
                        audioPermissionDialog.setCallback(new AudioPermissionDialog.AudioPermissionListener() {
                            @Override
                            public void next() {
                                // 打开应用设置页
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel() {
                                if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                                    audioPermissionDialog.dismiss();
                                }
                                isFirst = 1;
                            }
                        });
                    }
                    isFirst++;
                } else {
                    if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                        audioPermissionDialog.dismiss();
                    }
                    audioPermissionDialog = new AudioPermissionDialog(getActivity());
                    audioPermissionDialog.show();
                    audioPermissionDialog.setCallback(new AudioPermissionDialog.AudioPermissionListener() {
                        @Override
                        public void next() {
                            // 打开应用设置页
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel() {
                            if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                                audioPermissionDialog.dismiss();
                            }
                        }
                    });
                }
            } else {
                if(isNoCheck){
                    return;
                }
                if (isLeft) {
                    stopRecord();
                    isLeft = false;
                    isRight = true;
                    mBinding.imageRight.setImageDrawable(getContext().getDrawable(R.mipmap.icon_stop));
                    mBinding.imageLeft.setImageDrawable(getContext().getDrawable(R.mipmap.icon_fragment3_1_left));
                    String closeConnectJson = "{\"type\":\"speakerChange\",\"speaker\":\"2\"}";
                    FaceToFaceNew3Service.sendText(closeConnectJson);
                    FrameLeft();
                    FrameRight();
                    record();
                } else {
                    if (!isSpeak) {
                        isStart = false;
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                        isPlay = false;
                        for (int xj = 0; xj < listNew.size(); xj++) {
                            listNew.get(xj).setPlay(false);
                            faceToFaceNewAdapter.notifyItemChanged(xj);
                        }
                        if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                            networkRequestDialog.dismiss();
                        }
                        networkRequestDialog = new NetworkRequestDialog(getContext());
                        networkRequestDialog.show();
                        isSpeak = true;
                        isRight = true;
                        FaceToFaceCheckBean bean = new FaceToFaceCheckBean();
                        bean.setSpeaker("2");
                        bean.setTargetLang(language.get(mine_position).getCode());
                        bean.setMode("1");
                        mViewModel.requestStartFaceCheck(getContext(), bean);
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listNew.size() != 0) {
                                    mBinding.recycler.smoothScrollToPosition(listNew.size());
                                }
                            }
                        }, 500);
                        MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));
                        stopRecord();
                        getActivity().stopService(new Intent(getContext(), mService.getClass()));
                        mBinding.imageRight.setImageDrawable(getContext().getDrawable(R.mipmap.icon_fragment3_1_right));
                        handover();
                        isRight = false;
                        isSpeak = false;
                        mBinding.time.setText("00:00:00");
                        mBinding.audioView.setVisibility(View.GONE);
                        mBinding.tips.setText(getResources().getString(R.string.headset_normal));
                    }
                }
            }
        });

        // An expired login clears the activity stack, opens SplashActivity and finishes the
        // current activity.
        mViewModel.getLoginExpired().observe(this, new Observer() {
            @Override
            public void onChanged(Object s) {
                Toast.makeText(getActivity(), getResources().getString(R.string.login_failure), Toast.LENGTH_SHORT).show();
                ActivityStack.getInstance().finishAll();
                ActivityNavigator.start(getActivity(), SplashActivity.class);
                getActivity().finish();
            }
        });
        handover();
        // A failed request closes the progress dialog and resets the session flags of all four
        // sides, so the next talk button press takes the start path again.
        mViewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }
                isSpeak = false;
                isMine = false;
                isHer = false;
                isLeft = false;
                isRight = false;
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
        // Result of a start request. With enough balance, the service is started with the stream
        // URL in the "url" extra, and the progress dialog stays until connectedEvent fires.
        // Otherwise the dialog closes and the balance dialog can switch MainHomeActivity to tab 3.
        mViewModel.getStartFaceCheck().observe(this, new Observer<StartCheckBean>() {
            @Override
            public void onChanged(StartCheckBean bean) {
                if (bean.isIsBalanceEnough()) {

                    Intent serviceIntent = new Intent(getActivity(), mService.getClass());
                    // A service left running from an earlier session is stopped first, so the new
                    // Intent starts it with this URL.
                    if (AppUtils.isServiceRunning(getActivity(), mService.getClass())) {
                        getActivity().stopService(serviceIntent);
                    }
                    serviceIntent.putExtra("url",bean.getStreamUrl());
                    // 启动服务
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        getActivity().startForegroundService(serviceIntent);
                    } else {
                        getActivity().startService(serviceIntent);
                    }

                } else {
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
                            // Under any activity other than MainHomeActivity, onSure only closes
                            // the dialog.
                            AppCompatActivity activity = (AppCompatActivity) getActivity();
                            if (activity instanceof MainHomeActivity) {
                                // 调用目标 Activity 的方法
                                ((MainHomeActivity) activity).selectTab(3);
                            }
                        }
                    });
                }
            }
        });
        // Handles a tap on an entry's play icon. If nothing is playing, the entry's first audio
        // part plays. Outside a session, the current playback stops and the tapped entry plays
        // unless it was the one playing. During a session, playback stops, playEnd is sent and
        // recording resumes.
        faceToFaceNewAdapter.setOnItemClickListener(new FaceToFaceAiAdapter.OnSpeakClickListener() {
            @Override
            public void onItemClick(int position) {
                if (!isPlay) {
                    // Only the first audio part is replayed, through play33, which routes by the
                    // entry's getMe() flag.
                    if (listNew.get(position).getDataBean() != null && listNew.get(position).getDataBean().get(0).getAudioData() != null) {
                        listNew.get(position).setPlay(true);
                        faceToFaceNewAdapter.notifyItemChanged(position);
                        play33(position, listNew.get(position).getMe(),listNew.get(position).getDataBean().get(0).getAudioData());
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.not_audio), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (!isSpeak) {
                        cleanup();
                        // index is the first entry marked as playing, and tapping that same entry
                        // only stops it. For example, with entry 3 playing, tapping 3 stops it,
                        // while tapping 5 stops 3 and starts 5.
                        int index = -1;
                        for (int xj = 0; xj < listNew.size(); xj++) {
                            if (listNew.get(xj).isPlay() != null && listNew.get(xj).isPlay()) {
                                listNew.get(xj).setPlay(false);
                                listNew.get(xj).setGifLoaded(false);
                                faceToFaceNewAdapter.notifyItemChanged(xj);
                                index = xj;
                                break;
                            }
                        }
                        if (index != position) {
                            if (listNew.get(position).getDataBean() != null) {
                                listNew.get(position).setPlay(true);
                                faceToFaceNewAdapter.notifyItemChanged(position);
                                play33(position, listNew.get(position).getMe(),listNew.get(position).getDataBean().get(0).getAudioData());
                            } else {
                                Toast.makeText(getActivity(), getResources().getString(R.string.not_audio), Toast.LENGTH_SHORT).show();
                            }

                        }
                    } else {
                        // With a no-headset speaker active, the tap cuts playback, hands playEnd
                        // to the service, re-enables that speaker's buttons and restarts
                        // recording. In the headset layout it only clears the tapped entry's flag.
                        if (isMine || isHer) {
                            cleanup();
                            String closePlayJson = "{\"type\":\"playEnd\"}";
                            FaceToFaceNew3Service.sendText(closePlayJson);
                            listNew.get(position).setPlay(false);
                            faceToFaceNewAdapter.notifyItemChanged(position);
                            if (isMine) {
                                frame();
                            } else {
                                frameHer();
                            }
                            record();
                        } else {
                            listNew.get(position).setPlay(false);
                            faceToFaceNewAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
        // Connection state from the service. On true, the progress dialog closes, the clock
        // resets, the active side's button shows stop, recording starts and the language selector
        // is locked. On false, the session is torn down and every side flag is cleared.
        FaceToFaceNew3Service.connectedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isConnect) {
                if (isConnect) {
                    // -1 means nothing has been appended during this connection, so the first
                    // result appends a new entry instead of filling one left open from an earlier
                    // session.
                    size = -1;
                    if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                        networkRequestDialog.dismiss();
                    }
                    currentMilliseconds = 0;

                    if(isLeft){
                        mBinding.imageLeft.setImageDrawable(getContext().getDrawable(R.mipmap.icon_stop));
                    }
                    if(isRight){
                        mBinding.imageRight.setImageDrawable(getContext().getDrawable(R.mipmap.icon_stop));
                    }
                    if(isMine){
                        mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_stop));
                    }
                    if(isHer){
                        mBinding.imageHer.setImageDrawable(getContext().getDrawable(R.mipmap.icon_stop));
                    }

                    record();
                    noHandover();


                } else {
                    // Same teardown as disconnectEvent. Which tip is shown depends on the side
                    // that was active.
                    isSpeak = false;
                    getActivity().stopService(new Intent(getContext(), mService.getClass()));
                    stopRecord();
                    currentMilliseconds = 0;
                    if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                        networkRequestDialog.dismiss();
                    }
                    handover();
                    if(isMine){
                        isMine = false;
                        mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                        mBinding.tips.setText(getResources().getString(R.string.no_headset_normal));
                    }
                    if(isHer){
                        isHer = false;
                        mBinding.imageHer.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                        mBinding.tips.setText(getResources().getString(R.string.no_headset_normal));
                    }
                    if(isLeft){
                        mBinding.tips.setText(getResources().getString(R.string.headset_normal));
                        isLeft = false;
                        mBinding.imageLeft.setImageDrawable(getContext().getDrawable(R.mipmap.icon_fragment3_1_left));
                    }
                    if(isRight){
                        mBinding.tips.setText(getResources().getString(R.string.headset_normal));
                        isRight = false;
                        mBinding.imageRight.setImageDrawable(getContext().getDrawable(R.mipmap.icon_fragment3_1_right));
                    }


                }
            }
        });
        // A disconnection ends the session. It stops the service and recording, unlocks the
        // language selector, and resets the active side's button and tip.
        FaceToFaceNew3Service.disconnectEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handover();
                if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                    networkRequestDialog.dismiss();
                }
                isSpeak = false;
                getActivity().stopService(new Intent(getContext(), mService.getClass()));
                stopRecord();
                if (isMine) {
                    mBinding.tips.setText(getResources().getString(R.string.no_headset_normal));
                    isMine = false;
                    mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                }
                if(isHer){
                    isHer = false;
                    mBinding.imageHer.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                    mBinding.tips.setText(getResources().getString(R.string.no_headset_normal));
                }
                if(isLeft){
                    mBinding.tips.setText(getResources().getString(R.string.headset_normal));
                    isLeft = false;
                    mBinding.imageLeft.setImageDrawable(getContext().getDrawable(R.mipmap.icon_fragment3_1_left));
                }
                if(isRight){
                    mBinding.tips.setText(getResources().getString(R.string.headset_normal));
                    isRight = false;
                    mBinding.imageRight.setImageDrawable(getContext().getDrawable(R.mipmap.icon_fragment3_1_right));
                }
            }
        });
        // Stream results. "recognize" stops recording and locks the active side while processing.
        // "completed" fills or appends an entry and plays its translation. Any other type fills or
        // appends an entry without playing it.
        FaceToFaceNew3Service.messageEvent.observe(this, new Observer<FaceToFaceMessage3Bean>() {
            @Override
            public void onChanged(FaceToFaceMessage3Bean bean) {
                DebugLog.log("ftfLog","发送信息");
                if (bean.getType().equals("recognize")) {
                    if(isMine){
                        // noFrame sets isNoCheck, so every talk button ignores presses until a
                        // frame helper clears it after playback.
                        noFrame();
                        stopRecord();
                        mBinding.frame1.showProcessing();
                        // The raw cue plays only for the no-headset speakers. The headset sides
                        // get no cue at this point.
                        playRaw();
                        mBinding.tips.setText(getResources().getString(R.string.no_headset_translation));
                    }
                    if(isHer){
                        noHerFrame();
                        stopRecord();
                        mBinding.viewHer.showProcessing();
                        playRaw();
                        mBinding.tips.setText(getResources().getString(R.string.no_headset_translation));
                    }
                    if(isLeft){
                        noFrameLeft();
                        stopRecord();
                        mBinding.viewLeft.showProcessing();
                        mBinding.tips.setText(getResources().getString(R.string.headset_translation_1));
                    }
                    if(isRight){
                        noFrameRight();
                        stopRecord();
                        mBinding.viewRight.showProcessing();
                        mBinding.tips.setText(getResources().getString(R.string.headset_translation_2));
                    }

                } else if (bean.getType().equals("completed")) {
                    // A completed result closes the entry opened by the in-progress messages. If
                    // the newest entry still has no msgId and one was appended this session
                    // (size != -1), it is filled in and played; otherwise a new entry is appended
                    // and played. This branch indexes with size - 1, so size must still equal
                    // listNew.size() from the last append.
                    if (listNew.size()>0 && listNew.get(listNew.size() - 1).getMsgId() == null && size != -1) {
                        FaceToFaceMessageNewBean faceToFaceMessageNewBean = listNew.get(listNew.size() - 1);
                        faceToFaceMessageNewBean.setMsgId(bean.getMsgId());
                        List<FaceToFaceMessageNewBean.AudioData> dataBean = new ArrayList<>();
                        faceToFaceMessageNewBean.setMe(bean.getMe());
                        faceToFaceMessageNewBean.setSourceLang(bean.getSourceLang());
                        faceToFaceMessageNewBean.setTargetLang(bean.getTargetLang());
                        faceToFaceMessageNewBean.setTargetText(new StringBuilder(bean.getTargetText()));
                        FaceToFaceMessageNewBean.AudioData audioData = new FaceToFaceMessageNewBean.AudioData();
                        audioData.setAudioData(bean.getAudioData());
                        dataBean.add(audioData);
                        audioData.setMsgId(bean.getMsgId());
                        faceToFaceMessageNewBean.setDataBean(dataBean);
                        faceToFaceMessageNewBean.setSourceText(new StringBuilder(bean.getSourceText()));
                        faceToFaceNewAdapter.notifyItemChanged(size - 1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listNew.size() != 0) {
                                    mBinding.recycler.smoothScrollToPosition(listNew.size());
                                }
                            }
                        }, 200);
                        MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));
                        // The entry is marked as playing before audio starts. The UI step of play1
                        // or play22 clears the flag when the clip ends.
                        listNew.get(size - 1).setPlay(true);
                        faceToFaceNewAdapter.notifyItemChanged(size - 1);
                        // No-headset speakers play through play1 on the default route and get
                        // their buttons back afterwards. Headset sides go through play22, which
                        // routes by side.
                        if (isMine || isHer) {
                            play1(size - 1, bean.getAudioData());
                        } else {
                            // With no audio, nothing is played. playEnd is still sent, and the
                            // entry, recording and the side's buttons are restored at once, the
                            // same steps play22 runs after a clip.
                            if (bean.getAudioData() == null || bean.getAudioData().isEmpty()) {
                                playRaw();
                                String closePlayJson = "{\"type\":\"playEnd\"}";
                                FaceToFaceNew3Service.sendText(closePlayJson);
                                listNew.get(size - 1).setPlay(false);
                                faceToFaceNewAdapter.notifyItemChanged(size-1);
                                MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));
                                record();
                                if(isLeft){
                                    FrameLeft();
                                }
                                if(isRight){
                                    FrameRight();
                                }
                            } else {
                                play22(bean.getAudioData());
                            }
                        }
                    } else {
                        // Same 50-entry cap as the text-translation observer, applied before the
                        // append.
                        if(listNew.size()>49){
                            if (listNew.get(0).getDataBean() != null) {
                                for (int xj = 0; xj < listNew.get(0).getDataBean().size(); xj++) {
                                    AppUtils.deleteFileIfExists(listNew.get(0).getDataBean().get(xj).getPath());
                                }
                            }
                            listNew.remove(0);
                            faceToFaceNewAdapter.notifyItemRemoved(0);
                        }
                        FaceToFaceMessageNewBean faceToFaceMessageNewBean = new FaceToFaceMessageNewBean();
                        faceToFaceMessageNewBean.setMsgId(bean.getMsgId());
                        List<FaceToFaceMessageNewBean.AudioData> dataBean = new ArrayList<>();
                        faceToFaceMessageNewBean.setMe(bean.getMe());
                        faceToFaceMessageNewBean.setSourceLang(bean.getSourceLang());
                        faceToFaceMessageNewBean.setTargetLang(bean.getTargetLang());
                        faceToFaceMessageNewBean.setTargetText(new StringBuilder(bean.getTargetText()));
                        FaceToFaceMessageNewBean.AudioData audioData = new FaceToFaceMessageNewBean.AudioData();
                        audioData.setAudioData(bean.getAudioData());
                        dataBean.add(audioData);
                        audioData.setMsgId(bean.getMsgId());
                        faceToFaceMessageNewBean.setDataBean(dataBean);
                        faceToFaceMessageNewBean.setSourceText(new StringBuilder(bean.getSourceText()));
                        isStart = true;
                        listNew.add(faceToFaceMessageNewBean);
                        size = listNew.size();
                        faceToFaceNewAdapter.notifyItemInserted(size - 1);
                        MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (listNew.size() != 0) {
                                    mBinding.recycler.smoothScrollToPosition(listNew.size());
                                }
                            }
                        }, 200);
                        // The new entry is marked as playing before play1 or play22 start, so its
                        // row shows the playing state at once.
                        listNew.get(size - 1).setPlay(true);
                        faceToFaceNewAdapter.notifyItemChanged(size - 1);
                        if (isMine || isHer) {
                            play1(size - 1, bean.getAudioData());
                        } else {
                            if (bean.getAudioData() == null || bean.getAudioData().isEmpty()) {
                                playRaw();
                                String closePlayJson = "{\"type\":\"playEnd\"}";
                                FaceToFaceNew3Service.sendText(closePlayJson);
                                listNew.get(size - 1).setPlay(false);
                                faceToFaceNewAdapter.notifyItemChanged(size-1);
                                MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));
                                record();
                                if(isLeft){
                                    FrameLeft();
                                }
                                if(isRight){
                                    FrameRight();
                                }
                            } else {
                                play22(bean.getAudioData());
                            }
                        }
                    }
                } else {
                    // Partial results use the same fill-or-append rule as completed ones. Nothing
                    // is played, and this branch does not write to MMKV.
                    if (listNew.size()>0 && listNew.get(listNew.size() - 1).getMsgId() == null && size != -1) {
                        FaceToFaceMessageNewBean faceToFaceMessageNewBean = listNew.get(listNew.size() - 1);
                        faceToFaceMessageNewBean.setMsgId(bean.getMsgId());
                        List<FaceToFaceMessageNewBean.AudioData> dataBean = new ArrayList<>();
                        faceToFaceMessageNewBean.setMe(bean.getMe());
                        faceToFaceMessageNewBean.setSourceLang(bean.getSourceLang());
                        faceToFaceMessageNewBean.setTargetLang(bean.getTargetLang());
                        faceToFaceMessageNewBean.setTargetText(new StringBuilder(bean.getTargetText()));
                        FaceToFaceMessageNewBean.AudioData audioData = new FaceToFaceMessageNewBean.AudioData();
                        audioData.setAudioData(bean.getAudioData());
                        dataBean.add(audioData);
                        audioData.setMsgId(bean.getMsgId());
                        faceToFaceMessageNewBean.setDataBean(dataBean);
                        faceToFaceMessageNewBean.setSourceText(new StringBuilder(bean.getSourceText()));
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
                        if(listNew.size()>49){
                            if (listNew.get(0).getDataBean() != null) {
                                for (int xj = 0; xj < listNew.get(0).getDataBean().size(); xj++) {
                                    AppUtils.deleteFileIfExists(listNew.get(0).getDataBean().get(xj).getPath());
                                }
                            }
                            listNew.remove(0);
                            faceToFaceNewAdapter.notifyItemRemoved(0);
                        }
                        // An appended entry keeps the message's msgId. If that id is null, the
                        // entry stays open for the next result to fill in.
                        FaceToFaceMessageNewBean faceToFaceMessageNewBean = new FaceToFaceMessageNewBean();
                        faceToFaceMessageNewBean.setMsgId(bean.getMsgId());
                        List<FaceToFaceMessageNewBean.AudioData> dataBean = new ArrayList<>();
                        faceToFaceMessageNewBean.setMe(bean.getMe());
                        faceToFaceMessageNewBean.setSourceLang(bean.getSourceLang());
                        faceToFaceMessageNewBean.setTargetLang(bean.getTargetLang());
                        faceToFaceMessageNewBean.setTargetText(new StringBuilder(bean.getTargetText()));
                        FaceToFaceMessageNewBean.AudioData audioData = new FaceToFaceMessageNewBean.AudioData();
                        audioData.setAudioData(bean.getAudioData());
                        dataBean.add(audioData);
                        audioData.setMsgId(bean.getMsgId());
                        faceToFaceMessageNewBean.setDataBean(dataBean);
                        faceToFaceMessageNewBean.setSourceText(new StringBuilder(bean.getSourceText()));
                        isStart = true;
                        listNew.add(faceToFaceMessageNewBean);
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
        // Downloaded audio for a message. Every audio part whose msgId matches gets the base64
        // data and the file path returned by saveBase64Audio. break leaves only the inner loop, so
        // later entries are still searched.
        mViewModel.getAudioUrl().observe(this, new Observer<GetAudioUrlBean>() {
            @Override
            public void onChanged(GetAudioUrlBean bean) {
                for (int xj = 0; xj < listNew.size(); xj++) {
                    if (listNew.get(xj).getDataBean() != null) {
                        for (int xx = 0; xx < listNew.get(xj).getDataBean().size(); xx++) {
                            if (listNew.get(xj).getDataBean().get(xx).getMsgId() != null && listNew.get(xj).getDataBean().get(xx).getMsgId().equals(bean.getMsgId())) {
                                listNew.get(xj).getDataBean().get(xx).setAudioData(bean.getAudioDataBase64());
                                listNew.get(xj).getDataBean().get(xx).setPath(AppUtils.saveBase64Audio(bean.getAudioDataBase64(), getContext()));
                                break;
                            }
                        }
                    }
                }
            }
        });
    }
    /**
     * True while something plays, and the item tap handler reads it to choose between starting and
     * stopping. Every play method and playRaw set it. stopPlaying, onPause, the talk buttons'
     * start paths, play33's UI step and the end of play's part list clear it.
     */
    private boolean isPlay = false;

    /**
     * Plays one audio part with MediaPlayer and chains through audioDataList. A saved file is used
     * when it exists, otherwise the base64 data is written to a cache file. Preparation is
     * asynchronous. Completion, error and IOException all advance playPosition and either play the
     * next part or end playback.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void play(int position, boolean me, FaceToFaceMessageNewBean.AudioData audioData) {
        isPlay = true;
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            // A player in the error or released state throws from isPlaying, so a new player
            // replaces it before reset().
            try {
                mMediaPlayer.isPlaying();
            } catch (Exception e) {
                mMediaPlayer = null;
                mMediaPlayer = new MediaPlayer();
            }
            mMediaPlayer.reset();
            // The saved file from the getAudioUrl observer takes priority over the base64 copy
            // held in memory.
            if (audioData.getPath() != null && AppUtils.fileExists(audioData.getPath())) {
                mMediaPlayer.setDataSource(audioData.getPath());
                mMediaPlayer.prepareAsync();
            } else {
                byte[] bytes = Base64.decode(audioData.getAudioData(), Base64.DEFAULT);
                // setDataSource(FileDescriptor) lets the caller close the descriptor once it
                // returns, so fis is closed and the file deleted before prepareAsync. deleteOnExit
                // covers a failure before that point.
                File mp3file = File.createTempFile("verbalLink", "mp3", getActivity().getCacheDir());
                mp3file.deleteOnExit();
                FileOutputStream fos = new FileOutputStream(mp3file);
                fos.write(bytes);
                fos.close();
                FileInputStream fis = new FileInputStream(mp3file);
                mMediaPlayer.setDataSource(fis.getFD());
                fis.close();
                mp3file.delete();
                mMediaPlayer.prepareAsync();
            }
            mMediaPlayer.setVolume(1.0f, 1.0f); // 设置音量，可选
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION) // 语音通话用途
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH) // 内容类型为语音
                    .build();
            // Requests full audio focus. The listener takes no action on any focus change.
            AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(focusChange -> {
                        switch (focusChange) {
                            case AudioManager.AUDIOFOCUS_GAIN:
                                // 获取音频焦点
                                break;
                            case AudioManager.AUDIOFOCUS_LOSS:
                                // 失去音频焦点
                                break;
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                // 失去音频焦点，但会很快恢复
                                break;
                        }
                    })
                    .build();
            AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(audioFocusRequest);
            // When the player is ready, the entry's row is redrawn and playback starts.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    faceToFaceNewAdapter.notifyItemChanged(position);
                    mMediaPlayer.start();
                }
            });
            // Example with three parts: playPosition runs 0, 1, 2. After the third, 3 exceeds size
            // - 1 = 2, so the entry's flag and isPlay are cleared.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playPosition++;
                    if (audioDataList.size() - 1 >= playPosition) {
                        play(position, me, audioDataList.get(playPosition));
                    } else {
                        listNew.get(position).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(position);
                        isPlay = false;
                    }
                }
            });
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int arg1, int arg2) {
                    // The toast is followed by the same advance as completion. Returning true
                    // marks the error handled, so MediaPlayer does not also call the completion
                    // listener and advance a second time.
                    Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
                    playPosition++;
                    if (audioDataList.size() - 1 >= playPosition) {
                        play(position, me, audioDataList.get(playPosition));
                    } else {
                        listNew.get(position).setPlay(false);
                        faceToFaceNewAdapter.notifyItemChanged(position);
                        isPlay = false;
                    }
                    return true;
                }
            });
        } catch (IOException e) {
            // A failed data-source or file step is handled like a playback error: a toast, then
            // the next part.
            Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
            playPosition++;
            if (audioDataList.size() - 1 >= playPosition) {
                play(position, me, audioDataList.get(playPosition));
            } else {
                listNew.get(position).setPlay(false);
                faceToFaceNewAdapter.notifyItemChanged(position);
                isPlay = false;
            }
        }
    }
    /**
     * Plays a translation for the no-headset speakers on a background thread, then restores the
     * session. Empty audio skips straight to the restore. Afterwards playEnd is sent, the entry's
     * flag is cleared, recording restarts if the session is live, and mine's buttons are
     * re-enabled if isMine is set, otherwise her's.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void play1(int position, String base64){
        if(base64 == null || base64.equals("")){
            Toast.makeText(getContext(), getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
            playRaw();
            String closePlayJson = "{\"type\":\"playEnd\"}";
            FaceToFaceNew3Service.sendText(closePlayJson);
            listNew.get(position).setPlay(false);
            faceToFaceNewAdapter.notifyItemChanged(position);
            record();
            if(isMine){
                frame();
            }else {
                frameHer();
            }
            return;
        }
        isPlay = true;
        executor = Executors.newSingleThreadExecutor(); // 使用单线程池确保顺序执行
        executor.submit(()->{
            // The track plays 16-bit mono PCM at 24 kHz, which is 48000 bytes per second, so a
            // 96000-byte clip lasts 2 s. Data is written in chunks of the minimum buffer size.
            int bufferSize = AudioTrack.getMinBufferSize(24000,
                    AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            AudioTrack track = new AudioTrack(
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build(),
                    new AudioFormat.Builder()
                            .setSampleRate(24000)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .build(),
                    bufferSize,
                    AudioTrack.MODE_STREAM,
                    AudioManager.AUDIO_SESSION_ID_GENERATE
            );
            // Published so stopPlaying and cleanup can stop this track from the main thread while
            // the loop below is writing.
            audioTrack = track;
            track.play(); // 开始播放
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            ByteArrayInputStream byteInputStream = new ByteArrayInputStream(bytes);
            try {
                byte[] buffer = new byte[bufferSize];
                int bytesRead;
                // Chunks are written only while the track is playing. Once stopPlaying stops it,
                // the remaining chunks are read and dropped, and the loop ends.
                while ((bytesRead = byteInputStream.read(buffer)) != -1) {
                    if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                        track.write(buffer, 0, bytesRead);
                    }
                }
                byteInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                String closePlayJson = "{\"type\":\"playEnd\"}";
                FaceToFaceNew3Service.sendText(closePlayJson);
            }
            // 停止和释放AudioTrack
            track.stop();
            track.release();
            // Views, session flags and listNew are touched only on the UI thread, after the track
            // has been released.
            getActivity().runOnUiThread(()->{
                playRaw();
                String closePlayJson = "{\"type\":\"playEnd\"}";
                FaceToFaceNew3Service.sendText(closePlayJson);
                listNew.get(position).setPlay(false);
                faceToFaceNewAdapter.notifyItemChanged(position);
                // Recording resumes only if the session is still live. onPause, Bluetooth changes
                // and the disconnect paths clear isSpeak.
                if (isSpeak) {
                    record();
                }
                if(isMine){
                    frame();
                }else {
                    frameHer();
                }
            });
        });
        // shutdown() refuses new tasks but lets the submitted one run, and the thread ends when it
        // finishes.
        executor.shutdown();
    }

    /**
     * Plays a translation in the headset layout, routed by side. Left plays through the built-in
     * speaker with SCO off in normal mode. Right plays through a Bluetooth SCO device with SCO on
     * and a 500 ms pause before writing. Afterwards entry size - 1 is cleared and saved, so this
     * must run right after that entry was filled or appended.
     */
    private void play22(String base64){
        isPlay = true;
        executor = Executors.newSingleThreadExecutor(); // 使用单线程池确保顺序执行
        executor.submit(()->{
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (isLeft) {
                // For the left side, SCO is switched off here, and normal mode and the
                // speakerphone are set below.
                audioManager.setBluetoothScoOn(false); // 关闭蓝牙SCO
                audioManager.stopBluetoothSco(); // 停止蓝牙SCO
            }

            if (isRight) {
                Log.e("byte 长度   11", "  " +  audioManager.isBluetoothScoOn());
                // For the right side, the speakerphone is turned off and Bluetooth SCO requested
                // before the track is built.
                audioManager.setSpeakerphoneOn(false); // 关闭扬声器
                audioManager.setBluetoothScoOn(true); // 启用蓝牙SCO
                audioManager.startBluetoothSco(); // 启动蓝牙SCO
            }
            if (isLeft) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true); // 使用扬声器播放
            }
            if(isLeft){
                int bufferSize = AudioTrack.getMinBufferSize(24000,
                        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                AudioTrack track = new AudioTrack(
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build(),
                        new AudioFormat.Builder()
                                .setSampleRate(24000)
                                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                .build(),
                        bufferSize,
                        AudioTrack.MODE_STREAM,
                        AudioManager.AUDIO_SESSION_ID_GENERATE
                );
                audioTrack = track;
                // The first built-in speaker among the outputs is preferred. With none found, the
                // track keeps the system route.
                final AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                for (AudioDeviceInfo device : devices) {
                    if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER){
                        track.setPreferredDevice(device);
                        break;
                    } ;
                }
                track.play(); // 开始播放
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                ByteArrayInputStream byteInputStream = new ByteArrayInputStream(bytes);
                try {
                    byte[] buffer = new byte[bufferSize];
                    int bytesRead;
                    while ((bytesRead = byteInputStream.read(buffer)) != -1) {
                        if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                            track.write(buffer, 0, bytesRead);
                        }
                    }
                    byteInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 停止和释放AudioTrack
                track.stop();
                track.release();
            }
            if(isRight){
                // Decoded before the track is built so the byte count can be logged. The 24 kHz
                // format and chunked writing match the left branch.
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                Log.e("byte 长度","1:     "+bytes.length);
                int bufferSize = AudioTrack.getMinBufferSize(24000,
                        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                AudioTrack track = new AudioTrack(
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build(),
                        new AudioFormat.Builder()
                                .setSampleRate(24000)
                                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                .build(),
                        bufferSize,
                        AudioTrack.MODE_STREAM,
                        AudioManager.AUDIO_SESSION_ID_GENERATE
                );
                audioTrack = track;
                final AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                for (AudioDeviceInfo device : devices) {
                    // The first Bluetooth SCO output is preferred for the right side. With none
                    // found, the track keeps the system route.
                    if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO){
                        Log.e("byte 长度   不对22","设置耳机播放时，没有设置对 ");
                        track.setPreferredDevice(device);
                        break;
                    } ;
                }
                track.play(); // 开始播放
                try {
                    // The pause runs on the executor thread, not the UI thread, and writing starts
                    // only after it.
                    Thread.sleep(500); // 延迟 500 毫秒
                } catch (InterruptedException e) {
                    Log.e("byte 长度","播放异常 ");
                }
                Log.e("byte 长度","2:     "+bufferSize);
                ByteArrayInputStream byteInputStream = new ByteArrayInputStream(bytes);
                Log.e("byte 长度","3:     "+bytes.length);

                try {
                    byte[] buffer = new byte[bufferSize];
                    int bytesRead;
                    while ((bytesRead = byteInputStream.read(buffer)) != -1) {
                        if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                            track.write(buffer, 0, bytesRead);
                        }
                    }
                    byteInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 停止和释放AudioTrack
                track.stop();
                track.release();
            }


            // Same restore as play1, but for the headset sides. playEnd is sent, the newest entry
            // is cleared and saved, recording resumes if the session is live, and the flagged side
            // is re-enabled.
            getActivity().runOnUiThread(()->{
                playRaw();
                String closePlayJson = "{\"type\":\"playEnd\"}";
                FaceToFaceNew3Service.sendText(closePlayJson);
                listNew.get(size - 1).setPlay(false);
                faceToFaceNewAdapter.notifyItemChanged(size-1);
                MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(listNew));
                if (isSpeak) {
                    record();
                }
                if(isLeft){
                    FrameLeft();
                }
                if(isRight){
                    FrameRight();
                }
            });
        });
        executor.shutdown();
    }
    /**
     * Replays a stored entry. If meee is true, it plays through the built-in speaker with SCO off.
     * If false, it plays through a Bluetooth SCO device with SCO on and a 500 ms pause. Unlike
     * play1 and play22, it sends no playEnd and does not resume recording; it only clears the
     * entry's flag and isPlay.
     */
    private void play33(int position, boolean meee, String base64){

        isPlay = true;
        executor = Executors.newSingleThreadExecutor(); // 使用单线程池确保顺序执行
        executor.submit(()->{
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (meee) {
                audioManager.setBluetoothScoOn(false); // 关闭蓝牙SCO
                audioManager.stopBluetoothSco();
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true); // 使用扬声器播放
            }else {
                audioManager.setSpeakerphoneOn(false); // 关闭扬声器
                audioManager.setBluetoothScoOn(true); // 启用蓝牙SCO
                audioManager.startBluetoothSco();
            }
            if(meee){
                int bufferSize = AudioTrack.getMinBufferSize(24000,
                        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                AudioTrack track = new AudioTrack(
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build(),
                        new AudioFormat.Builder()
                                .setSampleRate(24000)
                                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                .build(),
                        bufferSize,
                        AudioTrack.MODE_STREAM,
                        AudioManager.AUDIO_SESSION_ID_GENERATE
                );
                audioTrack = track;
                final AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                for (AudioDeviceInfo device : devices) {
                    if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER){
                        track.setPreferredDevice(device);
                        break;
                    } ;
                }
                track.play(); // 开始播放
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                ByteArrayInputStream byteInputStream = new ByteArrayInputStream(bytes);
                try {
                    byte[] buffer = new byte[bufferSize];
                    int bytesRead;
                    while ((bytesRead = byteInputStream.read(buffer)) != -1) {
                        if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                            track.write(buffer, 0, bytesRead);
                        }
                    }
                    byteInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 停止和释放AudioTrack
                track.stop();
                track.release();
            }
            if(!meee){
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                Log.e("byte 长度","1:     "+bytes.length);
                int bufferSize = AudioTrack.getMinBufferSize(24000,
                        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                AudioTrack track = new AudioTrack(
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build(),
                        new AudioFormat.Builder()
                                .setSampleRate(24000)
                                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                .build(),
                        bufferSize,
                        AudioTrack.MODE_STREAM,
                        AudioManager.AUDIO_SESSION_ID_GENERATE
                );
                audioTrack = track;
                final AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                for (AudioDeviceInfo device : devices) {
                    if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO){
                        Log.e("byte 长度   不对22","设置耳机播放时，没有设置对 ");
                        track.setPreferredDevice(device);
                        break;
                    } ;
                }
                track.play(); // 开始播放
                try {
                    Thread.sleep(500); // 延迟 500 毫秒
                } catch (InterruptedException e) {
                    Log.e("byte 长度","播放异常 ");
                }
                Log.e("byte 长度","2:     "+bufferSize);
                ByteArrayInputStream byteInputStream = new ByteArrayInputStream(bytes);
                Log.e("byte 长度","3:     "+bytes.length);

                try {
                    byte[] buffer = new byte[bufferSize];
                    int bytesRead;
                    while ((bytesRead = byteInputStream.read(buffer)) != -1) {
                        if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                            track.write(buffer, 0, bytesRead);
                        }
                    }
                    byteInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 停止和释放AudioTrack
                track.stop();
                track.release();
            }

            // Uses the position passed by the tap handler rather than size - 1, so any entry in
            // the list can be replayed.
            getActivity().runOnUiThread(()->{
                listNew.get(position).setPlay(false);
                faceToFaceNewAdapter.notifyItemChanged(position);
                isPlay = false;
            });
        });
        executor.shutdown();
    }

    /**
     * Plays the bundled play_audio cue. The previous mMediaPlayer is released first, and create()
     * returns a prepared player, so start() runs at once.
     */
    private void playRaw(){
        isPlay = true;
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = MediaPlayer.create(getContext(), R.raw.play_audio);
        mMediaPlayer.setVolume(1.0f, 1.0f); // 设置音量，可选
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
                // The field is cleared only if it still refers to this player, so a player created
                // later by play or playRaw is kept.
                mp.release();
                if (mMediaPlayer == mp) {
                    mMediaPlayer = null;
                }
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int arg1, int arg2) {
                // Returning false makes MediaPlayer call the completion listener after an error,
                // and that listener releases the player.
                return false;
            }
        });
    }
    /**
     * Each enable or disable helper also sets the single isNoCheck flag, which guards all four
     * talk buttons. Enabling any side lifts the lock for every side.
     */
    private void FrameLeft() {
        isNoCheck = false;
        mBinding.frameLeft.setEnabled(true);
        mBinding.imageLeft.setEnabled(true);
    }
    private void noFrameLeft() {
        isNoCheck = true;
        mBinding.frameLeft.setEnabled(false);
        mBinding.imageLeft.setEnabled(false);
    }
    private void FrameRight() {
        isNoCheck = false;
        mBinding.frameRight.setEnabled(true);
        mBinding.imageRight.setEnabled(true);
    }
    private void noFrameRight() {
        isNoCheck = true;
        mBinding.frameRight.setEnabled(false);
        mBinding.imageRight.setEnabled(false);
    }
    private void frame() {
        isNoCheck = false;
        mBinding.frame1.setEnabled(true);
        mBinding.mine.setEnabled(true);
    }

    private void noFrame() {
        isNoCheck = true;
        mBinding.frame1.setEnabled(false);
        mBinding.mine.setEnabled(false);
    }

    private void frameHer() {
        isNoCheck = false;
        mBinding.frameHer.setEnabled(true);
        mBinding.imageHer.setEnabled(true);
    }

    private void noHerFrame() {
        isNoCheck = true;
        mBinding.frameHer.setEnabled(false);
        mBinding.imageHer.setEnabled(false);
    }

    /**
     * Starts MediaPlayer playback of a part list at index 0. The list and the index are set first
     * because play's completion and error listeners read them to continue.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void playAudio(int position, boolean me, List<FaceToFaceMessageNewBean.AudioData> audioData) {
        playPosition = 0;
        audioDataList = audioData;
        play(position, me, audioDataList.get(0));
    }

    /**
     * Parts being played by play, and the index of the current one.
     */
    private List<FaceToFaceMessageNewBean.AudioData> audioDataList;
    private int playPosition = 0;
    /**
     * Created eagerly. playRaw, the talk buttons and onPause release it or set it to null, and
     * play creates a new one when it is null.
     */
    private MediaPlayer mMediaPlayer = new MediaPlayer();
    /**
     * After 2 s on the main looper, plays the newest entry's parts through play, or shows
     * not_audio if the entry has none. onPause removes the pending task.
     */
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

        // 延迟2秒播放最后一条消息的音频
        handler.postDelayed(runnable, 2000);
    }

    /**
     * Starts capture for the active side. It keeps the screen on, sets the tip and wave, and
     * routes audio for the headset sides. It then starts the AudioRecorder singleton on the
     * microphone at 16 kHz mono 16-bit PCM, which is 32000 bytes per second. statusListener is
     * attached before start() so chunks reach the service and the clock starts.
     */
    private void record() {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (isLeft) {
            mBinding.tips.setText(getResources().getString(R.string.headset_1));
            mBinding.viewLeft.startWave();
            // Left side: speakerphone off, Bluetooth SCO on, in-call mode.
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            am.setSpeakerphoneOn(false);
            am.setBluetoothScoOn(true);
            am.startBluetoothSco();
            am.setMode(AudioManager.MODE_IN_CALL);
        }
        if (isRight) {
            mBinding.tips.setText(getResources().getString(R.string.headset_2));
            mBinding.viewRight.startWave();
            // Right side: SCO stopped and speakerphone on.
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            am.setSpeakerphoneOn(false);
            am.stopBluetoothSco();
            am.setSpeakerphoneOn(true);
        }
        if (isMine) {
            mBinding.tips.setText(getResources().getString(R.string.no_headset_recording));
            mBinding.frame1.startWave();
        }
        if (isHer) {
            mBinding.tips.setText(getResources().getString(R.string.no_headset_recording));
            mBinding.viewHer.startWave();
        }
        // The singleton gets a freshly built config on every call, and Integer.MAX_VALUE as the
        // maximum duration.
        idealRecorder = AudioRecorder.getInstance();
        recordConfig = new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO ,AudioFormat.ENCODING_PCM_16BIT);
        idealRecorder.setConfig(recordConfig).setMaxDuration(Integer.MAX_VALUE).setInterval(200);
        idealRecorder.setStatusListener(statusListener);
        idealRecorder.start();
    }
    /**
     * Same recorder start as record(), using the VOICE_COMMUNICATION source, with no tip, wave or
     * routing changes.
     */
    private void recordRight() {
        idealRecorder = AudioRecorder.getInstance();
        recordConfig = new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 16000,AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT);
        idealRecorder.setConfig(recordConfig).setMaxDuration(Integer.MAX_VALUE).setInterval(200);
        idealRecorder.setStatusListener(statusListener);
        idealRecorder.start();
    }


    /**
     * onStart and onStop drive the clock. onStop expects subscribe to have been
     * set by an earlier start.
     */
    private RecordStatusListener statusListener = new RecordStatusListener() {
        @Override
        public void onStart() {
            countDownTimer();
        }

        @Override
        public void onStop() {
            if (!subscribe.isUnsubscribed()) {
                subscribe.unsubscribe();
            }
        }

        @Override
        public void onSaveFailed(String path) {
            Toast.makeText(getActivity(), "文件保存失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFileSaved(String path) {

        }

        @Override
        public void onVolume(int volume) {

        }

        @Override
        public void onAudioData(byte[] chunk, int size) {
            // Each captured chunk is handed unchanged to the service.
            FaceToFaceNew3Service.sendAudio(chunk);
        }

        @Override
        public void onError(int code, String errorMsg) {


        }
    };

    /**
     * 每秒累加录音时长并显示
     */
    private void countDownTimer() {
        // interval(0, 1000 ms) ticks at once and then every second, so the clock shows 1 s right
        // after the start. currentMilliseconds is reset only by the connectedEvent observer, so
        // after a speaker switch the new subscription continues the total. For example, three
        // ticks from 0 give 3000, formatted by AppUtils.formatClock.
        subscribe = rx.Observable
                .interval(0L, 1000L, TimeUnit.MILLISECONDS)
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
                        currentMilliseconds = currentMilliseconds + 1000;
                        String time = AppUtils.formatClock(currentMilliseconds);
                        mBinding.time.setText(time);
                    }
                });
    }

    /**
     * Stops capture. It clears keep-screen-on, stops the wave of every flagged side, and stops and
     * drops the recorder. Callers must run it before clearing the side flags, or the active wave
     * keeps running.
     */
    private void stopRecord() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (isMine) {
            mBinding.frame1.stopWave();
        }
        if (isHer) {
            mBinding.viewHer.stopWave();
        }
        if (isLeft) {
            mBinding.viewLeft.stopWave();
        }
        if (isRight) {
            mBinding.viewRight.stopWave();
        }
        // Null after a stop, so repeated calls skip the recorder.
        if (idealRecorder != null) {
            idealRecorder.stop();
            idealRecorder = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding, view model and language list are created only the first time, and later
        // calls return the cached view. Names come from getZhName when AppUtils.imagePath is "zh"
        // and from getEnName otherwise. The codes are the same either way.
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_face_to_face_new_1, container, false);
            mBinding.setLifecycleOwner(this);
            mViewModel = new ViewModelProvider(requireActivity()).get(RoomViewModel.class);
            if (AppUtils.selectedLanguage != null) {
                for (int xj = 0; xj < AppUtils.selectedLanguage.getFileLangItems().size(); xj++) {
                    if (AppUtils.imagePath.equals("zh")) {
                        SelectLanguageCheckBean selectLanguageCheckBean = new SelectLanguageCheckBean();
                        selectLanguageCheckBean.setName(AppUtils.selectedLanguage.getFileLangItems().get(xj).getZhName());
                        selectLanguageCheckBean.setCode(AppUtils.selectedLanguage.getFileLangItems().get(xj).getCode());
                        language.add(selectLanguageCheckBean);
                    } else {
                        SelectLanguageCheckBean selectLanguageCheckBean = new SelectLanguageCheckBean();
                        selectLanguageCheckBean.setName(AppUtils.selectedLanguage.getFileLangItems().get(xj).getEnName());
                        selectLanguageCheckBean.setCode(AppUtils.selectedLanguage.getFileLangItems().get(xj).getCode());
                        language.add(selectLanguageCheckBean);
                    }
                }

            }

            mView = mBinding.getRoot();
        }
        return mView;
    }
    /**
     * Leaving the screen ends recording, playback, the service and the delayed task. The tips are
     * picked from the side flags before isMine and isHer are cleared, and all buttons are
     * unlocked.
     */
    @Override
    public void onPause() {
        handover();
        stopRecord();
        isNoCheck = false;

        mBinding.mine.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
        if (isMine) {
            mBinding.tips.setText(getResources().getString(R.string.no_headset_normal));
        }
        if(isHer){
            mBinding.tips.setText(getResources().getString(R.string.no_headset_normal));
        }
        if(isLeft){
            mBinding.tips.setText(getResources().getString(R.string.headset_normal));
        }
        if(isRight){
            mBinding.tips.setText(getResources().getString(R.string.headset_normal));
        }
        // Re-enables all four sides, which also clears isNoCheck.
        frame();
        frameHer();
        FrameLeft();
        FrameRight();
        isSpeak = false;
        isPlay = false;
        stopPlaying();
        isMine = false;
        isHer = false;
        mBinding.time.setText("00:00:00");
        mBinding.audioView.setVisibility(View.GONE);
        getActivity().stopService(new Intent(getContext(), mService.getClass()));
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        // Clears the play mark on every entry, so a later tap starts playback instead of stopping
        // it.
        for (int xj = 0; xj < listNew.size(); xj++) {
            if (listNew.get(xj).isPlay() != null && listNew.get(xj).isPlay()) {
                listNew.get(xj).setPlay(false);
                faceToFaceNewAdapter.notifyItemChanged(xj);
            }
        }
        // isPlaying can throw in some player states, so the call is guarded. The player is then
        // released and the field nulled.
        if(mMediaPlayer != null){
            if(mMediaPlayer != null) {
                try {
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.stop();
                    }
                }catch (Exception e){

                }
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }

        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs the first-time setup, restores the target language and syncs the layout with the
     * current Bluetooth state. A granted RECORD_AUDIO permission also dismisses any open
     * permission dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppUtils.hasPermission(getContext(), android.Manifest.permission.RECORD_AUDIO)) {
            if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                audioPermissionDialog.dismiss();
            }
            isFirst = 1;
        }
        if (!visibleToUser) {
            visibleToUser = true;
            initData();
        }
        // An empty "face_mine" selects index 1. Otherwise the index of the last entry with that
        // code is used. For example, codes en, zh, ja with "ja" stored give 2. A code not in the
        // list keeps the previous value.
        String string = MMKVUtils.getInstance().getString("face_mine");
        if(string.equals("")){
            mine_position = 1;
        }else {
            for (int xj = 0; xj < language.size(); xj++){
                if(language.get(xj).getCode().equals(string)){
                    mine_position = xj;
                }
            }
        }
        // The label shows a language name only when more than one language is loaded.
        if (language.size() > 1) {
            mBinding.sourceText.setText(getResources().getString(R.string.target) + this.language.get(mine_position).getName());
        } else {
            mBinding.sourceText.setText(getResources().getString(R.string.target));
        }

        // On Android 12 and later, the headset state is read only with BLUETOOTH_CONNECT granted;
        // otherwise the layout is left as it is. Message 1000 is sent for a connected A2DP or
        // headset profile, 2000 otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // 获取蓝牙耳机的连接状态
                int a2dp = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
                int headset = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);

                if (a2dp == BluetoothProfile.STATE_CONNECTED || headset == BluetoothProfile.STATE_CONNECTED) {
                    DebugLog.log("ftfLog", "蓝牙耳机连接 ： ");
                    myHandler.sendEmptyMessage(1000);
                } else {
                    DebugLog.log("ftfLog", "蓝牙耳机断开 ： ");
                    myHandler.sendEmptyMessage(2000);
                }
            }
        } else {
            // Below Android 12, the profile states are read without a runtime permission check.
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            int a2dp = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
            int headset = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);

            if (a2dp == BluetoothProfile.STATE_CONNECTED || headset == BluetoothProfile.STATE_CONNECTED) {
                DebugLog.log("ftfLog", "蓝牙耳机连接 ： ");
                myHandler.sendEmptyMessage(1000);
            } else {
                DebugLog.log("ftfLog", "蓝牙耳机断开 ： ");
                myHandler.sendEmptyMessage(2000);
            }
        }


    }

    /**
     * Static, with a weak reference, so pending messages do not keep the fragment alive and are
     * ignored once it is gone. The no-argument Handler constructor binds it to the looper of the
     * creating thread, which is the main thread in initData.
     */
    public static class FragmentHandler extends Handler {
        public final WeakReference fragmentRef;

        public FragmentHandler(FaceToFaceNew3_1Fragment fragment) {
            this.fragmentRef = new WeakReference(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            FaceToFaceNew3_1Fragment fragment = (FaceToFaceNew3_1Fragment) fragmentRef.get();
            if (fragment != null) {
                switch (msg.what) {
                    // 1000 means a headset connected. layout2 is shown and layout_2 hidden, the
                    // headset tip is set, the session and service are stopped, and whichever side
                    // was active is reset and unlocked.
                    case 1000:
                        fragment.mBinding.tips.setText(fragment.getResources().getString(R.string.headset_normal));
                        fragment.mBinding.layout_2.setVisibility(View.GONE);
                        fragment.mBinding.layout2.setVisibility(View.VISIBLE);
                        fragment.handover();
                        fragment.isSpeak = false;
                        fragment.getActivity().stopService(new Intent(fragment.getContext(), fragment.mService.getClass()));
                        // stopRecord runs while the side flags are still set, so the active wave
                        // is stopped before the flags are cleared below.
                        fragment.stopRecord();
                        if(fragment.isMine){
                            fragment. isMine = false;
                            fragment.mBinding.mine.setImageDrawable(fragment.getContext().getDrawable(R.mipmap.icon_jianghua));
                            fragment.frame();
                        }
                        if(fragment.isHer){
                            fragment. isHer = false;
                            fragment.mBinding.imageHer.setImageDrawable(fragment.getContext().getDrawable(R.mipmap.icon_jianghua));
                            fragment.frameHer();
                        }
                        if(fragment.isLeft){
                            fragment.  FrameLeft();
                            fragment. isLeft = false;
                            fragment.mBinding.imageLeft.setImageDrawable(fragment.getContext().getDrawable(R.mipmap.icon_fragment3_1_left));
                        }
                        if(fragment.isRight){
                            fragment.  FrameRight();
                            fragment. isRight = false;
                            fragment.mBinding.imageRight.setImageDrawable(fragment.getContext().getDrawable(R.mipmap.icon_fragment3_1_right));
                        }

                        break;
                    // 2000 means the headset is gone. It swaps the layouts the other way, sets the
                    // no-headset tip, and runs the same teardown.
                    case 2000:
                        fragment.mBinding.tips.setText(fragment.getResources().getString(R.string.no_headset_normal));
                        fragment.mBinding.layout_2.setVisibility(View.VISIBLE);
                        fragment.mBinding.layout2.setVisibility(View.GONE);
                        fragment.handover();
                        fragment.isSpeak = false;
                        fragment.getActivity().stopService(new Intent(fragment.getContext(), fragment.mService.getClass()));
                        fragment.stopRecord();
                        if(fragment.isMine){
                            fragment.frame();
                            fragment. isMine = false;
                            fragment.mBinding.mine.setImageDrawable(fragment.getContext().getDrawable(R.mipmap.icon_jianghua));
                        }
                        if(fragment.isHer){
                            fragment. isHer = false;
                            fragment.mBinding.imageHer.setImageDrawable(fragment.getContext().getDrawable(R.mipmap.icon_jianghua));
                            fragment.frameHer();
                        }
                        if(fragment.isLeft){
                            fragment.FrameLeft();
                            fragment. isLeft = false;
                            fragment.mBinding.imageLeft.setImageDrawable(fragment.getContext().getDrawable(R.mipmap.icon_fragment3_1_left));
                        }
                        if(fragment.isRight){
                            fragment.FrameRight();
                            fragment. isRight = false;
                            fragment.mBinding.imageRight.setImageDrawable(fragment.getContext().getDrawable(R.mipmap.icon_fragment3_1_right));
                        }
                        break;
                }
            }
        }
    }

    /**
     * Reads versionCode and versionName of this package. On failure appVersionCode stays -1, so
     * any server version of 0 or more counts as newer.
     */
    private void getVersionID() {
        //获取包管理者对象
        PackageManager pm = getActivity().getPackageManager();
        try {
            //获取包对象信息
            PackageInfo info = pm.getPackageInfo(getActivity().getPackageName(), 0);
            appVersionCode = info.versionCode;
            appVersionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the current track and shuts down the latest executor. shutdown() lets the running task
     * finish; that task now drops its remaining chunks and runs its UI step. If play1, play22 or
     * play33 has not created an executor yet, only the track is stopped.
     */
    public void cleanup() {
        stopPlaying();
        if (executor != null) {
            executor.shutdown(); // 关闭线程池
        }
    }

    /**
     * Clears isPlay and stops the latest track if it is playing. A track in any other state is
     * left alone.
     */
    public void stopPlaying() {
        isPlay = false;
        if (audioTrack != null && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            audioTrack.stop(); // 停止播放
        }
    }
}
