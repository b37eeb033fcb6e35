/*
 * Manages real-time heart-rate monitoring on the watch through an on/off switch and a detection
 * interval. The switch state and the interval index come from SPUtils. The other reminder settings
 * come from the first FreeFitDeviceSettings row, which a coroutine loads into result. Tapping the
 * switch row flips the switch, saves both values, builds a DeviceReminder from result plus the
 * heart-rate values, sends it through DeviceManager and asks DBHelper to save the device settings.
 * Choosing an interval only changes the field and the label; it reaches SPUtils and the watch on
 * the next toggle.
 */
package com.garsavik.sucash.page.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.constants.ChildConstants
import com.garsavik.sucash.dao.FreeFitDeviceSettings
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.helper.DBHelper
import com.garsavik.sucash.util.LogUtils
import com.garsavik.sucash.util.SPUtils
import com.garsavik.sucash.widget.SwitchView
import com.ixmelia.library.`fun`.send.DeviceReminder
import com.ixmelia.library.`fun`.watch.DeviceManager
import kotlinx.coroutines.launch

class RealTimeOfHeartRateFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_realtime_ofheart_rate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load runs asynchronously, so result stays a default FreeFitDeviceSettings until it
        // finishes.
        getDeviceSet()
        requireView().findViewById<SwitchView>(R.id.switchCheck).isChecked = SPUtils.getInstance().realTimeHeartRateSwitch
        // The stored value is a position in ChildConstants.realtime_ofheart_rate, which setText
        // uses as an index.
        heartRateMonitorIntervalTime = SPUtils.getInstance().realTimeHeartRateTime
        setText(heartRateMonitorIntervalTime)
        requireView().findViewById<TextView>(R.id.timeSet).setOnClickListener {
            showTimeSetDialog()
        }
        requireView().findViewById<RelativeLayout>(R.id.rlCheck).setOnClickListener {
            requireView().findViewById<SwitchView>(R.id.switchCheck).isChecked =!requireView().findViewById<SwitchView>(R.id.switchCheck).isChecked
            SPUtils.getInstance().realTimeHeartRateSwitch = requireView().findViewById<SwitchView>(R.id.switchCheck).isChecked
            SPUtils.getInstance().realTimeHeartRateTime = heartRateMonitorIntervalTime
            val df = DeviceReminder()
            // All six notification flags follow the single callNotice field: 1 enables every one
            // of them, and any other value disables them all.
            df.isCall = result.callNotice == 1
            df.isSms =result.callNotice == 1
            df.isWeChat = result.callNotice == 1
            df.isFacebook = result.callNotice == 1
            df.isTwitter = result.callNotice == 1
            df.isWhatsApp = result.callNotice == 1
            // longTimeSit is passed both as its raw value and as an enable flag that is true only
            // when it equals 1.
            df.setLongTimeSit(result.longTimeSit)
            df.isEnableLongTimeSit = result.longTimeSit == 1
            df.setHeartRateMonitor(requireView().findViewById<SwitchView>(R.id.switchCheck).isChecked)
            // The list index is sent as the interval, not the text of the entry.
            df.setHeartRateMonitorIntervalTime(heartRateMonitorIntervalTime)
            DeviceManager.getInstance().deviceReminder(df)
            DBHelper.getInstance().saveDeviceSetDataToDb()
        }
    }

    var result = FreeFitDeviceSettings()
    private fun getDeviceSet() {
        launch {
            try {
                val list = DBManager.mFreeFitDeviceSettingsManager.loadAll()
                // An empty table falls back to default settings; a failed load is logged and
                // leaves result as it was.
                result = if (list!!.isEmpty()) {
                    FreeFitDeviceSettings()
                } else {
                    list[0]
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }

    var heartRateMonitorIntervalTime = 0
    private fun showTimeSetDialog() {
        val list = ChildConstants.realtime_ofheart_rate
        val comDialog = getComDialog()
        comDialog?.showBottomDialog(
            list
        ) { index: Int, _: String ->
            heartRateMonitorIntervalTime = index
            setText(index)
        }
    }

    fun setText(index: Int) {
        // The index must fall within realtime_ofheart_rate. The label is the every string, then
        // the chosen entry, then the automatic_detection string.
        val check = ChildConstants.realtime_ofheart_rate[index]
        requireView().findViewById<TextView>(R.id.checkTimeSet).text = getString(R.string.every)+
                check + getString(R.string.automatic_detection)
    }


}
