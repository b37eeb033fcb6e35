/*
 * Holds one session record: nullable start and end times, numeric totals such as distance,
 * duration, steps, calories, pace, ascent, descent and speed, text fields, a route of LatLng
 * points with a separate list of point times, photo and video path lists, and favourite, status
 * and finished flags. The Parcel constructor and writeToParcel carry every field in one fixed
 * order, and CREATOR uses that constructor so instances can travel through a Parcel. Everything
 * else is direct field access.
 */
package com.garsavik.sucash.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class FreeFitDortaNix implements Parcelable {

    /**
     * The three boxed Longs may be null; the parcel format writes a presence byte before each of
     * them.
     */
    public Long id;
    public Long startTime;
    public Long endTime;
    public int sportType;
    public float distance;
    public int duration;
    public String date;
    public int steps;
    public int calories;
    public String note;
    public int averagePace;
    public int ascent;
    public int descent;
    public double speed;
    public String name;
    /**
     * route and pointTimes are separate lists; nothing here keeps their lengths equal.
     */
    public List<LatLng> route;
    public List<Long> pointTimes;
    public List<String> photoPaths;
    public List<String> videoPaths;
    public boolean favorite;
    public int status;
    public boolean finished;

    public FreeFitDortaNix() {
    }

    /**
     * Stores the given lists without copying, so later changes to the caller's lists show up here.
     */
    public FreeFitDortaNix(Long id, Long startTime, Long endTime, int sportType, float distance, int duration, String date, int steps, int calories, String note, int averagePace, int ascent, int descent, double speed, String name, List<LatLng> route, List<Long> pointTimes, List<String> photoPaths, List<String> videoPaths,boolean favorite, int status, boolean finished) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sportType = sportType;
        this.distance = distance;
        this.duration = duration;
        this.date = date;
        this.steps = steps;
        this.calories = calories;
        this.note = note;
        this.averagePace = averagePace;
        this.ascent = ascent;
        this.descent = descent;
        this.speed = speed;
        this.name = name;
        this.route = route;
        this.pointTimes = pointTimes;
        this.photoPaths = photoPaths;
        this.videoPaths = videoPaths;
        this.favorite = favorite;
        this.status = status;
        this.finished = finished;
    }

    public FreeFitDortaNix(Parcel in) {
        // A presence byte of 0 means the Long was null; any other value means a long follows. A
        // null id is the single byte 0, while id 42 is byte 1 followed by 42.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            startTime = null;
        } else {
            startTime = in.readLong();
        }
        if (in.readByte() == 0) {
            endTime = null;
        } else {
            endTime = in.readLong();
        }
        sportType = in.readInt();
        distance = in.readFloat();
        duration = in.readInt();
        date = in.readString();
        steps = in.readInt();
        calories = in.readInt();
        note = in.readString();
        averagePace = in.readInt();
        ascent = in.readInt();
        descent = in.readInt();
        speed = in.readDouble();
        name = in.readString();
        // Each list read returns null when writeToParcel was given a null list, because the
        // matching write records a length of -1.
        route = in.createTypedArrayList(LatLng.CREATOR);
        // writeList stores each Long with a type tag, so readArrayList hands back boxed Longs.
        pointTimes = in.readArrayList(Long.class.getClassLoader());
        photoPaths = in.createStringArrayList();
        videoPaths = in.createStringArrayList();
        // Booleans travel as one byte: 1 for true, 0 for false.
        favorite = in.readByte() != 0;
        status = in.readInt();
        finished = in.readByte() != 0;
    }

    /**
     * Parcel readers call this to rebuild an instance through the Parcel constructor; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<FreeFitDortaNix> CREATOR = new Creator<FreeFitDortaNix>() {
        @Override
        public FreeFitDortaNix createFromParcel(Parcel in) {
            return new FreeFitDortaNix(in);
        }

        @Override
        public FreeFitDortaNix[] newArray(int size) {
            return new FreeFitDortaNix[size];
        }
    };

    public String getName() {
        return name;
    }

    public int getDuration() {
        return duration;
    }

    public int getCalories() {
        return calories;
    }

    public int getDescent() {
        return descent;
    }

    public float getDistance() {
        return distance;
    }

    /**
     * getFavorite and isFavorite both return favorite, just as markFinished and setFinished both
     * set finished.
     */
    public boolean getFavorite() {
        return favorite;
    }

    public List<String> getPhotoPaths() {
        return photoPaths;
    }

    public List<String> getVideoPaths() {
        return videoPaths;
    }

    public Long getId() {
        return id;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<LatLng> getRoute() {
        return route;
    }

    public List<Long> getPointTimes() {
        return pointTimes;
    }

    public int getAscent() {
        return ascent;
    }

    public String getNote() {
        return note;
    }

    public double getSpeed() {
        return speed;
    }

    public int getStatus() {
        return status;
    }

    public Long getEndTime() {
        return endTime;
    }

    public int getSteps() {
        return steps;
    }

    public String getDate() {
        return date;
    }

    public Long getStartTime() {
        return startTime;
    }

    public int getSportType() {
        return sportType;
    }

    public int getAveragePace() {
        return averagePace;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean getFinished() {
        return finished;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setDescent(int descent) {
        this.descent = descent;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields holds a file descriptor.
        return 0;
    }

    public void setPhotoPaths(List<String> photoPaths) {
        this.photoPaths = photoPaths;
    }

    public void setVideoPaths(List<String> videoPaths) {
        this.videoPaths = videoPaths;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setRoute(List<LatLng> route) {
        this.route = route;
    }

    public void setPointTimes(List<Long> pointTimes) {
        this.pointTimes = pointTimes;
    }

    public void setAscent(int ascent) {
        this.ascent = ascent;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    /**
     * Same effect as setFinished.
     */
    public void markFinished(boolean finished) {
        this.finished = finished;
    }

    public void setAveragePace(int averagePace) {
        this.averagePace = averagePace;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same presence-byte layout the Parcel constructor reads: byte 0 alone for null, otherwise
        // byte 1 followed by the long.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startTime);
        }
        if (endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endTime);
        }
        // The remaining fields follow in the exact order the constructor reads them; inserting or
        // moving one shifts every later read.
        dest.writeInt(sportType);
        dest.writeFloat(distance);
        dest.writeInt(duration);
        dest.writeString(date);
        dest.writeInt(steps);
        dest.writeInt(calories);
        dest.writeString(note);
        dest.writeInt(averagePace);
        dest.writeInt(ascent);
        dest.writeInt(descent);
        dest.writeDouble(speed);
        dest.writeString(name);
        // The four lists must stay in this order to line up with createTypedArrayList,
        // readArrayList and the two createStringArrayList reads.
        dest.writeTypedList(route);
        dest.writeList(pointTimes);
        dest.writeStringList(photoPaths);
        dest.writeStringList(videoPaths);
        // favorite, status and finished close the record, matching the last three reads.
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeInt(status);
        dest.writeByte((byte) (finished ? 1 : 0));
    }
}
