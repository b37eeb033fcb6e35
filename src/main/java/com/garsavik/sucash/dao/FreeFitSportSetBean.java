/*
 * Holds one sport session's flags (finished, paused, looping, autoStart, vibrate), a count and an
 * optional id as a mutable Parcelable, so it can be passed between Android components.
 * writeToParcel writes the fields in a fixed order and the Parcel constructor must read them back
 * in exactly that order. The id goes through writeValue/readValue, which carry null, and each
 * boolean travels as a single byte.
 */
package com.garsavik.sucash.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 运动设置
 *      autoStart 是否自动开始
 */
public class FreeFitSportSetBean implements Parcelable{
    public boolean finished;
    public boolean paused;

    public boolean looping;//分段循环开关
    public boolean autoStart;
    public int count;
    public boolean vibrate;

    public Long sportSetId;

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; each call
     * simply delegates to the Parcel constructor.
     */
    public static final Creator<FreeFitSportSetBean> CREATOR = new Creator<FreeFitSportSetBean>() {
        @Override
        public FreeFitSportSetBean createFromParcel(Parcel in) {
            return new FreeFitSportSetBean(in);
        }

        @Override
        public FreeFitSportSetBean[] newArray(int size) {
            return new FreeFitSportSetBean[size];
        }
    };

    public FreeFitSportSetBean(Long sportSetId, boolean finished, boolean paused,
                               boolean looping, boolean autoStart, int count, boolean vibrate) {
        this.sportSetId = sportSetId;
        this.finished = finished;
        this.paused = paused;
        this.looping = looping;
        this.autoStart = autoStart;
        this.count = count;
        this.vibrate = vibrate;
    }
    public FreeFitSportSetBean() {
    }
    /**
     * Mirrors writeToParcel field for field. If the order is changed on only one side, later
     * values land in the wrong fields, e.g. swapping paused and looping would restore each into
     * the other.
     */
    public FreeFitSportSetBean(Parcel in) {
        // readValue returns null when writeValue was given null, so a missing sportSetId stays
        // null after the round trip.
        sportSetId = (Long) in.readValue(Long.class.getClassLoader());
        // Any nonzero byte reads as true; writeToParcel only ever emits 0 or 1.
        finished = in.readByte() != 0;
        paused = in.readByte() != 0;
        looping = in.readByte() != 0;
        autoStart = in.readByte() != 0;
        count = in.readInt();
        vibrate = in.readByte() != 0;
    }
    public Long getSportSetId() {
        return this.sportSetId;
    }
    public boolean isFinished() {
        return this.finished;
    }
    public boolean isAutoStart() {
        return this.autoStart;
    }
    public boolean isLooping() {
        return this.looping;
    }
    public boolean isPaused() {
        return this.paused;
    }
    public boolean isVibrate() {
        return this.vibrate;
    }
    public int getCount() {
        return this.count;
    }
    public void setSportSetId(Long sportSetId) {
        this.sportSetId = sportSetId;
    }
    public void setFinished(boolean finished) {
        this.finished = finished;
    }
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
    public void setLooping(boolean looping) {
        this.looping = looping;
    }
    public void setPaused(boolean paused) {
        this.paused = paused;
    }
    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue rather than writeLong, because the boxed id may be null and writeLong would
        // fail unboxing it.
        dest.writeValue(sportSetId);
        dest.writeByte((byte) (finished ? 1 : 0));
        dest.writeByte((byte) (paused ? 1 : 0));
        dest.writeByte((byte) (looping ? 1 : 0));
        dest.writeByte((byte) (autoStart ? 1 : 0));
        dest.writeInt(count);
        dest.writeByte((byte) (vibrate ? 1 : 0));
    }
}
