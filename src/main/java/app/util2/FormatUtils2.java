/*
 * Text helpers: one turns minutes into an hours-and-minutes label, the other shrinks part of a
 * string to half size.
 */
package app.util2;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

public class FormatUtils2 {
    public static String formatDuration(int totalMinutes) {
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        // Example: 135 gives "2h 15m". Negative input gives negative parts, so -75 gives "-1h
        // -15m".
        return String.format("%dh %dm", hours, minutes);
    }

    /**
     * start and end must lie within value, or setSpan throws.
     */
    public static SpannableString createRelativeSizeSpan(int start, int end, String value) {

        SpannableString spannableString = new SpannableString(value);
        // 设置部分文字的大小，0.5表示原文字大小的50%
        spannableString.setSpan(
                new RelativeSizeSpan(0.5f),
                start, // 起始位置
                end, // 结束位置
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableString;
    }
}
