/*
 * Shows weight records from PersonalInfo items in item_record_weight rows. convert formats
 * birthTimeMillis according to timeRange for the time label, colors the value by a threshold of
 * 100 on the stored weight, then passes it through the converter for the current unit type and
 * adds that converter's unit label. Both the converter and the color are resolved on every bind,
 * so a change of unit type shows on rows bound afterwards.
 */
package app.sport.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.date.DateUtil;
import app.entity.PersonalInfo;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.unit.BaseUnitConverter;
import com.garsavik.sucash.unit.KGUnitConverter;

import unit.convert.UnitConverter;

import java.util.Calendar;
import java.util.List;

import androidx.annotation.Nullable;

/*
 *
 *
 * 体重
 **/
public class WeightAdapter extends BaseQuickAdapter<PersonalInfo, BaseViewHolder> {
    /**
     * 0 selects hour-minute with AM/PM, 1 date-time and 2 date-minute; other values write no time
     * text.
     */
    public int timeRange = 0;

    public WeightAdapter(@Nullable List<PersonalInfo> data) {
        super(R.layout.item_record_weight, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, PersonalInfo item) {
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvData = helper.getView(R.id.tv_num);

        // birthTimeMillis is the epoch-millisecond timestamp behind both the AM/PM flag and the
        // label.
        Long timeInMillis = item.getBirthTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        int flag = calendar.get(Calendar.AM_PM);
        String AM_PM;
        if (flag == 0) {
            AM_PM = "AM";
        } else {
            AM_PM = "PM";
        }
        if (timeRange == 0) {
            String dateTimeStr = DateUtil.getInstance().formatHourMinute(timeInMillis);
            String showDateTimeStr = dateTimeStr + AM_PM;
            tvTime.setText(showDateTimeStr);
        } else if (timeRange == 1) {
            String dateTimeStr = DateUtil.getInstance().formatDateTime(timeInMillis);
            tvTime.setText(dateTimeStr);
        } else if (timeRange == 2) {
            String dateTimeStr = DateUtil.getInstance().formatDateMinute(timeInMillis);
            tvTime.setText(dateTimeStr);
        }
        // The threshold is tested on the stored value before conversion, so the color does not
        // depend on the display unit. A NaN weight fails both tests and keeps the color from the
        // row's previous bind.
        float weight = item.getWeight();
        // Weights below 100 use the normal color and weights from 100 use the warning color.
        if (weight<100) {
            tvData.setTextColor(App.Companion.getContext().getResources().getColor(R.color.color_161719));
        }
        if (weight>=100) {
            tvData.setTextColor(App.Companion.getContext().getResources().getColor(R.color.light_red));
        }

        // Dividing by 1.0 leaves the value unchanged; the step only widens the float to a double.
        double cm = Double.valueOf(weight)/1.0;
        // A new converter is built on each bind from the unit type current at that moment.
        UnitConverter converter = new KGUnitConverter().getConverter(BaseUnitConverter.getType());
        double value = converter.toBase(cm);
        // The value is narrowed to float precision and printed as a float, e.g. "71.2kg".
        float newvalue = (float) value;
        // The unit label is appended with no space, as in "71.2kg".
        tvData.setText(newvalue + converter.unit());
    }

    public void setTimeRange(int timeRange) {
        this.timeRange = timeRange;
    }
}
