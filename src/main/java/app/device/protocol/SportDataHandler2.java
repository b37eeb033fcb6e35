/*
 * Rebuilds sport records from device packets, choosing the path by the second byte of each packet.
 * All progress is kept in static fields, so one transfer must be fed in order on one thread. A
 * history transfer sends each record as two halves, followed by heart-rate packets. The samples
 * those packets collect are attached to a record when the next record begins or when the end
 * marker arrives, and the end marker hands the finished list to the callback. Live packets (0xFE)
 * set hasRealTimeData, which sends later record halves, heart-rate packets and the end marker to
 * realTimeBean until that record is delivered.
 */
package app.device.protocol;

import app.date.BleMacStore;
import app.date.ByteUtils;
import app.date.DateUtil;
import app.date.Logger;
import app.date.SportModeHelper;
import app.receive.SportPacketBean;
import app.base.BaseDataParser;
import app.callback.DataCallback;
import com.ixmelia.library.fun.enumType.SportStatus;

import java.util.ArrayList;
import java.util.List;

public class SportDataHandler2 extends BaseDataParser {
    public  static  final  String tag = "p8";
    
    /**
     * Group number taken from byte 2 of the latest record or heart-rate packet. It also serves as
     * an index into sportPackets, so groups must be numbered from 0 in the order their records
     * arrive.
     */
    public static   int groupIndex;
    /**
     * Finished records of the current transfer; emptied after the callback receives a copy.
     */
    public static   List<SportPacketBean> sportPackets = new ArrayList<>();
    /**
     * timeStamps and heartRates grow together, one entry each per kept sample, until they are
     * handed to a record and replaced.
     */
    public static   List<String> timeStamps =new ArrayList<>() ;
    public static   List<String> heartRates = new ArrayList<>();
    public static   SportPacketBean historyBean=new SportPacketBean();
    public static   SportPacketBean realTimeBean = new SportPacketBean();
    /**
     * True from the first live packet until the end marker. While it is set, record halves and
     * heart-rate packets go to realTimeBean instead of the history path.
     */
    public static   boolean hasRealTimeData = false;
    
    /**
     * 解析原始数据
     *
     * @param value    传入原始的数据
     * @param callback 数据回调
     */
    public static void handlePacket(byte[] value, DataCallback callback) {
        // 0xE1 carries heart-rate samples for the group named in byte 2.
        if (value[1] == (byte) 0xe1) {
            Logger.logDebug(tag,"  第" + groupIndex + "组处理心率数据: data= " + ByteUtils.bytesToHex(value) + " -- hasRealTimeData:" + hasRealTimeData);
            //数据的更新可能需要哦处理
            if (hasRealTimeData) {
                flushHeartRateData(realTimeBean, value);
            } else {
                // Type 0 only appends samples; they are attached to a record later.
                handleHeartRateData(0, value, false);
            }
        } else if (value[1] == (byte) 0xfe){
            Logger.logDebug(tag,"   实时数据: data= " + ByteUtils.bytesToHex(value));
            handleRealTimeData(value,callback);
        }else if (value[1] == (byte) 0xf2) {
            // 0xF2, 0xF3 and 0xF4 only change the live record's status and read nothing else from
            // the packet.
            realTimeBean.setSportStatus(SportStatus.PAUSE.getKey());
        } else if (value[1] == (byte) 0xf3) {
            realTimeBean.setSportStatus(SportStatus.PROCEED.getKey());
        } else if (value[1] == (byte) 0xf4) {
            realTimeBean.setSportStatus(SportStatus.STOP.getKey());
        } else if (value[1] == (byte) 0xff && (value[2] == (byte) 0xff & value[3] == (byte) 0xff & value.length == 4)) {
            realTimeBean.setSportStatus(SportStatus.STOP.getKey());
            Logger.logDebug(tag,"   结束数据: data= " + ByteUtils.bytesToHex(value));
            Logger.logDebug(tag,"   结束数据: freeFitSportPacketBeans= " + sportPackets.size());
            if (hasRealTimeData) {
                flushHeartRateData(realTimeBean,null);
                // A fresh bean and a cleared flag let the next live session start from scratch;
                // the old bean stays in sportPackets.
                realTimeBean = new SportPacketBean();
                hasRealTimeData = false;
            } else {
                Logger.logInfo(tag,"   组装最后一包数据: data= ");
                // With isLastPkg true, groupIndex is not stepped back, so the samples go to the
                // record of the last group seen.
                handleHeartRateData(1,null,true);
            }
            // The callback gets a copy, so clearing sportPackets afterwards doesn't empty the list
            // it received. With no callback, the records stay and accumulate until the next end
            // marker.
            if (callback != null) {
                callback.onSportHistoryData(new ArrayList<>(sportPackets));
                sportPackets.clear();
            }
        } else {
            if (hasRealTimeData) {
                // In live mode the first half of a record starts from a fresh realTimeBean.
                if (value[3] == (byte) 0x01) {
                    realTimeBean = null;
                    realTimeBean = new SportPacketBean();
                    //运动开始时间
                    int second = ByteUtils.bytesToIntBigEndian(new byte[]{value[4], value[5], value[6], value[7]});
                    byte sportMode = value[8];
                    int time = ByteUtils.bytesToIntBigEndian(new byte[]{value[9], value[10], value[11], value[12]});
                    int aveHeartRate = Integer.parseInt(ByteUtils.byteToHex(value[13]), 16);
                    int minHeartRate = Integer.parseInt(ByteUtils.byteToHex(value[14]), 16);
                    int maxHeartRate = Integer.parseInt(ByteUtils.byteToHex(value[15]), 16);
                    int calories = ByteUtils.twoBytesToInt(new byte[]{value[16], value[17]});
                    int step = ByteUtils.twoBytesToInt(new byte[]{value[18], value[19]});
                    realTimeBean.setGroupNumber(groupIndex);
                    // 1000L makes the product a long, so large second counts don't overflow int.
                    realTimeBean.setTimeStamp(1000L * second);
                    // A start below 2 seconds is treated as unset and replaced by the current
                    // time; for example, second = 1 gives 1000 ms, which is below 2000.
                    if (realTimeBean.getTimeStamp() < 2000) {
                        realTimeBean.setTimeStamp(System.currentTimeMillis());
                    }
                    realTimeBean.setSportModel(SportModeHelper.getInstance().getSportMode(sportMode));
                    realTimeBean.setSportType(SportModeHelper.getInstance().getSportModeName(sportMode));
                    realTimeBean.setSportLength(time);
                    realTimeBean.setAvgRate(aveHeartRate);
                    realTimeBean.setLowRate(minHeartRate);
                    realTimeBean.setHighRate(maxHeartRate);
                    realTimeBean.setSportCalorie(calories);
                    realTimeBean.setYear(DateUtil.getInstance().getYear(realTimeBean.getTimeStamp()));
                    realTimeBean.setMonth(DateUtil.getInstance().getMonth(realTimeBean.getTimeStamp()));
                    realTimeBean.setDay(DateUtil.getInstance().getDayOfMonth2(realTimeBean.getTimeStamp()));
                    realTimeBean.setAddress(BleMacStore.getInstance().getMac());
                    Logger.logDebug(tag,"运动结束后   第一包数据: data= " + ByteUtils.bytesToHex(value));
                } else {
                    ///运动结束第二包
                    int sportRealTimeSportsDistance = ByteUtils.bytesToIntBigEndian(new byte[]{value[4], value[5], value[6], value[7]});
                    //配速
                    int aveSpeed = ByteUtils.twoBytesToInt(new byte[]{value[8], value[9]});
                    // This half fills the realTimeBean created by the first half, so the first
                    // half must arrive before it.
                    boolean hasGps = value[10] == (byte) 0x01 ? true : false;
                    int sportSteps = ByteUtils.bytesToIntBigEndian(new byte[]{value[11], value[12], value[13], value[14]});
                    int sportHeartRateInterval = Integer.parseInt(ByteUtils.byteToHex(value[15]), 16);
                    realTimeBean.setSportDistance(sportRealTimeSportsDistance);
                    realTimeBean.setHasGps(hasGps);
                    realTimeBean.setSportSteps(sportSteps);
                    realTimeBean.setSportHeartRateInterval(sportHeartRateInterval);
                    Logger.logDebug(tag," 运动结束后  第二包数据: data= " + ByteUtils.bytesToHex(value));
                }
            } else {
                //历史数据
                handleHistoryPacket(value);
            }
        }
    }
    
    public static void handleHistoryPacket(byte[] value) {
        //历史数据
        Logger.logDebug(tag,"   历史数据: data= " + ByteUtils.bytesToHex(value));
        // Byte 3 equal to 0x01 marks a record's first half; any other value is handled as the
        // second half.
        if (value[3] == (byte) 0x01) {
            groupIndex = Integer.parseInt(ByteUtils.byteToHex(value[2]), 16);
            // Before a new record starts, pending samples go to the previous record, because
            // handleHeartRateData steps groupIndex back by one. Example: byte 2 = 3 sets
            // groupIndex to 3, the call attaches samples to sportPackets[2], and the next line
            // restores 3. For the first record of a transfer sportPackets is empty, so the call
            // does nothing.
            handleHeartRateData(1, null,false);
            groupIndex = Integer.parseInt(ByteUtils.byteToHex(value[2]), 16);
            historyBean = null;
            // historyBean is replaced rather than reset, because the previous bean is already held
            // in sportPackets.
            historyBean = new SportPacketBean();
            //运动开始时间
            int second = ByteUtils.bytesToIntBigEndian(new byte[]{value[4], value[5], value[6], value[7]});
            //运动模式
            byte sportMode = value[8];
            //运动时长
            int time = ByteUtils.bytesToIntBigEndian(new byte[]{value[9], value[10], value[11], value[12]});
            //平均心率
            int aveHeartRate = Integer.parseInt(ByteUtils.byteToHex(value[13]), 16);
            //最低心率
            int minHeartRate = Integer.parseInt(ByteUtils.byteToHex(value[14]), 16);
            //最高心率
            int maxHeartRate = Integer.parseInt(ByteUtils.byteToHex(value[15]), 16);
            //卡路里
            int calories = ByteUtils.twoBytesToInt(new byte[]{value[16], value[17]});
            //步数
            int step = ByteUtils.twoBytesToInt(new byte[]{value[18], value[19]});
            
            historyBean.setGroupNumber(groupIndex);
            // Start seconds become milliseconds; unlike the live path, a zero start is kept as is.
            historyBean.setTimeStamp(1000L * second);
            historyBean.setSportModel(SportModeHelper.getInstance().getSportMode(sportMode));
            historyBean.setSportType(SportModeHelper.getInstance().getSportModeName(sportMode));
            historyBean.setSportLength(time);
            historyBean.setAvgRate(aveHeartRate);
            historyBean.setLowRate(minHeartRate);
            historyBean.setHighRate(maxHeartRate);
            historyBean.setSportCalorie(calories);
            historyBean.setYear(DateUtil.getInstance().getYear(historyBean.getTimeStamp()));
            historyBean.setMonth(DateUtil.getInstance().getMonth(historyBean.getTimeStamp()));
            historyBean.setDay(DateUtil.getInstance().getDayOfMonth2(historyBean.getTimeStamp()));
            
            Logger.logDebug(tag,"  第" + groupIndex + "组 第一包数据: data= " + ByteUtils.bytesToHex(value));
        } else {
            //历史数据第二包
            groupIndex = Integer.parseInt(ByteUtils.byteToHex(value[2]), 16);
            //运动时 距离
            int sportRealTimeSportsDistance = ByteUtils.bytesToIntBigEndian(new byte[]{value[4], value[5], value[6], value[7]});
            //配速
            int aveSpeed = ByteUtils.twoBytesToInt(new byte[]{value[8], value[9]});
            boolean hasGps = value[10] == (byte) 0x01 ? true : false;
            int sportSteps = ByteUtils.bytesToIntBigEndian(new byte[]{value[11], value[12], value[13], value[14]});
            // Byte 15 is the sample interval that this group's heart-rate packets later use to
            // space their timestamps.
            int sportHeartRateInterval = Integer.parseInt(ByteUtils.byteToHex(value[15]), 16);
            historyBean.setSportDistance(sportRealTimeSportsDistance);
            historyBean.setHasGps(hasGps);
            historyBean.setSportSteps(sportSteps);
            historyBean.setSportHeartRateInterval(sportHeartRateInterval);
            historyBean.setAddress(BleMacStore.getInstance().getMac());
            // A record joins sportPackets only on its second half. Its list index therefore
            // matches its group number only if every earlier group sent both halves.
            sportPackets.add(historyBean);
            
            Logger.logDebug(tag,"  第" + groupIndex + "组 心率数据存储间隔: sportHeartRateInterval= " + sportHeartRateInterval);
            Logger.logDebug(tag,"  第" + groupIndex + "组 第二包数据: data= " + ByteUtils.bytesToHex(value));
        }
    }
    
    /**
     * 处理心率周期
     *
     * @param type      0：解析心率数据，其他：组装心率集合
     * @param value     原始数据
     * @param isLastPkg 是否是最后一包？
     */
    public static  void handleHeartRateData(int type, byte[] value, boolean isLastPkg) {
        //00.第一组心率数据：04 97 01 00 05 08 02 03 04 03 0c 0a 01 02 07 07 16 03 05 05 // 7个
        //事例：00 n 01 n 05 n 09 n 0d n 11 n 15 n
        if (type == 0) {
            //处理多包
            if (sportPackets.size() > 0) {
                if (value != null && value.length > 0) {
                    // The group in the packet selects whose interval spaces the samples, so that
                    // record's second half must already be in sportPackets.
                    groupIndex = Integer.parseInt(ByteUtils.byteToHex(value[2]), 16);
                }
                int sammpleinterval = sportPackets.get(groupIndex).getSportHeartRateInterval();
                
                int numberOfHeartRates = ByteUtils.twoBytesToInt(new byte[]{value[3], value[4]});
                // Timestamps are offsets in milliseconds, not wall-clock times. With n from bytes
                // 3-4, the base is 15 × (n−1) intervals. Example: interval 1 and n = 2 give a base
                // of 15000, then the first sample gets 16000 and the second 17000.
                long starttimeStamp = 1000 * sammpleinterval * (numberOfHeartRates - 1) * 15 + 0;
                //将每个数组分解成 心率和时间戳
                for (int i = 5; i < value.length; i++) {
                    //下移心率时间间隔
                    starttimeStamp = starttimeStamp + (long) (1000 * sammpleinterval);
                    //解析心率数据： long类型的时间戳，int类型的心率，转为string
                    if (value[i] == (byte) 0xff) {
                        continue;
                    }
                    //处理单包
                    int heartRate = value[i] & 0xff;
                    // Samples of 0 or 0xFF are treated as missing and left out of both lists.
                    if (heartRate == 0 || heartRate == 0xff) {
                        continue;
                    }
                    heartRates.add(heartRate + "");
                    timeStamps.add(starttimeStamp + "");
                }
            }
        } else {
            //处理心率集合
            if (sportPackets.size() > 0) {
                if (!isLastPkg) {
                    // When this is called as a new record begins, groupIndex holds the new group,
                    // so stepping back targets the record just finished.
                    groupIndex = groupIndex - 1;
                }
                SportPacketBean freeFitSportPacketBean = sportPackets.get(groupIndex);
                freeFitSportPacketBean.setHeartRateList(heartRates);
                freeFitSportPacketBean.setHeartRateTimeList(timeStamps);
                Logger.logDebug(tag,"  第" + groupIndex + "组 处理心率问题: freeFitSportPacketBean= " + freeFitSportPacketBean.getHeartRateList());
                // The lists now belong to the record, so fresh ones are created instead of
                // clearing these; clearing would empty the record's data.
                heartRates = null;
                timeStamps = null;
                heartRates = new ArrayList<>();
                timeStamps = new ArrayList<>();
            }
        }
    }
    
    /**
     * Live counterpart of handleHeartRateData. A packet appends samples spaced by the live
     * record's interval, and null attaches the collected lists and adds the record to
     * sportPackets.
     */
    public static  void flushHeartRateData(SportPacketBean realTimeBean, byte[] value) {
        if (value != null) {
            // The interval comes from realTimeBean's second half, so that half should arrive
            // before these packets.
            int sammpleinterval = realTimeBean.getSportHeartRateInterval();
            
            int numberOfHeartRates = ByteUtils.twoBytesToInt(new byte[]{value[3], value[4]});
            // Same spacing as the history path: a base of 15 × (n−1) intervals, in milliseconds.
            long starttimeStamp = 1000 * sammpleinterval * (numberOfHeartRates - 1) * 15 + 0;
            //将每个数组分解成 心率和时间戳
            for (int i = 5; i < value.length; i++) {
                //下移心率时间间隔
                starttimeStamp = starttimeStamp + (long) (1000 * sammpleinterval);
                //解析心率数据： long类型的时间戳，int类型的心率，转为string
                if (value[i] == (byte) 0xff) {
                    continue;
                }
                //处理单包
                int heartRate = value[i] & 0xff;
                if (heartRate == 0 || heartRate == 0xff) {
                    continue;
                }
                heartRates.add(heartRate + "");
                timeStamps.add(starttimeStamp + "");
            }
        } else {
            realTimeBean.setHeartRateList(heartRates);
            realTimeBean.setHeartRateTimeList(timeStamps);
            Logger.logDebug(tag,"运动结束后   处理心率问题: freeFitSportPacketBean= " + realTimeBean.getHeartRateList());
            // This is the only place the live record enters sportPackets, just before handlePacket
            // passes the list to the callback.
            sportPackets.add(realTimeBean);
            heartRates = null;
            timeStamps = null;
            heartRates = new ArrayList<>();
            timeStamps = new ArrayList<>();
        }
    }
    
    /**
     * 实时数据更新
     *
     * @param value    原始数据
     * @param callback 数据回调
     */
    public static  void handleRealTimeData(byte[] value,DataCallback callback) {
        // Setting this flag sends the end-of-sport record halves and heart-rate samples to
        // realTimeBean.
        hasRealTimeData = true;
        // Every live packet marks the record as in motion, replacing an earlier pause status.
        realTimeBean.setSportStatus(SportStatus.INMOTION.getKey());
        //实时数据 第一包
        if (value[2] == (byte) 0x01) {
            //运动模式
            byte sportMode = value[3];
            //运动时长
            int time = ByteUtils.bytesToIntBigEndian(new byte[]{value[4], value[5], value[6], value[7]});
            //实时心率
            int instantaneousHeartRate = Integer.parseInt(ByteUtils.byteToHex(value[8]), 16);
            //卡路里
            int calories = ByteUtils.twoBytesToInt(new byte[]{value[9], value[10]});
            //步数
            int step = ByteUtils.bytesToIntBigEndian(new byte[]{value[11], value[12], value[13], value[14]});
            //距离
            int sportRealTimeSportsDistance = ByteUtils.bytesToIntBigEndian(new byte[]{value[15], value[16], value[17], value[18]});
            
            // Subpacket 1 (byte 2 = 0x01) carries mode, duration, current heart rate, calories,
            // steps and distance, and each arrival overwrites the previous values.
            realTimeBean.setSportModel(SportModeHelper.getInstance().getSportMode(sportMode));
            realTimeBean.setSportType(SportModeHelper.getInstance().getSportModeName(sportMode));
            realTimeBean.setSportLength(time);
            
            realTimeBean.setRealTimeHeart(instantaneousHeartRate);
            realTimeBean.setSportCalorie(calories);
            realTimeBean.setSportSteps(step);
            realTimeBean.setSportDistance(sportRealTimeSportsDistance);
            Logger.logInfo(tag,"    实时数据 1 运动时长: freeFitSportPacketBean= " + realTimeBean.toString());
        }
        //实时数据 第二包
        if (value[2] == (byte) 0x02) {
            //配速
            int pace = ByteUtils.twoBytesToInt(new byte[]{value[3], value[4]});
            //其他
            int other = ByteUtils.twoBytesToInt(new byte[]{value[5], value[6]});
            // Subpacket 2 (byte 2 = 0x02) changes no field; it only triggers the callback, which
            // sees the values stored by the latest subpacket 1.
            Logger.logInfo(tag,"    实时数据 2 配速: sportRealTimetBean= " + realTimeBean.toString());
            if (callback != null) {
                callback.onRealTimeSportData(realTimeBean);
            }
        }
    }

}
