/*
 * Collects sleep detail records that the watch sends one packet at a time and hands the day's set
 * to a listener. Each packet of at least 15 bytes carries up to two records, which are appended to
 * a static list. A packet with 0xFF in bytes 1 and 2 delivers a copy of the list to
 * onSleepDetailData and then clears it. from(long) builds the request for a given day.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.constant.SleepTypeConstant;
import com.ixmelia.library.fun.listener.OnEventListener;
import com.ixmelia.library.fun.receive.SleepDataReceive;
import com.ixmelia.library.fun.utils.ByteUtil;
import com.ixmelia.library.fun.utils.DateUtil;
import com.ixmelia.library.fun.utils.SPUtils;
import com.ixmelia.library.jielilibrary.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 获取 睡眠数据
 */
public class SleepDataModel extends BaseModel {

    /**
     * Shared by all calls with no locking, and it only empties on an end packet, so records from
     * an unfinished transfer stay in it for the next one.
     */
    private static List<SleepDataReceive> list = new ArrayList<>();

    public static void from(byte[] data, OnEventListener listener) {

        // Shorter packets are ignored, and that includes an end packet under 15 bytes.
        if (data.length >= 15) {

            /**
             *
             *  同步睡眠详情数据，第二、三个字节为0xff表示结束，（每包最多两条数据）。
             *
             * 开始时间戳	Int	4（从第四个字节开始）
             * 睡眠时间	共1个字节
             * 睡眠状态	共1个字节
             * 第二条时间戳	Int	4
             * 睡眠时间	共1个字节
             * 睡眠状态	共1个字节
             *
             */

            byte[] startTime = new byte[4];
            byte[] endTime = new byte[4];
            // Timestamps are in seconds, at bytes 3 to 6 and 9 to 12; each is followed by a
            // duration byte and a state byte.
            System.arraycopy(data, 3, startTime, 0, startTime.length);// 开始时间戳
            System.arraycopy(data, 9, endTime, 0, endTime.length);// 第二条时间戳
            if (data[1] == (byte) 0xFF && data[2] == (byte) 0xFF) {
                //现在收集到了 整天的数据，出去显示
                if (listener != null) {
                    // A copy is passed so that clearing the list afterwards does not empty what
                    // the listener received.
                    listener.onSleepDetailData(new ArrayList<>(list));
                } else {
                    LogUtils.e("SleepDataModel", "OnEventListener is null");
                }
                //然后再将list 重置
                list.clear();
                return;
            }

            SleepDataReceive receive = new SleepDataReceive();
            //开始时间戳
            long timeInMillis = ByteUtil.bytes2Int(startTime) * 1000L;
            String address = SPUtils.getInstance().getBLEMac();
            receive.setAddress(address);
            receive.setStartTimeMillis(timeInMillis);
            //睡眠时间
            int sleepTime = (data[7] & 0xff);
            receive.setSleepTime(sleepTime);
            //睡眠状态
            receive.setSleepType(SleepTypeConstant.getTypeKey(data[8]));
            receive.setSleepCode(data[8]);

            //年
            int year = DateUtil.getInstance().getYear(timeInMillis);
            receive.setYear(year);
            //月
            int month = DateUtil.getInstance().getMonth(timeInMillis);
            receive.setMonth(month);
            // 月中的某一天
            int day = DateUtil.getInstance().getDay(timeInMillis);
            receive.setDay(day);
            //时间
            String timeStr = DateUtil.getInstance().formatTime1(timeInMillis);
            receive.setTimeStr(timeStr);
            list.add(receive);

            int siesta = (data[13] & 0xff);//1个字节 第二条睡眠时间
            // A zero duration in byte 13 means the packet holds only one record, so the second
            // timestamp is ignored.
            if (siesta > 0) {
                //第二条时间戳
                long endTimeMillis = ByteUtil.bytes2Int(endTime) * 1000L;
                SleepDataReceive endReceive = new SleepDataReceive();
                endReceive.setAddress(SPUtils.getInstance().getBLEMac());
                endReceive.setEnd(false);
                endReceive.setStartTimeMillis(endTimeMillis);
                //睡眠时间
                endReceive.setSleepTime(data[13] & 0xff);
                //睡眠状态
                endReceive.setSleepType(SleepTypeConstant.getTypeKey(data[14]));
                endReceive.setSleepCode(data[14]);

                //年
                int year1 = DateUtil.getInstance().getYear(endTimeMillis);
                endReceive.setYear(year1);
                //月
                int month1 = DateUtil.getInstance().getMonth(endTimeMillis);
                endReceive.setMonth(month1);
                // 月中的某一天
                int day1 = DateUtil.getInstance().getDay(endTimeMillis);
                endReceive.setDay(day1);
                //时间
                String timeStr1 = DateUtil.getInstance().formatTime1(endTimeMillis);
                endReceive.setTimeStr(timeStr1);

                list.add(endReceive);
            }


        }

    }

    public static byte[] from(long dateTimeStampMills) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateTimeStampMills);
        // Request layout is 0x15, then the year minus 2000, then the month plus one because
        // Calendar.MONTH starts at 0, then the day of month; the default time zone decides which
        // day a timestamp falls on.
        byte[] data = {0x15, (byte) (cal.get(Calendar.YEAR) - 2000), (byte) (cal.get(Calendar.MONTH) + 1), (byte) cal.get(Calendar.DAY_OF_MONTH),
        };
        return data;
    }
}
