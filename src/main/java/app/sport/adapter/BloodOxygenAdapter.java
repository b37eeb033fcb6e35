/*
 * Shows blood-oxygen readings from FreeFitSleepSegment items in item_record_blood_oxygen rows.
 * convert takes the segment's timeInMillis for the time label, formatted according to timeRange,
 * and its quality as a percentage. setTimeRange changes only rows bound after the call.
 */
package app.sport.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.date.DateUtil;
import app.entity.FreeFitSleepSegment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;

import java.util.Calendar;
import java.util.List;

import androidx.annotation.Nullable;

/*
 *
 *
 * 血氧
 **/
public class BloodOxygenAdapter extends BaseQuickAdapter<FreeFitSleepSegment, BaseViewHolder> {

    /**
     * 0 gives hour-minute plus AM/PM, 1 gives date-time and 2 gives date-minute; any other value
     * writes no time text.
     */
    public int timeRange = 0;
    public BloodOxygenAdapter(@Nullable List<FreeFitSleepSegment> data) {
        super(R.layout.item_record_blood_oxygen, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, FreeFitSleepSegment item) {
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvData = helper.getView(R.id.tv_num);

        Long latDateTimeStamp = item.getTimeInMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(latDateTimeStamp);
        // Calendar.AM is 0, so flag 0 means a morning time in the default time zone.
        int flag = calendar.get(Calendar.AM_PM);
        String AM_PM;
        if (flag == 0) {
            AM_PM = "AM";
        }else {
            AM_PM = "PM";
        }
        if (timeRange == 0) {
            String dateTimeStr = DateUtil.getInstance().formatHourMinute(latDateTimeStamp);
            String showDateTimeStr = dateTimeStr+AM_PM;
            tvTime.setText(showDateTimeStr);
        }else if (timeRange == 1) {
            String dateTimeStr = DateUtil.getInstance().formatDateTime(latDateTimeStamp);
            tvTime.setText(dateTimeStr);
        }else if (timeRange == 2) {
            String dateTimeStr = DateUtil.getInstance().formatDateMinute(latDateTimeStamp);
            tvTime.setText(dateTimeStr);
        }
        // The cast forces a double, so a quality of 97 is shown as "97.0%" and not "97%".
        tvData.setText((double) item.getQuality() + "%");
    }

    public void setTimeRange(int timeRange) {
        this.timeRange = timeRange;
    }
}
