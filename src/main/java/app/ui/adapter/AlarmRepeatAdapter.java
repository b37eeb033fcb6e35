/*
 * Lists repeat-mode options, shows each one as selected or not, and collects the keys of the
 * selected options in selectedKeys. Binding adds the key of each selected item once. A row tap
 * flips the item's flag through toggleRepeat and refreshes the list, which runs binding again.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.AlarmRepeatModeBean;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AlarmRepeatAdapter extends BaseQuickAdapter<AlarmRepeatModeBean, BaseViewHolder> {
    /**
     * Filled during binding from items whose select flag is set; a key is added only if it is not
     * already present.
     */
    public List<String> selectedKeys = new ArrayList<>();

    public AlarmRepeatAdapter() {
        super(R.layout.item_alarm_repeat);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AlarmRepeatModeBean item) {
        helper.setText(R.id.tv_week_text, item.getItem());
        // The item's flag drives the text view's selected state, which the layout can style.
        helper.getView(R.id.tv_week_text).setSelected(item.isSelect());
        if (item.isSelect()) {
            if (!selectedKeys.contains(item.getIndex().getKey())) {
                selectedKeys.add(item.getIndex().getKey());
            }
        }
        helper.getView(R.id.cl_alarm_repeat_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleRepeat(item, view);
            }
        });
    }

    private void toggleRepeat(AlarmRepeatModeBean item, View view) {
        item.setSelect(!item.isSelect());
        if (item.isSelect()) {
            if (!selectedKeys.contains(item.getIndex())) {
                selectedKeys.add(item.getIndex().getKey());
            }
        } else {
            if (selectedKeys.contains(item.getIndex())) {
                selectedKeys.remove(item.getIndex());
            }
        }

        notifyDataSetChanged();
        // notifyDataSetChanged only schedules rebinding, so clearing here lets the next layout
        // pass rebuild the keys from the flags of the rows that get bound.
        selectedKeys.clear();
    }

    public List<String> getSelectedKeys() {
        return selectedKeys;
    }
}
