/*
 * Runs a live talk room. It asks RoomViewModel for a balance check on the room, starts
 * BusinessTalkService with the stream url that comes back, and once the service reports a
 * connection it records the microphone and streams the audio through that service. Results come
 * back as LiveData events on BusinessTalkService (connected, disconnect, history, response), and
 * these drive the message list, the user strip, the session clock and a set of dialogs. The
 * boolean extra "level" chooses between the end-room flow and simply leaving. Shared state lives
 * in isTalking, speechPaused, resumeOnConnect and the timer fields, plus static fields on AppUtils
 * that other screens read or fill.
 */
package com.quabemex.explainTranslation.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.MessageAdapter;
import adapter.UserAdapter;
import navigation.ActivityNavigator;
import recorder.AudioRecorder;
import recorder.RecordStatusListener;
import app.util.ActivityStack;
import app.util.AppUtils;
import app.viewmodel.RoomViewModel;

import com.quabemex.explainTranslation.BusinessTalkService;
import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.BusinessTalkResponseBean;
import com.quabemex.explainTranslation.bean.CloseRoomBean;
import com.quabemex.explainTranslation.bean.TalkStartCheckBean;
import com.quabemex.explainTranslation.bean.TalkStartCheckRequestBean;
import com.quabemex.explainTranslation.databinding.AcBusinessTalkBinding;
import com.quabemex.explainTranslation.dialog.BalanceInsufficientNewDialog;
import com.quabemex.explainTranslation.dialog.BalanceInsufficientScanDialog;
import com.quabemex.explainTranslation.dialog.BusinessConnectErrorDialog;
import com.quabemex.explainTranslation.dialog.BusinessErrorDialog;
import com.quabemex.explainTranslation.dialog.EndBusinessDialog;
import com.quabemex.explainTranslation.dialog.EndDialog;
import com.quabemex.explainTranslation.dialog.EndHintDialog;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * 商务对话
 */

public class BusinessTalkActivity extends BaseActivity<AcBusinessTalkBinding> {
    /**
     * Backing list for MessageAdapter, shared by reference. Every mutation below is followed by
     * notifyDataSetChanged, and new entries are appended so the newest message is the last index.
     */
    public List<BusinessTalkResponseBean> messages = new ArrayList<>();
    public MessageAdapter messageAdapter;
    public UserAdapter userAdapter;
    /**
     * Backing list for UserAdapter. On each userChange event, and on onRestart when AppUtils holds
     * a pending response, it is cleared and refilled in full.
     */
    public List<BusinessTalkResponseBean.SendMsgUserChangeDTO> users = new ArrayList<>();
    /**
     * Spinner shown while a network request or connection attempt is pending. It is dismissed by
     * the error, close-room and connected observers, and by the insufficient-balance branch.
     */
    public NetworkRequestDialog requestDialog;
    public BalanceInsufficientNewDialog balanceNewDialog;
    public BalanceInsufficientScanDialog balanceScanDialog;
    public BusinessConnectErrorDialog connectErrorDialog;
    public BusinessErrorDialog businessErrorDialog;
    public EndDialog endDialog;
    public EndHintDialog endHintDialog;
    public RoomViewModel viewModel;
    /**
     * Read from the launch extras and sent as the room code in every balance check.
     */
    public String roomId;
    /**
     * Set true only when the service reports a connection or when speech resumes from a pause.
     * Every teardown path clears it. It decides whether list taps play audio and whether the back
     * key asks for confirmation.
     */
    public boolean isTalking = false;
    /**
     * A pause leaves isTalking true, so toggleSpeech can tell a paused session from an idle one.
     */
    public boolean speechPaused = false;  // true=说话已暂停
    public int retryCount = 0;
    /**
     * Taken from each balance-check result.
     */
    public String roomCode;
    public BusinessTalkService talkService;
    public AudioRecorder audioRecorder;
    public AudioRecorder.RecordConfig recordConfig;
    /**
     * Held so that startTimer, the teardown paths and onDestroy can cancel the running ticker
     * before it touches the views again.
     */
    public Subscription timerSubscription; // 用于取消定时器
    /**
     * startTimer never resets this value, so a resumed session keeps counting. The
     * connection-closed, disconnect, closeRoom and onDestroy paths set it back to zero.
     */
    public long elapsedMillis; // 用于计算已经过去的时间
    /**
     * While true, a connection that reports false makes the screen re-run the balance check
     * without asking. The first successful connection clears it, and after that a false report
     * shows the connect-error dialog instead.
     */
    public boolean resumeOnConnect = true;  // 首次连接成功前断开时自动重新检查并连接
    /**
     * Set just before the recharge screen is opened. onRestart reads it once and clears it.
     */
    public boolean reopenPending = false;  // onRestart 内使用：返回页面时是否需要重连

    /**
     * Sets up the immersive status and navigation bar colours and dark-font mode in the same call
     * that supplies the layout id.
     */
    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.listener_bgc).statusBarDarkFont(true).navigationBarColor(R.color.listener_bgc).autoDarkModeEnable(true, 0.2f).keyboardEnable(true).init();
        return R.layout.ac_business_talk;
    }

    /**
     * Wires the whole screen: it reads the extras, attaches the two adapters, registers click
     * handlers and every ViewModel and service observer, and starts the first balance check when
     * the record permission is already granted.
     */
    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(RoomViewModel.class);
        talkService = new BusinessTalkService();
        // Requires the launching intent to carry extras. Without them getExtras() returns null and
        // this line throws.
        roomId = getIntent().getExtras().getString("roomId");
        boolean level = getIntent().getExtras().getBoolean("level");   //是否是管理员
        // recycler1 is the vertical message list; recycler is the horizontal user strip.
        binding.recycler1.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MessageAdapter(this, messages);
        binding.recycler1.setAdapter(messageAdapter);
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_back_white));
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        userAdapter = new UserAdapter(this, users);
        binding.recycler.setAdapter(userAdapter);

        // Both branches behave the same way: an activity launched with level true always gets the
        // end-hint dialog, whether or not a session is live, and any other user just finishes.
        binding.toolbar.setNavigationOnClickListener(view -> {
            // 在这里处理返回按钮点击事件
            if (isTalking) {
                if (level) {
                    if (endHintDialog != null && endHintDialog.isShowing()) {
                        endHintDialog.dismiss();
                    }
                    // Any earlier hint dialog is dismissed first, so repeated taps leave only one
                    // on screen.
                    endHintDialog = new EndHintDialog(this);
                    endHintDialog.show();
                    // onConfirm tears down the local session (service, recorder, clock, icon) and
                    // then asks the server to close the room; the getCloseRoom observer finishes
                    // the activity once the reply arrives. onDismiss finishes at once and does not
                    // close the room.
                    endHintDialog.setListener(new EndHintDialog.EndHintListener() {
                        @Override
                        public void onConfirm() {
                            // 结束会话
                            stopService(new Intent(BusinessTalkActivity.this, talkService.getClass()));
                            enableLayout();
                            isTalking = false;
                            stopRecording();
                            binding.time.setText("00:00:00");
                            binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
                            if (requestDialog != null && requestDialog.isShowing()) {
                                requestDialog.dismiss();
                            }
                            requestDialog = new NetworkRequestDialog(BusinessTalkActivity.this);
                            requestDialog.show();
                            viewModel.requestCloseRoom(BusinessTalkActivity.this);
                        }

                        @Override
                        public void onDismiss() {
                            if (endHintDialog != null && endHintDialog.isShowing()) {
                                endHintDialog.dismiss();
                            }
                            //关闭当前页面
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            } else {
                if (level) {
                    if (endHintDialog != null && endHintDialog.isShowing()) {
                        endHintDialog.dismiss();
                    }
                    endHintDialog = new EndHintDialog(this);
                    endHintDialog.show();
                    endHintDialog.setListener(new EndHintDialog.EndHintListener() {
                        @Override
                        public void onConfirm() {
                            // 结束当前进行状态

                            stopService(new Intent(BusinessTalkActivity.this, talkService.getClass()));
                            enableLayout();
                            isTalking = false;
                            stopRecording();
                            binding.time.setText("00:00:00");
                            binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
                            if (requestDialog != null && requestDialog.isShowing()) {
                                requestDialog.dismiss();
                            }
                            requestDialog = new NetworkRequestDialog(BusinessTalkActivity.this);
                            requestDialog.show();
                            viewModel.requestCloseRoom(BusinessTalkActivity.this);
                        }

                        @Override
                        public void onDismiss() {
                            if (endHintDialog != null && endHintDialog.isShowing()) {
                                endHintDialog.dismiss();
                            }
                            //关闭当前页面
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }
        });
        // The right-hand button reads "end" for level users and "leave" for the others, and
        // handleEndTalkClick branches on the same flag.
        if (level) {
            binding.textR.setText(getResources().getString(R.string.initiate_meeting_but_end));
        } else {
            binding.textR.setText(getResources().getString(R.string.initiate_meeting_but_leave));
        }

        // A tap replays a message's audio only when no session is live and nothing is already
        // playing. While talking, a toast is shown instead.
        messageAdapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 处理RecyclerView项点击事件
                if (!isTalking) {
                    if (!isPlayingAudio) {
                        // 播放听到的信息
                        playBase64Audio(messages.get(position).getAudioData());
                    }
                } else {
                    Toast.makeText(BusinessTalkActivity.this, getResources().getString(R.string.stop_play), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.headLayout.setOnClickListener(v -> {
            // 跳转分享页面
            openInviteActivity(v);
        });

        // Any ViewModel error dismisses the spinner, so a failed check or close request does not
        // leave it on screen.
        viewModel.getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorMessage) {
                if (requestDialog != null && requestDialog.isShowing()) {
                    requestDialog.dismiss();
                }
                Toast.makeText(BusinessTalkActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });

        // Login expiry finishes every activity in ActivityStack, then opens SplashActivity and
        // closes this one.
        viewModel.getLoginExpired().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String expired) {
                // 处理登录过期（如跳转到登录页面）
                Toast.makeText(BusinessTalkActivity.this, getResources().getString(R.string.login_failure), Toast.LENGTH_SHORT).show();
                ActivityStack.getInstance().finishAll();
                ActivityNavigator.start(BusinessTalkActivity.this, SplashActivity.class);
                finish();
            }
        });
        binding.textR.setOnClickListener(v -> {
            // 点击按钮
            handleEndTalkClick(level, v);
        });

        // A successful close-room reply dismisses every dialog that the end flows may have left
        // open, then finishes.
        viewModel.getCloseRoom().observe(this, new Observer<CloseRoomBean>() {
            @Override
            public void onChanged(CloseRoomBean ls) {
                if (endHintDialog != null && endHintDialog.isShowing()) {
                    endHintDialog.dismiss();
                }
                if (requestDialog != null && requestDialog.isShowing()) {
                    requestDialog.dismiss();
                }
                if (endBusinessDialog != null && endBusinessDialog.isShowing()) {
                    endBusinessDialog.dismiss();
                }
                if (endDialog != null && endDialog.isShowing()) {
                    endDialog.dismiss();
                }
                finish();
            }
        });
        // layout_2 stays enabled while idle or paused and is disabled while speaking.
        enableLayout();
        binding.frame.setOnClickListener(v -> {
            //点击开始对话或者暂停对话
            toggleSpeech(level, v);
        });

        // Without the record permission, a request is made with code 100 and the start continues
        // in onRequestPermissionsResult. Otherwise the balance check is sent right away.
        if (!AppUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            // 没有权限，动态申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 100);
        } else {
            //有权限
            if (!isTalking) {
                // The player is released before a session starts; playBase64Audio detects a
                // released player and builds a new one.
                if (mediaPlayer != null) {
                    mediaPlayer.release();  //释放播放器
                    isPlayingAudio = false;
                }
                //检查余额
                if (requestDialog != null && requestDialog.isShowing()) {
                    requestDialog.dismiss();
                }
                requestDialog = new NetworkRequestDialog(this);
                requestDialog.show();
                // The result arrives in the getTalkStartCheck observer, and the spinner stays up
                // until the service reports a connection.
                TalkStartCheckBean bean = new TalkStartCheckBean();
                bean.setRoomCode(roomId);
                viewModel.requestTalkStartCheck(this, bean);
            } else {
                //结束会话
                enableLayout();
                isTalking = false;
                stopService(new Intent(BusinessTalkActivity.this, talkService.getClass()));
                stopRecording();
                binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
            }

        }
        // Handles each balance-check result. With enough balance it starts the talk service on the
        // returned stream url. Without it, the spinner is dismissed and a dialog that depends on
        // level is shown.
        viewModel.getTalkStartCheck().observe(this, new Observer<TalkStartCheckRequestBean>() {
            @Override
            public void onChanged(TalkStartCheckRequestBean bean) {
                roomCode = bean.getRoomCode();
                if (bean.isIsBalanceEnough()) {
                    //余额充足
                    Intent intent = new Intent(BusinessTalkActivity.this, talkService.getClass());
                    // A service still running from an earlier attempt is stopped first, so the
                    // start below carries the fresh url.
                    if (AppUtils.isServiceRunning(BusinessTalkActivity.this, talkService.getClass())) {
                        stopService(intent);
                    }
                    // Clearing the pause here means a reconnect always starts in the speaking
                    // state.
                    speechPaused = false;   // 首次开始或继续，清除暂停标志

                    intent.putExtra("url", bean.getStreamUrl());

                    // From API 26 a foreground start is used, and the platform then expects the
                    // service to call startForeground shortly after it starts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // 8.0及以上使用startForegroundService方法
                        startForegroundService(intent);
                    } else {
                        // 8.0以下使用startService方法
                        startService(intent);
                    }
                } else {
                    //余额不足
                    if (requestDialog != null && requestDialog.isShowing()) {
                        requestDialog.dismiss();
                    }
                    // Level users get a dialog that offers a recharge. Other users get one whose
                    // only action is to leave.
                    if (level) {
                        //提示余额不足 充值  取消 结束本次对话
                        if (balanceNewDialog != null && balanceNewDialog.isShowing()) {
                            balanceNewDialog.dismiss();
                        }
                        balanceNewDialog = new BalanceInsufficientNewDialog(BusinessTalkActivity.this);
                        balanceNewDialog.show();
                        balanceNewDialog.setCallback(new BalanceInsufficientNewDialog.BalanceInsufficientNewListener() {
                            @Override
                            public void onSure() {
                                if (balanceNewDialog != null && balanceNewDialog.isShowing()) {
                                    balanceNewDialog.dismiss();
                                }
                                //跳转充值页面
                                reopenPending = true;
                                AppUtils.networkReady = true;
                                ActivityNavigator.start(BusinessTalkActivity.this, MainHomeActivity.class);
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                if (balanceNewDialog != null && balanceNewDialog.isShowing()) {
                                    balanceNewDialog.dismiss();
                                }
                                finish();
                            }
                        });
                    } else {
                        //提示余额不足 结束本次对话
                        if (balanceScanDialog != null && balanceScanDialog.isShowing()) {
                            balanceScanDialog.dismiss();
                        }
                        balanceScanDialog = new BalanceInsufficientScanDialog(BusinessTalkActivity.this);
                        balanceScanDialog.show();
                        balanceScanDialog.setCallback(new BalanceInsufficientScanDialog.BalanceInsufficientScanListener() {
                            @Override
                            public void onCancel() {
                                if (balanceScanDialog != null && balanceScanDialog.isShowing()) {
                                    balanceScanDialog.dismiss();
                                }
                                finish();
                            }
                        });
                    }
                }
            }
        });

        // Auto-play is switched back on each time the screen is built, and the speaker icon is set
        // to match. toggleAudioMute flips the same static flag.
        AppUtils.autoPlay = true;
        binding.imageAudio.setImageDrawable(getDrawable(R.mipmap.icon_listener_audio));
        binding.audio.setOnClickListener(v -> {
            // 播放/不播放
            toggleAudioMute(v);
        });

        //连接成功监听
        BusinessTalkService.connectedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Fires for both outcomes of a connection attempt, so the spinner is dismissed
                // first in either case.
                if (requestDialog != null && requestDialog.isShowing()) {
                    requestDialog.dismiss();
                }
                // On success the first-connect flag is cleared, so later drops show the error
                // dialog. The layout is locked, then the clock and the recorder start; the
                // recorder streams audio through recordCallback.
                if (aBoolean) {
                    resumeOnConnect = false;
                    //连接成功
                    binding.textR.setVisibility(View.VISIBLE);
                    if (level) {
                        binding.textR.setText(getResources().getString(R.string.initiate_meeting_but_end));
                    } else {
                        binding.textR.setText(getResources().getString(R.string.initiate_meeting_but_leave));
                    }
                    disableLayout();
                    isTalking = true;
                    binding.image.setImageDrawable(getDrawable(R.mipmap.icon_stop));
                    //计时器
                    startTimer();
                    startRecording();
                } else {
                    // 连接关闭
                    binding.buttonLinear.setText("");
                    enableLayout();
                    isTalking = false;
                    // 如果定时器正在运行，则取消它
                    elapsedMillis = 0;
                    if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
                        timerSubscription.unsubscribe();
                    }
                    binding.time.setText("00:00:00");
                    binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
                    stopRecording();
                    stopService(new Intent(BusinessTalkActivity.this, talkService.getClass()));
                    // Before the first success, the screen quietly re-runs the balance check.
                    // After it, the user chooses between exit and reconnect.
                    if (resumeOnConnect) {
                        if (!AppUtils.hasPermission(BusinessTalkActivity.this, Manifest.permission.RECORD_AUDIO)) {
                            // 没有权限，动态申请权限
                            ActivityCompat.requestPermissions(BusinessTalkActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 100);
                        } else {
                            //有权限
                            if (!isTalking) {
                                if (mediaPlayer != null) {
                                    mediaPlayer.release();  //释放播放器
                                    isPlayingAudio = false;
                                }
                                //检查余额
                                if (requestDialog != null && requestDialog.isShowing()) {
                                    requestDialog.dismiss();
                                }
                                requestDialog = new NetworkRequestDialog(BusinessTalkActivity.this);
                                requestDialog.show();
                                TalkStartCheckBean bean = new TalkStartCheckBean();
                                bean.setRoomCode(roomId);
                                viewModel.requestTalkStartCheck(BusinessTalkActivity.this, bean);
                            } else {
                                //结束会话
                                enableLayout();
                                isTalking = false;
                                stopService(new Intent(BusinessTalkActivity.this, talkService.getClass()));
                                stopRecording();
                                binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
                            }

                        }
                    } else {
                        if (connectErrorDialog != null && connectErrorDialog.isShowing()) {
                            connectErrorDialog.dismiss();
                        }
                        connectErrorDialog = new BusinessConnectErrorDialog(BusinessTalkActivity.this);
                        connectErrorDialog.show();
                        connectErrorDialog.setCallback(new BusinessConnectErrorDialog.BusinessConnectErrorListener() {
                            @Override
                            public void onExit() {
                                if (connectErrorDialog != null && connectErrorDialog.isShowing()) {
                                    connectErrorDialog.dismiss();
                                }
                                //关闭当前页面
                                finish();
                            }

                            @Override
                            public void onReconnect() {
                                if (connectErrorDialog != null && connectErrorDialog.isShowing()) {
                                    connectErrorDialog.dismiss();
                                }
                                //重连
                                if (mediaPlayer != null) {
                                    mediaPlayer.release();  //释放播放器
                                    isPlayingAudio = false;
                                }
                                //检查余额
                                if (requestDialog != null && requestDialog.isShowing()) {
                                    requestDialog.dismiss();
                                }
                                requestDialog = new NetworkRequestDialog(BusinessTalkActivity.this);
                                requestDialog.show();
                                TalkStartCheckBean bean = new TalkStartCheckBean();
                                bean.setRoomCode(roomId);
                                viewModel.requestTalkStartCheck(BusinessTalkActivity.this, bean);
                            }
                        });
                    }

                }
            }
        });

        //连接失败
        BusinessTalkService.disconnectEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                // 连接关闭
                binding.buttonLinear.setText("");
                // Unlike a false connectedEvent, a disconnect always ends in the connect-error
                // dialog, whatever the state of resumeOnConnect.
                enableLayout();
                isTalking = false;
                if (requestDialog != null && requestDialog.isShowing()) {
                    requestDialog.dismiss();
                }
                // 如果定时器正在运行，则取消它
                elapsedMillis = 0;
                if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
                    timerSubscription.unsubscribe();
                }
                binding.time.setText("00:00:00");
                binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
                stopRecording();
                stopService(new Intent(BusinessTalkActivity.this, talkService.getClass()));
                if (connectErrorDialog != null && connectErrorDialog.isShowing()) {
                    connectErrorDialog.dismiss();
                }
                connectErrorDialog = new BusinessConnectErrorDialog(BusinessTalkActivity.this);
                connectErrorDialog.show();
                connectErrorDialog.setCallback(new BusinessConnectErrorDialog.BusinessConnectErrorListener() {
                    @Override
                    public void onExit() {
                        if (connectErrorDialog != null && connectErrorDialog.isShowing()) {
                            connectErrorDialog.dismiss();
                        }
                        //关闭当前页面
                        finish();
                    }

                    @Override
                    public void onReconnect() {
                        if (connectErrorDialog != null && connectErrorDialog.isShowing()) {
                            connectErrorDialog.dismiss();
                        }
                        //重连
                        if (mediaPlayer != null) {
                            mediaPlayer.release();  //释放播放器
                            isPlayingAudio = false;
                        }
                        //检查余额
                        if (requestDialog != null && requestDialog.isShowing()) {
                            requestDialog.dismiss();
                        }
                        requestDialog = new NetworkRequestDialog(BusinessTalkActivity.this);
                        requestDialog.show();
                        TalkStartCheckBean bean = new TalkStartCheckBean();
                        bean.setRoomCode(roomId);
                        viewModel.requestTalkStartCheck(BusinessTalkActivity.this, bean);
                    }
                });
            }
        });

        //历史信息
        BusinessTalkService.historyEvent.observe(this, new Observer<List<BusinessTalkResponseBean>>() {
            @Override
            public void onChanged(List<BusinessTalkResponseBean> responses) {
                // History is appended after whatever the list already holds. The shared AppUtils
                // favorites list is then emptied, and onRestart later drains whatever gathers
                // there while this screen is in the background.
                messages.addAll(responses);
                messageAdapter.notifyDataSetChanged();
                AppUtils.getFavorites().clear();
                // The scroll is posted 500 ms later so the adapter can lay out the new rows first.
                // The size check avoids scrolling to position -1 when the list is empty.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (messages.size() != 0) {
                            binding.recycler1.smoothScrollToPosition(messages.size() - 1); // 滚动到最后一条消息
                        }
                    }
                }, 500);
            }
        });

        //获取服务发送过来的对话信息
        BusinessTalkService.responseEvent.observe(this, new Observer<BusinessTalkResponseBean>() {
            @Override
            public void onChanged(BusinessTalkResponseBean response) {
                // Events are routed by type: userChange, closeRoom and temp, then a non-null
                // getMe(), then everything else. getType() must not be null, because equals is
                // called on it.
                if (response.getType().equals("userChange")) {
                    if (!users.isEmpty()) {
                        users.clear();
                    }
                    users.addAll(response.getUserItems());
                    userAdapter.notifyDataSetChanged();
                } else if (response.getType().equals("closeRoom")) {
                    //房间关闭
                    enableLayout();
                    isTalking = false;
                    elapsedMillis = 0;
                    if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
                        timerSubscription.unsubscribe();
                    }
                    stopService(new Intent(BusinessTalkActivity.this, talkService.getClass()));
                    stopRecording();
                    binding.time.setText("00:00:00");
                    binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
                    if (businessErrorDialog != null && businessErrorDialog.isShowing()) {
                        businessErrorDialog.dismiss();
                    }
                    businessErrorDialog = new BusinessErrorDialog(BusinessTalkActivity.this);
                    businessErrorDialog.show();
                    businessErrorDialog.setCallback(new BusinessErrorDialog.BusinessErrorListener() {
                        @Override
                        public void onExit() {
                            if (businessErrorDialog != null && businessErrorDialog.isShowing()) {
                                businessErrorDialog.dismiss();
                            }
                            //关闭当前页面
                            finish();
                        }
                    });

                } else {
                    if (response.getType().equals("temp")) {
                        // Searches from the end for the newest temp entry and overwrites it. For
                        // [a, temp, b] the response replaces index 1; for [a, b] it is appended
                        // instead.
                        boolean isReplaced = false;  //是否替换了临时消息
                        for (int i = messages.size() - 1; i >= 0; i--) {
                            if (messages.get(i).getType().equals("temp")) {
                                // 找到临时消息则替换它
                                messages.set(i, response);
                                isReplaced = true;
                                break;
                            }
                        }
                        // 如果没有匹配项，则添加新项
                        if (!isReplaced) {
                            // Only one entry is dropped per append, so this path keeps the list at
                            // no more than 1001 entries. At 1001 entries, index 0 is removed and
                            // the add brings the count back to 1001.
                            if (messages.size() > 1000) {
                                messages.remove(0);
                            }
                            // The empty-list hint is hidden once any message is shown.
                            binding.tips.setVisibility(View.GONE);
                            messages.add(response);
                        }
                        messageAdapter.notifyDataSetChanged();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (messages.size() != 0) {
                                    binding.recycler1.smoothScrollToPosition(messages.size() - 1); // 滚动到最后一条消息
                                }
                            }
                        }, 500);
                    } else if (response.getMe() != null || response.getMe()) {
                        boolean isReplaced = false;  //是否替换了临时消息
                        for (int i = messages.size() - 1; i >= 0; i--) {
                            if (messages.get(i).getType().equals("temp")) {
                                // 找到临时消息则替换它
                                messages.set(i, response);
                                isReplaced = true;
                                break;
                            }
                        }
                        // 如果没有匹配项，则添加新项
                        if (!isReplaced) {
                            if (messages.size() > 1000) {
                                messages.remove(0);
                            }
                            binding.tips.setVisibility(View.GONE);
                            messages.add(response);
                        }
                        messageAdapter.notifyDataSetChanged();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (messages.size() != 0) {
                                    binding.recycler1.smoothScrollToPosition(messages.size() - 1); // 滚动到最后一条消息
                                }
                            }
                        }, 500);
                    } else {
                        // Only the first list entry is inspected. For [temp, x] plus response r
                        // the list becomes [x, r, temp]. For [x] plus r it becomes [x, r] followed
                        // by this newly constructed bean.
                        BusinessTalkResponseBean bean = new BusinessTalkResponseBean();
                        // 仅检查第一条消息是否为临时消息
                        Iterator<BusinessTalkResponseBean> iterator = messages.iterator();
                        if (iterator.hasNext()) {
                            BusinessTalkResponseBean ls = iterator.next();
                            if ("temp".equals(ls.getType())) {
                                iterator.remove();
                                bean = ls;
                            }
                        }
                        if (messages.size() > 1000) {
                            messages.remove(0);
                        }
                        binding.tips.setVisibility(View.GONE);
                        messages.add(response);
                        messages.add(bean);
                        messageAdapter.notifyDataSetChanged();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (messages.size() != 0) {
                                    binding.recycler1.smoothScrollToPosition(messages.size() - 1); // 滚动到最后一条消息
                                }
                            }
                        }, 500);
                    }
                }
            }
        });
    }

    /**
     * Opens the invite screen for the same room, passing roomId under the key this screen reads.
     */
    private void openInviteActivity(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        ActivityNavigator.start(this,
                BusinessTalkInviteJoinActivity.class, bundle);
    }


    /**
     * Also dismissed by the close-room observer, which is why it is a field and not a local
     * variable.
     */
    public EndBusinessDialog endBusinessDialog;
    /**
     * Level users must confirm in a dialog before the room is closed on the server. Everyone else
     * leaves at once, and the service is stopped in onDestroy.
     */
    private void handleEndTalkClick(boolean level, View view) {
        // 点击按钮
        if (level) {
            // 结束
            if (endBusinessDialog != null && endBusinessDialog.isShowing()) {
                endBusinessDialog.dismiss();
            }
            endBusinessDialog = new EndBusinessDialog(BusinessTalkActivity.this);
            endBusinessDialog.show();
            endBusinessDialog.setListener(new EndBusinessDialog.EndBusinessListener() {
                @Override
                public void onConfirm() {
                    if (endBusinessDialog != null && endBusinessDialog.isShowing()) {
                        endBusinessDialog.dismiss();
                    }
                    // 结束当前进行状态
                    stopService(new Intent(BusinessTalkActivity.this, talkService.getClass()));
                    enableLayout();
                    isTalking = false;
                    stopRecording();
                    binding.time.setText("00:00:00");
                    binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
                    if (requestDialog != null && requestDialog.isShowing()) {
                        requestDialog.dismiss();
                    }
                    requestDialog = new NetworkRequestDialog(BusinessTalkActivity.this);
                    requestDialog.show();
                    viewModel.requestCloseRoom(BusinessTalkActivity.this);
                }
            });
        } else {
            //离开
            finish();
        }
    }


    @Override
    public void onRestart() {
        super.onRestart();
        //从充值页面返回时重新检查余额
        if (reopenPending) {
            reopenPending = false;
            if (!AppUtils.hasPermission(BusinessTalkActivity.this, Manifest.permission.RECORD_AUDIO)) {
                // 没有权限，动态申请权限
                ActivityCompat.requestPermissions(BusinessTalkActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 100);
            } else {
                //有权限
                if (!isTalking) {
                    if (mediaPlayer != null) {
                        mediaPlayer.release();  //释放播放器
                        isPlayingAudio = false;
                    }
                    //检查余额
                    if (requestDialog != null && requestDialog.isShowing()) {
                        requestDialog.dismiss();
                    }
                    requestDialog = new NetworkRequestDialog(BusinessTalkActivity.this);
                    requestDialog.show();
                    TalkStartCheckBean bean = new TalkStartCheckBean();
                    bean.setRoomCode(roomId);
                    viewModel.requestTalkStartCheck(BusinessTalkActivity.this, bean);
                } else {
                    //结束会话
                    enableLayout();
                    isTalking = false;
                    stopService(new Intent(BusinessTalkActivity.this, talkService.getClass()));
                    stopRecording();
                    binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
                }

            }
        }
        //历史信息
        if (AppUtils.getFavorites().size() > 0) {
            messages.addAll(AppUtils.getFavorites());
            messageAdapter.notifyDataSetChanged();
            AppUtils.getFavorites().clear();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (messages.size() != 0) {
                        binding.recycler1.smoothScrollToPosition(messages.size() - 1); // 滚动到最后一条消息
                    }
                }
            }, 500);
        }
        //用户列表有信息更新
        if (AppUtils.businessTalkResponse != null && AppUtils.businessTalkResponse.getUserItems() != null) {
            if (!users.isEmpty()) {
                users.clear();
            }
            users.addAll(AppUtils.businessTalkResponse.getUserItems());
            userAdapter.notifyDataSetChanged();
            AppUtils.businessTalkResponse = new BusinessTalkResponseBean();
        }
    }

    /**
     * Back handling runs first, then the volume keys. The method returns true for every key code,
     * so each key event counts as handled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the end-room confirmation only to a talking admin. Everyone else leaves
        // directly, as on the toolbar path.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            //按下返回按钮
            if (isTalking && getIntent().getExtras().getBoolean("level")) {
                if (endHintDialog != null && endHintDialog.isShowing()) {
                    endHintDialog.dismiss();
                }
                endHintDialog = new EndHintDialog(this);
                endHintDialog.show();
                endHintDialog.setListener(new EndHintDialog.EndHintListener() {
                    @Override
                    public void onConfirm() {
                        // 结束会话
                        stopService(new Intent(BusinessTalkActivity.this, talkService.getClass()));
                        enableLayout();
                        isTalking = false;
                        stopRecording();
                        binding.time.setText("00:00:00");
                        binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
                        if (requestDialog != null && requestDialog.isShowing()) {
                            requestDialog.dismiss();
                        }
                        requestDialog = new NetworkRequestDialog(BusinessTalkActivity.this);
                        requestDialog.show();
                        viewModel.requestCloseRoom(BusinessTalkActivity.this);
                    }

                    @Override
                    public void onDismiss() {
                        if (endHintDialog != null && endHintDialog.isShowing()) {
                            endHintDialog.dismiss();
                        }
                        //关闭当前页面
                        finish();
                    }
                });
            } else {
                finish();
            }
        }

        // The volume keys change STREAM_MUSIC and show the system volume panel.
        AudioManager audioManager = (AudioManager) getSystemService(this.AUDIO_SERVICE);
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP://增加音量
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN://减小音量
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI);
                break;
        }
        return true;
    }

    /**
     * layout_2 is locked while the user is speaking and unlocked while idle or paused.
     */
    public final void disableLayout() {
        binding.layout_2.setEnabled(false);
    }

    public final void enableLayout() {
        binding.layout_2.setEnabled(true);
    }

    /**
     * Code 100 is the only request code used in this class. A grant leads to the same
     * check-or-stop logic as the first start; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 100: {
                // grantResults can be empty when the permission request is interrupted, so the
                // length is checked before index 0 is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //获取权限成功
                    if (!AppUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                        // 没有权限，动态申请权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 100);
                    } else {
                        //有权限
                        if (!isTalking) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();  //释放播放器
                                isPlayingAudio = false;
                            }
                            //检查余额
                            if (requestDialog != null && requestDialog.isShowing()) {
                                requestDialog.dismiss();
                            }
                            requestDialog = new NetworkRequestDialog(this);
                            requestDialog.show();
                            TalkStartCheckBean bean = new TalkStartCheckBean();
                            bean.setRoomCode(roomId);
                            viewModel.requestTalkStartCheck(this, bean);
                        } else {
                            //结束会话
                            enableLayout();
                            isTalking = false;
                            stopService(new Intent(this, talkService.getClass()));
                            stopRecording();
                            binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
                        }
                    }
                }
                return;
            }
        }
    }


    /**
     * Created in the constructor, before any view exists. Several start paths release it without
     * clearing the field, and onDestroy releases it and sets it to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Set for the length of a playback attempt and checked by the list tap handler, so a second
     * tap does not start overlapping playback.
     */
    public boolean isPlayingAudio = false; // 标记是否正在播放音频
    public BusinessTalkActivity() {
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Decodes a base64 clip into a temp .mp3 file in the cache directory, hands the file's
     * descriptor to the player and prepares it. A null or empty string only shows an error toast.
     */
    public final void playBase64Audio(String base64Audio) {
        if (base64Audio == null || base64Audio.equals("")) {
            isPlayingAudio = false;
            Toast.makeText(this, getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before any work. Every failure path below clears it again, and a completed playback
        // clears it too.
        isPlayingAudio = true;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }

            // 检查MediaPlayer是否可用
            try {
                // Used as a probe. If it throws, as it can for a player left released by the start
                // paths, a fresh instance replaces it.
                mediaPlayer.isPlaying();
            } catch (Exception e) {
                // 如果MediaPlayer处于不可用状态，则重新创建一个新的实例
                mediaPlayer = null;
                mediaPlayer = new MediaPlayer();
            }
            // reset returns the player to its idle state, which setDataSource requires, including
            // after an earlier clip.
            mediaPlayer.reset();

            // 解码Base64编码的音频字符串
            byte[] audioBytes = Base64.decode(base64Audio, Base64.DEFAULT);

            // 创建临时文件
            File file = File.createTempFile("verbalLink", ".mp3", getCacheDir());
            // Every play writes a new temp file in the cache dir. It is deleted once the player
            // has taken the data from it.
            file.deleteOnExit();

            // 将字节数组写入临时文件
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(audioBytes);
            fos.close();

            // The input stream is closed by try-with-resources after prepare. An IOException here
            // shows the toast and returns but keeps the player.
            try (FileInputStream fis = new FileInputStream(file)) {
                mediaPlayer.setDataSource(fis.getFD());
                // 准备音频
                mediaPlayer.prepare();
                mediaPlayer.setVolume(1, 1);
            } catch (IOException e) {
                isPlayingAudio = false;
                Toast.makeText(this, getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
                return;
            } finally {
                file.delete();
            }

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // 音频播放完成
                    isPlayingAudio = false;
                }
            });

        } catch (IOException e) {
            Toast.makeText(this, getResources().getString(R.string.play_error), Toast.LENGTH_SHORT).show();
            mediaPlayer.release();  //释放播放器
            mediaPlayer = null;
            isPlayingAudio = false;
        }
    }

    /**
     * Keeps the screen on, starts the wave animation and starts the singleton recorder. It
     * captures 16 kHz mono 16-bit PCM from the voice-communication source, which is 16000 × 2 =
     * 32000 bytes of audio per second, each chunk going to recordCallback.
     */
    public final void startRecording() {
        //保持常亮
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.buttonLinear.setText(getResources().getString(R.string.please_speak));
        binding.frame.startWave();
        // 配置录音参数
        audioRecorder = AudioRecorder.getInstance();
        recordConfig = new AudioRecorder.RecordConfig(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioRecorder.setDebug(false); //不需要日志
        // With the maximum set to Integer.MAX_VALUE, recording continues until stopRecording is
        // called. Debug logging is turned off.
        audioRecorder.setConfig(recordConfig).setMaxDuration(Integer.MAX_VALUE).setInterval(200);
        audioRecorder.setStatusListener(recordCallback);

        // 启动录音
        audioRecorder.start();

    }

    /**
     * Can be called when no recorder exists. The null check skips the stop, but the keep-screen-on
     * flag, the label and the wave are still reset. Setting the field to null makes the next start
     * fetch the singleton again.
     */
    public final void stopRecording() {
        //取消常亮
        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.buttonLinear.setText(getResources().getString(R.string.audio_stop));
        binding.frame.stopWave();
        if (audioRecorder != null) {
            audioRecorder.stop();
            audioRecorder = null;
        }

    }

    /**
     * Only onAudioData, onStart and onSaveFailed do anything. Each captured buffer is sent to
     * BusinessTalkService.sendAudio, which is how speech reaches the room.
     */
    public RecordStatusListener recordCallback = new RecordStatusListener() {
        @Override
        public void onAudioData(byte[] data, int size) {
            // 发送录到的音频
            BusinessTalkService.sendAudio(data);
        }

        @Override
        public void onVolume(int volume) {

        }

        @Override
        public void onStart() {
            // The clock view is shown only once recording has actually started.
            binding.time.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onFileSaved(String filePath) {
        }

        @Override
        public void onSaveFailed(String error) {
            Toast.makeText(BusinessTalkActivity.this, "文件保存失败", Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * 启动计时器，每秒更新已经过去的时间
     */
    public final void startTimer() {
        // Any previous ticker is cancelled first, so only one subscription ever updates the clock.
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        // With an initial delay of 0 the first tick fires at once and adds 1000, so the tick fired
        // about two seconds in makes elapsedMillis 3000. Ticks are delivered on the Android main
        // thread, which lets them set the view directly.
        timerSubscription = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onNext(Object tick) {
                        tick((Long) tick);

                    }

                    public void tick(Long tick) {
                        elapsedMillis += 1000; // 每次加上1000毫秒
                        // 格式化已经过去的时间
                        String formattedTime = AppUtils.formatClock(elapsedMillis);
                        binding.time.setText(formattedTime);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onCompleted() {
                        // 处理完成事件
                    }
                });
    }

    /**
     * 点击切换音频自动播放
     */
    private void toggleAudioMute(View view) {
        // Flips the static AppUtils.autoPlay flag and swaps the speaker icon to match. The flag is
        // read outside this class.
        if (AppUtils.autoPlay) {
            AppUtils.autoPlay = false;
            binding.imageAudio.setImageDrawable(getDrawable(R.mipmap.icon_mute));
        } else {
            AppUtils.autoPlay = true;
            binding.imageAudio.setImageDrawable(getDrawable(R.mipmap.icon_listener_audio));
        }
    }

    /**
     * 点击开始说话、暂停说话或恢复说话
     */
    private void toggleSpeech(boolean level, View view) {
        // Without the record permission, the permission is requested and nothing else happens. The
        // user has to tap again, or the permission callback sends the check.
        if (!AppUtils.hasPermission(BusinessTalkActivity.this, Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(BusinessTalkActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 100);
            return;
        }
        // There are three states. Idle sends a balance check; paused sends startSpeech and records
        // again; speaking sends stopSpeech and stops recording.
        if (!isTalking) {
            // 空闲：检查余额后开始会话
            if (mediaPlayer != null) {
                mediaPlayer.release();  //释放播放器
                isPlayingAudio = false;
            }
            //检查余额
            if (requestDialog != null && requestDialog.isShowing()) {
                requestDialog.dismiss();
            }
            requestDialog = new NetworkRequestDialog(BusinessTalkActivity.this);
            requestDialog.show();
            TalkStartCheckBean bean = new TalkStartCheckBean();
            bean.setRoomCode(roomId);
            viewModel.requestTalkStartCheck(BusinessTalkActivity.this, bean);
        } else if (speechPaused) {
            // 暂停 → 恢复说话
            speechPaused = false;
            binding.textR.setVisibility(View.VISIBLE);
            // The service connection is still open during a pause, so resuming only needs this
            // control message and a new recorder, not another balance check.
            BusinessTalkService.sendText("{\"type\":\"startSpeech\"}");
            if (level) {
                binding.textR.setText(getResources().getString(R.string.initiate_meeting_but_end));
            } else {
                binding.textR.setText(getResources().getString(R.string.initiate_meeting_but_leave));
            }
            disableLayout();
            isTalking = true;
            binding.image.setImageDrawable(getDrawable(R.mipmap.icon_stop));
            startRecording();  // UI 切换说话状态
        } else {
            // 说话中 → 暂停说话
            BusinessTalkService.sendText("{\"type\":\"stopSpeech\"}");
            speechPaused = true;  // 设置暂停标志
            enableLayout();
            stopRecording();
            binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
        }
    }
    @Override
    public void onDestroy() {
        // Releases the player, stops the recorder and the service, dismisses the spinner and
        // cancels the ticker before calling super.onDestroy.
        if (mediaPlayer != null) {
            mediaPlayer.release();//释放资源
            mediaPlayer = null;
            isPlayingAudio = false;
        }
        stopRecording();
        isTalking = false;
        stopService(new Intent(this, talkService.getClass()));
        if (requestDialog != null && requestDialog.isShowing()) {
            requestDialog.dismiss();
        }
        elapsedMillis = 0;
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        binding.image.setImageDrawable(getDrawable(R.mipmap.icon_jianghua));
        super.onDestroy();
    }
}
