/*
 * Static helpers turn numbers into display strings and reorder date strings, each building a new
 * formatter per call. Most number helpers return the literal "0" for zero instead of applying
 * their pattern. The DecimalFormat patterns use the default locale's separators, while the
 * NumberFormat helpers always use German ones.
 */
package com.ixmelia.library.fun.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtil {

    /**
     * Two fixed decimals with half-even rounding: 1.5 gives "1.50", while 0 skips the pattern and
     * gives "0", not "0.00".
     */
    public static String NumberFormatInt1(double a){
        String abc = "0";
        if(a!=0){
            DecimalFormat df = new DecimalFormat("0.00");
            abc = "" + df.format(a);
        }
        return abc;
    }

    public static String NumberFormatInt1(int a){
        String abc = "0";
        if(a!=0){
            DecimalFormat df = new DecimalFormat("0.00");
            abc = "" + df.format(a);
        }
        return abc;
    }

    /**
     * Whole number without grouping: 1234 gives "1234".
     */
    public static String NumberFormatInt2(int a){
        String abc = "0";
        if(a!=0){
            DecimalFormat df = new DecimalFormat("0");
            abc = "" + df.format(a);
        }
        return abc;
    }

    /**
     * One forced decimal: 5 gives "5.0".
     */
    public static String NumberFormatInt3(int a){
        String abc = "0";
        if(a!=0){
            DecimalFormat df = new DecimalFormat("0.0");
            abc = "" + df.format(a);
        }
        return abc;
    }

    /**
     * Thousands grouping with two forced decimals: 1234.5 gives "1,234.50". The integer part uses
     * only #, so 0.5 gives ".50".
     */
    public static String NumberFormatInt2(double a){
        String abc = "0";
        if(a!=0){
            DecimalFormat df = new DecimalFormat("#,###.00");
            abc = "" + df.format(a);
        }
        return abc;
    }

    /**
     * Same pattern and output as NumberFormatInt2(double).
     */
    public static String NumberFormatInt3(double a){
        String abc = "0";
        if(a!=0){
            DecimalFormat df = new DecimalFormat("#,###.00");
            abc = "" + df.format(a);
        }
        return abc;
    }

    public static String NumberFormatInt5(double a){
        String abc = "0";
        if(a!=0){
            // Rounds up before formatting: 1234.2 gives "1,235.00" and -1.5 gives "-1.00".
            a = Math.ceil(a);
            DecimalFormat df = new DecimalFormat("#,###.00");
            abc = "" + df.format(a);
        }
        return abc;
    }

    public static String NumberFormatInt4(double a){
        String abc = "0";
        if(a!=0){
            // German grouping and decimal comma, at most three fraction digits: 1234.5 gives
            // "1.234,5".
            NumberFormat b = NumberFormat.getInstance (Locale.GERMAN);
            abc = "" + b.format(a);
        }
        return abc;
    }

    public static String NumberFormatInt4(int a){
        String abc = "0";
        if(a!=0){
            NumberFormat b = NumberFormat.getInstance (Locale.GERMAN);
            abc = "" + b.format(a);
        }
        return abc;
    }

    /**
     * Groups by three with no decimals, rounding half-even: "1234567" gives "1,234,567" and "2.5"
     * gives "2". Non-numeric text throws NumberFormatException.
     */
    public static String addComma(String a){
        String abc = "0";
        DecimalFormat decimalFormat=new DecimalFormat(",###");
        double b = Double.parseDouble(a);
        abc = decimalFormat.format(b);//format 返回的是字符串
        return abc;
    }

    public static String NumberFormatString(String a){
        String abc = "0";
        if(a != null && !a.isEmpty()){
            NumberFormat b = NumberFormat.getInstance (Locale.GERMAN);
            // Integer.valueOf throws NumberFormatException for text that is not a whole int, such
            // as "1.5".
            abc = "" + b.format(Integer.valueOf(a));
        }
        return abc;
    }

    /**
     * There is no zero shortcut here, so 0 formats as "0".
     */
    public static String NumberFormat2(double a){
        String abc = "";
            NumberFormat b = NumberFormat.getInstance (Locale.GERMAN);
            abc = "" + b.format(a);
        return abc;
    }

    public static String NumberFormat3(double a){
        String abc = "";
            // Four forced decimals and no forced integer digit: 3.14159 gives "3.1416", and 0
            // gives ".0000".
            DecimalFormat df = new DecimalFormat( "####.0000" );
            abc = "" + df.format(a);
        return abc;
    }

    public static String fixWeiDate(double a){
        String abc = "";
        // new BigDecimal(double) keeps the exact binary value, so 2.675, stored slightly below,
        // rounds HALF_UP to "2.67". Both decimals are kept, so 1.5 gives "1.50".
        BigDecimal b = new BigDecimal(a);
        b = b.setScale(2,BigDecimal.ROUND_HALF_UP); //保留两位小数
        abc = "" + b.toString();
        return abc;
    }

    public static Double fixWeiDate2(double a){
        double abc = 0.00;
        BigDecimal b = new BigDecimal(a);
        b = b.setScale(2,BigDecimal.ROUND_HALF_UP); //保留两位小数
        // The conversion back to double drops trailing zeros, so 1.5 returns 1.5.
        abc = b.doubleValue();
        return abc;
    }

    public static String stampToDate2(String s){
        // "0" is returned unparsed, and a null s throws NullPointerException.
        if(s.equals("0")){
            return "" + s;
        }
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            date = sdf.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String res;

        // If parsing failed, the input comes back unchanged.
        String res2 = "" + s;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        if(date != null){
            res2 = simpleDateFormat.format(date);
        }
        res = "" + res2;
        return res;
    }

    public static String stampToDate3(String s){
        // Any other length, or text that fails dd/MM/yyyy parsing, yields "".
        if(s.length()!= 10){
            return "";
        }
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            date = sdf.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        String res;

        String res2 = "" + s;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        if(date != null){
            res2 = simpleDateFormat.format(date);
        }
        res = "" + res2;
        return res;
    }

    /**
     * getDate overwrites this on every call and reads it straight afterwards.
     */
    private static SimpleDateFormat formatBuilder;

    public static String getDate(String format) {
        // An invalid pattern throws IllegalArgumentException. The current time is formatted in the
        // default time zone.
        formatBuilder = new SimpleDateFormat(format);
        String date = formatBuilder.format(new Date());
        return date;
    }

    public static String getDate4() {
        return getDate("dd-MM-yyyy");
    }

    public static String getDate5(int start, int end) {
        int len = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            Date d1 = sdf.parse("" + start);
            Date d2 = sdf.parse("" + end);

            //获得两个日期相减得到相距的毫秒数
            long diff = d2.getTime()-d1.getTime();
            // Rounding absorbs days made an hour shorter or longer by daylight saving, and +1
            // counts both ends: consecutive days differ by 86,400,000 ms, which is 1 day, so the
            // length is 2.
            len = (int) Math.round(diff/(1000.0*60*60*24))+1; //把毫秒数换算成天数
            System.out.println("两个日期的差距："+len);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A same-day range, an end before the start, or a parse failure that leaves len at 0 all
        // fall back to 7.
        if(len<2){
            len = 7;
        }
        return len + "";
    }
}
