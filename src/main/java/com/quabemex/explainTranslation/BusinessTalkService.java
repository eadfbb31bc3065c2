/*
 * Keeps one socket connection open for a talk session as a foreground service and turns incoming
 * JSON text messages into UI events. onStartCommand resets the shared AppUtils state (history,
 * favorites, selected index, playing flag), reads the URL from the intent and connects. The
 * listener parses each message and either publishes it at once or appends it to history and starts
 * playInOrder. playInOrder walks history from the selected index, playing base64 audio through one
 * MediaPlayer before moving on. publishToUi posts to the static LiveEvent fields on the main
 * looper while the app is in the foreground, and parks messages in AppUtils while it is not.
 */
package com.quabemex.explainTranslation;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import socket.SocketClient;
import socket.SocketConfig;
import socket.SocketEventListener;
import socket.SocketListenerAdapter;
import socket.SocketManager;

import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.bean.BusinessTalkResponseBean;
import com.google.gson.Gson;

import frame.SocketFrame;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.util.AppUtils;

import event.LiveEvent;

public class BusinessTalkService extends Service {
    /**
     * UI code observes these static events: connectedEvent gets TRUE on connect and FALSE on a
     * failed connect, and disconnectEvent gets an empty string.
     */
    public static LiveEvent connectedEvent = new LiveEvent();
    public static LiveEvent disconnectEvent = new LiveEvent();
    /**
     * Carries one bean per published message, while historyEvent carries the whole AppUtils
     * favorites list.
     */
    public static LiveEvent responseEvent = new LiveEvent();
    /**
     * Set only on API 26 and above, in onStartCommand, which is why onDestroy checks it for null
     * before cancelling.
     */
    public NotificationManager notificationManager;
    public static LiveEvent historyEvent = new LiveEvent();

    /**
     * Bound to the main looper, so the runnables that publishToUi posts run on the main thread
     * whichever thread delivered the message.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A single player is reused for every audio entry; stopPlayback and the IOException path null
     * it, and playInOrder builds a new one when it finds null.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public String url;
    /**
     * Static so the static sendText and sendAudio can reach the connection; it is null before
     * connectSocket and after onDestroy.
     */
    public static SocketClient socketClient;
    public SocketConfig socketConfig;
    public SocketEventListener socketListener = new SocketListenerAdapter() {
        @Override
        public void onConnected() {
            connectedEvent.setValue(Boolean.TRUE);
        }

        @Override
        public void onConnectFailed(Throwable throwable) {
            connectedEvent.setValue(Boolean.FALSE);
        }

        @Override
        public void onDisconnect() {
            disconnectEvent.setValue("");
        }

        @Override
        public void onTextMessage(String text, Object tag) {
            // Each text frame is one JSON object, and its type field decides the route below.
            BusinessTalkResponseBean businessTalkResponseBean = (new Gson()).fromJson(text, BusinessTalkResponseBean.class);
            if (businessTalkResponseBean.getType().equals("userChange") || businessTalkResponseBean.getType().equals("closeRoom")) {
                // getNewUser returns a Boolean that may be absent, so it is checked for null
                // before it is unboxed in the next condition.
                if (businessTalkResponseBean.getNewUser() != null) {
                    if (businessTalkResponseBean.getNewUser()) {

                        Toast.makeText(BusinessTalkService.this, businessTalkResponseBean.getNewUserNickname() + getResources().getString(R.string.join), Toast.LENGTH_LONG).show();
                    }
                }
                // Membership changes skip history and the playback chain and go straight to the
                // UI.
                publishToUi(businessTalkResponseBean);
            }else {
                // temp messages are also published directly and never stored, so playInOrder never
                // reaches them.
                if (businessTalkResponseBean.getType().equals("temp")){
                    publishToUi(businessTalkResponseBean);
                }else {
                    // Everything else is appended to history. While a playInOrder chain is running
                    // the playing flag is set, so a message arriving then is only queued here; the
                    // running chain reaches it later through the selected index.
                    AppUtils.getHistory().add(businessTalkResponseBean);

                    // When idle, passing the bean equals passing history.get(selectedIndex),
                    // because a finished chain leaves the index at the old size, where add put
                    // this message. Example: after two entries the index is 2; the third entry
                    // lands at 2, playInOrder handles it, the index becomes 3 and the chain stops.
                    if (!AppUtils.isPlaying()) {
                        playInOrder(businessTalkResponseBean);
                    }
                }
            }

            Log.e("devlog  _ message", text);
        }

        @Override
        public void onBinaryMessage(ByteBuffer byteBuffer, Object tag) {
        }

        @Override
        public void onFrame(SocketFrame socketFrame) {
            socketFrame.getOpcode();
        }
    };

    /**
     * Drops the message without error or queueing when there is no client or it is not connected.
     */
    public static void sendText(String message) {
        if (BusinessTalkService.socketClient == null) {
            return;
        }
        if (socketClient.isConnected()) {
            BusinessTalkService.socketClient.sendText(message);
        }
    }

    /**
     * Uses the same guards as sendText, for a byte frame.
     */
    public static void sendAudio(byte[] message) {
        if (BusinessTalkService.socketClient == null) {
            return;
        }
        if (BusinessTalkService.socketClient.isConnected()) {
            BusinessTalkService.socketClient.sendBytes(message);
        }
    }

    /**
     * Builds a fresh config from url and replaces the static client, so url must already be set;
     * onStartCommand sets it.
     */
    public final void connectSocket() {
        socketConfig = new SocketConfig();
        socketConfig.setUrl(url);
        socketConfig.setConnectTimeout(10*1000);
        socketConfig.setConnectionLostTimeout(30);
        socketConfig.setReconnectFrequency(1);
        socketConfig.setReconnectOnNetworkChange(false);
        socketClient = SocketManager.init(socketConfig);
        socketClient.start();
        SocketManager.registerReceiver(BaseApplication.getInstance());
    }

    // In the background speech texts are kept until the UI is visible again.
    public final void publishToUi(BusinessTalkResponseBean businessTalkResponseBean) {
        // Foreground state is checked for each message, so two consecutive messages can take
        // different routes.
        if (!BaseApplication.getInstance().isInForeground()) {
            // In the background, types other than speechText, userChange and closeRoom are
            // dropped.
            if (businessTalkResponseBean.getType().equals("speechText")) {

                AppUtils.getFavorites().add(businessTalkResponseBean);
            } else {
                if (businessTalkResponseBean.getType().equals("userChange") || businessTalkResponseBean.getType().equals("closeRoom")) {
                    // Only the latest membership change is kept, because each one overwrites the
                    // one before.
                    AppUtils.businessTalkResponse = businessTalkResponseBean;
                }
            }
        } else {
            // The list is not emptied here, so while it holds anything it is posted again with
            // every foreground publish; onStartCommand is where it is cleared.
            if (AppUtils.getFavorites().size() > 0) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        historyEvent.setValue(AppUtils.getFavorites());
                    }
                });
            }

            // This is posted after the history runnable, and the looper runs posts in order, so
            // observers get the backlog before the current message.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    responseEvent.setValue(businessTalkResponseBean);
                }
            });
        }
    }

    // Handles the queued messages one after another; audio is played before moving on to the next entry.
    public final void playInOrder(BusinessTalkResponseBean businessTalkResponseBean) {
        // playing stays true only while an audio entry is loading or playing; every other branch
        // clears it before advancing.
        AppUtils.setPlaying(true);
        // When getMe() is true the entry is published without audio and the chain moves on.
        if (businessTalkResponseBean.getMe()) {
            AppUtils.setPlaying(false);
            AppUtils.setSelectedIndex(AppUtils.getSelectedIndex() + 1);
            publishToUi(businessTalkResponseBean);
            // size - 1 >= index means another stored entry is waiting. Entries without audio are
            // handled in one synchronous recursive pass until the chain reaches an audio entry or
            // the end of history.
            if (AppUtils.getHistory().size() - 1 >= AppUtils.getSelectedIndex()){
                playInOrder(AppUtils.getHistory().get(AppUtils.getSelectedIndex()));
            }
            return;
        }
        // With autoPlay off no audio is played, and each entry is just published in turn.
        if (!AppUtils.autoPlay) {
            AppUtils.setPlaying(false);
            AppUtils.setSelectedIndex(AppUtils.getSelectedIndex() + 1);
            publishToUi(businessTalkResponseBean);

            if (AppUtils.getHistory().size() - 1 >= AppUtils.getSelectedIndex()){
                playInOrder(AppUtils.getHistory().get(AppUtils.getSelectedIndex()));
            }
        } else {
            if (businessTalkResponseBean.getAudioData() == null || businessTalkResponseBean.getAudioData().equals("")) {
                AppUtils.setPlaying(false);
                AppUtils.setSelectedIndex(AppUtils.getSelectedIndex() + 1);
                publishToUi(businessTalkResponseBean);

                if (AppUtils.getHistory().size() - 1 >= AppUtils.getSelectedIndex()){
                    playInOrder(AppUtils.getHistory().get(AppUtils.getSelectedIndex()));
                }
            } else {
                AppUtils.setPlaying(true);
                try {
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                    try {
                        // isPlaying throws on a player that can no longer be used, such as a
                        // released one; the catch then swaps in a new player before reset is
                        // called.
                        mediaPlayer.isPlaying();
                    } catch (Exception e) {
                        mediaPlayer = null;
                        mediaPlayer = new MediaPlayer();
                    }

                    // reset returns the player to idle so that a new data source can be set.
                    mediaPlayer.reset();
                    // The audio arrives as base64 text inside the JSON. It is decoded and written
                    // to a temp file in the cache directory so the player can read it through a
                    // file descriptor.
                    byte[] data = Base64.decode(businessTalkResponseBean.getAudioData(), Base64.DEFAULT);
                    File f = File.createTempFile("verbalLink", "mp3", getCacheDir());
                    f.deleteOnExit();
                    FileOutputStream fos = new FileOutputStream(f);

                    fos.write(data);
                    fos.close();

                    FileInputStream fis = new FileInputStream(f);
                    try {
                        // Once setDataSource returns, the stream may be closed, so the finally
                        // block closes it and deletes the temp file whether setDataSource
                        // succeeded or threw.
                        mediaPlayer.setDataSource(fis.getFD());
                    } finally {
                        fis.close();
                        f.delete();
                    }

                    // prepare is synchronous, so an unreadable payload shows up here as an
                    // IOException and lands in the catch below.
                    mediaPlayer.prepare();
                    mediaPlayer.setVolume(1.0F, 1.0F);
                    // The entry is published from this callback, together with start, rather than
                    // before its audio is ready.
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            publishToUi(businessTalkResponseBean);
                            mediaPlayer.start();
                        }
                    });

                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Only completion moves past an audio entry, so the next history entry
                            // waits until playback ends.
                            AppUtils.setPlaying(false);
                            AppUtils.setSelectedIndex(AppUtils.getSelectedIndex() + 1);
                            if (AppUtils.getHistory().size() - 1 >= AppUtils.getSelectedIndex()){
                                playInOrder(AppUtils.getHistory().get(AppUtils.getSelectedIndex()));
                            }
                        }
                    });


                } catch (IOException e) {
                    // On a failed load the entry is still published and the chain continues, so
                    // one bad payload does not stall later messages.
                    mediaPlayer.release();
                    mediaPlayer = null;
                    AppUtils.setPlaying(false);

                    AppUtils.setSelectedIndex(AppUtils.getSelectedIndex() + 1);
                    publishToUi(businessTalkResponseBean);

                    if (AppUtils.getHistory().size() - 1 >= AppUtils.getSelectedIndex()){
                        playInOrder(AppUtils.getHistory().get(AppUtils.getSelectedIndex()));
                    }
                }
            }
        }
    }

    public void stopPlayback() {
        // After this the player is null, and playInOrder creates a new one for the next audio
        // entry.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Audio is stopped first and the AppUtils playback state is reset. Clearing socketClient
        // makes later send calls return early.
        stopPlayback();
        AppUtils.setItems(new ArrayList<>());
        AppUtils.setSelectedIndex(0);
        AppUtils.setPlaying(false);
        SocketManager.getDefault().removeListener(socketListener);

        // clear no longer used resources here
        socketClient.disconnect();
        socketClient.destroy();
        socketClient = null;
        socketConfig = null;
        SocketManager.release();

        if (notificationManager != null) {
            // 333 is the id that onStartCommand passed to startForeground.
            notificationManager.cancel(333);
        }

        super.onDestroy();
    }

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
            String channelId = "yanchuan_business";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            nb.setChannelId(channelId);
        }
        nb.setContentIntent(null);
        startForeground(333, nb.build());
        // State is reset before connecting so the first message lands at index 0 with nothing
        // playing, which is the idle state onTextMessage relies on.
        AppUtils.setSelectedIndex(0);
        AppUtils.setPlaying(false);
        AppUtils.getHistory().clear();
        AppUtils.getFavorites().clear();
        AppUtils.businessTalkResponse = new BusinessTalkResponseBean();
        // The service is restarted with its last intent redelivered, so url is read again after a
        // restart by the system.
        if (intent != null) {
            url = intent.getStringExtra("url");
        }
        connectSocket();
        SocketManager.getDefault().addListener(socketListener);
        // A redelivered start runs the whole reset again, so history and favorites from before the
        // restart are discarded.
        return START_REDELIVER_INTENT;
    }
}
