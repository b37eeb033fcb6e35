/*
 * A year, month and day picker limited to minYear..maxYear. Each constructor reads the showLabel
 * and cyclic attributes, inflates three wheels and attaches listeners to the year and month
 * wheels. onFinishInflate then positions everything on today's date through setDefaultItemAdapter,
 * which can also take a yyyy-MM-dd string. Changing the year or month rebuilds the day wheel with
 * 31, 30, 29 or 28 entries, using the Gregorian leap-year rule, and pulls the selection back to
 * the last valid day. getTime reads all three wheels back as dd-MM-yyyy.
 */
package com.wu.pickerview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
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

public class DatePickerView extends LinearLayout {

    public WheelView yearWheel, monthWheel, dayWheel;
    /**
     * Inclusive range: year index i means minYear + i, so there are 53 entries, with indexes
     * 0..52.
     */
    public static final int minYear = 1950;
    public static final int maxYear = 2002;

    /**
     * Month numbers are stored as 1-based strings and compared against String.valueOf(index + 1).
     * February is in neither list, so it falls through to the leap-year test.
     */
    public final List<String> longMonths = Arrays.asList("1", "3", "5", "7", "8", "10", "12");
    public final List<String> shortMonths = Arrays.asList("4", "6", "9", "11");

    public boolean showLabel = true;   //是否显示每项的标签
    public boolean cyclic = true;      //是否支持循环

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr);
    }


    /**
     * Receives the year index. For example, index 50 is 2000, which is divisible by 400, so
     * February gets 29 days, while index 0 (1950) gives it 28.
     */
    public IntCallback yearListener = new IntCallback() {
        @Override
        public void onSelected(int year_num) {
            int year_month = minYear + year_num;
            int year_day = 1;
            if (longMonths.contains(String.valueOf(monthWheel.getCurrentItem() + 1))) {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
                year_day = 31;
            } else if (shortMonths.contains(String.valueOf(monthWheel.getCurrentItem() + 1))) {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
                year_day = 30;
            } else {
                if (((year_month) % 4 == 0 && (year_month) % 100 != 0)
                        || (year_month) % 400 == 0) {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
                    year_day = 29;
                } else {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
                    year_day = 28;
                }
            }

            // A day index equal to or above the new day count no longer exists. For example, index
            // 30 (the 31st) becomes 29 (the 30th) when the month has 30 days.
            if (dayWheel.getCurrentItem() >= year_day) {
                dayWheel.setCurrentItem(year_day - 1);
            }
        }
    };

    /**
     * month_num is 0-based, so index 1 is February. Its leap check uses the year currently on the
     * year wheel.
     */
    public IntCallback monthListener = new IntCallback() {
        @Override
        public void onSelected(int month_num) {

            int month_day = 1;
            if (longMonths.contains(String.valueOf(month_num + 1))) {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
                month_day = 31;
            } else if (shortMonths.contains(String.valueOf(month_num + 1))) {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
                month_day = 30;
            } else {
                if (((minYear + yearWheel.getCurrentItem()) % 4 == 0 && (minYear + yearWheel.getCurrentItem()) % 100 != 0)
                        || (minYear + yearWheel.getCurrentItem()) % 400 == 0) {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
                    month_day = 29;
                } else {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
                    month_day = 28;
                }
            }

            // Same clamp as the year listener. For example, day index 30 drops to 28, the 29th,
            // when February of a leap year is chosen.
            if (dayWheel.getCurrentItem() >= month_day) {
                dayWheel.setCurrentItem(month_day - 1);
            }
        }

    };

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    /**
     * Needs all three wheels bound. initDefaults calls it so the attribute value reaches the
     * wheels.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        yearWheel.setCyclic(cyclic);
        monthWheel.setCyclic(cyclic);
        dayWheel.setCyclic(cyclic);
    }

    /**
     * Uses the DatePicker styleable, with showLabel and cyclic defaulting to the field values of
     * true. Inflation and listener wiring follow the recycle.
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
     * Passing null makes setDefaultItemAdapter take today's date.
     */
    public final void initDefaults() {
        setCyclic(cyclic);

        setDefaultItemAdapter(null);
    }

    /**
     * A null or empty string selects today. A string that does not parse as yyyy-MM-dd also falls
     * back to today, because parseDate returns null.
     */
    public void setDefaultItemAdapter(String date) {
        Calendar calendar;
        if (TextUtils.isEmpty(date)) {
            calendar = Calendar.getInstance();
            calendar.setTime(new Date());  //today
        } else {
            Date time = DatePickerView.parseDate(date, "yyyy-MM-dd");
            if (time == null) {
                time = new Date();   //today
            }
            calendar = Calendar.getInstance();
            calendar.setTime(time);
        }
        //获取日历的年、月、日
        int year = Math.max(minYear, Math.min(maxYear, calendar.get(Calendar.YEAR)));
        int month = calendar.get(Calendar.MONTH);
        // Calendar.DATE is 1-based while the day wheel is 0-based, so the 15th becomes index 14.
        int day = calendar.get(Calendar.DATE) - 1;
        //初始化wheel
        yearWheel.setCurrentItem(year - minYear);
        monthWheel.setCurrentItem(month);
        dayWheel.setCurrentItem(day);

        //重新配置adapter
        yearWheel.setAdapter(new NumericWheelAdapter(minYear, maxYear));
        monthWheel.setAdapter(new NumericWheelAdapter(1, 12));

        // The first day list matches the chosen month and year. For example, month index 3 (April)
        // gets 30 days, and month index 1 in 2000 gets 29.
        if (longMonths.contains(String.valueOf(month + 1))) {
            dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (shortMonths.contains(String.valueOf(month + 1))) {
            dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            if ((year % 4 == 0 && year % 100 != 0)
                    || year % 400 == 0) {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
            } else {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
            }
        }
    }

    /**
     * Binds all three wheels from view_picker_date. They must exist before setListeners, setCyclic
     * or any adapter call runs.
     */
    public final void inflateViews() {
        //Picker
        LayoutInflater.from(getContext()).inflate(R.layout.view_picker_date, this, true);
        //绑定视图
        yearWheel = (WheelView) findViewById(R.id.year);
        monthWheel = (WheelView) findViewById(R.id.month);
        dayWheel = (WheelView) findViewById(R.id.day);
    }

    /**
     * The framework calls this once the view is inflated from XML, which fills the wheels with
     * today's date.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        //inflate 完成自动调用
        initDefaults();
    }

    /**
     * Only the year and month wheels get callbacks, because only they change how many days the day
     * wheel holds.
     */
    public final void setListeners() {
        yearWheel.setOnItemSelectedListener(yearListener);

        monthWheel.setOnItemSelectedListener(monthListener);
    }

    /**
     * Day and month indexes are 0-based, so each gets +1 and a leading zero below 10. For example,
     * day index 4, month index 0 and year index 0 give "05-01-1950".
     */
    public String getTime() {
        StringBuffer sb = new StringBuffer();
        int dd = dayWheel.getCurrentItem() + 1;
        int mm = monthWheel.getCurrentItem() + 1;
        String temp_dd = String.valueOf(dd);
        if (temp_dd.length() < 2) {
            temp_dd = "0" + temp_dd;
        }
        String temp_mm = String.valueOf(mm);
        if (temp_mm.length() < 2) {
            temp_mm = "0" + temp_mm;
        }
        sb.append(temp_dd)   // day
                .append("-")
                .append(temp_mm)        // month
                .append("-")
                .append(yearWheel.getCurrentItem() + minYear)  // year
                .append("");
        return sb.toString();
    }

    /**
     * SimpleDateFormat is lenient by default, so an out-of-range field such as month 13 rolls over
     * rather than failing. Any exception is caught, its stack trace is printed, and null is
     * returned.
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
