/*
 * Turns numbers and date strings into display text. The number methods run fixed DecimalFormat
 * patterns or the German-locale NumberFormat, and most of them return the literal "0" for a zero
 * input instead of a formatted zero. The date methods parse yyyyMMdd or dd/MM/yyyy text and
 * reformat it as dd-MM-yyyy, or count the days between two yyyyMMdd integers. The only shared
 * state is lastDateFormat, which holds whatever formatTodayWith built last.
 */
package app.date;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 数字与日期格式化工具类
 */
public class FormatUtils {

    /**
     * Stays null until formatTodayWith first runs, then holds the formatter from its latest call.
     * It is a plain static field with no locking.
     */
    public static SimpleDateFormat lastDateFormat;

    /**
     * 千分位分隔符（德国区域设置）
     */
    public static String formatGerman(double value) {
        // The German locale groups with '.' and uses ',' as the decimal mark, so 1234.5 becomes
        // "1.234,5".
        return NumberFormat.getInstance(Locale.GERMAN).format(value);
    }

    /**
     * 四位小数
     */
    public static String formatFourDecimals(double value) {
        // The pattern has no required integer digit, so 0.5 gives ".5000" and 0 gives ".0000".
        // Separators follow the default locale.
        return new DecimalFormat("####.0000").format(value);
    }

    /**
     * 两位小数，零值返回 "0"
     */
    public static String formatTwoDecimals(double value) {
        // Any value equal to 0, including -0.0, short-circuits to "0" rather than "0.00".
        // Otherwise 3.14159 gives "3.14".
        return value != 0 ? "" + new DecimalFormat("0.00").format(value) : "0";
    }

    /**
     * int 两位小数
     */
    public static String formatIntTwoDecimals(int value) {
        return value != 0 ? "" + new DecimalFormat("0.00").format(value) : "0";
    }

    /**
     * 千分位分隔
     */
    public static String formatGroupedTwoDecimals(double value) {
        // Without a required integer digit, 0.5 gives ".50", while 1234.5 gives "1,234.50" in a
        // locale that groups with commas.
        return value != 0 ? "" + new DecimalFormat("#,###.00").format(value) : "0";
    }

    /**
     * 整数格式化
     */
    public static String formatInt(int value) {
        return value != 0 ? "" + new DecimalFormat("0").format(value) : "0";
    }

    /**
     * 千分位分隔
     */
    public static String formatGroupedDecimal(double value) {
        return value != 0 ? "" + new DecimalFormat("#,###.00").format(value) : "0";
    }

    /**
     * 一位小数
     */
    public static String formatIntOneDecimal(int value) {
        return value != 0 ? "" + new DecimalFormat("0.0").format(value) : "0";
    }

    /**
     * 千分位分割，零值返回 "0"
     */
    public static String formatGermanOrZero(double value) {
        return value != 0 ? "" + NumberFormat.getInstance(Locale.GERMAN).format(value) : "0";
    }

    /**
     * 千分位分割 - int
     */
    public static String formatGermanInt(int value) {
        return value != 0 ? "" + NumberFormat.getInstance(Locale.GERMAN).format(value) : "0";
    }

    /**
     * 向上取整后千分位分隔
     */
    public static String formatCeilGrouped(double value) {
        // Rounding up first makes the fraction always ".00", so 12.01 becomes 13 and then "13.00".
        return value != 0 ? "" + new DecimalFormat("#,###.00").format(Math.ceil(value)) : "0";
    }

    /**
     * String → int 千分位分割，空值返回 "0"
     */
    public static String formatGermanFromString(String str) {
        // Integer.valueOf throws NumberFormatException for text that is not a whole number, such
        // as "12.5".
        return (str != null && !str.isEmpty())
                ? "" + NumberFormat.getInstance(Locale.GERMAN).format(Integer.valueOf(str))
                : "0";
    }

    /**
     * double 千分位分割（String 输入）
     */
    public static String formatGroupedFromString(String str) {
        // There is no fraction part, so 1234567.8 rounds to "1,234,568".
        return new DecimalFormat(",###").format(Double.parseDouble(str));
    }

    /**
     * 两位四舍五入
     */
    public static String roundToTwoString(double value) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675, stored slightly below
        // that, rounds to "2.67". The string keeps scale 2, so 3 gives "3.00".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    // -------------------------------------------------------------------------
    // 数字四舍五入
    // -------------------------------------------------------------------------

    /**
     * 两位四舍五入
     */
    public static Double roundToTwo(double value) {
        // Converting back to double drops the trailing zeros: 3.456 gives 3.46, and 3 gives 3.0.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 两位四舍五入，保留末尾的零，例如 3.0 → "3.00"
     */
    public static String formatScaleTwo(double value) {
        return roundToTwoString(value);
    }

    /**
     * The float is widened to double before rounding, so its binary value is what gets rounded;
     * 0.1f still gives "0.10".
     */
    public static String formatScaleTwo(float value) {
        return roundToTwoString(value);
    }

    /**
     * float 两位小数，零值返回 "0"
     */
    public static String formatFloatTwoDecimals(float value) {
        return formatTwoDecimals(value);
    }

    /**
     * 格式化当前日期
     * @param pattern 日期格式模式
     */
    public static String formatTodayWith(String pattern) {
        // Uses the default locale and time zone. An invalid pattern throws
        // IllegalArgumentException here.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        lastDateFormat = format;
        return format.format(new Date());
    }

    /**
     * 格式化当前日期（dd-MM-yyyy）
     */
    public static String formatToday() {
        return formatTodayWith("dd-MM-yyyy");
    }

    /**
     * 计算两个日期（yyyyMMdd）之间天数差（含首尾），不足 2 时返回 7
     */
    public static String daysBetween(int startDate, int endDate) {
        // If parsing fails, days stays 0, and the method then returns "7".
        int days = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            // With UTC every day is 24 hours, so a daylight-saving day of 23 hours cannot make the
            // integer division come out a day short.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d1 = sdf.parse("" + startDate);
            Date d2 = sdf.parse("" + endDate);
            // The count includes both ends: dates two days apart give 2 + 1 = 3, and the same date
            // gives 1.
            days = (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24)) + 1;
            System.out.println("两个日期的差距：" + days);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A result of 1 or less, whether from the same date, a reversed range or a parse failure,
        // is replaced by "7".
        return days < 2 ? "" + 7 : "" + days;
    }

    /**
     * yyyyMMdd → dd-MM-yyyy
     */
    public static String toDisplayDate(String yyyyMMdd) {
        // The text "0" is returned unchanged, without parsing.
        if (yyyyMMdd.equals("" + 0)) {
            return yyyyMMdd + "";
        }
        Date date = null;
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range month such as 13 rolls
            // into the next year instead of failing.
            date = new SimpleDateFormat("yyyyMMdd").parse(yyyyMMdd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When parsing fails, the input text is returned unchanged.
        String result = yyyyMMdd;
        if (date != null) {
            result = new SimpleDateFormat("dd-MM-yyyy").format(date);
        }
        return result + "";
    }

    /**
     * dd/MM/yyyy → dd-MM-yyyy
     */
    public static String toDisplayDateFromSlash(String ddMMyyyy) {
        // Only the exact 10-character dd/MM/yyyy shape is parsed; any other length gives "".
        if (ddMMyyyy.length() != 10) {
            return "";
        }
        Date date = null;
        try {
            date = new SimpleDateFormat("dd/MM/yyyy").parse(ddMMyyyy);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unlike toDisplayDate, a parse failure here gives "" rather than the input.
            return "";
        }
        String result = ddMMyyyy;
        if (date != null) {
            result = new SimpleDateFormat("dd-MM-yyyy").format(date);
        }
        return result + "";
    }
}
