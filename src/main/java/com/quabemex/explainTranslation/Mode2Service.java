/*
 * Runs a foreground service with a draggable overlay. In onCreate it connects to a stream address
 * built from AppUtils values and then speaks incoming text through TextToSpeech, one message at a
 * time. Each message with non-empty text, a Mode2Bean, goes into AppUtils.getItems(). speakMessage
 * speaks entries not flagged isMe, and the end of each utterance advances selectedIndex and speaks
 * the next stored entry. The socket callback and the utterance callbacks take the service's lock
 * before touching the list, index and playing flag. Static LiveEvents report speaking, connection
 * and idle changes, and the static sendText and sendAudio send through the shared client.
 */
package com.quabemex.explainTranslation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import android.util.Log;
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

import socket.SocketClient;
import socket.SocketConfig;
import socket.SocketEventListener;
import socket.SocketListenerAdapter;
import socket.SocketManager;

import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.bean.Mode2Bean;
import com.google.gson.Gson;

import frame.SocketFrame;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import app.util.AppUtils;
import util.OverlayUtils;

import event.LiveEvent;

public class Mode2Service extends Service {
    public WindowManager windowManager;
    public View floatingView;
    /**
     * Created in onCreate. speakMessage checks the result of getVoices for null before choosing a
     * voice.
     */
    public TextToSpeech tts;

    /**
     * Posts a message when its speech starts, or right away for the user's own messages, which are
     * not spoken.
     */
    public static LiveEvent speakingSignal = new LiveEvent();
    public static LiveEvent connectedSignal = new LiveEvent();
    public static LiveEvent disconnectSignal = new LiveEvent();
    /**
     * Posted with null each time one of the user's own messages is passed over.
     */
    public static LiveEvent idleSignal = new LiveEvent();


    public View imageView;
    public TextView statusText;
    public RecyclerView recyclerView;


    public SocketConfig clientConfig;
    public static SocketClient client = null;


    /**
     * socket的事件监听器对象
     */
    public SocketEventListener listener = new SocketListenerAdapter() {
        @Override
        public void onConnected() {
            statusText.setText( "在线");
            statusText.setTextColor(getResources().getColor(R.color.success));
            connectedSignal.post(true);

        }

        @Override
        public void onDisconnect() {
            statusText.setText( "已断线");
            statusText.setTextColor(getResources().getColor(R.color.error));
            Toast.makeText(Mode2Service.this, "断开连接", Toast.LENGTH_SHORT).show();
            disconnectSignal.post("");
        }

        @Override
        public void onConnectFailed(Throwable e) {
            statusText.setText( "已断线");
            statusText.setTextColor(getResources().getColor(R.color.error));
            Toast.makeText(Mode2Service.this, "断开连接", Toast.LENGTH_SHORT).show();
            connectedSignal.post(false);
        }

        @Override
        public void onFrame(SocketFrame frame) {
            frame.getPayloadData();
        }
        @Override
        public void onTextMessage(String text, Object payload) {
            Mode2Bean bean = new Gson().fromJson(text, Mode2Bean.class);
            // Messages with null or empty text are dropped before reaching the list, so they never
            // move the index.
            if (bean.getText() == null || bean.getText().equals("")){
                return;
            }
            // When nothing is speaking (playing flag false), speech starts at once. Otherwise the
            // utterance callbacks reach this entry later.
            synchronized (Mode2Service.this) {
                AppUtils.getItems().add(bean);
                if (!AppUtils.isPlaying()){
                    speakMessage(bean);
                }
            }
        }

        @Override
        public void onBinaryMessage(ByteBuffer buffer, Object payload) {

        }
    };


    @Override
    public void onCreate() {
        super.onCreate();

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);


        LayoutInflater inflater = LayoutInflater.from(this);
        floatingView = inflater.inflate(R.layout.floating_window, null);
        imageView = floatingView.findViewById(R.id.text);
        statusText = floatingView.findViewById(R.id.text1);
        // The layout manager refuses vertical scrolling, so the list cannot be scrolled by touch.
        // Items animate in and out over 800 ms.
        recyclerView = floatingView.findViewById(R.id.recycler);


        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false){

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        RecyclerView.ItemAnimator defaultItemAnimator = new DefaultItemAnimator() ;
        defaultItemAnimator.setAddDuration(800);
        defaultItemAnimator.setRemoveDuration(800);


        recyclerView.setItemAnimator(defaultItemAnimator);

        // On successful init the language is set to US English, and a missing or unsupported
        // language is only logged. The voice for each message is chosen later in speakMessage.
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.US);
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Language not supported or missing data");
                    } else {
                        tts.getVoices();

                    }
                }
            }
        });


        int LAYOUT_FLAG;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );

        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = 40;
        layoutParams.y = 400;

        floatingView.setOnTouchListener(new View.OnTouchListener() {
            public int initialX;
            public int initialY;
            public float touchX;
            public float touchY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = layoutParams.x;
                        initialY = layoutParams.y;
                        touchX = event.getRawX();
                        touchY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int deltaX = (int) (event.getRawX() - touchX);
                        int deltaY = (int) (event.getRawY() - touchY);
                        layoutParams.x = initialX + deltaX;
                        layoutParams.y = initialY + deltaY;
                        windowManager.updateViewLayout(floatingView, layoutParams);
                        break;
                }
                return false;
            }
        });

        if (!OverlayUtils.shouldHideOverlay(this)) {
            windowManager.addView(floatingView, layoutParams);
        }
        // connect runs here in onCreate, once per service instance, using the AppUtils values
        // current at that moment.
        connect();

        // Adds the listener to the default manager. onDestroy removes it again.
        SocketManager.getDefault().addListener(listener);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public final void connect() {
        clientConfig = new SocketConfig();
        // rid and lang are taken from AppUtils and appended without escaping. The stream address
        // is the setting explainTranslation.mode2Url, with the fixed address as its default.
        StringBuffer urlPath = new StringBuffer()
                .append(System.getProperty("explainTranslation.mode2Url", "ws://192.168.0.253:10013/stream/v1"))
                .append("?")
                .append("rid=")
                .append(AppUtils.inputText)
                .append("&lang=")
                .append(AppUtils.sourceLanguage);
        clientConfig.setUrl(urlPath.toString());
        clientConfig.setConnectTimeout(10000);
        clientConfig.setConnectionLostTimeout(30);
        clientConfig.setReconnectFrequency(1);
        clientConfig.setReconnectOnNetworkChange(false);
        client = SocketManager.init(clientConfig);
        client.start();
        SocketManager.registerReceiver(BaseApplication.getInstance());
    }

    /**
     * Expects connect to have set client already. The text is sent only while connected and is
     * otherwise dropped.
     */
    public static void sendText(String text){
         if (client.isConnected()){
             client.sendText(text);
         }
    }

    /**
     * Returns without sending when there is no client or it is not connected, so callers get no
     * sign that data was dropped.
     */
    public static void sendAudio(byte[] data) {
        if (client == null){
            return;
        }
        if (client.isConnected()){
            client.sendBytes(data);
        }
    }

    /**
     * Speaks one message and then walks AppUtils.getItems(). selectedIndex marks the current
     * entry, and the playing flag is true while speech runs.
     */
    public final synchronized void speakMessage(Mode2Bean message) {

        // Caps the list at 30 entries. The oldest is removed and the index moved back by one, so
        // it still points at the same entry. Example: 30 items at index 29 become 29 items at
        // index 28.
        if (AppUtils.getItems().size()>=30){
            AppUtils.getItems().remove(0);
            AppUtils.setSelectedIndex( AppUtils.getSelectedIndex()-1);
        }
        // Messages flagged isMe are not spoken and go to the skip branch below.
        if (!message.isMe()){
            AppUtils.setPlaying(true);
            // Selects the voice whose name equals the message's lang. If no voice matches, the
            // current voice stays.
            Set<Voice> voices = tts.getVoices();
            if (voices != null) for (Voice voice : voices) {
                if (voice.getName().equals(message.getLang())) {
                    tts.setVoice(voice);
                    break;
                }
            }

            // The listener is replaced on each call. onDone and onError both take the service's
            // lock before changing the shared list, index and flag.
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    speakingSignal.post(message);
                }

                @Override
                public void onDone(String utteranceId) {
                    synchronized (Mode2Service.this) {
                    AppUtils.setPlaying(false);

                    // onError advances the index the same way, so a failed utterance is skipped
                    // rather than retried.
                    AppUtils.setSelectedIndex( AppUtils.getSelectedIndex()+ 1);

                    if (AppUtils.getItems().size()-1 >= AppUtils.getSelectedIndex() ) {
                        speakMessage(AppUtils.getItems().get(AppUtils.getSelectedIndex()));
                    }
                    }

                }

                @Override
                public void onError(String utteranceId) {
                    synchronized (Mode2Service.this) {
                    AppUtils.setPlaying(false);

                    AppUtils.setSelectedIndex( AppUtils.getSelectedIndex()+ 1);

                    if (AppUtils.getItems().size()-1 >= AppUtils.getSelectedIndex() ) {
                        speakMessage( AppUtils.getItems().get(AppUtils.getSelectedIndex()));
                    }
                    }

                }
            });
            // QUEUE_FLUSH drops anything still queued in the engine, and the same utterance id
            // TTS_ID is used for every message.
            tts.speak(message.getText(), TextToSpeech.QUEUE_FLUSH, null, "TTS_ID");
        }else {
            // Own messages are stepped over at once: the index advances, idle and speaking events
            // are posted, and the next stored entry is handled by recursion. The lock is
            // reentrant, so the recursion runs while it is still held.
            AppUtils.setSelectedIndex( AppUtils.getSelectedIndex()+ 1);
            idleSignal.post(null);
            AppUtils.setPlaying(false);
            speakingSignal.post(message);
            if (AppUtils.getItems().size()-1 >= AppUtils.getSelectedIndex() ) {
                speakMessage( AppUtils.getItems().get(AppUtils.getSelectedIndex()));
            }
        }

    }


    @Override
    public void onDestroy() {
        // Speech is stopped and the engine shut down before the shared state is reset.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        AppUtils.setItems(new ArrayList<>());
        AppUtils.setSelectedIndex( 0);
        AppUtils.setPlaying(false);

        SocketManager.getDefault().removeListener(listener);

        SocketManager.release();
        client.destroy();
        client = null;
        clientConfig = null;

        // The overlay is removed only if it has a parent, which skips the case where
        // shouldHideOverlay kept it from being added.
        if (floatingView != null && floatingView.getParent() != null) {
            windowManager.removeView(floatingView);
        }
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Builds the notification that startForeground needs. On API 26 and up, a high-importance
        // channel is created first, because a notification cannot be shown there without one.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext())
                .setAutoCancel(true);
        notificationBuilder.setContentTitle(getText(R.string.app_name));

        notificationBuilder.setContentText(getText(R.string.app_name));
        notificationBuilder.setSmallIcon(R.mipmap.icon_logo);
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
        startForeground(333, notification);


        // Returns the base class's default restart mode. The connection was already opened in
        // onCreate.
        return super.onStartCommand(intent, flags, startId);
    }
}
