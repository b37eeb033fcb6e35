/*
 * Holds one free sport session as a mutable bean. It keeps start and duration times; totals for
 * steps, distance, calories and average heart rate; date parts, device MAC and user id; and lists
 * of positions, millisecond times and heart rate strings. The getters and setters only store and
 * return fields, and nothing is computed or checked.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.receive.LatLng;

import java.util.List;

/**
 *
 * 游离运动的数据记录
 */
public class FreeFitDortaNix {
    //运动开始的时间戳
    private Long aStartTime;
    /**
     * startTime, duringTime and userId are boxed Long, so they start as null; their long getters
     * unbox them and throw NullPointerException until a setter has run.
     */
    private Long startTime;
    //运动的总时长
    private Long duringTime;
    //总的步数
    private int steps;
    //距离
    private int distance;
    //平均心率数值
    private int avgHeartRate;
    //运动类型
    private int sportType;
    //卡路里消耗
    private int calories;
    //速度和配速
    private String pace;
    /**
     * The calendar parts are kept apart from startTime and are not derived from it.
     */
    private int year;
    private int month;
    private int day;
    private String speed;
    private String deviceMac;
    private Long userId;

    /**
     * Both position lists are stored by reference, so a caller's later changes to a list show
     * through the getter.
     */
    private List<LatLng> latLngList;
    private List<LatLng> latLngList2;
    /**
     * A list of Long times; nothing here links its length to any other list.
     */
    private List<Long> millTimeList;

    /**
     * Heart rate values and their times are kept as strings, not numbers.
     */
    private List<String> heartRateList;
    private List<String> heartRateTimeList;

    /**
     * 是否是gps定位的
     */
    private boolean hasGps;

    //运动心率的间隔
    private int sportHeartRateInterval;
    /**
     * A plain flag with no logic attached here; it is set through setIsUploaded.
     */
    private boolean isUploaded;

    public List<LatLng> getLatLngList2() {
        return latLngList2;
    }

    public void setLatLngList2(List<LatLng> latLngList2) {
        this.latLngList2 = latLngList2;
    }

    public  long getStartTime() {
        return startTime;
    }

    /**
     * Overloaded by setStartTime(Long) further down: a long argument picks this one, and a Long
     * argument picks the other, which also accepts null.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public  long getDuringTime() {
        return duringTime;
    }

    public void setDuringTime(long duringTime) {
        this.duringTime = duringTime;
    }

    public  int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public  int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public  int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public  int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public  int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public  String getPace() {
        return pace;
    }

    public void setPace(String pace) {
        this.pace = pace;
    }

    public  int getYear() {
        return year;
    }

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

    public  String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public  String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    /**
     * Like getStartTime and getDuringTime, this fails while userId is null.
     */
    public  long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public  List<LatLng> getLatLngList() {
        return latLngList;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setLatLngList(List<LatLng> latLngList) {
        this.latLngList = latLngList;
    }

    public List<Long> getMillTimeList() {
        return millTimeList;
    }

    public void setMillTimeList(List<Long> millTimeList) {
        this.millTimeList = millTimeList;
    }

    public List<String> getHeartRateList() {
        return heartRateList;
    }

    public void setHeartRateList(List<String> heartRateList) {
        this.heartRateList = heartRateList;
    }

    public List<String> getHeartRateTimeList() {
        return heartRateTimeList;
    }

    public void setHeartRateTimeList(List<String> heartRateTimeList) {
        this.heartRateTimeList = heartRateTimeList;
    }

    public boolean getHasGps() {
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

    public boolean getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    /**
     * Includes every field except aStartTime; null boxed fields print as null here, whereas the
     * getters would throw.
     */
    @Override
    public String toString() {
        return "FreeFitDortaNix{" +
                ", startTime=" + startTime +
                ", duringTime=" + duringTime +
                ", steps=" + steps +
                ", distance=" + distance +
                ", avgHeartRate=" + avgHeartRate +
                ", sportType=" + sportType +
                ", calories=" + calories +
                ", pace='" + pace + '\'' +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", speed='" + speed + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", userId=" + userId +
                ", latLngList=" + latLngList +
                ", latLngList=" + latLngList2 +
                ", millTimeList=" + millTimeList +
                ", heartRateList=" + heartRateList +
                ", heartRateTimeList=" + heartRateTimeList +
                ", hasGps=" + hasGps +
                ", sportHeartRateInterval=" + sportHeartRateInterval +
                ", isUploaded=" + isUploaded +
                '}';
    }

    /**
     * Accepts null, which the long getters then cannot return.
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setDuringTime(Long duringTime) {
        this.duringTime = duringTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * aStartTime has its own Long accessors and is independent of startTime; nothing here sets one
     * from the other.
     */
    public Long getAStartTime() {
        return aStartTime;
    }

    public void setAStartTime(Long aStartTime) {
        this.aStartTime = aStartTime;
    }
}
