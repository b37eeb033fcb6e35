/*
 * Holds one step-count record: steps, calories, distance, a time string, a millisecond timestamp,
 * year, month, day and hour as separate fields, an address, a type name and code, and an upload
 * flag. The constructor, getters and setters copy values without checks. So the separate date
 * fields, the time string and timeInMillis agree only if the code that fills them keeps them in
 * step. toString lists every field for logs.
 */
package app.entity;

public class StepsRecord {
    /**
     * Three int codes for the kind of movement. typeCode is a plain int, and nothing in this class
     * limits it to these values.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_WALK = 1;
    public static final int TYPE_RUN = 2;

    public Long id;

    public int steps;

    public int calorie;

    public int distance;

    public String time;

    /**
     * A boxed Long, so it may be null; unboxing an unset value in a caller throws
     * NullPointerException.
     */
    public Long timeInMillis;

    /**
     * Stored separately from timeInMillis; setting one does not update the other, so the two can
     * disagree.
     */
    public int year;

    public int month;

    public int day;

    public int hour;

    public String address;

    /**
     * A free-form name kept next to typeCode; the class does not derive either one from the other.
     */
    public String type;

    public int typeCode;

    /**
     * Because the field itself starts with is, its accessors are isUploaded() and
     * setUploaded(boolean).
     */
    public boolean isUploaded;  //是否已经上传

    public StepsRecord() {
    }

    /**
     * Fourteen parameters in field order. Both runs of ints, steps, calorie and distance, then
     * year, month, day and hour, can be swapped at a call site without a compile error.
     */
    public StepsRecord(Long id, int steps, int calorie, int distance, String time, Long timeInMillis, int year, int month,
            int day, int hour, String address, String type, int typeCode, boolean isUploaded) {
        this.id = id;
        this.steps = steps;
        this.calorie = calorie;
        this.distance = distance;
        this.time = time;
        this.timeInMillis = timeInMillis;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.address = address;
        this.type = type;
        this.typeCode = typeCode;
        this.isUploaded = isUploaded;
    }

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

    public Long getId() {
        return id;
    }

    public boolean isUploaded() {
        return isUploaded;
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

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Assigns the field without using this, which works only because the parameter is named
     * uploaded and not isUploaded.
     */
    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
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

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Wraps the String fields in single quotes, so a null one prints as 'null' and an empty one as
     * ''. The prefix is a fixed label, not the class name.
     */
    @Override
    public String toString() {
        return "FreeFitStepsBean{" +
                "id=" + id +
                ", steps=" + steps +
                ", calorie=" + calorie +
                ", distance=" + distance +
                ", time='" + time + '\'' +
                ", timeInMillis=" + timeInMillis +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", address='" + address + '\'' +
                ", type='" + type + '\'' +
                ", typeCode=" + typeCode +
                ", isUploaded=" + isUploaded +
                '}';
    }
}
