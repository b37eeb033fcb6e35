/*
 * Lists Bluetooth devices found in a scan, showing for each a cleaned-up name, the MAC address and
 * a signal icon. A name with both "_UART" and "_Audio" has both removed; an empty or absent name
 * shows "NULL". The wrapper's rssi value selects one of five signal icons.
 */
package app.ui.adapter;

import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.ixmelia.fitble.data.BleDevice;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Silences lint's permission warning for the device name and address calls; this class checks no
 * permission itself.
 */
@SuppressLint("MissingPermission")
public class BluetoothDeviceAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {

    public BluetoothDeviceAdapter(@Nullable List<BleDevice> data) {
        super(R.layout.search_device_item, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder helper, BleDevice item) {
        BluetoothDevice device = item.getDevice();
        // With no device nothing is set, so the row keeps whatever the recycled view last showed.
        if (device != null) {
            if (device.getName() != null) {
                // When a name holds both suffixes, both are removed, e.g. "X_UART_Audio" shows
                // as "X".
                if (device.getName().contains("_UART") && device.getName().contains("_Audio")) {
                    // The second setText overwrites this one, so the name shown is the one with
                    // both suffixes removed.
                    if (device.getName().contains("_UART")) {
                        helper.setText(com.pelrorex.health.R.id.tvDeviceName, device.getName().replace("_UART", ""));
                    }
                    if (device.getName().contains("_Audio")) {
                        helper.setText(com.pelrorex.health.R.id.tvDeviceName, device.getName().replace("_UART", "").replace("_Audio", ""));
                    }
                } else {
                    // A name with only one of the suffixes is shown unchanged, e.g. "X_UART" stays
                    // "X_UART".
                    helper.setText(com.pelrorex.health.R.id.tvDeviceName, TextUtils.isEmpty(device.getName()) ? "NULL" : device.getName());
                }


            } else {
                helper.setText(com.pelrorex.health.R.id.tvDeviceName, "NULL");
            }
            helper.setText(com.pelrorex.health.R.id.tvDeviceMac, TextUtils.isEmpty(device.getAddress()) ? "NULL" : device.getAddress());
            // Used here as a level from 1 to 5. A missing value falls back to the weakest icon. A
            // value outside 1 to 5 sets no image, so the row keeps the icon from its previous
            // binding.
            Integer rssi = item.getRssi();
            if (rssi == null) {
                rssi = 1;
            }
            switch (rssi) {
                case 5:
                    helper.setImageResource(R.id.iv_signal, R.mipmap.bluetooth_signal_5);
                    break;
                case 4:
                    helper.setImageResource(R.id.iv_signal, R.mipmap.bluetooth_signal_4);
                    break;
                case 3:
                    helper.setImageResource(R.id.iv_signal, R.mipmap.bluetooth_signal_3);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_signal, R.mipmap.bluetooth_signal_2);
                    break;
                case 1:
                    helper.setImageResource(R.id.iv_signal, R.mipmap.bluetooth_signal_1);
                    break;
            }
        }
    }
}
