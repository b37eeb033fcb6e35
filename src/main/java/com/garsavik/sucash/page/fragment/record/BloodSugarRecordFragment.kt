/*
 * Shows stored blood sugar readings for today, the current week and the current month as a bar
 * chart, with max, min and average labels and a three-tab pager of page fragments. When the view
 * is created, the shared calendar is set to midnight and the chart is styled. Three coroutines
 * then query the database into the today, week and month lists; the week and month queries also
 * build one averaged entry per calendar day. After that, selecting a tab reads those lists to
 * redraw the chart, the summary labels, the activity title and the matching page fragment. Only
 * the today tab is filled without a tab change, so the week and month lists must be loaded before
 * the user switches to those tabs.
 */
package com.garsavik.sucash.page.fragment.record

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.tabs.TabLayout
import com.garsavik.greendao.dao.FreeFitBloodSugarBeanDao
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.base.UiPagerAdapter
import com.garsavik.sucash.constants.ChildConstants
import com.garsavik.sucash.dao.FreeFitBloodSugarBean
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.page.fragment.record.page.BloodSugarRecordPageFragment
import com.garsavik.sucash.util.FormatUtil
import com.garsavik.sucash.util.LogUtils
import com.ixmelia.library.`fun`.utils.DateUtil

import java.util.ArrayList
import java.util.Calendar

import kotlinx.android.synthetic.main.fragment_bloodsugar_record.*
import kotlinx.coroutines.launch

/**
 * Keeps the loaded lists as fields because the pager listener reads them long after the query
 * coroutines have finished.
 */
class BloodSugarRecordFragment : BaseFragment() {
    /**
     * Serves as both the chart label mode and the pager index of the today tab; queryTodayData
     * compares it with mainViewPager.currentItem.
     */
    private var TYPE_TODAY: Int = 0
    /**
     * Midnight of the current day in milliseconds, taken from calendar after its time fields are
     * zeroed; used only to format the activity title.
     */
    private var timeInMillis = 0L
    /**
     * Hour, minute and second are zeroed in onViewCreated; its date fields drive the today query
     * and the per-day lists for week and month.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Raw readings for each range, newest first, as returned by the queries; the summary labels
     * are computed from these.
     */
    private val todayList: MutableList<FreeFitBloodSugarBean> = mutableListOf<FreeFitBloodSugarBean>()
    private val weekList: MutableList<FreeFitBloodSugarBean> = mutableListOf<FreeFitBloodSugarBean>()
    private val monthList: MutableList<FreeFitBloodSugarBean> = mutableListOf<FreeFitBloodSugarBean>()
    /**
     * One synthetic bean per calendar day, holding that day's average reading, or 0.0 when the day
     * has none; the week and month bar charts draw these instead of the raw lists.
     */
    private val transformWeekList: MutableList<FreeFitBloodSugarBean> = mutableListOf<FreeFitBloodSugarBean>()
    private val transformMonthList: MutableList<FreeFitBloodSugarBean> = mutableListOf<FreeFitBloodSugarBean>()
    /**
     * The values 1 and 2 match the pager positions of the week and month tabs and are passed to
     * the page fragments as the display type.
     */
    private val TYPE_WEEK: Int = 1
    private val TYPE_MONTH: Int = 2
    /**
     * One page fragment per tab, in the order today, week, month; onPageSelected casts the entry
     * at the selected position.
     */
    private var fragments: MutableList<BaseFragment> = mutableListOf<BaseFragment>(
        BloodSugarRecordPageFragment(),
        BloodSugarRecordPageFragment(),
        BloodSugarRecordPageFragment()
    )
    /**
     * Tab titles handed to the adapter, in the same order as fragments.
     */
    private val list: Array<String> = ChildConstants.today_week_month
    /**
     * Lazy because childFragmentManager is only usable once the fragment is attached; it is first
     * read in initViewPagerFragment.
     */
    private val pageAdapter by lazy {
        UiPagerAdapter(childFragmentManager, fragments, list)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bloodsugar_record, container, false)
    }

    /**
     * The order matters: the calendar must be at midnight before the queries read its date, and
     * the chart must be styled before queryTodayData draws into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //将日期设置成0点0分
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        timeInMillis = calendar.getTimeInMillis()
        setChart()
        queryTodayData()
        queryWeekData()
        queryMonthData()
        // The pager is wired after the queries are launched; the today coroutine checks
        // mainViewPager.currentItem, which is 0 until the user changes tabs.
        initViewPagerFragment()
    }

    private fun initViewPagerFragment() {
        mainViewPager.adapter = pageAdapter
        tabLayout.setupWithViewPager(mainViewPager)
        tabLayout.tabMode = TabLayout.MODE_FIXED
        // The title view belongs to the host activity, so it may be absent, which is why each
        // lookup is null-checked.
        val tvTitle= requireActivity().findViewById<TextView>(R.id.tvTitle)
        if (tvTitle != null){
            tvTitle.text = DateUtil.getInstance().formatTime4(timeInMillis)
        }

        // This fires only when the page actually changes, so the first today tab is filled by
        // queryTodayData rather than here. Each branch redraws the chart and summary, then updates
        // the title with the matching date-range text.
        mainViewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        chart.xAxis.labelRotationAngle = 0f
                        setTodayViewData(todayList)
                        val tvTitle= requireActivity().findViewById<TextView>(R.id.tvTitle)
                        if (tvTitle != null){
                            tvTitle.text = DateUtil.getInstance().formatTime4(timeInMillis)
                        }
                    }
                    1 -> {
                        chart.xAxis.labelRotationAngle = 0f
                        setWeekViewData(weekList)
                        val tvTitle= requireActivity().findViewById<TextView>(R.id.tvTitle)
                        if (tvTitle != null){
                            tvTitle.text = DateUtil.getInstance().getDayOfWeekRangeFromLong(timeInMillis)
                        }
                    }
                    2 -> {
                        chart.xAxis.labelRotationAngle = 0f
                        setMonthViewData(monthList)
                        val tvTitle= requireActivity().findViewById<TextView>(R.id.tvTitle)
                        if (tvTitle != null){
                            tvTitle.text = DateUtil.getInstance().getDayOfMonthRangeFromLong(timeInMillis)
                        }
                    }
                }
                // The page fragment receives the raw list, not the per-day averages, together with
                // the type constant that matches its position.
                val currentFragment = fragments[position] as BloodSugarRecordPageFragment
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
     * Turns a list into bars, one bar per element, with x equal to the element's index. Each
     * entry's label is stored in its data field, and the x-axis formatter reads it back. An empty
     * or null list clears the chart, so the no-data text set in setChart is shown.
     */
    private fun setChartData(list: List<FreeFitBloodSugarBean>?, showType: Int) {
        if (list == null || list.size == 0) {
            chart.clear()
            return
        }
        val yVals1 = ArrayList<BarEntry>()
        // 每条血糖记录生成一个柱形条目，标签存放在 data 中
        for (i in list.indices) {
            val dataBean = list.get(i)
            val bloodSugar = dataBean.bloodSugar
            // Today's raw list is ordered newest first, so index 0, the leftmost bar, is the
            // latest reading.
            val barEntry = BarEntry(i.toFloat(), bloodSugar.toFloat())
            if (showType == TYPE_TODAY) {
                barEntry.data = DateUtil.getInstance().formatTime6(dataBean.timeInMillis)
            } else if (showType == TYPE_WEEK) {
                barEntry.data = com.garsavik.sucash.util.DateUtil.getInstance().getDayOfWeekStr(dataBean.timeInMillis)
            } else if (showType == TYPE_MONTH) {
                // Month labels are the position plus one: the first per-day entry is labelled 1,
                // the second 2, and so on.
                barEntry.data = (i + 1).toString()
            }
            yVals1.add(barEntry)

        }
        val set1 = BarDataSet(
            yVals1,
            getResources().getString(com.garsavik.sucash.R.string.sport)
        )
        // Prints the raw float above each bar, so a reading of 5.6 shows as "5.6".
        set1.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toString() + ""
            }
        })
        set1.setColor(getResources().getColor(com.garsavik.sucash.R.color.color_2565FA))
        val dataSets = java.util.ArrayList<IBarDataSet>()
        dataSets.add(set1)
        val data = BarData(dataSets)
        // A width of 0.1 on x steps of 1 leaves wide gaps between bars.
        data.setBarWidth(0.1f)
        chart.data = data
        // This is repeated after the data is assigned so that, with more than seven entries, only
        // seven bars are visible at a time and the rest are reached by dragging.
        chart.setVisibleXRangeMaximum(7f)

        // Maps an axis position back to the stored label. Positions at or beyond the entry count
        // give an empty string; with 7 bars, position 7.0 yields "".
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value >= yVals1.size) {
                    ""
                } else {
                    yVals1[value.toInt()].data as String
                }
            }
        }
        chart.invalidate()
    }

    /**
     * Sets chart styling that does not depend on data and is called once, before any data is
     * drawn. X scaling is switched on and later switched off again, so neither axis can be zoomed
     * in the end, while dragging stays enabled.
     */
    private fun setChart() {
        chart.setExtraOffsets(0f, 30f, 0f, 40f)
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.setDrawBorders(false)
        // 设置 Y 轴 Zoom，若为 true , 则Y轴可以缩放
        chart.isScaleYEnabled = false
        // 设置 X 轴 Zoom，若为 true , 则X轴可以缩放
        chart.isScaleXEnabled = true
        //滑动
        chart.isDragEnabled = true
        val description = chart.description
        description.isEnabled = false
        chart.setNoDataText(getResources().getString(com.garsavik.sucash.R.string.no_data))
        chart.setNoDataTextColor(getResources().getColor(com.garsavik.sucash.R.color.color_2565FA))
        // With granularity 1, the axis labels fall only on whole indexes, which line up with the
        // labels stored by setChartData.
        chart.setVisibleXRangeMaximum(7f)
        val xAxis = chart.xAxis
        //设置 x 轴的网格线
        xAxis.setDrawGridLines(false)
        //隐藏x轴底部的线
        xAxis.setDrawAxisLine(false)
        //设置 x 轴显示的位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //设置 x 轴标签字体颜色
        xAxis.textColor = Color.BLACK
        //设置 x 轴两个相邻点之间的间隔
        xAxis.granularity = 1.0f
        //设置右 Y 轴不显示
        chart.axisRight.setDrawLabels(false)
        //设置右 Y 轴不可用
        chart.axisRight.isEnabled = false
        val yAxis = chart.axisLeft
        // Leaves 15 percent headroom above the tallest bar, and the minimum of 0 keeps the bars
        // anchored at zero.
        yAxis.spaceTop = 15.0f
        //设置 Y 轴是否显示 Y 轴坐标轴上的标签
        yAxis.setDrawLabels(true)
        //设置 Y 轴可用
        yAxis.isEnabled = true
        //设置 Y 轴最小值
        yAxis.axisMinimum = 0f
        //隐藏坐标轴的线
        yAxis.setDrawAxisLine(false)
        val legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.textColor = Color.WHITE
        //设置legend形状
        legend.form = Legend.LegendForm.CIRCLE
        // 不显示图例
        legend.isEnabled = false
        // x轴不能缩放
        chart.isScaleXEnabled = false
        // 是否可以通过双击曲线对图表进行缩放。
        chart.isDoubleTapToZoomEnabled = false
    }

    /**
     * Draws today's raw readings and fills the max, min and average labels from the same list; an
     * empty list shows "-" in all three. For readings 5.2, 6.8 and 4.9, max is 6.8, min 4.9 and
     * the average (16.9 / 3) goes through FormatUtil.NumberFormatDouble.
     */
    private fun setTodayViewData(beanList: List<FreeFitBloodSugarBean>) {
        setChartData(beanList, TYPE_TODAY)
        if (beanList.size == 0) {
            maxValue.text = "-"
            minValue.text = "-"
            averageValue.text = "-"
            return
        }
        // Max starts at 0 and only positive readings can raise it, so a list with no positive
        // values shows 0.0.
        var max = 0.0
        var min = beanList[0].bloodSugar
        var count = 0.0
        for (i in beanList.indices) {
            val dataBean = beanList.get(i)
            val bloodSugar = dataBean.bloodSugar
            // For today, every reading competes for the minimum, including zero or negative ones.
            if (bloodSugar <= min) {
                min = bloodSugar
            }
            if (bloodSugar > 0 && bloodSugar > max) {
                max = bloodSugar
            }
            count += bloodSugar
        }
        maxValue.text = max.toString()
        minValue.text = min.toString()
        // The average divides by all readings, including non-positive ones.
        val data = count / beanList.size
        averageValue.text = FormatUtil.NumberFormatDouble(data).toString()
    }


    /**
     * Charts the per-day averages in transformWeekList, but computes the summary from the raw
     * beanList. An empty raw week still draws the seven zero-valued days.
     */
    private fun setWeekViewData(beanList: List<FreeFitBloodSugarBean>) {
        setChartData(transformWeekList, TYPE_WEEK)
        if (beanList.size == 0) {
            maxValue.text = "-"
            minValue.text = "-"
            averageValue.text = "-"
            return
        }
        var max = 0.0
        var min = beanList[0].bloodSugar
        var count = 0.0
        for (i in beanList.indices) {
            val dataBean = beanList.get(i)
            val bloodSugar = dataBean.bloodSugar
            // Unlike the today view, only positive readings can lower the minimum. The starting
            // value is still the first reading, whatever its sign.
            if (bloodSugar > 0 && bloodSugar <= min) {
                min = bloodSugar
            }
            if (bloodSugar > 0 && bloodSugar > max) {
                max = bloodSugar
            }
            count += bloodSugar
        }
        maxValue.text = max.toString()
        minValue.text = min.toString()
        val data = count / beanList.size
        averageValue.text = FormatUtil.NumberFormatDouble(data).toString()
    }

    private fun setMonthViewData(beanList: List<FreeFitBloodSugarBean>) {
        // Like the week view, this charts transformMonthList (one bar per day) and computes the
        // summary from the raw monthList.
        setChartData(transformMonthList, TYPE_MONTH)
        if (beanList.size == 0) {
            maxValue.text = "-"
            minValue.text = "-"
            averageValue.text = "-"
            return
        }
        var max = 0.0
        var min = beanList[0].bloodSugar
        var count = 0.0
        for (i in beanList.indices) {
            val dataBean = beanList.get(i)
            val bloodSugar = dataBean.bloodSugar
            if (bloodSugar > 0 && bloodSugar <= min) {
                min = bloodSugar
            }
            if (bloodSugar > 0 && bloodSugar > max) {
                max = bloodSugar
            }
            count += bloodSugar
        }


        maxValue.text = max.toString()
        minValue.text = min.toString()
        val data = count / beanList.size

        averageValue.text = FormatUtil.NumberFormatDouble(data).toString()
    }

    /**
     * Loads today's readings by their Year, Month and Day columns, newest first. It then pushes
     * them to the chart, the summary labels and the today page fragment, but only if the pager is
     * still on the today tab. Any exception, including a null queryBuilder hitting !!, is caught
     * and logged, leaving the list as it was.
     */
    private fun queryTodayData() {
        launch {
            try {
                val year: Int = calendar.get(Calendar.YEAR)
                val month: Int = calendar.get(Calendar.MONTH) //获取到的月份是从0开始计数
                val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
                // Month is compared with month + 1 because the calendar value is zero-based.
                val list = DBManager.mFreeFitBloodSugarManager.queryBuilder!!
                    .where(
                        FreeFitBloodSugarBeanDao.Properties.Year.eq(year),
                        FreeFitBloodSugarBeanDao.Properties.Month.eq(month + 1),
                        FreeFitBloodSugarBeanDao.Properties.Day.eq(day)
                    ).orderDesc(FreeFitBloodSugarBeanDao.Properties.TimeInMillis).list()
                this@BloodSugarRecordFragment.todayList.clear()
                this@BloodSugarRecordFragment.todayList.addAll(list)
                // At startup the pager is on item 0; a restored week or month tab keeps its own
                // data.
                if (mainViewPager.currentItem != TYPE_TODAY) return@launch
                val currentFragment =
                    fragments[mainViewPager.currentItem] as BloodSugarRecordPageFragment
                currentFragment.setViewData(todayList, TYPE_TODAY)
                // setTodayViewData already calls setChartData with the same list, so the chart is
                // drawn twice with identical data.
                this@BloodSugarRecordFragment.setTodayViewData(
                    todayList
                )
                this@BloodSugarRecordFragment.setChartData(todayList, TYPE_TODAY)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }

    /**
     * Fills weekList with readings whose timestamps fall between DateUtil's start and end of the
     * week, both ends included. It then builds transformWeekList by averaging those readings per
     * day. Nothing is drawn here; the week tab shows this data when it is selected.
     */
    private fun queryWeekData() {
        launch {
            try {
                val statTime = DateUtil.getInstance().beginDayOfWeek.time //查询本周开始时间
                val endTime = DateUtil.getInstance().endDayOfWeek.time
                LogUtils.d("queryWeekData  ...statTime:$statTime  ---endTime:$endTime")
                val query = DBManager.mFreeFitBloodSugarManager.queryBuilder!!
                    .where(
                        FreeFitBloodSugarBeanDao.Properties.TimeInMillis.ge(statTime),
                        FreeFitBloodSugarBeanDao.Properties.TimeInMillis.le(
                            endTime
                        )
                    ).orderDesc(FreeFitBloodSugarBeanDao.Properties.TimeInMillis).list()
                this@BloodSugarRecordFragment.weekList.clear()
                this@BloodSugarRecordFragment.weekList.addAll(query)
                // The per-day timestamps come from the midnight calendar, while the raw range
                // comes from beginDayOfWeek/endDayOfWeek; the loop below uses the first seven of
                // these timestamps.
                val days = DateUtil.getInstance().getDayOfWeekTimeInMillisFromLong(calendar.timeInMillis)
                this@BloodSugarRecordFragment.transformWeekList.clear()
                for (i in 0 until 7) {
                    var data = FreeFitBloodSugarBean()
                    val timeInMillis = days[i]
                    data.timeInMillis = timeInMillis
                    // Days are matched by comparing formatTime3 strings of the day timestamp and
                    // each reading's timestamp. Every reading is formatted once per day, so the
                    // work grows with days × readings.
                    val time2 = DateUtil.getInstance().formatTime3(timeInMillis)
                    var count = 0.0
                    var totalDayCount = 0
                    for (j in 0 until query.size) {
                        val dataBean = query[j]
                        val bloodSugar = dataBean.bloodSugar
                        val lastTime = dataBean.timeInMillis
                        val time1 = DateUtil.getInstance().formatTime3(lastTime)
                        if (time2 == time1) {
                            totalDayCount++
                            count += bloodSugar
                        }
                    }
                    // A day with readings gets their mean, so 5.0 and 7.0 give 6.0; a day without
                    // readings gets a 0.0 bar.
                    if (totalDayCount == 0) {
                        data.bloodSugar = 0.0
                    } else {
                        data.bloodSugar = count / totalDayCount
                    }
                    transformWeekList.add(data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }

    /**
     * Same scheme as queryWeekData, but over DateUtil's month start and end times, with one
     * averaged entry per timestamp returned for the month.
     */
    private fun queryMonthData() {
        launch {
            try {
                val statTime = DateUtil.getInstance().monthStartTime
                val endTime = DateUtil.getInstance().monthEndTime
                LogUtils.d("queryMonthData  ...statTime:$statTime  ---endTime:$endTime")
                val query: MutableList<FreeFitBloodSugarBean> = DBManager.mFreeFitBloodSugarManager.queryBuilder!!
                    .where(
                        FreeFitBloodSugarBeanDao.Properties.TimeInMillis.ge(statTime),
                        FreeFitBloodSugarBeanDao.Properties.TimeInMillis.le(
                            endTime
                        )
                    ).orderDesc(FreeFitBloodSugarBeanDao.Properties.TimeInMillis).list()
                this@BloodSugarRecordFragment.monthList.clear()
                this@BloodSugarRecordFragment.monthList.addAll(query)
                // The number of bars equals the size of this list, so the month chart has as many
                // entries as days returned here.
                val days: List<Long> = DateUtil.getInstance().getDayOfMonthTimeInMillisFromLong(calendar.timeInMillis)
                this@BloodSugarRecordFragment.transformMonthList.clear()
                for (i in 0 until days.size) {
                    val data = FreeFitBloodSugarBean()
                    val timeInMillis = days[i]
                    data.timeInMillis = timeInMillis
                    val time2 = DateUtil.getInstance().formatTime3(timeInMillis)
                    var count = 0.0
                    var totalDayCount = 0
                    for (j in 0 until query.size) {
                        val dataBean = query[j]
                        val bloodSugar = dataBean.bloodSugar
                        val lastTime = dataBean.timeInMillis
                        val time1 = DateUtil.getInstance().formatTime3(lastTime)
                        if (time2 == time1) {
                            totalDayCount++
                            count += bloodSugar
                        }
                    }
                    // Empty days become 0.0. This affects only the chart bars, because the month
                    // summary labels come from the raw monthList.
                    if (totalDayCount == 0) {
                        data.bloodSugar = 0.0
                    } else {
                        data.bloodSugar = count / totalDayCount
                    }
                    transformMonthList.add(data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }

}
