/*
 * Stateless calendar arithmetic for date screens: start of day, duration text, leap years, month
 * lengths, week number and the weekday of a month's first day. All of it uses java.util.Calendar
 * in the default time zone and locale.
 */
package app.util2;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {

    /**
     * 86,400,000 fits in an int, so computing it in int arithmetic before widening to long does
     * not overflow.
     */
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * 根据时间戳，获得当日开始的时间戳[毫秒]
     */
    public static long startOfDay(long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 根据秒数，格式化为“时：分：秒”格式
     */
    public static String formatDuration(long durationInSecond) {
        // For example, 3725 seconds leaves 5 seconds, then 62 minutes leaves 2 minutes and 1 hour,
        // giving "01:02:05". Hours are not capped at 24.
        long second = durationInSecond % 60;
        durationInSecond = durationInSecond / 60;

        long minute = durationInSecond % 60;
        durationInSecond = durationInSecond / 60;
        return String.format("%02d:%02d:%02d", durationInSecond, minute, second);
    }

    /**
     * 根据年份，判断是否闰年
     */
    public static boolean isLeapYear(int year) {
        // A year is leap when divisible by 4 but not 100, or when divisible by 400. So a year
        // divisible by 100 but not 400 is not leap.
        return ((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0);
    }

    /**
     * 根据年份和月份，获取当月的天数
     */
    public static int getMonthDays(int year, int month) {
        return daysOfMonth(isLeapYear(year), month);
    }

    public static int daysOfMonth(boolean leapYear, int month) {

        int result = 0;
        // The month is 1-based here, and anything outside 1 to 12 returns 0.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                result = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                result = 30;
                break;
            case 2:
                result = leapYear ? 29 : 28;
        }
        return result;
    }

    /**
     * 获取当前第几周
     */
    public static int getCurrentWeekOfYear() {
        Calendar calendar = Calendar.getInstance();
        Date now = new Date();
        calendar.setTime(now);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }


    /**
     * 获取指定月份的第一天是周几（星期）
     *
     * @param year  目标年
     * @param month 目标年下的月
     */
    public static int getFirstWeekdayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, hence month - 1. DAY_OF_WEEK runs from Sunday=1 to
        // Saturday=7, so subtracting 1 gives Monday=1 and Sunday=0.
        calendar.set(year, month - 1, 1);
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return day == 0 ? 7 : day; //如果是周日就返回7，便于统一处理
    }

    /**
     * 创建“yyyy-MM-dd HH:mm:ss”格式的 SimpleDateFormat
     */
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat createDateTimeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }


}
