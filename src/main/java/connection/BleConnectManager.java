package connection;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.ixmelia.fitble.BleManager;
import com.ixmelia.fitble.callback.BleGattCallback;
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
    private BluetoothDevice connectedDevice;

    public static BleConnectManager getInstance() {
        return INSTANCE;
    }

    /** The linked watch, null while none is. */
    public BluetoothDevice getConnectedDevice() {
        return connectedDevice;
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
