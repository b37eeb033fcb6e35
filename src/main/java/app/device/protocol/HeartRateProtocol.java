/*
 * Collects heart-rate, blood-pressure and blood-oxygen records from a stream of device frames, and
 * builds a date command. Each frame of 19 or more bytes adds two records to a static list shared
 * across calls. A frame marked 0xFF 0xFF hands a copy of the list to the callback and then clears
 * it.
 */
package app.device.protocol;

import app.base.BaseDataParser;
import app.callback.DataCallback;
import app.date.BleMacStore;
import app.date.ByteUtils;
import app.receive.HeartBloodOxygenBloodReceive;
import app.date.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HeartRateProtocol extends BaseDataParser {
    public static String TAG = "HeartBloodOxygenModel";
    /**
     * Accumulates records between calls; only the 0xFF 0xFF end frame clears it.
     */
    public static List<HeartBloodOxygenBloodReceive> heartBloodOxygenBloodReceives = new ArrayList<>();


    public static List<HeartBloodOxygenBloodReceive> parseHeartRateRecords(byte[] data,DataCallback dataCallback) {
        // Frame layout: bytes 1–2 hold the end marker, followed by two 8-byte records at bytes 3
        // and 11. Each record is a 4-byte big-endian time in seconds, then heart rate, high and
        // low blood pressure, and blood oxygen.
        if (data.length >= 19) {
            //两字节均为0xFF表示最后一帧
            byte frame1 = data[1];
            byte frame2 = data[2];

            //第一条记录
            byte[] endTime = new byte[4];
            byte endHeartRate = data[7];
            byte endHighBloodPressure = data[8];
            byte endLowBloodPressure = data[9];
            byte endBloodOxygen = data[10];
            //第二条记录
            byte[] startTime = new byte[4];
            byte startHeartRate = data[15];
            byte startHighBloodPressure = data[16];
            byte startLowBloodPressure = data[17];
            byte startBloodOxygen = data[18];

            //第一条记录时间组装
            System.arraycopy(data, 3, endTime, 0, 4);
            //第二条记录时间组装
            System.arraycopy(data, 11, startTime, 0, 4);

            // The end frame's record bytes are not stored. The callback gets a copy, so clearing
            // the shared list afterwards does not empty what it received.
            if (frame1 == (byte)0xFF && frame2 == (byte)0xFF){
                if (dataCallback != null) {
                    Logger.logInfo(TAG,"OnEventListener 最后一帧:" + heartBloodOxygenBloodReceives.toString());
                    dataCallback.onHeartBloodOxygenDetails(new ArrayList<>(heartBloodOxygenBloodReceives));
                } else {
                    Logger.logInfo(TAG,"OnEventListener is null");
                }
                heartBloodOxygenBloodReceives.clear();
            } else {
                Logger.logDebug(TAG, "设备响应 心率血压血氧细分数据包  data= " + ByteUtils.bytesToHex(data));
                // The seconds value is widened to long before multiplying, since anything above
                // 2,147,483 seconds times 1000 overflows int.
                long endTimeInMillis = (long) ByteUtils.bytesToIntBigEndian(endTime) * 1000;
                long startTimeInMillis = (long) ByteUtils.bytesToIntBigEndian(startTime) * 1000;
                Logger.logInfo(TAG, "设备响应 心率血压血氧细分数据包---firstTimeInMillis:" + ByteUtils.bytesToIntBigEndian(endTime) + "---" + ByteUtils.bytesToHex(endTime) + "---firstTime:" + endTimeInMillis);
                Logger.logInfo(TAG, "设备响应 心率血压血氧细分数据包---secondTimeInMillis:" + ByteUtils.bytesToIntBigEndian(startTime) + "---" + ByteUtils.bytesToHex(startTime) + "---secondTime:" + startTimeInMillis);
                HeartBloodOxygenBloodReceive heartBloodOxygenBloodReceive1 = new HeartBloodOxygenBloodReceive();
                heartBloodOxygenBloodReceive1.setTimeInMillis(endTimeInMillis);
                // Values are read unsigned, so a byte 0xC8 becomes 200 rather than -56.
                heartBloodOxygenBloodReceive1.setHeartRate(Byte.toUnsignedInt(endHeartRate));
                heartBloodOxygenBloodReceive1.setHighBloodPressure(Byte.toUnsignedInt(endHighBloodPressure));
                heartBloodOxygenBloodReceive1.setLowBloodPressure(Byte.toUnsignedInt(endLowBloodPressure));
                heartBloodOxygenBloodReceive1.setBloodOxygen(Byte.toUnsignedInt(endBloodOxygen));
                heartBloodOxygenBloodReceive1.setEnd(false);
                // Both records are tagged with the MAC held by BleMacStore at parse time.
                heartBloodOxygenBloodReceive1.setAddress(BleMacStore.getInstance().getMac());
                heartBloodOxygenBloodReceives.add(heartBloodOxygenBloodReceive1);

                HeartBloodOxygenBloodReceive heartBloodOxygenBloodReceive2 = new HeartBloodOxygenBloodReceive();
                heartBloodOxygenBloodReceive2.setTimeInMillis(startTimeInMillis);
                heartBloodOxygenBloodReceive2.setHeartRate(Byte.toUnsignedInt(startHeartRate));
                heartBloodOxygenBloodReceive2.setHighBloodPressure(Byte.toUnsignedInt(startHighBloodPressure));
                heartBloodOxygenBloodReceive2.setLowBloodPressure(Byte.toUnsignedInt(startLowBloodPressure));
                heartBloodOxygenBloodReceive2.setBloodOxygen(Byte.toUnsignedInt(startBloodOxygen));
                heartBloodOxygenBloodReceive2.setEnd(false);
                heartBloodOxygenBloodReceive2.setAddress(BleMacStore.getInstance().getMac());
                heartBloodOxygenBloodReceives.add(heartBloodOxygenBloodReceive2);

                Logger.logInfo(TAG, "设备响应 心率血压血氧细分数据包: list= " + heartBloodOxygenBloodReceives.size() + " str: " + heartBloodOxygenBloodReceives.toString());
            }
        }else {
            // A frame shorter than 19 bytes also delivers the collected records, but leaves the
            // list uncleared.
            if (dataCallback != null) {
                Logger.logInfo(TAG,"OnEventListener 最后一帧:" + heartBloodOxygenBloodReceives.toString());
                dataCallback.onHeartBloodOxygenDetails(new ArrayList<>(heartBloodOxygenBloodReceives));
            } else {
                Logger.logInfo(TAG,"OnEventListener is null");
            }
        }
        // Returns the shared list itself, which is empty right after an end frame.
        return heartBloodOxygenBloodReceives;
    }

    /**
     * Builds 0x16 followed by the year minus 2000, the month and the day, taken from the timestamp
     * in the default time zone.
     */
    public static byte[] buildDateCommand(long timeStamp) {
        //包类型+年+月+日
        byte requestType = 0x16;
        Calendar c = Calendar.getInstance();
        //设置毫秒值
        c.setTimeInMillis(timeStamp);
        // 获取年月日
        int year = c.get(Calendar.YEAR); // 获取年份
        byte year1 = (byte)(year - 2000);
        int month = c.get(Calendar.MONTH); // 获取月份
        // Calendar months count from 0, so January becomes 1.
        byte month1 = (byte)(month + 1);
        int day = c.get(Calendar.DATE); // 获取日

        return new byte[]{requestType, year1, month1, (byte)day};
    }
}
