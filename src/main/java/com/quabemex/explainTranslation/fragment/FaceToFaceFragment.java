/*
 * Runs a two-sided spoken translation screen. Each party taps their own button once to start
 * recording and again to stop, and the finished recording is uploaded with the pair of language
 * codes ordered for that speaker. While recording, raw audio buffers are also pushed to
 * WebSocketService as they arrive, and a one-second ticker counts elapsed time. The view model
 * answers on separate LiveData streams for each side; each handler deletes the uploaded file,
 * switches audio output, tags the result and appends it to the list behind the RecyclerView.
 * Shared flags keep only one side recording at a time, and onPause clears them, stops any
 * recording and releases the media player.
 */
package com.quabemex.explainTranslation.fragment;

import app.adapter.BaseAdapter;
import app.audio.BluetoothScoController;
import recorder.AudioRecorder;
import recorder.RecordStatusListener;
import app.util.AppUtils;
import app.viewmodel.RoomViewModel;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.WebSocketService;
import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.bean.FaceToFaceBean;
import com.quabemex.explainTranslation.bean.SelectLanguageCheckBean;
import com.quabemex.explainTranslation.databinding.FragmentFaceToFaceBinding;
import com.quabemex.explainTranslation.dialog.FaceToFaceAsrDialog;
import com.quabemex.explainTranslation.dialog.FaceToFaceAudioDialog;
import com.quabemex.explainTranslation.dialog.SelectFaceToLanguageDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FaceToFaceFragment extends Fragment {
    private FragmentFaceToFaceBinding mBinding;
    private RoomViewModel mViewModel;
    private View mView;
    private AudioRecorder idealRecorder;
    private AudioRecorder.RecordConfig2 recordConfig;
    private AudioManager audioManager;
    private boolean visibleToUser;
    /**
     * isMine and isHer mark which side owns the current recording. Each button returns early while
     * the other side's flag is set, so the two sides cannot record at the same time.
     */
    private boolean isMine = false;
    private boolean isHer = false;
    /**
     * These positions index both the language list and
     * AppUtils.selectedLanguage.getFileLangItems(). The defaults 0 and 1 pick the first two
     * entries, so the list needs at least two languages before initData runs.
     */
    private int mine_position = 0;
    private int her_position = 1;
    private BaseAdapter faceToFaceAdapter;
    /**
     * Every record() call replaces this with a new file. The per-side and last-upload fields keep
     * the file each upload sent, so the result handlers can delete it later.
     */
    private File mRecorderFile;
    private File mMineUploadFile;
    private File mHerUploadFile;
    private File mLastUploadFile;
    private List<SelectLanguageCheckBean> language = new ArrayList<>();
    private SelectFaceToLanguageDialog languageDialog;
    private FaceToFaceAudioDialog audioDialog;
    /**
     * Toggled by the mine and her buttons: false means the next tap starts recording, and true
     * means the next tap stops and uploads.
     */
    private boolean isSpeak = false;
    private FaceToFaceAsrDialog asrDialog;
    private List<FaceToFaceBean> list = new ArrayList<>();
    private boolean isPlay = false;
    /**
     * onPause releases this player and sets it to null, so play() recreates it when it is needed
     * again.
     */
    private MediaPlayer mMediaPlayer = new MediaPlayer();
    /**
     * Elapsed recording time. The ticker advances it, and it goes back to 0 when the recorder
     * reports that it has stopped.
     */
    private long currentMilliseconds;
    private AudioTrack audioTrack;
    private Subscription subscribe;

    /**
     * Ticks start immediately and then repeat every 1000 ms on the main thread, so
     * currentMilliseconds is 1000 after the first tick and 3000 after the third. The subscription
     * is kept so onStop can cancel it.
     */
    private void countDownTimer() {
        subscribe = Observable.interval(0, 1000, TimeUnit.MILLISECONDS) //间隔1000毫秒发送一次
                .observeOn(AndroidSchedulers.mainThread()) //回调到主线程
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        currentMilliseconds += 1000;
                        AppUtils.formatClock(currentMilliseconds);
                    }
                });
    }

    /**
     * Re-enables both language spinners and attaches listeners that copy the chosen index into
     * mine_position or her_position. It runs after every stop and on pause, undoing noHandover,
     * and each call replaces the earlier listeners.
     */
    private void handover() {
        mBinding.spinnerMe.setEnabled(true);
        mBinding.spinnerHer.setEnabled(true);
        mBinding.spinnerMe.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //position 为当前选中项索引
                mine_position = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 无选中项回调
            }
        });

        mBinding.spinnerHer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //position 为当前选中项索引
                her_position = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 无选中项回调
            }
        });
    }

    /**
     * Runs once, from onResume, so the click handlers and the three LiveData observers are
     * registered a single time. The SCO controller created here is captured by the result
     * observers, which use it to switch audio output per speaker.
     */
    private void initData() {
        // 在 Fragment/Activity 初始化时创建
        BluetoothScoController scoController = new BluetoothScoController(getContext());

        scoController.logDevices();

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycler.setAdapter(faceToFaceAdapter);

        // The labels read from the list built in onCreateView, which must already hold entries at
        // mine_position and her_position.
        mBinding.sourceText.setText(language.get(mine_position).getName());
        mBinding.targetText.setText(language.get(her_position).getName());

        mBinding.sourceText.setOnClickListener(v -> {
            // 如果已经有一个对话框在显示，先关闭它
            if (languageDialog != null && languageDialog.isShowing()) {
                languageDialog.dismiss();
            }
            // The dialog opens with both current positions so it can show and change the whole
            // pair. onConfirm writes both positions back together and refreshes both labels.
            languageDialog = new SelectFaceToLanguageDialog(getContext(),
                    language, mine_position, her_position, false, true);
            languageDialog.show();

            languageDialog.setOnConfirmListener(new SelectFaceToLanguageDialog.ConfirmListener() {
                @Override
                public void onConfirm(int mine, int her) {
                    mine_position = mine;
                    her_position = her;
                    mBinding.sourceText.setText(language.get(mine_position).getName());
                    mBinding.targetText.setText(language.get(her_position).getName());
                    if (languageDialog != null && languageDialog.isShowing()) {
                        languageDialog.dismiss();  // 确保对话框被关闭
                    }
                }
            });
        });

        mBinding.targetText.setOnClickListener(v -> {
            // 如果已经有一个对话框在显示，先关闭它
            if (languageDialog != null && languageDialog.isShowing()) {
                languageDialog.dismiss();
            }
            // Same flow as the source label; only the last constructor argument differs.
            languageDialog = new SelectFaceToLanguageDialog(getContext(),
                    language, mine_position, her_position, false, false);
            languageDialog.show();

            languageDialog.setOnConfirmListener(new SelectFaceToLanguageDialog.ConfirmListener() {
                @Override
                public void onConfirm(int mine, int her) {
                    mine_position = mine;
                    her_position = her;
                    mBinding.sourceText.setText(language.get(mine_position).getName());
                    mBinding.targetText.setText(language.get(her_position).getName());
                    if (languageDialog != null && languageDialog.isShowing()) {
                        languageDialog.dismiss();  // 确保对话框被关闭
                    }
                }
            });
        });

        // Tap handler for my side. The first tap, with isSpeak false, locks the spinners, opens
        // the audio dialog and starts recording. The second tap stops the recorder, swaps to the
        // recognition dialog and uploads the file with my code first and the other code second,
        // tagged 1.
        mBinding.mine.setOnClickListener(v -> {
            if (isHer) {
                return;
            }
            if (!isSpeak) {
                noHandover();
                isSpeak = true;
                isMine = true;
                // 如果已经有一个对话框在显示，先关闭它
                if (audioDialog != null && audioDialog.isShowing()) {
                    audioDialog.dismiss();
                }
                audioDialog = new FaceToFaceAudioDialog(getContext());
                audioDialog.show();
                record();
            } else {
                handover();
                isSpeak = false;
                // 如果已经有一个对话框在显示，先关闭它
                if (audioDialog != null && audioDialog.isShowing()) {
                    audioDialog.dismiss();
                }
                // The recorder is told to stop before mRecorderFile is wrapped in the request
                // body, so the upload reads the recording only after capture has been asked to
                // end.
                stopRecord();


                // 如果已经有一个对话框在显示，先关闭它
                if (asrDialog != null && asrDialog.isShowing()) {
                    asrDialog.dismiss();
                }
                asrDialog = new FaceToFaceAsrDialog(getContext());
                asrDialog.show();

                // Codes are looked up by the same indexes in getFileLangItems(). This relies on
                // onCreateView having built the language list in that same order.
                String code = AppUtils.selectedLanguage.getFileLangItems().get(mine_position).getCode();
                String code1 = AppUtils.selectedLanguage.getFileLangItems().get(her_position).getCode();

                // 创建RequestBody
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), mRecorderFile);
                // 创建MultipartBody.Part
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", mRecorderFile.getName(), requestBody);

                mViewModel.uploadFaceToFace(getContext(),
                        code, code1,
                        body, 1);
                // Kept so that the result observer for my side, or the error observer, can delete
                // this file once the server answers.
                mMineUploadFile = mRecorderFile;
                mLastUploadFile = mRecorderFile;

                isMine = false;
            }
        });

        // Mirror of my button for the other side. Here the codes are passed in swapped order, the
        // upload is tagged 2, and its file is kept in mHerUploadFile.
        mBinding.her.setOnClickListener(v -> {
            if (isMine) {
                return;
            }
            if (!isSpeak) {
                noHandover();
                isSpeak = true;
                isHer = true;
                // 如果已经有一个对话框在显示，先关闭它
                if (audioDialog != null && audioDialog.isShowing()) {
                    audioDialog.dismiss();
                }
                audioDialog = new FaceToFaceAudioDialog(getContext());
                audioDialog.show();
                record();
            } else {
                handover();
                isSpeak = false;
                // 如果已经有一个对话框在显示，先关闭它
                if (audioDialog != null && audioDialog.isShowing()) {
                    audioDialog.dismiss();
                }
                stopRecord();
                // 如果已经有一个对话框在显示，先关闭它
                if (asrDialog != null && asrDialog.isShowing()) {
                    asrDialog.dismiss();
                }
                asrDialog = new FaceToFaceAsrDialog(getContext());
                asrDialog.show();

                String code = AppUtils.selectedLanguage.getFileLangItems().get(mine_position).getCode();
                String code1 = AppUtils.selectedLanguage.getFileLangItems().get(her_position).getCode();

                // 创建RequestBody
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), mRecorderFile);
                // 创建MultipartBody.Part
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", mRecorderFile.getName(), requestBody);


                mViewModel.uploadFaceToFace(getContext(),
                        code1, code,
                        body, 2);
                mHerUploadFile = mRecorderFile;
                mLastUploadFile = mRecorderFile;
                isHer = false;
            }
        });

        // Unlocks the spinners and installs their listeners for the first time.
        handover();

        // Each outcome deletes the recording that its upload sent. record() assigns mRecorderFile
        // a new file on every start, so a recording in progress is never the one deleted.
        mViewModel.getErrorMessage().observe(this, message -> {
            if (asrDialog != null && asrDialog.isShowing()) {
                asrDialog.dismiss();
            }
            if (mLastUploadFile != null) {
                AppUtils.deleteFileIfExists(mLastUploadFile.getAbsolutePath());
            }
            // Handle the error message
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        });
        // Result for my side. Once the file is removed, output is forced to the speakerphone, the
        // bean is marked as mine and appended, and the whole list is refreshed.
        mViewModel.getFaceToFaceSelf().observe(this, faceToFaceBean -> {
            if (asrDialog != null && asrDialog.isShowing()) {
                asrDialog.dismiss();
            }

            if (mMineUploadFile != null) {
                AppUtils.deleteFileIfExists(mMineUploadFile.getAbsolutePath());
            }

            scoController.forceSpeakerphone();

            faceToFaceBean.setMe(true);
            list.add(faceToFaceBean);

            faceToFaceAdapter.notifyDataSetChanged();
        });
        // Mirrors the handler above, but routes audio to the earpiece and marks the bean as not
        // mine.
        mViewModel.getFaceToFaceOther().observe(this, faceToFaceBean -> {
            if (asrDialog != null && asrDialog.isShowing()) {
                asrDialog.dismiss();
            }

            if (mHerUploadFile != null) {
                AppUtils.deleteFileIfExists(mHerUploadFile.getAbsolutePath());
            }

            scoController.routeToEarpiece();

            faceToFaceBean.setMe(false);
            list.add(faceToFaceBean);

            faceToFaceAdapter.notifyDataSetChanged();
        });

    }

    /**
     * Locks both spinners while a recording is in progress, so the language pair cannot change
     * between start and upload.
     */
    private void noHandover() {
        mBinding.spinnerMe.setEnabled(false);
        mBinding.spinnerHer.setEnabled(false);
    }

    /**
     * Plays Base64-encoded audio. Null or empty input only shows a toast. Otherwise the bytes are
     * written to a temporary .wav file in the cache directory, handed to the player through an
     * open file descriptor, and prepared synchronously.
     */
    private void play(String audio) {
        if (audio == null || audio.equals("")) {
            Toast.makeText(getContext(), "播放失败，请重新请求", Toast.LENGTH_SHORT).show();
        } else {
            isPlay = true;
            try {

                if (mMediaPlayer == null) {
                    mMediaPlayer = new MediaPlayer();
                }

                // Probes the existing player. If the call throws, the player is discarded and a
                // fresh one created, so reset() below starts from a usable state.
                try {
                    mMediaPlayer.isPlaying();
                } catch (Exception e) {
                    mMediaPlayer = null;
                    mMediaPlayer = new MediaPlayer();
                }

                mMediaPlayer.reset();


                // 从 Base64 解码音频
                byte[] audioBytes = Base64.decode(audio, Base64.DEFAULT);

                // 创建临时文件
                File tempFile = File.createTempFile("douyin", ".wav", getContext().getCacheDir());
                tempFile.deleteOnExit();

                // 写入文件
                FileOutputStream fos = new FileOutputStream(tempFile);
                fos.write(audioBytes);
                fos.close();

                try (FileInputStream fis = new FileInputStream(tempFile)) {
                    mMediaPlayer.setDataSource(fis.getFD());
                    // The path is deleted once setDataSource holds the open descriptor; the data
                    // stays readable through that descriptor.
                    tempFile.delete();

                    // 准备播放
                    mMediaPlayer.prepare();

                    // 设置音量为最大值
                    float maxVolume = 1.0f; // 范围为 0.0 到 1.0
                    mMediaPlayer.setVolume(maxVolume, maxVolume);

                } catch (IOException e) {
                    Log.e("Error", "MediaPlayer preparation failed: " + e.getMessage());
                    return;
                }

                // 设置准备完成监听器
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });

                // isPlay returns to false only here, when playback completes, or in the outer
                // catch.
                mMediaPlayer.setOnCompletionListener(mp -> {
                    isPlay = false;
                });
            } catch (IOException e) {
                mMediaPlayer.release();
                mMediaPlayer = null;
                isPlay = false;
            }
        }
    }

    /**
     * Each call builds a new recorder and a new output file in the "audio" folder under the app's
     * external files directory, named by the current time in milliseconds. Because of this, a
     * finished recording awaiting deletion is never overwritten.
     */
    private void record() {
        //保存录音文件
        idealRecorder = AudioRecorder.create();
        // Captures 16-bit PCM at 16000 Hz from the voice-communication source.
        recordConfig = new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                16000, 16,
                AudioFormat.ENCODING_PCM_16BIT);
        // The directory is ensured before the path is built, so the recorder has somewhere to
        // write.
        AppUtils.ensureDirectory(BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath() + File.separator + "audio");
        mRecorderFile = new File(BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath() + File.separator + "audio"
                + File.separator + System.currentTimeMillis() + ".wav");
        //录音文件的路径

        idealRecorder.setSaveFile(true);
        idealRecorder.setOutputPath(mRecorderFile.getAbsolutePath());
        // A maximum duration of Integer.MAX_VALUE means only stopRecord ends the capture; the
        // listener is attached before start so that onStart is received.
        idealRecorder.setConfig(recordConfig).setMaxDuration(Integer.MAX_VALUE).setInterval(200);
        idealRecorder.setStatusListener(statusListener);
        idealRecorder.start();
    }

    /**
     * The null check covers a stop, for example from onPause, that arrives before any recording
     * has started.
     */
    private void stopRecord() {
        if (idealRecorder != null) {
            idealRecorder.stop();
        }
    }

    /**
     * 录音结果监听器
     */
    private RecordStatusListener statusListener = new RecordStatusListener() {
        @Override
        public void onSaveFailed(String s) {
            Toast.makeText(getActivity(), "文件保存失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFileSaved(String s) {

        }

        // Each captured buffer is forwarded whole to WebSocketService while recording continues,
        // separately from the file that is uploaded on stop.
        @Override
        public void onAudioData(byte[] data, int size) {
            int chunkSize = 300; // 每段数据的大小
            for (int offset = 0; offset < size; offset += chunkSize) {
                // 不做处理
            }

            WebSocketService.sendBytes(data);
        }

        @Override
        public void onError(int code, String message) {

        }

        // The ticker starts when the recorder reports that it has started, not when the button is
        // tapped.
        @Override
        public void onStart() {
            countDownTimer();
        }

        // Resets the elapsed time and cancels the ticker. subscribe is the Subscription stored by
        // countDownTimer, so onStart must have run first.
        @Override
        public void onStop() {
            currentMilliseconds = 0;
            if (!subscribe.isUnsubscribed()) {
                subscribe.unsubscribe();
            }
        }

        @Override
        public void onVolume(int rms) {

        }
    };

    // Fragment 中的 onCreateView 方法
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and view are built only on the first call, and later calls return the same
        // root, so the language list is filled once. Names follow the app language: Chinese names
        // when AppUtils.imagePath is "zh", English names otherwise. Codes are copied in the same
        // order as getFileLangItems().
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_face_to_face, container, false);
            mBinding.setLifecycleOwner(this); // 设置生命周期所有者
            mViewModel = new ViewModelProvider(this).get(RoomViewModel.class);


            if (AppUtils.selectedLanguage != null) {
                for (int i = 0; i < AppUtils.selectedLanguage.getFileLangItems().size(); i++) {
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

    @Override
    public void onPause() {
        // Returns the screen to idle. The spinners are unlocked, both speaker flags are cleared
        // and any recording is stopped, so the next tap on either button starts fresh. The player
        // is released and nulled.
        handover();
        isSpeak = false;
        isMine = false;
        isHer = false;
        stopRecord();
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();  // 停止播放
            mMediaPlayer.release();  // 释放资源
            mMediaPlayer = null;  // 置空以避免重复使用
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // visibleToUser is set here and never cleared in this class, so initData runs only on the
        // first resume.
        if (!visibleToUser) {
            visibleToUser = true;
            initData();
        }
    }
}
