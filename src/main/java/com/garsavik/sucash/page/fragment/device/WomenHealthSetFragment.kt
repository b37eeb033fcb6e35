/*
 * Edits the period settings kept in SPUtils: period length, cycle, first day, two notice switches
 * and four reminder choices. On view creation it reads every value and fills the labels. Each row
 * then opens a dialog or toggles a switch, and the callback writes both the label and the
 * preference at once, so values are stored immediately rather than on save. Save checks that three
 * labels are non-empty, then calls SendDataHelp to send the data and finishes the host activity.
 * The four integer codes tell the one shared reminder dialog which preference and label to update.
 */
package com.garsavik.sucash.page.fragment.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.constants.ChildConstants
import com.garsavik.sucash.dialog.ChooseDateDialog
import com.garsavik.sucash.dialog.ChooseNumberDialog
import com.garsavik.sucash.health.util.DateUtil
import com.garsavik.sucash.helper.SendDataHelp
import com.garsavik.sucash.util.SPUtils
import com.garsavik.sucash.util.ToastUtils
import kotlinx.android.synthetic.main.fragment_women_health_set.*

/**
 * 女性数据
 */
class WomenHealthSetFragment : BaseFragment() {

    // These codes are used only inside this fragment to route the reminder dialog result; their
    // values only need to differ from each other.
    private var APP_PERIOD_NOTICE = 101
    private var APP_OVULATION_NOTICE = 102
    private var DEVICE_PERIOD_NOTICE = 201
    private var DEVICE_OVULATION_NOTICE = 202
    // Looked up by a stored reminder value to get its label text, and also passed to the bottom
    // dialog as its list of choices.
    private val WomenHealth = ChildConstants.women_Health

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_women_health_set, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val periodLengthValue = SPUtils.getInstance().periodLength
        val periodCycleValue = SPUtils.getInstance().periodCycle
        val firstDate = SPUtils.getInstance().periodFirstDate
        val appPeriodNoticeSwitchValue = SPUtils.getInstance().appPeriodNoticeSwitch
        val appPeriodNoticeValue = SPUtils.getInstance().appPeriodNotice
        val appOvulationNoticeValue = SPUtils.getInstance().appOvulationNotice
        val devicePeriodNoticeSwitchValue = SPUtils.getInstance().devicePeriodNoticeSwitch
        val devicePeriodNoticeValue = SPUtils.getInstance().devicePeriodNotice
        val deviceOvulationNoticeValue = SPUtils.getInstance().deviceOvulationNotice

        periodLength.text = periodLengthValue.toString() +  getString(R.string.day)
        periodCycle.text = periodCycleValue.toString() + getString(R.string.day)
        // If the stored first date is null or empty, this label shows nothing, and save then stops
        // with the first-start-time toast.
        firstDay.text = firstDate

        // The switches only reflect stored state here. They are changed by tapping their rows, not
        // wired directly.
        appPeriodNoticeSwitch.isChecked = appPeriodNoticeSwitchValue
        devicePeriodNoticeSwitch.isChecked = devicePeriodNoticeSwitchValue

        appPeriodNotice.text = WomenHealth.get(appPeriodNoticeValue)
        appOvulationNotice.text = WomenHealth.get(appOvulationNoticeValue)
        devicePeriodNotice.text = WomenHealth.get(devicePeriodNoticeValue)
        deviceOvulationNotice.text = WomenHealth.get(deviceOvulationNoticeValue)

        initViewData()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initViewData() {
        periodLength.setOnClickListener {
            showPeriodLengthDialog()
        }
        periodCycle.setOnClickListener {
            showPeriodCycleDialog()
        }
        firstDay.setOnClickListener {
            showDateDialog()
        }
        // Tapping the whole row flips the switch and writes the new state to SPUtils at once.
        appPeriodNoticeItem.setOnClickListener {
            appPeriodNoticeSwitch.isChecked = !appPeriodNoticeSwitch.isChecked
            SPUtils.getInstance().appPeriodNoticeSwitch = appPeriodNoticeSwitch.isChecked
        }
        appPeriodNotice.setOnClickListener {
            showReminderDialog(APP_PERIOD_NOTICE)
        }
        appOvulationNotice.setOnClickListener {
            showReminderDialog(APP_OVULATION_NOTICE)
        }
        devicePeriodNoticeItem.setOnClickListener {
            devicePeriodNoticeSwitch.isChecked = !devicePeriodNoticeSwitch.isChecked
            SPUtils.getInstance().devicePeriodNoticeSwitch = devicePeriodNoticeSwitch.isChecked
        }
        devicePeriodNotice.setOnClickListener {
            showReminderDialog(DEVICE_PERIOD_NOTICE)
        }
        deviceOvulationNotice.setOnClickListener {
            showReminderDialog(DEVICE_OVULATION_NOTICE)
        }

        // The values are already in SPUtils from the dialogs, so save only validates the labels,
        // sends the data and closes. Leaving without saving keeps the edited preferences but skips
        // the send.
        save.setOnClickListener {
            // Checks run in order, and the first empty label shows its toast and aborts.
            if (periodLength.text.toString().isEmpty()) {
                ToastUtils.showToast(getString(R.string.period_days))
                return@setOnClickListener
            }

            if (periodCycle.text.toString().isEmpty()) {
                ToastUtils.showToast(getString(R.string.physiological_period_days))
                return@setOnClickListener
            }

            if (firstDay.text.toString().isEmpty()) {
                ToastUtils.showToast(getString(R.string.first_start_time))
                return@setOnClickListener
            }

            // 发送女性
            SendDataHelp.getInstance().sendWoManHealthData()
            // Closes the host activity, not just this fragment.
            requireActivity().finish()
        }
    }

    private fun showPeriodLengthDialog() {
        // Allows 1 to 60 days and starts at the stored length. The callback updates the label and
        // the preference together.
        val dialog = ChooseNumberDialog(1, 60, "", getString(R.string.day), SPUtils.getInstance().periodLength) {
            periodLength.text = it.toString() + getString(R.string.day)
            SPUtils.getInstance().periodLength = it
        }
        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun showPeriodCycleDialog() {
        // Allows 7 to 100 days and starts at the stored cycle.
        val dialog = ChooseNumberDialog(7, 100, "", getString(R.string.day), SPUtils.getInstance().periodCycle) {
            periodCycle.text = it.toString() + getString(R.string.day)
            SPUtils.getInstance().periodCycle = it
        }
        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun showDateDialog() {
        var date = SPUtils.getInstance().periodFirstDate
        // With no stored first date, the dialog starts on the current date from DateUtil.
        if (date.isNullOrEmpty()) {
            date = DateUtil.getInstance().curDate
        }
        val year = DateUtil.getInstance().getYear(date)
        val month = DateUtil.getInstance().getMonth(date)
        val day = DateUtil.getInstance().getDay(date)
        val dialog = ChooseDateDialog(year, month, day, year) { _year, _month, _day ->
            val monthStr = if (_month < 10) "0$_month" else "$_month"
            val dayStr = if (_day < 10) "0$_day" else "$_day"
            firstDay.text = "$_year-$monthStr-$dayStr"
            SPUtils.getInstance().periodFirstDate = "$_year-$monthStr-$dayStr"
        }
        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun showReminderDialog(type: Int) {
        // If getComDialog() returns null, no dialog is shown. The selected tag is stored as the
        // reminder value and used as the index for its label. A type that matches none of the four
        // codes discards the selection.
        getComDialog()?.showBottomDialog(WomenHealth) { tag, _ ->
            if (type == APP_PERIOD_NOTICE) {
                SPUtils.getInstance().appPeriodNotice = tag
                appPeriodNotice.text = WomenHealth[tag].toString()
            } else if (type == APP_OVULATION_NOTICE) {
                SPUtils.getInstance().appOvulationNotice = tag
                appOvulationNotice.text = WomenHealth[tag].toString()
            } else if (type == DEVICE_PERIOD_NOTICE) {
                SPUtils.getInstance().devicePeriodNotice = tag
                devicePeriodNotice.text = WomenHealth[tag].toString()
            } else if (type == DEVICE_OVULATION_NOTICE) {
                SPUtils.getInstance().deviceOvulationNotice = tag
                deviceOvulationNotice.text = WomenHealth[tag].toString()
            }
        }
    }
}
