/*
 * Renders each health-status record as one circular icon whose background reflects the record's
 * feel value. It shares its item layout and image view with the blood-volume and mood icon
 * adapters.
 */
package app.adapter;

import androidx.annotation.Nullable;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.HealthStatusBean;

import java.util.List;

public class FeelIconAdapter extends BaseQuickAdapter<HealthStatusBean, BaseViewHolder> {

    public FeelIconAdapter(@Nullable List<HealthStatusBean> data) {
        super(R.layout.women_health_tt_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HealthStatusBean item) {
        View iv =helper.getView(com.pelrorex.health.R.id.iv_tth1);
        // Only values 0 through 3 are mapped to a drawable. Any other value leaves the icon's
        // current background untouched.
        switch (item.getFeel()) {
            case 0:
                iv.setBackgroundResource(R.drawable.draw_cirle_tt0);
                break;
            case 1:
                iv.setBackgroundResource(R.drawable.draw_cirle_tt1);
                break;
            case 2:
                iv.setBackgroundResource(R.drawable.draw_cirle_tt2);
                break;
            case 3:
                iv.setBackgroundResource(R.drawable.draw_cirle_tt3);
                break;
        }
    }


}
