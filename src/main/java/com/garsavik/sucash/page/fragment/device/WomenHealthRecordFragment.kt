/*
 * Shows the stored health records as a list, ordered by highest Id first, and reloads the list
 * from the database each time the fragment resumes. Tapping a list item opens the add-record child
 * activity with that item's list position, and the save button opens the same screen with -1. A
 * swipe delete removes the record from the database first, and removes the row only if that delete
 * succeeds. The calendar callbacks do nothing except the month change, which writes the month
 * title.
 */
package com.garsavik.sucash.page.fragment.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.garsavik.greendao.dao.FreeFitHealthBeanDao
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.constants.CommonTool
import com.garsavik.sucash.dao.FreeFitHealthBean
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.health.adapter.WomenHealthRecordAdapter
import kotlinx.android.synthetic.main.fragment_women_health_record.*

/**
 * 女性记录
 */
class WomenHealthRecordFragment : BaseFragment(), CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, OnItemClickListener {

    // Holds the most recent query result, whose rows are copied into data.
    private var queryDataList: MutableList<FreeFitHealthBean> = mutableListOf()
    // Backing list that is handed to the adapter when it is built and is refilled in place on
    // every resume.
    private val data: MutableList<FreeFitHealthBean> = mutableListOf()
    private val mAdapter: WomenHealthRecordAdapter by lazy {
        WomenHealthRecordAdapter(data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_women_health_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = mAdapter

        // The position passed on is the index in the current Id-descending list, not a record Id.
        mAdapter.setOnItemClickListener { _, _, pos ->
            val bundle = Bundle()
            bundle.putInt("Women_Health_pos", pos)
            CommonTool.startChildActivityByType(requireActivity(), "Women_Health_add_Record", bundle)
        }
        mAdapter.setOnDelListener(object: WomenHealthRecordAdapter.onSwipeListener {
            override fun onTop(pos: Int) {

            }

            // The bounds check drops stale positions. The database delete must return true before
            // the row is removed, so the list never loses a row that is still stored.
            override fun onDel(pos: Int) {
                if (pos >= 0 && pos < mAdapter.data.size) {
                    if (DBManager.mFreeFitHealthManager.delete(mAdapter.data[pos])) {
                        mAdapter.data.removeAt(pos)
                        mAdapter.notifyItemRemoved(pos)
                    }
                }
            }

            override fun onItemClick(pos: Int) {
                val bundle = Bundle()
                bundle.putInt("Women_Health_pos", pos)
                CommonTool.startChildActivityByType(requireActivity(), "Women_Health_add_Record", bundle)
            }

        })

        // Passes -1, a value that no list position can take, under the same key that item taps
        // use.
        save.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("Women_Health_pos", -1)
            CommonTool.startChildActivityByType(requireActivity(), "Women_Health_add_Record", bundle)
        }
    }

    // Clears data and re-queries the database here, so records that the add-record screen added or
    // edited appear on return.
    override fun onResume() {
        super.onResume()

        if (mAdapter != null) {
            data.clear()
            DBManager.mFreeFitHealthManager.queryBuilder?.let {
                queryDataList = it.orderDesc(FreeFitHealthBeanDao.Properties.Id).list()
                data.addAll(queryDataList)
                mAdapter.setNewData(data)
                mAdapter.notifyDataSetChanged()
            }
        }

    }

    override fun onCalendarOutOfRange(calendar: Calendar) {

    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {

    }

    override fun onMonthChange(year: Int, month: Int) {
        // The month is not zero-padded. For example, month 3 is shown as "3" between the year and
        // month unit strings.
        tvMonth.text = year.toString() + getString(R.string.calendar_type_year) + month + getString(R.string.calendar_type_month)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }


}
