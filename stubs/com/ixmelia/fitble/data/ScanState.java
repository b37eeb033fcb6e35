// A stand-in for FastBle's scan state (called scanstate.ScanState in ble/scan/BleScanner).
package com.ixmelia.fitble.data;

public enum ScanState {
    STATE_IDLE,
    STATE_SCANNING
}
