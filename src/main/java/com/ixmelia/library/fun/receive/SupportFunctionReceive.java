/*
 * Holds what a device reports about its firmware and features: five strings that identify the
 * firmware build, nineteen boolean feature flags and one alarm count. Every field is private and
 * has a plain getter and setter that store or return the value as given, with no checks and no
 * links between fields. Callers can fill it in any order and read it back at any time. Strings
 * stay null, flags stay false and the count stays 0 until set. toString writes out every field in
 * the order they are declared.
 */
package com.ixmelia.library.fun.receive;

/**
 * 设备支持的功能
 */
public class SupportFunctionReceive {

    /**
     * These five identity strings have no format check, so null, empty or padded text is stored
     * exactly as given.
     */
    private String  projectBranch; //项目分支
    private String  firmwarePlate; //固件平台
    private String  firmwareModel; //固件型号
    private String  customerBranch; //客户分支
    /**
     * This is the only string that toString wraps in single quotes.
     */
    private String  plateFirmwareCustomerNumber; //平台固件编码

    /**
     * Each flag starts false, so a feature whose setter is never called reads as unsupported.
     */
    private boolean  supportHeartRate; //动态心率
    private boolean  supportBloodPressure; //血压
    private boolean  supportBloodOxygen; //血氧
    private boolean  supportBloodSugar; //血糖
    private boolean  supportECG; //ECG
    private boolean  supportOTA; //OTA
    private boolean  supportWeather; //天气
    /**
     * Alarm count is a plain int with no range check. It defaults to 0, and negative or very large
     * values are kept as given.
     */
    private int     alarmCount; // 闹钟条数
    private boolean  supportNotice; //消息通知
    private boolean  supportSteps; //计步
    private boolean  supportSleep; //睡眠
    private boolean  supportTemperature; //体温
    private boolean  supportMultiSport; //多运动
    private boolean  supportDialSync; //表盘同步
    private boolean  supportAddressBookSync; //支持通讯录同步
    private boolean  supportGPS; //支持GPS
    private boolean  supportWomenHealth; // 是否支持女性生理周期
    private boolean  supportMusicSync; //是否支持音乐同步
    private boolean  supportGeoSensor; //是否支持电子围栏
    /**
     * The lowercase "a" after "Support" is carried into isSupportaliPay and setSupportaliPay.
     * Renaming the field alone would leave the accessor names out of step with it.
     */
    private boolean  supportaliPay; //是否支持支付宝

    public String getProjectBranch() {
        return projectBranch;
    }

    /**
     * Stores the reference as passed, including null. No trimming or defaulting is done here or in
     * the other string setters.
     */
    public void setProjectBranch(String projectBranch) {
        this.projectBranch = projectBranch;
    }

    public String getFirmwarePlate() {
        return firmwarePlate;
    }

    public void setFirmwarePlate(String firmwarePlate) {
        this.firmwarePlate = firmwarePlate;
    }

    public String getFirmwareModel() {
        return firmwareModel;
    }

    public void setFirmwareModel(String firmwareModel) {
        this.firmwareModel = firmwareModel;
    }

    public String getCustomerBranch() {
        return customerBranch;
    }

    public void setCustomerBranch(String customerBranch) {
        this.customerBranch = customerBranch;
    }

    public String getPlateFirmwareCustomerNumber() {
        return plateFirmwareCustomerNumber;
    }

    public void setPlateFirmwareCustomerNumber(String plateFirmwareCustomerNumber) {
        this.plateFirmwareCustomerNumber = plateFirmwareCustomerNumber;
    }

    public boolean isSupportHeartRate() {
        return supportHeartRate;
    }

    public void setSupportHeartRate(boolean supportHeartRate) {
        this.supportHeartRate = supportHeartRate;
    }

    public boolean isSupportBloodPressure() {
        return supportBloodPressure;
    }

    public void setSupportBloodPressure(boolean supportBloodPressure) {
        this.supportBloodPressure = supportBloodPressure;
    }

    public boolean isSupportBloodOxygen() {
        return supportBloodOxygen;
    }

    public void setSupportBloodOxygen(boolean supportBloodOxygen) {
        this.supportBloodOxygen = supportBloodOxygen;
    }

    public boolean isSupportBloodSugar() {
        return supportBloodSugar;
    }

    public void setSupportBloodSugar(boolean supportBloodSugar) {
        this.supportBloodSugar = supportBloodSugar;
    }

    public boolean isSupportECG() {
        return supportECG;
    }

    public void setSupportECG(boolean supportECG) {
        this.supportECG = supportECG;
    }

    public boolean isSupportOTA() {
        return supportOTA;
    }

    public void setSupportOTA(boolean supportOTA) {
        this.supportOTA = supportOTA;
    }

    public boolean isSupportWeather() {
        return supportWeather;
    }

    public void setSupportWeather(boolean supportWeather) {
        this.supportWeather = supportWeather;
    }

    public int getAlarmCount() {
        return alarmCount;
    }

    /**
     * Stores the value unchanged. Any check that the count fits what the device can hold has to
     * happen before this call.
     */
    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public boolean isSupportNotice() {
        return supportNotice;
    }

    public void setSupportNotice(boolean supportNotice) {
        this.supportNotice = supportNotice;
    }

    public boolean isSupportSteps() {
        return supportSteps;
    }

    public void setSupportSteps(boolean supportSteps) {
        this.supportSteps = supportSteps;
    }

    public boolean isSupportSleep() {
        return supportSleep;
    }

    public void setSupportSleep(boolean supportSleep) {
        this.supportSleep = supportSleep;
    }

    public boolean isSupportTemperature() {
        return supportTemperature;
    }

    public void setSupportTemperature(boolean supportTemperature) {
        this.supportTemperature = supportTemperature;
    }

    public boolean isSupportMultiSport() {
        return supportMultiSport;
    }

    public void setSupportMultiSport(boolean supportMultiSport) {
        this.supportMultiSport = supportMultiSport;
    }

    public boolean isSupportDialSync() {
        return supportDialSync;
    }

    public void setSupportDialSync(boolean supportDialSync) {
        this.supportDialSync = supportDialSync;
    }

    public boolean isSupportAddressBookSync() {
        return supportAddressBookSync;
    }

    public void setSupportAddressBookSync(boolean supportAddressBookSync) {
        this.supportAddressBookSync = supportAddressBookSync;
    }

    public boolean isSupportGPS() {
        return supportGPS;
    }

    public void setSupportGPS(boolean supportGPS) {
        this.supportGPS = supportGPS;
    }

    public boolean isSupportWomenHealth() {
        return supportWomenHealth;
    }

    public void setSupportWomenHealth(boolean supportWomenHealth) {
        this.supportWomenHealth = supportWomenHealth;
    }

    public boolean isSupportMusicSync() {
        return supportMusicSync;
    }

    public void setSupportMusicSync(boolean supportMusicSync) {
        this.supportMusicSync = supportMusicSync;
    }

    public boolean isSupportGeoSensor() {
        return supportGeoSensor;
    }

    public void setSupportGeoSensor(boolean supportGeoSensor) {
        this.supportGeoSensor = supportGeoSensor;
    }

    /**
     * Returns false on a new object, as every other flag getter does before its setter runs.
     */
    public boolean isSupportaliPay() {
        return supportaliPay;
    }

    public void setSupportaliPay(boolean supportaliPay) {
        this.supportaliPay = supportaliPay;
    }

    @Override
    public String toString() {
        // Values are joined without escaping, and only plateFirmwareCustomerNumber is quoted. For
        // example, an unset projectBranch prints as projectBranch=null, while an unset customer
        // number prints as plateFirmwareCustomerNumber='null'.
        return "SupportFunctionReceive{" +
                "projectBranch=" + projectBranch +
                ", firmwarePlate=" + firmwarePlate +
                ", firmwareModel=" + firmwareModel +
                ", customerBranch=" + customerBranch +
                ", plateFirmwareCustomerNumber='" + plateFirmwareCustomerNumber + '\'' +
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
                ", supportWomenHealth=" + supportWomenHealth +
                ", supportMusicSync=" + supportMusicSync +
                ", supportGeoSensor=" + supportGeoSensor +
                ", supportaliPay=" + supportaliPay +
                '}';
    }
}
