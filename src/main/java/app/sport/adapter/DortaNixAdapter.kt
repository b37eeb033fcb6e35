/*
 * Renders one row per month of sport records: a date header plus two nested lists, a three-column
 * grid of per-type totals and a vertical list of that month's individual records. Both nested
 * lists are shown or hidden together according to the item's selected flag. Fresh child adapters
 * and layout managers are built on every bind. Tapping a record in the month list opens the sports
 * record details page with that record as a parcelable extra, which needs an activity set through
 * bindActivity first.
 */
package app.sport.adapter

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.common.PageRouter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsavik.sucash.R
import com.garsavik.sucash.bean.RecordSportTotalBean

class DortaNixAdapter :
    BaseQuickAdapter<RecordSportTotalBean, BaseViewHolder>(R.layout.sport_record_list_item) {

    /**
     * Set through bindActivity; it must be non-null before a month-list record is tapped, because
     * the click handler dereferences it with !!.
     */
    public var activity: Activity? = null;

    override fun convert(
        holder: BaseViewHolder,
        item: RecordSportTotalBean
    ) {
        val sportTypeTotalRv =
            holder.getView<RecyclerView>(R.id.sportTypeTotal); // sport_type_total
        val listMonth = holder.getView<RecyclerView>(R.id.listMonth); // 数据列表

        holder.setText(R.id.tvDortaNixDate, item.getDate()) // 年月

        // Unselected months use GONE rather than INVISIBLE, so the hidden lists take no space in
        // the row.
        val visibility = if (item.isSelected()) {
            sportTypeTotalRv?.visibility = View.VISIBLE;
            listMonth?.visibility = View.VISIBLE;
            View.VISIBLE;

        } else {
            sportTypeTotalRv?.visibility = View.GONE;
            listMonth?.visibility = View.GONE;
            View.GONE;
        }

        val sportTypeTotalAdapter =
            SportTypeTotalAdapter(item.getRecordSportChangeMonthTotal());

        sportTypeTotalRv?.layoutManager = GridLayoutManager(context, 3)
        sportTypeTotalRv?.adapter = sportTypeTotalAdapter // 分类统计

        val monthLastSportAdapter = MonthLastSportAdapter(item.getFreeFitDortaNixList())
         // The position comes from the child adapter, so getItem returns a record of this month
         // only.
         monthLastSportAdapter.setOnItemClickListener { _, _, position ->
                val freeFitDortaNix = monthLastSportAdapter.getItem(position)

                val bundle = Bundle()
                bundle.putParcelable("freeFitDortaNix", freeFitDortaNix)
                PageRouter.openChildPageWithExtras(activity!!, "sports_record_details", bundle)
         }
        listMonth?.layoutManager = LinearLayoutManager(context);
        listMonth?.adapter = monthLastSportAdapter // 数据列表

    }

    fun bindActivity(activity: Activity) {
        this.activity = activity
    }
}
