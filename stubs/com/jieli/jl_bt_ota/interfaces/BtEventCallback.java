// A stand-in for JieLi OTA's BtEventCallback: link events the OTA manager passes on.
package com.jieli.jl_bt_ota.interfaces;

import android.bluetooth.BluetoothDevice;

public abstract class BtEventCallback {

    /** status 1: connected, 0: disconnected. */
    public void onConnection(BluetoothDevice device, int status) {
    }
}
