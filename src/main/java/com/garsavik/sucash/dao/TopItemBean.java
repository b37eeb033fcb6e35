/*
 * Describes one entry in a ranked list (rank, title, score, subtitle, image and link URLs,
 * optional itemId) as a mutable Parcelable. itemId is written as a presence byte followed by the
 * long only when set. The Parcel constructor reads each field in exactly the order writeToParcel
 * writes it.
 */
package com.garsavik.sucash.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class TopItemBean implements Parcelable {

    public int rank;

    public String title;

    public int score;

    public String subtitle;

    public String imageUrl;

    public String linkUrl;

    public Long itemId;

    public static final Creator<TopItemBean> CREATOR = new Creator<TopItemBean>() {
        @Override
        public TopItemBean createFromParcel(Parcel in) {
            return new TopItemBean(in);
        }

        @Override
        public TopItemBean[] newArray(int size) {
            return new TopItemBean[size];
        }
    };

    /**
     * Leaves itemId null. writeToParcel then emits marker 0 for it, and the receiving side gets
     * null back.
     */
    public TopItemBean(int rank, String title, int score, String subtitle, String imageUrl, String linkUrl) {
        this.rank = rank;
        this.title = title;
        this.score = score;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }

    /**
     * Must mirror writeToParcel: the id marker first, then rank, title, score, subtitle, imageUrl
     * and linkUrl. Reordering only one side mixes int and string reads.
     */
    public TopItemBean(Parcel in) {
        // A 0 marker means no long follows, so the next value read is rank.
        if (in.readByte() == 0) {
            itemId = null;
        } else {
            itemId = in.readLong();
        }
        rank = in.readInt();
        title = in.readString();
        score = in.readInt();
        subtitle = in.readString();
        imageUrl = in.readString();
        linkUrl = in.readString();
    }

    public TopItemBean(Long itemId, int rank, String title, int score,
                       String subtitle, String imageUrl, String linkUrl) {
        this.itemId = itemId;
        this.rank = rank;
        this.title = title;
        this.score = score;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }
    public TopItemBean() {
    }

    public String getImageUrl() {
        return this.imageUrl;
    }
    public Long getItemId() {
        return this.itemId;
    }
    public int getScore() {
        return this.score;
    }
    public String getSubtitle() {
        return this.subtitle;
    }
    public int getRank() {
        return this.rank;
    }
    public String getTitle() {
        return this.title;
    }
    public String getLinkUrl() {
        return this.linkUrl;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
    public void setScore(int score) {
        this.score = score;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    public void setRank(int rank) {
        this.rank = rank;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Avoids unboxing a null Long in writeLong. itemId 7 is written as byte 1 and long 7; null
        // is written as byte 0 only.
        if (itemId == null){
            dest.writeByte((byte) 0);
        }else {
            dest.writeByte((byte) 1);
            dest.writeLong(itemId);
        }
        dest.writeInt(rank);
        // The string fields may be null; writeString and readString carry null through the round
        // trip.
        dest.writeString(title);
        dest.writeInt(score);
        dest.writeString(subtitle);
        dest.writeString(imageUrl);
        dest.writeString(linkUrl);
    }
}
