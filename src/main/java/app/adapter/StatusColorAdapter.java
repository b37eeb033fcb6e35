/*
 * Colours the background of each status cell from the entry's numeric status. The colour resources
 * are resolved through the application context.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;

import app.entity.WomenHealthStatus;

import java.util.List;

public class StatusColorAdapter extends BaseQuickAdapter<WomenHealthStatus, BaseViewHolder> {
    public StatusColorAdapter(List<WomenHealthStatus> data) {
        super(R.layout.women_health_status_item, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WomenHealthStatus attendance) {
        View statusBg = baseViewHolder.getView(R.id.statusBg);
        // Status 1 gives the red colour, 0 the women_health colour, 2 shallow and 3 deep. The four
        // checks are separate ifs, but at most one can match, and any other status sets no colour.
        if(attendance.getStatus()==1){
            statusBg.setBackgroundColor(App.Companion.getContext().getResources().getColor(R.color.red_f5222d));
        }
       if(attendance.getStatus()==0){
            statusBg.setBackgroundColor(App.Companion.getContext().getResources().getColor(R.color.women_health));
        }
       if(attendance.getStatus()==2){
            statusBg.setBackgroundColor(App.Companion.getContext().getResources().getColor(R.color.shallow));
        }
       if(attendance.getStatus()==3){
            statusBg.setBackgroundColor(App.Companion.getContext().getResources().getColor(R.color.deep));
        }

    }
}
