/*
 * Carries one set of live readings as a plain mutable object with getters, setters and a toString:
 * the current, average, high and low heart rate, high and low blood pressure, blood oxygen and
 * blood sugar. It has no id field and declares no constructor, so Java's default constructor
 * leaves every reading at zero.
 */
package app.entity;

/***
 * android 与 手环的交互 （二 ）
 */
public class FreeFitRealTimeHeartRate {
    public int heartRate;
    public int highBloodPressure;
    public int lowBloodPressure;
    public int bloodOxygen;
    /**
     * The average, high and low values are stored as given. Nothing here computes them from
     * heartRate or checks that low is at most high.
     */
    public int avgHeartRate;
    public int highHeartRate;
    public int lowHeartRate;
    /**
     * This is the only double here, so blood sugar keeps its decimals, while the other readings
     * are whole numbers.
     */
    public double bloodSugar;
    public int getAvgHeartRate() {
        return this.avgHeartRate;
    }
    public int getBloodOxygen() {
        return this.bloodOxygen;
    }
    public double getBloodSugar() {
        return this.bloodSugar;
    }
    public int getHeartRate() {
        return this.heartRate;
    }
    public int getHighBloodPressure() {
        return this.highBloodPressure;
    }
    public int getHighHeartRate() {
        return this.highHeartRate;
    }
    public int getLowBloodPressure() {
        return this.lowBloodPressure;
    }
    public int getLowHeartRate() {
        return this.lowHeartRate;
    }
    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }
    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }
    public void setBloodSugar(double bloodSugar) {
        this.bloodSugar = bloodSugar;
    }
    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }
    public void setHighBloodPressure(int highBloodPressure) {
        this.highBloodPressure = highBloodPressure;
    }
    public void setHighHeartRate(int highHeartRate) {
        this.highHeartRate = highHeartRate;
    }
    public void setLowBloodPressure(int lowBloodPressure) {
        this.lowBloodPressure = lowBloodPressure;
    }
    public void setLowHeartRate(int lowHeartRate) {
        this.lowHeartRate = lowHeartRate;
    }
    /**
     * Lists all eight readings in declaration order.
     */
    @Override
    public String toString() {
        return "FreeFitRealTimeHeartRate{" +
                "heartRate=" + heartRate +
                ", highBloodPressure=" + highBloodPressure +
                ", lowBloodPressure=" + lowBloodPressure +
                ", bloodOxygen=" + bloodOxygen +
                ", avgHeartRate=" + avgHeartRate +
                ", highHeartRate=" + highHeartRate +
                ", lowHeartRate=" + lowHeartRate +
                ", bloodSugar=" + bloodSugar +
                '}';
    }
}
