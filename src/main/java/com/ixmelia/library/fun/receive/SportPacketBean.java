/*
 * Mutable holder for one packet of sport-session data. It carries identity and time, per-group
 * totals, GPS and last-packet flags, live heart rate, speed and pace, and the heart-rate sample
 * lists. Each accessor stores or returns its field as is, with no validation and no derived
 * values. Numbers start at zero and booleans at false. Strings, lists and the date parts stay
 * unset until a setter fills them.
 */
package com.ixmelia.library.fun.receive;

import java.util.List;

public class SportPacketBean {
    /**
     * id and timeStamp default to 0, so an unset value reads as 0 rather than null.
     */
    private long id = 0;                // ID
    private long timeStamp = 0;         // 运动时间戳
    private byte sportModel = 0x00;           // 运动模式
    private String sportType;                // 运动类型
    private int groupNumber = 0;        // 运动分组
    private int sportLength = 0;        // 分组--运动时长
    private int avgRate = 0;            // 分组--平均心率
    private int lowRate = 0;            // 分组--心率最低值
    private int highRate = 0;           // 分组--心率最高值
    private int sportCalorie = 0;       // 分组--卡路里
    private int sportSteps = 0;         // 分组--运动步数
    private int sportDistance = 0;      // 分组--运动距离
    private boolean hasGps;             // 有无gps
    /**
     * isEnd is the only marker of a session's last packet in this bean; there is no packet count
     * to check it against.
     */
    private boolean isEnd;              // 是否是最后一个包

    private int sportHeartRateInterval = 0; // 心率采样间隔
    private String sportStatus;                     // 设备端保存的状态
    private int realTimeHeart = 0;          // 实时心率
    /**
     * sportSpeed is a double and sportPace a string, so pace is held as given and is never
     * computed from speed.
     */
    private double sportSpeed;                      // 速度
    private String sportPace;                       // 配速

    /**
     * The time list and the rate list are stored separately, and nothing here checks that their
     * lengths match.
     */
    private List<String> heartRateTimeList;     // 心率采样时间列表

    private List<String> heartRateList;    // 心率列表

    /**
     * year, month and day are stored apart from timeStamp and are not kept in step with it.
     */
    private int year;

    private int month;
    private int day;

    /**
     * address is a plain string with no format check.
     */
    private String address;


    public int getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }


    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public int getRealTimeHeart() {
        return realTimeHeart;
    }

    public void setRealTimeHeart(int realTimeHeart) {
        this.realTimeHeart = realTimeHeart;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public byte getSportModel() {
        return sportModel;
    }

    public void setSportModel(byte sportModel) {
        this.sportModel = sportModel;
    }

    public String getSportType() {
        return sportType;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    public int getSportLength() {
        return sportLength;
    }

    public void setSportLength(int sportLength) {
        this.sportLength = sportLength;
    }

    public int getAvgRate() {
        return avgRate;
    }

    public void setAvgRate(int avgRate) {
        this.avgRate = avgRate;
    }

    public int getLowRate() {
        return lowRate;
    }

    public void setLowRate(int lowRate) {
        this.lowRate = lowRate;
    }

    public int getHighRate() {
        return highRate;
    }

    public void setHighRate(int highRate) {
        this.highRate = highRate;
    }

    public int getSportCalorie() {
        return sportCalorie;
    }

    public void setSportCalorie(int sportCalorie) {
        this.sportCalorie = sportCalorie;
    }

    public int getSportSteps() {
        return sportSteps;
    }

    public void setSportSteps(int sportSteps) {
        this.sportSteps = sportSteps;
    }

    public int getSportDistance() {
        return sportDistance;
    }

    public void setSportDistance(int sportDistance) {
        this.sportDistance = sportDistance;
    }

    public String getSportPace() {
        return sportPace;
    }

    public void setSportPace(String sportPace) {
        this.sportPace = sportPace;
    }

    public double getSportSpeed() {
        return sportSpeed;
    }

    public void setSportSpeed(double sportSpeed) {
        this.sportSpeed = sportSpeed;
    }

    /**
     * The accessor is named isHasGps because the boolean field is hasGps.
     */
    public boolean isHasGps() {
        return hasGps;
    }

    public void setHasGps(boolean hasGps) {
        this.hasGps = hasGps;
    }

    public int getSportHeartRateInterval() {
        return sportHeartRateInterval;
    }

    public void setSportHeartRateInterval(int sportHeartRateInterval) {
        this.sportHeartRateInterval = sportHeartRateInterval;
    }

    public String getSportStatus() {
        return sportStatus;
    }

    public void setSportStatus(String sportStatus) {
        this.sportStatus = sportStatus;
    }

    public List<String> getHeartRateTimeList() {
        return heartRateTimeList;
    }

    /**
     * The setter keeps the given list reference, so later changes to that list show through
     * getHeartRateTimeList and the other way round.
     */
    public void setHeartRateTimeList(List<String> heartRateTimeList) {
        this.heartRateTimeList = heartRateTimeList;
    }

    public List<String> getHeartRateList() {
        return heartRateList;
    }

    /**
     * Like the time list, this keeps the caller's list reference rather than a separate list.
     */
    public void setHeartRateList(List<String> heartRateList) {
        this.heartRateList = heartRateList;
    }

    public int getYear() {
 return year; }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Lists print through their own toString, and unset strings or lists print as null. sportSpeed
     * is printed inside quotes like the string fields, though it is a double.
     */
    @Override
    public String toString() {
        return "SportPacketBean{" +
                "id=" + id +
                ", timeStamp=" + timeStamp +
                ", sportModel=" + sportModel +
                ", sportType='" + sportType + '\'' +
                ", groupNumber=" + groupNumber +
                ", sportLength=" + sportLength +
                ", avgRate=" + avgRate +
                ", lowRate=" + lowRate +
                ", highRate=" + highRate +
                ", sportCalorie=" + sportCalorie +
                ", sportSteps=" + sportSteps +
                ", sportDistance=" + sportDistance +
                ", hasGps=" + hasGps +
                ", isEnd=" + isEnd +
                ", sportHeartRateInterval=" + sportHeartRateInterval +
                ", sportStatus='" + sportStatus + '\'' +
                ", realTimeHeart=" + realTimeHeart +
                ", sportSpeed='" + sportSpeed + '\'' +
                ", sportPace='" + sportPace + '\'' +
                ", heartRateTimeList=" + heartRateTimeList +
                ", heartRateList=" + heartRateList +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", address='" + address + '\'' +
                '}';
    }
}
