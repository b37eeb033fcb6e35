package app.bloodsugar

import i6.L6_2

class SystolicValueFormatter : L6_2() {
    override fun H8(value: Float): String {
        // toInt() truncates toward zero, so 119.6 shows as "119".
        return value.toInt().toString()
    }
}
