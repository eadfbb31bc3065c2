/*
 * Drives the business-talk room screens end to end under Robolectric: the app's own device talks
 * to the StandInServer over HTTP and a stream socket, while each extra party made by join() is a
 * plain OkHttp WebSocket client whose text messages are recorded. Each test registers accounts and
 * rooms through post(), opens BusinessTalkActivity with open(), and moves time on with the local
 * run() and await(). Those two also act for the system: they destroy a finishing screen and build,
 * start or destroy BusinessTalkService when the app asks. The screen and service fields carry that
 * state between run() calls, so a screen must be opened through open() for its finishing to be
 * handled.
 */
package com.quabemex.explainTranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.quabemex.explainTranslation.activity.BusinessTalkActivity;
import com.quabemex.explainTranslation.activity.BusinessTalkInviteJoinActivity;
import com.quabemex.explainTranslation.activity.BusinessTalkItemActivity;
import com.quabemex.explainTranslation.activity.BusinessTalkScanActivity;
import com.quabemex.explainTranslation.activity.MainHomeActivity;
import com.quabemex.explainTranslation.activity.SplashActivity;
import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.bean.BusinessTalkResponseBean;
import com.quabemex.explainTranslation.fragment.BusinessTalksFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.util.AppUtils;
import event.LiveEvent;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import recorder.AudioRecorder;
import standin.StandInServer;

/** Business talk rooms (home tab 2): the app in a room with a second party, a client of the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class BusinessTalkJobTest {
    /**
     * The Robolectric application; its shadow queues the activity and service intents that
     * awaitStarted() and run() take off.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private String deviceId;
    /**
     * Set by run() when the app starts the service and cleared when it stops one; tests assert
     * null to show that no service is left running.
     */
    private ServiceController<BusinessTalkService> service;
    /**
     * Controller of the screen last opened with open(); run() drives it to destroyed and clears it
     * once it is finishing.
     */
    private ActivityController<BusinessTalkActivity> screen;

    @Before
    public void setUp() {
        // Every test starts with no signed-in token, whatever an earlier test left in this static.
        AppUtils.authToken = null;
        // The service's events keep their last value: a new session starts from fresh ones.
        BusinessTalkService.connectedEvent = new LiveEvent();
        BusinessTalkService.disconnectEvent = new LiveEvent();
        BusinessTalkService.responseEvent = new LiveEvent();
        BusinessTalkService.historyEvent = new LiveEvent();
        AppRunner.startServer();
        AppRunner.grantPermissions();
        // Read back after grantPermissions() has written the ANDROID_ID, so this is the id the app
        // itself reports to the server.
        deviceId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // The microphone hears silence at ten times real speed; each clip plays for 300 ms.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    // Audio is taken as 32 bytes per millisecond, then divided by ten for ten
                    // times speed: a 3200-byte read is 100 ms of audio and sleeps 10 ms.
                    Thread.sleep(sizeInBytes / 32 / 10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Each read reports the whole request as filled, without writing to the buffer.
                return sizeInBytes;
            }
        });
        // Every data source reports a 300 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @After
    public void tearDown() {
        // AudioRecorder is a single shared instance; stopping it keeps a recording begun in one
        // test from running on into the next.
        AudioRecorder.getInstance().stop();
        if (service != null) service.destroy();
        ShadowAudioRecord.clearSource();
        AppRunner.server.shutdown();
    }

    @Test
    public void hostAndGuestExchangeSpeechThenHostClosesTheRoom() throws Exception {
        // The device is registered before the splash screen and credited, so the app starts on a
        // known account that is able to open a room.
        AppRunner.registerDevice();
        AppRunner.server.credit(deviceId, 600);
        // launch() follows the splash screen into the home screen, giving each screen 2000 ms of
        // virtual time.
        MainHomeActivity home = (MainHomeActivity) AppRunner.launch(new Intent(app, SplashActivity.class), 2000);
        home.binding.tabLayout.getTabAt(2).view.performClick();
        run(300);
        BusinessTalksFragment talks = (BusinessTalksFragment) home.getSupportFragmentManager().findFragmentByTag("f2");
        talks.getView().findViewById(R.id.linear_left).performClick();
        // The room the app creates itself is started with level set to true; the guest tests pass
        // false or leave the extra out.
        Intent room = awaitStarted(BusinessTalkActivity.class);
        assertTrue(room.getExtras().getBoolean("level"));
        String roomCode = room.getStringExtra("roomId");

        BusinessTalkActivity host = open(room);
        // Only the host is in the room yet.
        await(() -> host.users.size() == 1);
        assertTrue(host.isTalking);
        host.binding.headLayout.performClick();
        // The invite screen is built by hand from the intent the room screen started, because
        // run() only manages the screen opened through open().
        BusinessTalkInviteJoinActivity invite = Robolectric.buildActivity(BusinessTalkInviteJoinActivity.class,
                awaitStarted(BusinessTalkInviteJoinActivity.class)).setup().get();
        // A bitmap with a non-zero width shows that image1 received a generated image.
        assertTrue(((BitmapDrawable) invite.binding.image1.getDrawable()).getBitmap().getWidth() > 0);
        invite.finish();

        Party guest = join("guest-device", roomCode);
        await(() -> host.users.size() == 2);
        // The join toast is the party's account code followed by the join string.
        assertEquals(guest.name() + app.getString(R.string.join), ShadowToast.getTextOfLatestToast());

        // The guest says 3 s: the host shows it translated and plays its clip.
        guest.ws.send(ByteString.of(new byte[3000 * 32]));
        // 3000 * 32 bytes is 3000 ms at 32 bytes per millisecond, which the server's recognized
        // text reports back; last(..., false) finds the newest speechText that is not the app's
        // own.
        await(() -> last(host.messages, false) != null);
        assertEquals("[zh] Recognized 3000 ms of speech in en from " + guest.name(), last(host.messages, false).getTargetText());
        // The clip is played by the service's MediaPlayer, not by the screen.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(service.get().mediaPlayer).getState());

        // The host pauses (what it said so far goes out), then speaks on.
        host.binding.frame.performClick();
        assertTrue(host.speechPaused && host.audioRecorder == null);
        // The guest must get a speechText from another party (isMe false) that carries audioData:
        // what the host said before the pause.
        await(() -> guest.received("speechText").stream().anyMatch(m -> !m.get("isMe").getAsBoolean() && m.has("audioData")));
        host.binding.frame.performClick();
        assertTrue(!host.speechPaused && host.isTalking && host.audioRecorder != null);

        // textR opens the end dialog for the host; its sure button closes the room for everyone.
        host.binding.textR.performClick();
        host.endBusinessDialog.findViewById(R.id.sure).performClick();
        await(host::isFinishing);
        await(() -> guest.received("closeRoom").size() == 1);
    }

    @Test
    public void unpaidHostMayRechargeButUnpaidGuestOnlyExits() throws Exception {
        // Registered directly, with no credit, so the app's account has nothing to pay for the
        // room with.
        AppUtils.authToken = register(deviceId, "zh");
        Intent own = new Intent(app, BusinessTalkActivity.class).putExtra("roomId", createRoom(AppUtils.authToken)).putExtra("level", true);
        BusinessTalkActivity host = open(own);
        await(() -> host.balanceNewDialog != null && host.balanceNewDialog.isShowing());
        // The host's balance dialog has a sure button; pressing it finishes the room and starts
        // the home screen.
        host.balanceNewDialog.findViewById(R.id.sure).performClick();
        assertTrue(host.isFinishing());
        awaitStarted(MainHomeActivity.class);

        // A guest comes in through the scanner's result: the room code as the decoder hands it over.
        String roomCode = createRoom(register("host-device", "en"));
        BusinessTalkScanActivity scan = Robolectric.buildActivity(BusinessTalkScanActivity.class).setup().get();
        // Robolectric has no camera, so the decoder's success message is posted straight to
        // BarcodeView's private result handler, carrying the room code as a QR result.
        Field results = BarcodeView.class.getDeclaredField("resultHandler");
        results.setAccessible(true);
        ((Handler) results.get(scan.scannerView.getBarcodeView())).obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(roomCode, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        Intent scanned = awaitStarted(BusinessTalkActivity.class);
        assertTrue(scan.isFinishing());
        assertEquals(roomCode, scanned.getStringExtra("roomId"));
        BusinessTalkActivity guest = open(scanned);
        await(() -> guest.balanceScanDialog != null && guest.balanceScanDialog.isShowing());
        // The guest's balance dialog has no sure button; cancel, which finishes the screen, is its
        // only way out.
        assertEquals(null, guest.balanceScanDialog.findViewById(R.id.sure));
        guest.balanceScanDialog.findViewById(R.id.cancel).performClick();
        assertTrue(guest.isFinishing());
        assertEquals(null, service);
    }

    @Test
    public void memberListFollowsJoinsAndLeaves() throws Exception {
        AppUtils.authToken = register(deviceId, "zh");
        AppRunner.server.credit(deviceId, 600);
        // The room belongs to host-device, and the app opens it without the level extra, as a
        // guest.
        String roomCode = createRoom(register("host-device", "en"));
        Party host = join("host-device", roomCode);
        BusinessTalkActivity guest = open(new Intent(app, BusinessTalkActivity.class).putExtra("roomId", roomCode));
        await(() -> guest.users.size() == 2);

        Party other = join("other-device", roomCode);
        await(() -> guest.users.size() == 3);
        assertEquals(other.name() + app.getString(R.string.join), ShadowToast.getTextOfLatestToast());
        // Close code 1000 is a normal closure; the server then drops that party, and the app's
        // list goes back to two.
        other.ws.close(1000, null);
        await(() -> guest.users.size() == 2);

        // The guest leaves: the room goes on without it.
        guest.binding.textR.performClick();
        assertTrue(guest.isFinishing());
        // The host's latest userChange lists a single member, and the room stays open after the
        // guest has left.
        await(() -> host.last("userChange").getAsJsonArray("userItems").size() == 1);
        assertTrue(AppRunner.server.isRoomOpen(roomCode));
    }

    @Test
    public void guestScreenClosesWhenTheHostClosesTheRoom() throws Exception {
        AppUtils.authToken = register(deviceId, "zh");
        AppRunner.server.credit(deviceId, 600);
        String hostToken = register("host-device", "en");
        String roomCode = createRoom(hostToken);
        join("host-device", roomCode);
        BusinessTalkActivity guest = open(new Intent(app, BusinessTalkActivity.class).putExtra("roomId", roomCode).putExtra("level", false));
        await(() -> guest.users.size() == 2);

        // The host closes the room over HTTP; its socket never takes part.
        post("closeRoom", hostToken, "{}");
        await(() -> guest.businessErrorDialog != null && guest.businessErrorDialog.isShowing());
        assertEquals(null, service);
        // The error dialog comes up while the screen stays open with talking stopped; only its
        // exit button finishes the screen.
        assertTrue(!guest.isTalking && !guest.isFinishing());
        guest.businessErrorDialog.findViewById(R.id.exit).performClick();
        assertTrue(guest.isFinishing());
    }

    @Test
    public void historyOpensTheRoomAndPagesItsRecordToTheEnd() throws Exception {
        String token = register(deviceId, "zh");
        String roomCode = createRoom(token);
        // The check is made before roomMembers(roomCode).get(0), which needs the room to have at
        // least one member.
        post("talkStartCheck", token, "{\"roomCode\":\"" + roomCode + "\"}");
        StandInServer.Account me = AppRunner.server.roomMembers(roomCode).get(0);
        // Twenty-five messages: one full page of 20 and a second page of 5.
        for (int i = 1; i <= 25; i++) {
            AppRunner.server.addTalkMessage(roomCode, me, "sentence " + i, "[en] sentence " + i, i);
        }
        MainHomeActivity home = (MainHomeActivity) AppRunner.launch(new Intent(app, SplashActivity.class), 2000);
        home.binding.tabLayout.getTabAt(2).view.performClick();
        run(300);
        RecyclerView rooms = home.getSupportFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.recycler);
        // The history list holds only this one room.
        await(() -> rooms.getChildCount() == 1);
        rooms.getChildAt(0).performClick();
        Intent record = awaitStarted(BusinessTalkItemActivity.class);
        assertEquals(roomCode, record.getStringExtra("code"));

        BusinessTalkItemActivity item = Robolectric.buildActivity(BusinessTalkItemActivity.class, record).setup().get();
        // The first page holds 20 entries and does not end the record.
        await(() -> item.talkList.size() == 20);
        assertTrue(!item.loadFinished);
        item.binding.recycler.scrollToPosition(19);
        await(() -> item.talkList.size() == 25);
        // The last page says there is no next one: scrolling on asks for nothing more.
        assertTrue(item.loadFinished);
        item.binding.recycler.scrollToPosition(24);
        run(500);
        assertEquals(25, item.talkList.size());
        assertEquals(View.GONE, item.binding.loadMoreLayout.getVisibility());
    }

    /** Starts the talk screen as the system would. */
    private BusinessTalkActivity open(Intent intent) {
        screen = Robolectric.buildActivity(BusinessTalkActivity.class, intent).setup();
        return screen.get();
    }

    /**
     * Takes the next started activity off the queue and fails if it is of another class; nothing
     * is skipped.
     */
    private Intent awaitStarted(Class<?> type) {
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the main looper until the condition holds (the stand-in and the recorder answer from other threads). */
    private void await(BooleanSupplier condition) {
        // At most 200 rounds of 50 ms, so the condition gets up to 10 s of virtual time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            run(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the main looper; plays the system's part: ends a finishing screen, runs the service the screen starts and stops. */
    private void run(long millis) {
        // Steps of 50 ms let the screen and service checks below run between slices of the looper.
        for (long t = 0; t < millis; t += 50) {
            AppRunner.run(50);
            // Robolectric leaves a finishing activity alive; moving it through pause, stop and
            // destroy runs its teardown, which may stop the service.
            if (screen != null && screen.get().isFinishing()) {
                screen.pause().stop().destroy();
                screen = null;
            }
            // getNextStoppedService() is called first, so stop intents are used up each round even
            // while no service is held.
            if (shadowOf(app).getNextStoppedService() != null && service != null) {
                service.destroy();
                service = null;
            }
            Intent started = shadowOf(app).getNextStartedService();
            if (started != null) {
                // Each started-service intent builds a new service, with flags 0 and start id 1,
                // and replaces the one held in the field.
                service = Robolectric.buildService(BusinessTalkService.class, started).create().startCommand(0, 1);
            }
        }
    }

    /**
     * Scans from the newest message back; returns null when no speechText matches. me picks the
     * app's own messages or those of the other parties.
     */
    private static BusinessTalkResponseBean last(List<BusinessTalkResponseBean> messages, boolean me) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if ("speechText".equals(messages.get(i).getType()) && messages.get(i).getMe() == me) return messages.get(i);
        }
        return null;
    }

    /** A second party: registered and credited on its own device, joined to the room's stream. */
    private Party join(String device, String roomCode) throws IOException {
        // A party registers with native language en, so its speech is translated for the app's zh
        // account.
        Party party = new Party(register(device, "en"));
        AppRunner.server.credit(device, 600);
        // The room's stream URL comes from the talkStartCheck reply; the party is its own socket
        // listener.
        JsonObject check = post("talkStartCheck", party.token, "{\"roomCode\":\"" + roomCode + "\"}").getAsJsonObject("data");
        party.ws = new OkHttpClient().newWebSocket(new Request.Builder().url(check.get("streamUrl").getAsString()).build(), party);
        return party;
    }

    /** Registers the device on the stand-in; returns its token. */
    private static String register(String device, String lang) throws IOException {
        // A null token sends no authorization header, as a new device has none.
        return post("register", null, "{\"deviceId\":\"" + device + "\",\"gender\":\"2\",\"nativeLang\":\"" + lang + "\"}")
                .getAsJsonObject("data").get("token").getAsString();
    }

    private static String createRoom(String token) throws IOException {
        return post("createRoom", token, "{}").getAsJsonObject("data").get("roomCode").getAsString();
    }

    /**
     * The whole reply body is parsed as one JSON object; a reply that is not JSON makes the call
     * throw.
     */
    private static JsonObject post(String method, String token, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(AppRunner.server.baseUrl() + "api/" + method)
                .post(RequestBody.create(MediaType.get("application/json"), json));
        if (token != null) request.header("authorization", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Records each text frame a party gets. OkHttp calls the listener on its own thread while the
     * test thread reads, so the lists are copy-on-write.
     */
    private static class Party extends WebSocketListener {
        final String token;
        final List<JsonObject> messages = new CopyOnWriteArrayList<>();
        WebSocket ws;

        Party(String token) {
            this.token = token;
        }

        /**
         * The account code, which the app shows in its join toast and the server puts in its
         * recognized text.
         */
        String name() {
            return AppRunner.server.accountByToken(token).code;
        }

        /**
         * Returns a new list of the messages whose type field matches, in the order they arrived.
         */
        List<JsonObject> received(String type) {
            List<JsonObject> found = new CopyOnWriteArrayList<>();
            for (JsonObject message : messages) {
                if (type.equals(message.get("type").getAsString())) found.add(message);
            }
            return found;
        }

        JsonObject last(String type) {
            List<JsonObject> found = received(type);
            // Throws when no message of that type has arrived yet.
            return found.get(found.size() - 1);
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            // Only text frames are recorded.
            messages.add(JsonParser.parseString(text).getAsJsonObject());
        }
    }
}
