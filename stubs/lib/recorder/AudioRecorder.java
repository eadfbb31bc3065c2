// Stand-in for the audio recorder library (not served by any registry): records PCM with
// android.media.AudioRecord on a background thread and hands each chunk, its level, any error and,
// with saving on, the written file to a RecordStatusListener on the main thread.
package recorder;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioRecorder {
    private static final String TAG = "AudioRecorder";
    private static AudioRecorder instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecordConfig config = new RecordConfig(MediaRecorder.AudioSource.MIC, 16000,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    private RecordStatusListener listener;
    private String outputPath;
    private boolean saveFile;
    private boolean debug;
    private long maxDuration = Long.MAX_VALUE;
    private long interval = 100;
    private volatile boolean recording;
    private Thread thread;

    /** One recorder shared by every caller. */
    public static synchronized AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    /** A recorder of its own. */
    public static AudioRecorder create() {
        return new AudioRecorder();
    }

    /** AudioRecord needs no context, so there is nothing to set up. */
    public void init(Context context) {
    }

    public AudioRecorder setConfig(RecordConfig config) {
        this.config = config;
        return this;
    }

    /** Recording stops by itself after this many milliseconds. */
    public AudioRecorder setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        return this;
    }

    /** Milliseconds of audio in each chunk, so the listener hears from the recorder this often. */
    public AudioRecorder setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public void setStatusListener(RecordStatusListener listener) {
        this.listener = listener;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    /**
     * With saving on, the recording is written to the output path: a WAV file if the path ends in
     * .wav, raw PCM otherwise.
     */
    public void setSaveFile(boolean saveFile) {
        this.saveFile = saveFile;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Does nothing while a recording is running. */
    public synchronized void start() {
        if (recording) {
            return;
        }
        recording = true;
        thread = new Thread(this::record, TAG);
        thread.start();
    }

    /** Returns once the recording has ended and its file is complete. */
    public void stop() {
        Thread running;
        synchronized (this) {
            recording = false;
            running = thread;
            thread = null;
        }
        if (running != null) {
            try {
                running.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void record() {
        RecordStatusListener listener = this.listener;
        RecordConfig config = this.config;
        int channels = config.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        int bytesPerSample = config.audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2;
        long bytesPerSecond = (long) config.sampleRate * channels * bytesPerSample;
        int chunk = (int) Math.max(bytesPerSample * channels, bytesPerSecond * interval / 1000);
        long maxBytes = maxDuration > Long.MAX_VALUE / bytesPerSecond
                ? Long.MAX_VALUE : maxDuration * bytesPerSecond / 1000;
        int bufferSize = Math.max(chunk,
                AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat));

        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig,
                    config.audioFormat, bufferSize);
        } catch (IllegalArgumentException | SecurityException e) {
            fail(listener, AudioRecord.ERROR_BAD_VALUE, String.valueOf(e.getMessage()));
            return;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            fail(listener, AudioRecord.ERROR, "AudioRecord could not be initialised");
            return;
        }
        if (config.device != null) {
            audioRecord.setPreferredDevice(config.device);
        }
        audioRecord.startRecording();
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.release();
            fail(listener, AudioRecord.ERROR, "AudioRecord could not start");
            return;
        }
        RandomAccessFile file = saveFile ? openFile(listener) : null;
        if (debug) {
            Log.d(TAG, "recording " + config.sampleRate + " Hz, " + chunk + " bytes a chunk");
        }
        mainHandler.post(listener::onStart);

        long total = 0;
        while (recording && total < maxBytes) {
            byte[] data = new byte[chunk];
            int length = audioRecord.read(data, 0, chunk);
            if (length < 0) {
                int code = length;
                mainHandler.post(() -> listener.onError(code, "AudioRecord read failed"));
                break;
            }
            total += length;
            if (file != null) {
                try {
                    file.write(data, 0, length);
                } catch (IOException e) {
                    file = closeFailed(file, listener, e);
                }
            }
            int volume = volume(data, length);
            mainHandler.post(() -> {
                listener.onAudioData(data, length);
                listener.onVolume(volume);
            });
        }
        recording = false;
        audioRecord.stop();
        audioRecord.release();

        if (file != null) {
            try {
                if (outputPath.endsWith(".wav")) {
                    writeWavHeader(file, config.sampleRate, channels, bytesPerSample * 8, total);
                }
                file.close();
                String path = outputPath;
                mainHandler.post(() -> listener.onFileSaved(path));
            } catch (IOException e) {
                closeFailed(file, listener, e);
            }
        }
        if (debug) {
            Log.d(TAG, "stopped after " + total + " bytes");
        }
        mainHandler.post(listener::onStop);
    }

    private void fail(RecordStatusListener listener, int code, String message) {
        recording = false;
        mainHandler.post(() -> listener.onError(code, message));
    }

    private RandomAccessFile openFile(RecordStatusListener listener) {
        try {
            File target = new File(outputPath);
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            RandomAccessFile file = new RandomAccessFile(target, "rw");
            file.setLength(0);
            if (outputPath.endsWith(".wav")) {
                // Room for the header, which is written once the length is known.
                file.write(new byte[44]);
            }
            return file;
        } catch (IOException e) {
            mainHandler.post(() -> listener.onSaveFailed(String.valueOf(e.getMessage())));
            return null;
        }
    }

    private RandomAccessFile closeFailed(RandomAccessFile file, RecordStatusListener listener, IOException e) {
        try {
            file.close();
        } catch (IOException ignored) {
        }
        mainHandler.post(() -> listener.onSaveFailed(String.valueOf(e.getMessage())));
        return null;
    }

    private static void writeWavHeader(RandomAccessFile file, int sampleRate, int channels, int bits, long dataLength) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt((int) (36 + dataLength)).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(sampleRate).putInt(sampleRate * channels * bits / 8)
                .putShort((short) (channels * bits / 8)).putShort((short) bits)
                .put("data".getBytes()).putInt((int) dataLength);
        file.seek(0);
        file.write(header.array());
    }

    /** Level of 16-bit little-endian samples in dB: 10·log10(1 + mean square). */
    private static int volume(byte[] data, int length) {
        if (length < 2) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            int sample = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
            sum += (double) sample * sample;
        }
        return (int) (10 * Math.log10(1 + sum / (length / 2)));
    }

    /** Source (MediaRecorder.AudioSource), sample rate, channel mask and encoding (AudioFormat). */
    public static class RecordConfig {
        public final int audioSource;
        public final int sampleRate;
        public final int channelConfig;
        public final int audioFormat;
        AudioDeviceInfo device;

        public RecordConfig(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
            this.audioSource = audioSource;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
        }
    }

    /** The same settings, optionally with the input device to record from. */
    public static class RecordConfig2 extends RecordConfig {
        public RecordConfig2(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
            super(audioSource, sampleRate, channelConfig, audioFormat);
        }

        public RecordConfig2(int audioSource, int sampleRate, int channelConfig, int audioFormat, AudioDeviceInfo device) {
            super(audioSource, sampleRate, channelConfig, audioFormat);
            this.device = device;
        }
    }
}
