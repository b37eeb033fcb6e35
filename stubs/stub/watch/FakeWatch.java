// A stand-in for the smartwatch: found by scan and connected by MAC through the stand-in link layer (com.ixmelia.fitble, com.jieli); records every packet the app writes and sends back the packets a test hands it.
package stub.watch;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.ixmelia.fitble.callback.BleGattCallback;
import com.ixmelia.fitble.callback.BleNotifyCallback;
import com.ixmelia.fitble.data.BleDevice;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.NotificationMsg;
import com.jieli.jl_rcsp.model.device.DeviceInfo;
import com.jieli.jl_rcsp.model.response.ExternalFlashMsgResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A test puts a watch in range with add(mac, model), lets the app scan and connect, reads what the
 * app wrote with written(uuid) and answers with reply(uuid, packet), which arrives through the
 * app's notify subscription on the main looper. The JieLi stand-ins keep the watch's files,
 * current dial, custom backgrounds, pushed messages and firmware here.
 */
public class FakeWatch {
    public static final Radio RADIO = new Radio();
    private static final Map<String, FakeWatch> IN_RANGE = new LinkedHashMap<>();

    public final String mac;
    public final BluetoothDevice device;
    /** The advertisement (62 bytes); manufacturer data D6 05 first marks a JieLi watch (device model 6). */
    public byte[] scanRecord;
    public int rssi = -60;
    public int mtu = 512;
    private final Map<String, List<byte[]>> written = new HashMap<>();
    private final Map<String, BleNotifyCallback> subscribers = new HashMap<>();
    private BleGattCallback link;
    private BleDevice linkedDevice;

    public final List<FatFile> files = new ArrayList<>();
    /** Path of the current dial, null when none. */
    public String currentDial;
    /** Dial path to the path of its custom background. */
    public final Map<String, String> customBg = new HashMap<>();
    public final List<NotificationMsg> messages = new ArrayList<>();
    public byte[] firmware;
    public long capacity = 16L << 20;
    public final DeviceInfo info = new DeviceInfo();
    public final TargetInfoResponse otaInfo = new TargetInfoResponse();
    public final ExternalFlashMsgResponse flash = new ExternalFlashMsgResponse();

    private FakeWatch(String mac, int model) {
        this.mac = mac.toUpperCase(Locale.ROOT);
        this.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(this.mac);
        byte[] head = model == 6 ? new byte[]{3, (byte) 0xFF, (byte) 0xD6, 0x05} : new byte[]{3, (byte) 0xFF, 0, 0};
        scanRecord = Arrays.copyOf(head, 62);
        flash.screenWidth = 240;
        flash.screenHeight = 280;
    }

    /** Puts a watch in range: model 6 is a JieLi watch, 7 one reached over BLE only. */
    public static synchronized FakeWatch add(String mac, int model) {
        FakeWatch watch = new FakeWatch(mac, model);
        IN_RANGE.put(watch.mac, watch);
        return watch;
    }

    public static synchronized FakeWatch find(String mac) {
        return mac == null ? null : IN_RANGE.get(mac.toUpperCase(Locale.ROOT));
    }

    public static synchronized List<FakeWatch> all() {
        return new ArrayList<>(IN_RANGE.values());
    }

    public static synchronized void clear() {
        IN_RANGE.clear();
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    public boolean isConnected() {
        return link != null;
    }

    public void link(BleDevice bleDevice, BleGattCallback callback) {
        linkedDevice = bleDevice;
        link = callback;
    }

    /** Ends the link; active is true when the app asked for it, false when the watch went away. */
    public void disconnect(boolean active) {
        BleGattCallback callback = link;
        BleDevice bleDevice = linkedDevice;
        if (callback == null) return;
        link = null;
        linkedDevice = null;
        subscribers.clear();
        post(() -> callback.onDisConnected(active, bleDevice, null, 0));
    }

    public void subscribe(String uuid, BleNotifyCallback callback) {
        subscribers.put(uuid.toUpperCase(Locale.ROOT), callback);
    }

    public synchronized void record(String uuid, byte[] packet) {
        written.computeIfAbsent(uuid.toUpperCase(Locale.ROOT), k -> new ArrayList<>()).add(packet.clone());
    }

    /** The packets the app wrote to this characteristic, oldest first. */
    public synchronized List<byte[]> written(String uuid) {
        List<byte[]> packets = written.get(uuid.toUpperCase(Locale.ROOT));
        return packets == null ? new ArrayList<>() : new ArrayList<>(packets);
    }

    /** Sends a packet through the app's notify subscription of this characteristic; false when it has none. */
    public boolean reply(String uuid, byte[] packet) {
        BleNotifyCallback callback = subscribers.get(uuid.toUpperCase(Locale.ROOT));
        if (callback == null) return false;
        byte[] copy = packet.clone();
        post(() -> callback.onCharacteristicChanged(device, copy));
        return true;
    }

    public FatFile file(String path) {
        for (FatFile f : files) {
            if (f.getPath().equalsIgnoreCase(path) || f.getPath().equalsIgnoreCase("/" + path)) return f;
        }
        return null;
    }

    public long used() {
        long sum = 0;
        for (FatFile f : files) sum += f.getSize();
        return sum;
    }

    /** The radio as the scanner sees it: each watch in range advertises once per scan (service UUIDs are not filtered). */
    public static final class Radio {
        private final Set<BluetoothAdapter.LeScanCallback> scanning = new HashSet<>();

        public boolean startLeScan(UUID[] serviceUuids, BluetoothAdapter.LeScanCallback callback) {
            scanning.add(callback);
            for (FakeWatch watch : all()) {
                post(() -> {
                    if (scanning.contains(callback)) callback.onLeScan(watch.device, watch.rssi, watch.scanRecord);
                });
            }
            return true;
        }

        public void stopLeScan(BluetoothAdapter.LeScanCallback callback) {
            scanning.remove(callback);
        }
    }
}
