/*
 * Shows weight records as a bar chart, with high, low and average text, on three tab pages for
 * today, this week and this month. onViewCreated styles the chart once. It then starts three
 * launched queries: they fill todayList, weekList and monthList, and derive the per-day averaged
 * lists transformWeekList and transformMonthList. Last, it wires the ViewPager and TabLayout.
 * Selecting a page redraws the chart, the summary text and the activity title from the shared
 * lists, and hands the raw records to that page's fragment. Only the today query pushes its own
 * results to the screen; week and month data appears once their page is selected.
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
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.tabs.TabLayout
import com.garsavik.greendao.dao.WeightBeanDao
import com.garsavik.sucash.R
import com.garsavik.sucash.R.id as AppResourceIds

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet

import app.entity.PersonalInfo
import app.base.BaseFragment
import app.base.FragmentTabsAdapter
import app.common.UiConstants
import app.dao.DaoRegistry
import app.date.DateUtil
import app.fragments.WeightRecordPageFragment
import app.util2.DateHelper
import app.date.FormatUtils
import app.util2.LogUtils

import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.launch

class WeightRecordFragment : BaseFragment() {

    /**
     * Cleared to the start of today in onViewCreated; queryTodayData reads its year, month and
     * date.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Start of today, used for the activity titles and as the reference day for getDaysOfMonth and
     * getWeekDays.
     */
    private var timeInMillis:Long = 0L
    /**
     * Raw records for each range; the summary text and the page fragments use these lists, not the
     * averaged ones.
     */
    private val weekList: MutableList<PersonalInfo> = mutableListOf()
    private val monthList: MutableList<PersonalInfo> = mutableListOf()
    private val todayList: MutableList<PersonalInfo> = mutableListOf()
    /**
     * One PersonalInfo per calendar day, holding the mean weight of that day's records or 0 when
     * there are none; only the week and month charts draw these.
     */
    private val transformWeekList: MutableList<PersonalInfo> = mutableListOf() //7天周data
    private val transformMonthList: MutableList<PersonalInfo> = mutableListOf() //月data
    /**
     * These values serve both as chart types for setChartData and as page indices, as
     * queryTodayData compares the pager's currentItem against TYPE_TODAY.
     */
    private var TYPE_TODAY = 0
    private val TYPE_WEEK = 1
    private val TYPE_MONTH = 2
    /**
     * Page indices 0, 1 and 2 match TYPE_TODAY, TYPE_WEEK and TYPE_MONTH and the branches in the
     * page-change handler. Every page must be a WeightRecordPageFragment, because the handler and
     * queryTodayData cast to it.
     */
    private var fragments: List<BaseFragment> = listOf(
        WeightRecordPageFragment(),
        WeightRecordPageFragment(),
        WeightRecordPageFragment()
    )
    /**
     * Passed to FragmentTabsAdapter together with the three pages.
     */
    private val list = UiConstants.calendarTypesToday

    /**
     * Lazy, so the adapter is built on its first read in initViewPagerFragment, once the view
     * exists.
     */
    private val pageAdapter by lazy {
        FragmentTabsAdapter(childFragmentManager, fragments, list)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; every other method finds its views through requireView(), so
        // none of them may run before this view exists.
        return inflater.inflate(R.layout.fragment_weight_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hour, minute and second are cleared before timeInMillis is read, so both hold today's
        // start for the queries and titles.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        timeInMillis = calendar.timeInMillis
        // The chart is styled before the queries start, because queryTodayData may set chart data
        // and setChartData expects the axes already configured.
        setChart()
        queryTodayData() //查询今天的数据
        queryWeekData() //查询周数据
        queryMonthData() //查询月数据
        // The pager is wired last; until then onPageSelected cannot fire, so only queryTodayData
        // can draw.
        initViewPagerFragment()
    }

    private fun initViewPagerFragment() {
        requireView().findViewById<ViewPager>(AppResourceIds.mainViewPager).apply {
            adapter = pageAdapter
        }
        // Tabs take their count and selection from the pager, so the adapter must be set first.
        requireView().findViewById<TabLayout>(AppResourceIds.tabLayout)
            .setupWithViewPager(requireView().findViewById(AppResourceIds.mainViewPager))
        requireView().findViewById<TabLayout>(AppResourceIds.tabLayout).tabMode =
            TabLayout.MODE_FIXED
        // Sets the title for the today page shown first; the listener below handles later
        // switches.
        requireActivity().findViewById<TextView>(AppResourceIds.tvTitle)
            ?.setText(DateUtil.getInstance().formatMonthDaySlash(timeInMillis))
        // A limit of 3 with three pages keeps every page fragment alive, so the fragments list and
        // the pager refer to the same created instances.
        requireView().findViewById<ViewPager>(AppResourceIds.mainViewPager).offscreenPageLimit = 3
        //设置ViewPager页面切换监听
        requireView().findViewById<ViewPager>(AppResourceIds.mainViewPager)
            .setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Each branch resets label rotation, redraws chart and summary from the matching
                // list, and sets a title derived from timeInMillis: a day, a week range or a month
                // range.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            requireView().findViewById<BarChart>(AppResourceIds.chart).xAxis.setLabelRotationAngle(0f)
                            setTodayViewData(todayList)
                            requireActivity().findViewById<TextView>(AppResourceIds.tvTitle)
                                ?.setText(DateUtil.getInstance().formatMonthDaySlash(timeInMillis))
                        }

                        1 -> {
                            requireView().findViewById<BarChart>(AppResourceIds.chart).xAxis.setLabelRotationAngle(0f)
                            // The summary uses weekList, but setWeekViewData draws
                            // transformWeekList in the chart.
                            setWeekViewData(weekList)
                            requireActivity().findViewById<TextView>(AppResourceIds.tvTitle)
                                ?.setText(DateUtil.getInstance().formatWeekRange(timeInMillis))
                        }

                        2 -> {
                            requireView().findViewById<BarChart>(AppResourceIds.chart).xAxis.setLabelRotationAngle(0f)
                            setMonthViewData(monthList)
                            requireActivity().findViewById<TextView>(AppResourceIds.tvTitle)
                                ?.setText(DateUtil.getInstance().formatMonthRange(timeInMillis))
                        }
                    }
                    // The cast holds only while every entry in fragments is a
                    // WeightRecordPageFragment.
                    val currentFragment = fragments[position] as WeightRecordPageFragment
                    // The page fragment gets the raw records together with its type constant, not
                    // the averaged per-day list.
                    when (position) {
                        0 -> {
                            currentFragment.setViewData(todayList, TYPE_TODAY)
                        }

                        1 -> {
                            currentFragment.setViewData(weekList, TYPE_WEEK)
                        }

                        2 -> {
                            currentFragment.setViewData(monthList, TYPE_MONTH)
                        }
                    }
                }
            })
    }
    /**
     * Loads records from the month's start to today's end with weight above 0, newest first, then
     * builds transformMonthList with one averaged entry per day from getDaysOfMonth. Example: a
     * day holding records of 60 and 62 gets 61, and a day with none gets 0.
     */
    private fun queryMonthData() {
        launch {
            try {
                val queryBuilder = DaoRegistry.spo2Log.queryBuilder
                val recordPressureBeans = queryBuilder.where(
                    WeightBeanDao.Properties.TimeInMillis.ge(
                        DateUtil.getInstance().getMonthStart()
                    ),
                    WeightBeanDao.Properties.TimeInMillis.le(
                        DateUtil.getInstance().getTodayEnd()
                    ),
                    WeightBeanDao.Properties.weight.gt(0)
                ).orderDesc(WeightBeanDao.Properties.TimeInMillis)
                    .list()
                // The earlier contents are replaced, not merged, so a rerun does not duplicate
                // records.
                monthList.clear()
                monthList.addAll(recordPressureBeans)
                transformMonthList.clear()
                val daysOfMonth = DateUtil.getInstance().getDaysOfMonth(timeInMillis)
                // Inside this lambda timeInMillis is the day being built and shadows the field.
                daysOfMonth.forEachIndexed { index, timeInMillis ->
                    val personalInfo = PersonalInfo()
                    personalInfo.birthTimeMillis = timeInMillis
                    // Days are matched by formatted date string, so records group by calendar day
                    // whatever their time of day.
                    val dateStr = DateUtil.getInstance().formatDate(timeInMillis)
                    var counter = 0
                    var total = 0f
                    // Every record is scanned for every day, so the work is days × records.
                    recordPressureBeans.forEachIndexed { index, recordPressureBean ->
                        val weight = recordPressureBean.weight
                        val birthday = recordPressureBean.birthTimeMillis
                        // A record's day comes from its birthTimeMillis, formatted with the same
                        // formatDate used for the day.
                        val formatDate = DateUtil.getInstance().formatDate(birthday)
                        if (dateStr == formatDate) {
                            total += weight
                            counter++
                        }
                    }
                    // Without this branch, 0f / 0 would store NaN for days with no records.
                    if (counter == 0) {
                        personalInfo.weight = 0f
                    } else {
                        personalInfo.weight = (total / counter).toFloat()
                    }
                    // List order becomes bar order, and setChartData labels month bars as index +
                    // 1.
                    transformMonthList.add(personalInfo)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:" + e)
            }
        }
    }

    /**
     * Loads today's records by the year, month and day columns, newest first, then draws them only
     * if the today page is current. Unlike the week and month queries it has no weight > 0
     * condition, so zero weights count toward today's low and average.
     */
    private fun queryTodayData() {
        launch {
            try {
                val year = calendar[Calendar.YEAR]
                // Calendar.MONTH counts from 0, so the +1 in the query turns March (2) into 3.
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DATE]
                val spo2LogDao = DaoRegistry.spo2Log
                val queryBuilder = spo2LogDao.queryBuilder
                val model = queryBuilder.where(
                    WeightBeanDao.Properties.year.eq(year),
                    WeightBeanDao.Properties.month.eq(month + 1),
                    WeightBeanDao.Properties.day.eq(day)
                ).orderDesc(WeightBeanDao.Properties.TimeInMillis)
                    .list()
                todayList.clear()
                todayList.addAll(model)
                // Today's data goes to the today page only; a restored week or month tab keeps its
                // own data.
                val currentPosition =
                    requireView().findViewById<ViewPager>(AppResourceIds.mainViewPager).currentItem
                // On another page the list stays filled, and onPageSelected draws it when the
                // today tab is chosen.
                if (currentPosition != TYPE_TODAY) return@launch
                val currentFragment = fragments[currentPosition] as WeightRecordPageFragment
                currentFragment.setViewData(todayList, TYPE_TODAY)
                setTodayViewData(todayList)
                setChartData(todayList, TYPE_TODAY)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:" + e)
            }
        }
    }

    /**
     * Loads records between getWeekStart and getWeekEnd with weight above 0, then builds exactly
     * seven averaged day entries in transformWeekList, using the same day matching as
     * queryMonthData.
     */
    private fun queryWeekData() {
        launch {
            try {
                val queryBuilder = DaoRegistry.spo2Log.queryBuilder
                val recordPressureBeans = queryBuilder.where(
                    WeightBeanDao.Properties.TimeInMillis.ge(
                        DateUtil.getInstance().getWeekStart().time
                    ),
                    WeightBeanDao.Properties.TimeInMillis
                        .le(DateUtil.getInstance().getWeekEnd().time),
                    WeightBeanDao.Properties.weight.gt(0)
                ).orderDesc(WeightBeanDao.Properties.TimeInMillis)
                    .list()
                weekList.clear()
                weekList.addAll(recordPressureBeans)
                transformWeekList.clear()
                val weekDays = DateUtil.getInstance().getWeekDays(timeInMillis)
                // getWeekDays must return at least seven days; fewer throws an index error, which
                // the catch below only logs.
                for (index in 0 until 7) {
                    val timeInMillis = weekDays[index]
                    val personalInfo = PersonalInfo()
                    personalInfo.birthTimeMillis = timeInMillis
                    personalInfo.nickname = DateUtil.getInstance().formatDate(timeInMillis)
                    val dateStr = DateUtil.getInstance().formatDate(timeInMillis)
                    var counter = 0
                    var total = 0f
                    recordPressureBeans.forEachIndexed { index, recordPressureBean ->
                        val weight = recordPressureBean.weight
                        val birthday = recordPressureBean.birthTimeMillis
                        val formatDate = DateUtil.getInstance().formatDate(birthday)
                        if (dateStr == formatDate) {
                            total += weight
                            counter++
                        }
                    }
                    if (counter == 0) {
                        personalInfo.weight = 0f
                    } else {
                        personalInfo.weight = (total / counter).toFloat()
                    }
                    transformWeekList.add(personalInfo)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:" + e)
            }
        }
    }

    /**
     * One-time chart styling; setChartData later changes only the data, the visible range and the
     * x-axis label formatter.
     */
    private fun setChart() {
        requireView().findViewById<BarChart>(AppResourceIds.chart).setExtraOffsets(0f, 30f, 0f, 40f)
        requireView().findViewById<BarChart>(AppResourceIds.chart).setDrawGridBackground(false)
        requireView().findViewById<BarChart>(AppResourceIds.chart).setDrawBarShadow(false)
        requireView().findViewById<BarChart>(AppResourceIds.chart).setDrawBorders(false)
        requireView().findViewById<BarChart>(AppResourceIds.chart).setScaleYEnabled(false)

        // setScaleXEnabled is called again at the end of this method with false, and the later
        // call wins.
        requireView().findViewById<BarChart>(AppResourceIds.chart).setScaleXEnabled(true)
        requireView().findViewById<BarChart>(AppResourceIds.chart).setDragEnabled(true) // 启用拖动功能
        requireView().findViewById<BarChart>(AppResourceIds.chart).description.setEnabled(false)
        requireView().findViewById<BarChart>(AppResourceIds.chart)
            .setNoDataText(resources.getString(R.string.no_data))
        requireView().findViewById<BarChart>(AppResourceIds.chart)
            .setNoDataTextColor(resources.getColor(R.color.color_2565FA))
        // Also applied again in setChartData after each data change.
        requireView().findViewById<BarChart>(AppResourceIds.chart).setVisibleXRangeMaximum(7f)
        val xAxis = requireView().findViewById<BarChart>(AppResourceIds.chart).xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextColor(Color.BLACK)
        // A step of 1 puts labels only on whole x values, which matches the integer indices
        // LabelFormatter looks up.
        xAxis.setGranularity(1f)
        requireView().findViewById<BarChart>(AppResourceIds.chart).axisRight
            .setDrawLabels(false)
        requireView().findViewById<BarChart>(AppResourceIds.chart).axisRight
            .setEnabled(false)

        //        Y轴显示数值
        val axisLeft = requireView().findViewById<BarChart>(AppResourceIds.chart).axisLeft
        axisLeft.setSpaceTop(15f)
        axisLeft.setDrawLabels(true)
        axisLeft.setEnabled(true)
        // The axis starts at 0, so days averaged to 0 show as bars with no height.
        axisLeft.setAxisMinimum(0f)
        axisLeft.setDrawAxisLine(false)
        val legend = requireView().findViewById<BarChart>(AppResourceIds.chart).legend
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        legend.setTextColor(Color.WHITE)
        legend.setForm(Legend.LegendForm.CIRCLE)
        // The legend is styled above but then disabled, so none of that styling shows.
        legend.setEnabled(false)
        requireView().findViewById<BarChart>(AppResourceIds.chart).setScaleXEnabled(false)
        requireView().findViewById<BarChart>(AppResourceIds.chart).setDoubleTapToZoomEnabled(false)
    }

    /**
     * Builds one bar data set from the list. Each item becomes a bar at x = its index and y = its
     * weight. The bar label depends on type: hour and minute for today, weekday name for week,
     * index + 1 for month. A null or empty list clears the chart, which then shows the no-data
     * text from setChart. Example: the third entry of transformMonthList becomes x 2 with label
     * "3".
     */
    private fun setChartData(list: List<PersonalInfo>?, type: Int) {
        if (list == null || list.size == 0) {
            requireView().findViewById<BarChart>(AppResourceIds.chart).clear()
            return
        }
        val yVals = ArrayList<BarEntry>()
        list.forEachIndexed { index, personalInfo ->
            val type1 = personalInfo.weight
            val time = personalInfo.birthTimeMillis
            // x is the list position, not the time, so today's bars are evenly spaced and follow
            // todayList's newest-first order.
            val entry = BarEntry(index.toFloat(), type1)
            if (type == TYPE_TODAY) {
                val parseHourMinute = DateUtil.getInstance().formatHourMinute(time)
                entry.setData(parseHourMinute)
            } else if (type == TYPE_WEEK) {
                val weekdayName = DateHelper.getInstance().getWeekdayName(time)
                entry.setData(weekdayName)
            } else if (type == TYPE_MONTH) {
                // Month labels assume the list starts with the month's first day.
                entry.setData((index + 1).toString())
            }
            yVals.add(entry)
        }
        val dataSet: BarDataSet
        dataSet = BarDataSet(yVals, resources.getString(R.string.sport))
        // Values printed on the bars are truncated to whole numbers.
        dataSet.setValueFormatter(IntegerFormatter())
        dataSet.setColor(resources.getColor(R.color.color_2565FA))
        val dataSets: MutableList<BarDataSet> = mutableListOf()
        dataSets.add(dataSet)
        val chartData = BarData(dataSets)
        // Bar width is in x units, so each bar covers a tenth of the space between neighbours.
        chartData.setBarWidth(0.1f)

        requireView().findViewById<BarChart>(AppResourceIds.chart).data = chartData
        requireView().findViewById<BarChart>(AppResourceIds.chart).setVisibleXRangeMaximum(7f)
        // The formatter holds yVals, so x labels come from this call's entries until the next call
        // replaces it.
        requireView().findViewById<BarChart>(AppResourceIds.chart).xAxis.setValueFormatter(LabelFormatter(yVals))
        requireView().findViewById<BarChart>(AppResourceIds.chart).invalidate()
    }

    /**
     * Draws the chart and the summary from the same list of today's records. The >= and <=
     * comparisons let equal weights pass without changing the result. Example: weights 60, 62 and
     * 61 give high 62, low 60 and average 61.
     */
    private fun setTodayViewData(list: List<PersonalInfo>) {
        setChartData(list, TYPE_TODAY)
        // An empty list shows "-" in all three fields; setChartData has already cleared the chart.
        if (list.size == 0) {
            requireView().findViewById<TextView>(AppResourceIds.tvHighHeartRate).setText("-")
            requireView().findViewById<TextView>(AppResourceIds.tvLowHearRate).setText("-")
            requireView().findViewById<TextView>(AppResourceIds.tvAvgHeartRate).setText("-")
        } else {
            var totalSpo2Type = 0f
            var highSpo2Type = list[0].weight
            var lowSpo2Type = list[0].weight
            list.forEachIndexed { index, recordPressureBean ->
                totalSpo2Type += recordPressureBean.weight
                val type = recordPressureBean.weight
                if (type >= highSpo2Type) {
                    highSpo2Type = type
                }
                if (type <= lowSpo2Type) {
                    lowSpo2Type = type
                }
            }
            // A float average of the raw weights, as the per-day averages of the week and month bars.
            val avgHeartRate = totalSpo2Type / list.size
            requireView().findViewById<TextView>(AppResourceIds.tvHighHeartRate)
                .setText("${highSpo2Type}")
            requireView().findViewById<TextView>(AppResourceIds.tvLowHearRate)
                .setText("${lowSpo2Type}")
            requireView().findViewById<TextView>(AppResourceIds.tvAvgHeartRate)
                .setText(FormatUtils.formatFloatTwoDecimals(avgHeartRate))
        }
    }

    /**
     * The chart draws transformWeekList, while the list argument feeds only the summary. So the
     * average here is over records, not days. Example: Monday 60 and 62 with Tuesday 70 gives 64,
     * while the bars show 61 and 70.
     */
    private fun setWeekViewData(list: List<PersonalInfo>) {
        setChartData(transformWeekList, TYPE_WEEK)
        // With no records, the chart still draws whatever transformWeekList holds (seven zero bars
        // once the query has run), while the text shows dashes.
        if (list.size == 0) {
            requireView().findViewById<TextView>(AppResourceIds.tvHighHeartRate).setText("-")
            requireView().findViewById<TextView>(AppResourceIds.tvLowHearRate).setText("-")
            requireView().findViewById<TextView>(AppResourceIds.tvAvgHeartRate).setText("-")
        } else {
            var totalSpo2Type = 0f
            var highSpo2Type = list[0].weight
            var lowSpo2Type = list[0].weight
            list.forEachIndexed { index, recordPressureBean ->
                totalSpo2Type += recordPressureBean.weight
                val type = recordPressureBean.weight
                if (type >= highSpo2Type) {
                    highSpo2Type = type
                }
                if (type <= lowSpo2Type) {
                    lowSpo2Type = type
                }
            }
            // Divides by the record count, which is never 0 here because the empty case was
            // handled above.
            val avgHeartRate = totalSpo2Type / list.size
            requireView().findViewById<TextView>(AppResourceIds.tvHighHeartRate)
                .setText("${highSpo2Type}")
            requireView().findViewById<TextView>(AppResourceIds.tvLowHearRate)
                .setText("${lowSpo2Type}")
            requireView().findViewById<TextView>(AppResourceIds.tvAvgHeartRate)
                .setText(FormatUtils.formatFloatTwoDecimals(avgHeartRate))
        }
    }

    /**
     * Same split as setWeekViewData: the chart draws transformMonthList, and the summary comes
     * from the raw month records passed in.
     */
    private fun setMonthViewData(list: List<PersonalInfo>) {
        setChartData(transformMonthList, TYPE_MONTH)
        if (list.size == 0) {
            requireView().findViewById<TextView>(AppResourceIds.tvHighHeartRate).setText("-")
            requireView().findViewById<TextView>(AppResourceIds.tvLowHearRate).setText("-")
            requireView().findViewById<TextView>(AppResourceIds.tvAvgHeartRate).setText("-")
        } else {
            var totalSpo2Type = 0f
            var highSpo2Type = list[0].weight
            var lowSpo2Type = list[0].weight
            list.forEachIndexed { index, recordPressureBean ->
                totalSpo2Type += recordPressureBean.weight
                val type = recordPressureBean.weight
                if (type >= highSpo2Type) {
                    highSpo2Type = type
                }
                if (type <= lowSpo2Type) {
                    lowSpo2Type = type
                }
            }
            // The average is over all records in the month range, weighting days with many records
            // more heavily than days with one.
            val avgHeartRate = totalSpo2Type / list.size
            requireView().findViewById<TextView>(AppResourceIds.tvHighHeartRate)
                .setText("${highSpo2Type}")
            requireView().findViewById<TextView>(AppResourceIds.tvLowHearRate)
                .setText("${lowSpo2Type}")
            requireView().findViewById<TextView>(AppResourceIds.tvAvgHeartRate)
                .setText(FormatUtils.formatFloatTwoDecimals(avgHeartRate))
        }
    }
}
