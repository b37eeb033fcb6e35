// A stand-in for FastBle's BleManager (App.kt's sf.A1_2, app/dialog's BleAdapterHolder): scan, connect, notify, MTU and write, done with the stand-in watches of stub.watch.FakeWatch.
package com.ixmelia.fitble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.ixmelia.fitble.callback.BleGattCallback;
import com.ixmelia.fitble.callback.BleMtuChangedCallback;
import com.ixmelia.fitble.callback.BleNotifyCallback;
import com.ixmelia.fitble.callback.BleScanCallback;
import com.ixmelia.fitble.callback.BleWriteCallback;
import com.ixmelia.fitble.data.BleDevice;
import com.ixmelia.fitble.exception.BleException;
import com.ixmelia.fitble.utils.BleLogUtil;

import ble.scan.BleScanner;
import ble.scan.ScanConfig;
import stub.watch.FakeWatch;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private Application context;
    private int reConnectCount = 0;
    private long reConnectInterval = 5000;
    private long connectOverTime = 10000;
    /** The last device connected; getConnectedDevice returns it while its link is up. */
    private BleDevice lastDevice;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public Context getContext() {
        return context;
    }

    public BleManager enableLog(boolean enable) {
        BleLogUtil.isPrint = enable;
        return this;
    }

    /** A connect that finds no device is tried again count times, interval ms apart. */
    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    /** The stand-in watch answers every operation at once, so no operation waits for this. */
    public BleManager setOperateTimeout(int time) {
        return this;
    }

    /** The radio BleScanner scans with. */
    public FakeWatch.Radio getAdapter() {
        // This returns a FakeWatch.Radio rather than the Android BluetoothAdapter that FastBle
        // gives back, so code that needs the platform adapter cannot use it.
        return FakeWatch.RADIO;
    }

    public boolean isEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void startScan(BleScanCallback callback) {
        ScanConfig config = new ScanConfig();
        BleScanner.getInstance().startScan(config.getServiceUuids(), config.getNames(), config.getName(),
                config.isIncludeLegacy(), config.getTimeoutMillis(), callback);
    }

    /** Stops the scan. */
    public void release() {
        BleScanner.getInstance().stopScan();
    }

    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        callback.onStartConnect();
        attempt(bleDevice, callback, reConnectCount);
    }

    private void attempt(BleDevice bleDevice, BleGattCallback callback, int retries) {
        FakeWatch watch = FakeWatch.find(bleDevice.getAddress());
        if (watch != null) {
            FakeWatch.post(() -> {
                watch.link(bleDevice, callback);
                lastDevice = bleDevice;
                // The gatt passed here is always null and the status always 0, unlike FastBle,
                // whose connect success hands over the link's BluetoothGatt.
                callback.onConnectSuccess(bleDevice, null, 0);
            });
            return;
        }
        // Nothing answers at that address: the attempt times out, and is tried again while retries are left.
        FakeWatch.postDelayed(() -> {
            if (retries > 0) {
                FakeWatch.postDelayed(() -> attempt(bleDevice, callback, retries - 1), reConnectInterval);
            } else {
                callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_TIMEOUT, "connect timeout"));
            }
        }, connectOverTime);
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        FakeWatch watch = linked(bleDevice);
        FakeWatch.post(() -> {
            if (watch == null) {
                callback.onNotifyFailure(notConnected());
            } else {
                watch.subscribe(notifyUuid, callback);
                callback.onNotifySuccess();
            }
        });
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        FakeWatch watch = linked(bleDevice);
        FakeWatch.post(() -> {
            if (watch == null) callback.onSetMTUFailure(notConnected());
            else callback.onMtuChanged(Math.min(mtu, watch.mtu));
        });
    }

    /** The packet reaches the watch whole (split is not used by the stand-in). */
    public void writeCharacteristic(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data,
                                    boolean split, BleWriteCallback callback) {
        FakeWatch watch = linked(bleDevice);
        if (watch != null) watch.record(writeUuid, data);
        FakeWatch.post(() -> {
            // Success is always reported as packet 1 of 1 carrying all of data, whatever its
            // length. FastBle, with split on, reports each packet of its split size in turn.
            if (watch == null) callback.onWriteFailure(notConnected());
            else callback.onWriteResponse(1, 1, data);
        });
    }

    /** Disconnects every connected device. */
    public void disconnect() {
        for (FakeWatch watch : FakeWatch.all()) watch.disconnect(true);
    }

    public boolean isConnected(String mac) {
        FakeWatch watch = FakeWatch.find(mac);
        return watch != null && watch.isConnected();
    }

    public boolean isDeviceConnected(BleDevice bleDevice) {
        return linked(bleDevice) != null;
    }

    public BleDevice getConnectedDevice() {
        return isDeviceConnected(lastDevice) ? lastDevice : null;
    }

    private static FakeWatch linked(BleDevice bleDevice) {
        FakeWatch watch = bleDevice == null ? null : FakeWatch.find(bleDevice.getAddress());
        return watch != null && watch.isConnected() ? watch : null;
    }

    private static BleException notConnected() {
        return new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "device not connected");
    }
}
