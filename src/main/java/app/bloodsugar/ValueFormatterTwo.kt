package app.bloodsugar

/**
 * Shows the value through Float.toString, so 12.5f reads "12.5".
 */
class ValueFormatterTwo : i6.L6_2() {
    override fun H8(v: Float): String {
        return v.toString() + ""
    }
}
