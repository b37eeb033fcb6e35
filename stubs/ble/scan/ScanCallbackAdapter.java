// A stand-in for FastBle's scan presenter: takes each advertisement of the scan BleScanner runs, filters it, makes its BleDevice and reports it, then the whole list when the scan ends.
package ble.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ixmelia.fitble.callback.ScanCallback;
import com.ixmelia.fitble.data.BleDevice;

import java.util.ArrayList;
import java.util.List;

public abstract class ScanCallbackAdapter implements BluetoothAdapter.LeScanCallback {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutTask = this::finish;
    private final List<BleDevice> found = new ArrayList<>();
    private String[] names;
    private String mac;
    private boolean fuzzy;
    private boolean pickerMode;
    private long timeoutMillis;
    private ScanCallback callback;

    /** Every advertisement that passes the filter. */
    public abstract void onSingleResult(BleDevice bleDevice);

    /** Each device once, when first seen. */
    public abstract void onDeviceFound(BleDevice bleDevice);

    /** The devices found, when the scan ends. */
    public abstract void onBatchResult(List<BleDevice> bleDeviceList);

    /** Whether the scan started. */
    public abstract void onScanComplete(boolean success);

    public void configure(String[] names, String name, boolean fuzzy, boolean pickerMode, long timeoutMillis, ScanCallback callback) {
        this.names = names;
        this.mac = name;
        this.fuzzy = fuzzy;
        this.pickerMode = pickerMode;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
        found.clear();
    }

    public boolean isPickerMode() {
        return pickerMode;
    }

    public ScanCallback getCallback() {
        return callback;
    }

    public void onStartResult(boolean success) {
        if (success && timeoutMillis > 0) handler.postDelayed(timeoutTask, timeoutMillis);
        onScanComplete(success);
    }

    public void reset() {
        handler.removeCallbacks(timeoutTask);
        found.clear();
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (!matches(device)) return;
        BleDevice bleDevice = new BleDevice(device, rssi, deviceModel(scanRecord), scanRecord, SystemClock.elapsedRealtimeNanos());
        onSingleResult(bleDevice);
        for (BleDevice d : found) {
            if (d.getAddress().equals(bleDevice.getAddress())) return;
        }
        found.add(bleDevice);
        onDeviceFound(bleDevice);
        if (pickerMode) finish();
    }

    private boolean matches(BluetoothDevice device) {
        if (mac != null && !mac.isEmpty() && !mac.equalsIgnoreCase(device.getAddress())) return false;
        if (names == null || names.length == 0) return true;
        String name = device.getName();
        for (String n : names) {
            if (name != null && (fuzzy ? name.contains(n) : name.equals(n))) return true;
        }
        return false;
    }

    /** 6: a JieLi watch (its advertisement opens with manufacturer data D6 05), else 7. */
    private static int deviceModel(byte[] record) {
        return record != null && record.length > 3 && record[1] == (byte) 0xFF
                && record[2] == (byte) 0xD6 && record[3] == 0x05 ? 6 : 7;
    }

    private void finish() {
        List<BleDevice> result = new ArrayList<>(found);
        BleScanner.getInstance().stopScan();
        onBatchResult(result);
    }
}
