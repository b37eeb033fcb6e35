/*
 * Binds blood-oxygen records to rows of a quick-adapter list. Each row shows the record's time,
 * formatted by the current display mode, and the reading as a percentage. The owner sets the mode
 * with setShowType. That call does not notify the list, so rows already bound keep their old
 * format until they are bound again.
 */
package com.garsavik.sucash.page.fragment.record.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.dao.FreeFitBloodOxygenBean;
import com.ixmelia.library.fun.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

/**
 * Describer :记录血氧Adapter
 */
public class RecordBloodOxygenAdapter extends BaseQuickAdapter<FreeFitBloodOxygenBean, BaseViewHolder> {
    /**
     * Display mode that picks the time format in convert. Any value other than 0, 1 or 2 leaves
     * the time text as it was set before.
     */
    private int showType = 0;//0  日  1  周  2 月

    public RecordBloodOxygenAdapter(List<FreeFitBloodOxygenBean> oxygenList) {
        super(R.layout.item_record_blood_oxygen, oxygenList);
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeFitBloodOxygenBean fitBloodOxygenBean) {
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvValue = helper.getView(R.id.tv_num);
        Long timeInMillis = fitBloodOxygenBean.getTimeInMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        int amPm = instance.get(Calendar.AM_PM);  //获取AM/PM状态
        // Calendar.AM_PM is 0 before noon in the default time zone. The suffix is only appended in
        // day mode.
        String str = (amPm == 0) ? "AM" : "PM";
        if (showType == 0) {
            tvTime.setText(DateUtil.getInstance().formatTime6(timeInMillis) + str);
        } else if (showType == 1) {
            tvTime.setText(DateUtil.getInstance().formatTime1(timeInMillis));
        } else if (showType == 2) {
            tvTime.setText(DateUtil.getInstance().formatTime7(timeInMillis));
        }


        // The double cast makes the number print with a decimal part, so a reading of 98 shows as
        // 98.0%.
        tvValue.setText((double) fitBloodOxygenBean.getBloodOxygen() + "%");
    }


}
