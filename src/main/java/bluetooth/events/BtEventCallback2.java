/*
 * No-op base class for Bluetooth connection, scan, error, raw-data and history events. Every
 * method body is empty, so a subclass overrides only the events it needs and leaves the others
 * ignored.
 */
package bluetooth.events;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.jieli.bluetooth_connect.bean.ErrorInfo;
import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.bluetooth_connect.bean.history.HistoryRecord;

/**
 * Each callback here is called by BtEventManager on the main thread, in the order that listeners
 * were registered.
 */
public abstract class BtEventCallback2 {
    public void onDeviceConnected(BluetoothDevice device, int status) {
    }

    public void onDeviceDisconnected(BluetoothDevice device, int status) {
    }

    public void onDeviceScanned(BluetoothDevice device, BleScanMessage bleScanMessage) {
    }

    public void onEnabledChanged(boolean enable) {
    }

    public void onError(ErrorInfo errorInfo) {
    }

    public void onFlagsChanged(boolean supportMusicDevice, boolean supportRcsp) {
    }

    public void onGattChanged(BluetoothGatt gatt, int status, int newState) {
    }

    public void onRawDataReceived(BluetoothDevice curDevice, byte[] rawData) {
    }

    public void onScanMessage(BluetoothDevice device, BleScanMessage message) {
    }

    public void onDeviceReleased(BluetoothDevice device) {
    }

    public void onHistoryRecord(int code, HistoryRecord history) {}
}
