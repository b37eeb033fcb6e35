/*
 * Binds each Tab3ItemBean to a tab3_item_view row, choosing the icon and label from the item's id
 * alone; no other bean data is shown. Ids 3 to 13 each have a case. An id outside that range sets
 * nothing, so the row keeps whatever its recycled views last held.
 */
package app.ui.adapter;

import androidx.annotation.Nullable;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.Tab3ItemBean;

import java.util.List;

/**
 * 健康列表adapter
 */
public class DataTabAdapter extends BaseQuickAdapter<Tab3ItemBean, BaseViewHolder> {

    public Context context;
    /**
     * The context is only stored in the public field; convert does not read it.
     */
    public DataTabAdapter(Context ctx, @Nullable  List<Tab3ItemBean> data) {
        super(R.layout.tab3_item_view, data);
        this.context = ctx;
    }

    @Override
    public void convert(BaseViewHolder helper, Tab3ItemBean item) {
        TextView index_tv = helper.getView(R.id.tv_topic_string); //健康指标项
        ImageView icon_img = helper.getView(R.id.iv_top_icon_image); //指标项前面图片

        // Ids 6 and 10 share the blood_sugar_img icon and differ only in their label.
        switch (item.getItemId()){
            case 3:
                icon_img.setImageResource(R.mipmap.ic_my_data_heart_nol);
                index_tv.setText(R.string.heart_rate); //心率

                break;
            case 4:
                icon_img.setImageResource(R.mipmap.ic_my_data_energy_nol);
                index_tv.setText(R.string.blood_pressure); //血压

                break;
            case 5:
                icon_img.setImageResource(R.mipmap.ic_my_data_spo_nol);
                index_tv.setText(R.string.blood_oxygen); //血氧

                break;
            case 6:
                icon_img.setImageResource(R.mipmap.blood_sugar_img);
                index_tv.setText(R.string.blood_sugar); //血糖

                break;
            case 7:
                // Here the label is set before the icon, which changes nothing because the two
                // views are independent.
                index_tv.setText(R.string.blood_fat); //血脂
                icon_img.setImageResource(R.mipmap.blood_fat);

                break;
            case 8:
                icon_img.setImageResource(R.mipmap.uric_acid);
                index_tv.setText(R.string.uric_acid); //尿酸

                break;
            case 9:
                icon_img.setImageResource(R.mipmap.alarm_setting);
                index_tv.setText(R.string.alarm_set); //闹钟设置

                break;
            case 10:
                icon_img.setImageResource(R.mipmap.blood_sugar_img);
                index_tv.setText(R.string.health_reminder); //健康提醒

                break;
            case 11:
                icon_img.setImageResource(R.mipmap.donot_disturb);
                index_tv.setText(R.string.do_not_disturb); //勿扰模式

                break;
            case  12:
                icon_img.setImageResource(R.mipmap.ecg_test);
                index_tv.setText(R.string.ecg_test); //心电test

                break;
            case 13: //MAC地址
                // Resource id 0 clears the image, so this row has text only. Its label is a
                // literal string rather than a string resource, so it does not follow the app's
                // language.
                icon_img.setImageResource(0);
                index_tv.setText("修改MAC"); break;
        }


    }
}
