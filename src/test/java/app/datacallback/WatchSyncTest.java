package app.datacallback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garsavik.sucash.dao.FreeFitClockInfo;
import com.garsavik.sucash.db.BaseManager;
import com.ixmelia.fitble.data.BleDevice;
import com.ixmelia.library.fun.send.JlWeatherBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.dao.DaoRegistry;
import app.device.protocol.TimeSyncPacket;
import app.dialog.BluetoothManager;
import app.dialog.DeviceManager;
import app.util2.AppSettings;
import bluetooth.events.BleConnectionManager;
import stub.watch.FakeWatch;

/** The sync chain after connecting, with the test answering as the watch. */
@RunWith(RobolectricTestRunner.class)
public class WatchSyncTest {
    private static final String MAC = "C0:11:22:33:44:77";
    private static final String WRITE = "6E40FC20-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final String NOTIFY = "6E40FC21-B5A3-F393-E0A9-E50E24DCCA9E";
    private FakeWatch watch;

    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Sends the watch's packets and returns what the app wrote last. */
    private byte[] answer(byte[]... packets) {
        // Runs the posted replies without moving the clock (the 10 s reconnect check stays unrun).
        for (byte[] p : packets) watch.reply(NOTIFY, p);
        shadowOf(Looper.getMainLooper()).idle();
        List<byte[]> written = watch.written(WRITE);
        return written.get(written.size() - 1);
    }

    private static String head(byte[] p) {
        return p[0] == 0x02 ? String.format("02%02X", p[1]) : String.format("%02X", p[0]);
    }

    private String heads() {
        List<String> all = new ArrayList<>();
        for (byte[] w : watch.written(WRITE)) all.add(head(w));
        return all.toString();
    }

    @Test
    public void syncChainSavesRecordsAndSendsSettings() {
        // As PageTestSupport.connectWatch: the app's setup, then the callbacks StartActivity registers.
        android.app.Application application = RuntimeEnvironment.getApplication();
        com.garsavik.sucash.app.App.Companion.setContext(application);
        app.util2.PrefsStore.init();
        startup.AppContextHolder.init(application, false);
        BaseManager.initOpenHelper(application);
        DaoRegistry.instance.getClockInfo().insert(new FreeFitClockInfo(1L, 1, "6", "15", "06:15", "MON,FRI", 0, "", false));
        FakeWatch.clear();
        BleConnectionManager.getInstance().connect(new BleConnectCallback());
        BluetoothManager.getInstance().setDeviceListener(new BleConnectCallback());
        BluetoothManager.getInstance().registerOnEventListener(new WatchDataCallback());
        watch = FakeWatch.add(MAC, 7);
        AppSettings.getInstance().setLastConnectDeviceMac(MAC);
        AppSettings.getInstance().setReleaseLost(true);
        BluetoothManager.getInstance().connect(new BleDevice(watch.device));
        later();
        assertArrayEquals(new byte[]{0x03, 0x00}, watch.written(WRITE).get(0));

        // Feature list (0x83): HR, SpO2, BP and target setting; steps and sleep. Then the step target (0x3A, 10000).
        byte[] p = answer(new byte[]{(byte) 0x83, 1, 0x12, 0x34, (byte) 0x87, 1, 1, 3, 1, 0x03});
        assertArrayEquals(new byte[]{0x3A}, p);
        p = answer(new byte[]{0x3A, 0, 0, 0, 0, 0x27, 0x10, 0, 0, 0, 0});
        assertEquals(10000f, AppSettings.getInstance().getStepTarget(), 0f);
        assertEquals(0x01, p[0]);
        assertEquals(TimeSyncPacket.languageId(Locale.getDefault().getLanguage()), p[10] & 0xFF);
        long sent = ((p[1] & 0xFFL) << 24) | ((p[2] & 0xFF) << 16) | ((p[3] & 0xFF) << 8) | (p[4] & 0xFF);
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - sent) < 60);
        answer(new byte[]{(byte) 0x81, 0});

        // The weather the home page pushes; its answer (0x90) turns on step reporting (0x31), whose answer starts the steps.
        DeviceManager.getInstance().syncWeatherHourly(new JlWeatherBean());
        assertArrayEquals(new byte[]{0x31, 0x01}, answer(new byte[]{(byte) 0x90, 0}));
        p = answer(new byte[]{(byte) 0xB1, 1});
        // Steps (0x93), 7 days: hour 10 of the first day (1234 steps), then each day's total (8000).
        Set<String> days = new HashSet<>();
        for (int i = 0; i < 7; i++) {
            assertEquals(heads(), 0x13, p[0]);
            days.add(p[1] + "-" + p[2] + "-" + p[3]);
            byte[] total = {(byte) 0x93, p[1], p[2], p[3], (byte) 0xFF, 0, 0, 0x1F, 0x40, 0, 0x64, 0, 0, 0x17, 0x70};
            p = i == 0 ? answer(new byte[]{(byte) 0x93, p[1], p[2], p[3], 10, 0, 0, 0x04, (byte) 0xD2, 0, 0x32, 0, 0, 0x03, (byte) 0xE8}, total)
                    : answer(total);
        }
        assertEquals(7, days.size());
        // Sleep (0x15), 7 days with no records.
        for (int i = 0; i < 7; i++) {
            assertEquals(heads(), 0x15, p[0]);
            byte[] end = new byte[15];
            end[0] = (byte) 0x95;
            end[1] = end[2] = (byte) 0xFF;
            p = answer(end);
        }
        // Heart rate / BP / SpO2 (0x16): two records yesterday, then empty days.
        int t = (int) (System.currentTimeMillis() / 1000 - 86400);
        byte[] end = new byte[19];
        end[0] = (byte) 0x96;
        end[1] = end[2] = (byte) 0xFF;
        for (int i = 0; i < 7; i++) {
            assertEquals(heads(), 0x16, p[0]);
            int u = t + 3600;
            p = i > 0 ? answer(end) : answer(new byte[]{(byte) 0x96, 0, 1, (byte) (t >> 24), (byte) (t >> 16), (byte) (t >> 8), (byte) t, 72, 121, 81, 98,
                    (byte) (u >> 24), (byte) (u >> 16), (byte) (u >> 8), (byte) u, 75, 118, 79, 97}, end);
        }
        // Sport history (0x9B): one walk of group 1 (summary, then its heart rates every 5 s: the second
        // packet of 15, one reading skipped), then personal info (02 01) and the info status chain (0x82 1..4).
        assertArrayEquals(new byte[]{(byte) 0x9B}, p);
        answer(new byte[]{(byte) 0x9B, 0, 1, 1, (byte) (t >> 24), (byte) (t >> 16), (byte) (t >> 8), (byte) t, 0x02, 0, 0, 0x0E, 0x10, 90, 70, 120, 0, 100, 0, 0},
                new byte[]{(byte) 0x9B, 0, 1, 2, 0, 0, 0x75, 0x30, 0x01, 0x4A, 0, 0, 0, 0x13, (byte) 0x88, 5, 0, 0, 0},
                new byte[]{(byte) 0x9B, (byte) 0xE1, 1, 0, 2, 80, (byte) 0xFF, 85},
                new byte[]{(byte) 0x9B, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF});
        assertEquals(List.of("80000", "90000"), DaoRegistry.instance.getDortaNix().loadAll().get(0).getVideoPaths());
        answer(new byte[]{(byte) 0x82, 1, 0});
        byte[] alarms = answer(new byte[]{(byte) 0x82, 2, 0});
        byte[] dndLost = answer(new byte[]{(byte) 0x82, 3, 0});
        p = answer(new byte[]{(byte) 0x82, 4, 0});
        assertArrayEquals(new byte[]{(byte) 0x98, 0x55}, p);

        // (a) the requests in the chain's order
        List<String> order = new ArrayList<>();
        for (byte[] w : watch.written(WRITE)) {
            String h = head(w);
            if (order.isEmpty() || !order.get(order.size() - 1).equals(h)) order.add(h);
        }
        assertEquals(List.of("03", "3A", "01", "10", "31", "13", "15", "16", "9B", "0201", "0202", "0203", "0204", "98"), order);
        // (b) the records, through the managers the record pages read
        List<Integer> steps = new ArrayList<>();
        for (app.entity.StepsRecord r : DaoRegistry.instance.getSteps().loadAll()) {
            steps.add(r.getSteps());
            // A row's id is its time in whole seconds, so the same record synced again replaces its row.
            assertEquals(r.getTime(), 0, r.getId() % 1000);
        }
        assertTrue(steps.toString(), steps.contains(1234) && steps.contains(8000));
        List<Integer> heart = new ArrayList<>();
        for (var r : DaoRegistry.instance.getHeart().loadAll()) heart.add(r.getStartHour());
        assertTrue(heart.toString(), heart.contains(72) && heart.contains(75));
        List<Integer> spo2 = new ArrayList<>();
        for (var r : DaoRegistry.instance.getBloodOxygen().loadAll()) spo2.add(r.getQuality());
        assertTrue(spo2.toString(), spo2.contains(98) && spo2.contains(97));
        List<Integer> bp = new ArrayList<>();
        for (var r : DaoRegistry.instance.getBloodPressure().loadAll()) bp.add(r.getStartMinute() * 1000 + r.getEndMinute());
        assertTrue(bp.toString(), bp.contains(121081) && bp.contains(118079));
        // (c) the stored alarm (on, 06:15, one alarm) went back to the watch
        assertArrayEquals(new byte[]{0x02, 0x03, 1, 6, 15}, java.util.Arrays.copyOf(alarms, 5));
        assertEquals(1, alarms[14]);
        // (d) the anti-loss switch set on the phone went out with do-not-disturb (02 04, byte 3)
        assertArrayEquals(new byte[]{0x02, 0x04}, java.util.Arrays.copyOf(dndLost, 2));
        assertEquals(1, dndLost[3]);
    }

    /** The time sync packet names the watch's language: Chinese in Taiwan and Hong Kong is the traditional script (10). */
    @Test
    public void traditionalChineseForTaiwanAndHongKong() {
        assertEquals(10, TimeSyncPacket.buildTimePacket(Locale.TAIWAN, 24)[10]);
        assertEquals(10, TimeSyncPacket.buildTimePacket(new Locale("zh", "HK"), 24)[10]);
        assertEquals(1, TimeSyncPacket.buildTimePacket(Locale.CHINA, 24)[10]);
    }
}
