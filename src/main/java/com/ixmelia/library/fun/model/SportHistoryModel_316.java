/*
 * Decodes sport packets received over BLE into SportPacketBean records kept in static state, and
 * delivers them to an OnEventListener. from dispatches on the command byte at index 1. Summary
 * packets come in pairs (byte 3 equal to 1 first, anything else second), heart-rate packets append
 * samples to shared lists, 0xFE packets fill a live-session bean, and a four-byte end marker
 * attaches the last heart data and delivers the collected records. Every field is static, so all
 * packets of one transfer must pass through from in device order on a single sequence. Once a live
 * packet has set the flag, later summary and heart packets go to the live bean until the end
 * marker.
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

public class SportHistoryModel_316 extends BaseModel {
    private static final String TAG = SportHistoryModel_316.class.getSimpleName();


    /**
     * Finished records of the current transfer. Heart packets use their group byte directly as an
     * index into this list. It is emptied only when the end marker reaches a non-null listener.
     */
    public static List<SportPacketBean> sportPacketBeans = new ArrayList<>();

    /**
     * Parallel lists of heart rates and their millisecond offsets, both stored as strings. Heart
     * packets fill them, a bean takes them when its group is closed, and new empty lists then
     * replace them.
     */
    public static List<String> heartRateTimeList = new ArrayList<>();
    public static List<String> heartRateList = new ArrayList<>();
    /**
     * Record under construction on the history path: a first summary packet creates it, and the
     * following second packet completes it and adds it to the list.
     */
    public static SportPacketBean sportPacketBean = new SportPacketBean();
    /**
     * Record for a live session. It is filled by 0xFE packets and, while the flag below is set, by
     * summary and heart packets; it joins the list only at the end marker.
     */
    public static SportPacketBean sportRealTimetBean = new SportPacketBean();
    /**
     * Set by any 0xFE packet and cleared only after the end marker, so it decides which path
     * summary and heart packets take.
     */
    private static boolean hasRealTimeData = false;
    /**
     * Group currently being assembled or indexed, taken from byte 2 of recent packets;
     * onSportHeartData lowers it by one while closing the previous history group.
     */
    public static int groupNumber;

    public static void from(byte[] bytes, OnEventListener eventListener) {
        // Index 1 holds the command, so anything shorter is dropped silently.
        if (bytes == null || bytes.length < 2) {
            return;
        }
        if (bytes[1] == ((byte) 0xE1)) {
            BleLog.i(TAG, "  第" + (groupNumber) + "组处理心率数据: data= " + ByteUtil.toHexString(bytes) + " -- hasRealTimeData:" + hasRealTimeData);


            if (hasRealTimeData) {
                onhasRealTimeDataHeart(sportRealTimetBean, bytes);
            } else {
                onSportHeartData(0, bytes, false);
            }
        } else if (bytes[1] == ((byte) 0xF2)) {
            sportRealTimetBean.setSportStatus(SportStatus.PAUSE.getKey());
        } else if (bytes[1] == ((byte) 0xF3)) {
            sportRealTimetBean.setSportStatus(SportStatus.PROCEED.getKey());
        } else if (bytes[1] == ((byte) 0xF4)) {
            sportRealTimetBean.setSportStatus(SportStatus.STOP.getKey());
        } else if ((bytes[1] == (byte) 0xFF) && (bytes.length == 4) && (bytes[2] == (byte) 0xFF) && (bytes[3] == (byte) 0xFF)) {
            sportRealTimetBean.setSportStatus(SportStatus.STOP.getKey());

            BleLog.d(TAG, "   结束数据: data= " + ByteUtil.toHexString(bytes));
            BleLog.d(TAG, "   结束数据: freeFitSportPacketBeans= " + sportPacketBeans.size());

            // On the live path the bean is appended with its heart lists, then replaced, and the
            // flag is reset so the next transfer uses the history path. Otherwise the last history
            // group is closed with isLast true, which keeps groupNumber instead of stepping back
            // one.
            if (hasRealTimeData) {
                onhasRealTimeDataHeart(sportRealTimetBean, null);
                sportRealTimetBean = new SportPacketBean();
                hasRealTimeData = false;
            } else {
                BleLog.e(TAG, "   组装最后一包数据: data= ");
                onSportHeartData(1, null, true);
            }
            // The listener gets a copy, so clearing the shared list afterwards does not empty what
            // was delivered. With no listener the records stay and are joined by the next
            // transfer's records.
            if (eventListener != null) {
                eventListener.onSportHistory(new ArrayList<>(sportPacketBeans));
                sportPacketBeans.clear();
            }
        } else if (bytes[1] == (byte) 0xFE) {
            BleLog.d(TAG, "   实时数据: data= " + ByteUtil.toHexString(bytes));
            realTimeData(bytes, eventListener);
        } else {
            // Summary packets are length-checked first, because each kind reads fixed offsets.
            if (!hasSportPacketLength(bytes)) {
                return;
            }
            if (hasRealTimeData) {
                if (bytes[3] == 0x01) {
                    // A fresh bean replaces the one filled by 0xFE packets, so the status and live
                    // values set earlier are dropped. The group number comes from the static field
                    // rather than from byte 2.
                    sportRealTimetBean = null;
                    sportRealTimetBean = new SportPacketBean();
                    int time = ByteUtil.bytes2Int(new byte[]{bytes[4], bytes[5], bytes[6], bytes[7]});
                    byte sportType = bytes[8];
                    int Sportime = ByteUtil.bytes2Int(new byte[]{bytes[9], bytes[10], bytes[11], bytes[12]});
                    int aveHeart = Integer.parseInt(ByteUtil.bytesToHex1(bytes[13]), 16);
                    int minHeart = Integer.parseInt(ByteUtil.bytesToHex1(bytes[14]), 16);
                    int maxHeart = Integer.parseInt(ByteUtil.bytesToHex1(bytes[15]), 16);
                    int calorie = ByteUtil.bytes2Short(new byte[]{bytes[16], bytes[17]});
                    int step = ByteUtil.bytes2Short(new byte[]{bytes[18], bytes[19]});
                    sportRealTimetBean.setGroupNumber(groupNumber);
                    // Seconds from the device become milliseconds. The year, month and day below
                    // are derived from this value, so it must be set first.
                    sportRealTimetBean.setTimeStamp(((long) time) * 1000);
                    // Fall back to the current time when the device sent no usable timestamp
                    if (sportRealTimetBean.getTimeStamp() < 2000) {
                        sportRealTimetBean.setTimeStamp(System.currentTimeMillis());
                    }
                    sportRealTimetBean.setSportModel(SportModelUtil.getInstance().getSportMode(sportType));
                    sportRealTimetBean.setSportType(SportModelUtil.getInstance().getSportType(sportType));
                    sportRealTimetBean.setSportLength(Sportime);
                    sportRealTimetBean.setAvgRate(aveHeart);
                    sportRealTimetBean.setLowRate(minHeart);
                    sportRealTimetBean.setHighRate(maxHeart);
                    sportRealTimetBean.setSportCalorie(calorie);
                    sportRealTimetBean.setYear(DateUtil.getInstance().getYear(sportRealTimetBean.getTimeStamp()));
                    sportRealTimetBean.setMonth(DateUtil.getInstance().getMonth(sportRealTimetBean.getTimeStamp()));
                    sportRealTimetBean.setDay(DateUtil.getInstance().getDay(sportRealTimetBean.getTimeStamp()));

                    BleLog.d(TAG, "运动结束后   第一包数据: data= " + ByteUtil.toHexString(bytes));
                } else {
                    // Second packet layout: distance at 4-7, GPS flag at 10, total steps at 11-14,
                    // and the heart-rate sample interval at 15, which later heart packets use to
                    // space their samples.
                    int distance = ByteUtil.bytes2Int(new byte[]{bytes[4], bytes[5], bytes[6], bytes[7]});
                    int calorie2 = ByteUtil.bytes2Short(new byte[]{bytes[8], bytes[9]});
                    boolean hasGps = bytes[10] == (byte) 0x01;
                    int stepTotalCount = ByteUtil.bytes2Int(new byte[]{bytes[11], bytes[12], bytes[13], bytes[14]});
                    int sportHeartRateInterval = Integer.parseInt(ByteUtil.bytesToHex1(bytes[15]), 16);

                    sportRealTimetBean.setSportDistance(distance);
                    sportRealTimetBean.setHasGps(hasGps);
                    sportRealTimetBean.setSportSteps(stepTotalCount);
                    sportRealTimetBean.setSportHeartRateInterval(sportHeartRateInterval);

                    BleLog.d(TAG, " 运动结束后  第二包数据: data= " + ByteUtil.toHexString(bytes));
                }
            } else {
                historyData(bytes);
            }
        }
    }

    /**
     * Checks that a summary packet reaches the last index its kind reads: index 19 for a first
     * packet and index 15 for a second. Below 4 bytes the kind byte at index 3 cannot be read.
     */
    private static boolean hasSportPacketLength(byte[] bytes) {
        if (bytes.length < 4) {
            return false;
        }
        return bytes.length >= (bytes[3] == 0x01 ? 20 : 16);
    }

    /**
     * Builds history records from packet pairs, and each group must arrive first packet then
     * second. The second packet completes whichever bean the latest first packet created and
     * appends it.
     */
    private static void historyData(byte[] bytes) {
        BleLog.d(TAG, "   历史数据: data= " + ByteUtil.toHexString(bytes));
        if (bytes[3] == 0x01) {
            // Setting the group before the flush lets onSportHeartData close the previous group
            // (it decrements). Setting it again afterwards restores this group for the new bean.
            // While the record list is empty the flush does nothing.
            groupNumber = Integer.parseInt(ByteUtil.bytesToHex1(bytes[2]), 16);
            onSportHeartData(1, null, false);
            groupNumber = Integer.parseInt(ByteUtil.bytesToHex1(bytes[2]), 16);

            sportPacketBean = null;
            sportPacketBean = new SportPacketBean();

            // First packet layout: timestamp in seconds at 4-7, sport type at 8, duration at 9-12,
            // average, lowest and highest heart rate at 13-15, and calories at 16-17.
            int time = ByteUtil.bytes2Int(new byte[]{bytes[4], bytes[5], bytes[6], bytes[7]});
            byte sportType = bytes[8];
            int Sportime = ByteUtil.bytes2Int(new byte[]{bytes[9], bytes[10], bytes[11], bytes[12]});
            int aveHeart = Integer.parseInt(ByteUtil.bytesToHex1(bytes[13]), 16);
            int minHeart = Integer.parseInt(ByteUtil.bytesToHex1(bytes[14]), 16);
            int maxHeart = Integer.parseInt(ByteUtil.bytesToHex1(bytes[15]), 16);
            int calorie = ByteUtil.bytes2Short(new byte[]{bytes[16], bytes[17]});
            int step = ByteUtil.bytes2Short(new byte[]{bytes[18], bytes[19]});
            sportPacketBean.setGroupNumber(groupNumber);
            sportPacketBean.setTimeStamp(((long) time) * 1000);
            sportPacketBean.setSportModel(SportModelUtil.getInstance().getSportMode(sportType));
            sportPacketBean.setSportType(SportModelUtil.getInstance().getSportType(sportType));
            sportPacketBean.setSportLength(Sportime);
            sportPacketBean.setAvgRate(aveHeart);
            sportPacketBean.setLowRate(minHeart);
            sportPacketBean.setHighRate(maxHeart);
            sportPacketBean.setSportCalorie(calorie);
            sportPacketBean.setYear(DateUtil.getInstance().getYear(sportPacketBean.getTimeStamp()));
            sportPacketBean.setMonth(DateUtil.getInstance().getMonth(sportPacketBean.getTimeStamp()));
            sportPacketBean.setDay(DateUtil.getInstance().getDay(sportPacketBean.getTimeStamp()));

            BleLog.d(TAG, "  第" + (groupNumber) + "组 第一包数据: data= " + ByteUtil.toHexString(bytes));
        } else {
            // The group number is refreshed from this packet's byte 2, but the bean filled is
            // always the one from the latest first packet.
            groupNumber = Integer.parseInt(ByteUtil.bytesToHex1(bytes[2]), 16);
            int distance = ByteUtil.bytes2Int(new byte[]{bytes[4], bytes[5], bytes[6], bytes[7]});
            int calorie2 = ByteUtil.bytes2Short(new byte[]{bytes[8], bytes[9]});
            boolean hasGps = bytes[10] == (byte) 0x01;
            int stepTotalCount = ByteUtil.bytes2Int(new byte[]{bytes[11], bytes[12], bytes[13], bytes[14]});
            int sportHeartRateInterval = Integer.parseInt(ByteUtil.bytesToHex1(bytes[15]), 16);

            sportPacketBean.setSportDistance(distance);
            sportPacketBean.setHasGps(hasGps);
            sportPacketBean.setSportSteps(stepTotalCount);
            sportPacketBean.setSportHeartRateInterval(sportHeartRateInterval);
            sportPacketBean.setAddress(SPUtils.getInstance().getBLEMac());

            // The bean joins the list only here, so a first packet without its second never
            // appears in the output.
            sportPacketBeans.add(sportPacketBean);

            BleLog.d(TAG, "  第" + (groupNumber) + "组 心率数据存储间隔: sportHeartRateInterval= " + sportHeartRateInterval);
            BleLog.d(TAG, "  第" + (groupNumber) + "组 第二包数据: data= " + ByteUtil.toHexString(bytes));
        }
    }

    /**
     * Type 0 decodes one heart packet into the shared lists; any other type attaches those lists
     * to a record and starts new ones. Neither mode does anything until at least one record
     * exists.
     */
    private static void onSportHeartData(int type, byte[] bytes, boolean isLast) {
        if (type == 0) {
            if (sportPacketBeans.size() > 0) {
                if (bytes == null || bytes.length < 5) {
                    return;
                }
                // Byte 2 selects the record whose sample interval applies. A group outside the
                // list is ignored, so heart packets must follow both summary packets of their
                // group.
                groupNumber = Integer.parseInt(ByteUtil.bytesToHex1(bytes[2]), 16);
                if (groupNumber < 0 || groupNumber >= sportPacketBeans.size()) {
                    return;
                }
                int sportHeartRateInterval = sportPacketBeans.get(groupNumber).getSportHeartRateInterval();

                long timeIndex2 = 0;
                // Bytes 3-4 are a packet sequence starting at 1, and each earlier packet is taken
                // to cover 15 samples. With an interval of 5 s and sequence 2, the start is
                // 1*15*5*1000 = 75000 ms, so the samples at bytes 5 and 6 get 80000 and 85000.
                timeIndex2 = timeIndex2 + ((ByteUtil.bytes2Short(new byte[]{bytes[3], bytes[4]})) - 1) * 15 * sportHeartRateInterval * 1000;
                for (int i = 5; i < bytes.length; i++) {
                    timeIndex2 = timeIndex2 + (long) (sportHeartRateInterval * 1000);
                    // Time advances for every byte. A 0xFF or 0 gap is skipped, but the samples
                    // after it keep their correct offsets.
                    if (bytes[i] != (byte) 0xFF) {
                        int heartRate = bytes[i] & 0xFF;
                        if (heartRate != 0 && heartRate != 255) {
                            heartRateList.add("" + heartRate);
                            heartRateTimeList.add("" + timeIndex2);
                        }
                    }
                }
            }
        } else {
            if (sportPacketBeans.size() > 0) {
                // Before a new group starts, the collected heart data belongs to the previous group
                if (!isLast) {
                    groupNumber = groupNumber - 1;
                }
                // An out-of-range group, such as -1 after group 0, gets nothing attached. The
                // lists are still replaced below, so those samples are dropped.
                if (groupNumber >= 0 && groupNumber < sportPacketBeans.size()) {
                    SportPacketBean packetBean = sportPacketBeans.get(groupNumber);
                    packetBean.setHeartRateList(heartRateList);
                    packetBean.setHeartRateTimeList(heartRateTimeList);
                    BleLog.d(TAG, "  第" + groupNumber + "组 处理心率问题: freeFitSportPacketBean= " + packetBean.getHeartRateList());
                }
                heartRateList = null;
                heartRateTimeList = null;
                heartRateList = new ArrayList<>();
                heartRateTimeList = new ArrayList<>();
            }
        }
    }


    /**
     * Live-session counterpart of onSportHeartData. With bytes it decodes a heart packet using the
     * live bean's interval, which its second summary packet sets. With null it attaches the lists,
     * appends the bean to the records and starts new lists. The parameter hides the static field
     * of the same name.
     */
    private static void onhasRealTimeDataHeart(SportPacketBean sportRealTimetBean, byte[] bytes) {
        if (bytes != null) {
            if (bytes.length < 5) {
                return;
            }
            int sportHeartRateInterval = sportRealTimetBean.getSportHeartRateInterval();

            long timeIndex2 = 0;
            // Same offset rule as the history path: (sequence - 1) * 15 samples before this
            // packet, then one interval per byte.
            timeIndex2 = timeIndex2 + ((ByteUtil.bytes2Short(new byte[]{bytes[3], bytes[4]})) - 1) * 15 * sportHeartRateInterval * 1000;
            for (int i = 5; i < bytes.length; i++) {
                timeIndex2 = timeIndex2 + (long) (sportHeartRateInterval * 1000);
                if (bytes[i] != (byte) 0xFF) {
                    int heartRate = bytes[i] & 0xFF;
                    if (heartRate != 0 && heartRate != 255) {
                        heartRateList.add("" + heartRate);
                        heartRateTimeList.add("" + timeIndex2);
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
     * Handles 0xFE packets, with byte 2 as the sub-type. Any 0xFE packet, even a short one, marks
     * the session in motion and switches later summary and heart packets to the live path.
     */
    private static void realTimeData(byte[] bytes, OnEventListener eventListener) {
        hasRealTimeData = true;
        sportRealTimetBean.setSportStatus(SportStatus.INMOTION.getKey());
        if (bytes.length < 3) {
            return;
        }
        // Sub-type 1 needs 19 bytes: mode at 3, duration at 4-7, current heart rate at 8, calories
        // at 9-10, steps at 11-14, and distance at 15-18.
        if (bytes[2] == 1 && bytes.length >= 19) {
            byte sportModeType = bytes[3];
            int Sportime = ByteUtil.bytes2Int(new byte[]{bytes[4], bytes[5], bytes[6], bytes[7]});
            int realTimeHeart = Integer.parseInt(ByteUtil.bytesToHex1(bytes[8]), 16);
            int calorie = ByteUtil.bytes2Short(new byte[]{bytes[9], bytes[10]});
            int step = ByteUtil.bytes2Int(new byte[]{bytes[11], bytes[12], bytes[13], bytes[14]});
            int distance = ByteUtil.bytes2Int(new byte[]{bytes[15], bytes[16], bytes[17], bytes[18]});
            sportRealTimetBean.setSportModel(SportModelUtil.getInstance().getSportMode(sportModeType));
            sportRealTimetBean.setSportType(SportModelUtil.getInstance().getSportType(sportModeType));
            sportRealTimetBean.setSportLength(Sportime);
            sportRealTimetBean.setRealTimeHeart(realTimeHeart);
            sportRealTimetBean.setSportCalorie(calorie);
            sportRealTimetBean.setSportSteps(step);
            sportRealTimetBean.setSportDistance(distance);
            BleLog.e(TAG, "    实时数据 1 运动时长: freeFitSportPacketBean= " + sportRealTimetBean.toString());
        }

        // Sub-type 2 is the only one that notifies the listener. It passes the shared bean itself,
        // which later packets keep changing.
        if (bytes[2] == 2 && bytes.length >= 7) {
            int average_speed = ByteUtil.bytes2Short(new byte[]{bytes[3], bytes[4]});
            int now_speed = ByteUtil.bytes2Short(new byte[]{bytes[5], bytes[6]});
            BleLog.e(TAG, "    实时数据 2 配速: freeFitSportPacketBean= " + sportRealTimetBean.toString());
            if (eventListener != null) {
                eventListener.onSportRealTime(sportRealTimetBean);
            }
        }
    }


}
