/*
 * Shows the details of one stored workout record: the record is read back from the fragment
 * arguments, the layout is inflated, and onViewCreated fills every field once. Distance and speed
 * pass through unit converters chosen by BaseUnitConverter.getType(), so both numbers and unit
 * labels follow that type. The sport type picks one of three layouts: pace in four rows, speed and
 * heart rate in four rows, or heart rate as the main value with two rows. Calories are written to
 * the fourth row last, in every case.
 */
package com.garsavik.sucash.page.fragment.record.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.bean.SportBeanList
import com.garsavik.sucash.dao.FreeFitDortaNix
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.KMHoursUnitConverter
import com.garsavik.sucash.unit.KMUnitConverter
import com.garsavik.sucash.util.FormatUtil
import com.ixmelia.library.`fun`.utils.DateUtil
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * The empty primary constructor is what the system calls when it recreates the fragment, so the
 * fragment needs no other state than its arguments.
 */
class RecordSportDetailFragment() :
    BaseFragment() {

    /** The record travels in the arguments, so the fragment can be made again after a restart. */
    constructor(freeFitDortaNix: FreeFitDortaNix) : this() {
        arguments = Bundle().apply { putParcelable("freeFitDortaNix", freeFitDortaNix) }
    }

    /**
     * Each access unparcels the record again; it throws if the fragment has no arguments or the
     * key is absent.
     */
    val freeFitDortaNix: FreeFitDortaNix
        get() = requireArguments().getParcelable("freeFitDortaNix")!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_record_sport_detail, container, false)
    }

    /**
     * The common fields are filled first and each branch below then adjusts them, so the order
     * matters: the last branch overwrites the distance fields set here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().findViewById<View>(R.id.tvSportDetailTime) as TextView).text =
            DateUtil.getInstance().formatTime7(freeFitDortaNix.getStartTime())
        // The stored distance is divided by 10000.0 before conversion, so a stored 25000 becomes
        // 2.5 as the converter's input.
        val distance: Double =
            freeFitDortaNix.getDistance() / 10000.0
        val converterKMUnit = KMUnitConverter().getConverter(BaseUnitConverter.getType())
        // Passing through Float cuts the converted value to single precision before it is
        // formatted.
        val value: Double = converterKMUnit.value(distance).toFloat().toDouble()
        // "%.2f" rounds to two decimals in the default locale, so 2.5 shows as "2.50".
        requireView().findViewById<TextView>(R.id.tvKilometre).setText(
           String.format("%.2f", value)
        )
        requireView().findViewById<TextView>(R.id.tvMainValue).setText(converterKMUnit.unit())
        (requireView().findViewById<View>(R.id.tvSportTime1) as TextView).text =
            DateUtil.getInstance().getTimeStr(freeFitDortaNix.getSportLength())
        (requireView().findViewById<View>(R.id.tvSportTime2) as TextView).text =
            freeFitDortaNix.getSteps().toString() + ""
        // The lists are checked in order, so a sport type found in both takes the pace branch.
        val type1 = SportBeanList.getInstance().hasSportTypeList1
        val type2 = SportBeanList.getInstance().hasSportTypeList2
        // Sport types in list 1 show pace; those in list 2 show speed and heart rate
        if (type1.contains(freeFitDortaNix.getSportType())) {
            (requireView().findViewById<View>(R.id.tvSportTime3) as TextView).text =
                freeFitDortaNix.getPace()
            // Steps and pace carry no unit label, so both unit fields are hidden in this branch.
            requireView().findViewById<TextView>(R.id.tvValue3).setText(getString(R.string.pace))
            (requireView().findViewById<View>(R.id.tvSportTime2Unit) as TextView).visibility =
                View.GONE
            (requireView().findViewById<View>(R.id.tvSportTime3Unit) as TextView).visibility =
                View.GONE
            (requireView().findViewById<View>(R.id.rl1) as RelativeLayout).setVisibility(View.VISIBLE)
            (requireView().findViewById<View>(R.id.rl2) as RelativeLayout).setVisibility(View.VISIBLE)
            (requireView().findViewById<View>(R.id.rl3) as RelativeLayout).setVisibility(View.VISIBLE)
            (requireView().findViewById<View>(R.id.rl4) as RelativeLayout).setVisibility(View.VISIBLE)
        } else if (type2.contains(freeFitDortaNix.getSportType())) {
            KMUnitConverter().getConverter(BaseUnitConverter.getType()).unit()
            val longSpeed = freeFitDortaNix.getSpeed()
            val converterSpeedKMHours = KMHoursUnitConverter().getConverter(
                BaseUnitConverter.getType()
            )
            // Speed uses its own converter, so its unit label can differ from the distance label
            // above.
            val speed: Double = converterSpeedKMHours.value(longSpeed).toFloat().toDouble()
            (requireView().findViewById<View>(R.id.tvSportTime3) as TextView).text =
                FormatUtil.fixWeiDate(speed)
            (requireView().findViewById<View>(R.id.tvSportTime3Unit) as TextView).text =
                converterSpeedKMHours.unit()
            // Row 2 is switched from steps to average heart rate here, with its icon and label
            // replaced; its unit field is made visible but keeps the text from the layout.
            requireView().findViewById<TextView>(R.id.tvValue3).setText(getString(R.string.speed))
            (requireView().findViewById<View>(R.id.tvSportTime2) as TextView).text =
                freeFitDortaNix.getAvgHeartRate().toString() + ""
            (requireView().findViewById<View>(R.id.ivSportsIcon2) as ImageView).setImageResource(R.mipmap.sports_heartrate)
            (requireView().findViewById<View>(R.id.tvSportValue2) as TextView).text =
                getString(R.string.heart_rate)
            (requireView().findViewById<View>(R.id.ivSportsIcon3) as ImageView).setImageResource(
                R.mipmap.sports_speed
            )
            (requireView().findViewById<View>(R.id.tvSportTime2Unit) as TextView).visibility =
                View.VISIBLE
            (requireView().findViewById<View>(R.id.tvSportTime3Unit) as TextView).visibility =
                View.VISIBLE
            (requireView().findViewById<View>(R.id.rl1) as RelativeLayout).setVisibility(View.VISIBLE)
            (requireView().findViewById<View>(R.id.rl2) as RelativeLayout).setVisibility(View.VISIBLE)
            (requireView().findViewById<View>(R.id.rl3) as RelativeLayout).setVisibility(View.VISIBLE)
            (requireView().findViewById<View>(R.id.rl4) as RelativeLayout).setVisibility(View.VISIBLE)
        } else {
            // Here the main value shows average heart rate instead of distance, replacing the
            // number and unit written before the branch.
            requireView().findViewById<TextView>(R.id.tvKilometre).setText(
                freeFitDortaNix.getAvgHeartRate().toString() + ""
            )
            // The unit is the fixed text "bpm", not a string resource, and no converter applies.
            requireView().findViewById<TextView>(R.id.tvMainValue).setText("bpm")
            (requireView().findViewById<View>(R.id.tvSportTime3) as TextView).text =
                freeFitDortaNix.getPace()
            requireView().findViewById<TextView>(R.id.tvValue3).setText(getString(R.string.pace))
            (requireView().findViewById<View>(R.id.ivSportsIcon2) as ImageView).setImageResource(R.mipmap.sports_detail_icon_4)
            (requireView().findViewById<View>(R.id.tvSportTime2) as TextView).text =
                freeFitDortaNix.getCalories().toString() + ""
            (requireView().findViewById<View>(R.id.tvSportTime2Unit) as TextView).text =
                getString(R.string.Kilocalorie)
            // Row 2 shows calories in this branch, while rows 3 and 4 are hidden below.
            requireView().findViewById<TextView>(R.id.tvSportValue2)
                .setText(getString(R.string.calories))
            (requireView().findViewById<View>(R.id.rl1) as RelativeLayout).setVisibility(View.VISIBLE)
            (requireView().findViewById<View>(R.id.rl2) as RelativeLayout).setVisibility(View.VISIBLE)
            (requireView().findViewById<View>(R.id.rl3) as RelativeLayout).setVisibility(View.GONE)
            (requireView().findViewById<View>(R.id.rl4) as RelativeLayout).setVisibility(View.GONE)
        }
        (requireView().findViewById<View>(R.id.tvSportTime4) as TextView).text =
            freeFitDortaNix.getCalories().toString() + context?.resources?.getString(R.string.Kilocalorie)
    }

    /**
     * Formats with at most two decimals, drops trailing zeros and always rounds toward negative
     * infinity: 2.999 gives "2.99", 3.10 gives "3.1", 5.0 gives "5", and -1.234 gives "-1.24".
     */
    fun getNoMoreThanTwoDigits(number: Double): String {
        val df = DecimalFormat("0.##")
        // Without FLOOR, DecimalFormat would use HALF_EVEN, so 2.999 would round up to "3".
        df.setRoundingMode(RoundingMode.FLOOR)
        return df.format(number)
    }
}
