/*
 * Shows one workout record as heart-rate figures: the highest, average and lowest rate as text, a
 * line chart of rate against elapsed minutes, and a pie chart of the time spent in five heart-rate
 * zones. The record comes from the fragment arguments and is read again on each access through
 * freeFitDortaNix. onViewCreated styles the line chart first, then fills the text, the line chart
 * and the zone pie, and styles the pie chart last. The zone pie and its minute labels need
 * photoPaths and videoPaths to have the same length, since each rate is paired with the cumulative
 * time at the same index.
 */
package dortanix

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseFragment
import app.util2.LogUtils.logDebug
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.MPPointF
import com.garsavik.sucash.R
import com.garsavik.sucash.app.App
import com.garsavik.sucash.dao.FreeFitDortaNix

/**
 * The record must be complete when the fragment is built. photoPaths holds heart rates and
 * videoPaths holds matching cumulative times in milliseconds, both as strings.
 */
class RecordSportChartFragment() :
    BaseFragment() {

    /** The record travels in the arguments, so the fragment can be made again after a restart. */
    constructor(freeFitDortaNix: FreeFitDortaNix) : this() {
        arguments = Bundle().apply { putParcelable("freeFitDortaNix", freeFitDortaNix) }
    }

    /**
     * Reads from the arguments on every access; requireArguments throws if the fragment was built
     * without arguments, and !! throws if the key is absent.
     */
    val freeFitDortaNix: FreeFitDortaNix
        get() = requireArguments().getParcelable("freeFitDortaNix")!!

    /**
     * Shows chart point values as whole numbers by truncating toward zero, so 97.8 is drawn as 97.
     */
    class IntValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }

    /**
     * Zone labels in the order setData uses them: index 0 is the highest zone and index 4 is
     * warm-up. The order must stay aligned with the parties[n] indexes in setData.
     */
    private val parties = arrayOf(
        App.context.getString(R.string.limit),
        App.context.getString(R.string.anaerobic_endurance),
        App.context.getString(R.string.aerobic_endurance),
        App.context.getString(R.string.fat_burning),
        App.context.getString(R.string.warm_up)
    )

    /**
     * Turns cumulative times into per-sample intervals. Times [5000, 12000, 20000] give 5000, 7000
     * and 8000 ms. Index 0 counts from zero. position must be a valid index of videoPaths.
     */
    private fun getSportTypeTime(position: Int): Long {
        val time: Long
        if (position == 0) {
            val timeStart = freeFitDortaNix.videoPaths[0].toLong()
            time = timeStart
        } else {
            val timeEnd = freeFitDortaNix.videoPaths[position].toLong()
            val timeStart = freeFitDortaNix.videoPaths[position - 1].toLong()
            time = timeEnd - timeStart
        }
        return time
    }

    @SuppressLint("SetTextI18n")
    private fun setData(count: Int, range: Float) {
        val entries = ArrayList<PieEntry>()
        // The zone limits are fixed fractions of this value, truncated when compared: 181.8 gives
        // 181, 161.6 gives 161, 141.4 gives 141 and 121.2 gives 121.
        val num = 202.toDouble()

        val limitHr = num * 0.9
        val anaerobicEnduranceHr = num * 0.8
        val aerobicEnduranceHr = num * 0.7
        val greaseBurningHr = num * 0.6

        var limitTime = 0L
        var anaerobicEnduranceTime = 0L
        var aerobicEnduranceTime = 0L

        var greaseBurningTime = 0L
        var warmUpTime = 0L
        // Each sample adds its own interval to the zone of its own rate. For example, a rate of
        // 150 with an interval of 7000 ms misses the first two ranges and lands in aerobic
        // endurance (141..161).
        for (i in 0 until count) {

            val curTime = getSportTypeTime(i)
            logDebug("RecordSportChartFragment curTime $curTime")
            logDebug("心率值：${(freeFitDortaNix.photoPaths[i].toInt() - 18) * 0}")
            // toInt throws NumberFormatException if a stored rate is not a plain integer.
            val curHr = freeFitDortaNix.photoPaths[i].toInt()

            // The ranges share their end points, so the first matching branch wins. 181 and above
            // count as limit and 161 as anaerobic endurance. Rates below 121 fall through to
            // warm-up.
            if (curHr >= limitHr.toInt()) {
                limitTime += curTime
                logDebug("RecordSportChartFragment limitTime $limitTime")
            } else if (curHr in (anaerobicEnduranceHr.toInt())..limitHr.toInt()) {
                anaerobicEnduranceTime += curTime
                logDebug("RecordSportChartFragment anaerobicEnduranceTime $anaerobicEnduranceTime")
            } else if (curHr in (aerobicEnduranceHr.toInt())..anaerobicEnduranceHr.toInt()) {
                aerobicEnduranceTime += curTime
                logDebug("RecordSportChartFragment aerobicEnduranceTime $aerobicEnduranceTime")
            } else if (curHr in (greaseBurningHr.toInt())..aerobicEnduranceHr.toInt()) {
                greaseBurningTime += curTime
                logDebug("RecordSportChartFragment greaseBurningTime $greaseBurningTime")
            } else {
                warmUpTime += curTime
                logDebug("RecordSportChartFragment warmUpTime $warmUpTime")
            }
        }
        val colors = ArrayList<Int>()
        // Sum of all five zones, used as the denominator for every slice percentage below.
        val totalTime =
            limitTime.toFloat() + anaerobicEnduranceTime.toFloat() + aerobicEnduranceTime.toFloat() + greaseBurningTime.toFloat() + warmUpTime.toFloat()
        // A zone with no time shows zero minutes and gets no slice, so entries and colors only
        // grow together. That keeps each color aligned with its slice.
        if (limitTime == 0L) {
            requireView().findViewById<TextView>(R.id.tvLimitTime).text =
                "0${context?.resources?.getString(R.string.minute)}"
        } else {
            // Whole minutes, truncated: 119999 ms shows as 1.
            val minute = (limitTime / 1000 / 60).toInt()
            requireView().findViewById<TextView>(R.id.tvLimitTime).text =
                minute.toString() + context?.resources?.getString(R.string.minute)
            // Slices carry percentages rather than raw times: 30000 ms out of 120000 ms gives 25.
            entries.add(PieEntry(limitTime.toFloat() / totalTime * 100, parties[0]))
            colors.add(Color.parseColor("#F45E68"))
        }
        if (anaerobicEnduranceTime == 0L) {
            requireView().findViewById<TextView>(R.id.tvAnaerobicEnduranceTime).text =
                "0${context?.resources?.getString(R.string.minute)}"

        } else {
            val minute = (anaerobicEnduranceTime / 1000 / 60).toInt()
            requireView().findViewById<TextView>(R.id.tvAnaerobicEnduranceTime).text =
                (minute.toString() + context?.resources?.getString(R.string.minute))
            entries.add(
                PieEntry(
                    anaerobicEnduranceTime.toFloat() / totalTime * 100,
                    parties[1]
                )
            )
            colors.add(Color.parseColor("#43E4BF"))

        }

        if (aerobicEnduranceTime == 0L) {
            requireView().findViewById<TextView>(R.id.tvAerobicEnduranceTime).text =
                "0${context?.resources?.getString(R.string.minute)}"

        } else {
            val minute = (aerobicEnduranceTime / 1000 / 60).toInt()
            requireView().findViewById<TextView>(R.id.tvAerobicEnduranceTime).text =
                ("$minute" + context?.resources?.getString(R.string.minute))
            entries.add(PieEntry(aerobicEnduranceTime.toFloat() / totalTime * 100, parties[2]))
            colors.add(Color.parseColor("#14B7FF"))

        }

        if (greaseBurningTime == 0L) {
            requireView().findViewById<TextView>(R.id.tvGreaseBurningTime).text =
                "0${context?.resources?.getString(R.string.minute)}"

        } else {
            val minute = (greaseBurningTime / 1000 / 60).toInt()
            requireView().findViewById<TextView>(R.id.tvGreaseBurningTime).text =
                ("$minute" + context?.resources?.getString(R.string.minute))
            entries.add(PieEntry(greaseBurningTime.toFloat() / totalTime * 100, parties[3]))
            colors.add(Color.parseColor("#FBC341"))

        }

        if (warmUpTime == 0L) {
            requireView().findViewById<TextView>(R.id.tvWarmUp).text =
                "0${context?.resources?.getString(R.string.minute)}"

        } else {
            val minute = (warmUpTime / 1000 / 60).toInt()
            requireView().findViewById<TextView>(R.id.tvWarmUp).text =
                ("$minute" + context?.resources?.getString(R.string.minute))
            entries.add(PieEntry(warmUpTime.toFloat() / totalTime * 100, parties[4]))
            colors.add(Color.parseColor("#FE80B6"))

        }

        // 饼状图数据集
        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.iconsOffset = MPPointF(0f, 40f)

        // 饼图片与片间的间隙
        dataSet.sliceSpace = 5f
        // Colors are assigned in order, one per entry, because both lists are appended in the same
        // branches.
        dataSet.colors = colors

        val data = PieData(dataSet)

        // The entries already hold percentages, which is why setPieChart turns off the chart's own
        // percent conversion.
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(0f)
        requireView().findViewById<PieChart>(R.id.pieChartSportDetail).data = data
        requireView().findViewById<PieChart>(R.id.pieChartSportDetail).description = null
        requireView().findViewById<PieChart>(R.id.pieChartSportDetail).setNoDataText("no data")

        // 更新绘制
        requireView().findViewById<PieChart>(R.id.pieChartSportDetail).invalidate()
    }

    /**
     * 设置心率折线图数据
     */
    private fun setHeartLineChartData(photo: List<String>, video: List<String>) {
        val values = ArrayList<Entry>()
        // Builds one point per heart-rate sample, with elapsed minutes on x and the rate on y.
        for (i in photo.indices) {
            val hr = (photo[i])

            // When the two lists differ in length, no points are added and the chart receives an
            // empty data set.
            if (photo.size == video.size) {
                val tv = video[i]
                val value = tv.toLong() / 1000
                // Integer division by 1000 drops the milliseconds before converting to fractional
                // minutes: 90500 ms gives 90 s and then 1.5.
                val floatValue: Float = tv.toLong() / 1000 / 60f
                values.add(Entry(floatValue, hr.toFloat()))
            }
        }
        val setOne: LineDataSet
        setOne = LineDataSet(values, "line_one")
        setOne.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        setOne.color = resources.getColor(R.color.color_heart_line)
        setOne.setDrawFilled(true)
        setOne.fillDrawable = resources.getDrawable(R.drawable.fade_heart_fill) //渐变色
        setOne.setDrawCircles(false)
        setOne.setCircleColor(Color.parseColor("#FF4081"))
        setOne.setDrawValues(true)
        setOne.setDrawCircleHole(false)
        setOne.valueFormatter = IntValueFormatter()
        val data = LineData()
        data.addDataSet(setOne)
        val heartLineChart = requireView().findViewById<LineChart>(R.id.heartLineChart)

        val xAxis = heartLineChart.getXAxis()
        xAxis.isEnabled = true
        xAxis.setAxisMinimum(0f)
        // Asks for one label per whole minute plus the origin. A last time of 185000 ms gives 4;
        // an empty video list gives 1.
        val minutes = ((video.lastOrNull()
                ?.toLong() ?: 0L) / 1000 / 60).toInt().plus(1)
        xAxis.setLabelCount(minutes)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setGranularity(1f)//设置X轴坐标之间的最小间隔
        // The axis ends at the label count, so with a last time of 185000 ms the range is 0..4 and
        // the last point, at about 3.08, stays inside it.
        xAxis.setAxisMaximum(minutes.toFloat())

        heartLineChart.setData(data)
        heartLineChart.invalidate()
    }

    /**
     * 折线图设置
     */
    private fun setLineChart(chart: LineChart) {
        // Sets only a 10-pixel top and bottom margin, so the plot reaches both side edges.
        chart.setViewPortOffsets(0f, 10f, 0f, 10f)
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)
        //y轴缩放
        chart.setScaleYEnabled(false)
        //x轴缩放
        chart.setScaleXEnabled(true)
        chart.setDragEnabled(true)
        chart.setHighlightPerTapEnabled(false)
        chart.setHighlightPerDragEnabled(false)
        chart.description.isEnabled = false
        chart.setNoDataText(resources.getString(R.string.no_data))
        chart.setNoDataTextColor(resources.getColor(R.color.color_2565FA))

        val xAxis = chart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //轴刻度颜色
        xAxis.textColor = Color.BLACK
        xAxis.granularity = 1f

        chart.axisRight.setDrawLabels(false)
        chart.axisRight.isEnabled = false

        val leftAxis = chart.axisLeft
        // Leaves 15 percent headroom above the highest rate.
        leftAxis.spaceTop = 15f
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawLabels(true)
        leftAxis.isEnabled = true
        // The rate axis always starts at zero instead of at the lowest sample.
        leftAxis.axisMinimum = 0f
        leftAxis.setDrawAxisLine(true)

        val l: Legend = chart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        //水平对齐
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        //设置文本颜色
        l.textColor = Color.WHITE
        //图示窗体的样式
        l.form = Legend.LegendForm.CIRCLE
        // The legend is hidden, so the alignment, color and form set above have no visible effect.
        l.isEnabled = false

        // This overrides the earlier setScaleXEnabled(true): the chart ends up with no scaling on
        // either axis, while dragging stays on.
        chart.setScaleXEnabled(false)
        //取消双击放大
        chart.isDoubleTapToZoomEnabled = false
    }

    /**
     * 设置中view数据
     */
    private fun setMidViewData(bleDataBeans: List<String>) {
        // high starts at 0 and low at a large value, so the first sample replaces both.
        var high = 0
        var low = 10000000
        var avg = 0
        try {
            // If a value fails to parse, the loop stops there and keeps the totals gathered so
            // far.
            for (bleDataBean in bleDataBeans) {
                if (bleDataBean.toInt() > high) high = bleDataBean.toInt()
                if (bleDataBean.toInt() < low) low = bleDataBean.toInt()
                avg += bleDataBean.toInt()
            }
        } catch (e: Exception) {
        }
        // Integer division truncates, so [100, 101] gives 100. The caller only calls this with a
        // non-empty list, which keeps the divisor nonzero.
        avg /= bleDataBeans.size
        requireView().findViewById<TextView>(R.id.tvHighHeartRate).text = high.toString()
        requireView().findViewById<TextView>(R.id.tvAvgHeartRate).text = avg.toString()
        requireView().findViewById<TextView>(R.id.tvLowHearRate).text = low.toString()
    }

    /**
     * 饼状图设置
     */
    private fun setPieChart(chart: PieChart) {
        // Disabled because setData already stores percentages in the entries.
        chart.setUsePercentValues(false)
        chart.description?.isEnabled = false
        chart.setExtraOffsets(
            0f, 0f, 0f,
            0f
        )

        chart.dragDecelerationFrictionCoef = 0.95f
        chart.rotationAngle = 0f
        // 触摸是否可以旋转
        chart.isRotationEnabled = false
        chart.setHighlightPerTapEnabled(false)

        // Slice labels and the legend are both hidden, so the zone names appear only through the
        // layout's text views.
        chart.setDrawEntryLabels(false)
        chart.isDrawHoleEnabled = true
        chart.holeRadius = 50f
        chart.transparentCircleRadius = 31f
        chart.setTransparentCircleColor(Color.BLACK)
        chart.setTransparentCircleAlpha(50)
        chart.holeColor = Color.WHITE
        chart.setDrawCenterText(false)
        val l: Legend = chart.legend
        l.isEnabled = false
    }

    /**
     * The layout must contain every view id that the setup methods look up with requireView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_record_sport_chart, container, false)

    /**
     * requireView is valid here because the view already exists, which every setup method relies
     * on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lineChart = requireView().findViewById<LineChart>(R.id.heartLineChart)
        // Styles the line chart before data is set, so the empty-data text and the axis settings
        // are already in place when setHeartLineChartData runs.
        setLineChart(lineChart)
        // With no heart rates, the text, line data and pie data are all skipped, leaving the
        // charts showing their no-data text.
        if (!freeFitDortaNix.photoPaths.isNullOrEmpty()) {
            setMidViewData(freeFitDortaNix.photoPaths)
            setHeartLineChartData(freeFitDortaNix.photoPaths, freeFitDortaNix.videoPaths)
            // Returning here also skips setPieChart, so a record with mismatched lists leaves the
            // pie chart unstyled.
            if (freeFitDortaNix.videoPaths.size != freeFitDortaNix.photoPaths.size) return
            setData(freeFitDortaNix.photoPaths.size, 20f)
        }
        val pieChart = requireView().findViewById<PieChart>(R.id.pieChartSportDetail)
        // Pie styling runs after setData; its settings apply to the data already assigned.
        setPieChart(pieChart)
    }

}
