/*
 * Decodes the sport frames a BLE device sends, both synced history and a live session, into
 * SportPacketBean records and hands them to an OnEventListener. from looks at data[1] and routes
 * each frame: history summaries go to historyData, heart-rate frames to onSportHeartData or
 * onhasRealTimeDataHeart, and live frames to realTimeData. The FF FF FF end marker attaches
 * pending heart samples and delivers the collected list. All state is static and shared across
 * calls: groupNumber, the pending heart lists, the current beans and hasRealTimeData. A group's
 * two summary frames must arrive before its heart frames, and the end marker must arrive last.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.enumType.SportStatus;
import com.ixmelia.library.fun.listener.OnEventListener;
import com.ixmelia.library.fun.receive.SportPacketBean;
import com.ixmelia.library.fun.utils.BleLog;
import com.ixmelia.library.fun.utils.ByteUtil;
import com.ixmelia.library.fun.utils.DateUtil;
import com.ixmelia.library.fun.utils.SPUtils;
import com.ixmelia.library.fun.utils.SportModelUtil;

import java.util.ArrayList;
import java.util.List;

public class SportHistoryModel_316_0 extends BaseModel {

    private static final String TAG = SportHistoryModel_316_0.class.getSimpleName();

    /**
     * Group being parsed, read from data[2] of history and heart frames; onSportHeartData also
     * uses it as an index into sportPacketBeans and may decrement it.
     */
    public static int groupNumber;
    /**
     * Finished beans waiting for the end marker; from hands a copy to the listener and then clears
     * this list.
     */
    public static List<SportPacketBean> sportPacketBeans = new ArrayList<>();
    /**
     * Pending heart samples and their times in milliseconds, both kept as strings and matched by
     * index; they belong to the group still being received until they are attached to a bean and
     * replaced with fresh lists.
     */
    public static List<String> heartRateTimeList = new ArrayList<>();
    public static List<String> heartRateList = new ArrayList<>();
    /**
     * History bean for the group being parsed; the first summary frame fills it, and the second
     * completes it and adds it to sportPacketBeans.
     */
    public static SportPacketBean sportPacketBean = new SportPacketBean();
    /**
     * Bean for the live session: it holds the status and running values from realTimeData, then
     * the summary and heart samples sent after the session.
     */
    public static SportPacketBean sportRealTimetBean = new SportPacketBean();
    /**
     * Set by the first live frame and cleared only by the end marker; while true, heart and
     * summary frames go to sportRealTimetBean instead of the history beans.
     */
    private static boolean hasRealTimeData = false;

    /**
     * Every frame must have a data[1]. The control codes and the live marker are tested before
     * hasRealTimeData, and any frame that matches none of them falls through to history parsing.
     */
    public static void from(byte[] data, OnEventListener listener) {
        // Heart frame: data[2] holds the group, data[3..4] the packet index, and each byte from
        // offset 5 on is one sample.
        if (data[1] == (byte) 0xE1) {
            BleLog.i(TAG, "  第" + groupNumber + "组处理心率数据: data= " + ByteUtil.toHexString(data) + " -- hasRealTimeData:" + hasRealTimeData);
            if (hasRealTimeData) {
                onhasRealTimeDataHeart(sportRealTimetBean, data);
            } else {
                onSportHeartData(0, data, false);
            }
        } else if (data[1] == (byte) 0xf2) {  // 暂停
            sportRealTimetBean.setSportStatus(SportStatus.PAUSE.getKey());
        } else if (data[1] == (byte) 0xf3) { //继续
            sportRealTimetBean.setSportStatus(SportStatus.PROCEED.getKey());
        } else if (data[1] == (byte) 0xf4) { // 结束
            sportRealTimetBean.setSportStatus(SportStatus.STOP.getKey());
        } else if (data[1] == (byte) 0xFF && data[2] == (byte) 0xFF && data[3] == (byte) 0xFF && data.length == 4) {

            // End marker: data[1] to data[3] are all 0xFF and the frame is exactly four bytes
            // long. Pending heart samples are attached before delivery so that the last group, or
            // the live session, carries them.
            sportRealTimetBean.setSportStatus(SportStatus.STOP.getKey());//结束
            BleLog.d(TAG, "   结束数据: data= " + ByteUtil.toHexString(data));
            BleLog.d(TAG, "   结束数据: freeFitSportPacketBeans= " + sportPacketBeans.size());
            if (hasRealTimeData) {
                // Here the live session's bean joins sportPacketBeans; the fresh bean and the
                // cleared flag then send later frames back to history parsing.
                onhasRealTimeDataHeart(sportRealTimetBean, null);
                sportRealTimetBean = new SportPacketBean();
                hasRealTimeData = false;
            } else {
                BleLog.e(TAG, "   组装最后一包数据: data= ");
                // Passing true leaves groupNumber unchanged, so the pending samples go to the bean
                // at index groupNumber, the last group received.
                onSportHeartData(1, null, true);
            }
            // With a null listener nothing is cleared, so the beans stay in the list and are
            // delivered with the next batch.
            if (listener != null) {
                // A copy is passed so that the clear on the next line does not empty the list the
                // listener received.
                listener.onSportHistory(new ArrayList<>(sportPacketBeans));
                sportPacketBeans.clear();
            }
        } else if (data[1] == (byte) 0xFE) { // 实时数据回调
            BleLog.d(TAG, "   实时数据: data= " + ByteUtil.toHexString(data));
            realTimeData(data, listener);
        } else if (hasRealTimeData) {
            if (data[3] == 0x01) {
                sportRealTimetBean = null;
                // The fresh bean starts with empty fields, so the status and live values set
                // earlier are dropped.
                sportRealTimetBean = new SportPacketBean();
                int sportTime = ByteUtil.bytes2Int(new byte[]{data[4], data[5], data[6], data[7]});
                byte sportModeByte = data[8];
                int sportLength = ByteUtil.bytes2Int(new byte[]{data[9], data[10], data[11], data[12]});

                int sportAverageHr = Integer.parseInt(ByteUtil.bytesToHex1(data[13]), 16);
                int sportLowHr = Integer.parseInt(ByteUtil.bytesToHex1(data[14]), 16);
                int sportHighHr = Integer.parseInt(ByteUtil.bytesToHex1(data[15]), 16);
                int calState = ByteUtil.bytes2Short(new byte[]{data[16], data[17]});
                int pasuseTime = ByteUtil.bytes2Short(new byte[]{data[18], data[19]});

                sportRealTimetBean.setGroupNumber(groupNumber);
                sportRealTimetBean.setTimeStamp(sportTime * 1000L);
                // A raw value of 0 or 1 gives less than 2000 ms (1 → 1000), so the current time is
                // used instead; a raw value of 2 → 2000 is kept.
                if (sportRealTimetBean.getTimeStamp() < 2000L) {
                    sportRealTimetBean.setTimeStamp(System.currentTimeMillis());
                }
                sportRealTimetBean.setSportModel(SportModelUtil.getInstance().getSportMode(sportModeByte));
                sportRealTimetBean.setSportType(SportModelUtil.getInstance().getSportType(sportModeByte));
                sportRealTimetBean.setSportLength(sportLength);
                sportRealTimetBean.setAvgRate(sportAverageHr);
                sportRealTimetBean.setLowRate(sportLowHr);
                sportRealTimetBean.setHighRate(sportHighHr);
                sportRealTimetBean.setSportCalorie(calState);
                sportRealTimetBean.setYear(DateUtil.getInstance().getYear(sportRealTimetBean.getTimeStamp()));
                sportRealTimetBean.setMonth(DateUtil.getInstance().getMonth(sportRealTimetBean.getTimeStamp()));
                sportRealTimetBean.setDay(DateUtil.getInstance().getDay(sportRealTimetBean.getTimeStamp()));

                sportRealTimetBean.setAddress(SPUtils.getInstance().getBLEMac());
                BleLog.d(TAG, "运动结束后   第一包数据: data= " + ByteUtil.toHexString(data));
            } else { //2
                int sportDistance = ByteUtil.bytes2Int(new byte[]{data[4], data[5], data[6], data[7]});
                int pasuseSportSteps = ByteUtil.bytes2Short(new byte[]{data[8], data[9]});
                boolean isHasLocation = data[10] == (byte) 0x01;
                int sportSteps = ByteUtil.bytes2Int(new byte[]{data[11], data[12], data[13], data[14]});
                int sportHeartRateInterval = Integer.parseInt(ByteUtil.bytesToHex1(data[15]), 16);

                sportRealTimetBean.setSportDistance(sportDistance);
                sportRealTimetBean.setHasGps(isHasLocation);
                sportRealTimetBean.setSportSteps(sportSteps);
                sportRealTimetBean.setSportHeartRateInterval(sportHeartRateInterval);
                BleLog.d(TAG, " 运动结束后  第二包数据: data= " + ByteUtil.toHexString(data));
            }

        } else {
            historyData(data);
        }
    }

    /**
     * Each history group arrives as two frames with the group number in data[2]; data[3] == 1
     * starts a new bean and any other value completes the current one.
     */
    private static void historyData(byte[] data) {
        BleLog.d(TAG, "   历史数据: data= " + ByteUtil.toHexString(data));
        if (data[3] == 0x01) { // 第一包数据
            groupNumber = Integer.parseInt(ByteUtil.bytesToHex1(data[2]), 16);

            // This runs after groupNumber is set from this frame. Pending heart lists therefore go
            // to the bean at index groupNumber - 1; groupNumber is then read again for this group.
            onSportHeartData(1, null, false);
            groupNumber = Integer.parseInt(ByteUtil.bytesToHex1(data[2]), 16);
            sportPacketBean = null;
            // A new object is needed because the previous bean is already in sportPacketBeans;
            // reusing it would overwrite that group.
            sportPacketBean = new SportPacketBean();

            int sportTime = ByteUtil.bytes2Int(new byte[]{data[4], data[5], data[6], data[7]});
            byte sportModeByte = data[8];
            int sportLength = ByteUtil.bytes2Int(new byte[]{data[9], data[10], data[11], data[12]});

            int sportAverageHr = Integer.parseInt(ByteUtil.bytesToHex1(data[13]), 16);
            int sportLowHr = Integer.parseInt(ByteUtil.bytesToHex1(data[14]), 16);
            int sportHighHr = Integer.parseInt(ByteUtil.bytesToHex1(data[15]), 16);
            int calState = ByteUtil.bytes2Short(new byte[]{data[16], data[17]});
            int pasuseTime = ByteUtil.bytes2Short(new byte[]{data[18], data[19]});

            sportPacketBean.setGroupNumber(groupNumber);
            // The raw value is scaled by 1000 into milliseconds before the year, month and day are
            // derived from it.
            sportPacketBean.setTimeStamp(sportTime * 1000L);
            sportPacketBean.setSportModel(SportModelUtil.getInstance().getSportMode(sportModeByte));
            sportPacketBean.setSportType(SportModelUtil.getInstance().getSportType(sportModeByte));
            sportPacketBean.setSportLength(sportLength);
            sportPacketBean.setAvgRate(sportAverageHr);
            sportPacketBean.setLowRate(sportLowHr);
            sportPacketBean.setHighRate(sportHighHr);
            sportPacketBean.setSportCalorie(calState);
            sportPacketBean.setYear(DateUtil.getInstance().getYear(sportPacketBean.getTimeStamp()));
            sportPacketBean.setMonth(DateUtil.getInstance().getMonth(sportPacketBean.getTimeStamp()));
            sportPacketBean.setDay(DateUtil.getInstance().getDay(sportPacketBean.getTimeStamp()));
            BleLog.d(TAG, "  第" + groupNumber + "组 第一包数据: data= " + ByteUtil.toHexString(data));
        } else { // 第二包数据
            groupNumber = Integer.parseInt(ByteUtil.bytesToHex1(data[2]), 16);
            int sportDistance = ByteUtil.bytes2Int(new byte[]{data[4], data[5], data[6], data[7]});
            int pasuseSportSteps = ByteUtil.bytes2Short(new byte[]{data[8], data[9]});
            boolean isHasLocation = data[10] == (byte) 0x01;
            int sportSteps = ByteUtil.bytes2Int(new byte[]{data[11], data[12], data[13], data[14]});
            int sportHeartRateInterval = Integer.parseInt(ByteUtil.bytesToHex1(data[15]), 16);

            sportPacketBean.setSportDistance(sportDistance);
            sportPacketBean.setHasGps(isHasLocation);
            sportPacketBean.setSportSteps(sportSteps);
            sportPacketBean.setSportHeartRateInterval(sportHeartRateInterval);
            sportPacketBean.setAddress(SPUtils.getInstance().getBLEMac());

            // A group enters sportPacketBeans only here, so its index follows arrival order; a
            // group whose second frame never arrives is not delivered.
            sportPacketBeans.add(sportPacketBean);
            BleLog.d(TAG, "  第" + groupNumber + "组 心率数据存储间隔: sportHeartRateInterval= " + sportHeartRateInterval);
            BleLog.d(TAG, "  第" + groupNumber + "组 第二包数据: data= " + ByteUtil.toHexString(data));
        }
    }

    /**
     * Mode 0 appends the samples of one heart frame to the pending lists; any other mode attaches
     * the pending lists to a bean and starts new lists, with onOneMinuteData choosing index
     * groupNumber or groupNumber - 1. Nothing happens while sportPacketBeans is empty, so samples
     * that arrive before any group has been added are dropped.
     */
    private static void onSportHeartData(int sportHrPackCount, byte[] data, boolean onOneMinuteData) {
        if (sportHrPackCount == 0) {  //心率数据回调
            if (sportPacketBeans.size() > 0) {
                if (data != null && data.length > 0) {
                    groupNumber = Integer.parseInt(ByteUtil.bytesToHex1(data[2]), 16);
                }
                long sportTime = 0;
                // The group number is used directly as a list index; get throws
                // IndexOutOfBoundsException when it is not below sportPacketBeans.size().
                int sportHeartRateInterval = sportPacketBeans.get(groupNumber).getSportHeartRateInterval();
                int offset = 5;
                int offsetTime = 3;
                int minOffsetTime = 15;
                // Each earlier packet counts as 15 samples. With an interval of 5 s and packet
                // index 2, the start is 1 * 15 * 5 * 1000 = 75000 ms and the first sample gets
                // 80000 ms.
                offsetTime = (ByteUtil.bytes2Short(new byte[]{data[3], data[4]}) - 1) * minOffsetTime * sportHeartRateInterval * 1000;
                sportTime += offsetTime;
                for (int i = offset; i < data.length; i++) {
                    //上报的是秒
                    sportTime += sportHeartRateInterval * 1000;  //时间戳,
                    // Time advances for every byte, so skipped 0 and 0xFF samples still leave
                    // their gap in the timeline.
                    if (data[i] != (byte) 0xFF) {
                        int heartRate = ((0xFF & data[i]));
                        if (heartRate != 0 && heartRate != 0xff) {
                            heartRateList.add(heartRate + "");
                            heartRateTimeList.add(sportTime + "");
                        }
                    }
                }
            }
        } else if (sportPacketBeans.size() > 0) { //收到结束指令组装数据
            if (onOneMinuteData) {
                groupNumber = groupNumber;
            } else {
                groupNumber = groupNumber - 1;
            }
            SportPacketBean sportPacketBean_ = sportPacketBeans.get(groupNumber);
            sportPacketBean_.setHeartRateList(heartRateList);
            sportPacketBean_.setHeartRateTimeList(heartRateTimeList);
            BleLog.d(TAG, "  第" + groupNumber + "组 处理心率问题: freeFitSportPacketBean= " + sportPacketBean_.getHeartRateList());

            // New lists replace the attached ones so that later samples do not land in this bean.
            heartRateList = null;
            heartRateTimeList = null;
            heartRateList = new ArrayList<>();
            heartRateTimeList = new ArrayList<>();
        }
    }

    /**
     * Decodes samples the same way as mode 0 of onSportHeartData but takes the interval from the
     * given live bean. With null data it attaches the pending lists to that bean and adds the bean
     * to sportPacketBeans.
     */
    private static void onhasRealTimeDataHeart(SportPacketBean sportRealTimetBean, byte[] data) {
        if (data != null) {
            // Sample times start from 0, so they are offsets within the session rather than
            // wall-clock timestamps.
            long sportTime = 0;
            int sportHeartRateInterval = sportRealTimetBean.getSportHeartRateInterval();
            int offset = 5;
            int offsetTime = 0;
            int minOffsetTime = 15;
            offsetTime = (ByteUtil.bytes2Short(new byte[]{data[3], data[4]}) - 1) * minOffsetTime * sportHeartRateInterval * 1000;
            sportTime += offsetTime;
            for (int i = offset; i < data.length; i++) {
                //上报的是秒
                sportTime += sportHeartRateInterval * 1000;  //时间戳,
                if (data[i] != (byte) 0xFF) {
                    int heartRate = ((0xFF & data[i]));
                    if (heartRate != 0 && heartRate != 0xff) {
                        heartRateList.add(heartRate + "");
                        heartRateTimeList.add(sportTime + "");
                    }
                }
            }
        } else {

            sportRealTimetBean.setHeartRateList(heartRateList);
            sportRealTimetBean.setHeartRateTimeList(heartRateTimeList);
            BleLog.d(TAG, "运动结束后   处理心率问题: freeFitSportPacketBean= " + sportRealTimetBean.getHeartRateList());
            sportPacketBeans.add(sportRealTimetBean);

            heartRateList = null;
            heartRateTimeList = null;
            heartRateList = new ArrayList<>();
            heartRateTimeList = new ArrayList<>();
        }
    }

    /**
     * Marks a live session and sets its status to in motion on every live frame. In sub-frame 1
     * (data[2]), mode and running values are stored on sportRealTimetBean. Sub-frame 2 only
     * triggers onSportRealTime, so the listener sees the values of the latest sub-frame 1.
     */
    private static void realTimeData(byte[] data, OnEventListener listener) {
        hasRealTimeData = true;
        sportRealTimetBean.setSportStatus(SportStatus.INMOTION.getKey());//状态为运动中
        if (data[2] == 0x01) {
            byte sportModeByte = data[3];
            //运动时长
            int sportTime = ByteUtil.bytes2Int(new byte[]{data[4], data[5], data[6], data[7]});
            //心率开关+心率值
            int sportRealDynamicHr = Integer.parseInt(ByteUtil.bytesToHex1(data[8]), 16);
            int sportRealAveragePaseSeconds = ByteUtil.bytes2Short(new byte[]{data[9], data[10]});
            int sportLength = ByteUtil.bytes2Int(new byte[]{data[11], data[12], data[13], data[14]});
            int sportRealayCaorie = ByteUtil.bytes2Int(new byte[]{data[15], data[16], data[17], data[18]});

            sportRealTimetBean.setSportModel(SportModelUtil.getInstance().getSportMode(sportModeByte));
            sportRealTimetBean.setSportType(SportModelUtil.getInstance().getSportType(sportModeByte));
            sportRealTimetBean.setSportLength(sportTime);
            sportRealTimetBean.setRealTimeHeart(sportRealDynamicHr);
            sportRealTimetBean.setSportCalorie(sportRealAveragePaseSeconds);
            sportRealTimetBean.setSportSteps(sportLength);
            sportRealTimetBean.setSportDistance(sportRealayCaorie);

            BleLog.e(TAG, "    实时数据 1 运动时长: freeFitSportPacketBean= " + sportRealTimetBean.toString());
        }
        if (data[2] == 0x02) {
            int sportRealTimeStepFrequency = ByteUtil.bytes2Short(new byte[]{data[3], data[4]});
            int sportRealTimePace = ByteUtil.bytes2Short(new byte[]{data[5], data[6]});
            BleLog.e(TAG, "    实时数据 2 配速: sportRealTimetBean= " + sportRealTimetBean.toString());
            if (listener != null) {
                listener.onSportRealTime(sportRealTimetBean);
            }
        }
    }

}
