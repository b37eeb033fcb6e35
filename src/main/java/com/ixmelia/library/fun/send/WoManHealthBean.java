/*
 * Holds fifteen integer values, numbered 1 to 15, with a getter and a setter for each and
 * Parcelable support. Nothing here gives the values a meaning or a range, and all of them start at
 * 0 from the no-argument constructor. The Parcel constructor reads the fifteen ints in ascending
 * order, 1 through 15, which is the order writeToParcel writes them, so the two must change
 * together.
 */
package com.ixmelia.library.fun.send;

import androidx.annotation.NonNull;

import android.os.Parcel;
import android.os.Parcelable;

public class WoManHealthBean implements Parcelable {
    /**
     * All fields are public, so code can read or write them without the accessors. The accessors
     * add no checks either way.
     */
    public int healthValue1;
    public int healthValue2;
    public int healthValue3;
    public int healthValue4;
    public int healthValue5;
    public int healthValue6;
    public int healthValue7;
    public int healthValue8;
    public int healthValue9;
    public int healthValue10;
    public int healthValue11;
    public int healthValue12;
    public int healthValue13;
    public int healthValue14;
    public int healthValue15;


    /**
     * Getters appear out of numeric order (12, 7, 13, 15, ...), so find a value by its name, not
     * its position. Each one simply returns its field.
     */
    public int getHealthValue12() {
        return healthValue12;
    }

    public int getHealthValue7() {
        return healthValue7;
    }

    public int getHealthValue13() {
        return healthValue13;
    }

    public int getHealthValue15() {
        return healthValue15;
    }

    public int getHealthValue14() {
        return healthValue14;
    }

    public int getHealthValue6() {
        return healthValue6;
    }

    public int getHealthValue2() {
        return healthValue2;
    }

    public int getHealthValue4() {
        return healthValue4;
    }

    public int getHealthValue1() {
        return healthValue1;
    }

    public int getHealthValue3() {
        return healthValue3;
    }

    public int getHealthValue10() {
        return healthValue10;
    }

    public int getHealthValue5() {
        return healthValue5;
    }

    public int getHealthValue9() {
        return healthValue9;
    }

    public int getHealthValue8() {
        return healthValue8;
    }

    public int getHealthValue11() {
        return healthValue11;
    }


    /**
     * Setters follow the same scrambled order and store the argument unchanged. Any int, negatives
     * included, is kept.
     */
    public void setHealthValue12(int healthValue12) {
        this.healthValue12 = healthValue12;
    }

    public void setHealthValue7(int healthValue7) {
        this.healthValue7 = healthValue7;
    }

    public void setHealthValue13(int healthValue13) {
        this.healthValue13 = healthValue13;
    }

    public void setHealthValue15(int healthValue15) {
        this.healthValue15 = healthValue15;
    }

    public void setHealthValue14(int healthValue14) {
        this.healthValue14 = healthValue14;
    }

    public void setHealthValue6(int healthValue6) {
        this.healthValue6 = healthValue6;
    }

    public void setHealthValue2(int healthValue2) {
        this.healthValue2 = healthValue2;
    }

    public void setHealthValue4(int healthValue4) {
        this.healthValue4 = healthValue4;
    }

    public void setHealthValue1(int healthValue1) {
        this.healthValue1 = healthValue1;
    }

    public void setHealthValue3(int healthValue3) {
        this.healthValue3 = healthValue3;
    }

    public void setHealthValue10(int healthValue10) {
        this.healthValue10 = healthValue10;
    }

    public void setHealthValue5(int healthValue5) {
        this.healthValue5 = healthValue5;
    }

    public void setHealthValue9(int healthValue9) {
        this.healthValue9 = healthValue9;
    }

    public void setHealthValue8(int healthValue8) {
        this.healthValue8 = healthValue8;
    }

    public void setHealthValue11(int healthValue11) {
        this.healthValue11 = healthValue11;
    }

    /**
     * Gives every value 0 until a setter or a direct field write changes it.
     */
    public WoManHealthBean() {
    }

    /**
     * Reads exactly fifteen ints in ascending order. A Parcel written in another order or with a
     * different count shifts every later value into the wrong field.
     */
    public WoManHealthBean(Parcel in) {
        this.healthValue1 = in.readInt();
        this.healthValue2 = in.readInt();
        this.healthValue3 = in.readInt();
        this.healthValue4 = in.readInt();
        this.healthValue5 = in.readInt();
        this.healthValue6 = in.readInt();
        this.healthValue7 = in.readInt();
        this.healthValue8 = in.readInt();
        this.healthValue9 = in.readInt();
        this.healthValue10 = in.readInt();
        this.healthValue11 = in.readInt();
        this.healthValue12 = in.readInt();
        this.healthValue13 = in.readInt();
        this.healthValue14 = in.readInt();
        this.healthValue15 = in.readInt();
    }


    /**
     * Returns 0 because only plain ints are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Writes in ascending order, 1 to 15, matching the Parcel constructor. Each int takes 4
        // bytes, so the bean adds 60 bytes to the Parcel.
        dest.writeInt(this.healthValue1);
        dest.writeInt(this.healthValue2);
        dest.writeInt(this.healthValue3);
        dest.writeInt(this.healthValue4);
        dest.writeInt(this.healthValue5);
        dest.writeInt(this.healthValue6);
        dest.writeInt(this.healthValue7);
        dest.writeInt(this.healthValue8);
        dest.writeInt(this.healthValue9);
        dest.writeInt(this.healthValue10);
        dest.writeInt(this.healthValue11);
        dest.writeInt(this.healthValue12);
        dest.writeInt(this.healthValue13);
        dest.writeInt(this.healthValue14);
        dest.writeInt(this.healthValue15);
    }

    /**
     * Android's Parcel looks up this static field to rebuild the type. It delegates single objects
     * to the Parcel constructor and only allocates arrays without filling them.
     */
    public static final Creator<WoManHealthBean> CREATOR = new Creator<WoManHealthBean>() {
        @Override
        public WoManHealthBean createFromParcel(Parcel in) {
            return new WoManHealthBean(in);
        }

        @Override
        public WoManHealthBean[] newArray(int size) {
            return new WoManHealthBean[size];
        }
    };
}
