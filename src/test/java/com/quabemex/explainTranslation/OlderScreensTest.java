/*
 * Robolectric tests drive two older screens against the server that AppRunner starts fresh in each
 * setUp and shuts down in tearDown. The receive test fetches a version-2 connection over HTTP and
 * copies its fields into AppUtils statics. It then walks from the home screen to ReceiveActivity
 * and starts WebSocketReceiveService by hand. A legacy speaker socket then streams audio until a
 * paragraph reaches the list and the service's floating text. The Mode1 test records each side
 * against a paced microphone and checks the translated text and speech. Both tests rely on await,
 * because results arrive from other threads and must be pumped through the main looper.
 */
package com.quabemex.explainTranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.speech.tts.TextToSpeech;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quabemex.explainTranslation.activity.HomeActivity;
import com.quabemex.explainTranslation.activity.Mode1Activity;
import com.quabemex.explainTranslation.activity.ReceiveActivity;
import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.bean.HomeBean;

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
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.function.BooleanSupplier;

import app.util.AppUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/** The older screens: HomeActivity's receive path over the legacy stream, and Mode1Activity's translate round trip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class OlderScreensTest {
    /**
     * The application whose shadow grants permissions and records the services that screens ask to
     * start.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only the receive test assigns this, so tearDown destroys it only when that test built it.
     */
    private ServiceController<WebSocketReceiveService> service;

    @Before
    public void setUp() {
        AppRunner.startServer();
        AppRunner.grantPermissions();
        // Granting RECORD_AUDIO on the application shadow makes permission checks by both screens
        // report it as granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // Stays null after the Mode1 test, which never builds the service.
        if (service != null) service.destroy();
        // Removes the microphone source the Mode1 test installs, so it cannot carry over into
        // another test.
        ShadowAudioRecord.clearSource();
        AppRunner.server.shutdown();
    }

    @Test
    public void receiveScreenShowsTheLegacyHallsTranslatedParagraph() throws Exception {
        // This path sets no connection of its own: it uses what a legacy listen session's
        // getConnection(sn, "2") left in AppUtils.
        JsonObject connection;
        // Try-with-resources closes the response, and its body, once the JSON has been read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(AppRunner.server.baseUrl() + "api/getConnection?sn=AAAAA-BBBBB-CCCCC-DDDDD&version=2").build()).execute()) {
            // The connection fields sit under the response's "data" object.
            connection = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
        // Each connection field goes into the AppUtils static that the receive path reads, keeping
        // those statics' existing names.
        AppUtils.lastResponse = connection.get("connectionAddress").getAsString();
        AppUtils.targetMode = connection.get("p").getAsString();
        AppUtils.sourceMode = connection.get("rid").getAsString();
        AppUtils.recognitionMode = connection.get("uid").getAsString();
        AppUtils.translatedText = connection.get("sign").getAsString();
        AppUtils.sourceText = connection.get("timestamp").getAsString();

        Screens screens = new Screens();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.receive).performClick();
        home.languageDialog.binding.sure.performClick();
        ReceiveActivity receive = screens.next(ReceiveActivity.class);
        assertEquals("zh", receive.getIntent().getStringExtra("language"));
        // Robolectric only records a started service's intent, so the test builds that service
        // itself and runs create, then startCommand with flags 0 and start id 1.
        service = Robolectric.buildService(WebSocketReceiveService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        await(() -> WebSocketReceiveService.socketClient.isConnected());

        // A legacy speaker in the same hall talks for 3 s (16-bit mono PCM at 16 kHz): one paragraph.
        WebSocket speaker = new OkHttpClient().newWebSocket(new Request.Builder()
                .url(AppRunner.server.wsUrl("/stream/legacy?model=1&sourceLang=zh&targetLang=en")).build(), new WebSocketListener() {
        });
        // 3 s × 16000 samples/s × 2 bytes = 96000 zero bytes, sent as one binary frame.
        speaker.send(ByteString.of(new byte[3 * 16000 * 2]));
        await(() -> !receive.audioList.isEmpty());
        // Close code 1000 is a normal WebSocket closure.
        speaker.close(1000, null);

        HomeBean paragraph = receive.audioList.get(0);
        assertEquals("2", paragraph.getType());
        assertTrue(paragraph.getTargetText(), paragraph.getTargetText().startsWith("[en] "));
        // The clip travels as Base64; once decoded, it must hold more than 3000 bytes.
        assertTrue(Base64.decode(paragraph.getTargetFile(), Base64.DEFAULT).length > 3 * 1000);
        assertTrue(AppRunner.dump(receive.binding.recycler, "").contains(paragraph.getTargetText()));
        // The service's floating overlay must show the same translated text as the list row.
        assertEquals(paragraph.getTargetText(), service.get().floatingText.getText().toString());
    }

    @Test
    public void mode1RecordsTranslatesAndSpeaksTheResult() {
        // The microphone hands out silence at real speed.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    // At 16 kHz with 16-bit mono there are 32 bytes per millisecond, so a
                    // 3200-byte read sleeps 100 ms, pacing reads at real speed.
                    Thread.sleep(sizeInBytes / 32);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that catching the exception cleared.
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        });
        Mode1Activity mode1 = Robolectric.buildActivity(Mode1Activity.class).setup().get();
        mode1.findViewById(R.id.her).performClick();
        // The timer view turning visible marks the start of recording.
        await(() -> mode1.binding.time.getVisibility() == android.view.View.VISIBLE);
        // Lets one second of audio be recorded before the second click stops it.
        AppRunner.run(1000);
        mode1.findViewById(R.id.her).performClick();
        await(() -> mode1.binding.text2.getText().length() > 0);

        // The other side's recording goes up as the multipart "input"; its language names ride in
        // the text and origin arguments, as the screen passes them.
        assertEquals("English", mode1.binding.sourceText2.getText().toString());
        // The exact string must match the server's reply text for the other side's upload.
        assertEquals("[YOUR_APP_ID] English", mode1.binding.text2.getText().toString());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        await(() -> "[YOUR_APP_ID] English".equals(shadowOf(tts).getLastSpokenText()));

        // The first side's result is spoken, and its speak button replays it after the other side's.
        mode1.findViewById(R.id.mine).performClick();
        AppRunner.run(1000);
        mode1.findViewById(R.id.mine).performClick();
        await(() -> mode1.binding.text1.getText().length() > 0);
        String text1 = mode1.binding.text1.getText().toString();
        AppRunner.await(() -> text1.equals(shadowOf(tts).getLastSpokenText()));
        // speak2 replays the other side's result, which becomes the last spoken text again.
        mode1.findViewById(R.id.speak2).performClick();
        AppRunner.await(() -> "[YOUR_APP_ID] English".equals(shadowOf(tts).getLastSpokenText()));
        mode1.findViewById(R.id.speak1).performClick();
        AppRunner.await(() -> text1.equals(shadowOf(tts).getLastSpokenText()));
    }

    /** Runs the main looper until the condition holds (socket, recorder and speech events come from other threads). */
    private static void await(BooleanSupplier condition) {
        // The loop runs at most 200 rounds of 50 ms, about 10 s of looper time, and the final
        // assert fails the test if the condition still does not hold.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) AppRunner.run(50);
        assertTrue(condition.getAsBoolean());
    }
}
