/*
 * Maps an x-axis position to the label string stored as data on the bar at that index.
 */
package app.bloodsugar

import com.github.mikephil.charting.data.BarEntry

import java.util.ArrayList

class LabelFormatter(private val entries: ArrayList<BarEntry>) : com.github.mikephil.charting.formatter.ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return if (value >= entries.size) {
            ""
        } else {
            // A fractional position is truncated, so 2.7 takes its label from entry 2.
            entries[value.toInt()].getData() as String
        }
    }
}
