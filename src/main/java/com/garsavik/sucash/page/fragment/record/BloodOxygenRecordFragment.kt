/*
 * Shows the user's blood-oxygen readings for today, the current week and the current month as a
 * bar chart with max, min and average figures, plus a three-tab pager of
 * BloodOxygenRecordPageFragment pages. onViewCreated sets the shared calendar to local midnight,
 * sets up the chart, starts three database queries in coroutines and then wires the pager. The
 * today query draws its results at once, but only while the today tab is current. Week and month
 * results sit in fields until their tab is selected. Those two queries also build per-day
 * averages, which feed the chart while the raw lists feed the statistics and the pages.
 */
package com.garsavik.sucash.page.fragment.record

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.tabs.TabLayout
import com.garsavik.greendao.dao.FreeFitBloodOxygenBeanDao
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.base.UiPagerAdapter
import com.garsavik.sucash.constants.ChildConstants
import com.garsavik.sucash.dao.FreeFitBloodOxygenBean
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.page.fragment.record.page.BloodOxygenRecordPageFragment
import com.garsavik.sucash.util.FormatUtil
import com.garsavik.sucash.util.LogUtils
import com.ixmelia.library.`fun`.utils.DateUtil
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

class BloodOxygenRecordFragment : BaseFragment() {
    /**
     * Chart mode for today's readings; the three TYPE_ values also equal the pager positions, so
     * they are compared directly with currentItem and position.
     */
    private var TYPE_TODAY = 0
    /**
     * Midnight of the current day in milliseconds, set once in onViewCreated and used only to
     * build the title text.
     */
    private var timeInMillis: Long = 0
    /**
     * Shared with the week and month queries, which read it after onViewCreated has moved it to
     * midnight.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Raw readings from the three queries, newest first; these feed the statistics and the page
     * fragments.
     */
    private val todayList: MutableList<FreeFitBloodOxygenBean> = ArrayList()
    private val weekList: MutableList<FreeFitBloodOxygenBean> = ArrayList()
    private val monthList: MutableList<FreeFitBloodOxygenBean> = ArrayList()

    /**
     * One averaged entry per calendar day (7 for the week, one per day of the month); only the
     * chart uses these.
     */
    private val transformWeekList: MutableList<FreeFitBloodOxygenBean> = ArrayList()
    private val transformMonthList: MutableList<FreeFitBloodOxygenBean> = ArrayList()
    private val TYPE_WEEK = 1
    private val TYPE_MONTH = 2


    /**
     * Index i is the page for pager position i; onPageSelected and queryTodayData cast these
     * entries back to BloodOxygenRecordPageFragment by that index.
     */
    private var fragments: List<BaseFragment> = mutableListOf(
        BloodOxygenRecordPageFragment(),
        BloodOxygenRecordPageFragment(),
        BloodOxygenRecordPageFragment()
    )

    /**
     * Tab titles handed to the pager adapter in the same order as the pages.
     */
    private val list: Array<String> = ChildConstants.today_week_month

    /**
     * Lazy, so the adapter is built on first use inside initViewPagerFragment, once the view and
     * child fragment manager exist.
     */
    private val pageAdapter: UiPagerAdapter by lazy {
        UiPagerAdapter(
            childFragmentManager,
            fragments,
            list
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bloodoxygen_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only hour, minute and second are zeroed; the date fields stay at today, which
        // queryTodayData reads back.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        timeInMillis = calendar.timeInMillis

        // Must run before any data arrives, because setChartData expects the axes and formatters
        // to be set up already.
        setChart()


        // Each query launches its own coroutine and returns at once, so the pager below is wired
        // before any results come back.
        queryTodayData()
        queryWeekData()
        queryMonthData()

        initViewPagerFragment()
    }

    /**
     * Tabs follow the pager, and the title starts on today's date because the pager opens on
     * position 0.
     */
    private fun initViewPagerFragment() {
        view!!.findViewById<ViewPager>(R.id.mainViewPager).adapter = pageAdapter
        view!!.findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(view!!.findViewById(R.id.mainViewPager))
        view!!.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
        // Looked up in the host activity and nullable, so a host without a tvTitle view just skips
        // the title update.
        val tvTitle: TextView? = requireActivity().findViewById(R.id.tvTitle)
        tvTitle?.text = DateUtil.getInstance().formatTime4(timeInMillis.toLong())
        view!!.findViewById<ViewPager>(R.id.mainViewPager)
            .setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Fires only when the page changes, so the first today page is filled by
                // queryTodayData, not by this callback.
                override fun onPageSelected(position: Int) {

                    // Each branch redraws the chart and statistics from the lists the queries have
                    // already filled. A tab selected before its query ends shows the data known at
                    // that moment.
                    when (position) {
                        0 -> {
                            view!!.findViewById<BarChart>(R.id.chart).xAxis.labelRotationAngle =
                                0f
                            setTodayViewData(todayList)
                            val tvTitle: TextView? =
                                requireActivity().findViewById(R.id.tvTitle)
                            tvTitle?.text = DateUtil.getInstance()
                                .formatTime4(timeInMillis)
                        }
                        1 -> {
                            view!!.findViewById<BarChart>(R.id.chart).xAxis.labelRotationAngle =
                                0f
                            setWeekViewData(weekList)
                            val tvTitle: TextView? =
                                requireActivity().findViewById(R.id.tvTitle)
                            tvTitle?.text =
                                DateUtil.getInstance().getDayOfWeekRangeFromLong(timeInMillis)
                        }
                        2 -> {
                            view!!.findViewById<BarChart>(R.id.chart).xAxis.labelRotationAngle =
                                0f
                            setMonthViewData(monthList)
                            val tvTitle: TextView? =
                                requireActivity().findViewById(R.id.tvTitle)
                            tvTitle?.text =
                                DateUtil.getInstance().getDayOfMonthRangeFromLong(timeInMillis)
                        }
                    }
                    // The page gets the raw list for its period, not the per-day averages that the
                    // chart draws.
                    val baseFragment = fragments[position] as BloodOxygenRecordPageFragment
                    when (position) {
                        0 -> {
                            baseFragment.setViewData(todayList, TYPE_TODAY)
                        }
                        1 -> baseFragment.setViewData(weekList, TYPE_WEEK)
                        2 -> baseFragment.setViewData(monthList, TYPE_MONTH)
                    }
                }
            })
    }


    /**
     * Builds one bar per list element: x is the index and y is the reading. The label text for
     * each bar is stored in the entry's data field and read back by the x-axis formatter.
     */
    private fun setChartData(list: List<FreeFitBloodOxygenBean>?, showType: Int) {
        // With no data the chart is cleared, so it falls back to the no-data text set in setChart.
        if (list == null || list.isEmpty()) {
            view!!.findViewById<BarChart>(R.id.chart).clear()
            return
        }
        val values = ArrayList<BarEntry>()
        val dataSize = list.size
        for (i in 0 until dataSize) {
            val countIndex = i + 1
            val bloodOxygenBean = list[i]
            val bloodOxygen = bloodOxygenBean.bloodOxygen
            val barEntry = BarEntry(i.toFloat(), bloodOxygen.toFloat())
            // Today bars get a formatted time, week bars a weekday string and month bars the
            // 1-based day number; for example, index 4 in the month list is labelled "5".
            if (showType == TYPE_TODAY) barEntry.data =
                DateUtil.getInstance().formatTime6(bloodOxygenBean.timeInMillis)
            else if (showType == TYPE_WEEK) barEntry.data =
                com.garsavik.sucash.util.DateUtil.getInstance().getDayOfWeekStr(bloodOxygenBean.timeInMillis)
            else if (showType == TYPE_MONTH) barEntry.data = countIndex.toString()
            values.add(barEntry)
        }

        val barDataSet = BarDataSet(
            values,
            resources.getString(R.string.sport)
        )
        // Bar value labels are cut to whole numbers, so an average stored as 97 shows as "97" and
        // not "97.0".
        barDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
        barDataSet.color = resources.getColor(R.color.color_2565FA)

        val dataSets: MutableList<IBarDataSet> = ArrayList()
        dataSets.add(barDataSet)
        val data = BarData(dataSets)
        data.barWidth = 0.1f
        view!!.findViewById<BarChart>(R.id.chart).data = data
        // Called after the data is set so that at most seven bars are visible at once; the rest
        // are reached by dragging.
        view!!.findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)
        // Maps an axis position back to its entry's label. Positions at or past the end get an
        // empty string, which keeps the lookup inside the list.
        view!!.findViewById<BarChart>(R.id.chart).xAxis.valueFormatter =
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (value >= values.size) "" else values[value.toInt()].data as String
                }
            }
        view!!.findViewById<BarChart>(R.id.chart).invalidate()
    }


    /**
     * One-time chart setup: no grid, border or legend, a left axis fixed to start at zero, and the
     * right axis hidden.
     */
    private fun setChart() {
        view!!.findViewById<BarChart>(R.id.chart)
            .setExtraOffsets(0f, 30f, 0f, 40f)
        view!!.findViewById<BarChart>(R.id.chart)
            .setDrawGridBackground(false)
        view!!.findViewById<BarChart>(R.id.chart).setDrawBarShadow(false)
        view!!.findViewById<BarChart>(R.id.chart).setDrawBorders(false)
        view!!.findViewById<BarChart>(R.id.chart).setScaleYEnabled(false)
        // Later on, isScaleXEnabled is set to false, and that last assignment is the one that
        // holds, so horizontal pinch-scaling ends up off while dragging stays on.
        view!!.findViewById<BarChart>(R.id.chart).setScaleXEnabled(true)
        view!!.findViewById<BarChart>(R.id.chart).setDragEnabled(true)

        view!!.findViewById<BarChart>(R.id.chart).description.isEnabled =
            false
        view!!.findViewById<BarChart>(R.id.chart)
            .setNoDataText(resources.getString(R.string.no_data))
        view!!.findViewById<BarChart>(R.id.chart)
            .setNoDataTextColor(resources.getColor(R.color.color_2565FA))
        view!!.findViewById<BarChart>(R.id.chart)
            .setVisibleXRangeMaximum(7f)

        val xAxis = view!!.findViewById<BarChart>(R.id.chart).xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = Color.BLACK
        xAxis.granularity = 1.0f
        view!!.findViewById<BarChart>(R.id.chart).axisRight.setDrawLabels(
            false
        )
        view!!.findViewById<BarChart>(R.id.chart).axisRight.isEnabled =
            false
        val axisLeft = view!!.findViewById<BarChart>(R.id.chart).axisLeft
        axisLeft.spaceTop = 15f
        axisLeft.setDrawLabels(true)
        axisLeft.isEnabled = true
        axisLeft.axisMinimum = 0f
        axisLeft.setDrawAxisLine(false)
        val legend = view!!.findViewById<BarChart>(R.id.chart).legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.textColor = Color.WHITE
        legend.form = Legend.LegendForm.CIRCLE
        legend.isEnabled = false

        view!!.findViewById<BarChart>(R.id.chart).isScaleXEnabled = false
        view!!.findViewById<BarChart>(R.id.chart).setDoubleTapToZoomEnabled(false)
    }


    /**
     * Fills the chart and the max, min and average labels for today; an empty list shows "-" in
     * all three.
     */
    private fun setTodayViewData(beanList: List<FreeFitBloodOxygenBean>) {
        setChartData(beanList, TYPE_TODAY)
        if (beanList.isEmpty()) {
            view!!.findViewById<TextView>(R.id.maxValue).text = "-"
            view!!.findViewById<TextView>(R.id.minValue).text = "-"
            view!!.findViewById<TextView>(R.id.averageValue).text = "-"
        } else {
            var maxValue = 0
            var minValue = beanList[0].bloodOxygen
            var avgValue = 0
            val dataSize = beanList.size
            for (i in 0 until dataSize) {
                val bloodOxygen = beanList[i].bloodOxygen
                // The minimum starts from the first reading and includes zeros, while the maximum
                // counts only positive readings. For 97, 95 and 98 this gives max 98 and min 95.
                if (bloodOxygen <= minValue) minValue = bloodOxygen
                if (bloodOxygen > 0 && bloodOxygen > maxValue) maxValue = bloodOxygen
                avgValue += bloodOxygen
            }
            view!!.findViewById<TextView>(R.id.maxValue).text = maxValue.toString()
            view!!.findViewById<TextView>(R.id.minValue).text = minValue.toString()
            // Integer division of the sum by the count of todayList; 290 over 3 readings gives 96.
            view!!.findViewById<TextView>(R.id.averageValue).text =
                FormatUtil.NumberFormatInt1(avgValue / todayList.size).toString()
        }

    }

    /**
     * The chart draws the seven daily averages, while the max, min and average below come from the
     * raw readings in beanList.
     */
    private fun setWeekViewData(beanList: List<FreeFitBloodOxygenBean>) {
        setChartData(transformWeekList, TYPE_WEEK)
        if (beanList.isEmpty()) {
            view!!.findViewById<TextView>(R.id.maxValue).text = "-"
            view!!.findViewById<TextView>(R.id.minValue).text = "-"
            view!!.findViewById<TextView>(R.id.averageValue).text = "-"
        } else {
            var maxValue = 0
            // Seeded from the first positive reading, so zeros never become the minimum; if every
            // reading is 0 the minimum stays 0.
            var minValue = beanList.firstOrNull { it.bloodOxygen > 0 }?.bloodOxygen ?: 0
            var avgValue = 0
            val dataSize = beanList.size
            for (i in 0 until dataSize) {
                val bloodOxygen = beanList[i].bloodOxygen
                if (bloodOxygen > 0 && bloodOxygen <= minValue) minValue = bloodOxygen
                if (bloodOxygen > 0 && bloodOxygen > maxValue) maxValue = bloodOxygen
                // Zeros still add to the sum and to the divisor, so readings 0, 96 and 98 give min
                // 96, max 98 and average 194 / 3 = 64.
                avgValue += bloodOxygen
            }
            view!!.findViewById<TextView>(R.id.maxValue).text = maxValue.toString()
            view!!.findViewById<TextView>(R.id.minValue).text = minValue.toString()
            view!!.findViewById<TextView>(R.id.averageValue).text =
                FormatUtil.NumberFormatInt1(avgValue / beanList.size).toString()
        }
    }

    /**
     * Same steps as the week version, but the chart uses one average per day of the month.
     */
    private fun setMonthViewData(beanList: List<FreeFitBloodOxygenBean>) {
        setChartData(transformMonthList, TYPE_MONTH)
        if (beanList.isEmpty()) {
            view!!.findViewById<TextView>(R.id.maxValue).text = "-"
            view!!.findViewById<TextView>(R.id.minValue).text = "-"
            view!!.findViewById<TextView>(R.id.averageValue).text = "-"
        } else {
            var maxValue = 0
            // A positive reading is needed to seed the minimum; when none is found it falls back
            // to 0.
            var minValue = beanList.firstOrNull { it.bloodOxygen >= 1 }?.bloodOxygen ?: 0
            var avgValue = 0
            val dataSize = beanList.size
            for (i in 0 until dataSize) {
                val bloodOxygen = beanList[i].bloodOxygen
                if (1 <= bloodOxygen && bloodOxygen <= minValue) minValue = bloodOxygen
                if (bloodOxygen > 0 && bloodOxygen > maxValue) maxValue = bloodOxygen
                avgValue += bloodOxygen
            }
            view!!.findViewById<TextView>(R.id.maxValue).text = maxValue.toString()
            view!!.findViewById<TextView>(R.id.minValue).text = minValue.toString()
            view!!.findViewById<TextView>(R.id.averageValue).text =
                FormatUtil.NumberFormatInt1(avgValue / beanList.size).toString()
        }
    }

    /**
     * Loads every reading stamped with today's year, month and day, stores it in todayList and
     * refreshes the screen if the today tab is showing.
     */
    private fun queryTodayData() {
        launch {
            try {
                val todayYear = calendar[Calendar.YEAR]
                val todayMonth = calendar[Calendar.MONTH]
                val todayDay = calendar[Calendar.DAY_OF_MONTH]
                // Calendar.MONTH counts from zero, so one is added before comparing it with the
                // stored Month field.
                val list =
                    DBManager.mFreeFitBloodOxygenManager.queryBuilder!!.where(
                        FreeFitBloodOxygenBeanDao.Properties.Year.eq(todayYear),
                        FreeFitBloodOxygenBeanDao.Properties.Month.eq(todayMonth + 1),
                        FreeFitBloodOxygenBeanDao.Properties.Day.eq(todayDay),
                    )
                        .orderDesc(FreeFitBloodOxygenBeanDao.Properties.TimeInMillis)
                        .list()

                // The list is cleared in place, because the page-change listener holds on to this
                // same list.
                todayList.clear()
                todayList.addAll(list)
                // Refreshes the today page, which is current on first load; a restored week or
                // month tab keeps its own data.
                val curPosition =
                    view!!.findViewById<ViewPager>(R.id.mainViewPager).currentItem
                // Leaves todayList filled but the UI unchanged when another tab is current; the
                // data appears when the user returns to today.
                if (curPosition != TYPE_TODAY) return@launch
                (fragments[curPosition] as BloodOxygenRecordPageFragment).setViewData(
                    todayList,
                    TYPE_TODAY
                )

                // Redraws the chart and sets the max, min and average labels from the new list.
                setTodayViewData(todayList)

                setChartData(todayList,TYPE_TODAY)

            } catch (e: Exception) {
                // Any failure in the query or UI update is only logged; data that was already
                // cleared or added stays as it is.
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }

    /**
     * Loads readings between the week's start and end (both ends included) into weekList and
     * builds seven daily averages; it never updates the UI.
     */
    private fun queryWeekData() {
        launch {
            try {
                // The week bounds come from DateUtil at call time, while the days used for
                // averaging come from the shared calendar.
                val statTime: Long = DateUtil.getInstance().getBeginDayOfWeek().time
                val endTime: Long = DateUtil.getInstance().getEndDayOfWeek().time
                LogUtils.d("queryWeekData  ...statTime:$statTime  ---endTime:$endTime")
                val list =
                    DBManager.mFreeFitBloodOxygenManager.queryBuilder!!.where(
                        FreeFitBloodOxygenBeanDao.Properties.TimeInMillis.ge(statTime),
                        FreeFitBloodOxygenBeanDao.Properties.TimeInMillis.le(endTime)
                    )
                        .orderDesc(FreeFitBloodOxygenBeanDao.Properties.TimeInMillis)
                        .list()

                weekList.clear()
                weekList.addAll(list)
                // Cleared before rebuilding, so a failure part-way through leaves fewer than seven
                // entries for the chart.
                transformWeekList.clear()

                // One entry per day of the week holding the average of that day's readings, 0 if none
                val dayList: List<Long> = DateUtil.getInstance()
                    .getDayOfWeekTimeInMillisFromLong(calendar.timeInMillis)
                // Expects dayList to hold at least seven day timestamps; a shorter list throws
                // here and is caught below.
                for (i in 0..6) {
                    val bean = FreeFitBloodOxygenBean()
                    val aLong = dayList[i]
                    bean.timeInMillis = aLong
                    val dayStr: String = DateUtil.getInstance().formatTime3(aLong)

                    var count = 0
                    var sum = 0
                    val dataSize = list.size
                    for (j in 0 until dataSize) {
                        val oxygenBean = list[j]
                        val bloodOxygen = oxygenBean.bloodOxygen
                        val timeInMillis = oxygenBean.timeInMillis
                        val otherStr: String = DateUtil.getInstance().formatTime3(timeInMillis)
                        // Readings belong to a day when formatTime3 gives the same string for both
                        // timestamps, so every reading is compared against every day.
                        if (dayStr == otherStr) {
                            sum += bloodOxygen
                            count++
                        }
                    }
                    if (count == 0) {
                        bean.bloodOxygen = 0
                    } else {
                        // Integer average: readings of 96 and 99 on the same day give 195 / 2 =
                        // 97. Days with no readings are stored as 0 and still take a bar slot.
                        bean.bloodOxygen = sum / count
                    }
                    transformWeekList.add(bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }

    /**
     * Same flow as queryWeekData, but over the current month and with one averaged entry for each
     * day that DateUtil returns for the month.
     */
    private fun queryMonthData() {
        launch {
            try {
                // Both bounds are used inclusively in the query below, so readings stamped exactly
                // at the start or end are kept.
                val statTime = DateUtil.getInstance().getMonthStartTime()
                val endTime = DateUtil.getInstance().getMonthEndTime()
                LogUtils.d("queryMonthData  ...statTime:$statTime  ---endTime:$endTime")
                val list =
                    DBManager.mFreeFitBloodOxygenManager.queryBuilder!!.where(
                        FreeFitBloodOxygenBeanDao.Properties.TimeInMillis.ge(statTime),
                        FreeFitBloodOxygenBeanDao.Properties.TimeInMillis.le(endTime)
                    )
                        .orderDesc(FreeFitBloodOxygenBeanDao.Properties.TimeInMillis)
                        .list()

                monthList.clear()
                monthList.addAll(list)
                transformMonthList.clear()

                // One entry per day of the month holding the average of that day's readings, 0 if none
                val dayList: List<Long> = DateUtil.getInstance()
                    .getDayOfMonthTimeInMillisFromLong(calendar.timeInMillis)
                // The number of bars follows the day list, so a month's chart has as many entries
                // as DateUtil gives days.
                val dataSize = dayList.size
                for (i in 0 until dataSize) {
                    val bean = FreeFitBloodOxygenBean()
                    val l = dayList[i]
                    bean.timeInMillis = l
                    val dayStr: String = DateUtil.getInstance().formatTime3(l)

                    var count = 0
                    var sum = 0
                    val otherSize = list.size
                    for (j in 0 until otherSize) {
                        val distanceBean = list[j]
                        val bloodOxygen = distanceBean.bloodOxygen
                        val timeInMillis = distanceBean.timeInMillis
                        val otherStr: String = DateUtil.getInstance().formatTime3(timeInMillis)
                        // Matches a reading to a day by comparing the formatted strings, as in the
                        // week loop.
                        if (dayStr == otherStr) {
                            sum += bloodOxygen
                            count++
                        }
                    }
                    if (count == 0) {
                        bean.bloodOxygen = 0
                    } else {
                        bean.bloodOxygen = sum / count
                    }
                    transformMonthList.add(bean)
                }
            } catch (e: Exception) {
                // Failures are only logged; transformMonthList may be left partly rebuilt and the
                // month tab shows whatever it holds.
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }


}
