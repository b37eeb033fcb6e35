/*
 * Gives app code one entry point for commands sent to the watch; each method forwards to the
 * WatchCommandSender fetched when this singleton is created. Several facade names differ from the
 * sender methods they call: sendImage, requestHeartRate, sendAlarms, sendContacts, setLanguage and
 * sendHealthData map to differently named sender calls. Methods return nothing; a DialCallback or
 * OnVersionInfoListener, where one is given, is handed to the sender unchanged.
 */
package app.dialog;

import android.graphics.Bitmap;

import com.ixmelia.library.fun.send.AlarmClockBean;
import com.ixmelia.library.fun.send.WoManHealthBean;

import com.ixmelia.library.fun.send.CallPhoneBean;
import com.ixmelia.library.fun.send.DeviceReminder;
import com.ixmelia.library.fun.send.DisturbLostSetBean;
import com.ixmelia.library.fun.send.JlWeatherBean;
import com.ixmelia.library.fun.send.SportStatusBean;
import com.ixmelia.library.fun.send.UserInfoBean;

import request.DataItem;
import request.MeasureBean;
import request.ProfileInfo;

import app.callback.DialCallback;
import app.callback.OnVersionInfoListener;

import app.date.Logger;

import java.util.List;
import java.util.Locale;

/**
 * Facade over WatchCommandSender: every method passes its arguments unchanged to exactly one
 * sender call.
 */
public class DeviceManager {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile DeviceManager instance;
    /**
     * Fetched once at construction, so every call goes to the sender instance returned then.
     */
    public final WatchCommandSender bluetooth = WatchCommandSender.getInstance();

    /**
     * Double-checked locking: the inner null check stops two racing threads from creating two
     * facades.
     */
    public static DeviceManager getInstance() {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    public void sendEcgTest(boolean isEcgEnabled) {
        bluetooth.sendEcgTest(isEcgEnabled);
    }

    public void findBracelet(boolean find) {
        bluetooth.findBracelet(find);
    }

    public void getFeatureList() {
        bluetooth.getFeatureList();
    }

    public void sendCallHandling(CallPhoneBean callStatus) {
        bluetooth.sendCallHandling(callStatus);
    }

    public void setMacAddress(String mac) {
        bluetooth.setMacAddress(mac);
    }

    public void sendDeviceReminder(DeviceReminder reminder) {
        bluetooth.sendDeviceReminder(reminder);
    }

    /**
     * Forwards to sendDialImage, passing bitmap, raw bytes, device type and callback in the same
     * order.
     */
    public void sendImage(Bitmap bitmap, byte[] bytesList, int deviceType, DialCallback callback) {
        bluetooth.sendDialImage(bitmap,bytesList,deviceType,callback);
    }

    public void getBatteryLevel() {
        bluetooth.getBatteryLevel();
    }

    /**
     * The only method here that does more than forward: it writes an info log line before the
     * request.
     */
    public void getBloodOxygenDetail(long dayStartTime) {
        Logger.logInfo("DeviceManager ", "DataCallBack: 6A 血氧细分数据");
        bluetooth.getBloodOxygenDetail(dayStartTime);
    }

    public void getBloodPressureDetail(long dayStartTime) {
        bluetooth.getBloodPressureDetail(dayStartTime);
    }

    public void getHeartRateBloodOxygen() {
        bluetooth.getHeartRateBloodOxygen();
    }

    public void getGpsLocation(long dayStartTime) {
        bluetooth.getGpsLocation(dayStartTime);
    }

    public void startOta() {
        bluetooth.startOta();
    }

    public void getFirmwareVersion(OnVersionInfoListener listener) {
        bluetooth.getFirmwareVersion(listener);
    }

    /**
     * Maps to the sender's getHeartBloodPressureOxygenDetail with the same day start time.
     */
    public void requestHeartRate(long dayStartTime) {
        bluetooth.getHeartBloodPressureOxygenDetail(dayStartTime);
    }

    public void getSleepDetail(long dayStartTime) {
        bluetooth.getSleepDetail(dayStartTime);
    }

    public void getSportDetail(long dayStartTime) {
        bluetooth.getSportDetail(dayStartTime);
    }

    public void getGoalSettings() {
        bluetooth.getGoalSettings();
    }

    public void getDialInfo(DialCallback callback) {
        bluetooth.getDialInfo(callback);
    }

    public void requestDialList(DialCallback callback) {
        bluetooth.requestDialList(callback);
    }

    public void testHeartRateBloodPressure(MeasureBean bean) {
        bluetooth.testHeartRateBloodPressure(bean);
    }

    public void setCameraMode(boolean isOpen) {
        bluetooth.setCameraMode(isOpen);
    }

    public void syncHistorySportRecords() {
        bluetooth.syncHistorySportRecords();
    }

    public void setRealTimeStepSwitch(boolean enable) {
        bluetooth.setRealTimeStepSwitch(enable);
    }

    public void sendAddress(String address) {
        bluetooth.sendAddress(address);
    }

    public void resendMusicInfo() {
        bluetooth.resendMusicInfo();
    }

    /**
     * Maps to setAlarmClock; the list is passed through as is.
     */
    public void sendAlarms(List<AlarmClockBean> clockBeans) {
        bluetooth.setAlarmClock(clockBeans);
    }

    public void setDoNotDisturb(DisturbLostSetBean settings) {
        bluetooth.setDoNotDisturb(settings);
    }

    public void setUnitSystem(boolean metric) {
        bluetooth.setUnitSystem(metric);
    }

    public void setPersonalInfo(UserInfoBean personalInfo) {
        bluetooth.setPersonalInfo(personalInfo);
    }

    public void sendSportAction(SportStatusBean sportAction) {
        bluetooth.sendSportAction(sportAction);
    }

    /**
     * Maps to sendItemList with the DataItem list unchanged.
     */
    public void sendContacts(List<DataItem> contactList) {
        bluetooth.sendItemList(contactList);
    }

    public void queryWatchFace(String type, DialCallback callback) {
        bluetooth.queryWatchFace(type,callback);
    }

    public void sendTextCommandAsync(String text) {
        bluetooth.sendTextCommandAsync(text);
    }

    /**
     * Maps to syncTimeAndLanguage, so this call also syncs time; the integer is passed through
     * untouched.
     */
    public void setLanguage(Locale locale, int i) {
        bluetooth.syncTimeAndLanguage(locale, i);
    }

    public void syncWeatherDaily(ProfileInfo profileInfo) {
        bluetooth.syncWeatherDaily(profileInfo);
    }

    public void syncWeatherHourly(JlWeatherBean weatherParams) {
        bluetooth.syncWeatherHourly(weatherParams);
    }

    public void syncWeatherCurrent(ProfileInfo weatherParams) {
        bluetooth.syncWeatherCurrent(weatherParams);
    }

    public void measureTemperature(boolean start) {
        bluetooth.measureTemperature(start);
    }

    /**
     * Maps to syncWomanHealth.
     */
    public void sendHealthData(WoManHealthBean bean) {
        bluetooth.syncWomanHealth(bean);
    }

}
