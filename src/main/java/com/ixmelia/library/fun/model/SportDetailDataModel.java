/*
 * Parses a sport record from the watch into a SportDetailDataReceive, hands it to the listener and
 * returns it. A record holds either one hour's totals or a whole day's, and goes to
 * onSportTotalData or onSportDetailData to match. The packet carries a year offset from 2000, a
 * month from 1 to 12, a day and an hour, then steps, calories and distance. The phone's Calendar
 * turns the date and hour into a timestamp.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.enumType.SportStatus;
import com.ixmelia.library.fun.listener.OnEventListener;
import com.ixmelia.library.fun.receive.SportDetailDataReceive;
import com.ixmelia.library.fun.utils.BleLog;
import com.ixmelia.library.fun.utils.ByteUtil;
import com.ixmelia.library.fun.utils.DateUtil;
import com.ixmelia.library.fun.utils.SPUtils;
import com.ixmelia.library.jielilibrary.util.LogUtils;

import java.util.Calendar;

/**
 * 获取 运动详情数据
 */
public class SportDetailDataModel extends BaseModel {

    public static SportDetailDataReceive from(byte[] data, OnEventListener listener) {
        BleLog.d("", "SportDetailDataReceive ----------------------------");
        SportDetailDataReceive receive = new SportDetailDataReceive();
        // Packets under 15 bytes return an empty receive, and no listener is called.
        if (data.length >= 15) {
            //年
            byte year = data[1];
            //月
            byte month = data[2];
            // 月中的某一天
            byte day = data[3];
            //小时，0xff 表示整天
            byte hour = data[4];

            byte[] steps = new byte[4];
            byte[] calorie = new byte[2];
            byte[] distance = new byte[4];

            // Steps sit in bytes 5 to 8, calories in 9 to 10 and distance in 11 to 14.
            System.arraycopy(data, 5, steps, 0, steps.length);
            System.arraycopy(data, 9, calorie, 0, calorie.length);
            System.arraycopy(data, 11, distance, 0, distance.length);

            long stepsNumber = ByteUtil.bytes2Int(steps);
            long calorieNumber = ByteUtil.bytes2Short(calorie);
            long distancNumber = ByteUtil.bytes2Int(distance);

            //创建日历对象，然后设置为 年月日
            Calendar instance = Calendar.getInstance();
            //设置年
            instance.set(Calendar.YEAR, year + 2000);
            //设置月
            instance.set(Calendar.MONTH, month - 1);
            //设置日期
            instance.set(Calendar.DAY_OF_MONTH, day);
            // The Calendar starts at the current moment, so any field not set here would keep the
            // current value; zeroing milliseconds here and hour, minute and second below makes the
            // timestamp exact.
            instance.set(Calendar.MILLISECOND, 0);

            long timeInMillis;
            byte receiveHour;
            // An hour byte of 0xFF marks whole-day totals, stored at that day's midnight with
            // typeCode 1 and hour 23; any other hour is stored at the start of that hour with
            // typeCode 0.
            if (hour == (byte) 0xff) {
                //表示整天的运动数据
                instance.set(Calendar.HOUR_OF_DAY, 0);//时
                instance.set(Calendar.MINUTE, 0);//分
                instance.set(Calendar.SECOND, 0);//秒
                timeInMillis = instance.getTimeInMillis();
                String timeStr = DateUtil.getInstance().formatTime1(timeInMillis);
                receive.setTime(timeStr);
                receive.setType(SportStatus.TYPE_TOTAL.getKey());
                receive.setTypeCode(0x01);
                receiveHour = 23;
            } else {
                //表示每小时的运动数据
                instance.set(Calendar.HOUR_OF_DAY, hour);//时
                instance.set(Calendar.MINUTE, 0);//分
                instance.set(Calendar.SECOND, 0);//秒
                timeInMillis = instance.getTimeInMillis();
                String timeStr = DateUtil.getInstance().formatTime1(timeInMillis);
                receive.setTime(timeStr);
                receive.setType(SportStatus.TYPE_HOUR_TIME.getKey());
                receive.setTypeCode(0x00);
                receiveHour = hour;
            }
            receive.setTimeInMillis(timeInMillis);

            receive.setSteps((int) stepsNumber);
            // Year and month are stored raw from the packet, so a record with year offset 24 and
            // month 3 stores 24 and 3, not the Calendar values.
            receive.setYear(year);
            receive.setMonth(month);
            receive.setDay(day);
            receive.setHour(receiveHour);
            receive.setCalorie((int) calorieNumber);
            receive.setDistance((int) distancNumber);
            receive.setAddress(SPUtils.getInstance().getBLEMac());// 手机设置地址
            // The same object goes to the listener and is returned, so the caller gets exactly
            // what the listener saw.
            if (hour == (byte) 0xff) {
                //表示整天的运动数据
                if (listener != null) {
                    listener.onSportTotalData(receive);
                } else {
                    LogUtils.e("SportDetailDataModel", "OnEventListener is null");
                }
            } else {
                //表示每小时的运动数据
                if (listener != null) {
                    listener.onSportDetailData(receive);
                } else {
                    LogUtils.e("SportDetailDataModel", "OnEventListener is null");
                }

            }
        }


        return receive;
    }
}
