// A stand-in for FastBle's scan-and-connect callback (called scancallback.PickerScanCallback in ble/scan/BleScanner): a scan that stops at the first device and connects to it.
package com.ixmelia.fitble.callback;

import com.ixmelia.fitble.data.BleDevice;

public abstract class PickerScanCallback extends BleGattCallback implements ScanCallback {

    /** The device the scan stopped at, or null when it found none. */
    public abstract void onPickerResult(BleDevice bleDevice);

    public abstract void onPickerDeviceFound(BleDevice bleDevice);
}
