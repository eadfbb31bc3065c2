package core;

import android.content.Context;
import android.net.Uri;
import android.os.Message;

import com.quabemex.explainTranslation.download.exception.DownloadException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import app.download.DownloadExecutor;
import app.download.DownloadHandler;
import app.download.DownloadTask;
import callback.DownloadListener;
import entity.DownloadInfo;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs downloads on DownloadExecutor's pool. A URL is saved to the file of the URL's name in the
 * app's external files dir, resuming after the bytes that file already holds; the total size is
 * the Content-Length of a HEAD request. Each URL's listener hears its events on the main thread
 * through DownloadHandler. The manager is the handler's shared listener: on completion it drops
 * the URL's listener.
 */
public class DownloadManager implements DownloadListener {

    public static DownloadManager instance;
    public Context context;
    public OkHttpClient client;
    public HashMap tasks = new HashMap();
    public DownloadHandler handler = new DownloadHandler(tasks, this);

    public DownloadManager(Context context, OkHttpClient client) {
        this.context = context;
        this.client = client != null ? client : new OkHttpClient();
    }

    /**
     * The first call creates the manager; a null client means a default one.
     */
    public static synchronized DownloadManager getInstance(Context context, OkHttpClient client) {
        if (instance == null) {
            instance = new DownloadManager(context, client);
        }
        return instance;
    }

    public void start(DownloadInfo info, DownloadListener listener) {
        File file = new File(context.getExternalFilesDir(null), Uri.parse(info.getUrl()).getLastPathSegment());
        info.setFilePath(file.getAbsolutePath());
        info.setCompletedSize(file.length());
        tasks.put(info.getUrl(), listener);
        DownloadExecutor.getInstance().execute(() -> {
            Request request = new Request.Builder().head().url(info.getUrl()).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + info.getUrl());
                }
                String contentLength = response.header("Content-Length");
                if (contentLength != null) {
                    info.setTotalSize(Long.parseLong(contentLength));
                }
            } catch (Exception e) {
                // Reported like the task's own errors, with code 4.
                info.setException(new DownloadException(4, e.getMessage()));
                Message msg = handler.obtainMessage(4, info);
                handler.sendMessage(msg);
                return;
            }
            new DownloadTask(info, handler, client).run();
        });
    }

    @Override
    public void onCompleted(String url, String filePath, boolean hasExisted) {
        tasks.remove(url);
    }

    @Override
    public void onPaused(DownloadInfo downloadInfo) {
    }

    @Override
    public void onProgress(String url, int progress, long completedSize) {
    }

    @Override
    public void onCreateFailure(DownloadInfo downloadInfo, DownloadException e) {
    }

    @Override
    public void onFailure(DownloadInfo downloadInfo, DownloadException e) {
    }

    @Override
    public void onRemoved(String url, String fileName) {
    }
}
