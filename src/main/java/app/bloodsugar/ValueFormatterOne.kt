package app.bloodsugar

/**
 * Shows the value through Float.toString, so 3f reads "3.0".
 */
class ValueFormatterOne : i6.L6_2() {
    override fun H8(v: Float): String {
        return v.toString() + ""
    }

}
