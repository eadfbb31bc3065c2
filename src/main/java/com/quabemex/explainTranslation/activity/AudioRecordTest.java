/*
 * Records microphone audio into timestamped files under the app's external files directory, driven
 * by one start and one stop button. onCreate first asks for the storage and microphone permissions
 * that suit the device's SDK level, makes sure the audio folder exists and wires up the buttons.
 * Only one MediaRecorder is held at a time: starting always stops and releases the previous one,
 * and stopping, a failed start and onDestroy each release it and clear the field.
 */
package com.quabemex.explainTranslation.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.quabemex.explainTranslation.R;

import java.io.File;

public class AudioRecordTest extends AppCompatActivity {

    public Button startButton;

    public Button endButton;

    public MediaRecorder recorder;



    /**
     * From API 30 up, returns false and opens the all-files-access settings screen when the app is
     * not an external storage manager; below that, or once access is granted, it returns true with
     * no UI.
     */
    public static boolean checkManageStoragePermission(Context activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                activity.startActivity(intent);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }


    public final String getAudioDirectory() {
        // Gives <external files dir>/audio; only the last folder level is created, and if mkdir
        // fails the path is still returned.
        String filePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + File.separator + "audio";
        File created = new File(filePath);
        if (!created.exists()) {
            try {
                created.mkdir();
            } catch (Exception ignored) {
            }
        }
        return filePath;
    }


    public final void initViews() {
        startButton = findViewById(R.id.start);
        endButton = findViewById(R.id.end);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRecording();
            }
        });
        endButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecording();
            }
        });
    }

    public void startRecording() {
        try {
            // Releasing any earlier recorder first keeps a second tap on start from leaving a
            // recorder that is still capturing.
            stopRecording();
            recorder = new MediaRecorder();
            // The name is the current time in milliseconds plus .mp3, so files sort by start time;
            // the content is 3GPP with AMR-NB, as set below.
            File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath() +
                    File.separator + "audio" + File.separator + System.currentTimeMillis() + ".mp3");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            // MediaRecorder needs this order: source, then output format, then encoder and output
            // file, then prepare before start; otherwise it throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioEncodingBitRate(1048576);
            recorder.setOutputFile(file.getAbsolutePath());
            // Capture stops on its own after 60000 ms, which is one minute; the recorder stays
            // allocated until stopRecording releases it.
            recorder.setMaxDuration(60000);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Any setup failure leaves recorder null, so a later stop or onDestroy has nothing to
            // release.
            Log.e("AudioRecordTest", "startRecording failed", e);
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
        }
    }

    public void stopRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stop throws when no valid audio data was captured yet.
                Log.e("AudioRecordTest", "stopRecording failed", e);
            } finally {
                // Release runs even when stop throws, so the native recorder is freed and the
                // field is cleared in every case.
                recorder.release();
                recorder = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_test);

        int sdkVersion = Build.VERSION.SDK_INT;
        // Below API 29 the read, write and record permissions are requested on every launch; from
        // API 29 the record permission is requested only when it is missing, and the all-files
        // prompt takes effect only from API 30.
        if (sdkVersion < 29) {
            int permission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO}, 1);
        } else if (sdkVersion >= 29) {
            checkManageStoragePermission(AudioRecordTest.this);
            int permission = checkSelfPermission(Manifest.permission.RECORD_AUDIO);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            }
        }
        // Called to create the audio folder; the returned path is not used here.
        getAudioDirectory();
        initViews();

    }

    @Override
    protected void onDestroy() {
        stopRecording();
        super.onDestroy();
    }


}
