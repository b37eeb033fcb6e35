/*
 * Stores step, weight and body-temperature records for today and yesterday in the same shape the
 * app's sync and profile code stores them, opens each record page, and checks its summary texts
 * and chart bars before and after switching to another period tab. The shared setup, dates and
 * lookups come from RecordPageTestBase. Whether yesterday's record counts in the week or month
 * view depends on today's date, so those checks branch on yesterdayInWeek and yesterdayInMonth.
 */
package app.bloodsugar;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;
import com.garsavik.sucash.unit.BaseUnitConverter;

import org.junit.Test;

import java.util.Calendar;

import app.dao.DaoRegistry;
import app.date.DateUtil;
import app.date.FormatUtils;
import app.entity.ActivitySummary;
import app.entity.PersonalInfo;
import app.entity.StepsRecord;

/** R1 steps, R8 weight, R9 temperature: records of two days, the page, one tab switch. */
public class BodyRecordPagesTest extends RecordPageTestBase {

    /** As DataSyncHelper.saveStepData: typeCode 1 is the day total (time holds the date), others are hours; the full year. */
    void steps(long t, int typeCode, int steps) {
        // The id is t plus typeCode, so a day total and an hourly record at the same time do not
        // replace each other.
        StepsRecord s = new StepsRecord();
        s.setId(t + typeCode); s.setTimeInMillis(t); s.setTypeCode(typeCode);
        s.setTime(typeCode == 1 ? DateUtil.getInstance().formatDate(t) : DateUtil.getInstance().formatDateTime(t));
        // A day total is filed under hour 23, while an hourly record keeps its own hour.
        s.setYear(year(t)); s.setMonth(month(t)); s.setDay(day(t)); s.setHour(typeCode == 1 ? 23 : hour(t));
        // Calories and distance are derived from steps, for example 1000 steps give calorie 50 and
        // distance 7000000.
        s.setSteps(steps); s.setCalorie(steps / 20); s.setDistance(steps * 7000); s.setAddress(MAC);
        DaoRegistry.instance.getSteps().insertOrReplace(s);
    }

    @Test
    public void steps() {
        // Today has hourly records of 1000 at 8:00 and 2000 at 9:00 and a day total of 3000;
        // yesterday has a total of 5000.
        steps(today8, 2, 1000); steps(today9, 2, 2000); steps(at(0, 0), 1, 3000); steps(at(-1, 0), 1, 5000);
        Calendar lastYear = Calendar.getInstance();
        lastYear.setTimeInMillis(at(0, 10));
        lastYear.add(Calendar.YEAR, -1);
        // The same day and hour a year earlier must not show in today's hour 10 bar, which is
        // checked to be 0 below.
        steps(lastYear.getTimeInMillis(), 2, 4000); // this date's 10 o'clock, a year ago
        StepsRecordFragment f = open(new StepsRecordFragment());
        // The page total shows the day total record, 3000, and not the sum of the hourly records.
        assertEquals("3000", text(f, R.id.tv_total_steps));
        // The number of hourly bars is kept to check it again after the view is made anew.
        int hourBars = bars(f, 0).size();
        assertEquals(1000f, bars(f, 0).get(8), 0f);
        assertEquals(2000f, bars(f, 0).get(9), 0f);
        assertEquals(0f, bars(f, 0).get(10), 0f);

        tab(f, 1);
        // The week tab has one bar per weekday, and today's bar is the day total.
        assertEquals(7, bars(f, 0).size());
        assertEquals(3000f, bars(f, 0).get(weekIndex(today8)), 0f);
        if (yesterdayInWeek()) assertEquals(5000f, bars(f, 0).get(weekIndex(at(-1, 0))), 0f);

        tab(f, 3);
        boolean sameMonth = month(at(-1, 0)) == month(today8);
        // The year tab is indexed by month, 1 to 12 giving bars 0 to 11; when yesterday is in the
        // same month, its bar is 3000 + 5000 = 8000.
        assertEquals(sameMonth ? 8000f : 3000f, bars(f, 0).get(month(today8) - 1), 0f);

        // The page's view made again keeps its hour bars (no second day's worth appended).
        tab(f, 0);
        // Detaching and attaching destroys the fragment's view and makes it again, which reruns
        // the code that fills the chart.
        f.getParentFragmentManager().beginTransaction().detach(f).commitNow();
        f.getParentFragmentManager().beginTransaction().attach(f).commitNow();
        idle();
        assertEquals(hourBars, bars(f, 0).size());
    }

    /** As UserInfoFragment stores a weight record. */
    void weight(long t, float kg) {
        PersonalInfo p = new PersonalInfo();
        // Date parts go into fields the weight pages read back: targetSteps holds the year, age
        // the month, height the day, targetCalorie the hour, and nickname the date.
        p.setBirthTimeMillis(t); p.setTargetSteps(year(t)); p.setAge(month(t)); p.setHeight(day(t)); p.setTargetCalorie(hour(t));
        p.setNickname(DateUtil.getInstance().formatDate(t)); p.setWeight(kg);
        // Weight records go into the table reached through getSpo2Log.
        DaoRegistry.instance.getSpo2Log().insertOrReplace(p);
    }

    @Test
    public void weight() {
        // Unit type 0 gives kilograms, as the row text checked below ends in unit_kg.
        BaseUnitConverter.setType(0);
        weight(today8, 70.5f); weight(today9, 71.2f); weight(yesterday10, 73f);
        WeightRecordFragment f = open(new WeightRecordFragment());
        // The day shows the highest 71.2 and the lowest 70.5; the average is formatted (70.5 +
        // 71.2) / 2 = 70.85.
        assertEquals("71.2", text(f, R.id.tvHighHeartRate));
        assertEquals("70.5", text(f, R.id.tvLowHearRate));
        assertEquals(FormatUtils.formatFloatTwoDecimals((70.5f + 71.2f) / 2), text(f, R.id.tvAvgHeartRate));
        // Day bars come newest first: 9:00 (71.2), then 8:00 (70.5).
        assertEquals(floats(71.2, 70.5), bars(f, 0));
        RecyclerView rows = f.requireView().findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        // The list needs a layout before getChildAt(0) returns a row.
        rows.layout(0, 0, 1080, 1920);
        assertEquals("71.2" + f.getString(R.string.unit_kg), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());

        tab(f, 1);
        // In the week tab yesterday's 73.0 becomes the highest only when it falls in this week.
        assertEquals(yesterdayInWeek() ? "73.0" : "71.2", text(f, R.id.tvHighHeartRate));
        // Today's week bar is the day's average, 70.85.
        assertEquals((70.5f + 71.2f) / 2, bars(f, 0).get(weekIndex(today8)), 1e-4f);
    }

    /** As DataSyncHelper.saveBodyTemperature stores a body temperature (pace = the temperature). */
    void temp(long t, float celsius) {
        ActivitySummary a = new ActivitySummary();
        // Date parts are kept in heartRate (year), steps (month), calorie (day) and altitude
        // (hour); the temperature itself goes into pace.
        a.setId(t); a.setStartTime(t); a.setHeartRate(year(t)); a.setSteps(month(t)); a.setCalorie(day(t)); a.setAltitude(hour(t));
        a.setName(stamp(t)); a.setDescription(MAC); a.setPace(celsius);
        DaoRegistry.instance.getTemp().insert(a);
    }

    @Test
    public void temperature() {
        temp(today8, 36.5f); temp(today9, 37.5f); temp(yesterday10, 38.5f);
        TempRecordFragment f = open(new TempRecordFragment());
        // Temperatures show with one decimal and a ℃ suffix.
        assertEquals("37.5℃", text(f, R.id.tvHighHeartRate));
        assertEquals("36.5℃", text(f, R.id.tvLowHearRate));
        assertEquals(floats(37.5, 36.5), bars(f, 0));

        tab(f, 2);
        assertEquals(yesterdayInMonth() ? "38.5℃" : "37.5℃", text(f, R.id.tvHighHeartRate));
        // The month bar for today, at index day - 1, is the mean (36.5 + 37.5) / 2 = 37.
        assertEquals(37f, bars(f, 0).get(day(today8) - 1), 0f);
    }

    @Test
    public void zeroTemperatureIsLeftOutOfTheMonth() {
        temp(today8, 36.5f); temp(today9, 37.5f); temp(at(0, 7), 0f); // a failed measurement stores 0
        TempRecordFragment f = open(new TempRecordFragment());
        tab(f, 2);
        // A 0 reading is skipped: the lowest stays 36.5, and today's bar stays 37 instead of (36.5
        // + 37.5 + 0) / 3.
        assertEquals("36.5℃", text(f, R.id.tvLowHearRate));
        assertEquals(37f, bars(f, 0).get(day(today8) - 1), 0f);
    }
}
