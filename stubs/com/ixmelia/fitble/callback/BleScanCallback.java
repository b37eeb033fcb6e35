// A stand-in for FastBle's BleScanCallback (called ListScanCallback in bluetooth.scan / scancallback): a scan that lists what it found.
package com.ixmelia.fitble.callback;

import com.ixmelia.fitble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback implements ScanCallback {

    public abstract void onScanFinished(List<BleDevice> scanResultList);

    /** Every advertisement received, repeats included. */
    public void onListDeviceFound(BleDevice bleDevice) {
    }
}
