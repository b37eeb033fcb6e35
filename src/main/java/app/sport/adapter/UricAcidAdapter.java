/*
 * Shows uric-acid readings from AlarmSetting items in item_record_blood_oxygen rows. convert
 * formats the setting's timeInMillis according to timeRange for the time label and shows its
 * status as a double followed by a micromole-per-litre unit. setTimeRange affects only rows bound
 * after the call.
 */
package app.sport.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.date.DateUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;

import app.entity.AlarmSetting;

import java.util.Calendar;
import java.util.List;

import androidx.annotation.Nullable;

/*
 *
 *
 * 尿酸
 **/

public class UricAcidAdapter extends BaseQuickAdapter<AlarmSetting, BaseViewHolder> {

    /**
     * 0 gives hour-minute with AM/PM, 1 date-time and 2 date-minute; any other value leaves the
     * time text unchanged.
     */
    public int timeRange = 0;
    public UricAcidAdapter(@Nullable List<AlarmSetting> data) {
        super(R.layout.item_record_blood_oxygen, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, AlarmSetting item) {
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvData = helper.getView(R.id.tv_num);

        // setTimeInMillis unboxes this Long, so it must not be null.
        Long timeInMillis = item.getTimeInMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        int flag = calendar.get(Calendar.AM_PM);
        String AM_PM;
        if (flag == 0) {
            AM_PM = "AM";
        }else {
            AM_PM = "PM";
        }
        if (timeRange == 0) {
            String dateTimeStr = DateUtil.getInstance().formatHourMinute(timeInMillis);
            String showDateTimeStr = dateTimeStr+AM_PM;
            tvTime.setText(showDateTimeStr);
        }else if (timeRange == 1) {
            String dateTimeStr = DateUtil.getInstance().formatDateTime(timeInMillis);
            tvTime.setText(dateTimeStr);
        }else if (timeRange == 2) {
            String dateTimeStr = DateUtil.getInstance().formatDateMinute(timeInMillis);
            tvTime.setText(dateTimeStr);
        }
        // The cast prints a decimal point, so a status of 420 gives "420.0μmol/L", using a Greek
        // mu from a Unicode escape.
        tvData.setText((double) item.getStatus()+"\u03bcmol/L");
    }

    public void setTimeRange(int timeRange) {
        this.timeRange = timeRange;
    }
}
