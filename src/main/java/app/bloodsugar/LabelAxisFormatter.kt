/*
 * Turns an x position into the label text stored on the bar entry at that index.
 */
package app.bloodsugar

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

class LabelAxisFormatter(val barEntryList: ArrayList<BarEntry>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Positions past the last entry get a blank label; fractional positions are truncated to
        // an index.
        if (value >= barEntryList.size) {
            return ""
        }
        val barEntry: BarEntry = barEntryList[value.toInt()]
        return barEntry.getData() as String
    }
}
