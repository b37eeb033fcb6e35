/*
 * Shows blood-fat rows for the last connected device as a grouped bar chart, with three tabbed
 * pages for today, this week and this month. On view creation it pins a calendar to the start of
 * today, styles the chart, launches three database queries that fill shared lists, and wires up
 * the tabs. The week and month queries also fold their rows into one averaged entry per calendar
 * day. Selecting a tab redraws the chart from the matching list, updates the host activity's title
 * and hands the raw rows to that tab's page fragment.
 */
package app.bloodsugar

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import app.base.FragmentTabsAdapter
import app.common.UiConstants
import app.entity.FreeFitHealthBean
import app.fragments.RecordPageFragment
import app.dao.DaoRegistry
import app.date.DateUtil
import app.util2.AppSettings
import app.util2.DateHelper
import app.util2.LogUtils
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.tabs.TabLayout
import com.garsavik.greendao.dao.FreeFitBloodFatBeanDao
import com.garsavik.sucash.R
import kotlinx.android.synthetic.main.fragment_bloodfat_record.*
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * The chart, mainViewPager and tabLayout views come from the inflated fragment_bloodfat_record
 * layout through synthetic view access; tvTitle is looked up in the host activity instead.
 */
class BloodFatRecordFragment : BaseFragment() {
    /**
     * Set to today with hour, minute and second zeroed in onViewCreated; its fields and millis
     * drive the today query and the week and month day lists.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Raw rows from the three queries, newest first. The coroutines refill them and page selection
     * reads them, so a tab selected before its query finishes still sees the old contents, which
     * start empty.
     */
    private val todayList = ArrayList<FreeFitHealthBean>()
    private val weekList = ArrayList<FreeFitHealthBean>()
    private val monthList = ArrayList<FreeFitHealthBean>()

    /**
     * One averaged entry per day, built from the week and month rows; these, not the raw lists,
     * feed the week and month charts.
     */
    private val transformWeekList = ArrayList<FreeFitHealthBean>()
    private val transformMonthList = ArrayList<FreeFitHealthBean>()

    /**
     * These double as tab positions and as the dataType given to setChartData and the page
     * fragments: 0 is today, 1 is week and 2 is month.
     */
    private var TYPE_TODAY = 0
    private val TYPE_WEEK = 1
    private val TYPE_MONTH = 2

    /**
     * The start of today in epoch millis, formatted into the activity title differently for each
     * tab.
     */
    private var timeInMillis: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bloodfat_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zeroing the time fields makes the calendar stand for the start of today before any query
        // reads it.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        timeInMillis = calendar.timeInMillis
        // The chart is styled first because the today query may draw into it. Each query fills
        // only its own list, so the order in which they finish does not change the data kept.
        setChart()
        queryTodayData()
        queryWeekData()
        queryMonthData()
        initViewPagerFragment()
    }

    private fun initViewPagerFragment() {
        // This first access builds the lazy adapter from the three page fragments and the tab
        // titles.
        mainViewPager.adapter = pageAdapter
        tabLayout.setupWithViewPager(mainViewPager)
        tabLayout.tabMode = TabLayout.MODE_FIXED
        // findViewById returns null when the activity has no such view, and then the title update
        // is skipped.
        var tvTitle = requireActivity().findViewById<TextView>(R.id.tvTitle)
        if (tvTitle != null) {
            tvTitle.setText(DateUtil.getInstance().formatMonthDaySlash(timeInMillis))
        }
        // A limit of 3 on each side keeps all three pages retained, so the fragments in the list
        // keep their views while tabs change.
        mainViewPager.offscreenPageLimit = 3
        mainViewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // ViewPager does not report the initial page here, which is why queryTodayData draws
            // today's data itself. Each branch resets the label rotation, redraws the chart and
            // sets the title: month and day for today, the week range for week, and formatDate for
            // month.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        chart.xAxis.setLabelRotationAngle(0f)
                        setTodayViewData(todayList)
                        var tvTitle = requireActivity().findViewById<TextView>(R.id.tvTitle)
                        if (tvTitle != null) {
                            tvTitle.setText(
                                DateUtil.getInstance().formatMonthDaySlash(timeInMillis)
                            )
                        }
                    }

                    1 -> {
                        chart.xAxis.setLabelRotationAngle(0f)
                        // The week and month helpers draw transformWeekList and
                        // transformMonthList, the per-day averages, whatever list is passed to
                        // them.
                        setWeekViewData(weekList)
                        var tvTitle = requireActivity().findViewById<TextView>(R.id.tvTitle)
                        if (tvTitle != null) {
                            tvTitle.setText(
                                DateUtil.getInstance().formatWeekRange(timeInMillis)
                            )
                        }
                    }
                    2 -> {
                        chart.xAxis.setLabelRotationAngle(0f)
                        setMonthViewData(monthList)
                        var tvTitle = requireActivity().findViewById<TextView>(R.id.tvTitle)
                        if (tvTitle != null) {
                            tvTitle.setText(DateUtil.getInstance().formatDate(timeInMillis))
                        }
                    }
                }
                // The cast needs every entry of fragments to be a RecordPageFragment, since
                // position indexes that list directly. Pages receive the raw rows, not the per-day
                // averages.
                val pageFragment = fragments[position] as RecordPageFragment
                when (position) {
                    0 -> pageFragment.setViewData(todayList, TYPE_TODAY)
                    1 -> pageFragment.setViewData(weekList, TYPE_WEEK)
                    2 -> pageFragment.setViewData(monthList, TYPE_MONTH)

                }

            }
        })
    }

    /**
     * Loads this month's rows up to the end of today, then builds transformMonthList with one
     * entry per day from getDaysOfMonth. Nothing is drawn here; the month tab reads both lists
     * when it is selected.
     */
    private fun queryMonthData() {
        launch {
            try {
                val statTime = DateUtil.getInstance().monthStart
                val endTime = DateUtil.getInstance().todayEnd
                LogUtils.logInfo("queryMonthData  ...statTime:$statTime  ---endTime:$endTime")
                val queryBuilder = DaoRegistry.instance.bloodFat.queryBuilder
                val lastConnectDeviceMac = AppSettings.instance.lastConnectDeviceMac
                // The !! throws when the registry has no builder, before any list is cleared; that
                // failure, like any other in this block, ends in the catch below. Rows must match
                // the last connected address and fall between statTime and endTime inclusive.
                val list = queryBuilder!!
                    .where(
                        FreeFitBloodFatBeanDao.Properties.address.eq(lastConnectDeviceMac),
                        FreeFitBloodFatBeanDao.Properties.TimeInMillis.ge(statTime),
                        FreeFitBloodFatBeanDao.Properties.TimeInMillis.le(endTime)
                    )
                    .orderDesc(FreeFitBloodFatBeanDao.Properties.TimeInMillis)
                    .list()
                // Clearing and refilling in place keeps the same list object, so later reads by
                // page selection see the new rows.
                monthList.clear()
                monthList.addAll(list)
                LogUtils.logInfo("queryMonthData  ...list:$list")
                // The inner loop scans every row once per day, so the work grows with days times
                // rows.
                val monthDays: List<Long> = DateUtil.getInstance().getDaysOfMonth(calendar.timeInMillis)
                transformMonthList.clear()
                for (day in monthDays) {
                    val tBloodSugarBean = FreeFitHealthBean()
                    tBloodSugarBean.durationMillis = day

                    // Days are matched by comparing formatDate strings, so any rows whose
                    // durationMillis formats to this day's text join its bucket.
                    var dayValue: String = DateUtil.getInstance().formatDate(day)

                    val weekHeartList: MutableList<Int> = java.util.ArrayList<Int>()
                    val weekBloodSugarList: MutableList<Double> = java.util.ArrayList<Double>()
                    val weekMaxSpeed: MutableList<Double> = java.util.ArrayList()
                    val weekCalList: MutableList<Double> = java.util.ArrayList()
                    val weekDistanceList: MutableList<Double> = java.util.ArrayList()
                    for (freeFitHealthBean in list) {
                        val calories = freeFitHealthBean.calories
                        val distance = freeFitHealthBean.distance
                        val averageSpeed = freeFitHealthBean.averageSpeed
                        val maxSpeed = freeFitHealthBean.maxSpeed
                        val millis = freeFitHealthBean.durationMillis

                        val timeMillis = DateUtil.getInstance().formatDate(millis)

                        LogUtils.logInfo("queryMonthData  ...timeMillis:$millis")
                        if (dayValue == timeMillis) {
                            weekCalList.add(calories)
                            weekDistanceList.add(distance)
                            // This list holds calories truncated to Int and serves only as the
                            // count that chooses between zeros and averages below.
                            weekHeartList.add(calories.toInt())
                            weekBloodSugarList.add(averageSpeed)
                            weekMaxSpeed.add(maxSpeed)
                        }
                    }

                    // A day with no rows gets 0.0 for all four values, so it still takes a bar
                    // slot. Otherwise each value is a mean: rows with calories 100.0 and 200.0
                    // give 150.0.
                    if (weekHeartList.size == 0) {
                        tBloodSugarBean.calories = 0.0
                        tBloodSugarBean.distance = 0.0
                        tBloodSugarBean.averageSpeed = 0.0
                        tBloodSugarBean.maxSpeed = 0.0
                    } else {
                        tBloodSugarBean.calories = weekCalList.average()
                        tBloodSugarBean.distance = weekDistanceList.average()
                        tBloodSugarBean.averageSpeed = weekBloodSugarList.average()
                        tBloodSugarBean.maxSpeed = weekMaxSpeed.average()
                    }
                    // Entries keep getDaysOfMonth order, which becomes the bar order and the
                    // 1-based label index.
                    transformMonthList.add(tBloodSugarBean)
                }
            } catch (e: Exception) {
                // Failures are only logged, and the lists keep whatever they held when the
                // exception was thrown.
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    /**
     * Today's rows are matched on the stored year, month and day fields rather than a time range.
     * The result is pushed to the today page and the chart while the today tab is showing.
     */
    private fun queryTodayData() {

        launch {
            try {
                val year = calendar[Calendar.YEAR]
                // Calendar months are zero-based, so January, reported as 0, is queried as month
                // 1.
                val month = calendar[Calendar.MONTH] + 1
                val day = calendar[Calendar.DAY_OF_MONTH]
                val queryBuilder = DaoRegistry.instance.bloodFat.queryBuilder
                val lastConnectDeviceMac = AppSettings.instance.lastConnectDeviceMac
                val list = queryBuilder!!
                    .where(
                        FreeFitBloodFatBeanDao.Properties.address.eq(lastConnectDeviceMac),
                        FreeFitBloodFatBeanDao.Properties.year.eq(year),
                        FreeFitBloodFatBeanDao.Properties.month.eq(month),
                        FreeFitBloodFatBeanDao.Properties.day.eq(day)
                    )
                    .orderDesc(FreeFitBloodFatBeanDao.Properties.TimeInMillis)
                    .list()
                todayList.clear()
                todayList.addAll(list)
                // A restored week or month tab keeps its own data; today's rows are shown when
                // tab 0 is selected.
                if (mainViewPager.currentItem != TYPE_TODAY) return@launch
                val pageFragment =
                    fragments[mainViewPager.currentItem] as RecordPageFragment
                pageFragment.setViewData(todayList, TYPE_TODAY)
                setTodayViewData(todayList)
                setChartData(todayList, TYPE_TODAY)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    /**
     * Same flow as queryMonthData for rows between weekStart and weekEnd, bucketed over the days
     * from getWeekDays.
     */
    private fun queryWeekData() {
        launch {
            try {
                val statTime = DateUtil.getInstance().weekStart.time
                val endTime = DateUtil.getInstance().weekEnd.time
                LogUtils.logInfo("queryWeekData  ...statTime:$statTime  ---endTime:$endTime")
                val queryBuilder = DaoRegistry.instance.bloodFat.queryBuilder
                val lastConnectDeviceMac = AppSettings.instance.lastConnectDeviceMac

                val list = queryBuilder!!
                    .where(
                        FreeFitBloodFatBeanDao.Properties.address.eq(lastConnectDeviceMac),
                        FreeFitBloodFatBeanDao.Properties.TimeInMillis.ge(statTime),
                        FreeFitBloodFatBeanDao.Properties.TimeInMillis.le(endTime)
                    )
                    .orderDesc(FreeFitBloodFatBeanDao.Properties.TimeInMillis)
                    .list()
                weekList.clear()
                weekList.addAll(list)

                val weekDays: List<Long> = DateUtil.getInstance().getWeekDays(calendar.timeInMillis)
                transformWeekList.clear()
                // Exactly seven buckets are read, so getWeekDays must return at least seven
                // entries; a shorter list throws into the catch and leaves transformWeekList
                // partly filled.
                for (i in 0 until 7) {
                    val tBloodSugarBean = FreeFitHealthBean()
                    val oneDay = weekDays[i]
                    tBloodSugarBean.durationMillis = oneDay
                    var dayValue: String = DateUtil.getInstance().formatDate(oneDay)

                    val weekHeartList: MutableList<Int> = ArrayList<Int>()
                    val weekBloodSugarList: MutableList<Double> = ArrayList<Double>()
                    val weekMaxSpeed: MutableList<Double> = java.util.ArrayList()
                    val weekCalList: MutableList<Double> = java.util.ArrayList()
                    val weekDistanceList: MutableList<Double> = java.util.ArrayList()
                    for (freeFitHealthBean in list) {
                        val calories = freeFitHealthBean.calories
                        val distance = freeFitHealthBean.distance
                        val averageSpeed = freeFitHealthBean.averageSpeed
                        val maxSpeed = freeFitHealthBean.maxSpeed
                        val millis = freeFitHealthBean.durationMillis
                        val timeMillis = DateUtil.getInstance().formatDate(millis)
                        if (dayValue == timeMillis) {
                            weekMaxSpeed.add(maxSpeed)
                            weekCalList.add(calories)
                            weekDistanceList.add(distance)
                            weekHeartList.add(calories.toInt())
                            weekBloodSugarList.add(averageSpeed)
                        }
                    }

                    // As in the month version, an empty day becomes a zero bar, so a completed
                    // loop always yields seven groups.
                    if (weekHeartList.size == 0) {
                        tBloodSugarBean.calories = 0.0
                        tBloodSugarBean.distance = 0.0
                        tBloodSugarBean.averageSpeed = 0.0
                        tBloodSugarBean.maxSpeed = 0.0
                    } else {
                        tBloodSugarBean.calories = weekCalList.average()
                        tBloodSugarBean.distance = weekDistanceList.average()
                        tBloodSugarBean.averageSpeed = weekBloodSugarList.average()
                        tBloodSugarBean.maxSpeed = weekMaxSpeed.average()
                    }
                    transformWeekList.add(tBloodSugarBean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    //ui
    private fun setChart() {
        // Adds extra space above and below the plot, 30 at the top and 40 at the bottom.
        chart.setExtraOffsets(0f, 30f, 0f, 40f)
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.setDrawBorders(false)
        chart.setScaleYEnabled(false)
        // The later setScaleXEnabled(false) overrides this, so the finished chart can be dragged
        // but not zoomed on either axis.
        chart.setScaleXEnabled(true)
        chart.setDragEnabled(true)

        val description = chart.description
        description.setEnabled(false)

        // Shown whenever the chart has no data, for example after setChartData clears it for an
        // empty list.
        chart.setNoDataText(resources.getString(R.string.no_data))
        chart.setNoDataTextColor(resources.getColor(R.color.color_2565FA))
        val xAxis = chart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextColor(Color.BLACK)
        // A granularity of 1 keeps x labels at whole steps, matching the integer indexes
        // XAxisLabelFormatter looks up.
        xAxis.setGranularity(1f)

        chart.axisRight.setDrawLabels(false)
        chart.axisRight.setEnabled(false)

        val leftAxis = chart.axisLeft
        leftAxis.setSpaceTop(15f)
        leftAxis.setDrawLabels(true)
        leftAxis.setEnabled(true)
        // The left axis starts at 0 with 15 percent headroom above the tallest bar.
        leftAxis.setAxisMinimum(0f)
        leftAxis.setDrawAxisLine(false)
        val legend = chart.legend
        legend.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP)
        legend.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.CENTER)
        legend.setTextColor(Color.WHITE)
        legend.setForm(com.github.mikephil.charting.components.Legend.LegendForm.CIRCLE)
        // The legend is styled but then disabled, so the shared series label never appears.
        legend.setEnabled(false)
        chart.setScaleXEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
    }

    /**
     * Builds four bar series from calories, distance, averageSpeed and maxSpeed, with one group
     * per list index. A null or empty list calls chart.clear() and returns without building any
     * series.
     */
    private fun setChartData(transformList: List<FreeFitHealthBean>?, dataType: Int) {

        if (transformList == null || transformList.size == 0) {
            chart.clear()
            return
        }
        val barEntriesOne = ArrayList<BarEntry>()
        val barEntriesTwo = ArrayList<BarEntry>()
        val barEntriesThree = ArrayList<BarEntry>()
        val barEntriesFour = ArrayList<BarEntry>()

        for (index in transformList.indices) {
            val freeFitHealthBean: FreeFitHealthBean = transformList.get(index)
            val freeFitHr = freeFitHealthBean.calories
            val freeFitSystolic = freeFitHealthBean.distance
            val freeFitBloodSugar = freeFitHealthBean.averageSpeed
            val maxSpeed = freeFitHealthBean.maxSpeed
            barEntriesOne.add(BarEntry(index.toFloat(), freeFitHr.toFloat()))
            barEntriesTwo.add(BarEntry(index.toFloat(), freeFitSystolic.toFloat()))
            barEntriesThree.add(BarEntry(index.toFloat(), freeFitBloodSugar.toFloat()))
            barEntriesFour.add(BarEntry(index.toFloat(), maxSpeed.toFloat()))
            // Only the first series' entries carry label data, and XAxisLabelFormatter reads those
            // strings, so each group gets one label. Today uses the row's hour and minute, week
            // the weekday name, and month the 1-based index, e.g. index 0 becomes "1".
            if (dataType == TYPE_TODAY) {
                val barEntry = barEntriesOne[index]
                barEntry.setData(DateUtil.getInstance().formatHourMinute(freeFitHealthBean.durationMillis))
            } else if (dataType == TYPE_WEEK) {
                val barEntry = barEntriesOne[index]
                barEntry.setData(DateHelper.getInstance().getWeekdayName(freeFitHealthBean.durationMillis))
            } else if (dataType == TYPE_MONTH) {
                val barEntry: BarEntry = barEntriesOne.get(index)
                barEntry.setData((index + 1).toString() + "")
            }
        }
        // All four series share the same sport string as label; with the legend off it is not
        // displayed.
        val barDataSetOne =
            com.github.mikephil.charting.data.BarDataSet(barEntriesOne, resources.getString(R.string.sport))

        val barDataSetTwo =
            com.github.mikephil.charting.data.BarDataSet(barEntriesTwo, resources.getString(R.string.sport))

        val barDataSetThree =
            com.github.mikephil.charting.data.BarDataSet(barEntriesThree, resources.getString(R.string.sport))

        val barDataSetFour =
            com.github.mikephil.charting.data.BarDataSet(barEntriesFour, resources.getString(R.string.sport))

        // Each series gets its own formatter and color; the formatters all print the raw float
        // value.
        barDataSetOne.setValueFormatter(ValueFormatterOne())
        barDataSetOne.setColor(resources.getColor(R.color.color_14B7FF))

        barDataSetTwo.setValueFormatter(ValueFormatterTwo())
        barDataSetTwo.setColor(resources.getColor(R.color.color_FFF45E68))

        barDataSetThree.setValueFormatter(ValueFormatterThree())
        barDataSetThree.setColor(resources.getColor(R.color.color_fbc341))

        barDataSetFour.setValueFormatter(ValueFormatterFour())
        barDataSetFour.setColor(resources.getColor(R.color.color_fe80b6))

        val dataSets = ArrayList<com.github.mikephil.charting.data.BarDataSet>()
        dataSets.add(barDataSetOne)
        dataSets.add(barDataSetTwo)
        dataSets.add(barDataSetThree)
        dataSets.add(barDataSetFour)

        val data = com.github.mikephil.charting.data.BarData(dataSets)
        // The bar width must be set before groupBars, which reads it. With four series, width 0.1,
        // bar space 0 and group space 0.1, each group spans 4 × (0.1 + 0) + 0.1 = 0.5, laid out
        // from x = -0.25.
        data.setBarWidth(0.1f)


        chart.setData(data)
        chart.groupBars(-0.25f, 0.1f, 0f)
        chart.animateY(800)
        // The formatter holds the barEntriesOne list built in this call, so labels follow the data
        // just set.
        chart.xAxis.setValueFormatter(XAxisLabelFormatter(barEntriesOne))
        chart.invalidate()
    }

    /**
     * Today's chart draws the raw rows as given, one bar group per record, newest first.
     */
    private fun setTodayViewData(todayList: List<FreeFitHealthBean>?) {
        setChartData(todayList, TYPE_TODAY)
    }

    private fun setWeekViewData(weekList: List<FreeFitHealthBean>?) {
        setChartData(transformWeekList, TYPE_WEEK)
    }

    private fun setMonthViewData(monthList: List<FreeFitHealthBean>?) {
        setChartData(transformMonthList, TYPE_MONTH)
    }

    /**
     * Three pages in tab order; onPageSelected and queryTodayData index this list by position and
     * cast each entry to RecordPageFragment.
     */
    private var fragments: List<BaseFragment> = mutableListOf(
        RecordPageFragment(),
        RecordPageFragment(),
        RecordPageFragment(),
    )
    private val titles = UiConstants.calendarTypesToday
    /**
     * The lazy delegate defers creation until initViewPagerFragment first reads it, when
     * childFragmentManager is available.
     */
    private val pageAdapter: FragmentTabsAdapter by lazy {
        FragmentTabsAdapter(
            childFragmentManager,
            fragments, titles
        )
    }
}
