/*
 * Lists blood-pressure records in a RecyclerView whose adapter also receives showType. setViewData
 * may be called before or after the view is created. It always stores the list and type, and
 * applies them at once only when a view is present. onViewCreated applies the stored values after
 * wiring the layout manager and adapter.
 */
package com.garsavik.sucash.page.fragment.record.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.dao.FreeFitBloodPressure
import com.garsavik.sucash.page.fragment.record.adapter.RecordBloodPressureAdapter

class BloodPressureRecordPageFragment : BaseFragment() {

    private var showType = 0
    private var mlist: List<FreeFitBloodPressure> = ArrayList()

    private val mAdapter by lazy { RecordBloodPressureAdapter(mlist) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_record_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(requireActivity())
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Replays data given through setViewData before the view existed; with no earlier call,
        // this is an empty list and showType 0.
        setPageViewData(showType, mlist)
    }

    fun setViewData(beanList: List<FreeFitBloodPressure>, showType: Int) {
        this.showType = showType
        mlist = beanList
        view?.let {
            if (view!!.findViewById<RecyclerView>(R.id.recyclerView) != null) {
                setPageViewData(showType, beanList)
            }
        }

    }

    /**
     * Pushes the type first and then the list, then calls notifyDataSetChanged so every row is
     * rebound.
     */
    private fun setPageViewData(showType: Int, beanList: List<FreeFitBloodPressure>) {
        mAdapter.showType = showType
        mAdapter.setList(beanList)
        mAdapter.notifyDataSetChanged()
    }
}
