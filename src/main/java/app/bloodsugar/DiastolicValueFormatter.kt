/*
 * Formats diastolic bar values as whole numbers by truncating the float toward zero.
 */
package app.bloodsugar

import com.github.mikephil.charting.formatter.ValueFormatter

class DiastolicValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
