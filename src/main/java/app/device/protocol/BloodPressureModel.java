/*
 * Collects blood-pressure readings sent over several frames into the static models list and
 * delivers them to a DataCallback when the end frame arrives. Each frame holds three six-byte
 * readings, each a 4-byte time followed by a high and a low value, starting at byte 1. Unlike
 * BloodOxygenModel, a frame shorter than 19 bytes is ignored without calling the callback.
 */
package app.device.protocol;

import app.date.BleMacStore;
import app.date.ByteUtils;
import app.receive.BloodPressureReceive;
import app.date.Logger;
import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BloodPressureModel {

    public static String TAG = "BloodPressureModel";
    /**
     * Shared across calls until an end frame clears it; parsePressure returns this list itself.
     */
    public static List<BloodPressureReceive> models = new ArrayList<>();


    /**
     * 解析血压细分数据包，每包包含3组高压/低压记录，索引为 FF FF 时为最后一帧。
     */
    public static List<BloodPressureReceive> parsePressure(byte[] buffer, DataCallback listener) {

        if (buffer.length >= 19) {
            // Bytes 1 and 2 serve both as the frame index and as the first two bytes of the first
            // reading's time, so any frame whose bytes 1 and 2 are FF FF is taken as the end
            // marker.
            byte indexA = buffer[1];
            byte indexB = buffer[2];

            byte hpA = buffer[5];
            byte lpA = buffer[6];

            byte hpB = buffer[11];
            byte lpB = buffer[12];

            byte hpC = buffer[17];
            byte lpC = buffer[18];

            byte[] timeA = new byte[4];
            byte[] timeB = new byte[4];
            byte[] timeC = new byte[4];

            // Readings start at bytes 1, 7 and 13, and each 4-byte time is followed by high and
            // low pressure at offsets +4 and +5.
            System.arraycopy(buffer, 1, timeA, 0, 4);

            System.arraycopy(buffer, 7, timeB, 0, 4);

            System.arraycopy(buffer, 13, timeC, 0, 4);

            // The copy is needed because the list is cleared immediately after delivery.
            if (indexA == (byte) 0xFF && indexB == (byte) 0xFF) {
                if (listener != null) {
                    listener.onBloodPressureDetails(new ArrayList<>(models));
                } else {
                    Logger.logDebug(TAG, "OnEventListener is null");
                }
                models.clear();
            } else {
                Logger.logWarn(TAG, "warm...设备响应血压细分数据包  data= " + ByteUtils.bytesToHex(buffer));
                // Times are seconds multiplied by 1000L, so the millisecond value is computed as a
                // long and cannot overflow int.
                long timeInMillisA = ByteUtils.bytesToIntBigEndian(timeA) * 1000L;
                long timeInMillisB = ByteUtils.bytesToIntBigEndian(timeB) * 1000L;
                long timeInMillisC = ByteUtils.bytesToIntBigEndian(timeC) * 1000L;

                BloodPressureReceive a = new BloodPressureReceive();
                Logger.logWarn(TAG, "warm...设备响应血压细分数据包  第1组： " + Byte.toUnsignedInt(hpA) + " " + Byte.toUnsignedInt(lpA));
                a.setTimeInMillis(timeInMillisA);
                // Pressures are read as unsigned bytes, giving 0 to 255.
                a.setHighBloodPressure(Byte.toUnsignedInt(hpA));
                a.setLowBloodPressure(Byte.toUnsignedInt(lpA));
                a.setEnd(false);
                a.setAddress(BleMacStore.getInstance().getMac());
                models.add(a);

                BloodPressureReceive b = new BloodPressureReceive();
                Logger.logWarn(TAG, "warm...设备响应血压细分数据包  第2组： " + Byte.toUnsignedInt(hpB) + " " + Byte.toUnsignedInt(lpB));
                b.setTimeInMillis(timeInMillisB);
                b.setHighBloodPressure(Byte.toUnsignedInt(hpB));
                b.setLowBloodPressure(Byte.toUnsignedInt(lpB));
                b.setEnd(false);
                b.setAddress(BleMacStore.getInstance().getMac());
                models.add(b);

                Logger.logWarn(TAG, "warm...设备响应血压细分数据包  第3组： " + Byte.toUnsignedInt(hpC) + " " + Byte.toUnsignedInt(lpC));
                BloodPressureReceive c = new BloodPressureReceive();
                c.setTimeInMillis(timeInMillisC);
                c.setHighBloodPressure(Byte.toUnsignedInt(hpC));
                c.setLowBloodPressure(Byte.toUnsignedInt(lpC));
                c.setEnd(false);
                c.setAddress(BleMacStore.getInstance().getMac());
                models.add(c);
                Logger.logDebug(TAG, "设备响应 设备响应血压细分数据包: list= " + models.size() + " str: " + models.toString());
            }
        }
        return models;
    }

    /**
     * Builds the same date request as BloodOxygenModel.encodeDate but with command byte 0x6B.
     */
    public static byte[] encodeDate(long ts) {
        byte[] data = new byte[4];
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ts);
        data[0] = 0x6B;
        data[1] = (byte) (cal.get(Calendar.YEAR) - 2000);
        data[2] = (byte) (cal.get(Calendar.MONTH) + 1);
        data[3] = (byte) cal.get(Calendar.DAY_OF_MONTH);
        return data;
    }

}
