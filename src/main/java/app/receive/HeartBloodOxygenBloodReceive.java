/*
 * Holds one combined sample of heart rate, the blood pressure pair and blood oxygen, with the
 * source address, an upload flag and an end-of-sync flag. All values are plain fields with
 * pass-through accessors and no validation. toString prints every field in declaration order.
 */
package app.receive;

/**
 * 心率、血氧、血压数据
 */
public class HeartBloodOxygenBloodReceive extends BaseReceive {
    /**
     * One timestamp covers all four readings, so they cannot carry separate times.
     */
    public long timeInMillis;
    public int heartRate;//心率
    /**
     * Independent of lowBloodPressure; nothing checks their order or range.
     */
    public int highBloodPressure;//收缩压-高压
    public int lowBloodPressure;//舒张压-低压
    public int bloodOxygen;//血氧
    /**
     * Starts false; toString includes it, so upload state is visible in logs.
     */
    public boolean isUploaded;
    /**
     * Printed in single quotes by toString, so an unset address shows as 'null'.
     */
    public String address;
    public boolean isEnd;//是否是同步结束标识

    public String getAddress() {
        return address;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public int getHeartRate() {
        return heartRate;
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

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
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
        return "HeartBloodOxygenBloodReceive{" +
                "timeInMillis=" + timeInMillis +
                ", heartRate=" + heartRate +
                ", highBloodPressure=" + highBloodPressure +
                ", lowBloodPressure=" + lowBloodPressure +
                ", bloodOxygen=" + bloodOxygen +
                ", isUploaded=" + isUploaded +
                ", address='" + address + '\'' +
                ", isEnd=" + isEnd +
                '}';
    }
}
