package com.quabemex.explainTranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.activity.MainHomeActivity;
import com.quabemex.explainTranslation.activity.PostListeningActivity;
import com.quabemex.explainTranslation.activity.PostListeningItemActivity;
import com.quabemex.explainTranslation.activity.SplashActivity;
import com.quabemex.explainTranslation.bean.PostListeningMessageBean;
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
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.util.AppUtils;
import event.LiveEvent;
import recorder.AudioRecorder;
import standin.StandInServer;

/**
 * Post-listening (home tab 1): PostListeningActivity behind its balance check, PostListeningService
 * streaming the microphone to the stand-in, live and completed sentences with their clips played in
 * order, caching while the app is in the background, and the session's history pages.
 */
@RunWith(RobolectricTestRunner.class)
public class PostListeningJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String deviceId;
    /** How long the player takes for each clip, in virtual time. */
    private int clipMillis = 500;
    private ServiceController<PostListeningService> service;
    private final List<Object> playEnds = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        AppRunner.startServer();
        AppRunner.registerDevice();
        AppRunner.grantPermissions();
        deviceId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        AppUtils.networkReady = false;
        // The service's events are static and keep their last value: each test starts with new ones.
        PostListeningService.connectedData = new LiveEvent();
        PostListeningService.disconnectedData = new LiveEvent();
        PostListeningService.messageData = new LiveEvent();
        PostListeningService.pendingData = new LiveEvent();
        PostListeningService.playEndData = new LiveEvent();
        PostListeningService.playEndData.observeForever(playEnds::add);
        // The player knows every clip the service writes; the microphone hears a tone at ten times real speed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(clipMillis, 0));
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            int sample;

            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                for (int i = offsetInBytes; i + 1 < offsetInBytes + sizeInBytes; i += 2, sample++) {
                    short value = (short) (6000 * Math.sin(2 * Math.PI * 300 * sample / 16000));
                    audioData[i] = (byte) value;
                    audioData[i + 1] = (byte) (value >> 8);
                }
                AppRunner.sleep(sizeInBytes / 32 / 10);
                return sizeInBytes;
            }
        });
    }

    @After
    public void tearDown() {
        AudioRecorder.getInstance().stop();
        ShadowAudioRecord.clearSource();
        if (service != null) {
            service.destroy();
        }
        AppRunner.server.shutdown();
    }

    @Test
    public void creditedSessionPlaysItsSentenceAndListsItInHistory() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppRunner.server.credit(deviceId, 600);
        ActivityController<MainHomeActivity> home = Robolectric.buildActivity(MainHomeActivity.class, signIn()).setup();
        home.get().binding.tabLayout.getTabAt(1).select();
        AppRunner.run(500);
        View tab = home.get().getSupportFragmentManager().findFragmentByTag("f1").getView();
        assertEquals(0, ((RecyclerView) tab.findViewById(R.id.recycler)).getAdapter().getItemCount());

        // Start: the screen checks the balance at once and starts the service with the stream URL.
        tab.findViewById(R.id.start).performClick();
        ActivityController<PostListeningActivity> listening = open(PostListeningActivity.class, home);
        PostListeningActivity activity = listening.get();
        startService();
        AppRunner.await(() -> activity.recording);

        // The live text first, then the completed sentence, shown as its clip starts.
        AppRunner.await(() -> types(activity).contains("temp"));
        AppRunner.await(() -> types(activity).contains("complete"));
        String sentence = completed(activity).get(0).getSourceText();
        assertTrue(sentence, sentence.contains("sentence 1"));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(service.get().mediaPlayer).getState());
        AppRunner.run(clipMillis + 100);
        assertFalse(playEnds.isEmpty());
        assertTrue(AppRunner.dump(activity.binding.recycler, "").contains(sentence));

        // Leaving through the toolbar asks first; confirming stops the service and the recording.
        toolbarBack(activity.binding.toolbar);
        activity.exitDialog.findViewById(R.id.sure).performClick();
        Intent stopped = shadowOf(app).getNextStoppedService();
        while (stopped != null && !stopped.getComponent().getClassName().equals(PostListeningService.class.getName())) {
            stopped = shadowOf(app).getNextStoppedService();
        }
        assertNotNull(stopped);
        assertNull(activity.audioRecorder);
        assertTrue(activity.isFinishing());
        service.destroy();
        service = null;
        listening.pause().stop().destroy();
        home.restart().resume();

        // The history lists the session; its detail lists the sentence.
        tab.findViewById(R.id.refresh).performClick();
        AppRunner.run(500);
        RecyclerView history = tab.findViewById(R.id.recycler);
        assertEquals(1, history.getAdapter().getItemCount());
        history.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<PostListeningItemActivity> detail = open(PostListeningItemActivity.class, home);
        assertTrue(AppRunner.dump(detail.get().binding.recycler, "").contains(sentence));
    }

    @Test
    public void unpaidStartShowsBalanceDialogWithTheSavedLanguage() throws Exception {
        signIn();
        // Without the microphone permission the screen asks for it; meanwhile Japanese is chosen.
        ActivityController<PostListeningActivity> first = Robolectric.buildActivity(PostListeningActivity.class).setup();
        PostListeningActivity activity = first.get();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.binding.sourceText.performClick();
        AppRunner.run(200);
        RecyclerView languages = activity.languageDialog.findViewById(R.id.recycler);
        languages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.check).performClick();
        activity.languageDialog.findViewById(R.id.sure).performClick();
        assertEquals("ja", MMKVUtils.get("face_mine"));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        AppRunner.run(500);

        // Unpaid: no session starts; exit closes the screen.
        assertTrue(activity.balanceDialog.isShowing());
        assertNull(shadowOf(app).getNextStartedService());
        activity.balanceDialog.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
        first.pause().stop().destroy();

        // Opened again, the saved choice is read back; recharge goes to the home screen's mine tab.
        PostListeningActivity again = Robolectric.buildActivity(PostListeningActivity.class).setup().get();
        assertEquals(2, again.selectedLanguage);
        AppRunner.run(500);
        again.balanceDialog.findViewById(R.id.sure).performClick();
        Intent recharge = shadowOf(app).getNextStartedActivity();
        assertTrue(again.isFinishing());
        ActivityController<MainHomeActivity> mine = Robolectric.buildActivity(MainHomeActivity.class, recharge).setup();
        assertEquals(3, mine.get().binding.viewPager.getCurrentItem());
        // Back leaves it: the face-to-face tab never resumed, so it has no receiver to unregister.
        mine.pause().stop().destroy();
    }

    @Test
    public void expiredLoginAtTheStartCheckStartsNoSession() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        signIn();
        AppUtils.authToken = "signed-out";
        PostListeningActivity activity = Robolectric.buildActivity(PostListeningActivity.class).setup().get();
        AppRunner.run(500);

        assertFalse(activity.recording);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void completedSentencesArePlayedOneAfterAnotherInArrivalOrder() throws Exception {
        clipMillis = 60000;
        PostListeningActivity activity = startCreditedSession().get();
        // While the first clip plays, later sentences wait in the queue and are not shown yet.
        AppRunner.await(() -> AppUtils.getPending().size() >= 3);
        assertEquals(1, completed(activity).size());
        assertTrue(completed(activity).get(0).getSourceText().contains("sentence 1"));
        assertEquals(0, AppUtils.getSelectedIndex());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clipMillis + 100));
        AppRunner.await(() -> completed(activity).size() == 2);
        assertTrue(completed(activity).get(1).getSourceText().contains("sentence 2"));
        assertEquals(1, AppUtils.getSelectedIndex());
        assertEquals(1, playEnds.size());
    }

    @Test
    public void sentencesCompletedInTheBackgroundAreMergedOnReturn() throws Exception {
        ActivityController<PostListeningActivity> listening = startCreditedSession();
        PostListeningActivity activity = listening.get();
        AppRunner.await(() -> completed(activity).size() == 1);

        // In the background completed sentences are kept aside, live text is dropped.
        listening.pause().stop();
        int shown = activity.messages.size();
        for (int i = 0; i < 40 && AppUtils.getCache().size() < 2; i++) {
            AppRunner.run(clipMillis);
        }
        assertTrue(AppUtils.getCache().size() >= 2);
        assertEquals(shown, activity.messages.size());

        listening.restart().resume();
        assertTrue(AppUtils.getCache().isEmpty());
        List<PostListeningMessageBean> merged = completed(activity);
        assertTrue(merged.get(1).getSourceText().contains("sentence 2"));
        assertTrue(merged.get(2).getSourceText().contains("sentence 3"));
    }

    @Test
    public void historyDetailLoadsPagesUntilTheLastOne() throws Exception {
        signIn();
        StandInServer.Account account = AppRunner.server.accountByToken(AppUtils.authToken);
        String code = AppRunner.server.startListening(account);
        for (int i = 1; i <= 25; i++) {
            AppRunner.server.addListeningMessage(code, "sentence " + i, "[zh] sentence " + i, i);
        }
        Intent intent = new Intent(app, PostListeningItemActivity.class).putExtra("code", code).putExtra("name", "2026-01-01 10:00");
        PostListeningItemActivity detail = Robolectric.buildActivity(PostListeningItemActivity.class, intent).setup().get();
        AppRunner.run(500);
        assertEquals(20, detail.recordList.size());
        assertFalse(detail.loadFinished);

        // Scrolled to the end, the next page comes; it is the last, so further scrolling loads nothing.
        for (int i = 0; i < 2; i++) {
            detail.binding.recycler.scrollBy(0, 100000);
            AppRunner.run(500);
        }
        assertEquals(25, detail.recordList.size());
        assertTrue(detail.loadFinished);
        detail.binding.recycler.scrollBy(0, -200);
        detail.binding.recycler.scrollBy(0, 100000);
        assertEquals(View.GONE, detail.binding.loadMoreLayout.getVisibility());
    }

    /** Starts the app from its launcher screen as a registered device; returns the intent for the home screen it opens. */
    private Intent signIn() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        AppRunner.run(2000);
        Intent home = shadowOf(app).getNextStartedActivity();
        splash.pause().stop().destroy();
        return home;
    }

    /** Signs in with usage time and the microphone granted, opens the screen and lets it start its service. */
    private ActivityController<PostListeningActivity> startCreditedSession() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppRunner.server.credit(deviceId, 600);
        signIn();
        ActivityController<PostListeningActivity> listening = Robolectric.buildActivity(PostListeningActivity.class).setup();
        startService();
        AppRunner.await(() -> listening.get().recording);
        return listening;
    }

    /** Opens the activity the previous screen started, which then goes to the background. */
    private <T extends android.app.Activity> ActivityController<T> open(Class<T> type, ActivityController<?> previous) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> next = Robolectric.buildActivity(type, intent).setup();
        previous.pause().stop();
        AppRunner.run(500);
        return next;
    }

    /** Runs the service the screen asked for once the start check let it, as the system would. */
    private void startService() {
        AppRunner.run(500);
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull("no service started", intent);
        service = Robolectric.buildService(PostListeningService.class, intent).create().startCommand(0, 1);
    }

    private static void toolbarBack(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    private static List<String> types(PostListeningActivity activity) {
        return activity.messages.stream().map(PostListeningMessageBean::getType).collect(Collectors.toList());
    }

    private static List<PostListeningMessageBean> completed(PostListeningActivity activity) {
        return activity.messages.stream().filter(message -> "complete".equals(message.getType())).collect(Collectors.toList());
    }
}
