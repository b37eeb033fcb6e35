/*
 * Stores app, account, device and health settings as key-value pairs through PrefsStore, with one
 * typed getter and setter per key. Each private String field holds only a storage key, and the
 * object keeps no setting values of its own. Every read therefore goes back to PrefsStore, and any
 * AppSettings instance sees the same data. A getter returns its hard-coded default until the
 * matching setter has stored a value. setLastConnectDeviceMac also forwards the MAC to
 * BleMacStore.
 */
package app.util2;

import app.date.BleMacStore;

public class AppSettings {
    /**
     * Holds the shared object; getInstance fills it on the first call that finds it null and hands
     * the same object back afterwards.
     */
    public static AppSettings instance;
    /**
     * The class has no explicit constructor, so the public default one exists too. A second object
     * built with it reads and writes the same stored data, because only key names live in the
     * object.
     */
    public static AppSettings getInstance() {
        if(instance== null){
            instance = new AppSettings();
        }
        return instance;
    }

    /**
     * The key fields are private, so Kotlin callers reach the getters and setters, not the keys.
     * The getters cast whatever PrefsStore returns to a fixed type. A key must therefore always be
     * written with the type its setter takes. Otherwise the cast in the getter throws
     * ClassCastException.
     */
    private String firstOpen = "a_firstopne";

    /**
     * Account identity keys. clearLoginInfo resets token, thirdPartyId and avatarPath, while
     * account, userId, nickname and customerName keep their values.
     */
    private String account = "a_account";
    private String token = "a_token";
    /**
     * Written as an int by setUserId(int). getUserId casts back to int and yields 0 while nothing
     * is stored.
     */
    private String userId = "a_Id";
    private String customerName = "a_cust_name";
    private String nickname = "a_nickname";
    private String thirdPartyId = "a_thirdId";
    private String avatarPath = "a_avatar_path";
    /**
     * Target keys hold Float values. The getters default to 8.0 for sleep, 10000.0 for steps and
     * 50.0 for weight until a setter stores another number.
     */
    private String sleepTarget = "a_sleep_target";
    private String stepTarget = "a_step_target";
    private String weightTarget = "a_weight_target";


    /**
     * Holds a String; getLoginMethod returns an empty string until setLoginMethod runs.
     */
    private String loginMethod = "LOGIN_METHOD";

    private String targetSetFlag = "Target_Set_Flag";

    /**
     * Connection keys. userDisconnect is a boolean defaulting to false, and both device keys are
     * Strings defaulting to empty; the MAC setter also mirrors its value to BleMacStore.
     */
    private String userDisconnect = "is_user_disconnect";
    private String lastConnectDeviceName = "last_connect_device_name";
    private String lastConnectDeviceMac = "last_connect_device_mac";

    /**
     * Location keys all hold Strings and read back as empty strings until set.
     */
    private String locationCountry = "location_country";
    private String locationAddress = "location_address";
    private String locationCity = "location_city";
    private String locationWeather = "location_weather";

    /**
     * Open_Notification defaults to false. Among the per-app switches below, only call, SMS, QQ
     * and WeChat default to true; every other switch defaults to false.
     */
    private String openNotification = "Open_Notification";
    //来电提醒
    private String callNotificationSwitch = "notification_call_switch";
    //短信提醒
    private String smsNotificationSwitch = "notification_sms_switch";
    //QQ提醒
    private String qqNotificationSwitch = "notification_qq_switch";
    //微信提醒
    private String wechatNotificationSwitch = "notification_wechat_switch";
    //钉钉提醒
    private String dingDingNotificationSwitch = "notification_ding_ding_switch";
    //whatApp 提醒
    private String whatsappNotificationSwitch = "notification_whatsapp_switch";
    //facebook 开关
    private String facebookNotificationSwitch = "notification_facebook_switch";
    //twitter 开关
    private String twitterNotificationSwitch = "notification_twitter_switch";
    //line 开关
    private String lineNotificationSwitch = "notification_line_switch";
    //Ins 开关
    private String instagramNotificationSwitch = "notification_Ins_switch";
    //zalo 开关
    private String zaloNotificationSwitch = "notification_zalo_switch";

    private String notDisturb = "not_disturb";


    //防丢器
    private String releaseLost = "release_lost";

    /**
     * longSitReminder is a boolean defaulting to false. longSitTime is stored as a primitive float
     * and reads back as 1.0 until set.
     */
    private String longSitReminder = "long_Time_Sit";
    private String longSitTime = "long_Time_Sit_Time";

    //亮屏
    private String handsUpScreenOn = "hands_up_screen_on";

    //心跳实时更新开关
    private String realtimeHeartRateSwitch = "switch_realtime_heart_rate";

    //间隔时间
    private String realtimeHeartRateTime = "realtime_heart_rate_time";

    /**
     * Device information keys, all written as Strings by their setters and read back as empty
     * strings, except that getFirmwareCustomerNumber returns its own fixed default string when
     * nothing is stored.
     */
    private String deviceModel = "Device_Model";
    private String deviceFirmwarePlate = "Device_Firmware_Plate";
    private String firmwareCustomerNumber = "Plate_Firmware_Customer_Number";
    private String deviceDialInfo = "Device_dial_info";
    private String deviceDialModelType = "DEVICE_DIAL_Model_Type";
    /**
     * The OTA and page-state flags from here to deviceNeedOta are booleans that default to false.
     */
    private String deviceIsOta = "Device_is_ota";
    private String isToOtaPage = "is_to_ota_page";
    /**
     * Stored as an int by setBatteryLevel; reads back as 0 until the first write.
     */
    private String batteryLevel = "battery_level";
    private String onOtaPage = "on_ota_page";
    private String onSearchPage = "on_search_page";
    private String deviceNeedOta = "device_need_ota";
    /**
     * Holds a String; getDeviceNeedOtaVersion returns "0.0" before setDeviceNeedOtaVersion has
     * stored anything.
     */
    private String deviceNeedOtaVersion = "device_need_ota_version";
    //时间格式
    private String timeFormat = "time_format";
    //自动同步
    private String autoSync = "isAutoSyn";
    //运动状态
    private String realtimeSportStatus = "Device_Real_Time_Sport_Status";


    //存储的键值
    private String periodLength = "PERIOD_LENGTH";
    /**
     * Period keys. Length and cycle are ints defaulting to 5 and 28, the first date is a String
     * defaulting to empty, the app notice switch is a boolean defaulting to false, and the two app
     * notice values are ints defaulting to 0.
     */
    private String periodCycle = "PERIOD_CYCLE";
    private String periodFirstDate = "FIRST_DATE";
    private String appPeriodNoticeSwitch = "APP_PERIOD_NOTICE_SWITCH";
    private String appPeriodNotice = "APP_PERIOD_NOTICE";
    private String appOvulationNotice = "APP_OVULATION_NOTICE";

    /**
     * Device-side counterparts of the app period notice keys, held under separate keys. Writing
     * the device values leaves the app values unchanged, and the reverse holds too.
     */
    private String devicePeriodNoticeSwitch = "DEVICE_PERIOD_NOTICE_SWITCH";
    private String devicePeriodNotice = "DEVICE_PERIOD_NOTICE";
    private String deviceOvulationNotice = "DEVICE_OVULATION_NOTICE";

    public void setDeviceNeedOtaVersion(String version){
        PrefsStore.putValue(deviceNeedOtaVersion,version);
    }

    //清除登录信息
    public void clearLoginInfo(){

        // Writes empty strings instead of removing the entries. Afterwards getToken,
        // getThirdPartyId and getAvatarPath return "", the same value they return before any login
        // data was stored.
        PrefsStore.putValue(token, "");
        PrefsStore.putValue(thirdPartyId, "");
        PrefsStore.putValue(avatarPath, "");
    }

    public void setDeviceOvulationNotice(int value){
        PrefsStore.putValue(deviceOvulationNotice,value);
    }

    public boolean getTargetSetFlag(){
        return (boolean) PrefsStore.getValue(targetSetFlag,false);
    }

    public void setDevicePeriodNotice(int value){
        PrefsStore.putValue(devicePeriodNotice,value);
    }

    public String getAccount() {
        return  (String) PrefsStore.getValue(account, "");
    }

    public void setDevicePeriodNoticeSwitch(boolean value){
        PrefsStore.putValue(devicePeriodNoticeSwitch,value);
    }

    public int getAppOvulationNotice() {
        return (int) PrefsStore.getValue(appOvulationNotice, 0);
    }

    public void setRealtimeSportStatus(String value){
        PrefsStore.putValue(realtimeSportStatus,value);
    }

    public int getAppPeriodNotice() {
        return (int) PrefsStore.getValue(appPeriodNotice, 0);
    }

    public void setDingDingNotificationSwitch(boolean value){
        PrefsStore.putValue(dingDingNotificationSwitch,value);
    }

    public boolean getAppPeriodNoticeSwitch(){
        return (boolean) PrefsStore.getValue(appPeriodNoticeSwitch,false);
    }

    public void setFacebookNotificationSwitch(boolean value){
        PrefsStore.putValue(facebookNotificationSwitch,value);
    }

    public String getAvatarPath(){
        return (String) PrefsStore.getValue(avatarPath, "");
    }

    /**
     * Takes a primitive boolean, while getFirstOpen returns a boxed Boolean defaulting to true.
     * The first-open state therefore reads true until this is called with false.
     */
    public void setFirstOpen(boolean value){
        PrefsStore.putValue(firstOpen,value);
    }

    public int getBatteryLevel(){
        return (int) PrefsStore.getValue(batteryLevel, 0);
    }

    public void setHandsUpScreenOn(boolean value){
        PrefsStore.putValue(handsUpScreenOn,value);
    }

    public boolean getCallNotificationSwitch(){
        return (boolean) PrefsStore.getValue(callNotificationSwitch, true);
    }

    /**
     * Must stay an int write, because getUserId casts the stored value to int.
     */
    public void setUserId(int value){
        PrefsStore.putValue(userId,value);
    }

    public String getDeviceDialInfo(){
        return (String) PrefsStore.getValue(deviceDialInfo, "");
    }

    public void setInstagramNotificationSwitch(boolean value){
        PrefsStore.putValue(instagramNotificationSwitch,value);
    }

    public String getDeviceDialModelType(){
        return (String) PrefsStore.getValue(deviceDialModelType, "");
    }

    public void setAutoSync(boolean value){
        PrefsStore.putValue(autoSync,value);
    }

    public String getDeviceFirmwarePlate(){
        return (String) PrefsStore.getValue(deviceFirmwarePlate, "");
    }

    public void setIsToOtaPage(boolean value){
        PrefsStore.putValue(isToOtaPage,value);
    }

    public boolean getDeviceIsOta(){
        return (boolean) PrefsStore.getValue(deviceIsOta, false);
    }

    public void setLastConnectDeviceMac(String value){
        PrefsStore.putValue(lastConnectDeviceMac,value);

        // Runs after the PrefsStore write so both places hold the new MAC. getLastConnectDeviceMac
        // still reads from PrefsStore, not from BleMacStore.
        BleMacStore.getInstance().setMac(value);
    }

    public String getDeviceModel(){
        return (String) PrefsStore.getValue(deviceModel, "");
    }


    public void setLastConnectDeviceName(String value){
        PrefsStore.putValue(lastConnectDeviceName,value);
    }

    public boolean getDeviceNeedOta(){
        return (boolean) PrefsStore.getValue(deviceNeedOta, false);
    }

    public void setLineNotificationSwitch(boolean value){
        PrefsStore.putValue(lineNotificationSwitch,value);
    }

    public String getDeviceNeedOtaVersion(){
        // Default "0.0" applies only while no version string has been written.
        return (String) PrefsStore.getValue(deviceNeedOtaVersion, "0.0");
    }

    public void setLocationAddress(String value){
        PrefsStore.putValue(locationAddress,value);
    }

    public int getDeviceOvulationNotice(){
        return (int) PrefsStore.getValue(deviceOvulationNotice, 0);
    }

    public void setLocationCountry(String value){
        PrefsStore.putValue(locationCountry,value);
    }

    public void setLocationCity(String value){
        PrefsStore.putValue(locationCity,value);
    }

    public int getDevicePeriodNotice(){
        return (int) PrefsStore.getValue(devicePeriodNotice, 0);
    }

    public void setLocationWeather(String value){
        PrefsStore.putValue(locationWeather,value);
    }

    public boolean getDevicePeriodNoticeSwitch() {
        return (boolean) PrefsStore.getValue(devicePeriodNoticeSwitch, false);
    }

    public void setLoginMethod(String value){
        PrefsStore.putValue(loginMethod,value);
    }

    public String getRealtimeSportStatus(){
        return (String) PrefsStore.getValue(realtimeSportStatus, "");
    }

    public boolean getDingDingNotificationSwitch(){
        return (boolean) PrefsStore.getValue(dingDingNotificationSwitch, false);
    }

    public void setLongSitReminder(boolean value){
        PrefsStore.putValue(longSitReminder,value);
    }

    public boolean getFacebookNotificationSwitch(){
        return (boolean) PrefsStore.getValue(facebookNotificationSwitch, false);
    }

    /**
     * Stores a primitive float; getLongSitTime casts back to float, so writing an int or double
     * here would break that read.
     */
    public void setLongSitTime(float value){
        PrefsStore.putValue(longSitTime,value);
    }

    /**
     * Returns a boxed Boolean; the value written by setFirstOpen is auto-boxed when stored.
     */
    public Boolean getFirstOpen() {
        return (Boolean) PrefsStore.getValue(firstOpen, true);
    }

    public void setNickname(String value){
        PrefsStore.putValue(nickname,value);
    }

    public boolean getHandsUpScreenOn(){
        return (boolean) PrefsStore.getValue(handsUpScreenOn, true);
    }

    public void setNotDisturb(boolean value){
        PrefsStore.putValue(notDisturb,value);
    }

    public int getUserId(){
        return (int) PrefsStore.getValue(userId, 0);
    }

    public void setOnSearchPage(boolean value){
        PrefsStore.putValue(onSearchPage,value);
    }

    public boolean getInstagramNotificationSwitch(){
        return (boolean) PrefsStore.getValue(instagramNotificationSwitch, false);
    }

    public boolean getSmsNotificationSwitch(){
        return (boolean) PrefsStore.getValue(smsNotificationSwitch, true);
    }

    public void setOnOtaPage(boolean value){
        PrefsStore.putValue(onOtaPage,value);
    }

    /**
     * Returns a boxed Float defaulting to 8.0f, which setSleepTarget(Float) writes back in the
     * same boxed type.
     */
    public Float getSleepTarget(){
        return (Float) PrefsStore.getValue(sleepTarget, 8.0f);
    }

    public void setOpenNotification(boolean value){
        PrefsStore.putValue(openNotification,value);
    }

    public boolean getAutoSync(){
        return (boolean) PrefsStore.getValue(autoSync, true);
    }

    public Float getStepTarget(){
        return (Float) PrefsStore.getValue(stepTarget, 10000.0f);
    }

    public void setPeriodCycle(int value){
        PrefsStore.putValue(periodCycle,value);
    }

    public boolean getIsToOtaPage(){
        return (boolean) PrefsStore.getValue(isToOtaPage, false);
    }

    public String getThirdPartyId(){
        return (String) PrefsStore.getValue(thirdPartyId, "");
    }

    public void setPeriodFirstDate(String value){
        PrefsStore.putValue(periodFirstDate,value);
    }

    public String getLastConnectDeviceMac(){
        return (String) PrefsStore.getValue(lastConnectDeviceMac, "");
    }

    public int getTimeFormat(){
        // Defaults to 24 until setTimeFormat stores another int.
        return (int) PrefsStore.getValue(timeFormat, 24);
    }

    public void setPeriodLength(int value){
        PrefsStore.putValue(periodLength,value);
    }

    public String getLastConnectDeviceName(){
        return (String) PrefsStore.getValue(lastConnectDeviceName, "");
    }

    public String getToken(){
        return (String) PrefsStore.getValue(token, "");
    }

    public void setFirmwareCustomerNumber(String value){
        PrefsStore.putValue(firmwareCustomerNumber,value);
    }

    public boolean getLineNotificationSwitch(){
        return (boolean) PrefsStore.getValue(lineNotificationSwitch, false);
    }

    public boolean getTwitterNotificationSwitch(){
        return (boolean) PrefsStore.getValue(twitterNotificationSwitch, false);
    }

    public void setQqNotificationSwitch(boolean value){
        PrefsStore.putValue(qqNotificationSwitch,value);
    }

    public String getLocationAddress(){
        return (String) PrefsStore.getValue(locationAddress, "");
    }

    public boolean getUserDisconnect(){
        return (boolean) PrefsStore.getValue(userDisconnect, false);
    }

    public void setRealtimeHeartRateSwitch(boolean value){
        PrefsStore.putValue(realtimeHeartRateSwitch,value);
    }

    public String getLocationCity(){
        return (String) PrefsStore.getValue(locationCity, "");
    }

    public boolean getWechatNotificationSwitch(){
        return (boolean) PrefsStore.getValue(wechatNotificationSwitch, true);
    }

    public void setRealtimeHeartRateTime(int value){
        PrefsStore.putValue(realtimeHeartRateTime,value);
    }

    public String getLocationCountry(){
        return (String) PrefsStore.getValue(locationCountry, "");
    }

    public Float getWeightTarget(){
        return (Float) PrefsStore.getValue(weightTarget, 50.0f);
    }

    public void setReleaseLost(boolean value){
        PrefsStore.putValue(releaseLost,value);
    }

    public String getLocationWeather(){
        return (String) PrefsStore.getValue(locationWeather, "");
    }

    public boolean getWhatsappNotificationSwitch(){
        return (boolean) PrefsStore.getValue(whatsappNotificationSwitch, false);
    }

    public void setSmsNotificationSwitch(boolean value){
        PrefsStore.putValue(smsNotificationSwitch,value);
    }

    public String getLoginMethod(){
        return (String) PrefsStore.getValue(loginMethod, "");
    }

    public boolean getZaloNotificationSwitch(){
        return (boolean) PrefsStore.getValue(zaloNotificationSwitch, false);
    }

    /**
     * Accepts a boxed Float, matching the Float cast in getSleepTarget.
     */
    public void setSleepTarget(Float value){
        PrefsStore.putValue(sleepTarget,value);
    }

    public boolean getLongSitReminder(){
        return (boolean) PrefsStore.getValue(longSitReminder, false);
    }

    public void setTargetSetFlag(boolean value){
        PrefsStore.putValue(targetSetFlag,value);
    }

    public void setStepTarget(Float value){
        PrefsStore.putValue(stepTarget,value);
    }

    public float getLongSitTime(){
        return (float) PrefsStore.getValue(longSitTime, 1.0f);
    }

    public void setAccount(String username) {
        PrefsStore.putValue(account, username);
    }

    public void setThirdPartyId(String value){
        PrefsStore.putValue(thirdPartyId,value);
    }

    public String getNickname(){
        return (String) PrefsStore.getValue(nickname, "");
    }

    public void setAppOvulationNotice(int value){
        PrefsStore.putValue(appOvulationNotice,value);
    }

    public void setTimeFormat(int value){
        PrefsStore.putValue(timeFormat,value);
    }

    public boolean getNotDisturb(){
        return (boolean) PrefsStore.getValue(notDisturb, false);
    }

    public void setAppPeriodNotice(int value){
        PrefsStore.putValue(appPeriodNotice,value);
    }

    public void setToken(String token){
        // Logs only the method name, not the token value.
        LogUtils.logInfo("setToken");
        // The parameter shadows the field, so this.token selects the storage key; without "this."
        // the token value itself would be used as the key.
        PrefsStore.putValue(this.token, token);
    }

    public boolean getOnSearchPage(){
        return (boolean) PrefsStore.getValue(onSearchPage, false);
    }

    public void setAppPeriodNoticeSwitch(boolean value){
        PrefsStore.putValue(appPeriodNoticeSwitch,value);
    }

    public void setTwitterNotificationSwitch(boolean value){
        PrefsStore.putValue(twitterNotificationSwitch,value);
    }

    public boolean getOnOtaPage(){
        return (boolean) PrefsStore.getValue(onOtaPage, false);
    }

    public void setAvatarPath(String avatarPath){
        // The parameter shadows the key field, so "this." is needed here to write under the avatar
        // key rather than under the path string.
        PrefsStore.putValue(this.avatarPath, avatarPath);
    }

    public void setUserDisconnect(boolean value){
        PrefsStore.putValue(userDisconnect,value);
    }

    public boolean getOpenNotification(){
        return (boolean) PrefsStore.getValue(openNotification, false);
    }

    public void setBatteryLevel(int level){
        PrefsStore.putValue(batteryLevel, level);
    }

    public void setWechatNotificationSwitch(boolean value){
        PrefsStore.putValue(wechatNotificationSwitch,value);
    }


    public int getPeriodCycle() {
        return (int) PrefsStore.getValue(periodCycle, 28);
    }
    public void setCallNotificationSwitch(boolean value){
        PrefsStore.putValue(callNotificationSwitch,value);
    }

    public void setWeightTarget(Float weightTarget){
        // Same shadowing as setAvatarPath: this.weightTarget is the key and weightTarget is the
        // Float being stored.
        PrefsStore.putValue(this.weightTarget, weightTarget);
    }

    public String getPeriodFirstDate(){
        return (String) PrefsStore.getValue(periodFirstDate, "");
    }

    public void setDeviceDialInfo(String value){
        PrefsStore.putValue(deviceDialInfo,value);
    }

    public void setWhatsappNotificationSwitch(boolean value){
        PrefsStore.putValue(whatsappNotificationSwitch,value);
    }

    public int getPeriodLength() {
        return (int) PrefsStore.getValue(periodLength, 5);
    }
    public void setDeviceDialModelType(String value){
        PrefsStore.putValue(deviceDialModelType,value);
    }

    public void setZaloNotificationSwitch(boolean value){
        PrefsStore.putValue(zaloNotificationSwitch,value);
    }

    public String getFirmwareCustomerNumber(){
        // The fixed default string is returned only while no customer number has been stored.
        return (String) PrefsStore.getValue(firmwareCustomerNumber, "06-00-00");
    }

    public void setDeviceFirmwarePlate(String value){
        PrefsStore.putValue(deviceFirmwarePlate,value);
    }

    public boolean getQqNotificationSwitch(){
        return (boolean) PrefsStore.getValue(qqNotificationSwitch, true);
    }

    public void setDeviceIsOta(boolean value){
        PrefsStore.putValue(deviceIsOta,value);
    }

    public boolean getRealtimeHeartRateSwitch(){
        // Defaults to true, so realtime heart rate reads as on until it is switched off.
        return (boolean) PrefsStore.getValue(realtimeHeartRateSwitch, true);
    }

    public void setDeviceModel(String value){
        PrefsStore.putValue(deviceModel,value);
    }

    public int getRealtimeHeartRateTime(){
        // Defaults to 3 until setRealtimeHeartRateTime stores another int.
        return (int) PrefsStore.getValue(realtimeHeartRateTime, 3);
    }

    public void setDeviceNeedOta(boolean value){
        PrefsStore.putValue(deviceNeedOta,value);
    }

    public boolean getReleaseLost(){
        return (boolean) PrefsStore.getValue(releaseLost, false);
    }

}
