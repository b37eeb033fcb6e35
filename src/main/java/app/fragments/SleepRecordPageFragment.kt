/*
 * Adds up sleep time per stage across a nested list of sleep records and shows the three totals as
 * formatted durations. setViewData stores the nested list and re-renders only when the deep-sleep
 * text view can be found. Otherwise onViewCreated renders the stored list once the layout is
 * inflated. The totals are recomputed from scratch on every render, so nothing carries over
 * between calls.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseFragment
import app.date.DateUtil
import app.entity.FreeFitSleepBean as SleepBean
import com.garsavik.sucash.R

class SleepRecordPageFragment : BaseFragment() {

    /**
     * Outer list of groups, each holding sleep records; the grouping does not affect the totals
     * because every inner record is summed.
     */
    private var mlist: List<List<SleepBean>> = ArrayList()

    //{1：深睡；2：浅睡；3：清醒}
    private fun setPageViewData(list: List<List<SleepBean>>){
        // Int accumulators reset on every call, so a render reflects only the list passed in.
        var deep = 0
        var light = 0
        var awake = 0

        list.forEach {
            it.forEach {
                // A sleepType other than the three handled adds to no total. Example:
                // [[{1,60},{2,30}],[{1,20},{3,5}]] gives deep 80, light 30, awake 5.
                when(it.sleepType){
                    1->{
                        deep += it.sleepTime
                    }
                    2->{
                        light += it.sleepTime
                    }
                    3->{
                        awake += it.sleepTime
                    }
                }
            }
        }
        // requireView() throws if there is no view; both callers reach this point only after the
        // layout exists.
        if (requireView().findViewById<TextView>(R.id.tvDeepSleepTime)  != null){
            // The display format of each total is decided by DateUtil's formatDuration.
            requireView().findViewById<TextView>(R.id.tvDeepSleepTime).text = DateUtil.getInstance().formatDuration(deep)
            requireView().findViewById<TextView>(R.id.tvLightSleepTime).text = DateUtil.getInstance().formatDuration(light)
            requireView().findViewById<TextView>(R.id.tvAwakeTime).text = DateUtil.getInstance().formatDuration(awake)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_sleep_record_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Until setViewData is called, the stored list is empty and all three totals are 0.
        setPageViewData(mlist)
    }

    fun setViewData(beanList : List<List<SleepBean>>, tp :Int){
        mlist = beanList
        // only refresh once the view has been created
        if (view?.findViewById<TextView>(R.id.tvDeepSleepTime)  != null)
            setPageViewData(mlist)
    }

}
