/*
 * Checks each measurement page: a tap on tvMeasureText writes a mode packet, the watch's 0xE1
 * result reply appears on the page, and it is saved through DaoRegistry. When a test signs in, the
 * result is also uploaded. link gives every test a freshly linked FakeWatch and an empty token, so
 * only tests that call signIn upload anything. result builds the 0xE1 packet and mode builds the
 * 0x60 packet. The other tests cover repeat taps, stopping when the page is removed, and a page
 * showing no earlier result.
 */
package app.contacts;

import static app.contacts.PageTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.garsavik.sucash.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dao.DaoRegistry;
import app.util2.AppSettings;
import stub.watch.FakeWatch;
import stubserver.StubServer;

/**
 * M1-M6: start sends the measurement packet, the watch's result packet (0xE1) shows on the page
 * and is saved; heart rate and pressure go to the server when signed in; leaving stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurePagesTest {
    private static StubServer server;
    private FakeWatch watch;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0).start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void link() {
        watch = connectWatch();
        // Tests that skip signIn run signed out because the token is cleared here.
        AppSettings.getInstance().setToken("");
    }

    private static byte[] result(int hr, int sbp, int dbp, int spo2, int sugarTenths, int uric, int cholTenths,
                                 int triTenths, int hdlTenths, int ldlTenths) {
        // The layout is: type, heart rate, systolic, diastolic, SpO2, then heart rate, heart rate
        // +8 and heart rate -8 (floored at 0). Sugar follows as a single byte in tenths. Uric acid
        // and the four lipids follow as big-endian 16-bit pairs, so uric 360 becomes 0x01, 0x68.
        int[] v = {0xE1, hr, sbp, dbp, spo2, hr, hr + 8, hr > 0 ? hr - 8 : 0, sugarTenths,
                uric >> 8, uric & 0xFF, cholTenths >> 8, cholTenths & 0xFF, triTenths >> 8, triTenths & 0xFF,
                hdlTenths >> 8, hdlTenths & 0xFF, ldlTenths >> 8, ldlTenths & 0xFF};
        byte[] b = new byte[v.length];
        // The cast keeps only the low 8 bits, so single-byte fields above 255 wrap, and sugar tops
        // out at 25.5.
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }

    private static byte[] mode(int type, int on) {
        // The tests use type 0 to 5 for heart rate, pressure, oxygen, sugar, uric acid and fat,
        // and on 1 to start and 0 to stop.
        return new byte[]{0x60, (byte) type, (byte) on};
    }

    @Test
    public void heartRateIsMeasuredSavedAndUploaded() throws Exception {
        signIn(server, "13900000001");
        HeartRateFragment page = new HeartRateFragment();
        open(page);
        click(page, R.id.tvMeasureText);
        assertArrayEquals(mode(0, 1), lastPacket(watch));
        reply(watch, result(72, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        assertEquals("72", text(page, R.id.tv_one));
        // The saved heart rate is read back from the startHour field of the heart row.
        assertEquals(72, rows(() -> DaoRegistry.instance.getHeart().loadAll()).get(0).getStartHour());
        assertEquals(72, uploads(server, "heart").get(0).get("heart").getAsInt());
    }

    @Test
    public void oneTapAfterAResultStartsTheNextMeasurement() {
        HeartRateFragment page = new HeartRateFragment();
        open(page);
        click(page, R.id.tvMeasureText);
        reply(watch, result(72, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        // The write count before the second tap shows that this tap adds exactly one packet, a
        // start, rather than a stop.
        int sent = watch.written(WRITE).size();
        click(page, R.id.tvMeasureText);
        assertEquals(sent + 1, watch.written(WRITE).size());
        assertArrayEquals(mode(0, 1), lastPacket(watch));
        assertEquals(page.getString(R.string.stop), text(page, R.id.tvMeasureText));
    }

    @Test
    public void leavingMidMeasurementStopsIt() {
        HeartRateFragment page = new HeartRateFragment();
        FragmentActivity activity = open(page);
        click(page, R.id.tvMeasureText);
        // Removing the page while a measurement runs must write the stop packet.
        close(activity, page);
        assertArrayEquals(mode(0, 0), lastPacket(watch));
    }

    @Test
    public void bloodPressure() throws Exception {
        signIn(server, "13900000002");
        BloodPressureFragment page = new BloodPressureFragment();
        open(page);
        click(page, R.id.tvMeasureText);
        assertArrayEquals(mode(1, 1), lastPacket(watch));
        // Taps alternate between stop and start while no result has arrived.
        click(page, R.id.tvMeasureText);
        assertArrayEquals(mode(1, 0), lastPacket(watch));
        click(page, R.id.tvMeasureText);
        assertArrayEquals(mode(1, 1), lastPacket(watch));
        reply(watch, result(75, 121, 79, 0, 0, 0, 0, 0, 0, 0));
        // The pressure values are shown with a leading space.
        assertEquals(" 121", text(page, R.id.tv_one));
        assertEquals(" 79", text(page, R.id.tv_two));
        assertEquals(" 75", text(page, R.id.tv_thr));
        // The saved systolic value is read back from startMinute.
        assertEquals(121, rows(() -> DaoRegistry.instance.getBloodPressure().loadAll()).get(0).getStartMinute());
        assertEquals(79, uploads(server, "pressure").get(0).get("diastolicPressure").getAsInt());
    }

    @Test
    public void aMeasurementPageShowsNoEarlierResult() {
        HeartRateFragment heart = new HeartRateFragment();
        open(heart);
        click(heart, R.id.tvMeasureText);
        reply(watch, result(72, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        BloodPressureFragment page = new BloodPressureFragment();
        open(page);
        // A heart result from the other page must not carry over; the pressure page shows the " -"
        // placeholder.
        assertEquals(" -", text(page, R.id.tv_one));
    }

    @Test
    public void bloodOxygen() throws Exception {
        BloodOxygenFragment page = new BloodOxygenFragment();
        open(page);
        click(page, R.id.tvMeasureText);
        assertArrayEquals(mode(2, 1), lastPacket(watch));
        reply(watch, result(0, 0, 0, 98, 0, 0, 0, 0, 0, 0));
        assertEquals("98%", text(page, R.id.tv_one));
        assertEquals(98, rows(() -> DaoRegistry.instance.getBloodOxygen().loadAll()).get(0).getQuality());
    }

    @Test
    public void bloodSugar() throws Exception {
        BloodSugarFragment page = new BloodSugarFragment();
        open(page);
        click(page, R.id.tvMeasureText);
        assertArrayEquals(mode(3, 1), lastPacket(watch));
        reply(watch, result(0, 0, 0, 0, 56, 0, 0, 0, 0, 0));
        // 56 tenths are shown as 5.6.
        assertEquals("5.6", text(page, R.id.tv_one));
        assertEquals(5.6, rows(() -> DaoRegistry.instance.getBloodSugar().loadAll()).get(0).getScore(), 1e-9);
    }

    @Test
    public void uricAcid() throws Exception {
        UricAcidFragment page = new UricAcidFragment();
        open(page);
        click(page, R.id.tvMeasureText);
        assertArrayEquals(mode(4, 1), lastPacket(watch));
        reply(watch, result(0, 0, 0, 0, 0, 360, 0, 0, 0, 0));
        assertEquals("360", text(page, R.id.tv_one));
        // The uric acid value is stored in the status field of a pulse log row.
        assertEquals(360, rows(() -> DaoRegistry.instance.getPulseLog().loadAll()).get(0).getStatus());
    }

    @Test
    public void bloodFat() throws Exception {
        BloodFatFragment page = new BloodFatFragment();
        open(page);
        click(page, R.id.tvMeasureText);
        assertArrayEquals(mode(5, 1), lastPacket(watch));
        // The lipids are sent in tenths: 52, 17, 13 and 28 appear as 5.2, 1.7, 1.3 and 2.8.
        reply(watch, result(0, 0, 0, 0, 0, 0, 52, 17, 13, 28));
        assertEquals("5.2", text(page, R.id.cholesterol));
        assertEquals("1.7", text(page, R.id.triglycerides));
        assertEquals("1.3", text(page, R.id.HDCholesterolProtein));
        assertEquals("2.8", text(page, R.id.LDCholesterolProtein));
        assertEquals(5.2, rows(() -> DaoRegistry.instance.getBloodFat().loadAll()).get(0).getCalories(), 1e-9);
    }
}
