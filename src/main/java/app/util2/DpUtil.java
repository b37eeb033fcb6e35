/*
 * Each converter scales through TypedValue.applyDimension and rounds half up with Math.round, so
 * at density 2.75, 10 dp gives 27.5 and returns 28.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * dp and sp to pixels, rounded to whole pixels.
 */
public class DpUtil {

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Uses Resources.getSystem(), so no Context is needed, but configuration overrides made on an
     * app Context are not seen.
     */
    public static int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    public static int spToPx(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics()));
    }
}
