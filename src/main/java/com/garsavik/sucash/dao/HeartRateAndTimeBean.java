/*
 * Pairs a heart-rate reading, kept as a String, with a long timestamp as a Parcelable. The Parcel
 * constructor reads the string and then the long, which is the same order writeToParcel writes
 * them.
 */
package com.garsavik.sucash.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class HeartRateAndTimeBean implements Parcelable{
     public String heartRate;
     public long timestamp;

     public static final Creator<HeartRateAndTimeBean> CREATOR = new Creator<HeartRateAndTimeBean>() {
          @Override
          public HeartRateAndTimeBean createFromParcel(Parcel in) {
               return new HeartRateAndTimeBean(in);
          }

          @Override
          public HeartRateAndTimeBean[] newArray(int size) {
               return new HeartRateAndTimeBean[size];
          }
     };

     public HeartRateAndTimeBean(Parcel in) {
          // May be null if a null heartRate was written, since writeString/readString carry null.
          heartRate = in.readString();
          timestamp = in.readLong();
     }

     public HeartRateAndTimeBean(String heartRate, long timestamp) {
          this.heartRate = heartRate;
          this.timestamp = timestamp;
     }

     @Override
     public int describeContents() {
          return 0;
     }

     @Override
     public void writeToParcel(Parcel dest, int flags) {
          dest.writeString(heartRate);
          dest.writeLong(timestamp);
     }
}
