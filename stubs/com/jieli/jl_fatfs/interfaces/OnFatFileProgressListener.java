// A stand-in for JieLi's OnFatFileProgressListener: the steps of a watch file transfer or delete.
package com.jieli.jl_fatfs.interfaces;

public interface OnFatFileProgressListener {

    void onStart(String filePath);

    void onProgress(float progress);

    /** result 0: done; else the error code. */
    void onStop(int result);
}
