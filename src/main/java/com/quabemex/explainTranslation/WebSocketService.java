/*
 * Runs a background service that opens one WebSocket connection from a URL assembled out of static
 * AppUtils values, parses each incoming text message as JSON into a HomeBean and publishes it
 * through the static homeData event. Connection results go out on connectState and closeEvent, and
 * each successful connect starts a six-second ReconnectTimer that broadcasts serial_disOpen when
 * it runs out. onCreate registers the socket and listener with SocketManager and onDestroy removes
 * them. Static sendBytes writes only while a socket exists and reports itself connected.
 */
package com.quabemex.explainTranslation;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import socket.SocketEventListener;
import socket.SocketListenerAdapter;
import socket.SocketClient;
import socket.SocketConfig;
import socket.SocketManager;

import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.bean.HomeBean;
import com.google.gson.Gson;

import frame.SocketFrame;

import java.nio.ByteBuffer;

import app.util.AppUtils;

import event.LiveEvent;

public class WebSocketService extends Service {

    /**
     * Static so that sendBytes can reach the connection without a service reference; it is null
     * before onCreate and after onDestroy.
     */
    public static SocketClient socket;

    public SocketConfig config;

    public ReconnectTimer timer;

    /**
     * Read and cleared on each timer tick; when it is true at a tick, the six-second countdown
     * restarts instead of running out.
     */
    public boolean heartbeatReceived = false;

    public static LiveEvent homeData = new LiveEvent();

    public static LiveEvent connectState = new LiveEvent();

    public static LiveEvent closeEvent = new LiveEvent();

    public SocketEventListener socketCallback = new SocketListenerAdapter() {

        @Override
        public void onConnected() {
            // Any earlier countdown is cancelled first so that a reconnect leaves only one timer
            // running, lasting 6000 ms in total with a tick every 1000 ms.
            cancelTimer();
            timer = new ReconnectTimer(6000, 1000L);
            timer.start();
            connectState.postValue(true);
        }

        @Override
        public void onDisconnect() {
            closeEvent.postValue("");
        }

        @Override
        public void onConnectFailed(Throwable throwable) {
            connectState.postValue(false);
        }

        @Override
        public void onFrame(SocketFrame frame) {
            frame.getPayloadData();
        }

        @Override
        public void onBinaryMessage(ByteBuffer byteBuffer, Object tag) {

        }

        @Override
        public void onTextMessage(String text, Object tag) {
            // Each text frame is parsed as one JSON HomeBean and handed unchanged to homeData
            // observers.
            HomeBean bean = new Gson().fromJson(text, HomeBean.class);
            homeData.postValue(bean);
        }
    };

    public static void sendBytes(byte[] byteBuffer) {
        // Bytes are dropped without notice when the service has not created a socket or the
        // connection is down.
        if (socket != null && socket.isConnected()) {
            socket.sendBytes(byteBuffer);
        }
    }

    // 启动服务
    @Override
    public void onCreate() {
        super.onCreate();
        // Starts the connection, then attaches socketCallback so that connect, message and close
        // events reach this service.
        initSocket();
        SocketManager.getDefault().addListener(socketCallback);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so that no serial_disOpen broadcast fires after teardown,
        // and the static socket is nulled so that sendBytes stops writing.
        cancelTimer();
        SocketManager.getDefault().removeListener(socketCallback);
        SocketManager.release();
        socket.destroy();
        socket = null;
        config = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final void initSocket() {
        config = new SocketConfig();
        StringBuffer buffer = new StringBuffer();
        // rid, p, sign, sourceLang, targetLang, uid, timestamp, spkr and vadMdn are read from
        // static AppUtils fields at this moment and appended as they are; model is fixed at 1.
        buffer.append(AppUtils.lastResponse).append("?")
                .append("rid=").append(AppUtils.sourceMode).append("&")
                .append("p=").append(AppUtils.targetMode).append("&")
                .append("model=").append(1).append("&")
                .append("sign=").append(AppUtils.translatedText).append("&")
                .append("sourceLang=").append(AppUtils.sourceLanguage).append("&")
                .append("targetLang=").append(AppUtils.targetLanguage).append("&")
                .append("uid=").append(AppUtils.recognitionMode).append("&")
                .append("timestamp=").append(AppUtils.sourceText).append("&")
                .append("spkr=").append(AppUtils.sexType).append("&")
                .append("vadMdn=").append(AppUtils.vadMode);
        config.setUrl(buffer.toString());
        // A connect attempt is given 10000 and a lost connection 30 in SocketConfig's own units;
        // reconnecting on network changes is turned off.
        config.setConnectTimeout(10000);
        config.setConnectionLostTimeout(30);
        config.setReconnectFrequency(1);
        config.setReconnectOnNetworkChange(false);

        socket = SocketManager.init(config);
        socket.start();
        SocketManager.registerReceiver(BaseApplication.getInstance());
    }

    // 心跳计时器：倒计时结束时广播 serial_disOpen
    public class ReconnectTimer extends CountDownTimer {
        public ReconnectTimer(long totalTime, long interval) {
            super(totalTime, interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // A heartbeat flag seen at any one-second tick resets the full six-second window, so
            // the broadcast fires only after six seconds with the flag never set.
            if (heartbeatReceived) {
                heartbeatReceived = false;
                cancelTimer();
                timer = new ReconnectTimer(6000, 1000L);
                timer.start();
            }
        }

        @Override
        public void onFinish() {
            // The flag is cleared so that an old heartbeat does not carry into a later countdown;
            // the serial_disOpen broadcast carries no extras.
            heartbeatReceived = false;
            Intent intent1 = new Intent("serial_disOpen");
            sendBroadcast(intent1);
        }
    }

}
