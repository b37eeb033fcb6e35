package com.ixmelia.library.fun;

import android.bluetooth.BluetoothGatt;

/**
 * Only onConnectionChanged is abstract. Every other callback is an empty default, so subclasses
 * override just the events they handle.
 */
public abstract class BleConnectCallback<T>{

    //connect has changed always Call this function
    public abstract void onConnectionChanged(T device);
    //when you have success connect to ble ,in SDK will call this function
    public void onReady(T device) {}
    //When cancel the ble connection manually,in SDK will call this function
    public void onConnectCancel(T device){}
    //connect to ble fail ,in SDK will call this function
    public void onConnectFailed(T device, int errorCode){}
    public void onServicesDiscovered(T device, BluetoothGatt gatt) {}
    //a connect to the watch has started
    public void onDeviceConnecting(T device) {}
    //the paired (classic) link of the watch changed its status
    public void onDeviceConnectStatus(T device, int status) {}

}
