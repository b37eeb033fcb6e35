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
 * sender call. What goes to the watch is the command named in that call, whatever the wrapper
 * method is called.
 */
public class DeviceManager {
    /**
     * Volatile so that a thread reading a non-null instance outside the lock also sees it fully
     * constructed.
     */
    public static volatile DeviceManager instance;
    /**
     * The sender singleton is captured once, when this manager is created.
     */
    public final WatchCommandSender bluetooth = WatchCommandSender.getInstance();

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

    public void setAutoConnect(boolean autoConnect) {
        bluetooth.sendEcgTest(autoConnect);
    }

    public void setScanning(boolean enable) {
        bluetooth.findBracelet(enable);
    }

    public void disconnectAll() {
        bluetooth.getFeatureList();
    }

    public void addListenerBean(CallPhoneBean statusInfo) {
        bluetooth.sendCallHandling(statusInfo);
    }

    public void connectByMac(String mac) {
        bluetooth.setMacAddress(mac);
    }

    public void registerCallback(DeviceReminder reminder) {
        bluetooth.sendDeviceReminder(reminder);
    }

    /**
     * Bitmap, raw bytes, device type and callback are forwarded as given; transfer results come
     * back only through the callback.
     */
    public void sendImage(Bitmap bitmap, byte[] bytesList, int deviceType, DialCallback callback) {
        bluetooth.sendDialImage(bitmap,bytesList,deviceType,callback);
    }

    public void requestData() {
        bluetooth.getBatteryLevel();
    }

    /**
     * Logs before issuing the request, so the log entry appears even if the request itself fails.
     */
    public void onBloodOxygenData(long dayStartTime) {
        Logger.logInfo("DeviceManager ", "DataCallBack: 6A 血氧细分数据");
        bluetooth.getBloodOxygenDetail(dayStartTime);
    }

    public void onHeartRateData(long dayStartTime) {
        bluetooth.getBloodPressureDetail(dayStartTime);
    }

    public void readStatus() {
        bluetooth.getHeartRateBloodOxygen();
    }

    public void syncHistory(long dayStartTime) {
        bluetooth.getGpsLocation(dayStartTime);
    }

    public void stopSync() {
        bluetooth.startOta();
    }

    public void sendCommand(OnVersionInfoListener listener) {
        bluetooth.getFirmwareVersion(listener);
    }

    public void requestHeartRate(long dayStartTime) {
        bluetooth.getHeartBloodPressureOxygenDetail(dayStartTime);
    }

    public void requestSteps(long dayStartTime) {
        bluetooth.getSleepDetail(dayStartTime);
    }

    public void requestSleep(long dayStartTime) {
        bluetooth.getSportDetail(dayStartTime);
    }

    public void requestBattery() {
        bluetooth.getGoalSettings();
    }

    public void sendAlarmSetting(DialCallback callback) {
        bluetooth.getDialInfo(callback);
    }

    public void sendSettings(DialCallback callback) {
        bluetooth.requestDialList(callback);
    }

    public void sendUserInfo(MeasureBean bean) {
        bluetooth.testHeartRateBloodPressure(bean);
    }

    public void setDoNotDisturb(boolean enable) {
        bluetooth.setCameraMode(enable);
    }

    public void requestFirmwareVersion() {
        bluetooth.syncHistorySportRecords();
    }

    public void setRaiseToWake(boolean enable) {
        bluetooth.setStepDataOnBoot(enable);
    }

    public void setDeviceName(String name) {
        bluetooth.sendTextCommand(name);
    }

    public void requestPairing() {
        bluetooth.sendEmptyCommand();
    }

    public void sendAlarms(List<AlarmClockBean> clockBeans) {
        bluetooth.setAlarmClock(clockBeans);
    }

    public void sendSedentaryReminder(DisturbLostSetBean reminderBean) {
        bluetooth.setDoNotDisturb(reminderBean);
    }

    public void setUnitImperial(boolean isImperial) {
        bluetooth.setUnitSystem(isImperial);
    }

    public void sendGoalSetting(UserInfoBean info) {
        bluetooth.setPersonalInfo(info);
    }

    public void sendWatchFace(SportStatusBean startInfo) {
        bluetooth.sendSportAction(startInfo);
    }

    public void sendContacts(List<DataItem> contactList) {
        bluetooth.sendItemList(contactList);
    }

    public void sendMessage(String message, DialCallback callback) {
        bluetooth.queryWatchFace(message,callback);
    }

    public void sendNotification(String title) {
        bluetooth.sendTextCommandAsync(title);
    }

    /**
     * The locale and the int are forwarded unchanged; any range rules on the int are up to the
     * sender.
     */
    public void setLanguage(Locale locale, int i) {
        bluetooth.syncTimeAndLanguage(locale, i);
    }

    public void sendMusicControl(ProfileInfo key) {
        bluetooth.syncWeatherDaily(key);
    }

    public void sendCameraControl(JlWeatherBean key) {
        bluetooth.syncWeatherHourly(key);
    }

    public void sendFindDevice(ProfileInfo key) {
        bluetooth.syncWeatherCurrent(key);
    }

    public void setWristLift(boolean enable) {
        bluetooth.measureTemperature(enable);
    }

    public void sendHealthData(WoManHealthBean bean) {
        bluetooth.syncWomanHealth(bean);
    }

}
