/*
 * Delivers download events to listeners on the main thread. Worker tasks post messages whose obj
 * is a DownloadInfo and whose what selects the event. The handler looks up the listener registered
 * in tasks under that info's URL and calls the matching callback.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import callback.DownloadListener;
import entity.DownloadInfo;

import java.util.HashMap;

public class DownloadHandler extends Handler {

    public HashMap tasks;
    public DownloadListener listener;

    public DownloadHandler(HashMap tasks, DownloadListener listener) {
        super(Looper.getMainLooper());
        this.tasks = tasks;
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        DownloadInfo info = (DownloadInfo) msg.obj;
        String url = info.getUrl();
        // The local variable shadows the field. A URL missing from tasks drops the message,
        // including the completion call to the field listener.
        DownloadListener listener = (DownloadListener) tasks.get(url);
        if (listener != null) {
            switch (msg.what) {
                // 暂停
                case 1:
                    listener.onPaused(info);
                    break;
                case 3:
                    listener.onStart(url, info.getFilePath());
                    break;
                // 下载中
                case 2:
                    listener.onProgress(url, info.getProgress(), info.getCompletedSize());
                    break;
                // 下载完成
                case 5:
                    // Completion goes to both the shared listener and the per-URL one; if they are
                    // the same object, it is called twice.
                    this.listener.onCompleted(url, info.getFilePath(), true);
                    listener.onCompleted(url, info.getFilePath(), true);
                    break;
                // 出错
                case 4:
                    listener.onFailure(info, info.getException());
                    break;
                default:
                    break;
            }
        }
    }

}
