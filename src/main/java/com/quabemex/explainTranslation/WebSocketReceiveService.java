/*
 * Runs a foreground service that shows a floating text overlay and keeps a socket open to a URL
 * built from AppUtils fields. onCreate adds the overlay and connects; each text message is parsed
 * as a HomeBean, posted to homeData, and its target text shown in the overlay. Every successful
 * connect starts a ReconnectTimer that counts down six seconds and then sends the "serial_disOpen"
 * broadcast, unless a tick finds the reconnecting flag set and starts the countdown over.
 * onDestroy cancels the timer, removes the listener, destroys the client and removes the overlay.
 */
package com.quabemex.explainTranslation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import socket.SocketClient;
import socket.SocketConfig;
import socket.SocketEventListener;
import socket.SocketListenerAdapter;
import socket.SocketManager;

import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.bean.HomeBean;
import com.google.gson.Gson;

import frame.SocketFrame;

import java.nio.ByteBuffer;

import app.util.AppUtils;

import event.LiveEvent;

public class WebSocketReceiveService extends Service {
    /**
     * Static so other classes can reach the client; onDestroy nulls it.
     */
    public static SocketClient socketClient;
    public static LiveEvent connectedData = new LiveEvent();
    public static LiveEvent disconnectData = new LiveEvent();
    public SocketConfig config;
    public WindowManager windowManager;
    public View floatView;
    /**
     * Read on each ReconnectTimer tick: when true, the countdown restarts from six seconds; it is
     * cleared on that tick and in onFinish.
     */
    public boolean reconnecting = false;
    public ReconnectTimer timer;

    public static LiveEvent homeData = new LiveEvent();
    public TextView floatingText;
    public SocketEventListener listener = new SocketListenerAdapter() {

        @Override
        public void onConnected() {
            // The old countdown is cancelled first, so only one timer runs per connection: 6000 ms
            // in total with a tick every 1000 ms.
            WebSocketReceiveService.this.cancelTimer();
            timer = new ReconnectTimer(6000, 1000);
            timer.start();
            connectedData.postValue(true);
        }

        @Override
        public void onDisconnect() {
            disconnectData.postValue("");
        }

        @Override
        public void onConnectFailed(Throwable cause) {
            connectedData.postValue(false);
        }

        @Override
        public void onTextMessage(String message, Object tag) {
            // homeData gets the whole bean, while the overlay shows only its target text;
            // floatingText is set in onCreate, before connect runs.
            HomeBean homeBean = new Gson().fromJson(message, HomeBean.class);
            homeData.postValue(homeBean);
            floatingText.setText(homeBean.getTargetText());
        }

        @Override
        public void onFrame(SocketFrame frame) {
            frame.getPayloadData();
        }

        @Override
        public void onBinaryMessage(ByteBuffer bytes, Object tag) {

        }
    };

    /**
     * Nulls the field after cancelling, so a second call does nothing.
     */
    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final void connect(){
        config = new SocketConfig();

        // Produces
        // lastResponse?rid=sourceMode&p=targetMode&model=2&uid=recognitionMode&sign=translatedText&timestamp=sourceText.
        // Values are appended as they are, and a null field becomes the text "null".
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

        // The timeout and reconnect settings are the same values the other socket services in this
        // package pass to SocketConfig.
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

        // 加载悬浮窗 View
        floatView = LayoutInflater.from(this).inflate(R.layout.floating_window, null);
        floatingText = floatView.findViewById(R.id.text);

        // The window type depends on the API level: TYPE_APPLICATION_OVERLAY from O, TYPE_PHONE
        // before it. FLAG_NOT_FOCUSABLE sends key input to the windows behind the overlay.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ?
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                        WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );

        // Anchored at the top-left corner, 100 pixels down.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.y = 100;

        windowManager.addView(floatView, params);

        // Connecting in onCreate means it happens once per service instance, while the
        // notification below is rebuilt on every start command.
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

        // Id 222 keeps this notification apart from the 333 used by the other services.
        startForeground(222, builder.build());
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        cancelTimer();
        SocketManager.getDefault().removeListener(listener);
        SocketManager.release();
        // The listener is removed before the client is destroyed, so teardown events do not reach
        // its callbacks.
        socketClient.destroy();
        socketClient = null;
        config = null;
        // floatView is assigned in onCreate, which always adds it to the window manager.
        if(floatView != null)
            windowManager.removeView(floatView);
        super.onDestroy();
    }
    /**
     * Inner class so its callbacks can read and replace the outer reconnecting and timer fields.
     */
    public class ReconnectTimer extends CountDownTimer {

        /**
         * CountDownTimer 的构造方法
         *
         * @param millisInFuture    倒计时时长
         * @param countDownInterval 间隔时间
         */
        public ReconnectTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown runs out without a restart, other components are told through the
            // "serial_disOpen" broadcast action.
            reconnecting = false;
            Intent intent = new Intent("serial_disOpen");
            sendBroadcast(intent);
        }

        // Restarts the countdown when the flag is set
        @Override
        public void onTick(long millisUntilFinished) {
            if (reconnecting) {
                reconnecting = false;
                WebSocketReceiveService.this.cancelTimer();
                timer = new ReconnectTimer(6000, 1000);
                timer.start();
            }
        }
    }
}
