/*
 * Shows alarm entries with their time, their repeat text and an on/off switch, using
 * BaseQuickAdapter row binding.
 */
package com.garsavik.sucash.adapter;

import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.ixmelia.library.fun.send.AlarmClockBean;

import java.util.List;

public class AlarmListAdapter extends BaseQuickAdapter<AlarmClockBean, BaseViewHolder> {

    public AlarmListAdapter(List<AlarmClockBean> data){
        super(R.layout.alarm_list_item,data);
        // Taps on the switch go to the adapter's child-click listener.
        addChildClickViewIds(R.id.control);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmClockBean item) {
        helper.setText(R.id.tvTime, item.getTime());
        helper.setText(R.id.repeat, item.getRepeatStr());

        Switch control = helper.getView(R.id.control);
        // The switch is on only when control equals 1; any other value shows it off.
        control.setChecked(item.getControl() == 1);
    }
}
