/*
 * Parses Bluetooth sport packets from a wearable into SportPacketBean records, keeping all
 * progress in static fields so that one session spans many calls to from. from picks a path by
 * byte 1. Record packets come as a first and a second half per group, with byte 3 equal to 1
 * marking the first. Heart packets (0xE1) append readings to two parallel string lists, while
 * status packets (0xF2 to 0xF4) and live packets (0xFE) update sportRealTimetBean. A four-byte
 * 0xFF end marker flushes pending heart rates and hands the whole record list to the listener.
 * Packets must arrive in order, because each stage reads the beans and lists left by the stage
 * before it.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.enumType.SportStatus;
import com.ixmelia.library.fun.listener.OnEventListener;
import com.ixmelia.library.fun.receive.SportPacketBean;
import com.ixmelia.library.fun.utils.BleLog;
import com.ixmelia.library.fun.utils.ByteUtil;
import com.ixmelia.library.fun.utils.DateUtil;
import com.ixmelia.library.fun.utils.FormatUtil;
import com.ixmelia.library.fun.utils.SPUtils;
import com.ixmelia.library.fun.utils.SportModelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members, so every caller shares one parse state.
 */
public class SportHistoryModel extends BaseModel {
    private static final String TAG = "SportHistoryModel";

    /**
     * Finished records from both the history and the live path. A history record enters at its
     * second packet and a live record at the end marker; the list is cleared after the end marker
     * only when a listener is passed.
     */
    public static List<SportPacketBean> sportPacketBeans = new ArrayList<>();
    /**
     * Each kept heart reading appends one time offset here and one rate in heartRateList together,
     * so both lists stay the same length until they are handed to a bean and replaced.
     */
    private static List<String> heartRateTimeList = new ArrayList<>();
    private static List<String> heartRateList  = new ArrayList<>();
    /**
     * The history record being built between its first and its second packet.
     */
    private static SportPacketBean sportPacketBean = new SportPacketBean();
    /**
     * The live session's record. It is replaced by a fresh bean at each live first packet and
     * after the end marker.
     */
    public static SportPacketBean sportRealTimetBean = new SportPacketBean();
    /**
     * Only a 0xFE packet sets this and only the end-marker branch clears it, so it routes record
     * and heart packets between the live and the history path.
     */
    private static boolean hasRealTimeData = false;  //有实时数据

    /**
     * Record packets are read up to byte 19 and heart packets from byte 5 on, so data must be that
     * long for those branches.
     */
    public static void from(byte[] data, OnEventListener listener) {
        BleLog.d(TAG, "   运动数据: from= " + ByteUtil.toHexString(data));
        /*
         * sportLength 运动时长
         * sportMode   运动模式
         * sportSteps  运动步数
         * avgRate     运动平均心率
         * lowRate     运动最低心率
         * highRate    运动最高心率
         * sportSpeed  运动速度
         * sportPace   运动配速
         * hasGps      是否有GPS信息
         * sportType   运动类型
         * sportDistance    运动距离
         * sportCalorie     运动卡路里
         * sportHeartRateInterval  运动数据存储间隔
         */
        if (data[1] == (byte) 0xE1) {  // 运动
            // While a live session is open, heart readings go to the live bean; otherwise they go
            // to the history group named by byte 2.
            BleLog.i(TAG, "  第" + Integer.parseInt(ByteUtil.bytesToHex1(data[2]),16) + "组处理心率数据: data= " + ByteUtil.toHexString(data) + " -- hasRealTimeData:" + hasRealTimeData);
            if (hasRealTimeData) {
                onhasRealTimeDataHeart(sportRealTimetBean, data);
            }else {
                onSportHeartData(0,data);
            }
        } else if (data[1] == (byte) 0xF2) {    // 暂停
            // Status packets change only the live bean's status and report it; they leave the
            // lists untouched.
            sportRealTimetBean.setSportStatus(SportStatus.PAUSE.getKey());
            if (null != listener) {
                listener.onSportRealTimeStatus(sportRealTimetBean);
            }
        } else if (data[1] == (byte) 0xF3) {    // 继续
            sportRealTimetBean.setSportStatus(SportStatus.PROCEED.getKey());
            if (null != listener) {
                listener.onSportRealTimeStatus(sportRealTimetBean);
            }
        } else if (data[1] == (byte) 0xF4) {    // 结束
            sportRealTimetBean.setSportStatus(SportStatus.STOP.getKey());
            if (null != listener) {
                listener.onSportRealTimeStatus(sportRealTimetBean);
            }
        } else if (data[1] == (byte) 0xFF && data[2] == (byte) 0xFF & data[3] == (byte) 0xFF & data.length == 4) {    //结束
            sportRealTimetBean.setSportStatus(SportStatus.STOP.getKey());
            BleLog.d(TAG, "   结束数据: data= " + ByteUtil.toHexString(data));
            BleLog.d(TAG, "   结束数据: sportPacketBeans= " + sportPacketBeans.size());
            if (hasRealTimeData) {
                onhasRealTimeDataHeart(sportRealTimetBean, null);
                sportRealTimetBean = new SportPacketBean();
                hasRealTimeData = false;
            }else {
                BleLog.e(TAG,"   组装最后一包数据: data= ");
                onSportHeartData(1,null);
            }

            if (null != listener) {
                // The listener gets a copy, so clearing the shared list afterwards leaves the
                // delivered list intact. With no listener the records stay and are included in the
                // next delivery.
                listener.onSportHistory(new ArrayList<>(sportPacketBeans));
                sportPacketBeans.clear();
            }
        } else if (data[1] == (byte) 0xFE) {
            BleLog.d(TAG, "   实时数据: data= " + ByteUtil.toHexString(data));
            realTimeData(data,listener);
        } else {
            // With a live session open, record packets describe the session the device just
            // finished and fill the live bean, which the end marker later stores.
            if (hasRealTimeData) {
                if (data[3] == (byte) 0x01) {
                    // liveBean keeps the previous bean only for the distance-based speed fallback
                    // below, since the new bean has no distance yet.
                    SportPacketBean liveBean = sportRealTimetBean;
                    sportRealTimetBean = null;
                    sportRealTimetBean = new SportPacketBean();
                    int times = ByteUtil.bytes2Int(new byte[]{data[4], data[5], data[6], data[7]});    //时间戳
                    byte sportType = data[8];  //运动类型
                    int sportLength = ByteUtil.bytes2Int(new byte[]{data[9], data[10], data[11], data[12]});   // 运动时长
                    int avgRate = Integer.parseInt(ByteUtil.bytesToHex1(data[13]), 16);   // 平均心率
                    int lowRate = Integer.parseInt(ByteUtil.bytesToHex1(data[14]), 16);   // 最低心率
                    int highRate = Integer.parseInt(ByteUtil.bytesToHex1(data[15]), 16);   // 最高心率
                    int calorie = ByteUtil.bytes2Short(new byte[]{data[16], data[17]});   // 卡路里
                    int speed = ByteUtil.bytes2Short(new byte[]{data[18], data[19]});    // 速度
                    // A raw speed of 8500 gives 8500 / 1000 = 8.5 before FormatUtil.fixWeiDate2.
                    // With zero speed, distance 50000 and length 1800 give (50000 / 10000) / (1800
                    // / 3600) = 5 / 0.5 = 10.
                    Double sportSpeed = 0.00;
                    if (speed > 0) {    // 速度大于0
                        sportSpeed = FormatUtil.fixWeiDate2(speed / 1000.00f);
                    } else if (liveBean.getSportDistance() > 0 & liveBean.getSportLength() > 0) { //通过距离算速度
                        sportSpeed = FormatUtil.fixWeiDate2((liveBean.getSportDistance() / 10000.00f) / (liveBean.getSportLength() / 3600.00f));
                    }
                    int mgroupNumber = Integer.parseInt(ByteUtil.bytesToHex1(data[2]), 16);
                    sportRealTimetBean.setGroupNumber(mgroupNumber);
                    sportRealTimetBean.setTimeStamp(times * 1000L);
                    // A seconds field of 1 or less, including 0 and negatives, gives under 2000
                    // ms, so the current time is used. The year, month and day below follow
                    // whichever timestamp is set.
                    if (sportRealTimetBean.getTimeStamp() < 2000L) {
                        sportRealTimetBean.setTimeStamp(System.currentTimeMillis());
                    }
                    // The id keeps the raw seconds value, not the millisecond timestamp.
                    sportRealTimetBean.setId(Long.valueOf(times));
                    sportRealTimetBean.setSportModel(SportModelUtil.getInstance().getSportMode(sportType));
                    sportRealTimetBean.setSportType(SportModelUtil.getInstance().getSportType(sportType));
                    sportRealTimetBean.setSportLength(sportLength);
                    sportRealTimetBean.setAvgRate(avgRate);
                    sportRealTimetBean.setLowRate(lowRate);
                    sportRealTimetBean.setHighRate(highRate);
                    sportRealTimetBean.setSportCalorie(calorie);
                    sportRealTimetBean.setSportSpeed(sportSpeed);
                    sportRealTimetBean.setYear(DateUtil.getInstance().getYear(sportRealTimetBean.getTimeStamp()));
                    sportRealTimetBean.setMonth(DateUtil.getInstance().getMonth(sportRealTimetBean.getTimeStamp()));
                    sportRealTimetBean.setDay(DateUtil.getInstance().getDay(sportRealTimetBean.getTimeStamp()));
                    sportRealTimetBean.setAddress(SPUtils.getInstance().getBLEMac());
                    BleLog.d(TAG, "运动结束后   第一包数据: data= " + ByteUtil.toHexString(data));
                    BleLog.d(TAG, "运动结束后   第一包数据 --- sportRealTimetBean= " + sportRealTimetBean.toString());
                } else {    //运动距离、配速、GPS、步数、心率间隔
                    int distance = ByteUtil.bytes2Int(new byte[]{data[4], data[5], data[6], data[7]});  // 运动距离
                    int sportPace = ByteUtil.bytes2Short(new byte[]{data[8], data[9]});   /*配速*/
                    String minute = "";
                    // A pace of 330 seconds gives "5''30'": whole minutes, two quote marks, the
                    // remaining seconds, then one quote mark.
                    minute = (sportPace / 60) + "\'\'" + (sportPace % 60) + "\'";
                    // Only the byte value 1 means GPS; any other value gives false.
                    boolean hasGPS = data[10] == 0x1;   // 是否有GPS
                    int step = ByteUtil.bytes2Int(new byte[]{data[11], data[12], data[13], data[14]});   // 步数
                    int sportHeartRateInterval = Integer.parseInt(ByteUtil.bytesToHex1(data[15]), 16);   // 心率间隔
                    sportRealTimetBean.setSportDistance(distance);
                    sportRealTimetBean.setSportPace(minute);
                    sportRealTimetBean.setHasGps(hasGPS);
                    sportRealTimetBean.setSportSteps(step);
                    sportRealTimetBean.setSportHeartRateInterval(sportHeartRateInterval);
                    BleLog.d(TAG, "运动结束后  第二包数据: data= " + ByteUtil.toHexString(data));
                    BleLog.d(TAG, "运动结束后  第二包数据 --- sportRealTimetBean= " + sportRealTimetBean.toString());
                }
            } else {
                historyData(data);
            }
        }
    }

    /**
     * Builds one history record from two packets. The first starts a fresh sportPacketBean and the
     * second completes it and appends it to sportPacketBeans. Heart packets find their group in
     * that list, so they count only after the group's second packet.
     */
    private static void historyData(byte[] data) {
        BleLog.d(TAG, "   历史数据: data= " + ByteUtil.toHexString(data));
        if (data[3] == (byte) 0x01) {
            int groupNumber = Integer.parseInt(ByteUtil.bytesToHex1(data[2]), 16);
            // Before a new record starts, heart readings collected so far are attached to the
            // previous group. Before the first group the list is empty and nothing happens.
            onSportHeartData(1,null);
            sportPacketBean = null;
            sportPacketBean = new SportPacketBean();
            int times = ByteUtil.bytes2Int(new byte[]{data[4], data[5], data[6], data[7]});    //时间戳
            byte sportType = data[8];  //运动类型
            int sportLength = ByteUtil.bytes2Int(new byte[]{data[9], data[10], data[11], data[12]});   // 运动时长
            int avgRate = Integer.parseInt(ByteUtil.bytesToHex1(data[13]), 16);   // 平均心率
            int lowRate = Integer.parseInt(ByteUtil.bytesToHex1(data[14]), 16);   // 最低心率
            int highRate = Integer.parseInt(ByteUtil.bytesToHex1(data[15]), 16);   // 最高心率
            int calorie = ByteUtil.bytes2Short(new byte[]{data[16], data[17]});   // 卡路里
            int speed = ByteUtil.bytes2Short(new byte[]{data[18], data[19]});    // 速度
            double sportSpeed = 0.00;
            // No distance fallback here, since distance comes only in the second packet, where the
            // fallback is applied.
            if (speed > 0) {
                sportSpeed = FormatUtil.fixWeiDate2(speed / 1000.00f);
            }
            sportPacketBean.setGroupNumber(groupNumber);
            sportPacketBean.setId(Long.valueOf(times));
            // The 1000L factor makes this a long multiplication, so large second counts don't
            // overflow int.
            sportPacketBean.setTimeStamp(times * 1000L);
            sportPacketBean.setSportModel(SportModelUtil.getInstance().getSportMode(sportType));
            sportPacketBean.setSportType(SportModelUtil.getInstance().getSportType(sportType));
            sportPacketBean.setSportLength(sportLength);
            sportPacketBean.setAvgRate(avgRate);
            sportPacketBean.setLowRate(lowRate);
            sportPacketBean.setHighRate(highRate);
            sportPacketBean.setSportCalorie(calorie);
            sportPacketBean.setSportSpeed(sportSpeed);
            sportPacketBean.setYear(DateUtil.getInstance().getYear(sportPacketBean.getTimeStamp()));
            sportPacketBean.setMonth(DateUtil.getInstance().getMonth(sportPacketBean.getTimeStamp()));
            sportPacketBean.setDay(DateUtil.getInstance().getDay(sportPacketBean.getTimeStamp()));
            BleLog.d(TAG, "  第" + groupNumber + "组 第一包数据: data= " + ByteUtil.toHexString(data));
        } else {
            int groupNumber = Integer.parseInt(ByteUtil.bytesToHex1(data[2]), 16);
            int distance = ByteUtil.bytes2Int(new byte[]{data[4], data[5], data[6], data[7]});  // 运动距离
            int sportPace = ByteUtil.bytes2Short(new byte[]{data[8], data[9]});   /*配速*/
            String minute = "";
            minute = (sportPace / 60) + "\'\'" + (sportPace % 60) + "\'";
            boolean hasGPS = data[10] == 0x1;   // 是否有GPS
            int step = ByteUtil.bytes2Int(new byte[]{data[11], data[12], data[13], data[14]});   // 步数
            int sportHeartRateInterval = Integer.parseInt(ByteUtil.bytesToHex1(data[15]), 16);

            sportPacketBean.setSportDistance(distance);
            // Without a device speed, it comes from this record's own distance and length.
            if (sportPacketBean.getSportSpeed() == 0 && distance > 0 && sportPacketBean.getSportLength() > 0) {
                sportPacketBean.setSportSpeed(FormatUtil.fixWeiDate2((distance / 10000.00f) / (sportPacketBean.getSportLength() / 3600.00f)));
            }
            sportPacketBean.setSportPace(minute);
            sportPacketBean.setHasGps(hasGPS);
            sportPacketBean.setSportSteps(step);
            sportPacketBean.setSportHeartRateInterval(sportHeartRateInterval);
            sportPacketBean.setAddress(SPUtils.getInstance().getBLEMac());
            // A second packet repeated without a new first packet appends the same bean again.
            sportPacketBeans.add(sportPacketBean);
            BleLog.d(TAG, "  第" + groupNumber + "组 心率数据存储间隔: sportHeartRateInterval= " + sportHeartRateInterval);
            BleLog.d(TAG, "  第" + groupNumber + "组 第二包数据: data= " + ByteUtil.toHexString(data));
        }
    }
    /**
     * Set only by heart packets in mode 0. The mode-1 flush uses it, so it names the group of the
     * latest heart packet, not the record being started.
     */
    public static int groupNumber = 0;// ---组数

    /**
     * 处理历史心率数据
     * @param mode 0 收集心率包，其他值 将已收集的心率存入对应组
     * @param data 心率包，mode 不为 0 时为 null
     */
    private static void onSportHeartData(int mode, byte[] data) {
        // Readings are dropped when sportPacketBeans is empty or no bean has the packet's group.
        if (mode == 0) {
            if (sportPacketBeans.size() > 0) {
                groupNumber = Integer.parseInt(ByteUtil.bytesToHex1(data[2]), 16);
                BleLog.d(TAG, "心率数据--4   groupNumber:" + groupNumber + " ---sportPacketBeans:" + sportPacketBeans.size());
                SportPacketBean sporttBean = null;
                // The first bean with a matching group number wins.
                for (int i = 0; i < sportPacketBeans.size(); i++) {
                    if (sportPacketBeans.get(i).getGroupNumber() == groupNumber) {
                        sporttBean = sportPacketBeans.get(i);
                        BleLog.d(TAG, "心率数据--5   groupNumber:" + groupNumber + " ---sporttBean:" + sporttBean.toString());
                        break;
                    }
                }
                if (null != sporttBean) {
                    int timeLong = sporttBean.getSportHeartRateInterval();
                    // The packet's number in its group, from 1. Each packet carries 15 readings,
                    // so the earlier packets' time comes first.
                    int x = ByteUtil.bytes2Short(new byte[]{data[3], data[4]});
                    // With a 5 s interval, packet 2 starts at 1000 * 5 * 1 * 15 = 75000, so its
                    // first byte gets 80000. These are relative offsets and are not added to the
                    // record's timestamp.
                    long timeStramp = 1000L * timeLong * (x - 1) * 15;
                    // Offsets grow by one interval per byte: with 5 s, bytes 5, 6 and 7 of the
                    // first packet get 5000, 10000 and 15000. A dropped byte still advances the
                    // offset, so kept rates hold their position.
                    for (int i = 5; i < data.length; i++) {
                        timeStramp += 1000L * timeLong;
                        // Java bytes are signed, so negative values are mapped back to 128..255
                        // and rates above 127 are kept.
                        int rate = data[i] < 0 ? data[i] & 0xff : data[i];
                        if (data[i] != (byte) 0xFF & rate != 0 & rate != 255) {
                            heartRateList.add(rate + "");
                            heartRateTimeList.add(timeStramp + "");
                        }
                    }

                }
            }
        }else {

            // The lists are reset inside this check, so when no bean matches groupNumber the
            // collected readings are discarded.
            if (sportPacketBeans.size() > 0) {
                BleLog.d(TAG, "心率数据接收完成--8   groupNumber:" + groupNumber + " ---sportPacketBeans:" + sportPacketBeans.size());
                SportPacketBean freeFitSportPacketBean = null;
                for (int i = 0; i < sportPacketBeans.size(); i++) {
                    if (sportPacketBeans.get(i).getGroupNumber() == groupNumber) {
                        freeFitSportPacketBean = sportPacketBeans.get(i);
                        BleLog.d(TAG, "心率数据--9   groupNumber:" + groupNumber + " ---sporttBean:" + freeFitSportPacketBean.toString());
                        break;
                    }
                }
                if (null != freeFitSportPacketBean) {
                    // The bean takes the list objects themselves. The static fields then point to
                    // new lists, so later readings don't reach this bean.
                    freeFitSportPacketBean.setHeartRateList(heartRateList);
                    freeFitSportPacketBean.setHeartRateTimeList(heartRateTimeList);
                    BleLog.d(TAG, "  第" + groupNumber + "组 处理心率问题: freeFitSportPacketBean= " + freeFitSportPacketBean.getHeartRateList());
                }

                heartRateList = null;
                heartRateTimeList = null;
                heartRateList = new ArrayList<>();
                heartRateTimeList = new ArrayList<>();
            }
        }
    }

    /**
     * 处理有实时数据心率
     * @param sportDetailBean 实时运动数据
     * @param data 心率包，为 null 时结束并存入列表
     */
    private static void onhasRealTimeDataHeart(SportPacketBean sportDetailBean, byte[] data) {
        // Uses the same packet layout as onSportHeartData. The interval comes from the live bean
        // and is set by the live second packet, so heart packets should follow it.
        if (null != data) {
            int timeLong = sportDetailBean.getSportHeartRateInterval();
            // The packet's number, from 1, as in onSportHeartData.
            int x = ByteUtil.bytes2Short(new byte[]{data[3], data[4]});
            long timeStramp = 1000L * timeLong * (x - 1) * 15;
            for (int i = 5; i < data.length; i++) {
                timeStramp += 1000L * timeLong;
                int rate = data[i] < 0 ? data[i] & 0xff : data[i];
                if (data[i] != (byte) 0xFF & rate != 0 & rate != 255) {
                    heartRateList.add(rate + "");
                    heartRateTimeList.add(timeStramp + "");
                }
            }
        }else {
            // Copies are stored here, unlike the history flush, which hands over the lists
            // themselves.
            sportDetailBean.setHeartRateList(new ArrayList<>(heartRateList));
            sportDetailBean.setHeartRateTimeList(new ArrayList<>(heartRateTimeList));
            BleLog.d(TAG, "运动结束后   处理心率问题: packetBean= " + sportDetailBean.getHeartRateList());
            // This is the only place a live bean enters sportPacketBeans.
            sportPacketBeans.add(sportDetailBean);
            heartRateList = null;
            heartRateTimeList = null;
            heartRateList = new ArrayList<>();
            heartRateTimeList = new ArrayList<>();
        }
    }

    /**
     * Live packets come in two subtypes chosen by byte 2. Type 1 carries duration, heart rate,
     * calories, steps and distance. Type 2 carries pace and speed and is the only one that
     * notifies onSportRealTime, so type-1 fields reach the listener at the next type-2 packet.
     */
    private static void realTimeData(byte[] data, OnEventListener listener) {
        hasRealTimeData = true;
        // Every live packet sets the status to in motion, replacing an earlier pause status.
        sportRealTimetBean.setSportStatus(SportStatus.INMOTION.getKey());
        if (data[2] == (byte) 0x01) {
            byte sportType = data[3];
            int sportLength = ByteUtil.bytes2Int(new byte[]{data[4], data[5], data[6], data[7]});
            int avgRate = Integer.parseInt(ByteUtil.bytesToHex1(data[8]), 16);
            int calorie = ByteUtil.bytes2Short(new byte[]{data[9], data[10]});
            int step = ByteUtil.bytes2Int(new byte[]{data[11], data[12], data[13], data[14]});
            int distance = ByteUtil.bytes2Int(new byte[]{data[15], data[16], data[17], data[18]});

            sportRealTimetBean.setSportModel(SportModelUtil.getInstance().getSportMode(sportType));
            sportRealTimetBean.setSportType(SportModelUtil.getInstance().getSportType(sportType));
            sportRealTimetBean.setSportLength(sportLength);
            // The byte read as avgRate is stored as the real-time heart rate.
            sportRealTimetBean.setRealTimeHeart(avgRate);
            sportRealTimetBean.setSportCalorie(calorie);
            sportRealTimetBean.setSportSteps(step);
            sportRealTimetBean.setSportDistance(distance);
            BleLog.e(TAG, "    实时数据 1 运动时长: freeFitSportPacketBean= " + sportRealTimetBean.toString());
        }
        if (data[2] == (byte) 0x02) {
            int sportPace = ByteUtil.bytes2Short(new byte[]{data[3], data[4]});
            int speed = ByteUtil.bytes2Short(new byte[]{data[5], data[6]});
            // 配速
            String minute = "";
            minute = (sportPace / 60) + "\'\'" + (sportPace % 60) + "\'";
            //速度
            double sportSpeed = 0.00;
            // The fallback uses distance and duration from type 1. If no type-1 packet has
            // arrived, both are zero and speed stays 0.
            if (speed > 0) {
                sportSpeed = FormatUtil.fixWeiDate2(speed / 1000.00f).doubleValue();
            } else if (sportRealTimetBean.getSportDistance() > 0 & sportRealTimetBean.getSportLength() > 0) {
                sportSpeed = FormatUtil.fixWeiDate2((sportRealTimetBean.getSportDistance() / 10000.00f) / (sportRealTimetBean.getSportLength() / 3600.00f)).doubleValue();
            }

            sportRealTimetBean.setSportPace(minute);
            sportRealTimetBean.setSportSpeed(sportSpeed);
            BleLog.e(TAG, "    实时数据 2 配速: sportRealTimetBean= " + sportRealTimetBean.toString());
            if (null != listener) {
                listener.onSportRealTime(sportRealTimetBean);
            }
        }
    }
}
