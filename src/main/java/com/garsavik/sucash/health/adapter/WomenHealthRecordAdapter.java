/*
 * Binds FreeFitHealthBean records to women_health_record_item rows, showing each record's date
 * range and period length. Delete and detail taps are forwarded to one optional onSwipeListener,
 * and they are ignored until setOnDelListener supplies one.
 */
package com.garsavik.sucash.health.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.dao.FreeFitHealthBean;
import com.garsavik.sucash.health.util.DateUtil;

import java.util.Arrays;
import java.util.List;

public class WomenHealthRecordAdapter extends BaseQuickAdapter<FreeFitHealthBean, BaseViewHolder> {

	private onSwipeListener mOnSwipeListener;

	public interface onSwipeListener {
		void onDel(int pos);
		void onTop(int pos);
		void onItemClick(int pos);
	}

	public onSwipeListener getOnDelListener() {
		return mOnSwipeListener;
	}

	public void setOnDelListener(onSwipeListener mOnDelListener) {
		this.mOnSwipeListener = mOnDelListener;
	}

	public WomenHealthRecordAdapter(List<FreeFitHealthBean> beans) {
		super(R.layout.women_health_record_item, beans);
	}

	@Override
	protected void convert(BaseViewHolder helper, final FreeFitHealthBean item) {
			TextView tvLength = helper.getView(com.pelrorex.health.R.id.periodLength);
			String period = item.getPeriod();
			TextView tvPeriod = helper.getView(R.id.period);
			View periodDetail = helper.getView(R.id.periodDetail);
			// period is expected to hold comma-separated year-month-day dates. Only the first and
			// last entries are shown, so a single entry puts the same date on both sides of the
			// dash. Month and day come from splitting an entry on hyphens: an entry ending -5-7
			// gives month 5 and day 7.
			List<String> list = Arrays.asList(period.split(","));
			String date = DateUtil.getInstance().getMonth(list.get(0)) + App.Companion.getContext().getString(R.string.calendar_type_month) + DateUtil.getInstance().getDay(list.get(0)) + App.Companion.getContext().getString(R.string.calendar_type_month);
			String date1 = DateUtil.getInstance().getMonth(list.get(list.size()-1)) + App.Companion.getContext().getString(R.string.calendar_type_month) + DateUtil.getInstance().getDay(list.get(list.size()-1)) + App.Companion.getContext().getString(R.string.calendar_type_month);
			tvLength.setText(date + "-" + date1);
			TextView mDel = helper.getView(com.pelrorex.health.R.id.btnDelete);
			tvPeriod.setText(App.Companion.getContext().getString(R.string.period_length) + ":" + item.getPeriodLength());
			mDel.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view) {
					if (mOnSwipeListener != null){
						// The position is looked up from the item when the button is clicked. It
						// therefore reflects where the item sits in the data at that moment, not
						// where it was when the row was bound.
						mOnSwipeListener.onDel(getItemPosition(item));
					}
				}
			});
			periodDetail.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view) {
					if (mOnSwipeListener != null){
						mOnSwipeListener.onItemClick(getItemPosition(item));
					}
				}
			});
	}

}
