/*
 * Checks the ECG list and record pages. ecg stores a record as the sync code does, with the
 * samples as its heart-rate list. One test taps a list row and hosts EcgRecordFragment from the
 * intent that the tap started. One rewinds the database version and opens it again to check that
 * records survive the upgrade. One shows a one-sample record while collecting exceptions from
 * every thread.
 */
package app.bloodsugar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;
import com.garsavik.sucash.db.BaseManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.dao.DaoRegistry;
import app.entity.EcgDataBean;

/** R12: the ECG list shows the stored records; a tap opens one record, which draws its samples. */
public class EcgRecordPagesTest extends RecordPageTestBase {

    /** As DataSyncHelper.saveEcgData stores an ECG. */
    void ecg(long t, Float... samples) {
        EcgDataBean b = new EcgDataBean();
        // startTimeInMillis holds the number of samples, for example 3 for samples 1, 2, 3.
        b.setId(t); b.setStartTimeInMillis(samples.length); b.setHeartRates(Arrays.asList(samples)); b.setTimeInMillis(t);
        b.setYear(year(t)); b.setMonth(month(t)); b.setDay(day(t)); b.setHour(hour(t)); b.setTimeStr(stamp(t)); b.setAddress(MAC);
        DaoRegistry.instance.getEcg().insert(b);
    }

    @Test
    public void listAndRecord() {
        // Yesterday's record is stored before today's.
        ecg(yesterday10, 1f, 2f, 3f); ecg(today9, 4f, 5f);
        EcgRecordListFragment list = open(new EcgRecordListFragment());
        RecyclerView rv = list.requireView().findViewById(R.id.recyclerView);
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920);
        // Measure and layout above make the rows bindable, so position 1 has a view holder to
        // click.
        assertEquals(2, rv.getAdapter().getItemCount());

        // Position 1 is today's record, so the list puts yesterday's record first.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals("ecg_record", next.getStringExtra("pageType"));
        // The record page is chosen by its timeInMillis extra.
        assertEquals(today9, next.getLongExtra("timeInMillis", 0));

        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class, next);
        c.get().setTheme(R.style.AppTheme);
        Activity host = c.setup().get();
        EcgRecordFragment record = new EcgRecordFragment();
        ((FragmentActivity) host).getSupportFragmentManager().beginTransaction().add(android.R.id.content, record).commitNow();
        idle();
        assertEquals(stamp(today9), ((TextView) record.requireView().findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void anAppUpdateKeepsTheStoredRecords() {
        ecg(today9, 4f, 5f);
        // The database as an older version of the app left it; the next start upgrades it.
        org.greenrobot.greendao.database.Database db = DaoRegistry.instance.getEcg().abstractDao().getDatabase();
        // Setting user_version to 95 makes the next open helper see the file as an older schema
        // and run its upgrade.
        db.execSQL("PRAGMA user_version = 95");
        db.close();
        // Opening the helper again runs the upgrade on the closed database.
        BaseManager.initOpenHelper(RuntimeEnvironment.getApplication());
        EcgRecordListFragment list = open(new EcgRecordListFragment());
        RecyclerView rv = list.requireView().findViewById(R.id.recyclerView);
        // The one stored record is still listed after the upgrade.
        assertEquals(1, ((app.sport.adapter.EcgRecordAdapter) rv.getAdapter()).getData().size());
    }

    @Test
    public void aRecordOfOneSampleIsShownWithoutACrash() throws Exception {
        ecg(today9, 4f);
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions thrown on background threads would not fail the test on their own, so they
        // are collected here.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class,
                    new Intent().putExtra("timeInMillis", today9));
            c.get().setTheme(R.style.AppTheme);
            FragmentActivity host = c.setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EcgRecordFragment()).commitNow();
            idle();
            Thread.sleep(1000); // the wave's timer ticks on its own thread 500 ms after the record is read
            // Any exception from the wave's timer with a single sample fails here.
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            // Restores the previous handler so later tests report crashes as usual.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
