/*
 * Runs a face-to-face session as a foreground service: it opens one socket to the URL from its
 * start intent and publishes every incoming JSON text message, parsed as a FaceToFaceMessage3Bean,
 * through the static messageEvent. onStartCommand shows the foreground notification, clears the
 * AppUtils recent list and resets the selected index and playing flag before connecting. onDestroy
 * resets AppUtils, tears the socket down and cancels the notification. The static send methods use
 * the static client, so they act only while the service is running and connected.
 */
package com.quabemex.explainTranslation;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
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
import com.quabemex.explainTranslation.bean.FaceToFaceMessage3Bean;
import com.google.gson.Gson;

import frame.SocketFrame;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.util.AppUtils;

import event.LiveEvent;

public class FaceToFaceNew3Service extends Service {
    /**
     * Gets true on connect and false on a failed connect; disconnectEvent gets an empty string.
     */
    public static LiveEvent connectedEvent = new LiveEvent();
    public static LiveEvent disconnectEvent = new LiveEvent();
    public static LiveEvent messageEvent = new LiveEvent();
    public String url;
    /**
     * Static so the static send methods can reach it; it is null before connectSocket and after
     * onDestroy.
     */
    public static SocketClient socketClient;
    public SocketConfig socketConfig;

    public SocketEventListener socketListener = new SocketListenerAdapter() {
        @Override
        public void onConnected() {
            connectedEvent.setValue(true);
        }

        @Override
        public void onDisconnect() {
            // A lost connection and a failed connect show the same toast and differ only in which
            // event fires.
            Toast.makeText(FaceToFaceNew3Service.this, getResources().getText(R.string.disconnect),Toast.LENGTH_SHORT).show();
            disconnectEvent.setValue("");
        }

        @Override
        public void onConnectFailed(Throwable throwable) {
            Toast.makeText(FaceToFaceNew3Service.this, getResources().getText(R.string.disconnect),Toast.LENGTH_SHORT).show();
            connectedEvent.setValue(false);
            if (throwable != null){
                Log.e("devlog socket",throwable.toString());
            }
        }

        @Override
        public void onFrame(SocketFrame socketFrame) {
            socketFrame.getOpcode();
        }

        @Override
        public void onBinaryMessage(ByteBuffer bytes, Object socketTag) {

        }

        @Override
        public void onTextMessage(String text, Object socketTag) {
            Log.e("devlog","发送信息111");

            // Every message is published as it is, with no filtering or storage in the service.
            FaceToFaceMessage3Bean faceToFaceMessageBean = (new Gson()).fromJson(text, FaceToFaceMessage3Bean.class);
            messageEvent.setValue(faceToFaceMessageBean);
        }
    };



    /**
     * Drops the message silently when there is no client or it is not connected.
     */
    public static void sendText(String message){
        if (socketClient != null) {
            if (socketClient.isConnected()) {
                socketClient.sendText(message);
            }
        }
    }
    /**
     * Uses the same guards as sendText, for a byte frame.
     */
    public static void sendAudio(byte [] message){
        if (socketClient == null){
            return;
        }
        if (socketClient.isConnected()) {
            socketClient.sendBytes(message);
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
     * Reads url, which onStartCommand sets just before, and replaces the static client on each
     * call.
     */
    public final void connectSocket(){
        socketConfig = new SocketConfig();
        socketConfig.setUrl(url);
        socketConfig.setConnectTimeout(10000);
        socketConfig.setConnectionLostTimeout(30);
        socketConfig.setReconnectFrequency(1);
        socketConfig.setReconnectOnNetworkChange(false);
        socketClient = SocketManager.init(socketConfig);
        socketClient.start();
        SocketManager.registerReceiver(BaseApplication.getInstance());
    }


    @Override
    public void onDestroy() {
        AppUtils.setItems(new ArrayList<>());
        AppUtils.setSelectedIndex(0);
        AppUtils.setPlaying(false);
        // The listener is removed before the client is disconnected and destroyed. Clearing
        // socketClient makes later send calls return early.
        SocketManager.getDefault().removeListener(socketListener);
        // clear no longer used resources here
        socketClient.disconnect();
        socketClient.destroy();
        socketClient = null;
        socketConfig = null;
        SocketManager.release();
        // The manager is set only on API 26 and above, so on older versions this step is skipped.
        if (notificationManager != null) {
            notificationManager.cancel(333);
        }
        super.onDestroy();
    }
    /**
     * Assigned in onStartCommand on API 26 and above and read in onDestroy.
     */
    public NotificationManager notificationManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationCompat.Builder nb = new NotificationCompat.Builder(getApplicationContext()).setAutoCancel(true);
        nb.setContentTitle(getText(R.string.app_name));
        nb.setContentText(getText(R.string.app_name));
        nb.setSmallIcon(R.mipmap.icon_logo_home);
        nb.setWhen(System.currentTimeMillis());
        nb.setPriority(0);
        nb.setOngoing(false);
        nb.setDefaults(-1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
             notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            String channelId = "yanchuan_facetoface";
            NotificationChannel notificationChannel = new NotificationChannel(channelId,getResources().getString(R.string.app_name),NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            nb.setChannelId(channelId);
        }
        nb.setContentIntent(null);
        // 333 is the same id that onDestroy cancels.
        startForeground(333, nb.build());
        AppUtils.getRecent().clear();
        AppUtils.setPlaying(false);
        AppUtils.setSelectedIndex(0);
        // A restart redelivers the start intent, so url is read from it again.
        if (intent != null) {
            url = intent.getStringExtra("url");
        }
        // Logs the url in effect, which after a start with a null intent is whatever the field
        // already held.
        Log.e("devlog",""+url);

        connectSocket();
        SocketManager.getDefault().addListener(socketListener);
        // A redelivered start repeats the reset and reconnects with the same url.
        return START_REDELIVER_INTENT;
    }
}
