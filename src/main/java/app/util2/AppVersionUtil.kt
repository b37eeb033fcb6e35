package app.util2

import java.util.regex.Pattern

object AppVersionUtil {
  /**
   * Compares the numbered parts of two version strings. Returns 1 if [v1] is greater,
   * -1 if it is smaller, and 0 if they are equal or either string is empty.
   */
  fun compareVersion(v1: String, v2: String): Int {

    LogUtils.logInfo("AppVersionUtil  ...v1:$v1")
    LogUtils.logInfo("AppVersionUtil  ...v2:$v2")

    if (v1.isNotEmpty() && v2.isNotEmpty()) {
      // Every run of non-digits, dots included, separates two parts: "2.0.1" gives 2, 0 and 1.
      var regEx = "[^0-9]+"
      val p = Pattern.compile(regEx)
      val version1 = p.split(v1.trim()).filter { it.isNotEmpty() }
      val version2 = p.split(v2.trim()).filter { it.isNotEmpty() }

      // Parts are compared as numbers, left to right; a missing part counts as 0.
      // Example: "1.10" vs "1.9" gives 10 against 9, so 1.
      for (i in 0 until maxOf(version1.size, version2.size)) {
        val part1 = version1.getOrNull(i)?.toBigInteger() ?: java.math.BigInteger.ZERO
        val part2 = version2.getOrNull(i)?.toBigInteger() ?: java.math.BigInteger.ZERO
        if (part1 != part2) {
          return if (part1 > part2) 1 else -1
        }
      }
    }
    return 0
  }
}
