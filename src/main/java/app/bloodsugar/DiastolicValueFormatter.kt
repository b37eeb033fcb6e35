package app.bloodsugar

import i6.L6_2

class DiastolicValueFormatter : L6_2() {
    override fun H8(value: Float): String {
        // toInt() truncates toward zero, so 79.9 shows as "79".
        return value.toInt().toString()
    }
}
