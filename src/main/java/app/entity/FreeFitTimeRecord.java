/*
 * Pairs a text time with an upload flag and a boxed id, as a plain mutable object with getters and
 * setters.
 */
package app.entity;

public class FreeFitTimeRecord {

    public Long id;
    /**
     * The time is kept as text, and no format is parsed or checked here.
     */
    public String timeStr;
    public boolean uploaded;
    public FreeFitTimeRecord(Long id, String timeStr, boolean uploaded) {
        this.id = id;
        this.timeStr = timeStr;
        this.uploaded = uploaded;
    }
    /**
     * Leaves id and timeStr null and uploaded false.
     */
    public FreeFitTimeRecord() {
    }
    public Long getId() {
        return this.id;
    }
    public boolean getUploaded() {
        return this.uploaded;
    }
    public String getTimeStr() {
        return this.timeStr;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

}
