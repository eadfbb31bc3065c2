package com.quabemex.explainTranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.activity.MainHomeActivity;
import com.quabemex.explainTranslation.activity.SelectDownloadActivity;
import com.quabemex.explainTranslation.activity.SplashActivity;
import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.databinding.AcSelectDownloadBinding;
import com.quabemex.explainTranslation.fragment.BusinessTalksFragment;
import com.quabemex.explainTranslation.fragment.FaceToFaceNew3_1Fragment;
import com.quabemex.explainTranslation.fragment.MineFragment;
import com.quabemex.explainTranslation.fragment.PostListeningInterpretationFragment;
import com.quabemex.explainTranslation.utils.MMKVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;

import app.util.AppUtils;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import standin.StandInServer;

/** Start-up: device login and routing, first-run registration, the home screen's tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StartupJobTest {
    /**
     * Built once per test instance, so every test launches the same SplashActivity intent on the
     * current test application.
     */
    private final Intent splash = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
    private MockWebServer answering;

    @Before
    public void setUp() {
        // These AppUtils fields are static, so a token or language from an earlier test could
        // otherwise satisfy or break the null checks below.
        AppUtils.authToken = null;
        AppUtils.selectedLanguage = null;
        AppRunner.startServer();
        AppRunner.grantPermissions();
    }

    @After
    public void tearDown() throws IOException {
        AppRunner.server.shutdown();
        // Only tests that called answer() have a second server to stop.
        if (answering != null) answering.shutdown();
    }

    @Test
    public void knownDeviceLogsInToTheHomeTabs() throws Exception {
        // Registering first is what turns the splash login into a success instead of the first-run
        // screen.
        AppRunner.registerDevice();
        Activity shown = AppRunner.launch(splash, 2000);

        assertTrue(shown instanceof MainHomeActivity);
        assertNotNull(AppUtils.authToken);
        assertNotNull(AppRunner.server.accountByToken(AppUtils.authToken));
        assertEquals(3, AppUtils.selectedLanguage.getStreamLangItems().size());
        // The parsed language list must also be persisted, under the "languageBean" key.
        assertTrue(MMKVUtils.getInstance().getString("languageBean").contains("streamLangItems"));
        // Pager fragments are tagged "f" plus their position, so "f0" is the first tab's page.
        Fragment faceToFace = ((MainHomeActivity) shown).getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(faceToFace instanceof FaceToFaceNew3_1Fragment && faceToFace.isResumed());
    }

    @Test
    public void firstRunRegistersVoiceAndLanguageThenOpensHome() throws Exception {
        Activity shown = AppRunner.launch(splash, 2000);
        assertTrue(shown instanceof SelectDownloadActivity);
        assertNull(AppUtils.authToken);
        AcSelectDownloadBinding binding = ((SelectDownloadActivity) shown).binding;

        // radio2 is the choice the server must record as gender "2", checked below.
        binding.radio2.performClick();
        binding.linearLanguage.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Gives the picker's list time to lay out its rows, so getChildAt finds a row to click.
        AppRunner.run(100);
        RecyclerView languages = picker.findViewById(R.id.recycler);
        // The second row is the one whose label the assert below expects, and whose code the
        // server must store as "en".
        languages.getChildAt(1).performClick();
        picker.findViewById(R.id.sure).performClick();
        assertEquals("英语", binding.text.getText().toString());
        binding.buttonComplete.performClick();
        AppRunner.run(500);

        assertTrue(shown.isFinishing());
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started
        // activity can be read once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainHomeActivity.class.getName(), next.getComponent().getClassName());
        StandInServer.Account account = AppRunner.server.accountByToken(AppUtils.authToken);
        assertEquals("2", account.gender);
        assertEquals("en", account.nativeLang);
        assertEquals("en", MMKVUtils.getInstance().getString("NativeLang"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.registered_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeTabsSwitchAndBackTwiceExits() throws Exception {
        AppRunner.registerDevice();
        MainHomeActivity home = (MainHomeActivity) AppRunner.launch(splash, 2000);
        Class<?>[] pages = {FaceToFaceNew3_1Fragment.class, PostListeningInterpretationFragment.class, BusinessTalksFragment.class, MineFragment.class};
        // Counting down from the last tab means every click moves to a different page, because the
        // home screen opens on tab 0.
        for (int i = 3; i >= 0; i--) {
            home.binding.tabLayout.getTabAt(i).view.performClick();
            AppRunner.run(300);
            assertEquals(i, home.binding.viewPager.getCurrentItem());
            // The tag check proves the pager built the right fragment class for each position.
            assertTrue(pages[i].isInstance(home.getSupportFragmentManager().findFragmentByTag("f" + i)));
        }

        // The first back press only warns with a toast. The second, sent right after, must close
        // the screen.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(home.getString(R.string.onclick_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void loginExpiredRestartsSplashAndOtherErrorsCloseIt() throws Exception {
        // Code 20001 is the reply that the asserts below expect to end in a login-failure toast
        // and a fresh splash.
        answer("{\"code\":20001,\"message\":\"expired\"}");
        // Built directly instead of through AppRunner.launch, so the test keeps this instance and
        // can read its restart intent instead of following it.
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        AppRunner.run(500);
        assertTrue(first.isFinishing());
        assertEquals(first.getString(R.string.login_failure), ShadowToast.getTextOfLatestToast());
        // This reads the restart intent off the queue, so the later null check sees only what the
        // second splash started.
        assertEquals(SplashActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The base URL still points at this stopped server, so the next login cannot connect,
        // which gives the network-anomaly toast and no new screen.
        answering.shutdown();
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        // The wait is longer than for the first splash, leaving time for the connection failure to
        // come back.
        AppRunner.run(2000);
        assertTrue(second.isFinishing());
        assertEquals(second.getString(R.string.network_anomaly), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void registerFailureShowsTheServersMessageAndStays() throws Exception {
        // With no registered device the splash routes here; answer() is set only afterwards, so
        // only the register call gets the error reply.
        SelectDownloadActivity select = (SelectDownloadActivity) AppRunner.launch(splash, 2000);
        answer("{\"code\":10001,\"message\":\"Registration closed\"}");
        select.binding.buttonComplete.performClick();
        AppRunner.run(500);

        assertEquals("Registration closed", ShadowToast.getTextOfLatestToast());
        // Failure must leave the user on this screen with the activity's dialog closed, so they
        // can try again.
        assertFalse(select.isFinishing() || select.dialog.isShowing());
        assertNull(AppUtils.authToken);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Points the app at a server that gives this reply to every call. */
    private void answer(String json) throws IOException {
        answering = new MockWebServer();
        answering.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The same body answers every request, whatever its path, so login and register
                // calls both get it.
                return new MockResponse().setBody(json);
            }
        });
        // Port 0 lets the system pick a free port; answering.url then carries that port into the
        // base-URL property.
        answering.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("explainTranslation.baseUrl", answering.url("/").toString());
    }
}
