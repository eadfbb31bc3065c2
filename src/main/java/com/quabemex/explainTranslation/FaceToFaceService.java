/*
 * Runs a foreground service that holds a socket connection, shows a draggable overlay with a
 * connection status label, and plays the audio of incoming messages one after another. Each text
 * message is parsed into a FaceToFaceMessageBean and appended to AppUtils.getRecent(). playMessage
 * plays it, and every way a message can end (completion, I/O failure, missing audio or autoPlay
 * off) advances AppUtils selectedIndex and plays the next stored entry if there is one. The
 * AppUtils playing flag is the shared gate between the socket callback and this chain.
 * onStartCommand resets that state, reads the url and connects, and onDestroy removes the
 * listener, client, player and overlay.
 */
package com.quabemex.explainTranslation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.util.Base64;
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

import socket.SocketClient;
import socket.SocketConfig;
import socket.SocketEventListener;
import socket.SocketListenerAdapter;
import socket.SocketManager;

import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.bean.FaceToFaceMessageBean;
import com.google.gson.Gson;

import frame.SocketFrame;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.util.AppUtils;
import util.OverlayUtils;

import event.LiveEvent;

public class FaceToFaceService extends Service {
    public WindowManager windowManager;
    public View floatingView;

    /**
     * Posts each message as it is handled: at once when autoPlay is off or the audio is missing or
     * fails, and otherwise from the prepared listener.
     */
    public static LiveEvent messageSignal = new LiveEvent();
    public static LiveEvent connectedSignal = new LiveEvent();
    public static LiveEvent disconnectSignal = new LiveEvent();

    public View imageView;
    public TextView statusText;

    public String url;

    public SocketConfig clientConfig;
    /**
     * Static so other code can reach the connection. connect replaces it on each call and
     * onDestroy sets it to null.
     */
    public static SocketClient client = null;


    /**
     * socket的事件监听器对象
     */
    public SocketEventListener listener = new SocketListenerAdapter() {
        @Override
        public void onConnected() {
            // statusText comes from the overlay inflated in onCreate. The lifecycle runs onCreate
            // before onStartCommand calls connect, so the label exists by the time these callbacks
            // run.
            statusText.setText( "在线");
            statusText.setTextColor(getResources().getColor(R.color.success));
            connectedSignal.post(true);
        }

        @Override
        public void onDisconnect() {
            statusText.setText( "已断线");
            statusText.setTextColor(getResources().getColor(R.color.error));
            Toast.makeText(FaceToFaceService.this, FaceToFaceService.this.getResources().getText(R.string.disconnect), Toast.LENGTH_SHORT).show();
            disconnectSignal.post("");
        }

        @Override
        public void onConnectFailed(Throwable e) {
            statusText.setText( "已断线");
            statusText.setTextColor(getResources().getColor(R.color.error));
            Toast.makeText(FaceToFaceService.this, FaceToFaceService.this.getResources().getText(R.string.disconnect), Toast.LENGTH_SHORT).show();
            // A failed attempt posts false on connectedSignal rather than anything on
            // disconnectSignal.
            connectedSignal.post(false);
        }

        @Override
        public void onFrame(SocketFrame frame) {
            frame.getPayloadData();
        }
        @Override
        public void onTextMessage(String text, Object payload) {
            FaceToFaceMessageBean bean = new Gson().fromJson(text, FaceToFaceMessageBean.class);
            // Every message is stored first. While the playing flag is set, the new message waits in
            // the list and is reached later through selectedIndex when the current playback ends.
            AppUtils.getRecent().add(bean);
            // Example: recent holds [A] at index 0 and A is playing. B arrives, is added at index
            // 1 and is not played. When A completes, the index becomes 1 and B is played.
            if (!AppUtils.isPlaying()) {
                playMessage(bean);
            }
            Log.e("jdoe  _ message", text);
        }

        @Override
        public void onBinaryMessage(ByteBuffer buffer, Object payload) {

        }
    };

    public MediaPlayer player = new MediaPlayer();
    public AudioManager audioManager;
    public AudioTrack audioTrack;

    public boolean playing = false;
    public int counter = 0;
    @Override
    public void onCreate() {
        super.onCreate();

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);


        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);


        // The overlay is inflated once per service instance. Its status label is what the socket
        // callbacks update.
        LayoutInflater inflater = LayoutInflater.from(this);
        floatingView = inflater.inflate(R.layout.floating_window, null);
        imageView = floatingView.findViewById(R.id.text);
        statusText = floatingView.findViewById(R.id.text1);

        int LAYOUT_FLAG;
        // TYPE_APPLICATION_OVERLAY is required from API 26 (O) onward; older versions use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // The window wraps its content, is translucent, and is not focusable, so key input keeps
        // going to the app underneath.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );

        // With top-left gravity, x and y are offsets from the screen's top-left corner, starting
        // at 40 and 400.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = 40;
        layoutParams.y = 400;

        // On ACTION_DOWN the window position and the raw touch point are saved. Each ACTION_MOVE
        // then sets the position to the saved one plus the finger's travel. Example: window at
        // (40, 400) and touch at (100, 500); the finger moves to (130, 450), giving (70, 350).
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
                // Returning false passes each event on to the view's own onTouchEvent.
                return false;
            }
        });

        // The overlay is attached only when OverlayUtils does not ask to hide it.
        if (!OverlayUtils.shouldHideOverlay(this)) {
            windowManager.addView(floatingView, layoutParams);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Opens the connection with the same settings as the other service, using url, which
     * onStartCommand has just read. The static client is replaced before start runs.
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
     * 显示播放的内容
     *
     * @param message
     */
    public final void playMessage(FaceToFaceMessageBean message) {
        // Setting the flag right away means a message arriving during this call is only added to
        // the list, not played.
        AppUtils.setPlaying(true);
        // With autoPlay off nothing is played. The message is posted, the index advanced, and the
        // next stored entry handled by recursion, so the whole list is worked through in one call
        // chain. Example: recent [A, B, C] at index 0 posts A, B and C in turn, and the index ends
        // at 3.
        if (!AppUtils.autoPlay) {
            AppUtils.setPlaying(false);
            AppUtils.setSelectedIndex( AppUtils.getSelectedIndex()+ 1);
            messageSignal.post(message);
            // size()-1 >= index is the test that an entry exists at the newly advanced index.
            if (AppUtils.getRecent().size()-1 >= AppUtils.getSelectedIndex() ) {
                playMessage(AppUtils.getRecent().get(AppUtils.getSelectedIndex()));
            }
        } else {
            // Only a non-null, non-empty audio string is played. Anything else goes to the final
            // branch and is treated as done.
            if (message.getAudioData() != null && !message.getAudioData().equals("")) {
                AppUtils.setPlaying(true);
                try {
                    if (player == null)
                        player = new MediaPlayer();
                    // isPlaying throws when the player cannot be queried, for example after
                    // release. A fresh MediaPlayer then replaces it.
                    try {
                        player.isPlaying();
                    } catch (Exception e) {
                        player = null;
                        player = new MediaPlayer();
                    }
                    // reset returns the player to the idle state so a new data source can be set.
                    player.reset();
                    // The audio arrives as Base64 and is written to a temp file in the cache
                    // directory so the player can read it through a file descriptor. The file is
                    // deleted once the player holds the descriptor.
                    byte[] wavBytes = Base64.decode(message.getAudioData(), Base64.DEFAULT);
                    // Creates a uniquely named file in the app's cache directory and marks it for
                    // deletion when the VM exits.
                    File tempFile = File.createTempFile("douyin", "mp3", getCacheDir());
                    tempFile.deleteOnExit();
                    FileOutputStream fos = new FileOutputStream(tempFile);
                    fos.write(wavBytes);
                    fos.close();

                    FileInputStream fis = new FileInputStream(tempFile);
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    try {
                        player.setDataSource(fis.getFD());
                    } finally {
                        fis.close();
                        tempFile.delete();
                    }
                    player.prepare();
                    player.setVolume(1.0f,1.0f);
                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            messageSignal.post(message);
                            mp.start();
                        }
                    });
                    // On completion the flag is cleared and the index advanced before the next
                    // entry is fetched, so the existence check uses the new index.
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            AppUtils.setPlaying(false);
                            AppUtils.setSelectedIndex( AppUtils.getSelectedIndex()+ 1);

                            if (AppUtils.getRecent().size()-1 >= AppUtils.getSelectedIndex() ) {
                                playMessage( AppUtils.getRecent().get(AppUtils.getSelectedIndex()));
                            }
                        }
                    });
                } catch (IOException ex) {
                    // On an I/O failure the player is released and dropped, and the message is
                    // still posted and skipped, so one bad payload does not stop the rest of the
                    // list.
                    player.release();
                    player = null;
                    AppUtils.setPlaying(false);
                    AppUtils.setSelectedIndex( AppUtils.getSelectedIndex()+ 1);
                    messageSignal.post(message);
                    if (AppUtils.getRecent().size()-1 >= AppUtils.getSelectedIndex() ) {
                        playMessage(AppUtils.getRecent().get(AppUtils.getSelectedIndex()));
                    }
                }
            } else {
                // Uses the same advance as the autoPlay-off branch: post the message, step the
                // index, and play the next stored entry if there is one.
                AppUtils.setPlaying(false);
                AppUtils.setSelectedIndex( AppUtils.getSelectedIndex()+ 1);
                messageSignal.post(message);
                if (AppUtils.getRecent().size()-1 >= AppUtils.getSelectedIndex() ) {
                    playMessage(AppUtils.getRecent().get(AppUtils.getSelectedIndex()));
                }
            }
        }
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
        // Resets AppUtils items, index and flag. The recent list itself is cleared by the next
        // onStartCommand.
        AppUtils.setItems(new ArrayList<>());
        AppUtils.setSelectedIndex( 0);
        AppUtils.setPlaying(false);


        // The listener is removed first, then the manager is released, then the client is
        // destroyed and cleared.
        SocketManager.getDefault().removeListener(listener);
        SocketManager.release();
        client.destroy();
        client = null;
        clientConfig = null;

        stopPlayer();

        if (floatingView != null) {
            windowManager.removeView(floatingView);
        }
        if (audioTrack != null) {
            audioTrack.pause();
            audioTrack.flush();
        }

        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Builds the notification that startForeground needs. On API 26 and up, a high-importance
        // channel with id channelId is created first, because a notification cannot be shown there
        // without one.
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
        // Moves the service to the foreground with notification id 333 before the playback state
        // is reset and the socket opened.
        startForeground(333, notification);





        // Clears the recent list and resets the flag and index, so index 0 is the first message of
        // this session.
        AppUtils.getRecent().clear();
        AppUtils.setPlaying(false);

        AppUtils.setSelectedIndex( 0);

        // A restart redelivers the start intent, so url is read from it again.
        if (intent != null) {
            url = intent.getStringExtra("url");
        }
        // connect runs on every start command and replaces the static client each time.
        connect();

        SocketManager.getDefault().addListener(listener);

        return START_REDELIVER_INTENT;
    }
}
