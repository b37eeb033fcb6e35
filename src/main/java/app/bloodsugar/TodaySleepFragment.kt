/*
 * Shows one night's sleep summary for the last connected device. After the view is built,
 * getSleepData loads the sleep records whose address and time fall within a window from DateUtil.
 * showTodaySleepData adds up durations by sleep type, fills the text fields, and sets each
 * progress view to that type's share of the total. It then passes the same list to showChartData,
 * which draws one bar per record, split into three colored data sets by type. The nested
 * ValueFormatter subclasses print bar values as whole numbers, and print X labels as each record's
 * hour and minute, found by the record's index in the list.
 */
package app.bloodsugar

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.common.PageRouter
import app.dao.DaoRegistry
import app.date.DateUtil
import app.entity.FreeFitSleepBean
import app.util2.AppSettings
import app.util2.LogUtils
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
import kotlinx.android.synthetic.main.fragment_today_sleep.*
import kotlinx.coroutines.launch

class TodaySleepFragment : BaseFragment() {

    private val TAG = "TodaySleepFragment"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_today_sleep, container, false)

    }

    /**
     * Wires the close button to finish the activity and the more button to open the "sleep_record"
     * child page.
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
            PageRouter.openChildPage(requireActivity(), "sleep_record")
        }
        // Loading starts only after the views are ready, because the query result is written
        // straight into these views.
        getSleepData()
    }


    /**
     *
     * 获取睡眠数据
     */
    private fun getSleepData(){
        // The query and the view updates both run in this coroutine, on whatever dispatcher the
        // scope from BaseFragment uses.
        launch {
            try{
                val startTime = DateUtil.getInstance().getYesterdayEvening()
                val endTime = DateUtil.getInstance().getTenAmTime()
                LogUtils.logDebug("getSleepData---startTime:${startTime} ---endTime:${endTime}")
                val address = AppSettings.getInstance().lastConnectDeviceMac;
                val queryBuilder = DaoRegistry.sleep.queryBuilder
                // greenDAO combines the three conditions with AND: the address must match, and
                // timeInMillis must lie in the inclusive range from startTime to endTime. A null
                // builder throws here, and the catch below handles it.
                val sleepList = queryBuilder!!
                    .where(FreeFitSleepBeanDao.Properties.Address.eq(address),  FreeFitSleepBeanDao.Properties.TimeInMillis.ge(startTime),FreeFitSleepBeanDao.Properties.TimeInMillis.le(endTime))
                    .list()

                showTodaySleepData(sleepList)
            }catch (e:Exception){
                // Any failure in the query or the display is only logged, so the views keep their
                // layout defaults.
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:${e}")
            }

        }

    }

    /**
     *
     * 显示今日的睡眠数据
     */
    private fun showTodaySleepData(sleepList:List<FreeFitSleepBean>){
        var lightSleepTime = 0;
        var deepSleepTime = 0;
        var wakeTime = 0;
        sleepList.forEach {
            LogUtils.logDebug("showTodaySleepData:${it}")
            val sleepType = it.sleepType;
            val sleepTime = it.sleepTime;
            // 1: 深睡, 2: 浅睡, 3: 清醒
            when(sleepType){
                1 -> deepSleepTime += sleepTime;
                2 -> lightSleepTime+= sleepTime

                3 -> wakeTime += sleepTime
            }
        }

        LogUtils.logDebug("getSleepData---lightSleepTime:${DateUtil.getInstance().formatDuration(lightSleepTime)} ---deepSleepTime:${DateUtil.getInstance().formatDuration(deepSleepTime)} ---wakeTime:${DateUtil.getInstance().formatDuration(wakeTime)}")
        // lowTemperature holds deep plus light sleep and is shown in tvAvgTemp. validSleepTime
        // also adds wake time and is shown in tvHighTemp.
        val lowTemperature : Int = lightSleepTime+deepSleepTime ;
        val validSleepTime : Int= lowTemperature + wakeTime ;

        // With an empty list, or all durations zero, dividing by 1.0 gives 0% instead of NaN.
        val validSleepTimeDouble = if (validSleepTime == 0) 1.0 else validSleepTime*1.0;
        val hundred = 100.0
        tvLightSleep.text = DateUtil.getInstance().formatDuration(lightSleepTime)
        tvDeepSleep.text = DateUtil.getInstance().formatDuration(deepSleepTime)
        tvWakeTime.text = DateUtil.getInstance().formatDuration(wakeTime)
        tvHighTemp.text = DateUtil.getInstance().formatDuration(validSleepTime)
        tvAvgTemp.text = DateUtil.getInstance().formatDuration(lowTemperature)

        // Each share is a percentage from 0 to 100. For example, deep 120, light 240 and wake 40
        // give a total of 400, so the views show 30, 60 and 10.
        hpv_deep_sleep.setEndProgress((deepSleepTime/validSleepTimeDouble*hundred).toFloat())
        hpv_light_sleep.setEndProgress((lightSleepTime/validSleepTimeDouble*hundred).toFloat())
        hpv_sober.setEndProgress((wakeTime/validSleepTimeDouble*hundred).toFloat())

        showChartData(sleepList)
    }


    /**
     * The chart styling is applied before the empty check, so an empty list still gets a styled
     * chart that shows the no-data text.
     */
    private fun showChartData(sleepList : List<FreeFitSleepBean>?){
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.setDrawBorders(false)
        //禁用Y轴缩放
        chart.setScaleYEnabled(false)
        //设置com.github.mikephil.charting.charts.Chart.setNoDataText(String text)的文本内容 必填
        chart.setNoDataText(resources.getString(R.string.no_data))
        //设置com.github.mikephil.charting.charts.Chart.setNoDataText(String text)的文本颜色。
        chart.setNoDataTextColor(resources.getColor(R.color.colorBlue))
        chart.description.isEnabled=false
        val xAxis = chart.xAxis
        //设置最小单元(粒度)
        xAxis.granularity = 1f
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.position=XAxis.XAxisPosition.BOTTOM;
        //设置X轴标签字体颜色
        xAxis.textColor = Color.WHITE
        //不显示右侧Y轴
        chart.axisRight.setDrawGridLines(false);
        chart.axisRight.isEnabled = false
        chart.axisLeft.setDrawGridLines(false)
        chart.axisLeft.isEnabled = false
        //禁用x轴缩放
        chart.isScaleXEnabled = false
        chart.isScaleXEnabled = false
        //禁用双击缩放
        chart.isDoubleTapToZoomEnabled=false
        // Clearing removes any earlier data, so the chart falls back to the no-data text.
        if (null==sleepList||sleepList.size==0){

            chart.clear()
            return
        }
        val mLegend: Legend = chart.legend
        mLegend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        mLegend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        mLegend.textColor=Color.WHITE
        //设置显示类型
        mLegend.form = Legend.LegendForm.CIRCLE

        val deepBarEntries = ArrayList<BarEntry>()
        val normalBarEntries = ArrayList<BarEntry>()
        val wakeBarEntries = ArrayList<BarEntry>()

        // The X position is the record's index in the full list, and TimeAxisFormatter uses the
        // same index to find that record's time. Each type's data set therefore has gaps. For
        // example, types [1, 2, 1] put deep bars at x 0 and 2 and a light bar at x 1.
        sleepList.forEachIndexed{index, freeFitSleepBean ->
            val sleepType = freeFitSleepBean.sleepType
            val value = freeFitSleepBean.sleepTime
            when(sleepType){
                1 -> deepBarEntries.add(BarEntry(index.toFloat(), value.toFloat()))
                2 -> normalBarEntries.add(BarEntry(index.toFloat(), value.toFloat()))

                3 -> wakeBarEntries.add(BarEntry(index.toFloat(), value.toFloat()))
            }
        }


        val deepSet = BarDataSet(deepBarEntries, resources.getString(R.string.deep_sleep))

        val normalSet = BarDataSet(normalBarEntries, resources.getString(R.string.light_sleep))
        val wakeSet = BarDataSet(wakeBarEntries, resources.getString(R.string.awake))

        deepSet.color=Color.parseColor("#FF3C338E")
        setBarChartValue(deepSet)

        normalSet.color=Color.parseColor("#FF6DE3BC")

        setBarChartValue(normalSet)


        wakeSet.color=Color.parseColor("#FF4B94FF")
        setBarChartValue(normalSet)



        // The order of the data sets sets the legend order: deep, light, awake.
        val bindSets=ArrayList<IBarDataSet>()
        bindSets.add(deepSet)
        bindSets.add(normalSet)
        bindSets.add(wakeSet)


        val barData = BarData(bindSets)
        // A width of 0.1 X units keeps bars at neighboring integer positions well apart, and
        // setFitBars pads the axis so the edge bars are not cut off.
        barData.barWidth=0.1f
        chart.data = barData
        //设置柱状图数值formatter
        chart.barData.setValueFormatter(AxisLabelFormatter())
        // This formatter must get the same list that set the entry indices, or the labels will not
        // match their bars.
        xAxis.valueFormatter = TimeAxisFormatter(sleepList)
        chart.barData.setValueTextColor(Color.WHITE)
        chart.setFitBars(true)

        chart.invalidate()
    }

    /**
     * 设置柱状图数值的formatter
     *
     * @param barDataSet
     */
    private fun setBarChartValue(barDataSet: BarDataSet) {
        barDataSet.valueFormatter = WholeNumberFormatter()

    }

    /**
     * 柱状图自定义值formatter
     */
    class WholeNumberFormatter:ValueFormatter(){

        /**
         * toInt truncates toward zero, so 95.7 shows as "95".
         */
        override fun getFormattedValue(value: Float): String {

            return value.toInt().toString();
        }
    }

    /**
     * 柱状图数据自定义值formatter
     */
    class AxisLabelFormatter:ValueFormatter(){
        override fun getFormattedValue(value: Float): String {

            return value.toInt().toString();
        }

        /**
         * The base getAxisLabel returns getFormattedValue, so axis labels are truncated the same
         * way.
         */
        override fun getAxisLabel(value: Float, axis: AxisBase): String {

             val label: String =   super.getAxisLabel(value, axis);

            return label
        }
    }




    /**
     * 柱状图X轴显示值formatter
     */
    class TimeAxisFormatter(private val sleepList : List<FreeFitSleepBean>) : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            // Granularity 1 keeps labels on whole X values. Each value is read as an index into
            // sleepList, so labels work only while the axis range stays within the list's indices.
            val bean = sleepList.get(value.toInt())
           val showTime= DateUtil.getInstance().formatHourMinute(bean.timeInMillis);
           return showTime
        }


    }
}
