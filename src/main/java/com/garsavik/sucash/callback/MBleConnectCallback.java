/*
 * Handles connection events for the watch's BLE link. Every state change with a non-null device is
 * logged and posted on the "Connect_Device_status" event channel. Once the link is connected, a
 * DataCallBack listener is registered and the device's address and name are saved through SPUtils.
 * onReady registers a listener again and, after 500 ms on the main thread, asks DeviceManager for
 * the supported functions unless the saved flags show an OTA update running away from the OTA
 * page. A failed connection is shown to the user as a toast with its error code.
 */
package com.garsavik.sucash.callback;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import app.util.EventBus;
import com.garsavik.sucash.util.LogUtils;
import com.garsavik.sucash.util.SPUtils;
import com.garsavik.sucash.util.ToastUtils;
import com.ixmelia.fitble.data.BleDevice;
import com.ixmelia.library.fun.BleConnectCallback;
import com.ixmelia.library.fun.watch.DeviceManager;
import com.ixmelia.library.fun.watch.MBluetoothManager;
import com.ixmelia.library.jielilibrary.ui.device.BluetoothControl;

public class MBleConnectCallback extends BleConnectCallback<BleDevice> {

    private static final String TAG = "MBleConnectCallback";

    @Override
    public void onConnectionChanged(BleDevice device) {
        if (null != device) {
            String lastConnectDeviceMac = SPUtils.getInstance().getLastConnectDeviceMac();

            // As this log reads the state codes, 0 is disconnected, 2 is connected and any other
            // value is shown as connecting.
            LogUtils.e(TAG, "onConnectionChanged--- 连接状态: " + (device.getConnectionState() == 0 ? "断开" : device.getConnectionState() == 2 ? "连接的" : "连接中")
                    + "--" + "deviceModel:" + device.getDeviceModel() + "--mac:" + device.getAddress() + "-- lastConnectDeviceMac:" + lastConnectDeviceMac + "-- isUserDisconnect:" + SPUtils.getInstance().getUserDisconnect()+"-- on_ota_page:" + SPUtils.getInstance().getOnToOtaPage());

            EventBus.get().with("Connect_Device_status").postValue(device);

            String curDeviceMac;
            // The saved MAC wins over the reporting device's address. Only a null or empty saved
            // value falls back to device.getAddress(), so the check below can concern a different
            // device than the one in this event.
            if (lastConnectDeviceMac == "" || lastConnectDeviceMac == null || lastConnectDeviceMac.equals("") || lastConnectDeviceMac.isEmpty()) {
                curDeviceMac = device.getAddress();
            } else {
                curDeviceMac = lastConnectDeviceMac;
            }
            // getRemoteDevice throws IllegalArgumentException when the string is not a valid
            // Bluetooth address.
            BluetoothDevice remoteDevice = BluetoothAdapter.getDefaultAdapter()
                    .getRemoteDevice(curDeviceMac);


            // Two conditions must both hold: BluetoothControl reports a nonzero connection for the
            // chosen device, and this event's state is 2. Only then is the saved MAC replaced with
            // this device's address, which later events then use.
            if (BluetoothControl.getInstance().getDeviceConnection(remoteDevice) != 0 && device.getConnectionState() == 2) {
                //注册中央监听
                MBluetoothManager.getInstance().registerOnEventListener(device, new DataCallBack());
                SPUtils.getInstance().setLastConnectDeviceMac(device.getDevice().getAddress());
                SPUtils.getInstance().setLastConnectDeviceName(device.getDevice().getName());
            }

        }
    }

    @Override
    public void onConnectFailed(BleDevice device, int errorCode) {
        super.onConnectFailed(device, errorCode);
        ToastUtils.showToast("连接异常，异常状态码:" + errorCode);
    }

    @Override
    public void onConnectCancel(BleDevice device) {
        super.onConnectCancel(device);
    }

    @Override
    public void onServicesDiscovered(BleDevice device, BluetoothGatt gatt) {
        super.onServicesDiscovered(device, gatt);

    }

    @Override
    public void onReady(BleDevice device) {
        super.onReady(device);
        LogUtils.e(TAG, "onConnectionChanged--- onReady: ");
        MBluetoothManager.getInstance().registerOnEventListener(device, new DataCallBack());
        //延迟查询设备支持的功能，OTA 中且不在 OTA 页面时跳过
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean deviceIsOta = SPUtils.getInstance().getDeviceIsOta();
                boolean isToOtaPage = SPUtils.getInstance().getIsToOtaPage();
                // The query runs when no OTA is in progress, or when OTA is in progress and the
                // OTA page is open. It is skipped only during OTA away from that page.
                if (!deviceIsOta || isToOtaPage) {
                    DeviceManager.getInstance().SupportFunction();
                }
            }
        }, 500);
    }
}
