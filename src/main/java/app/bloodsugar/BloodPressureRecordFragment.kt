/*
 * Shows blood pressure readings from the last connected device as a bar chart plus two average
 * labels, with today, week and month tabs in a ViewPager. onViewCreated pins calendar to today and
 * configures the chart. It then launches three queries that fill the raw lists and, for week and
 * month, the per-day averaged lists. Only the today query draws when it completes; the week and
 * month views are drawn from the stored lists when their tab is selected. On each tab change the
 * chart, the average labels, the activity's title and the matching RecordSummaryPageFragment are
 * refreshed from those shared lists.
 */
package app.bloodsugar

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
import app.fragments.RecordSummaryPageFragment
import app.util2.AppSettings
import app.util2.DateHelper
import app.util2.LogUtils
import app.util2.MoreNavigator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.tabs.TabLayout
import com.garsavik.greendao.dao.FreeFitBloodPressureDao
import com.garsavik.sucash.R
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import app.entity.FreeFitAlarmBean
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

/**
 * 血压记录
 */
class BloodPressureRecordFragment : BaseFragment() {
    /**
     * Today's date with hour, minute and second zeroed, captured in onViewCreated; used only to
     * format the activity title for each tab.
     */
    private var timeInMillis: Long = 0

    /**
     * Shared by all three queries. After onViewCreated it holds today with the time zeroed; its
     * year, month and day select today's rows, and its millis seed the week and month day lists.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Doubles as the pager position of the today tab, as TYPE_WEEK and TYPE_MONTH do for positions
     * 1 and 2; queryTodayData compares currentItem with it.
     */
    private var TYPE_TODAY = 0
    /**
     * Raw readings for today, newest first, filled by queryTodayData and charted one bar pair per
     * reading.
     */
    private val todayList: MutableList<FreeFitAlarmBean> = ArrayList()

    /**
     * Raw readings for the week range, newest first; feeds the average labels and the week page
     * fragment, not the chart.
     */
    private val weekList: MutableList<FreeFitAlarmBean> = ArrayList()

    private val monthList: MutableList<FreeFitAlarmBean> = ArrayList()

    /**
     * One bean per weekday with that day's average systolic in startMinute and diastolic in
     * endMinute, zero when the day has no reading; only setWeekViewData charts it.
     */
    private val transformWeekList: MutableList<FreeFitAlarmBean> = ArrayList()

    /**
     * Same daily-average layout as transformWeekList, with one bean per day returned by
     * getDaysOfMonth.
     */
    private val transformMonthList: MutableList<FreeFitAlarmBean> = ArrayList()

    private val TYPE_WEEK = 1
    private val TYPE_MONTH = 2

    /**
     * Page order must match pager positions 0, 1 and 2, because onPageSelected indexes this list
     * by position and casts the entry to RecordSummaryPageFragment.
     */
    private var fragments: List<BaseFragment> = listOf(
        RecordSummaryPageFragment(),
        RecordSummaryPageFragment(),
        RecordSummaryPageFragment()
    )
    private val calendarTypes = UiConstants.calendarTypesToday

    /**
     * lazy defers creation to initViewPagerFragment, by which time the fragment is attached and
     * childFragmentManager can be used.
     */
    private val pageAdapter: FragmentTabsAdapter by lazy { FragmentTabsAdapter(childFragmentManager, fragments, calendarTypes)}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_bloodpressure_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zeroing hour, minute and second moves calendar to today's first second; queryTodayData
        // reads its date fields and the week and month queries pass its millis on.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        timeInMillis = calendar.timeInMillis
        // The chart is configured before any query can call setChartData on it.
        setChart()
        queryTodayData()
        queryWeekData()
        queryMonthData()
        initViewPagerFragment()
        // Looked up on the hosting activity with safe calls, so a layout without moreIV is simply
        // skipped.
        activity?.findViewById<ImageView>(R.id.moreIV)?.apply {
            setOnClickListener {
                MoreNavigator.openMore(requireActivity())
            }
        }
    }

    private fun initViewPagerFragment() {
        requireView().findViewById<ViewPager>(R.id.mainViewPager).adapter = pageAdapter
        // Tabs follow the pager and take their titles from the adapter.
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById(R.id.mainViewPager))
        requireView().findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
        requireActivity().findViewById<TextView>(R.id.tvTitle)?.apply {
            // The pager starts on the today tab, so the initial title shows today's date.
            text = (DateUtil.getInstance().formatMonthDaySlash(timeInMillis))
        }
        // With three pages, a limit of 3 keeps every page retained, so setViewData below reaches a
        // created fragment.
        requireView().findViewById<ViewPager>(R.id.mainViewPager).offscreenPageLimit = 3
        // Fires when the selected tab changes. Each case redraws from lists the queries already
        // filled and reads no database, so week or month data that arrives later is not shown
        // until that tab is selected again.
        requireView().findViewById<ViewPager>(R.id.mainViewPager).setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when(position) {
                    0 -> {
                        // 显示24小时的数据
                        requireView().findViewById<BarChart>(R.id.chart).xAxis.setLabelRotationAngle(0f)
                        setTodayViewData(todayList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.apply {
                            text = (DateUtil.getInstance().formatMonthDaySlash(timeInMillis))
                        }
                    }
                    1 -> {
                        requireView().findViewById<BarChart>(R.id.chart).xAxis.setLabelRotationAngle(0f)
                        // weekList drives the average labels, while setWeekViewData charts
                        // transformWeekList.
                        setWeekViewData(weekList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.apply {
                            text = (DateUtil.getInstance().formatWeekRange(timeInMillis))
                        }
                        // 显示周的数据
                    }
                    2 -> {
                        requireView().findViewById<BarChart>(R.id.chart).xAxis.setLabelRotationAngle(0f)
                        setMonthViewData(monthList)
                        requireActivity().findViewById<TextView>(R.id.tvTitle)?.apply {
                            text = (DateUtil.getInstance().formatDate(timeInMillis))
                        }

                        // 显示月的数据
                    }
                }
                (fragments[position] as RecordSummaryPageFragment).apply {
                    when(position) {
                        0 -> {
                            setViewData(todayList, TYPE_TODAY)
                        }
                        1 -> {
                            setViewData(weekList, TYPE_WEEK)
                        }
                        2 -> {
                            setViewData(monthList, TYPE_MONTH)
                        }
                    }

                }
            }
        })
    }

    private fun queryMonthData() {
        // Runs inside launch; the results land in the shared month lists, which are drawn only
        // when the month tab is selected.
        launch {
            try {
                val statTime = DateUtil.getInstance().monthStart
                val endTime  = DateUtil.getInstance().todayEnd
                LogUtils.logInfo("queryMonthData  ...statTime:$statTime  ---endTime:$endTime")
                // Rows for the last connected device's address between monthStart and todayEnd,
                // both bounds inclusive, newest first.
                val freeFitBloodoxyList = DaoRegistry.instance.bloodPressure
                    .queryBuilder!!
                    .where(
                        FreeFitBloodPressureDao.Properties.Address.eq(AppSettings.getInstance().lastConnectDeviceMac),
                        FreeFitBloodPressureDao.Properties.TimeInMillis.ge(statTime),
                        FreeFitBloodPressureDao.Properties.TimeInMillis.le(endTime)
                    )
                    .orderDesc(FreeFitBloodPressureDao.Properties.TimeInMillis)
                    .list()
                monthList.clear()
                monthList.addAll(freeFitBloodoxyList)
                transformMonthList.clear()
                // One chart bean is built for each day returned here, so the chart has a bar pair
                // for every such day, including days with no readings.
                val daysOfMonth = DateUtil.getInstance().getDaysOfMonth(calendar.timeInMillis)
                for (millis in daysOfMonth) {
                    val bean = FreeFitAlarmBean()
                    bean.timeInMillis = millis.toLong()
                    // A reading belongs to this day when formatDate gives the same string for
                    // both; each day scans every reading.
                    var data = DateUtil.getInstance().formatDate(millis.toLong())
                    var totalSystolic = 0
                    var totalDiastolic = 0
                    var totalDailyStepCount = 0
                    for (freeFitBloodoxy in freeFitBloodoxyList) {
                        // In this entity startMinute holds systolic and endMinute holds diastolic.
                        val systolic = freeFitBloodoxy.startMinute
                        val diastolic = freeFitBloodoxy.endMinute
                        val timeInMillis = freeFitBloodoxy.timeInMillis
                        val formatDate = DateUtil.getInstance().formatDate(timeInMillis)
                        if (data == formatDate) {
                            totalSystolic += systolic
                            totalDiastolic += diastolic
                            // totalDailyStepCount counts the readings matched for this day.
                            totalDailyStepCount++
                        }
                    }
                    val averageSystolic: Int
                    val averageDiastolic: Int
                    // Days without readings get 0/0 instead of a division by zero, so they appear
                    // as zero-height bars on the axis minimum.
                    if (totalDailyStepCount == 0) {
                        averageSystolic  = 0
                        averageDiastolic  = 0
                        bean.startMinute = averageSystolic
                        bean.endMinute = averageDiastolic
                    } else {
                        // Integer division truncates: readings 120/80 and 125/83 total 245/163
                        // over a count of 2, giving 122/81.
                        averageSystolic = (totalSystolic / totalDailyStepCount)
                        averageDiastolic = (totalDiastolic / totalDailyStepCount)
                        bean.endMinute = averageDiastolic
                        bean.startMinute = averageSystolic
                    }
                    transformMonthList.add(bean)
                }
            } catch (e : Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    /**
     * 查询今天数据
     */
    private fun queryTodayData() {
        launch {
            try {
                //今天
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]
                val freeFitBloodPressureList = DaoRegistry.instance.bloodPressure
                    .queryBuilder!!
                    .where(
                        FreeFitBloodPressureDao.Properties.Address.eq(AppSettings.getInstance().lastConnectDeviceMac),
                        FreeFitBloodPressureDao.Properties.Year.eq(year),
                        FreeFitBloodPressureDao.Properties.Month.eq(month + 1),
                        FreeFitBloodPressureDao.Properties.Day.eq(day)
                    )
                    .orderDesc(FreeFitBloodPressureDao.Properties.TimeInMillis)
                    .list()
                todayList.clear()
                todayList.addAll(freeFitBloodPressureList)
                // Reads the pager's current item, so the adapter must already be set by
                // initViewPagerFragment. A restored week or month tab keeps its own data.
                val currentItem: Int = requireView().findViewById<ViewPager>(R.id.mainViewPager).currentItem
                // TYPE_TODAY equals position 0 of the today tab.
                if (currentItem != TYPE_TODAY) return@launch
                (fragments[currentItem] as RecordSummaryPageFragment).setViewData(todayList, TYPE_TODAY)
                // The today chart uses the raw readings: one bar pair per reading, with index 0
                // the newest because of orderDesc.
                setTodayViewData(todayList)
                setChartData(todayList, TYPE_TODAY)

            } catch (e : Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    private fun queryWeekData() {
        launch {
            try {
                // Bounds are weekStart and weekEnd as millis, both inclusive, with the same device
                // filter as the month query.
                val statTime = DateUtil.getInstance().weekStart.time
                val endTime = DateUtil.getInstance().weekEnd.time
                LogUtils.logInfo("queryWeekData  ...statTime:$statTime  ---endTime:$endTime")
                val freeFitBloodPressureList = DaoRegistry.instance.bloodPressure
                    .queryBuilder!!
                    .where(
                        FreeFitBloodPressureDao.Properties.Address.eq(AppSettings.getInstance().lastConnectDeviceMac),
                        FreeFitBloodPressureDao.Properties.TimeInMillis.ge(statTime),
                        FreeFitBloodPressureDao.Properties.TimeInMillis.le(endTime)
                    )
                    .orderDesc(FreeFitBloodPressureDao.Properties.TimeInMillis)
                    .list()
                weekList.clear()
                weekList.addAll(freeFitBloodPressureList)
                transformWeekList.clear()
                // The loop below reads indices 0 to 6, so fewer than seven returned days throws,
                // which the catch logs, leaving transformWeekList partly filled.
                val daysOfMonth = DateUtil.getInstance().getWeekDays(calendar.timeInMillis)
                for (i in 0 until 7) {
                    val millis = daysOfMonth[i].toLong()
                    val bean = FreeFitAlarmBean()
                    var data = DateUtil.getInstance().formatDate(millis)
                    bean.timeInMillis = millis
                    var totalSystolic = 0
                    var totalDiastolic = 0
                    var totalDailyStepCount = 0
                    // Same date-string matching and averaging as queryMonthData: 0/0 for empty
                    // days and truncated integer averages otherwise.
                    for (freeFitBloodPressure in freeFitBloodPressureList) {
                        val systolic = freeFitBloodPressure.startMinute
                        val diastolic = freeFitBloodPressure.endMinute
                        val timeInMillis = freeFitBloodPressure.timeInMillis
                        val formatDate = DateUtil.getInstance().formatDate(timeInMillis)
                        if (data == formatDate) {
                            totalSystolic += systolic
                            totalDiastolic += diastolic
                            totalDailyStepCount++
                        }
                    }
                    val averageSystolic: Int
                    val averageDiastolic: Int
                    if (totalDailyStepCount == 0) {
                        averageSystolic  = 0
                        averageDiastolic  = 0
                        bean.endMinute = averageDiastolic
                        bean.startMinute = averageSystolic
                    } else {
                        averageSystolic = (totalSystolic / totalDailyStepCount)
                        averageDiastolic = (totalDiastolic / totalDailyStepCount)
                        bean.endMinute = averageDiastolic
                        bean.startMinute = averageSystolic
                    }
                    transformWeekList.add(bean)
                }
            } catch (e : Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    /**
     * Configures the chart once through requireView, so it needs the view to exist; setChartData
     * then swaps the data for each tab.
     */
    private fun setChart() {
        requireView().findViewById<BarChart>(R.id.chart).apply {
            setExtraOffsets(
                0f,
                30f,
                0f,
                40f
            ) //调整主图标的位置（间距）
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            setDrawBorders(false)
            setScaleYEnabled(false) //是否可以缩放 仅y轴
            setScaleXEnabled(true) //是否可以缩放 仅x轴
            setDragEnabled(true) //是否可以拖拽
            description.setEnabled(false) //描述
            setNoDataText(resources.getString(R.string.no_data)) //没有数据时显示的文字
            setNoDataTextColor(resources.getColor(R.color.color_2565FA))//没有数据时显示文字的颜色
            val xAxis = xAxis
            setVisibleXRangeMaximum(7f)
            xAxis.let {
                it.setDrawGridLines(false)
                it.setDrawAxisLine(false)
                it.setPosition(XAxis.XAxisPosition.BOTTOM) //设置x轴位置
                it.setTextColor(-0x1000000) //设置x轴文字颜色
                // Granularity 1 keeps axis labels on whole x values, which match the integer
                // indices that LabelAxisFormatter looks up.
                it.setGranularity(1f)
            }
            axisRight.let {
                it.setDrawLabels(false)
                it.setEnabled(false)
            }

            axisLeft.let {
                it.setSpaceTop(15f)
                it.setDrawLabels(true)
                it.setEnabled(true)
                // The axis starts at 0, so zero-average days sit on the baseline.
                it.setAxisMinimum(0f)
                it.setDrawAxisLine(false)
            }
            legend.let {
                it.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP) //显示位置
                it.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER) //显示位置
                it.setTextColor(-1)
                it.setForm(Legend.LegendForm.CIRCLE) //以什么形状显示
                // The legend is disabled, so the alignment, colour and form set above do not show.
                it.setEnabled(false)
            }

            // This later call wins over setScaleXEnabled(true) above, so X scaling ends up
            // disabled and only dragging remains; double-tap zoom is off as well.
            setScaleXEnabled(false);
            setDoubleTapToZoomEnabled(false)
        }
    }

    /**
     * Draws one bar pair per list item at x = index; a null or empty list clears the chart
     * instead.
     */
    private fun setChartData(freeFitAlarmList: List<FreeFitAlarmBean>?, type: Int) {
        if (freeFitAlarmList == null || freeFitAlarmList.isEmpty()) {
            requireView().findViewById<BarChart>(R.id.chart).clear()
            return
        }
        /**
         * 实例化存储BarEntry对象的集合
         */
        val barEntryList: ArrayList<BarEntry> = ArrayList() // 舒张压
        val systolicBarEntryList: MutableList<BarEntry> = ArrayList() // 收缩压
        val size = freeFitAlarmList.size
        for (i in 0 until size) {
            val bean = freeFitAlarmList[i]
            val startMinute = bean.startMinute
            val endMinute = bean.endMinute
            // Both entries share x = i; only the diastolic entry carries the label text that
            // LabelAxisFormatter reads back.
            val diastolicBarEntry = BarEntry(i.toFloat(), endMinute.toFloat())// 舒张压
            val systolicBarEntry = BarEntry(i.toFloat(), startMinute.toFloat())// 收缩压
            val timeInMillis = bean.timeInMillis
            // A type other than the three leaves the entry data null, which LabelAxisFormatter's
            // cast to String would reject when the label is drawn.
            if (type == TYPE_TODAY) {
                diastolicBarEntry.setData( DateUtil.getInstance().formatHourMinute(timeInMillis))
            } else if (type == TYPE_WEEK) {
                diastolicBarEntry.setData(DateHelper.getInstance().getWeekdayName(timeInMillis))
            } else if (type == TYPE_MONTH) {
                // Month labels are the 1-based position in the list; for example, the fifth bean
                // is labelled "5".
                diastolicBarEntry.setData((i + 1).toString())
            }
            barEntryList.add(diastolicBarEntry)
            systolicBarEntryList.add(systolicBarEntry)
        }

        var diastolicSet: BarDataSet = BarDataSet(barEntryList, "舒张压")
        diastolicSet.setValueFormatter(DiastolicValueFormatter())
        var systolicSet: BarDataSet = BarDataSet(systolicBarEntryList, "收缩压")
        systolicSet.setValueFormatter(SystolicValueFormatter())

        diastolicSet.setColor(resources.getColor(R.color.color_pressure_diastolic))
        systolicSet.setColor(resources.getColor(R.color.color_pressure_systolic))

        // Systolic is added first. No grouping is applied, so both bars sit on the same x with
        // width 0.1 and overlap.
        val datas = ArrayList<BarDataSet>()
        datas.add(systolicSet)
        datas.add(diastolicSet)
        val barData: BarData = BarData(datas)
        barData.setBarWidth(0.1f)
        requireView().findViewById<BarChart>(R.id.chart).apply {
            data = barData
            // Shows at most seven x positions at a time; longer lists are scrolled by dragging.
            setVisibleXRangeMaximum(7f)
            animateY(800)
            // Labels are looked up in the diastolic entries, which the loop above builds in the
            // same order and number as the systolic ones.
            xAxis.setValueFormatter(LabelAxisFormatter(barEntryList))
        }
        requireView().findViewById<BarChart>(R.id.chart).invalidate()
    }

    /**
     * Charts the per-day averages but fills the labels from the raw month readings; maxValue shows
     * average systolic and minValue average diastolic.
     */
    private fun setMonthViewData(freeFitAlarmList: List<FreeFitAlarmBean>) {

        // Drawn before the empty check, so the chart updates even when the labels show "-".
        setChartData(transformMonthList, TYPE_MONTH)

        if (freeFitAlarmList.isEmpty()) {
            requireView().findViewById<TextView>(R.id.maxValue).text  = ("-")
            requireView().findViewById<TextView>(R.id.minValue).text  = ("-")
            return
        }

        var totalSystolic : Int = 0 // 收缩压
        var totalDiastolic : Int = 0 // 舒张压
        for (freeFitAlarmBean in freeFitAlarmList) {
            val endMinute = freeFitAlarmBean.endMinute
            val startMinute = freeFitAlarmBean.startMinute
            totalSystolic += startMinute
            totalDiastolic += endMinute
        }
        // The average runs over all readings, not over the daily averages, so empty days don't
        // lower it: readings of 120, 130 and 140 give 130 however many days they span.
        val averageSystolic : Int = (totalSystolic / freeFitAlarmList.size) // 收缩压
        val averageDiastolic : Int =(totalDiastolic / freeFitAlarmList.size) // 舒张压
        requireView().findViewById<TextView>(R.id.maxValue).text  = (averageSystolic.toString() + "mmHg")
        requireView().findViewById<TextView>(R.id.minValue).text  = (averageDiastolic.toString() + "mmHg")
    }

    /**
     * For today the same raw list feeds both the chart and the averages.
     */
    private fun setTodayViewData(freeFitAlarmList: List<FreeFitAlarmBean>) {
        setChartData(freeFitAlarmList, TYPE_TODAY)
        if (freeFitAlarmList.isEmpty()) {
            requireView().findViewById<TextView>(R.id.maxValue).text  = ("-")
            requireView().findViewById<TextView>(R.id.minValue).text  = ("-")
            return
        }
        var totalSystolic : Int = 0
        var totalDiastolic: Int = 0
        for (freeFitALarmBean in freeFitAlarmList) {
            val endMinute = freeFitALarmBean.endMinute
            val startMinute = freeFitALarmBean.startMinute
            totalSystolic += startMinute
            totalDiastolic += endMinute
        }
        val averageSystolic : Int = (totalSystolic / freeFitAlarmList.size)
        val averageDiastolic : Int = (totalDiastolic / freeFitAlarmList.size)
        requireView().findViewById<TextView>(R.id.maxValue).text  = (averageSystolic.toString() + "mmHg")
        requireView().findViewById<TextView>(R.id.minValue).text  = (averageDiastolic.toString() + "mmHg")
    }
    /**
     * Same split as setMonthViewData: transformWeekList for the chart and the raw weekList for the
     * labels.
     */
    private fun setWeekViewData(freeFitAlarmList: List<FreeFitAlarmBean>) {
        setChartData(transformWeekList, TYPE_WEEK)
        
        if (freeFitAlarmList.isEmpty()) {
            requireView().findViewById<TextView>(R.id.maxValue).text  = ("-")
            requireView().findViewById<TextView>(R.id.minValue).text  = ("-")
            return
        }

        var totalSystolic : Int = 0 // 收缩压
        var totalDiastolic : Int = 0 // 舒张压
        for (freeFitAlarmBean in freeFitAlarmList) {
            val endMinute = freeFitAlarmBean.endMinute
            val startMinute = freeFitAlarmBean.startMinute
            totalSystolic += startMinute
            totalDiastolic += endMinute
        }
        val averageSystolic : Int = (totalSystolic / freeFitAlarmList.size) // 收缩压
        val averageDiastolic : Int =(totalDiastolic / freeFitAlarmList.size) // 舒张压
        requireView().findViewById<TextView>(R.id.maxValue).text  = (averageSystolic.toString() + "mmHg")
        requireView().findViewById<TextView>(R.id.minValue).text  = (averageDiastolic.toString() + "mmHg")
    }
}
