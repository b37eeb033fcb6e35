/*
 * Shows a health screen with two parts: a long-sitting reminder switch with an adjustable
 * interval, and a row of cycle-status markers for the current week. The interval is stored in
 * AppSettings and sent to the connected device. The markers are built from the saved period
 * length, first date and cycle. onViewCreated starts an async load of the stored device settings
 * into result, restores the switch and interval, and wires the listeners; onResume rebuilds the
 * cycle data each time the screen returns. The period, yiyun and ovulation lists are shared state
 * that womenhealthData clears and setDatas refills before they are matched against the week's
 * dates.
 */
package app.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.StatusColorAdapter
import app.base.BaseFragment
import com.ixmelia.library.`fun`.send.DeviceReminder
import com.garsavik.sucash.health.util.DateUtil
import app.common.PageRouter
import app.common.UiConstants
import app.dao.DaoRegistry
import app.dialog.BluetoothManager
import app.dialog.DeviceManager
import app.entity.FreeFitDeviceSettings
import app.entity.WomenHealthStatus
import app.event.DataSyncHelper
import app.util.EventBus
import app.util2.AppSettings
import app.util2.LogUtils
import app.util2.ToastUtil
import com.garsavik.sucash.R
import kotlinx.coroutines.launch

class HealthReminderFragment : BaseFragment() {

    /**
     * Holds the last date of the current week found in both yiyun and ovulationList; compared with
     * today to pick the ovulation text.
     */
    var ovulation: String? = null
    /**
     * 1-based day within the current period, computed in womenhealthData and reset to 0 before
     * each rebuild.
     */
    var tipPeriodTime: Int = 0
    var tipYiyunTime: Int = 0


    /**
     * Source of the heart-rate and raise-to-wake fields in sendLongSitReminder; holds a default
     * instance until the load started by getDeviceSet completes.
     */
    var result = FreeFitDeviceSettings()


    /**
     * Created lazily with no data; womenhealthData hands it the week's status list on every
     * resume.
     */
    private val mAdapter: StatusColorAdapter by lazy {
        StatusColorAdapter(null)
    }

    /**
     * Loads the stored device settings in a coroutine. The first row wins and an empty table
     * yields defaults. Any exception, including a null list reaching !!, is logged and leaves
     * result unchanged.
     */
    private fun getDeviceSet() {
        launch {
            try {
                val list = DaoRegistry.instance.deviceSettings.loadAll()
                result = if (list!!.isEmpty()) FreeFitDeviceSettings() else list[0]
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }


    /**
     * Interval in hours as a float, restored from AppSettings in onViewCreated and multiplied by
     * 60 when sent.
     */
    private var longSitReminderTime = 1.0f

    /**
     * True only while the event observer sets the switch, so the change listener skips that update
     * instead of sending it back to the device.
     */
    private var ignoreSwitchChange = false


    /**
     * Period dates of all computed cycles in the order setDatas appends them; womenhealthData
     * counts positions in this order.
     */
    var period: MutableList<String> = mutableListOf<String>()


    var yiyun: MutableList<String> = mutableListOf<String>()
    /**
     * One ovulation date per cycle; yiyun holds the dates getYiyun2 returns for each of them.
     */
    var ovulationList: MutableList<String> = mutableListOf<String>()


    /**
     * One status entry per date of the current week, in week order.
     */
    var womenHealthStatusBeans: MutableList<WomenHealthStatus> =
        mutableListOf<WomenHealthStatus>()

    /**
     * Appends one cycle's data to the shared lists and clears nothing, so callers must clear the
     * lists first.
     */
    private fun setDatas(date: String, count: Int) {
        //记录经期日
        val periodList = DateUtil.getInstance().getPeriod(date, count)
        period.addAll(periodList)
        //排卵日期
        val ovulationStr = DateUtil.getInstance().getOvulation(date)
        ovulationList.add(ovulationStr)
        //易孕期日期
        val yiyunList = DateUtil.getInstance().getYiyun2(ovulationStr)
        yiyun.addAll(yiyunList)
    }

    /**
     * Updates the field and the label. While the switch is on, the value is also saved and sent to
     * the device; otherwise that happens when the switch is next turned on.
     */
    private fun showLongSitReminderDialog() {
        // The callback's index selects from this same array.
        var stringList: Array<Float> = UiConstants.playbackSpeeds
        comDialog?.showFloatListDialog(stringList) { index, value ->
            longSitReminderTime = stringList[index]
            requireView().findViewById<TextView>(R.id.tvRemindType).text = getString(R.string.long_sitting_reminder) + longSitReminderTime + getText(
                        R.string.hour
                    )
            // Sending here sets the switch to true while it is already true, so the change
            // listener does not fire a second time.
            if (requireView().findViewById<Switch>(R.id.switchButton).isChecked) {
                sendLongSitReminder(true)
            }
        }
    }

    /**
     * Saves the switch state and the interval and sends the reminder to the device. When
     * disconnected, the activity closes and nothing is saved or sent.
     */
    private fun sendLongSitReminder(isChecked: Boolean) {
        // Checked before anything is stored, so while disconnected neither AppSettings nor the
        // device is touched.
        if (!BluetoothManager.getInstance().isConnected) {
            ToastUtil.showTextToast(getString(R.string.device_disconnected))
            requireActivity().finish()
            return
        }
        AppSettings.getInstance().longSitReminder = isChecked
        AppSettings.getInstance().longSitTime = longSitReminderTime

        // Keeps the switch in step for the dialog path; on the listener path the state already
        // matches, so no further change event fires.
        requireView().findViewById<Switch>(R.id.switchButton).isChecked = isChecked

        // The message also carries every notification switch, read fresh from AppSettings, plus
        // the heart-rate and raise-to-wake values from result.
        val reminder = DeviceReminder()
        reminder.isCall = AppSettings.getInstance().getCallNotificationSwitch()
        reminder.isSms = AppSettings.getInstance().getSmsNotificationSwitch()
        reminder.isWeChat = AppSettings.getInstance().getWechatNotificationSwitch()
        reminder.isQq = AppSettings.getInstance().getQqNotificationSwitch()
        reminder.isFacebook = AppSettings.getInstance().getFacebookNotificationSwitch()
        reminder.isTwitter = AppSettings.getInstance().getTwitterNotificationSwitch()
        reminder.isWhatsApp = AppSettings.getInstance().getWhatsappNotificationSwitch()
        reminder.isEnableLongTimeSit = isChecked
        // Multiplied by 60 and truncated: 1.5 becomes 90 and 0.25 becomes 15.
        reminder.longTimeSit = (longSitReminderTime * 60).toInt()
        reminder.isHeartRateMonitor = result.heartRateMonitor == 1
        reminder.isHeartRateLoopMonitor = result.heartRateMonitor == 1
        reminder.heartRateMonitorIntervalTime = result.heartRateMonitorIntervalTime
        reminder.isHandsUpScreenOn = result.handsUpScreenOn == 1
        DeviceManager.getInstance().sendDeviceReminder(reminder)
        DataSyncHelper.getInstance().saveSettings()
    }

    /**
     * Rebuilds the week's statuses and today's text, then rebinds the list. Every list and counter
     * is reset first because setDatas only appends and onResume calls this repeatedly.
     */
    private fun womenhealthData() {
        if (requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView) == null) {
            return
        }
        period.clear()
        yiyun.clear()
        ovulationList.clear()
        ovulation = null
        womenHealthStatusBeans.clear()
        tipPeriodTime = 0
        tipYiyunTime = 0
        //经期天数
        val periodLength = AppSettings.getInstance().periodLength
        //最近来潮日期
        val firstDate = AppSettings.getInstance().periodFirstDate
        //经期周期
        val periodCycle = AppSettings.getInstance().periodCycle
        //当前时间
        val curDate = DateUtil.getInstance().getCurDate()

        // Needs both a period length and a first date; otherwise the lists stay empty, the tip
        // view is not shown here and the adapter gets an empty list.
        if (periodLength != 0 && firstDate.isNotEmpty()) {
            //13个周期的经期和易孕期日期
            for (i in 0..12) {
                if (i == 0) {
                    setDatas(firstDate, periodLength)
                } else {
                    var date = DateUtil.getInstance().getNextPeriod(firstDate, i * periodCycle)
                    setDatas(date, periodLength)
                }
            }
            var dates = DateUtil.getInstance().getCurrentWeek(curDate)
            for (date in dates) {
                // A period date wins over a yiyun date. Period dates whose string sorts after
                // curDate get 0 and the others get 1. Within yiyun, an ovulation date gets 3 and
                // is recorded, other yiyun dates get 2, and everything else gets 4.
                var rc = when {
                    period.contains(date) -> {
                        if (date.compareTo(curDate) > 0) {
                            WomenHealthStatus(0)
                        } else {
                            WomenHealthStatus(1)
                        }
                    }

                    yiyun.contains(date) -> {
                        if (ovulationList.contains(date)) {
                            ovulation = date
                            WomenHealthStatus(3)
                        } else {
                            WomenHealthStatus(2)
                        }
                    }

                    else -> {
                        WomenHealthStatus(4)
                    }
                }
                womenHealthStatusBeans.add(rc)
            }

            // Today's 1-based position in period is folded into one cycle. With periodLength 5,
            // position 8 gives 8 % 5 = 3, and position 10 gives 0, which maps to 5.
            if (period.contains(curDate)) {
                for (date in period) {
                    tipPeriodTime++
                    if (date == curDate) break
                }
                tipPeriodTime =
                    if (tipPeriodTime % periodLength != 0) tipPeriodTime % periodLength else periodLength
                requireView().findViewById<TextView>(R.id.nxjkRemidmeToday).text = getString(R.string.in_the_menstrual_period) + tipPeriodTime + getString(R.string.day)
            } else {
                if (yiyun.contains(curDate)) {
                    // Matches only when today was itself recorded as ovulation while the week was
                    // scanned.
                    if (curDate == ovulation) {
                       requireView().findViewById<TextView>(R.id.nxjkRemidmeToday).text =getString(
                                R.string.ovulation_reminder
                            )
                    } else {

                        //易孕期第几天
                        for (date in yiyun) {
                            tipYiyunTime++
                            if (date == curDate) break
                        }
                        // Same folding with a fixed 10: position 13 gives 3 and position 20 gives
                        // 10.
                        tipYiyunTime = if (tipYiyunTime % 10 != 0) tipYiyunTime % 10 else 10
                        requireView().findViewById<TextView>(R.id.nxjkRemidmeToday).text = getString(R.string.in_the_menstrual_yiyun) + tipYiyunTime + getString(R.string.day)
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.nxjkRemidmeToday).text = getString(
                            R.string.safety_period
                        )
                }
            }
            // The tip view is made visible only when cycle data exists.
            requireView().findViewById<android.widget.LinearLayout>(R.id.tipView).visibility =
                View.VISIBLE
        }

        // The start and end labels are set whether or not cycle data exists.
        requireView().findViewById<TextView>(R.id.womenHealthStartTime).text =
            DateUtil.getInstance().getCurrentStartTime(-3)
        requireView().findViewById<TextView>(R.id.womenHealthEndTime).text =
            DateUtil.getInstance().getCurrentStartTime(3)

        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).layoutManager = manager
        // The adapter receives the same list instance that is cleared and refilled on each resume.
        mAdapter.setNewData(womenHealthStatusBeans)
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_health_reminder, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so values changed in AppSettings while this screen was hidden show
        // on return.
        womenhealthData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the async load; result may still hold defaults if the switch is used at once.
        getDeviceSet()
        // Set before the listener is attached, so restoring the stored state sends nothing.
        requireView().findViewById<Switch>(R.id.switchButton).isChecked = AppSettings.getInstance().longSitReminder
        longSitReminderTime = AppSettings.getInstance().longSitTime
        requireView().findViewById<Switch>(R.id.switchButton).setOnCheckedChangeListener { _, isChecked ->
            if (ignoreSwitchChange) return@setOnCheckedChangeListener
            sendLongSitReminder(isChecked)
        }
        requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.longSitReminder).setOnClickListener {
            showLongSitReminderDialog()
        }
        requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.nxjkView).setOnClickListener {
            PageRouter.openChildPage(requireActivity(),"Women_Health")
        }
        requireView().findViewById<TextView>(R.id.tvRemindType).text =getString(R.string.long_sitting_reminder) + longSitReminderTime + getText(
                    R.string.hour
                )

        // Tied to viewLifecycleOwner so it stops with the view. The interval is reread from
        // AppSettings, while the switch follows the event's isEnableLongTimeSit.
        EventBus.getInstance().get("Refresh_Long_sitting_wrist lifting", DeviceReminder::class.java)
            .observe(viewLifecycleOwner, object : Observer<DeviceReminder> {
                override fun onChanged(value: DeviceReminder) {
                    longSitReminderTime = AppSettings.getInstance().longSitTime
                    ignoreSwitchChange = true
                    requireView().findViewById<Switch>(R.id.switchButton).isChecked = value.isEnableLongTimeSit
                    ignoreSwitchChange = false

                    requireView().findViewById<TextView>(R.id.tvRemindType).text = getString(R.string.long_sitting_reminder) + longSitReminderTime  + getText(
                                R.string.hour
                            )
                }
            })
    }
}
