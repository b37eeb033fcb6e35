/*
 * Turns a real-time health packet from the watch into a RealTimeHeartRateReceive. It reads eight
 * one-byte readings at positions 1 to 8: heart rate, the blood pressure pair, oxygen, average,
 * highest and lowest heart rate, and blood sugar. The result is stamped with the stored device
 * address and the phone's current time rather than a time from the packet.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.receive.RealTimeHeartRateReceive;
import com.ixmelia.library.fun.utils.DateUtil;
import com.ixmelia.library.fun.utils.SPUtils;

import java.util.Calendar;

public class RealTimeHeartRateModel extends BaseModel {

    public static RealTimeHeartRateReceive from(byte[] data) {
        RealTimeHeartRateReceive receive = new RealTimeHeartRateReceive();
        /**
         * CMD	共1个字节
         * HR	共1个字节
         * BP1	共1个字节
         * BP2	共1个字节
         * SPO2	共1个字节
         * 平均心率	共1个字节
         * 最高心率	共1个字节
         * 最低心率	共1个字节
         * 血糖值	共1个字节
         */

        int heartRate = data[1] & 0xff;
        // Masking with 0xff reads each byte unsigned, 0 to 255, so 0xB4 gives 180 rather than -76;
        // the packet needs at least nine bytes or indexing throws.
        int systolicPressure = data[2] & 0xff;
        int diastolicPressure = data[3] & 0xff;
        int bloodOxygen = data[4] & 0xff;

        /**
         * 扩展字段
         * 平均心率 byte[5]
         * 最大心率 byte[6]
         * 最小心率 byte[7]
         * 血糖数值 byte[8]
         */

        int avgHeartRate = data[5] & 0xff;
        int highHeartRate = data[6] & 0xff;
        int lowHeartRate = data[7] & 0xff;
        int bloodSugar = data[8] & 0xff;

        receive.setHeartRate(heartRate);
        receive.setSystolicPressure(systolicPressure);
        receive.setDiastolicPressure(diastolicPressure);
        receive.setBloodOxygen(bloodOxygen);
        receive.setAvgHeartRate(avgHeartRate);
        receive.setHighHeartRate(highHeartRate);
        receive.setLowHeartRate(lowHeartRate);

        //血糖值按 10 倍传输，这里除以 10
        receive.setBloodSugar(bloodSugar / 10.0);

        // The address is the stored device MAC, not something read from the packet.
        receive.setAddress(SPUtils.getInstance().getBLEMac());

        // One timestamp is read once and used for the calendar fields, the millis and the string,
        // so they always agree.
        long timeInMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based and is stored as is, so January is 0 here.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        receive.setYear(year);
        receive.setMonth(month);
        receive.setDay(day);
        receive.setHour(hour);
        receive.setMinute(minute);
        receive.setSecond(second);

        String timeStr = DateUtil.getInstance().formatTime1(timeInMillis);
        receive.setTimeInMillis(timeInMillis);
        receive.setTimeStr(timeStr);


        return receive;
    }
}
