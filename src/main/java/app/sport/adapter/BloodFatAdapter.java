/*
 * Binds blood-fat records to list rows. For each FreeFitHealthBean, convert writes a time label
 * and four readings into an item_record_blood_fat row. The shared timeRange field, changed through
 * setTimeRange, chooses the label format, and rows bound earlier keep their old format until the
 * list binds them again. The readings come from the bean's calories, distance, average-speed and
 * max-speed getters and go into the cholesterol, triglycerides, hdCholesterolProtein and
 * ldCholesterolProtein views, in that order.
 */
package app.sport.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.date.DateUtil;
import app.entity.FreeFitHealthBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;

import java.util.Calendar;
import java.util.List;

import androidx.annotation.Nullable;

/*
 *
 * 血脂
 *
 **/
public class BloodFatAdapter extends BaseQuickAdapter<FreeFitHealthBean, BaseViewHolder> {

    /**
     * Chooses the time format in convert: 0 gives hour-minute plus an AM/PM suffix, 1 uses
     * formatDateTime and 2 uses formatDateMinute. Any other value sets no time text, so a recycled
     * row keeps what it showed before.
     */
    public int timeRange = 0;

    public BloodFatAdapter(@Nullable List<FreeFitHealthBean> data) {
        super(R.layout.item_record_blood_fat, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, FreeFitHealthBean item) {
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView etCholesterol = helper.getView(com.pelrorex.health.R.id.cholesterol);
        TextView etTriglyceridesId = helper.getView(com.pelrorex.health.R.id.triglycerides);
        TextView etHdCholesterolProtein = helper.getView(R.id.hdCholesterolProtein);
        TextView etLdCholesterolProtein = helper.getView(R.id.ldCholesterolProtein);

        Long latDateTimeStamp = item.getDurationMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(latDateTimeStamp);
        // Calendar.getInstance uses the default time zone, so the flag is 0 before local noon; a
        // stamp at 14:05 local time gives 1 and the suffix "PM". The suffix is used only when
        // timeRange is 0.
        int flag = calendar.get(Calendar.AM_PM);
        String AM_PM;
        if (flag == 0) {
            AM_PM = "AM";
        } else {
            AM_PM = "PM";
        }
        if (timeRange == 0) {
            String dateTimeStr = DateUtil.getInstance().formatHourMinute(latDateTimeStamp);
            String showDateTimeStr = dateTimeStr + AM_PM;
            tvTime.setText(showDateTimeStr);
        } else if (timeRange == 1) {
            String dateTimeStr = DateUtil.getInstance().formatDateTime(latDateTimeStamp);
            tvTime.setText(dateTimeStr);
        } else if (timeRange == 2) {
            String dateTimeStr = DateUtil.getInstance().formatDateMinute(latDateTimeStamp);
            tvTime.setText(dateTimeStr);
        }
        // Concatenating with "" prints each reading as Java formats it, with no unit and no
        // rounding.
        etCholesterol.setText("" + item.getCalories());
        etTriglyceridesId.setText("" + item.getDistance());
        etHdCholesterolProtein.setText("" + item.getAverageSpeed());
        etLdCholesterolProtein.setText("" + item.getMaxSpeed());
    }

    public void setTimeRange(int timeRange) {
        this.timeRange = timeRange;
    }
}
