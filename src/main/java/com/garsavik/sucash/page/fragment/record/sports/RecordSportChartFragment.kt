/*
 * Shows a workout record's heart-rate data in three ways: highest, average and lowest numbers, a
 * line of heart rate over minutes, and a donut of how much time was spent in five heart-rate
 * zones. The record comes from the fragment arguments and is read again on each access.
 * onViewCreated sets the order. It styles the line chart first. If there are samples, it then
 * fills the number labels and the line. Only when the sample and time lists are the same length
 * does it sort time into zones and fill the donut, and the donut's styling comes after that. Heart
 * rates and timestamps are strings, parsed at each use and paired by index, and the timestamps are
 * treated as milliseconds.
 */
package com.garsavik.sucash.page.fragment.record.sports

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.garsavik.sucash.R
import com.garsavik.sucash.app.App
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.dao.FreeFitDortaNix
import com.garsavik.sucash.util.LogUtils

class RecordSportChartFragment() : BaseFragment() {

    /** The record travels in the arguments, so the fragment can be made again after a restart. */
    constructor(freeFitDortaNix: FreeFitDortaNix) : this() {
        arguments = Bundle().apply { putParcelable("freeFitDortaNix", freeFitDortaNix) }
    }

    /**
     * Nothing caches this value; every access reads the arguments, and it throws if the fragment
     * was made without the record, because both requireArguments and the !! fail then.
     */
    val freeFitDortaNix: FreeFitDortaNix
        get() = requireArguments().getParcelable("freeFitDortaNix")!!

    /**
     * Zone labels in the order setData uses them: index 0 is the highest zone and index 4 the
     * lowest. They are resolved once, when the fragment is constructed, from App.context.
     */
    private val parties =
        arrayOf(App.context.getString(R.string.limit),App.context.getString(R.string.anaerobic_endurance),App.context.getString(R.string.aerobic_endurance),App.context.getString(R.string.fat_burning),App.context.getString(R.string.warm_up))


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_record_sport_chart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lineChart = requireView().findViewById<LineChart>(R.id.heartLineChart)

        setLineChart(lineChart)
            // For a missing or empty sample list nothing below this check runs except the donut
            // styling, so the labels and both charts keep their layout defaults.
            if (!freeFitDortaNix.heartRateList.isNullOrEmpty()) {
                setMidViewData(freeFitDortaNix.heartRateList)
                setHeartLineChartData(freeFitDortaNix.heartRateList,freeFitDortaNix.heartRateTimeList)
                // getSportTypeTime reads the time list with the same index as the sample list, so
                // sorting into zones needs both lists to be the same length; returning here also
                // skips setPieChart below.
                if(freeFitDortaNix.heartRateTimeList.count()!=freeFitDortaNix.heartRateList.count()){
                    return
                }
                setData(freeFitDortaNix.heartRateList.count(),20F)
            }



        // The donut is styled after setData has already filled it.
        val pieChart = requireView().findViewById<PieChart>(R.id.pieChartSportDetail)
        setPieChart(pieChart)

    }

    @SuppressLint("SetTextI18n")
    private fun setMidViewData(heartRateList: List<String?>?) {
        // The starting values lie outside normal readings, so the first sample replaces both. For
        // example ["80","100","120"] gives highest 120, lowest 80 and sum 300.
        var highestValue =0
        var lowestValue =10000000
        var sum =0
        // A null or non-numeric entry throws and ends the loop; values gathered before it are kept
        // and later entries are not counted.
        try {
            heartRateList?.onEach {
                if(it!!.toInt()>highestValue){
                    highestValue = it.toInt()
                }
                if(it.toInt()<lowestValue){
                    lowestValue = it.toInt()
                }
                sum += it.toInt()
            }

        }catch (_:Exception){

        }
        // Integer division by the full list size, which includes any entries left out of the sum:
        // ["70","71"] gives 141/2 = 70.
        val avg = sum/(heartRateList?.count()!!)
        requireView().findViewById<TextView>(R.id.tvHighHeartRate).text = highestValue.toString()
        requireView().findViewById<TextView>(R.id.tvAvgHeartRate).text = avg.toString()
        requireView().findViewById<TextView>(R.id.tvLowHearRate).text = lowestValue.toString()
    }


    /**
     * Sets up the donut's look only: a hole at 50% of the radius, no centre text, no entry labels
     * or legend, and no rotation or tap highlighting, so the chart is for display only.
     */
    private fun setPieChart(mChart: PieChart) {
        mChart.setUsePercentValues(false)
        mChart.description.isEnabled = false
        mChart.setExtraOffsets(0f, 0f, 0f, 0f)
        mChart.dragDecelerationFrictionCoef = 0.95f
        mChart.rotationAngle = 0f
        mChart.isRotationEnabled = false
        mChart.isHighlightPerTapEnabled = false
        mChart.setDrawEntryLabels(false)
        //设置环形
        mChart.isDrawHoleEnabled = true;
        mChart.holeRadius = 50f;  // 半径
        mChart.transparentCircleRadius = 31f //透明圆半径
        mChart.setTransparentCircleColor(Color.BLACK) //透明圆颜色
        mChart.setTransparentCircleAlpha(50) //透明圆透明度
        mChart.setHoleColor(Color.WHITE) //中间空心的颜色
        mChart.setDrawCenterText(false) //不显示中间的文字
        mChart.legend.isEnabled=false
    }

    /**
    设置曲线图表的样式
     */
    private fun setLineChart(lineChart: LineChart) {
        // The user is left with horizontal drag only. Y scaling is off here, X scaling is turned
        // on and then off again further down, and double-tap zoom and highlighting are off.
        lineChart.setExtraOffsets(0f, 10f, 0f, 10f);
        lineChart.setDrawGridBackground(false)
        lineChart.setDrawBorders(false)
        lineChart.setScaleYEnabled(false)
        lineChart.setScaleXEnabled(true)
        lineChart.setDragEnabled(true)
        lineChart.isHighlightPerTapEnabled = false
        lineChart.isHighlightPerDragEnabled = false
        lineChart.description.isEnabled = false
        lineChart.setNoDataText(resources.getString(R.string.no_data));
        lineChart.setNoDataTextColor(resources.getColor(R.color.color_2565FA))
        var xAxis = lineChart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        //设置x轴字体颜色
        xAxis.setTextColor(Color.BLACK)

        //设置x轴最小刻度值
        xAxis.granularity = 1f
        var yRight = lineChart.axisRight
        yRight.setDrawLabels(false)
        yRight.isEnabled = false
        var yLeft = lineChart.axisLeft

        // The Y axis starts at 0 and leaves 15% headroom above the highest value.
        yLeft.spaceTop = 15F
        yLeft.setDrawGridLines(true)
        yLeft.setDrawLabels(true)
        yLeft.isEnabled = true
        yLeft.axisMinimum = 0f
        yLeft.setDrawAxisLine(true)


        // The legend is styled but then disabled, so none is drawn.
        var legend = lineChart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.textColor = Color.WHITE
        legend.form = Legend.LegendForm.CIRCLE
        legend.isEnabled = false

        lineChart.setScaleXEnabled(false)//不支持X轴放大缩小

        lineChart.isDoubleTapToZoomEnabled = false


    }

    /**
     * Builds a single line in which x is each sample's timestamp in minutes and y is its heart
     * rate. Entries are added only when both lists have the same length, so lists of different
     * lengths give a line with no points.
     */
    private fun setHeartLineChartData(heartRateList: List<String?>?, heartRateTimeList: List<String?>?) {
        var data:LineData
var values = ArrayList<Entry>()
        //赋值数据
        var index = 0
        heartRateList?.forEach {
            if(heartRateList.count()==heartRateTimeList?.count()){
                // Milliseconds become whole seconds, then minutes as a float: 90000 gives 90 s and
                // 1.5 min, and parts of a second are dropped.
                val xAxisValue = (heartRateTimeList[index]!!.toLong()/1000).toFloat()/60
                val yAxisValue = it!!.toFloat()
                values.add(Entry(xAxisValue,yAxisValue))
            }
            index++
        }

        //设置线条圆点数据
            val set =  LineDataSet(values, "line_one")
            // Horizontal bezier smooths the line between samples, and the fill drawable shades the
            // area beneath it.
            set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set.color = resources.getColor(R.color.color_heart_line)
        set.setDrawFilled(true)
        set.setFillDrawable(resources.getDrawable(R.drawable.fade_heart_fill))
            set.setDrawCircles(false)
            set.setCircleColor(Color.parseColor("#FF4081"))
            set.setDrawHorizontalHighlightIndicator(true)
            set.setDrawValues(false) //不显示数值
            set.setValueFormatter(object : ValueFormatter(){
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            })
            data = LineData(set)
        val chart = requireView().findViewById<LineChart>(R.id.heartLineChart)
        //显示X轴方式
        var xAxis = chart.getXAxis()
        // The axis runs from 0 to the last timestamp in whole minutes plus one: a last time of
        // 150000 gives 2 + 1 = 3. The time list must not be null here because of the !!.
        xAxis.setEnabled(true)
        //设置X轴的显示最小值
        xAxis.setAxisMinimum(0f)
        //设置X轴的显示最大值
        xAxis.setAxisMaximum(((heartRateTimeList!!.lastOrNull()?.toLong() ?: 0L)/1000/60).toInt()+1f)
        //设置X轴坐标显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false);

        // With x in minutes, this keeps labels at least one minute apart.
        xAxis.granularity = 1f//标签间隔需要大于等于这个值
        xAxis.setSpaceMin(1F*60*1000)
        // The chart is looked up again by id; it is the same view that onViewCreated styled.
        requireView().findViewById<LineChart>(R.id.heartLineChart).setData(data)
        requireView().findViewById<LineChart>(R.id.heartLineChart).invalidate()
    }

    /**
     * @param count 数据量
     */
    private fun setData(count: Int, range: Float) {
        val list = ArrayList<PieEntry>()
        val max = 202*1.0
        // Zone bounds come from 202, with each product truncated: 181.8 gives 181. So 181 and up
        // is the top zone (index 0), then 161–180, 141–160 and 121–140. Everything else, including
        // lower values, goes to the last zone.
        val limitHeartRateLower = (max*0.9).toInt()
        val limitHeartRateHigh = 221-1
        val anaerobicEnduranceLower = (max*0.8).toInt()
        val anaerobicEnduranceHigh = (max*0.9).toInt()-1
        val aerobicEnduranceLower = (max*0.7).toInt()
        val aerobicEnduranceHigh = (max*0.8).toInt()-1
        val greaseBurningLower = (max*0.6).toInt()
        val greaseBurningHigh = (max*0.7).toInt()-1

        var limitTime = 0L
        var anaerobicEnduranceTime = 0L
        var aerobicEnduranceTime = 0L
        var greaseBurningTime = 0L
        var warmUpTime = 0L
        // Each sample adds the time since the previous sample to the zone of its own heart rate.
        // For example, times [5000, 65000, 125000] with rates [100, 150, 185] add 5000 to warm-up,
        // 60000 to the 141–160 zone and 60000 to the top zone.
        for (index in 0 until count) {
            val time = getSportTypeTime(index)
            LogUtils.e("RecordSportChartFragment curTime "+ time);
            val heartNumber = freeFitDortaNix.heartRateList[index]
            LogUtils.e("心率值：" + (heartNumber!!.toInt() - 18) * 0)
            // The top range is open up to Int.MAX_VALUE, and any value outside the four ranges
            // goes to else.
            when(heartNumber!!.toInt()){
                in limitHeartRateLower..Int.MAX_VALUE->{
                    limitTime +=time
                    LogUtils.e("RecordSportChartFragment limitTime "+ limitTime);
                }
                in anaerobicEnduranceLower..anaerobicEnduranceHigh->{
                    anaerobicEnduranceTime +=time
                    LogUtils.e("RecordSportChartFragment anaerobicEnduranceTime "+ anaerobicEnduranceTime);
                }
                in aerobicEnduranceLower..aerobicEnduranceHigh->{
                    aerobicEnduranceTime += time
                    LogUtils.e("RecordSportChartFragment aerobicEnduranceTime "+ aerobicEnduranceTime);
                }
                in greaseBurningLower..greaseBurningHigh->{
                    greaseBurningTime += time
                    LogUtils.e("RecordSportChartFragment greaseBurningTime "+ greaseBurningTime);
                }
                else->{
                    warmUpTime += time
                    LogUtils.e("RecordSportChartFragment warmUpTime "+ warmUpTime);
                }
            }

        }
        // Slice colours are added together with their entries, so the i-th colour matches the i-th
        // slice even when some zones are skipped.
        val limitList = ArrayList<Int>()
        // Each slice is its zone's share of this total times 100: 60000 of 125000 gives 48.
        val totalTime = limitTime.toFloat()+anaerobicEnduranceTime.toFloat()+aerobicEnduranceTime.toFloat()+greaseBurningTime.toFloat()+warmUpTime.toFloat()
       // A zone with time gets a label in whole minutes (90000 gives 1) and a slice. A zone with
       // none shows 0 minutes and gets no slice, so it is absent from the donut.
       if(limitTime!=0L){
           requireView().findViewById<TextView>(R.id.tvLimitTime).text = ((limitTime/1000/60).toInt()).toString()+context?.resources?.getString(R.string.minute)
           list.add(PieEntry((limitTime.toFloat()/totalTime)*100,parties[0]))
           limitList.add(Color.parseColor("#F45E68"))

       }else{
           requireView().findViewById<TextView>(R.id.tvLimitTime).text = "0" + context?.resources?.getString(R.string.minute)
       }
        if(anaerobicEnduranceTime!=0L){
            requireView().findViewById<TextView>(R.id.tvAnaerobicEnduranceTime).text = ((anaerobicEnduranceTime/1000/60).toInt()).toString()+context?.resources?.getString(R.string.minute)
            list.add(PieEntry((anaerobicEnduranceTime.toFloat()/totalTime)*100,parties[1]))
            limitList.add(Color.parseColor("#43E4BF"))

        }else{
            requireView().findViewById<TextView>(R.id.tvAnaerobicEnduranceTime).text = "0" + context?.resources?.getString(R.string.minute)
        }

        if(aerobicEnduranceTime!=0L){
            requireView().findViewById<TextView>(R.id.tvAerobicEnduranceTime).text = ((aerobicEnduranceTime/1000/60).toInt()).toString()+context?.resources?.getString(R.string.minute)
            list.add(PieEntry((aerobicEnduranceTime.toFloat()/totalTime)*100,parties[2]))
            limitList.add(Color.parseColor("#14B7FF"))
        }else{
            requireView().findViewById<TextView>(R.id.tvAerobicEnduranceTime).text = "0" + context?.resources?.getString(R.string.minute)
        }
        if(greaseBurningTime!=0L){
            requireView().findViewById<TextView>(R.id.tvGreaseBurningTime).text = ((greaseBurningTime/1000/60).toInt()).toString()+context?.resources?.getString(R.string.minute)
            list.add(PieEntry((greaseBurningTime.toFloat()/totalTime)*100,parties[3]))
            limitList.add(Color.parseColor("#FBC341"))
        }else{
            requireView().findViewById<TextView>(R.id.tvGreaseBurningTime).text = "0" + context?.resources?.getString(R.string.minute)
        }

        if(warmUpTime!=0L){
            requireView().findViewById<TextView>(R.id.tvWarmUp).text = ((warmUpTime/1000/60).toInt()).toString()+context?.resources?.getString(R.string.minute)
            list.add(PieEntry((warmUpTime.toFloat()/totalTime)*100,parties[4]))
            limitList.add(Color.parseColor("#FE80B6"))
        }else{
            requireView().findViewById<TextView>(R.id.tvWarmUp).text = "0" + context?.resources?.getString(R.string.minute)
        }
        // setPieChart turns the legend off, so the empty label is never shown.
        val dataSet = PieDataSet(list, "")
        dataSet.setDrawIcons(false)
        dataSet.setIconsOffset(MPPointF(0F, 40F))
        dataSet.selectionShift = 5F

        dataSet.colors = limitList

        val data = PieData(dataSet)
        // A PercentFormatter is set, but a value text size of 0 keeps the slice values from
        // showing.
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(0f)
        requireView().findViewById<PieChart>(R.id.pieChartSportDetail).setData(data)
        // Clears any highlighted slice before the redraw.
        requireView().findViewById<PieChart>(R.id.pieChartSportDetail).highlightValues(null)
        requireView().findViewById<PieChart>(R.id.pieChartSportDetail).invalidate()

    }

    /**
     * Gives the time one sample stands for. The first sample counts from zero, so its own
     * timestamp is its duration, and each later one is the gap to the previous timestamp. A null
     * or non-numeric timestamp throws, and the index must fit the time list, which the length
     * check in onViewCreated ensures.
     */
    private fun getSportTypeTime(index: Int): Long {
        if(index==0){
            return freeFitDortaNix.heartRateTimeList[0]?.toLong()!!
        }
        return freeFitDortaNix.heartRateTimeList[index]?.toLong()!! - freeFitDortaNix.heartRateTimeList[index-1]?.toLong()!!
    }


}
