/*
 * Carries one real-time measurement callback: heart rate with its average, highest and lowest
 * values, blood pressure, blood oxygen and several blood chemistry values, plus the source address
 * and the time in three forms. Every member is a public field with a matching getter and setter,
 * and nothing derives one field from another. toString prints all fields in declaration order for
 * logging.
 */
package app.receive;

/**
 * 实时心率回调数据
 */
public class RealTimeHeartRateReceive extends BaseReceive {
    /**
     * Held apart from avgHeartRate, highHeartRate and lowHeartRate. Nothing here checks that the
     * current rate lies between the low and high values, so a record reads whatever the caller
     * stored.
     */
    public int heartRate;
    public int systolicPressure;//收缩压
    public int diastolicPressure;//舒张压
    public int bloodOxygen;//血氧
    public int avgHeartRate;//平均心率
    public int highHeartRate;//最高心率
    public int lowHeartRate;//最低心率
    /**
     * Stored as a double, while uricAcid is an int, so fractional values survive here but not for
     * uric acid.
     */
    public double bloodSugar;//血糖
    public int uricAcid;//尿酸
    public double cholesterol;//胆固醇
    public double triglycerides;//甘油三酯
    /**
     * The field is spelled HDCholesterolProtein while its accessors use Hd. Code that matches
     * members by field name must use the upper-case form.
     */
    public double HDCholesterolProtein;//高密度脂蛋白胆固醇
    /**
     * Has the same naming split as the HD field: the accessors use Ld.
     */
    public double LDCholesterolProtein;//低密度脂蛋白胆固醇
    public String address;
    /**
     * Kept alongside the six date parts and timeStr, but the class never syncs these, so changing
     * one leaves the others as they were.
     */
    public long timeInMillis;
    /**
     * A fresh instance has all six date parts at 0 and timeStr null.
     */
    public int month;
    public int day;
    public int year;
    public int hour;
    public int minute;
    public int second;
    /**
     * Null until set and printed in quotes by toString, so an unset value logs as 'null'.
     */
    public String timeStr;

    public String getAddress() {
        return address;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public double getBloodSugar() {
        return bloodSugar;
    }

    public double getCholesterol() {
        return cholesterol;
    }

    public int getDay() {
        return day;
    }

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    /**
     * Reads the HDCholesterolProtein field despite the lower-case Hd in the method name.
     */
    public double getHdCholesterolProtein() {
        return HDCholesterolProtein;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getHighHeartRate() {
        return highHeartRate;
    }

    public int getHour() {
        return hour;
    }

    public double getLdCholesterolProtein() {
        return LDCholesterolProtein;
    }

    public int getLowHeartRate() {
        return lowHeartRate;
    }

    public int getMinute() {
        return minute;
    }

    public int getMonth() {
        return month;
    }

    public int getSecond() {
        return second;
    }

    public int getSystolicPressure() {
        return systolicPressure;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public double getTriglycerides() {
        return triglycerides;
    }

    public int getUricAcid() {
        return uricAcid;
    }

    public int getYear() {
        return year;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setCholesterol(double cholesterol) {
        this.cholesterol = cholesterol;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setHdCholesterolProtein(double HDCholesterolProtein) {
        this.HDCholesterolProtein = HDCholesterolProtein;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setHighHeartRate(int highHeartRate) {
        this.highHeartRate = highHeartRate;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setLdCholesterolProtein(double LDCholesterolProtein) {
        this.LDCholesterolProtein = LDCholesterolProtein;
    }

    public void setLowHeartRate(int lowHeartRate) {
        this.lowHeartRate = lowHeartRate;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTriglycerides(double triglycerides) {
        this.triglycerides = triglycerides;
    }

    public void setUricAcid(int uricAcid) {
        this.uricAcid = uricAcid;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order, not getter order. Doubles use Java's default
        // conversion, so a blood sugar of 5 prints as 5.0 and an unset double prints as 0.0.
        return "RealTimeHeartRateReceive{" +
                "heartRate=" + heartRate +
                ", systolicPressure=" + systolicPressure +
                ", diastolicPressure=" + diastolicPressure +
                ", bloodOxygen=" + bloodOxygen +
                ", avgHeartRate=" + avgHeartRate +
                ", highHeartRate=" + highHeartRate +
                ", lowHeartRate=" + lowHeartRate +
                ", bloodSugar=" + bloodSugar +
                ", uricAcid=" + uricAcid +
                ", cholesterol=" + cholesterol +
                ", triglycerides=" + triglycerides +
                ", HDCholesterolProtein=" + HDCholesterolProtein +
                ", LDCholesterolProtein=" + LDCholesterolProtein +
                ", address='" + address + '\'' +
                ", timeInMillis=" + timeInMillis +
                ", month=" + month +
                ", day=" + day +
                ", year=" + year +
                ", hour=" + hour +
                ", minute=" + minute +
                ", second=" + second +
                ", timeStr='" + timeStr + '\'' +
                '}';
    }
}
