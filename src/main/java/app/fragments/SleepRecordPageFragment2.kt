package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.entity.PersonalInfo
import app.sport.adapter.WeightAdapter
import com.garsavik.sucash.R

/**
 * One tab of the weight record page: lists the PersonalInfo records of its range through a WeightAdapter.
 */
class SleepRecordPageFragment2 : BaseFragment() {

    private var mlist: List<PersonalInfo> = ArrayList()
    private var showType = 0

    private val mAdapter by lazy {
        WeightAdapter(ArrayList(mlist))
    }

    private fun setPageViewData(type: Int, list: List<PersonalInfo>) {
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

    fun setViewData(beanList: List<PersonalInfo>, showType: Int) {
        this.showType = showType
        mlist = beanList
        if (view?.findViewById<RecyclerView>(R.id.recyclerView) != null)
            setPageViewData(showType, mlist)
    }
}
