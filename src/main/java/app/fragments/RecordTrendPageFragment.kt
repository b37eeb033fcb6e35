/*
 * Presents sleep records in a vertical RecyclerView through a BloodGlucoseAdapter. setViewData
 * saves the list and type and refreshes the adapter only once the RecyclerView exists. If the data
 * comes first, onViewCreated attaches the RecyclerView and then applies the saved values. The type
 * always reaches setTimeRange before the list is replaced and the rows are redrawn.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.entity.FreeFitSleepRecord as SleepRecord
import app.sport.adapter.BloodGlucoseAdapter
import com.garsavik.sucash.R

class RecordTrendPageFragment : BaseFragment() {

    private var mlist: List<SleepRecord> = ArrayList()
    private var showType = 0

    /**
     * Lazy; its first use in onViewCreated builds it from the current list, which setPageViewData
     * then overwrites.
     */
    private val mAdapter by lazy {
        BloodGlucoseAdapter(mlist)
    }
    private fun setPageViewData(type:Int,list : List<SleepRecord>){
        mAdapter.setTimeRange(type)
        mAdapter.setList(list)
        // Redraws the whole list on each call.
        mAdapter.notifyDataSetChanged()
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

        // Shows data saved before the view existed, or the empty list with type 0.
        setPageViewData(showType, mlist)
    }

    fun setViewData(beanList : List<SleepRecord>, showType :Int){
        this.showType = showType
        mlist = beanList
        // only refresh once the view has been created
        if (view?.findViewById<RecyclerView>(R.id.recyclerView) != null)
            setPageViewData(showType,mlist)
    }

}
