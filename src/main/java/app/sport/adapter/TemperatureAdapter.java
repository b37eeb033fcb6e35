/*
 * Shows temperature readings from ActivitySummary items, reusing the item_record_weight layout.
 * convert formats the summary's startTime according to timeRange for the time label and shows pace
 * followed by a degree Celsius sign. setTimeRange takes effect only on later binds.
 */
package app.sport.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.date.DateUtil;
import app.entity.ActivitySummary;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;

import java.util.Calendar;
import java.util.List;

import androidx.annotation.Nullable;

/*
 *
 *
 * 体温
 **/
public class TemperatureAdapter extends BaseQuickAdapter<ActivitySummary, BaseViewHolder> {

    /**
     * 0 selects hour-minute with AM/PM, 1 date-time and 2 date-minute; other values set no time
     * text.
     */
    public int timeRange = 0;
    public TemperatureAdapter(@Nullable List<ActivitySummary> data) {
        super(R.layout.item_record_weight, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, ActivitySummary item) {
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvData = helper.getView(R.id.tv_num);

        Long startTime = item.getStartTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        // Flag 0 means AM in the default time zone; the suffix is shown only when timeRange is 0.
        int flag = calendar.get(Calendar.AM_PM);
        String AM_PM;
        if (flag == 0) {
            AM_PM = "AM";
        } else {
            AM_PM = "PM";
        }
        if (timeRange == 0) {
            String dateTimeStr = DateUtil.getInstance().formatHourMinute(startTime);
            String showDateTimeStr = dateTimeStr + AM_PM;
            tvTime.setText(showDateTimeStr);
        } else if (timeRange == 1) {
            String dateTimeStr = DateUtil.getInstance().formatDateTime(startTime);
            tvTime.setText(dateTimeStr);
        } else if (timeRange == 2) {
            String dateTimeStr = DateUtil.getInstance().formatDateMinute(startTime);
            tvTime.setText(dateTimeStr);
        }
        // The degree Celsius sign comes from a Unicode escape and is appended directly, so a pace
        // printed as 36.5 gives "36.5℃".
        tvData.setText(item.getPace()+ "\u2103");
    }

    public void setTimeRange(int timeRange) {
        this.timeRange = timeRange;
    }
}
