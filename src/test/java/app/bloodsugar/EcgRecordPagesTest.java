package app.bloodsugar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.dao.DaoRegistry;
import app.entity.EcgDataBean;

/** R12: the ECG list shows the stored records; a tap opens one record, which draws its samples. */
public class EcgRecordPagesTest extends RecordPageTestBase {

    /** As DataSyncHelper.saveSamples stores an ECG. */
    void ecg(long t, Float... samples) {
        EcgDataBean b = new EcgDataBean();
        b.setId(t); b.setStartTimeInMillis(samples.length); b.setHeartRates(Arrays.asList(samples)); b.setTimeInMillis(t);
        b.setYear(year(t)); b.setMonth(month(t)); b.setDay(day(t)); b.setHour(hour(t)); b.setTimeStr(stamp(t)); b.setAddress(MAC);
        DaoRegistry.instance.getEcg().insert(b);
    }

    @Test
    public void listAndRecord() {
        ecg(yesterday10, 1f, 2f, 3f); ecg(today9, 4f, 5f);
        EcgRecordListFragment list = open(new EcgRecordListFragment());
        RecyclerView rv = list.requireView().findViewById(R.id.recyclerView);
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getAdapter().getItemCount());

        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals("ecg_record", next.getStringExtra("pageType"));
        assertEquals(today9, next.getLongExtra("timeInMillis", 0));

        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class, next);
        c.get().setTheme(R.style.AppTheme);
        Activity host = c.setup().get();
        EcgRecordFragment record = new EcgRecordFragment();
        ((FragmentActivity) host).getSupportFragmentManager().beginTransaction().add(android.R.id.content, record).commitNow();
        idle();
        assertEquals(stamp(today9), ((TextView) record.requireView().findViewById(R.id.time)).getText().toString());
    }
}
