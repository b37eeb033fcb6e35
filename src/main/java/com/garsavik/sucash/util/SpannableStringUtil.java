/*
 * Display helpers: one shrinks part of a string to half size, and the other turns a minute count
 * into hours and minutes.
 */
package com.garsavik.sucash.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

public class SpannableStringUtil {

    public static SpannableString setSpanStr(int start, int end, String value){

        SpannableString spanString = new SpannableString(value);
        // Shrinks chars start to end-1 to half size; the exclusive flags keep text inserted at
        // either edge outside the span.
        spanString.setSpan(new RelativeSizeSpan(0.5f),start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }
    /**
     * min 转 h:min
     */
    public static String formatMinute(int totalMinute) {
        // 125 gives "2h 5m"; integer division truncates toward zero, so -5 gives "0h -5m".
        int hours = totalMinute / 60;
        int minutes = totalMinute % 60;
        return String.format("%dh %dm", hours, minutes);
    }
}
