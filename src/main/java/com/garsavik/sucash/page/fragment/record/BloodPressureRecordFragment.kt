/*
 * Shows a user's stored blood pressure readings as a bar chart plus two average readouts, with
 * today, this week and this month on three tabbed pages. onViewCreated first resets the shared
 * calendar to midnight and styles the chart, then starts three database queries and wires the
 * pager. Each query fills a raw list, and the week and month queries also build per-day average
 * lists. Selecting a page draws the chart from the list for that period and hands the raw list to
 * the page fragment. The initial today page is drawn by queryTodayData itself once its data
 * arrives.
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
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.tabs.TabLayout
import com.garsavik.greendao.dao.FreeFitBloodPressureDao
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.base.UiPagerAdapter
import com.garsavik.sucash.constants.ChildConstants
import com.garsavik.sucash.dao.FreeFitBloodPressure
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.page.fragment.record.page.BloodPressureRecordPageFragment
import com.garsavik.sucash.util.LogUtils
import com.ixmelia.library.`fun`.utils.DateUtil
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch

class BloodPressureRecordFragment : BaseFragment() {
    /**
     * Midnight of the current day, captured once in onViewCreated; it drives the toolbar title for
     * all three pages.
     */
    private var timeInMillis: Long = 0

    /**
     * Shared by all three queries; after onViewCreated it holds today at 00:00:00, and
     * queryTodayData reads its year, month and day.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Raw readings per period, newest first; each is cleared and refilled by its query and read by
     * the page-change listener.
     */
    private val todayList = arrayListOf<FreeFitBloodPressure>()
    private val weekList = arrayListOf<FreeFitBloodPressure>()
    private val monthList = arrayListOf<FreeFitBloodPressure>()


    /**
     * Seven synthetic entries, one per day of the week, each holding that day's integer-averaged
     * pressures, or 0/0 for a day with no readings.
     */
    private val transformWeekList = arrayListOf<FreeFitBloodPressure>()

    /**
     * One synthetic entry per day of the month, built the same way as transformWeekList; the week
     * and month charts plot these instead of the raw lists.
     */
    private val transformMonthList = arrayListOf<FreeFitBloodPressure>()

    /**
     * Index order must match the tab order and the TYPE_* values, because the listener and
     * queryTodayData cast fragments[position] and pass it the matching list.
     */
    private var fragments: List<BaseFragment> = mutableListOf(
        BloodPressureRecordPageFragment(),
        BloodPressureRecordPageFragment(),
        BloodPressureRecordPageFragment()
    )

    private val list = ChildConstants.today_week_month
    /**
     * Lazy so that it is built on first use in initViewPagerFragment, after the fragment is
     * attached and childFragmentManager can be used.
     */
    private val pageAdapter by lazy { UiPagerAdapter(childFragmentManager, fragments, list) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bloodpressure_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the hour, minute and second are cleared here, so the time of day is dropped before
        // timeInMillis and the query dates are taken from the calendar.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        timeInMillis = calendar.timeInMillis

        // The chart must be styled before any query can push data into it, so setChart runs first.
        setChart()
        // These launch coroutines; the pager below is set up before their results are used, and
        // queryTodayData checks the pager's current item.
        queryTodayData()
        queryWeekData()
        queryMonthData()
        initViewPagerFragment()
    }

    private fun initViewPagerFragment() {

        // The adapter is attached before setupWithViewPager, so the tab titles can come from the
        // adapter.
        requireView().findViewById<ViewPager>(R.id.mainViewPager).adapter = pageAdapter
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.mainViewPager))
        requireView().findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
        // The title is set here for the first page, because onPageSelected is not called for the
        // page that is already showing.
        requireActivity().findViewById<TextView>(R.id.tvTitle)?.setText(DateUtil.getInstance().formatTime4(timeInMillis))

        // On each page switch this redraws the shared chart and the average texts, updates the
        // title and pushes the raw list to the selected page fragment.
        requireView().findViewById<ViewPager>(R.id.mainViewPager).setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // Each branch resets the x-label rotation to 0 before it redraws the
                        // chart.
                        requireView().findViewById<BarChart>(R.id.chart).getXAxis().setLabelRotationAngle(0f)
                        setTodayViewData(todayList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.setText(DateUtil.getInstance().formatTime4(timeInMillis))
                    }
                    1 -> {
                        requireView().findViewById<BarChart>(R.id.chart).getXAxis().setLabelRotationAngle(0f)
                        setWeekViewData(weekList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.setText(DateUtil.getInstance().getDayOfWeekRangeFromLong(timeInMillis))
                    }
                    2 -> {
                        requireView().findViewById<BarChart>(R.id.chart).getXAxis().setLabelRotationAngle(0f)
                        setMonthViewData(monthList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.setText(DateUtil.getInstance().getDayOfMonthRangeFromLong(timeInMillis))
                    }
                }
                // The cast relies on every entry in fragments being a
                // BloodPressureRecordPageFragment.
                val uiRecordSleepFragment: BloodPressureRecordPageFragment = fragments.get(position) as BloodPressureRecordPageFragment
                when (position) {
                    0 -> uiRecordSleepFragment.setViewData(
                        todayList,
                        TYPE_TODAY
                    )
                    1 -> uiRecordSleepFragment.setViewData(
                        weekList,
                        TYPE_WEEK
                    )
                    2 -> uiRecordSleepFragment.setViewData(
                        monthList,
                        TYPE_MONTH
                    )
                }
            }
        })
    }

    /**
     * These values equal the pager positions 0, 1 and 2, so a page index can be compared directly
     * with a type, as queryTodayData does.
     */
    private var TYPE_TODAY: Int = 0
    private val TYPE_WEEK: Int = 1
    private val TYPE_MONTH: Int = 2


    /**
     * Builds two bar data sets that share the x positions 0..n-1, one per reading. A null or empty
     * list clears the chart, so it shows its no-data text.
     */
    private fun setChartData(list: List<FreeFitBloodPressure>?, showType: Int) {
        if (list != null && list.isNotEmpty()) {
            val sdpList = ArrayList<BarEntry>()
            val ddpList = ArrayList<BarEntry>()
            for (i in list.indices) {
                val bloodPressure =list.get(i)
                val diastolicPressure: Int =  bloodPressure.getDiastolicPressure()
                val systolicPressure: Int =  bloodPressure.getSystolicPressure()
                // sdpEntry carries the diastolic value and ddpEntry carries the systolic value,
                // and both use x = i.
                val sdpEntry = BarEntry(i.toFloat(), diastolicPressure.toFloat())
                val ddpEntry = BarEntry(i.toFloat(), systolicPressure.toFloat())
                // Only the diastolic entries carry label data. Today uses formatTime6 of the
                // reading's time, week uses the day-of-week string, and month uses the 1-based
                // index, so the first of 30 entries is labelled "1" and the last "30".
                if (showType == TYPE_TODAY) {
                    sdpEntry.data = DateUtil.getInstance().formatTime6(bloodPressure.timeInMillis)
                } else if (showType == TYPE_WEEK) {
                    sdpEntry.data = com.garsavik.sucash.util.DateUtil.getInstance().getDayOfWeekStr(bloodPressure.timeInMillis)
                } else if (showType == TYPE_MONTH) {
                    sdpEntry.data = (i + 1).toString()
                }
                sdpList.add(sdpEntry)
                ddpList.add(ddpEntry)
            }

            val sdpBarDataSet = BarDataSet(sdpList, "舒张压")
            // Bar values are shown as whole numbers, for example 80.0 shows as "80".
            sdpBarDataSet.setValueFormatter(object : com.github.mikephil.charting.formatter.ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            })
            val ddpBarDataSet = BarDataSet(ddpList, "收缩压")
            ddpBarDataSet.setValueFormatter(object : com.github.mikephil.charting.formatter.ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            })
            sdpBarDataSet.setColor(resources.getColor(R.color.color_pressure_diastolic))
            ddpBarDataSet.setColor(resources.getColor(R.color.color_pressure_systolic))

            val dataSets = ArrayList<IBarDataSet>()
            // The systolic set is added first, so it is data set 0 and the diastolic set is data
            // set 1.
            dataSets.add(ddpBarDataSet)
            dataSets.add(sdpBarDataSet)
            val barData = BarData(dataSets)
            barData.setBarWidth(0.1f)
            requireView().findViewById<BarChart>(R.id.chart).setData(barData)
            // This limits the view to seven x positions at a time. It is set after setData, so it
            // applies to the new data, and more than seven entries are reached by dragging.
            requireView().findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)
                requireView().findViewById<BarChart>(R.id.chart).getXAxis().setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The axis can ask for positions past the last entry. These get an empty
                    // label: with seven week entries, value 7.0 returns "", and 3.0 returns
                    // sdpList[3].data.
                    return if (value >= sdpList.size) {
                        ""
                    } else {
                        // The cast to String holds because every branch above stores a String. A
                        // showType outside 0..2 would leave data null.
                        sdpList[value.toInt()].data as String
                    }
                }
            })
            requireView().findViewById<BarChart>(R.id.chart).invalidate()
        } else {
            requireView().findViewById<BarChart>(R.id.chart).clear()
        }
    }

    /**
     * Sets the chart's appearance and behaviour once per view; setChartData later only swaps the
     * data, the bar width, the visible range and the x label formatter.
     */
    private fun setChart() {
        requireView().findViewById<BarChart>(R.id.chart).setExtraOffsets(0f, 30f, 0f, 40f)
        requireView().findViewById<BarChart>(R.id.chart).setDrawGridBackground(false)
        requireView().findViewById<BarChart>(R.id.chart).setDrawBarShadow(false)
        requireView().findViewById<BarChart>(R.id.chart).setDrawBorders(false)
        requireView().findViewById<BarChart>(R.id.chart).setScaleYEnabled(false)
        requireView().findViewById<BarChart>(R.id.chart).setScaleXEnabled(true)
        requireView().findViewById<BarChart>(R.id.chart).setDragEnabled(true)
        val desc = requireView().findViewById<BarChart>(R.id.chart).getDescription()
        desc.setEnabled(false)
        requireView().findViewById<BarChart>(R.id.chart).setNoDataText(resources.getString(R.string.no_data))
        requireView().findViewById<BarChart>(R.id.chart).setNoDataTextColor(resources.getColor(R.color.color_2565FA))
        requireView().findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)
        val xAxis = requireView().findViewById<BarChart>(R.id.chart).getXAxis()
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = Color.BLACK
        // With a granularity of 1 the x axis labels fall only on whole indices, which matches the
        // integer x values of the entries.
        xAxis.granularity = 1f
        requireView().findViewById<BarChart>(R.id.chart).getAxisRight().setDrawLabels(false)
        requireView().findViewById<BarChart>(R.id.chart).getAxisRight().setEnabled(false)
        val leftAxis = requireView().findViewById<BarChart>(R.id.chart).getAxisLeft()
        leftAxis.setSpaceTop(15f)
        leftAxis.setDrawLabels(true)
        leftAxis.setEnabled(true)
        // The left axis starts at 0, so days with no readings, stored as 0/0, show as bars of zero
        // height.
        leftAxis.setAxisMinimum(0f)
        leftAxis.setDrawAxisLine(false)
        val legend = requireView().findViewById<BarChart>(R.id.chart).getLegend()
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.setTextColor(Color.WHITE)

        legend.setForm(Legend.LegendForm.CIRCLE)
        legend.setEnabled(false)
        // This overrides the earlier setScaleXEnabled(true), so horizontal zoom ends disabled
        // while dragging stays enabled.
        requireView().findViewById<BarChart>(R.id.chart).setScaleXEnabled(false)
        requireView().findViewById<BarChart>(R.id.chart).setDoubleTapToZoomEnabled(false)
    }

    /**
     * Draws today's raw readings and shows the integer mean of each pressure. maxValue gets the
     * systolic mean and minValue gets the diastolic mean. For 120/80 and 125/85 it shows 122mmHg
     * and 82mmHg, because 245/2 truncates to 122.
     */
    private fun setTodayViewData(list: List<FreeFitBloodPressure>) {
        setChartData(list, TYPE_TODAY)
        // An empty list shows "-" in both fields. The size check comes before the division, so it
        // never divides by zero.
        if (list.size == 0) {
            requireView().findViewById<TextView>(R.id.maxValue).text ="-"
            requireView().findViewById<TextView>(R.id.minValue).text ="-"
        } else {
            var averageSDPValue = 0
            var averageDDPValue = 0
            for (i in list.indices) {
                val bloodPressure: FreeFitBloodPressure = list.get(i)
                val diastolicPressure: Int =  bloodPressure.getDiastolicPressure()
                val systolicPressure=  bloodPressure.getSystolicPressure()
                averageSDPValue += systolicPressure
                averageDDPValue += diastolicPressure
            }
            averageSDPValue = averageSDPValue / list.size
            averageDDPValue = averageDDPValue / list.size

            requireView().findViewById<TextView>(R.id.maxValue).text = "${averageSDPValue}mmHg"
            requireView().findViewById<TextView>(R.id.minValue).text ="${averageDDPValue}mmHg"
        }
    }

    /**
     * The chart plots transformWeekList, the seven daily averages, while the texts average the raw
     * readings in list. Days without readings therefore show zero bars but do not pull the
     * averages toward 0.
     */
    private fun setWeekViewData(list: List<FreeFitBloodPressure>) {
        // The chart ignores the list parameter and reads the field filled by queryWeekData. If
        // that query has not finished, the chart shows whatever the field holds at that point.
        setChartData(transformWeekList, TYPE_WEEK)
        if (list.size == 0) {
            requireView().findViewById<TextView>(R.id.maxValue).text ="-"
            requireView().findViewById<TextView>(R.id.minValue).text ="-"
        } else {
            var averageSDPValue = 0
            var averageDDPValue = 0
            for (i in list.indices) {
                val bloodPressure: FreeFitBloodPressure = list.get(i)
                val diastolicPressure: Int =  bloodPressure.getDiastolicPressure()
                val systolicPressure=  bloodPressure.getSystolicPressure()
                averageSDPValue += systolicPressure
                averageDDPValue += diastolicPressure
            }
            averageSDPValue = averageSDPValue / list.size
            averageDDPValue = averageDDPValue / list.size

            requireView().findViewById<TextView>(R.id.maxValue).text =averageSDPValue.toString()+"mmHg"
            requireView().findViewById<TextView>(R.id.minValue).text =averageDDPValue.toString()+"mmHg"
        }
    }

    /**
     * Same split as the week view: the chart plots the per-day transformMonthList, and the average
     * texts use the raw monthly readings in list.
     */
    private fun setMonthViewData(list: List<FreeFitBloodPressure>) {
        setChartData(transformMonthList, TYPE_MONTH)
        if (list.size == 0) {
            requireView().findViewById<TextView>(R.id.maxValue).text ="-"
            requireView().findViewById<TextView>(R.id.minValue).text ="-"
        } else {
            var averageSDPValue = 0
            var averageDDPValue = 0
            for (i in list.indices) {
                val bloodPressure: FreeFitBloodPressure = list.get(i)
                val diastolicPressure: Int =  bloodPressure.getDiastolicPressure()
                val systolicPressure=  bloodPressure.getSystolicPressure()
                averageSDPValue += systolicPressure
                averageDDPValue += diastolicPressure
            }
            averageSDPValue = averageSDPValue / list.size
            averageDDPValue = averageDDPValue / list.size

            requireView().findViewById<TextView>(R.id.maxValue).text =averageSDPValue.toString()+"mmHg"
            requireView().findViewById<TextView>(R.id.minValue).text =averageDDPValue.toString()+"mmHg"
        }
    }

    /**
     * Loads readings whose stored year, month and day equal the calendar's date. It redraws only
     * when the pager is on the today page, because other pages are drawn on selection.
     */
    private fun queryTodayData() {
       launch {
           try {
               val year: Int = calendar.get(Calendar.YEAR)
               // Calendar.MONTH counts from 0, so month + 1 is compared with the stored month. For
               // example, March is 2 in Calendar and is matched against 3.
               val month: Int = calendar.get(Calendar.MONTH)
               val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
               val queryBuilder = DBManager.mFreeFitBloodPressureManager.getQueryBuilder()
               val todayData: List<FreeFitBloodPressure> = queryBuilder!!
                   .where(
                       FreeFitBloodPressureDao.Properties.Year.eq(year),
                       FreeFitBloodPressureDao.Properties.Month.eq(month + 1),
                       FreeFitBloodPressureDao.Properties.Day.eq(day)
                   ).orderDesc(FreeFitBloodPressureDao.Properties.TimeInMillis)
                   .list()
               todayList.clear()
               todayList.addAll(todayData)
               // The pager was attached in initViewPagerFragment before this result is used.
               // requireView throws if the view is already gone, and that exception lands in the
               // catch below.
               val currentItem = requireView().findViewById<ViewPager>(R.id.mainViewPager).currentItem
               if (currentItem == TYPE_TODAY) {
                   val uiRecordSleepFragment = fragments[currentItem] as BloodPressureRecordPageFragment
                   uiRecordSleepFragment.setViewData(todayList, TYPE_TODAY)
                   setTodayViewData(todayList)
                   setChartData(todayList, TYPE_TODAY)
               }
           } catch (e: Exception) {
               e.printStackTrace()
               LogUtils.d("Exception  ...e:$e")
           }
       }
    }

    /**
     * Loads readings between the week's start and end times, inclusive, then groups them into
     * seven daily averages. It does not redraw; the week page is drawn when it is selected.
     */
    private fun queryWeekData() {
        launch {
            try {
                val statTime: Long = DateUtil.getInstance().beginDayOfWeek.time
                val endTime: Long = DateUtil.getInstance().endDayOfWeek.time
                LogUtils.d("queryWeekData  ...statTime:$statTime"+"  ---endTime:$endTime")

                val queryBuilder = DBManager.mFreeFitBloodPressureManager.getQueryBuilder()
                val weekData: List<FreeFitBloodPressure> = queryBuilder!!
                    .where(
                        FreeFitBloodPressureDao.Properties.TimeInMillis.ge(statTime),
                        FreeFitBloodPressureDao.Properties.TimeInMillis.le(endTime)
                    )
                    .orderDesc(FreeFitBloodPressureDao.Properties.TimeInMillis)
                    .list()
                weekList.clear()
                weekList.addAll(weekData)
                // Midnight timestamps of the week's days. The loop below reads indices 0..6, so
                // this list must hold at least seven values.
                val dayOfWeek: List<Long> = DateUtil.getInstance()
                    .getDayOfWeekTimeInMillisFromLong(calendar.timeInMillis)
                transformWeekList.clear()
                // One averaged entry per day of the week
                for (i in 0..6) {
                    val wds = FreeFitBloodPressure()
                    wds.timeInMillis = dayOfWeek[i]
                    // Readings are matched to a day by comparing formatTime3 strings, not by
                    // timestamp ranges. Every reading whose formatted date equals this day's is
                    // counted.
                    val dayTime = DateUtil.getInstance().formatTime3(dayOfWeek[i])
                    var sumSystolic = 0
                    var sumD = 0
                    var count = 0
                    // The loop scans all week readings for each of the seven days. Across all days
                    // that is 7 × n comparisons for n readings.
                    for (ws in weekData) {
                        var diastolicPressure: Int =  ws.diastolicPressure
                        var systolicPressure=  ws.systolicPressure
                        val date: Long =  ws.timeInMillis
                        val currentDayTime = DateUtil.getInstance().formatTime3(date)
                        if (dayTime == currentDayTime) {
                            sumSystolic += systolicPressure.toInt()
                            sumD += diastolicPressure.toInt()
                            count++
                        } else {
                            continue
                        }
                    }
                    // A day with no readings gets 0/0 instead of being skipped, so the chart
                    // always has exactly seven x positions.
                    if (count == 0) {
                        wds.systolicPressure =0
                        wds.diastolicPressure =0

                    } else {
                        // Integer division truncates. For example, systolic 121 and 124 give 245/2
                        // = 122.
                        var averageSDPValue = sumSystolic / count
                        var averageDDPValue = sumD / count
                        wds.systolicPressure = averageSDPValue
                        wds.diastolicPressure = averageDDPValue
                    }
                    transformWeekList.add(wds)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }

    /**
     * Works like queryWeekData over the month's start and end times, but builds one averaged entry
     * per day returned for the month. It does not redraw either.
     */
    private fun queryMonthData() {
        launch {
            try {
                val statTime: Long? = DateUtil.getInstance().monthStartTime
                val endTime: Long? = DateUtil.getInstance().monthEndTime
                LogUtils.d("queryMonthData  ...statTime:$statTime" + "  ---endTime:$endTime")

                val queryBuilder = DBManager.mFreeFitBloodPressureManager.getQueryBuilder()
                val monthData: List<FreeFitBloodPressure> = queryBuilder!!
                    .where(
                        FreeFitBloodPressureDao.Properties.TimeInMillis.ge(statTime),
                        FreeFitBloodPressureDao.Properties.TimeInMillis.le(endTime)
                    )
                    .orderDesc(FreeFitBloodPressureDao.Properties.TimeInMillis)
                    .list()
                monthList.clear()
                monthList.addAll(monthData)
                val dayOfMonth: List<Long> = DateUtil.getInstance()
                    .getDayOfMonthTimeInMillisFromLong(calendar.timeInMillis)
                transformMonthList.clear()
                // One averaged entry per day of the month
                for (i in dayOfMonth.indices) {
                    val wds = FreeFitBloodPressure()
                    wds.timeInMillis= dayOfMonth[i]
                    val dayTime: String = DateUtil.getInstance().formatTime3(dayOfMonth[i])
                    var sumSystolic = 0
                    var sumD = 0
                    var count = 0
                    for (ws in monthData) {
                        var diastolicPressure: Int =  ws.diastolicPressure
                        var systolicPressure =  ws.systolicPressure
                        val date: Long =  ws.timeInMillis
                        val currentDayTime: String = DateUtil.getInstance().formatTime3(date)
                        if (dayTime == currentDayTime) {
                            sumSystolic += systolicPressure
                            sumD += diastolicPressure
                            count++
                        } else {
                            continue
                        }
                    }
                    // Days without readings keep 0/0, so every day of the month keeps its x
                    // position on the chart.
                    if (count == 0) {
                        wds.diastolicPressure = 0
                        wds.systolicPressure = 0
                    } else {
                        var averageSDPValue = sumSystolic / count
                        var averageDDPValue = sumD / count
                        wds.systolicPressure = averageSDPValue
                        wds.diastolicPressure = averageDDPValue
                    }
                    transformMonthList.add(wds)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }
}
