/*
 * Holds one sleep segment as a plain mutable object: an int quality, a timestamp, deep and light
 * minutes, an awake count, total sleep minutes, a text time, an upload flag and an address.
 */
package app.entity;

public class FreeFitSleepSegment {

    public Long id;
    /**
     * This is an int, while FreeFitSleepRecord keeps a double score, and nothing here converts
     * between the two.
     */
    public int quality;
    public long timeInMillis;
    /**
     * Total sleep minutes are not derived here from the deep and light minutes, so each is set on
     * its own.
     */
    public int deepMinutes;
    public int lightMinutes;
    public int awakeCount;
    public int sleepMinutes;
    public String timeStr;
    public boolean uploaded;
    public String address;
    /**
     * Takes deepMinutes before lightMinutes, the reverse of FreeFitSleepRecord's constructor, so
     * code moving between the two must keep the argument order straight.
     */
    public FreeFitSleepSegment(Long id, int quality, long timeInMillis,
            int deepMinutes, int lightMinutes, int awakeCount, int sleepMinutes,
            String timeStr, boolean uploaded, String address) {
        this.id = id;
        this.quality = quality;
        this.timeInMillis = timeInMillis;
        this.deepMinutes = deepMinutes;
        this.lightMinutes = lightMinutes;
        this.awakeCount = awakeCount;
        this.sleepMinutes = sleepMinutes;
        this.timeStr = timeStr;
        this.uploaded = uploaded;
        this.address = address;
    }
    /**
     * Leaves id, timeStr and address null, every number zero and uploaded false.
     */
    public FreeFitSleepSegment() {
    }
    public String getAddress() {
        return this.address;
    }
    public int getQuality() {
        return this.quality;
    }
    public int getLightMinutes() {
        return this.lightMinutes;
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
    public int getDeepMinutes() {
        return this.deepMinutes;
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
    public void setQuality(int quality) {
        this.quality = quality;
    }
    public void setLightMinutes(int lightMinutes) {
        this.lightMinutes = lightMinutes;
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
    public void setDeepMinutes(int deepMinutes) {
        this.deepMinutes = deepMinutes;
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
