/*
 * A lazily created, process-wide singleton that acts as a facade for watch commands: user
 * settings, reminders, alarms, health and sport data queries, weather, calls, contacts and watch
 * dials. Every public method forwards its arguments unchanged to the ProtocolFun object captured
 * at construction, with no checks, conversion or state of its own. All methods return void, so any
 * result reaches the caller only through the callback it passes in. This class imposes no call
 * order.
 */
package com.ixmelia.library.fun.watch;

import android.graphics.Bitmap;

import com.ixmelia.library.fun.listener.OnFirmwareVersionCallBack;
import com.ixmelia.library.fun.listener.OnWatchCallBack;
import com.ixmelia.library.fun.send.AddressBook;
import com.ixmelia.library.fun.send.AlarmClockBean;
import com.ixmelia.library.fun.send.CallPhoneBean;
import com.ixmelia.library.fun.send.DeviceReminder;
import com.ixmelia.library.fun.send.DisturbLostSetBean;
import com.ixmelia.library.fun.send.HeartBloodOxygenBean;
import com.ixmelia.library.fun.send.JlWeatherBean;
import com.ixmelia.library.fun.send.SportStatusBean;
import com.ixmelia.library.fun.send.UserInfoBean;
import com.ixmelia.library.fun.send.WeatherBean;
import com.ixmelia.library.fun.send.WoManHealthBean;

import java.util.List;
import java.util.Locale;

public class DeviceManager {

    /**
     * Volatile lets the unlocked first check in getInstance see a fully constructed object rather
     * than a partly initialised one published by another thread.
     */
    private static volatile DeviceManager instance;
    /**
     * Captured once in the constructor and final, so every call made through this facade reaches
     * the same ProtocolFun object for the life of the process.
     */
    private final ProtocolFun protocolFun;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private DeviceManager() {
        protocolFun = ProtocolFun.getInstance();
    }

    public static DeviceManager getInstance() {
        // The first check skips the lock on every call after creation. The second check, inside
        // the lock, stops two threads that both saw null from each building their own instance.
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * 设置用户信息
     *
     * @param userInfoBean 用户信息
     */
    public void setUserInfo(UserInfoBean userInfoBean) {
        // The bean, including null, goes straight to ProtocolFun. This class does not validate its
        // fields.
        protocolFun.setUserInfo(userInfoBean);
    }


    /**
     * 设备提醒开关
     *
     * @param deviceReminder 提醒开关设置
     */
    public void deviceReminder(DeviceReminder deviceReminder) {
        protocolFun.deviceReminder(deviceReminder);
    }

    /**
     * 设置闹钟
     *
     * @param alarmClockList 闹钟数据列表
     */
    public void setAlarmClock(List<AlarmClockBean> alarmClockList) {
        // The list reference is forwarded as is. An empty or null list is whatever ProtocolFun
        // makes of it, since nothing here checks it.
        protocolFun.setAlarmClock(alarmClockList);
    }

    /**
     * 设置免打扰和防丢器
     *
     * @param disturbLostSetBean 防丢器 和 勿扰设置
     */
    public void setDisturbLost(DisturbLostSetBean disturbLostSetBean) {
        protocolFun.setDisturbLost(disturbLostSetBean);
    }

    /**
     * 设置单位
     *
     * @param is_MM standard:true 英制:false
     */
    public void setUnit(boolean is_MM) {
        // The boolean is passed through unchanged, so the meaning given in the doc comment must
        // match what ProtocolFun expects.
        protocolFun.setUnit(is_MM);
    }

    /**
     * 获取运动数据 分包
     *
     * @param selTime 需要查询时间点
     */
    public void getSportsDataPackets(long selTime) {
        // The query time is forwarded untouched. Any unit or rounding of selTime is decided
        // downstream, not here.
        protocolFun.getSportsDataPackets(selTime);
    }

    /**
     * 获取设备电量
     */
    public void getBatteryPower() {
        protocolFun.getBatteryPower();
    }

    /**
     * @param action true：进入找手环状态，false：结束找手环
     */
    public void FindBracelet(boolean action) {
        // Forwards to the lower-case findBracelet; the capitalised public name here differs only
        // in case.
        protocolFun.findBracelet(action);
    }

    /**
     * 查询设备支持的功能
     */
    public void SupportFunction() {
        // Forwards to the lower-case supportFunction. The supported-function result does not come
        // back through this void method.
        protocolFun.supportFunction();
    }

    /**
     * @param locale      local.getDefault()
     * @param timeDiffSec 时区
     */
    public void syncTime(Locale locale, int timeDiffSec) {
        // Both the locale and the offset in seconds are forwarded without conversion, so callers
        // must supply the offset in seconds.
        protocolFun.syncTime(locale, timeDiffSec);
    }

    /**
     * 历史运动数据 获取和清零
     */
    public void queryHistorySportData() {
        protocolFun.queryHistorySportData();
    }


    /**
     * 同步天气信息 (通用自定义天气)
     *
     * @param weatherBean 天气数据封装
     */
    public void syncWeather(WeatherBean weatherBean) {
        protocolFun.syncWeather(weatherBean);
    }


    /**
     * 同步天气信息 (中科天气)
     *
     * @param weatherBean 天气数据封装
     */
    public void syncWeatherzk(WeatherBean weatherBean) {
        protocolFun.syncWeatherzk(weatherBean);
    }

    /**
     * 同步天气信息 (杰理天气)
     *
     * @param jlWeatherBean 天气数据封装
     */
    public void syncWeatherJl(JlWeatherBean jlWeatherBean) {
        protocolFun.syncWeatherJl(jlWeatherBean);
    }


    /**
     * 实时计步开启关闭
     */
    public void realTimeStepSwitch(boolean isOpen) {
        protocolFun.realTimeStepSwitch(isOpen);
    }


    /**
     * 设备拍照命令
     *
     * @param isStart true: 开启拍照、false：关闭拍照
     */
    public void photograph(boolean isStart) {
        protocolFun.photograph(isStart);
    }

    /**
     * 同步 GPS 信息
     */
    public void syncGpsInfo(String gpsInfo) {
        // The GPS text is sent as given. Any required format is neither built nor checked here.
        protocolFun.syncGpsInfo(gpsInfo);
    }

    /**
     * 获取设备睡眠数据
     */
    public void getSleepData(long selTime) {
        protocolFun.getSleepData(selTime);
    }

    /**
     * 获取设备心率、血压、血氧 分包数据
     */
    public void getRateBloodOxygenBloodDataPackets(long selTime) {
        protocolFun.getRateBloodOxygenBloodDataPackets(selTime);
    }


    /**
     * 获取设备当前心率、血压、血氧数据
     */
    public void getDeviceCurrentRateBloodOxygenBloodDataPackets() {
        protocolFun.getDeviceCurrentRateBloodOxygenBloodDataPackets();
    }

    /**
     * 获取设备GPS 数据
     */
    public void getDeviceGPSData(long selTime){
        protocolFun.getDeviceGPSData(selTime);
    }

    /**
     * 设置进入ota 升级模式
     */
    public void getDeviceOTA(){
        protocolFun.getDeviceOTA();
    }

    /**
     * 获取设备当前版本号
     */
    public void getFirmwareVersion(OnFirmwareVersionCallBack listener){
        // The version comes back only through the listener, because this method returns nothing.
        protocolFun.getFirmwareVersion(listener);
    }

    /**
     * 手表 心电图测试开关
     */
    public void setECGTest(boolean start){
        protocolFun.setECGTest(start);
    }

    /**
     *  手机接通 或 拒接
     */
    public void answerCallPhone(CallPhoneBean callPhoneBean){
        protocolFun.answerCallPhone(callPhoneBean);
    }

    /**
     * 指令：开/关/暂停/继续的运动模式
     */
    public void sportControl(SportStatusBean statusBean){
        protocolFun.sportControl(statusBean);
    }

    /**
     * 设置手表测试心率血氧
     */
    public void heartBloodOxygenTest(HeartBloodOxygenBean heartBloodOxygenBean){
        protocolFun.heartBloodOxygenTest(heartBloodOxygenBean);
    }

    /**
     * 设置手表测量体温
     */
    public void temperatureMeasure(boolean isOpen){
        protocolFun.temperatureMeasure(isOpen);
    }

    /**
     * 将经纬度信息发送到设备，  经度|纬度
     */
    public void sendAddressToDevice(String address){
        // The longitude|latitude string is neither assembled nor parsed here. The caller must
        // build it in that order.
        protocolFun.sendAddressToDevice(address);
    }

    /**
     * 设置经期推荐数据（杰理）
     */
    public void womenHealthByJL(WoManHealthBean womanHealthBean){
        protocolFun.womenHealthByJL(womanHealthBean);
    }

    /**
     * 同步设备联系人列表
     */
    public void syncAddressBook(List<AddressBook> addressBookList){
        protocolFun.syncAddressBook(addressBookList);
    }

    /////////////////////////////////////////////////////
    ////                                            ////
    ////             表盘相关
    ////                                            ////
    /////////////////////////////////////////////////////


    /**
     *  获得zk表盘列表
     */
    public void getWatchDialInfozk(OnWatchCallBack onWatchCallBack){
        protocolFun.getWatchDialInfozk(onWatchCallBack);
    }

    /**
     * 表盘中心发送zk表盘
     */
    public void syncDialCenterData(String watchFaceId, OnWatchCallBack onWatchCallBack){
        protocolFun.syncDialCenterData(watchFaceId,onWatchCallBack);
    }

    /**
     * 在表盘制作的时候 发送进入制作模式
     */
    public void enterMakeDial(Bitmap picture,final byte[] watchDialData,int taskId,final OnWatchCallBack watchCallBack)
    {
        // The bitmap and byte array references are handed on without being copied here, so
        // changing the array afterwards may affect what is sent.
        protocolFun.enterMakeDial(picture, watchDialData, taskId,watchCallBack);
    }

    /**
     *  获取手表设备表盘信息
     */
    public void getWatchDialInfo(OnWatchCallBack onWatchCallBack){
        protocolFun.getWatchDialInfo(onWatchCallBack);
    }

    /**
     *  收到手机音量改变时通知手机端让手表本地更改音量
     */
    public void sendCurMusicVolumeAndPlayStatus(){
        // Takes no arguments. Whatever volume and play state are sent are read downstream, not
        // passed by the caller.
        protocolFun.sendCurMusicVolumeAndPlayStatus();
    }
}
