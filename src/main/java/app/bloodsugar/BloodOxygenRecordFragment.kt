/*
 * Shows blood-oxygen readings for the last connected device as today, week and month tabs, each
 * with a bar chart and max, min and average text fields. On view creation the chart is configured,
 * three coroutines query the DAO, and the pager is wired up. The today query renders itself if tab
 * 0 is showing. The week and month queries only fill the raw lists and the per-day average lists.
 * Those are rendered later, when onPageSelected fires for their tab. Every render path rebuilds
 * the shared BarChart and the three text views from lists stored in fields, and pushes the raw
 * list to the matching page fragment.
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
import app.entity.FreeFitSleepSegment as FreeFitBloodOxygenBean
import app.fragments.RecordDetailPageFragment
import app.util2.DateHelper
import app.date.FormatUtils
import app.util2.LogUtils
import app.util2.AppSettings
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.tabs.TabLayout
import com.garsavik.greendao.dao.FreeFitBloodOxygenBeanDao
import com.garsavik.sucash.R
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * 记录详情  today / WEEK / MONTH
 */
class BloodOxygenRecordFragment : BaseFragment() {
    /**
     * Truncated to the start of today in onViewCreated; milliseconds are not cleared. The today
     * query reads its year, month and day, and the week and month queries pass its time to
     * DateUtil to lay out the days.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Start-of-day snapshot used only for the title text; the local vals of the same name inside
     * the query loops shadow it.
     */
    private var timeInMillis: Long = 0
    /**
     * Raw readings as returned by the queries, newest first; these feed the min/max/average text
     * and the page fragments.
     */
    private val todayList: MutableList<FreeFitBloodOxygenBean> = ArrayList()
    private val weekList: MutableList<FreeFitBloodOxygenBean> = ArrayList()
    private val monthList: MutableList<FreeFitBloodOxygenBean> = ArrayList()
    /**
     * The type codes equal the pager positions 0, 1 and 2, so a selected position and its type
     * always agree; TYPE_TODAY is a var but is never reassigned here.
     */
    private var TYPE_TODAY = 0
    /**
     * One synthetic bean per calendar day whose quality is that day's integer average; these
     * lists, not the raw ones, drive the week and month bar charts.
     */
    private val transformWeekList: MutableList<FreeFitBloodOxygenBean> = ArrayList()
    private val transformMonthList: MutableList<FreeFitBloodOxygenBean> = ArrayList()
    private val TYPE_WEEK = 1
    private val TYPE_MONTH = 2


    /**
     * Three page instances indexed by tab position; every use casts them back to
     * RecordDetailPageFragment.
     */
    private var fragments: List<BaseFragment> =
        mutableListOf(RecordDetailPageFragment(), RecordDetailPageFragment(), RecordDetailPageFragment())
    private val list = UiConstants.calendarTypesToday
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_bloodoxygen_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        timeInMillis = calendar.getTimeInMillis()
        // The chart is configured before any query can feed it data, and the pager is wired last.
        setChart()
        queryTodayData()
        queryWeekData()
        queryMonthData()
        initViewPagerFragment()
    }

    /**
     * Loads this month's readings into monthList, then builds transformMonthList with one bean per
     * day from getDaysOfMonth, averaging that day's readings.
     */
    private fun queryMonthData() {
        launch {
            try {
                val statTime = DateUtil.getInstance().monthStart
                // The range stops at the end of today, so days later in the month have no matching
                // readings and get quality 0.
                val endTime = DateUtil.getInstance().todayEnd
                val address = AppSettings.getInstance().lastConnectDeviceMac
                LogUtils.logInfo("queryMonthData  ...statTime:$statTime  ---endTime:$endTime")
                // A null queryBuilder throws here and lands in the catch below, leaving both month
                // lists unchanged.
                val list: List<FreeFitBloodOxygenBean> = DaoRegistry.bloodOxygen.queryBuilder!!
                    .where(
                        FreeFitBloodOxygenBeanDao.Properties.address.eq(address),
                        FreeFitBloodOxygenBeanDao.Properties.timeInMillis.ge(statTime),
                        FreeFitBloodOxygenBeanDao.Properties.timeInMillis.le(endTime),
                    )
                    .orderDesc(FreeFitBloodOxygenBeanDao.Properties.timeInMillis).list()
                monthList.clear()
                monthList.addAll(list)
                transformMonthList.clear()
                val daysOfMonth = DateUtil.getInstance().getDaysOfMonth(calendar.getTimeInMillis())
                val size = daysOfMonth.size
                for (i in 0 until size) {
                    val sleepSegment = FreeFitBloodOxygenBean()
                    val startTimeInMs = daysOfMonth[i]
                    sleepSegment.timeInMillis = startTimeInMs
                    val formatDate = DateUtil.getInstance().formatDate(startTimeInMs)
                    // Readings are matched to a day by comparing formatted date strings, so every
                    // day rescans the whole list: a 30-day month with 200 readings makes 6000
                    // formatDate calls.
                    val sleepData = list
                    val size1 = sleepData.size
                    var qualityTotal = 0
                    var realItemCount = 0
                    for (j in 0 until size1) {
                        val freeFitSleepSegment = sleepData[j]
                        val quality = freeFitSleepSegment.quality
                        val timeInMillis = freeFitSleepSegment.timeInMillis
                        val formatDate2 = DateUtil.getInstance().formatDate(timeInMillis)
                        if (formatDate == formatDate2) {
                            qualityTotal += quality
                            realItemCount++
                        }
                    }
                    // Integer average: readings 96, 97 and 99 give 292 / 3 = 97. A day with no
                    // readings gets 0, so its bar is drawn at zero height.
                    if (realItemCount == 0) sleepSegment.quality = 0
                    else sleepSegment.quality = qualityTotal / realItemCount
                    transformMonthList.add(sleepSegment)
                }
            } catch (e: Exception) {
                // Failures are logged and swallowed; a list cleared before the failure stays
                // partly filled.
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }

        }
    }


    /**
     * Loads today's readings by calendar date instead of a time range, and renders them only when
     * the pager shows tab 0.
     */
    private fun queryTodayData() {
        launch {
            try {
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val address = AppSettings.getInstance().lastConnectDeviceMac
                val list: List<FreeFitBloodOxygenBean> = DaoRegistry.bloodOxygen.queryBuilder!!
                    .where(
                        FreeFitBloodOxygenBeanDao.Properties.address.eq(address),
                        FreeFitBloodOxygenBeanDao.Properties.year.eq(year),
                        FreeFitBloodOxygenBeanDao.Properties.month.eq(month + 1),
                        FreeFitBloodOxygenBeanDao.Properties.day.eq(day),
                    )
                    .orderDesc(FreeFitBloodOxygenBeanDao.Properties.timeInMillis).list()
                todayList.clear()
                todayList.addAll(list)
                // At start the pager is on position 0. A restored week or month tab keeps its own
                // data; today's readings are shown when tab 0 is selected.
                val currentItem = requireView().findViewById<ViewPager>(R.id.mainViewPager).currentItem
                if (currentItem != TYPE_TODAY) return@launch
                // ViewPager does not call onPageSelected for its initial item, so this path is
                // what fills tab 0 on first display.
                val fragment = fragments[currentItem] as RecordDetailPageFragment
                fragment.setViewData(todayList,TYPE_TODAY)
                setTodayViewData(todayList)
                setChartData(todayList,TYPE_TODAY)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }

        }
    }

    /**
     * Loads this week's readings into weekList and builds transformWeekList with seven per-day
     * averages, using the same matching and averaging as the month query.
     */
    private fun queryWeekData() {
        launch {
            try {
                val statTime = DateUtil.getInstance().weekStart.time
                val endTime = DateUtil.getInstance().weekEnd.time
                LogUtils.logInfo("queryWeekData  ...statTime:$statTime  ---endTime:$endTime")
                val address = AppSettings.getInstance().lastConnectDeviceMac
                val list: List<FreeFitBloodOxygenBean> = DaoRegistry.bloodOxygen.queryBuilder!!
                    .where(
                        FreeFitBloodOxygenBeanDao.Properties.address.eq(address),
                        FreeFitBloodOxygenBeanDao.Properties.timeInMillis.ge(statTime),
                        FreeFitBloodOxygenBeanDao.Properties.timeInMillis.le(endTime),
                    )
                    .orderDesc(FreeFitBloodOxygenBeanDao.Properties.timeInMillis).list()
                weekList.clear()
                weekList.addAll(list)
                transformWeekList.clear()
                val weekDays = DateUtil.getInstance().getWeekDays(calendar.timeInMillis)
                // Indexes 0 to 6 of weekDays; if it held fewer than seven entries the exception is
                // caught and transformWeekList keeps only the days built so far.
                for (i in 0..6) {
                    val sleepSegment = FreeFitBloodOxygenBean()
                    val startTimeInMs = weekDays[i]
                    sleepSegment.timeInMillis = startTimeInMs
                    val formatDate = DateUtil.getInstance().formatDate(startTimeInMs)
                    val sleepData = list
                    val size = sleepData.size
                    var qualityTotal = 0
                    var realItemCount = 0
                    for (j in 0 until size) {
                        val freeFitSleepSegment = sleepData[j]
                        val quality = freeFitSleepSegment.quality
                        val timeInMillis = freeFitSleepSegment.timeInMillis
                        val formatDate2 = DateUtil.getInstance().formatDate(timeInMillis)
                        if (formatDate == formatDate2) {
                            qualityTotal += quality
                            realItemCount++
                        }
                    }
                    if (realItemCount == 0) sleepSegment.quality = 0
                    else sleepSegment.quality = qualityTotal / realItemCount
                    transformWeekList.add(sleepSegment)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }

        }
    }

    /**
     * One-time chart configuration: hidden grid, border and legend, left axis starting at zero,
     * and at most seven bars visible.
     */
    private fun setChart() {
        requireView().findViewById<BarChart>(R.id.chart).setExtraOffsets(0f, 30f, 0f, 40F)
        requireView().findViewById<BarChart>(R.id.chart).setDrawGridBackground(false)
        requireView().findViewById<BarChart>(R.id.chart).setDrawBarShadow(false)
        requireView().findViewById<BarChart>(R.id.chart).setDrawBorders(false)
        requireView().findViewById<BarChart>(R.id.chart).setScaleYEnabled(false)
        // Overridden by setScaleXEnabled(false) at the end of this method, so horizontal pinch
        // scaling ends up disabled while dragging stays enabled.
        requireView().findViewById<BarChart>(R.id.chart).setScaleXEnabled(true)
        requireView().findViewById<BarChart>(R.id.chart).setDragEnabled(true)

        requireView().findViewById<BarChart>(R.id.chart).getDescription().setEnabled(false)
        requireView().findViewById<BarChart>(R.id.chart).setNoDataText(resources.getString(R.string.no_data))
        requireView().findViewById<BarChart>(R.id.chart).setNoDataTextColor(resources.getColor(R.color.color_2565FA))
        requireView().findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)
        val xAxis = requireView().findViewById<BarChart>(R.id.chart).getXAxis()
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)

        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextColor(Color.BLACK)
        xAxis.setGranularity(1f)

        // leftAxis holds the chart's right axis, which is hidden; rightAxis below holds the left
        // axis, which carries the value labels.
        val leftAxis = requireView().findViewById<BarChart>(R.id.chart).getAxisRight()
        leftAxis.setDrawLabels(false)
        leftAxis.setEnabled(false)
        val rightAxis = requireView().findViewById<BarChart>(R.id.chart).getAxisLeft()
        // A 15 percent space above the tallest bar leaves room for the value label drawn over it.
        rightAxis.setSpaceTop(15f)
        rightAxis.setDrawLabels(true)
        rightAxis.setEnabled(true)
        rightAxis.setAxisMinimum(0f)
        rightAxis.setDrawAxisLine(false)

        val mLegend = requireView().findViewById<BarChart>(R.id.chart).getLegend()
        mLegend.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP)
        mLegend.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.CENTER)
        mLegend.setTextColor(Color.WHITE)
        mLegend.setForm(com.github.mikephil.charting.components.Legend.LegendForm.CIRCLE)
        // The legend settings above have no visible effect because the legend is disabled.
        mLegend.setEnabled(false)


        requireView().findViewById<BarChart>(R.id.chart).setScaleXEnabled(false)
        requireView().findViewById<BarChart>(R.id.chart).setDoubleTapToZoomEnabled(false)
    }

    /**
     * Turns beans into one bar each at x = list index. The x-axis label text is stored in each
     * entry's data and read back by the axis formatter; a null or empty list clears the chart so
     * its no-data text shows.
     */
    private fun setChartData(sleepBeans: List<FreeFitBloodOxygenBean>?, type: Int) {
        if (sleepBeans == null || sleepBeans.size == 0) {
            requireView().findViewById<BarChart>(R.id.chart).clear()
            return
        }
        val list1 = ArrayList<BarEntry>()
        val size = sleepBeans.size
        for (i in 0 until size) {
            val freeFitSleepBean = sleepBeans[i]
            val quality = freeFitSleepBean.quality
            // The raw today list is newest first, so readings at 10:05 and 08:30 land at x = 0 and
            // x = 1 respectively.
            val entry = BarEntry(i.toFloat(), quality.toFloat())
            if (type == TYPE_TODAY) {
                entry.setData(DateUtil.getInstance().formatHourMinute(freeFitSleepBean.timeInMillis))
            } else if (type == TYPE_WEEK) {
                entry.setData(DateHelper.getInstance().getWeekdayName(freeFitSleepBean.timeInMillis))
            } else if (type == TYPE_MONTH) {
                // Month labels come from list position, so the first bean is labelled 1 and the
                // thirtieth 30.
                entry.setData((i + 1).toString())
            }
            list1.add(entry)
        }
        val dataSet: BarDataSet = BarDataSet(list1, resources.getString(R.string.sport))
        dataSet.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Bar value labels are truncated to whole numbers: 97.9 shows as 97.
                return value.toInt().toString()
            }
        })
        dataSet.setColor(resources.getColor(R.color.color_2565FA))

        val dataSets: MutableList<BarDataSet> = ArrayList()
        dataSets.add(dataSet)
        val data = BarData(dataSets)
        // Each bar fills a tenth of one x unit.
        data.setBarWidth(0.1f)
        requireView().findViewById<BarChart>(R.id.chart).setData(data)
        // Repeated after setData so the seven-bar window applies to the new data; with 30 month
        // bars the rest are reached by dragging.
        requireView().findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)
        requireView().findViewById<BarChart>(R.id.chart).animateY(800)

        requireView().findViewById<BarChart>(R.id.chart).getXAxis()
            .setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The axis can ask for positions at or beyond the last index; those get an
                    // empty label instead of an out-of-range access.
                    if (value >= list1.size) {
                        return ""
                    }
                    return list1[value.toInt()].getData() as String
                }
            })
        requireView().findViewById<BarChart>(R.id.chart).invalidate()
    }

    /**
     * The chart shows the per-day averages from transformMonthList, while max, min and average
     * come from the raw readings passed in.
     */
    private fun setMonthViewData(sleepBeans: List<FreeFitBloodOxygenBean>) {
        setChartData(transformMonthList,TYPE_MONTH)
        if (sleepBeans.isEmpty()) {
            requireView().findViewById<TextView>(R.id.maxValue).setText("-")
            requireView().findViewById<TextView>(R.id.minValue).setText("-")
            requireView().findViewById<TextView>(R.id.averageValue).setText("-")
        } else {
            var minValue = sleepBeans[0].quality
            var maxValue = 0
            var average = 0
            val size = sleepBeans.size
            for (i in 0 until size) {
                val quality = sleepBeans[i].quality
                // Only readings of at least 1 count for the minimum; a first raw reading below 1
                // is replaced by the first one that counts.
                if (quality >= 1 && (minValue < 1 || quality <= minValue)) {
                    minValue = quality
                }
                if (quality > 0 && quality > maxValue) {
                    maxValue = quality
                }
                average += quality
            }
            requireView().findViewById<TextView>(R.id.maxValue).setText(maxValue.toString())
            requireView().findViewById<TextView>(R.id.minValue).setText(minValue.toString())
            // The average is divided as integers before formatting: 0 + 95 + 98 = 193, and 193 / 3
            // = 64.
            requireView().findViewById<TextView>(R.id.averageValue).setText(FormatUtils.formatIntTwoDecimals(average / sleepBeans.size).toString())
        }
    }

    /**
     * Draws today's raw readings as bars, newest first, and fills the text fields from the same
     * list.
     */
    private fun setTodayViewData(sleepBeans: List<FreeFitBloodOxygenBean>) {
        setChartData(sleepBeans,TYPE_TODAY)
        if (sleepBeans.size == 0) {
            requireView().findViewById<TextView>(R.id.maxValue).setText("-")
            requireView().findViewById<TextView>(R.id.minValue).setText("-")
            requireView().findViewById<TextView>(R.id.averageValue).setText("-")
        } else {
            var minValue = sleepBeans[0].quality
            var maxValue = 0
            var average = 0
            val size = sleepBeans.size
            for (i in 0 until size) {
                val quality = sleepBeans[i].quality
                // Unlike the week and month versions, zero readings count here, so a single 0
                // makes the minimum 0.
                if (quality <= minValue) {
                    minValue = quality
                }
                if (quality > 0 && quality > maxValue) {
                    maxValue = quality
                }
                average += quality
            }
            requireView().findViewById<TextView>(R.id.maxValue).setText(maxValue.toString())
            requireView().findViewById<TextView>(R.id.minValue).setText(minValue.toString())
            // Divides by todayList.size, which matches sleepBeans.size for both callers because
            // each passes todayList.
            requireView().findViewById<TextView>(R.id.averageValue).setText(FormatUtils.formatIntTwoDecimals(average / todayList.size).toString())
        }
    }

    /**
     * The chart shows the seven per-day averages from transformWeekList; the text fields use the
     * raw week readings.
     */
    private fun setWeekViewData(sleepBeans: List<FreeFitBloodOxygenBean>) {
        setChartData(transformWeekList,TYPE_WEEK)
        if (sleepBeans.size == 0) {
            requireView().findViewById<TextView>(R.id.maxValue).setText("-")
            requireView().findViewById<TextView>(R.id.minValue).setText("-")
            requireView().findViewById<TextView>(R.id.averageValue).setText("-")
        } else {
            var minValue = sleepBeans[0].quality
            var maxValue = 0
            var average = 0
            val size = sleepBeans.size
            for (i in 0 until size) {
                val quality = sleepBeans[i].quality
                // Non-positive readings are skipped for the minimum: for 0, 97 and 95 the min
                // moves from 0 to 97, then to 95.
                if (quality > 0 && (minValue <= 0 || quality <= minValue)) {
                    minValue = quality
                }
                if (quality > 0 && quality > maxValue) {
                    maxValue = quality
                }
                average += quality
            }
            requireView().findViewById<TextView>(R.id.maxValue).setText(maxValue.toString())
            requireView().findViewById<TextView>(R.id.minValue).setText(minValue.toString())
            requireView().findViewById<TextView>(R.id.averageValue).setText(FormatUtils.formatIntTwoDecimals(average / sleepBeans.size).toString())
        }
    }

    /**
     * Built on first access in initViewPagerFragment, with childFragmentManager so the pages
     * belong to this fragment.
     */
    private val pageAdapter by lazy { FragmentTabsAdapter(childFragmentManager, fragments, list) }
    private fun initViewPagerFragment() {

        requireView().findViewById<ViewPager>(R.id.mainViewPager).adapter = pageAdapter
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById(R.id.mainViewPager))
        requireView().findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
        requireActivity().findViewById<TextView>(R.id.tvTitle)?.text = DateUtil.getInstance().formatMonthDaySlash(timeInMillis)
        // With three pages, a limit of 3 keeps every page fragment alive whichever tab is
        // selected.
        requireView().findViewById<ViewPager>(R.id.mainViewPager).offscreenPageLimit = 3
        // setOnPageChangeListener keeps a single listener, so calling it again would replace this
        // one.
        requireView().findViewById<ViewPager>(R.id.mainViewPager).setOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            // Selecting a tab re-renders from the stored lists and never re-queries; a tab chosen
            // before its query finishes shows whatever the lists hold at that moment.
            override fun onPageSelected(position: Int) {

                when (position) {
                    0 -> {
                        requireView().findViewById<BarChart>(R.id.chart).xAxis.setLabelRotationAngle(0f)
                        setTodayViewData(todayList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.text = DateUtil.getInstance().formatMonthDaySlash(timeInMillis)
                    }
                    1 -> {
                        requireView().findViewById<BarChart>(R.id.chart).xAxis.setLabelRotationAngle(0f)
                        setWeekViewData(weekList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.text = DateUtil.getInstance().formatWeekRange(timeInMillis)
                    }
                    2 -> {
                        requireView().findViewById<BarChart>(R.id.chart).xAxis.setLabelRotationAngle(0f)
                        setMonthViewData(monthList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.text = DateUtil.getInstance().formatMonthRange(timeInMillis)
                    }
                }
                // The page fragment receives the raw readings for its tab, not the per-day
                // averages used by the chart.
                val fragment = fragments[position] as RecordDetailPageFragment
                when (position) {
                    0 -> {
                        fragment.setViewData(todayList,TYPE_TODAY)
                    }
                    1 -> {
                        fragment.setViewData(weekList,TYPE_WEEK)
                    }
                    2 -> {
                        fragment.setViewData(monthList,TYPE_MONTH)
                    }
                }


            }
        })


    }

}
