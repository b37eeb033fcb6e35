/*
 * Collects blood-oxygen readings that the device sends over several frames and hands the batch to
 * a DataCallback. Each frame of at least 19 bytes adds three readings to the static models list. A
 * frame whose bytes 1 and 2 are both FF delivers a copy of the list to the callback and then
 * clears it. Because the list is shared static state, the frames of one transfer must be passed in
 * order before another transfer starts.
 */
package app.device.protocol;

import app.date.BleMacStore;
import app.date.ByteUtils;
import app.receive.BloodOxygenReceive;
import app.date.Logger;
import app.base.BaseDataParser;
import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 该类作为接受保存血氧的中间类
 */
public class BloodOxygenModel extends BaseDataParser {
    /**
     * Accumulates readings between the first frame and the end marker; parseOxygen returns this
     * same list, not a copy.
     */
    public static List<BloodOxygenReceive> models = new ArrayList<>();
    public static String TAG = "BloodOxygenModel";

    /**
     * 血氧细分数据包解析，索引为 FF FF 时为最后一帧
     */
    public static List<BloodOxygenReceive> parseOxygen(byte[] pkt, DataCallback l) {
        if (pkt.length >= 19) {
            // Bytes 1–2 are the frame index. Each reading is a 4-byte time followed by one oxygen
            // byte, at offsets 3–7, 8–12 and 13–17.
            byte indexA = pkt[1];
            byte indexB = pkt[2];

            byte oxygenA = pkt[7];
            byte oxygenB = pkt[12];
            byte oxygenC = pkt[17];


            byte[] timeA = new byte[4];
            byte[] timeB = new byte[4];
            byte[] timeC = new byte[4];

            System.arraycopy(pkt, 3, timeA, 0, 4);

            System.arraycopy(pkt, 8, timeB, 0, 4);

            System.arraycopy(pkt, 13, timeC, 0, 4);

            // The callback gets a copy because the shared list is cleared right after.
            if (indexA == (byte) 0xFF && indexB == (byte) 0xFF) {
                if (l != null) {
                    Logger.logDebug(TAG, "OnEventListener 最后一帧:" + models.toString());
                    l.onBloodOxygenDetails(new ArrayList<>(models));

                } else {
                    Logger.logDebug(TAG, "OnEventListener is null");
                }
                models.clear();
            } else {
                Logger.logWarn(TAG, "warm...设备响应 血氧细分数据包  data= " + ByteUtils.bytesToHex(pkt));

                // The time value is taken as seconds and multiplied by 1000 as a long, so 1000
                // becomes 1,000,000 ms.
                long timeInMillisA = ByteUtils.bytesToIntBigEndian(timeA) * 1000L;
                long timeInMillisB = ByteUtils.bytesToIntBigEndian(timeB) * 1000L;
                long timeInMillisC = ByteUtils.bytesToIntBigEndian(timeC) * 1000L;
                Logger.logDebug(TAG, "设备响应 血氧细分数据包---firstTimeInMillis:" + ByteUtils.bytesToIntBigEndian(timeA) + "---" + ByteUtils.bytesToHex(timeA) + "---firstTime:" + timeInMillisA);
                Logger.logDebug(TAG, "设备响应 血氧细分数据包---secondTimeInMillis:" + ByteUtils.bytesToIntBigEndian(timeB) + "---" + ByteUtils.bytesToHex(timeB) + "---secondTime:" + timeInMillisB);
                Logger.logDebug(TAG, "设备响应 血氧细分数据包---secondTimeInMillis:" + ByteUtils.bytesToIntBigEndian(timeC) + "---" + ByteUtils.bytesToHex(timeC) + "---secondTime:" + timeInMillisC);

                BloodOxygenReceive a = new BloodOxygenReceive();
                a.setTimeInMillis(timeInMillisA);
                // Oxygen is read unsigned, giving 0 to 255.
                a.setBloodOxygen(Byte.toUnsignedInt(oxygenA));
                a.setEnd(false);
                // Each reading is tagged with the MAC currently held by BleMacStore.
                a.setAddress(BleMacStore.getInstance().getMac());
                models.add(a);


                BloodOxygenReceive b = new BloodOxygenReceive();
                b.setTimeInMillis(timeInMillisB);
                b.setBloodOxygen(Byte.toUnsignedInt(oxygenB));
                b.setEnd(false);
                b.setAddress(BleMacStore.getInstance().getMac());
                models.add(b);

                BloodOxygenReceive c = new BloodOxygenReceive();
                c.setTimeInMillis(timeInMillisC);
                c.setBloodOxygen(Byte.toUnsignedInt(oxygenC));
                c.setEnd(false);
                c.setAddress(BleMacStore.getInstance().getMac());
                models.add(c);

                Logger.logDebug(TAG, "设备响应 血氧细分数据包: list= " + models.size() + " str: " + models.toString());
            }
        } else {
            // Frames shorter than 19 bytes also deliver the collected readings, but unlike the end
            // marker they leave the list uncleared.
            if (l != null) {
                Logger.logDebug(TAG, "OnEventListener 最后一帧:" + models.toString());
                l.onBloodOxygenDetails(new ArrayList<>(models));
            } else {
                Logger.logDebug(TAG, "OnEventListener is null");
            }
        }
        return models;
    }


    /**
     * Builds a four-byte request: 0x6A, the year minus 2000, the month counted from 1, and the day
     * of month, all in Calendar's default time zone.
     */
    public static byte[] encodeDate(long ts) {
        byte[] data = new byte[4];
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ts);
        data[0] = 0x6A;
        data[1] = (byte) (cal.get(Calendar.YEAR) - 2000);
        data[2] = (byte) (cal.get(Calendar.MONTH) + 1);
        data[3] = (byte) cal.get(Calendar.DAY_OF_MONTH);
        return data;
    }
}
