/*
 * Formats chart values as whole numbers by truncating the float, so 61.8 shows as "61".
 */
package app.bloodsugar

class IntegerFormatter : com.github.mikephil.charting.formatter.ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // 格式化显示为整数值（去除小数点后的数字）
        return value.toInt().toString()
    }
}
