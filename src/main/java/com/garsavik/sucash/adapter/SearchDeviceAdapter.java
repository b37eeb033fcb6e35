/*
 * Lists scanned Bluetooth devices with their name, their address and a signal icon chosen from the
 * item's rssi value.
 */
package com.garsavik.sucash.adapter;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.ixmelia.fitble.data.BleDevice;

import java.util.List;

public class SearchDeviceAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {

    public SearchDeviceAdapter(List<BleDevice> data) {
        super(R.layout.search_device_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BleDevice item) {

        // getDevice must return a device here, since its name and address are read directly.
        BluetoothDevice device = item.getDevice();

        // A null or empty name or address is shown as the text NULL.
        helper.setText(com.pelrorex.health.R.id.tvDeviceName,TextUtils.isEmpty(device.getName())?"NULL":device.getName());
        helper.setText(com.pelrorex.health.R.id.tvDeviceMac,!TextUtils.isEmpty(device.getAddress()) ? device.getAddress():"NULL");

        Integer rssi = item.getRssi();
        // A missing rssi is drawn as level 1.
        if (rssi == null){
            rssi = 1;
        }
        // Only values 1 to 5 set an icon; any other value leaves whatever image the recycled row
        // last had, such as another device's level.
        switch (rssi) {
            case 1:
                helper.setImageResource(R.id.iv_signal, R.mipmap.bluetooth_signal_1);
                break;
            case 2:
                helper.setImageResource(R.id.iv_signal, R.mipmap.bluetooth_signal_2);
                break;
            case 3:
                helper.setImageResource(R.id.iv_signal, R.mipmap.bluetooth_signal_3);
                break;
            case 4:
                helper.setImageResource(R.id.iv_signal, R.mipmap.bluetooth_signal_4);
                break;
            case 5:
                helper.setImageResource(R.id.iv_signal, R.mipmap.bluetooth_signal_5);
                break;
        }
    }
}
