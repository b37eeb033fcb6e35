/*
 * Marks predicted "period", "ovulation" and "yiyun" days on a month calendar, recomputed from the
 * cycle settings each time the fragment resumes. initViewData reads length, cycle and first date
 * from AppSettings, empties the sleepLog table and the shared scheme map, then for thirteen cycle
 * starts writes one QuietHours row and calls setDatas. setDatas adds that cycle's days to the map
 * and pushes the whole map to the CalendarView. With no cycle or no first date it instead gives
 * every day of the current month a blank scheme. Buttons open the settings and record pages or
 * scroll back to today.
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
import app.common.PageRouter
import app.dao.DaoRegistry
import app.entity.QuietHours
import app.util2.AppSettings
import com.haibin.calendarview.CalendarView
import com.garsavik.sucash.R
import com.haibin.calendarview.Calendar as CalendarSchemeDay
import java.util.LinkedHashMap

class PeriodCalendarFragment : BaseFragment(), CalendarView.OnCalendarSelectListener,
    CalendarView.OnMonthChangeListener {
    /**
     * Copied from AppSettings in initViewData; setDatas reads periodLength, so the fields must be
     * set before it runs.
     */
    private var periodLength = 0
    private var periodCycle = 0
    private var firstDate = ""


    /**
     * Keyed by each day's toString(); a LinkedHashMap keeps insertion order, and a later entry
     * under an equal key replaces the earlier one. It is shared across setDatas calls, so each
     * call adds to the marks of earlier cycles.
     */
    private var map: MutableMap<String, CalendarSchemeDay> = LinkedHashMap()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_women_health, container,false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Registering this fragment lets month swipes rewrite the tvMonth label through
        // onMonthChange.
        requireView().findViewById<CalendarView>(R.id.calendarView).setOnCalendarSelectListener(this)
        requireView().findViewById<CalendarView>(R.id.calendarView).setOnMonthChangeListener(this)
        val year = requireView().findViewById<CalendarView>(R.id.calendarView).getCurYear()
        val month = requireView().findViewById<CalendarView>(R.id.calendarView).getCurMonth()
        // Fills the label with the calendar's current year and month, using the same format as
        // onMonthChange.
        requireView().findViewById<TextView>(R.id.tvMonth).setText(
            year.toString() + getString(R.string.calendar_type_year) + month + getString(
                R.string.calendar_type_month
            )
        )
        requireView().findViewById<CalendarView>(R.id.calendarView).scrollToCurrent()
        // Both pages are opened by name through PageRouter without extras.
        requireView().findViewById<TextView>(R.id.setting).setOnClickListener {
            PageRouter.openChildPage(requireActivity(), "Women_Health_Set")
        }
        requireView().findViewById<LinearLayout>(R.id.recordList).setOnClickListener {
            PageRouter.openChildPage(requireActivity(), "Women_Health_Record")
        }
        requireView().findViewById<TextView>(R.id.currentMonth).setOnClickListener {
            // Jumps to today's date as given by DateUtil.
            requireView().findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(
                DateUtil.getInstance().getCurrentYear(), DateUtil.getInstance().getCurrentMonth(), DateUtil.getInstance().getCurrentDay(), false)
        }

    }


    /**
     * Builds a new day object carrying the scheme text; each call site calls it twice with equal
     * arguments, once for the key and once for the value.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, text: String): CalendarSchemeDay {
        val calendar = CalendarSchemeDay()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setScheme(text)
        return calendar
    }

    override fun onCalendarOutOfRange(calendar: CalendarSchemeDay?) {
    }

    override fun onCalendarSelect(calendar: CalendarSchemeDay?, isClick: Boolean) {
    }

    /**
     * Keeps the label in step with the month the calendar shows.
     */
    override fun onMonthChange(year: Int, month: Int) {
        requireView().findViewById<TextView>(R.id.tvMonth).setText(
            year.toString() + getString(R.string.calendar_type_year) + month + getString(
                R.string.calendar_type_month
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so edits made on the settings page show up when the user returns.
        initViewData()
    }

    private fun initViewData() {
        periodLength = AppSettings.instance.periodLength
        periodCycle = AppSettings.instance.periodCycle
        firstDate = AppSettings.instance.periodFirstDate
        // Wiping the table first means that after each run it holds only the rows written by this
        // pass of the loop.
        DaoRegistry.instance.sleepLog.deleteAll()
        map.clear()
        // Fallback: every day of the current month gets an empty scheme, so a 30-day month gives
        // 30 blank entries and no marks.
        if (periodCycle == 0 || firstDate.isEmpty()){
            map.clear()
            val lastDayOfCurrentMonth = DateUtil.getInstance().getCurrentMonthLastDay()
            for (dayOfMonth in 1..lastDayOfCurrentMonth) {
                map[getSchemeCalendar(
                    DateUtil.getInstance().getCurrentYear(),
                    DateUtil.getInstance().getCurrentMonth(),
                    dayOfMonth,
                    ""
                ).toString()] = getSchemeCalendar(
                    DateUtil.getInstance().getCurrentYear(),
                    DateUtil.getInstance().getCurrentMonth(),
                    dayOfMonth,
                    ""
                )
            }
            requireView().findViewById<CalendarView>(R.id.calendarView).setSchemeDate(map)
            return
        }
        // The range 0..12 is inclusive, so thirteen starts are used: the first date plus twelve
        // later ones.
        for (index in 0..12){
            if (index == 0){
                val insertLog = QuietHours()
                insertLog.name = firstDate
                // Stores the cycle in startMinute, the length in startHour, and the start date's
                // year and month in endHour and endMinute.
                insertLog.startMinute = periodCycle
                insertLog.startHour = periodLength
                insertLog.endHour = DateUtil.getInstance().getYear(firstDate)
                insertLog.endMinute = DateUtil.getInstance().getMonth(firstDate)
                DaoRegistry.instance.sleepLog.insertOrReplace(insertLog)
                setDatas(firstDate)
            } else {
                // Later starts are offset from firstDate by whole cycles; with a cycle of 28,
                // index 3 passes an offset of 84 to getNextPeriod.
                val nextDate = DateUtil.getInstance().getNextPeriod(firstDate, index * periodCycle)
                val insertLog = QuietHours()
                insertLog.name = nextDate
                insertLog.startMinute = periodCycle
                insertLog.startHour = periodLength
                insertLog.endHour = DateUtil.getInstance().getYear(nextDate)
                insertLog.endMinute = DateUtil.getInstance().getMonth(nextDate)
                DaoRegistry.instance.sleepLog.insertOrReplace(insertLog)
                setDatas(nextDate)
            }
        }
    }

    private fun setDatas(firstDate: String) {
        // Period days come from getPeriod using the periodLength cached in initViewData.
        val date = DateUtil.getInstance().getPeriod(firstDate, periodLength)
        for (nextDate in date) {
            map[getSchemeCalendar(
                DateUtil.getInstance().getYear(nextDate),
                DateUtil.getInstance().getMonth(nextDate), DateUtil.getInstance().getDay(nextDate), "period"
            ).toString()] = getSchemeCalendar(
                DateUtil.getInstance().getYear(nextDate),
                DateUtil.getInstance().getMonth(nextDate), DateUtil.getInstance().getDay(nextDate), "period"
            )
        }

        // Ovulation is derived from the cycle start, and the "yiyun" days are then derived from
        // that ovulation date, not from the start.
        val date1 = DateUtil.getInstance().getOvulation(firstDate)
        map[getSchemeCalendar(
            DateUtil.getInstance().getYear(date1),
            DateUtil.getInstance().getMonth(date1), DateUtil.getInstance().getDay(date1), "ovulation"
        ).toString()] = getSchemeCalendar(
            DateUtil.getInstance().getYear(date1),
            DateUtil.getInstance().getMonth(date1), DateUtil.getInstance().getDay(date1), "ovulation"
        )

        // Added after the period and ovulation marks, so an entry here wins over either one under
        // an equal key.
        val date2 = DateUtil.getInstance().getYiyun(date1)
        for (index in date2.indices) {
            map[getSchemeCalendar(
                DateUtil.getInstance().getYear(date2[index]),
                DateUtil.getInstance().getMonth(date2[index]), DateUtil.getInstance().getDay(date2[index]), "yiyun"
            ).toString()] = getSchemeCalendar(
                DateUtil.getInstance().getYear(date2[index]),
                DateUtil.getInstance().getMonth(date2[index]), DateUtil.getInstance().getDay(date2[index]), "yiyun"
            )
        }
        // The whole map, with all earlier cycles, is pushed on every call, so after the thirteenth
        // call the calendar holds every cycle's marks.
        requireView().findViewById<CalendarView>(R.id.calendarView).setSchemeDate(map)
    }
}
