/*
 * Edits the step, sleep and weight goals with three ruler views. The rulers are configured and set
 * to the stored goals when the view is created, and each ruler change reformats its label and
 * updates the matching field. Tapping the save view in the host activity's toolbar writes the
 * three fields to AppSettings, posts an event on the syn_target_data channel and closes the
 * activity.
 */
package app.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseFragment
import app.util.EventBus
import app.util2.AppSettings
import app.util2.FormatUtils2
import com.garsavik.sucash.R
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.KGUnitConverter
import com.garsavik.sucash.widget.RulerSelectView
import kotlin.math.roundToInt

/**
 * 目标设置
 */
class TargetSetFragment : BaseFragment(), RulerSelectView.RulerSelectChangeListener {
    /**
     * Working copies of the goals; they change only through onRulerChange, and saveTargetList
     * stores whatever they hold.
     */
    private var stepTarget = 10000f
    private var sleepTarget = 0f
    private var weightTarget = 80f


    /**
     * 保存目标数据 并广播
     */
    private fun saveTargetList() {
        // Stores all three goals, then posts an empty string on the syn_target_data channel, then
        // finishes the host activity if one is still attached.
        AppSettings.getInstance().stepTarget = stepTarget
        AppSettings.getInstance().sleepTarget = sleepTarget
        AppSettings.getInstance().weightTarget = weightTarget
        EventBus.getInstance().with<String>("syn_target_data").postValue("")
        var activity = activity
        if (activity != null) {
            activity.finish()
        }

    }

    private fun setRulerView(
        mRulerSelectView: RulerSelectView,
        scaleBetween: Int,
        maxValue: Int,
        default: Int,
        majorIntervals: Int,
        minorIntervals: Int
    ) {
        // The first argument is always 1f and scaleBetween is converted to a float; the ruler then
        // starts at default and reports changes to this fragment.
        mRulerSelectView.initRuler(
            1f,
            scaleBetween * 1f,
            maxValue,
            majorIntervals,
            minorIntervals
        )
        mRulerSelectView.setSelectedValue(default * 1f)
        mRulerSelectView.setRulerSelectChangeListener(this)
    }

    private fun setTargetList() {
        // Runs after setRulerView, so the stored goals replace the hard-coded default positions.
        requireView().findViewById<RulerSelectView>(R.id.sportRulerSelectView).setSelectedValue(AppSettings.getInstance().stepTarget)

        requireView().findViewById<RulerSelectView>(R.id.sleepRulerSelectView).setSelectedValue(AppSettings.getInstance().sleepTarget)

        requireView().findViewById<RulerSelectView>(R.id.weightRulerSelectView).setSelectedValue(AppSettings.getInstance().weightTarget)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_target_set, container, false)
    }


    @SuppressLint("SetTextI18n")
    override fun onRulerChange(rulerSelectView: RulerSelectView, selectedNumber: Int, selectedValue: Float) {
        val value = selectedValue.toString()
        val states = selectedValue.toInt().toString()

        // The source ruler is matched by reference against each of the three views; a ruler that
        // matches none is ignored.
        if (rulerSelectView === requireView().findViewById<RulerSelectView>(R.id.sportRulerSelectView)) {
            val unit = getString(R.string.step)
            val text = states + unit
            // Shows the whole-number part followed by the step unit, with the size span covering
            // only the unit. For example, 8000.0 gives "8000" plus the unit, with the span from 4
            // to 4 plus the unit length.
            val mSpannableString = FormatUtils2.createRelativeSizeSpan(states.length, states.length + unit.length, text)
            requireView().findViewById<TextView>(R.id.tvSportText).text = mSpannableString
            stepTarget = selectedValue

        } else if (rulerSelectView === requireView().findViewById<RulerSelectView>(R.id.sleepRulerSelectView)) {
            // The sleep value is in hours and is converted to whole minutes for formatDuration;
            // for example, 7.5 becomes 450.
            val sleepTmp = (selectedValue * 60).roundToInt()
            requireView().findViewById<TextView>(R.id.tvSleepText).text = FormatUtils2.formatDuration(sleepTmp)
            sleepTarget = selectedValue
        } else if (rulerSelectView === requireView().findViewById<RulerSelectView>(R.id.weightRulerSelectView)) {
            // Weight keeps the float text, so 65.5 shows "65.5" and the span starts at 4. The unit
            // comes from the converter for the current unit type, and the stored value is the raw
            // ruler value.
            val unit = KGUnitConverter().getConverter(BaseUnitConverter.getType()).unit()
            val text = value + unit
            val mSpannableString = FormatUtils2.createRelativeSizeSpan(value.length, value.length + unit.length, text)
            requireView().findViewById<TextView>(R.id.tvWeightText).text = mSpannableString
            weightTarget = selectedValue
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The step section is shown only while targetSetFlag is false.
        if (!AppSettings.getInstance().targetSetFlag) {
            requireView().findViewById<LinearLayout>(R.id.stepView).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.stepView).visibility = View.GONE
        }


        val sportRulerSelectView: RulerSelectView = requireView().findViewById(R.id.sportRulerSelectView)
        // The step and weight rulers default to the same values as their fields (10000 and 80),
        // but the sleep ruler starts at 8 while sleepTarget starts at 0.
        setRulerView(sportRulerSelectView, 50, 1000, 10000, 5, 10)

        val sleepRulerSelectView: RulerSelectView = requireView().findViewById(R.id.sleepRulerSelectView)
        setRulerView(sleepRulerSelectView, 12, 1, 8, 10, 10)

        val weightRulerSelectView = requireView().findViewById<RulerSelectView>(R.id.weightRulerSelectView)
        setRulerView(weightRulerSelectView, 10, 10, 80, 10, 10)

        setTargetList()


        // The save control lives in the activity toolbar; the safe calls skip this setup when the
        // activity has no toolbarMore view.
        requireActivity().findViewById<TextView>(R.id.toolbarMore)?.let { toolbarView ->
            toolbarView.text = getString(R.string.save)
        }

        activity?.let {
            val saveView = it.findViewById<TextView>(R.id.toolbarMore)
            if (saveView != null) {
                saveView.setOnClickListener {
                    saveTargetList()
                }
            }
        }

    }

}
