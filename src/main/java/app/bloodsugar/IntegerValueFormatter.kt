/*
 * Shows chart values as whole numbers by truncation, so 72.9 shows as 72.
 */
package app.bloodsugar

import com.github.mikephil.charting.formatter.ValueFormatter

class IntegerValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
