package bluetooth.events;

import android.bluetooth.BluetoothDevice;

import com.ixmelia.fitble.BleManager;
import com.ixmelia.fitble.BtUtils;
import com.ixmelia.fitble.data.BleDevice;
import com.ixmelia.library.fun.BleConnectCallback;

import java.util.ArrayList;
import java.util.List;

import app.dialog.BluetoothManager;
import connection.BleConnectManager;

/**
 * The watch connection as the pages see it: connects a watch through BleConnectManager, keeps the
 * connecting and OTA state, and passes the link's events to the registered callbacks.
 */
public class BleConnectionManager {
    public static final BleConnectionManager instance = new BleConnectionManager();

    public final List<BleConnectCallback<BleDevice>> listeners = new ArrayList<>();
    /** Set while a connect started from the app runs; cleared when it ends either way. */
    public boolean connecting;
    /** Set while the watch's firmware is being upgraded. */
    public boolean otaState;

    /**
     * Hands each event of the link to every registered callback.
     */
    public final BleConnectCallback<BleDevice> events = new BleConnectCallback<BleDevice>() {
        @Override
        public void onConnectionChanged(BleDevice device) {
            if (device.getConnectionState() != BleDevice.STATE_CONNECTING) {
                connecting = false;
            }
            for (BleConnectCallback<BleDevice> callback : new ArrayList<>(listeners)) {
                callback.onConnectionChanged(device);
            }
        }

        @Override
        public void onReady(BleDevice device) {
            for (BleConnectCallback<BleDevice> callback : new ArrayList<>(listeners)) {
                callback.onReady(device);
            }
        }

        @Override
        public void onConnectFailed(BleDevice device, int errorCode) {
            connecting = false;
            for (BleConnectCallback<BleDevice> callback : new ArrayList<>(listeners)) {
                callback.onConnectFailed(device, errorCode);
            }
        }

        @Override
        public void onDeviceConnecting(BleDevice device) {
            for (BleConnectCallback<BleDevice> callback : new ArrayList<>(listeners)) {
                callback.onDeviceConnecting(device);
            }
        }
    };

    public BleConnectionManager() {
        BleConnectManager.getInstance().events.addListener(new BtEventCallback2() {
            @Override
            public void onDeviceConnected(BluetoothDevice device, int status) {
                BleDevice bleDevice = new BleDevice(device);
                bleDevice.setDeviceModel(6);
                // Subscribes to the watch's replies; STATE_CONNECTED and onReady follow after the MTU step.
                BluetoothManager.notifyConnected(BluetoothManager.getInstance(), bleDevice, events);
            }

            @Override
            public void onDeviceDisconnected(BluetoothDevice device, int status) {
                events.onConnectionChanged(new BleDevice(device));
            }
        });
    }

    public static BleConnectionManager getInstance() {
        return instance;
    }

    /** Registers the callback for the events of the connection. */
    public void connect(BleConnectCallback<BleDevice> callback) {
        addListener(callback);
    }

    /** A callback replaces an earlier one of its class, so one connection runs one sync chain. */
    public void addListener(BleConnectCallback<BleDevice> callback) {
        if (callback != null) {
            listeners.removeIf(listener -> listener.getClass() == callback.getClass());
            listeners.add(callback);
        }
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    public void connectDevice(BluetoothDevice device) {
        connecting = true;
        events.onDeviceConnecting(new BleDevice(device));
        BleConnectManager.getInstance().connector.connect(device);
    }

    /** Stops a connect that is running and drops the link. */
    public void disconnect() {
        connecting = false;
        BleManager.getInstance().disconnect();
    }

    /** The link to device was dropped by the app. */
    public void handleDisconnect(BluetoothDevice device) {
        connecting = false;
    }

    /** Forgets the pairing with the watch. */
    public void unbindDevice(BluetoothDevice device) {
        handleDisconnect(device);
        BtUtils.getInstance().cancelPinBule(device);
    }

    public boolean isPaired(BluetoothDevice device) {
        return device != null && device.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    public boolean isBound(BluetoothDevice device) {
        return isPaired(device);
    }
}
