/*
 * Checks the alarm list and alarm edit pages against a fake watch. Before each test a FakeWatch is
 * connected and made the current device, one alarm is stored and the list page is hosted. A tap on
 * the list's add button or a row starts an edit page; editAndSave hosts that page from the started
 * intent, sets its wheels and one day row, and taps save. assertSaved then compares the stored
 * rows in order, and compares the last packet written to the WRITE characteristic with
 * AlarmClockModel.buildPacket of the expected alarms. After each test the watch is disconnected
 * and the fake watches are cleared.
 */
package app.alarm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.dao.FreeFitClockInfo;
import com.ixmelia.library.fun.send.AlarmClockBean;
import com.wu.pickerview.view.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import alarm.AlarmSetFragment;
import app.dao.DaoRegistry;
import app.date.BleMacStore;
import app.device.protocol.AlarmClockModel;
import connection.BleConnectManager;
import stub.watch.FakeWatch;

/** D6 alarm list (alarm_list) and D7 alarm edit (alarm_set): saved and sent as the alarms packet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AlarmPagesTest {
    /**
     * Characteristic UUID whose writes watch.written returns; assertSaved reads the alarm packet
     * from it.
     */
    private static final String WRITE = "6E40FC20-B5A3-F393-E0A9-E50E24DCCA9E";
    /**
     * The fake watch connected in openAlarmList; disconnected and cleared in unlink.
     */
    private FakeWatch watch;
    /**
     * The list page's activity; editAndSave reads the activity it asked to start from here.
     */
    private AppCompatActivity list;

    /** A page inside the child activity's layout, as ChildActivity shows it. */
    private static AppCompatActivity host(Intent intent, Fragment page) {
        // Builds a bare AppCompatActivity around the given intent, so the hosted page can read its
        // extras, as pageType and the alarm to edit.
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class, intent);
        // The theme is set before setup so that the AppCompat views in the layout inflate.
        c.get().setTheme(R.style.AppTheme);
        c.setup();
        c.get().setContentView(R.layout.activity_child);
        // commitNow adds the page at once, so its view exists when the caller looks up ids.
        c.get().getSupportFragmentManager().beginTransaction().add(R.id.frame_container, page).commitNow();
        // Runs the posts queued while the page started, such as list loads, before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    @Before
    public void openAlarmList() {
        // The fake watch is registered first so the connector can find it by this address.
        watch = FakeWatch.add("C0:11:22:33:44:88", 6);
        BleConnectManager.getInstance().connector.connect(watch.device);
        // Makes this watch the current device, so saving an alarm sends the packet to it.
        BleMacStore.getInstance().setMac(watch.mac);
        // Lets the connection callbacks run before the list page asks for the current state.
        ShadowLooper.idleMainLooper();
        // one alarm stored: 06:15, Monday and Friday, on
        DaoRegistry.INSTANCE.getClockInfo().insert(new FreeFitClockInfo(1L, 1, "6", "15", "06:15", "MON,FRI", 0, "", false));
        // The list page is opened last so that it loads the alarm inserted above.
        list = host(new Intent(), new AlarmListFragment());
    }

    @After
    public void unlink() {
        // Disconnects and drains the looper before clearing, so no callback reaches a watch that
        // is gone.
        watch.disconnect(true);
        ShadowLooper.idleMainLooper();
        FakeWatch.clear();
    }

    /** Opens the edit page as the list page asked, sets the time and taps save; returns the edit page's activity. */
    private AppCompatActivity editAndSave(int hour, int minute, int dayRow) {
        // Reads the intent that the list page's last tap started; the test fails here if no page
        // was started.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals("alarm_set", opened.getStringExtra("pageType"));
        // A fresh AlarmSetFragment reads this intent, so it opens either as a new alarm or as the
        // alarm chosen on the list.
        AppCompatActivity edit = host(opened, new AlarmSetFragment());
        ((WheelView) edit.findViewById(R.id.hour)).setCurrentItem(hour);
        ((WheelView) edit.findViewById(R.id.min)).setCurrentItem(minute);
        // dayRow is the adapter position of one weekday; in the calls below 1 gives TUE and 6
        // gives SUN.
        RecyclerView days = edit.findViewById(R.id.rvRecyclerView);
        // Without measure and layout the list has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        days.measure(0, 0);
        days.layout(0, 0, 1000, 200);
        // The click toggles that weekday on the alarm being edited.
        days.findViewHolderForAdapterPosition(dayRow).itemView.findViewById(R.id.cl_alarm_repeat_root).performClick();
        ShadowLooper.idleMainLooper();
        // Lays the list out again after the click so its rows are bound to the new selection
        // before saving.
        days.measure(0, 0);
        days.layout(0, 0, 1000, 200);
        // toolbarMore is the save button; the idle after it lets the save and the send finish.
        edit.findViewById(R.id.toolbarMore).performClick();
        ShadowLooper.idleMainLooper();
        return edit;
    }

    private void assertSaved(List<AlarmClockBean> expected) {
        // Rows are compared by index, so the stored order must match the order of expected.
        List<FreeFitClockInfo> rows = DaoRegistry.INSTANCE.getClockInfo().loadAll();
        assertEquals(expected.size(), rows.size());
        for (int i = 0; i < rows.size(); i++) {
            // Hour and minute are compared as text: an expected hour 6 must match a stored hour
            // "6", giving "6:15" on both sides.
            assertEquals(expected.get(i).hour + ":" + expected.get(i).minute + " " + expected.get(i).repeatStr,
                    rows.get(i).getHour() + ":" + rows.get(i).getMinute() + " " + rows.get(i).getRepeat());
        }
        // Only the last write counts, because every save sends the whole list of alarms again.
        List<byte[]> sent = watch.written(WRITE);
        assertArrayEquals(AlarmClockModel.buildPacket(expected), sent.get(sent.size() - 1));
    }

    @Test
    public void alarmsAddedAndEditedAreSavedAndSent() throws Exception {
        // The add button starts an edit page for a new alarm.
        list.findViewById(R.id.tvAdd).performClick();
        AppCompatActivity edit = editAndSave(7, 30, 1); // a new alarm at 07:30 on Tuesday
        edit.findViewById(R.id.toolbarMore).performClick(); // a second tap before the page is gone saves it once
        ShadowLooper.idleMainLooper();
        // The stored alarm stays first and the new 07:30 Tuesday alarm follows, with only two rows
        // even after the second tap.
        assertSaved(Arrays.asList(new AlarmClockBean(1, 6, 15, Arrays.asList("MON", "FRI")),
                new AlarmClockBean(1, 7, 30, Arrays.asList("TUE"))));

        Thread.sleep(900); // the same page is not opened twice within 800 ms
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        ((app.ui.adapter.AlarmAdapter) rows.getAdapter()).getListener().onItemClick(0);
        editAndSave(22, 5, 6); // the first one at 22:05, Sunday added to Monday and Friday
        // The edited alarm keeps its place at index 0, now 22:05 with SUN added, and the Tuesday
        // alarm is unchanged.
        assertSaved(Arrays.asList(new AlarmClockBean(1, 22, 5, Arrays.asList("MON", "FRI", "SUN")),
                new AlarmClockBean(1, 7, 30, Arrays.asList("TUE"))));
    }
}
