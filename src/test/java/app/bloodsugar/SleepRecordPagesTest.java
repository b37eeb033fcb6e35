/*
 * Checks the today's-sleep page and the sleep-history page. sleep stores one segment per record,
 * giving its type and minutes. Each test places segments at chosen times relative to today or to
 * this week's days, opens the page, and checks the duration texts and the bars of the day, week
 * and month. The segment times show which night or day window each one is counted in.
 */
package app.bloodsugar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garsavik.sucash.R;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

import app.dao.DaoRegistry;
import app.date.DateUtil;
import app.entity.FreeFitSleepBean;

/** R10 today's sleep, R11 sleep history. */
public class SleepRecordPagesTest extends RecordPageTestBase {

    /** As DataSyncHelper.saveSleepDetails stores a sleep segment (type 1 deep, 2 light, 3 awake). */
    void sleep(long t, int type, int minutes) {
        FreeFitSleepBean b = new FreeFitSleepBean();
        // sleepTime holds the minutes and sleepType the kind of segment.
        b.setId(t); b.setTimeInMillis(t); b.setSleepTime(minutes); b.setSleepType(type);
        // Only year and month are stored; the day is taken from timeInMillis.
        b.setYear(year(t)); b.setMonth(month(t)); b.setTimeStr(stamp(t)); b.setAddress(MAC);
        DaoRegistry.instance.getSleep().insertOrReplace(b);
    }

    @Test
    public void todaySleep() {
        // Last night: 120 deep at 23:00 yesterday, 200 light at 02:00 and 30 awake at 06:00 today.
        sleep(at(-1, 23), 1, 120); sleep(at(0, 2), 2, 200); sleep(at(0, 6), 3, 30);
        sleep(at(-2, 23), 1, 90); // the night before: not today's sleep
        TodaySleepFragment f = open(new TodaySleepFragment());
        DateUtil d = DateUtil.getInstance();
        assertEquals(d.formatDuration(120), text(f, R.id.tvDeepSleep));
        assertEquals(d.formatDuration(200), text(f, R.id.tvLightSleep));
        assertEquals(d.formatDuration(30), text(f, R.id.tvWakeTime));
        // The total 120 + 200 + 30 = 350 shows in tvHighTemp.
        assertEquals(d.formatDuration(350), text(f, R.id.tvHighTemp));
        // The today page has one data set per type, deep, light and awake, each holding the day's
        // total.
        assertEquals(floats(120), bars(f, 0));
        assertEquals(floats(200), bars(f, 1));
        assertEquals(floats(30), bars(f, 2));

        // toolbarMore opens the sleep history page.
        f.requireView().findViewById(R.id.toolbarMore).performClick();
        Intent next = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals("sleep_record", next.getStringExtra("pageType"));
    }

    @Test
    public void sleepHistory() {
        // Two evenings of this week (Tuesday and Wednesday, 18:00): each belongs to its own day.
        Calendar c = Calendar.getInstance();
        // 18:00 today; getWeekDays below gives this week's days at this time.
        c.set(Calendar.HOUR_OF_DAY, 18); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        List<Long> week = DateUtil.getInstance().getWeekDays(c.getTimeInMillis());
        // Indexes 1 and 2 are Tuesday and Wednesday.
        long tue = week.get(1), wed = week.get(2);
        // Tuesday holds 100 deep and, 30 minutes later, 50 light; Wednesday holds 80 deep.
        sleep(tue, 1, 100); sleep(tue + 1800000L, 2, 50); sleep(wed, 1, 80);
        SleepRecordFragment f = open(new SleepRecordFragment());
        DateUtil d = DateUtil.getInstance();
        // The week's deep total is 100 + 80 = 180, and its light total is 50.
        assertEquals(d.formatDuration(180), text(f, R.id.tvDeepSleepTime));
        assertEquals(d.formatDuration(50), text(f, R.id.tvLightSleepTime));
        List<Float> w = bars(f, 0);
        assertEquals(7, w.size());
        // Each week bar sums a day's minutes: Tuesday 100 + 50 = 150, Wednesday 80.
        assertEquals(150f, w.get(1), 0f);
        assertEquals(80f, w.get(2), 0f);

        tab(f, 1);
        List<Long> days = d.getDaysOfMonth(c.getTimeInMillis());
        // The month tab has one bar per day of this month.
        assertEquals(days.size(), bars(f, 0).size());
        // The bar check is skipped when this week's Tuesday falls in another month, or on the
        // month's last day.
        if (month(tue) == month(c.getTimeInMillis()) && day(tue) < days.size())
            assertEquals(150f, bars(f, 0).get(day(tue) - 1), 0f);
    }

    @Test
    public void sleepOnTheWeeksLastDayIsCounted() {
        // Sunday 22:00 of this week belongs to Sunday's window (Sunday 17:00 to Monday 17:00).
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 22); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        // Index 6 is the week's last day, at 22:00.
        sleep(DateUtil.getInstance().getWeekDays(c.getTimeInMillis()).get(6), 1, 90);
        SleepRecordFragment f = open(new SleepRecordFragment());
        // The bar for the last day holds the 90 deep minutes.
        assertEquals(90f, bars(f, 0).get(6), 0f);
    }
}
