/*
 * Shows a history screen for readings from the last connected device, with three tabs for today,
 * this week and this month; each tab has a bar chart, max/min/average labels and a page fragment.
 * onViewCreated fixes the start of today, configures the chart, launches three DAO queries and
 * then attaches the pager and tabs. Each query fills a raw list; the week and month queries also
 * build lists with one averaged entry per day. Only the today query draws at once, and only while
 * the first tab is shown. After that, the page-change listener draws the chart from the averaged
 * lists, fills the labels from the raw lists, sets the activity title and hands the raw list to
 * that tab's page.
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
import app.entity.AlarmSetting as BloodSugar
import app.fragments.DortaNixPageFragment
import app.util2.DateHelper
import app.util2.LogUtils
import app.util2.AppSettings
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.tabs.TabLayout
import com.garsavik.greendao.dao.FreeFitUricAcidBeanDao
import com.garsavik.sucash.R
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlinx.android.synthetic.main.fragment_bloodsugar_record.*
import kotlinx.coroutines.launch
import java.util.Calendar

class UricAcidRecordFragment : BaseFragment() {
    /**
     * After onViewCreated this is today's date at 00:00:00. It is the reference time for the day,
     * week and month lookups.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Snapshot of the midnight calendar time. It is used only to format the activity title for
     * each tab.
     */
    private var timeInMillis = 0L

    /**
     * Raw records from the queries, ordered newest first. They feed the max/min/average labels and
     * the page fragments.
     */
    private val todayList = arrayListOf<BloodSugar>()
    private val weekList = arrayListOf<BloodSugar>()
    private val monthList = arrayListOf<BloodSugar>()
    /**
     * Per-day averaged entries built from the raw week and month lists. The chart uses these for
     * the week and month tabs.
     */
    private val transformWeekList = mutableListOf<BloodSugar>()
    private val transformMonthList = mutableListOf<BloodSugar>()

    /**
     * These values equal the tab positions in the pager, so a position and a type can be used in
     * place of each other.
     */
    private val TYPE_TODAY = 0
    private val TYPE_WEEK = 1
    private val TYPE_MONTH = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_bloodsugar_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Milliseconds are left unchanged, so timeInMillis keeps the current millisecond part.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        timeInMillis = calendar.timeInMillis

        // The chart is configured before any data can reach it. The queries are launched before
        // the pager gets its adapter, and queryTodayData reads the pager's current item to decide
        // whether to draw.
        setChart()
        queryTodayData()
        queryWeekData()
        queryMonthData()
        initViewPagerFragment()
    }

    private fun queryMonthData() {
        launch {
            try {
                val statTime = DateUtil.getInstance().monthStart
                val endTime = DateUtil.getInstance().todayEnd
                LogUtils.logInfo("queryMonthData  ...statTime:$statTime  ---endTime:$endTime")

                // The query keeps rows whose address equals the last connected device's MAC and
                // whose time lies from monthStart to todayEnd inclusive. A null queryBuilder makes
                // the `!!` throw, which the catch below logs.
                val list = DaoRegistry.instance.pulseLog
                    .queryBuilder!!
                    .where(
                        FreeFitUricAcidBeanDao.Properties.address.eq(AppSettings.getInstance().lastConnectDeviceMac),
                        FreeFitUricAcidBeanDao.Properties.timeInMillis.ge(statTime),
                        FreeFitUricAcidBeanDao.Properties.timeInMillis.le(endTime)
                    )
                    .orderDesc(FreeFitUricAcidBeanDao.Properties.timeInMillis)
                    .list()
                monthList.clear()
                monthList.addAll(list)
                transformMonthList.clear()

                // One entry per day of the month, holding that day's average value
                val daysOfMonth = DateUtil.getInstance().getDaysOfMonth(calendar.timeInMillis)
                // A day matches a record when the two formatDate strings are equal. For example,
                // readings of 5 and 6 on the same day sum to 11.0, and 11.0 / 2 = 5.5 truncates to
                // 5. A day with no readings gets status 0 and is drawn as a zero-height bar.
                for (i in daysOfMonth.indices) {
                    val bloodSugar = BloodSugar()
                    bloodSugar.timeInMillis = daysOfMonth[i]
                    val day = DateUtil.getInstance().formatDate(
                        daysOfMonth[i]
                    )
                    var avgValue = 0.0
                    var count = 0
                    for (j in list.indices) {
                        val value = list[j].status
                        val day2 = DateUtil.getInstance().formatDate(list[j].timeInMillis)
                        if (day == day2) {
                            avgValue += value
                            count++
                        }
                    }
                    bloodSugar.status = if (count == 0) 0 else (avgValue / count).toInt()
                    transformMonthList.add(bloodSugar)
                }
            } catch (e: Exception) {
                // Any failure is printed and logged. The lists stay in whatever state they had
                // reached, which may be cleared or only partly filled.
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    private fun queryTodayData() {
        launch {
            try {
                // The day is matched on the stored year, month and day columns, not on a time
                // range. Calendar.MONTH is zero-based, so July gives 6 and the query compares
                // against 7.
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]

                val list = DaoRegistry.instance.pulseLog
                    .queryBuilder!!
                    .where(
                        FreeFitUricAcidBeanDao.Properties.address.eq(AppSettings.getInstance().lastConnectDeviceMac),
                        FreeFitUricAcidBeanDao.Properties.year.eq(year),
                        FreeFitUricAcidBeanDao.Properties.month.eq(month + 1),
                        FreeFitUricAcidBeanDao.Properties.day.eq(day)

                    )
                    .orderDesc(FreeFitUricAcidBeanDao.Properties.timeInMillis)
                    .list()
                todayList.clear()
                todayList.addAll(list)

                var currentItem = mainViewPager.currentItem
                // If another tab is showing, the data waits in todayList until that tab's
                // onPageSelected uses it. ViewPager does not fire onPageSelected for the first
                // page, so this is the path that draws the today tab the first time.
                if (currentItem != TYPE_TODAY) return@launch
                (fragments[currentItem] as DortaNixPageFragment).setViewData(todayList, TYPE_TODAY)
                setTodayViewData(todayList)
                setChartData(todayList, TYPE_TODAY)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    private fun queryWeekData() {
        launch {
            try {
                // The week range comes from weekStart to weekEnd. Both ends are inclusive in the
                // filter below.
                val statTime = DateUtil.getInstance().weekStart.time
                val endTime = DateUtil.getInstance().weekEnd.time
                LogUtils.logInfo("queryWeekData  ...statTime:$statTime  ---endTime:$endTime")

                val list = DaoRegistry.instance.pulseLog
                    .queryBuilder!!
                    .where(
                        FreeFitUricAcidBeanDao.Properties.address.eq(AppSettings.getInstance().lastConnectDeviceMac),
                        FreeFitUricAcidBeanDao.Properties.timeInMillis.ge(statTime),
                        FreeFitUricAcidBeanDao.Properties.timeInMillis.le(endTime)
                    )
                    .orderDesc(FreeFitUricAcidBeanDao.Properties.timeInMillis)
                    .list()
                weekList.clear()
                weekList.addAll(list)
                transformWeekList.clear()
                // One entry per day of the week, holding that day's average value
                val weekDays = DateUtil.getInstance().getWeekDays(calendar.timeInMillis)
                // This reads exactly seven entries from weekDays. A shorter list throws
                // IndexOutOfBoundsException, which the catch logs, leaving transformWeekList
                // partly filled.
                for (i in 0 until 7) {
                    val bloodSugar = BloodSugar()
                    bloodSugar.timeInMillis = weekDays[i]
                    val day = DateUtil.getInstance().formatDate(
                        weekDays[i]
                    )
                    var avgValue = 0.0
                    var count = 0
                    for (j in list.indices) {
                        val value = list[j].status
                        val day2 =
                            DateUtil.getInstance().formatDate(list[j].timeInMillis)
                        if (day == day2) {
                            avgValue += value
                            count++
                        }
                    }
                    bloodSugar.status = if (count == 0) 0 else (avgValue / count).toInt()
                    transformWeekList.add(bloodSugar)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    private fun setChart() {
        // The extra offsets add 30 units at the top and 40 at the bottom around the plot area.
        chart.setExtraOffsets(0.toFloat(), 30.toFloat(), 0.toFloat(), 40.toFloat())
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.setDrawBorders(false)

        chart.setScaleYEnabled(false)
        chart.setScaleXEnabled(true)
        chart.setDragEnabled(true)

        val desc = chart.getDescription()
        desc.setEnabled(false)
        chart.setNoDataText(resources.getString(R.string.no_data))
        chart.setNoDataTextColor(resources.getColor(R.color.color_2565FA))

        //可见区域最大的篇数
        chart.setVisibleXRangeMaximum(7f)

        /** x轴的相关设置 */
        val xAxis: com.github.mikephil.charting.components.XAxis = chart.getXAxis()
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextColor(Color.BLACK)
        // A granularity of 1 keeps x labels on whole numbers, which match the bar indices used as
        // x values.
        xAxis.setGranularity(1f)

        /** Y轴的相关设置 */
        chart.getAxisRight().setDrawLabels(false)
        chart.getAxisRight().setEnabled(false)
        val leftAxis: com.github.mikephil.charting.components.YAxis = chart.getAxisLeft()
        leftAxis.setSpaceTop(15f)
        leftAxis.setDrawLabels(true)
        leftAxis.setEnabled(true)
        // The left axis always starts at zero, so the zero-valued day entries sit on the baseline.
        leftAxis.setAxisMinimum(0f)
        leftAxis.setDrawAxisLine(false)

        /** Legend相关设置 */
        val legend: com.github.mikephil.charting.components.Legend = chart.getLegend()
        legend.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP)
        legend.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.CENTER)
        legend.setTextColor(Color.WHITE)
        legend.setForm(com.github.mikephil.charting.components.Legend.LegendForm.CIRCLE)
        legend.setEnabled(false)

        /** 设置图标相对应的一些操作 */
        // 表格禁止
        chart.setScaleXEnabled(false);
        // 双击不缩放
        chart.setDoubleTapToZoomEnabled(false);

    }


    /**
     * An empty or null list clears the chart, which then shows the no-data text. Otherwise each
     * record becomes a bar at x = its index, and a label string is stored in the entry's data for
     * LabelAxisFormatter. Today's list is newest first, so bar 0 is the latest reading. Month
     * labels are the position plus one, which gives day numbers for transformMonthList because it
     * starts at daysOfMonth[0].
     */
    private fun setChartData(list: List<BloodSugar>?, type: Int) {
        if (list.isNullOrEmpty()) {
            chart.clear()
            return
        }

        val yVals1 = ArrayList<BarEntry>()
        for (i in list.indices) {
            val bloodSugar = list[i]
            val value = bloodSugar.status
            val timeInMillis = bloodSugar.timeInMillis

            val entry = BarEntry(i.toFloat(), value.toFloat())
            var legend = ""
            if (type == TYPE_TODAY) {
                legend = DateUtil.getInstance().formatHourMinute(timeInMillis)
                entry.setData(legend)
            } else if (type == TYPE_WEEK) {
                legend = DateHelper.getInstance().getWeekdayName(timeInMillis)
                entry.setData(legend)
            } else if (type == TYPE_MONTH) {
                legend = (i + 1).toString()
                entry.setData(legend)
            }

            yVals1.add(entry)
        }

        val dataSet = BarDataSet(yVals1, resources.getString(R.string.sport))
        dataSet.setValueFormatter(PlainValueFormatter())
        dataSet.setColor(resources.getColor(R.color.color_2565FA))

        val dataSets = ArrayList<BarDataSet>()
        dataSets.add(dataSet)
        val mBarData = com.github.mikephil.charting.data.BarData(dataSets)
        mBarData.setBarWidth(0.1f)

        chart.setData(mBarData)
        // The visible range is set again after setData because the chart computes it from the
        // current data. At most seven bars show at once, and the rest are reached by dragging.
        chart.setVisibleXRangeMaximum(7f)
        chart.animateY(800)

        //设置X轴的值
        chart.getXAxis().setValueFormatter(LabelAxisFormatter(yVals1))


        chart.invalidate()
    }


    /**
     * The chart uses the per-day averages, while the labels use the raw records. Max starts at 0
     * and only positive values count. Min starts at the newest record and is lowered only by
     * positive values. The average includes every value and uses integer division. For example,
     * [4, 0, 7] gives max 7, min 4 and average 11 / 3 = 3, while [0, 4] leaves min at 0.
     */
    private fun setMonthViewData(list: List<BloodSugar>) {
        setChartData(transformMonthList, TYPE_MONTH)
        if (list.size == 0) {
            maxValue.text = "-"
            minValue.text = "-"
            averageValue.text = "-"
        } else {
            var maxValue2 = 0 //最大值
            var minValue2 = list[0].status //最小值
            var averageVul = 0 //平均值
            for (i in list.indices) {
                val current = list[i].status
                if (current > 0) {
                    if (current <= minValue2) minValue2 = current
                }
                if (current > 0) {
                    if (current > maxValue2) maxValue2 = current
                }
                averageVul += current
            }
            maxValue.text = maxValue2.toString()
            minValue.text = minValue2.toString()
            averageValue.text = (averageVul / list.size).toString()

        }
    }

    /**
     * Unlike the week and month versions, min here considers every value, including zero. For
     * example, [5, 0, 7] gives min 0, max 7 and average 12 / 3 = 4.
     */
    private fun setTodayViewData(list: List<BloodSugar>) {
        setChartData(list, TYPE_TODAY)
        if (list.size == 0) {
            maxValue.text = "-"
            minValue.text = "-"
            averageValue.text = "-"
        } else {
            var maxValue2 = 0 //最大值
            var minValue2 = list[0].status //最小值
            var averageVul = 0 //平均值
            for (i in list.indices) {
                val tmp = list[i].status
                if (tmp <= minValue2) minValue2 = tmp
                if (tmp > 0) {
                    if (tmp > maxValue2) maxValue2 = tmp
                }
                averageVul += tmp
            }
            maxValue.text = maxValue2.toString()
            minValue.text = minValue2.toString()
            averageValue.text = (averageVul / list.size).toString()

        }
    }

    /**
     * This follows the same rules as setMonthViewData. The chart uses transformWeekList, and the
     * labels are computed from weekList.
     */
    private fun setWeekViewData(list: List<BloodSugar>) {
        setChartData(transformWeekList, TYPE_WEEK)
        if (list.size == 0) {
            maxValue.text = "-"
            minValue.text = "-"
            averageValue.text = "-"
        } else {
            var maxValue2 = 0 //最大值
            var minValue2 = list[0].status //最小值
            var averageVul = 0 //平均值
            for (i in list.indices) {
                val current = list[i].status
                if (current > 0) {
                    if (current <= minValue2) minValue2 = current
                }
                if (current > 0) {
                    if (current > maxValue2) maxValue2 = current
                }
                averageVul += current
            }
            maxValue.text = maxValue2.toString()
            minValue.text = minValue2.toString()
            averageValue.text = (averageVul / list.size).toString()

        }
    }


    /**
     * One page per tab in the order today, week, month. The casts to DortaNixPageFragment rely
     * on every entry being of that type.
     */
    private var fragments: List<BaseFragment> = mutableListOf(
        DortaNixPageFragment(),
        DortaNixPageFragment(),
        DortaNixPageFragment()
    )
    /**
     * Passed to FragmentTabsAdapter together with the three pages. Its order has to match the tab
     * positions.
     */
    private val list = UiConstants.calendarTypesToday

    /**
     * The adapter is created lazily on first access in initViewPagerFragment. It uses
     * childFragmentManager, so the pages are nested under this fragment.
     */
    private val pageAdapter by lazy {
        FragmentTabsAdapter(
            childFragmentManager,
            fragments,
            list
        )
    }

    private fun initViewPagerFragment() {
        mainViewPager.adapter = pageAdapter
        tabLayout.setupWithViewPager(mainViewPager)
        tabLayout.tabMode = TabLayout.MODE_FIXED

        // The title view is looked up in the host activity. If it is absent, the safe call skips
        // the update.
        val tvTitle = requireActivity().findViewById<TextView>(R.id.tvTitle)
        tvTitle?.text = (DateUtil.getInstance().formatMonthDaySlash(timeInMillis))

        // With a limit of 3, all three pages stay alive, so setViewData on any tab's fragment
        // reaches a created page.
        mainViewPager.offscreenPageLimit = 3

        // On each tab change this resets the label rotation, redraws the chart and labels, updates
        // the title, and then pushes the raw list for that tab to its page.
        mainViewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        chart.getXAxis().setLabelRotationAngle(0.toFloat())
                        setTodayViewData(todayList)
                        val tvTitle = requireActivity().findViewById<TextView>(R.id.tvTitle)
                        tvTitle?.text = (DateUtil.getInstance().formatMonthDaySlash(timeInMillis))
                    }

                    1 -> {
                        chart.getXAxis().setLabelRotationAngle(0.toFloat())
                        setWeekViewData(weekList)
                        val tvTitle = requireActivity().findViewById<TextView>(R.id.tvTitle)
                        tvTitle?.text = (DateUtil.getInstance().formatWeekRange(timeInMillis))
                    }

                    2 -> {
                        chart.getXAxis().setLabelRotationAngle(0.toFloat())
                        setMonthViewData(monthList)
                        val tvTitle = requireActivity().findViewById<TextView>(R.id.tvTitle)
                        tvTitle?.text = (DateUtil.getInstance().formatMonthRange(timeInMillis))
                    }
                }

                val fragment = fragments[position] as DortaNixPageFragment
                when (position) {
                    0 -> {
                        fragment.setViewData(todayList, TYPE_TODAY)
                    }

                    1 -> {
                        fragment.setViewData(weekList, TYPE_WEEK)
                    }

                    2 -> {
                        fragment.setViewData(monthList, TYPE_MONTH)
                    }
                }
            }

        })

    }

    /**
     * Maps an x value back to the label stored in the bar at that index by truncating it, so 2.0
     * gives entries[2]'s label. Values at or past the entry count give an empty label.
     */
    class LabelAxisFormatter(
        private val entries: ArrayList<BarEntry>,
    ) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return if (value >= entries.size) {
                ""
            } else entries[value.toInt()].getData() as String
        }
    }

    /**
     * Bar values are shown with Float.toString, so a status of 5 is drawn as "5.0".
     */
    class PlainValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toString()
        }
    }

}
