/*
 * Wraps one FileDownloader task and turns its listener events into DownloadCallback calls, each
 * passing this wrapper instead of the library's task. setSavePath, setCallback and start return
 * the same object, so a caller can chain them. Only code in this package can construct one.
 */
package downloader;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;

/**
 * One download: a FileDownloader task whose events go to a DownloadCallback.
 */
public class DownloadTask {
    private final BaseDownloadTask task;

    DownloadTask(BaseDownloadTask task) {
        this.task = task;
    }

    public DownloadTask setSavePath(String path) {
        task.setPath(path);
        return this;
    }

    public DownloadTask setCallback(DownloadCallback callback) {
        // Each call installs a new listener on the library task that forwards to the given
        // callback.
        task.setListener(new FileDownloadLargeFileListener() {
            @Override
            protected void pending(BaseDownloadTask t, long soFarBytes, long totalBytes) {
                callback.onStart(DownloadTask.this, soFarBytes, totalBytes);
            }

            @Override
            protected void connected(BaseDownloadTask t, String etag, boolean isContinue, long soFarBytes, long totalBytes) {
                // A connection that does not continue a saved part produces no callback, so a
                // fresh download is reported only through onStart from pending.
                if (isContinue) callback.onResume(DownloadTask.this, soFarBytes, totalBytes);
            }

            @Override
            protected void progress(BaseDownloadTask t, long soFarBytes, long totalBytes) {
                callback.onProgress(DownloadTask.this, soFarBytes, totalBytes);
            }

            @Override
            protected void paused(BaseDownloadTask t, long soFarBytes, long totalBytes) {
                // A pause reaches the callback as onStop, and the byte counts the library gives
                // are dropped.
                callback.onStop(DownloadTask.this);
            }

            @Override
            protected void completed(BaseDownloadTask t) {
                callback.onDownloadSuccess(DownloadTask.this);
            }

            @Override
            protected void error(BaseDownloadTask t, Throwable e) {
                callback.onDownloadFailed(DownloadTask.this, e);
            }

            @Override
            protected void warn(BaseDownloadTask t) {
            }
        });
        return this;
    }

    public DownloadTask start() {
        task.start();
        return this;
    }
}
