/*
 * Holds one activity record as a plain mutable object: double totals and speeds, a duration in
 * milliseconds, int values for sport type, heart rate, steps and pace, a label, a paused flag and
 * a remark. The fields are public with matching getters and setters, and no value here is computed
 * from another.
 */
package app.entity;

public class FreeFitHealthBean {

    public Long id;
    /**
     * Calories, distance and the speeds are doubles, and no unit is applied here.
     */
    public double calories;
    public double distance;
    /**
     * The value is stored, not derived from distance and durationMillis, so changing either of
     * those does not update it.
     */
    public double averageSpeed;
    public double maxSpeed;
    /**
     * This is a long, which avoids the limit an int of milliseconds would reach after 2147483647
     * ms, about 24.8 days.
     */
    public long durationMillis;
    public int sportType;
    public int heartRate;
    public int steps;
    /**
     * This is an int, so a fractional pace has to be cast, and so truncated, before it is stored.
     */
    public int pace;

    public String label;

    /**
     * This is a primitive, so it starts false.
     */
    public boolean paused;
    public String remark;

    /**
     * Takes thirteen values in field order, without validation.
     */
    public FreeFitHealthBean(Long id, double calories, double distance,
            double averageSpeed, double maxSpeed, long durationMillis,
            int sportType, int heartRate, int steps, int pace, String label,
            boolean paused, String remark) {
        this.id = id;
        this.calories = calories;
        this.distance = distance;
        this.averageSpeed = averageSpeed;
        this.maxSpeed = maxSpeed;
        this.durationMillis = durationMillis;
        this.sportType = sportType;
        this.heartRate = heartRate;
        this.steps = steps;
        this.pace = pace;
        this.label = label;
        this.paused = paused;
        this.remark = remark;
    }
    /**
     * Leaves id, label and remark null, every number zero and paused false.
     */
    public FreeFitHealthBean() {
    }
    public String getRemark() {
        return this.remark;
    }
    public double getCalories() {
        return this.calories;
    }
    public int getHeartRate() {
        return this.heartRate;
    }
    public double getAverageSpeed() {
        return this.averageSpeed;
    }
    public int getPace() {
        return this.pace;
    }
    public Long getId() {
        return this.id;
    }
    public boolean getPaused() {
        return this.paused;
    }
    public double getMaxSpeed() {
        return this.maxSpeed;
    }
    public int getSportType() {
        return this.sportType;
    }
    public long getDurationMillis() {
        return this.durationMillis;
    }
    public String getLabel() {
        return this.label;
    }
    public double getDistance() {
        return this.distance;
    }
    public int getSteps() {
        return this.steps;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setCalories(double calories) {
        this.calories = calories;
    }
    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }
    public void setAverageSpeed(double averageSpeed) {
        this.averageSpeed = averageSpeed;
    }
    public void setPace(int pace) {
        this.pace = pace;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setPaused(boolean paused) {
        this.paused = paused;
    }
    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }
    public void setSportType(int sportType) {
        this.sportType = sportType;
    }
    public void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public void setDistance(double distance) {
        this.distance = distance;
    }
    public void setSteps(int steps) {
        this.steps = steps;
    }
}
