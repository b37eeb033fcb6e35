// A stand-in for FastBle's BleGattCallback (called blecallback.ConnectCallback in app/dialog): the events of one connect.
package com.ixmelia.fitble.callback;

import android.bluetooth.BluetoothGatt;

import com.ixmelia.fitble.data.BleDevice;
import com.ixmelia.fitble.exception.BleException;

public abstract class BleGattCallback {

    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
