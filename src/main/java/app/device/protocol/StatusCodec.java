/*
 * Decodes a real-time health frame into a RealTimeHeartRateReceive. It reads eight single-byte
 * readings from bytes 1–8. Frames longer than nine bytes also carry five two-byte values at bytes
 * 9–18, and all but uric acid are stored in tenths. The record is timestamped with the phone's
 * clock at parse time rather than any time from the device.
 */
package app.device.protocol;

import app.base.BaseDataParser;
import app.date.BleMacStore;
import app.date.ByteUtils;
import app.date.DateUtil;
import app.receive.RealTimeHeartRateReceive;

import java.util.Calendar;

public class StatusCodec extends BaseDataParser {

    public static RealTimeHeartRateReceive parseStatus(byte[] data) {
        RealTimeHeartRateReceive realTimeHeartTestReceive = new RealTimeHeartRateReceive();

        // Each byte is masked to 0–255, so 0xB4 reads as 180 and not as -76.
        int heartRate = data[1] & 0xFF;
        int sbp = data[2] & 0xFF;
        int dbp = data[3] & 0xFF;
        int bloodOxygen = data[4] & 0xFF;
        int avgHeart = data[5] & 0xFF;
        int maxHeart = data[6] & 0xFF;
        int minHeart = data[7] & 0xFF;
        int bloodSugar = data[8] & 0xFF;
        realTimeHeartTestReceive.setHeartRate(heartRate);
        realTimeHeartTestReceive.setSystolicPressure(sbp);
        realTimeHeartTestReceive.setDiastolicPressure(dbp);
        realTimeHeartTestReceive.setBloodOxygen(bloodOxygen);
        realTimeHeartTestReceive.setAvgHeartRate(avgHeart);
        realTimeHeartTestReceive.setHighHeartRate(maxHeart);
        realTimeHeartTestReceive.setLowHeartRate(minHeart);
        // Blood sugar arrives in tenths, so a raw 56 is stored as 5.6.
        realTimeHeartTestReceive.setBloodSugar(bloodSugar / 10.0);
        int dataLen = data.length;

        if (dataLen > 9) {
            byte[] bytes_9 = new byte[]{data[9], data[10]};
            byte[] bytes_11 = new byte[]{data[11], data[12]};
            byte[] bytes_13 = new byte[]{data[13], data[14]};
            byte[] bytes_15 = new byte[]{data[15], data[16]};
            byte[] bytes_17 = new byte[]{data[17], data[18]};
            // The byte order of each pair is whatever ByteUtils.bytesToUnsignedShort applies. Each
            // result lies in 0–65535.
            int uricAcid = ByteUtils.bytesToUnsignedShort(bytes_9);
            int bloodFat = ByteUtils.bytesToUnsignedShort(bytes_11);
            int triacylglycerol = ByteUtils.bytesToUnsignedShort(bytes_13);
            int hdCholesterolProtein = ByteUtils.bytesToUnsignedShort(bytes_15);
            int ldCholesterolProtein = ByteUtils.bytesToUnsignedShort(bytes_17);
            // Uric acid is stored unscaled, while the four lipid values are divided by 10, so a
            // raw 52 becomes 5.2.
            realTimeHeartTestReceive.setUricAcid(uricAcid);
            realTimeHeartTestReceive.setCholesterol(bloodFat / 10.0);
            realTimeHeartTestReceive.setTriglycerides(triacylglycerol / 10.0);
            realTimeHeartTestReceive.setHdCholesterolProtein(hdCholesterolProtein / 10.0);
            realTimeHeartTestReceive.setLdCholesterolProtein(ldCholesterolProtein / 10.0);
        }

        realTimeHeartTestReceive.setAddress(BleMacStore.getInstance().getMac());
        // The phone's current time is used, so a frame parsed late is stamped with the parse time.
        long timeInMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based and is stored unchanged, so January is saved as 0.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        realTimeHeartTestReceive.setYear(year);
        realTimeHeartTestReceive.setMonth(month);
        realTimeHeartTestReceive.setDay(day);
        realTimeHeartTestReceive.setHour(hour);
        realTimeHeartTestReceive.setMinute(minute);
        realTimeHeartTestReceive.setSecond(second);
        realTimeHeartTestReceive.setTimeInMillis(timeInMillis);
        realTimeHeartTestReceive.setTimeStr(DateUtil.getInstance().formatDateTime(timeInMillis));

        return realTimeHeartTestReceive;
    }
}
