// Stand-in for the audio recorder library (not served by any registry): the events of one
// recording, delivered on the main thread by recorder.AudioRecorder.
package recorder;

public interface RecordStatusListener {
    /** Recording has begun; onStop follows only after this. */
    void onStart();

    /** One chunk of PCM; the first length bytes of data are valid. */
    void onAudioData(byte[] data, int length);

    /** The level of the last chunk in dB (0 for silence). */
    void onVolume(int volume);

    /** Recording could not start or a read failed; code is the AudioRecord error code. */
    void onError(int code, String message);

    /** Saving was on and the recording could not be written. */
    void onSaveFailed(String message);

    /** Saving was on and the recording is complete in this file. */
    void onFileSaved(String path);

    /** Recording has ended. */
    void onStop();
}
