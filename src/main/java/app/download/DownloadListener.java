/*
 * Receives a download's start, percent progress, completion with its file, and errors.
 */
package app.download;

import java.io.File;

public interface DownloadListener {

    void onStart();

    void onComplete(String path, File file);

    void onProgress(int currentLength);

    void onError(String msg);


}
