/*
 * Lists watch faces: each row loads its preview with Glide and shows a label. Its buttons reflect
 * whether the face is the one in use and whether it can be edited. The three child view ids
 * registered in the constructor are the taps the host can handle through the adapter's child-click
 * listener. setCurrentDialName changes which row counts as in use and rebinds every row.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.bean.JLDialFileBean;

import java.util.List;

/**
 * 本地表盘adapter
 */
public class DialListAdapter extends BaseQuickAdapter<JLDialFileBean.ResultDataBean.BackGroundListBean, BaseViewHolder> {

    /**
     * Holds the same list reference that is passed to the superclass constructor.
     */
    public List<JLDialFileBean.ResultDataBean.BackGroundListBean> dialList;
    public FragmentActivity activity;
    public String currentDialName = "";


    public DialListAdapter(FragmentActivity activity, List<JLDialFileBean.ResultDataBean.BackGroundListBean> data) {
        super(R.layout.layaout_item_local_dail, data);
        this.dialList = data;
        this.activity = activity;
        this.addChildClickViewIds(R.id.iv_item_watch_delete);
        this.addChildClickViewIds(R.id.tv_item_watch_btn);
        this.addChildClickViewIds(R.id.tv_item_watch_edit);
    }

    @Override
    public void convert(BaseViewHolder helper, JLDialFileBean.ResultDataBean.BackGroundListBean item) {
        ImageView ivDial = helper.getView(R.id.ivDial);
        Glide.with(activity).load(item.getUrl()).into(ivDial);
        // The alias wins whenever it is non-null, even if it is empty; otherwise the raw name is
        // shown. The in-use check below compares the raw name, never the alias.
        String name = item.getAlias() != null ? item.getAlias() : item.getName();
        helper.setText(R.id.tv_item_watch_name,name);
        // If either name is null, the row shows "use".
        if (currentDialName != null && item.getName() != null && currentDialName.equals(item.getName())) {
            helper.getView(R.id.tv_item_watch_btn).setClickable(false);
            helper.setText(R.id.tv_item_watch_btn, App.Companion.getContext().getString(R.string.in_use));
        } else {
            helper.getView(R.id.tv_item_watch_btn).setClickable(true);
            helper.setText(R.id.tv_item_watch_btn, App.Companion.getContext().getString(R.string.use));
        }
        if (item.isCustomizable()) {
            helper.getView(R.id.tv_item_watch_edit).setClickable(true);
            helper.getView(R.id.tv_item_watch_edit).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_item_watch_edit).setClickable(false);
            // INVISIBLE rather than GONE keeps the edit button's space, so the other row items
            // stay aligned from row to row.
            helper.getView(R.id.tv_item_watch_edit).setVisibility(View.INVISIBLE);
        }

    }

    public void setCurrentDialName(String currentDialName) {
        this.currentDialName = currentDialName;
        // Every row is rebound because both the previously used row and the newly used row change
        // their button text.
        notifyDataSetChanged();
    }

}
