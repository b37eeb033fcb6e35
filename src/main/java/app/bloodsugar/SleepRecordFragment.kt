/*
 * Shows a sleep-duration bar chart with week, month and year tabs, each tab backed by its own
 * SleepRecordPageFragment page. On view creation the chart is styled, a reference time of today at
 * 21:00 is captured, the pager is wired, and three queries start: week and month in launched
 * coroutines, year on a background thread. Each query fills two lists for its period: raw groups
 * that go to the matching child page, and one summed FreeFitSleepBean per group that feeds the
 * shared chart. Only the week query draws the chart itself; selecting a tab redraws the chart from
 * that tab's summary list and pushes its raw groups to the page.
 */
package app.bloodsugar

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
import com.garsavik.greendao.dao.FreeFitSleepBeanDao
import com.garsavik.sucash.R

import app.base.BaseFragment
import app.base.FragmentTabsAdapter
import app.common.UiConstants
import app.dao.DaoRegistry
import app.date.DateUtil
import app.entity.FreeFitSleepBean
import app.fragments.SleepRecordPageFragment
import app.util2.AppSettings
import app.util2.DateHelper
import app.util2.LogUtils

import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.Calendar

class SleepRecordFragment : BaseFragment(){
    private val TAG = "SleepRecordFragment"

    /**
     * These values equal the pager positions and the indexes into fragments, so onPageSelected can
     * use position 0, 1 or 2 and the matching type interchangeably.
     */
    private val TYPE_WEEK = 0
    private val TYPE_MONTH = 1
    private val TYPE_YEAR = 2

    // fragments 列表与 calendarTypesNoDay 对齐：周、月、年
    private var fragments: List<BaseFragment> = listOf(
        SleepRecordPageFragment(),
        SleepRecordPageFragment(),
        SleepRecordPageFragment()
    )

    // 数据列表（每项代表一个时间段的汇总）
    private val weekList = mutableListOf<FreeFitSleepBean>()
    private val monthList = mutableListOf<FreeFitSleepBean>()
    private val yearList = mutableListOf<FreeFitSleepBean>()

    // 原始分组（用于传给子 fragment）
    private val originalWeekList = mutableListOf<List<FreeFitSleepBean>>()
    private val originalMonthList = mutableListOf<List<FreeFitSleepBean>>()
    private val originalYearList = mutableListOf<List<FreeFitSleepBean>>()

    /**
     * Changed only in onViewCreated, to today at 21:00:00; queryYearData takes its year from here.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Snapshot of calendar after that change; week and month ranges and every title string are
     * computed from this single instant.
     */
    private var timeInMillis: Long = 0
    private val weekMonthYear = UiConstants.calendarTypesNoDay

    /**
     * Built on first access, which happens in initViewPagerFragment, once the view exists.
     */
    private val pageAdapter by lazy {
        FragmentTabsAdapter(childFragmentManager, fragments, weekMonthYear)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_sleep_record, container, false)
    }

    /**
     * Order matters: setChart needs the inflated view, and timeInMillis must be set before
     * initViewPagerFragment writes the title and before the queries compute their date ranges.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setChart()
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 21)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        timeInMillis = calendar.timeInMillis
        initViewPagerFragment()
        queryWeekData()
        queryMonthData()
        queryYearData()
    }

    private fun initViewPagerFragment() {
        // With three pages and an offscreen limit of 3, all three child pages stay alive instead
        // of being recreated on swipes.
        view!!.findViewById<ViewPager>(R.id.mainViewPager).adapter = pageAdapter
        view!!.findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(view!!.findViewById<ViewPager>(R.id.mainViewPager))
        view!!.findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
        view!!.findViewById<ViewPager>(R.id.mainViewPager).offscreenPageLimit = 3

        // The safe call means the title is skipped if the host activity has no tvTitle view.
        requireActivity().findViewById<TextView>(R.id.tvTitle)?.text =
            DateUtil.getInstance().formatWeekRange(timeInMillis)

        // setOnPageChangeListener holds a single listener, so any later call would replace this
        // one.
        view!!.findViewById<ViewPager>(R.id.mainViewPager).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // For each tab the chart is reset and redrawn from the stored summary list; if that
            // tab's query has not finished yet, showData gets an empty or partial list and
            // setChartData clears or partly fills the chart.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // Week labels are weekday names, so they are rotated; fitScreen drops any
                        // zoom left from the previous tab before the new data is drawn.
                        view!!.findViewById<BarChart>(R.id.chart).xAxis.labelRotationAngle = -60f
                        view!!.findViewById<BarChart>(R.id.chart).fitScreen()
                        showData(TYPE_WEEK)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.text =
                            DateUtil.getInstance().formatWeekRange(timeInMillis)
                    }
                    1 -> {
                        view!!.findViewById<BarChart>(R.id.chart).xAxis.labelRotationAngle = 0f
                        view!!.findViewById<BarChart>(R.id.chart).fitScreen()
                        showData(TYPE_MONTH)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.text =
                            DateUtil.getInstance().formatMonthRange(timeInMillis)
                    }
                    2 -> {
                        view!!.findViewById<BarChart>(R.id.chart).xAxis.labelRotationAngle = 0f
                        view!!.findViewById<BarChart>(R.id.chart).fitScreen()
                        showData(TYPE_YEAR)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.text =
                            DateUtil.getInstance().formatYearToDate(timeInMillis)
                    }
                }
                // 通知子 Fragment 更新
                when (position) {
                    // Hands the child the raw per-day or per-month groups held by this fragment,
                    // not the summaries.
                    0 -> (fragments[0] as SleepRecordPageFragment).setViewData(
                        originalWeekList,
                        TYPE_WEEK
                    )
                    1 -> (fragments[1] as SleepRecordPageFragment).setViewData(
                        originalMonthList,
                        TYPE_MONTH
                    )
                    2 -> (fragments[2] as SleepRecordPageFragment).setViewData(
                        originalYearList,
                        TYPE_YEAR
                    )
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }


    /**
     * Builds one raw group and one summary per day of the month containing timeInMillis; it does
     * not draw, so month bars appear only after the month tab is selected.
     */
    private fun queryMonthData() {
        monthList.clear()
        originalMonthList.clear()
        // The clears above run immediately on the caller; the lists are refilled inside the
        // launched block.
        launch {
            try {
                // An empty dates list throws on dates[0]; the catch below logs it and both month
                // lists stay empty.
                val dates = DateUtil.getInstance().getDaysOfMonth(timeInMillis)
                val startTime = dates[0]
                val endTime = dates[dates.size - 1]
                LogUtils.logDebugWithTag(
                    TAG,
                    "getSleepData---queryMonthData---startTime:$startTime ---endTime:$endTime"
                )
                // Only rows whose Address equals the last connected device's MAC are read.
                val mac: String = AppSettings.instance.getLastConnectDeviceMac()

                // The query bounds are (first day value − 4h, last day value + 20h); the per-day
                // windows below are filtered only from what this returns.
                val sleepBeans =
                    DaoRegistry.sleep.queryBuilder!!
                        .where(
                            FreeFitSleepBeanDao.Properties.Address.eq(mac),
                            FreeFitSleepBeanDao.Properties.TimeInMillis.gt(startTime - 4 * 60 * 60 * 1000L),
                            FreeFitSleepBeanDao.Properties.TimeInMillis.lt(endTime + 20 * 60 * 60 * 1000L)
                        )
                        .list()

                //按日期分组，每天取前4小时至后20小时内的数据
                for (day in dates.indices) {
                    // Each day d collects rows strictly between d − 4 h and d + 20 h; if d is
                    // midnight, that is 20:00 the previous evening up to 20:00 that day, so a
                    // night's sleep is counted on the day it ends.
                    val newList: MutableList<FreeFitSleepBean> =
                        ArrayList()
                    for (i in sleepBeans.indices) {
                        val sleepTimeInMillis = sleepBeans[i].getTimeInMillis()
                        val dayStartTime = dates[day] - 4 * 60 * 60 * 1000L
                        val dayEndTime = dates[day] + 20 * 60 * 60 * 1000L
                        // Both bounds are exclusive; with day values 24 h apart the windows do not
                        // overlap, so a row joins at most one day.
                        if (sleepTimeInMillis > dayStartTime && sleepTimeInMillis < dayEndTime) {
                            newList.add(sleepBeans[i])
                        }
                    }
                    //如果那一天没有数据
                    if (newList.size == 0) {
                        // A zero-duration placeholder stamped at the day value keeps one group per
                        // date, so originalMonthList always has dates.size entries and the chart
                        // gets a bar for empty days.
                        val sleepBeanTemp =
                            FreeFitSleepBean()
                        sleepBeanTemp.setSleepTime(0)
                        sleepBeanTemp.setTimeInMillis(dates[day])
                        sleepBeanTemp.setTimeStr(DateUtil.getInstance().formatDate(dates[day]))
                        newList.add(sleepBeanTemp)
                    }
                    originalMonthList.add(newList)
                }
                // Sums sleepTime across each day's group into one summary bean for monthList.
                for (i in originalMonthList.indices) {
                    val times = originalMonthList[i]
                    val sleepBeanTemp =
                        FreeFitSleepBean()
                    if (originalMonthList.size != 0) {
                        if (times.isNotEmpty()) {
                            var allSleep = 0
                            for (j in times.indices) {
                                val sleepType = times[j].sleepType
                                allSleep += times[j].sleepTime
                            }

                            val timeMillis =
                                times[times.size - 1].timeInMillis
                            // The summary time is the group's last bean plus 4 h; for an empty
                            // day's placeholder at d, that gives d + 4 h and timeStr formatted
                            // from d + 4 h.
                            sleepBeanTemp.timeInMillis = 4 * 60 * 60 * 1000L + timeMillis
                            sleepBeanTemp.sleepTime = allSleep
                            sleepBeanTemp.timeStr =
                                DateUtil.getInstance().formatDate(
                                    timeMillis + 4 * 60 * 60 * 1000L
                                )
                            monthList.add(sleepBeanTemp)
                        }
                    }
                }
            } catch (e: Exception) {
                // On any exception, whatever was added before it stays in the lists; nothing is
                // retried.
                e.printStackTrace()
                LogUtils.loge("Exception  ...e:$e")
            }
        }

    }

    /**
     * Same grouping as queryMonthData over the week's days, with three differences: each window
     * ends one second earlier, the summary takes the first bean's time unshifted, and the result
     * is drawn and sent to the first page.
     */
    private fun queryWeekData() {
        weekList.clear()
        originalWeekList.clear()
        launch {
            try {
                val dates = DateUtil.getInstance().getWeekDays(timeInMillis)
                val startTime = dates[0]
                val endTime = dates[dates.size - 1]
                LogUtils.logDebugWithTag(
                    TAG,
                    "getSleepData---queryWeekData---startTime:$startTime ---endTime:$endTime"
                )
                val mac: String = AppSettings.instance.getLastConnectDeviceMac()

                val sleepBeans =
                    DaoRegistry.sleep.queryBuilder!!
                        .where(
                            FreeFitSleepBeanDao.Properties.Address.eq(mac),
                            FreeFitSleepBeanDao.Properties.TimeInMillis.gt(startTime - 4 * 60 * 60 * 1000L),
                            FreeFitSleepBeanDao.Properties.TimeInMillis.lt(endTime + 20 * 60 * 60 * 1000L)
                        )
                        .list()

                //按日期分组，每天取前4小时至后20小时内的数据
                for (day in dates.indices) {
                    val newList: MutableList<FreeFitSleepBean> =
                        ArrayList()
                    for (i in sleepBeans.indices) {
                        val sleepTimeInMillis: Long = sleepBeans[i].getTimeInMillis()
                        val dayStartTime = dates[day] - 4 * 60 * 60 * 1000L
                        // For day value d the window is (d − 4 h, d + 20 h − 1 s); with d at
                        // midnight a row stamped at exactly 19:59:59 is excluded.
                        val dayEndTime = dates[day] + 20 * 60 * 60 * 1000L - 1 * 1000L
                        if (sleepTimeInMillis > dayStartTime && sleepTimeInMillis < dayEndTime) {
                            newList.add(sleepBeans[i])
                        }
                    }
                    //如果那一天没有数据
                    if (newList.size == 0) {
                        val sleepBeanTemp =
                            FreeFitSleepBean()
                        sleepBeanTemp.sleepTime = (0)
                        sleepBeanTemp.timeInMillis = dates[day]
                        sleepBeanTemp.timeStr = DateUtil.getInstance().formatDate(dates[day])
                        newList.add(sleepBeanTemp)
                    }
                    originalWeekList.add(newList)
                }
                for (i in originalWeekList.indices) {
                    val times = originalWeekList[i]
                    val sleepBeanTemp =
                        FreeFitSleepBean()
                    if (originalWeekList.size != 0) {
                        if (times.isNotEmpty()) {
                            var allSleep = 0
                            for (j in times.indices) {
                                val sleepTime = times[j].sleepTime
                                allSleep += sleepTime
                            }

                            // Unlike the month summary, no 4 h shift is applied; a placeholder day
                            // keeps exactly its day value, which getWeekdayName later turns into
                            // the bar label.
                            val timeMillis: Long = times[0].timeInMillis
                            sleepBeanTemp.timeInMillis = timeMillis
                            sleepBeanTemp.sleepTime = allSleep
                            sleepBeanTemp.timeStr = DateUtil.getInstance().formatDate(timeMillis)
                            weekList.add(sleepBeanTemp)
                        }
                    }
                }
                // Drawn here rather than through showData so the week tab, shown first, has bars
                // without any page selection.
                setChartData(weekList, TYPE_WEEK)
                (fragments[0] as SleepRecordPageFragment).setViewData(originalWeekList, TYPE_WEEK)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.loge("Exception  ...e:$e")
            }

        }

    }

    /**
     * Builds twelve groups, one per Month value 1 through 12 of the calendar's year, each with a
     * summed summary bean.
     */
    fun queryYearData() {
        yearList.clear()
        originalYearList.clear()
        // This runs on a plain thread and hands its results to yearList and originalYearList on
        // the main thread. The year bars are drawn only when the year tab is selected.
        Thread {
            // Results collect in locals so the background thread does not write the fragment's
            // lists.
            val groups = mutableListOf<List<FreeFitSleepBean>>()
            val sums = mutableListOf<FreeFitSleepBean>()
            val mac: String = AppSettings.instance.getLastConnectDeviceMac()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            // One query per month, filtered by Year and Month fields rather than a time window; a
            // month with no rows yields an empty group.
            for (i in 1..12) {
                val sleepBeans = DaoRegistry.sleep.queryBuilder!!
                    .where(
                        FreeFitSleepBeanDao.Properties.Address.eq(mac),
                        FreeFitSleepBeanDao.Properties.Year.eq(year),
                        FreeFitSleepBeanDao.Properties.Month.eq(i)
                    )
                    .list()

                groups.add(sleepBeans)
            }
            var i = 0
            // i is incremented before use, so the first group gets month 1 and the twelfth gets
            // 12; empty groups give a summary with sleepTime 0.
            for (times in groups) {
                val sleepBeanTemp = FreeFitSleepBean()
                i++
                // 统计睡眠时长
                var allSleepTime = 0
                for (bean in times) {
                    allSleepTime += bean.sleepTime
                    val sleepType = bean.sleepType
                }
                sleepBeanTemp.sleepTime = (allSleepTime)
                sleepBeanTemp.month = (i)
                sums.add(sleepBeanTemp)
            }
            // If the fragment is no longer attached, activity is null and the results are dropped,
            // leaving both year lists empty after the clears above.
            activity?.runOnUiThread {
                originalYearList.addAll(groups)
                yearList.addAll(sums)
            }
        }.start()
    }


    /**
     * Styles the chart once; data is attached later by setChartData.
     */
    private fun setChart() {
        view!!.findViewById<BarChart>(R.id.chart).apply {
            setExtraOffsets(0f, 30f, 0f, 40f)
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            setDrawBorders(false)
            // Only horizontal pinch-zoom and drag are allowed, so the value axis stays fixed while
            // scrolling through bars.
            setScaleYEnabled(false)
            setScaleXEnabled(true)
            setDragEnabled(true)
            description.isEnabled = false
            setNoDataText(resources.getString(R.string.no_data))
            setVisibleXRangeMaximum(5f)
            setVisibleXRangeMinimum(3f)
            notifyDataSetChanged()
        }


        view!!.findViewById<BarChart>(R.id.chart).xAxis.apply {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            textColor = Color.BLACK
            // A step of 1 keeps x-axis labels on whole numbers, matching the integer indexes that
            // LabelValueFormatter looks up.
            granularity = 1f
        }

        view!!.findViewById<BarChart>(R.id.chart).axisRight.apply {
            isEnabled = false
            setDrawLabels(false)
        }

        view!!.findViewById<BarChart>(R.id.chart).axisLeft.apply {
            textSize = 15f
            isEnabled = true
            setDrawLabels(true)
            textColor = Color.parseColor("#999999")
            // Bars always rise from zero regardless of the smallest sleep total.
            axisMinimum = 0f
            setDrawGridLines(false)
        }

        val legend = view!!.findViewById<BarChart>(R.id.chart).legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.textColor = Color.WHITE
        legend.form = Legend.LegendForm.CIRCLE
        // The legend is turned off, so the alignment, colour and form set above are not visible.
        legend.isEnabled = false
        view!!.findViewById<BarChart>(R.id.chart).setDoubleTapToZoomEnabled(false)
    }

    /**
     * Turns a summary list into bars at x = 0, 1, 2, … with heights equal to sleepTime, each entry
     * carrying its own label string.
     */
    private fun setChartData(datas: List<FreeFitSleepBean>?, chartType: Int) {
        // Null or empty input clears the chart, which then shows the no-data text set in setChart.
        if (datas == null || datas.isEmpty()) {
            view!!.findViewById<BarChart>(R.id.chart).clear()
            return
        }
        val entries = ArrayList<BarEntry>()
        for ((index, sleepBean) in datas.withIndex()) {
            val sleepTime = sleepBean.sleepTime
            // The x value is the list position, not a time, so labels come only from entry.data.
            val entry = BarEntry(index.toFloat(), sleepTime.toFloat())
            // 设置标签数据，按图表类型区分
            when (chartType) {
                TYPE_WEEK -> {
                    // 周视图显示星期几
                    entry.data = DateHelper.getInstance().getWeekdayName(sleepBean.timeInMillis)
                }
                TYPE_MONTH, TYPE_YEAR -> {
                    // 月/年视图显示数字（1,2,3...）
                    entry.data = (index + 1).toString()
                }
            }
            entries.add(entry)
        }

        // The label string is not seen because setChart disables the legend.
        val dataSet = BarDataSet(entries, resources.getString(R.string.sport))
        dataSet.valueFormatter = IntegerValueFormatter()
        dataSet.color = resources.getColor(R.color.colorBlue)

        val dataSets = ArrayList<BarDataSet>()
        dataSets.add(dataSet)

        val data = BarData(dataSets as List<IBarDataSet>?)
        // Bars are one x unit apart, so a width of 0.1 leaves most of each slot empty.
        data.barWidth = 0.1f
        view!!.findViewById<BarChart>(R.id.chart).data = data
        // The bars grow upward over 800 ms.
        view!!.findViewById<BarChart>(R.id.chart).animateY(800)

        // 设置自定义标签格式化器
        view!!.findViewById<BarChart>(R.id.chart).xAxis.valueFormatter =
            LabelValueFormatter(entries)
        // The formatter is built from this call's entries, so labels always match the data set
        // just assigned.
        view!!.findViewById<BarChart>(R.id.chart).invalidate()
        // Set after the data is assigned so the seven-bar window is measured against these
        // entries' x range; with both limits at 7, zooming cannot show more or fewer than seven
        // bars.
        view!!.findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)
        view!!.findViewById<BarChart>(R.id.chart).setVisibleXRangeMinimum(7f)
        view!!.findViewById<BarChart>(R.id.chart).notifyDataSetChanged()
    }

    /**
     * Picks the stored summary list for a tab type and redraws from it; an unknown type does
     * nothing.
     */
    private fun showData(type: Int) {
        val list = when (type) {
            TYPE_WEEK -> {
                view!!.findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)
                weekList
            }
            TYPE_MONTH -> {
                view!!.findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)
                monthList
            }
            TYPE_YEAR -> {
                view!!.findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)
                yearList
            }
            else -> return
        }
        // The visible maximum set above is set again inside setChartData after the data is
        // attached.
        setChartData(list, type)
    }

    /**
     * Truncates bar values toward zero: 7.9 shows as "7".
     */
    class IntegerValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }

    /**
     * Maps an x-axis position to the label string stored on the entry at that index.
     */
    class LabelValueFormatter(private val entries: ArrayList<BarEntry>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Positions past the last bar, such as the axis edge after zooming out, get no label.
            if (value >= entries.size) {
                return ""
            }
            // toInt truncates, so 2.0 and 2.6 both read entries[2].data; each entry's data must be
            // a String or the cast throws.
            val idx = value.toInt()
            return entries[idx].data as String
        }
    }
}
