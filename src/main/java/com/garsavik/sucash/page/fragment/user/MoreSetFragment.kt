/*
 * Shows a settings page with three rows: two open child screens through CommonTool with a type
 * key, and the third edits the clock format. The stored format is read from SPUtils when the view
 * is created and shown as a number. Picking a new one in a ChooseItemDialog updates that row,
 * stores the format in SPUtils and pushes it to the watch through DeviceManager.syncTime with the
 * default locale.
 */
package com.garsavik.sucash.page.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.constants.CommonTool
import com.garsavik.sucash.dialog.ChooseItemDialog
import com.garsavik.sucash.util.SPUtils
import com.ixmelia.library.`fun`.watch.DeviceManager
import java.util.Locale

class MoreSetFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_more_set, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The row shows the raw stored number, for example 12, while the dialog works with the
        // localized h_12 and h_24 labels.
        val timeFormat = SPUtils.getInstance().timeFormat
        requireView().findViewById<TextView>(R.id.timeFormat).text = timeFormat.toString()
        requireView().findViewById<TextView>(R.id.targetSet).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.timeFormat).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.realTime).setOnClickListener(clickListener)
    }

    /**
     * As a property initializer, this listener exists from construction, so it is ready before
     * onViewCreated registers it on the three rows; a click whose id matches no branch does
     * nothing.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            com.pelrorex.health.R.id.realTime -> {
                CommonTool.startChildActivityByType(requireActivity(), "heart_rate_real_Time")
            }

            com.pelrorex.health.R.id.targetSet -> {
                CommonTool.startChildActivityByType(requireActivity(), "target_Set")
            }

            com.pelrorex.health.R.id.timeFormat -> {
                showTimeFormatDialog()
            }
        }
    }

    private fun showTimeFormatDialog() {
        var timeFormat = SPUtils.getInstance().timeFormat
        val chooseItemDialog = ChooseItemDialog()
        chooseItemDialog.isCancelable = true
        val time: String?
        if (timeFormat == 12) {
            time = getString(R.string.h_12)
        } else {
            time = getString(R.string.h_24)
        }
        chooseItemDialog.setCurrentItem(time,getString(R.string.time_format),getString(R.string.h_12),getString(R.string.h_24))
        chooseItemDialog.setOnChooseListener { result: String ->
            requireView().findViewById<TextView>(R.id.timeFormat).text = result
            chooseItemDialog.dismiss()
            // The chosen label is parsed as an integer, and that number is what gets stored and
            // sent to the watch.
            timeFormat = result.toInt()
            // A manual choice always turns off the auto-sync flag before the new format is saved.
            SPUtils.getInstance().setIsAutoSyn(false)
            SPUtils.getInstance().setTimeFormat(timeFormat!!)
            DeviceManager.getInstance().syncTime(Locale.getDefault(), timeFormat!!)
        }
        chooseItemDialog.show(childFragmentManager, ChooseItemDialog::class.java.canonicalName)
    }
}
