/*
 * Binds HealthStatusBean entries to women_health_tt_item cells and draws the iv_tth1 view with one
 * of four xl circle drawables chosen by blood volume.
 */
package com.garsavik.sucash.health.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.HealthStatusBean;

import java.util.List;

public class WomenHealthXlAdapter extends BaseQuickAdapter<HealthStatusBean, BaseViewHolder> {

    public WomenHealthXlAdapter(List<HealthStatusBean> data) {
		super(R.layout.women_health_tt_item, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, HealthStatusBean item) {
		View view = helper.getView(com.pelrorex.health.R.id.iv_tth1);
        // Values 0 to 3 pick draw_cirle_xl0 to draw_cirle_xl3. Any other value leaves the cell's
        // existing background, which on a recycled view is the one from its earlier item.
        switch (item.getBloodVolume()) {
            case 0:
                view.setBackgroundResource(R.drawable.draw_cirle_xl0);
                break;
            case 1:
                view.setBackgroundResource(R.drawable.draw_cirle_xl1);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.draw_cirle_xl2);
                break;
            case 3:
                view.setBackgroundResource(R.drawable.draw_cirle_xl3);
                break;
            default:
                break;
        }
	}

}
