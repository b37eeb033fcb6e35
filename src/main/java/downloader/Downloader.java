/*
 * Single shared entry point to FileDownloader. init must run with a context before getImpl is
 * used, createTask wraps a new library task for a URL, and stopAll pauses every running download.
 */
package downloader;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * The app's downloads, run by FileDownloader.
 */
public class Downloader {
    private static final Downloader INSTANCE = new Downloader();

    public static void init(Context context) {
        FileDownloader.setup(context);
    }

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public DownloadTask createTask(String url) {
        return new DownloadTask(FileDownloader.getImpl().create(url));
    }

    public void stopAll() {
        FileDownloader.getImpl().pauseAll();
    }
}
