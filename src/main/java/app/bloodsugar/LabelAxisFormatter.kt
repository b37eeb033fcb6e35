package app.bloodsugar

import com.github.mikephil.charting.data.BarEntry
import i6.L6_2

class LabelAxisFormatter(val barEntryList: ArrayList<BarEntry>) : L6_2() {
    override fun H8(value: Float): String {
        // Axis values are bar indices; at or past the list end the label is empty.
        if (value >= barEntryList.size) {
            return ""
        }
        val barEntry: BarEntry = barEntryList[value.toInt()]
        // 2.7 reads index 2; a null or non-String A1() makes the cast throw.
        return barEntry.A1() as String
    }
}
