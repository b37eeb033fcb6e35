/*
 * Describes one alarm: an id, a control value, hour and minute, a zero-padded "HH:MM" text, and
 * the repeat days as both a list and a comma-joined string. The four-argument constructor derives
 * time and repeatStr from its arguments. The setters change one field each, so setHour or
 * setMinute leave time as it was until formatTime runs again. Parceling carries repeatStr but not
 * the repeatCode list, so a copy read back has repeatCode null.
 */
package com.ixmelia.library.fun.send;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟对应的bean
 */
public class AlarmClockBean implements Parcelable {

    /**
     * Boxed so it can be null. writeToParcel records that case with a leading flag byte.
     */
    public Long alarmId;//闹钟id

    public int control;
    public int hour;
    public int minute;

    public String time; //闹钟时间
    public List<String> repeatCode;
    public String repeatStr;

    public AlarmClockBean() {
    }

    public AlarmClockBean(int control, int hour, int minute, List<String> repeatCode) {
        // Builds time from the arguments before the fields are assigned. For example, 7 and 5 give
        // "07:05".
        formatTime(hour, minute);
        this.control = control;
        this.hour = hour;
        this.minute = minute;
        this.repeatCode = repeatCode;

        // Copies the list element by element. A null repeatCode yields an empty repeatStr, and
        // ["1","3"] yields "1,3".
        List<String> str = new ArrayList<>();

        if (repeatCode != null) {
            for (int i = 0; i < repeatCode.size(); i++) {
                str.add(repeatCode.get(i));
            }
        }
        repeatStr = String.join(",", str);
    }


    public int getControl() {
        return control;
    }

    public int getHour() {
        return hour;
    }

    public Long getAlarmId() {
        return alarmId;
    }

    public int getMinute() {
        return minute;
    }

    public List<String> getRepeatCode() {
        return repeatCode;
    }

    public String getRepeatStr() {
        return repeatStr;
    }

    public String getTime() {
        return time;
    }

    public void setControl(int control) {
        this.control = control;
    }


    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setAlarmId(Long alarmId) {
        this.alarmId = alarmId;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setRepeatCode(List<String> repeatCode) {
        this.repeatCode = repeatCode;
    }

    public void setRepeatStr(String repeatStr) {
        this.repeatStr = repeatStr;
    }

    /**
     * Final, so the constructor's call cannot reach an override. Only values below 10 get a
     * leading zero; 10 and up are written as they are, e.g. 12 and 30 give "12:30".
     */
    public final void formatTime(int hour, int minute) {
        StringBuilder sb = new StringBuilder();
        sb.append((hour < 10 ? "0" + hour : hour + "") + ":");
        sb.append((minute < 10 ? "0" + minute : minute + ""));
        time = sb.toString();
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AlarmClockBean{" +
                "id=" + alarmId +
                ", control=" + control +
                ", hour=" + hour +
                ", minute=" + minute +
                ", time='" + time + '\'' +
                ", repeatCode=" + repeatCode +
                ", repeatStr='" + repeatStr + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag byte 0 means no id follows and 1 means a long id follows. The Parcel constructor
        // reads this flag first to decide whether to read the long.
        if (this.alarmId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.alarmId);
        }
        dest.writeInt(this.control);
        dest.writeInt(this.hour);
        dest.writeInt(this.minute);
        dest.writeString(this.time);
        dest.writeString(this.repeatStr);
    }

    public AlarmClockBean(Parcel in) {
        this.alarmId = in.readByte() == 0 ? null : in.readLong();
        this.control = in.readInt();
        this.hour = in.readInt();
        this.minute = in.readInt();
        this.time = in.readString();
        // The last read is repeatStr; repeatCode is left null because it was never written.
        this.repeatStr = in.readString();
    }

    public static final Creator<AlarmClockBean> CREATOR = new Creator<AlarmClockBean>() {
        @Override
        public AlarmClockBean createFromParcel(Parcel source) {
            return new AlarmClockBean(source);
        }

        @Override
        public AlarmClockBean[] newArray(int size) {
            return new AlarmClockBean[size];
        }
    };
}
