package com.quabemex.explainTranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quabemex.explainTranslation.activity.MainHomeActivity;
import com.quabemex.explainTranslation.activity.SplashActivity;
import com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean;
import com.quabemex.explainTranslation.dialog.BalanceInsufficientDialog;
import com.quabemex.explainTranslation.utils.MMKVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.adapter.FaceToFaceAiAdapter;
import event.LiveEvent;
import recorder.AudioRecorder;

/**
 * Face-to-face translation (home tab 0): the talk buttons behind the balance check,
 * FaceToFaceNew3Service streaming the microphone to the stand-in, partial text, the finished entry
 * played through AudioTrack, speaker switching, text translation and the stored history.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceToFaceScratchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String deviceId;
    private ServiceController<FaceToFaceNew3Service> service;
    private final AtomicInteger playedBytes = new AtomicInteger();
    private final ShadowAudioTrack.OnAudioDataWrittenListener played = (track, data, format) -> playedBytes.addAndGet(data.length);
    private ActivityController<MainHomeActivity> home;
    private View tab;

    @Before
    public void setUp() throws Exception {
        AppRunner.startServer();
        AppRunner.registerDevice();
        AppRunner.grantPermissions();
        deviceId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Events and storage are static and keep what an earlier test left: each test starts afresh.
        FaceToFaceNew3Service.connectedEvent = new LiveEvent();
        FaceToFaceNew3Service.disconnectEvent = new LiveEvent();
        FaceToFaceNew3Service.messageEvent = new LiveEvent();
        MMKVUtils.getInstance().put("faceListBean", "");
        MMKVUtils.getInstance().put("face_mine", "");
        ShadowAudioTrack.addAudioDataListener(played);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // The microphone hears a 300 Hz tone, as fast as it is spoken.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            int sample;

            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                for (int i = offsetInBytes; i + 1 < offsetInBytes + sizeInBytes; i += 2, sample++) {
                    short value = (short) (6000 * Math.sin(2 * Math.PI * 300 * sample / 16000));
                    audioData[i] = (byte) value;
                    audioData[i + 1] = (byte) (value >> 8);
                }
                sleep(sizeInBytes / 32);
                return sizeInBytes;
            }
        });
    }

    @After
    public void tearDown() {
        AudioRecorder.getInstance().stop();
        ShadowAudioRecord.clearSource();
        ShadowAudioTrack.removeAudioDataListener(played);
        if (service != null) {
            service.destroy();
        }
        AppRunner.server.shutdown();
    }

    @Test
    public void headsetAndReplay() throws Exception {
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setProfileConnectionState(android.bluetooth.BluetoothProfile.A2DP, android.bluetooth.BluetoothProfile.STATE_CONNECTED);
        AppRunner.server.credit(deviceId, 600);
        openHome();
        System.out.println("SCR layout2 " + tab.findViewById(R.id.layout2).getVisibility() + " tips " + text(R.id.tips));
        click(R.id.frame_left);
        System.out.println("SCR perm " + shadowOf(home.get()).getLastRequestedPermission());
        sleep(1000);
        click(R.id.frame_left);
        System.out.println("SCR dialog2 " + ShadowDialog.getLatestDialog());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        sleep(1000);
        click(R.id.frame_left);
        startService();
        await(() -> text(R.id.recycler).contains("so far"));
        System.out.println("SCR tips " + text(R.id.tips));
        await(() -> entries().get(0).getMsgId() != null && Boolean.FALSE.equals(entries().get(0).isPlay()));
        System.out.println("SCR entry " + new Gson().toJson(entries().get(0)).substring(0, 200) + " bytes " + playedBytes.get());
        await(() -> entries().size() == 2);
        sleep(300);
        tab.findViewById(R.id.frame_left).performClick();
        System.out.println("SCR stopped " + shadowOf(app).getNextStoppedService());
        service.destroy();
        service = null;
        AppRunner.run(500);
        int before = playedBytes.get();
        RecyclerView recycler = tab.findViewById(R.id.recycler);
        recycler.scrollToPosition(0);
        AppRunner.run(200);
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.speak).performClick();
        await(() -> playedBytes.get() > before && Boolean.FALSE.equals(entries().get(0).isPlay()));
        System.out.println("SCR replay " + (playedBytes.get() - before) + " tips " + text(R.id.tips) + " time " + text(R.id.time));
        // return
        home.pause().stop();
        home.restart().resume();
        AppRunner.run(500);
        System.out.println("SCR back " + entries().size());
    }

    /** Starts the app from its launcher screen as a registered device, on the home screen's face-to-face tab. */
    private void openHome() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        AppRunner.run(2000);
        Intent intent = shadowOf(app).getNextStartedActivity();
        splash.pause().stop().destroy();
        home = Robolectric.buildActivity(MainHomeActivity.class, intent).setup();
        AppRunner.run(500);
        tab = home.get().getSupportFragmentManager().findFragmentByTag("f0").getView();
    }

    private void click(int id) {
        tab.findViewById(id).performClick();
        AppRunner.run(500);
    }

    private String text(int id) {
        View view = tab.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : AppRunner.dump(view, "");
    }

    private List<FaceToFaceMessageNewBean> entries() {
        return ((FaceToFaceAiAdapter) ((RecyclerView) tab.findViewById(R.id.recycler)).getAdapter()).getCurrentList();
    }

    /** Runs the service the tab asked for once the start check let it, as the system would. */
    private void startService() {
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull("no service started", intent);
        service = Robolectric.buildService(FaceToFaceNew3Service.class, intent).create().startCommand(0, 1);
    }

    /** Runs the main looper until the condition holds (socket, recorder and player events arrive from other threads). */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
