/*
 * Shows the alarm repeat choices as selectable rows and gathers the keys of the selected ones into
 * mList, which getRepeatList returns without copying. The list is filled during binding: each bind
 * adds the row's key if the row is selected and the key is not yet present.
 */
package com.garsavik.sucash.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.AlarmRepeatModeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟-重复模式
 */
public class RepeatModeAdapter extends BaseQuickAdapter<AlarmRepeatModeBean, BaseViewHolder> {
    private List<String> mList = new ArrayList<>();

    public RepeatModeAdapter() {
        super(R.layout.item_alarm_repeat);
    }

    public List<String> getRepeatList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, AlarmRepeatModeBean mode) {
        holder.setText(R.id.tv_week_text, mode.getItem());
        holder.getView(R.id.tv_week_text).setSelected(mode.isSelect());
        if (mode.isSelect() && !mList.contains(mode.getIndex().getKey()))
            mList.add(mode.getIndex().getKey());
        holder.getView(R.id.cl_alarm_repeat_root).setOnClickListener(v -> {
            mode.setSelect(!mode.isSelect());

            if (mode.isSelect()) {
                if (!mList.contains(mode.getIndex())) {
                    mList.add(mode.getIndex().getKey());
                }
            } else if (mList.contains(mode.getIndex())) {
                mList.remove(mode.getIndex());
            }
            // The refresh rebinds rows on a later layout pass, so the list cleared just after is
            // refilled then from the rows whose flag is set.
            notifyDataSetChanged();
            mList.clear();
        });
    }
}
