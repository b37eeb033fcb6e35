/*
 * Thin wrappers over android.util.Log: the untagged methods log under the fixed tag App, and the
 * WithTag methods log under the caller's tag. logError and loge behave the same.
 */
package app.util2;

import android.util.Log;

/**
 * The app's log calls, written to Android's log under one tag or the caller's.
 */
public class LogUtils {

    /**
     * Shared by every untagged call, so filtering the log by this tag shows them all.
     */
    private static final String TAG = "App";

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void loge(String msg) {
        Log.e(TAG, msg);
    }

    public static void logInfoWithTag(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logDebugWithTag(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logErrorWithTag(String tag, String msg) {
        Log.e(tag, msg);
    }
}
