package downloader;

/**
 * The steps of one download; sizes in bytes.
 */
public interface DownloadCallback {

    void onStart(DownloadTask task, long downloadedSize, long totalSize);

    /** A download that goes on from a part saved before. */
    void onResume(DownloadTask task, long downloadedSize, long totalSize);

    void onProgress(DownloadTask task, long downloadedSize, long totalSize);

    void onStop(DownloadTask task);

    void onDownloadSuccess(DownloadTask task);

    void onDownloadFailed(DownloadTask task, Throwable throwable);
}
