/*
 * Holds one sport detail record: steps, calories, distance, the time as text, as milliseconds and
 * as year/month/day/hour, the source address, the sport type as a name and a numeric code, and an
 * upload flag. Accessors pass values straight through with no checks, and toString prints every
 * field for logging.
 */
package app.receive;

/**
 * 运动详情数据
 */
public class SportDetailDataReceive extends BaseReceive {
    public int steps;//步数
    public int calorie;//卡路里
    public int distance;
    public String time;
    /**
     * A boxed Long, null until set; reading it into a primitive long before setTimeInMillis has
     * run throws NullPointerException.
     */
    public Long timeInMillis;
    public int year;
    public int month;
    /**
     * Declared between month and day, and toString follows that order, so hour prints before day.
     */
    public int hour;
    public int day;
    public String address;
    /**
     * Set independently of typeCode. Nothing here maps one to the other, so a caller changing the
     * sport must update both.
     */
    public String type;//运动类型
    public int typeCode;//运动类型编号
    /**
     * Starts false, so a new record reads as not uploaded until setUploaded(true).
     */
    public boolean isUploaded;

    public String getAddress() {
        return address;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getDay() {
        return day;
    }

    public int getDistance() {
        return distance;
    }

    public int getHour() {
        return hour;
    }

    public int getMonth() {
        return month;
    }

    public int getSteps() {
        return steps;
    }

    public String getTime() {
        return time;
    }

    public Long getTimeInMillis() {
        return timeInMillis;
    }

    public String getType() {
        return type;
    }

    public int getTypeCode() {
        return typeCode;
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

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeInMillis(Long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Quotes time, address and type, so an unset one logs as 'null', while an unset
        // timeInMillis logs as null without quotes.
        return "SportDetailDataReceive{" +
                "steps=" + steps +
                ", calorie=" + calorie +
                ", distance=" + distance +
                ", time='" + time + '\'' +
                ", timeInMillis=" + timeInMillis +
                ", year=" + year +
                ", month=" + month +
                ", hour=" + hour +
                ", day=" + day +
                ", address='" + address + '\'' +
                ", type='" + type + '\'' +
                ", typeCode=" + typeCode +
                ", isUploaded=" + isUploaded +
                '}';
    }
}
