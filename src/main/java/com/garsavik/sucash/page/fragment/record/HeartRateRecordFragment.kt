/*
 * Shows the user's heart-rate readings for today, the current week and the current month in a
 * three-tab pager above a shared bar chart and max/min/average text views. onViewCreated sets up
 * the chart, starts three database queries and then wires the pager. Each query fills a raw list
 * of readings. The week and month queries also build per-day average lists for the chart. Only the
 * today query redraws the screen itself, and only when the today tab is showing. Week and month
 * data appear when the user selects their tab, and each tab change also passes the raw list to
 * that tab's page fragment.
 */
package com.garsavik.sucash.page.fragment.record

import android.annotation.SuppressLint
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
import com.garsavik.greendao.dao.FreeFitHeartBeanDao
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.base.UiPagerAdapter
import com.garsavik.sucash.constants.ChildConstants
import com.garsavik.sucash.dao.FreeFitHeartBean
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.page.fragment.record.page.HeartRateRecordPageFragment
import com.garsavik.sucash.util.FormatUtil
import com.garsavik.sucash.util.LogUtils
import com.ixmelia.library.`fun`.utils.DateUtil
import kotlinx.coroutines.launch
import org.greenrobot.greendao.query.QueryBuilder
import java.util.ArrayList
import java.util.Calendar

class HeartRateRecordFragment : BaseFragment() {
    /**
     * Used as the constant 0. Together with TYPE_WEEK and TYPE_MONTH it serves both as the chart
     * mode and as the pager position, so the three values must stay equal to the tab indexes.
     */
    private var TYPE_TODAY = 0
    /**
     * Zeroed to today's hour, minute and second in onViewCreated. It then serves as "now" for the
     * title text, the today query and the week/month day lists.
     */
    private val calendar = Calendar.getInstance()
    private var timeInMillis :Long = 0L
    /**
     * The raw query results, newest first, are held in todayList, weekList and monthList. They
     * feed the max/min/average text views and the page fragments.
     */
    private val todayList: MutableList<FreeFitHeartBean> = ArrayList()
    private val weekList: MutableList<FreeFitHeartBean> = ArrayList()
    private val monthList: MutableList<FreeFitHeartBean> = ArrayList()
    /**
     * These lists hold one synthetic bean per calendar day, whose heart is that day's integer
     * average, or 0 when the day has no readings. Only the week and month charts draw them.
     */
    private val transformWeekList: MutableList<FreeFitHeartBean> = ArrayList()
    private val transformMonthList: MutableList<FreeFitHeartBean> = ArrayList()

    private val TYPE_WEEK = 1

    private val TYPE_MONTH = 2


    /**
     * One page fragment per tab, in the same order as the labels in list. onPageSelected casts
     * fragments[position] back to HeartRateRecordPageFragment.
     */
    private var fragments = mutableListOf<BaseFragment>(
        HeartRateRecordPageFragment(),
        HeartRateRecordPageFragment(),
        HeartRateRecordPageFragment()
    )
    /**
     * 标签数组
     */
    private val list = ChildConstants.today_week_month

    /**
     * Built on first access in initViewPagerFragment. It uses childFragmentManager so the pages
     * belong to this fragment.
     */
    private val pageAdapter: UiPagerAdapter by lazy {
        UiPagerAdapter(childFragmentManager, fragments, list)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_heartrate_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Minutes and seconds are zeroed as well, so the today query and the title refer to the
        // calendar day and not the current time.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        //当天零点的毫秒值
        timeInMillis = calendar.timeInMillis
        // setChart runs before the queries so the chart is styled before any data reaches it.
        // initViewPagerFragment runs last, after the three query coroutines have been launched.
        setChart()
        queryTodayData()
        queryWeekData()
        queryMonthData()
        initViewPagerFragment()

    }

    @SuppressLint("SetTextI18n")
    private fun initViewPagerFragment() {
        requireView().findViewById<ViewPager>(R.id.mainViewPager).adapter = pageAdapter
        //ViewPager和TabLayout进行绑定
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.mainViewPager))
        //设置标签模式
        requireView().findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
        // The title view lives in the host activity. The ?. assignment skips the update when that
        // layout has no tvTitle.
        val tvTitle = requireActivity().findViewById<TextView>(R.id.tvTitle)
        tvTitle?.text = DateUtil.getInstance().formatTime4(timeInMillis)
        // This listener fires only when the selected page changes. The first display of the today
        // tab therefore comes from queryTodayData, not from here.
        requireView().findViewById<ViewPager>(R.id.mainViewPager).setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Each branch redraws the shared chart and stats for the chosen range and sets the
                // title to that range. Week and month chart their per-day average lists, while
                // their stats use the raw readings.
                when (position) {
                    0 ->{
                        requireView().findViewById<BarChart>(R.id.chart).xAxis.labelRotationAngle = 0F
                        setTodayViewData(todayList)
                        val titleTv = requireActivity().findViewById<TextView>(R.id.tvTitle)
                        titleTv?.text = DateUtil.getInstance().formatTime4(timeInMillis)
                    }
                    1 -> {
                        requireView().findViewById<BarChart>(R.id.chart).xAxis.labelRotationAngle = 0F
                        setWeekViewData(weekList)
                        val titleTv = requireActivity().findViewById<TextView>(R.id.tvTitle)
                        titleTv?.text = DateUtil.getInstance().getDayOfWeekRangeFromLong(timeInMillis)
                    }
                    2 -> {
                        requireView().findViewById<BarChart>(R.id.chart).xAxis.labelRotationAngle = 0F
                        setMonthViewData(monthList)
                        val titleTv = requireActivity().findViewById<TextView>(R.id.tvTitle)
                        titleTv?.text = DateUtil.getInstance().getDayOfMonthRangeFromLong(timeInMillis)
                    }

                }

                // The page fragment always receives the raw list for its range, never the per-day
                // averages.
                val fragment = fragments[position] as HeartRateRecordPageFragment
                when (position) {
                    0 -> fragment.setViewData(todayList,TYPE_TODAY)
                    1 -> fragment.setViewData(weekList,TYPE_WEEK)
                    2 -> fragment.setViewData(monthList,TYPE_MONTH)
                }
            }
        })
    }

    /**
     * An entry's x value is its list index and its y value is the heart value. Each entry carries
     * a string label in entry.data, which the x-axis formatter below reads back by index.
     */
    private fun setChartData(beanList: List<FreeFitHeartBean>?, showType: Int) {
        // A null or empty list clears the chart, so it shows the no_data text set in setChart.
        if (beanList == null || beanList.size == 0) {
            requireView().findViewById<BarChart>(R.id.chart).clear()
            return
        }
        val values = ArrayList<BarEntry>()
        for (i in beanList.indices) {
            val sleepBean = beanList[i]
            val sportValue = sleepBean.heart
            val entry = BarEntry(i.toFloat(), sportValue.toFloat())
            // The label depends on the mode: the reading's time for today, the day-of-week string
            // for week, or the 1-based position for month. For example, the third month bar is
            // labelled "3".
            if (showType == TYPE_TODAY) {
                entry.data = DateUtil.getInstance().formatTime6(sleepBean.timeInMillis)
            } else if (showType == TYPE_WEEK) {
                entry.data = com.garsavik.sucash.util.DateUtil.getInstance()
                    .getDayOfWeekStr(sleepBean.timeInMillis)
            } else if (showType == TYPE_MONTH) {
                entry.data = (i + 1).toString()
            }
            values.add(entry)
        }
        val set1 = BarDataSet(values, resources.getString(R.string.sport))
        set1.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
        set1.color = resources.getColor(R.color.color_2565FA)
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)
        val data = BarData(dataSets)
        // The bar width is a fraction of one x unit, so each bar takes a tenth of its slot.
        data.barWidth = 0.1f
        requireView().findViewById<BarChart>(R.id.chart).data = data
        // At most 7 bars are visible at once. Longer lists such as a month scroll by dragging,
        // which setChart enables.
        requireView().findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)
        requireView().findViewById<BarChart>(R.id.chart).xAxis
            .valueFormatter =
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The formatter maps an axis value back to its entry. With 3 entries, 2.0
                    // gives values[2].data and 3.0 or more gives an empty label. The `as String`
                    // cast relies on every entry being given data above.
                    return if (value >= values.size) {
                        ""
                    } else {
                        val entry = values[value.toInt()]
                        entry.data as String
                    }
                }
            }
        requireView().findViewById<BarChart>(R.id.chart).invalidate()
    }


    private fun setChart() {
        requireView().findViewById<BarChart>(R.id.chart).setExtraOffsets(0f, 30f, 0f, 40f)
        requireView().findViewById<BarChart>(R.id.chart).setDrawGridBackground(false)
        requireView().findViewById<BarChart>(R.id.chart).setDrawBarShadow(false)
        requireView().findViewById<BarChart>(R.id.chart).setDrawBorders(false)
        requireView().findViewById<BarChart>(R.id.chart).isScaleYEnabled = false
        // isScaleXEnabled is set to false again at the end of this method, so horizontal pinch
        // scaling ends up off. Only dragging moves the view.
        requireView().findViewById<BarChart>(R.id.chart).isScaleXEnabled = true
        requireView().findViewById<BarChart>(R.id.chart).isDragEnabled = true
        requireView().findViewById<BarChart>(R.id.chart).description.isEnabled = false
        requireView().findViewById<BarChart>(R.id.chart).setNoDataText(resources.getString(R.string.no_data))
        requireView().findViewById<BarChart>(R.id.chart).setNoDataTextColor(resources.getColor(R.color.color_2565FA))
        requireView().findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)

        //X轴设置显示位置在底部
        val xAxis = requireView().findViewById<BarChart>(R.id.chart).xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = Color.BLACK
        xAxis.granularity = 1f
        requireView().findViewById<BarChart>(R.id.chart).axisRight.setDrawLabels(false)
        requireView().findViewById<BarChart>(R.id.chart).axisRight.isEnabled = false
        val leftAxis = requireView().findViewById<BarChart>(R.id.chart).axisLeft
        leftAxis.spaceTop = 15f
        leftAxis.setDrawLabels(true)
        leftAxis.isEnabled = true
        // Fixing the minimum at 0 makes every bar start from zero, including the 0 values of days
        // with no readings. spaceTop leaves 15 percent headroom above the tallest bar.
        leftAxis.axisMinimum = 0f
        leftAxis.setDrawAxisLine(false)
        val legend = requireView().findViewById<BarChart>(R.id.chart).legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.textColor = Color.WHITE
        legend.form = Legend.LegendForm.CIRCLE
        // The legend is styled above but then hidden, so those settings have no visible effect.
        legend.isEnabled = false
        requireView().findViewById<BarChart>(R.id.chart).isScaleXEnabled = false
        requireView().findViewById<BarChart>(R.id.chart).setDoubleTapToZoomEnabled(false)
    }

    private fun setTodayViewData(beanList: List<FreeFitHeartBean>) {
        setChartData(beanList, TYPE_TODAY)
        // An empty list shows "-" in all three stats instead of numbers.
        if (beanList.isEmpty()) {
            requireView().findViewById<TextView>(R.id.maxValue).text = "-"
            requireView().findViewById<TextView>(R.id.minValue).text = "-"
            requireView().findViewById<TextView>(R.id.averageValue).text = "-"
        } else {
            var heart = 0;
            // Max and min both start from the first reading and are updated by a single pass over
            // the list.
            var maxHeart = beanList[0].heart
            var minHeart = beanList[0].heart

            for (sportBean in beanList) {
                heart+=sportBean.heart
                if(sportBean.heart >= maxHeart) {
                    maxHeart = sportBean.heart
                }
                if(sportBean.heart <= minHeart) {
                    minHeart = sportBean.heart
                }
            }
            // The sum is divided as integers, so the result is truncated. For example, 70, 71 and
            // 73 sum to 214, and 214 / 3 = 71.
            val average = heart / beanList.size
            requireView().findViewById<TextView>(R.id.maxValue).text = "$maxHeart"
            requireView().findViewById<TextView>(R.id.minValue).text = "$minHeart"
            requireView().findViewById<TextView>(R.id.averageValue).text =
                FormatUtil.NumberFormatInt2(average)
        }
    }

    private fun setWeekViewData(beanList: List<FreeFitHeartBean>) {
        // The chart uses the per-day averages while the stats below use beanList. So the max and
        // min here are over single readings, not over daily averages. If the week query has not
        // filled transformWeekList yet, the chart is cleared.
        setChartData(transformWeekList, TYPE_WEEK)
        if (beanList.isEmpty()) {
            requireView().findViewById<TextView>(R.id.maxValue).text = "-"
            requireView().findViewById<TextView>(R.id.minValue).text = "-"
            requireView().findViewById<TextView>(R.id.averageValue).text = "-"
        } else {
            var heart = 0;
            var maxHeart = beanList[0].heart
            var minHeart = beanList[0].heart

            for (sportBean in beanList) {
                heart+=sportBean.heart
                if(sportBean.heart >= maxHeart) {
                    maxHeart = sportBean.heart
                }
                if(sportBean.heart <= minHeart) {
                    minHeart = sportBean.heart
                }
            }
            val average = heart / beanList.size
            requireView().findViewById<TextView>(R.id.maxValue).text = "$maxHeart"
            requireView().findViewById<TextView>(R.id.minValue).text = "$minHeart"
            requireView().findViewById<TextView>(R.id.averageValue).text =
                FormatUtil.NumberFormatInt2(average)
        }
    }

    private fun setMonthViewData(beanList: List<FreeFitHeartBean>) {
        // Works like the week version: the chart shows the per-day averages from
        // transformMonthList, and the stats use the raw monthList.
        setChartData(transformMonthList, TYPE_MONTH)
        if (beanList.isEmpty()) {
            requireView().findViewById<TextView>(R.id.maxValue).text = "-"
            requireView().findViewById<TextView>(R.id.minValue).text = "-"
            requireView().findViewById<TextView>(R.id.averageValue).text = "-"
        } else {
            var heart = 0;
            var maxHeart = beanList[0].heart
            var minHeart = beanList[0].heart

            for (sportBean in beanList) {
                heart+=sportBean.heart
                if(sportBean.heart >= maxHeart) {
                    maxHeart = sportBean.heart
                }
                if(sportBean.heart <= minHeart) {
                    minHeart = sportBean.heart
                }
            }
            val average = heart / beanList.size
            requireView().findViewById<TextView>(R.id.maxValue).text = "$maxHeart"
            requireView().findViewById<TextView>(R.id.minValue).text = "$minHeart"
            requireView().findViewById<TextView>(R.id.averageValue).text =
                FormatUtil.NumberFormatInt2(average)
        }
    }


    /**
     * 查询当天数据
     */
    private fun queryTodayData() {

        // Any exception in the query or the UI update is caught and logged. When that happens
        // before clear(), todayList keeps its previous contents.
        launch {
            try {
                val year = calendar[Calendar.YEAR]
                // Calendar.MONTH is zero-based, so month + 1 below is what gets compared with the
                // stored Month column.
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]
                val queryBuilder: QueryBuilder<FreeFitHeartBean>? = DBManager.mFreeFitHeartBeanManager.queryBuilder
                val list: MutableList<FreeFitHeartBean> = queryBuilder!!
                    .where(
                        FreeFitHeartBeanDao.Properties.Year.eq(year),
                        FreeFitHeartBeanDao.Properties.Month.eq(month + 1),
                        FreeFitHeartBeanDao.Properties.Day.eq(day)
                    )
                    .orderDesc(FreeFitHeartBeanDao.Properties.TimeInMillis)
                    .list()
                // The list is cleared and refilled in place because the fields are shared with the
                // page listener and the setters.
                todayList.clear()
                todayList.addAll(list)

                // The UI is updated only when the today tab is current. Before the pager is wired,
                // currentItem reads 0, which matches TYPE_TODAY.
                val index = requireView().findViewById<ViewPager>(R.id.mainViewPager).currentItem
                if (index != TYPE_TODAY) return@launch
                (fragments[index] as HeartRateRecordPageFragment).setViewData(todayList,TYPE_TODAY)
                setTodayViewData(todayList)
                setChartData(todayList, TYPE_TODAY)

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }

    }

    /**
     * 查询当周数据
     */
    private fun queryWeekData() {

        // Results from this query are only stored. They reach the screen when the week tab is
        // selected.
        launch {
            try {

                // The week bounds come from DateUtil as Date values. Both ends are inclusive in
                // the query below.
                val statTime = DateUtil.getInstance().beginDayOfWeek.time
                val endTime = DateUtil.getInstance().endDayOfWeek.time
                LogUtils.d("queryWeekData  ...statTime:$statTime  ---endTime:$endTime")

                val queryBuilder: QueryBuilder<FreeFitHeartBean>? = DBManager.mFreeFitHeartBeanManager.queryBuilder

                val list: MutableList<FreeFitHeartBean> = queryBuilder!!
                    .where(
                        FreeFitHeartBeanDao.Properties.TimeInMillis.ge(statTime),
                        FreeFitHeartBeanDao.Properties.TimeInMillis.le(endTime)
                    )
                    .orderDesc(FreeFitHeartBeanDao.Properties.TimeInMillis)
                    .list()
                weekList.clear()
                weekList.addAll(list)

                // The code expects this array to hold the week's day timestamps, with at least 7
                // entries, because the loop below reads indexes 0 to 6. A shorter array throws
                // inside the try and is only logged.
                val dayOfWeekTimeInMillisFromLong =
                    DateUtil.getInstance().getDayOfWeekTimeInMillisFromLong(calendar.timeInMillis)
                transformWeekList.clear()
                // Builds exactly 7 beans, one per weekday, in the order of the day array.
                for (i in 0..6) {
                    val bean = FreeFitHeartBean()
                    val time = dayOfWeekTimeInMillisFromLong[i]
                    bean.timeInMillis = time
                    bean.timeStr = DateUtil.getInstance().formatTime3(time)
                    val timeStr = DateUtil.getInstance().formatTime3(time)
                    var heart = 0
                    var dayTotal = 0
                    for (sportBean in list) {
                        val heartValue: Int = sportBean.heart

                        val dayTime = sportBean.timeInMillis
                        val dayStr = DateUtil.getInstance().formatTime3(dayTime)
                        // A reading belongs to a day when both timestamps give the same
                        // formatTime3 string. Each day rescans the whole week's list.
                        if (timeStr == dayStr) {
                            heart += heartValue
                            dayTotal++
                        }
                    }
                    // A day without readings gets 0 rather than being left out. With readings 60
                    // and 81, the average is 141 / 2 = 70.
                    if (dayTotal == 0) {
                        bean.heart = 0
                    } else {
                        bean.heart = heart / dayTotal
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
     * 查询当月数据
     */
    private fun queryMonthData() {
        // Mirrors queryWeekData over the month range. Like the week data, the results are only
        // shown when the month tab is selected.
        launch {
            try {

                val statTime = DateUtil.getInstance().monthStartTime
                val endTime = DateUtil.getInstance().monthEndTime
                LogUtils.d("queryMonthData  ...statTime:$statTime  ---endTime:$endTime")

                val queryBuilder: QueryBuilder<FreeFitHeartBean>? = DBManager.mFreeFitHeartBeanManager.queryBuilder

                val list: MutableList<FreeFitHeartBean> = queryBuilder!!
                    .where(
                        FreeFitHeartBeanDao.Properties.TimeInMillis.ge(statTime),
                        FreeFitHeartBeanDao.Properties.TimeInMillis.le(endTime)
                    )
                    .orderDesc(FreeFitHeartBeanDao.Properties.TimeInMillis)
                    .list()
                monthList.clear()
                monthList.addAll(list)

                val dayOfMonthTimeInMillisFromLong =
                    DateUtil.getInstance().getDayOfMonthTimeInMillisFromLong(calendar.timeInMillis)
                transformMonthList.clear()
                // The number of month beans follows the size of the day array, not a fixed count.
                // The chart labels each bar by its position + 1.
                for (i in 0 until dayOfMonthTimeInMillisFromLong.size) {
                    val bean = FreeFitHeartBean()
                    val time = dayOfMonthTimeInMillisFromLong[i]
                    bean.timeInMillis = time
                    // Each day is bucketed by the same formatTime3 string match as in the week,
                    // with 0 for days without readings.
                    val timeStr = DateUtil.getInstance().formatTime3(time)
                    var heart = 0
                    var dayTotal = 0
                    for (sportBean in list) {
                        val heartValue: Int = sportBean.heart

                        val dayTime = sportBean.timeInMillis
                        val dayStr = DateUtil.getInstance().formatTime3(dayTime)
                        if (timeStr == dayStr) {
                            heart += heartValue
                            dayTotal++
                        }
                    }
                    if (dayTotal == 0) {
                        bean.heart = 0
                    } else {
                        bean.heart = heart / dayTotal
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
