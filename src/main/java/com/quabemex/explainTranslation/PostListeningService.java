/*
 * Runs a foreground service that opens a socket to the url from its start intent, turns incoming
 * JSON messages into UI events and plays their audio one clip at a time. onTextMessage parses each
 * message: "complete" messages join the shared AppUtils pending list and go to playQueue, and
 * other types go to dispatchToUi. playQueue decodes base64 audio into a temp file and plays it,
 * and on completion or on any skip advances selectedIndex to the next pending entry. dispatchToUi
 * posts to LiveEvents while the app is in the foreground and otherwise holds complete messages in
 * the AppUtils cache. onStartCommand resets that shared state before connecting, and onDestroy
 * tears down the socket and the player.
 */
package com.quabemex.explainTranslation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import app.audio.BluetoothScoController;
import app.util.AppUtils;

import socket.SocketClient;
import socket.SocketConfig;
import socket.SocketEventListener;
import socket.SocketListenerAdapter;
import socket.SocketManager;

import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.bean.PostListeningMessageBean;
import com.google.gson.Gson;

import frame.SocketFrame;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import event.LiveEvent;

/**
 * Foreground service that connects with the url extra and plays "complete" messages one after
 * another. The queue state lives in AppUtils: the pending list, the cache, selectedIndex, and the
 * playing flag. This class sets the flag true while a clip is being set up or played and false when
 * it moves on.
 */
public class PostListeningService extends Service {
    /**
     * Static so the static sendBytes can reach it without an instance; connect sets it, onDestroy
     * nulls it, and sendBytes returns early while it is null.
     */
    public static SocketClient socketClient;
    public SocketConfig config;
    /**
     * Static LiveEvents for observers elsewhere: connectedData carries true on connect and false
     * on a failed attempt, while disconnectedData and playEndData carry an empty string only as a
     * signal.
     */
    public static LiveEvent connectedData = new LiveEvent();
    public static LiveEvent disconnectedData = new LiveEvent();
    public static LiveEvent messageData = new LiveEvent();
    public static LiveEvent pendingData = new LiveEvent();
    public static LiveEvent playEndData = new LiveEvent();
    /**
     * Bound to the main looper; dispatchToUi posts through it, so the cache update and the message
     * reach observers in that order.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public NotificationManager notificationManager;
    public BluetoothScoController audioManager;
    /**
     * Created eagerly, but releasePlayer and the IOException path set it to null, so playQueue
     * must recreate it on demand.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public SocketEventListener listener = new SocketListenerAdapter() {

        @Override
        public void onConnected() {
            connectedData.postValue(true);
        }

        @Override
        public void onDisconnect() {
            // A disconnect and a failed connect show the same toast, so observers tell them apart
            // only by which LiveEvent fires.
            Toast.makeText(PostListeningService.this, getResources().getText(R.string.disconnect), Toast.LENGTH_SHORT).show();
            disconnectedData.postValue("");
        }

        @Override
        public void onConnectFailed(Throwable cause) {
            Toast.makeText(PostListeningService.this, getResources().getText(R.string.disconnect), Toast.LENGTH_SHORT).show();
            connectedData.postValue(false);
        }

        @Override
        public void onTextMessage(String message, Object tag) {
            // The message must carry a type field, because getType() is compared right after
            // parsing.
            PostListeningMessageBean message1 = new Gson().fromJson(message, PostListeningMessageBean.class);
            // Every "complete" message is appended to pending, so pending order is playback order.
            // Playback starts here only while the playing flag is false. Otherwise the completion
            // handler picks the next message by selectedIndex. Other types go straight to
            // dispatchToUi and are never queued.
            if(message1.getType().equals("complete")){
                AppUtils.getPending().add(message1);
                if(!AppUtils.isPlaying()){
                    playQueue(message1);
                }
            }
            else{
                dispatchToUi(message1);
            }
            Log.e("xiali  _ message", message);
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
     * Builds a fresh config from url on each call, so url must already be set, which
     * onStartCommand ensures. SocketManager.init returns the client kept in the static field,
     * start opens it, and the receiver is registered on the application instance.
     */
    public final void connect(){
        config = new SocketConfig();
        config.setUrl(url);
        config.setConnectTimeout(10000);
        config.setConnectionLostTimeout(30);
        config.setReconnectFrequency(1);
        config.setReconnectOnNetworkChange(false);

        socketClient = SocketManager.init(config);
        socketClient.start();
        SocketManager.registerReceiver(BaseApplication.getInstance());
    }

    /**
     * Filled from the "url" intent extra in onStartCommand before connect runs.
     */
    public String url;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext())
                .setAutoCancel(true);

        builder.setContentTitle(this
                .getText(R.string.app_name));
        builder.setContentText(this.getText(R.string.app_name));
        builder.setSmallIcon(R.mipmap.icon_logo_home);
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        builder.setOngoing(false);
        builder.setDefaults(Notification.DEFAULT_ALL);
        // Channels exist only from API 26, so below that notificationManager stays null, which
        // onDestroy checks before cancelling.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel;
            notificationChannel = new NotificationChannel("yanchuan_postlistening", getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId("yanchuan_postlistening");
        }

        builder.setContentIntent(null);

        // Id 333 is the same id that onDestroy cancels.
        startForeground(333, builder.build());

        // Each start resets the shared queue state, so playback begins at index 0 with empty
        // pending and cache lists.
        AppUtils.setSelectedIndex(0);
        AppUtils.setPlaying(false);
        AppUtils.getPending().clear();
        AppUtils.getCache().clear();

        // With START_REDELIVER_INTENT a restart normally gets the last intent back; a null intent
        // leaves url unchanged.
        if(intent != null)
            url = intent.getStringExtra("url");

        // autoPlay true sends playQueue down its playback branch instead of the dispatch-only skip
        // branch.
        AppUtils.autoPlay = true;
        audioManager = new BluetoothScoController(this);

        connect();
        SocketManager.getDefault().addListener(listener);
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        // Items, index and flag are reset here; pending and cache are left to be cleared by the
        // next onStartCommand.
        AppUtils.setItems(new ArrayList<>());
        AppUtils.setSelectedIndex(0);
        AppUtils.setPlaying(false);

        SocketManager.getDefault().removeListener(listener);
        socketClient.disconnect();
        socketClient.destroy();
        socketClient = null;
        config = null;
        // Only created on API 26 and above
        if (notificationManager != null)
            notificationManager.cancel(333);
        SocketManager.release();
        releasePlayer();

        super.onDestroy();
    }

    // Sends the bytes only while the socket is open
    public static void sendBytes(byte[] data) {
        if (socketClient == null) {
            return;
        }
        if(socketClient.isConnected()) {
            socketClient.sendBytes(data);
        }
    }

    /**
     * In the background, complete messages are cached and nothing is posted, and other types are
     * dropped. In the foreground, any cached list is posted first and then the message, both
     * through mainHandler. The cache is not emptied here.
     */
    public final void dispatchToUi(PostListeningMessageBean message){
        if(!BaseApplication.getInstance().isInForeground()){
            if(message.getType().equals("complete"))
                AppUtils.getCache().add(message);
            return;
        }
        if(AppUtils.getCache().size() > 0){
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    pendingData.postValue(AppUtils.getCache());
                }
            });
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                messageData.postValue(message);
            }
        });
    }

    // Plays the message's audio if possible, then continues with the next queued message
    public final void playQueue(PostListeningMessageBean message){
        // Without an audio route the message still counts as handled: the index advances, the UI
        // gets the message, and the next pending entry is played recursively. Example: pending
        // size 3 and index 0 gives index 1, and 3 - 1 = 2 >= 1, so pending[1] plays; once the
        // index is 3, 2 >= 3 fails and playEndData fires.
        if(!audioManager.isAvailable()){
            AppUtils.setPlaying(false);
            AppUtils.setSelectedIndex(AppUtils.getSelectedIndex() + 1);
            dispatchToUi(message);
            if(AppUtils.getPending().size() -1 >= AppUtils.getSelectedIndex())
                playQueue(AppUtils.getPending().get(AppUtils.getSelectedIndex()));
            else
                playEndData.postValue("");
            return;
        }
        AppUtils.setPlaying(true);
        audioManager.activate();
        // With autoPlay off, the message takes the same skip path as an unavailable route: it is
        // shown but not played.
        if(!AppUtils.autoPlay){
            AppUtils.setPlaying(false);
            AppUtils.setSelectedIndex(AppUtils.getSelectedIndex() + 1);
            dispatchToUi(message);
            if(AppUtils.getPending().size() -1 >= AppUtils.getSelectedIndex())
                playQueue(AppUtils.getPending().get(AppUtils.getSelectedIndex()));
            else
                playEndData.postValue("");
        }
        else{
            // Messages without audio are shown and skipped, so the chain continues to the next
            // pending entry.
            if(message.getAudioData() == null || message.getAudioData().equals("")){
                AppUtils.setPlaying(false);
                AppUtils.setSelectedIndex(AppUtils.getSelectedIndex() + 1);
                dispatchToUi(message);
                if(AppUtils.getPending().size() -1 >= AppUtils.getSelectedIndex())
                    playQueue(AppUtils.getPending().get(AppUtils.getSelectedIndex()));
                else
                    playEndData.postValue("");
                return;
            }
            AppUtils.setPlaying(true);
            try {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }

                // Probes the player; an exception means it can no longer be used, so a new one
                // replaces it.
                try {
                    mediaPlayer.isPlaying();
                } catch (Exception ignored) {
                    mediaPlayer = null;
                    mediaPlayer = new MediaPlayer();
                }

                // reset returns the player to the idle state, which setDataSource requires when
                // the player is reused for the next clip.
                mediaPlayer.reset();

                byte[] mp3Bytes = Base64.decode(message.getAudioData(), Base64.DEFAULT);

                // The decoded bytes go through a temp file in the cache dir because the data
                // source is set from its file descriptor; the finally block deletes the file
                // whether or not setDataSource succeeds.
                final File mp3File = File.createTempFile("verbalLink", "mp3", getCacheDir());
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
                // prepare runs synchronously and throws IOException on unreadable data, which the
                // catch below treats like a skip.
                mediaPlayer.prepare();
                mediaPlayer.setVolume(1, 1);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        dispatchToUi(message);
                        mp.start();
                    }
                });

                // playEndData is posted after every finished clip, before the check for a further
                // entry; when none remains, nothing else runs until the next complete message
                // restarts playback.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playEndData.postValue("");
                        AppUtils.setPlaying(false);
                        AppUtils.setSelectedIndex(AppUtils.getSelectedIndex() + 1);
                        if(AppUtils.getPending().size() -1 >= AppUtils.getSelectedIndex())
                            playQueue(AppUtils.getPending().get(AppUtils.getSelectedIndex()));
                    }
                });
            } catch (IOException ignored) {
                // The player is released and nulled so the next playQueue call builds a new one;
                // then the same skip-and-advance steps run.
                mediaPlayer.release();
                mediaPlayer = null;
                AppUtils.setPlaying(false);
                AppUtils.setSelectedIndex(AppUtils.getSelectedIndex() + 1);
                dispatchToUi(message);
                if(AppUtils.getPending().size() -1 >= AppUtils.getSelectedIndex())
                    playQueue(AppUtils.getPending().get(AppUtils.getSelectedIndex()));
                else
                    playEndData.postValue("");
            }
        }
    }

    /**
     * Null-guarded, so a second call, or a call after the IOException path already released the
     * player, does nothing.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
