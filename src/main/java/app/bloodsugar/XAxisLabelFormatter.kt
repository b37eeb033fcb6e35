/*
 * Turns an x value into the label stored on the entry at its truncated index; values at or past
 * the list size get empty text.
 */
package app.bloodsugar

import com.github.mikephil.charting.data.BarEntry

class XAxisLabelFormatter(private val labels: ArrayList<BarEntry>) : com.github.mikephil.charting.formatter.ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return if (value >= labels.size) "" else labels[value.toInt()].getData() as String
    }
}
