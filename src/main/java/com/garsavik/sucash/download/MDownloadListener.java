/*
 * Callbacks reporting a download's start, progress percent, finished file with its MD5, or failure
 * message.
 */
package com.garsavik.sucash.download;

import java.io.File;

public interface MDownloadListener {
    void onStart();
    void onProgress(int percent);
    void onFinish(String md5, File file);
    void onFailure(String err);
}
