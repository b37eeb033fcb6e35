/*
 * Robolectric tests of the device-search page: each test resets app state with freshInstall, adds
 * fake watches for the scan to find, opens the page, calls PageTestSupport's later(), then taps
 * the first list row through tapFirstRow. freshInstall sets up permissions, location and
 * Bluetooth, and registers the connect and data callbacks before the page opens, so a tap's
 * connect reaches the fake watch and its replies reach the app. The tests check that the list is
 * ordered by signal strength, and that a tap stores the MAC and connects. They also check that a
 * connect to a watch gone from range leaves the stored MAC empty, even after the delayed reconnect
 * check has run.
 */
package app.contacts;

import static app.contacts.PageTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;
import com.ixmelia.fitble.data.BleDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.datacallback.BleConnectCallback;
import app.datacallback.WatchDataCallback;
import app.dialog.BluetoothManager;
import app.ui.adapter.BluetoothDeviceAdapter;
import app.util2.AppSettings;
import bluetooth.events.BleConnectionManager;
import stub.watch.FakeWatch;

/** D1: with Bluetooth and location on, the scan lists the watches strongest first; a tap binds one. */
@RunWith(RobolectricTestRunner.class)
public class SearchDevicePageTest {

    /** A fresh install with Bluetooth, location and their permissions on, and StartActivity's callbacks. */
    private static void freshInstall() {
        // The database is opened before any callback or setting below is touched. The grant covers
        // both the older Bluetooth permission names and the newer scan and connect ones, so the
        // page's checks pass on either kind of SDK.
        openDb();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        // Location has to be switched on as well as permitted before a Bluetooth scan can report
        // devices, so the GPS provider is enabled on the shadowed location service.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // These are the same callbacks StartActivity registers; without them a connect made from
        // the page would have no listener for the connection or the watch's data.
        BleConnectionManager.getInstance().connect(new BleConnectCallback());
        BluetoothManager.getInstance().setDeviceListener(new BleConnectCallback());
        BluetoothManager.getInstance().registerOnEventListener(new WatchDataCallback());
        // The saved MAC starts empty, so the first test can show that a tap stores one and the
        // last can show that a failed connect stores none.
        AppSettings.getInstance().setLastConnectDeviceMac("");
        // The connection manager is a singleton, so a connecting flag left set by an earlier test
        // is cleared here.
        BleConnectionManager.getInstance().setConnecting(false);
        // Watches added by earlier tests are removed, so each scan sees only the ones its own test
        // adds.
        FakeWatch.clear();
    }

    /**
     * Under Robolectric a RecyclerView has no size and so no row views until it is measured and
     * laid out. This helper forces an exact 1080 by 1920 layout so getChildAt(0) exists, clicks
     * that first row, then calls later().
     */
    private static void tapFirstRow(SearchDeviceFragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        later();
    }

    @Test
    public void scanListsWatchesAndATapBindsOne() {
        freshInstall();
        // The weaker watch is added first, so its ending up second shows the list is sorted and
        // not kept in insertion order: -40 dBm is stronger than -80 dBm, so the watch called near
        // must come first.
        FakeWatch far = FakeWatch.add("C0:11:22:33:44:02", 6);
        far.rssi = -80;
        FakeWatch near = FakeWatch.add("C0:11:22:33:44:01", 6);
        near.rssi = -40;

        SearchDeviceFragment page = new SearchDeviceFragment();
        // The host activity is kept so the test can check it closes after the bind.
        FragmentActivity activity = open(page);
        later();
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        BluetoothDeviceAdapter adapter = (BluetoothDeviceAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(near.mac, adapter.getItem(0).getAddress());
        assertEquals(far.mac, adapter.getItem(1).getAddress());

        tapFirstRow(page);
        assertEquals(near.mac, AppSettings.getInstance().getLastConnectDeviceMac());
        assertTrue(near.isConnected());
        // After the bind the page shows its connected panel, whose MAC text must match the tapped
        // watch.
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.connectDeviceRl).getVisibility());
        assertEquals(near.mac, text(page, R.id.tvDeviceMac));
        assertTrue(activity.isFinishing());
        // One connection runs one sync chain: its first request (0x03) goes out once.
        int featureRequests = 0;
        // A count of 2 here would mean the sync chain started twice for the one connection.
        for (byte[] p : near.written(WRITE)) if (p[0] == 0x03) featureRequests++;
        assertEquals(1, featureRequests);
    }

    @Test
    public void bleOnlyWatchBindsOnAFreshInstall() {
        freshInstall();
        FakeWatch watch = FakeWatch.add("C0:11:22:33:44:07", 7);
        SearchDeviceFragment page = new SearchDeviceFragment();
        open(page);
        later();
        tapFirstRow(page);
        assertTrue(watch.isConnected());
        assertEquals(watch.mac, AppSettings.getInstance().getLastConnectDeviceMac());
        // Disconnecting leaves the BluetoothManager singleton unconnected, so the link does not
        // carry into later tests.
        BluetoothManager.getInstance().disconnect();
        later();
    }

    @Test
    public void aFailedFirstConnectLeavesTheAppRunning() {
        freshInstall();
        FakeWatch.add("C0:11:22:33:44:08", 7);
        SearchDeviceFragment page = new SearchDeviceFragment();
        open(page);
        later();
        // The watch leaves range after the scan listed it, so the tap's connect fails and no MAC is saved.
        FakeWatch.clear();
        tapFirstRow(page);
        // The reconnect check scheduled at the connect runs 10 s later on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // The empty value set in freshInstall survives both the failed connect and the reconnect
        // check.
        assertEquals("", AppSettings.getInstance().getLastConnectDeviceMac());
    }
}
