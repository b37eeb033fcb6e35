package com.garsavik.sucash.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtil {

    private static SimpleDateFormat formatBuilder;


    /**
     * Zero returns "0" rather than "0.00"; any other value gets exactly two decimals, e.g. 3.456f
     * gives "3.46". DecimalFormat uses the default locale's separators here.
     */
    public static String NumberFormatFloat(float i) {

        String code = "0";
        DecimalFormat d;
        if (i != 0) {
            d = new DecimalFormat("0.00");
            code = d.format(i);
            code = code + "";
            return code;
        }
        return code;
    }

    public static String NumberFormatDouble(double i) {
        String code = "0";
        DecimalFormat d;

        if (i != 0) {
            d = new DecimalFormat("0.00");
            code = d.format(i);
            code = code + "";
            return code;

        }
        return code;
    }


    /**
     * Same two-decimal rule for ints: 5 gives "5.00", while 0 gives "0".
     */
    public static String NumberFormatInt1(int i) {

        String code = "0";
        DecimalFormat d;
        if (i != 0) {
            d = new DecimalFormat("0.00");
            code = d.format(i);
            code = code + "";
            return code;
        }
        return code;
    }


    public static String NumberFormatInt2(int i) {

        String code = "0";
        DecimalFormat d;
        if (i != 0) {
            d = new DecimalFormat("0");
            code = d.format(i);
            code = code + "";
            return code;
        }
        return code;
    }


    /**
     * One fixed decimal: 5 gives "5.0".
     */
    public static String NumberFormatInt3(int i) {
        String code = "0";
        DecimalFormat d;
        if (i != 0) {
            d = new DecimalFormat("0.0");
            code = d.format(i);
            code = code + "";
            return code;
        }
        return code;
    }

    /**
     * Grouping with two fixed decimals: 1234.5 gives "1,234.50". The "#" integer part means 0.5
     * gives ".50" with no leading zero.
     */
    public static String NumberFormatInt2(double i) {
        String code = "0";
        DecimalFormat d;
        if (i != 0) {
            d = new DecimalFormat("#,###.00");
            code = d.format(i);
            code = code + "";
            return code;
        }
        return code;
    }

    public static String NumberFormatInt3(double i) {
        String code = "0";
        DecimalFormat d;
        if (i != 0) {
            d = new DecimalFormat("#,###.00");
            code = d.format(i);
            code = code + "";
            return code;
        }
        return code;
    }

    /**
     * Rounds up to the next whole number before formatting, e.g. 1234.01 gives "1,235.00". The
     * zero test uses the unrounded value, so 0.2 gives "1.00".
     */
    public static String NumberFormatInt5(double i) {
        String code = "0";
        DecimalFormat d;
        double newi = Math.ceil(i);
        if (i != 0) {
            d = new DecimalFormat("#,###.00");
            code = d.format(newi);
            code = code + "";
            return code;
        }
        return code;
    }


    /**
     * German symbols: '.' groups and ',' separates decimals, e.g. 1234.5 gives "1.234,5". At most
     * three fraction digits are kept.
     */
    public static String NumberFormatInt4(double i) {
        String code = "0";
        if (i != 0) {
            code = NumberFormat.getInstance(Locale.GERMAN).format(i);
            code = code + "";
            return code;
        }
        return code;
    }

    public static String NumberFormatInt4(int i) {
        String code = "0";
        if (i != 0) {
            code = NumberFormat.getInstance(Locale.GERMAN).format(i);
            code = code + "";
            return code;
        }
        return code;
    }

    /**
     * The fraction is dropped with half-even rounding: "1234567.6" gives "1,234,568". Non-numeric
     * input throws NumberFormatException.
     */
    public static String addComma(String str) {
        DecimalFormat decimalFormat = new DecimalFormat(",###");
        return decimalFormat.format(Double.parseDouble(str));
    }

    public static String NumberFormatString(String i) {
        String code = "0";
        if (i != null && !i.isEmpty()) {
            // Only whole numbers in int range parse; "12.5" throws NumberFormatException.
            // "1234567" gives "1.234.567".
            int j = Integer.valueOf(i).intValue();
            code = NumberFormat.getInstance(Locale.GERMAN).format(j);
            code = code + "";
            return code;
        }
        return code;
    }

    public static String NumberFormat2(double d) {
        return NumberFormat.getInstance(Locale.GERMAN).format(d);
    }

    public static String NumberFormat3(double d) {
        // Always four decimals and no grouping: 12.3 gives "12.3000".
        DecimalFormat decimalFormat = new DecimalFormat("####.0000");
        return decimalFormat.format(d);
    }

    public static String fixWeiDate(double value) {
        // BigDecimal(double) keeps the exact binary value, so 2.675 (stored just below 2.675)
        // becomes "2.67". Whole numbers still show two places: 3.0 gives "3.00".
        BigDecimal bgOne = new BigDecimal(value);
        bgOne = bgOne.setScale(2, BigDecimal.ROUND_HALF_UP);

        String bgTwo_str = bgOne.toString();

        return bgTwo_str;
    }

    /**
     * Converts "yyyyMMdd" to "dd-MM-yyyy", e.g. "20240105" gives "05-01-2024". If parsing fails
     * the input is returned unchanged.
     */
    public static String stampToDate2(String s) {
        if (s.equals(0)) {
            return s + "";
        } else {
            Date date = null;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                date = sdf.parse(s);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String res = s + "";
            if (date != null) {
                res = new SimpleDateFormat("dd-MM-yyyy").format(date);
            }
            return res + "";
        }

    }

    public static String stampToDate3(String s) {

        // Only 10-character "dd/MM/yyyy" input is converted, e.g. "05/01/2024" gives "05-01-2024".
        // Any other length or a parse failure returns "".
        if (s.length() != 10) {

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
        String res = s + "";
        if (date != null) {
            res = new SimpleDateFormat("dd-MM-yyyy").format(date);
        }
        return res + "";
    }

    public static String getDate(String strFormat) {
        // Each call builds a new formatter, replaces the shared static field and formats the
        // current time in the default time zone.
        formatBuilder = new SimpleDateFormat(strFormat);
        return formatBuilder.format(new Date());
    }


    public static String getDate4() {
        return getDate("dd-MM-yyyy");
    }

    public static String getDate5(int m, int n) {

        int days = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            Date d1 = sdf.parse(m + "");
            Date d2 = sdf.parse(n + "");
            // The count includes both ends: 20240101 to 20240107 is 6 days apart plus 1, giving 7.
            days = (int) ((d2.getTime() - d1.getTime()) / (60 * 60 * 24 * 1000) + 1);
            System.out.println("两个日期的差距：" + days);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A count below 2 becomes 7. This covers the same day, an end before the start, and parse
        // failure, which leaves days at 0.
        if (days < 2) {
            days = 7;
        }
        return days + "";
    }


}
