/*
 * Drives MainActivity against a fake linked watch and checks what reaches the watch and the
 * screen. startLinked clears the event bus, builds the activity, repeats the app's startup,
 * registers the Bluetooth callbacks and connects a FakeWatch, keeping it in the watch field for
 * the test. The tests then read the packets the watch was sent on the write UUID, or feed it
 * replies on the notify UUID. Each test runs the main looper after every step, since the app's
 * handling is posted. The four AppSettings fields are saved when the instance is built and
 * restored in resetSettings, because AppSettings is a shared singleton that outlives a test.
 */
package com.garsavik.sucash.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsavik.sucash.R;
import com.garsavik.sucash.db.BaseManager;
import com.garsavik.sucash.page.ChildActivity;
import com.ixmelia.fitble.data.BleDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.dao.DaoRegistry;
import app.fragment.PageHost;
import stubserver.StubServer;

import app.datacallback.BleConnectCallback;
import app.datacallback.WatchDataCallback;
import app.dialog.BluetoothManager;
import app.util.EventBus;
import app.util2.AppSettings;
import bluetooth.events.BleConnectionManager;
import stub.watch.FakeWatch;

/** MainActivity's own work: the 12/24 h format sent on a time change, and the mandatory-upgrade prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The MAC the fake watch is added under and stored as the last connected device; WRITE and
     * NOTIFY are the characteristic UUIDs the app writes to and the watch replies on.
     */
    private static final String MAC = "C0:11:22:33:44:88";
    private static final String WRITE = "6E40FC20-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final String NOTIFY = "6E40FC21-B5A3-F393-E0A9-E50E24DCCA9E";
    /**
     * These four values are read when JUnit builds the instance, before any test changes them, so
     * resetSettings can put them back.
     */
    private final AppSettings settings = AppSettings.getInstance();
    private final String mac = settings.getLastConnectDeviceMac();
    private final int battery = settings.getBatteryLevel();
    private final String model = settings.getDeviceModel();
    private FakeWatch watch;

    @After
    public void resetSettings() {
        // Time format and auto-sync are reset to fixed values (24 and true), not to saved ones;
        // the first test sets both away from these.
        settings.setLastConnectDeviceMac(mac);
        settings.setTimeFormat(24);
        settings.setAutoSync(true);
        settings.setBatteryLevel(battery);
        settings.setDeviceModel(model);
    }

    /** The TextView of the dialog showing text, or null. */
    private static TextView find(View view, String text) {
        // contentEquals compares the text whether the TextView holds a String or a styled
        // CharSequence.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            // Depth-first over the children, so the first match in layout order is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** MainActivity started, then the app's setup, the callbacks StartActivity registers and a linked watch. */
    private MainActivity startLinked() throws Exception {
        // The bus outlives a test: start without an earlier test's channels.
        java.lang.reflect.Field channels = app.util.EventBus.class.getDeclaredField("channels");
        // The field is private, so it has to be made accessible before it can be read and cleared.
        channels.setAccessible(true);
        ((java.util.Map<?, ?>) channels.get(app.util.EventBus.getInstance())).clear();
        android.app.Application application = RuntimeEnvironment.getApplication();
        // The activity is built before the app's startup runs, so its observers exist before the
        // watch connects.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // As WatchSyncTest: the app's setup, then the callbacks StartActivity registers and a linked watch.
        com.garsavik.sucash.app.App.Companion.setContext(application);
        app.util2.PrefsStore.init();
        startup.AppContextHolder.init(application, false);
        BaseManager.initOpenHelper(application);
        // Clears watches earlier tests added, so only this test's watch is found.
        FakeWatch.clear();
        BleConnectionManager.getInstance().connect(new BleConnectCallback());
        BluetoothManager.getInstance().setDeviceListener(new BleConnectCallback());
        BluetoothManager.getInstance().registerOnEventListener(new WatchDataCallback());
        FakeWatch watch = FakeWatch.add(MAC, 7);
        settings.setLastConnectDeviceMac(MAC);
        // The connection only starts here, after the callbacks are in place, so the link events
        // reach them.
        BluetoothManager.getInstance().connect(new BleDevice(watch.device));
        // One second of looper time lets the connection and its first exchanges finish before the
        // test reads packets.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        this.watch = watch;
        return main;
    }

    @Test
    public void timeChangeSendsTheFormatAndOtaOpensTheFirmwarePage() throws Exception {
        MainActivity main = startLinked();
        android.app.Application application = RuntimeEnvironment.getApplication();

        // (1) Stored 24 h, the system now 12 h: the time packet (0x01) carries the 12 h code (0x02).
        settings.setTimeFormat(24);
        // The stored format (24) and the system setting (12) now differ, which is the case the
        // broadcast should act on.
        Settings.System.putString(application.getContentResolver(), Settings.System.TIME_12_24, "12");
        application.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        List<byte[]> written = watch.written(WRITE);
        // Only the newest packet is checked; the connection itself wrote earlier ones.
        byte[] p = written.get(written.size() - 1);
        assertEquals(0x01, p[0]);
        // With the stored format at 24 and the system at 12, the packet's tenth byte holds 0x02,
        // the stored format becomes 12 and auto-sync becomes false.
        assertEquals(0x02, p[9]);
        assertEquals(12, settings.getTimeFormat());
        assertEquals(false, settings.getAutoSync());

        // (2) The watch in OTA mode, posted as Tab1Fragment posts it: the prompt, whose confirm opens the firmware page.
        EventBus.getInstance().channel("key_device_Is_Ota").postValue("");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        assertTrue(find(root, main.getString(R.string.firmware_mandatory_upgrade)) != null);
        // The confirm is found by its text, so the test needs no view ids from the dialog's
        // layout.
        find(root, main.getString(R.string.updating)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChildActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("firmware_Update", next.getStringExtra("pageType"));
    }

    /** H1: each ECG test the watch runs itself (watch mode) is saved and uploaded once, with its own samples. */
    @Test
    public void eachWatchEcgTestIsSavedOnceWithItsOwnSamples() throws Exception {
        // The stub server receives the uploads; the finally block stops it even when an assertion
        // fails.
        StubServer server = PageHost.server();
        try {
            PageHost.account(server, "ecg@example.com", true);
            // Device model "10" is set before the link, since startLinked connects straight away.
            settings.setDeviceModel("10");
            startLinked();
            // Test 1 sends one ECG frame and test 2 sends two, so each stored test holds a
            // different sample count.
            for (int test = 1; test <= 2; test++) {
                for (int n = 1; n <= test; n++) {
                    watch.reply(NOTIFY, app.contacts.EcgPagesTest.ecgFrame(n));
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // The three-byte reply sent after each test's frames; the row checks below expect
                // a saved row for each test once it is handled.
                watch.reply(NOTIFY, new byte[]{(byte) 0x86, (byte) 0xFF, (byte) 0xFF});
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // A few real milliseconds pass between the two tests besides the emulated looper
                // time.
                Thread.sleep(5);
            }
            List<Integer> rows = new ArrayList<>();
            // Only the size of each row's heart-rate list is kept; test 1's one frame gives 100
            // and test 2's two frames give 200.
            for (var row : DaoRegistry.instance.getEcg().loadAll()) rows.add(row.getHeartRates().size());
            // Sorting drops the order rows load in, so only the counts are compared.
            Collections.sort(rows);
            assertEquals(List.of(100, 200), rows);
            // Uploads go to the server outside the main looper, so the test polls until two have
            // arrived.
            PageHost.waitFor(() -> server.uploads("electrocardiogram").size() >= 2);
            List<Integer> sent = new ArrayList<>();
            // Each upload's ecgData array must match its own row: 100 and 200 samples, not the
            // same test twice.
            for (var upload : server.uploads("electrocardiogram")) sent.add(upload.getAsJsonArray("ecgData").size());
            Collections.sort(sent);
            assertEquals(List.of(100, 200), sent);
        } finally {
            server.stop();
        }
    }
}
