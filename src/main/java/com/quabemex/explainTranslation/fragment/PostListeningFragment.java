/*
 * Runs a live speech-translation screen: microphone audio is recorded as 16 kHz mono 16-bit PCM,
 * and each buffer is pushed to PostListeningService, whose static LiveData streams then drive the
 * UI. A tap on the frame first checks the record permission, then asks RoomViewModel for a start
 * check with the chosen recognition language. A sufficient balance starts the service with the
 * returned stream URL, and only the service's connectedData signal actually starts the recorder
 * and the clock. Partial and complete results arriving on messageData are spliced into two
 * scrolling text views, with reset, lastLength, isTop and isBottom carrying state between
 * callbacks. A second tap, a disconnect or onPause tears down recording and stops the service,
 * while a separate MediaPlayer path plays Base64 audio for list items.
 */
package com.quabemex.explainTranslation.fragment;

import app.audio.BluetoothScoController;

import recorder.AudioRecorder;

import recorder.RecordStatusListener;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.PostListeningMessageAdapter;

import app.util.AppUtils;

import app.viewmodel.RoomViewModel;

import com.quabemex.explainTranslation.PostListeningService;
import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.activity.MainHomeActivity;
import com.quabemex.explainTranslation.bean.GetCostDurationBean;
import com.quabemex.explainTranslation.bean.PostListeningMessageBean;
import com.quabemex.explainTranslation.bean.SelectLanguageCheckBean;
import com.quabemex.explainTranslation.bean.StartCheckBean;
import com.quabemex.explainTranslation.bean.StartCheckRequestBean;
import com.quabemex.explainTranslation.databinding.FragmentPostlisteningBinding;
import com.quabemex.explainTranslation.dialog.AudioPermissionDialog;
import com.quabemex.explainTranslation.dialog.BalanceInsufficientDialog;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;
import com.quabemex.explainTranslation.dialog.SelectFaceToLanguageDialog;
import com.quabemex.explainTranslation.utils.MMKVUtils;

import logging.DebugLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;

/**
 * The view and language list are built once in onCreateView, and listeners and observers are
 * registered once in the first onResume, so state survives repeated view creation and resumes.
 */
public class PostListeningFragment extends Fragment {

    private FragmentPostlisteningBinding mBinding;
    /**
     * Cached root view; while it is non-null, onCreateView returns it unchanged, and the binding,
     * view model and language list are not recreated.
     */
    private View mView;
    private RoomViewModel mViewModel;

    private NetworkRequestDialog networkRequestDialog;
    private BalanceInsufficientDialog balanceInsufficientDialog;
    private SelectFaceToLanguageDialog languageDialog;
    private AudioPermissionDialog audioPermissionDialog;

    /**
     * Picker entries, filled once in onCreateView from AppUtils.selectedLanguage; mePosition
     * indexes this list, and the code at that index is sent as the recognition language.
     */
    private List<SelectLanguageCheckBean> language = new ArrayList<>();
    private int mePosition;
    private List<PostListeningMessageBean> list = new ArrayList<>();
    private PostListeningMessageAdapter adapter;


    /**
     * isStart is true from a successful connection until recording is stopped by a tap, a
     * disconnect or onPause; reset stays true from connection until the first message arrives, so
     * the previous transcript is cleared then.
     */
    private boolean isStart = false,reset = false;
    /**
     * isFirst counts denied-permission taps (0 shows the system prompt, 1 shows the settings
     * dialog) and is set to 1 in onResume once permission is granted; lastLength is the offset in
     * content where the current unfinished sentence starts, and everything before it is committed
     * text.
     */
    private int isFirst = 0,lastLength = 0;
    /**
     * Whether the leading "\t\t" indent has already been written to content (isTop) or content1
     * (isBottom) since the last reset.
     */
    private boolean isTop,isBottom;
    private AudioRecorder idealRecorder;
    private AudioRecorder.RecordConfig2 recordConfig;
    private BluetoothScoController helper;
    private PostListeningService mService;
    private boolean visibleToUser;
    /** 计时器 */
    private long currentMilliseconds;
    /**
     * Ticking clock subscription, created when the recorder reports onStart and ended in onStop.
     */
    private Subscription subscribe;

    /**
     * Recorder callbacks; only audio data, start and stop do anything here.
     */
    private RecordStatusListener statusListener = new RecordStatusListener() {
        @Override

        public void onSaveFailed(String str) {

        }

        @Override

        public void onFileSaved(String str) {

        }

        @Override

        public void onAudioData(byte[] data, int size) {
            // Every captured buffer goes straight to the service as it arrives; nothing is kept in
            // this fragment.
            PostListeningService.sendBytes(data);
            DebugLog.log("xiali",""+data.length);
        }

        @Override

        public void onError(int code, String str) {

        }



        @Override

        public void onStart() {
            //录音启动回调
            countDownTimer();
        }

        @Override

        public void onStop() {
            // Zeroing here makes the next recording's clock start again from 00:00:00.
            currentMilliseconds = 0;
            if (!subscribe.isUnsubscribed()){
                subscribe.unsubscribe();
            }
        }

        @Override

        public void onVolume(int volume) {

        }
    };

    /** 计时器 */
    private void countDownTimer(){
        // interval with an initial delay of 0 fires immediately and then every 1000 ms, and each
        // tick adds 1000 before formatting, so the display reads one second right after start, two
        // seconds a second later, and so on. observeOn the main thread is required because onNext
        // writes to a view.
        subscribe = rx.Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Long>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable te) {

                    }

                    @Override
                    public void onNext(Long time) {
                        currentMilliseconds += 1000;
                        String strTime = AppUtils.formatClock(currentMilliseconds); //获取格式化数据
                        mBinding.time.setText(strTime);
                    }
                });
    }

    /**
     * True while a Base64 clip is being prepared or played; while it is set, a tap refuses to
     * start recording.
     */
    private boolean isPlay = false;

    /**
     * Released by the record tap and by onPause; play() builds a new player when this is null or
     * when the old one throws on isPlaying.
     */
    private MediaPlayer mMediaPlayer = new MediaPlayer();

    /**
     * Called once, from the first onResume (guarded by visibleToUser), because each observe call
     * below adds another observer and repeated calls would duplicate every callback.
     */
    private void initData(){
         /*蓝牙*/
        helper = new BluetoothScoController(getContext());
        helper.logDevices();
        // The instance is used only for getClass(), to build the Intents that start, stop and look
        // up the service.
        mService = new PostListeningService();
        /*设置输入框可编辑*/
        handover();

        /** 更新错误信息 */
        mViewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Any error closes the loading dialog first, so the screen is not left blocked
                // behind it.
                if (networkRequestDialog!=null&&networkRequestDialog.isShowing()){
                    networkRequestDialog.dismiss();
                }
                Toast.makeText(getContext(),s,Toast.LENGTH_SHORT).show();
            }
        });

        // The result panel stays hidden until the first message arrives.
        mBinding.linearView.setVisibility(View.INVISIBLE);

        mBinding.sourceText.setOnClickListener(view -> {
            if (languageDialog!=null&&languageDialog.isShowing()){
                languageDialog.dismiss();
            }
            // A fresh dialog is built on each tap from the current list and mePosition, and any
            // previous one is dismissed first.
            languageDialog = new SelectFaceToLanguageDialog(getContext(),language,mePosition,-1,false,true);
            languageDialog.show();
            languageDialog.setOnConfirmListener(new SelectFaceToLanguageDialog.ConfirmListener() {
                @Override
                public void onConfirm(int m,int o) {
                    // Storing the language code rather than the index lets onResume find the entry
                    // again even if the list order differs.
                    MMKVUtils.getInstance().put("face_mine",language.get(m).getCode());
                    mePosition = m;
                    mBinding.sourceText.setText(getResources().getString(R.string.target)+language.get(m).getName());
                    if (languageDialog!=null&&languageDialog.isShowing()) languageDialog.dismiss();
                }
            });
        });

        // A tap has three outcomes: a permission flow, starting the check-and-connect sequence, or
        // stopping an active recording.
        mBinding.frame.setOnClickListener( view -> {
            /*防止多次点击*/
            if (AppUtils.isRapidClick()) return;
            /**  当前获取不到权限 */
            if (!AppUtils.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                /** 首次请求权限 */
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),Manifest.permission.RECORD_AUDIO)) {
                    // Worked sequence while denied without rationale: the first tap (isFirst 0)
                    // shows the system prompt, the second tap (isFirst 1) shows the settings
                    // dialog, and later taps do nothing but count up.
                    if (isFirst == 0) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 100);
                    } else if (isFirst == 1) {
                        if (audioPermissionDialog!=null&&audioPermissionDialog.isShowing()){
                            audioPermissionDialog.dismiss();
                        }
                        audioPermissionDialog = new AudioPermissionDialog(getActivity());
                        audioPermissionDialog.show();
                        audioPermissionDialog.setCallback(new AudioPermissionDialog.AudioPermissionListener() {
                            @Override

                            public void onCancel() {
                                if (audioPermissionDialog!=null&&audioPermissionDialog.isShowing()){
                                    audioPermissionDialog.dismiss();
                                }
                                isFirst = 1;
                            }

                            @Override

                            public void next() {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                    }
                    // Runs after either branch; the dialog's onCancel runs later and sets isFirst
                    // back to 1, so the next tap shows the dialog again.
                    isFirst++;
                } else {
                    // The rationale flag is set once the user has already denied the permission,
                    // so this branch always offers the settings dialog.
                    if (audioPermissionDialog!=null&&audioPermissionDialog.isShowing()){
                        audioPermissionDialog.dismiss();
                    }
                    audioPermissionDialog = new AudioPermissionDialog(getActivity());
                    audioPermissionDialog.show();
                    audioPermissionDialog.setCallback(new AudioPermissionDialog.AudioPermissionListener() {
                        @Override

                        public void onCancel() {
                            if (audioPermissionDialog != null && audioPermissionDialog.isShowing()) {
                                audioPermissionDialog.dismiss();
                            }
                        }

                        @Override

                        public void next() {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                }
            }else {
                // This branch only checks the balance and starts the service; recording itself
                // begins in the connectedData observer.
                if (!isStart) { /*开始请求录音*/
                    /*当列表还再播放*/
                    if (isPlay){
                        Toast.makeText(getContext(), getResources().getString(R.string.no_record), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The reference is kept after release; play() detects the released player when
                    // isPlaying throws and replaces it.
                    if (mMediaPlayer!=null){
                         mMediaPlayer.release();
                         isPlay = false;
                    }
                    if (networkRequestDialog!=null&&networkRequestDialog.isShowing()){
                        networkRequestDialog.dismiss();
                    }
                    // The loading dialog stays up until an error, a low-balance result, the
                    // unused-duration result or a connection callback dismisses it.
                    networkRequestDialog = new NetworkRequestDialog(getContext());
                    networkRequestDialog.show();
                    //校验
                    StartCheckRequestBean requestBean = new StartCheckRequestBean();
                    requestBean.setAsrLang(language.get(mePosition).getCode());
                    mViewModel.requestStartCheck(getContext(),requestBean);
                } else {/*录音中请求关闭录音*/
                    /*设置输入框可编辑*/
                    handover();
                    // The stop order is: unlock the picker, stop the service, stop the recorder,
                    // and then reset the clock text and icon.
                    getActivity().stopService(new Intent(getContext(), mService.getClass()));
                    stopRecord();
                    mBinding.time.setText("00:00:00");
                    mBinding.image.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                    isStart = false;
                }
            }
        });


        /*校验是否成功*/
        mViewModel.getStartCheck().observe(this, new Observer<StartCheckBean>() {
            @Override

            public void onChanged(@Nullable StartCheckBean startCheckBean) {
                // On success, the stream URL from the check is passed to the service as the "url"
                // extra.
                if (startCheckBean.isIsBalanceEnough()) {//开启服务
                    Intent intent = new Intent(getContext(), mService.getClass());
                    // A running instance is stopped first, so the new start carries the new URL.
                    if (AppUtils.isServiceRunning(getContext(), mService.getClass())) {
                        getActivity().stopService(intent);
                    }
                    intent.putExtra("url",startCheckBean.getStreamUrl());
                    // From API 26, the service is started with startForegroundService.
                    if (Build.VERSION.SDK_INT >= 26) {
                        getActivity().startForegroundService(intent);
                    } else {
                        getActivity().startService(intent);
                    }
                } else {/*关闭加载,余额不足*/
                    if (networkRequestDialog != null && networkRequestDialog.isShowing()) {
                        networkRequestDialog.dismiss();
                    }
                    if (balanceInsufficientDialog!=null&&balanceInsufficientDialog.isShowing()){
                        balanceInsufficientDialog.dismiss();
                    }
                    balanceInsufficientDialog = new BalanceInsufficientDialog(getActivity());
                    balanceInsufficientDialog.show();
                    balanceInsufficientDialog.setCallback(new BalanceInsufficientDialog.BalanceInsufficientListener() {
                        @Override

                        public void onSure() {
                            if (balanceInsufficientDialog!=null&&balanceInsufficientDialog.isShowing()){
                                balanceInsufficientDialog.dismiss();
                            }
                            // After confirming, the user is switched to tab 3 only when the host
                            // is MainHomeActivity; any other host just sees the dialog close.
                            AppCompatActivity attachedActivity = (AppCompatActivity) getActivity();
                            if(attachedActivity instanceof MainHomeActivity){
                                ((MainHomeActivity)attachedActivity).selectTab(3);
                            }
                        }
                    });
                }
            }
        });

        /*获取未使用时长是否成功*/
        mViewModel.getUnusedResult().observe(this, new Observer<GetCostDurationBean>() {
            @Override

            public void onChanged(@Nullable GetCostDurationBean bean) {
                // The unused-duration result only closes the loading dialog; the bean itself is
                // not read.
                if (networkRequestDialog!=null&&networkRequestDialog.isShowing()){
                    networkRequestDialog.dismiss();
                }
            }
        });

           /*连接成功自动开启录音*/
        PostListeningService.connectedData.observe(this, new Observer<Boolean>() {
            @Override

            public void onChanged(@Nullable Boolean connected) {
                // Both connection outcomes close the loading dialog.
                if (networkRequestDialog!=null&&networkRequestDialog.isShowing()){
                    networkRequestDialog.dismiss();
                }
                // On a successful connection, the picker is locked, reset and lastLength are
                // cleared so the next message starts a fresh transcript, and recording begins. A
                // false value tears everything down like a disconnect.
                if (connected){
                    noHandover();
                    isStart = true;
                    mBinding.image.setImageDrawable(getContext().getDrawable(R.mipmap.icon_stop));
                    reset = true;
                    lastLength = 0;
                    record();
                }else {
                    mBinding.content.setTextColor(getResources().getColor(R.color.home_select));
                    handover();
                    isStart = false;
                    mBinding.image.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                    getActivity().stopService(new Intent(getContext(), mService.getClass()));
                    stopRecord();
                }
            }
        });

        /*断开连接,结束录音*/
        PostListeningService.disconnectedData.observe(this, new Observer<Object>() {
            @Override

            public void onChanged(@Nullable Object o) {
                // Resetting the base text colour here matches the colour that playEndData applies
                // to finished text.
                mBinding.content.setTextColor(getResources().getColor(R.color.home_select));
                handover();
                isStart = false;
                if (networkRequestDialog!=null&&networkRequestDialog.isShowing()){
                    networkRequestDialog.dismiss();
                }
                mBinding.image.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
                getActivity().stopService(new Intent(getContext(), mService.getClass()));
                stopRecord();
            }
        });

        /*播放结束*/
        PostListeningService.playEndData.observe(this, new Observer<Object>() {
            @Override

            public void onChanged(@Nullable Object o) {
                // On playback end, all text in both views is recoloured in home_select, which
                // replaces the red and normal highlight spans.
                DebugLog.log("xiali playEnd",mBinding.content.getText().toString());
                int end = mBinding.content.getText().length();
                SpannableString style = new SpannableString(mBinding.content.getText().toString());
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.home_select)), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.content.setText(style);
                int end1 = mBinding.content1.getText().length();
                SpannableString style1 = new SpannableString(mBinding.content1.getText().toString());
                style1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.home_select)), 0, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.content1.setText(style1);
            }
        });

        // The layout must place each text view directly inside a ScrollView; otherwise these casts
        // throw.
        ScrollView scrollContent = (ScrollView) mBinding.content.getParent();
        ScrollView scrollContent1 = (ScrollView) mBinding.content1.getParent();

        /*消息回调*/
        PostListeningService.messageData.observe(this, new Observer<PostListeningMessageBean>() {
            @Override

            public void onChanged(@Nullable PostListeningMessageBean bean) {
                // The first message after a connection wipes both views and the indent flags.
                if (reset){
                    isTop = false;
                    isBottom = false;
                    mBinding.content.setText("");
                    mBinding.content1.setText("");
                    mBinding.linearView.setVisibility(View.INVISIBLE);
                }
                mBinding.linearView.setVisibility(View.VISIBLE);
                mBinding.tips.setVisibility(View.GONE);
                reset = false;
                // A "complete" message commits the current sentence and adds the translation,
                // while any other type only updates the unfinished source sentence.
                if (bean.getType().equals("complete")){
                    String sourceText = bean.getSourceText();
                    String targetText = bean.getTargetText();
                    /** 字符起始位置 */
                    int start = mBinding.content.getText().toString().length();
                    /** 新增字符长度 */
                    int len = sourceText.length();
                    /** 拼接字符 */
                    StringBuilder builder = new StringBuilder(mBinding.content.getText().toString());
                    // Replaces everything from lastLength to the end with the new text. Example:
                    // content "\t\thel" (start 5) with lastLength 0 and complete "hello." gives
                    // "hello.", coloured red over 0..6. isTop is false and there is no "\n\t\t",
                    // so the text becomes "\t\thello.\n\n\t\t" and lastLength becomes 12.
                    String string = builder.replace(lastLength,start,sourceText).toString();
                    SpannableString style = new SpannableString(string);
                    style.setSpan(new ForegroundColorSpan(Color.RED), lastLength, lastLength+len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The indent is added on an empty view, or when no committed sentence is
                    // present yet; this also restores the tabs that a partial replaced while
                    // lastLength was still 0.
                    if (start == 0||(!isTop&&!mBinding.content.getText().toString().contains("\n\t\t"))){
                        isTop = true;
                        mBinding.content.setText(TextUtils.concat("\t\t",style,"\n\n\t\t"));
                    }else {
                        mBinding.content.setText(TextUtils.concat(style,"\n\n\t\t"));
                    }
                    /** 更新最后起始位置 */
                    lastLength = mBinding.content.getText().toString().length();
                    // Posting delays the scroll until the new text has been laid out, so it
                    // reaches the real bottom.
                    scrollContent.post(new Runnable() {

                        public void run() {
                            scrollContent.fullScroll(View.FOCUS_DOWN);
                        }
                    });


                    /*目标语言*/
                    int start1 = mBinding.content1.getText().toString().length();
                    int len1 = targetText.length();
                    mBinding.content1.append(targetText);
                    SpannableString style1 = new SpannableString(mBinding.content1.getText().toString());
                    style1.setSpan(new ForegroundColorSpan(Color.RED), start1, start1+len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Only the very first translation since the reset receives the leading indent.
                    if (start1==0&&!isBottom){
                        isBottom = true;
                        mBinding.content1.setText(TextUtils.concat("\t\t",style1,"\n\n\t\t"));
                    }else {
                        mBinding.content1.setText(TextUtils.concat(style1,"\n\n\t\t"));
                    }
                    scrollContent1.post(new Runnable() {

                        public void run() {
                            scrollContent1.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }else {
                    // Partial result: the same splice as above, but lastLength is not advanced, so
                    // the next partial or complete result overwrites this one.
                    String sourceText = bean.getSourceText();
                    /** 字符起始位置 */
                    int start = mBinding.content.getText().toString().length();
                    /** 新增字符长度 */
                    int len = sourceText.length();
                    /** 拼接字符 */
                    StringBuilder builder = new StringBuilder(mBinding.content.getText().toString());
                    String string = builder.replace(lastLength,start,sourceText).toString();
                    SpannableString style = new SpannableString(string);
                    // Unfinished text is shown in home_normal, and committed text from a complete
                    // result is shown in red.
                    style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.home_normal)), lastLength, lastLength+len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Example: on an empty view the partial "hel" is shown as "\t\thel". Because
                    // lastLength is still 0, the next partial "hello" replaces all 5 characters
                    // and is shown as "hello", without tabs.
                    if (start == 0){
                        mBinding.content.setText(TextUtils.concat("\t\t",style));
                    }else {
                        mBinding.content.setText(style);
                    }
                    scrollContent.post(new Runnable() {

                        public void run() {
                            scrollContent.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }
        });
    }

    private void handover(){
        // Re-enabled whenever recording stops; noHandover disables it while recording, so the
        // language cannot change mid-session.
        mBinding.sourceText.setEnabled(true);
    }

    private void noHandover(){
        mBinding.sourceText.setEnabled(false);
    }


    /** 播放 */
    private void play(int position,String bt) {
        // An empty or null clip clears the item's play flag, refreshes the row and shows an error
        // without touching the player.
        if (bt==null||bt.equals("")){
            list.get(position).setPlay(false);
            adapter.notifyItemChanged(position);
            isPlay = false;
            Toast.makeText(getContext(),getResources().getString(R.string.play_error),Toast.LENGTH_SHORT).show();
            return;
        }
        isPlay = true;
        try {
            if (mMediaPlayer==null){
                mMediaPlayer = new MediaPlayer();
            }
            try {
                // isPlaying throws on a released player; the catch swaps in a new one, so the
                // reset below works.
                mMediaPlayer.isPlaying();
            }catch (Exception e){
                mMediaPlayer = null;
                mMediaPlayer = new MediaPlayer();
            }

            mMediaPlayer.reset(); // 重置多媒体

            // The Base64 audio is decoded and written to a cache temp file, because setDataSource
            // here takes a file descriptor.
            byte[] mp3SoundByteArray = Base64.decode(bt,Base64.DEFAULT);
            File tempMp3 = File.createTempFile("douyin", ".wav", getActivity().getCacheDir());
            tempMp3.deleteOnExit();
            FileOutputStream fos = new FileOutputStream(tempMp3);
            fos.write(mp3SoundByteArray);
            fos.close();
            try (FileInputStream fis = new FileInputStream(tempMp3)) {
                mMediaPlayer.setDataSource(fis.getFD());
                // The file is deleted while the stream is still open; the open descriptor keeps
                // its data readable for prepare().
                tempMp3.delete();
                // prepare() is synchronous, so any failure to load lands in the catch below.
                mMediaPlayer.prepare(); // 缓冲
                mMediaPlayer.setVolume(1.0f, 1.0f);
            } catch (IOException e) {
                list.get(position).setPlay(false);
                adapter.notifyItemChanged(position);
                isPlay = false;
                Toast.makeText(getContext(),getResources().getString(R.string.play_error),Toast.LENGTH_SHORT).show();
                return;
            }
            // Starts playback once the player reports that it is prepared.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() { // 为多媒体对象设置缓冲完毕监听事件
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // When the clip ends, the item's flag is cleared, the row is refreshed and recording
            // is allowed again.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    list.get(position).setPlay(false);
                    adapter.notifyItemChanged(position);
                    isPlay = false;
                }
            });
        } catch (IOException e) {
            // Any IO failure outside the inner block releases and nulls the player, so the next
            // play() creates a new one.
            list.get(position).setPlay(false);
            adapter.notifyItemChanged(position);
            Toast.makeText(getContext(),getResources().getString(R.string.play_error),Toast.LENGTH_SHORT).show();
            mMediaPlayer.release();
            mMediaPlayer = null;
            isPlay = false;
        }

    }

    /*开始录音*/
    private void record() {
        // The screen is kept on for the whole recording; stopRecord clears this flag.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding.frame.startWave();
        idealRecorder = AudioRecorder.getInstance();
        // The voice-communication source at 16 kHz, mono, 16-bit PCM is the raw format handed to
        // PostListeningService.
        recordConfig = new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // No file is written. Audio leaves only through onAudioData, which hands every buffer to
        // PostListeningService.
        idealRecorder.setSaveFile(false);
        // With Integer.MAX_VALUE as the maximum duration, recording runs until it is stopped;
        // callbacks are paced by setInterval(200).
        idealRecorder.setConfig(recordConfig).setMaxDuration(Integer.MAX_VALUE).setInterval(200);
        //设置监听
        idealRecorder.setStatusListener(statusListener);
        //开启录音
        idealRecorder.start();
    }

    /**
     * Safe to call repeatedly: the recorder is stopped only when present and is then nulled, and
     * the flag and wave calls simply repeat.
     */
    private void stopRecord(){
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding.frame.stopWave();
        mBinding.audioImage.setVisibility(View.GONE);
        if (idealRecorder != null) {
            idealRecorder.stop();
            idealRecorder = null;

        }
    }

    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The language list is built once here, so later calls, which return the cached view, do
        // not append duplicate entries.
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_postlistening,container, false);
            mBinding.setLifecycleOwner(this);
            mViewModel = new ViewModelProvider(this).get(RoomViewModel.class);
            if (AppUtils.selectedLanguage!=null){//语言
                String str = MMKVUtils.getInstance().getString("language");
                // An empty stored UI language falls back to "zh", which selects Chinese names; any
                // other value selects English names.
                if (str.equals("")) {
                    str = "zh";
                }
                // Each item becomes one picker entry with the same code and the display name in
                // the UI language, preserving the source order.
                for (int i = 0; i<AppUtils.selectedLanguage.getFileLangItems().size(); i++){
                    if (str.equals("zh")) {
                        SelectLanguageCheckBean checkBean = new SelectLanguageCheckBean();
                        checkBean.setName(AppUtils.selectedLanguage.getFileLangItems().get(i).getZhName());
                        checkBean.setCode(AppUtils.selectedLanguage.getFileLangItems().get(i).getCode());
                        language.add(checkBean);
                    }else {
                        SelectLanguageCheckBean checkBean = new SelectLanguageCheckBean();
                        checkBean.setName(AppUtils.selectedLanguage.getFileLangItems().get(i).getEnName());
                        checkBean.setCode(AppUtils.selectedLanguage.getFileLangItems().get(i).getCode());
                        language.add(checkBean);
                    }
                }
               }
            mView = mBinding.getRoot();
        }
        return mView;
    }

    @Override

    public void onPause() {
        // Leaving the screen always ends the session: the picker is unlocked, recording stops, the
        // service stops, audio routing returns to the speakerphone, and the player is stopped and
        // released.
        handover();
        stopRecord();
        mBinding.image.setImageDrawable(getContext().getDrawable(R.mipmap.icon_jianghua));
        isStart = false;
        isPlay = false;
        mBinding.audioView.setVisibility(View.GONE);
        mBinding.audioImage.setVisibility(View.GONE);
        mBinding.content.setTextColor(getResources().getColor(R.color.home_select));
        getActivity().stopService(new Intent(getContext(), mService.getClass()));
        helper.useSpeakerphone();
        if (mMediaPlayer!=null){
            try {
                // Exceptions from stop on a player in a bad state are swallowed, so release and
                // nulling still happen.
                if( mMediaPlayer.isPlaying()){
                    mMediaPlayer.stop();
                }
            }catch (Exception e){

            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onPause();
    }

    @Override

    public void onResume() {
        super.onResume();
        // Returning from settings with the permission granted closes any open permission dialog
        // and resets the counter to 1.
        if (AppUtils.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
            if (audioPermissionDialog!=null&&audioPermissionDialog.isShowing()){
                audioPermissionDialog.dismiss();
            }
            isFirst = 1;
        }
        // Listeners and observers are set up on the first resume only.
        if (!visibleToUser) {//只加载一次
            visibleToUser = true;
            initData();
        }
        /*初始化显示语言*/
        String str = MMKVUtils.getInstance().getString("face_mine");
        // Without a stored code, index 1 is used. Otherwise the last entry whose code matches is
        // chosen, and if none matches, mePosition keeps its previous value (0 at first).
        if (str.equals("")){
            mePosition = 1;
        }else {
            for (int i = 0; i<language.size(); i++){
                if ((language.get(i).getCode()).equals(str)){
                    mePosition = i;
                }
            }
        }
        // The label is refreshed on every resume to show the restored source language.
        mBinding.sourceText.setText(getResources().getString(R.string.target)+language.get(mePosition).getName());

    }

    @Override
    public void onStop() {
        DebugLog.log("xiali", "onStop()");
        super.onStop();
    }


}

/*
 *
 * 听后识译
 *
 **/
