/*
 * Runs one BLE scan at a time through the library adapter and forwards results to the caller's
 * callback. A single ScanCallbackAdapter is reconfigured for each scan, and its picker flag routes
 * results to one of two callbacks. A PickerScanCallback gets the first device of a batch, followed
 * by a connect to it 100 ms later; a BleScanCallback gets each device and then the final list. The
 * state field gates new scans: startScanInternal sets it to scanning only when the adapter accepts
 * the scan, and stopScan returns it to idle and resets the callback.
 */
package ble.scan;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Handler;
import android.os.Looper;

import com.ixmelia.fitble.data.BleDevice;

import java.util.List;
import java.util.UUID;

import com.ixmelia.fitble.BleManager;
import com.ixmelia.fitble.callback.BleScanCallback;
import com.ixmelia.fitble.callback.PickerScanCallback;
import com.ixmelia.fitble.callback.ScanCallback;
import com.ixmelia.fitble.data.ScanState;
import com.ixmelia.fitble.utils.BleLogUtil;

@TargetApi(18)
@SuppressLint("MissingPermission")
public class BleScanner {

    /**
     * The same instance serves every scan, so mode and callback are whatever the last configure
     * call set; the casts below hold when picker mode was paired with a PickerScanCallback, as
     * startScanForPicker does.
     */
    public final ScanCallbackAdapter scanCallback = new ScanCallbackAdapter() {
        @Override
        public void onSingleResult(BleDevice bleDevice) {
            if (scanCallback.isPickerMode()){
                final PickerScanCallback pickerScanCallback = (PickerScanCallback) scanCallback.getCallback();
                if (pickerScanCallback != null)pickerScanCallback.onPickerDeviceFound(bleDevice);
            }else {
                final BleScanCallback listScanCallback = (BleScanCallback) scanCallback.getCallback();
                if (listScanCallback != null)listScanCallback.onListDeviceFound(bleDevice);
            }
        }

        @Override
        public void onBatchResult(final List<BleDevice> bleDeviceList) {
            if (scanCallback.isPickerMode()){
                final PickerScanCallback pickerScanCallback = (PickerScanCallback) scanCallback.getCallback();
                // Only the first element is used; for a batch of three devices, index 0 is
                // reported and connected and the other two are dropped.
                if (bleDeviceList != null && bleDeviceList.size() >= 1){

                    if (pickerScanCallback != null)
                        pickerScanCallback.onPickerResult(bleDeviceList.get(0));

                    // The connect is posted 100 ms later on the main looper and passes the picker
                    // callback, which may be null, as its connect callback.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BleManager.getInstance().connect(bleDeviceList.get(0),pickerScanCallback);
                        }
                    },100);
                } else { // 如果没扫描到设备，则直接回调
                    // A null or empty batch reports null and makes no connect attempt.
                    if (pickerScanCallback != null)pickerScanCallback.onPickerResult(null);
                }
            }else {
                final BleScanCallback listScanCallback = (BleScanCallback) scanCallback.getCallback();
                // List mode hands the whole batch, null included, to onScanFinished.
                if (listScanCallback != null)listScanCallback.onScanFinished(bleDeviceList);
            }
        }

        @Override
        public void onScanComplete(boolean success) {
            // The local name shadows the field, so the field is reached through BleScanner.this.
            final ScanCallback scanCallback = BleScanner.this.scanCallback.getCallback();
            // Completion of the start request reaches the caller as onScanStart with the same
            // success flag.
            if (scanCallback != null)scanCallback.onScanStart(success);
        }

        @Override
        public void onDeviceFound(BleDevice bleDevice) {
            final ScanCallback scanCallback = BleScanner.this.scanCallback.getCallback();
            if (scanCallback != null) scanCallback.onScanning(bleDevice);
        }
    };

    //===========================================================================================
    // 单例相关
    public static class SingletonHolder{
        /**
         * The holder class is initialised on first use, which the JVM makes thread-safe, so
         * getInstance always returns this one instance.
         */
        public static final BleScanner INSTANCE = new BleScanner();
        public static BleScanner getInstance(){return SingletonHolder.INSTANCE;}
    }
    public static BleScanner getInstance(){return SingletonHolder.getInstance();}
    //===========================================================================================

    public ScanState state = ScanState.STATE_IDLE;
    public ScanState getState() {
        return state;
    }

    /** 开始扫描 */
    public void startScan(UUID[] serviceUuids, String[] names, String name, boolean fuzzy, long timeoutMillis, BleScanCallback callback){
        startScanInternal(serviceUuids,names,name,fuzzy,false,timeoutMillis,callback);
    }
    public void startScanForPicker(UUID[] serviceUuids, String[] names, String name, boolean fuzzy, long timeoutMillis, PickerScanCallback callback){
        startScanInternal(serviceUuids,names,name,fuzzy,true,timeoutMillis,callback);
    }

    public final synchronized void startScanInternal(UUID[] serviceUuids, String[] names, String name, boolean fuzzy, boolean isPickerMode, long timeoutMillis, ScanCallback callback){

        // One scan at a time; a second request gets onScanStart(false) and leaves the running
        // scan untouched.
        if (state != ScanState.STATE_IDLE){
            BleLogUtil.e("scan action already exists, complete the previous scan action first");
            if (callback != null)callback.onScanStart(false);
            return;
        }

            // Configured before startLeScan, so results arriving right after the start already see
            // the new mode and callback.
            scanCallback.configure(names, name, fuzzy, isPickerMode, timeoutMillis, callback);

        boolean success = BleManager.getInstance().getAdapter().startLeScan(serviceUuids,scanCallback);
        // On failure the state stays idle, so a later request is not blocked by the guard above.
        state = success ? ScanState.STATE_SCANNING : ScanState.STATE_IDLE;
        scanCallback.onStartResult(success);
    }


    /** 停止扫描*/
    public synchronized void stopScan(){
        if (scanCallback != null) {
            try {
                // Any exception from the adapter is swallowed so the state and callback reset
                // below still run.
                BleManager.getInstance().getAdapter().stopLeScan(scanCallback);
            } catch (Exception ignore){}
        }
        state = ScanState.STATE_IDLE;
        if (scanCallback != null) scanCallback.reset();
    }
}
