/*
 * Status tags for sport data, each carrying a string key equal to its own constant name and
 * passable as a Parcelable.
 */
package com.ixmelia.library.fun.enumType;

import android.os.Parcel;
import android.os.Parcelable;

public enum SportStatus implements Parcelable {
    TYPE_HOUR_TIME("TYPE_HOUR_TIME"),//上一时刻心率值，步
    TYPE_TOTAL("TYPE_TOTAL"),//总距离，总的卡路里，总的步数
    TYPE_REAL_TIME("TYPE_REAL_TIME"),
    START("START"),
    STOP("STOP"),
    PAUSE("PAUSE"),
    PROCEED("PROCEED"),
    INMOTION("INMOTION");

    private String key;

    SportStatus(String key) {
        this.key = key;
    }

    /**
     * No constant is built with this constructor. Every constant uses the String one, and
     * unparceling goes through CREATOR instead.
     */
    SportStatus(Parcel in) {
        key = in.readString();
    }

    public String getKey() {
        return key;
    }

    /**
     * Enum constants are single shared instances, so a key changed here is seen everywhere in the
     * process.
     */
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
    }

    public static final Creator<SportStatus> CREATOR = new Creator<SportStatus>() {
        @Override
        public SportStatus createFromParcel(Parcel in) {
            // Resolves the written key with valueOf. This works only while the key still equals a
            // constant name; any other string makes valueOf throw IllegalArgumentException.
            return SportStatus.valueOf(in.readString());
        }

        @Override
        public SportStatus[] newArray(int size) {
            return new SportStatus[size];
        }
    };
}
