/*
 * Feeds BleConnectManager's link events into JieLi's OTA manager: a connect reaches
 * onBtDeviceConnection with 1, a disconnect with 0. The connected device also comes from
 * BleConnectManager. The constructor registers the listener and then reports any watch already
 * linked. release removes the listener before the base class releases.
 */
package app.ota;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;

import bluetooth.events.BtEventCallback2;
import connection.BleConnectManager;

/**
 * Firmware update (JieLi's BluetoothOTAManager) of the watch that BleConnectManager links. A watch
 * already linked is reported as connected to the callbacks registered right after construction.
 */
public class OtaManager extends BluetoothOTAManager {
    private final BtEventCallback2 linkCallback = new BtEventCallback2() {
        @Override
        public void onDeviceConnected(BluetoothDevice device, int status) {
            onBtDeviceConnection(device, 1);
        }

        @Override
        public void onDeviceDisconnected(BluetoothDevice device, int status) {
            onBtDeviceConnection(device, 0);
        }
    };

    public OtaManager(Context context) {
        super(context);
        BleConnectManager.getInstance().events.addListener(linkCallback);
        BluetoothDevice device = getConnectedDevice();
        // A watch linked before construction sends no connect event, so it is reported here.
        if (device != null) onBtDeviceConnection(device, 1);
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return BleConnectManager.getInstance().getConnectedDevice();
    }

    @Override
    public void release() {
        BleConnectManager.getInstance().events.removeListener(linkCallback);
        super.release();
    }
}
