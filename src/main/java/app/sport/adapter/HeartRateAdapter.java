/*
 * Shows heart-rate readings from FreeFitAlarmSettings items in item_record_heart_rate rows.
 * convert treats the item's parentId as an epoch-millisecond timestamp, formats it according to
 * timeRange and shows startHour with a "bpm" suffix. setTimeRange affects only rows bound after
 * the call.
 */
package app.sport.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.date.DateUtil;
import app.entity.FreeFitAlarmSettings;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;

import java.util.Calendar;
import java.util.List;

import androidx.annotation.Nullable;

/*
 *
 *
 * 心率
 **/
public class HeartRateAdapter extends BaseQuickAdapter<FreeFitAlarmSettings, BaseViewHolder> {
    /**
     * 0 gives hour-minute with AM/PM, 1 date-time and 2 date-minute; other values leave tvTime
     * untouched.
     */
    public int timeRange = 0;
    public HeartRateAdapter(@Nullable List<FreeFitAlarmSettings> data) {
        super(R.layout.item_record_heart_rate, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, FreeFitAlarmSettings item) {
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvData = helper.getView(R.id.tv_num);

        // parentId is the timestamp for both the AM/PM flag and the formatted label.
        Long parentId = item.getParentId();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(parentId);
        int flag = calendar.get(Calendar.AM_PM);
        String AM_PM;
        if (flag == 0) {
            AM_PM = "AM";
        }else {
            AM_PM = "PM";
        }
        if (timeRange == 0) {
            String dateTimeStr = DateUtil.getInstance().formatHourMinute(parentId);
            String showDateTimeStr = dateTimeStr+AM_PM;
            tvTime.setText(showDateTimeStr);
        }else if (timeRange == 1) {
            String dateTimeStr = DateUtil.getInstance().formatDateTime(parentId);
            tvTime.setText(dateTimeStr);
        }else if (timeRange == 2) {
            String dateTimeStr = DateUtil.getInstance().formatDateMinute(parentId);
            tvTime.setText(dateTimeStr);
        }
        // A startHour of 72 gives "72bpm", with no space before the unit.
        tvData.setText(item.getStartHour() + "bpm");
    }

    public void setTimeRange(int timeRange) {
        this.timeRange = timeRange;
    }
}
