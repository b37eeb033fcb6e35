/*
 * Lets the user edit menstrual-cycle settings and four reminder choices, each kept in AppSettings.
 * onViewCreated fills every field from stored values, using today's date when no first day is
 * stored, and only then does initViewData attach the tap handlers. Period length, cycle, first day
 * and reminder choices are written as soon as their dialog returns, and the two switches as soon
 * as they are toggled. Save only checks that three fields are filled, writes the first-day text
 * again, notifies listeners through RefreshNotifier and closes the activity. Reminder choices are
 * stored as positions in the shared interval list.
 */
package app.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseFragment
import com.garsavik.sucash.health.util.DateUtil
import app.common.UiConstants
import app.event.RefreshNotifier
import app.util2.ToastUtil
import app.util2.AppSettings
import com.garsavik.sucash.R
import com.garsavik.sucash.widget.SwitchView
import ui.dialog.DatePickerDialog
import ui.dialog.NumberPickerDialog

class WomenHealthSettingsFragment : BaseFragment() {

    // Codes telling showReminderDialog which reminder setting is being edited
    private var APP_PERIOD_NOTICE = 101
    private var APP_OVULATION_NOTICE = 102
    private var DEVICE_PERIOD_NOTICE = 201
    private var DEVICE_OVULATION_NOTICE = 202

    /**
     * The list of reminder choices is shared by display and storage. A stored reminder value is a
     * position in this list, so it has to stay a valid index for onViewCreated to show it.
     */
    private val WomenHealth = UiConstants.remindIntervals

    private fun initViewData() {
        requireView().findViewById<TextView>(R.id.periodLength).setOnClickListener {
            showPeriodLengthDialog()
        }
        requireView().findViewById<TextView>(R.id.periodCycle).setOnClickListener {
            showPeriodCycleDialog()
        }
        requireView().findViewById<TextView>(R.id.firstDay).setOnClickListener {
            showDateDialog()
        }

        // Tapping anywhere on the row flips the switch and stores its new state at once, without
        // waiting for Save.
        requireView().findViewById<LinearLayout>(R.id.appPeriodNoticeItem).setOnClickListener {
            requireView().findViewById<SwitchView>(R.id.appPeriodNoticeSwitch).isChecked = !requireView().findViewById<SwitchView>(R.id.appPeriodNoticeSwitch).isChecked
            AppSettings.getInstance().setAppPeriodNoticeSwitch(requireView().findViewById<SwitchView>(R.id.appPeriodNoticeSwitch).isChecked)
        }
        // The four reminder texts share one dialog; the code passed in selects which setting and
        // which label receive the picked position.
        requireView().findViewById<TextView>(R.id.appPeriodNotice).setOnClickListener {
            showReminderDialog(APP_PERIOD_NOTICE)
        }
        requireView().findViewById<TextView>(R.id.appOvulationNotice).setOnClickListener {
            showReminderDialog(APP_OVULATION_NOTICE)
        }

        requireView().findViewById<LinearLayout>(R.id.devicePeriodNoticeItem).setOnClickListener {
            requireView().findViewById<SwitchView>(R.id.devicePeriodNoticeSwitch).isChecked = !requireView().findViewById<SwitchView>(R.id.devicePeriodNoticeSwitch).isChecked
            AppSettings.getInstance().setDevicePeriodNoticeSwitch(requireView().findViewById<SwitchView>(R.id.devicePeriodNoticeSwitch).isChecked)
        }
        requireView().findViewById<TextView>(R.id.devicePeriodNotice).setOnClickListener {
            showReminderDialog(DEVICE_PERIOD_NOTICE)
        }
        requireView().findViewById<TextView>(R.id.deviceOvulationNotice).setOnClickListener {
            showReminderDialog(DEVICE_OVULATION_NOTICE)
        }

        requireView().findViewById<TextView>(R.id.save).setOnClickListener {
            // Only the text length is checked, so any non-empty text passes; an empty field shows
            // a toast and stops the save.
            val periodLength = requireView().findViewById<TextView>(R.id.periodLength).text.length
            if (periodLength == 0) {
                ToastUtil.showTextToast(getString(R.string.period_days))
                return@setOnClickListener
            }
            val periodCycle = requireView().findViewById<TextView>(R.id.periodCycle).text.length
            if (periodCycle == 0) {
                ToastUtil.showTextToast(getString(R.string.physiological_period_days))
                return@setOnClickListener
            }
            val firstDay = requireView().findViewById<TextView>(R.id.firstDay).text.length
            if (firstDay == 0) {
                ToastUtil.showTextToast(getString(R.string.first_start_time))
                return@setOnClickListener
            }
            // Writes the displayed first-day text, which may be today's date from onViewCreated if
            // none was picked, so after Save the stored value matches the label.
            AppSettings.getInstance().setPeriodFirstDate(requireView().findViewById<TextView>(R.id.firstDay).text.toString())
            // Listeners are told to reload before the activity closes.
            RefreshNotifier.getInstance().notifyRefresh()
            requireActivity().finish()
        }
    }

    private fun showDateDialog() {
        // The picker opens on the stored first day, or on today when none is stored; DateUtil
        // splits that date string into year, month and day.
        var selectDate = AppSettings.getInstance().getPeriodFirstDate()
        if (selectDate == null || selectDate.isEmpty()) {
            selectDate = DateUtil.getInstance().getCurDate()
        }
        val year = DateUtil.getInstance().getYear(selectDate)
        val month = DateUtil.getInstance().getMonth(selectDate)
        val day = DateUtil.getInstance().getDay(selectDate)
        val datePicker = DatePickerDialog(
            year, month, day, year
        ) { selectYear, selectMonth, selectDay ->
            val monthStr = if (selectMonth < 10) "0$selectMonth" else "" + selectMonth
            // Month and day below 10 get a leading zero, so month 3 and day 7 yield year-03-07;
            // the same string is shown and stored.
            val d = if (selectDay < 10) "0$selectDay" else "" + selectDay
            requireView().findViewById<TextView>(R.id.firstDay).text = selectYear.toString() + "-" + monthStr + "-" + d
            AppSettings.getInstance().setPeriodFirstDate(selectYear.toString() + "-" + monthStr + "-" + d)
        }
        datePicker.show(childFragmentManager, datePicker.tag)
    }

    private fun showPeriodCycleDialog() {
        // The picker starts at the stored cycle. The chosen number is shown with the day suffix
        // and stored at once, before Save.
        val numberPicker = NumberPickerDialog(
            17,
            60,
            "",
            getString(R.string.day),
            AppSettings.getInstance().getPeriodCycle()
        ) {
            requireView().findViewById<TextView>(R.id.periodCycle).text = it.toString() + getString(R.string.day)
            AppSettings.getInstance().setPeriodCycle(it)
        }
        numberPicker.show(childFragmentManager, numberPicker.tag)
    }

    private fun showPeriodLengthDialog() {
        // Follows the same flow as the cycle picker, for period length: the result goes to the
        // label and to AppSettings immediately.
        val numberPicker = NumberPickerDialog(
            3,
            15,
            "",
            getString(R.string.day),
            AppSettings.getInstance().getPeriodLength()
        ) {
            requireView().findViewById<TextView>(R.id.periodLength).text = it.toString() + getString(R.string.day)
            AppSettings.getInstance().setPeriodLength(it)
        }
        numberPicker.show(childFragmentManager, numberPicker.tag)
    }

    private fun showReminderDialog(tag: Int) {
        // comDialog is nullable, so no dialog opens when it is null. The clicked position is
        // stored as is, and the label shows the list element at that position. A code outside the
        // four constants matches no branch and changes nothing.
        comDialog?.showBottomListDialog(WomenHealth) { position, _ ->
            when (tag) {
                APP_PERIOD_NOTICE -> {
                    AppSettings.getInstance().setAppPeriodNotice(position)
                    requireView().findViewById<TextView>(R.id.appPeriodNotice).text = WomenHealth[position].toString()
                }
                APP_OVULATION_NOTICE -> {
                    AppSettings.getInstance().setAppOvulationNotice(position)
                    requireView().findViewById<TextView>(R.id.appOvulationNotice).text = WomenHealth[position].toString()
                }
                DEVICE_PERIOD_NOTICE -> {
                    AppSettings.getInstance().setDevicePeriodNotice(position)
                    requireView().findViewById<TextView>(R.id.devicePeriodNotice).text = WomenHealth[position].toString()
                }
                DEVICE_OVULATION_NOTICE -> {
                    AppSettings.getInstance().setDeviceOvulationNotice(position)
                    requireView().findViewById<TextView>(R.id.deviceOvulationNotice).text = WomenHealth[position].toString()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_women_health_set, container, false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Every field is filled from stored settings before the listeners are attached, so the
        // save check sees the stored values as text.
        val periodLength = AppSettings.getInstance().getPeriodLength()
        val periodCycle = AppSettings.getInstance().getPeriodCycle()
        var firstDay = AppSettings.getInstance().getPeriodFirstDate()
        // A missing or empty first day falls back to today's date, which is shown but not stored
        // until the picker or Save writes it.
        if (firstDay == null || firstDay.isEmpty()) {
            firstDay = DateUtil.getInstance().getCurDate()
        }
        val appPeriodSwitch = AppSettings.getInstance().getAppPeriodNoticeSwitch()
        val appPeriod = AppSettings.getInstance().getAppPeriodNotice()
        val appOvulation = AppSettings.getInstance().getAppOvulationNotice()
        val devicePeriodSwitch = AppSettings.getInstance().getDevicePeriodNoticeSwitch()
        val devicePeriod = AppSettings.getInstance().getDevicePeriodNotice()
        val deviceOvulation = AppSettings.getInstance().getDeviceOvulationNotice()

        requireView().findViewById<TextView>(R.id.periodLength).text = periodLength.toString() + getString(R.string.day)
        requireView().findViewById<TextView>(R.id.periodCycle).text = periodCycle.toString() + getString(R.string.day)
        requireView().findViewById<TextView>(R.id.firstDay).text = firstDay
        requireView().findViewById<SwitchView>(R.id.appPeriodNoticeSwitch).isChecked = appPeriodSwitch
        requireView().findViewById<SwitchView>(R.id.devicePeriodNoticeSwitch).isChecked = devicePeriodSwitch
        // Stored reminder values are read as positions in the interval list, the same positions
        // showReminderDialog writes.
        requireView().findViewById<TextView>(R.id.appPeriodNotice).text = WomenHealth[appPeriod]
        requireView().findViewById<TextView>(R.id.appOvulationNotice).text = WomenHealth[appOvulation]
        requireView().findViewById<TextView>(R.id.devicePeriodNotice).text = WomenHealth[devicePeriod]
        requireView().findViewById<TextView>(R.id.deviceOvulationNotice).text = WomenHealth[deviceOvulation]

        initViewData()
    }
}
