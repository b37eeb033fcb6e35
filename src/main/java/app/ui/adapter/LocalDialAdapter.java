/*
 * Lists dials from the older dial file model, each with an image, a label, a use button and an
 * edit button shown only for customizable dials. For the dial whose name matches selectedName, the
 * use button reads in use and is made unclickable; setSelectedName changes that name and redraws
 * every row. The constructor registers the delete, use and edit buttons, so their taps reach
 * callers through the base adapter's child click handling.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.bean.JLDialFileBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class LocalDialAdapter extends BaseQuickAdapter<JLDialFileBean.ResultDataBean.BackGroundListBean, BaseViewHolder> {

    public List<JLDialFileBean.ResultDataBean.BackGroundListBean> localDials;
    public FragmentActivity activity;
    public String selectedName = "";


    public LocalDialAdapter(FragmentActivity activity, List<JLDialFileBean.ResultDataBean.BackGroundListBean> localDials) {
        super(R.layout.layaout_item_local_dail, localDials);
        this.localDials = localDials;
        this.activity = activity;
        addChildClickViewIds(R.id.iv_item_watch_delete);
        addChildClickViewIds(R.id.tv_item_watch_btn);
        addChildClickViewIds(R.id.tv_item_watch_edit);
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
        // Redraws all rows, because both the old and the new in-use dial change their buttons.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, JLDialFileBean.ResultDataBean.BackGroundListBean item) {
        ImageView ivDial = helper.getView(R.id.ivDial);
        Glide.with(activity).load(item.getUrl()).into(ivDial);
        String alias = item.getAlias();
        if (alias != null) {
            helper.setText(R.id.tv_item_watch_name, item.getAlias());
        } else {
            helper.setText(R.id.tv_item_watch_name, item.getName());
        }
        // If either name is null there is no match, and the row shows the use label.
        if (selectedName != null && item.getName() != null && selectedName.equals(item.getName())) {
            helper.getView(R.id.tv_item_watch_btn).setClickable(false);
            helper.setText(R.id.tv_item_watch_btn, App.Companion.getContext().getString(R.string.in_use));
        } else {
            helper.getView(R.id.tv_item_watch_btn).setClickable(true);
            helper.setText(R.id.tv_item_watch_btn, App.Companion.getContext().getString(R.string.use));
        }

        // Only customizable dials offer editing.
        if (item.isCustomizable()) {
            helper.getView(R.id.tv_item_watch_edit).setClickable(true);
            helper.getView(R.id.tv_item_watch_edit).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_item_watch_edit).setClickable(false);
            // INVISIBLE keeps the edit button's space, so rows line up whether or not the dial is
            // customizable; clickable is switched off along with it.
            helper.getView(R.id.tv_item_watch_edit).setVisibility(View.INVISIBLE);
        }

    }
}
