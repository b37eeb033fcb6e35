/*
 * Reacts to connection events from the BLE library, one device object at a time.
 * onConnectionChanged asks BleConnectManager for the link status. Status 0 schedules a reconnect
 * check on the main thread ten seconds later, aimed at the last stored MAC. A connected device
 * instead has its MAC and trimmed name stored in AppSettings, which that reconnect check later
 * reads. Each non-null change also registers a new WatchDataCallback and posts the device on the
 * "Connect_Device_status" channel, while onReady waits 50 ms and then requests the feature list
 * unless the OTA flags say otherwise.
 */
package app.datacallback;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.ixmelia.fitble.data.BleDevice;

import app.dialog.BluetoothManager;
import app.dialog.DeviceManager;
import app.util.EventBus;
import app.util2.AppSettings;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import bluetooth.events.BleConnectionManager;

import connection.BleConnectManager;

@SuppressLint("MissingPermission")
public class BleConnectCallback extends com.ixmelia.library.fun.BleConnectCallback<BleDevice> {

    /**
     * Log tag; onConnectionChanged passes the same text as a literal instead of this constant.
     */
    public static final String TAG = "MBleConnectCallback";

    @Override
    public void onDeviceConnectStatus(BleDevice device, int status) {
        LogUtils.logDebugWithTag(TAG, "onBtDeviceConnectStatus   配对之后才会来这里--- device:" + device + "---status:" + status);
        if (null != device) {
            // Only non-null devices are posted on the "Connect_Device_pair_status" channel; a null
            // device is only logged.
            EventBus.getInstance().with("Connect_Device_pair_status").postValue(device);
        }
    }

    @Override
    public void onDeviceConnecting(BleDevice device) {
        super.onDeviceConnecting(device);
    }//正在连接

    /**
     * 连接失败
     */
    @Override
    public void onConnectFailed(BleDevice device, int errorCode) {
        super.onConnectFailed(device, errorCode);

        // The toast runs after the base class has handled the failure and shows the raw error
        // code.
        ToastUtil.showTextToast("连接异常，异常状态码:" + errorCode);
    }

    /**
     * 连接成功的话，status = 2
     * 断开连接的话，status = 0
     * 其他状态为正在连接
     */
    @Override
    public void onConnectionChanged(BleDevice device) {
        if (null != device) {

            String lastConnectDeviceMac = AppSettings.getInstance().getLastConnectDeviceMac();

            LogUtils.logDebugWithTag("MBleConnectCallback", "onConnectionChanged--- " + "ConnectionState: " + device.getConnectionState() + " " +
                    "连接状态:" + (device.getConnectionState() == BleDevice.STATE_DISCONNECTED ? "断开" : (device.getConnectionState() == BleDevice.STATE_CONNECTED ? "连接的" : "连接中"))
                    + " --deviceModel:" + device.getDeviceModel() + "--mac:" + device.getAddress() + " --lastConnectDeviceMac:" + lastConnectDeviceMac
                    + " --isUserDisconnect:" + AppSettings.getInstance().getUserDisconnect() + " --on_ota_page:" + AppSettings.getInstance().getOnOtaPage()
                    + " --on_search_page:" + AppSettings.getInstance().getOnSearchPage()
                    + " --deviceNeedOta:" + AppSettings.getInstance().getDeviceNeedOta());

                        BluetoothDevice bluetoothDevice = device.getDevice();
                        // The manager's status, not the BleDevice state, picks the branch: 0 takes
                        // the reconnect path, and any other value falls to the else branch.
                        int bleConnectStatus = BleConnectManager.getInstance().getConnectStatus(bluetoothDevice);

                        //走断开连接流程
                        if (bleConnectStatus == 0) {
                            //延迟十秒，
                            Handler mHandler = new Handler(Looper.getMainLooper());

                            // The Runnable runs on the main looper after 10000 ms and rereads
                            // every flag at that point, so a user disconnect, an OTA or search
                            // page visit, or a reconnect started during the wait cancels this
                            // attempt.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    String lastConnectDeviceMac = AppSettings.getInstance().getLastConnectDeviceMac();
                                    // checkBluetoothAddress rejects null and malformed strings, so
                                    // nothing is attempted when no MAC has been stored;
                                    // getRemoteDevice would throw on such input.
                                    if (!BluetoothAdapter.checkBluetoothAddress(lastConnectDeviceMac)) {
                                        return;
                                    }
                                    BluetoothDevice remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(lastConnectDeviceMac);

                                    // Status is taken for the stored MAC, which may belong to a
                                    // different device than the one that raised this event.
                                    int bleConnectStatus = BleConnectManager.getInstance().getConnectStatus(remoteDevice);


                                    // device is the object captured when the event arrived, so its
                                    // state in this log reflects that event rather than the
                                    // current link.
                                    LogUtils.logDebugWithTag("MBleConnectCallback", "onConnectionChanged---" + "连接状态:" + (device.getConnectionState() == BleDevice.STATE_DISCONNECTED ? "断开" : (device.getConnectionState() == BleDevice.STATE_CONNECTED ? "连接的" : "连接中"))
                                            + " --isUserDisconnect：" + AppSettings.getInstance().getUserDisconnect() + " --isOnOtaPage：" + AppSettings.getInstance().getOnOtaPage()
                                            + " --isOnSearchPage：" + AppSettings.getInstance().getOnSearchPage()
                                            + " --isConnecting：" + BleConnectionManager.getInstance().isConnecting()
                                            + " --deviceIsDisconnect：" + (bleConnectStatus == 0));

                                    // All five conditions must hold: no user disconnect, not on
                                    // the OTA page, not on the search page, no connect in
                                    // progress, and the stored device still reporting status 0.
                                    if ((!AppSettings.getInstance().getUserDisconnect() && !AppSettings.getInstance().getOnOtaPage() && !AppSettings.getInstance().getOnSearchPage() && !BleConnectionManager.getInstance().isConnecting() && (bleConnectStatus == 0))) {
                                        LogUtils.logDebugWithTag("MBleConnectCallback", "onConnectionChanged--- " + "开始连接");
                                        AppSettings.getInstance().setDeviceNeedOta(false);
                                        // The connecting flag is set before connect, so another
                                        // delayed Runnable that fires meanwhile fails the
                                        // isConnecting check and does not start a second connect.
                                        BleConnectionManager.getInstance().setConnecting(true);
                                        BleConnectManager.getInstance().connector.connect(remoteDevice);
                                    }
                                }
                            }, 10000);

                        } else {
                            // A nonzero manager status alone is not enough; only a device whose
                            // own state is STATE_CONNECTED is recorded, so a device that is still
                            // connecting stores nothing.
                            if (device.getConnectionState() == BleDevice.STATE_CONNECTED) {

                                if (null != device.getDevice()) {
                                    // This MAC is what the delayed reconnect check later resolves
                                    // with getRemoteDevice.
                                    AppSettings.getInstance().setLastConnectDeviceMac(device.getDevice().getAddress());

                                    String lastConnectDeviceName;
                                    if (null != device.getDevice().getName()) {
                                        String bLE = device.getDevice().getName();
                                        // Each suffix is removed in turn, so "W1_UART" and
                                        // "W1_UART_Audio" both give "W1".
                                        if (device.getName().contains("_UART")) {
                                            bLE = device.getName().replace("_UART", "");
                                        }
                                        if (device.getName().contains("_Audio")) {
                                            bLE = bLE.replace("_Audio", "");
                                        }
                                        lastConnectDeviceName = bLE;
                                    } else {
                                        // A device with no system name stores an empty string as
                                        // its name.
                                        lastConnectDeviceName = "";
                                    }
                                    AppSettings.getInstance().setLastConnectDeviceName(lastConnectDeviceName);

                                }

                            }
                        }
                        // Runs on both branches for every non-null event, so each change registers
                        // a fresh WatchDataCallback instance.
                        BluetoothManager.getInstance().registerOnEventListener(new WatchDataCallback());


                // Posted after the branch work, so subscribers see the device after the connected
                // MAC and name have been stored.
                EventBus.getInstance().with("Connect_Device_status").postValue(device);
            }
        }

        @Override
        public void onReady (BleDevice device){

            // The base handler runs first, then the feature list request is posted 50 ms later on
            // the main looper.
            super.onReady(device);

            LogUtils.logDebugWithTag(TAG, "onBtDeviceConnectStatus   onReady 获取手环功能列表--- device:" + device);

            Handler mHandler = new Handler(Looper.getMainLooper());

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    boolean deviceIsOta = AppSettings.getInstance().getDeviceIsOta();
                    boolean isToOtaPage = AppSettings.getInstance().getIsToOtaPage();


                    // Flags are read when the 50 ms delay ends. The feature list is asked of every
                    // device unless it is in OTA and the app is not heading to the OTA page.
                    if (!deviceIsOta || isToOtaPage) {
                        DeviceManager.getInstance().getFeatureList();
                    }

                }
            }, 50);

        }

        @Override
        public void onServicesDiscovered (BleDevice bleDevice, BluetoothGatt gatt){
            // Only delegates to the base class; service discovery gets no extra handling here.
            super.onServicesDiscovered(bleDevice, gatt);
        }
    }
