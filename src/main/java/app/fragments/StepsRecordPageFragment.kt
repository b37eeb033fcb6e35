/*
 * Summarises step records into goal-reached days, calories, distance and steps, and writes them
 * into the steps page's text views. setViewData stores the list and show type and renders at once
 * when the view exists; otherwise onViewCreated renders the stored list. Show type 0 hides the
 * average and tip views and shows totals only, while any other type shows them and averages
 * calories per record. The step target is read from AppSettings on each render.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseFragment
import app.entity.StepsRecord
import app.util2.AppSettings
import com.garsavik.sucash.R
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.KMUnitConverter

class StepsRecordPageFragment : BaseFragment() {

    private var mlist: List<StepsRecord> = ArrayList()
    /**
     * 0 selects the totals-only layout; any other value selects the layout with per-record
     * averages.
     */
    private var mShowType = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_steps_record_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPageViewData(mlist)
    }

    fun setPageViewData(list:List<StepsRecord>){
        // Read on every call, so a changed target takes effect at the next render.
        val target = AppSettings.getInstance().getStepTarget()

        // An empty list writes "0" into the six value views and returns before any division by
        // list.size; visibility is left as it was.
        if (list.isEmpty()){
            requireView().findViewById<TextView>(R.id.tvDeepSleepTime).text = "0"
            requireView().findViewById<TextView>(R.id.tvAwakeTime).text = "0"
            requireView().findViewById<TextView>(R.id.tv_total_distance).text = "0"
            requireView().findViewById<TextView>(R.id.tv_daily_average_distance).text = "0"
            requireView().findViewById<TextView>(R.id.tv_total_steps).text = "0"
            requireView().findViewById<TextView>(R.id.tvLightSleepTime).text = "0"
            return
        }

        // Int sums, so the calorie and step averages below use integer division.
        var totalCal = 0
        var totalStep = 0
        var totalDistance = 0
        var reachDays = 0
        if (mShowType == 0){
            list.forEach {
                if (it != null) {
                    val stp = it.steps
                    totalCal += it.calorie
                    totalStep += it.steps
                    totalDistance += it.distance
                    // A record reaches the goal when its steps are at least the target, compared
                    // as Float: with a target of 8000, 8000 steps counts and 7999 does not.
                    if (stp >= target.toFloat()){
                        reachDays++
                    }
                }
            }
            // Type 0 hides these views; the other branch makes them visible again, so switching
            // type on the same fragment restores them.
            requireView().findViewById<TextView>(R.id.tvDeepSleepTime).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvLightSleepTime).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_daily_average_distance).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_standard_days_tip).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_step_day_tip).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_consume_tip).visibility = View.GONE
        }else{
            list.forEach {
                val stp = it.steps
                totalCal += it.calorie
                totalStep += it.steps
                totalDistance += it.distance

                if (stp >= target.toFloat()){
                    reachDays++
                }
            }
            requireView().findViewById<TextView>(R.id.tvDeepSleepTime).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvLightSleepTime).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_daily_average_distance).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_standard_days_tip).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_step_day_tip).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_consume_tip).visibility = View.VISIBLE
        }

        if (requireView().findViewById<TextView>(R.id.tvDeepSleepTime)  != null){
            requireView().findViewById<TextView>(R.id.tvDeepSleepTime).text = reachDays.toString()
            // Type 0 shows total calories (divisor 1); otherwise the integer average, e.g. 100,
            // 200 and 300 over 3 records shows 200.
            requireView().findViewById<TextView>(R.id.tvAwakeTime).text = (totalCal/if (mShowType == 0){1} else{list.size}).toString()
            // The summed distance is divided by 10000.0 and converted for the current
            // BaseUnitConverter type; the result is narrowed to Float and widened back before
            // formatting.
            val dstValue = KMUnitConverter().getConverter(BaseUnitConverter.getType()).toBase(totalDistance/10000.0).toFloat().toDouble()
            requireView().findViewById<TextView>(R.id.tv_total_distance).text = "%.2f".format(dstValue)
            // Per-record average distance with two decimals; list.size is non-zero here because of
            // the early return above.
            requireView().findViewById<TextView>(R.id.tv_daily_average_distance).text = "%.2f".format(dstValue/list.size)
            requireView().findViewById<TextView>(R.id.tv_total_steps).text = totalStep.toString()
            // Integer average steps per record: 10000 steps over 3 records shows 3333.
            requireView().findViewById<TextView>(R.id.tvLightSleepTime).text = (totalStep/list.size).toString()
        }
    }

    /**
     * The parameter shares the field's name, so this. is needed to store it.
     */
    fun setViewData(list : List<StepsRecord>, mShowType :Int){
        mlist = list
        this.mShowType = mShowType
        // only refresh once the view has been created
        if (view?.findViewById<TextView>(R.id.tvDeepSleepTime)  != null)
            setPageViewData(list)
    }

}
