/*
 * Converts between epoch milliseconds, formatted strings and calendar fields, almost always in the
 * device's default time zone. It uses java.util.Calendar and SimpleDateFormat, with Joda-Time for
 * ISO day-of-week numbers, age in years and the list builders. Callers usually go through the
 * shared instance from getInstance. Each call builds its own Calendar or formatter, and the static
 * pattern and duration fields are never reassigned in this class. Range and list methods reuse
 * getStartTimeStampOfDay to floor to midnight, formatTime4 to render "MM/dd", and
 * getDayStartTime/getDayEndTime to close day boundaries.
 */
package com.ixmelia.library.fun.utils;

import android.content.Context;

import com.ixmelia.library.jielilibrary.util.LogUtils;

import java.sql.Timestamp;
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

public class DateUtil {
    private static String Tag = "DateUtil";

    /**
     * Shared instance handed out by getInstance; it stays null until the first call creates it.
     */
    private static DateUtil utils = null;

    /**
     * The literal groups left to right: 365*1000*60*60 = 1,314,000,000 still fits an int, and the
     * trailing 24L promotes the product to long, giving 31,536,000,000 ms.
     */
    private static final long TIME = 365 * 1000 * 60 * 60 * 24L;

    /**
     * Calendar.getInstance starts at the current instant, so this returns the same boxed value
     * System.currentTimeMillis would.
     */
    public Long getCurrentTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis();
    }

    /**
     * Lazily creates the cached instance on first use; every later call returns that same object.
     */
    public static DateUtil getInstance() {
        if (utils == null) {
            utils = new DateUtil();
        }
        return utils;
    }

    /**
     * These field getters read the instant in the default time zone, so the same millis can yield
     * a different year, day or hour on a device set to another zone.
     */
    public int getYear(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR);
    }

    public int getMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar.MONTH counts from 0 for January, so one is added to return 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        return month;
    }

    public int getDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getHour(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.MINUTE);
    }

    public int getSecond(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.SECOND);
    }

    /**
     * Parses a "yyyy-MM-dd" birth date at local midnight and counts whole years to today with
     * Joda's Years.yearsBetween on LocalDates. A birthday not yet reached this year is not
     * counted: a date one day short of 30 full years yields 29.
     */
    public Integer getAgeByBirthDate(String bir) {
        java.util.Date d;
        long timest = 0L;
        // Null input returns 0 before any parsing is tried.
        if (bir == null)
            return 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            d = sdf.parse(bir);
            timest = d.getTime();
            Long lb = System.currentTimeMillis(),// 当前时间
                    lbir = timest;// 出生时间
            // A birth date later than now is treated as age 0 rather than a negative number.
            if (lbir > lb) {
                return 0;
            }
            // Only timestamps after the epoch instant reach the year count. Others fall through to
            // the final return of 0, as do unparsable strings caught below.
            if (lbir > 0) {
                return Years.yearsBetween(new LocalDate(lbir), new LocalDate(lb)).getYears();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Despite its name, this returns the parsed epoch millis of local midnight on the given
     * "yyyy-MM-dd" day, not an age. A string that fails to parse yields 0.
     */
    public long getAgeByBirthDateTimeMillis(String bir) {
        java.util.Date d;
        long timest = 0L;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(YEAR_MONTH_DAY);
            d = sdf.parse(bir);
            timest = d.getTime();
            return timest;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Floors an instant to local midnight by subtracting the hours, minutes, seconds and millis
     * elapsed since it. For 14:30:15.250 that is 52,200,000 + 1,800,000 + 15,000 + 250 =
     * 54,015,250 ms removed. The largest term, 23 * 3,600,000, still fits the int arithmetic used
     * here.
     */
    public long getStartTimeStampOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return date.getTime() - calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60
                * 1000 - calendar.get(Calendar.MINUTE) * 60 * 1000
                - calendar.get(Calendar.SECOND) * 1000
                - calendar.get(Calendar.MILLISECOND);
    }

    public String getHourAndMinutes(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        String str;
        // Each ternary pads single digits with a leading zero. Two-digit values pass through as
        // ints and become text through the concatenation, so 9:05 gives "09:05".
        str = (hour < 10 ? "0" + hour : hour) + ":"
                + (minutes < 10 ? "0" + minutes : minutes);
        return str;
    }

    public String getHourMinutesAndSecond(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        String str;
        str = (hour < 10 ? "0" + hour : hour) + ":"
                + (minutes < 10 ? "0" + minutes : minutes) + ":"
                + (second < 10 ? "0" + second : second);
        return str;
    }

    /**
     * Treats the argument as a duration in seconds, not a timestamp, and renders it as HH:mm:ss.
     * Hours are not wrapped at 24: 90,061 s is 25 h, and its remainder of 61 s gives 1 min 1 s, so
     * the result is "25:01:01".
     */
    public String getTimeStr(long ss) {
        if (ss == 0)
            return "00:00:00";
        // The remainder after whole hours feeds the minute and second fields, while hours come
        // from the full value.
        long temp = ss % 3600;
        long second = temp % 60;
        long minitue = temp / 60;
        long hourl = ss / 3600;
        String mm = String.valueOf(minitue);
        if (minitue < 10)
            mm = "0" + mm;
        String hh = String.valueOf(hourl);
        if (hourl < 10)
            hh = "0" + hh;
        String ss1 = String.valueOf(second);
        if (second < 10)
            ss1 = "0" + ss1;
        return hh + ":" + mm + ":" + ss1;
    }


    /**
     * 秒换算时分秒
     */
    public String getTimeStr(int ss) {
        // Same arithmetic as the long overload: 3,725 s gives 1 h, and its remainder of 125 s
        // splits into 2 min 5 s, so the result is "01:02:05".
        if (ss == 0)
            return "00:00:00";
        int temp = ss % 3600;
        long second = temp % 60;
        long minitue = temp / 60;
        long hourl = ss / 3600;
        String mm = String.valueOf(minitue);
        if (minitue < 10)
            mm = "0" + mm;
        String hh = String.valueOf(hourl);
        if (hourl < 10)
            hh = "0" + hh;
        String ss1 = String.valueOf(second);
        if (second < 10)
            ss1 = "0" + ss1;
        return hh + ":" + mm + ":" + ss1;
    }

    /**
     * Zero-padded month and day joined by a dot, for example "03.07".
     */
    public String getMonthAndDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return (month < 10 ? "0" + month : month) + "."
                + (day < 10 ? "0" + day : day);
    }

    /**
     * 获取月份和日期，格式 MM/dd
     */
    public String getMonthAndDay1(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return (month < 10 ? "0" + month : month) + "/"
                + (day < 10 ? "0" + day : day);
    }

    /**
     * Formats with the default locale and zone as "MM-dd HH:mm"; only the time argument affects
     * the result.
     */
    public String getDayHourMinutes(Context context, long time) {
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
        return formatter.format(date);
    }


    public String getADate(Context context) {
        Date date = new Date();
        // MONTH_DAY is declared further down. Being static, it is set when the class loads, before
        // any instance method can run.
        SimpleDateFormat formatter = new SimpleDateFormat(MONTH_DAY);
        return formatter.format(date);

    }


    /**
     * Durations in ms: a minute is 60,000, an hour 3,600,000 and a day 86,400,000.
     */
    private static long MILLISECOND_OF_MINUTE = 1000 * 60;
    private static long MILLISECOND_OF_HOUR = MILLISECOND_OF_MINUTE * 60;
    private static long MILLISECOND_OF_DAY = MILLISECOND_OF_HOUR * 24;

    /**
     * Adds the gap to the next whole minute. At an exact boundary the gap is a full minute, so the
     * input itself is never returned.
     */
    public long getNextMinuteTimeStamp(long p_millis) {
        return p_millis + getNextMinuteTimeStampDiff(p_millis);
    }

    public long getNextHourTimeStamp(long p_millis) {
        return p_millis + getNextHourTimeStampDiff(p_millis);
    }

    /**
     * Subtracts the elapsed seconds and millis from one minute. At 42.300 s past the minute the
     * gap is 60,000 - 42,000 - 300 = 17,700 ms.
     */
    public long getNextMinuteTimeStampDiff(long p_millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(p_millis);
        long milliseconds_of_second = calendar.get(Calendar.SECOND) * 1000;
        long milliseconds_of_millis = calendar.get(Calendar.MILLISECOND);
        return MILLISECOND_OF_MINUTE - milliseconds_of_second - milliseconds_of_millis;
    }

    /**
     * Same idea for hours: at 15:30.500 past the hour the gap is 3,600,000 - 900,000 - 30,000 -
     * 500 = 2,669,500 ms.
     */
    public long getNextHourTimeStampDiff(long p_millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(p_millis);
        long milliseconds_of_minute = calendar.get(Calendar.MINUTE) * 60 * 1000;
        long milliseconds_of_second = calendar.get(Calendar.SECOND) * 1000;
        long milliseconds_of_millis = calendar.get(Calendar.MILLISECOND);
        return MILLISECOND_OF_HOUR - milliseconds_of_minute - milliseconds_of_second - milliseconds_of_millis;
    }

    /**
     * get the Minutes contained in the difference between two timestamps
     */
    public int getContainedMinutes(long p_milliseconds) {
        // Truncates to whole minutes, so 119,999 ms gives 1. Zero and negative spans give 0.
        if (p_milliseconds > 0) {
            return (int) (p_milliseconds / MILLISECOND_OF_MINUTE);
        } else {
            return 0;
        }
    }

    public String getDateFromLong(long time) {
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat(MONTH_DAY);
        return formatter.format(date);
    }

    public String getDateAndTimeFromLong(long time) {
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat(YEAR_MONTH_DAY_HOUR_MINUTE);
        return formatter.format(date);
    }

    /**
     * Calendar numbering: Sunday is 1 through Saturday 7. This differs from the Joda overload just
     * below.
     */
    public int getDayOfWeekFromLong(long time, Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Joda uses ISO numbering, Monday 1 through Sunday 7, so the same instant can differ from the
     * Context overload's result. A Sunday gives 7 here but 1 there.
     */
    public int getDayOfWeekFromLong(long time) {
        return new DateTime(time).getDayOfWeek();
    }

    public int getDayOfMonthFromLong(long time) {
        return new DateTime(time).getDayOfMonth();
    }

    public int getMonthOfYearFromLong(long time) {
        return new DateTime(time).getMonthOfYear();
    }

    public String getNextHourFromLong(Long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Hour 23 wraps to 0. The hour is not zero-padded, so 9 gives "10:00" and 23 gives "0:00".
        return (hour == 23 ? 0 : hour + 1) + ":00";
    }

    public int getHourFromLong(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinuteFromLong(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.MINUTE);
    }

    public int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.YEAR);
    }

    public int getCurrentYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Whole hours in a duration of seconds, truncated: 7,384 s gives 2.
     */
    public int getHourFromSec(long second) {
        return (int) (second / 3600);
    }

    public int getMinuteFromSec(long second) {
        // Minutes left after removing whole hours: 7,384 - 7,200 = 184 s, which truncates to 3.
        return (int) ((second - getHourFromSec(second) * 3600) / 60);
    }

    /**
     * Parses a compact "yyyyMMddHHmm" string in the default zone.
     */
    public long getMilliSecondFromTime(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
        // Preset to now so that a ParseException returns the current time, unlike toTimeInMillis,
        // which falls back to 0.
        long milliseconds = System.currentTimeMillis();
        try {
            milliseconds = formatter.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Same as getMilliSecondFromTime but with seconds, using the "yyyyMMddHHmmss" pattern; it also
     * falls back to now on a parse failure.
     */
    public long getMilliSecondFromTime2(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        long milliseconds = System.currentTimeMillis();
        try {
            milliseconds = formatter.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * One day in ms, the same value as MILLISECOND_OF_DAY.
     */
    private long dayTime = 86400000;

    public List<String> getDayTimeData(Context context) {
        List<String> dateStrs = new ArrayList<>();
        // The deprecated Date constructor counts years from 1900 and months from 0, so this is
        // local midnight on January 1 of year 1900 + 116.
        long startTime = new Date(116, 0, 1).getTime();
        long endTime = getStartTimeStampOfDay(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat("M.d");
        // Whole days from that start to today's midnight, found by integer division by dayTime.
        int dayCount = (int) ((endTime - startTime) / dayTime);
        // The fixed label goes first and takes the current day's slot, since the loop below starts
        // one day back.
        dateStrs.add("\u4eca\u5929");
        for (int i = 0; i < dayCount; i++) {
            // Entries run newest first, from yesterday back to the start date, formatted "M.d"
            // without zero padding. The list holds dayCount + 1 strings.
            dateStrs.add(sdf.format(new Date(endTime - dayTime * (i + 1))));
        }
        return dateStrs;
    }

    /**
     * 730 "MM/dd" strings, today first and then each earlier day. No year is included, so the same
     * text can appear for two different years.
     */
    public List<String> getDayTimeData() {
        List<String> dateStrs = new ArrayList<>();
        LocalDate now = LocalDate.now();
        for (int i = 0; i < 730; i++) {
            dateStrs.add(now.minusDays(i).toDateTimeAtStartOfDay().toString(MONTH_DAY2));
        }
        return dateStrs;
    }

    public List<String> getWeekTimeData() {
        List dateStrs = new ArrayList<>();
        LocalDate now = LocalDate.now();
        for (int i = 0; i < 50; i++) {
            // Joda's ISO week runs Monday to Sunday, so the minimum day of week is that week's
            // Monday and the maximum its Sunday.
            DateTime firstDay = now.minusWeeks(i).dayOfWeek().withMinimumValue().toDateTimeAtStartOfDay();
            DateTime lastDay = now.minusWeeks(i).dayOfWeek().withMaximumValue().toDateTimeAtStartOfDay();
            // Each entry reads "MM/dd-MM/dd". Index 0 is the current week, followed by 49 earlier
            // weeks.
            dateStrs.add(firstDay.toString(MONTH_DAY2) + "-" + lastDay.toString(MONTH_DAY2));
        }
        return dateStrs;
    }

    public List<String> getMonthTimeData() {
        List<String> dateStrs = new ArrayList<>();
        LocalDate now = LocalDate.now();
        for (int i = 0; i < 24; i++) {
            // Current month first, then 23 earlier months, as "yyyy/MM".
            dateStrs.add(now.minusMonths(i).dayOfMonth().withMinimumValue().toDateTimeAtStartOfDay().toString("yyyy/MM"));
        }
        return dateStrs;
    }

    public List<String> getMonthTimeData(Context context) {
        Calendar calendar = Calendar.getInstance();
        ArrayList<String> list = new ArrayList<>();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;

        // Walks years down to the literal lower bound, inclusive. The current year contributes
        // only months up to now, and earlier years all 12. In month 3 the list begins "Y.3",
        // "Y.2", "Y.1", then the previous year's "12".
        for (int y = year; y >= 2016; y--) {
            if (y == year) {
                for (int m = month; m >= 1; m--) {
                    // Month numbers are not zero-padded here, unlike the "yyyy/MM" overload.
                    list.add(y + "." + (m));
                }
            } else {
                for (int m = 12; m >= 1; m--) {
                    list.add(y + "." + (m));
                }
            }
        }
        return list;
    }


    public int getLongForMonth(Context context, long time) {
        // Formats only the day as "dd" and parses it back, so "05" becomes 5.
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        Date date = new Date(time);
        return Integer.valueOf(sdf.format(date));
    }

    /**
     * 获取指定时间所在月份的天数
     */
    public int getDayCountForMonth(long time) {
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.setTime(new Date(time));
        // Actual length of the month holding the instant, from 28 to 31, including leap-year
        // February.
        int actualMaximum = aCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Logged through LogUtils.e on every call.
        LogUtils.e(Tag, "getDayCountForMonth: " + actualMaximum + "\u5929");
        return actualMaximum;
    }

    /**
     * 获取当前月份天数
     */
    public int getCurrentMonthDayCount() {
        Calendar aCalendar = Calendar.getInstance();
        // Moving to the 1st and then rolling the date back one wraps to the last day of the same
        // month without changing the month. That day's number is the count, for example 29 in a
        // leap-year February.
        aCalendar.set(Calendar.DATE, 1);
        aCalendar.roll(Calendar.DATE, -1);
        return aCalendar.get(Calendar.DATE);
    }

    public String getDetailTimeFromLong(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time);
        return format.format(date);
    }

    public String formatTime1(long millis) {
        // DateFormat.format accepts a Number as epoch millis, so the long is boxed and formatted
        // directly. All seven variants fix the locale and differ only in pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(YEAR_MONTH_DAY_HOUR_MINUTE_SECOND, Locale.CHINA);
        return sdf.format(millis);
    }

    public String formatTime2(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat(MONTH_DAY, Locale.CHINA);
        return sdf.format(millis);
    }

    public String formatTime3(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat(YEAR_MONTH_DAY, Locale.CHINA);
        return sdf.format(millis);
    }

    public String formatTime4(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat(MONTH_DAY2, Locale.CHINA);
        return sdf.format(millis);
    }

    public String formatTime5(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat(HOUR_MINUTE_SECOND, Locale.CHINA);
        return sdf.format(millis);
    }

    public String formatTime6(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat(HOUR_MINUTE, Locale.CHINA);
        return sdf.format(millis);
    }

    public String formatTime7(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat(YEAR_MONTH_DAY_HOUR_MINUTE, Locale.CHINA);
        return sdf.format(millis);
    }

    private static String YEAR_MONTH_DAY_HOUR_MINUTE_SECOND = "yyyy-MM-dd HH:mm:ss";
    private static String YEAR_MONTH_DAY = "yyyy-MM-dd";
    private static String YEAR_MONTH_DAY_HOUR_MINUTE = "yyyy-MM-dd HH:mm";
    private static String MONTH_DAY = "MM-dd";
    private static String MONTH_DAY2 = "MM/dd";
    private static String HOUR_MINUTE_SECOND = "HH:mm:ss";
    private static String HOUR_MINUTE = "HH:mm";

    /**
     * The string must match toTimeInMillis's "yyyy/MM/dd HH:mm". On a parse failure that method
     * yields 0, so this returns the local hour at the epoch instant instead of failing.
     */
    public int getHour(String hour) {
        Calendar calendar = Calendar.getInstance();
        long milliseconds = toTimeInMillis(hour);
        calendar.setTime(new Date(milliseconds));
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Same parsing rule as getHour(String), then ISO numbering with Monday as 1.
     */
    public int getDayOfWeek(String y_m_d) {
        long milliseconds = toTimeInMillis(y_m_d);
        return new DateTime(milliseconds).getDayOfWeek();
    }

    public int getDayOfWeek(long milliseconds) {
        return new DateTime(milliseconds).getDayOfWeek();
    }

    public int getDayOfMonth(String y_m_d) {
        long milliseconds = toTimeInMillis(y_m_d);
        return new DateTime(milliseconds).getDayOfMonth();
    }

    public int getDayOfMonth(long milliseconds) {
        return new DateTime(milliseconds).getDayOfMonth();
    }

    /**
     * Parses "yyyy/MM/dd HH:mm" in the default locale and zone. It returns 0 on failure, which the
     * String overloads above then read as the epoch instant.
     */
    public long toTimeInMillis(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        try {
            return sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取给定时间戳当前的零点时间戳
     */
    public long getZeroClockTimestamp(long currentTime) {
        // Shifts to local wall-clock time by the zone's raw offset, which is standard time without
        // daylight saving. It then floors to whole days with integer division and shifts back.
        // With an offset of 28,800,000 and input 100,000,000: the sum is 128,800,000, which floors
        // to 86,400,000, and subtracting the offset gives 57,600,000, local midnight.
        TimeZone timeZone = TimeZone.getDefault();
        long thisTime = currentTime;
        long dateOne = (thisTime + timeZone.getRawOffset()) / (1000 * 60 * 60 * 24);//TimeZone.getDefault()-时区
        long oneTime = dateOne * (1000 * 60 * 60 * 24);
        long fristTime = oneTime - timeZone.getRawOffset();
        return fristTime;
    }

    public String getCurrentTimeZone() {
        TimeZone tz = TimeZone.getDefault();

        // Short display name for standard time, even when daylight saving is in effect.
        String currentTimeZone = tz.getDisplayName(false, TimeZone.SHORT);
        return currentTimeZone;

    }

    public String getDayOfWeekRangeFromLong(long time) {
        // Floors first, so both returned ends are local midnights.
        long startTimeOfDay = getStartTimeStampOfDay(new Date(time));
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // With Monday as the first day, setting DAY_OF_WEEK to Sunday moves forward to the end of
        // the same week rather than back. For a Wednesday, Monday is two days earlier and Sunday
        // four days later.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTimeInMillis(startTimeOfDay);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        long startTimeInMillis = calendar.getTimeInMillis();
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        long endTimeInMillis = calendar.getTimeInMillis();

        return formatTime4(startTimeInMillis) + " - " + formatTime4(endTimeInMillis);
    }

    /**
     * Seven timestamps, Monday to Sunday, for the Monday-first week holding the instant. Unlike
     * the range method above, the input's time of day is kept rather than floored.
     */
    public List<Long> getDayOfWeekTimeInMillisFromLong(long time) {
        List<Long> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        list.add(calendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        list.add(calendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        list.add(calendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        list.add(calendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        list.add(calendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        list.add(calendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        list.add(calendar.getTimeInMillis());
        return list;
    }

    /**
     * Local midnight of each day in the instant's month, 28 to 31 entries in order. The day of
     * month is set on each pass so every entry keeps the floored time.
     */
    public List<Long> getDayOfMonthTimeInMillisFromLong(long time) {
        Calendar calendar = Calendar.getInstance();
        List<Long> list = new ArrayList<>();
        long startTimeInMillis = getStartTimeStampOfDay(new Date(time));
        calendar.setTimeInMillis(startTimeInMillis);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LogUtils.e(Tag, "actualMaximum: " + actualMaximum);
        for (int i = 1; i <= actualMaximum; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            list.add(calendar.getTimeInMillis());
        }
        return list;
    }

    /**
     * One midnight per day of the instant's year: 365 entries, or 366 in a leap year.
     */
    public List<Long> getDayOfYearTimeInMillisFromLong(long time) {
        Calendar calendar = Calendar.getInstance();
        List<Long> list = new ArrayList<>();
        long startTimeInMillis = getStartTimeStampOfDay(new Date(time));
        calendar.setTimeInMillis(startTimeInMillis);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
        for (int i = 1; i <= actualMaximum; i++) {
            calendar.set(Calendar.DAY_OF_YEAR, i);
            list.add(calendar.getTimeInMillis());
        }
        return list;
    }

    /**
     * First to last day of the instant's month, for example "04/01 - 04/30".
     */
    public String getDayOfMonthRangeFromLong(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        long startTimeInMillis = calendar.getTimeInMillis();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        long endTimeInMillis = calendar.getTimeInMillis();
        return formatTime4(startTimeInMillis) + " - " + formatTime4(endTimeInMillis);
    }

    /**
     * The range ends at the given instant itself, not at year end: "01/01 - " followed by that
     * day.
     */
    public String getDayOfYearRangeFromLong(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        long startTimeInMillis = calendar.getTimeInMillis();
        return formatTime4(startTimeInMillis) + " - " + formatTime4(time);
    }

    public long getYesterdayTimeInMillis(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // add carries across month and year boundaries, so the 1st gives the last day of the
        // previous month at the same time of day.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTimeInMillis();
    }

    public Date getBeginDayOfWeek() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar numbers Sunday as 1. Bumping it to 8 makes 2 - 8 = -6, which reaches the Monday
        // before it instead of the next day. A Wednesday, 4, moves back 2.
        int dayofweek = cal.get(Calendar.DAY_OF_WEEK);
        if (dayofweek == 1) {
            dayofweek += 7;
        }
        cal.add(Calendar.DATE, 2 - dayofweek);
        return getDayStartTime(cal.getTime());
    }

    /**
     * The Monday from getBeginDayOfWeek plus six days, closed at 23:59:59.999 of that Sunday.
     */
    public Date getEndDayOfWeek() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getBeginDayOfWeek());
        cal.add(Calendar.DAY_OF_WEEK, 6);
        Date weekEndSta = cal.getTime();
        return getDayEndTime(weekEndSta);
    }

    /**
     * A null date falls back to today, since the fresh Calendar already holds the current instant.
     */
    public Timestamp getDayStartTime(Date d) {
        Calendar calendar = Calendar.getInstance();
        if (null != d) {
            calendar.setTime(d);
        }
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // The six-field set leaves milliseconds untouched, so they are cleared separately to reach
        // an exact midnight.
        calendar.set(Calendar.MILLISECOND, 0);
        return new Timestamp(calendar.getTimeInMillis());
    }

    public Timestamp getDayEndTime(Date d) {
        Calendar calendar = Calendar.getInstance();
        if (null != d) {
            calendar.setTime(d);
        }
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new Timestamp(calendar.getTimeInMillis());
    }


    /**
     * Sets the time of day before moving to the 1st, giving 00:00:00.000 on the first day of the
     * current month.
     */
    public Long getMonthStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }


    public Long getMonthEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        // The day is moved to getActualMaximum, so the result falls on the 28th to 31st at
        // 23:59:59.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTimeInMillis();

    }

    /**
     * Both year bounds use the current year in the default zone and delegate to getYearFirst and
     * getYearLast.
     */
    public Long getYearStartTime() {
        return getYearFirst(Calendar.getInstance().get(Calendar.YEAR)).getTime();
    }

    public Long getYearEndTime() {
        return getYearLast(Calendar.getInstance().get(Calendar.YEAR)).getTime();
    }

    public Date getYearFirst(int year) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, so setting only the year leaves local January 1 at
        // 00:00:00.000.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        return calendar.getTime();
    }

    public Date getYearLast(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        // clear() leaves January 1 at 00:00. Rolling the day of year back one wraps to December 31
        // of the same year, closed at 23:59:59.999 by getDayEndTime.
        calendar.roll(Calendar.DAY_OF_YEAR, -1);
        return getDayEndTime(calendar.getTime());
    }

    //获取昨天晚上21:00的时间戳
    public Long getSleepStartTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 21, 0, 0);
        // On the 1st this sets the date to 0. The lenient Calendar resolves that to the last day
        // of the previous month at 21:00.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    //获取今天上午10:00的时间戳
    public Long getSleepEndTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 10, 0, 0);
        // Cleared so the result is exactly 10:00:00.000 rather than carrying the clock's current
        // millisecond.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    //获取 past 天前的时间戳
    public Long getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Keeps the current time of day. A result below 1 is carried into the previous year by the
        // lenient Calendar, so day 3 minus 5 lands near the end of last year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        return calendar.getTimeInMillis();
    }

    /**
     * Splits total minutes into whole hours and the remainder: 135 gives "2h 15m".
     */
    public String formatMinute(int mTotalMinute) {
        int h = mTotalMinute / 60;
        int m = mTotalMinute % 60;
        return String.format("%dh %dm", h, m);
    }
}
