/*
 * Checks the heart-rate, blood-pressure, SpO2, glucose, blood-fat and uric-acid record pages. Each
 * helper stores one reading as the sync code does, putting the date parts and the value into the
 * entity's reused fields, under today 08:00 and 09:00 and yesterday 10:00. Each test opens the
 * page and checks the day's summary texts and bars (newest first), then switches tab and checks
 * the week or month view. Yesterday's reading changes a week or month summary only when
 * yesterdayInWeek or yesterdayInMonth says it falls in that range.
 */
package app.bloodsugar;

import static org.junit.Assert.assertEquals;

import com.garsavik.sucash.R;

import org.junit.Test;

import app.dao.DaoRegistry;
import app.date.FormatUtils;
import app.entity.AlarmSetting;
import app.entity.FreeFitAlarmBean;
import app.entity.FreeFitAlarmSettings;
import app.entity.FreeFitHealthBean;
import app.entity.FreeFitSleepRecord;
import app.entity.FreeFitSleepSegment;

/** R2-R7: heart rate, blood pressure, SpO2, glucose, blood fat and uric acid records of two days. */
public class HealthRecordPagesTest extends RecordPageTestBase {

    /** Stored as DataSyncHelper.saveHeartBloodOxygenData / saveRealTimeMeasurement store a heart rate. */
    void heart(long t, int bpm) {
        FreeFitAlarmSettings s = new FreeFitAlarmSettings();
        // Date parts are kept in repeatCount (year), priority (month), volume (day) and vibrate
        // (hour).
        s.setId(t); s.setRepeatCount(year(t)); s.setPriority(month(t)); s.setVolume(day(t)); s.setVibrate(hour(t));
        s.setParentId(t); s.setRingtone(stamp(t)); s.setLabel(MAC);
        // The bpm is written to four fields, so whichever of them the page reads gives the
        // reading.
        s.setEndHour(bpm); s.setEndMinute(bpm); s.setStartHour(bpm); s.setRepeatDays(bpm);
        DaoRegistry.instance.getHeart().insertOrReplace(s);
    }

    @Test
    public void heartRate() {
        heart(today8, 70); heart(today9, 80); heart(yesterday10, 90);
        HeartRateRecordFragment f = open(new HeartRateRecordFragment());
        assertEquals("80", text(f, R.id.maxValue));
        assertEquals("70", text(f, R.id.minValue));
        // The average (70 + 80) / 2 = 75 is formatted by formatInt.
        assertEquals(FormatUtils.formatInt(75), text(f, R.id.averageValue));
        assertEquals(floats(80, 70), bars(f, 0));

        tab(f, 1);
        boolean y = yesterdayInWeek();
        assertEquals(y ? "90" : "80", text(f, R.id.maxValue));
        // With yesterday in the week the average is (70 + 80 + 90) / 3 = 80; otherwise it stays
        // 75.
        assertEquals(FormatUtils.formatInt(y ? 80 : 75), text(f, R.id.averageValue));
        assertEquals(7, bars(f, 0).size());
        // Today's week bar is the day's mean, 75.
        assertEquals(75f, bars(f, 0).get(weekIndex(today8)), 0f);
        if (y) assertEquals(90f, bars(f, 0).get(weekIndex(yesterday10)), 0f);
    }

    /** As DataSyncHelper.saveBloodPressure: startMinute systolic, endMinute diastolic. */
    void pressure(long t, int high, int low) {
        FreeFitAlarmBean b = new FreeFitAlarmBean();
        b.setId(t); b.setDurationMinutes(year(t)); b.setWeekday(month(t)); b.setRepeatCount(day(t)); b.setInterval(hour(t));
        // Systolic goes into startMinute and diastolic into endMinute.
        b.setTimeInMillis(t); b.setTag(stamp(t)); b.setName(MAC); b.setEndMinute(low); b.setStartMinute(high);
        DaoRegistry.instance.getBloodPressure().insertOrReplace(b);
    }

    @Test
    public void bloodPressure() {
        pressure(today8, 120, 80); pressure(today9, 130, 90); pressure(yesterday10, 140, 100);
        BloodPressureRecordFragment f = open(new BloodPressureRecordFragment());
        // maxValue shows the mean systolic (120 + 130) / 2 = 125, and minValue the mean diastolic
        // (80 + 90) / 2 = 85.
        assertEquals("125mmHg", text(f, R.id.maxValue));
        assertEquals("85mmHg", text(f, R.id.minValue));
        // Data set 0 holds the systolic readings and data set 1 the diastolic ones, newest first.
        assertEquals(floats(130, 120), bars(f, 0));
        assertEquals(floats(90, 80), bars(f, 1));

        tab(f, 2);
        boolean y = yesterdayInMonth();
        // With yesterday in the month the mean systolic is (120 + 130 + 140) / 3 = 130.
        assertEquals((y ? 130 : 125) + "mmHg", text(f, R.id.maxValue));
        // Today's month bar is at index day - 1 and holds the day's means 125 and 85.
        assertEquals(125f, bars(f, 0).get(day(today8) - 1), 0f);
        assertEquals(85f, bars(f, 1).get(day(today8) - 1), 0f);
    }

    /** As DataSyncHelper.saveBloodOxygen stores an SpO2 reading. */
    void oxygen(long t, int spo2) {
        FreeFitSleepSegment s = new FreeFitSleepSegment();
        s.setId(t); s.setAwakeCount(year(t)); s.setDeepMinutes(month(t)); s.setLightMinutes(day(t)); s.setSleepMinutes(hour(t));
        // The SpO2 value goes into quality.
        s.setTimeInMillis(t); s.setTimeStr(stamp(t)); s.setAddress(MAC); s.setQuality(spo2);
        DaoRegistry.instance.getBloodOxygen().insertOrReplace(s);
    }

    @Test
    public void bloodOxygen() {
        oxygen(today8, 96); oxygen(today9, 98); oxygen(yesterday10, 94);
        BloodOxygenRecordFragment f = open(new BloodOxygenRecordFragment());
        assertEquals("98", text(f, R.id.maxValue));
        assertEquals("96", text(f, R.id.minValue));
        // The average (96 + 98) / 2 = 97 is formatted by formatIntTwoDecimals.
        assertEquals(FormatUtils.formatIntTwoDecimals(97), text(f, R.id.averageValue));
        assertEquals(floats(98, 96), bars(f, 0));

        tab(f, 1);
        boolean y = yesterdayInWeek();
        // In the week view yesterday's 94 becomes the lowest only when yesterday falls in this
        // week.
        assertEquals(y ? "94" : "96", text(f, R.id.minValue));
        assertEquals(97f, bars(f, 0).get(weekIndex(today8)), 0f);
    }

    /** As DataSyncHelper.saveRealTimeMeasurement stores a glucose reading. */
    void sugar(long t, double mmol) {
        FreeFitSleepRecord r = new FreeFitSleepRecord();
        r.setId(t); r.setAwakeCount(year(t)); r.setLightMinutes(month(t)); r.setDeepMinutes(day(t)); r.setSleepMinutes(hour(t));
        // The glucose value goes into score as a double.
        r.setTimeInMillis(t); r.setTimeStr(stamp(t)); r.setAddress(MAC); r.setScore(mmol);
        DaoRegistry.instance.getBloodSugar().insertOrReplace(r);
    }

    @Test
    public void bloodSugar() {
        sugar(today8, 5.0); sugar(today9, 7.0); sugar(yesterday10, 9.0);
        BloodSugarRecordFragment f = open(new BloodSugarRecordFragment());
        assertEquals("7.0", text(f, R.id.maxValue));
        assertEquals("5.0", text(f, R.id.minValue));
        // The average (5.0 + 7.0) / 2 = 6.0 is formatted to two decimals.
        assertEquals(FormatUtils.formatTwoDecimals(6.0), text(f, R.id.averageValue));
        assertEquals(floats(7, 5), bars(f, 0));

        tab(f, 1);
        assertEquals(yesterdayInWeek() ? "9.0" : "7.0", text(f, R.id.maxValue));
        assertEquals(6f, bars(f, 0).get(weekIndex(today8)), 0f);
    }

    /** As DataSyncHelper.saveRealTimeMeasurement stores a blood-fat reading (calories..maxSpeed = the four lipid values). */
    void fat(long t, double chol, double tri, double hdl, double ldl) {
        FreeFitHealthBean b = new FreeFitHealthBean();
        b.setId(t); b.setSteps(year(t)); b.setSportType(month(t)); b.setHeartRate(day(t)); b.setPace(hour(t));
        b.setDurationMillis(t); b.setLabel(stamp(t)); b.setRemark(MAC);
        // The four lipid values map to calories, distance, averageSpeed and maxSpeed in that
        // order, and the page charts them as data sets 0 to 3.
        b.setCalories(chol); b.setDistance(tri); b.setAverageSpeed(hdl); b.setMaxSpeed(ldl);
        DaoRegistry.instance.getBloodFat().insertOrReplace(b);
    }

    @Test
    public void bloodFat() {
        fat(today8, 4.0, 1.0, 1.2, 2.0); fat(today9, 5.0, 2.0, 1.4, 3.0); fat(yesterday10, 6.0, 3.0, 1.6, 4.0);
        BloodFatRecordFragment f = open(new BloodFatRecordFragment());
        assertEquals(floats(5, 4), bars(f, 0));
        assertEquals(floats(2, 1), bars(f, 1));
        assertEquals(floats(1.4, 1.2), bars(f, 2));
        assertEquals(floats(3, 2), bars(f, 3));

        tab(f, 1);
        assertEquals(7, bars(f, 0).size());
        // Today's week bars are the day's means: total cholesterol (4 + 5) / 2 = 4.5, and set 3 (2
        // + 3) / 2 = 2.5.
        assertEquals(4.5f, bars(f, 0).get(weekIndex(today8)), 1e-6f);
        assertEquals(2.5f, bars(f, 3).get(weekIndex(today8)), 1e-6f);
    }

    /** As DataSyncHelper.saveRealTimeMeasurement stores a uric-acid reading (status = the value). */
    void uric(long t, int umol) {
        AlarmSetting s = new AlarmSetting();
        s.setId(t); s.setPriority(year(t)); s.setCode(month(t)); s.setDuration(day(t)); s.setLevel(hour(t));
        // The uric-acid value goes into status.
        s.setTimeInMillis(t); s.setLabel(stamp(t)); s.setNote(MAC); s.setStatus(umol);
        DaoRegistry.instance.getPulseLog().insertOrReplace(s);
    }

    @Test
    public void uricAcid() {
        uric(today8, 300); uric(today9, 400); uric(yesterday10, 500);
        UricAcidRecordFragment f = open(new UricAcidRecordFragment());
        assertEquals("400", text(f, R.id.maxValue));
        assertEquals("300", text(f, R.id.minValue));
        // The average (300 + 400) / 2 = 350 shows as a plain integer.
        assertEquals("350", text(f, R.id.averageValue));
        assertEquals(floats(400, 300), bars(f, 0));

        tab(f, 2);
        boolean y = yesterdayInMonth();
        assertEquals(y ? "500" : "400", text(f, R.id.maxValue));
        // Today's month bar is the day's mean, 350, at index day - 1.
        assertEquals(350f, bars(f, 0).get(day(today8) - 1), 0f);
    }
}
