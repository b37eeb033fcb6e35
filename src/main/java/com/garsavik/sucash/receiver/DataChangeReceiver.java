/*
 * Logs time broadcasts: for each intent with a non-empty action it logs whether a minute tick or a
 * manual time change arrived, then logs the current hour and minute.
 */
package com.garsavik.sucash.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util2.LogUtils;

import java.util.Calendar;

/**
 * 接收时间更新的广播
 */
public class DataChangeReceiver extends BroadcastReceiver {

    public String TAG = "DataChangeReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;

        String action = intent.getAction();

        if (action == null || action.isEmpty()) return;

        if (action.equals(Intent.ACTION_TIME_TICK)) {
            LogUtils.logErrorWithTag(TAG,"系统每1分钟发送一次广播");
        } else if (action.equals(Intent.ACTION_TIME_CHANGED)) {
            LogUtils.logErrorWithTag(TAG,"系统手动更改时间发送广播");
        }

        // Runs for any non-empty action, including ones other than the two checked above.
        logCurrentTime();
    }

    public final void logCurrentTime(){
        Calendar calendar = Calendar.getInstance();

        // HOUR_OF_DAY is 0 to 23 in the default time zone.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Example: 14:00 gives the on-the-hour message, 14:30 the half-past one, 14:07 hour 14 and
        // minute 7 without zero padding.
        if (minute == 0){
            LogUtils.logErrorWithTag(TAG,"现在是系统时间"+hour+"点整");
        }else if (minute == 30){
            LogUtils.logErrorWithTag(TAG,"现在是系统时间"+hour+"点三十分");
        }else{
            LogUtils.logErrorWithTag(TAG,"现在是系统时间"+hour+"点"+minute+"分");
        }
    }
}
