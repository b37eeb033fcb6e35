/*
 * Shows dial backgrounds from the older dial file model as rows with a Glide-loaded image, a label
 * and a marker for customizable entries. It reuses BackgroundItemAdapter's row layout but sets no
 * button text or button listener. Taps on the action button reach callers only through the base
 * adapter's child click handling, which the constructor registers.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.JLDialFileBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DialBackgroundAdapter extends BaseQuickAdapter<JLDialFileBean.ResultDataBean.BackGroundListBean, BaseViewHolder> {

    public List<JLDialFileBean.ResultDataBean.BackGroundListBean> backgrounds;
    public FragmentActivity activity;

    public DialBackgroundAdapter(FragmentActivity activity,List<JLDialFileBean.ResultDataBean.BackGroundListBean> backgrounds) {
        super(R.layout.layaout_item_dail, backgrounds);
        this.backgrounds = backgrounds;
        this.activity = activity;
        addChildClickViewIds(R.id.tv_item_watch_btn);
    }

    @Override
    public void convert(BaseViewHolder helper, JLDialFileBean.ResultDataBean.BackGroundListBean item) {
        ImageView ivDial = helper.getView(R.id.ivDial);
        Glide.with(activity).load(item.getUrl()).into(ivDial);
        // GONE rather than INVISIBLE, so a non-customizable row gives up the marker's space.
        if (item.isCustomizable()){
            helper.getView(R.id.changebg).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.changebg).setVisibility(View.GONE);

        }

        // When present, the alias is shown instead of the name.
        String alias = item.getAlias();
        if (alias != null) {
            helper.setText(R.id.tv_item_watch_name, item.getAlias());
        } else {
            helper.setText(R.id.tv_item_watch_name, item.getName());
        }

    }
}
