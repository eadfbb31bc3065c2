/*
 * Runs a foreground service with a draggable floating overlay that shows the connection status and
 * plays base64 audio carried in socket messages. connect builds the socket URL from AppUtils
 * fields, and the connect, disconnect and failure callbacks update the status label and post
 * LiveEvents. Each text message is parsed as a HomeBean. When the message carries audio and the
 * shared items list has reached 30 entries, the oldest item is dropped and selectedIndex moves
 * back by one. The audio plays only when no clip is already playing, a flag that playAudio and
 * stopAudio maintain.
 */
package com.quabemex.explainTranslation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import util.OverlayUtils;

import socket.SocketClient;
import socket.SocketConfig;
import socket.SocketEventListener;
import socket.SocketListenerAdapter;
import socket.SocketManager;

import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.bean.HomeBean;
import com.google.gson.Gson;

import frame.SocketFrame;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

import event.LiveEvent;

public class WebSocketReceiveService1 extends Service {
    public static SocketClient socketClient;
    /**
     * Static LiveEvents: connectedData carries true or false, disconnectData an empty string, and
     * playEndData null after each finished clip.
     */
    public static LiveEvent loadingData = new LiveEvent();
    public static LiveEvent connectedData = new LiveEvent();
    public static LiveEvent disconnectData = new LiveEvent();
    public static LiveEvent playEndData = new LiveEvent();
    public SocketConfig config;
    public WindowManager windowManager;
    public View floatView;
    public View avatarView;
    public TextView statusText;
    public RecyclerView messageList;
    /**
     * Created eagerly; stopAudio and the playAudio catch null it, so playAudio recreates it when
     * needed.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public SocketEventListener listener = new SocketListenerAdapter() {

        @Override
        public void onConnected() {
            // The status label and its colour are the overlay's only connection indicator; the
            // disconnect and failure callbacks switch it back.
            statusText.setText("在线");
            statusText.setTextColor(getResources().getColor(R.color.success));
            connectedData.postValue(true);
        }

        @Override
        public void onDisconnect() {
            statusText.setText("已断线");
            statusText.setTextColor(getResources().getColor(R.color.error));
            Toast.makeText(WebSocketReceiveService1.this, "断开连接", Toast.LENGTH_SHORT).show();
            disconnectData.postValue("");
        }

        @Override
        public void onConnectFailed(Throwable cause) {
            statusText.setText("已断线");
            statusText.setTextColor(getResources().getColor(R.color.error));
            Toast.makeText(WebSocketReceiveService1.this, "断开连接", Toast.LENGTH_SHORT).show();
            connectedData.postValue(false);
        }

        @Override
        public void onTextMessage(String message, Object tag) {
            HomeBean homeBean = new Gson().fromJson(message, HomeBean.class);
            // Keeps the shared items list at 30 while holding the index on the same entry.
            // Example: with 30 items and selectedIndex 5, item 0 is removed, every entry shifts
            // down, and the index becomes 4.
            if(homeBean.getTargetFile() != null && !homeBean.getTargetFile().equals("") && AppUtils.getItems().size() >= 30){
                AppUtils.getItems().remove(0);
                AppUtils.setSelectedIndex(AppUtils.getSelectedIndex() -1);
            }
            // Audio arriving while the flag is set is not stored by this method.
            if(!AppUtils.isPlaying())
                playAudio(homeBean.getTargetFile());
        }

        @Override
        public void onFrame(SocketFrame frame) {
            frame.getPayloadData();
        }

        @Override
        public void onBinaryMessage(ByteBuffer bytes, Object tag) {

        }
    };

    public final void connect(){
        config = new SocketConfig();

        StringBuffer builder = new StringBuffer();

        builder.append(AppUtils.lastResponse);

        builder.append("?");

        builder.append("rid=");
        builder.append(AppUtils.sourceMode);

        builder.append("&p=");
        builder.append(AppUtils.targetMode);

        builder.append("&model=2");

        builder.append("&uid=");
        builder.append(AppUtils.recognitionMode);

        builder.append("&sign=");
        builder.append(AppUtils.translatedText);

        builder.append("&timestamp=");
        builder.append(AppUtils.sourceText);

        // The timeout and reconnect settings are the same ones the other socket services pass to
        // SocketConfig.
        config.setUrl(builder.toString());
        config.setConnectTimeout(10000);
        config.setConnectionLostTimeout(30);
        config.setReconnectFrequency(1);
        config.setReconnectOnNetworkChange(false);

        socketClient = SocketManager.init(config);
        socketClient.start();
        SocketManager.registerReceiver(BaseApplication.getInstance());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        floatView = LayoutInflater.from(this).inflate(R.layout.floating_window, null);
        // Each view is looked up by id in the inflated floating_window layout.
        avatarView = floatView.findViewById(R.id.text);
        statusText = floatView.findViewById(R.id.text1);
        messageList = floatView.findViewById(R.id.recycler);

        // The list cannot scroll vertically, so it shows only the rows that fit; additions and
        // removals animate over 800 ms each.
        messageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(800);
        animator.setRemoveDuration(800);

        // 将ItemAnimator应用到RecyclerView
        messageList.setItemAnimator(animator);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ?
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                        WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );

        params.gravity = Gravity.TOP | Gravity.LEFT;
        // Starts 40 pixels from the left edge and 400 pixels from the top.
        params.x = 40;
        params.y = 400;

        // Lets the floating window be dragged around
        floatView.setOnTouchListener(new View.OnTouchListener() {
            // The window and finger positions captured on ACTION_DOWN; each move is measured
            // against them, not against the previous move.
            private int initialX;
            private int initialY;
            private float touchX;
            private float touchY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = params.x;
                        initialY = params.y;
                        touchX = event.getRawX();
                        touchY = event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Example: a press at raw (100, 200) with the window at (40, 400), then a
                        // move to (130, 260), gives a delta of (30, 60) and places the window at
                        // (70, 460).
                        int deltaX = (int) (event.getRawX() - touchX);
                        int deltaY = (int) (event.getRawY() - touchY);
                        params.x = initialX + deltaX;
                        params.y = initialY + deltaY;
                        windowManager.updateViewLayout(floatView, params);
                        break;
                }
                // Returning false leaves the event unconsumed, so it still passes on to the other
                // touch handling.
                return false;
            }
        });

        // When OverlayUtils says to hide it, the view is never attached, which is why onDestroy
        // checks getParent before removing it.
        if(!OverlayUtils.shouldHideOverlay(this))
            windowManager.addView(floatView, params);

        connect();
        SocketManager.getDefault().addListener(listener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext())
                .setAutoCancel(true);

        builder.setContentTitle(this
                .getText(R.string.app_name));
        builder.setContentText(this.getText(R.string.app_name));
        builder.setSmallIcon(R.mipmap.icon_logo);
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        builder.setOngoing(false);
        builder.setDefaults(Notification.DEFAULT_ALL);
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            final String channelId;
            channelId = "channelId";
            NotificationChannel notificationChannel;
            notificationChannel = new NotificationChannel(channelId, getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        }

        builder.setContentIntent(null);

        // Id 333 is the same notification id that PostListeningService uses.
        startForeground(333, builder.build());

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        SocketManager.getDefault().removeListener(listener);
        SocketManager.release();
        // The listener is removed before the client is destroyed, so teardown does not run the
        // status callbacks.
        socketClient.destroy();
        socketClient = null;
        config = null;

        // Stops playback and clears the shared playing flag before the overlay goes away.
        stopAudio();

        // The view is not attached when the overlay was skipped
        if(floatView != null && floatView.getParent() != null)
            windowManager.removeView(floatView);

        super.onDestroy();
    }

    /**
     * Sets the playing flag before any setup, so messages arriving meanwhile do not start a second
     * clip. Completion, stopAudio and the catch clear it again.
     */
    public final void playAudio(String audioData) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }

            AppUtils.setPlaying(true);

            mediaPlayer.reset();

            // Base64.decode throws on null or malformed input, and the catch below handles that
            // the same way as a player failure.
            byte[] mp3Bytes = Base64.decode(audioData, Base64.DEFAULT);

            // The decoded bytes go through a temp file because the data source is set from its
            // file descriptor; the finally block deletes the file whether or not setDataSource
            // succeeds.
            final File mp3File = File.createTempFile("voicecache", "mp3", getCacheDir());
            mp3File.deleteOnExit();

            FileOutputStream out = new FileOutputStream(mp3File);
            out.write(mp3Bytes);
            out.close();

            FileInputStream fileInputStream = new FileInputStream(mp3File);

            try {
                mediaPlayer.setDataSource(fileInputStream.getFD());
            } finally {
                fileInputStream.close();
                mp3File.delete();
            }
            // prepare runs synchronously; any failure from here back to the decode reaches the
            // catch with the flag still set, and the catch clears it.
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

            // Each finished clip advances selectedIndex and posts playEndData with a null value.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    AppUtils.setPlaying(false);
                    AppUtils.setSelectedIndex(AppUtils.getSelectedIndex() + 1);
                    playEndData.postValue(null);
                    if(AppUtils.getItems().size() -1 >= AppUtils.getSelectedIndex()){
                    }
                }
            });
        } catch (Exception ignored) {
            // Catches every exception, clears the flag so the next message can play, and discards
            // the player so playAudio builds a new one.
            AppUtils.setPlaying(false);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Clears the playing flag even when no player exists, so later messages can play.
     */
    public final void stopAudio() {
        // Clearing the flag first lets the next incoming message start playback even when no
        // player exists.
        AppUtils.setPlaying(false);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            AppUtils.setPlaying(false);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
