package app.bloodsugar

import i6.L6_2

/**
 * Shows bar values truncated toward zero, for example 72.9 as "72".
 */
class IntegerValueFormatter : L6_2() {

    override fun H8(value: Float): String {
        return value.toInt().toString()
    }
}
