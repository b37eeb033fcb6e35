/*
 * Holds one temperature measurement result: ambient and body temperature as floats, the start time
 * in milliseconds and as separate year-to-second parts plus a text form, an upload flag and the
 * source address. Every field is set on its own, and nothing derives the date parts or timeStr
 * from startTimeInMillis.
 */
package app.receive;

/**
 * 一次测量结果
 */
public class TempMeasurementResultReceive extends BaseReceive {
    /**
     * toString prints the float fields using Java float conversion, so a value set to 36.5f logs
     * as 36.5 and an unset one as 0.0.
     */
    public float ambTemp;
    public float bodyTemp;
    /**
     * A primitive long, so unlike the boxed times in the step, sleep and sport records it is never
     * null and reads 0 when unset.
     */
    public long startTimeInMillis;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    /**
     * Not kept in step with the numeric date parts; setTimeStr stores whatever text it receives.
     */
    public String timeStr;
    /**
     * Starts false, marking a new result as not uploaded until setUploaded(true) runs.
     */
    public boolean isUploaded;
    public String address;

    public String getAddress() {
        return address;
    }

    public float getAmbTemp() {
        return ambTemp;
    }

    public float getBodyTemp() {
        return bodyTemp;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getMonth() {
        return month;
    }

    public int getSecond() {
        return second;
    }

    public long getStartTimeInMillis() {
        return startTimeInMillis;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public int getYear() {
        return year;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmbTemp(float ambTemp) {
        this.ambTemp = ambTemp;
    }

    public void setBodyTemp(float bodyTemp) {
        this.bodyTemp = bodyTemp;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setStartTimeInMillis(long startTimeInMillis) {
        this.startTimeInMillis = startTimeInMillis;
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
        return "TempMeasurementResultReceive{" +
                "ambTemp=" + ambTemp +
                ", bodyTemp=" + bodyTemp +
                ", startTimeInMillis=" + startTimeInMillis +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                ", second=" + second +
                ", timeStr='" + timeStr + '\'' +
                ", isUploaded=" + isUploaded +
                ", address='" + address + '\'' +
                '}';
    }
}
