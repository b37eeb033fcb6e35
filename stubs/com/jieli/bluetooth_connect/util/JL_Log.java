// A stand-in for JieLi bluetooth_connect's JL_Log: writes to the Android log.
package com.jieli.bluetooth_connect.util;

import android.util.Log;

public class JL_Log {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
