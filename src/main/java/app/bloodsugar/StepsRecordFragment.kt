/*
 * Shows the step history of the last connected device in four tabs (day, week, month and year)
 * that share one bar chart. In onViewCreated the calendar is set to the start of the current day,
 * the chart is styled, and five coroutine queries fill the field lists from DaoRegistry. Then the
 * ViewPager and TabLayout are wired up. When a tab is selected, the chart is redrawn from that
 * tab's list, the activity title is set to a matching date range, and a list is passed to that
 * tab's StepsRecordPageFragment. The lists are shared between the queries and the page listener,
 * and each query clears and refills its own list.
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.garsavik.greendao.dao.FreeFitStepsBeanDao
import com.garsavik.sucash.R
import com.garsavik.sucash.R.id as AppResourceIds

import app.base.BaseFragment
import app.base.FragmentTabsAdapter
import app.common.UiConstants
import app.dao.DaoRegistry
import app.date.DateUtil
import app.entity.StepsRecord
import app.fragments.StepsRecordPageFragment
import app.util2.AppSettings
import app.util2.DateHelper
import app.util2.LogUtils

import kotlinx.coroutines.launch

import java.util.Calendar

class StepsRecordFragment : BaseFragment() {

    /**
     * Anchor time for every range query and title. It is set once in onViewCreated from the
     * calendar after the hour, minute and second fields are zeroed.
     */
    private var timeInMillis: Long = 0
    /**
     * Supplies year, month and day-of-month for the hourly day query. onViewCreated zeroes its
     * time fields before anything reads it.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Hourly records for the current day, in hour order, at most 24 of them. The day chart and the
     * day page both use this list.
     */
    private val dayList = mutableListOf<StepsRecord>()
    /**
     * One record per day returned by getWeekDays. Days without a stored row become a zeroed
     * StepsRecord, so the list length follows the number of days.
     */
    private val weekList = mutableListOf<StepsRecord>()
    /**
     * One record per day returned by getDaysOfMonth, zero-filled like weekList. Bar labels count
     * from 1.
     */
    private val monthList = mutableListOf<StepsRecord>()
    /**
     * Holds getMonthlyTotals results as returned. showData draws this list for the year tab.
     */
    private val yearList = mutableListOf<StepsRecord>()
    /**
     * One record per day returned by getDaysOfYear. This is the list passed to the year page
     * fragment, while the year chart draws yearList.
     */
    private val dayOfYearList = mutableListOf<StepsRecord>()
    /**
     * Type codes shared by showData, setChartData and setViewData. Their values match the tab
     * positions 0 to 3 used in onPageSelected.
     */
    private var TYPE_DAY: Int = 0
    private val TYPE_WEEK: Int = 1
    private val TYPE_MONTH: Int = 2
    private val TYPE_YEAR: Int = 3
    /**
     * One page fragment per tab. Position i in this list is the page that onPageSelected casts and
     * feeds for tab i.
     */
    private var fragments: List<BaseFragment> = listOf(StepsRecordPageFragment(), StepsRecordPageFragment(),StepsRecordPageFragment(),StepsRecordPageFragment())
    /**
     * Tab titles for FragmentTabsAdapter, paired with fragments by position.
     */
    private val list: Array<String> = UiConstants.calendarTypes
    /**
     * Created lazily, so childFragmentManager is first read when initViewPagerFragment assigns the
     * adapter, after the view exists.
     */
    private val pageAdapter: FragmentTabsAdapter by lazy {
        FragmentTabsAdapter(childFragmentManager, fragments, list)
    }

    /**
     * Scratch list for queryDayData, with one inner list per hour holding the rows that matched
     * that hour's query.
     */
    private val originalYearList = mutableListOf<List<StepsRecord>>()

    /**
     * Needs the inflated view, because every lookup goes through requireView. onViewCreated calls
     * it last.
     */
    private fun initViewPagerFragment() {
        requireView().findViewById<ViewPager>(AppResourceIds.mainViewPager).adapter = pageAdapter
        requireView().findViewById<com.google.android.material.tabs.TabLayout>(AppResourceIds.tabLayout).
            setupWithViewPager(requireView().findViewById<ViewPager>(AppResourceIds.mainViewPager))
        // Fixed mode spreads the tabs across the full width instead of letting them scroll.
        requireView().findViewById<com.google.android.material.tabs.TabLayout>(AppResourceIds.tabLayout).tabMode= com.google.android.material.tabs.TabLayout.MODE_FIXED
        // The title view lives in the host activity, so a null result is skipped rather than
        // thrown. The initial title matches the day tab.
        requireActivity().findViewById<TextView>(AppResourceIds.tvTitle)?.let {
            it.setText(DateUtil.getInstance().formatMonthDaySlash(timeInMillis))
        }
        // With a limit of 4 and only four pages, the adapter keeps every page fragment attached,
        // so the cast fragments stay the same instances.
        requireView().findViewById<ViewPager>(AppResourceIds.mainViewPager).offscreenPageLimit = 4;
        // On each tab change, the first when redraws the chart and title, and the second picks the
        // list and type code handed to the page fragment.
        requireView().findViewById<ViewPager>(AppResourceIds.mainViewPager).setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(i: Int) {
                // Stays null only for a position outside 0 to 3, and that case returns before
                // setViewData.
                var liveData: MutableList<StepsRecord>? = null
                var typeCode: Int = 0
                when (i) {
                    0 -> {
                        requireView().findViewById<BarChart>(AppResourceIds.chart).xAxis.setLabelRotationAngle(0f)
                        showData(TYPE_DAY)
                        requireActivity().findViewById<TextView>(AppResourceIds.tvTitle)?.let {
                            it.setText(DateUtil.getInstance().formatMonthDaySlash(timeInMillis))
                        }
                    }

                    1 -> {
                        requireView().findViewById<BarChart>(AppResourceIds.chart).xAxis.setLabelRotationAngle(0f)
                        showData(TYPE_WEEK)
                        requireActivity().findViewById<TextView>(AppResourceIds.tvTitle)?.let {
                            it.setText(DateUtil.getInstance().formatWeekRange(timeInMillis))
                        }
                    }

                    2 -> {
                        requireView().findViewById<BarChart>(AppResourceIds.chart).xAxis.setLabelRotationAngle(0f)
                        showData(TYPE_MONTH)
                        requireActivity().findViewById<TextView>(AppResourceIds.tvTitle)?.let {
                            it.setText(DateUtil.getInstance().formatMonthRange(timeInMillis))
                        }
                    }

                    3 -> {
                        requireView().findViewById<BarChart>(AppResourceIds.chart).xAxis.setLabelRotationAngle(0f)
                        showData(TYPE_YEAR)
                        requireActivity().findViewById<TextView>(AppResourceIds.tvTitle)?.let {
                            it.setText(DateUtil.getInstance().formatYearToDate(timeInMillis))
                        }
                    }
                }
                // Reads the fragment from the fields list, which the lazy adapter also holds,
                // rather than from the fragment manager.
                val stepsRecordPageFragment = fragments.get(i) as StepsRecordPageFragment
                when (i) {
                    0 -> {
                        liveData = dayList
                        typeCode = TYPE_DAY
                    }

                    1 -> {
                        liveData = weekList
                        typeCode = TYPE_WEEK
                    }

                    2 -> {
                        liveData = monthList
                        typeCode = TYPE_MONTH
                    }

                    3 -> {
                        liveData = dayOfYearList
                        typeCode = TYPE_YEAR
                    }

                    else -> {
                        return
                    }
                }
                // Hands over the live list object, not a copy, so later clear and add calls on
                // that list are seen by the page.
                stepsRecordPageFragment.setViewData(liveData, typeCode)
            }
        })
    }

    // 查询天数据
    private fun queryDayData() {
        // The body runs inside a coroutine from BaseFragment's scope. Any exception is caught
        // below and only logged, leaving dayList with whatever was added before the failure.
        launch {
            try {
                // Both lists are cleared first, so a repeated call rebuilds them instead of
                // appending to them.
                dayList.clear()
                originalYearList.clear()
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]
                // Every hourly query filters on this address, so only rows from the last connected
                // device are counted.
                val address = AppSettings.getInstance().lastConnectDeviceMac
                // One query per hour, 0..23. Rows match on device address, year, month, day and
                // hour. Calendar.MONTH is zero-based, hence month + 1.
                for (i in 0..23) {
                    val queryBuilder = DaoRegistry.instance.steps.queryBuilder
                    val hourList = queryBuilder!!
                        .where(
                            FreeFitStepsBeanDao.Properties.address.eq(address),
                            FreeFitStepsBeanDao.Properties.year.eq(year),
                            FreeFitStepsBeanDao.Properties.month.eq(month + 1),
                            FreeFitStepsBeanDao.Properties.day.eq(day),
                            FreeFitStepsBeanDao.Properties.hour.eq(i),
                        )
                        .list()
                    // An empty result is still added, which keeps one slot per hour.
                    // originalYearList ends with exactly 24 inner lists.
                    originalYearList.add(hourList)
                }
                LogUtils.logInfo("手环返回的运动细分数据 queryDayData  ...originalYearList--year:" + year +"--month:"+month  +"--day:"+day)
                LogUtils.logInfo("手环返回的运动细分数据 queryDayData  ...originalYearList:" + originalYearList.size )
                LogUtils.logInfo("手环返回的运动细分数据 queryDayData  ...list:" + list.size )
                if (originalYearList.size > 0) {
                    for (li in originalYearList) {
                        LogUtils.logInfo("手环返回的运动细分数据 queryDayData  ...li:" + li )
                    }
                }
                // Turns each hour's rows into one record. Only the first row of an hour is used,
                // and its calorie, distance and steps are copied onto the record that is kept.
                for (list in originalYearList) {
                    var freeFitStepsBean: StepsRecord? = null
                    var calorie = 0
                    var distance = 0
                    var steps = 0
                    // For example, if hour 7 matched two rows, only list[0] gives the values for
                    // that hour.
                    if (list.size > 0) {
                        freeFitStepsBean = list[0]
                    }
                    if (freeFitStepsBean != null) {
                        calorie += freeFitStepsBean.calorie
                        distance += freeFitStepsBean.distance
                        steps += freeFitStepsBean.steps
                    } else {
                        // An hour with no rows gets a new StepsRecord whose steps, distance and
                        // calorie are then set to 0.
                        freeFitStepsBean = StepsRecord()

                    }
                    freeFitStepsBean.steps = steps
                    freeFitStepsBean.distance = distance
                    freeFitStepsBean.calorie = calorie
                    freeFitStepsBean.timeInMillis = freeFitStepsBean.timeInMillis
                    freeFitStepsBean.time = freeFitStepsBean.time
                    LogUtils.logInfo("手环返回的运动细分数据 queryDayData  ...freeFitStepsBean.time:" + freeFitStepsBean.time )
                    // Records whose typeCode equals 1 are not added, so dayList can hold fewer
                    // than 24 entries.
                    if (freeFitStepsBean.typeCode != 1) {
                        dayList.add(freeFitStepsBean)
                    }
                }

                // Only the day query pushes data to the chart and the day page, and only while
                // position 0, the day page, is showing. Week, month and year lists are drawn when
                // their tab is selected, showing whatever they hold at that moment.
                if (requireView().findViewById<ViewPager>(AppResourceIds.mainViewPager).currentItem == 0) {
                    // Writes directly to page 0 because this branch runs only when the current
                    // item is 0.
                    val stepsRecordPageFragment = fragments.get(0) as StepsRecordPageFragment
                    stepsRecordPageFragment.setViewData(dayList, TYPE_DAY)
                    setChartData(dayList, TYPE_DAY)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:" + e )
            }

        }

    }

    // 查询年数据
    private fun queryDayOfYearData() {
        launch {
            try {
                // Each value from getDaysOfYear, converted with toLong, is used both as the lookup
                // key and as the record's timeInMillis.
                val daysOfYear = DateUtil.getInstance().getDaysOfYear(timeInMillis)
                dayOfYearList.clear()
                for (date in daysOfYear) {
                    // Returns one record or null for the given day value and the "--" argument.
                    // Null falls through to a zeroed record.
                    var freeFitStepsBean = DaoRegistry.instance.steps.getStepsMatching(date.toLong(), "--")
                    var calorie = 0
                    var distance = 0
                    var steps = 0
                    if (freeFitStepsBean != null) {
                        calorie += freeFitStepsBean.calorie
                        distance += freeFitStepsBean.distance
                        steps += freeFitStepsBean.steps
                    } else {
                        // 如果没有数据，则补充为0
                        freeFitStepsBean = StepsRecord()
                    }
                    freeFitStepsBean.steps = steps
                    freeFitStepsBean.distance = distance
                    freeFitStepsBean.calorie = calorie
                    // The time fields are overwritten with the requested day, so zero-filled days
                    // still carry their own date for labels.
                    freeFitStepsBean.timeInMillis = date.toLong()
                    freeFitStepsBean.time = DateUtil.getInstance().formatDateTime(date.toLong())
                    dayOfYearList.add(freeFitStepsBean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:" + e )
            }

        }
    }

    // 查询月数据
    private fun queryMonthData() {
        launch {
            try {
                // Same lookup and zero-fill as the year query, but over getDaysOfMonth. One record
                // is added per returned day, in the order returned.
                val daysOfYear = DateUtil.getInstance().getDaysOfMonth(timeInMillis)
                monthList.clear()

                for (date in daysOfYear) {
                    var freeFitStepsBean = DaoRegistry.instance.steps.getStepsMatching(date.toLong(), "--")
                    var calorie = 0
                    var distance = 0
                    var steps = 0
                    if (freeFitStepsBean != null) {
                        calorie += freeFitStepsBean.calorie
                        distance += freeFitStepsBean.distance
                        steps += freeFitStepsBean.steps
                    } else {
                        // 如果没有数据，则补充为0
                        freeFitStepsBean = StepsRecord()
                    }
                    freeFitStepsBean.steps = steps
                    freeFitStepsBean.distance = distance
                    freeFitStepsBean.calorie = calorie
                    freeFitStepsBean.timeInMillis = date.toLong()
                    freeFitStepsBean.time = DateUtil.getInstance().formatDateTime(date.toLong())
                    monthList.add(freeFitStepsBean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:" + e )
            }

        }
    }
    // 查询周数据
    private fun queryWeekData() {
        launch {
            try {
                weekList.clear()
                // Same per-day lookup as the month query. The order of days is kept, and
                // setChartData uses it when it labels week bars by weekday name.
                val days = DateUtil.getInstance().getWeekDays(timeInMillis)
                for (day in days) {
                    var freeFitStepsBean = DaoRegistry.instance.steps.getStepsMatching(day.toLong(), "--")
                    var calorie = 0
                    var distance = 0
                    var steps = 0
                    if (freeFitStepsBean != null) {
                        calorie += freeFitStepsBean.calorie
                        distance += freeFitStepsBean.distance
                        steps += freeFitStepsBean.steps
                    } else {
                        // 如果没有数据，则补充为0
                        freeFitStepsBean = StepsRecord()

                    }
                    freeFitStepsBean.steps = steps
                    freeFitStepsBean.distance = distance
                    freeFitStepsBean.calorie = calorie
                    freeFitStepsBean.timeInMillis = day.toLong()
                    freeFitStepsBean.time = DateUtil.getInstance().formatDateTime(day.toLong())
                    weekList.add(freeFitStepsBean)
                }
                // The page for the current tab is looked up, but the week list is not pushed here.
                // weekList reaches the chart and page when tab 1 is selected.
                val currentItem = requireView().findViewById<ViewPager>(AppResourceIds.mainViewPager).currentItem
                val stepsRecordPageFragment = fragments.get(currentItem) as StepsRecordPageFragment
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:" + e )
            }

        }

    }

    private fun queryYearData() {
        launch {
            try {
                // 拿到一年的数据
                val yearData = DaoRegistry.instance.steps.getMonthlyTotals(timeInMillis)
                yearList.clear()
                // Cleared and refilled in one step after the query returns. If the query throws,
                // yearList keeps its earlier contents.
                yearList.addAll(yearData)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:" + e )
            }
        }
    }

    /**
     * Styling that does not depend on data. It runs once before any setChartData call.
     */
    private fun setChart() {
        requireView().findViewById<BarChart>(AppResourceIds.chart).setExtraOffsets(0f, 30f, 0f, 40f)
        requireView().findViewById<BarChart>(AppResourceIds.chart).setDrawGridBackground(false)
        requireView().findViewById<BarChart>(AppResourceIds.chart).setDrawBarShadow(false)
        requireView().findViewById<BarChart>(AppResourceIds.chart).setDrawBorders(false)
        requireView().findViewById<BarChart>(AppResourceIds.chart).setScaleYEnabled(false)
        requireView().findViewById<BarChart>(AppResourceIds.chart).setScaleXEnabled(true)
        requireView().findViewById<BarChart>(AppResourceIds.chart).setDragEnabled(true)
        requireView().findViewById<BarChart>(AppResourceIds.chart).description.isEnabled = false
        requireView().findViewById<BarChart>(AppResourceIds.chart).setNoDataText(resources.getString(R.string.no_data))
        // These visible-range limits are set before any data exists. setChartData sets its own
        // limits again each time it assigns data.
        requireView().findViewById<BarChart>(AppResourceIds.chart).setVisibleXRangeMaximum(5f)
        requireView().findViewById<BarChart>(AppResourceIds.chart).setVisibleXRangeMinimum(3f)
        requireView().findViewById<BarChart>(AppResourceIds.chart).notifyDataSetChanged()

        val xAxis = requireView().findViewById<BarChart>(AppResourceIds.chart).xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setTextColor(Color.BLACK)
        // A granularity of 1 keeps the x labels on whole indices, which XLabelFormatter turns into
        // list positions.
        xAxis.setGranularity(1f)

        requireView().findViewById<BarChart>(AppResourceIds.chart).axisRight.setDrawLabels(false)
        requireView().findViewById<BarChart>(AppResourceIds.chart).axisRight.isEnabled = false

        val leftAxis = requireView().findViewById<BarChart>(AppResourceIds.chart).axisLeft
        leftAxis.setSpaceTop(15f)
        leftAxis.setDrawLabels(true)
        leftAxis.isEnabled = true
        leftAxis.setTextColor(Color.parseColor("#999999"))
        // Starting the left axis at 0 keeps zero-step bars at the baseline even when every value
        // in the list is 0.
        leftAxis.setAxisMinimum(0f)
        leftAxis.setDrawAxisLine(false)

        val legend = requireView().findViewById<BarChart>(AppResourceIds.chart).legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.setTextColor(Color.WHITE)
        legend.form = Legend.LegendForm.CIRCLE
        legend.isEnabled = false
        requireView().findViewById<BarChart>(AppResourceIds.chart).setDoubleTapToZoomEnabled(false)
    }

    /**
     * Builds one bar per list element, with x equal to the element's index and y equal to its
     * steps. Each entry's data field holds the label text that XLabelFormatter reads back. The
     * list must not be null.
     */
    private fun setChartData(list: List<StepsRecord>?, typeCode: Int) {
        val values = ArrayList<BarEntry>()
        for ((index,freeFitStepsBean) in list!!.withIndex()) {
            val currentSteps: Int = freeFitStepsBean.steps
            // For example, a monthList of 30 days gives bars at x 0 to 29. A day with 4200 steps
            // at index 2 becomes the entry (2, 4200).
            val entry = BarEntry(index.toFloat(), currentSteps.toFloat())
            when (typeCode) {
                TYPE_DAY -> {
                    // Day bars are labelled by index, so a full 24-entry list reads "0" to "23".
                    entry.data = (index.toString())
                }

                TYPE_WEEK -> {
                    val timeInMillis = freeFitStepsBean.timeInMillis
                    // Week bars are labelled with the weekday name for each record's timeInMillis,
                    // which the week query set to the requested day.
                    val weekdayName = DateHelper.getInstance().getWeekdayName(timeInMillis)
                    entry.data = (weekdayName)
                }

                // Month and year bars count from 1, so index 0 shows "1". Any other type code
                // leaves data null.
                TYPE_MONTH, TYPE_YEAR -> {
                    entry.data = ((index + 1).toString())
                }
            }
            // 将 BarEntry 对象添加到 values 列表中
            values.add(entry)
        }
        // The single data set is labelled with the sport string. The legend is disabled in
        // setChart, so the label is not drawn.
        val set = BarDataSet(values, resources.getString(R.string.sport))
        // Bar value labels show steps as whole numbers.
        set.setValueFormatter(WholeNumberFormatter())
        set.setColor(resources.getColor(R.color.color_2565FA))
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set)
        val data = BarData(dataSets)
        // The width is in x-axis units, so each bar fills a tenth of the space between
        // neighbouring indices.
        data.setBarWidth(0.1f)
        requireView().findViewById<BarChart>(AppResourceIds.chart).data = data

        val xAxis = requireView().findViewById<BarChart>(AppResourceIds.chart).xAxis
        // A new formatter is bound to this call's entries, so the labels follow the current list
        // and not an earlier one.
        xAxis.valueFormatter = XLabelFormatter(values)
        requireView().findViewById<BarChart>(AppResourceIds.chart).invalidate()

        // Setting the minimum and maximum both to 7 fixes the window to seven x units. A 24-bar
        // day list therefore has to be dragged to see the rest.
        requireView().findViewById<BarChart>(AppResourceIds.chart).setVisibleXRangeMaximum(7f)
        requireView().findViewById<BarChart>(AppResourceIds.chart).setVisibleXRangeMinimum(7f)
        requireView().findViewById<BarChart>(AppResourceIds.chart).notifyDataSetChanged()
    }

    /**
     * Maps a type code to its list and redraws the chart. An unknown code returns without changing
     * the chart.
     */
    private fun showData(typeCode: Int) {
        var liveData: MutableList<StepsRecord>? = null
        if (typeCode == TYPE_DAY) {
            liveData = dayList
        } else if (typeCode == TYPE_WEEK) {
            liveData = weekList
        } else if (typeCode == TYPE_MONTH) {
            liveData = monthList
        } else if (typeCode == TYPE_YEAR) {
            liveData = yearList

        } else {
            return
        }
        setChartData(liveData, typeCode)
    }

    /**
     * Turns an x value back into the label that setChartData stored in that entry's data.
     */
    class XLabelFormatter(val entries: ArrayList<BarEntry>) : com.github.mikephil.charting.formatter.ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // An x at or past the entry count gives an empty label. For example, with 7 week
            // entries, x = 7 gives "", while x = 3.0 gives entries[3].data.
            return if (value >= entries.size) {
                // 处理越界情况，返回空字符串或其他默认值
                ""
            } else {
                // 检索相应的段
                val segment = entries[value.toInt()]
                // The cast expects setChartData to have stored a String. An entry built with an
                // unmatched type code has null data here.
                segment.data as String
            }
        }
    }

    /**
     * Shown above each bar, so fractional axis values are not printed.
     */
    class WholeNumberFormatter : com.github.mikephil.charting.formatter.ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Truncates toward zero. For example, 1234.7 becomes "1234".
            return value.toInt().toString() // 取整并返回文本值
        }
    }

    /**
     * Only inflates the layout. All wiring happens in onViewCreated, once requireView can return
     * this view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_steps_record, container, false)
    }

    /**
     * Order matters: the calendar and timeInMillis must be set before the queries read them, and
     * setChart styles the chart before queryDayData may draw on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Moves the calendar to the start of the current day, and the result becomes the anchor
        // for all range queries.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        timeInMillis = calendar.timeInMillis
        setChart()
        // The five queries each clear only their own list and do not depend on one another.
        queryDayData()
        queryWeekData()
        queryMonthData()
        queryYearData()
        queryDayOfYearData()
        // The pager is wired after the queries are started, and each tab reads its list when it is
        // selected, not when the pager is wired.
        initViewPagerFragment()
    }

}
