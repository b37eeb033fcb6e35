/*
 * Shows the last-connected device's heart-rate history as a bar chart plus max, min and average
 * text, across three pager tabs for today, this week and this month. onViewCreated sets the
 * calendar to the start of today and styles the chart. It then launches three queries that refill
 * todayList, weekList and monthList and build per-day average lists for the week and month. Only
 * the today query draws on its own, and only while tab 0 is showing. Switching tabs redraws the
 * chart, the statistics, the activity title and the page fragment from whatever the lists hold at
 * that moment.
 */
package app.bloodsugar

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import app.base.FragmentTabsAdapter
import app.common.UiConstants
import app.dao.DaoRegistry
import app.date.DateUtil
import app.entity.FreeFitAlarmSettings
import app.fragments.RecordHistoryPageFragment
import app.util2.AppSettings
import app.util2.DateHelper
import app.date.FormatUtils
import app.util2.LogUtils
import app.util2.MoreNavigator
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.tabs.TabLayout
import com.garsavik.greendao.dao.FreeFitHeartBeanDao
import com.garsavik.sucash.R
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import kotlinx.coroutines.launch
import java.util.Calendar

class HeartRateRecordFragment : BaseFragment() {

    /**
     * Set to the start of today in onViewCreated. The today query reads its year, month and day,
     * and the week and month queries pass its millis to get the days to average.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Raw query results, newest first. The pager listener hands these to the page fragments and
     * uses them for max, min and average.
     */
    private val todayList: MutableList<FreeFitAlarmSettings> = ArrayList()
    private val weekList: MutableList<FreeFitAlarmSettings> = ArrayList()
    private val monthList: MutableList<FreeFitAlarmSettings> = ArrayList()

    /**
     * One entry per calendar day, holding the day's start in parentId and the integer mean of that
     * day's readings in startHour (0 when the day has none). These, not the raw lists, are charted
     * on the week and month tabs.
     */
    private val transformWeekList: MutableList<FreeFitAlarmSettings> = ArrayList()
    private val transformMonthList: MutableList<FreeFitAlarmSettings> = ArrayList()

    /**
     * Start of today, captured at view creation. It is only used to format the activity title, so
     * it does not follow later changes to calendar.
     */
    private var timeInMillis: Long = 0

    /**
     * These equal the pager positions, so a tab index doubles as the type passed to setChartData
     * and to the page fragments.
     */
    private val TYPE_TODAY = 0
    private val TYPE_WEEK = 1
    private val TYPE_MONTH = 2

    /**
     * Index i is the page for tab i. The page listener and queryTodayData cast these back to
     * RecordHistoryPageFragment.
     */
    private var fragments: List<BaseFragment> = listOf(
        RecordHistoryPageFragment(),
        RecordHistoryPageFragment(),
        RecordHistoryPageFragment()
    )

    /**
     * Tab titles, given to the adapter in the same order as fragments.
     */
    private val calendarTypes: Array<String> =
        UiConstants.calendarTypesToday

    /**
     * Built on first use in initViewPagerFragment with childFragmentManager, so it must not be
     * touched before the fragment is attached.
     */
    private val pageAdapter: FragmentTabsAdapter by lazy {
        FragmentTabsAdapter(childFragmentManager, fragments, calendarTypes)
    }

    private fun initViewPagerFragment() {
        // Set up ViewPager Adapter
        requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.mainViewPager).adapter = pageAdapter

        // Tabs take their titles from the adapter and follow the pager's position.
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(
            requireView().findViewById<ViewPager>(
                R.id.mainViewPager
            )
        )
        requireView().findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED

        // The title view lives in the host activity, so a layout without it is skipped rather than
        // failing.
        requireActivity().findViewById<TextView>(R.id.tvTitle)?.apply {
            text = DateUtil.getInstance().formatMonthDaySlash(timeInMillis)
        }

        // A limit of 3 covers both other pages from any position, so none of the three page
        // fragments is torn down while switching tabs.
        requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.mainViewPager).offscreenPageLimit = 3

        // onPageSelected fires only on a change, not for the page shown at start, so the first
        // today drawing comes from queryTodayData.
        requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.mainViewPager).setOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Each branch redraws the chart and statistics for its tab and sets the title to a
                // day, a week range or a month range built from timeInMillis.
                when (position) {
                    0 -> {
                        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).xAxis.setLabelRotationAngle(0f)
                        setTodayViewData(todayList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.apply {
                            text = DateUtil.getInstance().formatMonthDaySlash(timeInMillis)
                        }
                    }
                    1 -> {
                        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).xAxis.setLabelRotationAngle(0f)
                        setWeekViewData(weekList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.apply {
                            text = DateUtil.getInstance().formatWeekRange(timeInMillis)
                        }
                    }
                    2 -> {
                        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).xAxis.setLabelRotationAngle(0f)
                        setMonthViewData(monthList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.apply {
                            text = DateUtil.getInstance().formatMonthRange(timeInMillis)
                        }
                    }
                }

                // The cast throws ClassCastException if a page of another type is ever put in
                // fragments.
                val fragment = fragments[position] as RecordHistoryPageFragment
                val alarmList: List<FreeFitAlarmSettings>
                val type: Int
                // Positions other than 0 to 2 return from onPageSelected without updating any
                // page.
                when (position) {
                    0 -> {
                        alarmList = todayList
                        type = TYPE_TODAY
                    }
                    1 -> {
                        alarmList = weekList
                        type = TYPE_WEEK
                    }
                    2 -> {
                        alarmList = monthList
                        type = TYPE_MONTH
                    }
                    else -> return
                }
                // Pages always get the raw readings, not the per-day averages shown on the chart.
                fragment.setViewData(alarmList, type)

            }
        })

    }


    /**
     * Loads this month's readings, from DateUtil's month start to the end of today, into monthList
     * and builds transformMonthList with one average per day. Nothing is drawn here; the month tab
     * draws when selected.
     */
    private fun queryMonthData() {
        launch {
            try {
                val startTime = DateUtil.getInstance().getMonthStart()
                val endTime = DateUtil.getInstance().getTodayEnd()

                LogUtils.logInfo("queryMonthData  ...statTime:$startTime  ---endTime:$endTime")

                val queryBuilder =
                    DaoRegistry.heart.queryBuilder
                val address: String = AppSettings.getInstance().getLastConnectDeviceMac()
                val timeInMillis = FreeFitHeartBeanDao.Properties.TimeInMillis
                // If queryBuilder is null, the !! throws and the catch below logs it. Because this
                // happens before the clears, the lists keep their previous contents.
                val historyListDb = queryBuilder!!.where(
                    FreeFitHeartBeanDao.Properties.Address.eq(address),
                    timeInMillis.ge(startTime),
                    timeInMillis.le(endTime)
                ).orderDesc(timeInMillis).list()

                // Cleared before refilling, so a repeated query replaces the old results rather
                // than appending to them.
                monthList.clear()
                monthList.addAll(historyListDb)
                transformMonthList.clear()

                // Any day in this list with no matching reading, such as a day after today, ends
                // up with 0.
                val monthDays: List<Long> = DateUtil.getInstance().getDaysOfMonth(calendar.timeInMillis)

                for (index in monthDays.indices) {
                    val freeFitAlarmSettings = FreeFitAlarmSettings()
                    val day = monthDays[index]
                    freeFitAlarmSettings.parentId = day
                    val currentDay: String = DateUtil.getInstance().formatDate(day)

                    var total = 0
                    var divisor = 0
                    // Scans every reading for every day and matches by formatted date string, so
                    // the cost is days times readings.
                    for (i in historyListDb.indices) {
                        val freeFitHeartBean = historyListDb[i]

                        val value = freeFitHeartBean.startHour
                        val createTime = freeFitHeartBean.parentId

                        val createDate = DateUtil.getInstance().formatDate(createTime)

                        if (currentDay == createDate) {
                            total += value
                            divisor += 1
                        }
                    }
                    // Integer mean: readings 70, 75 and 81 give 226 / 3 = 75. A day with none gets
                    // 0 instead of dividing by zero.
                    freeFitAlarmSettings.startHour = if (divisor == 0) 0 else total / divisor
                    transformMonthList.add(freeFitAlarmSettings)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }


    /**
     * Loads readings for the calendar's year, month and day and draws them at once when the today
     * tab, the page shown first, is showing.
     */
    private fun queryTodayData() {
        launch {
            try {

                val year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH counts from 0, hence month + 1 in the query below.
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)

                val queryBuilder =
                    DaoRegistry.heart.queryBuilder
                val address: String = AppSettings.getInstance().getLastConnectDeviceMac()
                // Matches the stored year, month and day fields rather than a time range, and only
                // for the last-connected device's address.
                val historyListDb = queryBuilder!!.where(
                    FreeFitHeartBeanDao.Properties.Address.eq(address),
                    FreeFitHeartBeanDao.Properties.Year.eq(year),
                    FreeFitHeartBeanDao.Properties.Month.eq(month + 1),
                    FreeFitHeartBeanDao.Properties.Day.eq(day)
                ).orderDesc(FreeFitHeartBeanDao.Properties.TimeInMillis).list()

                todayList.clear()
                todayList.addAll(historyListDb)

                // The query runs in a coroutine, so the user may have changed tabs meanwhile.
                // Drawing only on the today tab avoids overwriting another tab's chart and
                // statistics.
                val currentItem = requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.mainViewPager).currentItem
                if (currentItem != TYPE_TODAY) return@launch

                val fragment: RecordHistoryPageFragment = fragments[currentItem] as RecordHistoryPageFragment

                fragment.setViewData(todayList, TYPE_TODAY)

                // setTodayViewData draws the chart from todayList and also fills max, min and
                // average.
                setTodayViewData(todayList)
                setChartData(todayList, TYPE_TODAY)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    /**
     * Loads readings between DateUtil's week start and week end into weekList and builds
     * transformWeekList with seven per-day averages. The week tab draws them when selected.
     */
    private fun queryWeekData() {
        launch {
            try {
                // .time on the week bounds gives the millis compared against the TimeInMillis
                // column.
                val startTime = DateUtil.getInstance().getWeekStart().time
                val endTime = DateUtil.getInstance().getWeekEnd().time

                LogUtils.logInfo("queryWeekData  ...statTime:$startTime  ---endTime:$endTime")

                val queryBuilder =
                    DaoRegistry.heart.queryBuilder
                val address: String = AppSettings.getInstance().getLastConnectDeviceMac()
                val timeInMillis = FreeFitHeartBeanDao.Properties.TimeInMillis
                val historyListDb = queryBuilder!!.where(
                    FreeFitHeartBeanDao.Properties.Address.eq(address),
                    timeInMillis.ge(startTime),
                    timeInMillis.le(endTime)
                ).orderDesc(timeInMillis).list()

                weekList.clear()
                weekList.addAll(historyListDb)
                transformWeekList.clear()

                val weekDays: List<Long> = DateUtil.getInstance().getWeekDays(calendar.timeInMillis)

                // Indexes weekDays 0..6 directly, so it must hold at least seven days. Fewer days
                // throw inside the try after the lists were cleared, leaving transformWeekList
                // partly built.
                for (index in 0..6) {
                    val freeFitAlarmSettings = FreeFitAlarmSettings()
                    val day = weekDays[index]
                    freeFitAlarmSettings.parentId = day
                    freeFitAlarmSettings.ringtone = DateUtil.getInstance().formatDate(day)

                    val currentDay: String = DateUtil.getInstance().formatDate(day)

                    var total = 0
                    var divisor = 0
                    for (i in historyListDb.indices) {
                        val freeFitHeartBean = historyListDb[i]

                        val value = freeFitHeartBean.startHour
                        val createTime = freeFitHeartBean.parentId

                        val createDate = DateUtil.getInstance().formatDate(createTime)
                        if (currentDay == createDate) {
                            total += value
                            divisor += 1
                        }
                    }
                    // Same integer mean as the month loop; for example, 64 and 67 give 131 / 2 =
                    // 65.
                    freeFitAlarmSettings.startHour = if (divisor == 0) 0 else total / divisor
                    transformWeekList.add(freeFitAlarmSettings)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_heartrate_record,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Zeroing hour, minute and second moves calendar to today's start before timeInMillis
        // copies it.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        timeInMillis = calendar.timeInMillis

        // setChart runs before the queries, so the chart is styled before the today query can
        // draw. initViewPagerFragment follows and attaches the pages.
        setChart()
        queryTodayData()
        queryWeekData()
        queryMonthData()
        initViewPagerFragment()

        val mActivity = activity
        if (mActivity != null) {
            // The more icon belongs to the host activity and may be absent, so both the activity
            // and the view are null-checked.
            val moreIcon = mActivity.findViewById<ImageView>(R.id.moreIV)
            if (moreIcon != null) {
            moreIcon.setOnClickListener{
                MoreNavigator.openMore(requireActivity())
            }
            }
        }

    }


    /**
     * Applies a fixed chart look: no grid, borders or right axis, a left axis from 0, legend and
     * description off, drag on, and pinch and double-tap zoom off.
     */
    private fun setChart() {
        // Pads 30 above and 40 below the plot, with no extra padding at the sides.
        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).setExtraOffsets(0f, 30f, 0f, 40f)
        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).setDrawGridBackground(false)
        // 背景阴影
        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).setDrawBarShadow(false)
        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).setDrawBorders(false)
        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).setScaleYEnabled(false)
        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).setScaleXEnabled(true)
        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).setDragEnabled(true)
        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).description.setEnabled(false)
        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).setNoDataText(resources.getString(R.string.no_data))
        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).setNoDataTextColor(
            resources.getColor(
                R.color.color_2565FA
            )
        )
        // Repeated in setChartData after each data change, so every tab shows at most seven bars
        // at a time.
        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)

        val xAxis: XAxis = requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextColor(Color.BLACK)
        // Granularity 1 keeps axis labels on whole x values, which are the bar indices that
        // EntryLabelFormatter looks up.
        xAxis.setGranularity(1f)


        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).axisRight.setDrawLabels(false)
        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).axisRight.setEnabled(false)

        val axisLeft: YAxis = requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).axisLeft
        axisLeft.setSpaceTop(15f)
        axisLeft.setDrawLabels(true)
        axisLeft.setEnabled(true)
        // Bars always grow from 0; spaceTop adds 15 percent headroom above the highest bar.
        axisLeft.setAxisMinimum(0f)
        axisLeft.setDrawAxisLine(false)

        val legend: Legend = requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).legend
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        legend.setTextColor(Color.WHITE)
        legend.setForm(Legend.LegendForm.CIRCLE)

        legend.setEnabled(false)
        // This later call overrides the earlier setScaleXEnabled(true), so horizontal zoom ends up
        // off while dragging stays on.
        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).setScaleXEnabled(false)
        requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).setDoubleTapToZoomEnabled(false)

    }


    /**
     * 设置数据
     */
    private fun setChartData(datas: List<FreeFitAlarmSettings>?, type: Int) {
        val yValues: ArrayList<BarEntry> = ArrayList() //设置一个ArrayList储存数据
        // A null or empty list clears the chart, which then shows the no_data text.
        if (datas != null && datas.size != 0) {
            for (i in datas.indices) {
                val time = datas[i]
                val sportCount = time.startHour
                // Bar i sits at x = i with height startHour, and its label is stored as the
                // entry's data for EntryLabelFormatter.
                val barEntry = BarEntry(i.toFloat(), sportCount.toFloat())

                if (type == TYPE_TODAY) {
                    // Hour and minute of the reading. todayList is newest first, so the latest
                    // reading is the leftmost bar.
                    barEntry.setData(DateUtil.getInstance().formatHourMinute(time.parentId))
                } else if (type == TYPE_WEEK) {
                    // Weekday name of the day start held in parentId.
                    barEntry.setData(DateHelper.getInstance().getWeekdayName(time.parentId))
                } else if (type == TYPE_MONTH) {
                    // Month bars are labelled by position, so the i-th bar reads i + 1 whatever
                    // its parentId holds.
                    barEntry.setData((i + 1).toString())
                }
                yValues.add(barEntry)
            }


            // 每一个BarDataSet代表一类柱状图
            val set1 = BarDataSet(yValues, resources.getString(R.string.sport))
            // Values above the bars are shown truncated to whole numbers.
            set1.setValueFormatter(IntegerValueFormatter())

            set1.setColor(resources.getColor(R.color.color_2565FA))

            val dataSets: ArrayList<BarDataSet> = ArrayList()
            dataSets.add(set1)

            // A bar width of 0.1 of one x unit leaves wide gaps between the bars.
            val data = BarData(dataSets)
            // 柱宽
            data.setBarWidth(0.1f)

            requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).data = data
            // Applied after the data is set, so at most seven bars show at once; the rest are
            // reached by dragging.
            requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)
            requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).animateY(800)
            // A new formatter over this call's entries, so the labels match the bars just drawn.
            requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).xAxis.setValueFormatter(EntryLabelFormatter(yValues))
            //刷新数据
            requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).invalidate()
        } else {
            requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart).clear()
        }
    }


    /**
     * 设置月份数据
     */
    private fun setMonthViewData(freeFitSleepBeans: List<FreeFitAlarmSettings>) {
        // Charts the per-day averages, while the max, min and average below come from the raw
        // readings passed in. Days without readings therefore do not drag the minimum down to 0.
        setChartData(transformMonthList, TYPE_MONTH)

        // With no readings, all three fields show "-".
        if (freeFitSleepBeans.size == 0) {
            requireView().findViewById<TextView>(R.id.maxValue).text = "-"
            requireView().findViewById<TextView>(R.id.minValue).text = "-"
            requireView().findViewById<TextView>(R.id.averageValue).text = "-"
        } else {
            // Starts from the first reading. For 60, 90 and 75 this ends with max 90, min 60 and
            // average 225 / 3 = 75.
            var maxSport = freeFitSleepBeans[0].startHour
            var minSport = freeFitSleepBeans[0].startHour
            var total = 0
            for (freeFitSleepBean in freeFitSleepBeans) {
                val deep = freeFitSleepBean.startHour
                total += deep
                if (freeFitSleepBean.startHour >= maxSport) {
                    maxSport = freeFitSleepBean.startHour
                }

                if (freeFitSleepBean.startHour <= minSport) {
                    minSport = freeFitSleepBean.startHour
                }
            }
            // Integer division truncates: 60 and 61 average to 60, which formatInt then formats.
            val average = total / freeFitSleepBeans.size
            requireView().findViewById<TextView>(R.id.maxValue).text = maxSport.toString()
            requireView().findViewById<TextView>(R.id.minValue).text = minSport.toString()
            requireView().findViewById<TextView>(R.id.averageValue).text =
                FormatUtils.formatInt(average)
        }
    }


    /**
     * 设置当天数据
     */
    private fun setTodayViewData(freeFitSleepBeans: List<FreeFitAlarmSettings>) {
        // Same statistics as setMonthViewData, but the chart shows each raw reading rather than
        // daily averages.
        setChartData(freeFitSleepBeans, TYPE_TODAY)
        if (freeFitSleepBeans.size == 0) {
            requireView().findViewById<TextView>(R.id.maxValue).text = "-"
            requireView().findViewById<TextView>(R.id.minValue).text = "-"
            requireView().findViewById<TextView>(R.id.averageValue).text = "-"
        } else {
            var maxSport = freeFitSleepBeans[0].startHour
            var minSport = freeFitSleepBeans[0].startHour
            var total = 0
            for (freeFitSleepBean in freeFitSleepBeans) {
                val deep = freeFitSleepBean.startHour
                total += deep

                if (freeFitSleepBean.startHour >= maxSport) {
                    maxSport = freeFitSleepBean.startHour
                }

                if (freeFitSleepBean.startHour <= minSport) {
                    minSport = freeFitSleepBean.startHour
                }
            }
            val average = total / freeFitSleepBeans.size
            requireView().findViewById<TextView>(R.id.maxValue).text = maxSport.toString()
            requireView().findViewById<TextView>(R.id.minValue).text = minSport.toString()

            requireView().findViewById<TextView>(R.id.averageValue).text = FormatUtils.formatInt(average)
        }

    }

    /**
     * 设置一周数据
     */
    private fun setWeekViewData(freeFitSleepBeans: List<FreeFitAlarmSettings>) {
        // Charts transformWeekList, the seven daily averages, and computes max, min and average
        // over the raw week readings, the same way as setMonthViewData.
        setChartData(transformWeekList, TYPE_WEEK)
        if (freeFitSleepBeans.size == 0) {
            requireView().findViewById<TextView>(R.id.maxValue).text = "-"
            requireView().findViewById<TextView>(R.id.minValue).text = "-"
            requireView().findViewById<TextView>(R.id.averageValue).text = "-"
        } else {
            var maxSport = freeFitSleepBeans[0].startHour
            var minSport = freeFitSleepBeans[0].startHour
            var total = 0
            for (freeFitSleepBean in freeFitSleepBeans) {
                val deep = freeFitSleepBean.startHour
                total += deep

                if (freeFitSleepBean.startHour >= maxSport) {
                    maxSport = freeFitSleepBean.startHour
                }

                if (freeFitSleepBean.startHour <= minSport) {
                    minSport = freeFitSleepBean.startHour
                }
            }
            // Truncating integer mean over all raw readings of the week, not over the daily
            // averages.
            val average = total / freeFitSleepBeans.size
            requireView().findViewById<TextView>(R.id.maxValue).text = maxSport.toString()
            requireView().findViewById<TextView>(R.id.minValue).text = minSport.toString()

            requireView().findViewById<TextView>(R.id.averageValue).text = FormatUtils.formatInt(average)
        }
    }
}
