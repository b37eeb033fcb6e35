package com.ixmelia.library.fun.listener;

import com.ixmelia.library.fun.receive.AnswerWeatherReceive;
import com.ixmelia.library.fun.receive.BatteryReceive;
import com.ixmelia.library.fun.receive.BodyTempReceive;
import com.ixmelia.library.fun.receive.CallPhoneReceive;
import com.ixmelia.library.fun.receive.CameraReceive;
import com.ixmelia.library.fun.receive.DeviceAntiLostReceive;
import com.ixmelia.library.fun.receive.DialInfoReceive;
import com.ixmelia.library.fun.receive.FindBraceletReceive;
import com.ixmelia.library.fun.receive.FindPhoneReceive;
import com.ixmelia.library.fun.receive.FirmwareVersionReceive;
import com.ixmelia.library.fun.receive.HeartBloodOxygenBloodReceive;
import com.ixmelia.library.fun.receive.InfoDataStatusReceive;
import com.ixmelia.library.fun.receive.MusicControlReceive;
import com.ixmelia.library.fun.receive.RealTimeHeartRateReceive;
import com.ixmelia.library.fun.receive.RealTimeMeasureReceive;
import com.ixmelia.library.fun.receive.RealTimeStepSwitchReceive;
import com.ixmelia.library.fun.receive.RealTimeStepsReceive;
import com.ixmelia.library.fun.receive.SleepDataReceive;
import com.ixmelia.library.fun.receive.SportDetailDataReceive;
import com.ixmelia.library.fun.receive.SportPacketBean;
import com.ixmelia.library.fun.receive.SportReceive;
import com.ixmelia.library.fun.receive.SportStatusReceive;
import com.ixmelia.library.fun.receive.SupportFunctionReceive;
import com.ixmelia.library.fun.receive.SyncTimeAnswerReceive;
import com.ixmelia.library.fun.receive.TempMeasurementReceive;
import com.ixmelia.library.fun.receive.WoManHealthReceive;
import com.ixmelia.library.fun.send.AlarmClockBean;
import com.ixmelia.library.fun.send.DeviceReminder;
import com.ixmelia.library.fun.send.DisturbLostSetBean;

import java.util.List;

/**
 * Base for device event callbacks. Every method is an empty default, so subclasses override only
 * the events they need. Subclasses may turn one into an abstract method to force an
 * implementation.
 */
public abstract class OnEventListener {

    /**
     * 电池电量变化时回调
     *
     * @param batteryBean {@link BatteryReceive}
     */
    public void onBatteryChange(BatteryReceive batteryBean) {

    }

    /**
     * 来电提醒回调
     *
     * @param callPhoneBean {@link CallPhoneReceive}
     */
    public void onCallPhone(CallPhoneReceive callPhoneBean) {

    }

    /**
     * 去拍照 & 退出拍照界面
     *
     * @param takePhotoBean {@link CameraReceive}
     */
    public void onCameraShot(CameraReceive takePhotoBean) {

    }

    /**
     * 获取步数回调
     *
     * @param stepBean {@link RealTimeStepsReceive}
     */
    public void onRealTimeSteps(RealTimeStepsReceive stepBean) {

    }

    /**
     * 实时心率数据
     *
     * @param rateBean {@link RealTimeHeartRateReceive}
     */

    public void onRealTimeHeartRateData(RealTimeHeartRateReceive rateBean) {

    }

    /**
     * 运动详情回调
     *
     * @param dayTotalBean 总数据
     */
    public void onSportTotalData(SportDetailDataReceive dayTotalBean) {

    }

    /**
     * 运动中实时回调
     *
     * @param socketBean 实时数据
     */
    public void onSportRealTime(SportPacketBean socketBean) {

    }

    /**
     * 运动中实时状态回调
     *
     * @param socketBean 运动状态数据
     */
    public void onSportRealTimeStatus(SportPacketBean socketBean) {

    }

    /**
     * 心率血压血氧压力体温全天监测数据上报
     *
     * @param list 每小时数据
     */
    public void onHeartBloodOxygen(List<HeartBloodOxygenBloodReceive> list) {

    }

    /**
     * 历史运动数据数据回调
     *
     * @param sports 历史运动
     */
    public void onSportHistory(List<SportPacketBean> sports) {

    }

    /**
     * 设置闹钟回调
     */
    public void onAlarmClock(List<AlarmClockBean> alarmClockBeanList) {

    }

    /**
     * 总睡眠历史数据
     *
     * @param sleeps sleep
     */
    public void onSleepDetailData(List<SleepDataReceive> sleeps) {

    }

    /**
     * 获取 支持功能
     *
     * @param supportFunctionBean {@link SupportFunctionReceive}
     */
    public void onSupportFunction(SupportFunctionReceive supportFunctionBean) {

    }

    /**
     * 查找手机
     *
     * @param findPhoneBean {@link FindPhoneReceive}
     */
    public void onFindPhone(FindPhoneReceive findPhoneBean) {

    }

    /**
     * 查看固件版本
     *
     * @param firmwareVersionBean 固件版本
     */
    public void onFirmwareVersion(FirmwareVersionReceive firmwareVersionBean) {

    }

    /**
     * 获取GPS定位
     */
    public void onGpsLocation() {

    }

    /**
     * 运动控制
     *
     * @param sportStatusBean {@link SportStatusReceive}
     */
    public void onSportStatusControl(SportStatusReceive sportStatusBean) {

    }

    /**
     * An empty default like the others; override it to receive sport sync data.
     */
    public void onSportSyncData(SportReceive sportBean) {

    }

    /**
     * 打开实时测量开关
     *
     * @param realTimeBean {@link RealTimeMeasureReceive}
     */
    public void onRealTimeMeasureTypeSwitch(RealTimeMeasureReceive realTimeBean) {

    }

    /**
     * 实时步数开关
     *
     * @param realTimeStepBean {@link RealTimeStepSwitchReceive}
     */
    public void onRealTimeStepSwitch(RealTimeStepSwitchReceive realTimeStepBean) {

    }

    /**
     * 获取表盘回调
     */
    public void onDialInfo(DialInfoReceive infoBean) {

    }

    /**
     * 设备防丢提醒
     *
     * @param antiBean {@link DeviceAntiLostReceive}
     */
    public void onDeviceAntiLost(DeviceAntiLostReceive antiBean) {

    }

    /**
     * 未接来电和信息提醒
     *
     * @param deviceReminder {@link DeviceReminder}
     */
    public void onDeviceReminderSet(DeviceReminder deviceReminder) {

    }

    /**
     * app寻手环
     *
     * @param findBracelet {@link FindBraceletReceive}
     */
    public void onFindBand(FindBraceletReceive findBracelet) {

    }

    /**
     * 连续测量体温 来自手环测量
     */
    public void onBodyTempMeasurement(BodyTempReceive tempBean) {

    }

    /**
     * 音乐控制
     */
    public void onMusicStatusControl(MusicControlReceive musicBean) {
    }


    /**
     * 体温测量
     *
     * @param tempBean {@link TempMeasurementReceive}
     */
    public void onBodyTempMeasurementResult(TempMeasurementReceive tempBean) {

    }

    /**
     * 时钟同步
     *
     * @param syncTimeSetBean {@link SyncTimeAnswerReceive}
     */
    public void onSyncTimeAnswer(SyncTimeAnswerReceive syncTimeSetBean) {

    }

    /**
     * 天气数据
     *
     * @param weatherBean {@link AnswerWeatherReceive}
     */
    public void onAnswerWeather(AnswerWeatherReceive weatherBean) {

    }

    /**
     * 信息数据
     *
     * @param infoBean {@link InfoDataStatusReceive}
     */

    public void onInfoData(InfoDataStatusReceive infoBean) {

    }

    /**
     * 勿扰防丢模式
     *
     * @param disturbLostSetBean {@link DisturbLostSetBean}
     */
    public void onDisturbLostSet(DisturbLostSetBean disturbLostSetBean) {

    }

    /**
     * 经期管理
     *
     * @param woManHealthBean {@link WoManHealthReceive }
     */
    public void onWoManHealth(WoManHealthReceive woManHealthBean) {

    }

}
