// A stand-in for JieLi's OnWatchCallback: what the watch reports about its link, system and current dial.
package com.jieli.jl_rcsp.interfaces.watch;

import android.bluetooth.BluetoothDevice;

public abstract class OnWatchCallback {

    /** state 1: connected. */
    public void onConnectStateChange(BluetoothDevice device, int state) {
    }

    public void onRcspInit(BluetoothDevice device, boolean isInit) {
    }

    /** code 0: the watch system is ready. */
    public void onWatchSystemInit(int code) {
    }

    public void onMandatoryUpgrade(BluetoothDevice device) {
    }

    public void onResourceUpdateUnfinished(BluetoothDevice device) {
    }

    public void onWatchSystemException(BluetoothDevice device, int code) {
    }

    public void onCurrentWatchInfo(BluetoothDevice device, String path) {
    }
}
