package callback;

import com.quabemex.explainTranslation.download.exception.DownloadException;

import entity.DownloadInfo;

/**
 * Events of one download, delivered on the main thread by app.download.DownloadHandler.
 */
public interface DownloadListener {

    // Empty by default: no listener acts on the start event.
    default void onStart(String url, String filePath) {
    }

    void onPaused(DownloadInfo downloadInfo);

    void onProgress(String url, int progress, long completedSize);

    void onCreateFailure(DownloadInfo downloadInfo, DownloadException e);

    void onFailure(DownloadInfo downloadInfo, DownloadException e);

    void onRemoved(String url, String fileName);

    void onCompleted(String url, String filePath, boolean hasExisted);
}
