/*
 * Drives the face-to-face tab of the home screen end to end, against the local server that
 * AppRunner starts and with a microphone that plays a synthetic tone. setUp replaces the service's
 * static LiveEvents and the stored history, so each test sees only its own messages. The tests
 * reach the tab through openHome, tap its views with click, and then run FaceToFaceNew3Service by
 * hand with startService, because Robolectric only records a start request. The adapter's current
 * list, read through entries, is the main thing checked, along with the AudioTrack bytes counted
 * by the played listener.
 */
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

import app.adapter.FaceToFaceAiAdapter;
import app.util.AppUtils;
import event.LiveEvent;
import recorder.AudioRecorder;

/**
 * Face-to-face translation (home tab 0): the talk buttons behind the balance check,
 * FaceToFaceNew3Service streaming the microphone to the stand-in, partial text, the finished entry
 * played through AudioTrack, speaker switching, text translation and the stored history.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceToFaceJobTest {
    /**
     * The application under Robolectric; setUp reads ANDROID_ID from it, and the server is
     * credited under that ID.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private String deviceId;
    /**
     * Set only by startService; tearDown destroys it if a test left it running, and the first test
     * nulls it after destroying it itself.
     */
    private ServiceController<FaceToFaceNew3Service> service;
    /**
     * A running total of PCM bytes written to any AudioTrack; played adds to it on each write, and
     * the tests compare it with multiples of one entry's audio.
     */
    private final AtomicInteger playedBytes = new AtomicInteger();
    private final ShadowAudioTrack.OnAudioDataWrittenListener played = (track, data, format) -> playedBytes.addAndGet(data.length);
    /**
     * Assigned by openHome; tab is the root view of the fragment on page 0, and click, text and
     * entries all look views up in it.
     */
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
        // The history key is emptied, because the last test checks its exact count of 50 and what
        // it contains.
        MMKVUtils.getInstance().put("faceListBean", "");
        MMKVUtils.getInstance().put("face_mine", "");
        ShadowAudioTrack.addAudioDataListener(played);
        // Every clip the app opens with MediaPlayer reports a duration of 300 ms and no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // The microphone hears a 300 Hz tone, as fast as it is spoken.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            // Kept across reads so that the sine phase carries on smoothly from one buffer to the
            // next.
            int sample;

            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Fills 16-bit samples in pairs of bytes; the bound i + 1 < end leaves an odd
                // trailing byte untouched.
                for (int i = offsetInBytes; i + 1 < offsetInBytes + sizeInBytes; i += 2, sample++) {
                    // This is a 300 Hz sine sampled at 16 kHz with an amplitude of 6000. For
                    // example, sample 4 gives 6000·sin(2π·300·4/16000) ≈ 2650.
                    short value = (short) (6000 * Math.sin(2 * Math.PI * 300 * sample / 16000));
                    // The low byte comes first, so the PCM is little-endian.
                    audioData[i] = (byte) value;
                    audioData[i + 1] = (byte) (value >> 8);
                }
                // 16 kHz 16-bit audio is 32 bytes per millisecond. A 3200-byte read therefore
                // blocks for 100 ms, which paces the microphone at real time.
                AppRunner.sleep(sizeInBytes / 32);
                return sizeInBytes;
            }
        });
    }

    @After
    public void tearDown() {
        // The recorder stops before its source is cleared, so it cannot read from a provider that
        // is gone.
        AudioRecorder.getInstance().stop();
        ShadowAudioRecord.clearSource();
        ShadowAudioTrack.removeAudioDataListener(played);
        if (service != null) {
            service.destroy();
        }
        AppRunner.server.shutdown();
    }

    @Test
    public void creditedSessionFinishesAnEntryPlaysItAndRecordsAgain() throws Exception {
        // The permission is granted before the tap, so click goes on to the balance check and does
        // not ask for the microphone.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppRunner.server.credit(deviceId, 600);
        openHome();
        // The other party speaks Japanese.
        click(R.id.source_text);
        Dialog languages = ShadowDialog.getLatestDialog();
        ((RecyclerView) languages.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.check).performClick();
        languages.findViewById(R.id.sure).performClick();
        assertEquals("ja", MMKVUtils.get("face_mine"));

        click(R.id.mine);
        // Tapping mine requested the service; it only runs from here.
        startService();
        // Partial recognition text containing "so far" shows up in the list before the entry is
        // finished.
        AppRunner.await(() -> text(R.id.recycler).contains("so far"));
        // Waits until the first entry has a message ID and isPlay is false, which means it has
        // finished and its playback has ended. Boolean.FALSE.equals treats a null isPlay as not
        // done.
        AppRunner.await(() -> entries().get(0).getMsgId() != null && Boolean.FALSE.equals(entries().get(0).isPlay()));
        FaceToFaceMessageNewBean entry = entries().get(0);
        assertTrue(entry.getMe());
        assertTrue(entry.getSourceText(), entry.getSourceText().contains("2000 ms of speech in zh"));
        assertTrue(entry.getTargetText(), entry.getTargetText().startsWith("[ja] "));
        assertTrue(text(R.id.recycler).contains(entry.getTargetText()));
        // Its 2 s of 24 kHz 16-bit PCM went to the AudioTrack; the entry is kept in storage.
        assertEquals(2 * 24000 * 2, playedBytes.get());
        assertTrue(MMKVUtils.getString("faceListBean").contains(entry.getMsgId()));
        // playEnd lets the stream go on: the microphone records the next segment.
        AppRunner.await(() -> entries().size() == 2);

        // The same button ends the session.
        AppUtils.lastClickTime = 0;
        tab.findViewById(R.id.mine).performClick();
        assertEquals(FaceToFaceNew3Service.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Robolectric only records a stop request, so the service is destroyed here by hand;
        // nulling it keeps tearDown from destroying it a second time.
        service.destroy();
        service = null;
        // After the service stops, the session timer reads zero, and the second entry, which was
        // never finished, stays in the list.
        AppRunner.run(500);
        assertEquals("00:00:00", text(R.id.time));
        assertEquals(2, entries().size());

        // Tapped, the finished entry is played again.
        RecyclerView recycler = tab.findViewById(R.id.recycler);
        // Scrolling and running the looper lays out row 0, so its view holder exists before its
        // speak button is tapped.
        recycler.scrollToPosition(0);
        AppRunner.run(200);
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.speak).performClick();
        // Replaying adds the same 96000 bytes again, for 192000 in all, and isPlay goes back to
        // false.
        AppRunner.await(() -> playedBytes.get() == 2 * 2 * 24000 * 2 && Boolean.FALSE.equals(entries().get(0).isPlay()));
    }

    @Test
    public void unpaidTapAsksForTheMicrophoneThenShowsBalanceDialogLeadingToMineTab() throws Exception {
        openHome();
        click(R.id.mine);
        // Without the permission, the first tap asks for RECORD_AUDIO and does not go on to the
        // balance check.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(home.get()).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Once the permission is granted, a tap on the other speaker's button goes through the
        // balance check too; the device has no credit, so the dialog is shown and no service is
        // started.
        click(R.id.frame_her);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BalanceInsufficientDialog && dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedService());
        dialog.findViewById(R.id.sure).performClick();
        assertFalse(dialog.isShowing());
        // Confirming the dialog switches the pager to page 3, the mine tab.
        assertEquals(3, home.get().binding.viewPager.getCurrentItem());
    }

    @Test
    public void switchingSpeakerSendsSpeakerChange() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppRunner.server.credit(deviceId, 600);
        openHome();
        click(R.id.mine);
        startService();
        AppRunner.await(() -> text(R.id.recycler).contains("so far"));
        // Switching speaker closes speaker 1's segment; the next segment is recognised in the
        // other language.
        click(R.id.frame_her);
        // The stand-in closes speaker 1's segment and hears speaker 2, who speaks the other language.
        AppRunner.await(() -> entries().stream().anyMatch(entry -> entry.getMsgId() != null && entry.getMe()));
        AppRunner.await(() -> entries().stream().anyMatch(entry -> Boolean.FALSE.equals(entry.getMe())));
        // Speaker 2's entry is the last one in the list, because new entries are appended.
        FaceToFaceMessageNewBean her = entries().get(entries().size() - 1);
        assertTrue(her.getSourceText(), her.getSourceText().contains("speech in en"));
    }

    @Test
    public void historyKeepsFiftyEntriesAndTextTranslationRefusesAnEmptyField() throws Exception {
        List<FaceToFaceMessageNewBean> stored = new ArrayList<>();
        // This fills the history to its limit of 50, with entries already finished and not
        // playing.
        for (int i = 0; i < 50; i++) {
            FaceToFaceMessageNewBean bean = new FaceToFaceMessageNewBean();
            bean.setMsgId("old-" + i);
            bean.setMe(true);
            bean.setSourceText(new StringBuilder("sentence " + i));
            bean.setTargetText(new StringBuilder("[en] sentence " + i));
            bean.setPlay(false);
            stored.add(bean);
        }
        MMKVUtils.getInstance().put("faceListBean", new Gson().toJson(stored));
        openHome();
        assertEquals(50, entries().size());

        // fangyi opens the text-translation dialog, whose edit field sends its text on the IME
        // send action.
        click(R.id.fangyi);
        EditText edit = ShadowDialog.getLatestDialog().findViewById(R.id.edit);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入需要翻译的文本", ShadowToast.getTextOfLatestToast());
        AppRunner.run(500);
        // An empty field gives a toast and adds nothing, so the count stays at 50.
        assertEquals(50, entries().size());

        edit.setText("good morning");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRunner.run(500);
        // The oldest entry makes room; the translation is listed, stored and not played.
        assertEquals(50, entries().size());
        // old-0 was dropped and old-1 is now first. With the translation appended last, the count
        // is still 50.
        assertEquals("old-1", entries().get(0).getMsgId());
        FaceToFaceMessageNewBean last = entries().get(49);
        assertEquals("good morning", last.getSourceText());
        assertEquals("[en] good morning", last.getTargetText());
        // A typed translation produces no audio, so the byte counter is still 0.
        assertEquals(0, playedBytes.get());
        assertFalse(MMKVUtils.getString("faceListBean").contains("old-0"));
        assertTrue(MMKVUtils.getString("faceListBean").contains("[en] good morning"));
    }

    /** Starts the app from its launcher screen as a registered device, on the home screen's face-to-face tab. */
    private void openHome() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Lets the splash screen finish its startup work and request the home activity.
        AppRunner.run(2000);
        Intent intent = shadowOf(app).getNextStartedActivity();
        splash.pause().stop().destroy();
        // The home activity is built from the intent the splash screen started, so it gets any
        // extras the splash screen put in it.
        home = Robolectric.buildActivity(MainHomeActivity.class, intent).setup();
        AppRunner.run(500);
        // f0 is the tag of the fragment on page 0, the face-to-face tab.
        tab = home.get().getSupportFragmentManager().findFragmentByTag("f0").getView();
    }

    private void click(int id) {
        // The click guard counts real time, which a run of the looper does not advance.
        AppUtils.lastClickTime = 0;
        tab.findViewById(id).performClick();
        AppRunner.run(500);
    }

    private String text(int id) {
        View view = tab.findViewById(id);
        // Anything that is not a TextView, such as the list, is read through AppRunner.dump, so
        // the tests can search the text of all its rows.
        return view instanceof TextView ? ((TextView) view).getText().toString() : AppRunner.dump(view, "");
    }

    private List<FaceToFaceMessageNewBean> entries() {
        // Gives the list the adapter was last given, in display order; index 0 is the oldest
        // entry.
        return ((FaceToFaceAiAdapter) ((RecyclerView) tab.findViewById(R.id.recycler)).getAdapter()).getCurrentList();
    }

    /** Runs the service the tab asked for once the start check let it, as the system would. */
    private void startService() {
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull("no service started", intent);
        service = Robolectric.buildService(FaceToFaceNew3Service.class, intent).create().startCommand(0, 1);
    }
}
