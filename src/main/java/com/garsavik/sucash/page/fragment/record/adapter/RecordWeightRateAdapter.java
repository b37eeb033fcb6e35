/*
 * Binds weight records to list rows. The time is formatted by the mode from setShowType. The
 * weight is coloured by its stored value and then shown converted into the unit type returned by
 * BaseUnitConverter.getType(). That type is read on each bind, so a change of unit shows up once
 * rows are bound again.
 */
package com.garsavik.sucash.page.fragment.record.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.dao.WeightBean;
import com.garsavik.sucash.unit.BaseUnitConverter;
import com.garsavik.sucash.unit.Converter;
import com.garsavik.sucash.unit.KGUnitConverter;
import com.ixmelia.library.fun.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

/**
 * Describer :记录称重Adapter
 */
public class RecordWeightRateAdapter extends BaseQuickAdapter<WeightBean, BaseViewHolder> {
    /**
     * Display mode read by convert. Values outside 0 to 2 leave the time text unchanged.
     */
    private int showType = 0;//0  日  1  周  2 月

    public RecordWeightRateAdapter(List<WeightBean> weightBeans) {
        super(R.layout.item_record_weight, weightBeans);
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeightBean weightBean) {
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvValue = helper.getView(R.id.tv_num);
        Long timeInMillis = weightBean.getTimeInMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        int amPm = instance.get(Calendar.AM_PM);  //获取AM/PM状态
        // Calendar reports 0 for AM; the suffix is used only in day mode.
        String str = (amPm == 0) ? "AM" : "PM";
        if (showType == 0) {
            tvTime.setText(DateUtil.getInstance().formatTime6(timeInMillis) + str);
        } else if (showType == 1) {
            tvTime.setText(DateUtil.getInstance().formatTime1(timeInMillis));
        } else if (showType == 2) {
            tvTime.setText(DateUtil.getInstance().formatTime7(timeInMillis));
        }
        float weight = weightBean.getWeight();
        // The thresholds test the stored weight before unit conversion. Weights below 100 use the
        // normal colour and weights from 100 the warning colour.
        if (weight < 100) {
            tvValue.setTextColor(App.Companion.getContext().getResources().getColor(R.color.color_161719));
        }
        if (weight >= 100) {
            tvValue.setTextColor(App.Companion.getContext().getResources().getColor(R.color.light_red));
        }
        double data = Double.valueOf(weight) / 1;
        // The converter for the current unit type is looked up on each bind. Its value and unit
        // together form the shown text.
        Converter converter = new KGUnitConverter().getConverter(BaseUnitConverter.getType());
        // The converted value is narrowed to float, and the unit string is appended with no
        // separator.
        float trim = (float) converter.value(data);
        tvValue.setText(trim + converter.unit());
    }

}
