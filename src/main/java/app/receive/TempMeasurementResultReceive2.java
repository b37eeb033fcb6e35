/*
 * Holds one temperature measurement reply on BaseReceive: ambient and body readings, the moment as
 * a millisecond long, as separate calendar fields and as text, plus an upload flag and an address.
 * Each field is set and read on its own, so nothing keeps the three forms of the time consistent.
 */
package app.receive;

/**
 * 体温测量数据回复
 */
public class TempMeasurementResultReceive2 extends BaseReceive {

    /**
     * Floats, so readings carry binary rounding; 36.6f prints as 36.6 but is stored as the nearest
     * float.
     */
    public float ambTemp;
    public float bodyTemp;
    public long timeInMillis;

    public int year, month, day, hour, minute, second;

    public String timeStr;

    /**
     * Defaults to false; setUploaded takes a parameter named uploaded and assigns this field,
     * which is read back through isUploaded().
     */
    public boolean isUploaded;

    /**
     * Declared above the address field, which Java allows because a field is in scope across the
     * whole class body.
     */
    public String getAddress(){return address;}


    public String address;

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

    public long getTimeInMillis() {
        return timeInMillis;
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

    public void setAddress(String address){this.address=address;}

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

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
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
        // Labels its output TempMeasurementResultReceive, without the trailing 2, and
        // single-quotes timeStr and address so a null prints as 'null'.
        return "TempMeasurementResultReceive{" +
                "ambTemp=" + ambTemp +
                ", bodyTemp=" + bodyTemp +
                ", timeInMillis=" + timeInMillis +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                ", second=" + second +
                ", timeStr='" + timeStr + '\'' +
                ", isUploaded=" + isUploaded +
                ", address='"+address+'\''+
                '}';
    }
}
