/*
 * Opens the motion page as the countdown opens it, against a fake linked watch, and checks the
 * sport packets in both directions. The setup repeats the app's startup and links a model-7
 * FakeWatch through BluetoothManager. Tapping the stop button must send the same bytes
 * SportModePacketCodec builds for a walking pause. Two 0x9D replies from the watch then switch the
 * page to its continue/stop row and close it. A second test checks that every SportStatus value
 * survives a Parcel round trip.
 */
package com.garsavik.sucash.page.fragment.sport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.SportBean;
import com.garsavik.sucash.bean.SportBeanList;
import com.garsavik.sucash.db.BaseManager;
import com.garsavik.sucash.page.ChildActivity;
import com.ixmelia.fitble.data.BleDevice;
import com.ixmelia.library.fun.enumType.SportStatus;
import com.ixmelia.library.fun.enumType.SportType;
import com.ixmelia.library.fun.send.SportStatusBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.datacallback.BleConnectCallback;
import app.datacallback.WatchDataCallback;
import app.device.protocol.SportModePacketCodec;
import app.dialog.BluetoothManager;
import app.util2.AppSettings;
import bluetooth.events.BleConnectionManager;
import stub.watch.FakeWatch;

/** S3: the motion page the countdown opens; pause goes to the watch, the watch's status replies drive the page. */
@RunWith(RobolectricTestRunner.class)
public class MotionPageTest {
    static final String MAC = "C0:11:22:33:44:88";
    static final String WRITE = "6E40FC20-B5A3-F393-E0A9-E50E24DCCA9E";
    static final String NOTIFY = "6E40FC21-B5A3-F393-E0A9-E50E24DCCA9E";

    private static void idle() {
        // One second of looper time, enough for connection, page setup and reply handling to run
        // before each check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pauseGoesToTheWatchAndItsRepliesDriveThePage() {
        // What App.onCreate and StartActivity set up: database, watch callbacks, the watch linked.
        Application context = RuntimeEnvironment.getApplication();
        com.garsavik.sucash.app.App.Companion.setContext(context);
        app.util2.PrefsStore.init();
        startup.AppContextHolder.init(context, false);
        BaseManager.initOpenHelper(context);
        // Removes watches earlier tests added before this one is added.
        FakeWatch.clear();
        BleConnectionManager.getInstance().connect(new BleConnectCallback());
        BluetoothManager.getInstance().setDeviceListener(new BleConnectCallback());
        BluetoothManager.getInstance().registerOnEventListener(new WatchDataCallback());
        FakeWatch watch = FakeWatch.add(MAC, 7);
        AppSettings.getInstance().setLastConnectDeviceMac(MAC);
        // Connecting last means the callbacks registered above see the link.
        BluetoothManager.getInstance().connect(new BleDevice(watch.device));
        idle();

        // As the countdown opens it: the chosen sport, already started.
        SportBean walking = SportBeanList.getInstance().getSportBean(SportType.WALKING.getKey());
        // The bean is marked started before the page opens, so the page opens in its running state
        // with the pause row shown.
        walking.setSportStatus(SportStatus.START);
        Intent intent = new Intent(context, ChildActivity.class)
                .putExtra("pageType", "motion_page").putExtra("sport_bean", walking);
        ChildActivity page = Robolectric.buildActivity(ChildActivity.class, intent).setup().get();
        idle();
        // The page's fragment fills frame_container; its view holds the buttons and rows checked
        // below.
        View motion = page.getSupportFragmentManager().findFragmentById(R.id.frame_container).requireView();

        motion.findViewById(R.id.rb_stop).performClick();
        idle();
        // The expected packet comes from the same codec, so the test compares whole bytes without
        // spelling them out here.
        SportStatusBean pause = new SportStatusBean();
        pause.setSportType(SportType.WALKING);
        pause.setSportStatus(SportStatus.PAUSE);
        List<byte[]> sent = watch.written(WRITE);
        byte[] packet = sent.get(sent.size() - 1);
        // The newest packet is compared because linking wrote earlier packets to the watch.
        assertArrayEquals(SportModePacketCodec.build(pause), packet);
        assertEquals(0x02, packet[1]); // walking in the sport table of this model-7 watch

        // The watch confirms the pause: the continue/stop row replaces the pause row.
        watch.reply(NOTIFY, new byte[]{(byte) 0x9D, 0x02, 0x00, packet[1]});
        idle();
        assertEquals(View.VISIBLE, motion.findViewById(R.id.llGoOnAndStop).getVisibility());
        assertEquals(View.GONE, motion.findViewById(R.id.llPause).getVisibility());

        // The watch ends the workout: the page closes.
        watch.reply(NOTIFY, new byte[]{(byte) 0x9D, 0x01, 0x00, packet[1]});
        idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void eachSportStatusComesBackFromAParcelAsItself() {
        for (SportStatus status : SportStatus.values()) {
            android.os.Parcel parcel = android.os.Parcel.obtain();
            status.writeToParcel(parcel, 0);
            // Writing moves the position past the data, so it is set back to 0 before reading.
            parcel.setDataPosition(0);
            assertEquals(status, SportStatus.CREATOR.createFromParcel(parcel));
            // Returns the parcel to the pool once each status is checked.
            parcel.recycle();
        }
    }
}
