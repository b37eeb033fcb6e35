/*
 * Tests the Device tab's firmware check under Robolectric. The tab, on a connected FakeWatch, asks
 * the watch for its version, sends it to a StubServer and shows either a latest-version message or
 * an update offer. Setup repeats the app's start-up through TabsTest.openDb, registers the start
 * page's callbacks, connects the watch through BluetoothManager and opens the tab. battery() and
 * check() play the watch's side by sending notify packets, and versionQueries() counts the version
 * requests the app wrote.
 */
package app.home.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garsavik.sucash.R;
import com.ixmelia.fitble.data.BleDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.Api;
import app.datacallback.BleConnectCallback;
import app.datacallback.WatchDataCallback;
import app.dialog.BluetoothManager;
import app.util2.AppSettings;
import bluetooth.events.BleConnectionManager;
import stub.watch.FakeWatch;
import stubserver.StubServer;

/** F1: the Device tab's firmware check (battery gate, version from the watch, firmware/update on the server). */
@RunWith(RobolectricTestRunner.class)
public class FirmwareCheckTest {
    /**
     * The characteristic on which FakeWatch delivers the watch's replies to the app.
     */
    static final String NOTIFY = "6E40FC21-B5A3-F393-E0A9-E50E24DCCA9E";
    private StubServer server;
    private FakeWatch watch;
    private WatchTab3Fragment tab;
    private FragmentActivity activity;

    @Before
    public void watchOnTheDeviceTab() throws Exception {
        // A fresh TabsTest is used only for its setup, so this class gets the same app context,
        // preferences and database.
        new TabsTest().openDb();
        server = new StubServer(0).start();
        Api.ApiHolder.setBaseUrl(server.getBaseUrl());
        // The callbacks the start page registers, then the watch linked through BluetoothManager.
        BleConnectionManager.getInstance().connect(new BleConnectCallback());
        BluetoothManager.getInstance().setDeviceListener(new BleConnectCallback());
        BluetoothManager.getInstance().registerOnEventListener(new WatchDataCallback());
        watch = FakeWatch.add(TabsTest.MAC, 7);
        AppSettings.getInstance().setLastConnectDeviceMac(TabsTest.MAC);
        BluetoothManager.getInstance().connect(new BleDevice(watch.device));
        TabsTest.idle();
        AppSettings.getInstance().setFirmwareCustomerNumber("06-00-00"); // what the feature list stores
        tab = new WatchTab3Fragment();
        activity = TabsTest.open(tab);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void battery(int level) {
        // A reply with first byte 0x94 and the level in the next byte sets the tab's battery
        // reading; the cast keeps the level in one byte.
        watch.reply(NOTIFY, new byte[]{(byte) 0x94, (byte) level});
        TabsTest.idle();
    }

    private int versionQueries() {
        int n = 0;
        // Written packets whose first byte is 0x1F are the version requests.
        for (byte[] p : watch.written(TabsTest.WRITE)) if (p[0] == 0x1F) n++;
        return n;
    }

    /** Clicks "firmware update", answers the version query with 1.6 and waits for the server's answer dialog. */
    private Dialog check() throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        // Dismissing the old dialog keeps the loop below from returning the previous answer.
        if (before != null) before.dismiss();
        int asked = versionQueries();
        tab.requireView().findViewById(R.id.firmwareUpdate).performClick();
        TabsTest.idle();
        // Each click sends exactly one version request.
        assertEquals(asked + 1, versionQueries());
        // A 14-byte reply with first byte 0x9F and the version in its last two bytes, 1 and 6.
        byte[] version = new byte[14];
        version[0] = (byte) 0x9F;
        version[12] = 1;
        version[13] = 6;
        watch.reply(NOTIFY, version);
        // The server's answer arrives from another thread, so the looper runs for up to 100 × 30
        // ms, about 3 s, until a showing dialog with a tipContent view appears.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(30);
            TabsTest.idle();
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.findViewById(R.id.tipContent) != null) return d;
        }
        throw new AssertionError("no answer dialog");
    }

    @Test
    public void lowBatteryIsRefusedWithoutAsking() {
        battery(25);
        // The tab shows the level from the packet.
        assertEquals("25%", TabsTest.text(tab, R.id.deviceBattery));
        tab.requireView().findViewById(R.id.firmwareUpdate).performClick();
        TabsTest.idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.low_electricity), ShadowToast.getTextOfLatestToast());
        // Below the battery gate nothing is sent and no page opens.
        assertEquals(0, versionQueries());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void newerFirmwareOpensTheUpdatePage() throws Exception {
        // 30% gets past the gate that refused 25%.
        battery(30);
        AppSettings.getInstance().setFirmwareCustomerNumber("06-09-00"); // a model the server has nothing for
        Dialog latest = check();
        // A model the server does not know gets the latest-version message.
        assertEquals(activity.getString(R.string.currently_the_latest_version), ((TextView) latest.findViewById(R.id.tipContent)).getText().toString());

        AppSettings.getInstance().setFirmwareCustomerNumber("06-00-00");
        Dialog offer = check();
        // The offer's confirm text is the "new version" string followed by the server's version.
        assertEquals(activity.getString(R.string.a_new_version) + "V1.0.6", ((TextView) offer.findViewById(R.id.confirm)).getText().toString());
        offer.findViewById(R.id.tipContent).performClick(); // "update" (the select dialog's message line)
        TabsTest.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tipContent).performClick(); // the upgrade warning's confirm
        TabsTest.idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("firmware_Update", next.getStringExtra("pageType"));
        // The update page opens in ChildActivity with pageType firmware_Update.
        assertEquals("com.garsavik.sucash.page.ChildActivity", next.getComponent().getClassName());
    }
}
