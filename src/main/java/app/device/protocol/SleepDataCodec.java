/*
 * Collects sleep segments from a series of device frames into one static list that all callers
 * share. Each frame carries up to two segments. An end frame, marked by 0xFF in bytes 1 and 2, or
 * any frame under 15 bytes, hands a copy of the list to onSleepDetails and clears it. Frames from
 * one sync must therefore arrive in order before that terminating frame. It also builds the 0x15
 * date request that asks for a day's sleep.
 */
package app.device.protocol;

import app.base.BaseDataParser;
import app.callback.DataCallback;
import app.date.BleMacStore;
import app.date.ByteUtils;
import app.date.DateUtil;
import app.receive.SleepDataReceive;
import app.sport.SleepStage;
import app.date.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SleepDataCodec extends BaseDataParser {
    /**
     * Records pile up here across frames. The 0xFF 0xFF end frame or a short final frame hands
     * them out and clears them.
     */
    public static List<SleepDataReceive> sleepDataModels = new ArrayList<>();

    /**
     * Segment one has a big-endian seconds timestamp at bytes 3–6, its duration at byte 7 and its
     * stage at byte 8. Segment two uses bytes 9–12, 13 and 14 in the same way. Each segment
     * becomes one record stamped with the connected MAC.
     */
    public static void parseSleepData(byte[] data, DataCallback listener) {
        // 检查数据长度是否充足
        if (data.length >= 15) {
            // The end frame must also be 15 bytes long. A shorter one takes the else branch,
            // which also hands out and clears the list.
            byte[] timestampBytes_1 = new byte[4];
            byte[] timestampBytes_2 = new byte[4];

            // 提取时间戳字节
            System.arraycopy(data, 3, timestampBytes_1, 0, 4);
            // Both timestamps are copied before the end-marker check, and an end frame simply
            // ignores them.
            System.arraycopy(data, 9, timestampBytes_2, 0, 4);

            if (data[1] == (byte) 0xFF && data[2] == (byte) 0xFF) {
                if (listener != null) {
                    Logger.logDebug("SleepDataModel", "最后一帧:" + sleepDataModels.toString());
                    // The listener gets a copy, so the clear below does not empty its list. With
                    // no listener, the records are logged and then discarded anyway.
                    listener.onSleepDetails(new ArrayList<>(sleepDataModels));
                } else {
                    Logger.logDebug("SleepDataModel", "OnEventListener is null");
                }
                sleepDataModels.clear();
            } else {
                // 解析第一段睡眠数据
                SleepDataReceive startModel = new SleepDataReceive();
                // The seconds value is turned into milliseconds with a long multiplier, so the
                // product is computed as a long. For example, bytes 00 00 01 00 give 256 s and
                // 256000 ms.
                long timeInMillis_1 = ByteUtils.bytesToIntBigEndian(timestampBytes_1) * 1000l;
                // (睡眠状态持续时间，睡眠状态类型)
                startModel.setAddress(BleMacStore.getInstance().getMac());
                startModel.setStartTimeMillis(timeInMillis_1);
                // The duration is masked to an unsigned 0–255. The raw stage byte is kept beside
                // its mapped name.
                startModel.setSleepTime(data[7] & 0xFF);
                startModel.setSleepType(SleepStage.nameOf(data[8]));
                startModel.setSleepCode(data[8]);
                startModel.setYear(DateUtil.getInstance().getYear(timeInMillis_1));
                startModel.setMonth(DateUtil.getInstance().getMonth(timeInMillis_1));
                startModel.setDay(DateUtil.getInstance().getDayOfMonth2(timeInMillis_1));
                startModel.setTimeStr(DateUtil.getInstance().formatDateTime(timeInMillis_1));
                sleepDataModels.add(startModel);

                // 解析第二段睡眠数据
                if ((data[13] & 0xFF) > 0) {
                    long timeInMillis_2 = ByteUtils.bytesToIntBigEndian(timestampBytes_2) * 1000l;
                    // (睡眠状态持续时间，睡眠状态类型)
                    SleepDataReceive endModel = new SleepDataReceive();
                    endModel.setAddress(BleMacStore.getInstance().getMac());
                    endModel.setEnd(false);
                    endModel.setStartTimeMillis(timeInMillis_2);
                    endModel.setSleepTime(data[13] & 0xFF);
                    endModel.setSleepType(SleepStage.nameOf(data[14]));
                    endModel.setSleepCode(data[14]);
                    endModel.setYear(DateUtil.getInstance().getYear(timeInMillis_2));
                    endModel.setMonth(DateUtil.getInstance().getMonth(timeInMillis_2));
                    endModel.setDay(DateUtil.getInstance().getDayOfMonth2(timeInMillis_2));
                    endModel.setTimeStr(DateUtil.getInstance().formatDateTime(timeInMillis_2));
                    sleepDataModels.add(endModel);
                }
            }
        } else {
            // A short frame hands out the current records and clears them, as the end frame does.
            if (listener != null) {
                Logger.logDebug("SleepDataModel", "最后一帧:" + sleepDataModels.toString());
                listener.onSleepDetails(new ArrayList<>(sleepDataModels));
            } else {
                Logger.logDebug("SleepDataModel", "OnEventListener is null");
            }
            sleepDataModels.clear();
        }
    }

    /**
     * 发送睡眠日期
     */
    public static byte[] buildSleepDateCommand(long timeInMillis) {
            // The Calendar uses the default time zone, so the day sent is the local day. Calendar
            // months are zero-based and get +1, so index 0 becomes 1. The year is sent as an
            // offset from 2000.
            byte[] packet = new byte[4];
            packet[0] = (byte) 0x15;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            packet[1] = (byte) (year - 2000);
            packet[2] = (byte) (month + 1);
            packet[3] = (byte) day;
            return packet;
    }
}
