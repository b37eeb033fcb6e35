/*
 * Checks that the watch's call packets reach the telecom service: 0x55 with 0x02 answers the
 * ringing call and 0x55 with 0x01 ends it. Telecom replaces Robolectric's TelecomManager shadow
 * and notes each request in a static list, which the test compares in order and unlink clears. The
 * watch is connected through BluetoothManager with WatchDataCallback listening, so its replies go
 * through the app's own packet handling.
 */
package com.garsavik.sucash.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.telecom.TelecomManager;

import com.garsavik.sucash.app.App;
import com.ixmelia.fitble.data.BleDevice;
import com.ixmelia.library.fun.BleConnectCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelecomManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.datacallback.WatchDataCallback;
import app.dialog.BluetoothManager;
import stub.watch.FakeWatch;

/** C2: the watch's answer and reject packets (0x55) answer and end the ringing call through the telecom service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = CallFromWatchTest.Telecom.class)
public class CallFromWatchTest {
    private static final String NOTIFY = "6E40FC21-B5A3-F393-E0A9-E50E24DCCA9E";

    /** Robolectric's telecom service, noting the answer and end requests it gets (its own keeps none). */
    @Implements(TelecomManager.class)
    public static class Telecom extends ShadowTelecomManager {
        /**
         * Static because Robolectric creates the shadow, not the test, so the test can only reach
         * the list this way; unlink empties it between tests.
         */
        static final List<String> requests = new ArrayList<>();

        @Implementation
        @Override
        protected void acceptRingingCall() {
            requests.add("answer");
        }

        @Implementation
        @Override
        public boolean endCall() {
            requests.add("end");
            // Reports the call as ended.
            return true;
        }
    }

    @After
    public void unlink() {
        FakeWatch.clear();
        Telecom.requests.clear();
    }

    @Test
    public void watchAnswersThenRejects() {
        FakeWatch watch = FakeWatch.add("C0:11:22:33:44:99", 6);
        BluetoothManager manager = BluetoothManager.getInstance();
        // A listener that ignores connection changes; one is set before connect.
        manager.setDeviceListener(new BleConnectCallback<BleDevice>() {
            @Override
            public void onConnectionChanged(BleDevice device) {
            }
        });
        manager.registerOnEventListener(new WatchDataCallback());
        manager.connect(new BleDevice(watch.device));
        ShadowLooper.idleMainLooper();

        // reply returns true here, and that is asserted, so a packet lost before reaching the app
        // fails at this line, not at the list check.
        assertTrue(watch.reply(NOTIFY, new byte[]{0x55, 0x02}));
        ShadowLooper.idleMainLooper();
        assertTrue(watch.reply(NOTIFY, new byte[]{0x55, 0x01}));
        ShadowLooper.idleMainLooper();
        // The list order shows answer was handled before end, matching the order the packets were
        // sent.
        assertEquals(Arrays.asList("answer", "end"), Telecom.requests);
    }
}
