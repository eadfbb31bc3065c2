/*
 * Runs a listening screen. Tapping the frame asks ConnectionViewModel for connection details,
 * copies them into AppUtils and starts WebSocketReceiveService1, whose static observables then
 * drive the screen. Text beans from playEndData are grouped into SpeakNewBean paragraphs, held in
 * paragraphs and shown through SpeakAdapter. While the last row is on screen, its TextView is
 * rewritten in place. The connection, disconnect and user-cancel paths each close the open
 * paragraph, stop the one-second timer and stop the service, and the first two also offer a
 * reconnect dialog; listening, newParagraph, currentBean and timerSubscription are the state
 * shared between these callbacks.
 */
package com.quabemex.explainTranslation.activity;

import android.app.ProgressDialog;
import android.content.Intent;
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
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PlaceholderItem;
import app.adapter.SpeakAdapter;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.WebSocketReceiveService1;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.GetConnectionBean;
import com.quabemex.explainTranslation.bean.HomeBean;
import com.quabemex.explainTranslation.bean.SpeakNewBean;
import com.quabemex.explainTranslation.databinding.AcListenBinding;
import com.quabemex.explainTranslation.dialog.DisConnectDialog;
import com.quabemex.explainTranslation.dialog.SecondDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.AppUtils;
import app.viewmodel.ConnectionViewModel;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

// 听讲页
public class ListenActivity extends BaseActivity<AcListenBinding> {

    /**
     * Built over paragraphs; rows are announced with notifyItemInserted after each new paragraph
     * is added.
     */
    public SpeakAdapter adapter;
    public PlaceholderItem placeholderItem;
    /**
     * True only from a successful connectedData value until a disconnect or a confirmed cancel; it
     * decides whether a frame tap connects or asks to disconnect, and whether back asks for
     * confirmation.
     */
    public boolean listening = false;
    /**
     * Every loadingData value is appended here; this file only ever adds to the list.
     */
    public List<HomeBean> receivedBeans = new ArrayList<>();
    public WebSocketReceiveService1 webSocketService;
    public ConnectionViewModel viewModel;
    public ProgressDialog loadingDialog;
    /**
     * Unsubscribed before each restart, on every disconnect path and in onDestroy, so at most one
     * timer feeds binding.time.
     */
    public Subscription timerSubscription;
    /**
     * Reset to 0 on each successful connection and advanced by 1000 per tick in updateTimer,
     * independent of the tick value.
     */
    public long elapsedMillis;
    public SecondDialog exitDialog;
    public DisConnectDialog disconnectDialog;
    /**
     * newParagraph is set on connect so that the first shown bean opens a fresh paragraph; it is
     * cleared after that bean and on every disconnect path.
     */
    public boolean isPlaying = false, isStopped = false, newParagraph = true;
    /**
     * Whenever this list is non-empty its last element is currentBean, because currentBean is
     * assigned just before each add; every path that calls currentBean first checks that size is
     * not 0.
     */
    public List<SpeakNewBean> paragraphs = new ArrayList<>();
    /**
     * Created with the activity and set to null by releasePlayer, so every later use checks for
     * null.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public int clickCount = 0;
    /**
     * Null until the first paragraph is created; afterwards it is the open or last-closed
     * paragraph that continuation text is added to.
     */
    public SpeakNewBean currentBean;

    @Override
    public int getLayoutId() {
        // Status and navigation bar styling is applied as a side effect each time the layout id is
        // requested.
        ImmersionBar.with(ListenActivity.this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .keyboardEnable(true)
                .init();
        return R.layout.ac_listen;
    }

    @Override
    public void initViews() {
        // 设置生命周期所有者
        binding.setLifecycleOwner(this);
        // The view model is obtained before any observer below is registered on its LiveData.
        viewModel = new ViewModelProvider(this).get(ConnectionViewModel.class);
        // 返回键
        binding.toolbarTitle.setText("我要听");
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_fanhui));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the paragraphs list itself.
        adapter = new SpeakAdapter(paragraphs, this);
        binding.recycler.setAdapter(adapter);
        // 初始化 WebSocket 服务
        webSocketService = new WebSocketReceiveService1();
        binding.frame.setOnClickListener(this::onStartClick);
        // A failed request dismisses the loading dialog, because that dialog is non-cancelable and
        // would otherwise stay on screen.
        viewModel.getError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String err) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(ListenActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        });
        // The AppUtils static fields are assigned before startService, so anything the service
        // reads from them is already set when it starts; field names and getters are paired as
        // written, not by matching names.
        viewModel.getConnectionResult().observe(this, new Observer<GetConnectionBean>() {
            @Override
            public void onChanged(GetConnectionBean connection) {
                // WebSocket地址
                AppUtils.lastResponse = connection.getConnectionAddress();
                AppUtils.targetMode = connection.getP();
                AppUtils.sourceMode = connection.getRid();
                AppUtils.recognitionMode = connection.getUid();
                AppUtils.translatedText = connection.getSign();
                AppUtils.sourceText = connection.getTimestamp();
                // 建立连接
                startService(new Intent(ListenActivity.this, webSocketService.getClass()));
            }
        });
        // 监听接收到的内容
        WebSocketReceiveService1.loadingData.observe(this, new Observer<HomeBean>() {
            @Override
            public void onChanged(HomeBean bean) {
                // 添加到集合中
                receivedBeans.add(bean);
                // The refresh happens only if placeholderItem has been set.
                if (placeholderItem != null) {
                    placeholderItem.refresh();
                }
            }
        });
        // Both branches first dismiss the loading dialog shown by onStartClick or by a reconnect.
        WebSocketReceiveService1.connectedData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean connected) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (connected) {
                    // 连接成功
                    listening = true;
                    newParagraph = true;
                    binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_jieshu));
                    binding.button.setText("点击取消");
                    // 开始计时
                    binding.time.setVisibility(View.VISIBLE);
                    // Resetting before startTimer restarts the clock on each reconnect; since
                    // updateTimer adds before formatting, the first tick shows formatClock(1000).
                    elapsedMillis = 0;
                    startTimer();
                    Toast.makeText(ListenActivity.this, "连接成功", Toast.LENGTH_SHORT).show();
                } else {
                    // 关闭弹框
                    if (disconnectDialog != null && disconnectDialog.isShowing()) {
                        disconnectDialog.dismiss();
                    }
                    // 断开连接
                    if (paragraphs.size() != 0) {
                        currentBean.setEnd(true);
                        // 段落结束
                        RecyclerView.ViewHolder viewHolder = (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(paragraphs.size() - 1);
                        if (viewHolder != null) {
                            TextView tvDatas = viewHolder.itemView.findViewById(R.id.data);
                            SpannableString spannable1;
                            int end1;
                            end1 = currentBean.getData().length();
                            spannable1 = new SpannableString(currentBean.getData());
                            spannable1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvDatas.setText(spannable1);
                        }
                    }
                    newParagraph = false;
                    // Teardown is guarded by listening, so a failed connect attempt skips stopping
                    // the timer and service but still shows the reconnect dialog.
                    if (listening) {
                        // 取消计时
                        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
                            timerSubscription.unsubscribe();
                        }
                        // 播放按钮
                        binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_bofang));
                        binding.time.setVisibility(View.GONE);
                        listening = false;
                        binding.button.setText("开始监听");
                        // 断开WebSocket服务
                        stopService(new Intent(ListenActivity.this, webSocketService.getClass()));
                    }
                    // 弹出断开连接的弹框，可重连或取消
                    disconnectDialog = new DisConnectDialog(ListenActivity.this);
                    disconnectDialog.show();
                    disconnectDialog.setListener(new DisConnectDialog.DisConnectListener() {
                        @Override
                        public void onReconnect() {
                            // 点击重连
                            if (disconnectDialog != null && disconnectDialog.isShowing()) {
                                disconnectDialog.dismiss();
                            }
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            // Reconnect repeats the onStartClick flow: a new non-cancelable
                            // loading dialog, then getConnection, whose result comes back through
                            // the connection-result observer.
                            loadingDialog = new ProgressDialog(ListenActivity.this);
                            loadingDialog.setMessage("正在加载中");
                            loadingDialog.setCancelable(false);
                            loadingDialog.setCanceledOnTouchOutside(false);
                            loadingDialog.show();
                            viewModel.getConnection(AppUtils.audioPath, "2");
                        }

                        @Override
                        public void cancel() {
                            // 取消
                            if (disconnectDialog != null && disconnectDialog.isShowing()) {
                                disconnectDialog.dismiss();
                            }
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
                    Toast.makeText(ListenActivity.this, "连接失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 监听接收到的内容
        WebSocketReceiveService1.playEndData.observe(this, new Observer<HomeBean>() {
            @Override
            public void onChanged(HomeBean bean) {
                // Null beans and beans whose type is "3" are ignored.
                if (bean != null && !bean.getType().equals("3")) {
                    // The first bean after a successful connection is forced to start a paragraph,
                    // even if the bean itself was not flagged.
                    if (newParagraph) {
                        bean.setNewParagraph(true);
                        newParagraph = false;
                    }
                    // 新段落则生成新的段落，否则继续追加内容
                    if (bean.getNewParagraph()) {
                        if (paragraphs.size() != 0) {
                            // 上一个段落已结束 这个段落会重新创建一个段落
                            if (bean.getTargetText().startsWith(",") || bean.getTargetText().startsWith("，")) {
                                // 以逗号开头时不结束上一个段落
                            } else {
                                // The length check guards substring(0, 1); a leading punctuation
                                // mark is passed to the closing paragraph's setData and is then
                                // dropped from the new paragraph at the step below, e.g. "。Next"
                                // gives the old paragraph "。" and the new one "Next".
                                if (bean.getTargetText().length() > 0 && AppUtils.isPunctuation(bean.getTargetText().substring(0, 1))) {
                                    currentBean.setData(bean.getTargetText().substring(0, 1));
                                }
                                currentBean.setEnd(true);
                                // 段落结束
                                if (paragraphs.size() != 0) {
                                    RecyclerView.ViewHolder viewHolder = (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(paragraphs.size() - 1);
                                    if (viewHolder != null) {
                                        TextView tvDatas = viewHolder.itemView.findViewById(R.id.data);
                                        SpannableString spannable1;
                                        int end1;
                                        end1 = currentBean.getData().length();
                                        spannable1 = new SpannableString(currentBean.getData());
                                        spannable1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        tvDatas.setText(spannable1);
                                    }
                                }
                            }
                        }
                        // 处理 新段落
                        currentBean = new SpeakNewBean();
                        currentBean.setEnd(false);
                        currentBean.setTime(bean.getParagraphTitle());
                        // 如果当前字符串是以标点符号开始
                        if (bean.getTargetText().length() > 0 && AppUtils.isPunctuation(bean.getTargetText().substring(0, 1))) {
                            // 如果是 就去掉第一个标点符号 并且把这句话剩余的内容重新赋值文本信息
                            currentBean.setData(bean.getTargetText().substring(1));
                        } else {
                            // 不是
                            currentBean.setData(bean.getTargetText());
                        }
                        // 记录播放的位置
                        currentBean.setPlayPosition(currentBean.getData().length());
                        paragraphs.add(currentBean);
                        // The insertion is announced before the holder lookup; the new row is
                        // usually not laid out yet, so the lookup can return null and the
                        // adapter's bind shows the text instead.
                        adapter.notifyItemInserted(paragraphs.size() - 1);
                        TextView tvDatas;
                        RecyclerView.ViewHolder viewHolder = (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(paragraphs.size() - 1);
                        if (viewHolder != null) {
                            tvDatas = viewHolder.itemView.findViewById(R.id.data);
                            SpannableString spannable1;
                            int end1;
                            end1 = currentBean.getData().length();
                            spannable1 = new SpannableString(currentBean.getData());
                            spannable1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvDatas.setText(spannable1);
                        }
                        // 滑动到最底部
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (paragraphs.size() != 0) {
                                    binding.recycler.smoothScrollToPosition(paragraphs.size() - 1);
                                }
                            }
                        }, 500); // 延迟500毫秒执行
                    } else {
                        // Continuation text goes to currentBean, which is the last row, and
                        // reopens it if it had been marked ended.
                        currentBean.setEnd(false);
                        // 正在进行中的
                        TextView tvDatas;
                        RecyclerView.ViewHolder viewHolder = (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(paragraphs.size() - 1);
                        if (viewHolder != null) {
                            tvDatas = viewHolder.itemView.findViewById(R.id.data);
                            SpannableString spannable1;
                            int end = currentBean.getData().length();
                            currentBean.setPlayPosition(end);
                            spannable1 = new SpannableString(currentBean.getData());
                            spannable1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvDatas.setText(spannable1);
                            // The play position changes only when the row has a view holder. The
                            // bean's text is stored on currentBean even when the row is off screen.
                            tvDatas.append(bean.getTargetText());
                        }
                        // The new text is handed to setData on every continuation, whether or not
                        // the row is visible.
                        currentBean.setData(bean.getTargetText());
                        // 滑动到最底部
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (paragraphs.size() != 0) {
                                    binding.recycler.smoothScrollToPosition(paragraphs.size() - 1);
                                }
                            }
                        }, 500); // 延迟500毫秒执行
                    }
                }
            }
        });

        // 监听断开连接
        WebSocketReceiveService1.disconnectData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (paragraphs.size() != 0) {
                    currentBean.setEnd(true);
                    // 段落结束
                    RecyclerView.ViewHolder viewHolder = (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(paragraphs.size() - 1);
                    if (viewHolder != null) {
                        TextView tvDatas = viewHolder.itemView.findViewById(R.id.data);
                        SpannableString spannable1;
                        int end1;
                        end1 = currentBean.getData().length();
                        spannable1 = new SpannableString(currentBean.getData());
                        spannable1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvDatas.setText(spannable1);
                    }
                }
                // 断开连接
                if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
                    timerSubscription.unsubscribe();
                }
                binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_bofang));
                binding.time.setVisibility(View.GONE);
                listening = false;
                newParagraph = false;
                binding.button.setText("开始监听");
                // 断开WebSocket服务
                stopService(new Intent(ListenActivity.this, webSocketService.getClass()));
                if (disconnectDialog != null && disconnectDialog.isShowing()) {
                    disconnectDialog.dismiss();
                }
                // 弹出断开连接的弹框，可重连或取消
                disconnectDialog = new DisConnectDialog(ListenActivity.this);
                disconnectDialog.show();
                disconnectDialog.setListener(new DisConnectDialog.DisConnectListener() {
                    @Override
                    public void onReconnect() {
                        // 点击重连
                        if (disconnectDialog != null && disconnectDialog.isShowing()) {
                            disconnectDialog.dismiss();
                        }
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        loadingDialog = new ProgressDialog(ListenActivity.this);
                        loadingDialog.setMessage("正在加载中");
                        loadingDialog.setCancelable(false);
                        loadingDialog.setCanceledOnTouchOutside(false);
                        loadingDialog.show();
                        viewModel.getConnection(AppUtils.audioPath, "2");
                    }

                    @Override
                    public void cancel() {
                        // 取消
                        if (disconnectDialog != null && disconnectDialog.isShowing()) {
                            disconnectDialog.dismiss();
                        }
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    // 返回键
    private void onBackClick(View view) {
        // Leaving asks for confirmation only while listening; confirming just finishes, and
        // onDestroy then stops the timer and the service.
        if (listening) {
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
            exitDialog = new SecondDialog(this, "是否退出?");
            exitDialog.show();
            exitDialog.setListener(new SecondDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (exitDialog != null && exitDialog.isShowing()) {
                        exitDialog.dismiss();
                    }
                    finish();
                }
            });
        } else {
            finish();
        }

    }

    private void onStartClick(View view) {
        // Rapid repeat taps return early, before any dialog or request is created.
        if (AppUtils.isRapidClick()) return;
        // When not listening, a tap only requests connection details; listening starts later, when
        // connectedData reports true.
        if (!listening) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = new ProgressDialog(ListenActivity.this);
            loadingDialog.setMessage("正在加载中");
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            viewModel.getConnection(AppUtils.audioPath, "2");
        } else {
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
            exitDialog = new SecondDialog(this, "是否断开连接？");
            exitDialog.show();
            exitDialog.setListener(new SecondDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // A confirmed disconnect closes the open paragraph, releases the player, stops
                    // the timer and stops the service; unlike the other disconnect paths, it shows
                    // no reconnect dialog.
                    if (paragraphs.size() != 0) {
                        currentBean.setEnd(true);
                        // 段落结束
                        RecyclerView.ViewHolder viewHolder = (SpeakAdapter.SpeakHolder) binding.recycler.findViewHolderForAdapterPosition(paragraphs.size() - 1);
                        if (viewHolder != null) {
                            TextView tvDatas = viewHolder.itemView.findViewById(R.id.data);
                            SpannableString spannable1;
                            int end1;
                            end1 = currentBean.getData().length();
                            spannable1 = new SpannableString(currentBean.getData());
                            spannable1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvDatas.setText(spannable1);
                        }
                    }
                    if (exitDialog != null && exitDialog.isShowing()) {
                        exitDialog.dismiss();
                    }
                    // releasePlayer sets mediaPlayer to null, so onDestroy skips the player after
                    // this.
                    releasePlayer();
                    if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
                        timerSubscription.unsubscribe();
                    }
                    binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.icon_bofang));
                    binding.time.setVisibility(View.GONE);
                    listening = false;
                    newParagraph = false;
                    binding.button.setText("点我开始聆听");
                    // 断开WebSocket服务
                    stopService(new Intent(ListenActivity.this, webSocketService.getClass()));
                }
            });
        }
    }

    // 处理返回键和音量键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back needs confirmation while listening and finishes at once otherwise; the back key
        // code then still passes through the switch below and hits default.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (listening) {
                if (exitDialog != null && exitDialog.isShowing()) {
                    exitDialog.dismiss();
                }
                exitDialog = new SecondDialog(ListenActivity.this, "是否退出？");
                exitDialog.show();
                exitDialog.setListener(new SecondDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (exitDialog != null && exitDialog.isShowing()) {
                            exitDialog.dismiss();
                        }
                        finish();
                    }
                });
            } else {
                finish();
            }
        }
        // Volume keys change the music stream by one step and show the system volume UI.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // 判断按下的键值
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // 处理音量增大键按下的事件
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // 处理音量减小键按下的事件
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                break;
            default:
                break;
        }
        // Every key code returns true, so no key reaches super.onKeyDown; back and volume are
        // handled only by the code above.
        return true;
    }

    // 开始计时，每秒触发一次
    public final void startTimer() {
        // Any running timer is cancelled first, so repeated connections never run two tick streams
        // at once.
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        // With an initial delay of 0, the first onNext comes at once and then every second; ticks
        // are observed on the main thread, where binding.time is updated, and errors are ignored.
        timerSubscription = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
                // 完成，无需处理
            }

            @Override
            public void onError(Throwable e) {
                // 忽略错误
            }

            @Override
            public void onNext(Object o) {
                // 更新计时器 UI
                updateTimer((Long) o);
            }
        });
    }

    // 累加一秒并更新计时显示
    private void updateTimer(Long aLong) {
        // The count comes from this field, not from the tick value: after n ticks the display
        // shows formatClock(1000 * n).
        elapsedMillis = elapsedMillis + 1000;
        String timeText = AppUtils.formatClock(elapsedMillis);
        binding.time.setText(timeText);
    }

    // 释放资源
    public final void releasePlayer() {
        // isStopped is set even when the player was already released.
        isStopped = true;
        // The null check means a second call only sets isStopped again.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            isPlaying = false;
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Teardown runs in this order: timer, then player, then the WebSocket service, with
        // super.onDestroy last.
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        // The player is never prepared here, so it is released without stop().
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // 断开WebSocket服务
        stopService(new Intent(ListenActivity.this, webSocketService.getClass()));
        // super.onDestroy runs only after the timer, player and service have been shut down.
        super.onDestroy();
    }
}
