package entity;

import com.quabemex.explainTranslation.download.exception.DownloadException;

/**
 * One download: the URL, the file it is saved to, the bytes saved so far and in all, the
 * percentage, and the error that ended it, if any.
 */
public class DownloadInfo {

    public String url;
    public String filePath;
    public int progress;
    public long completedSize;
    public long totalSize;
    public DownloadException exception;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getCompletedSize() {
        return completedSize;
    }

    public void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public DownloadException getException() {
        return exception;
    }

    public void setException(DownloadException exception) {
        this.exception = exception;
    }
}
