/*
 * A month-and-year picker whose year wheel runs from defaultStartYear up to maxYear. Each
 * constructor reads the showLabel and cyclic attributes, inflates two wheels and attaches their
 * listeners. onFinishInflate then runs initDefaultDate, which computes currentYear, minMonth and
 * defaultStartYear and fills both wheels. Those values and selectedYear are static, so every
 * instance shares them and the last one set wins. When the starting year is picked, the year
 * listener narrows the month wheel to minMonth..12; getTime reads the wheels back as a zero-padded
 * MM-yyyy string.
 */
package com.wu.pickerview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.wu.pickerview.adapter.NumericWheelAdapter;

import app.callback.IntCallback;

import com.wu.mlibrary.R;
import com.wu.pickerview.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DatePicker extends LinearLayout {

    public WheelView yearWheel, monthWheel;

    /**
     * Month numbers are stored as 1-based strings and compared against String.valueOf(index + 1).
     * February is in neither list.
     */
    public final List<String> longMonths = Arrays.asList("1", "3", "5", "7", "8", "10", "12");
    public final List<String> shortMonths = Arrays.asList("4", "6", "9", "11");

    /**
     * These are static, so they are shared by all instances. The 1950 values last only until
     * initDefaultDate replaces them.
     */
    public static int currentYear = 1950;
    public static int minMonth = 0;
    /**
     * Written only by yearListener. getTime compares it with defaultStartYear to decide how a
     * month-wheel index maps to a month.
     */
    public static int selectedYear = 1950;
    public static int defaultStartYear = 1950;

    public boolean showLabel = true;   //是否显示每项的标签
    public boolean cyclic = true;      //是否支持循环
    /**
     * The year wheel spans defaultStartYear to this value, both inclusive.
     */
    public static final int maxYear = 2041;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr);
    }

    public String getTime() {
        StringBuffer sb = new StringBuffer();

        //选中的是起始年份时，月份列表从minMonth开始，需要加上minMonth才是当前月份
        Integer currentMonth = selectedYear == defaultStartYear ? minMonth + monthWheel.getCurrentItem() : monthWheel.getCurrentItem() + 1;
        System.out.println("pp.............NOW_SELECT_YEAR:" + selectedYear + "/// MIN_MONTH:" + minMonth + "/// DEFAULT_START_YEAR:" + defaultStartYear);
        // Example: with minMonth 5 and the starting year selected, index 2 means month 7 and gives
        // "07". In any other year, index 2 means month 3 and gives "03".
        String temp_month = String.valueOf(currentMonth);
        if (temp_month.length() < 2) {
            temp_month = "0" + temp_month;
        }
        // The year is the wheel index plus defaultStartYear. For example, month 7 at year index 2
        // gives "07-" followed by defaultStartYear + 2.
        sb.append(temp_month)           // month
                .append("-")
                .append(yearWheel.getCurrentItem() + defaultStartYear)  // year
                .append("");
        System.out.println("pp.............getTime:" + sb.toString());
        return sb.toString();
    }

    /**
     * Receives the new year index. Index 0 is defaultStartYear, which initDefaultDate makes equal
     * to currentYear, so that year gets the shortened month list.
     */
    public IntCallback yearListener = new IntCallback() {
        @Override
        public void onSelected(int year_num) {
            int year_month = 1;
            year_month = defaultStartYear + year_num;
            selectedYear = defaultStartYear + year_num;
            if (currentYear == year_month) {
                // Only months from minMonth onward are offered. With minMonth 5 that is 8 entries,
                // with indexes 0..7.
                monthWheel.setAdapter(new NumericWheelAdapter(minMonth, 12));
                // Clamps the selection to the last entry of the shorter list, for example index 7
                // when minMonth is 5.
                if (monthWheel.getCurrentItem() > 12 - minMonth) {
                    monthWheel.setCurrentItem(12 - minMonth);
                }
            } else {
                // Any other year offers all twelve months, with index 0 showing month 1.
                monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
            }

            System.out.println("pp.............year_num:" + year_month);

            if (longMonths.contains(String.valueOf(monthWheel.getCurrentItem() + 1))) {

            } else if (shortMonths.contains(String.valueOf(monthWheel.getCurrentItem() + 1) )) {

            } else {
                if ((( year_month) % 4 == 0 && (year_month) % 100 != 0)
                        || (year_month) % 400 == 0) {

                } else {

                }
            }
        }
    };


    public IntCallback monthListener = new IntCallback() {
        @Override
        public void onSelected(int month_num) {
            if (longMonths.contains(String.valueOf(month_num + 1))) {

            } else if (shortMonths.contains(String.valueOf(month_num + 1))) {

            } else {
                if (((defaultStartYear + yearWheel.getCurrentItem()) % 4 == 0 && (defaultStartYear + yearWheel.getCurrentItem()) % 100 != 0)
                        || (defaultStartYear + yearWheel.getCurrentItem()) % 400 == 0) {

                } else {
                }
            }
        }

    };

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    /**
     * Needs both wheels bound. initDefaultDate calls it with the value read from the attributes so
     * the wheels match the XML.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        yearWheel.setCyclic(cyclic);
        monthWheel.setCyclic(cyclic);
    }

    /**
     * Runs from every constructor. showLabel and cyclic fall back to their field defaults of true.
     * The TypedArray is recycled before the wheels are inflated and given their listeners.
     */
    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.DatePicker, defStyleAttr, 0);
        showLabel = a.getBoolean(R.styleable.DatePicker_showLabel, showLabel);
        cyclic = a.getBoolean(R.styleable.DatePicker_cyclic, cyclic);
        a.recycle();

        inflateViews();
        setListeners();
    }

    /**
     * Reads the calendar twice, once for the fields and once for the initial month, and then
     * positions and fills the wheels through setYearMonth.
     */
    public final void initDefaultDate() {
        setCyclic(cyclic);

        // Calendar.MONTH is 0-based, so in March (2) minMonth becomes 4, skipping the current
        // month; currentYear and defaultStartYear both become this year. In December no month of
        // this year is left, so both become next year and minMonth 1.
        Calendar currentTime = Calendar.getInstance();
        Calendar calen = Calendar.getInstance();
        //当前年份
        currentYear = currentTime.get(Calendar.YEAR);
        //最小月份
        minMonth = currentTime.get(Calendar.MONTH) + 1 + 1;
        if (minMonth > 12) { minMonth = 1; currentYear++; }
        //设置起始年份
        defaultStartYear = currentYear;

        calen.set(currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH) + 1, 23);
        Calendar newCalen = Calendar.getInstance();
        newCalen.set(2041, 11, 23);
        //初始化wheel
        setYearMonth(currentYear, currentTime.get(Calendar.MONTH));
    }

    /**
     * The year index is targetYear - defaultStartYear, so any earlier year would give a negative
     * index. targetMonth is used as a 0-based index into a 1..12 list. For example, a
     * Calendar.MONTH of 2 sits on index 2, which shows 3.
     */
    public void setYearMonth(int targetYear, int targetMonth) {
        System.out.println("pp.............year:" + targetYear);
        System.out.println("pp.............month:" + targetMonth);
        yearWheel.setCurrentItem(targetYear - defaultStartYear);
        monthWheel.setCurrentItem(targetMonth);
        // Item positions are set before the adapters are installed. The year list holds maxYear -
        // defaultStartYear + 1 entries.
        yearWheel.setAdapter(new NumericWheelAdapter(defaultStartYear, maxYear));
        monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
    }

    /**
     * Attaches picker_date to this layout. The two wheels must be found here before setListeners
     * or setCyclic touch them.
     */
    public final void inflateViews() {
        //Picker
        LayoutInflater.from(getContext()).inflate(R.layout.picker_date, this, true);

        yearWheel = (WheelView) findViewById(R.id.year);
        monthWheel = (WheelView) findViewById(R.id.month);
    }

    /**
     * The framework calls this once the view is inflated from XML, and that is when the default
     * month and year get filled in.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        //inflate 完成自动调用
        initDefaultDate();
    }

    /**
     * Both callbacks receive the selected item index, not the displayed number.
     */
    public final void setListeners() {

        yearWheel.setOnItemSelectedListener(yearListener);

        monthWheel.setOnItemSelectedListener(monthListener);
    }


    /**
     * Creates a new SimpleDateFormat on each call. Any exception, such as an unparseable date or a
     * rejected pattern, is caught, its stack trace is printed, and null is returned.
     */
    public static Date parseDate(String date, String format) {
        Date mDate = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            mDate = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDate;

    }
}
