package app.util2

import java.util.regex.Pattern
import kotlin.math.abs

object AppVersionUtil {
  /**
   * Compares the digits of two version strings. Returns 1 if [v1] is greater,
   * -1 if it is smaller, and 0 if they are equal or either string is empty.
   */
  fun compareVersion(v1: String, v2: String): Int {

    LogUtils.logInfo("AppVersionUtil  ...v1:$v1")
    LogUtils.logInfo("AppVersionUtil  ...v2:$v2")

    if (v1.isNotEmpty() && v2.isNotEmpty()) {
      // Every non-digit, dots included, is removed: "2.0.1" becomes "201".
      var regEx = "[^0-9]"
      val p = Pattern.compile(regEx)
      val m = p.matcher(v1)
      var version1 = m.replaceAll("").trim()

      val m2 = p.matcher(v2)
      var version2 = m2.replaceAll("").trim()

      // Pad the shorter digit string with trailing zeros so both have the same length
      val lenDif = version1.length - version2.length
      val sb = StringBuffer()
      for (i in 0 until abs(lenDif)) {
        sb.append("0")
      }
      if (lenDif > 0) {
        sb.insert(0, version2)
        version2 = sb.toString()
      } else if (lenDif < 0) {
        sb.insert(0, version1)
        version1 = sb.toString()
      }

      // Example: "1.2" vs "1.10" gives "12" and "110"; padding makes "120" vs "110", so 1.
      return if (version1 > version2)
        1
      else if (version1 < version2)
        -1
      else
        0
    }
    return 0
  }
}
