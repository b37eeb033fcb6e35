/*
 * Keeps the app's saved settings and session values behind one shared object, with each value as a
 * getter and setter pair over a fixed string key in SPCacheUtils. The instance holds only key
 * names, so every read and write goes straight to SPCacheUtils. Each getter passes a fallback
 * value to SPCacheUtils.getData and casts the result to the type its setter writes, so each key
 * must always hold one value type. setLastConnectDeviceMac is the one setter that also writes to a
 * second store. clearn resets a few session keys and leaves device, settings and period values as
 * they are.
 */
package com.garsavik.sucash.util;

import com.ixmelia.library.fun.utils.SPCacheUtils;

public class SPUtils {

    /**
     * Set only by getInstance, on its first call, and never replaced after that.
     */
    private static SPUtils util;

    /**
     * The first call creates the instance and every later call returns that same object; because
     * the object holds nothing but key strings, all callers end up reading and writing the same
     * stored values.
     */
    public static SPUtils getInstance() {
        if (util == null) {
            util = new SPUtils();
        }
        return util;
    }

    /**
     * A getter and its setter are linked only by sharing one of these key strings; changing a
     * string leaves values written under the old string unread by these methods.
     */
    private String CACHEPFIRSTOPEN = "a_firstopne";
    private String CACHEPHONE = "a_phone";
    private String CACHETOKEN = "a_token";
    private String CACHEId = "a_Id";

    //设置是否第一次入app
    public Boolean getFirstOpne() {
        // Passes true as the fallback; the only other flag here that does so is isAutoSyn, and
        // every other switch passes false. The cast needs a stored Boolean, which the autoboxed
        // boolean from setFirstOpne provides.
        return (Boolean) SPCacheUtils.getData(CACHEPFIRSTOPEN, true);
    }

    public void setFirstOpne(boolean value) {
        SPCacheUtils.putData(CACHEPFIRSTOPEN, value);
    }

    //设置手机号
    public String getPhone() {
        // String getters in this class pass "" as the fallback rather than null, so callers
        // compare against an empty string.
        return (String) SPCacheUtils.getData(CACHEPHONE, "");
    }

    public void setPhone(String value) {
        SPCacheUtils.putData(CACHEPHONE, value);
    }

    //设置token
    public String getToken() {
        return (String) SPCacheUtils.getData(CACHETOKEN, "");
    }

    public void setToken(String value) {
        // Logs only that a token was set, not the token itself.
        LogUtils.d("setToken");
        // clearn writes "" to this same key, so after it runs getToken reads back an empty string.
        SPCacheUtils.putData(CACHETOKEN, value);
    }

    //设置用户id
    public String getId() {
        // The user id is kept as a String, even though the other counters in this class are stored
        // as numbers.
        return (String) SPCacheUtils.getData(CACHEId, "");
    }

    public void setId(String value) {
        SPCacheUtils.putData(CACHEId, value);
    }

    //睡眠目标
    private String SLEEP_TARGET = "a_sleep_target";

    public Float getSleepTarget() {
        // Targets are stored as boxed Float, with fallbacks of 8f for sleep, 8000f for steps and
        // 50f for weight. Any other type under these keys makes the cast throw ClassCastException,
        // so an Integer such as 8000 would fail where 8000f works.
        return (Float) SPCacheUtils.getData(SLEEP_TARGET, 8f);
    }

    public void setSleepTarget(Float value) {
        SPCacheUtils.putData(SLEEP_TARGET, value);
    }

    //步数目标
    private String STEP_TARGET = "a_step_target";

    public Float getStepTarget() {
        return (Float) SPCacheUtils.getData(STEP_TARGET, 8000f);
    }

    public void setStepTarget(Float value) {
        SPCacheUtils.putData(STEP_TARGET, value);
    }

    //体重目标
    private String WEIGHT_TARGET = "a_weight_target";

    public Float getWeightTarget() {
        return (Float) SPCacheUtils.getData(WEIGHT_TARGET, 50f);
    }

    public void setWeightTarget(Float value) {
        SPCacheUtils.putData(WEIGHT_TARGET, value);
    }

    //是否用户主动断开连接
    private String is_user_disconnect = "is_user_disconnect";

    public boolean getUserDisconnect() {
        // The Boolean cast is unboxed into a primitive boolean, with false passed as the fallback.
        return (Boolean) SPCacheUtils.getData(is_user_disconnect, false);
    }

    public void setUserDisconnect(boolean value) {
        SPCacheUtils.putData(is_user_disconnect, value);
    }

    //上次连接的设备
    private String LAST_CONNECT_DEVICE_NAME = "last_connect_device_name";
    private String LAST_CONNECT_DEVICE_MAC = "last_connect_device_mac";

    /**
     * The device name and the MAC address use separate keys, and only the MAC setter mirrors its
     * value into a second store.
     */
    public String getLastConnectDeviceName() {
        return (String) SPCacheUtils.getData(LAST_CONNECT_DEVICE_NAME, "");
    }

    public void setLastConnectDeviceName(String value) {
        SPCacheUtils.putData(LAST_CONNECT_DEVICE_NAME, value);
    }

    public String getLastConnectDeviceMac() {
        return (String) SPCacheUtils.getData(LAST_CONNECT_DEVICE_MAC, "");
    }

    public void setLastConnectDeviceMac(String value) {
        SPCacheUtils.putData(LAST_CONNECT_DEVICE_MAC, value);
        // Passes the same address to the library's own SPUtils through setBLEMac, so both stores
        // name the same device. Writing LAST_CONNECT_DEVICE_MAC directly through SPCacheUtils
        // would skip this second copy.
        com.ixmelia.library.fun.utils.SPUtils.getInstance().setBLEMac(value);
    }

    //设置定位地址
    private String LOCATION_ADDRESS = "location_address";
    private String LOCATION_CITY = "location_city";
    private String LOCATION_WEATHER = "location_weather";

    public String getLocationAddress() {
        // The address, city and weather are three separate strings, each with "" as the fallback.
        // Nothing here links them, so setting the city leaves the saved address and weather
        // unchanged.
        return (String) SPCacheUtils.getData(LOCATION_ADDRESS, "");
    }

    public void setLocationAddress(String value) {
        SPCacheUtils.putData(LOCATION_ADDRESS, value);
    }

    public String getLocationCity() {
        return (String) SPCacheUtils.getData(LOCATION_CITY, "");
    }

    public void setLocationCity(String value) {
        SPCacheUtils.putData(LOCATION_CITY, value);
    }

    public String getLocationWeather() {
        return (String) SPCacheUtils.getData(LOCATION_WEATHER, "");
    }

    public void setLocationWeather(String value) {
        SPCacheUtils.putData(LOCATION_WEATHER, value);
    }


    //22*********************************消息提醒页面开关 **********************************/

    //来电提醒
    private String NOTIFICATION_CALL_SWITCH = "notification_call_switch";

    /**
     * Each notification switch has its own key and passes false as the fallback, so toggling one
     * source leaves every other one unchanged.
     */
    public boolean getCallSwitch() {
        return (Boolean) SPCacheUtils.getData(NOTIFICATION_CALL_SWITCH, false);
    }

    public void setCallSwitch(boolean value) {
        SPCacheUtils.putData(NOTIFICATION_CALL_SWITCH, value);
    }

    //短信提醒
    private String NOTIFICATION_SMS_SWITCH = "notification_sms_switch";

    public boolean getSMSSwitch() {
        return (Boolean) SPCacheUtils.getData(NOTIFICATION_SMS_SWITCH, false);
    }

    public void setSMSSwitch(boolean value) {
        SPCacheUtils.putData(NOTIFICATION_SMS_SWITCH, value);
    }

    //QQ开关
    private String NOTIFICATION_QQ_SWITCH = "notification_qq_switch";

    public boolean getQQSwitch() {
        return (Boolean) SPCacheUtils.getData(NOTIFICATION_QQ_SWITCH, false);
    }

    public void setQQSwitch(boolean value) {
        SPCacheUtils.putData(NOTIFICATION_QQ_SWITCH, value);
    }

    //WECHAT开关
    private String NOTIFICATION_WECHAT_SWITCH = "notification_wechat_switch";

    public boolean getWechatSwitch() {
        return (Boolean) SPCacheUtils.getData(NOTIFICATION_WECHAT_SWITCH, false);
    }

    public void setWechatSwitch(boolean value) {
        SPCacheUtils.putData(NOTIFICATION_WECHAT_SWITCH, value);
    }

    //DingDing开关
    private String NOTIFICATION_DING_DING_SWITCH = "notification_ding_ding_switch";

    public boolean getDingDingSwitch() {
        return (Boolean) SPCacheUtils.getData(NOTIFICATION_DING_DING_SWITCH, false);
    }

    public void setDingDingSwitch(boolean value) {
        SPCacheUtils.putData(NOTIFICATION_DING_DING_SWITCH, value);
    }

    //WhatsApp开关
    private String NOTIFICATION_WHATSAPP_SWITCH = "notification_whatsapp_switch";

    public boolean getWhatsAppSwitch() {
        return (Boolean) SPCacheUtils.getData(NOTIFICATION_WHATSAPP_SWITCH, false);
    }

    public void setWhatsAppSwitch(boolean value) {
        SPCacheUtils.putData(NOTIFICATION_WHATSAPP_SWITCH, value);
    }

    //Facebook开关
    private String NOTIFICATION_FACEBOOK_SWITCH = "notification_facebook_switch";

    public boolean getFacebookSwitch() {
        return (Boolean) SPCacheUtils.getData(NOTIFICATION_FACEBOOK_SWITCH, false);
    }

    public void setFacebookSwitch(boolean value) {
        SPCacheUtils.putData(NOTIFICATION_FACEBOOK_SWITCH, value);
    }

    //Twitter开关
    private String NOTIFICATION_TWITTER_SWITCH = "notification_twitter_switch";

    public boolean getTwitterSwitch() {
        return (Boolean) SPCacheUtils.getData(NOTIFICATION_TWITTER_SWITCH, false);
    }

    public void setTwitterSwitch(boolean value) {
        SPCacheUtils.putData(NOTIFICATION_TWITTER_SWITCH, value);
    }

    //2*********************************消息提醒页面开关 *********************************/

    //3*********************************设置页面开关**********************************/
    //勿扰模式开关
    private String SWITCH_NOT_DISTURB = "not_disturb";

    /**
     * The do-not-disturb and sitting-reminder switches, like the notification switches, pass false
     * as the fallback.
     */
    public boolean getNotDisturb() {
        return (Boolean) SPCacheUtils.getData(SWITCH_NOT_DISTURB, false);
    }

    public void setNotDisturb(boolean value) {
        SPCacheUtils.putData(SWITCH_NOT_DISTURB, value);
    }

    //久坐开关
    private String SWITCH_LONG_TIME_SIT = "long_Time_Sit";

    public boolean getLongTimeSit() {
        return (Boolean) SPCacheUtils.getData(SWITCH_LONG_TIME_SIT, false);
    }

    public void setLongTimeSit(boolean value) {
        SPCacheUtils.putData(SWITCH_LONG_TIME_SIT, value);
    }

    //久坐时长
    private String LONG_TIME_SIT_TIME = "long_Time_Sit_Time";

    public float getLongTimeSitTime() {
        // Returns a primitive float unboxed from the Float cast, with 1f as the fallback;
        // setLongTimeSitTime boxes its float, so the stored type matches.
        return (Float) SPCacheUtils.getData(LONG_TIME_SIT_TIME, 1f);
    }

    public void setLongTimeSitTime(float value) {
        SPCacheUtils.putData(LONG_TIME_SIT_TIME, value);
    }

    //实时心率
    private String SWITCH_REALTIME_HEART_RATE = "switch_realtime_heart_rate";
    /**
     * The interval is stored apart from the switch, so turning the switch off keeps the last
     * interval saved.
     */
    private String REALTIME_HEART_RATE_TIME = "realtime_heart_rate_time";

    public boolean getRealTimeHeartRateSwitch() {
        return (Boolean) SPCacheUtils.getData(SWITCH_REALTIME_HEART_RATE, false);
    }

    public void setRealTimeHeartRateSwitch(boolean value) {
        SPCacheUtils.putData(SWITCH_REALTIME_HEART_RATE, value);
    }

    public int getRealTimeHeartRateTime() {
        // Needs a stored Integer, which the boxed int from setRealTimeHeartRateTime provides; 0 is
        // the fallback.
        return (Integer) SPCacheUtils.getData(REALTIME_HEART_RATE_TIME, 0);
    }

    public void setRealTimeHeartRateTime(int value) {
        SPCacheUtils.putData(REALTIME_HEART_RATE_TIME, value);
    }

    /**
     * Device model, firmware customer number and dial info are stored as plain Strings with "" as
     * the fallback, and no format is checked here.
     */
    private String DEVICE_MODEL = "Device_Model";

    public String getDeviceModel() {
        return (String) SPCacheUtils.getData(DEVICE_MODEL, "");
    }

    public void setDeviceModel(String value) {
        SPCacheUtils.putData(DEVICE_MODEL, value);
    }


    private String PLATE_FIRMWARE_CUSTOMER_NUMBER = "Plate_Firmware_Customer_Number";

    public String getPlateFirmwareCustomerNumber() {
        return (String) SPCacheUtils.getData(PLATE_FIRMWARE_CUSTOMER_NUMBER, "");
    }

    public void setPlateFirmwareCustomerNumber(String value) {
        SPCacheUtils.putData(PLATE_FIRMWARE_CUSTOMER_NUMBER, value);
    }

    private String DEVICE_DIAL_INFO = "Device_dial_info";

    public String getDeviceDialInfo() {
        return (String) SPCacheUtils.getData(DEVICE_DIAL_INFO, "");
    }

    public void setDeviceDialInfo(String value) {
        SPCacheUtils.putData(DEVICE_DIAL_INFO, value);
    }


    /**
     * DEVICE_IS_OTA, IS_TO_OTA_PAGE, on_ota_page and device_need_ota are four independent flags,
     * each falling back to false. No setter here changes another flag, so callers must set or
     * reset each one themselves.
     */
    private String DEVICE_IS_OTA = "Device_is_ota";

    public boolean getDeviceIsOta() {
        return (Boolean) SPCacheUtils.getData(DEVICE_IS_OTA, false);
    }

    public void setDeviceIsOta(boolean value) {
        SPCacheUtils.putData(DEVICE_IS_OTA, value);
    }


    private String IS_TO_OTA_PAGE = "is_to_ota_page";

    public boolean getIsToOtaPage() {
        return (Boolean) SPCacheUtils.getData(IS_TO_OTA_PAGE, false);
    }

    public void setIsToOtaPage(boolean value) {
        SPCacheUtils.putData(IS_TO_OTA_PAGE, value);
    }

    private String BATTERY_LEVEL = "battery_level";

    public int getBatteryLevel() {
        // Casting an Object to int unboxes it through Integer, so the stored value must be an
        // Integer; the fallback is 0.
        return (int) SPCacheUtils.getData(BATTERY_LEVEL, 0);
    }

    public void setBatteryLevel(int value) {
        SPCacheUtils.putData(BATTERY_LEVEL, value);
    }

    private String on_ota_page = "on_ota_page";

    public boolean getOnToOtaPage() {
        return (Boolean) SPCacheUtils.getData(on_ota_page, false);
    }

    public void setOnToOtaPage(boolean value) {
        SPCacheUtils.putData(on_ota_page, value);
    }

    private String device_need_ota = "device_need_ota";

    public boolean getDeviceNeedOta() {
        return (Boolean) SPCacheUtils.getData(device_need_ota, false);
    }

    public void setDeviceNeedOta(boolean value) {
        SPCacheUtils.putData(device_need_ota, value);
    }


    private String TIME_FORMAT = "time_format";

    public int getTimeFormat() {
        // Passes 24 as the fallback; setTimeFormat accepts any int, because nothing here limits
        // the value.
        return (int) SPCacheUtils.getData(TIME_FORMAT, 24);
    }

    public void setTimeFormat(int value) {
        SPCacheUtils.putData(TIME_FORMAT, value);
    }

    private String isAutoSyn = "isAutoSyn";

    public boolean getIsAutoSyn() {
        // Passes true as the fallback, unlike the other switches in this section, which all pass
        // false.
        return (Boolean) SPCacheUtils.getData(isAutoSyn, true);
    }

    public void setIsAutoSyn(boolean value) {
        SPCacheUtils.putData(isAutoSyn, value);
    }

//3*********************************设置页面开关**********************************/

//4*********************************月经周期数据**********************************/

    /**
     * 经期时长
     */
    private String PERIOD_LENGTH = "PERIOD_LENGTH";

    public int getPeriodLength() {
        // The period length and cycle fall back to 0 and are never range-checked, so 0 or a
        // negative value passes through unchanged.
        return (int) SPCacheUtils.getData(PERIOD_LENGTH, 0);
    }

    public void setPeriodLength(int value) {
        SPCacheUtils.putData(PERIOD_LENGTH, value);
    }

    /**
     * 经期周期
     */
    private String PERIOD_CYCLE = "PERIOD_CYCLE";

    public int getPeriodCycle() {
        return (int) SPCacheUtils.getData(PERIOD_CYCLE, 0);
    }

    public void setPeriodCycle(int value) {
        SPCacheUtils.putData(PERIOD_CYCLE, value);
    }

    /**
     * 首次经期时间
     */
    private String FIRST_DATE = "FIRST_DATE";

    public String getPeriodFirstDate() {
        // The first period date is kept as whatever String the caller writes, and nothing here
        // parses it.
        return (String) SPCacheUtils.getData(FIRST_DATE, "");
    }

    public void setPeriodFirstDate(String value) {
        SPCacheUtils.putData(FIRST_DATE, value);
    }

    //4*********************************月经周期数据**********************************/

//5*********************************app 月经 提醒页面**********************************/

    /**
     * 月经提醒开关
     */
    String APP_PERIOD_NOTICE_SWITCH = "APP_PERIOD_NOTICE_SWITCH";

    /**
     * These keys are package-private rather than private, and they are separate from the DEVICE_*
     * keys below, so reminders in the app and on the watch are saved independently.
     */
    public boolean getAppPeriodNoticeSwitch() {
        return (Boolean) SPCacheUtils.getData(APP_PERIOD_NOTICE_SWITCH, false);
    }

    public void setAppPeriodNoticeSwitch(boolean value) {
        SPCacheUtils.putData(APP_PERIOD_NOTICE_SWITCH, value);
    }

    /**
     * 提前月经天数
     */
    String APP_PERIOD_NOTICE = "APP_PERIOD_NOTICE";

    public int getAppPeriodNotice() {
        return (int) SPCacheUtils.getData(APP_PERIOD_NOTICE, 0);
    }

    public void setAppPeriodNotice(int value) {
        SPCacheUtils.putData(APP_PERIOD_NOTICE, value);
    }

    /**
     * 提前排卵天数
     */
    String APP_OVULATION_NOTICE = "APP_OVULATION_NOTICE";

    public int getAppOvulationNotice() {
        return (int) SPCacheUtils.getData(APP_OVULATION_NOTICE, 0);
    }

    public void setAppOvulationNotice(int value) {
        SPCacheUtils.putData(APP_OVULATION_NOTICE, value);
    }

//5*********************************app 月经 提醒页面**********************************/

//6*********************************手表 月经 提醒页面**********************************/

    /**
     * 月经提醒开关
     */
    String DEVICE_PERIOD_NOTICE_SWITCH = "DEVICE_PERIOD_NOTICE_SWITCH";

    /**
     * These mirror the app reminder keys, with the same fallbacks of false and 0, but they are
     * stored under their own DEVICE_* names.
     */
    public boolean getDevicePeriodNoticeSwitch() {
        return (Boolean) SPCacheUtils.getData(DEVICE_PERIOD_NOTICE_SWITCH, false);
    }

    public void setDevicePeriodNoticeSwitch(boolean value) {
        SPCacheUtils.putData(DEVICE_PERIOD_NOTICE_SWITCH, value);
    }

    /**
     * 提前月经天数
     */
    String DEVICE_PERIOD_NOTICE = "DEVICE_PERIOD_NOTICE";

    public int getDevicePeriodNotice() {
        return (int) SPCacheUtils.getData(DEVICE_PERIOD_NOTICE, 0);
    }

    public void setDevicePeriodNotice(int value) {
        SPCacheUtils.putData(DEVICE_PERIOD_NOTICE, value);
    }

    /**
     * 提前排卵天数
     */
    String DEVICE_OVULATION_NOTICE = "DEVICE_OVULATION_NOTICE";

    public int getDeviceOvulationNotice() {
        return (int) SPCacheUtils.getData(DEVICE_OVULATION_NOTICE, 0);
    }

    public void setDeviceOvulationNotice(int value) {
        SPCacheUtils.putData(DEVICE_OVULATION_NOTICE, value);
    }

//6*********************************手表 月经 提醒页面**********************************/


    //清除数据
    public void clearn() {
        // Only the token and the two keys declared below are reset; token and CUSTNAME get "" and
        // APLYSTEP gets the int 0. Phone, id, device, settings and period values stay saved.
        SPCacheUtils.putData(CACHETOKEN, "");
        SPCacheUtils.putData(CUSTNAME, "");
        SPCacheUtils.putData(APLYSTEP, 0);
    }

    /**
     * Declared after clearn, but instance field initializers run during construction, so clearn
     * always sees the key string.
     */
    private String CUSTNAME = "a_cust_name";

    private String APLYSTEP = "a_a_step";
}
