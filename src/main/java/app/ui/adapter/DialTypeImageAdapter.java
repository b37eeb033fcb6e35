/*
 * Shows dial categories as rows with a label and a fixed picture chosen by dial type, which runs
 * from 1 to 7. The label comes from the shared dial-style array and the image from a matching
 * mipmap. setDataAndSelection stores the downloaded names and then replaces the data through the
 * base adapter, which refreshes the list.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.JLNewDialFileBean;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.UiConstants;

public class DialTypeImageAdapter extends BaseQuickAdapter<JLNewDialFileBean.ResultDataBean.BackGroundListBean, BaseViewHolder> {

    public List<JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean> backgroundItems;
    public FragmentActivity activity;
    public String[] typeNames;
    public List<String> selectedNames = new ArrayList<>();

    public DialTypeImageAdapter(FragmentActivity activity, List<JLNewDialFileBean.ResultDataBean.BackGroundListBean> backgroundItems) {
        super(R.layout.layaout_item_dailtype_text, backgroundItems);
        this.activity = activity;
        typeNames = UiConstants.INSTANCE.getDialStyles();
    }

    public List<JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean> backgroundBeans = new ArrayList<>();

    @Override
    public void convert(BaseViewHolder holder, JLNewDialFileBean.ResultDataBean.BackGroundListBean item) {
        ImageView image = holder.getView(R.id.image);
        TextView dialText = holder.getView(R.id.dialText);
        // Maps the 1-based type to an array index, e.g. type 3 reads typeNames[2]. A type outside
        // the array's range throws here, before the switch is reached.
        dialText.setText(typeNames[item.getDialType() - 1]);
        int resId;

        switch (item.getDialType()) {
            case 1:
                resId = R.mipmap.dial_type_1;
                break;
            case 2:
                resId = R.mipmap.dial_type_2;
                break;
            case 3:
                resId = R.mipmap.dial_type_3;
                break;
            case 4:
                resId = R.mipmap.dial_type_4;
                break;
            case 5:
                resId = R.mipmap.dial_type_5;
                break;
            case 6:
                resId = R.mipmap.dial_type_6;
                break;
            case 7:
                resId = R.mipmap.dial_type_7;
                break;
            // Any other type leaves the image untouched, so a recycled row keeps the picture from
            // its previous binding.
            default:
                return;
        }

        image.setImageResource(resId);


    }

    public void setDataAndSelection(List<JLNewDialFileBean.ResultDataBean.BackGroundListBean> backgrounds, ArrayList<String> downloadedNames) {
        // Set before setNewData, so the refresh that setNewData triggers already sees the new
        // names.
        this.selectedNames = downloadedNames;
        setNewData(backgrounds);
    }
}
