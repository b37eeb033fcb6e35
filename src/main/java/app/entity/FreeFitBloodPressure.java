/*
 * Holds one timed blood-pressure reading with a pulse, a blood-oxygen value and an abnormal flag,
 * as a plain mutable object with public fields and matching getters and setters.
 */
package app.entity;

public class FreeFitBloodPressure {

    public Long id;
    public long timeInMillis;
    /**
     * Systolic and diastolic are stored as given. Nothing here checks their order or ranges.
     */
    public int systolic;
    public int diastolic;
    public int pulse;
    public int bloodOxygen;
    /**
     * Only the caller sets this, through the constructor or setAbnormal. No method here works it
     * out from the readings.
     */
    public boolean abnormal;
    public FreeFitBloodPressure(Long id, long timeInMillis, int systolic,
            int diastolic, int pulse, int bloodOxygen, boolean abnormal) {
        this.id = id;
        this.timeInMillis = timeInMillis;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
        this.bloodOxygen = bloodOxygen;
        this.abnormal = abnormal;
    }
    /**
     * Leaves id null, every number zero and abnormal false.
     */
    public FreeFitBloodPressure() {
    }
    public int getBloodOxygen() {
        return this.bloodOxygen;
    }
    public int getSystolic() {
        return this.systolic;
    }
    public int getDiastolic() {
        return this.diastolic;
    }
    public Long getId() {
        return this.id;
    }
    public boolean getAbnormal() {
        return this.abnormal;
    }
    public int getPulse() {
        return this.pulse;
    }
    public long getTimeInMillis() {
        return this.timeInMillis;
    }
    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }
    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }
    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }
    public void setPulse(int pulse) {
        this.pulse = pulse;
    }
    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

}
