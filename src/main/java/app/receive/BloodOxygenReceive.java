/*
 * Holds one blood oxygen reading from a device sync, with its time, source address and two status
 * flags. Each setter stores its argument as given, with no range check.
 */
package app.receive;

/**
 * 血氧数据
 */
public class BloodOxygenReceive extends BaseReceive {
    /**
     * Not tied to any date fields; nothing here converts or validates it, and an unset record
     * reads 0.
     */
    public long timeInMillis;
    public int bloodOxygen;
    public boolean isUploaded;//数据是否已上传
    public String address;
    /**
     * Defaults to false, so a record counts as the end-of-sync marker only after setEnd(true).
     */
    public boolean isEnd;//是否是同步结束标识

    public String getAddress() {
        return address;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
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

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    @Override
    public String toString() {
        return "BloodOxygenReceive{" +
                "timeInMillis=" + timeInMillis +
                ", bloodOxygen=" + bloodOxygen +
                ", isUploaded=" + isUploaded +
                ", address='" + address + '\'' +
                ", isEnd=" + isEnd +
                '}';
    }
}
