/*
 * Draws each health-status record as one circular icon whose background drawable follows the
 * record's mood. It is built the same way as the feel and blood-volume adapters, over the shared
 * item layout.
 */
package app.adapter;

import androidx.annotation.Nullable;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.HealthStatusBean;

import java.util.List;

public class MoodIconAdapter extends BaseQuickAdapter<HealthStatusBean, BaseViewHolder> {

    public MoodIconAdapter(@Nullable List<HealthStatusBean> data) {
        super(R.layout.women_health_tt_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HealthStatusBean item) {
        View iv =helper.getView(com.pelrorex.health.R.id.iv_tth1);
        // Moods 0 to 3 map one-to-one to four drawables. Other values fall through the switch
        // without setting a background.
        switch (item.getMood()) {
            case 0:
                iv.setBackgroundResource(R.drawable.draw_cirle_xq0);
                break;
            case 1:
                iv.setBackgroundResource(R.drawable.draw_cirle_xq1);
                break;
            case 2:
                iv.setBackgroundResource(R.drawable.draw_cirle_xq2);
                break;
            case 3:
                iv.setBackgroundResource(R.drawable.draw_cirle_xq3);
                break;
        }
    }


}
