/*
 * Holds one sport session record: times, duration, steps, distance, heart rate, calories, pace and
 * speed, date parts, device address and user, GPS track lists, heart-rate samples and an uploaded
 * flag. All fields are public and are also reachable through getters and setters. The list setters
 * store the caller's list reference and the getters return it, so a change made through either
 * side is shared.
 */
package app.device.protocol;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * 运动记录实体
 */
public class DortaNix {
    /**
     * These boxed Longs stay null until set. getStartTime, getDuration and getUserId unbox them,
     * so calling those before the matching setter throws NullPointerException.
     */
    public Long startTime, endTime; // 开始与结束时间戳
    public Long duration; // 运动时长
    public int steps; // 步数
    public int distance; // 距离
    public int avgHeartRate; // 平均心率
    public int sportType; // 运动类型
    public int calories; // 消耗热量
    public String pace; // 配速
    public int year, month, day; // 日期
    public String speed; // 速度
    public String deviceMac; // 设备地址
    public Long userId; // 用户ID
    public List<LatLng> latLngList; // 经纬度列表
    public List<LatLng> trackPoints; // 轨迹点
    public List<Long> timestamps; // 时间戳数组
    /**
     * Heart-rate values are kept as strings, in a list separate from their times in
     * heartRateTimeList.
     */
    public List<String> heartRateList; // 心率列表
    public List<String> heartRateTimeList; // 心率时间列表
    public boolean hasGps; // 是否有GPS
    public int sportHeartRateInterval; // 心率采样间隔
    public boolean uploaded; // 是否已上传

    /**
     * Returns the boxed value, so unlike getStartTime it can return null.
     */
    public Long getEndTime() {
        return endTime;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public int getCalories() {
        return calories;
    }

    public int getDay() {
        return day;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public int getDistance() {
        return distance;
    }

    public long getDuration() {
        return this.duration;
    }

    public boolean isHasGps() {
        return hasGps;
    }

    public List<String> getHeartRateList() {
        return heartRateList;
    }

    public List<String> getHeartRateTimeList() {
        return heartRateTimeList;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public List<LatLng> getLatLngList() {
        return latLngList;
    }

    public List<LatLng> getTrackPoints() {
        return trackPoints;
    }

    public List<Long> getTimestamps() {
        return timestamps;
    }

    public int getMonth() {
        return month;
    }

    public String getPace() {
        return pace;
    }

    public String getSpeed() {
        return speed;
    }

    public int getSportHeartRateInterval() {
        return this.sportHeartRateInterval;
    }

    public int getSportType() {
        return sportType;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSteps() {
        return steps;
    }

    public long getUserId() {
        return this.userId;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * The long and Long overloads both write the same boxed field; only the Long one can store
     * null.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDuration(Long duringTime) {
        this.duration = duringTime;
    }

    public void setHasGps(boolean isHasGps) {
        this.hasGps = isHasGps;
    }

    public void setHeartRateList(List<String> heartRateList) {
        this.heartRateList = heartRateList;
    }

    public void setHeartRateTimeList(List<String> heartRateTimeList) {
        this.heartRateTimeList = heartRateTimeList;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setLatLngList(List<LatLng> latLngList) {
        this.latLngList = latLngList;
    }

    /**
     * Fills trackPoints, a list kept apart from latLngList.
     */
    public void setTrackPoints(List<LatLng> latLngList2) {
        this.trackPoints = latLngList2;
    }

    public void setTimestamps(List<Long> timestamps) {
        this.timestamps = timestamps;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPace(String pace) {
        this.pace = pace;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setSportHeartRateInterval(int sportHeartRateInterval) {
        this.sportHeartRateInterval = sportHeartRateInterval;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    /**
     * Autoboxes into the Long field, so getUserId can unbox it afterwards without failing.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }



    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    @Override
    public String toString() {
        // The labels differ from the field names: duration prints as duringTime, trackPoints under
        // a second latLngList label, timestamps as millTimeList and uploaded as isUploaded.
        // endTime is not printed, and the text after the brace starts with a comma.
        return "FreeFitDortaNix{" +
                ", startTime=" + startTime +
                ", duringTime=" + duration +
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
                ", latLngList=" + trackPoints +
                ", millTimeList=" + timestamps +
                ", heartRateList=" + heartRateList +
                ", heartRateTimeList=" + heartRateTimeList +
                ", hasGps=" + hasGps +
                ", sportHeartRateInterval=" + sportHeartRateInterval +
                ", isUploaded=" + uploaded +
                '}';
    }
}
