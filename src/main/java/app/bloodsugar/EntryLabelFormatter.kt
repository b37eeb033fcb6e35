/*
 * Maps an x-axis value to the label string stored on the bar at that index, or an empty label past
 * the list's end.
 */
package app.bloodsugar

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.ArrayList

class EntryLabelFormatter(private val entries: ArrayList<BarEntry>) : ValueFormatter() {


    override fun getFormattedValue(value: Float): String {
        return if (value >= entries.size) "" else entries[value.toInt()].getData() as String
    }
}
