/*
 * Lets the user pick daily step, sleep and weight targets on three rulers, and saves them when the
 * toolbar's save button is tapped. Each ruler first gets its range and a default, then is moved to
 * the stored target. Every ruler change goes to onRulerChange, which refreshes that ruler's label
 * and keeps the value in a field. saveTargetList writes the three fields to SPUtils, posts a sync
 * event and closes the activity.
 */
package com.garsavik.sucash.page.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import app.util.EventBus
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.KGUnitConverter
import com.garsavik.sucash.util.SPUtils
import com.garsavik.sucash.util.SpannableStringUtil
import com.garsavik.sucash.widget.RulerSelectView
import kotlin.math.roundToInt

class TargetSetFragment : BaseFragment(), RulerSelectView.RulerSelectChangeListener {
    /**
     * Only onRulerChange updates these fields, so for any ruler whose callback has not run,
     * saveTargetList writes these starting values.
     */
    private var stepTarget = 8000f
    private var sleepTarget = 0f
    private var weightTarget = 80f
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_target_set, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sportRulerSelectView : RulerSelectView = requireView().findViewById(R.id.sportRulerSelectView)
        // All three rulers are set up before setTargetList runs, so the stored targets replace the
        // defaults of 8000, 8 and 80, and the listener is already attached when they are applied.
        setRulerView(sportRulerSelectView,20,1000,8000,5,10)

        val sleepRulerSelectView : RulerSelectView = requireView().findViewById(R.id.sleepRulerSelectView)
        setRulerView(sleepRulerSelectView,12,1,8,10,10)

        val weightRulerSelectView : RulerSelectView = requireView().findViewById(R.id.weightRulerSelectView)
        setRulerView(weightRulerSelectView,10,10,80,10,10)

        setTargetList()

        // The save button belongs to the host activity's toolbar, so it is looked up there, and
        // the null-safe calls skip it when that layout has no such view.
        requireActivity().findViewById<TextView>(R.id.toolbarMore)?.text = getString(R.string.save)
        getActivity()?.findViewById<TextView>(R.id.toolbarMore)?.setOnClickListener { saveTargetList() }
    }

    /**
     * The range always starts at 1.0 and i becomes the second range value. The listener is
     * attached after the default is selected.
     */
    private fun setRulerView(sportRulerSelectView: RulerSelectView, i: Int, scaleFactor: Int, selectValue: Int,segmentNumber:Int,decimalNumber:Int) {
        sportRulerSelectView.setRulerRange(1.0f, i * 1.0f,scaleFactor,segmentNumber,decimalNumber)
        sportRulerSelectView.setSelectedValue(selectValue * 1.0f)
        sportRulerSelectView.setRulerSelectChangeListener(this)

    }

    /**
     * The ruler is matched by comparing it with each view looked up by id. Only the matching
     * branch updates its label and its target field.
     */
    override fun onRulerChange(rulerSelectView: RulerSelectView, selectedPosition: Int, selectedValue: Float) {
        val value = selectedValue.toString()
        val toInt = selectedValue.toInt().toString()
        if (rulerSelectView == requireView().findViewById<RulerSelectView>(R.id.sportRulerSelectView)) {
            val valueStr: String = getString(R.string.step)
            val s = toInt + valueStr
            // Only the unit suffix is spanned. For 8000 the text is "8000" plus the step string,
            // so the span starts at 4.
            val formatMinute = SpannableStringUtil.setSpanStr(toInt.length,toInt.length + valueStr.length , s)
            requireView().findViewById<TextView>(R.id.tvSportText).text = formatMinute
            stepTarget = selectedValue
        } else if (rulerSelectView == requireView().findViewById<RulerSelectView>(R.id.sleepRulerSelectView)) {
            // Hours become rounded minutes for formatting, so 7.5 gives 450.
            val formatMinute = SpannableStringUtil.formatMinute((selectedValue * 60).roundToInt())
            requireView().findViewById<TextView>(R.id.tvSleepText).text = formatMinute
            sleepTarget = selectedValue
        } else if (rulerSelectView == requireView().findViewById<RulerSelectView>(R.id.weightRulerSelectView)) {
            // Weight uses the full float text, so 80 shows as "80.0" and the span of the unit
            // suffix starts at 4.
            val valueStr: String =
                KGUnitConverter().getConverter(BaseUnitConverter.getType()).unit()
            val s = value + valueStr
            val formatMinute = SpannableStringUtil.setSpanStr(value.length,value.length + valueStr.length, s)
            requireView().findViewById<TextView>(R.id.tvWeightText).text = formatMinute
            weightTarget = selectedValue
        }
    }

    /**
     * Applies the stored sleep, step and weight targets to the rulers, replacing the defaults that
     * setRulerView set.
     */
    private fun setTargetList(){
        var sleepRulerSelectView:RulerSelectView  = requireView().findViewById(R.id.sleepRulerSelectView)
        val SleepTarget= SPUtils.getInstance().getSleepTarget()
        sleepRulerSelectView.setSelectedValue(SleepTarget)

        var sportRulerSelectView:RulerSelectView  = requireView().findViewById(R.id.sportRulerSelectView)
        val StepTarget= SPUtils.getInstance().getStepTarget()
        sportRulerSelectView.setSelectedValue(StepTarget)

        var weightRulerSelectView:RulerSelectView = requireView().findViewById(R.id.weightRulerSelectView)
        val WeightTarget= SPUtils.getInstance().getWeightTarget()
        weightRulerSelectView.setSelectedValue(WeightTarget)

    }

    private fun saveTargetList(){
        SPUtils.getInstance().setSleepTarget(sleepTarget)
        SPUtils.getInstance().setStepTarget(stepTarget)
        SPUtils.getInstance().setWeightTarget(weightTarget)
        // Other screens listen on the "syn_target_data" key. The empty string is only a signal and
        // carries no data.
        EventBus.get()
            .with("syn_target_data")
            .postValue("")
        getActivity()?.finish()
    }

}
