/*
 * Holds one real-time step callback: step count, calorie and distance totals, the time as text, as
 * milliseconds and as year/month/day, the source address and an int type code. Fields are set one
 * by one, and nothing keeps the time forms in agreement.
 */
package app.receive;

/**
 * 实时步数回调数据
 */
public class RealTimeStepsReceive extends BaseReceive {
    public int steps;//步数
    public int calorie;//卡路里
    public int distance;
    public String time;
    /**
     * A boxed Long, so it is null until set. getTimeInMillis then returns null, and assigning that
     * result to a primitive long throws NullPointerException.
     */
    public Long timeInMillis;
    public int year;
    public int month;
    public int day;
    public String address;
    /**
     * An int code here, while SportDetailDataReceive keeps its type as a String with a separate
     * int typeCode.
     */
    public int type;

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

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Prints timeInMillis as null when it was never set, because concatenating a null Long
        // writes null rather than 0.
        return "RealTimeStepsReceive{" +
                "steps=" + steps +
                ", calorie=" + calorie +
                ", distance=" + distance +
                ", time='" + time + '\'' +
                ", timeInMillis=" + timeInMillis +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", address='" + address + '\'' +
                ", type=" + type +
                '}';
    }
}
