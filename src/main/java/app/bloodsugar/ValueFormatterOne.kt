/*
 * Formats first-series bar values as plain float text, e.g. "12.5".
 */
package app.bloodsugar

class ValueFormatterOne : com.github.mikephil.charting.formatter.ValueFormatter() {
    override fun getFormattedValue(v: Float): String {
        return v.toString() + ""
    }

}
