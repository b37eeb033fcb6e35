package com.garsavik.sucash.util

import java.util.regex.Pattern

object AppVersionUtil {

    fun compareVersion(v1: String, v2: String): Int {
        LogUtils.d("AppVersionUtil  ...v1:" + v1)
        LogUtils.d("AppVersionUtil  ...v2:" + v2)
        if (v1.isNotEmpty() && v2.isNotEmpty()) {
            val p = Pattern.compile("[^0-9]")// 去除字符串中的非数字干扰
            var v1 = p.matcher(v1).replaceAll("")
            v1 = v1.trim()
            var v2 = p.matcher(v2).replaceAll("")
            v2 = v2.trim()
            // The shorter digit string is padded with trailing zeros: "1.2" vs "1.10" becomes
            // "120" vs "110", so 1.
            val gap = v1.length - v2.length
            val sb = StringBuffer()
            for (i in 0 until Math.abs(gap)) {
                sb.append("0")
            }
            if (gap > 0) {
                sb.insert(0, v2)
                v2 = sb.toString()
            } else if (gap < 0) {
                sb.insert(0, v1)
                v1 = sb.toString()
            }
            // Equal values and empty input give 0. Both digit strings now have the same length,
            // so comparing them as text orders them as numbers of any length.
            return if (v1 > v2) 1 else if (v1 < v2) -1 else 0
        }
        return 0
    }

}
