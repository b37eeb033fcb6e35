/*
 * Lets the user enter or edit one period record. Two date fields pick a start and an end day, the
 * calendar marks every day between them, and three icon rows set feel, blood volume and mood for
 * the selected day. An existing record is loaded from the database by an index in the launching
 * intent; otherwise the record object is created once both dates are picked and the period length
 * is nonzero. Picking a date runs initViewData, which hands off to setDatas, then setFeelView and
 * setViewDataChange, which push the day list to three horizontal adapters. Taps, icon clicks and
 * insertDB share result, statusBean and selectPos, so statusBean must stay the entry at index
 * selectPos of result.
 */
package com.garsavik.sucash.page.fragment.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.garsavik.greendao.dao.FreeFitHealthBeanDao
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.bean.HealthStatusBean
import com.garsavik.sucash.dao.FreeFitHealthBean
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.dialog.ChooseWoManHealthDateDialog
import com.garsavik.sucash.health.adapter.WomenHealthTtAdapter
import com.garsavik.sucash.health.adapter.WomenHealthXlAdapter
import com.garsavik.sucash.health.adapter.WomenHealthXqAdapter
import com.garsavik.sucash.health.util.DateUtil

import java.util.Collections

import kotlinx.android.synthetic.main.fragment_women_health_add_record.*

class WomenHealthAddRecordFragment : BaseFragment(), CalendarView.OnCalendarSelectListener,
    CalendarView.OnMonthChangeListener {
    // The record being edited. It is loaded in onViewCreated when the intent carries a position,
    // or created in setDatas, and insertDB saves it.
    var healthBean: FreeFitHealthBean? = null
    // Copied as is into the saved record's periodCycle by insertDB.
    private var periodCycle = 0
    // Day count between the start and end fields, from DateUtil. Zero takes the month-filler
    // branch in initViewData, and the save button only saves when it is above zero.
    private var periodLength = 0
    // Day entry for the selected calendar day. Icon clicks change its fields in place, and
    // setViewDataChange and insertDB write it back into result at selectPos.
    var statusBean: HealthStatusBean? = null
    // Set from the start field only once both date fields hold text; the save path checks it for
    // emptiness.
    private var firstDate: String = ""
    private var endDate: String = ""
    // Calendar marks handed to calendarView.setSchemeDate, rebuilt from scratch on every
    // initViewData call.
    private val map: MutableMap<String, Calendar> = LinkedHashMap()
    // Merged entries for the current period: saved ones that fall in the period, then blank
    // placeholders for the rest.
    private val strings: MutableList<HealthStatusBean> = ArrayList()
    // Sorted by time in setFeelView, shown by all three adapters and serialized into
    // healthBean.healthStatus on save.
    private var result: MutableList<HealthStatusBean> = ArrayList()// 用户记录
    // Times of result in the same order, so index j here always belongs to result[j]; setDatas
    // relies on that pairing.
    private val existenceDate: MutableList<String> = ArrayList()
    // Day strings of the period. They are loaded from the saved comma-joined string, replaced by
    // DateUtil.getPeriod in setDatas, and joined with commas again on save. onCalendarSelect
    // matches zero-padded strings against it, so both must use the same format.
    private var period: List<String> = ArrayList()
    // Days whose icons may be edited; clickListener ignores clicks for any other selected day.
    private val seletedRange: MutableList<String> = ArrayList()
    // Zero-padded date of the last calendar tap, built in onCalendarSelect.
    private var currentSeletedDate: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_women_health_add_record, container, false)
    }

    // Wires the calendar, the three horizontal lists and the click handlers, and loads an existing
    // record when the intent names one.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calendarView.setOnCalendarSelectListener(this)
        calendarView.setOnMonthChangeListener(this)
        val curYear: Int = calendarView.curYear
        val curMonth: Int = calendarView.curMonth
        tvMonth.text =
            curYear.toString() + getString(R.string.calendar_type_year) + curMonth + getString(R.string.calendar_type_month)
        val linearLayoutManager1 = LinearLayoutManager(requireContext())
        linearLayoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        ttRecyclerView.layoutManager = linearLayoutManager1
        val linearLayoutManager2 = LinearLayoutManager(requireContext())
        linearLayoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        xlRecyclerView.layoutManager = linearLayoutManager2
        val linearLayoutManager3 = LinearLayoutManager(requireContext())
        linearLayoutManager3.orientation = LinearLayoutManager.HORIZONTAL
        xqRecyclerView.layoutManager = linearLayoutManager3
        ttRecyclerView.adapter = womenHealthTtAdapter
        xlRecyclerView.adapter = womenHealthXlAdapter
        xqRecyclerView.adapter = womenHealthXqAdapter

        // A value of -1 means a new record. Any other value indexes the saved records in
        // descending Id order, so the sender must count in that same order. An index past the list
        // end throws.
        enterPosition = requireActivity().intent.getIntExtra("Women_Health_pos", -1)
        if (enterPosition != -1) {
            val queryBuilder = DBManager.mFreeFitHealthManager.queryBuilder
            if (queryBuilder != null) {
                val list =
                    queryBuilder.orderDesc(FreeFitHealthBeanDao.Properties.Id)?.list()
                if (list != null) {
                    healthBean = list[enterPosition]
                    // The month label shows the stored year and month of the record instead of the
                    // current month.
                    tvMonth.text = healthBean!!.year + getString(R.string.calendar_type_year) + healthBean!!.month + getString(
                        R.string.calendar_type_month
                    )
                    val firstDate = healthBean!!.firstDay
                    val endDate = healthBean!!.endDay
                    startDay.text = firstDate
                    WomenHealthAddRecordFragment@ endDay.text = endDate
                    // The saved period is a comma-joined string; splitting it lets
                    // onCalendarSelect find the period days before any date is changed.
                    period = healthBean!!.period.split(",")
                    // With k = 0 the stored health status is not overwritten; setFeelView parses
                    // it into result.
                    initViewData(0)
                }
            }
        }
        // The activity toolbar's extra button is reused as the save button of this screen.
        requireActivity().findViewById<TextView>(R.id.toolbarMore).visibility = View.VISIBLE
        requireActivity().findViewById<TextView>(R.id.toolbarMore).text = getString(R.string.save)
        startDay.setOnClickListener(mListener)
        WomenHealthAddRecordFragment@ endDay.setOnClickListener(mListener)
        requireActivity().findViewById<TextView>(R.id.toolbarMore).setOnClickListener(mListener)
        iv_tth1.setOnClickListener(clickListener)
        iv_tth2.setOnClickListener(clickListener)
        iv_tth3.setOnClickListener(clickListener)
        iv_xlh1.setOnClickListener(clickListener)
        iv_xlh2.setOnClickListener(clickListener)
        iv_xlh3.setOnClickListener(clickListener)
        iv_xqh1.setOnClickListener(clickListener)
        iv_xqh2.setOnClickListener(clickListener)
        iv_xqh3.setOnClickListener(clickListener)
    }

    // Handles the save button and the two date fields.
    private val mListener = View.OnClickListener {
        when (it.id) {
            com.pelrorex.health.R.id.toolbarMore -> {
                // With no start date or no positive length there is nothing to save, so the screen
                // closes without writing.
                if (firstDate.isEmpty() || periodLength <= 0) {
                    requireActivity().finish()
                    return@OnClickListener
                }
                insertDB(firstDate, endDate, periodCycle, periodLength)
            }

            com.pelrorex.health.R.id.startDay -> {
                // Clearing the end day means a new start can never pair with a stale end. It also
                // makes the start dialog seed from today, since the end field is then empty.
                endDay.text = ""
                showDateDialog(0)
            }

            com.pelrorex.health.R.id.endDay -> {
                showDateDialog(1)
            }
        }
    }

    // Opens the date picker for the start field (i = 0) or the end field (any other i), seeded
    // from the other field when it has text and from today otherwise.
    private fun showDateDialog(i: Int) {
        val calendar: java.util.Calendar = java.util.Calendar.getInstance()
        var year = calendar.get(java.util.Calendar.YEAR) //年
        var month = calendar.get(java.util.Calendar.MONTH) + 1 //月
        var day = calendar.get(java.util.Calendar.DAY_OF_MONTH)//日
        if (i == 0) {
            val str = endDay.text.toString()
            if (str.isNotEmpty()) {
                year = DateUtil.getInstance().getYear(str)
                month = DateUtil.getInstance().getMonth(str)
                day = DateUtil.getInstance().getDay(str)
            }
        } else {
            val str = startDay.text.toString()
            if (str.isNotEmpty()) {
                year = DateUtil.getInstance().getYear(str)
                month = DateUtil.getInstance().getMonth(str)
                day = DateUtil.getInstance().getDay(str)
            }
        }
        val dateDialog =
            ChooseWoManHealthDateDialog(i, year, month, day, year) { years, months, days ->
                var monthString = months.toString()
                // Padding gives the "yyyy-MM-dd" form. For example, months 3 and days 7 become
                // "03" and "07", so string comparison, sorting and the period lookup match.
                if (months < 10) {
                    monthString = "0$months"
                }
                var dayString = days.toString()
                if (days < 10) {
                    dayString = "0$days"
                }
                if (i == 0) {
                    startDay.text = "$years-$monthString-$dayString"
                } else {
                    WomenHealthAddRecordFragment@ endDay.text = "$years-$monthString-$dayString"
                }
                // k = 1 makes setDatas rewrite the stored health status from the merged day list
                // of the new range.
                initViewData(1)
            }
        dateDialog.show(childFragmentManager, dateDialog.tag)
    }

    override fun onResume() {
        super.onResume()
    }

    // Recomputes the period from the two date fields and redraws the calendar marks. k is passed
    // on to setDatas to choose whether the stored health status is rebuilt.
    private fun initViewData(k: Int) {
        map.clear()
        val startDay = startDay.text.toString()
        val endDay =
            WomenHealthAddRecordFragment@ endDay.text.toString()
        if (startDay != null && startDay.isNotEmpty() && endDay != null && endDay.isNotEmpty()) {
            // This is the value the save button checks, and a nonzero value routes to setDatas
            // below.
            periodLength = DateUtil.getInstance().getDayBetween2Date(startDay, endDay)
            showTime.text =
                DateUtil.getInstance().getMonth(startDay)
                    .toString() + getString(R.string.calendar_type_month) + DateUtil.getInstance()
                    .getDay(startDay) + getString(
                    R.string.calendar_type_day
                ) + "-" + DateUtil.getInstance()
                    .getMonth(endDay) + getString(R.string.calendar_type_month) + DateUtil.getInstance()
                    .getDay(endDay) + getString(R.string.calendar_type_day)
            // The calendar jumps to the start day so the marked range is in view.
            calendarView.scrollToCalendar(
                DateUtil.getInstance().getYear(startDay),
                DateUtil.getInstance().getMonth(startDay),
                DateUtil.getInstance().getDay(startDay)
            )
        } else {
            // Until both fields hold text nothing is recomputed. Picking only a start day leaves
            // firstDate and periodLength as they were.
            return
        }
        // The fields are set only here, after both dates are known; the save path reads them.
        firstDate = startDay
        this.endDate = endDay
        // With a zero-day period, the days of the current month are marked with an empty scheme.
        // They run from 1 up to and including getCurrentMonthLastDay().
        if (periodLength == 0 || startDay.isEmpty()) {
            map.clear()
            for (i in 1..DateUtil.getInstance().getCurrentMonthLastDay()) {
                map[getSchemeCalendar(
                    DateUtil.getInstance().getCurrentYear(),
                    DateUtil.getInstance().getCurrentMonth(), i, ""
                ).toString()] = getSchemeCalendar(
                    DateUtil.getInstance().getCurrentYear(),
                    DateUtil.getInstance().getCurrentMonth(), i, ""
                )
            }
            calendarView.setSchemeDate(map)
        } else {
            map.clear()
            // The period branch; with k = 1 the stored status is rebuilt.
            setDatas(firstDate, k)
        }
    }

    // Builds the period day list, merges saved day entries with blank ones, marks the period on
    // the calendar and refreshes the icon rows. For example, with period days d1, d2, d3 and a
    // saved entry only for d2, strings becomes [d2 entry, blank d1, blank d3], and setFeelView
    // later sorts it to d1, d2, d3.
    private fun setDatas(date_str: String, k: Int) {
        strings.clear()
        existenceDate.clear()
        // The period is recomputed from the start day and periodLength, so a changed range
        // replaces the old day list.
        period = DateUtil.getInstance().getPeriod(date_str, periodLength)
        // A new record is created here, which is why the save path finds a non-null healthBean
        // whenever periodLength is nonzero.
        if (healthBean == null) {
            healthBean = FreeFitHealthBean()
        }
        // existenceDate is filled in result order, keeping the index pairing the next loop uses.
        result.run {
            for (i in 0 until this.size) {
                if (existenceDate != null) {
                    existenceDate.add(result[i].time)
                }
            }
        }
        // Saved entries whose day is inside the new period are kept as they are; entries outside
        // it are dropped from strings.
        for (j in 0 until existenceDate.size) {
            if (period.contains(existenceDate[j])) {
                strings.add(result[j])
            }
        }
        // Each period day missing from the saved entries gets a blank entry (all three values 0),
        // and every period day gets a "period" mark.
        for (d in 0 until period.size) {
            if (!existenceDate.contains(period[d])) {
                //补全数据
                strings.add(HealthStatusBean(0, 0, 0, period[d]))
            }
            map[getSchemeCalendar(
                DateUtil.getInstance().getYear(period[d]),
                DateUtil.getInstance().getMonth(period[d]),
                DateUtil.getInstance().getDay(period[d]), "period"
            ).toString()] = getSchemeCalendar(
                DateUtil.getInstance().getYear(period[d]),
                DateUtil.getInstance().getMonth(period[d]),
                DateUtil.getInstance().getDay(period[d]), "period"
            )
        }
        // Only a date change (k = 1) stores the merged list as JSON. setFeelView(…, 1) then parses
        // it back into result, so result matches the new range.
        if (k == 1) {
            healthBean!!.healthStatus = Gson().toJson(strings)
            setFeelView(date_str, k)
        } else {
            setFeelView(date_str, 0)
        }
        // The marks are applied after the loop so the calendar is redrawn once.
        calendarView.setSchemeDate(map)
        // The range is rebuilt on every call, so it holds only the days of the current period.
        seletedRange.clear()
        for (k in 0 until strings.size) {
            seletedRange.add(strings[k].time)
        }
    }

    // Loads result when needed, sorts it, and selects the entry whose time equals sDate. It sets
    // selectPos and statusBean and shows that entry's icons, then refreshes the adapters.
    private fun setFeelView(sDate: String, i: Int) {
        // An empty result is filled from the stored JSON the first time through.
        if (result.size == 0) {
            result = Gson().fromJson(
                healthBean!!.healthStatus,
                object : TypeToken<List<HealthStatusBean?>?>() {}.type
            )
        }
        // i = 1 always re-parses, replacing in-memory entries with the freshly stored list.
        if (i == 1) {
            result = Gson().fromJson(
                healthBean!!.healthStatus,
                object : TypeToken<List<HealthStatusBean?>?>() {}.type
            )
        }
        if (result != null) {
            // Zero-padded "yyyy-MM-dd" strings sort chronologically as plain strings, so the lists
            // show days in order.
            result.sortBy { it.time }
            // Only the first matching day is selected. With no match, statusBean and selectPos
            // keep their previous values.
            for (i in 0 until result!!.size) {
                if (sDate == result!![i].time) {
                    selectPos = i
                    statusBean = result!![i]
                    setCheck(statusBean)
                    break
                }
            }
        }
        setViewDataChange(statusBean)
    }

    // Puts the given entry at index selectPos of result and hands result to all three adapters.
    private fun setViewDataChange(tatusBean: HealthStatusBean?) {
        if (result != null && tatusBean != null) {
            if (result!!.size > 0) {
                // Remove-then-add keeps the list size and order while swapping in the edited
                // entry. It is skipped for an empty list, where selectPos would be out of range.
                result!!.removeAt(selectPos)
                result!!.add(selectPos, tatusBean)
            }
        }

        // All three adapters share the same result list, so one edit shows in every row.
        womenHealthTtAdapter.setNewData(result)
        womenHealthXlAdapter.setNewData(result)
        womenHealthXqAdapter.setNewData(result)
        womenHealthTtAdapter.notifyDataSetChanged()
        womenHealthXlAdapter.notifyDataSetChanged()
        womenHealthXqAdapter.notifyDataSetChanged()
    }

    // Shows the saved values of one day entry in the three icon rows. Values 1 to 3 light the
    // matching icon, and 0 shows all three unselected. Any other value leaves that row as it was.
    private fun setCheck(statusBean: HealthStatusBean?) {
        if (statusBean != null) {
            val face = statusBean.feel
            val xl = statusBean.bloodVolume
            val feel = statusBean.mood
            // The feel value drives the tt row.
            when (face) {
                1 -> {
                    iv_tth1.setImageResource(R.mipmap.tt1)
                    iv_tth2.setImageResource(R.mipmap.tth2)
                    iv_tth3.setImageResource(R.mipmap.tth3)
                }

                2 -> {
                    iv_tth1.setImageResource(R.mipmap.tth1)
                    iv_tth2.setImageResource(R.mipmap.tt2)
                    iv_tth3.setImageResource(R.mipmap.tth3)
                }

                3 -> {
                    iv_tth1.setImageResource(R.mipmap.tth1)
                    iv_tth2.setImageResource(R.mipmap.tth2)
                    iv_tth3.setImageResource(R.mipmap.tt3)
                }

                0 -> {
                    iv_tth1.setImageResource(R.mipmap.tth1)
                    iv_tth2.setImageResource(R.mipmap.tth2)
                    iv_tth3.setImageResource(R.mipmap.tth3)
                }
            }
            // The bloodVolume value drives the xl row.
            when (xl) {
                1 -> {
                    iv_xlh1.setImageResource(R.mipmap.xl1)
                    iv_xlh2.setImageResource(R.mipmap.xlh2)
                    iv_xlh3.setImageResource(R.mipmap.xlh3)
                }

                2 -> {
                    iv_xlh1.setImageResource(R.mipmap.xlh1)
                    iv_xlh2.setImageResource(R.mipmap.xl2)
                    iv_xlh3.setImageResource(R.mipmap.xlh3)
                }

                3 -> {
                    iv_xlh1.setImageResource(R.mipmap.xlh1)
                    iv_xlh2.setImageResource(R.mipmap.xlh2)
                    iv_xlh3.setImageResource(R.mipmap.xl3)
                }

                0 -> {
                    iv_xlh1.setImageResource(R.mipmap.xlh1)
                    iv_xlh2.setImageResource(R.mipmap.xlh2)
                    iv_xlh3.setImageResource(R.mipmap.xlh3)
                }
            }
            // The local feel holds the mood value and drives the xq row.
            when (feel) {
                1 -> {
                    iv_xqh1.setImageResource(R.mipmap.xq1)
                    iv_xqh2.setImageResource(R.mipmap.xqh2)
                    iv_xqh3.setImageResource(R.mipmap.xqh3)
                }

                2 -> {
                    iv_xqh1.setImageResource(R.mipmap.xqh1)
                    iv_xqh2.setImageResource(R.mipmap.xq2)
                    iv_xqh3.setImageResource(R.mipmap.xqh3)
                }

                3 -> {
                    iv_xqh1.setImageResource(R.mipmap.xqh1)
                    iv_xqh2.setImageResource(R.mipmap.xqh2)
                    iv_xqh3.setImageResource(R.mipmap.xq3)
                }

                0 -> {
                    iv_xqh1.setImageResource(R.mipmap.xqh1)
                    iv_xqh2.setImageResource(R.mipmap.xqh2)
                    iv_xqh3.setImageResource(R.mipmap.xqh3)
                }
            }
        }
    }

    // Resets all nine icons to their unselected images; onCalendarSelect calls it first so a day
    // without an entry shows nothing selected.
    private fun clearnCheck() {
        iv_tth1.setImageResource(R.mipmap.tth1)
        iv_tth2.setImageResource(R.mipmap.tth2)
        iv_tth3.setImageResource(R.mipmap.tth3)
        iv_xlh1.setImageResource(R.mipmap.xlh1)
        iv_xlh2.setImageResource(R.mipmap.xlh2)
        iv_xlh3.setImageResource(R.mipmap.xlh3)
        iv_xqh1.setImageResource(R.mipmap.xqh1)
        iv_xqh2.setImageResource(R.mipmap.xqh2)
        iv_xqh3.setImageResource(R.mipmap.xqh3)
    }

    // Records one icon choice for the selected day. Each icon sets one field of statusBean to 1, 2
    // or 3, highlights itself in its row and refreshes the adapters through setViewDataChange.
    private val clickListener = View.OnClickListener {
        // Clicks count only when the last tapped day is in the current period range built by
        // setDatas.
        if (!seletedRange.contains(currentSeletedDate)) {
            return@OnClickListener
        }
        when (it.id) {
            // Feel row, value 1; the other rows follow the same pattern.
            com.pelrorex.health.R.id.iv_tth1 -> {
                if (statusBean != null) {
                    iv_tth3.setImageResource(R.mipmap.tth3)
                    iv_tth2.setImageResource(R.mipmap.tth2)
                    iv_tth1.setImageResource(R.mipmap.tt1)
                    statusBean!!.feel = 1
                    statusBean!!.time = statusBean!!.time
                    statusBean!!.bloodVolume = statusBean!!.bloodVolume
                    statusBean!!.mood = statusBean!!.mood
                    setViewDataChange(statusBean)
                }
            }

            com.pelrorex.health.R.id.iv_tth2 -> {
                if (statusBean != null) {
                    iv_tth1.setImageResource(R.mipmap.tth1)
                    iv_tth3.setImageResource(R.mipmap.tth3)
                    iv_tth2.setImageResource(R.mipmap.tt2)
                    statusBean!!.feel = 2
                    statusBean!!.time = statusBean!!.time
                    statusBean!!.bloodVolume = statusBean!!.bloodVolume
                    statusBean!!.mood = statusBean!!.mood
                    setViewDataChange(statusBean)
                }
            }

            com.pelrorex.health.R.id.iv_tth3 -> {
                if (statusBean != null) {
                    iv_tth1.setImageResource(R.mipmap.tth1)
                    iv_tth2.setImageResource(R.mipmap.tth2)
                    iv_tth3.setImageResource(R.mipmap.tt3)
                    statusBean!!.feel = 3
                    statusBean!!.time = statusBean!!.time
                    statusBean!!.bloodVolume = statusBean!!.bloodVolume
                    statusBean!!.mood = statusBean!!.mood
                    setViewDataChange(statusBean)
                }
            }

            // Blood volume row, value 1.
            com.pelrorex.health.R.id.iv_xlh1 -> {
                if (statusBean != null) {
                    iv_xlh3.setImageResource(R.mipmap.xlh3)
                    iv_xlh2.setImageResource(R.mipmap.xlh2)
                    iv_xlh1.setImageResource(R.mipmap.xl1)
                    statusBean!!.bloodVolume = 1
                    statusBean!!.time = statusBean!!.time
                    statusBean!!.feel = statusBean!!.feel
                    statusBean!!.mood = statusBean!!.mood
                    setViewDataChange(statusBean)
                }
            }

            com.pelrorex.health.R.id.iv_xlh2 -> {
                if (statusBean != null) {
                    iv_xlh3.setImageResource(R.mipmap.xlh3)
                    iv_xlh1.setImageResource(R.mipmap.xlh1)
                    iv_xlh2.setImageResource(R.mipmap.xl2)
                    statusBean!!.bloodVolume = 2
                    statusBean!!.time = statusBean!!.time
                    statusBean!!.feel = statusBean!!.feel
                    statusBean!!.mood = statusBean!!.mood
                    setViewDataChange(statusBean)
                }
            }

            com.pelrorex.health.R.id.iv_xlh3 -> {
                if (statusBean != null) {
                    iv_xlh2.setImageResource(R.mipmap.xlh2)
                    iv_xlh1.setImageResource(R.mipmap.xlh1)
                    iv_xlh3.setImageResource(R.mipmap.xl3)
                    statusBean!!.bloodVolume = 3
                    statusBean!!.time = statusBean!!.time
                    statusBean!!.feel = statusBean!!.feel
                    statusBean!!.mood = statusBean!!.mood
                    setViewDataChange(statusBean)
                }
            }

            // Mood row, value 1.
            com.pelrorex.health.R.id.iv_xqh1 -> {
                if (statusBean != null) {
                    iv_xqh1.setImageResource(R.mipmap.xq1)
                    iv_xqh2.setImageResource(R.mipmap.xqh2)
                    iv_xqh3.setImageResource(R.mipmap.xqh3)
                    statusBean!!.mood = 1
                    statusBean!!.time = statusBean!!.time
                    statusBean!!.feel = statusBean!!.feel
                    statusBean!!.bloodVolume = statusBean!!.bloodVolume
                    setViewDataChange(statusBean)
                }
            }

            com.pelrorex.health.R.id.iv_xqh2 -> {
                if (statusBean != null) {
                    iv_xqh1.setImageResource(R.mipmap.xqh1)
                    iv_xqh3.setImageResource(R.mipmap.xqh3)
                    iv_xqh2.setImageResource(R.mipmap.xq2)
                    statusBean!!.mood = 2
                    statusBean!!.time = statusBean!!.time
                    statusBean!!.feel = statusBean!!.feel
                    statusBean!!.bloodVolume = statusBean!!.bloodVolume
                    setViewDataChange(statusBean)
                }
            }

            com.pelrorex.health.R.id.iv_xqh3 -> {
                if (statusBean != null) {
                    iv_xqh2.setImageResource(R.mipmap.xqh2)
                    iv_xqh1.setImageResource(R.mipmap.xqh1)
                    iv_xqh3.setImageResource(R.mipmap.xq3)
                    statusBean!!.mood = 3
                    statusBean!!.time = statusBean!!.time
                    statusBean!!.feel = statusBean!!.feel
                    statusBean!!.bloodVolume = statusBean!!.bloodVolume
                    setViewDataChange(statusBean)
                }
            }
        }
    }

    // Created on first use in onViewCreated with no data; setViewDataChange supplies the list
    // later.
    private val womenHealthTtAdapter: WomenHealthTtAdapter by lazy {
        WomenHealthTtAdapter(null)
    }
    private val womenHealthXlAdapter: WomenHealthXlAdapter by lazy {
        WomenHealthXlAdapter(null)
    }
    private val womenHealthXqAdapter: WomenHealthXqAdapter by lazy {
        WomenHealthXqAdapter(null)
    }
    // Index of the loaded record in the descending-Id list, or -1 for a new record.
    var enterPosition = -1
    // Index in result of the entry held by statusBean; it is set in setFeelView and used for
    // write-back.
    var selectPos = 0

    //排序(按照日期从小到大排序)
    fun sortDate(dates: List<HealthStatusBean>): List<HealthStatusBean> {
        val firststrs: List<HealthStatusBean> = ArrayList()

        // Sorts the given list in place and returns that same list.
        Collections.sort(
            dates,
            //匿名比较器类
            java.util.Comparator<HealthStatusBean> { o1, o2 ->
                val strings1: Array<String> = o1.time.split("[-｜/]".toRegex()).toTypedArray()
                // Times are split on '-', the full-width '｜' or '/'. Every time must have at least
                // as many parts as the other operand, and every part must be numeric, or parsing
                // throws.
                val strings2: Array<String> = o2.time.split("[-｜/]".toRegex()).toTypedArray()

                for (i in strings1.indices) {
                    // Parts compare as numbers, so a day part of 5 sorts before 12 even without
                    // zero padding.
                    val one: Int = Integer.parseInt(strings1[i])
                    val two: Int = Integer.parseInt(strings2[i])
                    if (one != two) {
                        // The first differing part decides the order. Equal parts in every
                        // position give 0.
                        return@Comparator one - two
                    }
                }

                0
            })

        return dates
    }

    // Builds a calendar-view day carrying the given scheme text, used both as the map key (through
    // toString) and as the mark.
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.scheme = text
        return calendar
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    // Remembers the tapped day in zero-padded form and, if that day is in the period, selects its
    // entry and shows its icons. The icons are cleared first, so days outside the period show
    // nothing selected.
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        clearnCheck()
        // Throws if the view passes a null calendar.
        val month = calendar!!.month
        val day = calendar.day
        var monthStr = month.toString()
        if (month < 10) {
            monthStr = "0$month"
        }
        var dayStr = day.toString()
        if (day < 10) {
            dayStr = "0$day"
        }
        // Same "yyyy-MM-dd" form as the date dialog and the period list, so the lookups below can
        // use plain string equality.
        currentSeletedDate = "${calendar.year}-$monthStr-$dayStr"
        val sDate = currentSeletedDate

        if (period != null) {
            if (period!!.contains(sDate)) {
                if (healthBean != null) {
                    // i = 0 keeps in-memory edits in result; only an empty result is parsed again.
                    setFeelView(currentSeletedDate, 0)
                }
            } else {
                System.out.println("onCalendarSelect---8883:")
            }
        } else {
            System.out.println("onCalendarSelect---4444:")
        }
        println("onCalendarSelect---sDate:$currentSeletedDate")
    }

    // Keeps the year/month label in step with the month the calendar shows.
    override fun onMonthChange(year: Int, month: Int) {
        tvMonth.text =
            year.toString() + getString(R.string.calendar_type_year) + month + getString(R.string.calendar_type_month)
    }

    // Writes the current day entry back into result, fills the record's dates, length, ovulation
    // and period fields, saves it, and closes the screen. With no record nothing is saved and the
    // screen stays open.
    private fun insertDB(
        firstDate: String,
        endDate: String,
        periodCycle: Int,
        periodLength: Int
    ) {
        //删除再加
        if (result != null && healthBean != null && statusBean != null) {
            // The edited entry replaces index selectPos, and the whole list is stored as JSON in
            // healthStatus.
            if (result!!.size > 0) {
                result!!.removeAt(selectPos)
                result!!.add(selectPos, statusBean!!)
                healthBean!!.healthStatus = Gson().toJson(result)
            }
        }
        // Ovulation is derived from the start day alone, and the yiyun field below is derived from
        // it.
        val yiyun = DateUtil.getInstance().getOvulation(firstDate)
        if (healthBean != null) {
            healthBean!!.firstDay = firstDate
            healthBean!!.endDay = endDate
            healthBean!!.periodCycle = periodCycle
            healthBean!!.periodLength = periodLength
            healthBean!!.ovulation = yiyun
            // getYear1 and getMonth1 supply the stored year and month that onViewCreated later
            // shows in the month label.
            healthBean!!.year = DateUtil.getInstance().getYear1(firstDate)
            healthBean!!.month = DateUtil.getInstance().getMonth1(firstDate)
            healthBean!!.yiyun = DateUtil.getInstance().getYiyun(yiyun).joinToString(",")
            // The period is stored comma-joined, the same form onViewCreated splits when the
            // record is opened again.
            healthBean!!.period = period.joinToString(",")
            // insertOrReplace both adds a new record and overwrites a loaded one.
            val b =
                DBManager.mFreeFitHealthManager.insertOrReplace(healthBean!!)
            println("b...:$b")
            requireActivity().finish()
        }
    }
}
