/*
 * Holds one sleep segment from a device sync: its start time, a duration value, the sleep type as
 * both a String name and an int code, the date split into year, month and day, the source address,
 * and upload and end-of-sync flags. All fields are independent, so the caller must set the type
 * name and code together for them to agree.
 */
package app.receive;

/**
 * 睡眠数据
 */
public class SleepDataReceive extends BaseReceive {
    /**
     * A boxed Long: null until setStartTimeMillis runs, and unboxing that null into a long throws
     * NullPointerException.
     */
    public Long startTimeMillis;
    /**
     * This class fixes no unit for it; it is a plain int stored as given.
     */
    public int sleepTime;
    public String sleepType;//睡眠类型
    /**
     * Kept apart from sleepType; setting one does not update the other.
     */
    public int sleepCode;//睡眠类型代号
    public String timeStr;
    public int year;
    public int month;
    public int day;
    public String address;
    public boolean isUploaded;
    /**
     * False by default, so only a record marked with setEnd(true) signals the end of a sync.
     */
    public boolean isEnd;

    public String getAddress() {
        return address;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getSleepCode() {
        return sleepCode;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public String getSleepType() {
        return sleepType;
    }

    public Long getStartTimeMillis() {
        return startTimeMillis;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public int getYear() {
        return year;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSleepCode(int sleepCode) {
        this.sleepCode = sleepCode;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setSleepType(String sleepType) {
        this.sleepType = sleepType;
    }

    public void setStartTimeMillis(Long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "SleepDataReceive{" +
                "startTimeMillis=" + startTimeMillis +
                ", sleepTime=" + sleepTime +
                ", sleepType='" + sleepType + '\'' +
                ", sleepCode=" + sleepCode +
                ", timeStr='" + timeStr + '\'' +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", address='" + address + '\'' +
                ", isUploaded=" + isUploaded +
                ", isEnd=" + isEnd +
                '}';
    }
}
