package app.bloodsugar

class IntegerFormatter : i6.L6_2() {
    /**
     * toInt truncates toward zero, so 70.9 shows as "70".
     */
    override fun H8(value: Float): String {
        // 格式化显示为整数值（去除小数点后的数字）
        return value.toInt().toString()
    }
}
