/*
 * Holds one activity's totals as public fields with matching getters and setters: distance, pace,
 * start time, steps, calories, heart rate, altitude, a name, a description and a finished flag.
 * Nothing is computed or checked here, so each getter returns its field and each setter overwrites
 * it. The finished flag has two sets of accessors, isFinished/setFinished and
 * isComplete/setComplete, and both read and write the same field.
 */
package app.entity;

/**
 * 运动数据
 */
public class ActivitySummary {
    /**
     * Boxed, so it can be null before the record has an id; with the no-argument constructor the
     * numeric fields below start at 0 and finished starts false.
     */
    public Long id;

    public float distance;

    public float pace;

    public long startTime;

    public int steps;

    public int calorie;

    public int heartRate;

    public int altitude;

    public String name;

    public String description;

    public boolean finished;

    public ActivitySummary() {
    }

    /**
     * Assigns every field in parameter order. Several neighbouring parameters share a type, such
     * as the four ints steps, calorie, heartRate and altitude, and the two Strings. Swapping two
     * of them at a call site still compiles.
     */
    public ActivitySummary(Long id, float distance, float pace, long startTime, int steps, int calorie, int heartRate, int altitude, String name, String description, boolean finished) {
        this.id = id;
        this.distance = distance;
        this.pace = pace;
        this.startTime = startTime;
        this.steps = steps;
        this.calorie = calorie;
        this.heartRate = heartRate;
        this.altitude = altitude;
        this.name = name;
        this.description = description;
        this.finished = finished;
    }

    public String getDescription() {
        return description;
    }

    public float getDistance() {
        return distance;
    }

    public float getPace() {
        return pace;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getAltitude() {
        return altitude;
    }

    public Long getId() {
        return id;
    }

    public boolean isFinished() {
        return finished;
    }

    public int getSteps() {
        return steps;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getName() {
        return name;
    }

    public int getHeartRate() {
        return heartRate;
    }

    /**
     * Reads the same field as isFinished, so the two always return the same value.
     */
    public boolean isComplete() {
        return finished;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setPace(float pace) {
        this.pace = pace;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes finished, the field setFinished also writes, so a later call to either one replaces
     * the earlier value.
     */
    public void setComplete(boolean complete) {
        finished = complete;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }
}
