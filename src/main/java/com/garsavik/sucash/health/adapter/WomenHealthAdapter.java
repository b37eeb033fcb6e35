/*
 * Binds each WomenHealthStatusBean to a women_health_status_item row and tints the row's statusBg
 * view with a color chosen by the bean's status code.
 */
package com.garsavik.sucash.health.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.dao.WomenHealthStatusBean;

import java.util.List;

public class WomenHealthAdapter extends BaseQuickAdapter<WomenHealthStatusBean, BaseViewHolder> {

    public WomenHealthAdapter(List<WomenHealthStatusBean> data) {

		super(R.layout.women_health_status_item, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, WomenHealthStatusBean item) {
		View view = helper.getView(R.id.statusBg);

        // Codes 1, 0, 2 and 3 map to the red, women_health, shallow and deep colors, read through
        // the application context. Any other code sets no color, so a recycled row keeps the
        // background from its earlier binding.
        if(item.getStatus() == 1) {
            view.setBackgroundColor(App.Companion.getContext().getResources().getColor(R.color.red_f5222d));
        }
        if(item.getStatus() == 0) {
            view.setBackgroundColor(App.Companion.getContext().getResources().getColor(R.color.women_health));
        }
        if(item.getStatus() == 2) {
            view.setBackgroundColor(App.Companion.getContext().getResources().getColor(R.color.shallow));
        }
        if(item.getStatus() == 3) {
            view.setBackgroundColor(App.Companion.getContext().getResources().getColor(R.color.deep));
        }
	}

}
