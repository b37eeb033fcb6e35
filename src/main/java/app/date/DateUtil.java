/*
 * Date and time helpers reached through one lazily created shared instance. They compute the
 * boundaries of days, hours, minutes, weeks, months and years as epoch milliseconds or Timestamps,
 * pull calendar fields out of a millisecond value, and convert between millisecond values and
 * fixed-pattern strings. Each call builds its own Calendar, SimpleDateFormat or Joda value, so the
 * only shared state is the static constants, the pattern strings and the instance field, and
 * calendar fields are read in the device's default time zone. Several helpers chain together: week
 * and year ends go through endOfDay, the week start goes through startOfDayTimestamp, range labels
 * go through formatMonthDaySlash, and the string-based field getters go through parseSlashMinute.
 */
package app.date;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.Years;
import org.joda.time.base.AbstractDateTime;

public class DateUtil {


    public static String TAG = "DateUtil";
    /**
     * A fixed 365-day year of 31,536,000,000 ms. The first products stay in int (365*24*60*60 =
     * 31,536,000), and only the final 1000L promotes the result to long before it could overflow.
     */
    public static final long yearMillis = 365 * 24 * 60 * 60 * 1000L;

    public static long minuteMillis = 1000 * 60;
    /**
     * Derived once at class initialisation from minuteMillis (60,000), giving 3,600,000 here and
     * 86,400,000 for dayMillis.
     */
    public static long hourMillis = minuteMillis * 60;
    public static long dayMillis = hourMillis * 24;
    /**
     * Stays null until getInstance first runs, then holds the object every later call returns.
     */
    public static DateUtil instance;
    /**
     * Patterns shared by the format and parse helpers. They are numeric, so the locale passed
     * alongside them does not change the output digits.
     */
    public static String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    public static String minuteFormat = "yyyy-MM-dd HH:mm";
    public static String dateFormat = "yyyy-MM-dd";
    public static String monthDayFormat = "MM-dd";
    public static String monthDaySlashFormat = "MM/dd";
    public static String timeFormat = "HH:mm:ss";
    public static String hourMinuteFormat = "HH:mm";
    public static String monthDayMinuteFormat = "MM/dd HH:mm";
    /**
     * The same length as dayMillis but held per instance. getDayLabels steps backwards by this
     * fixed 24-hour amount.
     */
    public long dayLengthMillis = 86400000L;

    /**
     * The first call creates the object and every later call returns that same one.
     */
    public static DateUtil getInstance() {
        if (instance == null) {
            instance = new DateUtil();
        }
        return instance;
    }

    /**
     * Walks back to local midnight by subtracting the local hour, minute, second and millisecond
     * fields from the instant. For example, 14:30:15.250 subtracts 50,400,000 + 1,800,000 + 15,000
     * + 250 = 52,215,250 ms. Each product stays within int range because the hour is at most 23.
     */
    public long getDayStartMillis(Date ntpTime) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(ntpTime);
        long ms = ntpTime.getTime()
                - calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000
                - calendar.get(Calendar.MINUTE) * 60 * 1000
                - calendar.get(Calendar.SECOND) * 1000
                - calendar.get(Calendar.MILLISECOND);

        return ms;
    }

    public long getDayStart(long millis) {
        // Shifts the instant by the zone's raw (standard-time) offset, then strips the part of a
        // day left over. In UTC+8, 02:00 local is 18:00 UTC the day before: (millis + 8h) % 24h =
        // 2h, so the result is millis - 2h, which is local midnight.
        return millis - ((millis + TimeZone.getDefault().getRawOffset())) % dayMillis;
    }

    /**
     * Returns the start of the next hour rather than its last millisecond. 10:20:30.000 leaves
     * 2,370,000 ms and gives 11:00:00.000, and an input exactly on the hour moves a full hour
     * ahead.
     */
    public long getHourEnd(long millis) {
        return millis + getRemainingMillisInHour(millis);
    }

    /**
     * Likewise returns the start of the next minute. 10:20:30.500 adds 29,500 ms.
     */
    public long getMinuteEnd(long millis) {
        return millis + getRemainingMillisInMinute(millis);
    }


    /**
     * Works from the local minute, second and millisecond fields, so the result is always between
     * 1 and 3,600,000 ms.
     */
    public long getRemainingMillisInHour(long millis) {

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        long minutes = cal.get(Calendar.MINUTE) * 60 * 1000;
        long seconds = cal.get(Calendar.SECOND) * 1000;
        long millisecond = cal.get(Calendar.MILLISECOND);

        return hourMillis - minutes - seconds - millisecond;
    }


    public long getRemainingMillisInMinute(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        long seconds = cal.get(Calendar.SECOND) * 1000;
        long millisecond = cal.get(Calendar.MILLISECOND);
        // Always between 1 and 60,000 ms, for example 60,000 - 45,000 - 200 = 14,800 at second
        // 45.200.
        return minuteMillis - seconds - millisecond;
    }

    // Whole hours in a duration given in seconds.
    public int toHours(long seconds) {
        // Integer division truncates, so 7,199 seconds gives 1.
        return (int) (seconds / 3600L);
    }

    public int toMinutes(long millis) {
        // Zero and negative durations give 0. Positive ones truncate, so 150,000 ms gives 2.
        if (millis > 0) {
            return (int) (millis / minuteMillis);
        } else return 0;
    }

    // Minutes left over after whole hours, for a duration given in seconds.
    public int getMinutesRemainder(long seconds) {
        // For 3,725 s, toHours gives 1, and (3,725 - 3,600) / 60 gives 2, with the 5 leftover
        // seconds dropped.
        return (int) ((seconds - toHours(seconds) * 3600) / 60L);
    }

    public int getDayOfMonthString(Context context, long millis) {
        // Formats only the two-digit local day of month and parses it back to an int, so "07"
        // becomes 7.
        return Integer.valueOf(new SimpleDateFormat("dd").format(new Date(millis)));
    }


    /**
     * Splits minutes with truncating division and remainder, so 135 gives "2h 15m". Negative input
     * keeps the sign on both parts: -75 gives "-1h -15m".
     */
    public String formatDuration(int minutes) {
        int hours = minutes / 60;
        int minutes2 = minutes % 60;
        return String.format("%dh %dm", hours, minutes2);
    }

    public int getYear(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal.get(Calendar.YEAR);
    }

    public int getSecond(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal.get(Calendar.SECOND);
    }

    public int getMinute(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal.get(Calendar.MINUTE);
    }


    public int getMinuteOfHour(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal.get(Calendar.MINUTE);
    }

    public int getMonth(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        // Calendar.MONTH counts from 0, so the +1 makes January 1 and December 12.
        return (cal.get(Calendar.MONTH) + 1);
    }

    public int getHour(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        // Returns the 24-hour value 0–23. getHourOfDay below returns the same.
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    public int getHourOfDay(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    public int getCurrentYear() {
        final Calendar c = Calendar.getInstance();
        long time = System.currentTimeMillis();
        c.setTimeInMillis(time);
        return c.get(Calendar.YEAR);
    }

    public String getTimeZoneName() {
        TimeZone tz = TimeZone.getDefault();

        // The false argument asks for the standard-time name even while daylight saving is in
        // effect.
        return tz.getDisplayName(false, TimeZone.SHORT);
    }

    public Date getYearEnd(int year) {
        Calendar cal = Calendar.getInstance();
        // clear() resets every field, so setting only YEAR leaves January 1 00:00:00.000 local
        // before the roll.
        cal.clear();
        cal.set(Calendar.YEAR, year);
        // From the cleared January 1, rolling DAY_OF_YEAR back wraps within the same year to
        // December 31. The result is stretched to 23:59:59.999 local time of that day.
        cal.roll(Calendar.DAY_OF_YEAR, -1);
        return endOfDay(cal.getTime());
    }

    /**
     * Adds six days to Monday 00:00, then stretches that Sunday to 23:59:59.999 local.
     */
    public Date getWeekEnd() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getWeekStart());
        cal.add(Calendar.DAY_OF_WEEK, 6);
        return endOfDay(cal.getTime());
    }

    /**
     * Calendar numbers Sunday as 1 and Monday as 2, so adding 2 - day lands on this week's Monday.
     * Wednesday (4) moves -2. Sunday is first raised to 8, so it moves -6 back to the preceding
     * Monday instead of forward.
     */
    public Date getWeekStart() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int day = cal.get(Calendar.DAY_OF_WEEK);
        if (day == 1) {
            day += 7;
        }
        cal.add(Calendar.DAY_OF_MONTH, 2 - day);
        // The returned java.sql.Timestamp is a Date set to that Monday's local midnight.
        return this.startOfDayTimestamp(cal.getTime());
    }

    /**
     * Returns January 1 00:00:00.000 local of the given year, because clear() resets every other
     * field.
     */
    public Date getYearStart(int year) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(Calendar.YEAR, year);
        return cal.getTime();
    }

    public int getYearOfMillis(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.get(Calendar.YEAR);
    }

    public String formatDateTimeSeconds(long ntpTime) {
        // Uses the default locale and zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(ntpTime);
        return sdf.format(date);
    }

    public String formatDateTime12h(long date) {
        // "hh" is the 12-hour clock, so the AM/PM marker tells morning and evening times apart.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
        return sdf.format(new Date(date));
    }

    /**
     * Works on the current month: move to day 1, then roll DATE back by one. A roll wraps within
     * the month instead of changing it, so the result is the last day, for example 29 in February
     * 2024.
     */
    public int getDaysInMonth() {
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.set(Calendar.DATE, 1);
        aCalendar.roll(Calendar.DATE, -1);
        return aCalendar.get(Calendar.DATE);
    }

    /**
     * Keeps the current time of day and only moves the date. Calendar is lenient by default, so a
     * DAY_OF_YEAR of 0 or below carries into the previous year: on day 3, going back 5 days lands
     * in late December.
     */
    public Long getDaysAgoStart(int daysBetween) {

        Calendar cl = Calendar.getInstance();

        int day = cl.get(Calendar.DAY_OF_YEAR);

        cl.set(Calendar.DAY_OF_YEAR, day - daysBetween);

        return cl.getTimeInMillis();
    }

    /**
     * Reads "yyyy-MM-dd" as local midnight. A ParseException yields 0.
     */
    public long parseDate(String date) {
        try {
            return new SimpleDateFormat(dateFormat).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Reads patterns such as "202403151230" as 12:30 local on that date. Unlike parseDate, a
     * ParseException returns the current time instead of 0.
     */
    public long parseCompactMinute(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm");
        long millis = System.currentTimeMillis();
        try {
            millis = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * The same as parseCompactMinute with seconds added. A ParseException also returns the current
     * time.
     */
    public long parseCompactSecond(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        long millis = System.currentTimeMillis();
        try {
            millis = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public String formatMonthDayMinuteContext(Context context, long ntpTime) {
        Date date = new Date(ntpTime);
        // Uses the default locale and zone. The Context argument plays no part in the result.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(date);
    }

    public String formatMonthDayLocal(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat(monthDayFormat);
        return sdf.format(new Date(date));
    }

    /**
     * Pads each field by hand. Each conditional mixes String and int, so it evaluates to an Object
     * that string concatenation converts, and 9:05:07 becomes "09:05:07".
     */
    public String formatTimeOfDay(long ntpTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(ntpTime));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        return (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute) + ":"
                + (second < 10 ? "0" + second : second);
    }

    public int getDayCountForMonth(long timeMillis) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(new Date(timeMillis));
        // getActualMaximum gives the real length of that month, from 28 to 31.
        int actualMaximum = ca.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Passes the count to Logger.logInfo under TAG before returning it.
        Logger.logInfo(TAG, "getDayCountForMonth: " + actualMaximum + "天");
        return actualMaximum;
    }

    // "今天" followed by one label per earlier day back to 2016-01-01.
    public List<String> getDayLabels(Context context) {
        List<String> labels = new ArrayList<>();
        // The deprecated Date constructor counts years from 1900 and months from 0, and reads the
        // value as local midnight.
        long yearStart = new Date(116, 0, 1).getTime();
        long todayStart = getDayStartMillis(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat("M.d");
        // The number of whole days between that date and today's local midnight. The list ends up
        // with dayCount + 1 entries, since the first entry stands for today.
        int dayCount = (int) ((todayStart - yearStart) / dayLengthMillis);
        labels.add("今天");
        for (int i = 0; i < dayCount; i++) {
            // (i + 1) * dayLengthMillis is long arithmetic, so it cannot overflow. The "M.d"
            // pattern leaves out padding, giving labels such as "3.7".
            labels.add(dateFormat.format(new Date(todayStart - (i + 1) * dayLengthMillis)));
        }
        return labels;
    }

    public String getCurrentMonthDay(Context context) {
        Date date = new Date();
        // Formats the current local date as "MM-dd" in the default locale.
        SimpleDateFormat mdformat = new SimpleDateFormat(monthDayFormat);
        return mdformat.format(date);
    }

    public String formatMonthDay(long millis) {
        // Locale.CHINA only affects locale-sensitive symbols, and this pattern is purely numeric.
        // The long is accepted through DateFormat.format(Object), which takes a Number as epoch
        // milliseconds.
        Locale locale = Locale.CHINA;
        return new SimpleDateFormat(monthDayFormat, locale).format(millis);
    }

    public String formatMonthDaySlash(long millis) {
        Locale locale = Locale.CHINA;
        return new SimpleDateFormat(monthDaySlashFormat, locale).format(millis);
    }

    public String formatHourMinute(long millis) {
        Locale locale = Locale.CHINA;
        return new SimpleDateFormat(hourMinuteFormat, locale).format(millis);
    }

    public String formatMonthDayMinute(long millis) {
        Locale locale = Locale.CHINA;
        return new SimpleDateFormat(monthDayMinuteFormat, locale).format(millis);
    }

    public String formatTime(long millis) {
        Locale locale = Locale.CHINA;
        return new SimpleDateFormat(timeFormat, locale).format(millis);
    }

    public String formatDate(long millis) {
        Locale locale = Locale.CHINA;
        // Each of these formatters uses the default time zone, because only the locale is fixed.
        return new SimpleDateFormat(dateFormat, locale).format(millis);
    }

    public String formatDateMinute(long millis) {
        Locale locale = Locale.CHINA;
        return new SimpleDateFormat(minuteFormat, locale).format(millis);
    }

    public String formatDateTime(long millis) {
        Locale locale = Locale.CHINA;
        return new SimpleDateFormat(dateTimeFormat, locale).format(millis);
    }

    public long getPreviousDay(long millis) {
        Calendar cl = Calendar.getInstance();
        cl.setTimeInMillis(millis);
        // Steps back one calendar day and keeps the local wall-clock time of day.
        cl.add(Calendar.DATE, -1);
        return cl.getTimeInMillis();
    }



    /**
     * Turns a second count into "HH:mm:ss". 3,725 gives temp 125, minute 2 and second 5, then
     * hours 1, so the result is "01:02:05". Hours are not capped at 24, so 90,000 gives
     * "25:00:00".
     */
    public String formatSecondsAsClock(int seconds) {
        // Gives the same text the general path would produce for zero.
        if (seconds == 0) {
            return "00:00:00";
        }
        int temp = seconds % 3600;
        long second = temp % 60;
        long minute = temp / 60;
        String minuteString = String.valueOf(minute);
        if (minute < 10) {
            minuteString = "0" + minuteString;
        }
        long hours = seconds / 3600;
        String hourString = String.valueOf(hours);
        if (hours < 10) {
            hourString = "0" + hourString;
        }
        String secondString = String.valueOf(second);
        if (second < 10) {
            secondString = "0" + secondString;
        }
        return hourString + ":" + minuteString + ":" + secondString;
    }

    /**
     * The same formatting as formatSecondsAsClock, but it takes a long. This lets durations beyond
     * int range keep growing the hour part, for example 360,000 gives "100:00:00".
     */
    public String formatSecondsLong(long seconds) {
        if (seconds == 0) {
            return "00:00:00";
        }
        long temp = seconds % 3600;
        long second = temp % 60;
        long minute = temp / 60;
        String minuteString = String.valueOf(minute);
        if (minute < 10) {
            minuteString = "0" + minuteString;
        }
        long hours = seconds / 3600;
        String hourString = String.valueOf(hours);
        if (hours < 10) {
            hourString = "0" + hourString;
        }
        String secondString = String.valueOf(second);
        if (second < 10) {
            secondString = "0" + secondString;
        }
        return hourString + ":" + minuteString + ":" + secondString;
    }

    public java.sql.Timestamp startOfDayTimestamp(java.util.Date date) {
        Calendar calStart = Calendar.getInstance();
        // A null date falls back to the current instant, giving today's midnight.
        if (date != null) {
            calStart.setTime(date);
        }
        // The six-argument set overwrites the time fields. The MILLISECOND field still has to be
        // zeroed separately on the next line.
        calStart.set(calStart.get(Calendar.YEAR), calStart.get(Calendar.MONTH), calStart.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calStart.set(Calendar.MILLISECOND, 0);
        return new java.sql.Timestamp(calStart.getTimeInMillis());
    }

    public java.sql.Timestamp endOfDay(java.util.Date date) {
        Calendar calStart = Calendar.getInstance();
        // As with startOfDayTimestamp, null means today. The result is that day's 23:59:59.999
        // local.
        if (date != null) {
            calStart.setTime(date);
        }
        calStart.set(calStart.get(Calendar.YEAR), calStart.get(Calendar.MONTH), calStart.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        calStart.set(Calendar.MILLISECOND, 999);
        return new java.sql.Timestamp(calStart.getTimeInMillis());
    }

    /**
     * Today at 23:59:59 local. MILLISECOND is not reset, so it carries the millisecond read from
     * the clock.
     */
    public Long getTodayEnd(){
        Calendar calStart = Calendar.getInstance();
        calStart.set(calStart.get(Calendar.YEAR), calStart.get(Calendar.MONTH), calStart.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        calStart.set(Calendar.DATE,calStart.get(Calendar.DATE));
        return calStart.getTimeInMillis();
    }

    /**
     * Today at 10:00:00.000 local.
     */
    public Long getTenAmTime(){
        Calendar calStart = Calendar.getInstance();
        calStart.set(calStart.get(Calendar.YEAR), calStart.get(Calendar.MONTH), calStart.get(Calendar.DAY_OF_MONTH), 10, 0, 0);
        calStart.set(Calendar.MILLISECOND, 0);
        return calStart.getTimeInMillis();
    }

    /**
     * Builds 21:00:00.000 local on the day before today.
     */
    public Long getYesterdayEvening() {
        Calendar calStart = Calendar.getInstance();
        calStart.set(calStart.get(Calendar.YEAR), calStart.get(Calendar.MONTH), calStart.get(Calendar.DAY_OF_MONTH), 21, 0, 0);
        // On the first of a month this sets day 0. The lenient Calendar turns that into the last
        // day of the previous month.
        calStart.set(Calendar.DAY_OF_MONTH, calStart.get(Calendar.DAY_OF_MONTH) - 1);
        calStart.set(Calendar.MILLISECOND, 0);
        return calStart.getTimeInMillis();
    }

    public String formatNow() {
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        return formatDateTime(currentTimeMillis);
    }

    /**
     * Returns seven timestamps ordered Monday to Sunday for the Monday-first week containing
     * millis. Each one keeps the input's time of day. A Sunday input maps to the Monday six days
     * earlier, because Sunday is the last day of such a week.
     */
    public List<Long> getWeekDays(long millis) {
        List<Long> timestamps = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.DAY_OF_WEEK,Calendar.MONDAY);
        timestamps.add(calendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_WEEK,Calendar.TUESDAY);
        timestamps.add(calendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_WEEK,Calendar.WEDNESDAY);
        timestamps.add(calendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_WEEK,Calendar.THURSDAY);
        timestamps.add(calendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_WEEK,Calendar.FRIDAY);
        timestamps.add(calendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_WEEK,Calendar.SATURDAY);
        timestamps.add(calendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_WEEK,Calendar.SUNDAY);
        timestamps.add(calendar.getTimeInMillis());
        return timestamps;
    }

    public String formatWeekRange(long millis) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // Normalised to local midnight, so both ends fall on day starts and the text reads like
        // "03/11 - 03/17".
        calendar.setTimeInMillis(getDayStartMillis(new Date(millis)));
        calendar.set(Calendar.DAY_OF_WEEK,Calendar.MONDAY);
        long startDate = calendar.getTimeInMillis();
        calendar.set(Calendar.DAY_OF_WEEK,Calendar.SUNDAY);
        long endDate = calendar.getTimeInMillis();
        return formatMonthDaySlash(startDate) + " - " + formatMonthDaySlash(endDate);
    }

    public String formatYearToDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Moves to January 1 of the same year and keeps the time of day, giving "01/01 - "
        // followed by the input's date.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        long startDate = calendar.getTimeInMillis();
        return formatMonthDaySlash(startDate) + " - " + formatMonthDaySlash(millis);
    }

    public int getDayOfMonth2(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * Calendar numbering runs from Sunday = 1 to Saturday = 7. The Joda getters below use Monday =
     * 1 to Sunday = 7 instead.
     */
    public int getDayOfWeekField(long millis, Context context) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * parseSlashMinute returns 0 on bad input, so this then reports the local hour at the epoch
     * instant, for example 8 in UTC+8.
     */
    public int getHourFromString(String time) {
        Calendar cal = Calendar.getInstance();
        Date date = new Date(parseSlashMinute(time));
        cal.setTime(date);
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Reads "yyyy/MM/dd HH:mm" and returns the ISO day of week, where Monday is 1 and Sunday is 7.
     */
    public int getDayOfWeekOfString(String time) {
        long millis = parseSlashMinute(time);
        return new DateTime(millis).getDayOfWeek();
    }

    public int getDayOfWeekOfMillis(long millis) {
        return new DateTime(millis).getDayOfWeek();
    }

    /**
     * Reads "yyyy/MM/dd HH:mm" and returns the day of month in the default zone.
     */
    public int dayOfMonthOfString(String time) {
        long millis = parseSlashMinute(time);
        return new DateTime(millis).getDayOfMonth();
    }

    public int dayOfMonthOfMillis(long millis) {
        return new DateTime(millis).getDayOfMonth();
    }

    /**
     * Pads hour and minute by hand, so 7:03 becomes "07:03".
     */
    public String formatHourMinutePadded(long millis) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(millis);
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute);
    }

    /**
     * Gives zero-padded month and day joined by a dot, for example "03.07".
     */
    public String formatMonthDayDot(long currentTimeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        return (month < 10 ? "0" + month : month) + "." + (day < 10 ? "0" + day : day);
    }

    /**
     * Gives zero-padded month and day joined by a slash, for example "03/07".
     */
    public String formatMonthDaySlashPadded(long currentTimeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        return (month < 10 ? "0" + month : month) + "/" + (day < 10 ? "0" + day : day);
    }

    // Label of the following full hour, e.g. "14:00"; 23 wraps to "0:00".
    public String getNextHourLabel(Long millis) {
        // millis must not be null, because unboxing it for setTimeInMillis throws. The hour is not
        // padded, so 8:45 gives "9:00".
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour == 23) {
            hour = 0;
        } else {
            hour++;
        }
        return hour + ":00";
    }

    /**
     * Returns the Joda ISO day of week, from Monday = 1 to Sunday = 7.
     */
    public int getDayOfWeek2(long currentTimeMillis) {
        return new DateTime(currentTimeMillis).getDayOfWeek();
    }

    public int getDayOfMonthOfMillis(long currentTimeMillis) {
        return new DateTime(currentTimeMillis).getDayOfMonth();
    }

    public int getMonthOfYear2(long currentTimeMillis) {
        return new DateTime(currentTimeMillis).getMonthOfYear();
    }

    /**
     * Returns local midnight for each day of the month containing millis, in order. The hour
     * fields stay zero from getDayStartMillis, so setting DAY_OF_MONTH keeps midnight, and the
     * list holds 28 to 31 entries.
     */
    public List<Long> getDaysOfMonth(long millis) {
        Calendar aCalendar = Calendar.getInstance();
        List<Long> daysOfMonth = new ArrayList<>();
        aCalendar.setTimeInMillis(getDayStartMillis(new Date(millis)));
        // The day is moved to 1 first, so getActualMaximum reads the length of the month the input
        // falls in.
        aCalendar.set(Calendar.DAY_OF_MONTH, 1);
        //Returns the maximum value
        int actualMaximum = aCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Logger.logInfo(TAG, "actualMaximum: " + actualMaximum);
        for (int i = 1; i <= actualMaximum; i++) {
            aCalendar.set(Calendar.DAY_OF_MONTH, i);
            daysOfMonth.add(aCalendar.getTimeInMillis());
        }
        return daysOfMonth;
    }

    /**
     * Returns local midnight for every day of the year containing millis, giving 365 or 366
     * entries in order.
     */
    public List<Long> getDaysOfYear(long millis) {
        Calendar aCalendar = Calendar.getInstance();
        List<Long> daysOfYear = new ArrayList<>();
        aCalendar.setTimeInMillis(getDayStartMillis(new Date(millis)));
        aCalendar.set(Calendar.DAY_OF_YEAR, 1);
        //Returns the maximum value
        int actualMaximum = aCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
        for (int i = 1; i <= actualMaximum; i++) {
            aCalendar.set(Calendar.DAY_OF_YEAR, i);
            daysOfYear.add(aCalendar.getTimeInMillis());
        }
        return daysOfYear;
    }

    /**
     * Returns the first and last day of the input's month. February 2024 gives "02/01 - 02/29".
     */
    public String formatMonthRange(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        long startDate = calendar.getTimeInMillis();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        long endDate = calendar.getTimeInMillis();
        return formatMonthDaySlash(startDate) + " - " + formatMonthDaySlash(endDate);
    }

    /**
     * Reads strings such as "2024/03/15 09:30" in the default locale and zone. A ParseException
     * returns 0.
     */
    public long parseSlashMinute(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        Date dateFormat = null;
        try {
            dateFormat = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return dateFormat.getTime();
    }

    /**
     * Returns 24 labels, newest first, starting with the current month as "yyyy/MM". Each month is
     * reduced to its first day, so the day clamping done by minusMonths cannot affect the label.
     */
    public List<String> getRecentMonths() {
        List<String> recentMonth = new ArrayList<>();
        LocalDate dateTime = LocalDate.now();
        for (int i = 0; i < 24; i++) {
            AbstractDateTime yearAfter = dateTime.minusMonths(i).dayOfMonth().withMinimumValue().toDateTimeAtStartOfDay();
            String yearText = yearAfter.toString("yyyy/MM");
            recentMonth.add(yearText);
        }
        return recentMonth;
    }

    /**
     * Returns 50 labels, newest first, each running from Monday to Sunday of an ISO week as
     * "MM/dd-MM/dd". The first label is the current week.
     */
    public List<String> getRecentWeeks() {
        List<String> recentWeek = new ArrayList<>();
        LocalDate dateTime = LocalDate.now();
        for (int i = 0; i < 50; i++) {
            AbstractDateTime yearBeforeStart = dateTime.minusWeeks(i).dayOfWeek().withMinimumValue().toDateTimeAtStartOfDay();
            AbstractDateTime yearBeforeEnd = dateTime.minusWeeks(i).dayOfWeek().withMaximumValue().toDateTimeAtStartOfDay();
            String sATEND = yearBeforeStart.toString("MM/dd");
            String SUDNAY = yearBeforeEnd.toString("MM/dd");
            recentWeek.add(sATEND + "-" + SUDNAY);
        }
        return recentWeek;
    }

    /**
     * Returns 730 "MM/dd" labels, starting with today and going back one day at a time. The labels
     * carry no year, so the same text repeats a year apart.
     */
    public List<String> getRecentDays() {
        List<String> recentWeek = new ArrayList<>();
        LocalDate dateTime = LocalDate.now();
        for (int i = 0; i < 730; i++) {
            AbstractDateTime yearBeforeStart = dateTime.minusDays(i).toDateTimeAtStartOfDay();
            String yearrText = yearBeforeStart.toString("MM/dd");
            recentWeek.add(yearrText);
        }
        return recentWeek;
    }

    /**
     * Lists "year.month" labels without padding, such as "2024.3". They run from the current month
     * back to 2016.1, descending. For March 2018 that gives 2 * 12 + 3 = 27 entries, and a clock
     * set before 2016 gives an empty list.
     */
    public List<String> getYearMonthList(Context context) {

        Calendar calendar = Calendar.getInstance();
        ArrayList<String>  list = new ArrayList<>();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        for (int i = currentYear; i >= 2016; i--) {
            if (i == currentYear) {
                for (int j = currentMonth; j >= 1; j--) {
                    list.add(i + "." + j);
                }
            } else {
                for (int k = 12; k >= 1; k--) {
                    list.add(i + "." + k);
                }
            }
        }
        return list;
    }

    /**
     * Start of the current year.
     *
     * @return
     */
    public Long getCurrentYearStart() {
        return getYearStart(Calendar.getInstance().get(Calendar.YEAR)).getTime();
    }

    /**
     * End of the current year.
     *
     * @return
     */
    public Long getCurrentYearEnd() {
        return getYearEnd(Calendar.getInstance().get(Calendar.YEAR)).getTime();
    }

    /**
     * Returns whole years of age for a "yyyy-MM-dd" birth date. A null input, a ParseException, a
     * future date and any date whose local-midnight millis are not above zero all return 0. For
     * example, "2000-06-15" checked on 2024-06-14 gives 23.
     */
    public int getAge(String birthDateString) {
        long birthDate = 0;
        if (birthDateString == null) {
            return 0;
        }
        try {
            SimpleDateFormat mformatter = new SimpleDateFormat("yyyy-MM-dd");
            birthDate = mformatter.parse(birthDateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long now = System.currentTimeMillis();
        if (birthDate > now) {
            return 0;
        }
        if (birthDate > 0) {
            // Counts whole calendar years between the two local dates, leap days included.
            return Years.yearsBetween(new LocalDate(birthDate), new LocalDate(now)).getYears();
        }
        return 0;
    }

    public Long currentMillis() {
        Calendar currentTime = Calendar.getInstance();
        return currentTime.getTimeInMillis();
    }

    /**
     * Builds 00:00:00.000 local on the first day of the current month.
     */
    public Long getMonthStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MILLISECOND,0);
        return calendar.getTimeInMillis();
    }

}
