/*
 * Lists recorded periods one row per entry, showing a start-end date label and a length figure,
 * and passes row taps back through a PeriodActionListener. Each entry's url field holds
 * comma-separated dates, and only the first and last are read to build the label.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;

import app.entity.FreeFitNotification;
import com.garsavik.sucash.health.util.DateUtil;

import java.util.Arrays;
import java.util.List;

public class PeriodRecordAdapter extends BaseQuickAdapter<FreeFitNotification, BaseViewHolder> {
    /**
     * This is null until setListener is called, and both click handlers check for null, so taps
     * before registration do nothing.
     */
    public PeriodActionListener listener;

    public PeriodRecordAdapter(List<FreeFitNotification> data) {
        super(R.layout.women_health_record_item, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, FreeFitNotification devSportDetailBean) {
        TextView periodLength = baseViewHolder.getView(com.pelrorex.health.R.id.periodLength);
        String timeRecord = devSportDetailBean.getUrl();
        TextView period = baseViewHolder.getView(R.id.period);
        View periodDetail = baseViewHolder.getView(R.id.periodDetail);
        TextView btnDelete = baseViewHolder.getView(com.pelrorex.health.R.id.btnDelete);

        // When there is no comma this is a one-element list, so the start and end labels show the
        // same date.
        List<String> items = Arrays.asList(timeRecord.split(","));

        String monthDayStart = DateUtil.getInstance().getMonth(items.get(0)) + "." + DateUtil.getInstance().getDay(items.get(0));
        String monthDayEnd = DateUtil.getInstance().getMonth(items.get(items.size() - 1)) + "." + DateUtil.getInstance().getDay(items.get(items.size() - 1));

        periodLength.setText(monthDayStart + "-" + monthDayEnd);

        // The text is the localized period-length label, a colon and the entry's priority value,
        // e.g. "<label>:5".
        period.setText(App.Companion.getContext().getString(R.string.period_length) + ":" + devSportDetailBean.getPriority());

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is fetched when the tap happens, not when the row is bound. The
                // position also comes from getItemPosition at that moment, so it stays correct
                // after rows above are removed.
                if (getListenerFrom(PeriodRecordAdapter.this) != null) {
                    getListenerFrom(PeriodRecordAdapter.this).onPeriodDelete(getItemPosition(devSportDetailBean));
                }
            }
        });
        periodDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListenerFrom(PeriodRecordAdapter.this) != null) {
                    getListenerFrom(PeriodRecordAdapter.this).onPeriodDetail(getItemPosition(devSportDetailBean));
                }
            }
        });

    }

    public static PeriodActionListener getListenerFrom(PeriodRecordAdapter adapter) {
        return adapter.listener;
    }

    public interface PeriodActionListener {
        void onPeriodSelect(int position);

        void onPeriodDetail(int position);

        void onPeriodDelete(int position);
    }

    public PeriodActionListener getListener() {
        return listener;
    }

    public void setListener(PeriodActionListener listener) {
        this.listener = listener;
    }
}
