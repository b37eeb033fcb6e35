/*
 * Provides date helpers for day-based views: localized weekday names, plus timestamps or formatted
 * dates a set number of days from now, in the default time zone. One shared instance is created
 * lazily on the first getInstance call.
 */
package app.util2;

import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;

import app.date.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateHelper {
    public static DateHelper instance;

    /**
     * 懒汉单例
     */
    public static DateHelper getInstance() {
        if (instance == null) {
            instance = new DateHelper();
        }
        return instance;
    }

    /**
     * 获取时间戳的星期
     */
    public String getWeekdayName(long timestamp) {
        // Codes 1 to 7 map to the Monday through Sunday strings. Any other code yields an empty
        // string.
        switch (DateUtil.getInstance().getDayOfWeek2(timestamp)) {
            case 1:
              return  App.Companion.getContext().getString(R.string.mon);

            case 2:
              return  App.Companion.getContext().getString(R.string.tue);
            case 3:
                return  App.Companion.getContext().getString(R.string.wed);

            case 4:
                return  App.Companion.getContext().getString(R.string.thu);

            case 5:
                return  App.Companion.getContext().getString(R.string.fri);

            case 6:
                return  App.Companion.getContext().getString(R.string.sat);
            case 7:
                return  App.Companion.getContext().getString(R.string.sun);
        }
        return "";
    }

    public String getFutureDate(int daysAfter) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so going past the year's last day rolls into the next
        // year. For example, 10 days after day 360 of a 365-day year lands on day 5.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + daysAfter);
        Date futureDate = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(futureDate);
    }

    // 获取过去numberOfDays天的日期时间戳
    public Long getPastTimestamp(int numberOfDays) {
        Calendar calendar = Calendar.getInstance();
        // Only the date moves back and the current time of day is kept, so the result is now minus
        // whole days, not midnight.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - numberOfDays);
        return calendar.getTimeInMillis();
    }

    public ArrayList<Long> getRecentTimestamps() {
        ArrayList<Long> timestamps = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            timestamps.add(getPastTimestamp(i));
        }
        return timestamps;
    }
}
