/*
 * Thin wrappers over android.util.Log that drop a message whenever the shared isPrint flag is off
 * or the message is null.
 */
package com.ixmelia.fitble.utils;

import android.util.Log;

public final class BleLogUtil {
    private static final String defaultTag = "Log-Ble";
    /**
     * Public and mutable, so any caller can silence every method here at once; it starts out true.
     */
    public static boolean isPrint = true;

    public static void d(String msg) {
        if (isPrint && msg != null) {
            Log.d(defaultTag, msg);
        }
    }

    public static void i(String msg) {
        if (isPrint && msg != null) {
            Log.i(defaultTag, msg);
        }
    }

    public static void w(String msg) {
        if (isPrint && msg != null) {
            Log.w(defaultTag, msg);
        }
    }

    public static void e(String msg) {
        if (isPrint && msg != null) {
            Log.e(defaultTag, msg);
        }
    }

    /**
     * The only overload that takes a tag from the caller; the others all log under defaultTag.
     */
    public static void i(String tag, String msg) {
        if (isPrint && msg != null) {
            Log.i(tag, msg);
        }
    }
}
