/*
 * Shows a device's sleep totals as a bar chart with week, month and year tabs. onViewCreated
 * styles the chart, pins timeInMillis to today's midnight, wires the ViewPager and TabLayout, then
 * launches three queries against the sleep table for the last connected device address. Each query
 * fills a grouped list of raw records per day or per month, plus a flat list holding one summed
 * bean per day or month. Selecting a tab redraws the one shared chart from that period's flat list
 * and hands the grouped lists to the matching SleepRecordPageFragment. Of the three queries, only
 * the week query also draws the chart and feeds its page when it finishes.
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
import com.garsavik.greendao.dao.FreeFitSleepBeanDao
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.base.UiPagerAdapter
import com.garsavik.sucash.constants.ChildConstants
import com.garsavik.sucash.dao.FreeFitSleepBean
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.page.fragment.record.page.SleepRecordPageFragment
import com.garsavik.sucash.util.LogUtils
import com.garsavik.sucash.util.SPUtils
import com.ixmelia.library.`fun`.utils.DateUtil
import kotlinx.android.synthetic.main.fragment_sleep_record.*
import kotlinx.coroutines.launch
import java.util.Calendar

class SleepRecordFragment : BaseFragment() {
    /**
     * Period codes match both tab positions and indexes into fragments: 0 is week, 1 is month, 2
     * is year.
     */
    private var TYPE_WEEK = 0
    private var timeInMillis: Long = 0L
    private val TYPE_MONTH = 1
    private val TYPE_YEAR = 2
    /**
     * One page fragment per tab, in tab order. It is only ever given SleepRecordPageFragment
     * instances, which is why later casts hold.
     */
    private var fragments: MutableList<BaseFragment> = mutableListOf(
        SleepRecordPageFragment(), SleepRecordPageFragment(), SleepRecordPageFragment()
    )
    /**
     * Flat lists: one bean per day (week, month) or per month (year), whose sleepTime is the
     * group's summed sleepTime. These become the chart bars.
     */
    private val weekList: MutableList<FreeFitSleepBean> = ArrayList()
    private val monthList: MutableList<FreeFitSleepBean> = ArrayList()
    private val yearList: MutableList<FreeFitSleepBean> = ArrayList()
    /**
     * Grouped lists: entry i holds the raw records of the i-th day or month. For week and month,
     * an empty day holds a single zero-sleep placeholder instead.
     */
    private val originalWeekList: MutableList<MutableList<FreeFitSleepBean>> = ArrayList()
    private val originalMonthList: MutableList<MutableList<FreeFitSleepBean>> = ArrayList()
    private val originalYearList: MutableList<MutableList<FreeFitSleepBean>> = ArrayList()
    /**
     * Shared by onViewCreated, which truncates it to midnight, and queryYearData, which reads its
     * YEAR.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private val weekMonthYear = ChildConstants.week_month_year
    /**
     * Lazy, so childFragmentManager is read only when initViewPagerFragment first uses the
     * adapter, after the fragment is attached.
     */
    private val pageAdapter by lazy {
        UiPagerAdapter(childFragmentManager, fragments, weekMonthYear)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sleep_record, container, false)
    }

    /**
     * Order matters: the chart must be styled before any query draws into it, and timeInMillis
     * must be set before the titles and queries read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setChart()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        // Every range title and every query derives its period from this midnight value.
        timeInMillis = calendar.timeInMillis
        initViewPagerFragment()
        queryWeekData()
        queryMonthData()
        queryYearData()
    }

    /**
     * One-time chart styling. The visible x ranges set here are replaced by setChartData once data
     * exists.
     */
    private fun setChart() {
        // Extra space above and below the plot, in chart offset units, leaves room for value
        // labels and rotated x labels.
        chart!!.setExtraOffsets(0f, 30f, 0f, 40f)
        chart!!.setDrawGridBackground(false)
        chart!!.setDrawBarShadow(false)
        chart!!.setDrawBorders(false)
        chart!!.setScaleYEnabled(false)
        chart!!.setScaleXEnabled(true)
        chart!!.setDragEnabled(true)
        chart!!.description.isEnabled = false
        chart!!.setNoDataText(resources.getString(R.string.no_data))
        chart!!.setVisibleXRangeMaximum(5f)
        chart!!.setVisibleXRangeMinimum(3f)
        chart!!.resetViewPortOffsets()

        //设置x轴
        val xAxis = chart!!.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = Color.BLACK
        // Granularity 1 keeps axis labels on whole x values, which are the bar indexes the label
        // formatter looks up.
        xAxis.granularity = 1f

        //禁用右边的Y轴
        chart!!.axisRight.setDrawLabels(false)
        chart!!.axisRight.isEnabled = false
        //设置左边的Y轴
        val axisLeft = chart!!.axisLeft
        axisLeft.setSpaceTop(15f)
        axisLeft.setDrawLabels(true)
        axisLeft.isEnabled = true
        axisLeft.textColor = Color.parseColor("#999999")
        // Bars grow from zero rather than from the smallest value.
        axisLeft.axisMinimum = 0f
        axisLeft.setDrawAxisLine(false)

        //设置图标的标题类似于图例
        val legend = chart!!.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.textColor = Color.WHITE
        legend.form = Legend.LegendForm.CIRCLE
        legend.isEnabled = false

        chart!!.setDoubleTapToZoomEnabled(false)
    }

    /**
     * Connects tabs to pages, sets the initial week title, and switches chart data, title and page
     * content whenever a tab is selected.
     */
    private fun initViewPagerFragment() {
        mainViewPager.setAdapter(pageAdapter)
        tabLayout.setupWithViewPager(mainViewPager)
        tabLayout.tabMode = TabLayout.MODE_FIXED
        // The title view belongs to the hosting activity and may not exist there, hence the null
        // check.
        val tvTitle: TextView? = requireActivity().findViewById(R.id.tvTitle)
        if (tvTitle != null) {
            tvTitle.text = DateUtil.getInstance().getDayOfWeekRangeFromLong(timeInMillis)
        }
        // onPageSelected does not fire for the initial page 0, so the week view is first filled by
        // queryWeekData instead.
        mainViewPager!!.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // Week labels are day-of-week strings and are tilted to fit. Month and
                        // year labels are short numbers and stay level.
                        chart!!.xAxis.labelRotationAngle = -60f
                        // Clears the zoom and drag left over from the previous tab before new bars
                        // are drawn.
                        chart!!.resetZoom()
                        showData(TYPE_WEEK)
                        val tvTitle: TextView? = requireActivity().findViewById(R.id.tvTitle)
                        if (tvTitle != null) {
                            tvTitle.text =
                                DateUtil.getInstance().getDayOfWeekRangeFromLong(timeInMillis)
                        }
                    }
                    1 -> {
                        chart!!.xAxis.labelRotationAngle = 0f
                        chart!!.resetZoom()
                        showData(TYPE_MONTH)
                        val tvTitle2: TextView? = requireActivity().findViewById(R.id.tvTitle)
                        if (tvTitle2 != null) {
                            tvTitle2.text =
                                DateUtil.getInstance().getDayOfMonthRangeFromLong(timeInMillis)
                        }
                    }
                    2 -> {
                        chart!!.xAxis.labelRotationAngle = 0f
                        chart!!.resetZoom()
                        showData(TYPE_YEAR)
                        val tvTitle3: TextView? = requireActivity().findViewById(R.id.tvTitle)
                        if (tvTitle3 != null) {
                            tvTitle3.text =
                                DateUtil.getInstance().getDayOfYearRangeFromLong(timeInMillis)
                        }
                    }
                }
                val fragment = fragments[position] as SleepRecordPageFragment
                when (position) {
                    // Passes the whole grouped lists, placeholders included, so the page can show
                    // per-day or per-month detail.
                    0 -> fragment.setViewData(originalWeekList, TYPE_WEEK)
                    1 -> fragment.setViewData(originalMonthList, TYPE_MONTH)
                    2 -> fragment.setViewData(originalYearList, TYPE_YEAR)
                }
            }
        })
    }

    /**
     * Picks the flat list for the period. Any other showType leaves the chart as it is.
     */
    private fun showData(showType: Int) {
        if (showType == TYPE_WEEK) {
            chart!!.setVisibleXRangeMaximum(7f)
            setChartData(weekList, showType)
        } else if (showType == TYPE_MONTH) {
            chart!!.setVisibleXRangeMaximum(7f)
            setChartData(monthList, showType)
        } else if (showType == TYPE_YEAR) {
            chart!!.setVisibleXRangeMaximum(7f)
            setChartData(yearList, showType)
        }
    }

    /**
     * Builds one bar per bean: x is the list index, y is sleepTime, and the x label is stored in
     * BarEntry.data. A null or empty list clears the chart, which then shows the no_data text.
     */
    private fun setChartData(lstData: List<FreeFitSleepBean>?, showType: Int) {
        if (lstData != null && !lstData!!.isEmpty()) {
            val yVals = ArrayList<BarEntry>()
            val count = lstData.size
            for (i in 0 until count) {
                val sleepBean = lstData[i]
                val sleepTime: Int = sleepBean.sleepTime
                // For example, the third bean with sleepTime 420 becomes BarEntry(2f, 420f).
                val barEntry = BarEntry(i.toFloat(), sleepTime.toFloat())
                if (showType == TYPE_WEEK) {
                    barEntry.data = com.garsavik.sucash.util.DateUtil.getInstance()
                        .getDayOfWeekStr(sleepBean.timeInMillis)
                } else if (showType == TYPE_MONTH) {
                    // Month and year labels are the 1-based index: "1" up to the month's day
                    // count, or "1" to "12".
                    barEntry.data = (i + 1).toString()
                } else if (showType == TYPE_YEAR) {
                    barEntry.data = (i + 1).toString()
                }
                yVals.add(barEntry)
            }
            val barDataSet = BarDataSet(yVals, resources.getString(R.string.sport))
            barDataSet.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Values are shown without decimals, so 420.0 is drawn as "420".
                    return value.toInt().toString()
                }
            })
            barDataSet.setColor(resources.getColor(R.color.colorBlue))
            val iBarDataSets = ArrayList<IBarDataSet>()
            iBarDataSets.add(barDataSet)
            val data = BarData(iBarDataSets)
            // Bar width is a fraction of one x unit, so each bar takes a tenth of its slot.
            data.setBarWidth(0.1f)
            chart!!.data = data
            chart!!.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Gives x positions past the last bar an empty label. With 7 bars, x = 7
                    // yields "".
                    if (value >= yVals.size) return ""
                    val sleepBean = yVals[value.toInt()].data
                    return sleepBean as String
                }
            }

            chart!!.invalidate()
            // Exactly seven slots are visible at a time, so a month's roughly thirty bars need
            // dragging to see.
            chart!!.setVisibleXRangeMaximum(7f)
            chart!!.setVisibleXRangeMinimum(7f)
            chart!!.resetViewPortOffsets()
        } else {
            chart!!.clear()
        }
    }

    /**
     * Groups the week's records into 20:00-to-20:00 day windows, sums each day, then draws the
     * week chart and fills the week page.
     */
    private fun queryWeekData() {
        // Cleared before the coroutine starts so that a repeated call does not append to old
        // results.
        weekList.clear()
        originalWeekList.clear()
        launch {
            try {
                var lstSleep: List<FreeFitSleepBean?>?
                val lstWeek = DateUtil.getInstance().getDayOfWeekTimeInMillisFromLong(timeInMillis)
                val time1 = lstWeek[0]
                val time2 = lstWeek[lstWeek.size - 1]!!
                LogUtils.e("getSleepData---startTime:" + time1 + " ---endTime:" + time2)
                //获取本周 一天的 统计数据
                val lastConnectDeviceMac = SPUtils.getInstance().lastConnectDeviceMac
                val queryBuilder = DBManager.mFreeFitSleepBeanManager.queryBuilder
                // The query fetches records from 20:00 before the first day up to, but not
                // including, 20:00 on the last day. Each fetched record can then match more than one day
                // window.
                lstSleep = queryBuilder!!.where(
                    FreeFitSleepBeanDao.Properties.Address.eq(lastConnectDeviceMac),
                    FreeFitSleepBeanDao.Properties.TimeInMillis.gt(time1!! - 4 * 60 * 60 * 1000L),
                    FreeFitSleepBeanDao.Properties.TimeInMillis.lt(time2 + 20 * 60 * 60 * 1000L)
                ).list()

                //过滤每一天的数据
                for (index in lstWeek!!.indices) {
                    // For each day, every fetched record is tested against that day's window, so
                    // the work is days times records.
                    val lstRecord: MutableList<FreeFitSleepBean> = ArrayList()
                    for (i in lstSleep!!.indices) {
                        // Both bounds are strict, so a record stamped exactly 20:00 falls in
                        // neither that day nor the next.
                        val compareTime = lstWeek[index]!!
                        // A record belongs to a day if it falls between 20:00 the evening before
                        // and 20:00 that day. For a day starting at 00:00, the window is (start
                        // − 4h, start + 20h), so a night's sleep logged at 23:00 counts
                        // toward the next day.
                        if (lstSleep[i]!!.timeInMillis > compareTime - 4 * 60 * 60 * 1000L && lstSleep[i]!!.timeInMillis < compareTime + 20 * 60 * 60 * 1000L) {
                            lstRecord.add(lstSleep[i]!!)
                        }
                    }
                    // The placeholder guarantees one list per day, so weekList gets a bar for
                    // every day, at zero when nothing was recorded.
                    if (lstRecord.size == 0) {
                        val sleepBean = FreeFitSleepBean()
                        sleepBean.sleepTime = 0
                        sleepBean.timeInMillis = lstWeek[index]!!
                        sleepBean.timeStr =
                            DateUtil.getInstance().formatTime3(lstWeek[index]!!)
                        lstRecord.add(sleepBean)
                    }
                    originalWeekList.add(lstRecord)
                }

                //获取 每一个 原始数据的某一天的 睡眠 数据之统计
                for (i in originalWeekList.indices) {
                    val lstSport = originalWeekList[i]
                    val sportBean = FreeFitSleepBean()
                    if (originalWeekList.size != 0 && lstSport != null && !lstSport.isEmpty()) {
                        // The day's total is the plain sum of sleepTime over its records. A
                        // placeholder contributes 0.
                        var sleep = 0

                        for(item in lstSport){
                            sleep += item.sleepTime
                        }

                        // The bar's timestamp is the day's first record, or the day start for a
                        // placeholder.
                        sportBean.timeInMillis = lstSport[0].timeInMillis
                        sportBean.sleepTime = sleep
                        sportBean.timeStr =
                            DateUtil.getInstance()
                                .formatTime3(lstSport[0].timeInMillis)
                        weekList.add(sportBean)
                    }
                }
                // Week is the initial tab, so its chart and page are filled as soon as its data is
                // ready.
                setChartData(weekList, TYPE_WEEK)
                (fragments[0] as SleepRecordPageFragment).setViewData(originalWeekList, TYPE_WEEK)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }

    /**
     * Same day grouping as queryWeekData, over every day of the current month. It only fills the
     * lists; the chart shows them once the month tab is selected.
     */
    private fun queryMonthData() {
        monthList.clear()
        originalMonthList.clear()
        launch {
            try {
                var lstSport: List<FreeFitSleepBean?>?
                val lstWeek = DateUtil.getInstance().getDayOfMonthTimeInMillisFromLong(timeInMillis)
                val time1 = lstWeek[0]
                val time2 = lstWeek[lstWeek.size - 1]!!
                val lastConnectDeviceMac = SPUtils.getInstance().lastConnectDeviceMac
                val queryBuilder = DBManager.mFreeFitSleepBeanManager.queryBuilder
                lstSport = queryBuilder!!.where(
                    FreeFitSleepBeanDao.Properties.Address.eq(lastConnectDeviceMac),
                    FreeFitSleepBeanDao.Properties.TimeInMillis.gt(time1!! - 4 * 60 * 60 * 1000L),
                    FreeFitSleepBeanDao.Properties.TimeInMillis.lt(time2 + 20 * 60 * 60 * 1000L)
                ).list()

                for (index in lstWeek!!.indices) {
                    val lstRecord: MutableList<FreeFitSleepBean> = ArrayList()
                    for (i in lstSport!!.indices) {
                        val compareTime = lstWeek[index]!!
                        // Same 20:00-to-20:00 day window as the week query, so the upper
                        // bound stops just before 20:00.
                        if (lstSport[i]!!.timeInMillis > compareTime - 4 * 60 * 60 * 1000L && lstSport[i]!!.timeInMillis < compareTime + 20 * 60 * 60 * 1000L) {
                            lstRecord.add(lstSport[i]!!)
                        }
                    }
                    if (lstRecord.size == 0) {
                        val sportBean = FreeFitSleepBean()
                        sportBean.sleepTime = 0
                        sportBean.timeInMillis = lstWeek[index]!!
                        sportBean.timeStr =
                            DateUtil.getInstance().formatTime3(lstWeek[index]!!)
                        lstRecord.add(sportBean)
                    }
                    originalMonthList.add(lstRecord)
                }

                for (i in originalMonthList.indices) {
                    val lstSport = originalMonthList[i]
                    val sportBean = FreeFitSleepBean()

                    if (originalMonthList.size != 0 && lstSport != null && lstSport.size > 0) {
                        var sleep = 0
                        for (item in lstSport) {
                            sleep += item.sleepTime
                        }
                        // The timestamp is the group's last record shifted forward 4 hours. For
                        // example, a last record at 21:00 gives 01:00 the next day, and a
                        // placeholder at 00:00 gives 04:00.
                        sportBean.timeInMillis =
                            lstSport[lstSport.size - 1].timeInMillis + 4 * 60 * 60 * 1000
                        sportBean.sleepTime = sleep
                        sportBean.timeStr = DateUtil.getInstance()
                            .formatTime3(sportBean.timeInMillis)
                        monthList.add(sportBean)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }

    /**
     * Runs twelve queries filtered on the stored Year and Month columns rather than on time
     * ranges, so no 20:00 shifting applies here.
     */
    private fun queryYearData() {
        yearList.clear()
        originalYearList.clear()
        launch {
            try {
                val lastConnectDeviceMac = SPUtils.getInstance().lastConnectDeviceMac
                val queryBuilder = DBManager.mFreeFitSleepBeanManager.queryBuilder
                // The year comes from the shared calendar, so the months queried are those of the
                // current year.
                val year = calendar[Calendar.YEAR]
                LogUtils.d("queryYearData  ...year:" + year + " --month:" + (calendar[Calendar.MONTH] + 1))
                // With a null builder, no months are added and yearList stays empty, so the year
                // tab clears the chart.
                queryBuilder?.let {
                    // originalYearList gets one list per month of the current year, so yearList
                    // ends up with twelve bars labelled by month.
                    for (month in 1..12) {
                        originalYearList.add(
                            DBManager.mFreeFitSleepBeanManager.queryBuilder!!.where(
                                FreeFitSleepBeanDao.Properties.Address.eq(lastConnectDeviceMac),
                                FreeFitSleepBeanDao.Properties.Year.eq(year),
                                FreeFitSleepBeanDao.Properties.Month.eq(month)
                            ).list()
                        )
                    }
                }
                for (i in originalYearList.indices) {
                    val lstSport = originalYearList[i]
                    val sportBean = FreeFitSleepBean()
                    // An empty month simply sums to 0, so no placeholder is needed to keep twelve
                    // entries.
                    var goal = 0
                    for (item in lstSport) {
                        goal += item.sleepTime
                    }
                    sportBean.sleepTime = goal
                    // Only sleepTime and a 1-based month are set. timeInMillis stays at its
                    // default, and the chart labels come from the index anyway.
                    sportBean.month = i + 1
                    yearList.add(sportBean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }
}
