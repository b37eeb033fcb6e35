/*
 * Robolectric tests of the period pages: the calendar, the cycle settings page, the record list
 * and the add-or-edit page, with the database opened before each test. scheme() reads the mark on
 * one calendar day by installing a select listener and scrolling to that day. calendar() stores
 * the period length, cycle and first day in AppSettings, then opens a new calendar page that reads
 * them. saveDay drives the add page and saves through the toolbar, then returns the only stored
 * record, so calling it twice checks that a second save replaces the first.
 */
package app.contacts;

import static app.contacts.PageTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.HealthStatusBean;
import com.garsavik.sucash.health.util.DateUtil;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.dao.DaoRegistry;
import app.entity.FreeFitNotification;
import app.event.RefreshNotifier;
import app.util2.AppSettings;
import stub.watch.FakeWatch;

/** WH1 period calendar, WH2 cycle settings, WH3 record list, WH4 add or edit a day. */
@RunWith(RobolectricTestRunner.class)
public class WomenHealthPagesTest {

    @Before
    public void setUp() {
        openDb();
    }

    private static String scheme(CalendarView view, int year, int month, int day) {
        // A one-element array lets the anonymous listener hand back the day's scheme. It is read
        // right after scrollToCalendar, so only a selection reported during that call counts, and
        // a day with no scheme also gives null.
        String[] marked = {null};
        view.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                marked[0] = calendar.getScheme();
            }
        });
        view.scrollToCalendar(year, month, day);
        return marked[0];
    }

    private static CalendarView calendar(int length, int cycle, String firstDay) {
        AppSettings.getInstance().setPeriodLength(length);
        AppSettings.getInstance().setPeriodCycle(cycle);
        AppSettings.getInstance().setPeriodFirstDate(firstDay);
        PeriodCalendarFragment page = new PeriodCalendarFragment();
        open(page);
        return page.requireView().findViewById(R.id.calendarView);
    }

    @Test
    public void calendarPredictsFromTwoCycleSettings() {
        // With length 5, cycle 28 and first day Dec 1, Dec 1 to 5 are period and Dec 6 is
        // unmarked. The next period starts on Dec 29 (1 + 28), and ovulation falls 14 days earlier
        // on Dec 15. The "yiyun" days run from Dec 10 to Dec 19, five days before and four after
        // it, so Dec 20 is unmarked.
        CalendarView a = calendar(5, 28, "2026-12-01");
        assertEquals("period", scheme(a, 2026, 12, 1));
        assertEquals("period", scheme(a, 2026, 12, 5));
        assertNull(scheme(a, 2026, 12, 6));
        assertEquals("yiyun", scheme(a, 2026, 12, 10));
        assertEquals("ovulation", scheme(a, 2026, 12, 15));
        assertEquals("yiyun", scheme(a, 2026, 12, 19));
        assertNull(scheme(a, 2026, 12, 20));
        assertEquals("period", scheme(a, 2026, 12, 29));
        // The sleep-log table stays at 13 rows after the second settings too, so reopening the
        // calendar does not add more rows.
        assertEquals(13, DaoRegistry.instance.getSleepLog().loadAll().size());

        // With length 7 and cycle 35 from Dec 1, the period runs to Dec 7. The next period starts
        // on Jan 5 (Dec 1 + 35 days) and ovulation falls on Dec 22, 14 days before it.
        CalendarView b = calendar(7, 35, "2026-12-01");
        assertEquals("period", scheme(b, 2026, 12, 7));
        assertNull(scheme(b, 2026, 12, 8));
        assertEquals("ovulation", scheme(b, 2026, 12, 22));
        assertNull(scheme(b, 2026, 12, 29));
        assertEquals("period", scheme(b, 2027, 1, 5));
        assertEquals(13, DaoRegistry.instance.getSleepLog().loadAll().size());
    }

    @Test
    public void settingsAreSavedSentToTheWatchAndFollowedByTheCalendar() {
        FakeWatch watch = connectWatch();
        AppSettings settings = AppSettings.getInstance();
        settings.setPeriodLength(6);
        settings.setPeriodCycle(30);
        settings.setPeriodFirstDate("2026-11-20");
        settings.setDevicePeriodNoticeSwitch(true);
        settings.setDevicePeriodNotice(2);
        settings.setDeviceOvulationNotice(1);
        WomenHealthSettingsFragment page = new WomenHealthSettingsFragment();
        FragmentActivity activity = open(page);
        assertTrue(text(page, R.id.periodLength).startsWith("6"));
        assertEquals("2026-11-20", text(page, R.id.firstDay));
        // Clicking the item turns the period-notice switch off from the true set above.
        click(page, R.id.devicePeriodNoticeItem);
        assertFalse(settings.getDevicePeriodNoticeSwitch());
        click(page, R.id.save);
        byte[] expected = new byte[20];
        // The packet is the length 6 and cycle 30 after the first byte, then the year 2026 as
        // 0x07EA in two big-endian bytes, month 11 and day 20. After four zero bytes come the
        // period notice 2 and the ovulation notice 1, with zeros to 20 bytes.
        byte[] head = {0x09, 6, 30, 0x07, (byte) 0xEA, 11, 20, 0, 0, 0, 0, 2, 1};
        System.arraycopy(head, 0, expected, 0, head.length);
        assertArrayEquals(expected, lastPacket(watch));
        assertTrue(activity.isFinishing());

        // the sync chain hands them on once
        RefreshNotifier.getInstance().reset();
        int sent = watch.written(WRITE).size();
        assertTrue(RefreshNotifier.getInstance().trySync());
        assertFalse(RefreshNotifier.getInstance().trySync());
        assertEquals(sent + 1, watch.written(WRITE).size());

        PeriodCalendarFragment calendarPage = new PeriodCalendarFragment();
        open(calendarPage);
        // With first day Nov 20 and a 30-day cycle, the next period starts on Dec 20.
        assertEquals("period", scheme(calendarPage.requireView().findViewById(R.id.calendarView), 2026, 12, 20));
    }

    /**
     * Presses the confirm button on every date dialog shown among the page's child fragments,
     * accepting its preset date, then idles so the choice is applied.
     */
    private static void confirmDate(Fragment page) {
        for (Fragment dialog : page.getChildFragmentManager().getFragments()) {
            if (dialog instanceof DialogFragment && dialog.getView() != null) {
                dialog.getView().findViewById(R.id.btn_number_chose_sure).performClick();
            }
        }
        idle();
    }

    /**
     * A negative position opens the page for a new record and picks the start and end dates.
     * Otherwise the page edits the record at that position, passed as the Women_Health_pos extra.
     * An icon id of 0 leaves that choice unchanged, and the page must close with exactly one
     * record titled today.
     */
    private static FreeFitNotification saveDay(int position, int feelIcon, int volumeIcon, int moodIcon) {
        WomenHealthAddRecordFragment page = new WomenHealthAddRecordFragment();
        FragmentActivity activity = openInChildLayout(page, new Intent().putExtra("Women_Health_pos", position));
        if (position < 0) {
            click(page, R.id.startDay);
            confirmDate(page);
            click(page, R.id.endDay);
            confirmDate(page);
        }
        String today = DateUtil.getInstance().getCurDate();
        CalendarView calendar = page.requireView().findViewById(R.id.calendarView);
        calendar.scrollToCalendar(DateUtil.getInstance().getYear(today), DateUtil.getInstance().getMonth(today),
                DateUtil.getInstance().getDay(today));
        idle();
        for (int icon : new int[]{feelIcon, volumeIcon, moodIcon}) {
            if (icon != 0) click(page, icon);
        }
        activity.findViewById(R.id.toolbarMore).performClick();
        idle();
        assertTrue(activity.isFinishing());
        List<FreeFitNotification> saved = DaoRegistry.instance.getHealth().loadAll();
        assertEquals(1, saved.size());
        assertEquals(today, saved.get(0).getTitle());
        return saved.get(0);
    }

    @Test
    public void dayIsAddedListedAndASecondSaveReplacesIt() {
        // The digit at the end of each icon id is the value stored: iv_tth2 gives feel 2, iv_xlh1
        // blood volume 1, and iv_xqh3 mood 3.
        FreeFitNotification record = saveDay(-1, R.id.iv_tth2, R.id.iv_xlh1, R.id.iv_xqh3);
        HealthStatusBean day = new Gson().fromJson(record.getSummary(), HealthStatusBean[].class)[0];
        assertEquals(2, day.getFeel());
        assertEquals(1, day.getBloodVolume());
        assertEquals(3, day.getMood());

        HealthRecordFragment list = new HealthRecordFragment();
        open(list);
        assertEquals(1, ((RecyclerView) list.requireView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Editing position 0 with only the mood icon changed keeps feel at 2 from the first save,
        // and saveDay's single-record check shows the edit replaced the record.
        record = saveDay(0, 0, 0, R.id.iv_xqh1);
        day = new Gson().fromJson(record.getSummary(), HealthStatusBean[].class)[0];
        assertEquals(2, day.getFeel());
        assertEquals(1, day.getMood());
    }
}
