/*
 * Parcelable holder for one sport. The plain constructor sets type, name and icon only, leaving
 * sportStatus null and checked false. The Parcel constructor and writeToParcel carry all five
 * fields in one shared order.
 */
package com.garsavik.sucash.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixmelia.library.fun.enumType.SportStatus;
import com.ixmelia.library.fun.enumType.SportType;

/**
 * One sport as the pages show it: its type, name and icon, the state of the workout, and whether it
 * is the one chosen on the Sport tab. Passed to the countdown and workout pages as "sport_bean".
 */
public class SportBean implements Parcelable {
    private SportType sportType;
    private String sportName;
    /**
     * A drawable resource id; 0 means no icon, which SportBeanList gives for some sport codes.
     */
    private int sportIcon;
    private SportStatus sportStatus;
    private boolean checked;

    public SportBean(SportType sportType, String sportName, int sportIcon) {
        this.sportType = sportType;
        this.sportName = sportName;
        this.sportIcon = sportIcon;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side alone
     * misreads the parcel.
     */
    protected SportBean(Parcel in) {
        sportType = in.readParcelable(SportType.class.getClassLoader());
        sportName = in.readString();
        sportIcon = in.readInt();
        // Null here when the sender never set a status, since writeParcelable writes a null marker
        // for a null value.
        sportStatus = in.readParcelable(SportStatus.class.getClassLoader());
        checked = in.readByte() != 0;
    }

    public static final Creator<SportBean> CREATOR = new Creator<SportBean>() {
        @Override
        public SportBean createFromParcel(Parcel in) {
            return new SportBean(in);
        }

        @Override
        public SportBean[] newArray(int size) {
            return new SportBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(sportType, flags);
        dest.writeString(sportName);
        dest.writeInt(sportIcon);
        dest.writeParcelable(sportStatus, flags);
        // One byte, 1 or 0, because the reading side treats any nonzero byte as true.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because no field carries a file descriptor.
        return 0;
    }

    public SportType getSportType() {
        return sportType;
    }

    public String getSportName() {
        return sportName;
    }

    public int getSportIcon() {
        return sportIcon;
    }

    public SportStatus getSportStatus() {
        return sportStatus;
    }

    public void setSportStatus(SportStatus sportStatus) {
        this.sportStatus = sportStatus;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
