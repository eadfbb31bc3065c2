package recorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Records from Robolectric's audio source through recorder.AudioRecorder, with saving on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioRecorderTest {
    @After
    public void clearSource() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void listenerGetsChunksAndTheSavedWav() throws Exception {
        // Every 16-bit little-endian sample the microphone gives is 0x1000 (4096).
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
                for (int i = 0; i < size; i++) {
                    data[offset + i] = (byte) (i % 2 == 0 ? 0x00 : 0x10);
                }
                return size;
            }
        });
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "audio/test.wav");
        List<String> events = new ArrayList<>();
        ByteArrayOutputStream audio = new ByteArrayOutputStream();
        List<Integer> volumes = new ArrayList<>();

        AudioRecorder recorder = AudioRecorder.create();
        recorder.setSaveFile(true);
        recorder.setOutputPath(file.getPath());
        // One second at 16 kHz mono 16-bit in 200 ms chunks: 5 chunks of 6400 bytes, then it stops.
        recorder.setConfig(new AudioRecorder.RecordConfig2(MediaRecorder.AudioSource.MIC, 16000,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)).setMaxDuration(1000).setInterval(200);
        recorder.setStatusListener(new RecordStatusListener() {
            @Override public void onStart() { events.add("start"); }
            @Override public void onAudioData(byte[] data, int length) {
                events.add("data " + length);
                audio.write(data, 0, length);
            }
            @Override public void onVolume(int volume) { volumes.add(volume); }
            @Override public void onError(int code, String message) { events.add("error " + code); }
            @Override public void onSaveFailed(String message) { events.add("save failed"); }
            @Override public void onFileSaved(String path) { events.add("saved " + path); }
            @Override public void onStop() { events.add("stop"); }
        });
        recorder.start();
        for (long deadline = System.currentTimeMillis() + 10000; !events.contains("stop") && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        String data = "data 6400";
        assertEquals(Arrays.asList("start", data, data, data, data, data, "saved " + file.getPath(), "stop"), events);
        // 10·log10(1 + 4096²) dB
        assertEquals(Arrays.asList(72, 72, 72, 72, 72), volumes);
        byte[] saved = Files.readAllBytes(file.toPath());
        assertEquals(44 + 32000, saved.length);
        assertTrue(new String(saved, 0, 4).equals("RIFF") && new String(saved, 8, 4).equals("WAVE"));
        assertArrayEquals(audio.toByteArray(), Arrays.copyOfRange(saved, 44, saved.length));
    }
}
