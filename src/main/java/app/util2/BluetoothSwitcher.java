package app.util2;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;

/**
 * Turns Bluetooth on; does nothing on a device without Bluetooth.
 */
public class BluetoothSwitcher {

    @SuppressLint("MissingPermission")
    public static void enableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && !adapter.isEnabled()) {
            adapter.enable();
        }
    }
}
