/*
 * Holds one packet of sport data: the packet time, sport type, duration, average, lowest and
 * highest heart rate, calories, steps, distance, pace, a group number, a GPS flag, the interval
 * between heart-rate values, and two string lists for heart-rate values and their times. Getters
 * and setters store and return the fields directly, with no checks or conversion, and toString
 * prints them all.
 */
package com.garsavik.sucash.dao;

import java.util.List;

/**
 * 运动数据分包
 */
public class FreeFitSportPacketBean {

    /**
     * 当前包的时间
     */
    private long timeStamp;
    /**
     * 运动类型
     */
    private int sportModel;

    /**
     * 运动时长
     */
    private int sportLength;

    /**
     * 平均心率
     */
    private int avgRate;

    /**
     * 最低心率
     */
    private int lowRate;

    /**
     * 最高心率
     */
    private int highRate;

    /**
     * 卡路里
     */
    private int sportCalorie;

    /**
     * 运动步数
     */
    private int sportSteps;

    /**
     * 运动距离
     */
    private int sportDistance;

    /**
     * 平均配速
     */
    private int sportPace;

    /**
     * The class only stores this value; toString prints it after sportPace.
     */
    private int groupNumber;
    /**
     * 是否带GPS
     */
    private boolean hasGps;

    /**
     * 运动时每个心率数值间隔
     */
    private int sportHeartRateInterval;

    /**
     * 心率集合
     */
    private List<String> heartRateList;

    /**
     * 心率时间集合
     */
    private List<String> heartRateTimeList;

    /**
     * timeStamp is a long, unlike the other numeric fields, so values beyond 2147483647 fit
     * without overflow.
     */
    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getSportModel() {
        return sportModel;
    }

    public void setSportModel(int sportModel) {
        this.sportModel = sportModel;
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

    public int getSportPace() {
        return sportPace;
    }

    public void setSportPace(int sportPace) {
        this.sportPace = sportPace;
    }

    /**
     * Named isHasGps, so bean-style property readers see the property as hasGps.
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

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object. It is
     * null until setHeartRateList is called.
     */
    public List<String> getHeartRateList() {
        return heartRateList;
    }

    /**
     * Keeps the caller's reference rather than a copy, so later edits to that list change this
     * packet. Nothing here checks that the list has the same length as heartRateTimeList.
     */
    public void setHeartRateList(List<String> heartRateList) {
        this.heartRateList = heartRateList;
    }

    public List<String> getHeartRateTimeList() {
        return heartRateTimeList;
    }

    /**
     * Follows the same reference rules as setHeartRateList. Pairing each time with a heart-rate
     * value is left to the code that fills both lists.
     */
    public void setHeartRateTimeList(List<String> heartRateTimeList) {
        this.heartRateTimeList = heartRateTimeList;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    /**
     * Lists are printed through their own toString, and a list that was never set prints as null.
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
