// A stand-in for JieLi's OnUpdateResourceCallback: the steps of a watch resource update.
package com.jieli.jl_rcsp.interfaces.watch;

public interface OnUpdateResourceCallback {

    void onStart(String filePath, int type);

    void onProgress(int index, String filePath, float progress);

    /** otaFilePath: the firmware file the update package carried. */
    void onStop(String otaFilePath);

    void onError(int code, String message);
}
