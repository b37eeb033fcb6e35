/*
 * Shows step records for the current week, month and year as a bar chart above a three-tab pager.
 * onViewCreated sets a Calendar to today's midnight hour, minute and second, configures the chart
 * once, launches four coroutines that fill weekList, monthList, yearList and dayOfYearList from
 * DBManager, then wires the pager. Only the week query pushes its result to the page and chart
 * itself, and only while page 0 is showing. The other lists are read later, when onPageSelected
 * redraws the chart, sets the activity title to the matching date range and hands the list to that
 * page.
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
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.tabs.TabLayout
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.base.UiPagerAdapter
import com.garsavik.sucash.constants.ChildConstants
import com.garsavik.sucash.dao.FreeFitStepsBean
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.page.fragment.record.page.StepsRecordPageFragment
import com.garsavik.sucash.util.LogUtils
import com.ixmelia.library.`fun`.utils.DateUtil
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_steps_record.*
import kotlinx.coroutines.launch

class StepsRecordFragment : BaseFragment() {
    /**
     * Gets its hour, minute and second zeroed in onViewCreated before timeInMillis is read from
     * it.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Reference instant that every query and title range is computed from; it stays 0 until
     * onViewCreated runs.
     */
    private var timeInMillis: Long = 0
    /**
     * TYPE_WEEK, TYPE_MONTH and TYPE_YEAR (0, 1, 2) equal the pager positions of the tabs and
     * serve as the keys of the when blocks in setChartData and showData.
     */
    private var TYPE_WEEK: Int = 0
    private val weekList = mutableListOf<FreeFitStepsBean>()
    private val monthList = mutableListOf<FreeFitStepsBean>()
    private val yearList = mutableListOf<FreeFitStepsBean>()
    /**
     * One bean per day of the year; the year page gets this list, while the year chart draws
     * yearList.
     */
    private val dayOfYearList = mutableListOf<FreeFitStepsBean>()
    private val TYPE_MONTH = 1
    private val TYPE_YEAR = 2

    /**
     * Three page instances in tab order; the casts in onPageSelected and queryWeekData need every
     * entry to be a StepsRecordPageFragment.
     */
    private var fragments = mutableListOf<BaseFragment>(
        StepsRecordPageFragment(),
        StepsRecordPageFragment(),
        StepsRecordPageFragment()
    )

    private val list = ChildConstants.week_month_year
    /**
     * Built on first access in initViewPagerFragment, using childFragmentManager so the pages are
     * nested in this fragment.
     */
    private val pageAdapter by lazy {
        UiPagerAdapter(childFragmentManager, fragments, list)
    }


    /**
     * setChart must run before any setChartData call, and timeInMillis must be fixed before the
     * queries launch, because each query reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        timeInMillis = calendar.timeInMillis
        setChart()
        queryWeekData()
        queryMonthData()
        queryYearData()
        queryDayOfYearData()
        initViewPagerFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_steps_record, container, false)
    }

    private fun initViewPagerFragment() {
        this.mainViewPager.adapter = pageAdapter
        tabLayout.setupWithViewPager(mainViewPager)
        tabLayout.tabMode = TabLayout.MODE_FIXED
        // The week tab is shown first, so the title starts with the week range.
        requireActivity().findViewById<TextView>(R.id.tvTitle)?.text =
            DateUtil.getInstance().getDayOfWeekRangeFromLong(timeInMillis)
        // On each swipe the chart is redrawn for the new tab before that tab's page gets its list,
        // so the chart shows whatever the queries have stored so far.
        mainViewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        this@StepsRecordFragment.chart.xAxis.labelRotationAngle = 0f
                        showData(TYPE_WEEK)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.text =
                            DateUtil.getInstance().getDayOfWeekRangeFromLong(timeInMillis)
                    }
                    1 -> {
                        this@StepsRecordFragment.chart.xAxis.labelRotationAngle = 0f
                        showData(TYPE_MONTH)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.text =
                            DateUtil.getInstance().getDayOfMonthRangeFromLong(timeInMillis)
                    }
                    2 -> {
                        this@StepsRecordFragment.chart.xAxis.labelRotationAngle = 0f
                        showData(TYPE_YEAR)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.text =
                            DateUtil.getInstance().getDayOfYearRangeFromLong(timeInMillis)
                    }
                }
                // Position is 0, 1 or 2 here, matching the three entries of fragments.
                var fragment: StepsRecordPageFragment = fragments[position] as StepsRecordPageFragment
                when (position) {
                    0 -> fragment.setViewData(
                        this@StepsRecordFragment.weekList,
                        TYPE_WEEK
                    )
                    1 -> fragment.setViewData(
                        this@StepsRecordFragment.monthList,
                        TYPE_MONTH
                    )
                    2 -> fragment.setViewData(
                        this@StepsRecordFragment.dayOfYearList,
                        TYPE_YEAR
                    )
                }
            }
        })
    }

    /**
     * Builds one bar per bean, with x equal to the list index and y equal to steps. entry.data
     * carries the x-axis label: the weekday string for the week, and the 1-based index for month
     * and year, so the bean at index 2 gets x = 2f and label "3". list must not be null.
     */
    private fun setChartData(list: MutableList<FreeFitStepsBean>?, showType: Int) {
        var yVals1 = ArrayList<BarEntry>()
        list!!.forEachIndexed { index, freeFitStepsBean ->
            val value = freeFitStepsBean.steps.toFloat()
            val entry = BarEntry(index.toFloat(), value)
            when (showType) {
                TYPE_WEEK -> entry.data =
                    com.garsavik.sucash.util.DateUtil.getInstance()
                        .getDayOfWeekStr(freeFitStepsBean.timeInMillis)
                TYPE_MONTH -> entry.data = "${index + 1}"
                TYPE_YEAR -> entry.data = "${index + 1}"
            }
            yVals1.add(entry)
        }
        var barDataSet = BarDataSet(yVals1, resources.getString(R.string.sport))
        // Bar values are shown as whole numbers, so 1234.0 is printed as "1234".
        barDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return "${value.toInt()}"
            }
        }
        barDataSet.color = resources.getColor(R.color.color_2565FA)
        var dataSets = ArrayList<IBarDataSet>()
        dataSets.add(barDataSet)
        var barData = BarData(dataSets)
        // Bars sit one x unit apart, so a width of 0.1 leaves wide gaps between them.
        barData.barWidth = 0.1f
        this@StepsRecordFragment.chart.data = barData
        // Maps an axis value back to an entry index to read its label; values at or past the entry
        // count give an empty label. With granularity 1 from setChart, labels fall on whole
        // indexes.
        this@StepsRecordFragment.chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value >= yVals1.size) "" else yVals1[value.toInt()].data as String
            }
        }
        this@StepsRecordFragment.chart.invalidate()
        // With the maximum and minimum both at 7, exactly seven x units are visible, so a month of
        // bars is scrolled by dragging. This replaces the 5 and 3 set in setChart.
        this@StepsRecordFragment.chart.setVisibleXRangeMaximum(7f)
        this@StepsRecordFragment.chart.setVisibleXRangeMinimum(7f)
        this@StepsRecordFragment.chart.resetViewPortOffsets()
    }

    /**
     * One-time chart setup: horizontal scaling and dragging are on, while vertical scaling and
     * double-tap zoom are off.
     */
    private fun setChart() {
        this.chart.setExtraOffsets(0f, 30f, 0f, 40f)
        this.chart.setDrawGridBackground(false)
        this.chart.setDrawBarShadow(false)
        this.chart.setDrawBorders(false)
        this.chart.setScaleYEnabled(false)
        this.chart.setScaleXEnabled(true)
        this.chart.setDragEnabled(true)
        this.chart.description.isEnabled = false
        this.chart.setNoDataText(resources.getString(R.string.no_data))
        this.chart.setVisibleXRangeMaximum(5f)
        this.chart.setVisibleXRangeMinimum(3f)
        this.chart.resetViewPortOffsets()

        val xAxis: XAxis = this.chart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false) //设置x轴线是否显示
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = Color.BLACK
        // One x-axis label per bar index, never a label between two bars.
        xAxis.granularity = 1f
        this.chart.axisRight.setDrawLabels(false)
        this.chart.axisRight.isEnabled = false
        val leftYAxis: YAxis = this.chart.axisLeft
        leftYAxis.spaceTop = 15f
        leftYAxis.setDrawLabels(true)
        leftYAxis.isEnabled = true
        leftYAxis.textColor = Color.parseColor("#999999")
        // Bars start at zero steps whatever the data range is.
        leftYAxis.axisMinimum = 0f
        leftYAxis.setDrawAxisLine(false)
        val legend: Legend = this.chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.textColor = Color.WHITE
        legend.form = Legend.LegendForm.CIRCLE
        // The legend is styled but then disabled, so nothing from those settings is drawn.
        legend.isEnabled = false

        this.chart.setDoubleTapToZoomEnabled(false)
    }

    /**
     * The year tab charts yearList, the per-month rows, not dayOfYearList. A type outside the
     * three constants draws nothing.
     */
    private fun showData(showType: Int) {

        when (showType) {
            TYPE_WEEK -> setChartData(this.weekList, showType)
            TYPE_MONTH -> setChartData(this.monthList, showType)
            TYPE_YEAR -> setChartData(this.yearList, showType)
        }
    }


    /**
     * Builds one bean per day of the current week. A day with no row becomes a new bean with zero
     * steps, distance and calorie. Found beans keep their values, and every bean gets its day's
     * timeInMillis and formatted time. An exception is logged and leaves the list partly filled.
     */
    private fun queryWeekData() {
        launch {
            try {
                // Cleared first so a repeat run does not append a second week.
                this@StepsRecordFragment.weekList.clear()
                val list = DateUtil.getInstance()
                    .getDayOfWeekTimeInMillisFromLong(timeInMillis)
                list.forEachIndexed { index, l ->
                    var bean = DBManager.mFreeFitStepsBeanManager.queryDayStepData(l, "--")
                    var steps = 0
                    var distance = 0
                    var calorie = 0
                    if (bean != null) {
                        calorie = bean.calorie
                        distance = bean.distance
                        steps = bean.steps
                    } else {
                        // A missing day still gets an entry, so the chart has one bar per weekday.
                        bean = FreeFitStepsBean()
                    }
                    bean.steps = steps
                    bean.distance = distance
                    bean.calorie = calorie
                    bean.timeInMillis = l
                    bean.time = DateUtil.getInstance().formatTime1(l)
                    this@StepsRecordFragment.weekList.add(bean)
                }
                // Pushes the week data into the week page and chart only while position 0, the
                // week page, is showing.
                if (this@StepsRecordFragment.mainViewPager.currentItem == 0) {
                    var fragment: StepsRecordPageFragment = fragments[0] as StepsRecordPageFragment
                    fragment.setViewData(this@StepsRecordFragment.weekList, TYPE_WEEK)
                    // The chart is drawn here as well, because onPageSelected does not fire for
                    // the page the pager opens on.
                    setChartData(this@StepsRecordFragment.weekList, TYPE_WEEK)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }

    }


    /**
     * Same day-by-day, zero-filled build as the week query, over each day of the month. Nothing is
     * pushed to the UI; the month tab reads the list when it is selected.
     */
    private fun queryMonthData() {
        launch {
            try {
                val dayOfMonthList: List<Long> = DateUtil.getInstance()
                    .getDayOfMonthTimeInMillisFromLong(timeInMillis)
                // Cleared only after the day list is computed, so a failure there leaves the
                // previous contents in place.
                this@StepsRecordFragment.monthList.clear()
                dayOfMonthList.forEachIndexed { index, l ->
                    var bean = DBManager.mFreeFitStepsBeanManager.queryDayStepData(l, "--")
                    var steps = 0
                    var distance = 0
                    var calorie = 0
                    if (bean != null) {
                        calorie = bean.calorie
                        distance = bean.distance
                        steps = bean.steps
                    } else {
                        bean = FreeFitStepsBean()
                    }
                    bean.steps = steps
                    bean.distance = distance
                    bean.calorie = calorie
                    bean.timeInMillis = l
                    bean.time = DateUtil.getInstance().formatTime1(l)
                    this@StepsRecordFragment.monthList.add(bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }


    /**
     * Replaces yearList with the rows returned for the year, in returned order and without
     * zero-filling; the year chart draws these.
     */
    private fun queryYearData() {
        launch {
            try {
                val list = DBManager.mFreeFitStepsBeanManager.queryStepDateByYearMonth(timeInMillis)
                this@StepsRecordFragment.yearList.clear()
                this@StepsRecordFragment.yearList.addAll(list)

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }

    /**
     * Day-by-day, zero-filled build over every day of the year, used only by the year page through
     * onPageSelected.
     */
    private fun queryDayOfYearData() {
        launch {
            try {
                val dayOfYearList: List<Long> =
                    DateUtil.getInstance()
                        .getDayOfYearTimeInMillisFromLong(timeInMillis)
                this@StepsRecordFragment.dayOfYearList.clear()
                dayOfYearList.forEachIndexed { index, l ->
                    var bean = DBManager.mFreeFitStepsBeanManager.queryDayStepData(l, "--")
                    var steps = 0
                    var distance = 0
                    var calorie = 0
                    if (bean != null) {
                        calorie = bean.calorie
                        distance = bean.distance
                        steps = bean.steps
                    } else {
                        bean = FreeFitStepsBean()
                    }
                    bean.steps = steps
                    bean.distance = distance
                    bean.calorie = calorie
                    bean.timeInMillis = l
                    bean.time = DateUtil.getInstance().formatTime1(l)
                    this@StepsRecordFragment.dayOfYearList.add(bean)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }

}
