/*
 * Sums sleep minutes by stage over groups of sleep records and shows three totals as formatted
 * text. setViewData stores the nested list and recomputes when the view exists. onViewCreated
 * recomputes from the stored list, so the totals match the last data given, whichever comes first.
 */
package com.garsavik.sucash.page.fragment.record.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.dao.FreeFitSleepBean
import com.ixmelia.library.`fun`.utils.DateUtil

class SleepRecordPageFragment : BaseFragment() {

    /**
     * Each inner list is one group of records; all groups are summed together into the same three
     * totals.
     */
    private var mlist: List<List<FreeFitSleepBean>> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sleep_record_page, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageViewData(mlist)
    }

    fun setViewData(beanList: List<List<FreeFitSleepBean>>, type: Int) {
        mlist = beanList
        view?.let {
            // Recomputes only when the layout holding tvDeepSleepTime is present; before that, the
            // list is only stored.
            if (view!!.findViewById<TextView>(R.id.tvDeepSleepTime) != null) {
                setPageViewData(mlist)
            }
        }

    }

    private fun setPageViewData(beanList: List<List<FreeFitSleepBean>>) {

        var deep = 0
        var light = 0
        var awake = 0
        for (sleepBeans in beanList) {
            for (sleepBean in sleepBeans) {
                val sleepType = sleepBean.sleepType
                val minutes = sleepBean.sleepTime
                // Type 1 adds to deep, 2 to light and 3 to awake; any other type is skipped. For
                // example, groups [[(1,60),(2,30)],[(1,20),(4,10)]] give deep 80, light 30 and
                // awake 0.
                when (sleepType) {
                    1 -> deep += minutes
                    2 -> light += minutes
                    3 -> awake += minutes
                    else -> {}
                }
            }
        }

        view?.let {
            if (view!!.findViewById<TextView>(R.id.tvDeepSleepTime) != null) {
                // Each total is passed through DateUtil.formatMinute, so an empty list shows the
                // formatted form of 0 in all three fields.
                view!!.findViewById<TextView>(R.id.tvDeepSleepTime)
                    .text = DateUtil.getInstance().formatMinute(deep)
                view!!.findViewById<TextView>(R.id.tvLightSleepTime)
                    .text = DateUtil.getInstance().formatMinute(light)
                view!!.findViewById<TextView>(R.id.tvAwakeTime)
                    .text = DateUtil.getInstance().formatMinute(awake)
            }
        }
    }
}
