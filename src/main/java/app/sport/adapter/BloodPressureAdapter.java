/*
 * Lists blood-pressure measurements from FreeFitAlarmBean items in item_record_blood_pressure
 * rows. convert formats the time label from timeInMillis according to timeRange, using 13sp text
 * for the time-only form and 11sp for the date forms. It then writes a systolic line and a
 * diastolic line, each built from a localized label taken from the application context, the bean's
 * value and an "mmHg" suffix, and colors the two lines.
 */
package app.sport.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.date.DateUtil;
import app.entity.FreeFitAlarmBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;

import java.util.Calendar;
import java.util.List;

import androidx.annotation.Nullable;

/*
 *
 *
 * 血压查询列表
 **/
public class BloodPressureAdapter extends BaseQuickAdapter<FreeFitAlarmBean, BaseViewHolder> {

    /**
     * 0 selects hour-minute with AM/PM, 1 date-time and 2 date-minute; other values leave both the
     * text and the size of tvTime as they were.
     */
    public int timeRange = 0;
    public BloodPressureAdapter(@Nullable List<FreeFitAlarmBean> data) {
        super(R.layout.item_record_blood_pressure, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, FreeFitAlarmBean item) {
        TextView tvTime = (TextView) helper.getView(R.id.tvTime);
        // The diastolic value comes from endMinute and the systolic value from startMinute.
        int tvDiastolic = item.getEndMinute();
        int tvSystolic = item.getStartMinute();

        Long latDateTimeStamp = item.getTimeInMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(latDateTimeStamp);
        int flag = calendar.get(Calendar.AM_PM);
        String AM_PM;
        if (flag == 0) {
            AM_PM = "AM";
        }else {
            AM_PM = "PM";
        }
        if (timeRange == 0) {
            // The size is set in every branch because a recycled row would otherwise keep the size
            // from its previous format; setTextSize(float) is in sp.
            tvTime.setTextSize(13f);
            String dateTimeStr = DateUtil.getInstance().formatHourMinute(latDateTimeStamp);
            String showDateTimeStr = dateTimeStr+AM_PM;
            tvTime.setText(showDateTimeStr);
        }else if (timeRange == 1) {
            tvTime.setTextSize(11f);
            String dateTimeStr = DateUtil.getInstance().formatDateTime(latDateTimeStamp);
            tvTime.setText(dateTimeStr);
        }else if (timeRange == 2) {
            tvTime.setTextSize(11f);
            String dateTimeStr = DateUtil.getInstance().formatDateMinute(latDateTimeStamp);
            tvTime.setText(dateTimeStr);
        }

        //（上压）收缩压
        ///高压
        helper.setText(R.id.tv_systolic, App.Companion.getContext().getString(R.string.systolic_pressure) + " " + tvSystolic + " mmHg");
        //（下压）舒张压
        //低压
        helper.setText(R.id.tv_diastolic, App.Companion.getContext().getString(R.string.diastolic_pressure) + " " + tvDiastolic + " mmHg");
        // The colors are set again on each bind, so no row keeps a color from an earlier item; a
        // startMinute of 120 shows as the systolic label, then " 120 mmHg", in
        // color_pressure_systolic.
        TextView tv_systolic = (TextView) helper.getView(R.id.tv_systolic);
        TextView tv_diastolic = (TextView) helper.getView(R.id.tv_diastolic);
        tv_systolic.setTextColor(App.Companion.getContext().getResources().getColor(R.color.color_pressure_systolic));
        tv_diastolic.setTextColor(App.Companion.getContext().getResources().getColor(R.color.deep));
    }

    public void setTimeRange(int timeRange) {
        this.timeRange = timeRange;
    }
}
