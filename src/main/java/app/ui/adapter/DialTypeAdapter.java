/*
 * Lists dial categories; each row has a category label and a nested three-column grid that
 * previews up to three of its backgrounds. Each bind builds a fresh BackgroundItemAdapter for the
 * nested grid and passes it the in-use name and the downloaded names held here, so calling
 * setSelection refreshes every nested grid. Taps in a nested grid are forwarded to this adapter's
 * OnBackgroundSelectListener. The category area and the button are also registered as child click
 * views.
 */
package app.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.JLNewDialFileBean;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.UiConstants;
import app.ui.decoration.GridSpacingItemDecoration;
import app.util2.DpUtil;

public class DialTypeAdapter extends BaseQuickAdapter<JLNewDialFileBean.ResultDataBean.BackGroundListBean, BaseViewHolder> {

    public List<JLNewDialFileBean.ResultDataBean.BackGroundListBean> dialTypes;
    public FragmentActivity activity;
    public String selectedName = "";
    public List<String> selectedNames = new ArrayList<>();
    public String[] typeNames;
    public OnBackgroundSelectListener listener;
    public RecyclerView.ItemDecoration spacingDecoration;

    public DialTypeAdapter(FragmentActivity activity, List<JLNewDialFileBean.ResultDataBean.BackGroundListBean> backGroundListBeans) {
        super(R.layout.layaout_dail_type, backGroundListBeans);
        this.dialTypes = backGroundListBeans;
        this.activity = activity;
        addChildClickViewIds(R.id.dialRl);
        addChildClickViewIds(R.id.tv_item_watch_btn);
        // Three columns, with spacing converted from 2 dp and 20 dp at the current screen density.
        spacingDecoration = new GridSpacingItemDecoration(3, DpUtil.dpToPx(this.activity, 2.0F), DpUtil.dpToPx(this.activity, 20.0F));
        // Label array indexed by dial type minus one.
        typeNames = UiConstants.INSTANCE.getDialStyles();
    }

    public List<JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean> backgroundItems = new ArrayList<>();

    @Override
    public void convert(BaseViewHolder holder, JLNewDialFileBean.ResultDataBean.BackGroundListBean item) {
        RecyclerView recyclerView = holder.getView(com.pelrorex.health.R.id.recyclerView);
        RelativeLayout dailRl = holder.getView(R.id.dialRl);
        TextView dialText = holder.getView(R.id.dialText);
        // dialType is 1-based, so type 1 reads typeNames[0]; a type of 0, or one above the array
        // length, throws.
        dialText.setText(typeNames[item.getDialType() - 1]);
        List<JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean> backgroundItems = item.getBackground();
        // Only the first three backgrounds are previewed, filling one grid row of three columns; a
        // category with five backgrounds shows items 0 to 2.
        if (backgroundItems.size() > 3) {
            backgroundItems =  backgroundItems.subList(0, 3);
        }
        // subList is a view of the item's list; copying it gives the nested adapter its own list,
        // so changes the nested adapter makes do not reach the model.
        List<JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean> backgroundBeans = new ArrayList<>(backgroundItems);
        BackgroundItemAdapter adapter = new BackgroundItemAdapter(activity, backgroundBeans);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // Because each bind creates a new adapter, a recycled row never carries nested state from
        // a different category.
        recyclerView.setAdapter(adapter);
        // Passes the same downloaded-names list object to every nested grid, not a copy.
        adapter.setSelection(selectedName, selectedNames);
        adapter.setOnClickListener(new BackgroundItemAdapter.OnBackgroundClickListener() {
            @Override
            public void onBackgroundClicked(JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean backgroundBean) {
                if (listener != null) {
                    listener.onBackgroundSelected(backgroundBean);
                }
            }
        });

    }

    public void setSelection(String name, ArrayList<String> downloadedNames) {
        selectedName = name;
        // The caller's list is kept by reference and handed to each nested grid on its next bind.
        selectedNames = downloadedNames;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnBackgroundSelectListener listener) {
        this.listener = listener;
    }

    public interface OnBackgroundSelectListener {
        void onBackgroundSelected(JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean backgroundBean);
    }
}
