/*
 * Lists sport types as titles, coloring the checked one differently, and lets callers fetch the
 * checked entry. The checked flag lives on each SportBean; this adapter only reads it.
 */
package app.ui.adapter;

import androidx.annotation.Nullable;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.bean.SportBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class SportTypeAdapter extends BaseQuickAdapter<SportBean, BaseViewHolder> {

    public SportTypeAdapter(@Nullable List<SportBean> data) {
        super(R.layout.item_sprot_title, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SportBean item) {
        TextView title = helper.getView(R.id.tvSportName);
        title.setText(item.getSportName());
        if (item.isChecked()) {
            // Colors are resolved through the application context on every bind.
            title.setTextColor(App.Companion.getContext().getResources().getColor(R.color.color_F83340));
        } else {
            title.setTextColor(App.Companion.getContext().getResources().getColor(R.color.theme_777777));
        }
    }

    /**
     * Returns the first checked item in list order, or null when the list is empty or nothing is
     * checked; if two items are checked, the earlier one wins.
     */
    public SportBean getCheckedItem() {
        if (getData() != null && getData().size() > 0) {
            for (SportBean sportBean : getData()) {
                if (sportBean.isChecked()) {
                    return sportBean;
                }
            }
        }
        return null;
    }
}
