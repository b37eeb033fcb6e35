/*
 * Shows the details of one stored sport record that it reads back from its arguments. The
 * constructor parcels the record under "freeFitDortaNix", and the getter unparcels it on each
 * access. onViewCreated writes the time and distance first. It then picks one of three layouts by
 * checking whether the record's date field is in the first or second list of the SportBeanList
 * singleton. Distance and speed pass through converters chosen by BaseUnitConverter.getType().
 */
package dortanix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.BaseFragment
import app.date.DateUtil
import app.date.FormatUtils
import com.garsavik.sucash.R
import com.garsavik.sucash.bean.SportBeanList
import com.garsavik.sucash.dao.FreeFitDortaNix
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.KMHoursUnitConverter
import com.garsavik.sucash.unit.KMUnitConverter
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * The framework calls this no-argument constructor when it recreates the fragment, and it restores
 * the arguments that the other constructor filled.
 */
class SportDetailFragment() : BaseFragment() {

    /** The record travels in the arguments, so the fragment can be made again after a restart. */
    constructor(freeFitDortaNix: FreeFitDortaNix) : this() {
        arguments = Bundle().apply { putParcelable("freeFitDortaNix", freeFitDortaNix) }
    }

    /**
     * requireArguments throws when no arguments were set, and the !! throws when the key is
     * absent, so a fragment built without the record fails on first use.
     */
    val freeFitDortaNix: FreeFitDortaNix
        get() = requireArguments().getParcelable("freeFitDortaNix")!!

    /**
     * Keeps at most two decimals and truncates toward negative infinity, so 3.789 gives "3.78" and
     * -1.231 gives "-1.24". Trailing zeros are dropped, so 2.50 gives "2.5".
     */
    fun getNoMoreThanTwoDigits(number: Double): String {
        val df = DecimalFormat("0.##")
        df.roundingMode = RoundingMode.FLOOR  // 或者 RoundingMode.CEILING，根据需求选择向下取整或向上取整
        return df.format(number)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_record_sport_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tvSportDetailTime).text =
            DateUtil.getInstance().formatDateMinute(freeFitDortaNix.startTime.toLong())
        // The stored distance is divided by 10000 before unit conversion, so a stored 52500 enters
        // the converter as 5.25.
        var distance = freeFitDortaNix.distance / 10000.0
        val unit = KMUnitConverter().getConverter(BaseUnitConverter.getType())
        // The result is narrowed to Float and widened back, so digits past float precision are
        // lost before %.2f. That format follows the default locale, so the decimal separator may
        // be a comma.
        distance = unit.toBase(distance).toFloat().toDouble()
        requireView().findViewById<TextView>(R.id.tvKilometre).text =
            String.format("%.2f", distance)
        requireView().findViewById<TextView>(R.id.tvMainValue).text = unit.unit()
        requireView().findViewById<TextView>(R.id.tvSportTime1).text =
            DateUtil.getInstance().formatSecondsLong(freeFitDortaNix.endTime.toLong())

        requireView().findViewById<TextView>(R.id.tvSportTime2).text = "${freeFitDortaNix.sportType}"

        // The record's date field is the key tested against both lists. A value found in both
        // takes the first branch, because that branch is tested first.
        val hasSportTypeList1 = SportBeanList.getInstance().hasSportTypeList1
        val hasSportTypeList2 = SportBeanList.getInstance().hasSportTypeList2

        run {
            if (hasSportTypeList1.contains(freeFitDortaNix.date)) {
                requireView().findViewById<TextView>(R.id.tvSportTime3).text = freeFitDortaNix.note
                requireView().findViewById<TextView>(R.id.tvValue3).text=getString(R.string.pace)
                requireView().findViewById<TextView>(R.id.tvSportTime2Unit).visibility=View.GONE
                requireView().findViewById<TextView>(R.id.tvSportTime3Unit).visibility=View.GONE

            }else if (hasSportTypeList2.contains(freeFitDortaNix.date)) {

                //展示速度、心率
                KMUnitConverter().getConverter(BaseUnitConverter.getType()).unit()

                // Speed goes through the per-hour converter for the same unit type and is
                // formatted to two decimals. Its label also comes from that converter.
                var speed = freeFitDortaNix.speed
                var speedUnit = KMHoursUnitConverter().getConverter(BaseUnitConverter.getType())
                var speedbasevalue = speedUnit.toBase(speed.toDouble()).toFloat()
                var speedbasevalue2 = FormatUtils.formatScaleTwo(speedbasevalue.toDouble())


                requireView().findViewById<TextView>(R.id.tvSportTime3).text = speedbasevalue2
                requireView().findViewById<TextView>(R.id.tvSportTime3Unit).text=speedUnit.unit()
                requireView().findViewById<TextView>(R.id.tvValue3).text=getString(R.string.speed)
                requireView().findViewById<TextView>(R.id.tvSportTime2).text = "${freeFitDortaNix.duration}"
                requireView().findViewById<ImageView>(R.id.ivSportsIcon2).setImageResource(R.mipmap.sports_heartrate)

                requireView().findViewById<TextView>(R.id.tvSportValue2).text=getString(R.string.heart_rate)
                requireView().findViewById<ImageView>(R.id.ivSportsIcon3).setImageResource(R.mipmap.sports_speed)
                requireView().findViewById<TextView>(R.id.tvSportTime2Unit).visibility=View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvSportTime3Unit).visibility=View.VISIBLE


            }else{
                //展示心率、热量
                requireView().findViewById<TextView>(R.id.tvKilometre).text=freeFitDortaNix.duration.toString()
                // This overwrites the distance written above: the main slot now shows duration
                // with a fixed "bpm" label.
                requireView().findViewById<TextView>(R.id.tvMainValue).text="bpm"

                requireView().findViewById<TextView>(R.id.tvSportTime3).text = freeFitDortaNix.note
                requireView().findViewById<TextView>(R.id.tvValue3).text=getString(R.string.pace)
                requireView().findViewById<ImageView>(R.id.ivSportsIcon2).setImageResource(R.mipmap.sports_detail_icon_4)

                requireView().findViewById<TextView>(R.id.tvSportTime2).text ="${
                freeFitDortaNix.calories
                }"
                requireView().findViewById<TextView>(R.id.tvSportTime2Unit).text=getString(R.string.Kilocalorie)

                requireView().findViewById<TextView>(R.id.tvSportValue2).text=getString(R.string.calories)

                requireView().findViewById<RelativeLayout>(R.id.rl1).visibility=View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl2).visibility=View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl3).visibility=View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl4).visibility=View.GONE


                // Leaving run here keeps rl3 and rl4 hidden. Only the first two branches reach the
                // block below, which shows all four rows.
                return@run
            }

            requireView().findViewById<RelativeLayout>(R.id.rl1).visibility=View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl2).visibility=View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl3).visibility=View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl4).visibility=View.VISIBLE
        }

        // This runs after every branch, so tvSportTime4 shows calories whichever layout was
        // chosen.
        requireView().findViewById<TextView>(R.id.tvSportTime4).text="${freeFitDortaNix.calories}${getContext()?.resources?.getString(R.string.Kilocalorie)}"

    }

}
