/*
 * Renders one expandable row per month. Each row shows its date, and when the bean is selected it
 * also shows two nested lists: a three-column grid of per-type totals from SportTypeTotalAdapter
 * and a vertical list of individual records from SportsRecordListMonthAdapter. Tapping a record
 * opens a details screen through CommonTool, using the Activity supplied by setActivity.
 */
package com.garsavik.sucash.page.fragment.record.adapter

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsavik.sucash.R
import com.garsavik.sucash.bean.RecordSportTotalBean
import com.garsavik.sucash.constants.CommonTool

class SportsRecordListAdapter :
    BaseQuickAdapter<RecordSportTotalBean, BaseViewHolder>(R.layout.sport_record_list_item) {
    /**
     * Must be set through setActivity before any record is tapped, because the click handler
     * dereferences it with !!.
     */
    var mActivity: Activity? = null

    fun setActivity(activity: Activity) {
        mActivity = activity
    }
    override fun convert(holder: BaseViewHolder, item: RecordSportTotalBean) {
        val typeRecycler = holder.getView<RecyclerView>(R.id.sportTypeTotal)
        val listRecord = holder.getView<RecyclerView>(R.id.listMonth)
        with(holder) {
            setText(R.id.tvDortaNixDate, item.date)
            // The isSelected flag alone decides whether a row is expanded; toggling it only takes
            // effect once the row is rebound.
            if (item.isSelected) {
                typeRecycler?.visibility = View.VISIBLE
                listRecord?.visibility = View.VISIBLE
            } else {
                typeRecycler?.visibility = View.GONE
                listRecord?.visibility = View.GONE
            }
            // Both nested adapters are rebuilt on every bind, so a recycled row always shows the
            // current bean's lists and never the lists of its previous occupant.
            val typeAdapter = SportTypeTotalAdapter(item.recordSportChangeMonthTotal)
            typeRecycler?.layoutManager = GridLayoutManager(context, 3)
            typeRecycler?.adapter=typeAdapter
            val detailsAdapter = SportsRecordListMonthAdapter(item.freeFitDortaNixList)
            // The tapped record is placed in the Bundle under "freeFitDortaNix", and the child
            // screen is chosen by the type key "sports_record_details".
            detailsAdapter.setOnItemClickListener { _, _, i ->
                val recordItem =
                    detailsAdapter.getItem(i)
                val bundle = Bundle()
                bundle.putParcelable("freeFitDortaNix", recordItem)
                CommonTool.startChildActivityByType(mActivity!!, "sports_record_details", bundle)
            }
            listRecord?.layoutManager =
                LinearLayoutManager(context)
            listRecord?.adapter=detailsAdapter
        }
    }
}
