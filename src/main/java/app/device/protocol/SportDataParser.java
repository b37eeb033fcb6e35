/*
 * Decodes byte packets from a sport device into SportPacketBean records, dispatching on the type
 * byte at index 1 and keeping all progress in static fields shared across calls. A workout arrives
 * as two summary packets, told apart by byte 3 (0x01 for the first), followed by heart-rate
 * packets whose samples gather in the shared value and time lists until they are attached to a
 * record. History mode fills currentPacket and sportPacketBeans by group number. Live mode,
 * switched on by a 0xFE packet of at least three bytes, fills realTimeBean instead. The FF FF FF
 * end packet flushes pending heart rates and passes a copy of the collected records to the
 * callback.
 */
package app.device.protocol;

import app.base.BaseDataParser;
import app.callback.DataCallback;
import app.date.BleMacStore;
import app.date.ByteUtils;
import app.date.DateUtil;
import app.date.Logger;
import app.date.SportModeHelper;
import app.receive.SportPacketBean;
import com.ixmelia.library.fun.enumType.SportStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so one parser state serves all devices and callers; packets must be fed
 * in arrival order from a single source for the group bookkeeping to line up.
 */
public class SportDataParser extends BaseDataParser {
    public static final String TAG = "o9";

    /**
     * Group number of the workout being decoded, taken from byte 2; it doubles as the index into
     * sportPacketBeans, so groups are expected to start at 0 and arrive in order.
     */
    public static int groupIndex;
    /**
     * Finished records waiting for the end packet; a history record joins only when its second
     * summary packet arrives.
     */
    public static List<SportPacketBean> sportPacketBeans = new ArrayList<>();
    public static List<String> heartRateTimes = new ArrayList<>(); // 心率数据时间戳
    public static List<String> heartRateValues = new ArrayList<>();// 心率数据值
    /**
     * History record under construction between its first and second summary packets.
     */
    public static SportPacketBean currentPacket = new SportPacketBean();
    /**
     * Live-session record; replaced by a new bean after the end packet and by each live first
     * summary packet.
     */
    public static SportPacketBean realTimeBean = new SportPacketBean();
    /**
     * Set by parseRealTimeSport and cleared only by the end packet; while true, summary and
     * heart-rate packets go to realTimeBean instead of the history path.
     */
    public static boolean hasRealTimeData = false;


    public static void parsePacket(byte[] data, DataCallback callback) {
        // Byte 1 is needed for dispatch, so shorter input is ignored.
        if (data == null || data.length < 2) {
            return;
        }
        if (data[1] == ((byte) 0xE1)) {
            // 处理心率数据
            Logger.logDebug(TAG, "  第" + groupIndex + "组处理心率数据: data= " + ByteUtils.bytesToHex(data) + " -- hasRealTimeData:" + hasRealTimeData);
            // Live samples use the interval stored on realTimeBean; history samples look up their
            // group's record in sportPacketBeans.
            if (hasRealTimeData) {
                parseHeartRateData(realTimeBean, data);
            } else {
                processHeartRateGroup(0, data, false);
            }
        } else if (data[1] == ((byte) 0xF2)) {
            // Status codes only touch the live record; history records never get a status here.
            realTimeBean.setSportStatus(SportStatus.PAUSE.getKey());// 运动暂停
        } else if (data[1] == ((byte) 0xF3)) {
            realTimeBean.setSportStatus(SportStatus.PROCEED.getKey());// 运动继续
        } else if (data[1] == ((byte) 0xF4)) {
            realTimeBean.setSportStatus(SportStatus.STOP.getKey());// 运动结束
        }
        // 结束数据
        else if (data[1] == ((byte) 0xFF) && data.length == 4 && data[2] == ((byte) 0xFF) && data[3] == ((byte) 0xFF)) {
            // Reached only for exactly four bytes with bytes 1 to 3 all 0xFF.
            realTimeBean.setSportStatus(SportStatus.STOP.getKey());//运动结束
            Logger.logInfo(TAG, "   结束数据: data= " + ByteUtils.bytesToHex(data));
            Logger.logInfo(TAG, "   结束数据: freeFitSportPacketBeans= " + sportPacketBeans.size());
            // Live mode attaches the pending samples to realTimeBean and adds it to
            // sportPacketBeans; history mode attaches them to the group at groupIndex without the
            // decrement used between groups, because the last group has no successor packet.
            if (hasRealTimeData) {
                // 处理实时数据
                parseHeartRateData(realTimeBean, null);
                realTimeBean = new SportPacketBean();
                hasRealTimeData = false;
            } else {
                // 处理历史数据
                Logger.logDebug(TAG, "   组装最后一包数据: data= ");
                processHeartRateGroup(1, null, true);
            }
            // With a null callback the records stay in sportPacketBeans and are still there at the
            // next end packet.
            if (callback != null) {
                // Save a copy of each list to avoid concurrent modification issues
                List<SportPacketBean> sports = new ArrayList<>(sportPacketBeans); // Copy of sportPacketBeans
                callback.onSportHistoryData(sports);
                // The callback holds the copy, so clearing here does not empty what it received.
                sportPacketBeans.clear(); // Clear the original list after copying
            }

        }
        //实时运动数据
        else if (data[1] == ((byte) 0xFE)) {
            Logger.logInfo(TAG, "   实时数据: data= " + ByteUtils.bytesToHex(data));
            parseRealTimeSport(data, callback);
        }else {
            // Without a live session, the packet is a history summary packet.
            if (hasRealTimeData) {
                // A first packet is read up to index 19 and a second up to index 15, so each needs
                // 20 or 16 bytes; the length of at least four is tested first so that byte 3
                // exists.
                if (data.length < 4 || data.length < (data[3] == ((byte) 0x01) ? 20 : 16)) {
                    return;
                }
                if (data[3] == ((byte) 0x01)) {
                    // A fresh bean drops any live values, such as the status and live heart rate,
                    // set before this summary.
                    realTimeBean = null;
                    realTimeBean = new SportPacketBean();
                    // 运动结束后  第一包数据
                    long timestamp = ByteUtils.bytesToIntBigEndian(new byte[]{data[4], data[5], data[6], data[7]});
                    byte sportType = data[8];
                    int sportDuration = ByteUtils.bytesToIntBigEndian(new byte[]{data[9], data[10], data[11], data[12]});
                    int heartRateAvg = Integer.parseInt(ByteUtils.byteToHex(data[13]), 16);
                    int heartRateMin = Integer.parseInt(ByteUtils.byteToHex(data[14]), 16);
                    int heartRateMax = Integer.parseInt(ByteUtils.byteToHex(data[15]), 16);
                    int calories = ByteUtils.twoBytesToInt(new byte[]{data[16], data[17]});
                    int speed = ByteUtils.twoBytesToInt(new byte[]{data[18], data[19]});

                    realTimeBean.setGroupNumber(groupIndex);
                    // Device seconds become milliseconds; for example 2 seconds becomes 2000 and
                    // is kept, while 0 or 1 second gives under 2000 and is replaced by the current
                    // clock time.
                    realTimeBean.setTimeStamp(timestamp * 1000); // 秒转毫秒
                    if (realTimeBean.getTimeStamp() < 2000L) {
                        realTimeBean.setTimeStamp(System.currentTimeMillis());
                    }
                    realTimeBean.setSportModel(SportModeHelper.getInstance().getSportMode(sportType));
                    realTimeBean.setSportType(SportModeHelper.getInstance().getSportModeName(sportType));
                    realTimeBean.setSportLength(sportDuration);
                    realTimeBean.setAvgRate(heartRateAvg);
                    realTimeBean.setLowRate(heartRateMin);
                    realTimeBean.setHighRate(heartRateMax);
                    realTimeBean.setSportCalorie(calories);
                    realTimeBean.setYear(DateUtil.getInstance().getYear(realTimeBean.getTimeStamp()));
                    realTimeBean.setMonth(DateUtil.getInstance().getMonth(realTimeBean.getTimeStamp()));
                    realTimeBean.setDay(DateUtil.getInstance().getDayOfMonth2(realTimeBean.getTimeStamp()));
                    Logger.logInfo(TAG, "运动结束后   第一包数据: data= " + ByteUtils.bytesToHex(data));
                } else {
                    // 运动结束后 第二包数据
                    int easykm = ByteUtils.bytesToIntBigEndian(new byte[]{data[4], data[5], data[6], data[7]});
                    int stride = ByteUtils.twoBytesToInt(new byte[]{data[8], data[9]});
                    boolean hasGps = data[10] == 1;
                    int stepCount = ByteUtils.bytesToIntBigEndian(new byte[]{data[11], data[12], data[13], data[14]});
                    int sportHeartRateInterval = Integer.parseInt(ByteUtils.byteToHex(data[15]), 16);

                    // The heart-rate interval stored here sets the spacing of every later
                    // heart-rate sample in this session, so heart-rate packets are only timed
                    // correctly after this packet.
                    realTimeBean.setSportDistance(easykm);
                    realTimeBean.setHasGps(hasGps);
                    realTimeBean.setSportSteps(stepCount);
                    realTimeBean.setSportHeartRateInterval(sportHeartRateInterval);
                    Logger.logInfo(TAG, " 运动结束后  第二包数据: data= " + ByteUtils.bytesToHex(data));
                }
            } else {
                // 历史数据
                parseHistoryData(data);
            }
        }
    }

    /**
     * Builds one history record from its two summary packets; the first packet also closes the
     * previous group by attaching its pending heart-rate samples.
     */
    public static void parseHistoryData(byte[] data) {
        Logger.logInfo(TAG, "   历史数据: data= " + ByteUtils.bytesToHex(data));
        // Same size rule as live summary packets: 20 bytes for subtype 0x01, otherwise 16.
        if (data.length < 4 || data.length < (data[3] == ((byte) 0x01) ? 20 : 16)) {
            return;
        }
        if (data[3] == ((byte) 0x01)) {
            // Set before the flush so processHeartRateGroup can step back one to the previous
            // group.
            groupIndex = Integer.parseInt(ByteUtils.byteToHex(data[2]), 16);
            // 处理上一组数据的心率数据
            processHeartRateGroup(1, null, false);
            // Read again because the flush above decremented groupIndex.
            groupIndex = Integer.parseInt(ByteUtils.byteToHex(data[2]), 16);
            currentPacket = null;
            currentPacket = new SportPacketBean();
            long timestamp = ByteUtils.bytesToIntBigEndian(new byte[]{data[4], data[5], data[6], data[7]});
            byte sportType = data[8];
            int sportDuration = ByteUtils.bytesToIntBigEndian(new byte[]{data[9], data[10], data[11], data[12]});
            int heartRateAvg = Integer.parseInt(ByteUtils.byteToHex(data[13]), 16);
            int heartRateMin = Integer.parseInt(ByteUtils.byteToHex(data[14]), 16);
            int heartRateMax = Integer.parseInt(ByteUtils.byteToHex(data[15]), 16);
            int calories = ByteUtils.twoBytesToInt(new byte[]{data[16], data[17]});
            int speed = ByteUtils.twoBytesToInt(new byte[]{data[18], data[19]});

            currentPacket.setGroupNumber(groupIndex);
            // timestamp is a long, so the multiplication by 1000 is done in long arithmetic.
            currentPacket.setTimeStamp(timestamp * 1000); // 秒转毫秒
            currentPacket.setSportModel(SportModeHelper.getInstance().getSportMode(sportType));
            currentPacket.setSportType(SportModeHelper.getInstance().getSportModeName(sportType));
            currentPacket.setSportLength(sportDuration);
            currentPacket.setAvgRate(heartRateAvg);
            currentPacket.setLowRate(heartRateMin);
            currentPacket.setHighRate(heartRateMax);
            currentPacket.setSportCalorie(calories);
            currentPacket.setYear(DateUtil.getInstance().getYear(currentPacket.getTimeStamp()));
            currentPacket.setMonth(DateUtil.getInstance().getMonth(currentPacket.getTimeStamp()));
            currentPacket.setDay(DateUtil.getInstance().getDayOfMonth2(currentPacket.getTimeStamp()));
            Logger.logInfo(TAG, "  第" + groupIndex + "组 第一包数据: data= " + ByteUtils.bytesToHex(data));
        } else {
            // The group number is refreshed here as well, so a second packet also moves
            // groupIndex.
            groupIndex = Integer.parseInt(ByteUtils.byteToHex(data[2]), 16);
            int easykm = ByteUtils.bytesToIntBigEndian(new byte[]{data[4], data[5], data[6], data[7]});
            int stride = ByteUtils.twoBytesToInt(new byte[]{data[8], data[9]});
            boolean hasGps = data[10] == 1;
            int stepCount = ByteUtils.bytesToIntBigEndian(new byte[]{data[11], data[12], data[13], data[14]});
            int sportHeartRateInterval = Integer.parseInt(ByteUtils.byteToHex(data[15]), 16);

            currentPacket.setSportDistance(easykm);
            currentPacket.setHasGps(hasGps);
            currentPacket.setSportSteps(stepCount);
            currentPacket.setSportHeartRateInterval(sportHeartRateInterval);
            currentPacket.setAddress(BleMacStore.getInstance().getMac());
            // The record is stored only now, after the heart-rate interval is known; heart-rate
            // packets for this group are dropped until then.
            sportPacketBeans.add(currentPacket);
            Logger.logInfo(TAG, "  第" + groupIndex + "组 心率数据存储间隔: sportHeartRateInterval= " + sportHeartRateInterval);
            Logger.logInfo(TAG, "  第" + groupIndex + "组 第二包数据: data= " + ByteUtils.bytesToHex(data));
        }
    }

    /**
     * Mode 0 decodes one heart-rate packet into the pending lists; any other mode attaches the
     * pending lists to a record in sportPacketBeans and starts new empty lists.
     */
    public static void processHeartRateGroup(int i, byte[] data, boolean isEnd) {
        if (i == 0) {
            // 解析心率数据包
            if (sportPacketBeans.size() > 0) {
                // Index 4 is the last header byte read, so at least five bytes are needed.
                if (null == data || data.length < 5) {
                    return;
                }
                // 取组编号
                groupIndex = Integer.parseInt(ByteUtils.byteToHex(data[2]), 16);
                // A group with no stored record yet, or one past the list, has its samples
                // discarded.
                if (groupIndex >= sportPacketBeans.size()) {
                    return;
                }

                int sportHeartRateInterval = sportPacketBeans.get(groupIndex).getSportHeartRateInterval();
                // 按包序号和存储间隔计算时间戳
                int groupNumber = ByteUtils.twoBytesToInt(new byte[]{data[3], data[4]});
                // Offsets are milliseconds from the start of the workout, not clock times; with
                // packet number 2 and interval 5 the base is 1*15*5*1000 = 75000.
                long timestamp = 0L + (groupNumber - 1) * 15 * sportHeartRateInterval * 1000;
                // The offset grows before each sample, so in that example the first sample gets
                // 80000 and the next 85000.
                for (int j = 5; j < data.length; j++) {
                    timestamp = timestamp + sportHeartRateInterval * 1000;
                    if (data[j] != 0xFF) {
                        int heartRate = data[j] & 0xFF;
                        // Values 0 and 255 are not stored, but the offset has already advanced, so
                        // the samples after them keep their time slots.
                        if (heartRate != 0 && heartRate != 255) {
                            heartRateValues.add("" + heartRate);
                            heartRateTimes.add("" + timestamp);
                        }
                    }
                }

            }
        } else {
            // 将已收集的心率数据写入对应组
            if (sportPacketBeans.size() > 0) {
                if (!isEnd) {
                    // Between groups groupIndex already holds the new group's number, so stepping
                    // back one reaches the group that just ended.
                    groupIndex--;
                }
                // Out of range, for example -1 when group 0 starts, the pending samples are not
                // attached but are still discarded below.
                if (groupIndex >= 0 && groupIndex < sportPacketBeans.size()) {
                    SportPacketBean bean = sportPacketBeans.get(groupIndex);
                    bean.setHeartRateList(heartRateValues);
                    bean.setHeartRateTimeList(heartRateTimes);
                    Logger.logInfo(TAG, "  第" + groupIndex + "组 处理心率问题: freeFitSportPacketBean= " + bean.getHeartRateList());
                }
                // New lists are created instead of clearing the old ones, leaving the lists just
                // handed to the record untouched.
                heartRateValues = null;
                heartRateTimes = null;
                heartRateValues = new ArrayList<>();
                heartRateTimes = new ArrayList<>();
            }
        }
    }

    /**
     * Live counterpart of processHeartRateGroup: with data it adds samples timed from
     * realTimeBean's interval; with null it closes the session.
     */
    public static void parseHeartRateData(SportPacketBean realTimeBean, byte[] data) {
        if (null != data) {
            if (data.length < 5) {
                return;
            }
            // 按包序号和存储间隔计算时间戳
            int sportHeartRateInterval = realTimeBean.getSportHeartRateInterval();
            int groupNumber = ByteUtils.twoBytesToInt(new byte[]{data[3], data[4]});
            // Same offset formula as the history path, so the same worked numbers apply.
            long timestamp = (groupNumber - 1) * 15 * sportHeartRateInterval * 1000 + 0L;
            for (int j = 5; j < data.length; j++) {
                timestamp = timestamp + sportHeartRateInterval * 1000;
                if (data[j] != 0xFF) {
                    int heartRate = data[j] & 0xFF;
                    if (heartRate != 0 && heartRate != 255) {
                        heartRateValues.add("" + heartRate);
                        heartRateTimes.add("" + timestamp);
                    }
                }
            }
        } else {
            // Finishes the live record and moves it into sportPacketBeans so the end packet's
            // callback delivers it with any history records.
            realTimeBean.setHeartRateList(heartRateValues);
            realTimeBean.setHeartRateTimeList(heartRateTimes);
            Logger.logInfo(TAG, "运动结束后   处理心率问题: freeFitSportPacketBean= " + realTimeBean.getHeartRateList());
            sportPacketBeans.add(realTimeBean);
            heartRateValues = null;
            heartRateTimes = null;
            heartRateValues = new ArrayList<>();
            heartRateTimes = new ArrayList<>();
        }

    }

    /**
     * Decodes in-progress workout packets; subtype byte 2 picks the layout, and only the second
     * subtype notifies the callback.
     */
    public static void parseRealTimeSport(byte[] data, DataCallback callback) {
        if (data == null || data.length < 3) {
            return;
        }
        // Even a packet matching neither subtype switches the parser into live mode.
        hasRealTimeData = true;
        realTimeBean.setSportStatus(SportStatus.INMOTION.getKey());// 运动进行中
        // The first subtype reads up to index 18, hence 19 bytes.
        if (data[2] == ((byte) 0x01) && data.length >= 19) {
            // 第一包数据
            byte sportType = data[3];
            int sportTime = ByteUtils.bytesToIntBigEndian(new byte[]{data[4], data[5], data[6], data[7]});
            int heartRate = Integer.parseInt(ByteUtils.byteToHex(data[8]), 16);
            int calorie = ByteUtils.twoBytesToInt(new byte[]{data[9], data[10]});
            int stepCount = ByteUtils.bytesToIntBigEndian(new byte[]{data[11], data[12], data[13], data[14]});
            int easykm = ByteUtils.bytesToIntBigEndian(new byte[]{data[15], data[16], data[17], data[18]});

            realTimeBean.setSportModel(SportModeHelper.getInstance().getSportMode(sportType));
            realTimeBean.setSportType(SportModeHelper.getInstance().getSportModeName(sportType));
            realTimeBean.setSportLength(sportTime);
            realTimeBean.setRealTimeHeart(heartRate);
            realTimeBean.setSportCalorie(calorie);
            realTimeBean.setSportSteps(stepCount);
            realTimeBean.setSportDistance(easykm);
            Logger.logDebug(TAG, "    实时数据 1 运动时长: freeFitSportPacketBean= " + realTimeBean.toString());
        }
        // The interval and pace in this packet are read but not stored on the record.
        if (data[2] == ((byte) 0x02) && data.length >= 7) {
            // 第二包数据
            int timeInterval = ByteUtils.twoBytesToInt(new byte[]{data[3], data[4]});
            int pace = ByteUtils.twoBytesToInt(new byte[]{data[5], data[6]});
            Logger.logDebug(TAG, "    实时数据 2 配速: freeFitSportPacketBean= " + realTimeBean.toString());
            // The callback receives the same shared realTimeBean instance that later packets keep
            // changing.
            if (callback != null) {
                callback.onRealTimeSportData(realTimeBean);
            }
        }

    }

}
