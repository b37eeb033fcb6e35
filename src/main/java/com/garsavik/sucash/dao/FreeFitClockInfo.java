/*
 * Carries one clock entry's fields (id, control value, hour, minute and time strings, repeat text
 * and code, name and upload flag) so the entry can travel through a Parcel. writeToParcel and the
 * Parcel constructor visit the fields in the same order, and CREATOR relies on that order to
 * rebuild the object. The remaining constructors, getters and setters are plain field access.
 */
package com.garsavik.sucash.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  闹钟数据类
 * */
public class FreeFitClockInfo implements Parcelable {

    /**
     * The boxed id and uploaded may be null; the parcel code uses writeValue and readValue for
     * them, so a null survives the round trip.
     */
    public Long id;
    public int control;
    public String hour;
    public String minute;
    public String time;
    public String repeat;
    public int repeatCode;
    public String alarmName;
    public Boolean uploaded;

    /**
     * Reads must match writeToParcel field for field: nine values, with the two boxed ones going
     * through readValue, which returns null when null was written.
     */
    public FreeFitClockInfo(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        control = in.readInt();
        hour = in.readString();
        minute = in.readString();
        time = in.readString();
        repeat = in.readString();
        repeatCode = in.readInt();
        alarmName = in.readString();
        uploaded = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Used by Parcel readers to rebuild instances; newArray only allocates an array of nulls.
     */
    public static final Creator<FreeFitClockInfo> CREATOR = new Creator<FreeFitClockInfo>() {
        @Override
        public FreeFitClockInfo createFromParcel(Parcel in) {
            return new FreeFitClockInfo(in);
        }

        @Override
        public FreeFitClockInfo[] newArray(int size) {
            return new FreeFitClockInfo[size];
        }
    };

    public FreeFitClockInfo() {
    }

    public FreeFitClockInfo(Long id , int control, String hour,  String minute,String time,String repeat,int repeatCode, String alarmName, Boolean uploaded) {
        this.id = id;

        this.control = control;
        this.hour = hour;
        this.minute = minute;
        this.time = time;
        this.repeat = repeat;
        this.repeatCode = repeatCode;
        this.alarmName = alarmName;
        this.uploaded = uploaded;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public int getControl() {
        return control;
    }

    public String getHour() {
        return hour;
    }

    public Long getId() {
        return id;
    }

    public Boolean getUploaded() {
        return uploaded;
    }

    public String getMinute() {
        return minute;
    }

    public String getRepeat() {
        return repeat;
    }

    public int getRepeatCode() {
        return repeatCode;
    }

    public String getTime() {
        return time;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public void setControl(int control) {
        this.control = control;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUploaded(Boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public void setRepeatCode(int repeatCode) {
        this.repeatCode = repeatCode;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag first, so a null id is stored as null instead of failing on
        // unboxing.
        dest.writeValue(id);
        dest.writeInt(control);
        dest.writeString(hour);
        dest.writeString(minute);
        dest.writeString(time);
        dest.writeString(repeat);
        dest.writeInt(repeatCode);
        dest.writeString(alarmName);
        dest.writeValue(uploaded);
    }

    @Override
    public String toString() {
        // Only time, repeat and alarmName are quoted; hour and minute appear bare even though they
        // are strings, and uploaded is labelled isUploaded.
        return "FreeFitClockInfo{" +
                "id=" + id +
                ", control=" + control +
                ", hour=" + hour +
                ", minute=" + minute +
                ", time='" + time + '\'' +
                ", repeat='" + repeat + '\'' +
                ", repeatCode=" + repeatCode +
                ", alarmName='" + alarmName + '\'' +
                ", isUploaded=" + uploaded +
                '}';
    }
}
