/*
 * Fills the home summary cards, where each item's id, 0 to 6, picks the title string, the icon and
 * how the value text is made. The date shows as formatted time, or as a dash when the item or its
 * date is null or zero. Sport and weight values are parsed as numbers and passed through a unit
 * converter chosen by BaseUnitConverter.getType, which also supplies the unit text. Sleep minutes
 * are formatted by DateUtil, and the other four show the raw string through setData with the
 * bean's own unit.
 */
package com.garsavik.sucash.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.TopItemBean;
import com.garsavik.sucash.unit.BaseUnitConverter;
import com.garsavik.sucash.unit.Converter;
import com.garsavik.sucash.unit.KGUnitConverter;
import com.garsavik.sucash.unit.KMUnitConverter;
import com.ixmelia.library.fun.utils.DateUtil;

import java.util.List;

public class Tab1ItemAdapter extends BaseQuickAdapter<TopItemBean, BaseViewHolder> {
    private Context mContext;

    public Tab1ItemAdapter(Context mContext, List<TopItemBean> list) {
        super(R.layout.tab1_item_view, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopItemBean item) {

        TextView name = helper.getView(R.id.tv_topic_string);
        TextView date = helper.getView(com.pelrorex.health.R.id.tvDate);
        TextView value = helper.getView(R.id.tv_topic_content);
        TextView unit = helper.getView(R.id.tvTopicContentUnit);

        ImageView icon = helper.getView(R.id.iv_top_icon_image);


        if (item != null) {
            if (item.getDate() == null) {
                date.setText("-");
            } else {
                if (item.getDate() != 0) {
                    date.setText(DateUtil.getInstance().formatTime2(item.getDate()));
                } else {
                    date.setText("-");
                }
            }

        } else {
            date.setText("-");
        }


        // An id outside 0 to 6 leaves the title, value, unit and icon as the recycled row last
        // showed them.
        switch (item.getItemId()) {
            case 0:
                name.setText(R.string.sport);
                // Example: data "12345" gives 1.2345 before conversion; if the converter keeps the
                // value, it shows as 1.23. Non-numeric data makes Double.valueOf throw
                // NumberFormatException.
                double m = (Double.valueOf(item.getItemData()) / 10000);
                Converter<Double> converter = new KMUnitConverter().getConverter(BaseUnitConverter.getType());
                // The float cast drops precision before formatting; zero or negative results show
                // a dash.
                double mValue = (float) converter.value(m);
                if (mValue <= 0) {
                    value.setText("-");
                } else {
                    // String.format uses the default locale, so the decimal separator may be a
                    // comma.
                    value.setText(String.format("%.2f", mValue));
                }

                unit.setText(converter.unit());
                icon.setImageResource(R.mipmap.home_icon_sport);
                break;
            case 1:
                name.setText(R.string.weight);
                // Dividing by 1 leaves the parsed value as it is.
                double kg = (Double.valueOf(item.getItemData()) / 1);
                Converter<Double> converter1 = new KGUnitConverter().getConverter(BaseUnitConverter.getType());
                double mKg = (float) converter1.value(kg);
                if (mKg <= 0) {
                    value.setText("-");
                } else {
                    // Printed as the float, as the live home card does: 60.1 shows as 60.1.
                    value.setText((float) mKg + "");
                }

                unit.setText(converter1.unit());
                icon.setImageResource(R.mipmap.home_icon_weight);


                break;
            case 2:

                name.setText(R.string.sleep);
                // Only the exact string "0" counts as empty; other text is trimmed and parsed as
                // whole minutes, so a decimal or blank value throws NumberFormatException.
                if (item.getItemData().equals("0")) {
                    value.setText("-");
                } else {
                    value.setText(DateUtil.getInstance().formatMinute(Integer.parseInt(item.getItemData().trim())));
                }
                // The unit is cleared so a recycled card does not keep another item's unit.
                unit.setText("");

                icon.setImageResource(R.mipmap.home_icon_sleep);

                break;
            case 3:
                name.setText(R.string.heart_rate);
                // Zero is shown as a dash; other values appear exactly as stored.
                value.setText(setData(item.getItemData()));
                unit.setText(item.getTopicUnit());

                icon.setImageResource(R.mipmap.home_icon_heart);
                break;
            case 4:
                name.setText(R.string.blood_pressure);
                value.setText(setData(item.getItemData()));
                unit.setText(item.getTopicUnit());
                icon.setImageResource(R.mipmap.home_icon_pressure);

                break;
            case 5:
                name.setText(R.string.blood_oxygen);
                value.setText(setData(item.getItemData()));
                unit.setText(item.getTopicUnit());
                icon.setImageResource(R.mipmap.home_icon_oxygen);
                break;
            case 6:
                name.setText(R.string.blood_sugar);
                value.setText(setData(item.getItemData()));
                unit.setText(item.getTopicUnit());
                icon.setImageResource(R.mipmap.home_icon_blood_sugar);
                break;
        }
    }


    /**
     * Returns a dash only for the exact string "0"; values such as "0.0" or "00" pass through
     * unchanged.
     */
    public String setData(@NonNull String str) {
        if (str.equals("0")) {
            return "-";
        } else {
            return str;
        }
    }
}
