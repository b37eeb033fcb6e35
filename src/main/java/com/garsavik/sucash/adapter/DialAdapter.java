/*
 * Lists watch-face backgrounds. Each row loads the item's image URL with Glide, shows the alias or
 * else the name, and shows a marker when the face is customizable. Taps on the watch button go to
 * the child-click listener.
 */
package com.garsavik.sucash.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.JLDialFileBean;

import java.util.List;

public class DialAdapter extends BaseQuickAdapter<JLDialFileBean.ResultDataBean.BackGroundListBean, BaseViewHolder> {
    private List<JLDialFileBean.ResultDataBean.BackGroundListBean> list;
    private FragmentActivity mActivity;
    public DialAdapter(FragmentActivity mActivity,List<JLDialFileBean.ResultDataBean.BackGroundListBean> data) {
        super(R.layout.layaout_item_dail, data);
        list = data;
        this.mActivity = mActivity;
        addChildClickViewIds(R.id.tv_item_watch_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, JLDialFileBean.ResultDataBean.BackGroundListBean item) {

        ImageView ivDial = helper.getView(R.id.ivDial);
        // Passing the activity to Glide ties the load to that activity's lifecycle.
        Glide.with(mActivity).load(item.getUrl()).into(ivDial);
        // Both branches set visibility because rows are recycled; GONE also frees the marker's
        // space.
        if (item.isCustomizable()){
            helper.getView(R.id.changebg).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.changebg).setVisibility(View.GONE);
        }
        // The alias wins whenever it is non-null, even if it is empty.
        if (item.getAlias() != null){
            helper.setText(R.id.tv_item_watch_name,item.getAlias());
        }else {
            helper.setText(R.id.tv_item_watch_name,item.getName());
        }
    }
}
