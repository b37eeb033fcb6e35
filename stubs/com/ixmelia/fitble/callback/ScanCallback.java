// A stand-in for FastBle's scan callback base (called scancallback.ScanCallback in ble/scan/BleScanner): what every scan reports.
package com.ixmelia.fitble.callback;

import com.ixmelia.fitble.data.BleDevice;

public interface ScanCallback {

    void onScanStart(boolean success);

    /** Once per device found. */
    void onScanning(BleDevice bleDevice);
}
