/*
 * Holds one blood pressure reading, with systolic and diastolic values as separate ints, plus
 * time, address, an upload flag and an end-of-sync flag. toString lists all six fields for
 * logging.
 */
package app.receive;

/**
 * 血压
 */
public class BloodPressureReceive extends BaseReceive {
    public long timeInMillis;
    /**
     * Set independently of lowBloodPressure. Nothing here checks that the high value exceeds the
     * low one, so the caller must fill both correctly.
     */
    public int highBloodPressure;//收缩压-高压
    public int lowBloodPressure;//舒张压-低压
    /**
     * False until setUploaded(true) is called, so a freshly built record reads as not yet
     * uploaded.
     */
    public boolean isUploaded;
    public String address;
    /**
     * Read through isEnd() and written by setEnd, which assigns the field directly; it stays false
     * on a new record.
     */
    public boolean isEnd;

    public String getAddress() {
        return address;
    }

    public int getHighBloodPressure() {
        return highBloodPressure;
    }

    public int getLowBloodPressure() {
        return lowBloodPressure;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setHighBloodPressure(int highBloodPressure) {
        this.highBloodPressure = highBloodPressure;
    }

    public void setLowBloodPressure(int lowBloodPressure) {
        this.lowBloodPressure = lowBloodPressure;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    @Override
    public String toString() {
        return "BloodPressureReceive{" +
                "timeInMillis=" + timeInMillis +
                ", highBloodPressure=" + highBloodPressure +
                ", lowBloodPressure=" + lowBloodPressure +
                ", isUploaded=" + isUploaded +
                ", address='" + address + '\'' +
                ", isEnd=" + isEnd +
                '}';
    }
}
