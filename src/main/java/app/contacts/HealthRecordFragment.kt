/*
 * Lists stored health records, highest id first, and sends the user to the record editor page. The
 * list is rebuilt from the health DAO in onResume, so coming back from the editor shows fresh
 * rows; the same `data` list is handed to the lazily built adapter. Tapping a row, the adapter's
 * detail action and the save button all open "Women_Health_add_Record" with a position under
 * "Women_Health_pos", where -1 means a new record. A delete is sent to the DAO first and only then
 * changes the visible list.
 */
package app.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.adapter.PeriodRecordAdapter
import app.base.BaseFragment
import app.common.PageRouter
import app.dao.DaoRegistry
import app.entity.FreeFitNotification
import com.haibin.calendarview.CalendarView
import com.garsavik.greendao.dao.FreeFitHealthBeanDao
import com.garsavik.sucash.R
import com.haibin.calendarview.Calendar as CalendarSchemeDay
import com.chad.library.adapter.base.listener.OnItemClickListener

class HealthRecordFragment : BaseFragment(), CalendarView.OnCalendarSelectListener,
    CalendarView.OnMonthChangeListener, OnItemClickListener {
    /**
     * Holds the last query result and is replaced whole on each resume.
     */
    private var queryDataList = mutableListOf<FreeFitNotification>()
    /**
     * Backing list given to the adapter when it is built and refilled in onResume.
     */
    private val data = ArrayList<FreeFitNotification>()
    private val mAdapter: PeriodRecordAdapter by lazy {
        PeriodRecordAdapter(data)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_women_health_record, container,false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val mLayoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(mLayoutManager)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setAdapter(mAdapter)
        // The row position goes out under "Women_Health_pos", the same key the detail action and
        // save button use.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = Bundle()
            data.putInt("Women_Health_pos", position)
            PageRouter.openChildPageWithExtras(requireActivity(),"Women_Health_add_Record",data)
        }
        // 自定义操作
        mAdapter.setListener(object : PeriodRecordAdapter.PeriodActionListener {
            override fun onPeriodSelect(position: Int) {

            }

            override fun onPeriodDetail(position: Int) {
                val data = Bundle()
                data.putInt("Women_Health_pos", position)
                PageRouter.openChildPageWithExtras(requireActivity(),"Women_Health_add_Record",data)
            }

            override fun onPeriodDelete(position: Int) {
                // Drops stale positions: with 5 rows, position 5 fails the check and nothing
                // happens.
                if (position in 0 until mAdapter.data.size) {
                    // The row leaves the list only when the DAO reports the delete succeeded, so a
                    // record that is still stored stays on screen.
                    if (DaoRegistry.instance.health.delete(mAdapter.data[position])) {
                        mAdapter.data.removeAt(position)
                        mAdapter.notifyItemRemoved(position)
                    }
                }
            }
        })

        requireView().findViewById<TextView>(R.id.save).setOnClickListener {
            val data = Bundle()
            // -1 is sent instead of a row index, so the editor gets no existing row to open.
            data.putInt("Women_Health_pos", -1)
            PageRouter.openChildPageWithExtras(requireActivity(),"Women_Health_add_Record",data)
        }
    }

    override fun onCalendarOutOfRange(calendar: CalendarSchemeDay?) {
    }

    override fun onCalendarSelect(calendar: CalendarSchemeDay?, isClick: Boolean) {
    }

    /**
     * Label is year, year suffix, month, month suffix joined with no spaces; month 7 shows as the
     * year, its suffix, "7", then the month suffix.
     */
    override fun onMonthChange(year: Int, month: Int) {
        requireView().findViewById<TextView>(R.id.tvMonth).setText(
            year.toString() + getString(R.string.calendar_type_year) + month + getString(
                R.string.calendar_type_month
            )
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onResume() {
        super.onResume()
        if (mAdapter != null) {
            // 加载数据
            data.clear()
            val queryBuilder = DaoRegistry.instance.health.getQueryBuilder()
            // With no query builder the list stays empty after the clear.
            if (queryBuilder != null) {
                // Descending id order puts the record with the highest id at the top.
                queryDataList = queryBuilder
                    .orderDesc(FreeFitHealthBeanDao.Properties.id).list()
                data.addAll(queryDataList)
                mAdapter.setNewData(data)
                mAdapter.notifyDataSetChanged()
            }
        }
    }
}
