/*
 * Lists watch faces kept locally, loading each image with Glide and labelling it with the alias
 * or, when that is null, the name. Delete, apply and edit taps are registered as child clicks for
 * the owner to handle, and the edit control appears only for customizable faces.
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

public class LocalDialAdapter extends BaseQuickAdapter<JLDialFileBean.ResultDataBean.BackGroundListBean, BaseViewHolder> {
    private List<JLDialFileBean.ResultDataBean.BackGroundListBean> list;
    private FragmentActivity mActivity;

    public LocalDialAdapter(FragmentActivity mActivity,List<JLDialFileBean.ResultDataBean.BackGroundListBean> data) {
        super(R.layout.layaout_item_local_dail, data);
        list = data;
        this.mActivity = mActivity;
        addChildClickViewIds(R.id.iv_item_watch_delete);
        addChildClickViewIds(R.id.tv_item_watch_btn);
        addChildClickViewIds(R.id.tv_item_watch_edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, JLDialFileBean.ResultDataBean.BackGroundListBean item) {

        ImageView ivDial = helper.getView(R.id.ivDial);
        Glide.with(mActivity).load(item.getUrl()).into(ivDial);

        if (item.getAlias() != null){
            helper.setText(R.id.tv_item_watch_name,item.getAlias());
        }else {
            helper.setText(R.id.tv_item_watch_name,item.getName());
        }

        // Visibility and clickability are set together on every bind, so a recycled row does not
        // keep an earlier face's edit state; INVISIBLE keeps the control's space, so the row
        // layout stays the same for every face.
        if (item.isCustomizable()){
            helper.getView(R.id.tv_item_watch_edit).setClickable(true);
            helper.getView(R.id.tv_item_watch_edit).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_item_watch_edit).setClickable(false);
            helper.getView(R.id.tv_item_watch_edit).setVisibility(View.INVISIBLE);
        }
    }
}
