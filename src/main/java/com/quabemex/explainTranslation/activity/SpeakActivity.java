/*
 * Runs a live speech-translation session: it loads the selectable languages, asks for connection
 * details, starts a WebSocket service, then streams microphone audio to it and shows the
 * recognized text as paragraphs in a list. Control flows from onFrameClicked to
 * viewModel.getConnection, to the connection-result observer that fills AppUtils statics and
 * starts the service, to connectState true, which calls startRecording, whose callbacks run the
 * on-screen timer and send each audio buffer through WebSocketService.sendBytes. Text comes back
 * through WebSocketService.homeData and is merged into messages and currentBean. A false
 * connectState, closeEvent, a confirmed disconnect or onStop all reset the speaking state, stop
 * recording and stop the service.
 */
package com.quabemex.explainTranslation.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.SpeakAdapter;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.WebSocketService;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.bean.GetConnectionBean;
import com.quabemex.explainTranslation.bean.GetLanguageBean;
import com.quabemex.explainTranslation.bean.HomeBean;
import com.quabemex.explainTranslation.bean.SpeakNewBean;
import com.quabemex.explainTranslation.databinding.AcSpeakBinding;
import com.quabemex.explainTranslation.dialog.DisConnectDialog;
import com.quabemex.explainTranslation.dialog.RecordDialogFragment;
import com.quabemex.explainTranslation.dialog.SecondDialog;
import com.quabemex.explainTranslation.utils.MMKVUtils;
import com.gyf.immersionbar.ImmersionBar;

import navigation.ActivityNavigator;

import recorder.AudioRecorder;
import recorder.RecordStatusListener;

import app.util.AppUtils;
import app.viewmodel.ConnectionViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class SpeakActivity extends BaseActivity<AcSpeakBinding>{
    public ConnectionViewModel viewModel;
    public SpeakAdapter adapter;
    public WebSocketService webSocketService;
    public List<SpeakNewBean> items=new ArrayList<>();
    /**
     * True from a successful connect until any of the reset paths runs; it decides whether back,
     * settings and the frame button ask for confirmation first.
     */
    public boolean speaking=false;
    /**
     * Backing list shared with SpeakAdapter; each entry is one paragraph, and only the last entry
     * is ever edited.
     */
    public List<SpeakNewBean> messages = new ArrayList<>();
    /**
     * Always the last element of messages once a new-paragraph event has arrived; fragments that
     * continue a paragraph are merged into it, so those handlers rely on it being non-null.
     */
    public SpeakNewBean currentBean;
    public int sentenceIndex=0;
    public int paragraphIndex=0;
    public int charIndex;
    public ProgressDialog progressDialog;
    public SecondDialog secondDialog;
    public List<String> sourceLanguages = Arrays.asList("cn","en");
    public List<String> targetLanguages = Arrays.asList("en","zh");
    public AudioRecorder recorder;
    public AudioRecorder.RecordConfig2 audioConfig;
    /**
     * Kept in the same order as the names shown in the speak spinner, so a spinner position is a
     * valid index here.
     */
    public List<GetLanguageBean.SourceItemsBean> sourceItems;
    public List<GetLanguageBean.TargetItemsBean> targetItems;
    /**
     * Spinner positions chosen by the user; they index sourceItems and targetItems and are
     * restored after the language list reloads.
     */
    public int speakIndex=0;
    public int listenIndex=0;
    public DisConnectDialog disConnectDialog;
    public boolean recording;
    public RecordDialogFragment recordDialog;
    /**
     * Milliseconds shown by the timer; it grows by 1000 per tick and is set to 0 when the recorder
     * stops.
     */
    public long elapsedMillis;
    /**
     * Assigned by startTimer; the recorder's onStop unsubscribes it, so onStart must have run
     * before onStop.
     */
    public Subscription timerSubscription;
    @Override
    public int getLayoutId() {
        // Sets up the status and navigation bars as a side effect before the layout id is handed
        // back.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .keyboardEnable(true).init();
        return R.layout.ac_speak;
    }
    /**
     * While a session is live this asks for confirmation before opening settings; the session is
     * not stopped here, but onStop ends it once this screen is no longer visible.
     */
    private void onSettingClicked(View view) {
        if (speaking){
            // Any earlier confirmation dialog is closed first, so only one is shown at a time.
            if (secondDialog!=null&&secondDialog.isShowing()){
                secondDialog.dismiss();
            }
            secondDialog=new SecondDialog(this,"是否退出？");
            secondDialog.show();
            secondDialog.setListener(new SecondDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (secondDialog!=null&&secondDialog.isShowing()){
                        secondDialog.dismiss();
                    }
                    ActivityNavigator.start(SpeakActivity.this,SpeakSettingActivity.class);
                }
            });
        }else {
            ActivityNavigator.start(this,SpeakSettingActivity.class);
        }
    }
    /**
     * Toolbar back arrow: the same confirmation rule as the hardware back key in onKeyDown.
     */
    private void onBackClicked(View view) {
        if (speaking){
            if (secondDialog!=null&&secondDialog.isShowing()){
                secondDialog.dismiss();
            }
            secondDialog=new SecondDialog(this,"是否退出？");
            secondDialog.show();
            secondDialog.setListener(new SecondDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (secondDialog!=null&&secondDialog.isShowing()){
                        secondDialog.dismiss();
                    }
                    finish();
                }
            });
        }else {
            finish();
        }
    }
    /**
     * Receives recorder events: audio buffers are forwarded to the socket and drawn, and start and
     * stop drive the elapsed-time display.
     */
    public RecordStatusListener recorderCallback = new RecordStatusListener() {
        @Override public void onAudioData(byte[] data, int size) {
            // Each buffer is sent whole before any drawing, so the waveform never delays the
            // stream.
            WebSocketService.sendBytes(data);
                // Only every 300th byte becomes a waveform sample; a 6400-byte buffer gives i = 0,
                // 300, ..., 6300, which is 22 samples.
                for (int i=0;i<size;i+=300){
                    binding.audioView.addSample(data[i]);
                }
        }
        @Override public void onFileSaved(String path) {}
        // Reports a failed save with a short toast; no other recovery is attempted.
        @Override public void onSaveFailed(String msg) {
            Toast.makeText(SpeakActivity.this,"文件保存失败",Toast.LENGTH_SHORT).show();
        }
        @Override public void onVolume(int s) {
        }

        @Override
        public void onStart() {
            binding.time.setVisibility(View.VISIBLE);
            startTimer();
            binding.audioView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStop() {
            // Zeroing here means the next session's timer starts again from the beginning.
            elapsedMillis=0;
            if (!timerSubscription.isUnsubscribed()) {
                timerSubscription.unsubscribe();
            }
        }

        @Override
        public void onError(int i, String s) {

        }

    };
    /**
     * Ticks once per second on the main thread; interval(0, ...) fires at once, so the display
     * reads one second straight away and, after three ticks, elapsedMillis is 3000.
     */
    public final void startTimer() {
        timerSubscription = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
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
                        elapsedMillis += 1000;
                        // AppUtils.formatClock turns the running millisecond count into the text
                        // shown in the time view.
                        String timeString = AppUtils.formatClock(elapsedMillis);

                        // 更新计时器显示
                        binding.time.setText(timeString);
                    }
                });
    }

    @Override
    public void initViews() {
        binding.setLifecycleOwner(this);
        viewModel=new ViewModelProvider(this).get(ConnectionViewModel.class); // 获取 ViewModel 实例
        binding.toolbarTitle.setText("我要说");
        binding.setting.setOnClickListener(this::onSettingClicked);
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_fanhui));
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SpeakAdapter(messages,this);
        binding.recycler.setAdapter(adapter);
        // Controls start enabled and the spinner listeners are registered before any languages
        // arrive.
        enableControls();
        // These two lists are shared with their ArrayAdapters, so the language observer refills
        // them in place instead of replacing them.
        List<String> targets = new ArrayList<>();
        ArrayAdapter<String> target= new ArrayAdapter<String>(this,
                androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, targets);
        List<String> sources = new ArrayList<>();
        ArrayAdapter<String> source= new ArrayAdapter<String>(this,
                androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, sources);
        // Pull-to-refresh repeats the same language request as the initial load, behind a modal
        // progress dialog.
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                progressDialog=new ProgressDialog(SpeakActivity.this);
                progressDialog.setMessage("获取翻译的语言");
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                viewModel.getLanguage(AppUtils.audioPath);
            }
        });
        // The first load runs at once; the dialog cannot be cancelled by back or outside touches
        // and is closed by the result or error observer.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("获取翻译的语言");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        viewModel.getLanguage(AppUtils.audioPath);
        // Handles each language list: it ends the refresh spinner, rebuilds the name lists and the
        // full item lists in matching order, rebinds both spinners and restores the earlier
        // selections.
        viewModel.getLanguageResult().observe(this, new Observer<GetLanguageBean>() {
            @Override
            public void onChanged(GetLanguageBean getLanguageBean) {
                binding.swipeLayout.setRefreshing(false);
                if (progressDialog!=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                    // Clearing first keeps a refresh from adding a second copy of each name.
                    if (targets.size()!=0){
                        targets.clear();
                    }
                    if (sources.size()!=0){
                        sources.clear();
                    }
                    // 目标语言数据
                    for (int i = 0; i < getLanguageBean.getTargetItems().size(); i++) {
                        targets.add(getLanguageBean.getTargetItems().get(i).getName());
                    }
                    // 源语言数据
                    for (int i = 0; i < getLanguageBean.getSourceItems().size(); i++) {
                        sources.add(getLanguageBean.getSourceItems().get(i).getName());
                    }
                    sourceItems = new ArrayList<>();
                    sourceItems.addAll(getLanguageBean.getSourceItems());
                    targetItems = new ArrayList<>();
                    targetItems.addAll(getLanguageBean.getTargetItems());
                    // The listen spinner shows target languages and the speak spinner shows source
                    // languages, matching how listenIndex and speakIndex are used.
                    binding.spinnerListen.setAdapter(target);
                    binding.spinnerSpeak.setAdapter(source);
                binding.spinnerListen.setSelection(listenIndex);
                binding.spinnerSpeak.setSelection(speakIndex);
            }
        });

        // This instance is used only for its class when starting or stopping the service.
        webSocketService = new WebSocketService();

        binding.frame.setOnClickListener(this::onFrameClicked);

        // Any view model error closes the refresh spinner and the progress dialog and shows the
        // message as a toast.
        viewModel.getError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                binding.swipeLayout.setRefreshing(false);
                if (progressDialog!=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                Toast.makeText(SpeakActivity.this,msg, Toast.LENGTH_SHORT).show();
            }

        });
        // On connection details, the response fields are copied into AppUtils statics before the
        // service starts, so they are set by the time it runs.
        viewModel.getConnectionResult().observe(this, new Observer<GetConnectionBean>() {
            @Override
            public void onChanged(GetConnectionBean bean) {
                AppUtils.lastResponse=bean.getConnectionAddress();
                AppUtils.targetMode=bean.getP();
                AppUtils.sourceMode=bean.getRid();
                AppUtils.recognitionMode=bean.getUid();
                AppUtils.translatedText=bean.getSign();
                AppUtils.sourceText=bean.getTimestamp();
                MMKVUtils.getInstance();
                // A stored "sex" of 0 gives sexType -1 and any other value gives 0; likewise
                // "vadMdn" 0 gives vadMode 1, otherwise 2.
                if (MMKVUtils.getInt("sex")==0){
                    AppUtils.sexType=-1;
                }else {
                    AppUtils.sexType=0;
                }
                MMKVUtils.getInstance();
                if (MMKVUtils.getInt("vadMdn")==0){
                    AppUtils.vadMode=1;
                }else {
                    AppUtils.vadMode=2;
                }
                // Starting the service leads to a connectState event, which starts or cancels the
                // recording session.
                startService(new Intent(SpeakActivity.this,webSocketService.getClass()));
            }

        });
        // Merges each recognized-text event into the list: a new-paragraph event closes the
        // previous paragraph and adds a new one, while any other event extends currentBean.
        WebSocketService.homeData.observe(this, new Observer<HomeBean>() {
            @Override
            public void onChanged(HomeBean s) {
                // Events of type "3" are ignored entirely.
                if (s.getType().equals("3")){
                    return;
                }
                if (s.getNewParagraph()) {
                    if (messages.size()!=0){
                        // When the new text starts with an ASCII or full-width comma, the previous
                        // paragraph is neither closed nor given the leading character.
                        if (s.getSourceText().startsWith(",")||s.getSourceText().startsWith("，")){
                        }else {
                            if (s.getSourceText().length()>0){
                                // A leading punctuation mark is handed to the previous paragraph
                                // through setData before that paragraph is marked as ended.
                                if (AppUtils.isPunctuation(s.getSourceText().substring(0,1))){
                                    currentBean.setData(s.getSourceText().substring(0,1));
                                }
                            }
                            currentBean.setEnd(true);
                            // Only the last row can be open; its text is redrawn wholly in black
                            // when its holder is currently found.
                            SpeakAdapter.SpeakHolder holder= (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(messages.size()-1);
                            if (holder!=null){
                                TextView dataView=holder.itemView.findViewById(R.id.data);
                                int start=0;
                                int end=currentBean.getData().length();
                                SpannableString spannableString = new SpannableString(currentBean.getData());
                                ForegroundColorSpan spanRed = new ForegroundColorSpan(getResources().getColor(R.color.black));
                                spannableString.setSpan(spanRed, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                dataView.setText(spannableString);
                            }
                        }
                    }
                    // The new paragraph takes its time label from the paragraph title and starts
                    // as not ended.
                    currentBean=new SpeakNewBean();
                    currentBean.setTime(s.getParagraphTitle());
                    currentBean.setEnd(false);
                    if (s.getSourceText().length()>0){
                        if (AppUtils.isPunctuation(s.getSourceText().substring(0,1))){
                            // The leading character is dropped. For "。你好", when isPunctuation
                            // accepts "。", the stored text is "你好".
                            currentBean.setData(s.getSourceText().substring(1));
                        }else {
                            currentBean.setData(s.getSourceText());
                        }
                    }else {
                        currentBean.setData(s.getSourceText());
                    }
                    // The play position is set to the full length of the stored text.
                    currentBean.setPlayPosition(currentBean.getData().length());
                    messages.add(currentBean);
                    adapter.notifyItemInserted(messages.size() - 1);
                    SpeakAdapter.SpeakHolder holder= (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(messages.size()-1);
                    if (holder!=null){
                        TextView dataView=holder.itemView.findViewById(R.id.data);
                        int start=0;
                        int end=currentBean.getData().length();
                        SpannableString spannableString = new SpannableString(currentBean.getData());
                        ForegroundColorSpan spanRed = new ForegroundColorSpan(getResources().getColor(R.color.black));
                        spannableString.setSpan(spanRed, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        dataView.setText(spannableString);
                    }
                    // Scrolling is posted 500 ms later so the list can take in the inserted row
                    // first; the size check covers a list that is empty by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (messages.size()!=0){
                                binding.recycler.smoothScrollToPosition(messages.size()-1);
                            }
                        }
                    }, 500);
                }else {
                    // A continuing fragment keeps the current paragraph open.
                    currentBean.setEnd(false);
                    SpeakAdapter.SpeakHolder holder= (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(messages.size()-1);
                    if (holder!=null){
                        TextView dataView=holder.itemView.findViewById(R.id.data);
                        int start=0;
                        int end=currentBean.getData().length();
                        // The play position is the length before this fragment, so the fragment's
                        // text stays outside the black span.
                        currentBean.setPlayPosition(end);
                        SpannableString spannableString = new SpannableString(currentBean.getData());
                        ForegroundColorSpan spanRed = new ForegroundColorSpan(getResources().getColor(R.color.black));
                        spannableString.setSpan(spanRed, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        dataView.setText(spannableString);
                        // The view appends the fragment here. The bean is extended below, whether
                        // or not a holder was found.
                        dataView.append(s.getSourceText());
                    }
                    currentBean.setData(s.getSourceText());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (messages.size()!=0){
                                binding.recycler.smoothScrollToPosition(messages.size()-1);
                            }
                        }
                    }, 500);
                }
            }
        });
        // True means the socket is up: the controls are locked and recording starts. False closes
        // the last paragraph, resets an active session and offers a reconnect dialog.
        WebSocketService.connectState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                // Both outcomes end the "loading" dialog shown by onFrameClicked or by a
                // reconnect.
                if (progressDialog!=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                if (s==true){
                    disableControls();
                    speaking=true;
                    binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_jieshu));
                    binding.button.setText("结束讲话");
                    // Recording begins only after the connection is confirmed, so every audio
                    // buffer has a socket to go to.
                    startRecording();
                    Toast.makeText(SpeakActivity.this,"连接成功",Toast.LENGTH_SHORT).show();
                }else {
                    if (disConnectDialog!=null&&disConnectDialog.isShowing()){
                        disConnectDialog.dismiss();
                    }
                    // The last paragraph is marked as ended and drawn black only when its holder
                    // is currently found.
                    if (messages.size() != 0) {
                        SpeakAdapter.SpeakHolder speakHolder = (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(messages.size() - 1);
                        if (speakHolder!=null) {
                            currentBean.setEnd(true);
                            TextView dataView = speakHolder.itemView.findViewById(R.id.data);
                            int start = 0;
                            int end = currentBean.getData().length();
                            SpannableString spannableString = new SpannableString(currentBean.getData());
                            ForegroundColorSpan spanRed = new ForegroundColorSpan(getResources().getColor(R.color.black));
                            spannableString.setSpan(spanRed, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            dataView.setText(spannableString);
                        }
                    }
                    enableControls();
                    // Reset, recording stop and service stop run only when a session was live, so
                    // a failed first connect leaves them alone.
                    if (speaking == true) {
                        speaking = false;
                        binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_jianghua));
                        binding.button.setText("点我开始讲话");
                        sentenceIndex = 0;
                        charIndex = 0;
                        binding.time.setVisibility(View.GONE);
                        binding.audioView.setVisibility(View.GONE);
                        stopRecording();
                        stopService(new Intent(SpeakActivity.this,webSocketService.getClass()));
                    }
                    Toast.makeText(SpeakActivity.this, "连接失败", Toast.LENGTH_SHORT).show();
                    disConnectDialog = new DisConnectDialog(SpeakActivity.this);
                    disConnectDialog.show();
                    disConnectDialog.setListener(new DisConnectDialog.DisConnectListener() {
                        @Override
                        public void onReconnect() {
                            if (disConnectDialog!=null&&disConnectDialog.isShowing()){
                                disConnectDialog.dismiss();
                            }
                            AppUtils.sourceLanguage = sourceItems.get(speakIndex).getCode();
                            AppUtils.targetLanguage = targetItems.get(listenIndex).getCode();
                            // Identical source and target codes are refused with a toast and no
                            // request is sent.
                            if (AppUtils.sourceLanguage.equals(AppUtils.targetLanguage)) {
                                Toast.makeText(SpeakActivity.this, "两种语言不能相同", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (progressDialog!=null&&progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                            // 在这里调用ViewModel的connect方法
                            progressDialog = new ProgressDialog(SpeakActivity.this);
                            progressDialog.setMessage("正在加载中");
                            progressDialog.setCancelable(false);
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            viewModel.getConnection(AppUtils.audioPath, "1");
                        }

                        @Override
                        public void cancel() {
                            if (disConnectDialog!=null&&disConnectDialog.isShowing()){
                                disConnectDialog.dismiss();
                            }
                            if (progressDialog!=null&&progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                        }
                    });
                }
            }

        });
        // A close from the service always stops it and shows the reconnect dialog; the session
        // reset and the final redraw of the last paragraph run only while speaking.
        WebSocketService.closeEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                stopService(new Intent(SpeakActivity.this,webSocketService.getClass()));
                if (speaking) {
                    if (messages.size() != 0) {
                        SpeakAdapter.SpeakHolder speakHolder = (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(messages.size() - 1);
                        if (speakHolder!=null) {
                            currentBean.setEnd(true);
                            TextView dataView = speakHolder.itemView.findViewById(R.id.data);
                            int start = 0;
                            int end = currentBean.getData().length();
                            SpannableString spannableString = new SpannableString(currentBean.getData());
                            ForegroundColorSpan spanRed = new ForegroundColorSpan(getResources().getColor(R.color.black));
                            spannableString.setSpan(spanRed, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            dataView.setText(spannableString);
                        }
                    }
                    speaking = false;
                    binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_jianghua));
                    binding.button.setText("点我开始讲话");
                    sentenceIndex = 0;
                    charIndex = 0;
                    binding.time.setVisibility(View.GONE);
                    binding.audioView.setVisibility(View.GONE);
                    stopRecording();

                }
                if (disConnectDialog!=null&&disConnectDialog.isShowing()){
                    disConnectDialog.dismiss();
                }
                // Controls are re-enabled whether or not a session was live, so the user can
                // change languages before reconnecting.
                enableControls();
                disConnectDialog = new DisConnectDialog(SpeakActivity.this);
                disConnectDialog.show();
                disConnectDialog.setListener(new DisConnectDialog.DisConnectListener() {
                    @Override
                    public void onReconnect() {
                        if (disConnectDialog!=null&&disConnectDialog.isShowing()){
                            disConnectDialog.dismiss();
                        }
                        AppUtils.sourceLanguage = sourceItems.get(speakIndex).getCode();
                        AppUtils.targetLanguage = targetItems.get(listenIndex).getCode();
                        if (AppUtils.sourceLanguage.equals(AppUtils.targetLanguage)) {
                            Toast.makeText(SpeakActivity.this, "两种语言不能相同", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (progressDialog!=null&&progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        // 在这里调用ViewModel的connect方法
                        progressDialog = new ProgressDialog(SpeakActivity.this);
                        progressDialog.setMessage("正在加载中");
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                        viewModel.getConnection(AppUtils.audioPath, "1");
                    }

                    @Override
                    public void cancel() {
                        if (disConnectDialog!=null&&disConnectDialog.isShowing()){
                            disConnectDialog.dismiss();
                        }
                        if (progressDialog!=null&&progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }
                });
            }

        });
    }
    /**
     * The main button either starts a connection or, while speaking, asks whether to disconnect.
     */
    private void onFrameClicked(View view) {
        // AppUtils.isRapidClick screens out repeated taps before either branch runs.
        if (AppUtils.isRapidClick()) {
            return;
        }
        if (speaking==false){
            // Nothing happens until the language lists have loaded, since the selected codes are
            // read from them.
            if (sourceItems==null||targetItems==null){
                return;
            }
            // The chosen codes are stored in AppUtils before the request, where later steps can
            // read them.
            AppUtils.sourceLanguage = sourceItems.get(speakIndex).getCode();
            AppUtils.targetLanguage = targetItems.get(listenIndex).getCode();
            if (AppUtils.sourceLanguage.equals(AppUtils.targetLanguage)) {
                Toast.makeText(this, "两种语言不能相同", Toast.LENGTH_SHORT).show();
                return;
            }
            if (progressDialog!=null&&progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            // 在这里调用ViewModel的connect方法
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在加载中");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // The reply arrives through getConnectionResult or getError, and either observer
            // closes this dialog.
            viewModel.getConnection(AppUtils.audioPath, "1");;
        }else {
            if (secondDialog!=null&&secondDialog.isShowing()){
                secondDialog.dismiss();
            }
            secondDialog=new SecondDialog(SpeakActivity.this,"是否断开连接？");
            secondDialog.show();
            secondDialog.setListener(new SecondDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // On confirm, the session is wound down locally: the last paragraph is closed,
                    // the UI reset, recording stopped and the service stopped.
                    if (messages.size() != 0) {
                        SpeakAdapter.SpeakHolder speakHolder = (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(messages.size() - 1);
                        if (speakHolder!=null) {
                            currentBean.setEnd(true);
                            TextView dataView = speakHolder.itemView.findViewById(R.id.data);
                            int start = 0;
                            int end = currentBean.getData().length();
                            SpannableString spannableString = new SpannableString(currentBean.getData());
                            ForegroundColorSpan spanRed = new ForegroundColorSpan(getResources().getColor(R.color.black));
                            spannableString.setSpan(spanRed, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            dataView.setText(spannableString);
                        }
                    }
                    if (secondDialog!=null&&secondDialog.isShowing()){
                        secondDialog.dismiss();
                    }
                    speaking = false;
                    binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_jianghua));
                    binding.button.setText("点我开始讲话");
                    sentenceIndex = 0;
                    charIndex = 0;
                    binding.time.setVisibility(View.GONE);
                    binding.audioView.setVisibility(View.GONE);
                    stopRecording();
                    enableControls();
                    stopService(new Intent(SpeakActivity.this,webSocketService.getClass()));
                    // The record dialog is stopped only while the recording flag is set.
                    if (recording){
                        recordDialog.stopRecording();
                    }
                }
            });
        }
    }
    /**
     * Unlocks settings and both spinners and registers fresh selection listeners that record the
     * chosen positions into speakIndex and listenIndex.
     */
    public final void enableControls(){
        binding.setting.setEnabled(true);
        binding.spinnerSpeak.setEnabled(true);
        binding.spinnerListen.setEnabled(true);
        binding.spinnerSpeak.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                speakIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.spinnerListen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listenIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Locks the language and settings controls during a session; the listeners stay registered but
     * the spinners cannot be changed while disabled.
     */
    public final void disableControls(){
        binding.setting.setEnabled(false);
        binding.spinnerSpeak.setEnabled(false);
        binding.spinnerListen.setEnabled(false);
    }
    /**
     * Builds a new recorder on every call and replaces the earlier one, using the
     * voice-communication source and a timestamped .pcm path under the app's external files
     * directory.
     */
    public final void startRecording() {
        recorder = AudioRecorder.create();
        audioConfig = new AudioRecorder.RecordConfig2(
                MediaRecorder.AudioSource.VOICE_COMMUNICATION, 16000, 16, 2);
        File file = new File(BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath()+ File.separator+"audio"+File.separator+System.currentTimeMillis()+".pcm");
        recorder.setSaveFile(false);
        recorder.setOutputPath(file.getAbsolutePath());
        recorder.setConfig(audioConfig)
                .setMaxDuration(Integer.MAX_VALUE)
                .setInterval(200);
        // The callback must be set before start so that onStart and the first buffers reach the
        // timer and the socket.
        recorder.setStatusListener(recorderCallback);
        recorder.start();
    }
    /**
     * Stops only the recorder stored last; it does nothing when no session has started.
     */
    public final void stopRecording() {
        if (recorder != null) {
            recorder.stop();
        }
    }

    @Override
    public void onDestroy() {
        // The service is stopped even if it never started; stopping a service that is not running
        // has no effect.
        stopService(new Intent(this,webSocketService.getClass()));
        if (recording){
            recordDialog.stopRecording();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 如果按下返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (speaking){
                if (secondDialog!=null&&secondDialog.isShowing()){
                    secondDialog.dismiss();
                }
                secondDialog=new SecondDialog(SpeakActivity.this,"是否退出？");
                secondDialog.show();
                secondDialog.setListener(new SecondDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (secondDialog!=null&&secondDialog.isShowing()){
                            secondDialog.dismiss();
                        }
                        finish();
                    }
                });
            }else {
                finish();
            }

        }
        // Control falls through from the back handling to this switch, which only acts on the
        // volume keys.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC
                        , AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC
                        , AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            default:
                break;
        }
        // Every key, handled or not, is reported as consumed, so none reaches the default key
        // handling.
        return true;
    }

    @Override
    public void onStop() {
        enableControls();
        if (disConnectDialog!=null&&disConnectDialog.isShowing()){
            disConnectDialog.dismiss();
        }
        if (progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        speaking = false;
        binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_jianghua));
        sentenceIndex = 0;
        charIndex = 0;
        binding.button.setText("点我开始讲话");
        binding.time.setVisibility(View.GONE);
        binding.audioView.setVisibility(View.GONE);
        stopRecording();
        stopService(new Intent(this,webSocketService.getClass()));
        if (recording){
            recordDialog.stopRecording();
        }
        super.onStop();
    }
}
