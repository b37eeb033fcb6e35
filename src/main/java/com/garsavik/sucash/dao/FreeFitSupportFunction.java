/*
 * Holds one record made of a nullable row id, a connection timestamp, three firmware integers, an
 * alarm count and fifteen boolean feature flags. Data enters either through the all-argument
 * constructor or through the no-argument constructor followed by setters. It leaves through the
 * getters or toString. Every accessor reads or writes its single field directly, with no
 * validation or shared state, so any value passed in is kept exactly as given.
 */
package com.garsavik.sucash.dao;

public class FreeFitSupportFunction {
    /**
     * Boxed Long, unlike every other field, so it can be null; it stays null after the no-argument
     * constructor until setId is called.
     */
    private Long id;                     // 表主键
    /**
     * Primitive long with no unit conversion or check; the no-argument constructor leaves it at 0.
     */
    private long startTimeInMillis;      // 记录ble连接时间
    /**
     * The three firmware fields are plain ints stored as given; nothing here parses or compares
     * them.
     */
    private int projectBranch;           // 项目分支
    private int firmwarePlate;           // 固件平台
    private int firmwareVersion;         // 固件版本
    private boolean supportHeartRate;    // 心率
    private boolean supportBloodPressure;// 血压
    private boolean supportBloodOxygen;  // 血氧
    private boolean supportBloodSugar;   // 血糖
    private boolean supportECG;          // Ecg
    private boolean supportOTA;          // OTA
    private boolean supportWeather;      // 天气显示
    /**
     * A count rather than a flag; any int, including 0 or a negative number, is stored unchanged.
     */
    private int alarmCount;              // 支持闹钟个数
    private boolean supportNotice;       // 消息通知
    private boolean supportSteps;        // 运动步数
    private boolean supportSleep;        // 睡眠
    private boolean supportTemperature; // 体温
    private boolean supportMultiSport;      // 多运动模式
    private boolean supportDialSync;        // 表盘一键同步
    private boolean supportAddressBookSync; // 通信录同步
    private boolean supportGPS;             // GPS

    /**
     * Assigns every field from its parameter in declaration order. The boolean parameters come in
     * runs of seven and eight, split only by alarmCount, so swapping two flags in a call still
     * compiles and silently stores the wrong value.
     */
    public FreeFitSupportFunction(Long id, long startTimeInMillis,
                                  int projectBranch, int firmwarePlate, int firmwareVersion, boolean supportHeartRate,
                                  boolean supportBloodPressure, boolean supportBloodOxygen, boolean supportBloodSugar,
                                  boolean supportECG, boolean supportOTA, boolean supportWeather, int alarmCount,
                                  boolean supportNotice, boolean supportSteps, boolean supportSleep,
                                  boolean supportTemperature, boolean supportMultiSport, boolean supportDialSync,
                                  boolean supportAddressBookSync, boolean supportGPS) {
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
     * Leaves id null, every int and the long at 0, and every flag false, so callers must set
     * fields before the object holds real data.
     */
    public FreeFitSupportFunction() {
    }

    /**
     * Returns null for an instance whose id was never set, so a caller unboxing it to long gets a
     * NullPointerException.
     */
    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which puts id back in the state the no-argument constructor starts with.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public long getStartTimeInMillis() {
        return startTimeInMillis;
    }

    public void setStartTimeInMillis(long startTimeInMillis) {
        this.startTimeInMillis = startTimeInMillis;
    }

    public int getProjectBranch() {
        return projectBranch;
    }

    public void setProjectBranch(int projectBranch) {
        this.projectBranch = projectBranch;
    }

    public int getFirmwarePlate() {
        return firmwarePlate;
    }

    public void setFirmwarePlate(int firmwarePlate) {
        this.firmwarePlate = firmwarePlate;
    }

    public int getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(int firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public boolean getSupportHeartRate() {
        return supportHeartRate;
    }

    public void setSupportHeartRate(boolean supportHeartRate) {
        this.supportHeartRate = supportHeartRate;
    }

    public boolean getSupportBloodPressure() {
        return supportBloodPressure;
    }

    public void setSupportBloodPressure(boolean supportBloodPressure) {
        this.supportBloodPressure = supportBloodPressure;
    }

    public boolean getSupportBloodOxygen() {
        return supportBloodOxygen;
    }

    public void setSupportBloodOxygen(boolean supportBloodOxygen) {
        this.supportBloodOxygen = supportBloodOxygen;
    }

    public boolean getSupportBloodSugar() {
        return supportBloodSugar;
    }

    public void setSupportBloodSugar(boolean supportBloodSugar) {
        this.supportBloodSugar = supportBloodSugar;
    }

    public boolean getSupportECG() {
        return supportECG;
    }

    public void setSupportECG(boolean supportECG) {
        this.supportECG = supportECG;
    }

    public boolean getSupportOTA() {
        return supportOTA;
    }

    public void setSupportOTA(boolean supportOTA) {
        this.supportOTA = supportOTA;
    }

    public boolean getSupportWeather() {
        return supportWeather;
    }

    public void setSupportWeather(boolean supportWeather) {
        this.supportWeather = supportWeather;
    }

    public int getAlarmCount() {
        return alarmCount;
    }

    /**
     * No bounds check: setAlarmCount(-1) stores -1 and getAlarmCount() then returns -1.
     */
    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public boolean getSupportNotice() {
        return supportNotice;
    }

    public void setSupportNotice(boolean supportNotice) {
        this.supportNotice = supportNotice;
    }

    public boolean getSupportSteps() {
        return supportSteps;
    }

    public void setSupportSteps(boolean supportSteps) {
        this.supportSteps = supportSteps;
    }

    /**
     * From here on the accessors qualify the field with this, which reads the same field as the
     * unqualified getters above.
     */
    public boolean getSupportSleep() {
        return this.supportSleep;
    }

    public void setSupportSleep(boolean supportSleep) {
        this.supportSleep = supportSleep;
    }

    public boolean getSupportTemperature() {
        return this.supportTemperature;
    }

    public void setSupportTemperature(boolean supportTemperature) {
        this.supportTemperature = supportTemperature;
    }

    public boolean getSupportMultiSport() {
        return this.supportMultiSport;
    }

    public void setSupportMultiSport(boolean supportMultiSport) {
        this.supportMultiSport = supportMultiSport;
    }

    public boolean getSupportDialSync() {
        return this.supportDialSync;
    }

    public void setSupportDialSync(boolean supportDialSync) {
        this.supportDialSync = supportDialSync;
    }

    public boolean getSupportAddressBookSync() {
        return this.supportAddressBookSync;
    }

    public void setSupportAddressBookSync(boolean supportAddressBookSync) {
        this.supportAddressBookSync = supportAddressBookSync;
    }

    public boolean getSupportGPS() {
        return this.supportGPS;
    }

    public void setSupportGPS(boolean supportGPS) {
        this.supportGPS = supportGPS;
    }

    /**
     * Concatenates every field in declaration order as name=value pairs; a fresh no-argument
     * instance prints starting with FreeFitSupportFunction{id=null, startTimeInMillis=0,
     * projectBranch=0 and ends with supportGPS=false}.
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
