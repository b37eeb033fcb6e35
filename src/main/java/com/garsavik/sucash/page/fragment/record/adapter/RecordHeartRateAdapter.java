/*
 * Binds heart-rate records to list rows, showing the time in the format picked by setShowType and
 * the reading in bpm. A null time in a record would fail when it is unboxed for the Calendar.
 */
package com.garsavik.sucash.page.fragment.record.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.dao.FreeFitHeartBean;
import com.ixmelia.library.fun.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

/**
 * Describer :测量心律Adapter
 */
public class RecordHeartRateAdapter extends BaseQuickAdapter<FreeFitHeartBean, BaseViewHolder> {
    /**
     * Display mode read by convert. Other values set no time text at all.
     */
    private int showType = 0;//0  日  1  周  2 月

    public RecordHeartRateAdapter(List<FreeFitHeartBean> heartBeans) {
        super(R.layout.item_record_heart_rate, heartBeans);
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeFitHeartBean heartBean) {
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvValue = helper.getView(R.id.tv_num);
        Long timeInMillis = heartBean.getTimeInMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        int amPm = instance.get(Calendar.AM_PM);  //获取AM/PM状态
        // The suffix is used only for day mode (0), after the day format.
        String str = (amPm == 0) ? "AM" : "PM";
        if (showType == 0) {
            tvTime.setText(DateUtil.getInstance().formatTime6(timeInMillis) + str);
        } else if (showType == 1) {
            tvTime.setText(DateUtil.getInstance().formatTime1(timeInMillis));
        } else if (showType == 2) {
            tvTime.setText(DateUtil.getInstance().formatTime7(timeInMillis));
        }

        // The unit is appended with no space, for example 72bpm.
        tvValue.setText(heartBean.getHeart() + "bpm");
    }

}
