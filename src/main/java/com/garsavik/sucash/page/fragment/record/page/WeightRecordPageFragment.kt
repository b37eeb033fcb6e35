/*
 * Lists weight records in a RecyclerView through RecordWeightRateAdapter and forwards showType to
 * it. The data and type from setViewData are kept in fields. They are applied right away when the
 * fragment has a view, or by onViewCreated once the adapter is attached. Either call order ends
 * with the adapter showing the last list.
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
import com.garsavik.sucash.dao.WeightBean
import com.garsavik.sucash.page.fragment.record.adapter.RecordWeightRateAdapter

class WeightRecordPageFragment : BaseFragment() {


    private var showType = 0
    private var mlist: List<WeightBean> = ArrayList()

    /**
     * Built lazily from the list held at first access; afterwards, new lists reach the adapter
     * only through setList.
     */
    private val mAdapter by lazy { RecordWeightRateAdapter(mlist) }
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
        setPageViewData(showType, mlist)
    }

    fun setViewData(beanList: List<WeightBean>, showType: Int) {
        this.showType = showType
        mlist = beanList
        view?.let {
            if (view!!.findViewById<RecyclerView>(R.id.recyclerView) != null) {
                setPageViewData(showType, beanList)
            }
        }

    }


    /**
     * Every call rebinds all rows through notifyDataSetChanged, even when only showType changed.
     */
    private fun setPageViewData(showType: Int, beanList: List<WeightBean>) {
        mAdapter.showType = showType
        mAdapter.setList(beanList)
        mAdapter.notifyDataSetChanged()
    }
}
