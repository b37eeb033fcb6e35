/*
 * Parses sport packets from a connected device into SportPacketBean records and reports them
 * through DataCallback, choosing the handler from the packet's second byte. All state is static
 * and shared: a list of finished records, a history bean, a live-workout bean and two parallel
 * heart-rate buffers, so packets must be fed through handleSportData in the order the device sends
 * them. In a live workout, 0xFE packets fill the live bean, then post-workout summary packets,
 * heart-rate packets and the FF FF FF end packet complete it. Without a live workout, summary
 * packets build one record per group, heart-rate packets are matched to those records by group
 * number, and the end packet hands every record to onSportHistoryData.
 */
package app.device.protocol;

import app.receive.SportPacketBean;
import app.date.BleMacStore;
import app.date.ByteUtils;
import app.date.DateUtil;
import app.date.FormatUtils;
import app.date.Logger;
import app.date.SportModeHelper;
import app.base.BaseDataParser;
import com.ixmelia.library.fun.enumType.SportStatus;
import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析运动数据的工具类
 */
public class SportDataHandler extends BaseDataParser {

    /**
     * Tag passed to every Logger call in this class.
     */
    public static final String TAG = "n8";

    //运动数据
    public static List<SportPacketBean> sportPacketBeans = new ArrayList<>();

    /**
     * Parallel buffers: each kept reading adds its value to heartRateValues and its millisecond
     * offset, as a decimal string, to heartRateTimes at the same index. When a record is finished
     * the lists are replaced with new ones rather than cleared, because the finished bean may
     * still hold the old list objects.
     */
    public static List<String> heartRateTimes = new ArrayList<>();
    public static List<String> heartRateValues = new ArrayList<>();

    /**
     * Group number of the latest heart-rate packet handled in history mode; the flush in
     * handleHeartRateGroup with type 1 attaches the buffers to the record with this number. The
     * locals named groupNumber in handleSportData and handleHistoryData shadow this field and do
     * not change it.
     */
    public static int groupNumber;
    /**
     * Record being built from a history group's two summary packets; it is replaced on each first
     * packet, so a record already added to sportPacketBeans is not changed by later groups.
     */
    public static SportPacketBean historyBean = new SportPacketBean();
    /**
     * Live-workout record: filled by 0xFE packets and status packets, replaced by the post-workout
     * summary, then moved into sportPacketBeans by the end packet.
     */
    public static SportPacketBean sportRealTimeBean = new SportPacketBean();
    /**
     * True from the first 0xFE packet until the end packet or reset(); it decides whether
     * heart-rate and summary packets belong to the live workout or to history.
     */
    public static boolean hasRealTimeData = false;
    /**
     * Set when a history first packet has a speed field of 0 or less, so the second packet, which
     * carries the distance, computes the speed instead.
     */
    private static boolean historySpeedPending = false;

    /**
     * 清空所有缓存数据
     */
    public static void reset() {
        // groupNumber and historySpeedPending keep their values; only the lists, beans and live
        // flag are reset.
        sportPacketBeans.clear();
        heartRateTimes.clear();
        heartRateValues.clear();
        historyBean = new SportPacketBean();
        sportRealTimeBean = new SportPacketBean();
        hasRealTimeData = false;
    }

    /**
     * 处理运动数据
     * @param data
     */
    public static void handleSportData(byte[] data, DataCallback callback) {
        // Dispatch is on data[1]: 0xE1 heart rate, 0xF2, 0xF3 and 0xF4 pause, resume and stop, a
        // four-byte FF FF FF packet ends the transfer, 0xFE live data, and any other value is a
        // summary packet.
        Logger.logDebug(TAG,"   运动数据: from= " + ByteUtils.bytesToHex(data));

        if (data[1] == (byte)0xE1) {//心率数据
            Logger.logWarn(TAG,"  第" + Integer.parseInt(ByteUtils.byteToHex(data[2]), 16) +
                    "组处理心率数据: data= " + ByteUtils.bytesToHex(data) +
                    " -- hasRealTimeData:" + hasRealTimeData);
            //当前是运动中才会有实时数据
            if (hasRealTimeData) {
                // During a live workout readings are timed with the interval held by
                // sportRealTimeBean and stay in the buffers until the end packet attaches them.
                handleHeartRatePacket(sportRealTimeBean, data);
                return;
            }


            //非运动中，按组号处理心率数据
            handleHeartRateGroup(0, data);
        } else if (data[1] == (byte)0xF2) {
            // Status packets parse nothing more; they set the status on the live bean and report
            // that same bean object.
            sportRealTimeBean.setSportStatus(SportStatus.PAUSE.getKey());
            if (callback != null) {
                callback.onRealTimeSportStatus(sportRealTimeBean);
            }
        } else if (data[1] == (byte)0xF3) {
            sportRealTimeBean.setSportStatus(SportStatus.PROCEED.getKey());
            if (callback != null) {
                callback.onRealTimeSportStatus(sportRealTimeBean);
            }
        } else if (data[1] == (byte)0xF4) {
            sportRealTimeBean.setSportStatus(SportStatus.STOP.getKey());
            if (callback != null) {
                callback.onRealTimeSportStatus(sportRealTimeBean);
            }
        } else if (data[1] == (byte)0xFF && (data[2] == (byte)0xFF & data[3] == (byte)0xFF & data.length == 4)) {
            // The end packet must be exactly four bytes with data[1], data[2] and data[3] all
            // 0xFF.
            sportRealTimeBean.setSportStatus(SportStatus.STOP.getKey());
            Logger.logDebug(TAG,"   结束数据: data= " + ByteUtils.bytesToHex(data));
            Logger.logDebug(TAG,"   结束数据: sportPacketBeans= " + sportPacketBeans.size());

            // Attaching copies of the buffers moves the live record into sportPacketBeans; the new
            // bean and the cleared flag make later packets count as history.
            if (hasRealTimeData) {//运动中结束，把实时运动数据加入运动数据列表
                handleHeartRatePacket(sportRealTimeBean, null);
                sportRealTimeBean = new SportPacketBean();
                hasRealTimeData = false;
            } else {
                // The last history group's heart rates are still buffered here, because a group is
                // otherwise flushed only when the next group's first packet arrives.
                Logger.logInfo(TAG,"   组装最后一包数据: data= ");
                //结束包到来，把缓存的心率数据组装到对应组的运动数据
                handleHeartRateGroup(1, null);
            }

            if (callback != null) {
                // The callback gets a copy and the list is cleared; with a null callback the
                // records stay and are reported with the next end packet.
                callback.onSportHistoryData(new ArrayList<>(sportPacketBeans));
                sportPacketBeans.clear();
            }
        } else if (data[1] == (byte)0xFE) {//实时数据
            Logger.logDebug(TAG,"   实时数据: data= " + ByteUtils.bytesToHex(data));
            handleRealTimeData(data, callback);
        } else {
            // After a live workout, summary packets build the final record in sportRealTimeBean;
            // packets of 18 bytes or fewer are ignored.
            if (hasRealTimeData) {//运动结束后的运动数据包
                if (data.length > 18) {
                    if (data[3] == (byte) 0x01) {
                        // liveBean keeps the values gathered from 0xFE packets so the speed
                        // fallback below can use their distance and length, while the new bean
                        // becomes the final record.
                        SportPacketBean liveBean = sportRealTimeBean;
                        sportRealTimeBean = null;
                        sportRealTimeBean = new SportPacketBean();

                        //时间戳单位是秒, 要转换成毫秒
                        int times = ByteUtils.bytesToIntBigEndian(new byte[]{data[4], data[5], data[6], data[7]});
                        //运动模式转换
                        byte modeType = data[8];
                        int sportTimes = ByteUtils.bytesToIntBigEndian(new byte[]{data[9], data[10], data[11], data[12]});
                        int avg = Integer.parseInt(ByteUtils.byteToHex(data[13]), 16);
                        int low = Integer.parseInt(ByteUtils.byteToHex(data[14]), 16);
                        int high = Integer.parseInt(ByteUtils.byteToHex(data[15]), 16);
                        int calory = ByteUtils.twoBytesToInt(new byte[]{data[16], data[17]});
                        int pac = ByteUtils.twoBytesToInt(new byte[]{data[18], data[19]});
                        Double roundToTwo;

                        // A speed field of 1234 gives 12.34. Without it speed is (distance /
                        // 10000) / (length / 3600), so distance 50000 and length 1800 give 5 / 0.5
                        // = 10.0.
                        if (pac > 0) {
                            roundToTwo = FormatUtils.roundToTwo((float) pac / 100.0f);
                        } else {
                            if (liveBean.getSportDistance() > 0 && liveBean.getSportLength() > 0) {
                                roundToTwo = FormatUtils.roundToTwo((liveBean.getSportDistance() / 10000.0f) /
                                        (liveBean.getSportLength() / 3600.0f));
                            } else {
                                roundToTwo = 0.0;
                            }
                        }
                        int groupNumber = Integer.parseInt(ByteUtils.byteToHex(data[2]), 16);
                        sportRealTimeBean.setGroupNumber(groupNumber);
                        sportRealTimeBean.setTimeStamp(1000L * times);
                        // A time field of 0 or 1 second gives under 2000 ms, so the phone's
                        // current time is used instead.
                        if (sportRealTimeBean.getTimeStamp() < 2000) {
                            sportRealTimeBean.setTimeStamp(System.currentTimeMillis());
                        }
                        // The id is the raw time field in seconds, not the millisecond timestamp.
                        sportRealTimeBean.setId(times);
                        sportRealTimeBean.setSportModel(SportModeHelper.getInstance().getSportMode(modeType));
                        sportRealTimeBean.setSportType(SportModeHelper.getInstance().getSportModeName(modeType));
                        sportRealTimeBean.setSportLength(sportTimes);
                        sportRealTimeBean.setAvgRate(avg);
                        sportRealTimeBean.setLowRate(low);
                        sportRealTimeBean.setHighRate(high);
                        sportRealTimeBean.setSportCalorie(calory);
                        sportRealTimeBean.setSportSpeed(roundToTwo);

                        sportRealTimeBean.setYear(DateUtil.getInstance().getYear(sportRealTimeBean.getTimeStamp()));
                        sportRealTimeBean.setMonth(DateUtil.getInstance().getMonth(sportRealTimeBean.getTimeStamp()));
                        sportRealTimeBean.setDay(DateUtil.getInstance().getDayOfMonth2(sportRealTimeBean.getTimeStamp()));
                        sportRealTimeBean.setAddress(BleMacStore.getInstance().getMac());
                        Logger.logDebug(TAG,"运动结束后   第一包数据: data= " + ByteUtils.bytesToHex(data));
                        Logger.logDebug(TAG,"运动结束后   第一包数据 --- sportRealTimetBean= " + sportRealTimeBean.toString());

                    } else {
                        // Second summary packet: adds distance, pace, GPS flag, steps and the
                        // heart-rate interval to the bean made by the first packet.
                        int distance = ByteUtils.bytesToIntBigEndian(new byte[]{data[4], data[5], data[6], data[7]});
                        int mPace = ByteUtils.twoBytesToInt(new byte[]{data[8], data[9]});
                        boolean gps = data[10] == (byte) 0x01;
                        int steps = ByteUtils.bytesToIntBigEndian(new byte[]{data[11], data[12], data[13], data[14]});
                        int sportHeartRateInterval = Integer.parseInt(ByteUtils.byteToHex(data[15]), 16);
                        // Pace is built from whole seconds: 330 gives "5''30'".
                        String pace = mPace / 60 + "''" + mPace % 60 + "'";

                        sportRealTimeBean.setSportDistance(distance);
                        sportRealTimeBean.setSportPace(pace);
                        sportRealTimeBean.setHasGps(gps);
                        sportRealTimeBean.setSportSteps(steps);
                        // handleHeartRatePacket reads this interval for later 0xE1 packets, so
                        // heart-rate packets that arrive before this one are timed with whatever
                        // interval the bean held then.
                        sportRealTimeBean.setSportHeartRateInterval(sportHeartRateInterval);

                        Logger.logDebug(TAG,"运动结束后  第二包数据: data= " + ByteUtils.bytesToHex(data));
                        Logger.logDebug(TAG,"运动结束后  第二包数据 --- sportRealTimetBean= " + sportRealTimeBean.toString());
                    }
                }
            } else {
                //历史运动数据
                handleHistoryData(data);
            }
        }
    }

    /**
     * 处理历史数据
     * @param data
     */
    public static void handleHistoryData(byte[] data) {
        Logger.logDebug(TAG,"   历史数据: data= " + ByteUtils.bytesToHex(data));
        // Packets of 18 bytes or fewer are ignored; data[2] is the group number and data[3] is
        // 0x01 on a group's first packet, any other value meaning the second packet.
        if (data.length > 18) {
            if (data[3] == (byte)0x01) {
                int groupNumber = Integer.parseInt(ByteUtils.byteToHex(data[2]), 16);

                //开始新的运动类型,收到运动第一包数据就拼接之前的心率数据添加到集合中，并且重新生成集合
                handleHeartRateGroup(1, null);
                historyBean = null;
                historyBean = new SportPacketBean();


                //时间戳单位是秒, 要转换成毫秒
                int times = ByteUtils.bytesToIntBigEndian(new byte[]{data[4], data[5], data[6], data[7]});
                //运动模式转换
                byte modeType = data[8];
                int sportTimes = ByteUtils.bytesToIntBigEndian(new byte[]{data[9], data[10], data[11], data[12]});
                int avg = Integer.parseInt(ByteUtils.byteToHex(data[13]), 16);
                int low = Integer.parseInt(ByteUtils.byteToHex(data[14]), 16);
                int high = Integer.parseInt(ByteUtils.byteToHex(data[15]), 16);
                int calory = ByteUtils.twoBytesToInt(new byte[]{data[16], data[17]});
                int pac = ByteUtils.twoBytesToInt(new byte[]{data[18], data[19]});
                Double pac2;
                historySpeedPending = pac <= 0;

                if (pac > 0) {
                    pac2 = FormatUtils.roundToTwo((float) pac / 100.0f);
                } else {
                    // historyBean was replaced just above, so this fallback only sees what a new
                    // SportPacketBean holds; historySpeedPending lets the second packet fill in
                    // the speed.
                    if (historyBean.getSportDistance() > 0 && historyBean.getSportLength() > 0) {
                        pac2 = FormatUtils.roundToTwo((historyBean.getSportDistance()/10000.0f)/
                                (historyBean.getSportLength()/3600.0f));
                    } else {
                        pac2 = 0.0;
                    }
                }
                historyBean.setGroupNumber(groupNumber);
                historyBean.setId(times);
                // Casting to long before multiplying keeps times above 2147483 seconds from
                // overflowing int.
                historyBean.setTimeStamp(((long) times) * 1000);
                historyBean.setSportModel(SportModeHelper.getInstance().getSportMode(modeType));
                historyBean.setSportType(SportModeHelper.getInstance().getSportModeName(modeType));
                historyBean.setSportLength(sportTimes);
                historyBean.setAvgRate(avg);
                historyBean.setLowRate(low);
                historyBean.setHighRate(high);
                historyBean.setSportCalorie(calory);
                historyBean.setSportSpeed(pac2);

                historyBean.setYear(DateUtil.getInstance().getYear(historyBean.getTimeStamp()));
                historyBean.setMonth(DateUtil.getInstance().getMonth(historyBean.getTimeStamp()));
                historyBean.setDay(DateUtil.getInstance().getDayOfMonth2(historyBean.getTimeStamp()));

                Logger.logDebug(TAG,"  第" + groupNumber + "组 第一包数据: data= " + ByteUtils.bytesToHex(data));
            } else {
                int groupNumber = Integer.parseInt(ByteUtils.byteToHex(data[2]), 16);
                //根据data[3]区分第一包和第二包数据
                int distance = ByteUtils.bytesToIntBigEndian(new byte[]{data[4], data[5], data[6], data[7]});
                int mPace = ByteUtils.twoBytesToInt(new byte[]{data[8], data[9]});
                boolean gps = data[10] == (byte) 0x01;
                int steps = ByteUtils.bytesToIntBigEndian(new byte[]{data[11], data[12], data[13], data[14]});
                int sportHeartRateInterval = Integer.parseInt(ByteUtils.byteToHex(data[15]), 16);
                String pace = mPace / 60 + "''" + mPace % 60 + "'";

                historyBean.setSportDistance(distance);
                // With distance 30000 and length 3600 the speed becomes 3 / 1 = 3.0.
                if (historySpeedPending && distance > 0 && historyBean.getSportLength() > 0) {
                    historyBean.setSportSpeed(FormatUtils.roundToTwo((distance / 10000.0f) /
                            (historyBean.getSportLength() / 3600.0f)));
                }
                historyBean.setSportPace(pace);
                historyBean.setHasGps(gps);
                historyBean.setSportSteps(steps);
                historyBean.setSportHeartRateInterval(sportHeartRateInterval);

                // The record is added only after its second packet, so heart-rate packets for this
                // group find it from this point on.
                historyBean.setAddress(BleMacStore.getInstance().getMac());
                //收到含有心率字段的包组装一包运动数据存入列表
                sportPacketBeans.add(historyBean);

                Logger.logDebug(TAG,"  第" + groupNumber + "组 心率数据存储间隔: sportHeartRateInterval= " + sportHeartRateInterval);
                Logger.logDebug(TAG,"  第" + groupNumber + "组 第二包数据: data= " + ByteUtils.bytesToHex(data));
            }
        }
    }

    /**
     * 处理收到的心率数据
     * @param type
     * @param data
     */
    public static void handleHeartRateGroup(int type, byte[] data) {
        // Type 0 appends the readings of one heart-rate packet to the buffers; any other type
        // flushes the buffers into a record.
        if (type == 0) {//心率数据
            // Readings are dropped while the list is empty, and also when no record has the
            // packet's group number, since the search below then finds nothing.
            if (sportPacketBeans.size() > 0) {
                // The shared group number is updated even when no record matches, so the next
                // flush targets this group.
                groupNumber = Integer.parseInt(ByteUtils.byteToHex(data[2]), 16);
                Logger.logDebug(TAG, "心率数据--4   groupNumber:" + groupNumber + " ---sportPacketBeans:" + sportPacketBeans.size());
                SportPacketBean sportPacketBean = null;
                for (int i = 0; i < sportPacketBeans.size(); i++) {
                    // The first record with this group number is used; a later record with the
                    // same number is never matched.
                    if (sportPacketBeans.get(i).getGroupNumber() == groupNumber) {
                        sportPacketBean = sportPacketBeans.get(i);
                        Logger.logDebug(TAG, "心率数据--5   groupNumber:" + groupNumber + " ---sporttBean:" + sportPacketBean.toString());
                        break;
                    }
                }

                if (sportPacketBean != null) {
                    //心率数据采集间隔
                    int timeInterval = sportPacketBean.getSportHeartRateInterval();
                    // The packet's number in its group, from 1. Each packet carries 15 readings,
                    // so the earlier packets' time comes first.
                    int samplingTimeInterval = ByteUtils.twoBytesToInt(new byte[]{data[3], data[4]});
                    // With a 5 s interval, packet 2 starts at 1000 * 5 * 1 * 15 = 75000 ms, so its
                    // first byte gets 80000.
                    long currentTimeInterval = 1000L * timeInterval * (samplingTimeInterval - 1) * 15;

                    for (int i = 5; i < data.length; i++) {
                        // The offset grows by one interval for every byte, skipped or not, so with
                        // a 5 s interval bytes 5, 6 and 7 of the first packet get 5000, 10000 and
                        // 15000.
                        currentTimeInterval += 1000L * timeInterval;
                        if (data[i] == (byte) 0xFF) continue;
                        int heart = data[i] & 0xff;
                        // Only zero readings are dropped here; heart is 0 to 255 and 0xFF bytes
                        // were skipped by the line above.
                        if (heart == (byte) 0x00 || heart == (byte) 0xFF) {
                            continue;
                        }
                        heartRateValues.add(heart + "");
                        long time = currentTimeInterval;
                        heartRateTimes.add(time + "");
                    }
                }
            }
        } else {//把缓存的心率数据写入对应组的运动数据
            // The flush needs at least one record; when the list is empty the buffers are neither
            // attached nor replaced, so their readings carry over.
            if (sportPacketBeans.size() > 0) {
                Logger.logDebug(TAG, "心率数据接收完成--8   groupNumber:" + groupNumber + " ---sportPacketBeans:" + sportPacketBeans.size());
                SportPacketBean sportPacketBean = null;
                for (int i = 0; i < sportPacketBeans.size(); i++) {
                    if (sportPacketBeans.get(i).getGroupNumber() == groupNumber) {
                        sportPacketBean = sportPacketBeans.get(i);
                        Logger.logDebug(TAG, "心率数据--9   groupNumber:" + groupNumber + " ---sporttBean:" + sportPacketBean.toString());
                        break;
                    }
                }

                if (sportPacketBean != null) {
                    // The buffer lists themselves go to the bean, which is why they are replaced
                    // below rather than cleared.
                    sportPacketBean.setHeartRateList(heartRateValues);
                    sportPacketBean.setHeartRateTimeList(heartRateTimes);
                    Logger.logDebug(TAG,"  第" + groupNumber + "组 处理心率问题: freeFitSportPacketBean= " + sportPacketBean.getHeartRateList());
                }

                heartRateValues = null;
                heartRateTimes = null;
                heartRateValues = new ArrayList<>();
                heartRateTimes = new ArrayList<>();
            }
        }
    }

    /**
     * 处理收到的心率数据
     * @param sportPacketBean
     * @param data
     */
    public static void handleHeartRatePacket(SportPacketBean sportPacketBean, byte[] data) {
        // A non-null packet appends readings to the buffers; null marks the end of the live
        // workout and finishes the record.
        if (data != null) {
            //心率数据采集间隔
            int timeInterval = sportPacketBean.getSportHeartRateInterval();
            // The packet's number, from 1, as in handleHeartRateGroup.
            int samplingTimeInterval = ByteUtils.twoBytesToInt(new byte[]{data[3], data[4]});
            long currentTimeInterval = 1000L * timeInterval * (samplingTimeInterval - 1) * 15;

            for (int i = 5; i < data.length; i++) {
                currentTimeInterval += 1000L * timeInterval;
                if (data[i] == (byte) 0xFF) continue;
                int heart = data[i] & 0xff;
                if (heart == (byte) 0x00 || heart == (byte) 0xFF) {
                    continue;
                }
                heartRateValues.add(heart + "");
                long time = currentTimeInterval;
                heartRateTimes.add(time + "");
            }
        } else {//运动结束
            // Copies are attached here, so the buffers could be cleared, but they are replaced as
            // in the history flush.
            sportPacketBean.setHeartRateList(new ArrayList<>(heartRateValues));
            sportPacketBean.setHeartRateTimeList(new ArrayList<>(heartRateTimes));
            Logger.logDebug(TAG,"运动结束后   处理心率问题: packetBean= " + sportPacketBean.getHeartRateList());

            // The caller replaces sportRealTimeBean right after this, so the added record is not
            // changed by later live packets.
            sportPacketBeans.add(sportPacketBean);

            heartRateValues = null;
            heartRateTimes = null;
            heartRateValues = new ArrayList<>();
            heartRateTimes = new ArrayList<>();
        }
    }

    /**
     * 运动开始后接收实时数据，开启实时数据接收开关
     */
    public static void handleRealTimeData(byte[] data, DataCallback callback) {
        // Any 0xFE packet turns on live mode, even one that matches neither packet layout below.
        hasRealTimeData = true;

        //当前正在运动
        sportRealTimeBean.setSportStatus(SportStatus.INMOTION.getKey());

        // First live packet: data[2] is 0x01 and the mode sits in data[3], one byte earlier than
        // in a summary packet.
        if (data.length > 18 && data[2] == (byte) 0x01) {//第一包实时数据
            byte modeType = data[3];
            int sportTimes = ByteUtils.bytesToIntBigEndian(new byte[]{data[4], data[5], data[6], data[7]});
            int current = Integer.parseInt(ByteUtils.byteToHex(data[8]), 16);
            int calory = ByteUtils.twoBytesToInt(new byte[]{data[9], data[10]});
            int steps = ByteUtils.bytesToIntBigEndian(new byte[]{data[11], data[12], data[13], data[14]});
            int distance = ByteUtils.bytesToIntBigEndian(new byte[]{data[15], data[16], data[17], data[18]});

            sportRealTimeBean.setSportModel(SportModeHelper.getInstance().getSportMode(modeType));
            sportRealTimeBean.setSportType(SportModeHelper.getInstance().getSportModeName(modeType));
            sportRealTimeBean.setSportLength(sportTimes);
            sportRealTimeBean.setRealTimeHeart(current);
            sportRealTimeBean.setSportCalorie(calory);
            sportRealTimeBean.setSportSteps(steps);
            sportRealTimeBean.setSportDistance(distance);

            Logger.logInfo(TAG,"    实时数据 1 运动时长: freeFitSportPacketBean= " + sportRealTimeBean.toString());

        }
        // The second live packet is tested separately, without a length check, and only it fires
        // onRealTimeSportData, so each report follows a pace packet.
        if (data[2] == (byte) 0x02) {//第二包实时数据
            int mPace = ByteUtils.twoBytesToInt(new byte[]{data[3], data[4]});
            int mSpeed = ByteUtils.twoBytesToInt(new byte[]{data[5], data[6]});

            Double speed;
            String pace = mPace / 60 + "''" + mPace % 60 + "'";

            // The fallback uses distance and length from the latest first live packet, e.g. 20000
            // and 1800 give 2 / 0.5 = 4.0.
            if (mSpeed > 0) {
                speed = FormatUtils.roundToTwo((float) mSpeed / 100.0f);
            } else {
                if (sportRealTimeBean.getSportDistance() > 0 && sportRealTimeBean.getSportLength() > 0) {
                    speed = FormatUtils.roundToTwo((sportRealTimeBean.getSportDistance() / 10000.0f) /
                            (sportRealTimeBean.getSportLength()/3600.0f));
                } else {
                    speed = 0.0;
                }
            }
            sportRealTimeBean.setSportPace(pace);
            sportRealTimeBean.setSportSpeed(speed);

            Logger.logInfo(TAG,"    实时数据 2 配速: sportRealTimetBean= " + sportRealTimeBean.toString());


            if (callback != null) {
                callback.onRealTimeSportData(sportRealTimeBean);
            }
        }
    }
}
