package connection;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.ixmelia.fitble.BleManager;
import com.ixmelia.fitble.callback.BleGattCallback;
import com.ixmelia.fitble.callback.BleWriteCallback;
import com.ixmelia.fitble.data.BleDevice;
import com.ixmelia.fitble.exception.BleException;

import bluetooth.events.BtEventManager;

/**
 * The link to a JieLi watch: connects it through the BLE library and tells the listeners of
 * {@link #events} when the link comes up or goes down.
 */
public class BleConnectManager {
    private static final BleConnectManager INSTANCE = new BleConnectManager();

    public final BtEventManager events = new BtEventManager();
    public final Connector connector = new Connector();
    public final Writer writer = new Writer();
    private BluetoothDevice connectedDevice;

    public static BleConnectManager getInstance() {
        return INSTANCE;
    }

    /** The linked watch, null while none is. */
    public BluetoothDevice getConnectedDevice() {
        return connectedDevice;
    }

    public boolean isConnected(BluetoothDevice device) {
        return device != null && connectedDevice != null && device.getAddress().equals(connectedDevice.getAddress());
    }

    /** 2 while the BLE library holds a link to device (whether or not it is a JieLi watch), else 0. */
    public int getConnectStatus(BluetoothDevice device) {
        return device != null && BleManager.getInstance().isConnected(device.getAddress()) ? 2 : 0;
    }

    /** True when device is linked; otherwise starts linking it and returns false. */
    public boolean ensureConnected(BluetoothDevice device) {
        if (isConnected(device)) {
            return true;
        }
        if (device != null) {
            connector.connect(device);
        }
        return false;
    }

    public class Writer {
        /** Writes one protocol packet to the watch's write characteristic. */
        public void write(BluetoothDevice device, byte[] data) {
            BleManager.getInstance().writeCharacteristic(new BleDevice(device), "6E40FC00-B5A3-F393-E0A9-E50E24DCCA9E",
                    "6E40FC20-B5A3-F393-E0A9-E50E24DCCA9E", data, false, new BleWriteCallback() {
                        @Override
                        public void onWriteResponse(int current, int total, byte[] justWrite) {
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                        }
                    });
        }
    }

    public class Connector {

        public void connect(BluetoothDevice device) {
            BleManager.getInstance().connect(new BleDevice(device), new BleGattCallback() {
                @Override
                public void onStartConnect() {
                }

                @Override
                public void onConnectFail(BleDevice bleDevice, BleException exception) {
                    events.notifyDeviceDisconnected(device, exception.getCode());
                }

                @Override
                public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                    connectedDevice = device;
                    events.notifyDeviceConnected(device, status);
                }

                @Override
                public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                    connectedDevice = null;
                    events.notifyDeviceDisconnected(device, status);
                }
            });
        }
    }
}
