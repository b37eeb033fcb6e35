/*
 * Settings screen with three entries. Two of them open child pages by route name, and the
 * time-format entry opens a two-choice picker whose result is saved to AppSettings and pushed to
 * the device. The current time format is read from AppSettings when the view is created and shown
 * as its number. One click listener serves all three views and switches on the view id.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseFragment
import app.common.PageRouter
import app.dialog.DeviceManager
import app.util2.AppSettings
import app.util2.LogUtils
import com.garsavik.sucash.R
import java.util.Locale
import ui.dialog.ChooseSexDialog

class MoreSetFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_more_set, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val timeFormat = AppSettings.getInstance().getTimeFormat();
        requireView().findViewById<TextView>(R.id.timeFormat).setText(timeFormat.toString())
        requireView().findViewById<TextView>(R.id.targetSet).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.timeFormat).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.realTime).setOnClickListener(clickListener)
    }



    private val clickListener = View.OnClickListener {
        LogUtils.logInfo("MoreSetFragment ____   view.id:${it.id} ---targetSet:2131297056")
        when (it.id) {
            com.pelrorex.health.R.id.targetSet -> {
                PageRouter.openChildPage(requireActivity(), "target_Set")
            }

            com.pelrorex.health.R.id.timeFormat -> {
                showTimeFormatDialog()
            }


            com.pelrorex.health.R.id.realTime -> {
                PageRouter.openChildPage(requireActivity(), "heart_rate_real_Time")
            }

        }
    }

    //12/24格式
    private fun showTimeFormatDialog() {
        val timeFormat = AppSettings.getInstance().getTimeFormat();
        val chooseSexDialog = ChooseSexDialog()
        chooseSexDialog.setCancelable(true)
        // Preselects the 12-hour label when the stored format is 12 and the 24-hour label for any
        // other value, then passes the title and the two option labels.
        chooseSexDialog.setCurrentItem(
            if (timeFormat== 12) getString(R.string.h_12) else getString(
                R.string.h_24
            ), getString(R.string.time_format), getString(R.string.h_12), getString(R.string.h_24)
        )
        // The chosen label is shown first, then parsed with parseInt. That needs the label to be
        // plain digits, for example "24" gives 24; any other text throws from inside this
        // listener.
        chooseSexDialog.setOnChooseListener { name ->
                requireView().findViewById<TextView>(R.id.timeFormat).text = name

            chooseSexDialog.dismiss()
            val name = Integer.parseInt(name)
            // Auto-sync is switched off before the new format is stored and then sent to the
            // device, together with the default locale, through setLanguage.
            AppSettings.getInstance().setAutoSync(false)
            AppSettings.getInstance().setTimeFormat(name)
            DeviceManager.getInstance().setLanguage(
                Locale.getDefault(),
                name
            )
        }
        chooseSexDialog.show(
            childFragmentManager, ChooseSexDialog::class.java.canonicalName
        )
    }
}
