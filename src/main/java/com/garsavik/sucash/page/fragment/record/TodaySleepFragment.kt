/*
 * Shows the sleep recorded for the last connected device within DateUtil's sleep window. On view
 * creation, getSleepData queries the local greenDAO store for that device's records and hands them
 * to showTodaySleepData. That method sums the minutes of each sleep type into text fields and
 * three progress bars, then passes the same list to showChartData, which draws one bar per record.
 * The query and all view updates run inside an unqualified launch, so they use the coroutine scope
 * the fragment gets from BaseFragment. Any exception on that path is caught and logged, and the
 * views keep their previous contents.
 */
package com.garsavik.sucash.page.fragment.record

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.garsavik.greendao.dao.FreeFitSleepBeanDao
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.constants.CommonTool
import com.garsavik.sucash.dao.FreeFitSleepBean
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.util.LogUtils
import com.garsavik.sucash.util.SPUtils
import com.garsavik.sucash.widget.HorizontalProgressView
import com.ixmelia.library.`fun`.utils.DateUtil

import kotlinx.android.synthetic.main.fragment_today_sleep.*
import kotlinx.coroutines.launch

class TodaySleepFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_today_sleep, container, false)
    }

    /**
     * Loading starts only here, after the view exists, because the later steps write straight into
     * the synthetic view references.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvTitle.text = getString(R.string.today_sleep)
        toolbarMore.text = getString(R.string.more)
        toolbarMore.visibility = View.VISIBLE
        close.setOnClickListener {
            requireActivity().finish()
        }
        toolbarMore.setOnClickListener {
            CommonTool.startChildActivityByType(requireActivity(), "sleep_record")
        }
        getSleepData()
    }

    /**
     * The start bound is inclusive and the end bound is exclusive. A null queryBuilder makes the
     * !! throw, which the catch block logs like any other failure.
     */
    private fun getSleepData() {
        launch {
            try {
                val startTime = DateUtil.getInstance().sleepStartTimeInMillis
                val endTime = DateUtil.getInstance().sleepEndTimeInMillis
                LogUtils.e("getSleepData---startTime:$startTime ---endTime:$endTime")
                val mac = SPUtils.getInstance().getLastConnectDeviceMac()
                val queryBuilder = DBManager.mFreeFitSleepBeanManager.queryBuilder
                // No ordering is requested, so records keep the order the store returns. The
                // chart's x positions and labels depend on that order.
                val mBeanList = queryBuilder!!.where(
                    FreeFitSleepBeanDao.Properties.Address.eq(mac),
                    FreeFitSleepBeanDao.Properties.TimeInMillis.ge(startTime),
                    FreeFitSleepBeanDao.Properties.TimeInMillis.lt(endTime)
                ).list()
                showTodaySleepData(mBeanList)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }

    /**
     * Sleep types are mapped as 1 = deep, 2 = light and 3 = awake. Records of any other type are
     * left out of every total.
     */
    private fun showTodaySleepData(mBeanList: List<FreeFitSleepBean>) {
        var lightSleepTime = 0
        var deepSleepTime = 0
        var wakeTime = 0
        for (bean in mBeanList) {
            LogUtils.e("showTodaySleepData:$bean")
            when (bean.sleepType) {
                1 -> deepSleepTime += bean.sleepTime
                2 -> lightSleepTime += bean.sleepTime
                3 -> wakeTime += bean.sleepTime
            }
        }
        LogUtils.e("getSleepData---lightSleepTime:${DateUtil.getInstance().formatMinute(lightSleepTime)} " +
                "---deepSleepTime:${DateUtil.getInstance().formatMinute(deepSleepTime)} " +
                "---wakeTime:${DateUtil.getInstance().formatMinute(wakeTime)}")
        // Sleep time excludes awake minutes, while the overall time includes them. For example,
        // deep 120, light 240 and awake 40 give sleep time 360 and overall time 400.
        val todaySleepTotalTime = deepSleepTime + lightSleepTime
        val sleepTotalTime = todaySleepTotalTime + wakeTime
        // The floor of 1 avoids dividing by zero when the list is empty, so every bar then shows
        // 0%. It is a double so the percentages keep fractions: 120/400*100 gives 30.0.
        val total = maxOf(sleepTotalTime, 1) * 1.0
        tvLightSleep.text = DateUtil.getInstance().formatMinute(lightSleepTime)
        tvDeepSleep.text = DateUtil.getInstance().formatMinute(deepSleepTime)
        tvWakeTime.text = DateUtil.getInstance().formatMinute(wakeTime)
        // tvHighTemp receives the overall time including awake minutes, and tvAvgTemp receives
        // sleep time alone.
        tvHighTemp.text = DateUtil.getInstance().formatMinute(sleepTotalTime)
        tvAvgTemp.text = DateUtil.getInstance().formatMinute(todaySleepTotalTime)
        hpv_deep_sleep.endProgress = (deepSleepTime / total * 100).toFloat()
        hpv_light_sleep.endProgress = (lightSleepTime / total * 100).toFloat()
        hpv_sober.endProgress = (wakeTime / total * 100).toFloat()
        showChartData(mBeanList)
    }

    /**
     * The chart is styled before the empty check, so an empty or null list still leaves it
     * configured. In that case clear() makes it show the blue no-data text.
     */
    private fun showChartData(freeFitSleepBeans: List<FreeFitSleepBean>?) {
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.setDrawBorders(false)
        chart.isScaleYEnabled = false
        chart.setNoDataText(resources.getString(R.string.no_data))
        chart.setNoDataTextColor(resources.getColor(R.color.colorBlue))
        chart.description.isEnabled = false
        // 设置右下脚的label，默认是Description
        //xAxis
        val xAxis: XAxis = chart.xAxis
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = -1
        chart.axisRight.setDrawLabels(false)
        chart.axisRight.isEnabled = false

        chart.axisLeft.setDrawLabels(false)
        chart.axisLeft.isEnabled = false

        chart.setScaleXEnabled(false)
        chart.isScaleXEnabled = false
        chart.setDoubleTapToZoomEnabled(false)
        if (null == freeFitSleepBeans || 0 == freeFitSleepBeans.size) {
            chart.clear()
            return
        }
        //legend
        val legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.textColor = -1
        //筛选条件 表示点类型
        legend.form = Legend.LegendForm.CIRCLE
        val lightSleepList = arrayListOf<BarEntry>()
        val deepSleepList = arrayListOf<BarEntry>()
        val sleepAwakeList = arrayListOf<BarEntry>()
        // i counts positions across the whole list, not within one type, so every record gets its
        // own x slot and the three sets never overlap. For example, types [2,1,2] put light bars
        // at x 0 and 2 and a deep bar at x 1. A record of an unknown type leaves an empty slot at
        // its index.
        var i = 0
        for (bean in freeFitSleepBeans) {
            val sleepType = bean.sleepType
            val sleepTime: Int = bean.sleepTime
            when (sleepType) {
                1 -> {
                    deepSleepList.add(BarEntry(i.toFloat(), sleepTime.toFloat()))
                }
                2 -> {
                    lightSleepList.add(BarEntry(i.toFloat(), sleepTime.toFloat()))
                }
                3 -> {
                    sleepAwakeList.add(BarEntry(i.toFloat(), sleepTime.toFloat()))
                }
            }
            i++
        }
        val set1 = BarDataSet(deepSleepList, resources.getString(R.string.deep_sleep))
        val set2 = BarDataSet(lightSleepList, resources.getString(R.string.light_sleep))
        val set3 = BarDataSet(sleepAwakeList, resources.getString(R.string.awake))
        set1.color = Color.parseColor("#FF3C338E")
        // setBarChartValue truncates a set's bar labels to whole numbers.
        setBarChartValue(set1)
        set2.color = Color.parseColor("#FF6DE3BC")
        setBarChartValue(set2)
        set3.color = Color.parseColor("#FF4B94FF")
        setBarChartValue(set2)
        val mBarDataSetList = arrayListOf<IBarDataSet?>()
        mBarDataSetList.add(set1)
        mBarDataSetList.add(set2)
        mBarDataSetList.add(set3)
        val data = BarData(mBarDataSetList)
        // The width is measured in x units, so with one record per unit each bar takes a tenth of
        // its slot.
        data.barWidth = 0.1f
        chart.data = data
        // This is assigned after chart.data because chart.barData reads the data just set. A value
        // of 45.7 shows as "45".
        chart.barData.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }

            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                return super.getAxisLabel(value, axis)
            }
        }
        // x axis labels show each record's start time
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The axis value is a bar's x index, which equals its position in the list because
                // i followed list order. Granularity 1 keeps labels on whole indices.
                val startTimeMillis = freeFitSleepBeans[value.toInt()].timeInMillis
                return DateUtil.getInstance().formatTime6(startTimeMillis)
            }
        }
        // -1 is the ARGB int 0xFFFFFFFF, which is white, matching the axis and legend text.
        chart.barData.setValueTextColor(-1)
        // Fitting pads the x range by half a bar on each side so the outer bars are not clipped,
        // and invalidate redraws the chart with the new data.
        chart.setFitBars(true);
        chart.invalidate()
    }

    /**
     * Replaces the set's own value formatter, so its labels drop any fraction instead of using the
     * chart's default format.
     */
    private fun setBarChartValue(set1: BarDataSet) {
        // 设置对应柱子显示的数值
        set1.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }
    }

    private val TAG = "TodaySleepFragment"
}
