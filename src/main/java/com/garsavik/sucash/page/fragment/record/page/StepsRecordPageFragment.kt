/*
 * Summarizes step records by counting the entries that reach the stored step target. It fills six
 * text views with totals and per-entry averages of steps, calorie and distance. setViewData stores
 * the list and recomputes when the view exists, and onViewCreated recomputes from the stored list.
 */
package com.garsavik.sucash.page.fragment.record.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.dao.FreeFitStepsBean
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.KMUnitConverter
import com.garsavik.sucash.util.SPUtils

class StepsRecordPageFragment : BaseFragment() {


    private var mlist: List<FreeFitStepsBean> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_steps_record_page, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageViewData(mlist)
    }


    fun setViewData(list: List<FreeFitStepsBean>, showType: Int) {
        this.mlist = list
        view?.let {
            if (view!!.findViewById<TextView>(R.id.tvDeepSleepTime) != null) {
                setPageViewData(mlist)
            }
        }
    }

    /**
     * Uses requireView, so it must only run while the fragment has a view; both callers in this
     * class ensure that.
     */
    fun setPageViewData(list: List<FreeFitStepsBean>) {

        var calorie = 0
        var step = 0
        var distance = 0 //距离
        var taget = 0
        val target = SPUtils.getInstance().getStepTarget()
        // An empty list writes "0" to every field and returns before the averages below, which
        // divide by list.size.
        if (list.size == 0) {
            requireView().findViewById<TextView>(R.id.tvDeepSleepTime).text =
                "0"
            requireView().findViewById<TextView>(R.id.tvAwakeTime)
                .text = "0"
            requireView().findViewById<TextView>(R.id.tv_total_distance)
                .text = "0"
            requireView().findViewById<TextView>(R.id.tv_daily_average_distance)
                .text = "0"
            requireView().findViewById<TextView>(R.id.tv_total_steps)
                .text = "0"
            requireView().findViewById<TextView>(R.id.tvLightSleepTime)
                .text = "0"
            return
        }

        for (bean in list) {
            val step1 = bean.steps

            calorie += bean.calorie
            step += bean.steps
            distance += bean.distance
            // Counts the entries whose steps are at least the target. For example, steps 3000 and
            // 5000 with target 4000 give taget 1 and step 8000.
            if (step1.toFloat() >= target) {
                taget++
            }
        }

        if (requireView().findViewById<TextView>(R.id.tvDeepSleepTime) != null) {
            requireView().findViewById<TextView>(R.id.tvDeepSleepTime)
                .text = taget.toString()
            // The average per entry is scaled by 1000 in integer arithmetic; calorie values 3 and
            // 4 over two entries give 7000 / 2 = 3500.
            requireView().findViewById<TextView>(R.id.tvAwakeTime)
                .text = (calorie * 1000 / list.size).toString()
            // The summed distance is divided by 10000.0 and then converted by the converter chosen
            // from BaseUnitConverter.getType().
            val float = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                .value(distance / 10000.0).toFloat().toDouble()

            requireView().findViewById<TextView>(R.id.tv_total_distance)
                .text = String.format("%.2f", float)
            // Both distances are shown with two decimals using the default locale; the daily
            // average divides the converted total by the entry count.
            requireView().findViewById<TextView>(R.id.tv_daily_average_distance)
                .text = String.format("%.2f", float / (list.size))
            requireView().findViewById<TextView>(R.id.tv_total_steps)
                .text = step.toString()
            // Integer division drops the remainder, so steps 3001 and 5000 show 4000.
            requireView().findViewById<TextView>(R.id.tvLightSleepTime)
                .text = (step / (list.size)).toString()
        }
    }
}
