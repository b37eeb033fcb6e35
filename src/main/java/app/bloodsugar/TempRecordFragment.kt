/*
 * Shows body-temperature records as a bar chart with three tabs: today's raw readings, a seven-day
 * week and the days of the current month. onViewCreated sets up the chart, starts three coroutine
 * queries against the temp DAO and then wires the ViewPager and TabLayout. Each query fills a raw
 * list, and the week and month queries also fill a per-day average list. When a tab is selected,
 * the listener redraws the shared chart and high/low labels and hands the raw list to that tab's
 * TempRecordPageFragment. All state lives in the fragment's own lists, which the queries overwrite
 * and the page listener reads.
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
import app.entity.ActivitySummary
import app.fragments.TempRecordPageFragment
import app.util2.DateHelper
import app.util2.LogUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.tabs.TabLayout
import com.garsavik.greendao.dao.FreeFitTempBeanDao
import com.garsavik.sucash.R
import kotlinx.coroutines.launch
import java.util.Calendar

class TempRecordFragment : BaseFragment() {
    /**
     * Shared calendar; onViewCreated moves it to today's midnight, and queryTodayData reads its
     * year, month and day.
     */
    private val calendar = Calendar.getInstance()
    private var TYPE_TODAY = 0
    private val TYPE_WEEK = 1
    private val TYPE_MONTH = 2
    /**
     * Today's midnight in epoch millis, fixed in onViewCreated; used for the tab title text and to
     * pick the week days and month days to average over.
     */
    private var timeInMillis: Long = 0
    //周
    private val weekList: MutableList<ActivitySummary> = ArrayList()
    //月
    private val monthList: MutableList<ActivitySummary> = ArrayList()
    //当天
    private val todayList: MutableList<ActivitySummary> = ArrayList()
    //周平均
    private val transformWeekList: MutableList<ActivitySummary> = ArrayList()
    //月平均
    private val transformMonthList: MutableList<ActivitySummary> = ArrayList()


    /**
     * Page index 0, 1 and 2 matches TYPE_TODAY, TYPE_WEEK and TYPE_MONTH. The page-change listener
     * casts fragments[i] to TempRecordPageFragment.
     */
    private var fragments: List<BaseFragment> =
        mutableListOf(TempRecordPageFragment(), TempRecordPageFragment(), TempRecordPageFragment())
    /**
     * Tab titles handed to FragmentTabsAdapter alongside the three page fragments, so its order
     * must match the fragments list.
     */
    private val list: Array<String> = UiConstants.calendarTypesToday
    /**
     * Created lazily on first use in initViewPagerFragment, which runs after the view exists, so
     * childFragmentManager is ready by then.
     */
    private val pageAdapter by lazy {
        FragmentTabsAdapter(childFragmentManager, fragments, list)
    }

    /**
     * Binds the adapter to the pager and the tabs, sets the first title for today, and installs
     * the listener that rebuilds chart, labels, title and page data for each selected tab.
     */
    private fun initViewPagerFragment() {
        view!!.findViewById<ViewPager>(R.id.mainViewPager).setAdapter(pageAdapter)
        view!!.findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(view!!.findViewById<ViewPager>(R.id.mainViewPager))
        view!!.findViewById<TabLayout>(R.id.tabLayout).setTabMode(TabLayout.MODE_FIXED)
        val tv_title = requireActivity().findViewById<TextView>(R.id.tvTitle)
        // The pager opens on page 0, so the starting title uses the same day format as the today
        // branch below.
        tv_title?.text = DateUtil.getInstance().formatMonthDaySlash(timeInMillis)
        // With only three pages, a limit of 3 keeps every page fragment alive, so the casts in the
        // listener always find an existing instance.
        view!!.findViewById<ViewPager>(R.id.mainViewPager).setOffscreenPageLimit(3)
        view!!.findViewById<ViewPager>(R.id.mainViewPager).setOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            // First redraws the shared chart and the high/low labels for the chosen period and
            // sets the activity title; then passes the raw list and matching type to that page
            // fragment.
            override fun onPageSelected(i: Int) {
                if (i == 0) {
                    view!!.findViewById<BarChart>(R.id.chart).xAxis.setLabelRotationAngle(0f)
                    setTodayViewData(todayList)
                    val tv_title = requireActivity().findViewById<TextView>(R.id.tvTitle)
                    tv_title?.text = DateUtil.getInstance().formatMonthDaySlash(timeInMillis)
                } else if (i == 1) {
                    view!!.findViewById<BarChart>(R.id.chart).xAxis.setLabelRotationAngle(0f)
                    setWeekViewData(weekList)
                    val tv_title = requireActivity().findViewById<TextView>(R.id.tvTitle)
                    tv_title?.text = DateUtil.getInstance().formatWeekRange(timeInMillis)
                } else if (i == 2) {
                    view!!.findViewById<BarChart>(R.id.chart).xAxis.setLabelRotationAngle(0f)
                    setMonthViewData(monthList)
                    val tv_title = requireActivity().findViewById<TextView>(R.id.tvTitle)
                    tv_title?.text = DateUtil.getInstance().formatDate(timeInMillis)
                }
                // Page fragments get the raw record lists, while the chart for week and month is
                // drawn from the per-day average lists.
                var objectType: List<ActivitySummary>

                when (i) {
                    0 -> {
                        objectType = todayList
                        (fragments[i] as TempRecordPageFragment).setViewData(objectType,TYPE_TODAY)
                    }

                    1 -> {
                        objectType = weekList
                        (fragments[i] as TempRecordPageFragment).setViewData(objectType,TYPE_WEEK)
                    }

                    2 -> {
                        objectType = monthList
                        (fragments[i] as TempRecordPageFragment).setViewData(objectType,TYPE_MONTH)
                    }
                    else -> return
                }

            }
        })
    }

    /**
     * Loads this month's records from monthStart through todayEnd with a positive BodyTemp, newest
     * first, then builds one averaged ActivitySummary per day returned by getDaysOfMonth.
     */
    private fun queryMonthData(){
        launch {
            try {
                val builder = DaoRegistry.instance.temp.queryBuilder
                val mondy = builder!!.where(
                    FreeFitTempBeanDao.Properties.TimeInMillis.ge(DateUtil.getInstance().monthStart),
                    FreeFitTempBeanDao.Properties.TimeInMillis.le(DateUtil.getInstance().todayEnd),
                    FreeFitTempBeanDao.Properties.BodyTemp.gt(0)
                ).orderDesc(FreeFitTempBeanDao.Properties.TimeInMillis).list()

                monthList.clear()
                transformMonthList.clear()

                // monthList keeps the raw records for the high/low labels; transformMonthList gets
                // the per-day averages for the chart.
                monthList.addAll(mondy)
                var actSummary:ActivitySummary
                // month days
                val daysOfMonth = DateUtil.getInstance().getDaysOfMonth(timeInMillis)
                // For each day, every record is scanned, so the cost is days times records.
                for (i in daysOfMonth.indices) {
                    actSummary = ActivitySummary()
                    actSummary.startTime = (daysOfMonth[i])
                        // A record counts for a day when formatDate of its startTime equals
                        // formatDate of that day, so matching is by calendar-date string and not
                        // by a millisecond range.
                        val dayActivityDatas = mondy
                          val d_Str = DateUtil.getInstance().formatDate(daysOfMonth[i])
                        var i_total = 0f
                        var i_size = 0
                        val l = dayActivityDatas.size
                        for (j in 0 until l) {
                            val resData = dayActivityDatas[j].pace
                            val dateStr = DateUtil.getInstance().formatDate(dayActivityDatas[j].startTime)
                            if (d_Str == dateStr) {
                                i_total += resData
                                ++i_size
                            }
                        }
                        // A day with no records gets pace 0, which draws a bar of zero height
                        // since the left axis starts at 0.
                        if (i_size == 0) {
                            actSummary.pace = (0f)
                        } else {
                            actSummary.pace = ((i_total / i_size).toFloat())
                        }

                    transformMonthList.add(actSummary)
                }

            } catch (e: Exception) {
                // Both lists are cleared before averaging, so a failure midway leaves the month
                // lists empty or partly filled; a null queryBuilder also lands here via the !!
                // throw.
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }


    /**
     * Loads records whose stored year, month and day equal the calendar's date, with a positive
     * BodyTemp, newest first, then draws them only if the today tab is showing.
     */
    private fun queryTodayData(){
        launch {
            try {
                // Calendar.MONTH is zero-based, hence the +1 in the Month filter below; for March,
                // nowMonth is 2 and the query asks for 3.
                val nowYear = calendar[Calendar.YEAR]
                val nowMonth = calendar[Calendar.MONTH]
                val nowDay = calendar[Calendar.DAY_OF_MONTH]

                val builder = DaoRegistry.instance.temp.queryBuilder
                val mondy = builder!!.where(
                    FreeFitTempBeanDao.Properties.Year.eq(nowYear),
                    FreeFitTempBeanDao.Properties.Month.eq(( nowMonth + 1)),
                    FreeFitTempBeanDao.Properties.Day.eq(nowDay),
                    FreeFitTempBeanDao.Properties.BodyTemp.gt(0)
                ).orderDesc(FreeFitTempBeanDao.Properties.TimeInMillis).list()

                todayList.clear()

                todayList.addAll(mondy)

              // Today's list goes to the today page only; a restored week or month tab keeps its
              // own data.
              val currentItem = view!!.findViewById<ViewPager>(R.id.mainViewPager).currentItem
              if (currentItem != TYPE_TODAY) return@launch

                (fragments[currentItem] as TempRecordPageFragment).setViewData(todayList,TYPE_TODAY)
                setTodayViewData(todayList)
                // setTodayViewData already calls setChartData with the same list and type, so this
                // redraw repeats it.
                setChartData(todayList, TYPE_TODAY)

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    /**
     * Loads the records between weekStart and weekEnd with a positive BodyTemp, newest first, then
     * averages them per day over the seven days from getWeekDays.
     */
    private fun queryWeekData(){
        launch {
            try {
                val builder = DaoRegistry.instance.temp.queryBuilder
                val mondy = builder!!.where(
                    FreeFitTempBeanDao.Properties.TimeInMillis.ge(DateUtil.getInstance().weekStart.time),
                    FreeFitTempBeanDao.Properties.TimeInMillis.le(DateUtil.getInstance().weekEnd.time),
                    FreeFitTempBeanDao.Properties.BodyTemp.gt(0)
                ).orderDesc(FreeFitTempBeanDao.Properties.TimeInMillis).list()

                weekList.clear()
                transformWeekList.clear()

                weekList.addAll(mondy)

                var actSummary:ActivitySummary
                // week days
                val weekDays = DateUtil.getInstance().getWeekDays(timeInMillis)
                // Exactly seven entries are read, so getWeekDays must return at least seven
                // timestamps or the index throws and the catch below logs it.
                for (i in 0..6) {
                    actSummary = ActivitySummary()
                    actSummary.startTime = (weekDays[i])
                    // name holds the day's formatDate string; setChartData labels week bars with
                    // the weekday name from startTime instead.
                    actSummary.name=(DateUtil.getInstance().formatDate(weekDays[i]))
                    val dayActivityDatas = mondy

                    val d_Str = DateUtil.getInstance().formatDate(weekDays[i])
                        var i_total = 0f
                        var i_size = 0
                        val l = dayActivityDatas.size
                        for (j in 0 until l) {
                            val resData = dayActivityDatas[j].pace
                            val dateStr = DateUtil.getInstance().formatDate(dayActivityDatas[j].startTime)
                            if (d_Str == dateStr) {
                                i_total += resData
                                ++i_size
                            }
                        }
                    if (i_size == 0) {
                        actSummary.pace = (0f)
                    } else {
                        // Mean of the matched readings, e.g. two readings of 36.5 and 37.1 on one
                        // day give 73.6 / 2 = 36.8.
                        actSummary.pace = ((i_total / i_size).toFloat())
                    }

                    transformWeekList.add(actSummary)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    /**
     * Sets up the chart once: no grid, borders or shadows, a bottom X axis stepping by 1, a left
     * axis from 0 with 15% headroom, the right axis and legend hidden, and the no-data text and
     * color shown after clear().
     */
    private fun setChart() {
        view!!.findViewById<BarChart>(R.id.chart).setExtraOffsets(0f, 30f, 0f, 40f)
        view!!.findViewById<BarChart>(R.id.chart).setDrawGridBackground(false)
        view!!.findViewById<BarChart>(R.id.chart).setDrawBarShadow(false)
        view!!.findViewById<BarChart>(R.id.chart).setDrawBorders(false)
        view!!.findViewById<BarChart>(R.id.chart).setScaleYEnabled(false) //y轴缩放
        view!!.findViewById<BarChart>(R.id.chart).setScaleXEnabled(true)
        view!!.findViewById<BarChart>(R.id.chart).setDragEnabled(true)
        view!!.findViewById<BarChart>(R.id.chart).description.setEnabled(false)
        // empty data title
        view!!.findViewById<BarChart>(R.id.chart).setNoDataText(resources.getString(R.string.no_data))
        view!!.findViewById<BarChart>(R.id.chart).setNoDataTextColor(resources.getColor(R.color.color_2565FA))
        // zoom
        view!!.findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)
        val xAxis = view!!.findViewById<BarChart>(R.id.chart).xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextColor(Color.BLACK)
        xAxis.setGranularity(1f)
        // axis
        view!!.findViewById<BarChart>(R.id.chart).axisRight.setDrawLabels(false)
        view!!.findViewById<BarChart>(R.id.chart).axisRight.setEnabled(false)
        val leftAxis = view!!.findViewById<BarChart>(R.id.chart).axisLeft
        leftAxis.setSpaceTop(15f)
        leftAxis.setDrawLabels(true)
        leftAxis.setEnabled(true)
        // A floor of 0 keeps days averaged to 0 visible as empty slots at the base line.
        leftAxis.setAxisMinimum(0f)
        leftAxis.setDrawAxisLine(false)
        val legendTV = view!!.findViewById<BarChart>(R.id.chart).legend
        legendTV.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        legendTV.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        legendTV.setTextColor(-1)
        legendTV.setForm(Legend.LegendForm.CIRCLE)
        legendTV.setEnabled(false)
        // This later assignment wins over setScaleXEnabled(true) above, so X scaling and
        // double-tap zoom end up off while dragging stays on.
        view!!.findViewById<BarChart>(R.id.chart).isScaleXEnabled = false
        view!!.findViewById<BarChart>(R.id.chart).isDoubleTapToZoomEnabled = false
    }
    /**
     * Builds a single bar data set from the list: null or empty clears the chart, otherwise entry
     * i gets x = i and y = pace, and its data slot holds a string label that ListLabelFormatter
     * shows on the X axis.
     */
    private fun setChartData(actList: List<ActivitySummary>?, type: Int) {
        if (actList == null || actList.size == 0) {
            view!!.findViewById<BarChart>(R.id.chart).clear()
            return
        }
        val yValues = ArrayList<BarEntry>()
        // set data
        for (i in actList.indices) {
            val temps = actList[i]
            val floatVal = temps.pace
            // The X value is the list position, not a time, so bars are evenly spaced and labels
            // come from the stored data.
            yValues.add(BarEntry(i.toFloat(), floatVal))
        }
        for (i in actList.indices) {
            val temps = actList[i]
            // Label per type: hour and minute for today, weekday name for week, position number
            // for month; any other type stores null.
            val time: String? = when (type) {
                TYPE_TODAY -> DateUtil.getInstance().formatHourMinute(temps.startTime)

                TYPE_WEEK -> DateHelper.getInstance().getWeekdayName(temps.startTime)

                // Month labels count positions, so index 0 reads "1" and index 29 reads "30".
                TYPE_MONTH -> (i + 1).toString()

                else -> null
            }
            yValues[i].setData(time)
        }
        val set1 = BarDataSet(yValues, resources.getString(R.string.sport))
        set1.setValueFormatter(IntegerValueFormatter())
        set1.setColor(resources.getColor(R.color.color_2565FA))

        val dataSets = ArrayList<BarDataSet>()
        dataSets.add(set1)
        val data = BarData(dataSets)
        // Bar width is in X units, so each bar fills a tenth of the one-unit gap between
        // positions.
        data.setBarWidth(0.1f)
        // refresh
        view!!.findViewById<BarChart>(R.id.chart).setData(data)
        view!!.findViewById<BarChart>(R.id.chart).setVisibleXRangeMaximum(7f)
        // The formatter gets the same entries just plotted, so each axis value maps back to its
        // entry's stored label.
        view!!.findViewById<BarChart>(R.id.chart).xAxis.setValueFormatter(ListLabelFormatter(yValues))
        view!!.findViewById<BarChart>(R.id.chart).invalidate()
    }

    /**
     * Draws the chart from the per-day month averages but takes high and low from the raw
     * monthList, so the labels show single readings and the bars show daily means.
     */
    private fun setMonthViewData(activityList: List<ActivitySummary>) {
        setChartData(transformMonthList, TYPE_MONTH)

        if (activityList.size == 0) {
            view!!.findViewById<TextView>(R.id.tvHighHeartRate).text = ("-")
            view!!.findViewById<TextView>(R.id.tvLowHearRate).text = ("-")
        } else {
            // default the first data
            var maxData = activityList[0].pace
            var minData = activityList[0].pace
            for (temp in activityList) {
               val floatVal= temp.pace
                // Starting from the first reading makes ties harmless; readings 36.2, 37.0 and
                // 36.6 give high "37.0℃" and low "36.2℃".
                if (floatVal >= maxData) {
                    maxData = floatVal
                }
                if (floatVal <= minData) {
                    minData = floatVal
                }
            }
            val size = activityList.size
            view!!.findViewById<TextView>(R.id.tvHighHeartRate).text = (maxData.toString() + "℃")
            view!!.findViewById<TextView>(R.id.tvLowHearRate).text = (minData.toString() + "℃")
        }
    }

    /**
     * Draws today's raw readings directly and shows their highest and lowest pace with a ℃ suffix,
     * or "-" for both when the list is empty.
     */
    private fun setTodayViewData(activityList: List<ActivitySummary>) {
        setChartData(activityList, TYPE_TODAY)

        if (activityList.size == 0) {
            view!!.findViewById<TextView>(R.id.tvHighHeartRate).text = ("-")
            view!!.findViewById<TextView>(R.id.tvLowHearRate).text = ("-")
        } else {
            // default the first data
            var maxData = activityList[0].pace
            var minData = activityList[0].pace
            for (temp in activityList) {
               val floatVal= temp.pace
                if (floatVal >= maxData) {
                    maxData = floatVal
                }
                if (floatVal <= minData) {
                    minData = floatVal
                }
            }
            val size = activityList.size
            view!!.findViewById<TextView>(R.id.tvHighHeartRate).text = (maxData.toString() + "℃")
            view!!.findViewById<TextView>(R.id.tvLowHearRate).text = (minData.toString() + "℃")
        }
    }

    /**
     * Same as the month variant: bars from transformWeekList's seven daily averages, high/low from
     * the raw week records passed in.
     */
    private fun setWeekViewData(actList: List<ActivitySummary>) {
        setChartData(transformWeekList, TYPE_WEEK)

        if (actList.size == 0) {
            view!!.findViewById<TextView>(R.id.tvHighHeartRate).setText("-")
            view!!.findViewById<TextView>(R.id.tvLowHearRate).setText("-")
        } else {
            // default the first data
            var maxData = actList[0].pace
            var minData = actList[0].pace
            for (temp in actList) {
             val floatVal=   temp.pace
                if (floatVal >= maxData) {
                    maxData = floatVal
                }
                if (floatVal <= minData) {
                    minData = floatVal
                }
            }
            val size = actList.size
            view!!.findViewById<TextView>(R.id.tvHighHeartRate).setText(maxData.toString() + "℃")
            view!!.findViewById<TextView>(R.id.tvLowHearRate).setText(minData.toString() + "℃")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_temp_record, container, false)
    }

    /**
     * setChart runs before any data is drawn so the no-data text and axes are ready; the queries
     * are launched before initViewPagerFragment wires the pager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        // Hour, minute and second were zeroed above, so this is today's midnight as far as those
        // fields go; milliseconds keep the moment getInstance was called.
        timeInMillis = calendar.getTimeInMillis()
        setChart()
        queryTodayData()
        queryWeekData()
        queryMonthData()
        initViewPagerFragment()
    }


    /**
     * @ClassName ListLabelFormatter
     * @Description xAxis values
     */
    class ListLabelFormatter(private val list: ArrayList<BarEntry>?) : ValueFormatter() {
        /**
         * Axis values at or past the end of the list get an empty label; other values are
         * truncated to an index and return the label stored by setChartData.
         */
        override fun getFormattedValue(value: Float): String {
            return if (value >= list!!.size) {
                ""
            } else list[value.toInt()].getData() as String
        }
    }
    /**
     * @ClassName IntegerValueFormatter
     * @Description top values
     */
    class IntegerValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Bar-top values are truncated toward zero, so an average of 36.8 shows as "36".
            return value.toInt().toString()
        }
    }
}
