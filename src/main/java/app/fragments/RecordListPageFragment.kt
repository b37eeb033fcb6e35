/*
 * Lists one page of records in a RecyclerView; each subclass supplies the adapter and its
 * time-range setter. setViewData stores the list and range type. onViewCreated, or a later
 * setViewData once the view exists, passes both to the adapter through setPageViewData.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsavik.sucash.R

/**
 * One tab of a record page: lists the records of its range through the adapter of their kind.
 * Data may arrive through setViewData before or after the view exists.
 */
abstract class RecordListPageFragment<T, A : BaseQuickAdapter<T, BaseViewHolder>>(
    private val newAdapter: (MutableList<T>) -> A,
    private val setTimeRange: (A, Int) -> Unit
) : BaseFragment() {

    private var mlist: List<T> = ArrayList()
    private var showType = 0

    /**
     * Built on first access, which comes from onViewCreated at the earliest. It starts from a copy
     * of mlist, and setPageViewData then replaces that list anyway.
     */
    private val mAdapter by lazy {
        newAdapter(ArrayList(mlist))
    }

    private fun setPageViewData(type: Int, list: List<T>) {
        setTimeRange(mAdapter, type)
        mAdapter.setList(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_record_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        setPageViewData(showType, mlist)
    }

    fun setViewData(beanList: List<T>, showType: Int) {
        this.showType = showType
        mlist = beanList
        // With no view yet, or after it is destroyed, the data is only stored until onViewCreated.
        if (view?.findViewById<RecyclerView>(R.id.recyclerView) != null)
            setPageViewData(showType, mlist)
    }
}
