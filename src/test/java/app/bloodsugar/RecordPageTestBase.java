/*
 * Base for the record-page tests. Before each test it opens the app database on the Robolectric
 * application, resets the preference singletons, sets the last connected device to MAC, and fixes
 * three reference times. Subclasses store records with the date helpers here, host a page through
 * open, switch its period with tab, and read its texts and chart values with text and bars. Every
 * page step runs the main looper through idle so that posted loads finish before the asserts.
 */
package app.bloodsugar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.db.BaseManager;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.date.DateUtil;
import app.util2.AppSettings;
import app.util2.PrefsStore;
import startup.AppContextHolder;

/** Record pages on a real database: records go in through the managers, the page is hosted in a plain activity. */
@RunWith(RobolectricTestRunner.class)
public abstract class RecordPageTestBase {
    /**
     * Device address written into every stored record and set as the last connected device.
     */
    static final String MAC = "C0:FF:EE:00:00:01";
    /** Today 08:00 and 09:00, yesterday 10:00. */
    long today8, today9, yesterday10;

    @Before
    public void initStore() {
        Context ctx = RuntimeEnvironment.getApplication();
        // App code that reads its context from App gets the test application.
        App.Companion.setContext(ctx);
        // Opens the database helper on this test's application.
        BaseManager.initOpenHelper(ctx);
        AppContextHolder.init(RuntimeEnvironment.getApplication(), false);
        // The preference singletons are set to null so each test builds them again on the current
        // application.
        PrefsStore.instance = null;
        PrefsStore.init();
        app.date.PrefsStore.instance = null;
        // Set after the preference stores are made again, so it lands in the new stores.
        AppSettings.getInstance().setLastConnectDeviceMac(MAC);
        today8 = at(0, 8);
        today9 = at(0, 9);
        yesterday10 = at(-1, 10);
    }

    static long at(int dayOffset, int hour) {
        // Example: at(-1, 10) is yesterday at 10:00:00.000; adding to DAY_OF_MONTH rolls into the
        // previous month or year when needed.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, dayOffset);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Each date part is read through the same DateUtil the pages use, so the stored fields match
     * what the pages look up.
     */
    static int year(long t) { return DateUtil.getInstance().getYear(t); }
    static int month(long t) { return DateUtil.getInstance().getMonth(t); }
    static int day(long t) { return DateUtil.getInstance().getDayOfMonth2(t); }
    static int hour(long t) { return DateUtil.getInstance().getHourOfDay(t); }
    static String stamp(long t) { return DateUtil.getInstance().formatDateTimeSeconds(t); }

    /** Whether yesterday's record falls in this week's / this month's range. */
    boolean yesterdayInWeek() { return yesterday10 >= DateUtil.getInstance().getWeekStart().getTime(); }
    /**
     * Yesterday is outside this month when today is the 1st.
     */
    boolean yesterdayInMonth() { return yesterday10 >= DateUtil.getInstance().getMonthStart(); }
    /** Index of a day in the week chart (Monday first). */
    static int weekIndex(long t) {
        // Days are matched by formatted date, not by time, so any hour of a day finds that day's
        // index; -1 means the day is not in t's week.
        List<Long> days = DateUtil.getInstance().getWeekDays(t);
        String d = DateUtil.getInstance().formatDate(t);
        for (int i = 0; i < days.size(); i++) if (DateUtil.getInstance().formatDate(days.get(i)).equals(d)) return i;
        return -1;
    }

    <F extends Fragment> F open(F fragment) {
        // A plain FragmentActivity with the app theme is enough to host any record page.
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class);
        c.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = c.setup().get();
        // The page goes into the content view, and commitNow makes its view exist before idle runs
        // the posted work.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /**
     * Runs all tasks due on the main looper, including the pages' posted loads.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static String text(Fragment f, int id) {
        // Fails with a NullPointerException if the id is not in the page's view, or with a
        // ClassCastException if the view is not a TextView.
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    static void tab(Fragment f, int position) {
        ((ViewPager) f.requireView().findViewById(R.id.mainViewPager)).setCurrentItem(position);
        idle();
    }

    /** The y values of one data set of the page's chart (an empty list when the chart holds none). */
    static List<Float> bars(Fragment f, int set) {
        BarChart chart = f.requireView().findViewById(R.id.chart);
        List<Float> ys = new ArrayList<>();
        ChartData<?> data = chart.getData();
        // A chart with no data, or with no data sets, gives an empty list rather than failing.
        if (data == null || data.getDataSetCount() == 0) return ys;
        // set selects the data set, for example 1 for the diastolic readings on the blood-pressure
        // page.
        IDataSet<?> ds = data.getDataSetByIndex(set);
        for (int i = 0; i < ds.getEntryCount(); i++) ys.add(ds.getEntryForIndex(i).getY());
        return ys;
    }

    static List<Float> floats(double... v) {
        List<Float> l = new ArrayList<>();
        // Values are cast to float, so 71.2 becomes the same float the chart stores and equals
        // compares exactly.
        for (double d : v) l.add((float) d);
        return l;
    }
}
