// A stand-in for JieLi OTA's IUpgradeCallback: the steps of a firmware update.
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IUpgradeCallback {

    void onStartOTA();

    void onNeedReconnect(String address, boolean needNewAddress);

    /** type 0: checking the file, 1: sending it; progress 0 to 100. */
    void onProgress(int type, float progress);

    void onStopOTA();

    void onCancelOTA();

    void onError(BaseError error);
}
