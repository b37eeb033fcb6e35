/*
 * Holds one location fix, with latitude, longitude, a validity flag, a boxed timestamp and a start
 * and end time, plus plain accessors and an all-field constructor.
 */
package app.entity;

public class GpsPoint {
    public Long timestamp;
    public boolean valid;
    public double latitude;
    public double longitude;
    public long endTime;
    /**
     * Starts at 1 rather than 0 when the no-argument constructor is used; the full constructor
     * overwrites it with whatever is passed.
     */
    public long startTime = 1;

    public GpsPoint() {
    }

    public GpsPoint(Long timestamp, double latitude, double longitude, long startTime, long endTime, boolean valid) {
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.startTime = startTime;
        this.endTime = endTime;
        this.valid = valid;
    }

    /**
     * Returns the boxed field, which stays null until it is set; unboxing that null into a long
     * throws NullPointerException.
     */
    public Long getTimestamp() {
        return this.timestamp;
    }

    /**
     * This boolean getter uses a get prefix, whereas the other entity classes here use is.
     */
    public boolean getValid() {
        return this.valid;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setTimestamp(Long time) {
        this.timestamp = time;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

}
