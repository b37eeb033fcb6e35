package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.entity.ActivitySummary
import app.sport.adapter.TemperatureAdapter
import com.garsavik.sucash.R

/**
 * One tab of the temperature record page: lists the ActivitySummary records of its range through a TemperatureAdapter.
 */
class RecordPageFragment2 : BaseFragment() {

    private var mlist: List<ActivitySummary> = ArrayList()
    private var showType = 0

    private val mAdapter by lazy {
        TemperatureAdapter(ArrayList(mlist))
    }

    private fun setPageViewData(type: Int, list: List<ActivitySummary>) {
        mAdapter.setTimeRange(type)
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

    fun setViewData(beanList: List<ActivitySummary>, showType: Int) {
        this.showType = showType
        mlist = beanList
        if (view?.findViewById<RecyclerView>(R.id.recyclerView) != null)
            setPageViewData(showType, mlist)
    }
}
