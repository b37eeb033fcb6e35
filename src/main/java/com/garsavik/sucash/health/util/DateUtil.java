/*
 * Calendar arithmetic and formatting for the health screens, working mostly on yyyy-MM-dd strings.
 * Day shifting goes through beforeDate and afterDate: each parses a string to epoch milliseconds
 * with the shared static formatter, moves it by calendar days and formats it back zero-padded. The
 * list builders reuse instance lists that are cleared on every call, so a returned list changes on
 * the next call to a builder sharing it.
 */
package com.garsavik.sucash.health.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class DateUtil {
	static DateUtil util;

	/**
	 * Creates the instance on first call and returns that same one afterwards.
	 */
	public static DateUtil getInstance() {
		if (util == null)
			util = new DateUtil();
		return util;
	}

	String format = "yyyy-MM-dd";
	static SimpleDateFormat sdf = new SimpleDateFormat(
			"yyyy-MM-dd");

	Pattern p = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})");
	/**
	 * 获取当前年份
	 */
	public int getCurrentYear() {
		Calendar calendar = Calendar.getInstance();
		return calendar.get(Calendar.YEAR);
	}

	/**
	 * 获取当前月份
	 */
	public int getCurrentMonth() {
		Calendar calendar = Calendar.getInstance();
		// Calendar.MONTH counts from 0, so 1 is added to give 1 to 12.
		return calendar.get(Calendar.MONTH) + 1;
	}

	/**
	 * 获取当前日子
	 */
	public int getCurrentDay() {
		Calendar calendar = Calendar.getInstance();
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 获取当前时间所在周的开始时间
	 */
	public static String getCurrentWeekStartTime() {
		Calendar c = Calendar.getInstance();
		c.setFirstDayOfWeek(Calendar.MONDAY);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		// With Monday as the first weekday, setting DAY_OF_WEEK to Monday moves to the Monday of
		// the current week; from a Wednesday, for example, that is two days back.
		c.set(Calendar.DAY_OF_WEEK, 2);
		SimpleDateFormat df = new SimpleDateFormat("MM/dd");

		return df.format(c.getTime());
	}

	/**
	 * 获取当前时间所在周的结束时间
	 */
	public static String getCurrentWeekEndTime() {
		Calendar c = Calendar.getInstance();
		c.setFirstDayOfWeek(Calendar.MONDAY);
		c.set(Calendar.HOUR_OF_DAY, 23);
		c.set(Calendar.MINUTE, 59);
		c.set(Calendar.SECOND, 59);
		// Setting DAY_OF_WEEK to Sunday while Monday is the first weekday lands on the Sunday that
		// closes the current week, not the one before it.
		c.set(Calendar.DAY_OF_WEEK, 1);
		SimpleDateFormat df = new SimpleDateFormat("MM/dd");
		return df.format(c.getTime());
	}
	
	/**
	 * 获取指定日期day天前的时间，格式为MM/dd
	 */
	public String getCurrentEndTime(String time, int day) {
		// Subtracts day calendar days from a yyyy-MM-dd date and returns it as MM/dd.
		String strTime = afterDate(time, day);
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
		Date date = null;
		try {
			// afterDate returns a zero-padded yyyy-MM-dd string, which is parsed back here only so
			// it can be reformatted as MM/dd.
			date = DateUtil.sdf.parse(strTime);
		} catch (ParseException e) {
			e.printStackTrace();
		} 
		return sdf.format(date);
	}
	
	

	/**
	 * 获取当前日期偏移i天的时间
	 */
	public String getCurrentStartTime(int i) {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("MM/dd");
		c.add(Calendar.DATE, i);
		return df.format(c.getTime());
	}

	/**
	 * 获取当前月份的最后一天
	 */
	public int getCurrentMonthLastDay() {
		Calendar a = Calendar.getInstance();
		a.set(Calendar.DATE, 1);// 把日期设置为当月第一天
		a.roll(Calendar.DATE, -1);// 日期回滚一天，也就是最后一天
		return a.get(Calendar.DATE);
	}

	/**
	 * 获取指定月份的最后一天
	 */
	public static int getMonthLastDay(int year, int month) {
		Calendar a = Calendar.getInstance();
		a.set(Calendar.YEAR, year);
		a.set(Calendar.MONTH, month - 1);
		a.set(Calendar.DATE, 1);// 把日期设置为当月第一天
		a.roll(Calendar.DATE, -1);// 日期回滚一天，也就是最后一天
		return a.get(Calendar.DATE);
	}

	List<String> list3 = new ArrayList<String>();

	public List<String> getMonthDate(int year, int month) {
		// Builds one unpadded year-month-day string per day of the month; month 2 of a non-leap
		// year gives days 2-1 through 2-28, each prefixed with the year. The same list3 is cleared
		// and refilled on every call.
		int days = getMonthLastDay(year, month);
		list3.clear();
		for (int i = 1; i < days + 1; i++) {
			list3.add(year + "-" + month + "-" + i);
		}
		return list3;
	}

	public String getYear1(String create_time) {
		// The fixed positions assume a four-digit year and a two-digit month. Unlike getYear and
		// getMonth, these do not handle unpadded input.
		return create_time.substring(0, 4);
	}

	public String getMonth1(String create_time) {
		return create_time.substring(5, 7);
	}

	public int getYear(String create_time) {
		// Splitting on hyphens accepts unpadded parts. Too few parts throws
		// ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
		return Integer.parseInt(create_time.split("-")[0]);
	}

	public int getMonth(String create_time) {
		return Integer.parseInt(create_time.split("-")[1]);
	}

	public int getDay(String create_time) {
		return Integer.parseInt(create_time.split("-")[2]);
	}

	/**
	 * 按照pattern的格式将Date转换为string
	 */
	public static String convertDate2String(Date date, String pattern) {
		SimpleDateFormat format = null;
		if (date == null) {
			return null;
		}
		format = new SimpleDateFormat(pattern);
		return format.format(date);
	}

	/**
	 * 获取当前年份
	 */
	public String getCurYear() {
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy");
		return format.format(date);
	}

	/**
	 * 获取当前月份
	 */
	public String getCurMonth() {
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("MM");
		return format.format(date);
	}

	/**
	 * 获取当前日期
	 */
	public String getCurDate() {
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(date);
	}

	
	/**
	 * 得到几天前的时间
	 */
	public static Date getDateBefore(Date d, int day) {
		Calendar now = Calendar.getInstance();
		now.setTime(d);
		// The lenient Calendar carries out-of-range days into the neighbouring month; the 3rd
		// minus 5 days gives the 29th of a 31-day previous month.
		now.set(Calendar.DATE, now.get(Calendar.DATE) - day);
		return now.getTime();
	}

	/**
	 * 得到几天后的时间
	 */
	public static Date getDateAfter(Date d, int day) {
		Calendar now = Calendar.getInstance();
		now.setTime(d);
		now.set(Calendar.DATE, now.get(Calendar.DATE) + day);
		return now.getTime();
	}

	public String getNextPeriod(String onDate, int periodLength) {
		// beforeDate adds days, so this gives the date periodLength days after onDate.
		return beforeDate(onDate, periodLength);
	}

	public String getLastPeriod(String onDate, int periodLength) {
		// afterDate subtracts days, so this gives the date periodLength days before onDate.
		return afterDate(onDate, periodLength);
	}

	public String getOvulation(String onDate) {
		return afterDate(onDate, 14);
	}

	List<String> list2 = new ArrayList<String>();

	public List<String> getPeriod(String lastPeriod, int num) {
		// Returns num consecutive days, starting with lastPeriod itself; num 3 gives that day and
		// the two after it. A num of zero or less gives an empty list.
		list2.clear();
		for (int i = 0; i < num; i++) {
			String time = beforeDate(lastPeriod, i);
			list2.add(time);
		}
		return list2;
	}

	List<String> list = new ArrayList<String>();

	public List<String> getYiyun(String ovulation) {
		// Collects days 1 to 4 after ovulation, then days 1 to 5 before it, leaving out the
		// ovulation day itself. getYiyun2 shares this list, so calling either one clears the
		// other's result.
		list.clear();
		for (int i = 1; i < 5; i++) {
			String time = beforeDate(ovulation, i);
			list.add(time);
		}

		for (int i = 1; i < 6; i++) {
			String time = afterDate(ovulation, i);
			list.add(time);
		}
		return list;
	}

	public List<String> getYiyun2(String ovulation) {
		// Covers the same window in date order: five days before down to one day before, the
		// ovulation day, then four days after, ten entries in all.
		list.clear();

		for (int i = 5; i > 0; i--) {
			String time = afterDate(ovulation, i);
			list.add(time);
		}

		list.add(ovulation);

		for (int i = 1; i < 5; i++) {
			String time = beforeDate(ovulation, i);
			list.add(time);
		}
		return list;
	}

	List<String> currentWeek = new ArrayList<String>();

	public List<String> getCurrentWeek(String today) {
		// Seven entries in date order: three days before today, today, then three days after.
		currentWeek.clear();
		for (int i = 3; i > 0; i--) {
			String time = afterDate(today, i);
			currentWeek.add(time);
		}
		currentWeek.add(today);
		for (int i = 1; i < 4; i++) {
			String time = beforeDate(today, i);
			currentWeek.add(time);
		}
		return currentWeek;
	}

	/**
	 * 得到指定时间之后若干天的时间
	 * 
	 * @param before
	 *            间隔的天数
	 */
	public String beforeDate(String date, int before) {
		// Adds before calendar days; a negative value subtracts.
		Calendar c = Calendar.getInstance();
		// An unparsable date makes date2TimeStamp return an empty string, which Long.valueOf
		// rejects with NumberFormatException. Parsing accepts unpadded months and days, such as
		// those from getMonthDate.
		c.setTimeInMillis(Long.valueOf(date2TimeStamp(date)));
		c.add(Calendar.DATE, before);
		long beforeDate = c.getTimeInMillis();
		return getStrTime(String.valueOf(beforeDate));
	}

	/**
	 * 得到指定时间之前若干天的时间
	 * 
	 * @param after
	 *            间隔的天数
	 */
	public String afterDate(String date, int after) {
		// Subtracts after calendar days.
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(Long.valueOf(date2TimeStamp(date)));
		c.add(Calendar.DATE, -after);
		long beforeDate = c.getTimeInMillis();
		return getStrTime(String.valueOf(beforeDate));
	}

	// 毫秒时间戳转换成字符串
	public String getStrTime(String cc_time) {
		String re_StrTime = null;
		long lcc_time = Long.valueOf(cc_time);
		re_StrTime = sdf.format(new Date(lcc_time));
		return re_StrTime;

	}

	// 日期转换成时间戳
	public String date2TimeStamp(String date_str) {

		try {
			// The parsed value is local midnight of that date, in epoch milliseconds.
			return String.valueOf(sdf.parse(date_str).getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 取两个时间之间间隔的天
	 */
	public int getDayBetween2Date(String startDate, String endDate) {
		int days = 0;
		try {
			Date d1 = sdf.parse(startDate);
			Date d2 = sdf.parse(endDate);
			// Rounding absorbs a day that is an hour short or long across a daylight-saving
			// change. The +1 counts both ends, so equal dates give 1 and consecutive dates give 2.
			// A parse failure leaves the result at 0.
			days = (int) Math.round((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24d)) + 1;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return days;

	}
}
