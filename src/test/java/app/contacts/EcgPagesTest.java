/*
 * Tests the ECG measurement page and its report page using the helpers in PageTestSupport and one
 * StubServer for the class. The first test taps measure, feeds three ECG frames, lets the debounce
 * window pass and sends the end frame. It then expects the stop packet, 300 samples both saved and
 * uploaded, the report activity started and this activity finishing. The second test waits for the
 * report to fill in the name and age from the signed-in account.
 */
package app.contacts;

import static app.contacts.PageTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garsavik.sucash.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;

import app.dao.DaoRegistry;
import stub.watch.FakeWatch;
import stubserver.StubServer;

/** M7 ECG test and M8 ECG report. */
@RunWith(RobolectricTestRunner.class)
public class EcgPagesTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0).start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** One 0x86 frame of the watch: frame number, then 100 two-byte samples. */
    public static byte[] ecgFrame(int number) {
        // A 3-byte header plus 100 samples of 2 bytes each. frame[1] stays 0.
        byte[] frame = new byte[3 + 200];
        frame[0] = (byte) 0x86;
        frame[2] = (byte) number;
        for (int i = 3; i < frame.length; i += 2) {
            // Only the second byte of each sample is set. For i=3 frame[4]=3, for i=49
            // frame[50]=49 and for i=51 frame[52]=1. The last round is i=201, which writes
            // frame[202], still inside the array.
            frame[i + 1] = (byte) (i % 50);
        }
        return frame;
    }

    @Test
    public void ecgIsDrawnSavedUploadedAndReportOpens() throws Exception {
        FakeWatch watch = connectWatch();
        signIn(server, "13900000010");
        EcgFragment page = new EcgFragment();
        FragmentActivity activity = open(page);
        click(page, R.id.tvMeasureText);
        assertArrayEquals(new byte[]{0x20, 0x21, 0x41}, lastPacket(watch));
        for (int n = 1; n <= 3; n++) {
            reply(watch, ecgFrame(n));
        }
        // Lets the debounce window pass before the end frame arrives.
        later();
        reply(watch, new byte[]{(byte) 0x86, (byte) 0xFF, (byte) 0xFF});
        assertArrayEquals(new byte[]{0x20, 0x22, 0x42}, lastPacket(watch));
        // Three frames of 100 samples give the 300 stored values.
        assertEquals(300, DaoRegistry.instance.getEcg().loadAll().get(0).getHeartRates().size());
        assertEquals(300, uploads(server, "electrocardiogram").get(0).getAsJsonArray("ecgData").size());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("PAGE_ECG_Report", next.getStringExtra("pageType"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reportShowsTheUserFromTheServer() throws Exception {
        signIn(server, "13900000011");
        EcgReportFragment page = new EcgReportFragment();
        open(page);
        // The profile arrives from the server off the main thread, so the loop sleeps and idles up
        // to 100 times.
        for (int i = 0; i < 100 && !text(page, R.id.name).endsWith("13900000011"); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(text(page, R.id.name).endsWith("13900000011"));
        // The expected age is computed from 1999-09-09, the birth date the stub account is
        // expected to carry.
        int age = Period.between(LocalDate.of(1999, 9, 9), LocalDate.now()).getYears();
        assertTrue(text(page, R.id.age).endsWith(String.valueOf(age)));
        // The main looper is advanced 11 seconds before llayout is checked for visibility.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.llayout).getVisibility());
    }
}
