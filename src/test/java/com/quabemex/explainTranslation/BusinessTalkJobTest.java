package com.quabemex.explainTranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quabemex.explainTranslation.activity.BusinessTalkActivity;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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

/** Business talk rooms (home tab 2): the app in a room with a second party, a client of the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class BusinessTalkJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String deviceId;
    private ServiceController<BusinessTalkService> service;

    @Before
    public void setUp() {
        AppUtils.authToken = null;
        // The service's events keep their last value: a new session starts from fresh ones.
        BusinessTalkService.connectedEvent = new LiveEvent();
        BusinessTalkService.disconnectEvent = new LiveEvent();
        BusinessTalkService.responseEvent = new LiveEvent();
        BusinessTalkService.historyEvent = new LiveEvent();
        AppRunner.startServer();
        AppRunner.grantPermissions();
        deviceId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The microphone hears silence at ten times real speed; each clip plays for 300 ms.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(sizeInBytes / 32 / 10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        });
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @After
    public void tearDown() {
        AudioRecorder.getInstance().stop();
        if (service != null) service.destroy();
        ShadowAudioRecord.clearSource();
        AppRunner.server.shutdown();
    }

    @Test
    public void hostAndGuestExchangeSpeechThenHostClosesTheRoom() throws Exception {
        AppRunner.registerDevice();
        AppRunner.server.credit(deviceId, 600);
        MainHomeActivity home = (MainHomeActivity) AppRunner.launch(new Intent(app, SplashActivity.class), 2000);
        home.binding.tabLayout.getTabAt(2).view.performClick();
        run(300);
        BusinessTalksFragment talks = (BusinessTalksFragment) home.getSupportFragmentManager().findFragmentByTag("f2");
        talks.getView().findViewById(R.id.linear_left).performClick();
        run(500);
        Intent room = shadowOf(app).getNextStartedActivity();
        assertTrue(room.getExtras().getBoolean("level"));
        String roomCode = room.getStringExtra("roomId");

        BusinessTalkActivity host = open(room);
        System.out.println("DBG dev=" + deviceId + " acct=" + AppRunner.server.accountByToken(AppUtils.authToken).deviceId + " service=" + service + " newDlg=" + host.balanceNewDialog + " toast=" + ShadowToast.getTextOfLatestToast() + " err=" + host.connectErrorDialog + " roomCode=" + host.roomCode + " " + roomCode);
        assertTrue(host.isTalking);
        assertEquals(1, host.users.size());

        Party guest = join("guest-device", roomCode);
        run(500);
        assertEquals(2, host.users.size());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(guest.name()));

        // The guest says 3 s: the host shows it translated and plays its clip.
        guest.ws.send(ByteString.of(new byte[3000 * 32]));
        run(500);
        BusinessTalkResponseBean heard = last(host.messages, false);
        assertEquals("[zh] 3000 ms of speech in zh from " + guest.name(), heard.getTargetText());
        assertTrue(shadowOf(service.get().mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED);

        // The host's microphone runs from the start: the guest hears the host's first 3 s.
        run(1500);
        assertTrue(guest.received("speechText").stream().anyMatch(m -> !m.get("isMe").getAsBoolean() && m.has("audioData")));

        host.binding.textR.performClick();
        host.endBusinessDialog.findViewById(R.id.sure).performClick();
        run(500);
        assertEquals(1, guest.received("closeRoom").size());
        assertTrue(host.isFinishing());
    }

    /** Starts the talk screen as the system would and runs the service it starts. */
    private BusinessTalkActivity open(Intent intent) {
        BusinessTalkActivity activity = Robolectric.buildActivity(BusinessTalkActivity.class, intent).setup().get();
        run(1000);
        return activity;
    }

    /** Runs the main looper; plays the system's part for the service the screen starts and stops. */
    private void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            AppRunner.run(50);
            if (shadowOf(app).getNextStoppedService() != null && service != null) {
                service.destroy();
                service = null;
            }
            Intent started = shadowOf(app).getNextStartedService();
            if (started != null) {
                service = Robolectric.buildService(BusinessTalkService.class, started).create().startCommand(0, 1);
            }
        }
    }

    private static BusinessTalkResponseBean last(List<BusinessTalkResponseBean> messages, boolean me) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if ("speechText".equals(messages.get(i).getType()) && messages.get(i).getMe() == me) return messages.get(i);
        }
        throw new AssertionError("no speechText with isMe " + me + " in " + messages.size() + " messages");
    }

    /** A second party: registered and credited on its own device, joined to the room's stream. */
    private Party join(String device, String roomCode) throws IOException {
        String token = post("register", null, "{\"deviceId\":\"" + device + "\",\"gender\":\"2\",\"nativeLang\":\"en\"}")
                .getAsJsonObject("data").get("token").getAsString();
        AppRunner.server.credit(device, 600);
        JsonObject check = post("talkStartCheck", token, "{\"roomCode\":\"" + roomCode + "\"}").getAsJsonObject("data");
        Party party = new Party(token);
        party.ws = new OkHttpClient().newWebSocket(new Request.Builder().url(check.get("streamUrl").getAsString()).build(), party);
        return party;
    }

    private static JsonObject post(String method, String token, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(AppRunner.server.baseUrl() + "api/" + method)
                .post(RequestBody.create(MediaType.get("application/json"), json));
        if (token != null) request.header("authorization", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static class Party extends WebSocketListener {
        final String token;
        final List<JsonObject> messages = new CopyOnWriteArrayList<>();
        WebSocket ws;

        Party(String token) {
            this.token = token;
        }

        String name() {
            return AppRunner.server.accountByToken(token).code;
        }

        List<JsonObject> received(String type) {
            List<JsonObject> found = new CopyOnWriteArrayList<>();
            for (JsonObject message : messages) {
                if (type.equals(message.get("type").getAsString())) found.add(message);
            }
            return found;
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            messages.add(JsonParser.parseString(text).getAsJsonObject());
        }
    }
}
