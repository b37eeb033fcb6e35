/*
 * Robolectric tests that run OtaManager's firmware upgrade against a FakeWatch. Before each test
 * the watch is linked through BleConnectManager's connector and the main looper is idled, and only
 * then is OtaManager created with a BtEventCallback. As a result every expected list starts with
 * the connection status it reports. runOta sets the firmware path on the Bluetooth option, starts
 * the upgrade with a callback that records events into heard, and idles the looper so the whole
 * run finishes before the asserts. After each test the manager is released, the watch is
 * disconnected and the FakeWatch registry is cleared.
 */
package app.ota;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.bluetooth.BluetoothDevice;


import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import connection.BleConnectManager;
import stub.watch.FakeWatch;

@RunWith(RobolectricTestRunner.class)
public class OtaManagerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private FakeWatch watch;
    private OtaManager ota;
    /** What the firmware page's callbacks heard. */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void linkWatchAndOpenOta() {
        watch = FakeWatch.add("C0:11:22:33:44:66", 6);
        BleConnectManager.getInstance().connector.connect(watch.device);
        ShadowLooper.idleMainLooper();
        ota = new OtaManager(RuntimeEnvironment.getApplication());
        ota.registerBluetoothCallback(new BtEventCallback() {
            @Override
            public void onConnection(BluetoothDevice device, int status) {
                heard.add("connection " + status);
            }
        });
        // Idling here lets the registered callback report the link that already exists.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void release() {
        ota.release();
        watch.disconnect(true);
        ShadowLooper.idleMainLooper();
        FakeWatch.clear();
    }

    private void runOta(String firmwarePath) {
        ota.getBluetoothOption().setFirmwareFilePath(firmwarePath);
        ota.startOTA(new IUpgradeCallback() {
            public void onStartOTA() {
                heard.add("start");
            }

            public void onNeedReconnect(String address, boolean needNewAddress) {
            }

            public void onProgress(int type, float progress) {
                // Only end values are kept, so the list does not depend on how many progress steps
                // occur; the cast turns for example 100.0f into 100.
                if (progress >= 99.9f) heard.add("progress " + type + " " + (int) progress);
            }

            public void onStopOTA() {
                heard.add("completed");
            }

            public void onCancelOTA() {
            }

            public void onError(BaseError error) {
                heard.add("error " + error.getSubCode());
            }
        });
        // The upgrade runs on main-looper messages, so one idle carries it through to completion
        // or error.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void otaOnAFirmwareFileReachesCompleted() throws Exception {
        byte[] firmware = {1, 2, 3, 4, 5};
        File file = dir.newFile("update.ufw");
        Files.write(file.toPath(), firmware);

        runOta(file.getPath());

        // Both progress types, 0 and 1, reach 100 before completion, and the watch ends up holding
        // exactly the file's bytes.
        assertEquals(List.of("connection 1", "start", "progress 0 100", "progress 1 100", "completed"), heard);
        assertFalse(ota.isOTA());
        assertArrayEquals(firmware, watch.firmware);
    }

    @Test
    public void otaWithoutItsFirmwareFileReachesTheErrorPath() {
        runOta(new File(dir.getRoot(), "missing.ufw").getPath());

        // With no firmware file there is no start event, only the error sub-code, and OTA is no
        // longer in progress.
        assertEquals(List.of("connection 1", "error 20484"), heard);
        assertFalse(ota.isOTA());
    }
}
