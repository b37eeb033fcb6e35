/*
 * Holds one stored workout record from a sport session. It covers the timestamp, sport type,
 * length, lowest, average and highest heart rate, calories, steps, distance, pace, group number, a
 * GPS flag, a heart-rate interval, and two string lists of heart-rate samples and their times.
 * There is only the implicit no-argument constructor, so every field starts at 0, false or null
 * until a setter or a direct field write fills it. toString prints every field for logs.
 */
package app.entity;

import java.util.List;

/**
 * 历史运动数据bean
 */
public class SportPacket {
    /**
     * A primitive long, so unlike the Long ids of other entities it can never be null; it reads 0
     * until it is set.
     */
    public long timeStamp;

    public int sportModel; // 运动的类型

    public int sportLength; // 运动时长

    /**
     * The three heart-rate figures are stored as given; nothing checks that lowRate is no more
     * than avgRate or that avgRate is no more than highRate.
     */
    public int avgRate;// 运动过程中平均心率

    public int lowRate; // 运动过程中最低心率

    public int highRate; // 运动过程中最高心率

    public int sportCalorie;

    public int sportSteps; //步数

    /**
     * An int, so it holds whole numbers only; ActivitySummary keeps distance as a float.
     */
    public int sportDistance;

    public int sportPace; // 配速

    public int groupNumber; // 组号数

    public boolean hasGps;

    /**
     * Only stored and printed; this class never uses it to space out the samples in heartRateList.
     */
    public int sportHeartRateInterval;

    /**
     * The samples are Strings, not numbers, so readers must parse them. Nothing here checks that
     * this list has the same length as heartRateTimeList.
     */
    public List<String> heartRateList;

    public List<String> heartRateTimeList; // 心率时间

    public int getAvgRate() {
        return avgRate;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    /**
     * Returns the list reference itself, so changes made through it show up in this object.
     */
    public List<String> getHeartRateList() {
        return heartRateList;
    }

    public List<String> getHeartRateTimeList() {
        return heartRateTimeList;
    }

    public int getHighRate() {
        return highRate;
    }

    public int getLowRate() {
        return lowRate;
    }

    public int getSportCalorie() {
        return sportCalorie;
    }

    public int getSportDistance() {
        return sportDistance;
    }

    public int getSportHeartRateInterval() {
        return sportHeartRateInterval;
    }

    public int getSportLength() {
        return sportLength;
    }

    public int getSportModel() {
        return sportModel;
    }

    public int getSportPace() {
        return sportPace;
    }

    public int getSportSteps() {
        return sportSteps;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public boolean isHasGps() {
        return hasGps;
    }

    public void setAvgRate(int avgRate) {
        this.avgRate = avgRate;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void setHasGps(boolean hasGps) {
        this.hasGps = hasGps;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show up here.
     */
    public void setHeartRateList(List<String> heartRateList) {
        this.heartRateList = heartRateList;
    }

    public void setHeartRateTimeList(List<String> heartRateTimeList) {
        this.heartRateTimeList = heartRateTimeList;
    }

    public void setHighRate(int highRate) {
        this.highRate = highRate;
    }

    public void setLowRate(int lowRate) {
        this.lowRate = lowRate;
    }

    public void setSportCalorie(int sportCalorie) {
        this.sportCalorie = sportCalorie;
    }

    public void setSportDistance(int sportDistance) {
        this.sportDistance = sportDistance;
    }

    public void setSportHeartRateInterval(int sportHeartRateInterval) {
        this.sportHeartRateInterval = sportHeartRateInterval;
    }

    public void setSportLength(int sportLength) {
        this.sportLength = sportLength;
    }

    public void setSportModel(int sportModel) {
        this.sportModel = sportModel;
    }

    public void setSportPace(int sportPace) {
        this.sportPace = sportPace;
    }

    public void setSportSteps(int sportSteps) {
        this.sportSteps = sportSteps;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Each list is printed through its own toString, and a null list prints as "null". The prefix
     * is a fixed label and not the class name, so log searches must use that label.
     */
    @Override
    public String toString() {
        return "FreeFitSportPacketBean{" +
                "timeStamp=" + timeStamp +
                ", sportModel=" + sportModel +
                ", sportLength=" + sportLength +
                ", avgRate=" + avgRate +
                ", lowRate=" + lowRate +
                ", highRate=" + highRate +
                ", sportCalorie=" + sportCalorie +
                ", sportSteps=" + sportSteps +
                ", sportDistance=" + sportDistance +
                ", sportPace=" + sportPace +
                ", groupNumber=" + groupNumber +
                ", hasGps=" + hasGps +
                ", sportHeartRateInterval=" + sportHeartRateInterval +
                ", heartRateList=" + heartRateList +
                ", heartRateTimeList=" + heartRateTimeList +
                '}';
    }
}
