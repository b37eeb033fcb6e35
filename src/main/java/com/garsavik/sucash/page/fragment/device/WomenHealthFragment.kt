/*
 * Shows a month calendar marked with predicted "period", "ovulation" and "yiyun" days worked out
 * from the values kept in SPUtils. On every resume, initViewData re-reads cycle, length and first
 * date, clears the stored WoMenHealthBean rows, then writes 13 cycles, starting at the first date.
 * For each cycle start, setDatas adds marked days to one shared map keyed by the Calendar's string
 * and pushes the whole map to calendarView. Without a cycle or first date, it instead marks every
 * day of the current month with an empty scheme. Month scrolling only updates the header text;
 * tapping a day does nothing.
 */
package com.garsavik.sucash.page.fragment.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView.OnCalendarSelectListener
import com.haibin.calendarview.CalendarView.OnMonthChangeListener
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.constants.CommonTool
import com.garsavik.sucash.dao.WoMenHealthBean
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.health.util.DateUtil
import com.garsavik.sucash.util.SPUtils
import kotlinx.android.synthetic.main.fragment_women_health.*
import java.util.LinkedHashMap

class WomenHealthFragment : BaseFragment(), OnCalendarSelectListener, OnMonthChangeListener {

    /**
     * Marks for calendarView, keyed by Calendar.toString(). A later put with a matching key
     * replaces the earlier type. So within a cycle, yiyun overrides ovulation, which overrides
     * period, and later cycles override earlier ones.
     */
    private val map: MutableMap<String, Calendar> = LinkedHashMap()
    private var periodCycle = 0
    private var periodLength = 0
    private var firstDate = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_women_health, container, false)
    }

    /**
     * Set up once per view; the marks themselves are rebuilt in onResume, so values changed on the
     * screens opened from here are picked up on return.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calendarView.setOnCalendarSelectListener(this)
        calendarView.setOnMonthChangeListener(this)
        val year: Int = calendarView.curYear
        val month: Int = calendarView.curMonth
        tvMonth.text = year.toString() + getString(R.string.calendar_type_year) + month + getString(R.string.calendar_type_month)
        calendarView.scrollToCurrent()
        setting.setOnClickListener { CommonTool.startChildActivityByType(requireActivity(), "Women_Health_Set") }
        recordList.setOnClickListener { CommonTool.startChildActivityByType(requireActivity(), "Women_Health_Record") }
        currentMonth.setOnClickListener {
            calendarView.scrollToCalendar(
                DateUtil.getInstance().currentYear,
                DateUtil.getInstance().currentMonth,
                DateUtil.getInstance().currentDay,
                false
            )
        }
    }

    override fun onResume() {
        super.onResume()
        initViewData()
    }

    /**
     * Delete-then-insert keeps the database holding only the cycles worked out from the current
     * settings.
     */
    private fun initViewData() {
        periodLength = SPUtils.getInstance().periodLength
        periodCycle = SPUtils.getInstance().periodCycle
        firstDate = SPUtils.getInstance().periodFirstDate
        DBManager.mWoMenhHealthManager.deleteAll()
        map.clear()
        // periodLength is not checked here. A zero cycle would make every offset zero, so that
        // case takes the plain-month branch.
        if (periodCycle != 0 && firstDate.isNotEmpty()) {
            // 13 cycle starts: n = 0 is firstDate itself, and n = k passes periodCycle * k to
            // getNextPeriod, e.g. a 28-day cycle gives an offset of 84 for n = 3.
            for (n in 0..12) {
                var dateStr: String = if (n == 0) {
                    firstDate
                } else {
                    DateUtil.getInstance().getNextPeriod(firstDate, periodCycle * n)
                }
                var data = WoMenHealthBean()
                data.firstDay = dateStr
                data.periodCycle = periodCycle
                data.periodLength = periodLength
                data.year = DateUtil.getInstance().getYear(dateStr)
                data.month = DateUtil.getInstance().getMonth(dateStr)
                DBManager.mWoMenhHealthManager.insertOrReplace(data)
                // Each call also pushes the growing map to the calendar, so it is refreshed 13
                // times in this branch.
                setDatas(dateStr)
            }
        } else {
            map.clear()
            // Fills days 1 to the last day of the current month with an empty scheme type, so no
            // days are marked as period, ovulation or yiyun.
            for (i in 1..DateUtil.getInstance().currentMonthLastDay) {
                map[getSchemeCalendar(
                    DateUtil.getInstance().currentYear,
                    DateUtil.getInstance().currentMonth,
                    i,
                    ""
                ).toString()] =
                    getSchemeCalendar(
                        DateUtil.getInstance().currentYear,
                        DateUtil.getInstance().currentMonth,
                        i,
                        ""
                    )
            }
            calendarView.setSchemeDate(map)
        }
    }

    /**
     * Adds one cycle's marks: the period days that getPeriod derives from dateStr and
     * periodLength, the ovulation day derived from dateStr, and the yiyun days derived from that
     * ovulation day.
     */
    private fun setDatas(dateStr: String) {
        var list: List<String> = DateUtil.getInstance().getPeriod(dateStr, periodLength)
        for (i in list.indices) {
            map[getSchemeCalendar(
                DateUtil.getInstance().getYear(list[i]),
                DateUtil.getInstance().getMonth(list[i]),
                DateUtil.getInstance().getDay(list[i]),
                "period"
            ).toString()] = getSchemeCalendar(
                DateUtil.getInstance().getYear(list[i]),
                DateUtil.getInstance().getMonth(list[i]),
                DateUtil.getInstance().getDay(list[i]),
                "period"
            )
        }
        val ovulation: String = DateUtil.getInstance().getOvulation(dateStr)
        map[getSchemeCalendar(
            DateUtil.getInstance().getYear(ovulation),
            DateUtil.getInstance().getMonth(ovulation),
            DateUtil.getInstance().getDay(ovulation),
            "ovulation"
        ).toString()] = getSchemeCalendar(
            DateUtil.getInstance().getYear(ovulation),
            DateUtil.getInstance().getMonth(ovulation),
            DateUtil.getInstance().getDay(ovulation),
            "ovulation"
        )
        val yiyun: List<String> = DateUtil.getInstance().getYiyun(ovulation)
        for (i in yiyun.indices) {
            map[getSchemeCalendar(
                DateUtil.getInstance().getYear(yiyun[i]),
                DateUtil.getInstance().getMonth(yiyun[i]),
                DateUtil.getInstance().getDay(yiyun[i]),
                "yiyun"
            ).toString()] = getSchemeCalendar(
                DateUtil.getInstance().getYear(yiyun[i]),
                DateUtil.getInstance().getMonth(yiyun[i]),
                DateUtil.getInstance().getDay(yiyun[i]),
                "yiyun"
            )
        }
        calendarView.setSchemeDate(map)
    }

    /**
     * Builds a new Calendar on each call. The map puts call it twice for the same date, once for
     * the key string and once for the stored value.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, type: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.scheme = type
        return calendar
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {}
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {}

    /**
     * Keeps the header in step with the shown month: the year, the year label, the month, then the
     * month label.
     */
    override fun onMonthChange(year: Int, month: Int) {
        tvMonth.text = year.toString() + getString(R.string.calendar_type_year) + month + getString(R.string.calendar_type_month)
    }
}
