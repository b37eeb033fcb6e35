/*
 * Shows a grid of dial backgrounds, each with a Glide-loaded image, a label, a marker for
 * customizable entries and one action button. The button text depends on two pieces of state that
 * setSelection sets together: the names already downloaded and the name in use. A button tap
 * passes the item to an OnBackgroundClickListener. The button is also registered as a child click
 * view for the base adapter.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.bean.JLNewDialFileBean;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class BackgroundItemAdapter extends BaseQuickAdapter<JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean, BaseViewHolder> {

    public List<JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean> backgrounds;
    public FragmentActivity activity;
    public OnBackgroundClickListener listener;
    /**
     * Name of the background in use, compared with each item's name in convert.
     */
    public String selectedName = "";
    /**
     * Names treated as downloaded; setSelection replaces this with the caller's own list object
     * rather than a copy.
     */
    public List<String> downloadedNames = new ArrayList<>();

    public BackgroundItemAdapter(FragmentActivity activity, List<JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean> backgrounds) {
        super(R.layout.layaout_item_dail, backgrounds);
        this.backgrounds = backgrounds;
        this.activity = activity;
        addChildClickViewIds(R.id.tv_item_watch_btn);
    }

    @Override
    public void convert(BaseViewHolder helper, JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean item) {
        ImageView ivDial = helper.getView(R.id.ivDial);
        // Glide ties the image load to the activity's lifecycle.
        Glide.with(activity).load(item.getUrl()).into(ivDial);
        if (item.isCustomizable()) {
            helper.getView(R.id.changebg).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.changebg).setVisibility(View.GONE);

        }
        // When present, the alias is shown instead of the name.
        String alias = item.getAlias();
        if (alias != null) {
            helper.setText(R.id.tv_item_watch_name, item.getAlias());
        } else {
            helper.setText(R.id.tv_item_watch_name, item.getName());
        }

        helper.getView(R.id.tv_item_watch_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackgroundClicked(item);
                }
            }
        });

        // The button has three states: not downloaded shows download; downloaded and equal to
        // selectedName shows in use and is made unclickable; any other downloaded item shows use.
        // For example, with downloadedNames ["a","b"] and selectedName "a", item "a" shows in use,
        // "b" shows use and "c" shows download.
        if (downloadedNames.contains(item.getName())) {
            if (selectedName != null && item.getName() != null && selectedName.equals(item.getName())) {
                helper.getView(R.id.tv_item_watch_btn).setClickable(false);
                helper.setText(R.id.tv_item_watch_btn, App.Companion.getContext().getString(R.string.in_use));
            } else {
                helper.getView(R.id.tv_item_watch_btn).setClickable(true);
                helper.setText(R.id.tv_item_watch_btn, App.Companion.getContext().getString(R.string.use));
            }
        } else {
            helper.getView(R.id.tv_item_watch_btn).setClickable(true);
            helper.setText(R.id.tv_item_watch_btn, App.Companion.getContext().getString(R.string.download));
        }

    }

    /**
     * Redraws all rows, because a change to either the in-use name or the downloaded set can
     * change every button.
     */
    public void setSelection(String name, List<String> downloadedNames) {
        this.selectedName = name;
        this.downloadedNames = downloadedNames;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnBackgroundClickListener listener) {
        this.listener = listener;
    }

    public interface OnBackgroundClickListener {
        void onBackgroundClicked(JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean backgroundBean);
    }
}
