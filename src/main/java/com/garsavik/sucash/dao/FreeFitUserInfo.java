/*
 * Carries a user's profile (nickname, gender, height, weight, age, birthday) and goals (target
 * steps, target calories, stride length, metric flag) as a mutable Parcelable. Its two nullable
 * Long fields, userId and birthday, are written as a presence byte followed by the long only when
 * the value exists. The Parcel constructor reads every field in the same order that writeToParcel
 * writes it, so the two methods must change together.
 */
package com.garsavik.sucash.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户的信息
 *
 */
public class FreeFitUserInfo implements Parcelable{

    public int height;

    public int weight;

    public int age;

    public Long birthday;

    public String gender;

    public String nickname;

    public int targetSteps;

    public boolean metricUnits;

    public int strideLength;

    public int targetCalories;

    public Long userId;


    public static final Creator<FreeFitUserInfo> CREATOR = new Creator<FreeFitUserInfo>() {
        @Override
        public FreeFitUserInfo createFromParcel(Parcel in) {
            return new FreeFitUserInfo(in);
        }

        @Override
        public FreeFitUserInfo[] newArray(int size) {
            return new FreeFitUserInfo[size];
        }
    };

    /**
     * The argument order here differs from both the field declarations and the parcel order, so
     * callers must follow this signature rather than the field layout.
     */
    public FreeFitUserInfo(Long userId, String nickname, int height, int weight,
                           String gender, Long birthday, int age, int targetSteps, int strideLength,
                           int targetCalories, boolean metricUnits) {
        this.userId = userId;
        this.nickname = nickname;
        this.height = height;
        this.weight = weight;
        this.gender = gender;
        this.birthday = birthday;
        this.age = age;
        this.targetSteps = targetSteps;
        this.strideLength = strideLength;
        this.targetCalories = targetCalories;
        this.metricUnits = metricUnits;
    }
    public FreeFitUserInfo() {
    }


    /**
     * Reads in writeToParcel's order. For example, a null userId arrives as marker byte 0 with no
     * long after it, so the next read is already the nickname.
     */
    public FreeFitUserInfo(Parcel in) {
        // A 0 marker means no long follows; reading one anyway would consume the nickname's bytes
        // and shift every later field.
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        // readString returns null where writeString was given null, so nickname and gender may
        // come back null.
        nickname = in.readString();
        height = in.readInt();
        weight = in.readInt();
        gender = in.readString();
        if (in.readByte() == 0){
            birthday = null;
        }else {
            birthday = in.readLong();
        }
        age = in.readInt();
        targetSteps = in.readInt();
        strideLength = in.readInt();
        targetCalories = in.readInt();
        // metricUnits is a single byte: 1 for true, 0 for false.
        metricUnits = in.readByte() != 0;
    }





    public int getWeight() {
        return this.weight;
    }
    public String getGender() {
        return this.gender;
    }
    public Long getBirthday() {
        return this.birthday;
    }
    public int getHeight() {
        return this.height;
    }
    public int getAge() {
        return this.age;
    }
    public Long getUserId() {
        return this.userId;
    }
    public boolean isMetricUnits() {
        return this.metricUnits;
    }
    public String getNickname() {
        return this.nickname;
    }
    public int getTargetCalories() {
        return this.targetCalories;
    }
    public int getStrideLength() {
        return this.strideLength;
    }
    public int getTargetSteps() {
        return this.targetSteps;
    }
    public void setWeight(int weight) {
        this.weight = weight;
    }
    public void setGender(String gender) {
        this.gender = gender;
    }
    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }
    public void setHeight(int height) {
        this.height = height;
    }
    public void setAge(int age) {
        this.age = age;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    public void setMetricUnits(boolean metricUnits) {
        this.metricUnits = metricUnits;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public void setTargetCalories(int targetCalories) {
        this.targetCalories = targetCalories;
    }
    public void setStrideLength(int strideLength) {
        this.strideLength = strideLength;
    }
    public void setTargetSteps(int targetSteps) {
        this.targetSteps = targetSteps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong cannot take a null Long, because unboxing it would throw. The marker byte
        // avoids this: userId 42 is written as byte 1 followed by long 42, and null is written as
        // byte 0 alone.
        if (userId == null){
            dest.writeByte((byte) 0);
        }else {
            dest.writeByte((byte) 1);
            dest.writeLong(userId);
        }
        dest.writeString(nickname);
        dest.writeInt(height);
        dest.writeInt(weight);
        dest.writeString(gender);
        // Same presence-byte scheme as userId, which keeps the parcel readable when no birthday is
        // set.
        if (birthday == null){
            dest.writeByte((byte) 0);
        }else {
            dest.writeByte((byte) 1);
            dest.writeLong(birthday);
        }
        dest.writeInt(age);
        dest.writeInt(targetSteps);
        dest.writeInt(strideLength);
        dest.writeInt(targetCalories);
        dest.writeByte((byte) (metricUnits ? 1 : 0));
    }
}
