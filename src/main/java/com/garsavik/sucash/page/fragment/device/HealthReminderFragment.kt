/*
 * Shows the watch's health settings: a long-sitting reminder switch with its interval in hours,
 * and a one-week women's-health strip built from the saved cycle data. Stored device settings are
 * read asynchronously into result when the view is created. The switch listener and the interval
 * dialog each build a full DeviceReminder from result plus the long-sit values, send it to the
 * device and then persist it. The women's-health lists and today's tip are cleared and rebuilt on
 * every resume.
 */
package com.garsavik.sucash.page.fragment.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.constants.ChildConstants
import com.garsavik.sucash.constants.CommonTool
import com.garsavik.sucash.dao.FreeFitDeviceSettings
import com.garsavik.sucash.dao.WomenHealthStatusBean
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.health.adapter.WomenHealthAdapter
import com.garsavik.sucash.health.util.DateUtil
import com.garsavik.sucash.helper.DBHelper
import com.garsavik.sucash.util.LogUtils
import com.garsavik.sucash.util.SPUtils
import com.garsavik.sucash.util.ToastUtils
import com.ixmelia.library.`fun`.send.DeviceReminder
import com.ixmelia.library.`fun`.watch.DeviceManager
import com.ixmelia.library.`fun`.watch.MBluetoothManager

import kotlinx.coroutines.launch

class HealthReminderFragment : BaseFragment() {


    /**
     * Counts computed in womenhealthData; both are reset to 0 at the start of each rebuild.
     */
    var tipPeriodTime = 0
    var tipYiyunTime = 0
    /**
     * Starts as default settings and is replaced once getDeviceSet's load finishes, so a reminder
     * sent before that uses the defaults.
     */
    var result = FreeFitDeviceSettings()

    /**
     * Created once and reused across resumes; womenhealthData hands it a new data list each time.
     */
    private val mAdapter by lazy { WomenHealthAdapter(null) }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_health_reminder, container, false)
    }

    /**
     * The interval in hours, default 1, which is overwritten from SPUtils in onViewCreated.
     */
    private var longSitReminderTime = 1f


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDeviceSet()



        requireView().findViewById<Switch>(R.id.switchButton).isChecked =
            SPUtils.getInstance().getLongTimeSit()

        longSitReminderTime = SPUtils.getInstance()
            .getLongTimeSitTime()


        // Each toggle resends every reminder flag, not just the long-sit one, because
        // DeviceReminder is sent as a whole.
        requireView().findViewById<Switch>(R.id.switchButton)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (MBluetoothManager.getInstance().isConnected.not()) {
                    ToastUtils.showToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return@setOnCheckedChangeListener
                }

                SPUtils.getInstance().setLongTimeSit(isChecked)
                // The interval is also stored here, so a value chosen in the dialog while the
                // switch was off is saved once the switch is turned on.
                SPUtils.getInstance().setLongTimeSitTime(longSitReminderTime)
                requireView().findViewById<Switch>(R.id.switchButton).isChecked =
                    isChecked


                val deviceReminder =

                    DeviceReminder()
                // Call, SMS and the four app notifications all follow the single callNotice flag
                // in the stored settings.
                deviceReminder.isCall = result.callNotice == 1
                deviceReminder.isSms = result.callNotice == 1
                deviceReminder.isWeChat =
                    result.callNotice == 1
            deviceReminder.isFacebook=result.callNotice == 1
                deviceReminder.isTwitter =
                    result.callNotice == 1

                deviceReminder.isWhatsApp =
                    result.callNotice == 1

                deviceReminder.isEnableLongTimeSit = isChecked
                // The device expects the interval in minutes
                deviceReminder.longTimeSit = (longSitReminderTime * 60).toInt()
                deviceReminder.isHeartRateMonitor = result.heartRateMonitor == 1
                deviceReminder.heartRateMonitorIntervalTime = result.heartRateMonitorIntervalTime

                // The reminder is sent to the device first and the settings are saved to the
                // database after it.
                DeviceManager.getInstance().deviceReminder(deviceReminder)
                DBHelper.getInstance().saveDeviceSetDataToDb()


            }

        requireView().findViewById<ConstraintLayout>(R.id.longSitReminder)
            .setOnClickListener {

                showLongSitReminderDialog()
            }

        requireView().findViewById<ConstraintLayout>(R.id.nxjkView)
            .setOnClickListener {

                CommonTool.startChildActivityByType(
                    requireActivity(),
                    "Women_Health"
                )
            }

        // The float prints with its decimal, so the default 1f shows as "1.0" before the hour
        // text.
        requireView().findViewById<TextView>(R.id.tvRemindType)
            .setText(getString(R.string.long_sitting_reminder) + longSitReminderTime + getText(R.string.hour))

    }


    /**
     * Lets the user pick the interval from ChildConstants.long_Sit_Reminder by position. The label
     * always updates, but the value is stored and sent only while the switch is on. For example,
     * choosing 1.5 with the switch on sends longTimeSit = 90.
     */
    private fun showLongSitReminderDialog() {
        val longSitItems = ChildConstants.long_Sit_Reminder
        getComDialog()?.showBottomDialog(
            longSitItems,
        ) { position, text ->
            longSitReminderTime = longSitItems[position]

            requireView().findViewById<TextView>(R.id.tvRemindType)
                .text = getString(R.string.long_sitting_reminder) + longSitReminderTime + getText(
                R.string.hour
            )
            if (requireView().findViewById<Switch>(R.id.switchButton).isChecked) {
                SPUtils.getInstance().setLongTimeSitTime(longSitReminderTime)
                val deviceReminder = DeviceReminder()
                deviceReminder.isCall = result.callNotice == 1
                deviceReminder.isSms = result.callNotice == 1
                deviceReminder.isWeChat = result.callNotice == 1
                deviceReminder.isFacebook = result.callNotice == 1
                deviceReminder.isTwitter = result.callNotice == 1
                deviceReminder.isWhatsApp = result.callNotice == 1
                deviceReminder.isEnableLongTimeSit = true
                // The device expects the interval in minutes
                deviceReminder.longTimeSit = (longSitReminderTime * 60).toInt()
                deviceReminder.isHeartRateMonitor = result.heartRateMonitor == 1
                deviceReminder.heartRateMonitorIntervalTime = result.heartRateMonitorIntervalTime
                DeviceManager.getInstance().deviceReminder(deviceReminder)
                DBHelper.getInstance().saveDeviceSetDataToDb()
            }
        }


    }

    /**
     * Takes the first stored settings row, or default settings when the table is empty. If loading
     * throws, the exception is logged and result keeps its previous value.
     */
    private fun getDeviceSet() {
        launch {

            try {
                val deviceSetDBList = DBManager.getMFreeFitDeviceSettingsManager().loadAll()
                result = if (deviceSetDBList.isEmpty()) FreeFitDeviceSettings() else {
                    deviceSetDBList[0]
                }

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }


    /**
     * Recomputing on every resume picks up cycle data changed in the Women_Health child activity
     * opened from nxjkView.
     */
    override fun onResume() {
        super.onResume()
        womenhealthData()
    }

    /**
     * Shared lists that setDatas appends to and womenhealthData clears before each rebuild.
     */
    var period: MutableList<String?> = java.util.ArrayList()
    var yiyun: MutableList<String?> = java.util.ArrayList()
    var ovulationList: MutableList<String?> = java.util.ArrayList()

    var ovulation: String? = null
    var womenHealthStatusBeans: MutableList<WomenHealthStatusBean> =
        java.util.ArrayList<WomenHealthStatusBean>()


    /**
     * Adds one cycle to the shared lists: that cycle's period dates from its start date, its
     * ovulation date, and the fertile dates that getYiyun2 derives from that ovulation date.
     */
    private fun setDatas(date_str: String, period_length: Int) {
        val curPeriod: MutableList<String?> = DateUtil.getInstance()
            .getPeriod(date_str, period_length)
        period.addAll(curPeriod)
        val ovulation = DateUtil.getInstance().getOvulation(date_str)
        ovulationList.add(ovulation)
        val list: MutableList<String?> = DateUtil.getInstance().getYiyun2(ovulation)
        yiyun.addAll(list)
    }

    /**
     * Needs both a saved period length and a first-period date. If either is missing, the week
     * strip stays empty and the tip text is left unchanged, but the date labels and the list are
     * still set.
     */
    private fun womenhealthData() {
        if (requireView().findViewById<RecyclerView>(R.id.recyclerView) == null) return
        period.clear()
        yiyun.clear()
        ovulationList.clear()
        ovulation = null
        womenHealthStatusBeans.clear()
        tipPeriodTime = 0
        tipYiyunTime = 0

        val period_length: Int = SPUtils.getInstance().getPeriodLength()
        val date_str = SPUtils.getInstance().getPeriodFirstDate()

        val period_cycle: Int = SPUtils.getInstance().getPeriodCycle()
        val cur_str: String = DateUtil.getInstance().curDate
        if (period_length != 0) {
            if (date_str.isNotEmpty()) {
                // Build the period and fertile days for the next 13 cycles
                val cycle = 13
                for (i in 0 until cycle) {
                    if (i == 0) {
                        setDatas(date_str, period_length)
                    } else {
                        // The offset passed to getNextPeriod grows by one cycle length per step.
                        // For example, with a 28-day cycle, i = 2 gives 56.
                        val start = i * period_cycle
                        val curStartStr: String = DateUtil.getInstance().getNextPeriod(date_str, start)
                        setDatas(curStartStr, period_length)
                    }
                }
                // Adds one status bean per day of the current week. Period days are checked before
                // fertile days, so a date in both lists counts as period. Codes: 0 is a future
                // period day, 1 is a period day up to today, 3 is the ovulation day, 2 is another
                // fertile day and 4 is any other day.
                val currentWeek: List<String> = DateUtil.getInstance().getCurrentWeek(cur_str)
                for (i in currentWeek.indices) {
                    if (period.contains(currentWeek[i])) {
                        // A plain string comparison, so it depends on the date strings sorting in
                        // chronological order.
                        if (currentWeek[i].compareTo(cur_str) > 0) {
                            womenHealthStatusBeans.add(WomenHealthStatusBean(0))
                        } else {
                            womenHealthStatusBeans.add(WomenHealthStatusBean(1))
                        }
                    } else if (yiyun.contains(currentWeek[i])) {
                        if (ovulationList.contains(currentWeek[i])) {
                            ovulation = currentWeek[i]
                            womenHealthStatusBeans.add(WomenHealthStatusBean(3))
                        } else {
                            womenHealthStatusBeans.add(WomenHealthStatusBean(2))
                        }
                    } else {
                        womenHealthStatusBeans.add(WomenHealthStatusBean(4))
                    }
                }
                if (period.contains(cur_str)) {
                    // Counts positions up to and including today in the concatenated period list.
                    for (i in period.indices) {
                        tipPeriodTime++
                        if (period[i] == cur_str) {
                            break
                        }
                    }
                    // Turns that position into the day within the period. For example, with a
                    // length of 5, a count of 8 gives day 3, and a count of 10 gives 0, which is
                    // mapped to day 5.
                    tipPeriodTime =
                        if (tipPeriodTime % period_length != 0) tipPeriodTime % period_length else period_length
                    requireView().findViewById<TextView>(R.id.nxjkRemidmeToday)
                        .setText(getString(R.string.in_the_menstrual_period) + tipPeriodTime + getString(R.string.day))

                    requireView().findViewById<LinearLayout>(R.id.tipView).visibility = View.VISIBLE
                } else if (yiyun.contains(cur_str)) {
                    // The ovulation day gets its own message instead of a day count.
                    if (cur_str != ovulation) {
                        for (i in yiyun.indices) {
                            tipYiyunTime++
                            if (yiyun[i] == cur_str) {
                                break
                            }
                        }
                        // Uses the same position-to-day rule as above with a fixed window of 10.
                        // For example, a count of 13 gives day 3.
                        tipYiyunTime = if (tipYiyunTime % 10 != 0) tipYiyunTime % 10 else 10
                        requireView().findViewById<TextView>(R.id.nxjkRemidmeToday)
                            .setText(getString(R.string.in_the_menstrual_yiyun) + tipYiyunTime + getString(R.string.day))

                    } else {
                        requireView().findViewById<TextView>(R.id.nxjkRemidmeToday)
                            .setText(getString(R.string.ovulation_reminder))
                    }
                    requireView().findViewById<LinearLayout>(R.id.tipView).visibility = View.VISIBLE
                } else {

                    // Today is in neither list, so the safe-period text is shown.
                    requireView().findViewById<TextView>(R.id.nxjkRemidmeToday)
                        .setText(getString(R.string.safety_period))
                    requireView().findViewById<LinearLayout>(R.id.tipView).visibility = View.VISIBLE
                }
            }
        }

        requireView().findViewById<TextView>(R.id.womenHealthStartTime)
            .setText(DateUtil.getInstance().getCurrentStartTime(-3))
        requireView().findViewById<TextView>(R.id.womenHealthEndTime)
            .setText(DateUtil.getInstance().getCurrentStartTime(3))

        // A new horizontal layout manager is set on every resume, while the same adapter instance
        // receives the rebuilt beans.
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(manager)
        mAdapter.setNewData(womenHealthStatusBeans)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setAdapter(mAdapter)

    }


}
