/*
 * Holds one ECG record as a plain mutable object: a list of heart-rate samples, two millisecond
 * times, separate calendar parts, a text time, an address and an upload flag. Every field is
 * public, and each getter and setter only reads or writes its field, so callers can use either
 * route. The full constructor assigns all eleven fields, and the empty one leaves them at Java
 * defaults.
 */
package app.entity;

import java.util.List;

public class EcgDataBean {
    public Long id;
    /**
     * The list is stored by reference, not copied, so a caller that changes it after passing it in
     * also changes this record.
     */
    public List<Float> heartRates;
    public long timeInMillis;
    public long startTimeInMillis;
    /**
     * These calendar parts are stored apart from timeInMillis and are never derived from it here,
     * so a caller that changes one must update the other.
     */
    public int month, day, year, hour;
    public String timeStr;

    public String address;
    /**
     * This is a boxed Boolean, so it stays null until set, unlike the primitive upload flags in
     * the other records here.
     */
    public Boolean isUploaded;  // 是否已上传


    /**
     * Assigns each argument to the field of the same name, with no checks or copies.
     */
    public EcgDataBean(Long id, List<Float> heartRates, long timeInMillis,
            long startTimeInMillis, int month, int day, int year, int hour,
            String timeStr, String address, Boolean isUploaded) {
        this.id = id;
        this.heartRates = heartRates;
        this.timeInMillis = timeInMillis;
        this.startTimeInMillis = startTimeInMillis;
        this.month = month;
        this.day = day;
        this.year = year;
        this.hour = hour;
        this.timeStr = timeStr;
        this.address = address;
        this.isUploaded = isUploaded;
    }

    /**
     * Leaves id, heartRates, the strings and isUploaded null, and every number zero.
     */
    public EcgDataBean() {
    }

    public String getAddress() {
        return this.address;
    }

    public int getDay() {
        return this.day;
    }

    public int getHour() {
        return this.hour;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Returns the boxed flag unchanged, so it may be null, and unboxing a null into a boolean
     * throws NullPointerException.
     */
    public Boolean isUploaded() {
        return this.isUploaded;
    }

    public List<Float> getHeartRates() {
        return this.heartRates;
    }

    public int getMonth() {
        return this.month;
    }

    public long getStartTimeInMillis() {
        return this.startTimeInMillis;
    }

    public long getTimeInMillis() {
        return this.timeInMillis;
    }

    public String getTimeStr() {
        return this.timeStr;
    }

    /**
     * Reads the same field as isUploaded().
     */
    public Boolean getUploaded() {
        return this.isUploaded;
    }

    public int getYear() {
        return this.year;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Writes the same field as setUploadedFlag, so the two setters are interchangeable.
     */
    public void setUploaded(Boolean uploaded) {
        isUploaded = uploaded;
    }

    public void setHeartRates(List<Float> heartRates) {
        this.heartRates = heartRates;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setStartTimeInMillis(long startTimeInMillis) {
        this.startTimeInMillis = startTimeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    /**
     * Writes the same field as setUploaded.
     */
    public void setUploadedFlag(Boolean uploaded) {
        isUploaded = uploaded;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Leaves heartRates out, so the string does not grow with the number of samples. A null
        // timeStr or address prints as the word null inside quotes.
        return "ECGDataBean{" +
                "id=" + id +
                ", timeInMillis=" + timeInMillis +
                ", startTimeInMillis=" + startTimeInMillis +
                ", month=" + month +
                ", day=" + day +
                ", year=" + year +
                ", hour=" + hour +
                ", timeStr='" + timeStr + '\'' +
                ", address='" + address + '\'' +
                ", isUploaded=" + isUploaded +
                '}';
    }
}
