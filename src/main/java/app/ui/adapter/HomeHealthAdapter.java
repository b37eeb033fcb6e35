/*
 * Binds the home screen's health summary rows. Each TopItemBean shows a date, a label, a value, a
 * unit and an icon whose _1 or _2 variant marks whether a reading exists. convert sets the date
 * first, then switches on the item id against the constants below. Sport and weight values go
 * through a converter chosen by BaseUnitConverter.getType() and supply their own unit. Sleep is
 * shown as a duration with no unit, and the other metrics show their raw string with the unit from
 * getTopicUnit().
 */
package app.ui.adapter;

import androidx.annotation.Nullable;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.date.DateUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.TopItemBean;
import com.garsavik.sucash.unit.BaseUnitConverter;
import com.garsavik.sucash.unit.KGUnitConverter;
import com.garsavik.sucash.unit.KMUnitConverter;
import unit.convert.UnitConverter;

import java.util.List;

public class HomeHealthAdapter extends BaseQuickAdapter<TopItemBean, BaseViewHolder> {

    //健康指标项
    public final int sportType = 0,weightType = 1,sleepType = 2,temperatureType = 3,
            heartRateType =4,bloodPressureType = 5,bloodOxygenType =6,
            bloodSugarType = 7, bloodFatType = 8,uricAcidType = 9, ecgType = 10;

    public Context context;

    public HomeHealthAdapter(Context ctx, @Nullable List<TopItemBean> data) {
        super(R.layout.tab1_item_view, data);
        this.context = ctx;
    }

    @Override
    public void convert(BaseViewHolder helper, TopItemBean item) {

        TextView index_tv = helper.getView(R.id.tv_topic_string);
        TextView date_tv = helper.getView(com.pelrorex.health.R.id.tvDate);
        TextView data_tv = helper.getView(R.id.tv_topic_content);
        TextView unit_tv = helper.getView(R.id.tvTopicContentUnit);
        ImageView icon_img = helper.getView(R.id.iv_top_icon_image);

        UnitConverter converter ;
        double convertedData;
        String unit;

        //测量时间
        if (item != null && item.getDate() != null && item.getDate() != 0){
            date_tv.setText(DateUtil.getInstance().formatMonthDayMinute(item.getDate()));
        }else{
            date_tv.setText("-");
        }

        //（项目id）来区分（运动步数、体重、睡眠、心率、血压、等）项目
        switch (item.getItemId()){
            case sportType:
                index_tv.setText(R.string.sport);
                //保留两位小数
                double kilometer = Double.valueOf(item.getItemData()) / (double) 10000;
                converter = new KMUnitConverter().getConverter(BaseUnitConverter.getType());
                convertedData = converter.fromBase(kilometer);
                // Round-tripping through float keeps only float precision for the value that is
                // tested and printed.
                convertedData = (float) convertedData;
                if (convertedData <= 0) {
                    data_tv.setText("-");
                    icon_img.setImageResource(R.mipmap.home_icon_sport_2);
                } else {
                    // The value gets two decimals in the default locale, so 2.5 prints as "2.50"
                    // and some locales show a decimal comma.
                    data_tv.setText(String.format("%.2f", convertedData));
                    icon_img.setImageResource(R.mipmap.home_icon_sport_1);
                }
                unit = converter.unit();
                unit_tv.setText(unit);
                // Returning here skips the shared getTopicUnit() step at the end, because the
                // converter's unit is used instead.
                return;
            case weightType:
                index_tv.setText(R.string.weight);
                // Dividing by 1.0 leaves the parsed number unchanged before it goes to fromBase.
                double kg = (double) Double.valueOf(item.getItemData()) / 1.0;
                converter = new KGUnitConverter().getConverter(BaseUnitConverter.getType());
                convertedData = converter.fromBase(kg);
                convertedData = (float) convertedData;
                if (convertedData <= 0) {
                    data_tv.setText("-");
                    icon_img.setImageResource(R.mipmap.home_icon_weight_2);
                } else {
                    // Unlike sport, there are no fixed decimals: the float's own string is shown,
                    // so 65.5 prints as "65.5" and 70 as "70.0".
                    data_tv.setText((float) convertedData + "");
                    icon_img.setImageResource(R.mipmap.home_icon_weight_1);
                }
                unit = converter.unit();
                unit_tv.setText(unit);
                return;
            case sleepType:
                index_tv.setText(R.string.sleep);
                // Only the exact string "0" means no data. " 0" is trimmed, parsed to 0 and passed
                // to formatDuration, while a non-integer string makes parseInt throw.
                if (item.getItemData().equals("0")){
                    data_tv.setText("-");
                    icon_img.setImageResource(R.mipmap.home_icon_sleep_2);
                }else{
                    icon_img.setImageResource(R.mipmap.home_icon_sleep_1);
                    data_tv.setText(DateUtil.getInstance().formatDuration(Integer.parseInt(item.getItemData().trim())));
                }
                // The unit text is emptied and the return skips the shared unit step, so no unit
                // from an earlier binding of this recycled row remains.
                unit_tv.setText("");
                return;
            case temperatureType:
                index_tv.setText(R.string.temperature);
                // This case and the ones after it follow one pattern: the exact string "0" shows a
                // dash with the _2 icon, anything else shows the raw string with the _1 icon, and
                // the break leads to the getTopicUnit() step.
                if (item.getItemData().equals("0")){
                  data_tv.setText("-");
                  icon_img.setImageResource(R.mipmap.home_icon_temperature_2);
                }else{
                    icon_img.setImageResource(R.mipmap.home_icon_temperature_1);
                    data_tv.setText(formatValue(item.getItemData()));
                }
                break;
            case heartRateType:
                index_tv.setText(R.string.heart_rate);
                if (item.getItemData().equals("0")){
                    data_tv.setText("-");
                    icon_img.setImageResource(R.mipmap.home_icon_heart_2);
                }else{
                    icon_img.setImageResource(R.mipmap.home_icon_heart_1);
                    data_tv.setText(formatValue(item.getItemData()));
                }
                break;
            case bloodPressureType:
                index_tv.setText(R.string.blood_pressure);
                if (item.getItemData().equals("0")){
                    data_tv.setText("-");
                    icon_img.setImageResource(R.mipmap.home_icon_pressure_2);
                }else{
                    icon_img.setImageResource(R.mipmap.home_icon_pressure_1);
                    data_tv.setText(formatValue(item.getItemData()));
                }
                break;
            case bloodOxygenType:
                index_tv.setText(R.string.blood_oxygen);
                if (item.getItemData().equals("0")){
                    data_tv.setText("-");
                    icon_img.setImageResource(R.mipmap.home_icon_oxygen_2);
                }else{
                    icon_img.setImageResource(R.mipmap.home_icon_oxygen_1);
                    data_tv.setText(formatValue(item.getItemData()));
                }
                break;
            case bloodSugarType:
                index_tv.setText(R.string.blood_sugar);
                if (item.getItemData().equals("0")){
                    data_tv.setText("-");
                    icon_img.setImageResource(R.mipmap.home_icon_blood_sugar_2);
                }else{
                    icon_img.setImageResource(R.mipmap.home_icon_blood_sugar_1);
                    data_tv.setText(formatValue(item.getItemData()));
                }
                break;
            case bloodFatType:
                index_tv.setText(R.string.blood_fat);
                if (item.getItemData().equals("0")){
                    data_tv.setText("-");
                    icon_img.setImageResource(R.mipmap.home_icon_blood_fat_2);
                }else{
                    icon_img.setImageResource(R.mipmap.home_icon_blood_fat_1);
                    data_tv.setText(formatValue(item.getItemData()));
                }
                break;
            case uricAcidType:
                index_tv.setText(R.string.uric_acid);
                if (item.getItemData().equals("0")){
                    data_tv.setText("-");
                    icon_img.setImageResource(R.mipmap.home_icon_uricacid_2);
                }else{
                    icon_img.setImageResource(R.mipmap.home_icon_uricacid_1);
                    data_tv.setText(formatValue(item.getItemData()));
                }
                break;
            case ecgType:
                index_tv.setText(R.string.ecg_test);
                if (item.getItemData().equals("0")){
                    data_tv.setText("-");
                    icon_img.setImageResource(R.mipmap.home_icon_ecg_2);
                }else{
                    icon_img.setImageResource(R.mipmap.home_icon_ecg_1);
                    data_tv.setText(formatValue(item.getItemData()));
                }
                break;
            default:
                // Unknown ids return before any label, value, icon or unit is set, leaving the
                // row's recycled views as they were apart from the date.
                return;
        }
        // Only a break reaches this line, that is temperature through ECG, whose unit comes from
        // the bean rather than from a converter.
        String date_format = item.getTopicUnit();
        unit_tv.setText(date_format);
    }

    /**
     * Returns a dash for the exact string "0" and the value unchanged otherwise; a null value
     * throws on equals.
     */
    public String formatValue(String value){
        if (value.equals("0")){
            return "-";
        }
        return value;
    }
}
