// A stand-in for JieLi OTA's JL_Log: writes to the Android log.
package com.jieli.jl_bt_ota.util;

import android.util.Log;

public class JL_Log {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
