/*
 * Formats second-series bar values as plain float text, e.g. "7.25".
 */
package app.bloodsugar

class ValueFormatterTwo : com.github.mikephil.charting.formatter.ValueFormatter() {
    override fun getFormattedValue(v: Float): String {
        return v.toString() + ""
    }
}
