/*
 * Shows weight readings for today, the current week and the current month as a bar chart with
 * high, low and average figures, and a tab strip with a pager that switches between the three
 * ranges. onViewCreated sets a Calendar to today's midnight and styles the chart. It then starts
 * three coroutines that load WeightBean rows through DBManager's query builder into separate
 * lists, and only after that wires up the pager. The week and month loaders also fold the raw rows
 * into one averaged bean per calendar day; the chart draws those beans, while the summary figures
 * come from the raw rows. Only the today loader refreshes the screen itself, and only while page 0
 * is showing; the other ranges reach the chart and their page fragment when their tab is selected.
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
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.tabs.TabLayout
import com.garsavik.greendao.dao.WeightBeanDao
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.base.UiPagerAdapter
import com.garsavik.sucash.constants.ChildConstants
import com.garsavik.sucash.dao.WeightBean
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.page.fragment.record.page.WeightRecordPageFragment
import com.garsavik.sucash.util.FormatUtil
import com.garsavik.sucash.util.LogUtils
import com.ixmelia.library.`fun`.utils.DateUtil

import java.util.Calendar

import kotlinx.coroutines.launch

/**
 * Every view lookup goes through requireView(), which throws once the view is gone, so these
 * methods must run only between onViewCreated and view destruction.
 */
class WeightRecordFragment : BaseFragment() {
    /**
     * Created with the fragment and moved to midnight in onViewCreated; queryTodayData later reads
     * its year, month and day fields.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Today's midnight anchor, used for the toolbar titles and for building the week and month day
     * slots.
     */
    private var timeInMillis: Long = 0
    /**
     * Raw database rows, newest first; these feed the high, low and average figures and the page
     * fragments.
     */
    private val weekList = mutableListOf<WeightBean>()
    private val monthList = mutableListOf<WeightBean>()
    private val todayList = mutableListOf<WeightBean>()
    /**
     * One synthetic bean per calendar day, holding that day's mean weight or 0; only the chart
     * reads these.
     */
    private val transformWeekList = mutableListOf<WeightBean>()
    private val transformMonthList = mutableListOf<WeightBean>()

    /**
     * These values double as ViewPager positions: queryTodayData compares the current item with
     * TYPE_TODAY, and onPageSelected pairs position 1 with TYPE_WEEK and 2 with TYPE_MONTH.
     */
    private var TYPE_TODAY: Int = 0
    private val TYPE_WEEK: Int = 1
    private val TYPE_MONTH: Int = 2


    /**
     * The page index is the list index; onPageSelected and queryTodayData cast the entry at the
     * current position back to WeightRecordPageFragment.
     */
    private var fragments = mutableListOf<BaseFragment>(
        WeightRecordPageFragment(),
        WeightRecordPageFragment(),
        WeightRecordPageFragment()
    )


    /**
     * Handed to the pager adapter together with the three pages.
     */
    private val list = ChildConstants.today_week_month

    /**
     * Lazy, so the adapter is built on first use in initViewPagerFragment, when
     * childFragmentManager is available.
     */
    private val pageAdapter: UiPagerAdapter by lazy {
        UiPagerAdapter(childFragmentManager, fragments, list)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_weight_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置为当天的零点
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        // Milliseconds are not reset here, so timeInMillis keeps the sub-second part of the moment
        // the fragment was created.
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        // 获取零点的时间戳
        timeInMillis = calendar.getTimeInMillis()

        // The chart is styled before any data arrives, so the no-data text and axis settings are
        // already in place if a query yields nothing.
        setChart()

        // The three loaders are started one after another and do not wait for each other; only
        // queryTodayData touches the views when it finishes.
        queryTodayData()
        queryWeekData()
        queryMonthData()

        // The pager is attached after the loaders are launched, so the first today refresh finds
        // the ViewPager on whatever item it holds at that moment.
        initViewPagerFragment()
    }


    private fun initViewPagerFragment() {
        requireView().findViewById<ViewPager>(R.id.mainViewPager).setAdapter(pageAdapter)
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.mainViewPager))
        requireView().findViewById<TabLayout>(R.id.tabLayout).setTabMode(TabLayout.MODE_FIXED)
        // The title view lives in the host activity, so the safe call just skips the title when
        // that activity has no tvTitle.
        requireActivity().findViewById<TextView>(R.id.tvTitle)?.text =
            DateUtil.getInstance().formatTime4(timeInMillis)
        requireView().findViewById<ViewPager>(R.id.mainViewPager).setOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            // The chart, statistics and title are rebuilt from whatever the loaders have stored so
            // far; if a loader has not finished, the chart is cleared and the figures show "-".
            override fun onPageSelected(position: Int) {
                // The cast succeeds because every entry in fragments is a
                // WeightRecordPageFragment.
                var fragment = fragments[position] as WeightRecordPageFragment
                when (position) {
                    0 -> {
                        requireView().findViewById<BarChart>(R.id.chart).xAxis.labelRotationAngle = 0f
                        setTodayViewData(todayList)

                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.text =
                            DateUtil.getInstance().formatTime4(timeInMillis)
                    }

                    1 -> {
                        requireView().findViewById<BarChart>(R.id.chart).xAxis.labelRotationAngle = 0f

                        setWeekViewData(weekList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.text =
                            DateUtil.getInstance().getDayOfWeekRangeFromLong(timeInMillis)
                    }


                    2 -> {
                        requireView().findViewById<BarChart>(R.id.chart).xAxis.labelRotationAngle = 0f

                        setMonthViewData(monthList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.text =
                            DateUtil.getInstance().getDayOfMonthRangeFromLong(timeInMillis)


                    }
                }
                // The page fragment gets the raw rows, never the per-day averages.
                when (position) {
                    0 -> {
                        fragment.setViewData(todayList, TYPE_TODAY)
                    }

                    1 -> fragment.setViewData(weekList, TYPE_WEEK)
                    2 -> fragment.setViewData(monthList, TYPE_MONTH)
                }
            }
        });
    }


    /**
     * Turns beans into one bar each, with x equal to the list position, so bar order follows list
     * order; today's rows are sorted newest first, so the latest reading is leftmost.
     */
    private fun setChartData(list: List<WeightBean>, type: Int) {

        // clear() drops the chart data, so the chart falls back to the no-data text set in
        // setChart.
        if (list == null || list.isEmpty()) {
            requireView().findViewById<BarChart>(R.id.chart).clear()
            return
        }
        val values = ArrayList<BarEntry>()
        list.forEachIndexed { index, bean ->
            val value = bean.weight
            // The bar height is the bean's weight as stored, whether that is a single reading or a
            // day average.
            val valueEntry = BarEntry(index.toFloat(), value)
            if (type == TYPE_TODAY) {
                valueEntry.data = DateUtil.getInstance().formatTime6(bean.timeInMillis)
            } else if (type == TYPE_WEEK) {
                valueEntry.data = com.garsavik.sucash.util.DateUtil.getInstance().getDayOfWeekStr(bean.timeInMillis)
            } else if (type == TYPE_MONTH) {
                // Month slots are labelled by position, so slot 0 reads "1" and slot 29 reads
                // "30".
                valueEntry.data = (index + 1).toString()
            }
            values.add(valueEntry)
        }

        // 通过集合初始化条形数据集
        val barDataSet: BarDataSet
        barDataSet = BarDataSet(values, resources.getString(R.string.sport))

        // toInt() truncates, so a day average of 61.15 is printed above its bar as "61".
        barDataSet.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        })


        barDataSet.setColor(resources.getColor(R.color.color_2565FA))
        val dataSets: MutableList<IBarDataSet> = ArrayList()
        dataSets.add(barDataSet) // add the data sets

        // create a data object with the data sets

        val data = BarData(dataSets)
        // Bar width is in x-axis units, so each bar fills a tenth of the gap between neighbouring
        // indices.
        data.barWidth = 0.1f

        // set data
        requireView().findViewById<BarChart>(R.id.chart).data = data
        // Repeated here after the data is assigned, so the seven-unit window applies to the loaded
        // entries; a 31-day month then needs dragging to see the rest.
        requireView().findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)

        requireView().findViewById<BarChart>(R.id.chart).xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Any x position past the last entry gets an empty label; with seven week bars,
                // positions 0 to 6 show day names and 7 shows nothing.
                return if (value >= values.size) "" else values[value.toInt()].data as String
            }
        }
        requireView().findViewById<BarChart>(R.id.chart).invalidate()
    }


    /**
     * Only appearance and interaction are set here; no data is attached, so the chart shows the
     * no-data text until setChartData supplies entries.
     */
    private fun setChart() {

        // The extra top and bottom offsets leave room for the value labels above the bars and the
        // x-axis labels below them.
        requireView().findViewById<BarChart>(R.id.chart).setExtraOffsets(0f, 30f, 0f, 40f);
        requireView().findViewById<BarChart>(R.id.chart).setDrawGridBackground(false)
        requireView().findViewById<BarChart>(R.id.chart).setDrawBarShadow(false)
        requireView().findViewById<BarChart>(R.id.chart).setDrawBorders(false)
        requireView().findViewById<BarChart>(R.id.chart).setScaleYEnabled(false)
        requireView().findViewById<BarChart>(R.id.chart).setScaleXEnabled(true)
        requireView().findViewById<BarChart>(R.id.chart).setDragEnabled(true)

        // Called before any data exists; setChartData repeats it once data is present.
        requireView().findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)

// 描述
        val description: Description = requireView().findViewById<BarChart>(R.id.chart).getDescription()
        description.setEnabled(false)
        requireView().findViewById<BarChart>(R.id.chart).setNoDataText(resources.getString(R.string.no_data))
        requireView().findViewById<BarChart>(R.id.chart).setNoDataTextColor(resources.getColor(R.color.color_2565FA))

        val xAxis: XAxis = requireView().findViewById<BarChart>(R.id.chart).getXAxis()
        xAxis.setDrawGridLines(false) // 不绘制X轴的网格线
        xAxis.setDrawAxisLine(false)// 不画轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM) // 设置X轴的位置
        xAxis.setTextColor(Color.BLACK) // 设置X轴的字体颜色
        xAxis.setGranularity(1f); // 设置X轴数值精度


        // 右侧Y轴
        requireView().findViewById<BarChart>(R.id.chart).getAxisRight().setDrawLabels(false)
        requireView().findViewById<BarChart>(R.id.chart).getAxisRight().setEnabled(false)

        // 左侧Y轴
        val axisLeft: YAxis = requireView().findViewById<BarChart>(R.id.chart).getAxisLeft()
        axisLeft.setSpaceTop(15f)
        axisLeft.setDrawLabels(true)
        axisLeft.setEnabled(true)
        axisLeft.setAxisMinimum(0f)
        axisLeft.setDrawAxisLine(false) // y轴绘制线(看不到)

        // 图例
        val legend: Legend = requireView().findViewById<BarChart>(R.id.chart).getLegend()
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        legend.setTextColor(Color.WHITE)
        legend.setForm(Legend.LegendForm.CIRCLE)
        legend.setEnabled(false)

        // This later call overrides the setScaleXEnabled(true) above, so horizontal pinch zoom
        // ends up off while dragging stays on.
        requireView().findViewById<BarChart>(R.id.chart).setScaleXEnabled(false)
        requireView().findViewById<BarChart>(R.id.chart).setDoubleTapToZoomEnabled(false)
    }


    /**
     * The chart and the statistics both use the raw readings here, unlike the week and month
     * versions.
     */
    private fun setTodayViewData(beanList: List<WeightBean>) {
        setChartData(beanList, TYPE_TODAY)

        if (beanList.size == 0) {
            requireView().findViewById<TextView>(R.id.tvHighHeartRate).text = "-"
            requireView().findViewById<TextView>(R.id.tvLowHearRate).text = "-"
            requireView().findViewById<TextView>(R.id.tvAvgHeartRate).text = "-"
            return
        }

        // Both extremes start from the first reading, so a list with one reading reports it as
        // high, low and average.
        var max = beanList[0].weight
        var min = beanList[0].weight
        var avg = 0f

        beanList.forEach {
            if (it.weight >= max) {
                max = it.weight
            }
            if (it.weight <= min) {
                min = it.weight
            }
            avg += it.weight
        }

        // For readings 60.5, 61.0 and 59.8 the sum is 181.3, so the average is about 60.43 before
        // FormatUtil formats it.
        avg = (avg / beanList.size)

        requireView().findViewById<TextView>(R.id.tvHighHeartRate).text = max.toString()
        requireView().findViewById<TextView>(R.id.tvLowHearRate).text = min.toString()
        requireView().findViewById<TextView>(R.id.tvAvgHeartRate).text = FormatUtil.NumberFormatFloat(avg)

    }


    /**
     * The chart draws the seven per-day averages, but the figures are computed from every raw
     * reading in beanList.
     */
    private fun setWeekViewData(beanList: List<WeightBean>) {

        // The chart is drawn before the empty check, so a week without readings can still show
        // seven zero-height bars while the figures read "-".
        setChartData(transformWeekList, TYPE_WEEK)

        if (beanList.size == 0) {
            requireView().findViewById<TextView>(R.id.tvHighHeartRate).text = "-"
            requireView().findViewById<TextView>(R.id.tvLowHearRate).text = "-"
            requireView().findViewById<TextView>(R.id.tvAvgHeartRate).text = "-"
            return
        }

        var max = beanList[0].weight
        var min = beanList[0].weight
        var avg = 0f

        beanList.forEach {
            if (it.weight >= max) {
                max = it.weight
            }
            if (it.weight <= min) {
                min = it.weight
            }
            avg += it.weight
        }

        avg = (avg / beanList.size)

        requireView().findViewById<TextView>(R.id.tvHighHeartRate).text = max.toString()
        requireView().findViewById<TextView>(R.id.tvLowHearRate).text = min.toString()
        requireView().findViewById<TextView>(R.id.tvAvgHeartRate).text = FormatUtil.NumberFormatFloat(avg)

    }


    /**
     * Same split as the week view: averaged day slots for the chart, raw readings for the high,
     * low and average.
     */
    private fun setMonthViewData(beanList: List<WeightBean>) {

        setChartData(transformMonthList, TYPE_MONTH)

        if (beanList.size == 0) {
            requireView().findViewById<TextView>(R.id.tvHighHeartRate).text = "-"
            requireView().findViewById<TextView>(R.id.tvLowHearRate).text = "-"
            requireView().findViewById<TextView>(R.id.tvAvgHeartRate).text = "-"
            return
        }

        var max = beanList[0].weight
        var min = beanList[0].weight
        var avg = 0f

        beanList.forEach {
            if (it.weight >= max) {
                max = it.weight
            }
            if (it.weight <= min) {
                min = it.weight
            }
            avg += it.weight
        }

        avg = (avg / beanList.size)

        requireView().findViewById<TextView>(R.id.tvHighHeartRate).text = max.toString()
        requireView().findViewById<TextView>(R.id.tvLowHearRate).text = min.toString()
        requireView().findViewById<TextView>(R.id.tvAvgHeartRate).text = FormatUtil.NumberFormatFloat(avg)

    }


    /**
     * Loads every reading whose stored year, month and day match the calendar date, newest first,
     * and unlike the week and month loaders keeps rows with a weight of 0 or less.
     */
    private fun queryTodayData() {

        launch {

            try {
                var day = calendar.get(Calendar.DAY_OF_MONTH);
                // Calendar.MONTH counts from 0, so it is shifted by one for the Month column: for
                // March it yields 2 and the query asks for 3.
                var month = calendar.get(Calendar.MONTH);
                var year = calendar.get(Calendar.YEAR);

                var queryBuilder =
                    DBManager.mWeightBeanManager.queryBuilder
                // A null query builder makes !! throw; the catch below logs it and todayList keeps
                // its earlier contents.
                var list = queryBuilder!!.where(
                    WeightBeanDao.Properties.Year.eq(year),
                    WeightBeanDao.Properties.Month.eq(month + 1),
                    WeightBeanDao.Properties.Day.eq(day)
                ).orderDesc(WeightBeanDao.Properties.TimeInMillis).list()
                todayList.clear()
                todayList.addAll(list)
                // The list is always refreshed, but the screen is only updated when the pager is
                // on page 0.
                var currentItem = requireView().findViewById<ViewPager>(R.id.mainViewPager).getCurrentItem()
                if (currentItem != TYPE_TODAY) return@launch
                var fragment = fragments[currentItem] as WeightRecordPageFragment
                fragment.setViewData(todayList, TYPE_TODAY)
                setTodayViewData(todayList)
                setChartData(todayList, TYPE_TODAY)

            } catch (e: Exception) {
                // This also absorbs the IllegalStateException from requireView() if the view was
                // destroyed while the query ran.
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")

            }

        }

    }


    /**
     * Loads the week's readings with a positive weight and builds seven per-day averages; the
     * screen is not touched, so the data appears only when the week tab is selected.
     */
    private fun queryWeekData() {
        launch {
            try {
                var queryBuilder =
                    DBManager.mWeightBeanManager.queryBuilder
                // Both bounds are inclusive, so a reading stamped exactly at the week's end time
                // is still included.
                var list = queryBuilder!!.where(
                    WeightBeanDao.Properties.TimeInMillis.ge(
                        DateUtil.getInstance().getBeginDayOfWeek()
                            .time
                    ), WeightBeanDao.Properties.TimeInMillis.le(
                        DateUtil.getInstance().getEndDayOfWeek().time
                    ), WeightBeanDao.Properties.Weight.gt(
                        0
                    )
                ).orderDesc(WeightBeanDao.Properties.TimeInMillis).list()
                weekList.clear()
                weekList.addAll(list)
                transformWeekList.clear()

                // The loop below reads indices 0 to 6, so this list must hold at least seven
                // timestamps.
                var dayOfWeekTimeInMillis = DateUtil.getInstance().getDayOfWeekTimeInMillisFromLong(timeInMillis)
                for (index in 0..6) {
                    var bean = WeightBean()
                    // This local shadows the fragment field, so inside the loop timeInMillis is
                    // the slot's day, not today's midnight.
                    var timeInMillis = dayOfWeekTimeInMillis[index]
                    bean.timeInMillis = timeInMillis
                    bean.timeStr = DateUtil.getInstance().formatTime3(timeInMillis)

                    // Days are matched by comparing formatTime3 strings, so two timestamps count
                    // as the same day whenever they format to the same text.
                    var dayStr = DateUtil.getInstance().formatTime3(timeInMillis)


                    var dayTaskSize = 0
                    var dayHeartRateTotal = 0f
                    list.forEach {
                        var weight = it.weight
                        var timeInMillis = it.timeInMillis
                        var formatTime = DateUtil.getInstance().formatTime3(timeInMillis)
                        // Every row is scanned for each of the seven slots, so the work grows as
                        // seven times the number of rows.
                        if (dayStr.equals(formatTime)) {
                            dayHeartRateTotal += weight
                            dayTaskSize += 1
                        }
                    }
                    // A day with no readings gets weight 0, which shows as an empty bar rather
                    // than a missing slot.
                    if (dayTaskSize == 0) {
                        bean.weight = 0f
                    } else {
                        // Both the sum and the division are float, so readings 60.8 and 61.5
                        // give (60.8 + 61.5) / 2 = 61.15.
                        bean.weight = dayHeartRateTotal / dayTaskSize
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
     * Same shape as queryWeekData, but over the month's time range, with one slot per timestamp
     * returned for the month and without setting timeStr on the slot beans.
     */
    private fun queryMonthData() {
        launch {
            try {
                var queryBuilder =
                    DBManager.mWeightBeanManager.queryBuilder
                // As in the week query, both ends are inclusive and only positive weights are
                // loaded.
                var list = queryBuilder!!.where(
                    WeightBeanDao.Properties.TimeInMillis.ge(
                        DateUtil.getInstance().getMonthStartTime(
                        )
                    ), WeightBeanDao.Properties.TimeInMillis.le(
                        DateUtil.getInstance().monthEndTime
                    ), WeightBeanDao.Properties.Weight.gt(
                        0
                    )
                ).orderDesc(WeightBeanDao.Properties.TimeInMillis).list()
                monthList.clear()
                monthList.addAll(list)
                transformMonthList.clear()
                // The number of returned timestamps sets how many slots, and so how many bars, the
                // month chart gets.
                var dayOfMonthTimeInMillis =
                    DateUtil.getInstance().getDayOfMonthTimeInMillisFromLong(timeInMillis)
                for (index in 0..<dayOfMonthTimeInMillis.size) {
                    var bean = WeightBean()
                    var timeInMillis = dayOfMonthTimeInMillis[index]
                    bean.timeInMillis = timeInMillis

                    // Each slot is matched against every row by formatted day string, so a month
                    // of 31 slots scans the row list 31 times.
                    var dayStr = DateUtil.getInstance().formatTime3(timeInMillis)

                    var dayTaskSize = 0
                    var dayHeartRateTotal = 0f
                    list.forEach {
                        var weight = it.weight
                        var timeInMillis = it.timeInMillis
                        var formatTime = DateUtil.getInstance().formatTime3(timeInMillis)
                        if (dayStr.equals(formatTime)) {
                            dayHeartRateTotal += weight
                            dayTaskSize += 1
                        }
                    }
                    if (dayTaskSize == 0) {
                        bean.weight = 0f
                    } else {
                        // Same float averaging as the week slots: 70.9 and 71.9 give (70.9 + 71.9) /
                        // 2 = 71.4.
                        bean.weight = dayHeartRateTotal / dayTaskSize
                    }
                    transformMonthList.add(bean)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")

            }
        }
    }


}
