// A stand-in for JieLi's BluetoothOTAManager: sends the firmware file named in its options to the connected stand-in watch (stub.watch.FakeWatch), with progress to completion or an error.
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stub.watch.FakeWatch;

/**
 * Subclassed by the app's OtaManager, which supplies the connected device and reports its link's
 * state through onBtDeviceConnection. Results arrive on the main looper.
 */
public abstract class BluetoothOTAManager {
    public static final int ERR_NO_DEVICE = 4114;
    public static final int ERR_NO_OTA_FILE = 20484;

    private final BluetoothOTAConfigure option = new BluetoothOTAConfigure();
    private final List<BtEventCallback> callbacks = new ArrayList<>();
    private boolean ota;

    public BluetoothOTAManager(Context context) {
    }

    /** The device the app's link holds; null while none is connected. */
    public abstract BluetoothDevice getConnectedDevice();

    private FakeWatch watch() {
        BluetoothDevice device = getConnectedDevice();
        return device == null ? null : FakeWatch.find(device.getAddress());
    }

    public BluetoothOTAConfigure getBluetoothOption() {
        return option;
    }

    public void registerBluetoothCallback(BtEventCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterBluetoothCallback(BtEventCallback callback) {
        callbacks.remove(callback);
    }

    /** status 1: the link is up, 0: it is down. */
    public void onBtDeviceConnection(BluetoothDevice device, int status) {
        FakeWatch.post(() -> {
            for (BtEventCallback cb : new ArrayList<>(callbacks)) cb.onConnection(device, status);
        });
    }

    public TargetInfoResponse getDeviceInfo() {
        FakeWatch watch = watch();
        return watch == null ? null : watch.otaInfo;
    }

    public boolean isOTA() {
        return ota;
    }

    /** Succeeds with the watch's info when it must be updated; else errors with code 0, subCode 0. */
    public void queryMandatoryUpdate(IActionCallback<TargetInfoResponse> callback) {
        FakeWatch watch = watch();
        FakeWatch.post(() -> {
            if (watch == null) callback.onError(new BaseError(1, ERR_NO_DEVICE, "device not connected"));
            else if (watch.info.isMandatoryUpgrade) callback.onSuccess(watch.otaInfo);
            else callback.onError(new BaseError(0, 0, "no mandatory update"));
        });
    }

    public void startOTA(IUpgradeCallback callback) {
        FakeWatch watch = watch();
        String path = option.getFirmwareFilePath();
        ota = true;
        FakeWatch.post(() -> {
            byte[] firmware = null;
            try {
                if (path != null && new File(path).isFile()) firmware = Files.readAllBytes(new File(path).toPath());
            } catch (IOException ignored) {
            }
            if (watch == null || firmware == null || firmware.length == 0) {
                ota = false;
                callback.onError(watch == null ? new BaseError(1, ERR_NO_DEVICE, "device not connected")
                        : new BaseError(1, ERR_NO_OTA_FILE, "no firmware file: " + path));
                return;
            }
            callback.onStartOTA();
            callback.onProgress(0, 100f);
            for (int p = 10; p <= 100; p += 10) callback.onProgress(1, p);
            watch.firmware = firmware;
            watch.info.isMandatoryUpgrade = false;
            ota = false;
            callback.onStopOTA();
        });
    }

    public void release() {
        callbacks.clear();
    }
}
