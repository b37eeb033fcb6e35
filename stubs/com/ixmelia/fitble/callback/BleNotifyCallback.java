// A stand-in for FastBle's BleNotifyCallback (called blecallback.GmsClientBase in app/dialog): a notify subscription and the packets it brings.
package com.ixmelia.fitble.callback;

import android.bluetooth.BluetoothDevice;

import com.ixmelia.fitble.exception.BleException;

public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(BluetoothDevice device, byte[] data);
}
