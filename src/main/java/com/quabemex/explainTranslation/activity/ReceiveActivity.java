/*
 * Plays a queue of Base64-encoded audio clips as they arrive from WebSocketReceiveService and
 * lists them in a RecyclerView. initViews starts the service and observes its static homeData
 * LiveData: each new item is appended to audioList, and playback starts only when nothing is
 * playing. playBase64Audio decodes a clip to a temporary file and plays it. On completion or
 * failure it advances currentIndex and plays the next queued clip, so audioList, currentIndex and
 * isPlaying together hold the queue state. onDestroy releases the player and stops the service.
 */
package com.quabemex.explainTranslation.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SpeechAdapter;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.WebSocketReceiveService;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.HomeBean;
import com.quabemex.explainTranslation.databinding.AcReceiveBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ReceiveActivity extends BaseActivity<AcReceiveBinding> {

    public WebSocketReceiveService service;
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public List<HomeBean> audioList = new ArrayList<>();
    public boolean isPlaying = false;
    public SpeechAdapter adapter;
    /**
     * Position in audioList of the clip being played; it only ever increases.
     */
    public int currentIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.ac_receive;
    }

    @Override
    public void initViews() {
        // This instance is used only for its class to build the start and stop intents, since
        // Android creates the running service itself.
        service = new WebSocketReceiveService();
        Intent serviceIntent = new Intent(this, service.getClass());
        startService(serviceIntent);

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SpeechAdapter(ReceiveActivity.this, audioList);
        binding.recycler.setAdapter(adapter);

        WebSocketReceiveService.homeData.observe(this, new Observer<HomeBean>() {
            @Override
            public void onChanged(HomeBean homeBean) {
                audioList.add(homeBean);
                adapter.notifyDataSetChanged();
                // When the queue has drained, currentIndex already equals the new item's position.
                // For example, after clips 0 and 1 finish, currentIndex is 2, and the item added
                // at index 2 plays directly.
                if (!isPlaying) {
                    playBase64Audio(homeBean.getTargetFile());
                }
            }
        });

        binding.end.setOnClickListener(v -> {
            onEndClick(v);
        });
    }

    public final void playBase64Audio(String base64) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            isPlaying = true;
            // reset returns the player to idle, so a new data source can be set after a previous
            // clip.
            mediaPlayer.reset();
            binding.recycler.scrollToPosition(currentIndex);
            // 解码 Base64
            byte[] audioBytes = Base64.decode(base64, Base64.DEFAULT);
            // 创建临时文件
            File tempFile = File.createTempFile("playback", "mp3", getCacheDir());
            tempFile.deleteOnExit();
            // 写入音频数据
            FileOutputStream fos = new FileOutputStream(tempFile);
            fos.write(audioBytes);
            fos.close();
            // Once setDataSource returns, the player no longer needs the caller's descriptor, so
            // the stream is closed and the temporary file deleted right away.
            FileInputStream fis = new FileInputStream(tempFile);
            try {
                mediaPlayer.setDataSource(fis.getFD());
            } finally {
                fis.close();
                tempFile.delete();
            }
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // 播放结束后继续播放列表中的下一条
                    isPlaying = false;
                    // With three items, finishing index 2 moves currentIndex to 3 and the size
                    // check fails, so playback stops until the observer receives a new item.
                    currentIndex = currentIndex + 1;
                    if (audioList.size()-1 >= currentIndex) {
                        String targetFile = audioList.get(currentIndex).getTargetFile();
                        playBase64Audio(targetFile);
                    }
                }
            });
        } catch (Exception e) {
            // The player is released and nulled so that the next call builds a fresh one at the
            // null check.
            isPlaying = false;
            mediaPlayer.release();
            mediaPlayer = null;
            // The failed clip is skipped so the queue moves on to the next one.
            currentIndex = currentIndex + 1;
            if (audioList.size()-1 >= currentIndex) {
                playBase64Audio(audioList.get(currentIndex).getTargetFile());
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        Intent serviceIntent = new Intent(this, service.getClass());
        stopService(serviceIntent);
        super.onDestroy();
    }

    private void onEndClick(View view) {
        // Releasing the player before finishing stops audio immediately instead of waiting for
        // onDestroy.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        finish();
    }
}
