/*
 * Records which features a connected device reports, plus firmware identifiers, an alarm count and
 * a start time. There is one boolean per feature: heart rate, blood pressure, blood oxygen, blood
 * sugar, ECG, OTA, weather, notices, steps, sleep, temperature, multi-sport, dial sync,
 * address-book sync and GPS. The values are only stored. The constructor, getters and setters copy
 * fields one to one without checks, and toString prints them all. With the no-argument constructor
 * every flag starts false, so a record that has not been filled in reports no features at all.
 */
package app.entity;

/**
 * 设备支持的功能
 */
public class SupportFunction {
    /**
     * id
     */
    public Long id;

    /**
     * A primitive long that reads 0 until it is set; this class does not convert it or fill it in.
     */
    public long startTimeInMillis;

    /**
     * 项目分支
     */
    public int projectBranch;

    /**
     * Stored as a plain int next to firmwareVersion; this class neither parses nor compares the
     * two.
     */
    public int firmwarePlate;

    /**
     * 固件版本号
     */
    public int firmwareVersion;

    /**
     * 是否支持心率
     */
    public boolean supportHeartRate;

    /**
     * 是否支持血压
     */
    public boolean supportBloodPressure;

    /**
     * 是否支持血氧
     */
    public boolean supportBloodOxygen;

    /**
     * 是否支持血糖
     */
    public boolean supportBloodSugar;

    /**
     * 是否支持心电
     */
    public boolean supportECG;

    /**
     * 是否支持OTA
     */
    public boolean supportOTA;

    /**
     * 是否支持推送天气
     */
    public boolean supportWeather;

    /**
     * 闹钟组数
     */
    public int alarmCount;

    /**
     * 是否支持提醒
     */
    public boolean supportNotice;

    /**
     * 是否支持计步
     */
    public boolean supportSteps;

    /**
     * 是否支持睡眠
     */
    public boolean supportSleep;

    /**
     * 是否支持体温
     */
    public boolean supportTemperature;

    /**
     * 是否支持多运动模式
     */
    public boolean supportMultiSport;

    /**
     * 是否支持表盘同步
     */
    public boolean supportDialSync;

    /**
     * 是否支持通讯录同步
     */
    public boolean supportAddressBookSync;

    /**
     * 是否支持GPS
     */
    public boolean supportGPS;

    /**
     * Leaves every boolean false, every int 0 and id null, which reads as a device that supports
     * nothing and has no alarm slots.
     */
    public SupportFunction() {
    }

    /**
     * Takes twenty-one positional parameters in field order, and fifteen of them are booleans.
     * alarmCount sits between supportWeather and supportNotice, splitting the flags into a run of
     * seven and a run of eight. Two swapped flags still compile and quietly record the wrong
     * features, so call sites must be checked against this order.
     */
    public SupportFunction(Long id, long startTimeInMillis, int projectBranch, int firmwarePlate, int firmwareVersion, boolean supportHeartRate, boolean supportBloodPressure, boolean supportBloodOxygen, boolean supportBloodSugar, boolean supportECG, boolean supportOTA, boolean supportWeather, int alarmCount, boolean supportNotice, boolean supportSteps, boolean supportSleep, boolean supportTemperature, boolean supportMultiSport, boolean supportDialSync, boolean supportAddressBookSync, boolean supportGPS) {
        this.id = id;
        this.startTimeInMillis = startTimeInMillis;
        this.projectBranch = projectBranch;
        this.firmwarePlate = firmwarePlate;
        this.firmwareVersion = firmwareVersion;
        this.supportHeartRate = supportHeartRate;
        this.supportBloodPressure = supportBloodPressure;
        this.supportBloodOxygen = supportBloodOxygen;
        this.supportBloodSugar = supportBloodSugar;
        this.supportECG = supportECG;
        this.supportOTA = supportOTA;
        this.supportWeather = supportWeather;
        this.alarmCount = alarmCount;
        this.supportNotice = supportNotice;
        this.supportSteps = supportSteps;
        this.supportSleep = supportSleep;
        this.supportTemperature = supportTemperature;
        this.supportMultiSport = supportMultiSport;
        this.supportDialSync = supportDialSync;
        this.supportAddressBookSync = supportAddressBookSync;
        this.supportGPS = supportGPS;
    }

    /**
     * Returned as stored; a negative or very large count is not rejected here, so code that sizes
     * alarm lists from it sees the raw value.
     */
    public int getAlarmCount() {
        return alarmCount;
    }

    public int getFirmwarePlate() {
        return firmwarePlate;
    }

    public int getFirmwareVersion() {
        return firmwareVersion;
    }

    public Long getId() {
        return id;
    }

    public int getProjectBranch() {
        return projectBranch;
    }

    public long getStartTimeInMillis() {
        return startTimeInMillis;
    }

    /**
     * Each is-getter below returns its own flag unchanged, and none combines flags. So, for
     * example, supportGPS true with supportMultiSport false is stored just as given.
     */
    public boolean isSupportAddressBookSync() {
        return supportAddressBookSync;
    }

    public boolean isSupportBloodOxygen() {
        return supportBloodOxygen;
    }

    public boolean isSupportBloodPressure() {
        return supportBloodPressure;
    }

    public boolean isSupportBloodSugar() {
        return supportBloodSugar;
    }

    public boolean isSupportDialSync() {
        return supportDialSync;
    }

    public boolean isSupportECG() {
        return supportECG;
    }

    public boolean isSupportGPS() {
        return supportGPS;
    }

    public boolean isSupportHeartRate() {
        return supportHeartRate;
    }

    public boolean isSupportMultiSport() {
        return supportMultiSport;
    }

    public boolean isSupportNotice() {
        return supportNotice;
    }

    public boolean isSupportOTA() {
        return supportOTA;
    }

    public boolean isSupportSleep() {
        return supportSleep;
    }

    public boolean isSupportSteps() {
        return supportSteps;
    }

    public boolean isSupportTemperature() {
        return supportTemperature;
    }

    public boolean isSupportWeather() {
        return supportWeather;
    }

    /**
     * Each setter below overwrites a single field and touches nothing else; for example, setting a
     * new firmwareVersion does not reset any support flag.
     */
    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public void setFirmwarePlate(int firmwarePlate) {
        this.firmwarePlate = firmwarePlate;
    }

    public void setFirmwareVersion(int firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    /**
     * Boxed Long, so null is allowed, and it is what the no-argument constructor leaves.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setProjectBranch(int projectBranch) {
        this.projectBranch = projectBranch;
    }

    /**
     * Stored exactly as given, with no conversion.
     */
    public void setStartTimeInMillis(long startTimeInMillis) {
        this.startTimeInMillis = startTimeInMillis;
    }

    public void setSupportAddressBookSync(boolean supportAddressBookSync) {
        this.supportAddressBookSync = supportAddressBookSync;
    }

    public void setSupportBloodOxygen(boolean supportBloodOxygen) {
        this.supportBloodOxygen = supportBloodOxygen;
    }

    public void setSupportBloodPressure(boolean supportBloodPressure) {
        this.supportBloodPressure = supportBloodPressure;
    }

    public void setSupportBloodSugar(boolean supportBloodSugar) {
        this.supportBloodSugar = supportBloodSugar;
    }

    public void setSupportDialSync(boolean supportDialSync) {
        this.supportDialSync = supportDialSync;
    }

    public void setSupportECG(boolean supportECG) {
        this.supportECG = supportECG;
    }

    public void setSupportGPS(boolean supportGPS) {
        this.supportGPS = supportGPS;
    }

    public void setSupportHeartRate(boolean supportHeartRate) {
        this.supportHeartRate = supportHeartRate;
    }

    public void setSupportMultiSport(boolean supportMultiSport) {
        this.supportMultiSport = supportMultiSport;
    }

    public void setSupportNotice(boolean supportNotice) {
        this.supportNotice = supportNotice;
    }

    public void setSupportOTA(boolean supportOTA) {
        this.supportOTA = supportOTA;
    }

    public void setSupportSleep(boolean supportSleep) {
        this.supportSleep = supportSleep;
    }

    public void setSupportSteps(boolean supportSteps) {
        this.supportSteps = supportSteps;
    }

    public void setSupportTemperature(boolean supportTemperature) {
        this.supportTemperature = supportTemperature;
    }

    public void setSupportWeather(boolean supportWeather) {
        this.supportWeather = supportWeather;
    }

    /**
     * Prints all twenty-one fields in declaration order under a fixed prefix that is not the class
     * name; a null id prints as "null".
     */
    @Override
    public String toString() {
        return "FreeFitSupportFunction{" +
                "id=" + id +
                ", startTimeInMillis=" + startTimeInMillis +
                ", projectBranch=" + projectBranch +
                ", firmwarePlate=" + firmwarePlate +
                ", firmwareVersion=" + firmwareVersion +
                ", supportHeartRate=" + supportHeartRate +
                ", supportBloodPressure=" + supportBloodPressure +
                ", supportBloodOxygen=" + supportBloodOxygen +
                ", supportBloodSugar=" + supportBloodSugar +
                ", supportECG=" + supportECG +
                ", supportOTA=" + supportOTA +
                ", supportWeather=" + supportWeather +
                ", alarmCount=" + alarmCount +
                ", supportNotice=" + supportNotice +
                ", supportSteps=" + supportSteps +
                ", supportSleep=" + supportSleep +
                ", supportTemperature=" + supportTemperature +
                ", supportMultiSport=" + supportMultiSport +
                ", supportDialSync=" + supportDialSync +
                ", supportAddressBookSync=" + supportAddressBookSync +
                ", supportGPS=" + supportGPS +
                '}';
    }
}
