// A stand-in for JieLi's WatchOpImpl: the watch's dial files, current dial, custom background, message push and resource update, done on the connected stand-in watch (stub.watch.FakeWatch).
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_fatfs.utils.FatUtil;
import com.jieli.jl_fatfs.utils.ZipUtil;
import com.jieli.jl_rcsp.interfaces.watch.OnUpdateResourceCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.NotificationMsg;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.device.DeviceInfo;
import com.jieli.jl_rcsp.model.response.ExternalFlashMsgResponse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stub.watch.FakeWatch;

/**
 * Subclassed by the app's WatchManager, which supplies the connected device and reports its link's
 * state through notifyBtDeviceConnection. Results arrive on the main looper.
 */
public abstract class WatchOpImpl {
    public static final int ERR_NO_DEVICE = 8192;
    public static final int ERR_NO_FILE = 4;
    public static final int ERR_NO_SPACE = 20;
    public static final int ERR_NO_OTA_FILE = 20484;

    private final List<OnWatchCallback> callbacks = new ArrayList<>();

    /** The device the app's link holds; null while none is connected. */
    public abstract BluetoothDevice getConnectedDevice();

    private static FakeWatch watch(BluetoothDevice device) {
        return device == null ? null : FakeWatch.find(device.getAddress());
    }

    private FakeWatch watch() {
        return watch(getConnectedDevice());
    }

    public void registerOnWatchCallback(OnWatchCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterOnWatchCallback(OnWatchCallback callback) {
        callbacks.remove(callback);
    }

    /** status 1: the link is up; the watch then says whether it needs a firmware update or is ready. */
    public void notifyBtDeviceConnection(BluetoothDevice device, int status) {
        FakeWatch watch = watch(device);
        FakeWatch.post(() -> {
            for (OnWatchCallback cb : new ArrayList<>(callbacks)) {
                cb.onConnectStateChange(device, status);
                if (status != 1 || watch == null) continue;
                cb.onRcspInit(device, true);
                if (watch.info.isMandatoryUpgrade) cb.onMandatoryUpgrade(device);
                else cb.onWatchSystemInit(0);
            }
        });
    }

    public DeviceInfo getDeviceInfo(BluetoothDevice device) {
        FakeWatch watch = watch(device);
        return watch == null ? null : watch.info;
    }

    public ExternalFlashMsgResponse getExternalFlashMsg(BluetoothDevice device) {
        FakeWatch watch = watch(device);
        return watch == null ? null : watch.flash;
    }

    public void listWatchList(OnWatchOpCallback<ArrayList<FatFile>> callback) {
        FakeWatch watch = watch();
        FakeWatch.post(() -> {
            if (watch == null) callback.onFailed(new BaseError(ERR_NO_DEVICE, "device not connected"));
            else callback.onSuccess(new ArrayList<>(watch.files));
        });
    }

    public void getFatFile(String path, OnWatchOpCallback<FatFile> callback) {
        FakeWatch watch = watch();
        FakeWatch.post(() -> answer(watch, watch == null ? null : watch.file(path), callback));
    }

    public void getCurrentWatchInfo(OnWatchOpCallback<FatFile> callback) {
        FakeWatch watch = watch();
        FakeWatch.post(() -> answer(watch, watch == null || watch.currentDial == null ? null : watch.file(watch.currentDial), callback));
    }

    public void setCurrentWatchInfo(String path, OnWatchOpCallback<FatFile> callback) {
        FakeWatch watch = watch();
        BluetoothDevice device = getConnectedDevice();
        FakeWatch.post(() -> {
            FatFile file = watch == null ? null : watch.file(path);
            if (file != null) watch.currentDial = file.getPath();
            answer(watch, file, callback);
            if (file == null) return;
            for (OnWatchCallback cb : new ArrayList<>(callbacks)) cb.onCurrentWatchInfo(device, file.getPath());
        });
    }

    /** The path of the dial's custom background, null when it has none. */
    public void getCustomWatchBgInfo(String watchPath, OnWatchOpCallback<String> callback) {
        FakeWatch watch = watch();
        FakeWatch.post(() -> {
            if (watch == null) callback.onFailed(new BaseError(ERR_NO_DEVICE, "device not connected"));
            else callback.onSuccess(watch.customBg.get(watchPath));
        });
    }

    private static void answer(FakeWatch watch, FatFile file, OnWatchOpCallback<FatFile> callback) {
        if (watch == null) callback.onFailed(new BaseError(ERR_NO_DEVICE, "device not connected"));
        else if (file == null) callback.onFailed(new BaseError(ERR_NO_FILE, "no such file"));
        else callback.onSuccess(file);
    }

    /** Sends a local file to the watch; customBg makes it the current dial's custom background. */
    public void addFatFile(String filePath, boolean customBg, OnFatFileProgressListener listener) {
        FakeWatch watch = watch();
        File source = new File(filePath);
        FakeWatch.post(() -> {
            listener.onStart(filePath);
            int result = watch == null ? ERR_NO_DEVICE : !source.isFile() ? ERR_NO_FILE
                    : watch.used() + source.length() > watch.capacity ? ERR_NO_SPACE : 0;
            if (result == 0) {
                for (int p = 10; p <= 100; p += 10) listener.onProgress(p);
                FatFile file = put(watch, source);
                if (customBg && watch.currentDial != null) watch.customBg.put(watch.currentDial, file.getPath());
            }
            listener.onStop(result);
        });
    }

    private static FatFile put(FakeWatch watch, File source) {
        String path = FatUtil.getFatFilePath(source.getPath());
        FatFile old = watch.file(path);
        if (old != null) watch.files.remove(old);
        FatFile file = new FatFile(path.substring(1), path, source.length());
        watch.files.add(file);
        return file;
    }

    public void deleteWatchFile(String path, OnFatFileProgressListener listener) {
        FakeWatch watch = watch();
        FakeWatch.post(() -> {
            listener.onStart(path);
            FatFile file = watch == null ? null : watch.file(path);
            if (file != null) {
                watch.files.remove(file);
                if (file.getPath().equals(watch.currentDial)) watch.currentDial = null;
                watch.customBg.remove(file.getPath());
                watch.customBg.values().remove(file.getPath());
                listener.onProgress(100);
            }
            listener.onStop(watch == null ? ERR_NO_DEVICE : file == null ? ERR_NO_FILE : 0);
        });
    }

    public void pushMessageInfo(NotificationMsg message, OnWatchOpCallback<Boolean> callback) {
        FakeWatch watch = watch();
        if (watch != null) watch.messages.add(message);
        FakeWatch.post(() -> {
            if (watch == null) callback.onFailed(new BaseError(ERR_NO_DEVICE, "device not connected"));
            else callback.onSuccess(true);
        });
    }

    /** Unpacks the package next to it, puts its resources on the watch and hands back its firmware (.ufw) file. */
    public void updateWatchResource(String zipPath, OnUpdateResourceCallback callback) {
        FakeWatch watch = watch();
        FakeWatch.post(() -> {
            if (watch == null) {
                callback.onError(ERR_NO_DEVICE, "device not connected");
                return;
            }
            callback.onStart(zipPath, 0);
            String otaFile = null;
            try {
                List<File> files = ZipUtil.unZipFolder(zipPath, new File(zipPath).getParent());
                for (int i = 0; i < files.size(); i++) {
                    File f = files.get(i);
                    if (f.getName().endsWith(".ufw")) otaFile = f.getPath();
                    else put(watch, f);
                    callback.onProgress(i, f.getPath(), 100f * (i + 1) / files.size());
                }
            } catch (IOException e) {
                callback.onError(ERR_NO_OTA_FILE, e.toString());
                return;
            }
            if (otaFile == null) callback.onError(ERR_NO_OTA_FILE, "no firmware file in " + zipPath);
            else callback.onStop(otaFile);
        });
    }
}
