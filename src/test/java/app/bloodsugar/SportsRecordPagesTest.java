/*
 * Checks the sport record list and details pages and the dating of a workout received without a
 * timestamp. sport stores a workout as the sync code does, with the sport code, name, length and
 * heart-rate series put into reused fields. The list groups workouts by month, and a tap on a
 * group toggles its selection. The details page is hosted from an intent carrying the record, and
 * its texts are checked in both tabs and again after the activity is made anew.
 */
package app.bloodsugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.RecordSportChangeMonthTotalBean;
import com.garsavik.sucash.bean.RecordSportTotalBean;
import com.garsavik.sucash.dao.FreeFitDortaNix;
import com.garsavik.sucash.unit.BaseUnitConverter;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.dao.DaoRegistry;
import app.event.DataSyncHelper;
import app.receive.SportPacketBean;
import app.sport.adapter.DortaNixAdapter;

/** R13: the sport list groups records of two days by month with per-sport totals; the details page has a chart and a detail tab. */
public class SportsRecordPagesTest extends RecordPageTestBase {

    /** As DataSyncHelper.saveSportRecords stores a workout (steps = sport code, endTime = length in s, photo/videoPaths = heart rates/times). */
    FreeFitDortaNix sport(long t, int code, String key, float distance, long seconds) {
        FreeFitDortaNix r = new FreeFitDortaNix();
        // endTime holds the workout's length in seconds and name the device address.
        r.setId(t); r.setStartTime(t); r.setEndTime(seconds); r.setDistance(distance); r.setSportType(3200); r.setName(MAC);
        // Date parts are kept in averagePace (year), ascent (month) and descent (day).
        r.setAveragePace(year(t)); r.setAscent(month(t)); r.setDescent(day(t)); r.setCalories(150); r.setNote("8'30\"");
        // steps holds the sport code and date holds the sport name that the list groups by.
        r.setSpeed(7.5); r.setDuration(95); r.setSteps(code); r.setDate(key);
        // Three heart rates at 1, 2 and 3 minutes, stored as text: the rates in photoPaths and the
        // times in ms in videoPaths.
        r.setPhotoPaths(Arrays.asList("90", "120", "150")); r.setVideoPaths(Arrays.asList("60000", "120000", "180000"));
        DaoRegistry.instance.getDortaNix().insertOrReplace(r);
        return r;
    }

    @Test
    public void listAndDetails() {
        // Unit type 0 gives kilometres, as the row label checked below shows.
        BaseUnitConverter.setType(0);
        FreeFitDortaNix walk = sport(today8, 3, "WALKING", 2500f, 1800);
        sport(yesterday10, 0, "SWIM", 0f, 1800);
        SportsRecordListFragment list = open(new SportsRecordListFragment());
        RecyclerView rv = list.requireView().findViewById(R.id.recyclerView);
        DortaNixAdapter adapter = (DortaNixAdapter) rv.getAdapter();
        // One month group when yesterday is in this month, otherwise two.
        int months = yesterdayInMonth() ? 1 : 2;
        assertEquals(months, adapter.getItemCount());
        RecordSportTotalBean first = adapter.getItem(0);
        // The newest month group starts out selected.
        assertTrue(first.isSelected());
        RecordSportChangeMonthTotalBean walking = first.getRecordSportChangeMonthTotal().get(0);
        // Distance is kept in tenths of a metre: 2500 is 0.25 km, as the row and the details show.
        assertEquals(0.25, walking.getKilometer(), 1e-9);
        assertTrue(walking.getType().contains(list.getString(R.string.unit_km)));
        // When both workouts share a month, the second total, the swim with distance 0 and 1800 s,
        // reads 30.0.
        if (months == 1) assertEquals(30.0, first.getRecordSportChangeMonthTotal().get(1).getKilometer(), 1e-9);

        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920);
        // Tapping the selected group clears its selection.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(adapter.getItem(0).isSelected());

        // The details page reads the workout from the freeFitDortaNix extra.
        Intent intent = new Intent().putExtra("freeFitDortaNix", walk);
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class, intent);
        c.get().setTheme(R.style.AppTheme);
        FragmentActivity host = c.setup().get();
        SportsRecordDetailsFragment details = new SportsRecordDetailsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, details).commitNow();
        idle();
        // Highest heart rate 150, average (90 + 120 + 150) / 3 = 120.
        assertEquals("150", text(details, R.id.tvHighHeartRate));
        assertEquals("120", text(details, R.id.tvAvgHeartRate));
        TabLayout tabs = details.requireView().findViewById(R.id.tabLayout);
        assertEquals(list.getString(R.string.chart), tabs.getTabAt(0).getText().toString());
        assertEquals(list.getString(R.string.details), tabs.getTabAt(1).getText().toString());
        LineChart line = details.requireView().findViewById(R.id.heartLineChart);
        assertEquals(3, line.getData().getDataSetByIndex(0).getEntryCount());
        // The third point is the last heart rate, 150.
        assertEquals(150f, line.getData().getDataSetByIndex(0).getEntryForIndex(2).getY(), 0f);
        // The x axis (minutes) ends a minute after the last heart rate, at 3 min.
        assertEquals(4f, line.getXAxis().getAxisMaximum(), 0f);

        ((ViewPager) details.requireView().findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        // Distance 2500 shows as 0.25 km with two decimals, formatted in the same default locale
        // the page uses.
        assertEquals(String.format("%.2f", 0.25), text(details, R.id.tvKilometre));
        // Calories 150 with the kilocalorie unit.
        assertEquals("150" + list.getString(R.string.Kilocalorie), text(details, R.id.tvSportTime4));

        // Turned, or brought back after the system ended the app: the page is made again from its saved state.
        c.recreate();
        idle();
        // After recreate the fragment manager holds a new fragment, so it is looked up again in
        // the content view.
        assertEquals(String.format("%.2f", 0.25), text(c.get().getSupportFragmentManager().findFragmentById(android.R.id.content), R.id.tvKilometre));
    }

    @Test
    public void aWorkoutWithoutTimestampIsDatedToday() {
        // The packet has a length and a sport but no start time.
        SportPacketBean packet = new SportPacketBean();
        packet.setSportLength(1800);
        packet.setSportType("SWIM");
        packet.setSportPace("0'00\"");
        packet.setAddress(MAC);
        packet.setHeartRateList(Arrays.asList("90"));
        packet.setHeartRateTimeList(Arrays.asList("60000"));
        // Saving runs through the sync helper; idle lets any posted part finish.
        DataSyncHelper.getInstance().saveSportRecords(Arrays.asList(packet));
        idle();
        FreeFitDortaNix saved = DaoRegistry.instance.getDortaNix().loadAll().get(0);
        long now = System.currentTimeMillis();
        // The start is the save time minus the 1800 s length, with up to 100 s for the test to
        // run, so now - 1900 s < start <= now - 1800 s.
        assertTrue(saved.getStartTime() <= now - 1800_000L && saved.getStartTime() > now - 1900_000L);
        // The year field is filled from the derived start time.
        assertEquals(year(saved.getStartTime()), saved.getAveragePace());
    }
}
