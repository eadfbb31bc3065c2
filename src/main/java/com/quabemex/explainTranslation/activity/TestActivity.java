/*
 * Drives a live listening screen. A frame tap asks the ViewModel for connection data, which is
 * copied into AppUtils before a WebSocket service is started. The service reports back through
 * static LiveData: connection result, pushed text and disconnect. Pushed text builds SpeakNewBean
 * paragraphs in a RecyclerView, where currentSpeak is the entry added last and newParagraph
 * decides whether the next push opens a new entry. Success starts a one-second RxJava timer;
 * failure, disconnect, the stop dialog and onDestroy cancel it and stop the service. Static
 * accessors let the confirm listeners reach this state.
 */
package com.quabemex.explainTranslation.activity;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SpeakAdapter;
import app.audio.BluetoothScoController;
import app.util.AppUtils;
import app.viewmodel.ConnectionViewModel;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.WebSocketReceiveService1;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.GetConnectionBean;
import com.quabemex.explainTranslation.bean.HomeBean;
import com.quabemex.explainTranslation.bean.SpeakNewBean;
import com.quabemex.explainTranslation.databinding.AcTestBinding;
import com.quabemex.explainTranslation.dialog.DisConnectDialog;
import com.quabemex.explainTranslation.dialog.SecondDialog;

import logging.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The layout comes from getLayoutId, and binding is inherited from BaseActivity; every observer
 * and click listener is wired in initViews.
 */
public class TestActivity extends BaseActivity<AcTestBinding> {

    // 标识当前是否正在监听
    public boolean listening = false;

    // WebSocket 服务实例，用于启动和停止该服务
    public WebSocketReceiveService1 socketService;

    // ViewModel，用于获取连接信息
    public ConnectionViewModel viewModel;

    // Loading 对话框，显示加载进度
    public ProgressDialog loadingDialog;

    // 断开连接时停止并释放的 MediaPlayer
    public MediaPlayer player = new MediaPlayer();

    // 标识当前播放状态，例如 true 表示正在播放
    public boolean playing = false;

    // 标识已手动停止播放
    public boolean stopped = false;

    public int count = 0;

    // 二次确认对话框，例如退出确认
    public SecondDialog confirmDialog;

    // 断开连接提示对话框
    public DisConnectDialog disconnectDialog;

    // RecyclerView 适配器，展示语音列表
    public SpeakAdapter adapter;

    // 存放服务推送的 HomeBean 数据集合
    public List<HomeBean> homeBeans = new ArrayList<>();

    // 蓝牙/耳机广播接收器，用于监听有线/无线耳机的插拔状态
    public HeadsetReceiver headsetReceiver;

    // 存放语音条目数据集合，用于 RecyclerView 展示
    public List<SpeakNewBean> speakItems = new ArrayList<>();

    // 当前正在更新的语音条目
    public SpeakNewBean currentSpeak;

    /**
     * Elapsed listening time in milliseconds. It is reset to 0 on connection success and raised by
     * 1000 on each tick; because the first tick fires at once, the display shows one second
     * immediately (elapsedMillis 1000).
     */
    public long elapsedMillis;
    /**
     * Handle of the running timer. Every stop path checks that it is non-null and not yet
     * unsubscribed, so a second stop does nothing.
     */
    public Subscription timerSubscription;

    /**
     * When true, the next pushed text starts a new paragraph. It starts true, is set true on
     * connection success, is consumed by the first push, and is cleared on stop, failure and
     * disconnect.
     */
    public boolean newParagraph = true;

    // 供确认监听器访问的辅助方法
    public static SecondDialog getConfirmDialog(TestActivity activity) {
        return activity.confirmDialog;
    }

    public static SpeakNewBean getCurrentSpeak(TestActivity activity) {
        // Null until the first new-paragraph push; callers check that speakItems is non-empty
        // before using it.
        return activity.currentSpeak;
    }

    public static List<SpeakNewBean> getSpeakItems(TestActivity activity) {
        return activity.speakItems;
    }

    /**
     * Delegates to stopPlayer, which releases and nulls the player; after the first call, later
     * calls only set stopped.
     */
    public static void stopPlayerFor(TestActivity activity) {
        activity.stopPlayer();
    }

    public static Subscription getTimerSubscription(TestActivity activity) {
        return activity.timerSubscription;
    }

    /**
     * The setters return the value they stored; the shown callers ignore it.
     */
    public static boolean setListening(TestActivity activity, boolean listening) {
        activity.listening = listening;
        return listening;
    }

    public static boolean setNewParagraph(TestActivity activity, boolean newParagraph) {
        activity.newParagraph = newParagraph;
        return newParagraph;
    }

    /**
     * The shown callers use only this instance's class, to build start and stop Intents.
     */
    public static WebSocketReceiveService1 getSocketService(TestActivity activity) {
        return activity.socketService;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_test;
    }

    @Override
    public void initViews() {

        // Used only for its logDevices call; no reference is kept.
        BluetoothScoController manager = new BluetoothScoController(this);
        manager.logDevices();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.ACTION_HEADSET_PLUG); // 有线耳机插拔广播
        filter.addAction("android.bluetooth.device.action.ACL_CONNECTED"); // 蓝牙耳机连接
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED"); // 蓝牙耳机断开
        headsetReceiver = new HeadsetReceiver();
        // Paired with the unregisterReceiver call in onDestroy, which runs only when
        // headsetReceiver is non-null.
        registerReceiver(headsetReceiver, filter);
        // Lets LiveData-bound expressions in the layout follow this activity's lifecycle.
        binding.setLifecycleOwner(this);
        //获取ViewModel实例
        viewModel = new ViewModelProvider(this).get(ConnectionViewModel.class);
        //设置标题
        binding.toolbarTitle.setText("我要听");

        //设置工具栏返回按钮图标
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_fanhui));
        //监听工具栏返回按钮点击
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // 设置布局管理器为线性布局，使 RecyclerView 以列表形式展示
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));

        // 初始化 RecyclerView 适配器，绑定数据集合和上下文
        adapter = new SpeakAdapter(speakItems, this);

        // 将适配器设置到 RecyclerView，用于展示每条语音消息
        binding.recycler.setAdapter(adapter);

        // 创建 WebSocket 服务实例，用于启动和停止该服务
        socketService = new WebSocketReceiveService1();

        // A frame tap either connects or asks to disconnect, depending on listening.
        binding.frame.setOnClickListener(this::onFrameClick);

        //监听viewModel内部的error数据，如果有变化，就好执行下列代码
        viewModel.getError().observe(this, new Observer<String>() {

            // 当 ViewModel 的 getError() 返回值发生变化时，会触发 onChanged 方法
            // error：即最新的发生的错误
            @Override
            public void onChanged(String error) {
                // 判断 loadingDialog 是否存在且正在显示
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    // 关闭加载对话框
                    loadingDialog.dismiss();
                }

                // The loading dialog is closed first because it was shown as non-cancelable, so a
                // failed request would otherwise leave it on screen; the error text is shown
                // unchanged.
                Toast.makeText(TestActivity.this, error, Toast.LENGTH_SHORT).show();

            }
        });

        //viewModel配置监听
        //监听ViewModel内部的connectionBean数据，如果有变化，就好执行下面代码
        viewModel.getConnectionResult().observe(this, new Observer<GetConnectionBean>() {

            // connectionBean 连接 Bean，接口返回的连接数据
            @Override
            public void onChanged(GetConnectionBean connectionBean) {
                // Each connection field overwrites a static AppUtils field, replacing values from
                // any earlier connection, and only then is the service started.
                AppUtils.lastResponse = connectionBean.getConnectionAddress();
                AppUtils.targetMode = connectionBean.getP();
                AppUtils.sourceMode = connectionBean.getRid();
                AppUtils.recognitionMode = connectionBean.getUid();
                AppUtils.translatedText = connectionBean.getSign();
                AppUtils.sourceText = connectionBean.getTimestamp();

                // 启动后台服务 WebSocketReceiveService
                // Intent 用于通知系统“我要启动某个组件（例如服务、Activity）”。
                startService(new Intent(TestActivity.this, socketService.getClass()));
            }
        });

        // 监听 WebSocketReceiveService 的数据
        WebSocketReceiveService1.loadingData.observe(this, new Observer<HomeBean>() {
            @Override
            public void onChanged(HomeBean homeBean) {
                // 将服务返回的 HomeBean 添加到列表
                homeBeans.add(homeBean);
            }
        });

        // 监听 WebSocket 服务返回的连接状态结果
        WebSocketReceiveService1.connectedData.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean success) {
                // Both outcomes close the loading dialog first, since the request opened it as
                // non-cancelable.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Entering listening sets newParagraph so the first pushed text opens a fresh
                // entry, and resets elapsedMillis to 0 before the timer starts.
                if (success) {
                    listening = true;
                    newParagraph = true;
                    binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_jieshu));
                    binding.button.setText("点击取消");
                    binding.time.setVisibility(View.VISIBLE);
                    elapsedMillis = 0;
                    startTimer();
                    Toast.makeText(TestActivity.this, "连接成功", Toast.LENGTH_SHORT).show();
                } else {
                    if (disconnectDialog != null && disconnectDialog.isShowing()) {
                        disconnectDialog.dismiss();
                    }
                    // On failure the last entry is closed the same way StopListeningListener does
                    // it: marked ended, and repainted black if its row is on screen.
                    if (speakItems.size() != 0) {
                        currentSpeak.setEnd(true);
                        SpeakAdapter.SpeakHolder holder = (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(speakItems.size() - 1);
                        if (holder != null) {
                            TextView tvData = holder.itemView.findViewById(R.id.data);
                            int start = currentSpeak.getData().length();
                            SpannableString spannableString = new SpannableString(currentSpeak.getData());
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvData.setText(spannableString);
                        }
                    }
                    newParagraph = false;
                    // The timer, icon and service teardown run only if listening was true, so a
                    // failure reported before any successful connection skips them.
                    if (listening) {
                        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
                            timerSubscription.unsubscribe();
                        }
                        binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_bofang));
                        binding.time.setVisibility(View.GONE);
                        listening = false;
                        binding.button.setText("开始监听");
                        // 停止后台服务 WebSocketReceiveService
                        // 会调用服务的 onDestroy()
                        stopService(new Intent(TestActivity.this, socketService.getClass()));
                    }
                    // A fresh DisConnectDialog replaces any earlier one, which was dismissed
                    // above; its listener is attached after show().
                    disconnectDialog = new DisConnectDialog(TestActivity.this);
                    disconnectDialog.show();
                    disconnectDialog.setListener(new DisConnectDialog.DisConnectListener() {
                        @Override
                        public void onReconnect() {
                            if (disconnectDialog != null && disconnectDialog.isShowing()) {
                                disconnectDialog.dismiss();
                            }
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            // Reconnecting repeats the frame-tap connect path: a non-cancelable
                            // loading dialog followed by getConnection with the same arguments.
                            // The result and connection observers above then finish the work.
                            loadingDialog = new ProgressDialog(TestActivity.this);
                            loadingDialog.setMessage("正在加载中");
                            loadingDialog.setCancelable(false);
                            loadingDialog.setCanceledOnTouchOutside(false);
                            loadingDialog.show();
                            viewModel.getConnection(AppUtils.audioPath, "2");
                        }

                        @Override
                        public void cancel() {
                            // Cancel only closes the dialogs and leaves flags and the service as
                            // they are.
                            if (disconnectDialog != null && disconnectDialog.isShowing()) {
                                disconnectDialog.dismiss();
                            }
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
                    Toast.makeText(TestActivity.this, "连接失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // 收到服务端推送的文本，更新语音列表
        WebSocketReceiveService1.playEndData.observe(this, new Observer<HomeBean>() {
            @Override
            public void onChanged(HomeBean homeBean) {
                // Null pushes and pushes whose type is "3" are dropped; any other push must have a
                // non-null type, because equals is called on it.
                if (null == homeBean || homeBean.getType().equals("3")) {
                    return;
                }
                // The pending newParagraph flag is moved onto the push, so a paragraph break can
                // come either from the server's own flag or from the start of a session.
                if (newParagraph) {
                    homeBean.setNewParagraph(true);
                    newParagraph = false;
                }
                if (homeBean.getNewParagraph()) {
                    // 将之前未结束的语音标记为结束并更新 UI
                    if (speakItems.size() != 0 && !(homeBean.getTargetText().startsWith(",") || homeBean.getTargetText().startsWith("，"))) {
                        // If isPunctuation accepts the first character, setData gets only that
                        // character. For example, for "。Next" this call receives "。", and the new
                        // entry below receives "Next".
                        if (homeBean.getTargetText().length() > 0 && AppUtils.isPunctuation(homeBean.getTargetText().substring(0, 1))) {
                            currentSpeak.setData(homeBean.getTargetText().substring(0, 1));
                        }
                        currentSpeak.setEnd(true);
                        if (speakItems.size() != 0) {
                            SpeakAdapter.SpeakHolder holder = (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(speakItems.size() - 1);
                            if (holder != null) {
                                TextView tvData = holder.itemView.findViewById(R.id.data);
                                int start = currentSpeak.getData().length();
                                SpannableString spannableString = new SpannableString(currentSpeak.getData());
                                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tvData.setText(spannableString);
                            }
                        }
                    }
                    // The new entry starts unfinished and takes the push's paragraph title. Its
                    // play position is the full data length, for example 4 for "Next".
                    currentSpeak = new SpeakNewBean();
                    currentSpeak.setEnd(false);
                    currentSpeak.setTime(homeBean.getParagraphTitle());
                    if (homeBean.getTargetText().length() > 0 && AppUtils.isPunctuation(homeBean.getTargetText().substring(0, 1))) {
                        currentSpeak.setData(homeBean.getTargetText().substring(1));
                    } else {
                        currentSpeak.setData(homeBean.getTargetText());
                    }
                    currentSpeak.setPlayPosition(currentSpeak.getData().length());
                    speakItems.add(currentSpeak);
                    // The row is inserted at the last index, the same index that the holder lookup
                    // and the delayed scroll use.
                    adapter.notifyItemInserted(speakItems.size() - 1);
                    SpeakAdapter.SpeakHolder holder = (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(speakItems.size() - 1);
                    if (holder != null) {
                        TextView tvData = holder.itemView.findViewById(R.id.data);
                        int start = currentSpeak.getData().length();
                        SpannableString spannableString = new SpannableString(currentSpeak.getData());
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvData.setText(spannableString);
                    }
                    // The scroll is posted 500 ms later on a Handler bound to the calling (main)
                    // thread's looper, and it rechecks that the list is non-empty when it runs.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (speakItems.size() != 0) {
                                binding.recycler.smoothScrollToPosition(speakItems.size() - 1);
                            }
                        }
                    }, 500);
                } else {
                    // A push without a paragraph break extends currentSpeak, so this branch relies
                    // on an earlier new-paragraph push having created it.
                    currentSpeak.setEnd(false);
                    SpeakAdapter.SpeakHolder holder = (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(speakItems.size() - 1);
                    if (holder != null) {
                        TextView tvData = holder.itemView.findViewById(R.id.data);
                        // start is the length before the new text, so the black span covers only
                        // the old text and the appended text gets no span. For example, old
                        // "Hello" (5) plus " world" gives a span over 0..5.
                        int start = currentSpeak.getData().length();
                        // The play position changes only when a holder is available; the text is
                        // stored either way.
                        currentSpeak.setPlayPosition(start);
                        SpannableString spannableString = new SpannableString(currentSpeak.getData());
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvData.setText(spannableString);
                        tvData.append(homeBean.getTargetText());
                    }
                    // The bean is updated after the view, and whether or not a holder was found.
                    currentSpeak.setData(homeBean.getTargetText());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (speakItems.size() != 0) {
                                binding.recycler.smoothScrollToPosition(speakItems.size() - 1);
                            }
                        }
                    }, 500);
                }
            }
        });
        //监听服务是否断开连接
        WebSocketReceiveService1.disconnectData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // A server disconnect runs the full stop teardown without checking listening,
                // unlike the failure path, and then offers a reconnect.
                if (speakItems.size() != 0) {
                    currentSpeak.setEnd(true);
                    SpeakAdapter.SpeakHolder holder = (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(speakItems.size() - 1);
                    if (holder != null) {
                        TextView tvData = holder.itemView.findViewById(R.id.data);
                        int start = currentSpeak.getData().length();
                        SpannableString spannableString = new SpannableString(currentSpeak.getData());
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvData.setText(spannableString);
                    }
                }
                if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
                    timerSubscription.unsubscribe();
                }
                binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_bofang));
                binding.time.setVisibility(View.GONE);
                listening = false;
                newParagraph = false;
                binding.button.setText("开始监听");
                // The service is stopped before the reconnect dialog appears, so reconnecting
                // always goes through a new connection request.
                stopService(new Intent(TestActivity.this, socketService.getClass()));
                if (disconnectDialog != null && disconnectDialog.isShowing()) {
                    disconnectDialog.dismiss();
                }
                disconnectDialog = new DisConnectDialog(TestActivity.this);
                disconnectDialog.show();
                disconnectDialog.setListener(new DisConnectDialog.DisConnectListener() {
                    @Override
                    public void onReconnect() {
                        //3、关闭断开连接对话框
                        if (disconnectDialog != null && disconnectDialog.isShowing()) {
                            disconnectDialog.dismiss();
                        }
                        //1、判断加载对话框是否已经存在
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            //4、关闭已经存在的加载对话框
                            loadingDialog.dismiss();
                        }
                        loadingDialog = new ProgressDialog(TestActivity.this);
                        loadingDialog.setMessage("正在加载中");
                        loadingDialog.setCancelable(false);
                        loadingDialog.setCanceledOnTouchOutside(false);
                        loadingDialog.show();
                        viewModel.getConnection(AppUtils.audioPath, "2");
                    }

                    @Override
                    public void cancel() {
                        if (disconnectDialog != null && disconnectDialog.isShowing()) {
                            disconnectDialog.dismiss();
                        }
                        //1、判断加载对话框是否已经存在
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            //4、关闭已经存在的加载对话框
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
        });

    }

    /**
     * 页面销毁
     */
    @Override
    public void onDestroy() {
        // 停止后台服务 WebSocketReceiveService
        // 会调用服务的 onDestroy()
        stopService(new Intent(TestActivity.this, socketService.getClass()));
        // 注销耳机广播接收器
        if (headsetReceiver != null) {
            // The receiver is unregistered before the timer and player are released;
            // super.onDestroy runs last.
            unregisterReceiver(headsetReceiver);
        }
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        // player is already null if stopPlayer ran earlier, which is why it is checked here.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    /**
     * 当用户按下键盘按键时被调用
     *
     * @param keyCode 被按下的物理按键的键码，例如：
     *                KeyEvent.KEYCODE_BACK → 返回键（Back）
     *                KeyEvent.KEYCODE_MENU → 菜单键
     *                KeyEvent.KEYCODE_HOME → Home 键（不能拦截）
     *                KeyEvent.KEYCODE_VOLUME_UP → 音量加
     *                KeyEvent.KEYCODE_VOLUME_DOWN → 音量减
     * @param event，关键事件对象
     *               KeyEvent 是 Android 系统对“用户动作”的描述对象，主要包含：
     *               仔细 1. 按键信息（最重要）
     *               keyCode     // 按键码，例如返回键、音量键
     *               action      // 动作类型：按下（DOWN）或抬起（UP）
     *               repeatCount // 长按时重复次数
     *               <p>
     *               仔细 2. 时间戳
     *               event.getEventTime() // 事件发生时间
     *               event.getDownTime()  // 按下时间
     *               <p>
     *               仔细 3. 设备信息
     *               event.getDevice()    // 触发按键的设备（如耳机、键盘）
     *               event.getDeviceId()  // 设备 ID
     *               <p>
     *               仔细 4. 修饰键信息
     *               event.getMetaState() // 是否同时按下 Ctrl、Alt、Shift 等键
     *               事件来源
     *               按键事件可以来自：
     *               硬件按键（音量、返回、电源、耳机线控）
     *               蓝牙耳机按键
     *               外接键盘
     *               模拟事件（测试工具、Monkey）
     *               Android 会统一封装成 KeyEvent 再分发给 Activity/View。
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While listening, back opens a one-off confirm dialog that dismisses itself and finishes;
        // otherwise the activity finishes at once. In both cases execution falls through to the
        // volume switch.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (listening) {
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                confirmDialog = new SecondDialog(TestActivity.this, "是否退出？");
                confirmDialog.show();
                confirmDialog.setListener(new SecondDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (confirmDialog != null && confirmDialog.isShowing()) {
                            confirmDialog.dismiss();
                        }
                        finish();
                    }
                });
            } else {
                finish();
            }
        }
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Volume keys always adjust STREAM_MUSIC with the system volume bar shown. Any other key
        // leaves the switch and is also consumed by the final return true, so no key reaches the
        // default onKeyDown.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // 这段代码的作用是：手动调节手机媒体音量（KEYCODE_VOLUME_UP），并显示系统音量 UI。
                audioManager.adjustStreamVolume(
                        // 调节音量的“对象”，STREAM_MUSIC 是媒体音量流
                        AudioManager.STREAM_MUSIC,
                        // 音量调节方向，AudioManager.ADJUST_RAISE → 加大音量
                        AudioManager.ADJUST_RAISE,
                        // flags：控制效果或UI，FLAG_SHOW_UI：显示系统音量条，让用户能看到音量变化
                        AudioManager.FLAG_SHOW_UI);
                // 事件已处理，不继续向下分发
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
        }
        // 告诉系统：这个事件我已处理，不要再往下传。
        return true;
    }

    /**
     * 启动计时器，每秒更新一次当前时间显示。
     * 功能说明：
     *  - 每秒调用 updateTime() 更新 elapsedMillis 并刷新 UI。
     *  - timerSubscription 保存订阅，用于在停止时取消。
     */
    public final void startTimer() {
        // 首次立即触发，之后每 1000 毫秒触发一次
        timerSubscription = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    // The emitted count (0, 1, 2 …) is ignored, and time is kept by counting ticks
                    // in elapsedMillis. After a reset to 0, the nth tick shows n seconds; for
                    // example, the 61st tick shows 61000 ms.
                    @Override
                    public void onNext(Object o) {
                        // 调用方法更新 elapsedMillis 数值，然后刷新 UI
                        updateTime((Long) o);
                    }

                    // This runs on the main thread because of observeOn, which allows it to touch
                    // binding.time.
                    private void updateTime(Long elapsedSeconds) {
                        // 每次回调把 elapsedMillis 增加 1000 毫秒（即 1 秒）
                        elapsedMillis += 1000L;
                        // 将已计时的毫秒数格式化为显示文本
                        String timeStr = AppUtils.formatClock(elapsedMillis);
                        // 在 UI 上更新时间显示
                        binding.time.setText(timeStr);
                    }
                });
    }

    /**
     * 停止播放并释放 MediaPlayer 资源
     */
    public final void stopPlayer() {
        // 标记当前已手动停止播放
        stopped = true;

        // After release the reference becomes null, so a repeat call skips this block and only
        // sets stopped.
        if (player != null) {
            // 停止当前正在播放的音频
            player.stop();

            // 更新播放状态为未播放
            playing = false;

            // 释放 MediaPlayer 占用的资源（硬件资源、缓冲等）
            player.release();

            // 将引用置为 null，方便垃圾回收
            player = null;
        }
    }

    /**
     * 处理自定义工具栏按钮的点击
     *
     * @param view 工具栏上的返回按钮
     */
    private void onNavigationClick(View view) {
        // Toolbar back mirrors the back key: while listening it asks for confirmation through
        // ExitConfirmListener, and otherwise it finishes immediately.
        if (listening) {
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
            confirmDialog = new SecondDialog(TestActivity.this, "是否退出?");
            confirmDialog.show();
            confirmDialog.setListener(new ExitConfirmListener(this));
        } else {
            finish();
        }
    }

    /**
     * 处理框架布局的点击事件。
     *
     * @param view 被点击的视图
     */
    private void onFrameClick(View view) {
        // Rapid repeated taps are dropped before any dialog or request is created.
        if (AppUtils.isRapidClick()) {
            return;
        }
        // 如果当前未处于监听状态，则尝试建立连接
        if (!listening) {
            // 判断加载对话框是否已经存在，避免重复显示
            if (loadingDialog != null && loadingDialog.isShowing()) {
                // 关闭已经存在的加载对话框
                loadingDialog.dismiss();
            }

            // 创建新的 ProgressDialog 显示加载提示
            loadingDialog = new ProgressDialog(TestActivity.this);
            loadingDialog.setMessage("正在加载中");
            // 设置对话框不可通过返回键取消
            loadingDialog.setCancelable(false);
            // 设置对话框不可通过点击外部区域取消
            loadingDialog.setCanceledOnTouchOutside(false);
            // 显示加载对话框
            loadingDialog.show();

            // 调用 ViewModel 的 getConnection 方法，发起连接请求
            viewModel.getConnection(AppUtils.audioPath, "2");
        }
        // 如果当前已经在监听，则尝试断开连接
        else {
            // 判断确认对话框是否已经存在
            if (confirmDialog != null && confirmDialog.isShowing()) {
                // 关闭已经存在的确认对话框
                confirmDialog.dismiss();
            }

            // 创建新的确认对话框，提示用户是否断开连接
            confirmDialog = new SecondDialog(TestActivity.this, "是否断开连接？");
            // The dialog is shown before its listener is attached; confirming runs
            // StopListeningListener on this activity.
            confirmDialog.show();

            // 设置确认对话框点击“确认”后的监听器
            confirmDialog.setListener(new StopListeningListener(this));
        }
    }

    /**
     * HeadsetReceiver 是一个 BroadcastReceiver，用于监听耳机（有线/蓝牙）插拔状态。
     * 功能说明：
     *  - 监听有线耳机插入/拔出广播（ACTION_HEADSET_PLUG）
     *  - 监听蓝牙耳机连接（ACL_CONNECTED）
     *  - 监听蓝牙耳机断开（ACL_DISCONNECTED）
     */
    public class HeadsetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 获取系统广播传入的 Action，用于判断事件类型
            String action = intent.getAction();

            // 获取蓝牙设备对象（仅蓝牙事件会携带）
            BluetoothDevice device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");

            // 1. 判断是否为有线耳机插拔事件
            if (AudioManager.ACTION_HEADSET_PLUG.equals(action)) {

                // 当前耳机状态（0 = 拔出，1 = 插入）
                int state = intent.getIntExtra("state", -1);

                // state is -1 when the extra is missing, which falls into the default branch.
                switch (state) {
                    case 1:
                        System.out.println("Earphones plugged in"); // 控制台提示耳机已插入
                        DebugLog.log("devlog", "耳机已插入");         // 日志提示
                        break;

                    case 0:
                        System.out.println("Earphones unplugged"); // 控制台提示耳机已拔出
                        DebugLog.log("devlog", "耳机已拔出");        // 日志提示
                        break;

                    default:
                        System.out.println("Unknown headset state"); // 无法识别的状态
                        DebugLog.log("devlog", "耳机未知");
                        break;
                }

            }

            // 2. 判断是否为蓝牙耳机连接事件
            else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                // 打印已连接的蓝牙设备名称
                System.out.println("Bluetooth device connected: " + device.getName());
                // Each event is written both to standard output and to the devlog tag; for ACL
                // events, device comes from the extra read above.
                DebugLog.log("devlog", "蓝牙耳机连接 ： " + device.getName());
            }

            // 3. 判断是否为蓝牙耳机断开事件
            else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                // 打印已断开的蓝牙设备名称
                System.out.println("Bluetooth device disconnected: " + device.getName());
                DebugLog.log("devlog", "蓝牙耳机断开 ： " + device.getName());
            }
        }
    }

    // 退出确认：关闭对话框并结束页面
    public class ExitConfirmListener implements SecondDialog.ConfirmListener {
        /**
         * The activity to dismiss the dialog for and finish. It is passed as this, so it is the
         * same instance the inner class already encloses.
         */
        public final TestActivity owner;

        public ExitConfirmListener(TestActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onConfirm() {
            // 1. 如果确认对话框存在且正在显示，则关闭它，避免界面残留弹窗
            if (TestActivity.getConfirmDialog(owner) != null && TestActivity.getConfirmDialog(owner).isShowing()) {
                // The dialog is dismissed before finish so that no open dialog remains when the
                // activity ends.
                TestActivity.getConfirmDialog(owner).dismiss();
            }

            // 2. 将当前活动的 TestActivity 实例退出
            owner.finish();
        }
    }
}
