/*
 * Binds blood-pressure records to list rows. Each row shows the time in the format chosen by
 * setShowType and the systolic and diastolic readings in mmHg with localized labels. On every bind
 * both readings are first painted blue, and then any reading outside its range is recoloured, so
 * the colours depend only on the current record. The text size of the time also changes with the
 * mode.
 */
package com.garsavik.sucash.page.fragment.record.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.dao.FreeFitBloodPressure;
import com.ixmelia.library.fun.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

/**
 * Describer :测量血压Adapter
 */
public class RecordBloodPressureAdapter extends BaseQuickAdapter<FreeFitBloodPressure, BaseViewHolder> {
    private int showType = 0;//0  日  1  周  2 月

    public RecordBloodPressureAdapter(List<FreeFitBloodPressure> heartBeans) {
        super(R.layout.item_record_blood_pressure, heartBeans);
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeFitBloodPressure bloodPressure) {
        TextView tvTime = helper.getView(R.id.tvTime);
        int diastolicPressure = bloodPressure.getDiastolicPressure();//舒张压
        int systolicPressure = bloodPressure.getSystolicPressure();//收缩压
        Long timeInMillis = bloodPressure.getTimeInMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        int amPm = instance.get(Calendar.AM_PM);  //获取AM/PM状态
        // Only day mode (0) uses this suffix; the week and month formats are shown without it.
        String str = (amPm == 0) ? "AM" : "PM";
        // Day mode uses 13sp text and week and month use 11sp. The size is set on every bind
        // because rows are reused.
        if (showType == 0) {
            tvTime.setTextSize(13);
            tvTime.setText(DateUtil.getInstance().formatTime6(timeInMillis) + str);
        } else if (showType == 1) {
            tvTime.setTextSize(11);
            tvTime.setText(DateUtil.getInstance().formatTime1(timeInMillis));
        } else if (showType == 2) {
            tvTime.setTextSize(11);
            tvTime.setText(DateUtil.getInstance().formatTime7(timeInMillis));
        }

        helper.setText(R.id.tv_systolic, App.Companion.getContext().getString(R.string.systolic_pressure) + " " + systolicPressure + " mmHg");
        helper.setText(R.id.tv_diastolic, App.Companion.getContext().getString(R.string.diastolic_pressure) + " " + diastolicPressure + " mmHg");
        TextView tvSystolic = helper.getView(R.id.tv_systolic);
        TextView tvDiastolic = helper.getView(R.id.tv_diastolic);
        // Reset to blue before the range checks; otherwise a reused row could keep a warning
        // colour from an earlier record.
        tvSystolic.setTextColor(App.Companion.getContext().getResources().getColor(R.color.color_blue));
        tvDiastolic.setTextColor(App.Companion.getContext().getResources().getColor(R.color.color_blue));

        // Systolic values from 90 to 139 stay blue. For example, 145 or 85 turns yellow.
        if (systolicPressure >= 140 || systolicPressure < 90) {
            tvSystolic.setTextColor(App.Companion.getContext().getResources().getColor(R.color.light_yellow));
        }

        // Diastolic values from 60 to 89 stay blue, and 59 or 90 turns red. This check is
        // independent of the systolic one, so 145/85 shows a yellow systolic and a blue diastolic.
        if (diastolicPressure < 60 || diastolicPressure > 89) {
            tvDiastolic.setTextColor(App.Companion.getContext().getResources().getColor(R.color.light_red));
        }
    }

}
