/*
 * Downloads one URL into a local file, resuming at the byte count stored in DownloadInfo, and
 * reports to DownloadHandler. run() executes on a worker thread and sends a Range request. It
 * writes each chunk of up to 1 KB at its file offset, and after every chunk it posts a progress or
 * completion message carrying the same DownloadInfo. Another thread stops it by setting paused or
 * cancelled, which run() checks once per chunk.
 */
package app.download;

import android.os.Message;

import com.quabemex.explainTranslation.download.exception.DownloadException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import entity.DownloadInfo;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask implements Runnable {

    public DownloadInfo info;
    public DownloadHandler handler;
    public long startOffset;
    public long totalSize;
    public File file;
    /**
     * Volatile so flags set by another thread are seen by the loop; they are read only after a
     * read returns, so a stalled read delays the stop.
     */
    public volatile boolean paused = false;
    public volatile boolean cancelled = false;
    public String key;
    public InputStream input = null;
    public RandomAccessFile output = null;
    public Thread thread;
    public OkHttpClient client;

    public DownloadTask(DownloadInfo info, DownloadHandler handler, OkHttpClient client) {
        this.handler = handler;
        this.info = info;
        this.key = info.getUrl();
        this.client = client;
    }

    public void setThread(Thread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        setThread(Thread.currentThread());
        file = new File(info.getFilePath());
        startOffset = info.getCompletedSize();
        totalSize = info.getTotalSize();
        // Requests everything from startOffset onward; a first download has startOffset 0 and asks
        // for bytes=0-.
        Request request = new Request.Builder().addHeader("RANGE", "bytes=" + startOffset + "-").url(info.getUrl()).build();
        try {
            Call call = client.newCall(request);
            Response response = call.execute();
            if (response != null && !response.isSuccessful()) {
                int code = response.code();
                response.close();
                // Thrown inside the try, so it reaches the IOException handler and becomes a
                // failure message such as "HTTP 404".
                throw new IOException("HTTP " + code);
            }
            if (response != null && startOffset > 0 && response.code() != 206) {
                // The server sent the whole file, so it is written from the start.
                startOffset = 0;
            }
            if (response != null && totalSize <= 0 && response.body().contentLength() > 0) {
                // Without a length from the HEAD request, the download's own length is used.
                totalSize = startOffset + response.body().contentLength();
                info.setTotalSize(totalSize);
            }
            if (response != null) {
                input = response.body().byteStream();
                output = new RandomAccessFile(file, "rw");
                // RandomAccessFile keeps existing bytes, so seeking past them lets resumed data
                // land after what earlier runs wrote.
                output.seek(startOffset);
                byte[] buffer = new byte[1024];
                int lenght;
                int total = 0;
                while ((lenght = input.read(buffer)) != -1) {
                    if (cancelled) {
                        // Cancelling returns without posting any message; the finally block still
                        // closes both streams.
                        return;
                    }
                    if (paused) {
                        //暂停: 记录已下载的位置
                        info.setCompletedSize(total + startOffset);
                        Message msg = handler.obtainMessage();
                        msg.obj = info;
                        msg.what = 1;
                        handler.sendMessage(msg);
                        return;
                    } else {
                        total += lenght;
                        output.write(buffer, 0, lenght);
                        // Percent of the whole file: startOffset 500, total 250 and totalSize 1000
                        // give 75.
                        int percent = (int)((total + startOffset) * 100 / totalSize);
                        Message msg = handler.obtainMessage();
                        // Completion is detected only when the byte count exactly equals
                        // totalSize.
                        if (total + startOffset == totalSize) {
                            info.setCompletedSize(total + startOffset);
                            info.setProgress(100);
                            msg.what = 5;
                        } else {
                            info.setProgress(percent);
                            msg.what = 2;
                        }
                        msg.obj = info;
                        handler.sendMessage(msg);
                    }
                }
                response.body().close();
            }
        } catch (IOException e) {
            //数据流异常
            DownloadException ex = new DownloadException(4, e.getMessage());
            info.setException(ex);
            Message msg = handler.obtainMessage();
            msg.obj = info;
            msg.what = 4;
            handler.sendMessage(msg);
        } catch (Exception e) {
            // Any other exception is reported the same way, as code 4.
            DownloadException ex = new DownloadException(4, e.getMessage());
            info.setException(ex);
            Message msg = handler.obtainMessage();
            msg.obj = info;
            msg.what = 4;
            handler.sendMessage(msg);
        }
        finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
