/*
 * Records which features a device reports: five strings naming the firmware and build, twenty-two
 * boolean capability flags and an alarm count. It extends no base class, unlike SportStatusReceive
 * and the other BaseReceive subtypes here. Every field has a matching getter and setter that store
 * and return the value unchanged, and toString prints all twenty-eight fields in declaration order
 * for logging.
 */
package app.receive;

/**
 * 设备支持的功能
 */
public class SupportFunctionReceive {
    
    /**
     * These five strings default to null until set; they are free text, and nothing here parses or
     * validates them.
     */
    public String projectBranch;
    /**
     * firmwarePlate, firmwareModel and plateFirmwareCustomerNumber are stored independently, and
     * setting one never fills another from it.
     */
    public String firmwarePlate;
    public String firmwareModel;    
    public String customerBranch;
    public String plateFirmwareCustomerNumber;
    /**
     * Every flag defaults to false, so a flag that was never set reads the same as one reported as
     * unsupported.
     */
    public boolean supportHeartRate;
    public boolean supportBloodPressure;
    public boolean supportBloodOxygen;
    public boolean supportBloodSugar;
    public boolean supportBloodFat;
    public boolean supportUricAcid;
    public boolean supportTargetSet;
    /**
     * Flags are independent: supportECG may be true while supportHeartRate is false, since no
     * setter touches another field.
     */
    public boolean supportECG;
    public boolean supportOTA;
    public boolean supportWeather;
    /**
     * The only numeric field, an int that defaults to 0; nothing bounds it, so negative counts are
     * stored as given.
     */
    public int alarmCount;
    public boolean supportNotice;
    public boolean supportSteps;
    public boolean supportSleep;
    public boolean supportTemperature;
    public boolean supportMultiSport;
    public boolean supportDialSync;
    public boolean supportAddressBookSync;
    /**
     * supportGPS and supportGeoSensor are separate flags, and neither setter changes the other.
     */
    public boolean supportGPS;
    public boolean supportWomenHealth;
    public boolean supportMusicSync;
    public boolean supportGeoSensor;
    /**
     * Declared last and also printed last by toString, under a label spelled supportaliPay rather
     * than the field name.
     */
    public boolean supportAliPay;

    /**
     * Getters return fields directly; because the fields are public, callers can also read and
     * write them without these methods.
     */
    public int getAlarmCount() {
        return alarmCount;
    }

    public String getCustomerBranch() {
        return customerBranch;
    }

    /**
     * Returns null if setFirmwareModel was never called, since String fields default to null.
     */
    public String getFirmwareModel() {
        return firmwareModel;
    }

    public String getFirmwarePlate() {
        return firmwarePlate;
    }

    public String getPlateFirmwareCustomerNumber() {
        return plateFirmwareCustomerNumber;
    }

    public String getProjectBranch() {
        return projectBranch;
    }

    /**
     * Boolean getters use the is prefix, so bean introspection maps a name like isSupportECG to
     * the property supportECG.
     */
    public boolean isSupportAddressBookSync() {
        return supportAddressBookSync;
    }

    public boolean isSupportBloodFat() {
        return supportBloodFat;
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

    /**
     * Reads supportGeoSensor only; the GPS flag has its own getter, isSupportGPS.
     */
    public boolean isSupportGeoSensor() {
        return supportGeoSensor;
    }

    public boolean isSupportHeartRate() {
        return supportHeartRate;
    }

    public boolean isSupportMultiSport() {
        return supportMultiSport;
    }

    public boolean isSupportMusicSync() {
        return supportMusicSync;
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

    public boolean isSupportTargetSet() {
        return supportTargetSet;
    }

    public boolean isSupportTemperature() {
        return supportTemperature;
    }

    public boolean isSupportUricAcid() {
        return supportUricAcid;
    }

    public boolean isSupportWeather() {
        return supportWeather;
    }

    public boolean isSupportWomenHealth() {
        return supportWomenHealth;
    }

    /**
     * Reads the flag that toString labels supportaliPay.
     */
    public boolean isSupportAliPay() {
        return supportAliPay;
    }

    /**
     * Each setter assigns exactly one field and triggers nothing else, so the order of set calls
     * never matters.
     */
    public void setSupportUricAcid(boolean supportUricAcid) {
        this.supportUricAcid = supportUricAcid;
    }

    public void setSupportWeather(boolean supportWeather) {
        this.supportWeather = supportWeather;
    }

    public void setSupportWomenHealth(boolean supportWomenHealth) {
        this.supportWomenHealth = supportWomenHealth;
    }

    /**
     * Accepts any int, including zero and negatives, and stores it unchanged.
     */
    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public void setSupportAliPay(boolean supportAliPay) {
        this.supportAliPay = supportAliPay;
    }

    /**
     * A null is stored as given and later printed by toString as 'null'.
     */
    public void setCustomerBranch(String customerBranch) {
        this.customerBranch = customerBranch;
    }

    public void setFirmwareModel(String firmwareModel) {
        this.firmwareModel = firmwareModel;
    }

    public void setFirmwarePlate(String firmwarePlate) {
        this.firmwarePlate = firmwarePlate;
    }

    public void setPlateFirmwareCustomerNumber(String plateFirmwareCustomerNumber) {
        this.plateFirmwareCustomerNumber = plateFirmwareCustomerNumber;
    }

    public void setProjectBranch(String projectBranch) {
        this.projectBranch = projectBranch;
    }

    public void setSupportAddressBookSync(boolean supportAddressBookSync) {
        this.supportAddressBookSync = supportAddressBookSync;
    }

    public void setSupportBloodFat(boolean supportBloodFat) {
        this.supportBloodFat = supportBloodFat;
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

    public void setSupportGeoSensor(boolean supportGeoSensor) {
        this.supportGeoSensor = supportGeoSensor;
    }

    /**
     * Setting this to true implies none of the blood or ECG flags; each capability is reported
     * separately.
     */
    public void setSupportHeartRate(boolean supportHeartRate) {
        this.supportHeartRate = supportHeartRate;
    }

    public void setSupportMultiSport(boolean supportMultiSport) {
        this.supportMultiSport = supportMultiSport;
    }

    public void setSupportMusicSync(boolean supportMusicSync) {
        this.supportMusicSync = supportMusicSync;
    }

    public void setSupportNotice(boolean supportNotice) {
        this.supportNotice = supportNotice;
    }

    /**
     * Stores only the flag; nothing here starts or schedules an update.
     */
    public void setSupportOTA(boolean supportOTA) {
        this.supportOTA = supportOTA;
    }

    public void setSupportSleep(boolean supportSleep) {
        this.supportSleep = supportSleep;
    }

    public void setSupportSteps(boolean supportSteps) {
        this.supportSteps = supportSteps;
    }

    public void setSupportTargetSet(boolean supportTargetSet) {
        this.supportTargetSet = supportTargetSet;
    }
    /**
     * Like the other setters, this only stores the flag, with no validation or side effect.
     */
    public void setSupportTemperature(boolean supportTemperature) {
        this.supportTemperature = supportTemperature;
    }

    @Override
    public String toString() {
        // Builds one line with every field in declaration order: strings in single quotes,
        // booleans as true or false, and the int in decimal, e.g. alarmCount=3.
        return "SupportFunctionReceive{" +
                "projectBranch='" + projectBranch + '\'' +
                ", firmwarePlate='" + firmwarePlate + '\'' +
                ", firmwareModel='" + firmwareModel + '\'' +               
                ", customerBranch='" + customerBranch + '\'' +
                ", plateFirmwareCustomerNumber='" + plateFirmwareCustomerNumber + '\'' +
                ", supportHeartRate=" + supportHeartRate +
                ", supportBloodPressure=" + supportBloodPressure +
                ", supportBloodOxygen=" + supportBloodOxygen +
                ", supportBloodSugar=" + supportBloodSugar +
                ", supportBloodFat=" + supportBloodFat +
                ", supportUricAcid=" + supportUricAcid +
                ", supportTargetSet=" + supportTargetSet +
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
                ", supportaliPay=" + supportAliPay +      
                '}';
    }

    
}
