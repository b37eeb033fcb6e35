/*
 * Holds one sleep entry as a plain mutable object: a boxed timestamp, a sleep time and type, a
 * text time, a year and month, an address and an upload flag.
 */
package app.entity;

public class FreeFitSleepBean {
    public Long id;

    /**
     * 时间戳
     **/
    public Long timeInMillis;
    /**
     * This is an int, and no unit is applied here.
     */
    public int sleepTime;

    public int sleepType; // type of sleep

    public String timeStr;

    /**
     * Only the year and month are kept, not the day, so entries from the same month share these
     * values and only timeInMillis or timeStr tells them apart.
     */
    public int year, month;

    public String address;

    /**
     * This is a primitive, unlike EcgDataBean's boxed flag, so it is never null and starts false.
     */
    public boolean isUploaded;

    /**
     * Takes nine values in field order, and timeInMillis may be null because it is a Long.
     */
    public FreeFitSleepBean(Long id, Long timeInMillis, int sleepTime,
            int sleepType, String timeStr, int year, int month, String address,
            boolean isUploaded) {
        this.id = id;
        this.timeInMillis = timeInMillis;
        this.sleepTime = sleepTime;
        this.sleepType = sleepType;
        this.timeStr = timeStr;
        this.year = year;
        this.month = month;
        this.address = address;
        this.isUploaded = isUploaded;
    }

    public FreeFitSleepBean() {
    }

    public String getAddress() {
        return address;
    }

    public Long getId() {
        return id;
    }

    /**
     * Reads isUploaded, and the matching setter is setUploaded.
     */
    public boolean isUploaded() {
        return isUploaded;
    }

    public int getMonth() {
        return month;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public int getSleepType() {
        return sleepType;
    }

    /**
     * May return null, because the field is boxed, and unboxing a null to long throws
     * NullPointerException.
     */
    public Long getTimeInMillis() {
        return timeInMillis;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public int getYear() {
        return year;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setSleepType(int sleepType) {
        this.sleepType = sleepType;
    }

    public void setTimeInMillis(Long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Quotes timeStr and address, so a null one prints as the word null inside quotes.
     */
    @Override
    public String toString() {
        return "FreeFitSleepBean{" +
                "id=" + id +
                ", timeInMillis=" + timeInMillis +
                ", sleepTime=" + sleepTime +
                ", sleepType=" + sleepType +
                ", timeStr='" + timeStr + '\'' +
                ", year=" + year +
                ", month=" + month +
                ", address='" + address + '\'' +
                ", isUploaded=" + isUploaded +
                '}';
    }
}
