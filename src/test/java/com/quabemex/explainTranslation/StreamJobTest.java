package com.quabemex.explainTranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Looper;
import android.util.Base64;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.bean.FaceToFaceMessage3Bean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import recorder.AudioRecorder;
import recorder.RecordStatusListener;
import standin.StandInServer;

/**
 * The face-to-face stream: FaceToFaceNew3Service connects to the stand-in's stream URL, the
 * recorder's audio (fed through Robolectric's audio input) goes out as binary frames, and the
 * stand-in's "completed" message comes back through the service's messageEvent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StreamJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private ServiceController<FaceToFaceNew3Service> service;
    private final List<Object> connected = new ArrayList<>();
    private final List<FaceToFaceMessage3Bean> messages = new ArrayList<>();
    private final Observer<Object> connectedObserver = connected::add;
    private final Observer<FaceToFaceMessage3Bean> messageObserver = message -> {
        if (message != null) messages.add(message);
    };

    @After
    @SuppressWarnings("unchecked")
    public void tearDown() {
        FaceToFaceNew3Service.connectedEvent.removeObserver(connectedObserver);
        FaceToFaceNew3Service.messageEvent.removeObserver(messageObserver);
        AudioRecorder.getInstance().stop();
        ShadowAudioRecord.clearSource();
        if (service != null) {
            service.destroy();
        }
        server.shutdown();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void faceToFaceSessionPostsCompletedMessageForRecordedAudio() throws IOException {
        server = StandInServer.start();
        String token = post(server, "register", null, "{\"deviceId\":\"stream-device\",\"gender\":\"1\",\"nativeLang\":\"zh\"}")
                .getAsJsonObject("data").get("token").getAsString();
        server.credit("stream-device", 600);
        JsonObject check = post(server, "startFaceCheck", token, "{\"speaker\":\"1\",\"targetLang\":\"en\",\"mode\":\"1\"}")
                .getAsJsonObject("data");
        assertTrue(check.get("isBalanceEnough").getAsBoolean());

        // The events are static: values of an earlier session are cleared before observing.
        FaceToFaceNew3Service.connectedEvent.setValue(null);
        FaceToFaceNew3Service.messageEvent.setValue(null);
        FaceToFaceNew3Service.connectedEvent.observeForever(connectedObserver);
        FaceToFaceNew3Service.messageEvent.observeForever(messageObserver);

        // As the face-to-face tab starts it: the stream URL from startFaceCheck in the extra "url".
        Intent intent = new Intent(app, FaceToFaceNew3Service.class).putExtra("url", check.get("streamUrl").getAsString());
        service = Robolectric.buildService(FaceToFaceNew3Service.class, intent).create().startCommand(0, 1);
        await(() -> connected.contains(Boolean.TRUE));
        assertTrue(FaceToFaceNew3Service.socketClient.isConnected());

        // The microphone hears a 300 Hz tone, handed out at ten times real speed.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            int sample;

            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                for (int i = offsetInBytes; i + 1 < offsetInBytes + sizeInBytes; i += 2, sample++) {
                    short value = (short) (6000 * Math.sin(2 * Math.PI * 300 * sample / 16000));
                    audioData[i] = (byte) value;
                    audioData[i + 1] = (byte) (value >> 8);
                }
                try {
                    Thread.sleep(sizeInBytes / 32 / 10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        });
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AudioRecorder recorder = AudioRecorder.getInstance();
        recorder.setConfig(new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
        recorder.setStatusListener(new RecordStatusListener() {
            @Override
            public void onAudioData(byte[] data, int length) {
                FaceToFaceNew3Service.sendAudio(data);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onVolume(int volume) {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSaveFailed(String message) {
            }

            @Override
            public void onFileSaved(String path) {
            }

            @Override
            public void onStop() {
            }
        });
        recorder.start();
        await(() -> messages.stream().anyMatch(message -> "completed".equals(message.getType())));
        recorder.stop();

        // Partial texts first, then "recognize" and "completed" for the same segment.
        assertEquals("partial", messages.get(0).getType());
        FaceToFaceMessage3Bean recognize = messages.get(messages.size() - 2);
        FaceToFaceMessage3Bean completed = messages.get(messages.size() - 1);
        assertEquals("recognize", recognize.getType());
        assertEquals("completed", completed.getType());
        assertNotNull(completed.getMsgId());
        assertEquals(recognize.getMsgId(), completed.getMsgId());
        assertTrue(completed.getMe());
        assertEquals("zh", completed.getSourceLang());
        assertEquals("en", completed.getTargetLang());
        assertTrue(completed.getSourceText(), completed.getSourceText().contains("2000 ms of speech in zh"));
        assertTrue(completed.getTargetText(), completed.getTargetText().startsWith("[en] "));
        // 2 s of speech give 2 s of 16-bit mono 24 kHz PCM.
        assertEquals(2 * 24000 * 2, Base64.decode(completed.getAudioData(), Base64.DEFAULT).length);

        // After playback the client sends playEnd, as the fragment does, and the stream goes on.
        FaceToFaceNew3Service.sendText("{\"type\":\"playEnd\"}");
        service.destroy();
        service = null;
        assertEquals(null, FaceToFaceNew3Service.socketClient);
    }

    private static JsonObject post(StandInServer server, String method, String token, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + "api/" + method)
                .post(RequestBody.create(MediaType.get("application/json"), json));
        if (token != null) {
            request.header("authorization", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Runs the main looper until the condition holds (socket and recorder events arrive from other threads). */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
