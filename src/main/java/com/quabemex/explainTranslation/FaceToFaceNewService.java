/*
 * Keeps a foreground service holding one socket connection and turns its events into static
 * LiveEvent posts that other code can observe: connected true or false, a disconnect, and each
 * text message parsed into a FaceToFaceMessageBean. onStartCommand first shows the notification
 * and resets the shared AppUtils playback state. It then reads the url from the start intent,
 * calls connect and adds the listener to SocketManager. Outgoing audio goes through the static
 * sendAudio, which reads the static client, so data is sent only between connect and onDestroy.
 * onDestroy removes the listener, destroys and clears the client, releases SocketManager and stops
 * the player.
 */
package com.quabemex.explainTranslation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import socket.SocketClient;
import socket.SocketConfig;
import socket.SocketEventListener;
import socket.SocketListenerAdapter;
import socket.SocketManager;

import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.bean.FaceToFaceMessageBean;
import com.google.gson.Gson;

import frame.SocketFrame;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.util.AppUtils;

import event.LiveEvent;

public class FaceToFaceNewService extends Service {
    /**
     * Static so sendAudio can reach the connection without a service instance. connect sets it and
     * onDestroy sets it back to null, which is the case sendAudio checks for.
     */
    public static SocketClient client = null;
    /**
     * Receives true when a connect succeeds and false when it fails, so observers read both
     * outcomes from this one event.
     */
    public static LiveEvent connectedSignal = new LiveEvent();
    public static LiveEvent disconnectSignal = new LiveEvent();
    public static LiveEvent messageSignal = new LiveEvent();

    public  SocketConfig clientConfig;

    public String url;

    /**
     * socket的事件监听器对象
     */
    public SocketEventListener listener = new SocketListenerAdapter() {
        @Override
        public void onConnected() {
            connectedSignal.post(true);
        }

        @Override
        public void onDisconnect() {
            Toast.makeText(FaceToFaceNewService.this, FaceToFaceNewService.this.getResources().getText(R.string.disconnect), Toast.LENGTH_SHORT).show();
            disconnectSignal.post("");
        }

        @Override
        public void onConnectFailed(Throwable e) {
            Toast.makeText(FaceToFaceNewService.this, FaceToFaceNewService.this.getResources().getText(R.string.disconnect), Toast.LENGTH_SHORT).show();
            connectedSignal.post(false);
            if (e != null) {
                Log.e("jdoe socket", e.toString());
            }
        }

        @Override
        public void onFrame(SocketFrame frame) {
            frame.getPayloadData();
        }
        @Override
        public void onTextMessage(String text, Object payload) {
            // Each text message is parsed as JSON into a FaceToFaceMessageBean and posted as it
            // is, without touching any list or playback state. Malformed JSON makes Gson throw out
            // of this callback.
            FaceToFaceMessageBean bean = new Gson().fromJson(text, FaceToFaceMessageBean.class);
            messageSignal.post(bean);
        }

        @Override
        public void onBinaryMessage(ByteBuffer buffer, Object payload) {

        }
    };

    public MediaPlayer player = new MediaPlayer();
    public AudioTrack audioTrack;

    public boolean playing = false;
    public int counter = 0;

    /**
     * Drops the data silently when there is no client or it is not connected, so callers get no
     * sign that the bytes were not sent.
     */
    public static void sendAudio(byte[] data) {
        if (client == null){
            return;
        }
        if (client.isConnected()){
            client.sendBytes(data);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Builds a fresh config from url on each call: connect timeout 10000, connection-lost timeout
     * 30, reconnect frequency 1, and no reconnect on network change. url must already hold the
     * intent value, which onStartCommand reads before calling this. The client from
     * SocketManager.init is stored in the static field before start runs.
     */
    public final void connect() {
        clientConfig = new SocketConfig();
        clientConfig.setUrl(url);
        clientConfig.setConnectTimeout(10000);
        clientConfig.setConnectionLostTimeout(30);
        clientConfig.setReconnectFrequency(1);
        clientConfig.setReconnectOnNetworkChange(false);
        client = SocketManager.init(clientConfig);
        client.start();
        SocketManager.registerReceiver(BaseApplication.getInstance());
    }

    /**
     * 关闭定义播放器
     */
    public void stopPlayer() {
        // player is set to null after release, so a second call does nothing.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }


    @Override
    public void onDestroy() {
        // Resets the shared AppUtils items, index and playing flag, so the next session starts
        // with an empty list.
        AppUtils.setItems(new ArrayList<>());
        AppUtils.setSelectedIndex( 0);
        AppUtils.setPlaying(false);

        // The listener is removed before the client is destroyed, so no further socket events
        // reach it during teardown.
        SocketManager.getDefault().removeListener(listener);
        client.destroy();
        client = null;
        clientConfig = null;

        SocketManager.release();
        stopPlayer();

        if (audioTrack != null) {
            audioTrack.pause();
            audioTrack.flush();
        }

        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Builds the notification that startForeground needs. On API 26 and up, a high-importance
        // channel with id channelId is created first, because a notification without a channel
        // cannot be shown there.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext())
                .setAutoCancel(true);
        notificationBuilder.setContentTitle(getText(R.string.app_name));

        notificationBuilder.setContentText(getText(R.string.app_name));
        notificationBuilder.setSmallIcon(R.mipmap.icon_logo_home);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setPriority(0);
        notificationBuilder.setOngoing(false);
        notificationBuilder.setDefaults(-1);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = "channelId";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);

            mNotificationManager.createNotificationChannel(notificationChannel);

            notificationBuilder.setChannelId(channelId);
        }


        notificationBuilder.setContentIntent(null);

        Notification notification = notificationBuilder.build();
        // Moves the service to the foreground with notification id 333 before any socket work
        // starts.
        startForeground(333, notification);





        // Clears the recent list and resets the flag and index, so index 0 points at the first
        // message of this session.
        AppUtils.getRecent().clear();
        AppUtils.setPlaying(false);

        AppUtils.setSelectedIndex( 0);

        // A restart redelivers the start intent, so url is read from it again.
        if (intent != null) {
            url = intent.getStringExtra("url");
        }
        Log.e("jdoe", url+"");
        // connect runs on every start command, so a repeated start replaces the static client with
        // a new one.
        connect();

        // Adds the listener to the default manager. onDestroy removes it again.
        SocketManager.getDefault().addListener(listener);

        return START_REDELIVER_INTENT;
    }
}
