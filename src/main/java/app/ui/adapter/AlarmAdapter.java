/*
 * Binds alarm entries into rows showing the time, the repeat text and an on/off switch, and
 * forwards delete and row taps to an AlarmActionListener. The switch is registered as a child
 * click view, so the base adapter's child click handling reports it. The delete button and the row
 * root get their own click listeners on each bind.
 */
package app.ui.adapter;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.ixmelia.library.fun.send.AlarmClockBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AlarmAdapter extends BaseQuickAdapter<AlarmClockBean, BaseViewHolder> {

    public AlarmActionListener listener;


    public AlarmAdapter(@Nullable List<AlarmClockBean> datas) {
        super(R.layout.alarm_list_item, datas);
        // Registers the switch so taps on it reach the base adapter's child click listener rather
        // than a listener set in this class.
        addChildClickViewIds(R.id.control);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder helper, final AlarmClockBean item) {
        helper.setText(R.id.tvTime, item.getTime());
        helper.setText(R.id.repeat, item.getRepeatStr());
        Switch aSwitch = helper.getView(R.id.control);
        // A control value of 1 means on; any other value shows the switch off.
        aSwitch.setChecked(item.getControl() == 1);
        View rootView = helper.getView(R.id.item);
        TextView deleteTv = helper.getView(com.pelrorex.health.R.id.btnDelete);
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up from the item at click time rather than captured at
                // bind time, so it follows later inserts or removals.
                if (listener != null)
                    listener.onDeleteClick(AlarmAdapter.this.getItemPosition(item));
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(AlarmAdapter.this.getItemPosition(item));
            }
        });
    }

    public AlarmActionListener getListener() {
        return listener;
    }

    public void setListener(AlarmActionListener listener) {
        this.listener = listener;
    }

    public interface AlarmActionListener {
        void onSwitchChanged(int position);

        void onItemClick(int position);

        void onDeleteClick(int position);
    }

}
