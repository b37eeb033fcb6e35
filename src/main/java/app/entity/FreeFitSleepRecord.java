/*
 * Holds one sleep summary as a plain mutable object: a double score, a timestamp, light and deep
 * minutes, an awake count, total sleep minutes, a text time, an upload flag and an address.
 */
package app.entity;

public class FreeFitSleepRecord {

    public Long id;
    /**
     * This is a double, and nothing here bounds its range.
     */
    public double score;
    public long timeInMillis;
    /**
     * The light, deep and total sleep minutes are stored separately, and the total is never
     * derived here from the other two, so a caller who relies on a sum must keep it up to date.
     */
    public int lightMinutes;
    public int deepMinutes;
    public int awakeCount;
    public int sleepMinutes;
    public String timeStr;
    public boolean uploaded;
    public String address;
    /**
     * Takes ten values, with lightMinutes before deepMinutes and uploaded before address.
     */
    public FreeFitSleepRecord(Long id, double score, long timeInMillis,
            int lightMinutes, int deepMinutes, int awakeCount, int sleepMinutes,
            String timeStr, boolean uploaded, String address) {
        this.id = id;
        this.score = score;
        this.timeInMillis = timeInMillis;
        this.lightMinutes = lightMinutes;
        this.deepMinutes = deepMinutes;
        this.awakeCount = awakeCount;
        this.sleepMinutes = sleepMinutes;
        this.timeStr = timeStr;
        this.uploaded = uploaded;
        this.address = address;
    }
    /**
     * Leaves id, timeStr and address null, every number zero and uploaded false.
     */
    public FreeFitSleepRecord() {
    }
    public String getAddress() {
        return this.address;
    }
    public double getScore() {
        return this.score;
    }
    public int getDeepMinutes() {
        return this.deepMinutes;
    }
    public int getSleepMinutes() {
        return this.sleepMinutes;
    }
    public Long getId() {
        return this.id;
    }
    public boolean getUploaded() {
        return this.uploaded;
    }
    public int getLightMinutes() {
        return this.lightMinutes;
    }
    public long getTimeInMillis() {
        return this.timeInMillis;
    }
    public String getTimeStr() {
        return this.timeStr;
    }
    public int getAwakeCount() {
        return this.awakeCount;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setScore(double score) {
        this.score = score;
    }
    public void setDeepMinutes(int deepMinutes) {
        this.deepMinutes = deepMinutes;
    }
    public void setSleepMinutes(int sleepMinutes) {
        this.sleepMinutes = sleepMinutes;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
    public void setLightMinutes(int lightMinutes) {
        this.lightMinutes = lightMinutes;
    }
    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }
    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
    public void setAwakeCount(int awakeCount) {
        this.awakeCount = awakeCount;
    }

}
