/*
 * Controls the device's periodic heart-rate check: a switch turns it on or off, and a list dialog
 * picks the interval. Every switch toggle saves both values to AppSettings and sends a full
 * DeviceReminder built from the stored device settings, so the other reminder flags are resent
 * unchanged. The device settings are loaded asynchronously when the view is created.
 */
package app.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.BaseFragment
import app.common.UiConstants
import app.dao.DaoRegistry
import app.dialog.DeviceManager
import app.entity.FreeFitDeviceSettings as DeviceSettings
import app.event.DataSyncHelper
import app.util2.AppSettings
import app.util2.LogUtils
import com.garsavik.sucash.R
import com.garsavik.sucash.widget.SwitchView
import com.ixmelia.library.`fun`.send.DeviceReminder
import kotlinx.coroutines.launch

/**
 * 实时监测心率
 */
class RealTimeHeartRateFragment : BaseFragment() {
    /**
     * Index into UiConstants.durations, not a minute count; setText and the device message both
     * use it as an index.
     */
    var heartRateMonitorIntervalTime = 0
    /**
     * Starts as a default DeviceSettings and is replaced once getDeviceSet finishes, so a toggle
     * made before loading sends default reminder flags.
     */
    var result = DeviceSettings()


    private fun getDeviceSet() {
        launch() {
            try {
                val find = DaoRegistry.deviceSettings.loadAll()
                // Uses the first stored row, or a fresh default when the table is empty; on an
                // exception the previous value stays.
                result = if (find.isEmpty()) {
                    DeviceSettings()
                } else {
                    find[0]
                }
            }catch (e:Exception){
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_realtime_ofheart_rate, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDeviceSet()

        requireView().findViewById<SwitchView>(R.id.switchCheck).isChecked =
            AppSettings.getInstance().getRealtimeHeartRateSwitch()

        //实时监测心率时间缓存
        heartRateMonitorIntervalTime = AppSettings.getInstance().getRealtimeHeartRateTime()
        // The cached index must lie within UiConstants.durations, or setText throws.
        setText(heartRateMonitorIntervalTime)
        requireView().findViewById<TextView>(R.id.timeSet).setOnClickListener {
            showTimeSetDialog()
        }

        requireView().findViewById<RelativeLayout>(R.id.rlCheck)
            .setOnClickListener {
                // The switch is flipped first, so everything below reads the new state.
                requireView().findViewById<SwitchView>(R.id.switchCheck)
                    .isChecked =
                    !requireView().findViewById<SwitchView>(R.id.switchCheck)
                        .isChecked


                AppSettings.getInstance().realtimeHeartRateSwitch =
                    requireView().findViewById<SwitchView>(R.id.switchCheck)
                        .isChecked
                AppSettings.getInstance().realtimeHeartRateTime = heartRateMonitorIntervalTime

                val dr = DeviceReminder()
                //未读电话提醒 0或1 、未读短信提醒 0或1、微信提醒 0或1、Facebook提醒 0或1、Twitter提醒 0或1、WhatsApp提醒 0或1
                dr.isCall = result.callNotice==1
                dr.isSms =result.smsNotice==1
                dr.isWeChat = result.weChat==1
                dr.isFacebook =   result.facebook==1
                dr.isTwitter = result.twitter==1
                dr.isWhatsApp = result.whatsApp==1

                dr.longTimeSit = result.longTimeSit
                dr.isEnableLongTimeSit = result.enableLongTimeSit
                //开始启动间隔检测
                dr.isHeartRateLoopMonitor = requireView().findViewById<SwitchView>(R.id.switchCheck)
                    .isChecked
                //开始启动间隔检测
                dr.isHeartRateMonitor = requireView().findViewById<SwitchView>(R.id.switchCheck)
                    .isChecked
                //心率间隔检测时长
                dr.heartRateMonitorIntervalTime = heartRateMonitorIntervalTime
                dr.isHandsUpScreenOn =   result.handsUpScreenOn==1

                // Both heart-rate flags above follow the switch, and the interval is sent as its
                // index. The reminder goes to the device first, then saveSettings syncs the
                // settings.
                DeviceManager.getInstance().sendDeviceReminder(dr)
                DataSyncHelper.getInstance().saveSettings()

            }
    }

    @SuppressLint("SetTextI18n")
    private fun showTimeSetDialog() {
        val dataArray = UiConstants.durations
        val  comDialog= comDialog
        // Choosing an entry only updates the field and the label. The new interval reaches
        // AppSettings and the device on the next switch toggle, and nothing opens when comDialog
        // is null.
        comDialog?.showBottomListDialog(dataArray,
            { index, title ->
                heartRateMonitorIntervalTime = index
                setText(index)
            })
    }

    @SuppressLint("SetTextI18n")
    fun setText(index: Int) {
        // Looks up the value at the index and places it between the every and automatic_detection
        // strings; for example, index 2 shows the third entry of durations.
        val intervalMinute = UiConstants.durations[index]
        requireView().findViewById<TextView>(R.id.checkTimeSet).text =
            getString(R.string.every) + intervalMinute +    getString(R.string.automatic_detection)
    }
}
