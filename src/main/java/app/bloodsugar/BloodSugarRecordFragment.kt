/*
 * Shows blood sugar readings for the last connected device as a bar chart with max, min and
 * average texts, switching between day, week and month views through a three-tab ViewPager.
 * onViewCreated styles the chart, then starts three coroutine queries that fill the cached today,
 * week and month lists; the week and month queries also build per-day averaged trend lists. Only
 * the today query draws when it finishes. Week and month are drawn when their tab is selected: the
 * page listener reads the cached lists, updates the chart and stats, sets the activity title and
 * passes the raw list and its type to the matching trend page.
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
import app.dao.DaoRegistry
import app.date.DateUtil
import app.entity.FreeFitSleepRecord
import app.fragments.RecordTrendPageFragment
import app.util2.AppSettings
import app.util2.DateHelper
import app.date.FormatUtils
import app.util2.LogUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.tabs.TabLayout
import com.garsavik.greendao.dao.FreeFitBloodSugarBeanDao
import com.garsavik.sucash.R
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

/**
 * 血糖记录
 */
class BloodSugarRecordFragment : BaseFragment() {
    /**
     * Set to the start of the current day in onViewCreated. The today query reads its year, month
     * and day, and the week and month queries use it to pick the dates for their trend lists.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Today's midnight in milliseconds, taken once from calendar; it is only used to format the
     * activity title for each tab.
     */
    private var timeInMillis: Long = 0L

    /**
     * Handed to FragmentTabsAdapter together with fragments.
     */
    private val list = UiConstants.calendarTypesToday
    /**
     * Raw readings, newest first, as returned by the queries. The stat texts are computed from
     * these, and the today chart also draws todayList directly.
     */
    private val todayList = mutableListOf<FreeFitSleepRecord>()
    private val weekList = mutableListOf<FreeFitSleepRecord>()
    private val monthList = mutableListOf<FreeFitSleepRecord>()

    /**
     * Filled by queryWeekData with one averaged record per weekday; setWeekViewData draws this
     * instead of weekList.
     */
    private val transformWeekList = mutableListOf<FreeFitSleepRecord>()//走势图，七条数据
    private val transformMonthList = mutableListOf<FreeFitSleepRecord>()//走势图，月份天数的数据

    /**
     * Page positions, chart types and trend page types share these values, so tab 0 is today, tab
     * 1 is week and tab 2 is month.
     */
    private var TYPE_TODAY = 0
    private val TYPE_WEEK = 1
    private val TYPE_MONTH = 2
    /**
     * One trend page per tab, indexed by ViewPager position; onPageSelected and queryTodayData
     * cast by that index.
     */
    private var fragments: List<BaseFragment> = listOf(
        RecordTrendPageFragment(),
        RecordTrendPageFragment(),
        RecordTrendPageFragment()
    )

    /**
     * Lazy so that childFragmentManager is only read when initViewPagerFragment first uses the
     * adapter, after the view exists.
     */
    private val pageAdapter by lazy {
        FragmentTabsAdapter(childFragmentManager, fragments, list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bloodsugar_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hour, minute and second are cleared so that timeInMillis and the later date lookups
        // start from today's midnight.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        timeInMillis = calendar.timeInMillis

        // setChart runs before the queries so the styling is in place before any result is drawn.
        // initViewPagerFragment comes last and reads timeInMillis for the title.
        setChart()
        queryTodayData()
        queryWeekData()
        queryMonthData()
        initViewPagerFragment()
    }

    private fun initViewPagerFragment() {
        // The adapter is set before setupWithViewPager so the TabLayout can build its tabs from
        // it.
        requireView().findViewById<ViewPager>(R.id.mainViewPager).adapter = pageAdapter
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(requireView().findViewById(R.id.mainViewPager))
        requireView().findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED

        requireActivity().findViewById<TextView>(R.id.tvTitle)?.let { textView->
            textView.text = DateUtil.getInstance().formatMonthDaySlash(timeInMillis)
        }
        // A limit of 3 keeps all three trend pages alive, so switching tabs does not recreate the
        // fragments that receive setViewData.
        requireView().findViewById<ViewPager>(R.id.mainViewPager).offscreenPageLimit = 3
        requireView().findViewById<ViewPager>(R.id.mainViewPager).setOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            // Each selection redraws the shared chart and stats from the cached lists, then sets a
            // tab-specific title. A list can still be empty if its query has not finished.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        requireView().findViewById<BarChart>(R.id.chart).run {
                            xAxis.setLabelRotationAngle(0f)
                        }
                        setTodayViewData(todayList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.let { textView->
                            textView.text = DateUtil.getInstance().formatMonthDaySlash(timeInMillis)
                        }
                    }
                    1 -> {
                        requireView().findViewById<BarChart>(R.id.chart).run {
                            xAxis.setLabelRotationAngle(0f)
                        }
                        setWeekViewData(weekList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.let { textView->
                            textView.text = DateUtil.getInstance().formatWeekRange(timeInMillis)
                        }
                    }
                    2 -> {
                        requireView().findViewById<BarChart>(R.id.chart).run {
                            xAxis.setLabelRotationAngle(0f)
                        }
                        setMonthViewData(monthList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.let { textView->
                            textView.text = DateUtil.getInstance().formatDate(timeInMillis)
                        }
                    }
                }
                // The same position picks the list and type for the trend page; for a position
                // outside 0..2 the listener returns before calling setViewData.
                val itemFragment = fragments[position] as RecordTrendPageFragment
                val itemList = when (position) {
                    0 -> {
                        todayList to TYPE_TODAY
                    }
                    1 -> {
                        weekList to TYPE_WEEK
                    }
                    2 -> {
                        monthList to TYPE_MONTH
                    }
                    else -> return
                }
                itemFragment.setViewData(itemList.first, itemList.second)
            }
        })
    }

    /**
     * 查询本月的数据
     */
    private fun queryMonthData() {
        launch {
            try {
                // The range runs from the start of the month to the end of today, so days later in
                // the month have no readings and get a score of 0.0 in the trend list.
                val statTime = DateUtil.getInstance().monthStart
                val endTime = DateUtil.getInstance().todayEnd
                LogUtils.logInfo("queryMonthData  ...statTime:$statTime  ---endTime:$endTime")
                val queryBuilder = DaoRegistry.bloodSugar.queryBuilder
                // Readings are limited to the last connected device's address and sorted newest
                // first.
                val list =
                    queryBuilder!!.where(
                        FreeFitBloodSugarBeanDao.Properties.address.eq(
                            AppSettings.getInstance().lastConnectDeviceMac
                        ),
                        FreeFitBloodSugarBeanDao.Properties.TimeInMillis.ge(statTime),
                        FreeFitBloodSugarBeanDao.Properties.TimeInMillis.le(endTime)
                    ).orderDesc(FreeFitBloodSugarBeanDao.Properties.TimeInMillis).list()

                // The raw list and the trend list below are replaced on each query, the trend
                // list holding one entry per date returned.
                monthList.clear()
                monthList.addAll(list)
                transformMonthList.clear()

                //计算走势图每一天的数据
                val dates = DateUtil.getInstance().getDaysOfMonth(calendar.timeInMillis)
                // Each date of the month becomes one trend record. Readings are matched to it by
                // comparing formatDate strings, so any two times on the same date match. Example:
                // readings 5.0 and 7.0 on one date give that date a score of 6.0.
                dates.forEach { value ->
                    val info = FreeFitSleepRecord()
                    info.timeInMillis = value
                    val oneTime = value
                    val oneData = DateUtil.getInstance().formatDate(oneTime)
                    // averageValue counts the matching readings and is the divisor below.
                    var averageValue = 0.0
                    var totalValue = 0.0
                    list.forEachIndexed { index, dailyInfo ->
                        val value = dailyInfo.score
                        val timeInMillis = dailyInfo.timeInMillis
                        val data = DateUtil.getInstance().formatDate(timeInMillis)
                        if (oneData == data) {
                            totalValue += value
                            averageValue++
                        }
                    }
                    // A date with no readings gets 0.0 instead of a division by zero.
                    if (averageValue.toInt() == 0) {
                        info.score = 0.0
                    } else {
                        info.score = totalValue / averageValue
                    }
                    transformMonthList.add(info)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    /**
     * 查询“最近的天”的数据
     */
    private fun queryTodayData() {
        // Runs alongside the week and month queries; of the three, only this one draws to the
        // chart when it completes.
        launch {
            try {
                // Calendar.MONTH is zero-based, hence month + 1 below. The query matches on the
                // stored year, month and day fields rather than on a time range.
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]
                val queryBuilder = DaoRegistry.bloodSugar.queryBuilder
                val list =
                    queryBuilder!!.where(
                        FreeFitBloodSugarBeanDao.Properties.address.eq(
                            AppSettings.getInstance().lastConnectDeviceMac
                        ),
                        FreeFitBloodSugarBeanDao.Properties.year.eq(year),
                        FreeFitBloodSugarBeanDao.Properties.month.eq(month + 1),
                        FreeFitBloodSugarBeanDao.Properties.day.eq(day)
                    )
                        .orderDesc(FreeFitBloodSugarBeanDao.Properties.TimeInMillis).list()

                todayList.clear()
                todayList.addAll(list)
                // Only the today page receives today's readings here; a restored week or month
                // tab keeps its own data. At first display this is page 0.
                val position = requireView().findViewById<ViewPager>(R.id.mainViewPager).currentItem
                if (position != TYPE_TODAY) return@launch
                val itemFragment = fragments[position] as RecordTrendPageFragment
                itemFragment.setViewData(todayList, TYPE_TODAY)

                setTodayViewData(todayList)
                setChartData(todayList,TYPE_TODAY)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    /**
     * 查询本周的数据
     */
    private fun queryWeekData() {
        launch {
            try {
                // The week bounds come from DateUtil as Date objects and are converted to
                // milliseconds.
                val statTime = DateUtil.getInstance().weekStart.time
                val endTime = DateUtil.getInstance().weekEnd.time
                LogUtils.logInfo("queryWeekData  ...statTime:$statTime  ---endTime:$endTime")
                val queryBuilder = DaoRegistry.bloodSugar.queryBuilder
                val list =
                    queryBuilder!!.where(
                        FreeFitBloodSugarBeanDao.Properties.address.eq(
                            AppSettings.getInstance().lastConnectDeviceMac
                        ),
                        FreeFitBloodSugarBeanDao.Properties.TimeInMillis.ge(statTime),
                        FreeFitBloodSugarBeanDao.Properties.TimeInMillis.le(endTime)
                    ).orderDesc(FreeFitBloodSugarBeanDao.Properties.TimeInMillis).list()

                weekList.clear()
                weekList.addAll(list)
                transformWeekList.clear()

                //计算走势图每一天的数据
                val dates = DateUtil.getInstance().getWeekDays(calendar.timeInMillis)
                // Exactly seven entries are read from dates. If getWeekDays returned fewer, the
                // indexing throws, and the catch below logs it with transformWeekList only partly
                // filled.
                for (dayIndex in 0 until 7) {
                    val value = dates[dayIndex]
                    val info = FreeFitSleepRecord()
                    info.timeInMillis = value
                    val oneTime = value
                    val oneData = DateUtil.getInstance().formatDate(oneTime)
                    var averageValue = 0.0
                    var totalValue = 0.0
                    list.forEachIndexed { index, dailyInfo ->
                        val value = dailyInfo.score
                        val timeInMillis = dailyInfo.timeInMillis
                        val data = DateUtil.getInstance().formatDate(timeInMillis)
                        if (oneData == data) {
                            totalValue += value
                            averageValue++
                        }
                    }
                    // The averaging works as in the month query: readings 4.0, 5.0 and 6.0 on one
                    // weekday give 5.0, and a weekday without readings gives 0.0.
                    if (averageValue.toInt() == 0) {
                        info.score = 0.0
                    } else {
                        info.score = totalValue / averageValue
                    }
                    transformWeekList.add(info)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    /**
     * Applies the fixed chart styling once; setChartData later only swaps the data, the x label
     * formatter and the visible range.
     */
    private fun setChart() {
        val barChart = requireView().findViewById<BarChart>(R.id.chart)
        barChart.run {
            // The extra top and bottom offsets of 30 and 40 leave room above and below the bars
            // inside the chart view.
            setExtraOffsets(0f, 30f, 0f, 40f)
            // 背景颜色
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            setDrawBorders(false)
            // 禁用缩放
            setScaleYEnabled(false)
            // X scaling is switched on here but off again at the end of this method, so the final
            // state allows dragging but no pinch or double-tap zoom.
            setScaleXEnabled(true)
            setDragEnabled(true)
            description.setEnabled(false)
            setNoDataText(resources.getString(R.string.no_data))
            setNoDataTextColor(resources.getColor(R.color.color_2565FA))
            setVisibleXRangeMaximum(7f)
        }
        // x轴样式
        val xAxis = barChart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextColor(Color.BLACK)
        // Granularity 1 keeps one label per whole x value, matching the integer indices given to
        // the bars.
        xAxis.setGranularity(1f)

        // y轴右边的轴
        var yAxisRight = barChart.axisRight
        yAxisRight.setDrawLabels(false)
        yAxisRight.setEnabled(false)

        //y轴的左边的轴
        var yAxisLeft = barChart.axisLeft
        yAxisLeft.run {
            setSpaceTop(15f)
            setDrawLabels(true)
            setEnabled(true)
            // The left axis starts at 0 and keeps 15 percent space above the tallest bar.
            setAxisMinimum(0f)
            setDrawAxisLine(false)

        }

        // 图例 样式
        val legend: Legend = barChart.legend
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        legend.setTextColor(Color.WHITE)
        legend.setForm(Legend.LegendForm.CIRCLE)
        // The legend is styled and then disabled, so none of these settings are visible.
        legend.setEnabled(false)

        requireView().findViewById<BarChart>(R.id.chart).setScaleXEnabled(false)
        requireView().findViewById<BarChart>(R.id.chart).setDoubleTapToZoomEnabled(false)
    }

    /**
     *     设置图表数据
     */
    private fun setChartData(todayList: List<FreeFitSleepRecord>?,type: Int) {
        // A null or empty list clears the chart, which then shows the no-data text set in
        // setChart.
        if (todayList.isNullOrEmpty()) {
            requireView().findViewById<BarChart>(R.id.chart).clear()
            return
        }
        val array = ArrayList<BarEntry>()
        // Bars are placed at their list index, not their time, so for the newest-first raw lists
        // the leftmost bar is the latest reading. Each entry's data carries its x label text.
        todayList.forEachIndexed { index, logInfo ->
            val item = BarEntry(index.toFloat(), logInfo.score.toFloat())
            if (type == TYPE_TODAY) {
                item.setData(DateUtil.getInstance().formatHourMinute(logInfo.timeInMillis))
            } else if (type == TYPE_WEEK) {
                item.setData(DateHelper.getInstance().getWeekdayName(logInfo.timeInMillis))
            } else if (type == TYPE_MONTH) {
                // Month labels are the 1-based position, so index 0 gives "1".
                item.setData((index + 1).toString())
            }
            array.add(item)
        }

        val chartBase = BarDataSet(array, resources.getString(R.string.sport)).run {
            setValueFormatter(object :
                ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Bar values are shown as the plain Float string, so 6.5 becomes "6.5".
                    return "" + value
                }
            })
            setColor(resources.getColor(R.color.color_2565FA))
            this
        }
        val chartList = ArrayList<BarDataSet>()
        chartList.add(chartBase)

        val barData = BarData(chartList).run {
            // Bar width is in x-axis units, so each bar takes a tenth of the gap between
            // neighbouring indices.
            setBarWidth(0.1f)
            this
        }

        requireView().findViewById<BarChart>(R.id.chart).run {
            setData(barData)
            // Re-applied after setData so that at most seven bars are visible at once; the rest
            // are reached by dragging.
            setVisibleXRangeMaximum(7f)
            animateY(800)
            // 横轴标签取自每个柱子附带的数据
            xAxis.setValueFormatter(object :
                ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Axis values at or past the entry count get an empty label. Other values
                    // index array by truncation, so 2.0 picks the third entry's label.
                    return if (value >= array.size) {
                        ""

                    } else {
                        array[value.toInt()].getData() as String
                    }
                }
            })
            invalidate()
        }
    }

    /**
     * 显示今日数据
     *
     * @param todayList
     */
    private fun setTodayViewData(todayList: List<FreeFitSleepRecord>) {
        //展示柱状图
        setChartData(todayList,TYPE_TODAY)

        // Empty input shows "-" for all three stats.
        if (todayList.isEmpty()) {
            requireView().findViewById<TextView>(R.id.maxValue).text = "-"
            requireView().findViewById<TextView>(R.id.minValue).text = "-"
            requireView().findViewById<TextView>(R.id.averageValue).text = "-"
        } else {
            // Max starts at 0.0 and min at the first score, and any score not above the current
            // min replaces it. Example: scores 6.2, 5.1 and 7.4 give max 7.4, min 5.1 and an
            // average of 18.7 / 3, formatted by formatTwoDecimals.
            var maxInfo = 0.0
            var minInfo = todayList[0].score
            var totalInfo = 0.0
            for (i in todayList.indices) {
                val item = todayList[i].score
                if (item > minInfo) {

                } else {
                    minInfo = item
                }
                if (item > maxInfo) {
                    maxInfo = item
                }
                totalInfo += item
            }
            requireView().findViewById<TextView>(R.id.maxValue).text =
                maxInfo.toString()
            requireView().findViewById<TextView>(R.id.minValue).text =
                minInfo.toString()
            requireView().findViewById<TextView>(R.id.averageValue).text =
                FormatUtils.formatTwoDecimals(totalInfo / todayList.size).toString()
        }
    }

    /**
     * 显示周数据
     *
     * @param weekList
     */
    private fun setWeekViewData(weekList: List<FreeFitSleepRecord>) {
        //展示柱状图
        setChartData(transformWeekList,TYPE_WEEK)

        if (weekList.isEmpty()) {
            requireView().findViewById<TextView>(R.id.maxValue).text = "-"
            requireView().findViewById<TextView>(R.id.minValue).text = "-"
            requireView().findViewById<TextView>(R.id.averageValue).text = "-"
        } else {
            var maxInfo = 0.0
            var minInfo = weekList[0].score
            var totalInfo = 0.0
            for (i in weekList.indices) {
                val item = weekList[i].score
                // Only positive scores can move min or max, but every score, zeros included, adds
                // to the total that is divided by weekList.size. Example: 6.0, 0.0 and 5.5 give
                // min 5.5, max 6.0 and an average of 11.5 / 3.
                if (item > 0 && item <= minInfo) {
                    minInfo = item
                }
                if (item > 0 && item > maxInfo) {
                    maxInfo = item
                }
                totalInfo += item
            }
            requireView().findViewById<TextView>(R.id.maxValue).text =
                maxInfo.toString()
            requireView().findViewById<TextView>(R.id.minValue).text =
                minInfo.toString()
            requireView().findViewById<TextView>(R.id.averageValue).text =
                FormatUtils.formatTwoDecimals(totalInfo / weekList.size).toString()
        }
    }

    /**
     * 显示月数据
     *
     * @param monthList
     */
    private fun setMonthViewData(monthList: List<FreeFitSleepRecord>) {
        //展示柱状图
        setChartData(transformMonthList,TYPE_MONTH)
        if (monthList.isEmpty()) {
            requireView().findViewById<TextView>(R.id.maxValue).text = "-"
            requireView().findViewById<TextView>(R.id.minValue).text = "-"
            requireView().findViewById<TextView>(R.id.averageValue).text = "-"
        } else {
            var maxInfo = 0.0
            var minInfo = monthList[0].score
            var totalInfo = 0.0
            for (i in monthList.indices) {
                val item = monthList[i].score
                // The rules match the week stats. If the first score is 0.0, it stays as the min,
                // since no positive score is at or below it.
                if (item > 0 && item <= minInfo) {
                    minInfo = item
                }
                if (item > 0 && item > maxInfo) {
                    maxInfo = item
                }
                totalInfo += item
            }
            requireView().findViewById<TextView>(R.id.maxValue).text =
                maxInfo.toString()
            requireView().findViewById<TextView>(R.id.minValue).text =
                minInfo.toString()
            requireView().findViewById<TextView>(R.id.averageValue).text =
                FormatUtils.formatTwoDecimals(totalInfo / monthList.size).toString()
        }
    }
}
