package com.quabemex.explainTranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.activity.ListenActivity;
import com.quabemex.explainTranslation.activity.MainActivity;
import com.quabemex.explainTranslation.activity.ReactivateActivity;
import com.quabemex.explainTranslation.activity.SpeakActivity;
import com.quabemex.explainTranslation.activity.StartActivity;
import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.utils.MMKVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.util.AppUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * The legacy generation: activity.MainActivity's join, the serial routing by MMKV sn1..sn4, the
 * activation screen, whose verifyNumber licence check the stand-in always refuses, and behind it
 * the remaining minutes, speak and listen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class LegacyJobTest {
    private static final String SERIAL = "ABCDE-FGHIJ-KLMNO-PQRST";

    @Before
    public void setUp() {
        AppRunner.startServer();
        AppRunner.grantPermissions();
        // The legacy entry also asks for the microphone and the floating window.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        // MMKV and the click guard outlive a test.
        for (int i = 1; i <= 4; i++) MMKVUtils.getInstance().put("sn" + i, "");
        AppUtils.lastClickTime = 0;
    }

    @After
    public void tearDown() {
        AppRunner.server.shutdown();
    }

    @Test
    public void joinWithoutSerialEndsAtRefusedActivation() {
        ReactivateActivity activation = join(new Screens());
        type(activation, "ABCDE", "FGHIJ", "KLMNO", "PQRST");
        activation.findViewById(R.id.button).performClick();
        AppRunner.run(1000);

        assertEquals("无效激活码，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", MMKVUtils.getString("sn1"));
        assertFalse(activation.isFinishing());
        assertNull(shadowOf(activation).getNextStartedActivity());
    }

    @Test
    public void joinGoesToActivationUnlessAllFourSerialPartsAreStored() {
        // Each part missing in turn; with all four stored, join would pass the licence check, which
        // no test does.
        for (int missing = 1; missing <= 4; missing++) {
            for (int i = 1; i <= 4; i++) MMKVUtils.getInstance().put("sn" + i, i == missing ? "" : "AAAAA");
            join(new Screens());
        }
    }

    @Test
    public void joinWithoutPermissionsStaysAndAsksAgain() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.run(1000);
        // The overlay permission is asked for on its settings screen.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(main).getNextStartedActivity().getAction());
        main.findViewById(R.id.join).performClick();

        assertEquals("未开启权限，请先打开权限", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void activationBoxesAdvanceAtFiveCharactersAndOnlyBlankOnesAreRejected() {
        ReactivateActivity activation = join(new Screens());
        EditText edit1 = activation.findViewById(R.id.edit1);
        EditText edit2 = activation.findViewById(R.id.edit2);
        edit1.requestFocus();
        edit1.setText("ABCD");
        assertTrue(edit1.hasFocus());
        edit1.setText("ABCDE");
        assertTrue(edit2.hasFocus());

        // A blank box stops the request before the loading dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        type(activation, "ABCDE", "", "KLMNO", "PQRST");
        activation.findViewById(R.id.button).performClick();
        assertEquals("输入框不能为空", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());

        // Short boxes are sent as they are; the server refuses them.
        type(activation, "AB", "C", "D", "E");
        activation.findViewById(R.id.button).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppRunner.run(1000);
        assertEquals("无效激活码，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    // The screens behind the serial check begin where StartActivity begins: with the serial that
    // the check let through in AppUtils.audioPath. The check itself stays refused.

    @Test
    public void startShowsTheSerialsRemainingMinutes() {
        AppUtils.audioPath = SERIAL;
        AppRunner.server.credit(SERIAL, 125 * 60);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppRunner.run(1000);

        assertEquals("125分钟", ReflectionHelpers.getField(start.findViewById(R.id.arc_view), "text"));
        assertFalse(start.loadingDialog.isShowing());
    }

    @Test
    public void speakShowsEachParagraphTheStandInRecognises() {
        AppUtils.audioPath = SERIAL;
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                AppRunner.sleep(sizeInBytes / 64);
                return sizeInBytes;
            }
        });
        SpeakActivity speak = Robolectric.buildActivity(SpeakActivity.class).setup().get();
        AppRunner.run(1000);
        // Speak Chinese, hear English.
        ((Spinner) speak.findViewById(R.id.spinner_listen)).setSelection(1);
        AppRunner.run(100);
        speak.findViewById(R.id.frame).performClick();
        AppRunner.run(500);
        ServiceController<WebSocketService> service = Robolectric.buildService(WebSocketService.class,
                shadowOf(speak).getNextStartedService()).create().startCommand(0, 1);
        try {
            AppRunner.await(() -> speak.messages.size() == 2);
            RecyclerView recycler = speak.findViewById(R.id.recycler);
            AppRunner.run(600);
            for (int i = 0; i < 2; i++) {
                String shown = ((TextView) recycler.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.data)).getText().toString();
                assertTrue(shown, shown.contains("speech in zh (paragraph " + (i + 1) + ", part 1)"));
            }
        } finally {
            speak.stopRecording();
            service.destroy();
            ShadowAudioRecord.clearSource();
        }
    }

    @Test
    public void listenPlaysWhatAnotherSpeakersSessionSends() throws Exception {
        AppUtils.audioPath = SERIAL;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ListenActivity listen = Robolectric.buildActivity(ListenActivity.class).setup().get();
        AppRunner.run(500);
        listen.findViewById(R.id.frame).performClick();
        AppRunner.run(500);
        WebSocketReceiveService1 service = Robolectric.buildService(WebSocketReceiveService1.class,
                shadowOf(listen).getNextStartedService()).create().startCommand(0, 1).get();
        // Another speaker talks for 3 s: one paragraph, whose translation reaches every listener.
        WebSocket speaker = new OkHttpClient().newWebSocket(new Request.Builder()
                .url(AppRunner.server.wsUrl("/stream/legacy?model=1&sourceLang=zh&targetLang=en")).build(), new WebSocketListener() { });
        try {
            AppRunner.await(() -> listen.listening);
            speaker.send(ByteString.of(new byte[3000 * 32]));
            AppRunner.await(() -> service.mediaPlayer != null && service.mediaPlayer.isPlaying());
            // The clip lasts as long as the paragraph; when it ends the service can play the next.
            AppRunner.run(3100);
            assertFalse(service.mediaPlayer.isPlaying());
            assertFalse(AppUtils.isPlaying());
        } finally {
            speaker.close(1000, null);
            service.onDestroy();
        }
    }

    /** Opens activity.MainActivity and taps join, which leads to the activation screen. */
    private static ReactivateActivity join(Screens screens) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.run(1000);
        // The click guard counts real time, which a run of the looper does not advance.
        AppUtils.lastClickTime = 0;
        main.findViewById(R.id.join).performClick();
        assertTrue(main.isFinishing());
        return screens.next(ReactivateActivity.class);
    }

    private static void type(ReactivateActivity activation, String... parts) {
        int[] boxes = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4};
        for (int i = 0; i < 4; i++) ((EditText) activation.findViewById(boxes[i])).setText(parts[i]);
    }
}
