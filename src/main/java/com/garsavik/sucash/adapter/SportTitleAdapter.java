/*
 * Lists sport names as titles, colouring checked items with color_F83340 and the rest with
 * theme_777777; getSelectSportBean finds the first checked item.
 */
package com.garsavik.sucash.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.bean.SportBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SportTitleAdapter extends BaseQuickAdapter<SportBean, BaseViewHolder> {

    public SportTitleAdapter(List<SportBean> data) {
        super(R.layout.item_sprot_title, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, SportBean item) {
        TextView tvSportName = baseViewHolder.getView(R.id.tvSportName);
        tvSportName.setText(item.getSportName());
        // Both branches set the colour because recycled rows would otherwise keep the previous
        // item's colour.
        if (item.isChecked()){
            tvSportName.setTextColor(App.Companion.getContext().getResources().getColor(R.color.color_F83340));
        }else {
            tvSportName.setTextColor(App.Companion.getContext().getResources().getColor(R.color.theme_777777));
        }
    }

    /**
     * Scans in list order and returns the first checked item, or null when the list is empty or
     * nothing is checked; later checked items are ignored.
     */
    public SportBean getSelectSportBean() {
        SportBean bean = null;
        if (getData() != null && getData().size() > 0) {
            for (SportBean sportBean : getData()) {
                if (sportBean.isChecked()) {
                    bean = sportBean;
                    return bean;
                }
            }
        }
        return bean;
    }
}
