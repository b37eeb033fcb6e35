/*
 * Reacts to events a watch reports through the OnEventListener hooks by logging them, storing
 * values in SPUtils or DBHelper, posting them on EventBus and sending follow-up commands through
 * DeviceManager. During an automatic sync each device answer triggers the next request. The time
 * sync leads to weather, then the real-time step switch, then steps, sleep and heart/blood-oxygen
 * history, then sport history. After that come user info, reminders, alarms,
 * do-not-disturb/anti-lost, dial info, women's health data and finally the battery level. The flag
 * isAutoSyn and the per-stage counters and lists are shared state that tie these callbacks
 * together, so the callbacks must arrive in that order.
 */
package com.garsavik.sucash.callback;

import com.google.gson.Gson;
import com.garsavik.sucash.dao.FreeFitClockInfo;
import com.garsavik.sucash.helper.DBHelper;
import com.garsavik.sucash.helper.SendDataHelp;
import com.garsavik.sucash.message.CallUtil;
import app.util.EventBus;
import com.garsavik.sucash.util.MediaPlayerUtils;
import com.garsavik.sucash.util.SPUtils;
import com.ixmelia.library.fun.enumType.SportStatus;
import com.ixmelia.library.fun.listener.OnEventListener;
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
import com.ixmelia.library.fun.send.UserInfoBean;
import com.ixmelia.library.fun.utils.BleLog;
import com.ixmelia.library.fun.utils.DateUtil;
import com.ixmelia.library.fun.watch.DeviceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Each override calls the matching super method before doing its own work.
 */
public class DataCallBack extends OnEventListener {
    String TAG = "DataCallBack";
    /**
     * Upper bound for the per-stage day counters. Because a counter is incremented before it is
     * compared, stages end on their seventh report.
     */
    private static final int MAX_TIME = 7;
    /**
     * Shared static list handed to the placeholder alarms built when the database has none;
     * nothing in this class adds to it.
     */
    private static List<String> weekTypes = new ArrayList<>();
    /**
     * Set when the watch reports a sport START status and cleared by the next sport history
     * report, which then goes to listeners instead of the database.
     */
    private boolean isMotion = false;

    /**
     * True from onSupportFunction until the status-4 answer of onInfoData. While false, the time,
     * weather, sport-history and settings answers do not start the next step of the chain.
     */
    private boolean isAutoSyn = false;
    /**
     * Public. When false, the weather answer does not switch on real-time step reports, so the
     * automatic chain stops there.
     */
    public boolean isAutoSynWeather = true;
    /*睡眠存放7天*/
    private List<List<SleepDataReceive>> sleepList = new ArrayList<>();
    /*血氧心率血氧收集7天*/
    private List<List<HeartBloodOxygenBloodReceive>> heartBloodOxygenList = new ArrayList<>();
    /*运动收集*/
    private List<SportDetailDataReceive> stepList = new ArrayList<>();
    /*闹钟*/
    private List<AlarmClockBean> alarmClockList = new ArrayList<>();

    /**
     * Reports received per stage. They are reset to zero only in onSyncTimeAnswer during an
     * automatic sync.
     */
    private int querySleepTimes = 0;
    private int queryStepsTimes = 0;
    private int queryHeartBloodOxygenTimes = 0;


    @Override
    public void onBatteryChange(BatteryReceive batteryReceive) {
        super.onBatteryChange(batteryReceive);
        // The stored level is read elsewhere; the battery request sent from onWoManHealth ends the
        // automatic chain here.
        SPUtils.getInstance().setBatteryLevel(batteryReceive.getBattery());
        BleLog.i(TAG, "DataCallBack: 电量信息：" + batteryReceive.getBattery()
        );
    }

    @Override
    public void onFirmwareVersion(FirmwareVersionReceive firmwareVersionReceive) {
        super.onFirmwareVersion(firmwareVersionReceive);
        BleLog.i(TAG, "DataCallBack: 固件版本:" + firmwareVersionReceive.getVersion());
    }

    @Override
    public void onFindBand(FindBraceletReceive findBraceletReceive) {
        super.onFindBand(findBraceletReceive);
        BleLog.i(TAG, "DataCallBack: 查找手环:" + findBraceletReceive.isShock());
    }

    @Override
    public void onFindPhone(FindPhoneReceive findPhoneReceive) {
        super.onFindPhone(findPhoneReceive);
        BleLog.i(TAG, "DataCallBack:   寻找手机： " + findPhoneReceive.toString());
        // The watch signals both start and stop of the phone search: open starts the ringtone,
        // anything else releases the player.
        if (findPhoneReceive.isOpen()) {
            MediaPlayerUtils.getInstance().playPrepareAsync();
        } else {
            MediaPlayerUtils.getInstance().destoryMediaPlayer();
        }
    }

    @Override
    public void onCameraShot(CameraReceive cameraReceive) {
        super.onCameraShot(cameraReceive);
        BleLog.i(TAG, "DataCallBack: 相机控制:" + cameraReceive.toString());
        EventBus.get().with("photo_graph_status").postValue(cameraReceive);
    }

    @Override
    public void onCallPhone(CallPhoneReceive callPhoneReceive) {
        super.onCallPhone(callPhoneReceive);

        // Anything other than an answer request is treated as a reject, so the branch never leaves
        // a call untouched.
        if (callPhoneReceive.isAnswerPhoneCalls()) {
            CallUtil.acceptCall();
        } else {
            CallUtil.rejectCall();
        }
        BleLog.i(TAG, "DataCallBack: 手环拒接，接听指令(拨打电话):" + callPhoneReceive.isStatus());
    }

    @Override
    public void onSportStatusControl(SportStatusReceive sportStatusControl) {
        super.onSportStatusControl(sportStatusControl);
        // Only START sets the flag. Other statuses leave it as is until onSportHistory clears it.
        if (sportStatusControl.getSportStatus() == SportStatus.START.getKey()) isMotion = true;
        BleLog.i(TAG, "DataCallBack: 运动状态控制：" + sportStatusControl.toString());
        EventBus.get().with("Sport_Status").postValue(sportStatusControl);
    }

    @Override
    public void onSupportFunction(SupportFunctionReceive supportFunctionReceive) {
        super.onSupportFunction(supportFunctionReceive);
        BleLog.i(TAG, "DataCallBack: 手环功能列表 开始 同步时间&语言： " + supportFunctionReceive.toString());

        // The model and customer number are stored whether or not an OTA is pending, so they are
        // available to the OTA path too.
        SPUtils.getInstance().setDeviceModel(supportFunctionReceive.getFirmwarePlate());
        SPUtils.getInstance().setPlateFirmwareCustomerNumber(supportFunctionReceive.getPlateFirmwareCustomerNumber());

        // While the device needs an OTA the automatic sync is not started and isAutoSyn keeps its
        // previous value.
        if (!SPUtils.getInstance().getDeviceNeedOta()) {
            int timeF = SPUtils.getInstance().getTimeFormat();
            // The time is sent with the phone's default locale and the stored time format. The
            // answer arrives in onSyncTimeAnswer.
            DeviceManager.getInstance().syncTime(Locale.getDefault(), timeF);
            SPUtils.getInstance().setIsAutoSyn(true);
            isAutoSyn = true;
            isAutoSynWeather = true;
            // 101 tells listeners on all_data_syn_status that the automatic sync has begun. 102 is
            // posted when it ends in onInfoData.
            EventBus.get().with("all_data_syn_status").postValue(101);

        }
    }

    @Override
    public void onSyncTimeAnswer(SyncTimeAnswerReceive syncTimeAnswerReceive) {
        super.onSyncTimeAnswer(syncTimeAnswerReceive);
        BleLog.i(TAG, "DataCallBack:   设置时间&语言命令应答 ： " + syncTimeAnswerReceive.toString());
        /*手动同步不需要以下设置*/
        if (!isAutoSyn) return;
        SendDataHelp.getInstance().syncWeatherJl();
        // All three counters and lists are cleared before the step stage starts, so every stage
        // counts its seven reports from zero.
        querySleepTimes = 0;
        queryStepsTimes = 0;
        queryHeartBloodOxygenTimes = 0;
        sleepList.clear();
        heartBloodOxygenList.clear();
        stepList.clear();
    }


    @Override
    public void onAnswerWeather(AnswerWeatherReceive answerWeatherReceive) {
        super.onAnswerWeather(answerWeatherReceive);
        BleLog.i(TAG, "DataCallBack: 设备回复 天气响应： " + answerWeatherReceive.toString());

        if (!isAutoSyn) return;

        if (isAutoSynWeather) {
            // Turning the switch on leads to onRealTimeStepSwitch, which starts the step history
            // stage.
            DeviceManager.getInstance().realTimeStepSwitch(true);
        }
    }


    @Override
    public void onRealTimeStepSwitch(RealTimeStepSwitchReceive realTimeStepSwitchReceive) {
        super.onRealTimeStepSwitch(realTimeStepSwitchReceive);
        BleLog.i(TAG, "DataCallBack:   设备实时步数上报开关 响应： " + realTimeStepSwitchReceive.toString());

        // The step history request is sent on every switch answer, even outside an automatic sync.
        // It starts from the current time and continues in onSportTotalData.
        DeviceManager.getInstance().getSportsDataPackets(System.currentTimeMillis());
    }

    @Override
    public void onSleepDetailData(List<SleepDataReceive> receives) {
        super.onSleepDetailData(receives);

        BleLog.i(TAG, "DataCallBack: 睡眠细分数据： " + receives + " ---querySleepTimes:" + querySleepTimes);

        // Counting happens before the check. Reports one to six are handled below and the seventh
        // ends the stage without being stored.
        querySleepTimes++;

        if (querySleepTimes < MAX_TIME) {
            // A non-empty report is kept and the next request goes to the day before the start
            // time of its last entry. An empty report asks DateUtil.getPastDate with the current
            // count instead. For example, an empty third report requests getPastDate(3).
            if (receives != null && receives.size() > 0) {
                sleepList.add(receives);
                long timeInMillis = receives.get(receives.size() - 1).getStartTimeMillis();
                DeviceManager.getInstance().getSleepData(DateUtil.getInstance().getYesterdayTimeInMillis(timeInMillis));
            } else {
                Long pastDate = DateUtil.getInstance().getPastDate(querySleepTimes);
                DeviceManager.getInstance().getSleepData(pastDate);
            }
        } else {
            // Up to six days of sleep lists are saved together, then the heart/blood-oxygen stage
            // starts from the current time.
            DBHelper.getInstance().saveSleepDataToDb(sleepList);
            DeviceManager.getInstance().getRateBloodOxygenBloodDataPackets(System.currentTimeMillis());
        }
    }

    @Override
    public void onSportDetailData(SportDetailDataReceive sportDetailDataReceive) {
        super.onSportDetailData(sportDetailDataReceive);
    }

    @Override
    public void onHeartBloodOxygen(List<HeartBloodOxygenBloodReceive> receives) {
        super.onHeartBloodOxygen(receives);
        BleLog.i(TAG, "DataCallBack: 心率血压血氧细分数据： " + receives + "---queryHeartBloodOxygenTimes:" + queryHeartBloodOxygenTimes);

        queryHeartBloodOxygenTimes++;
        if (queryHeartBloodOxygenTimes < MAX_TIME) {
            // Same day-walk as the sleep stage, but keyed on getTimeInMillis of the last entry.
            if (receives != null && receives.size() > 0) {
                heartBloodOxygenList.add(receives);
                long timeInMillis = receives.get(receives.size() - 1).getTimeInMillis();
                DeviceManager.getInstance().getRateBloodOxygenBloodDataPackets(DateUtil.getInstance().getYesterdayTimeInMillis(timeInMillis));
            } else {
                Long pastDate = DateUtil.getInstance().getPastDate(queryHeartBloodOxygenTimes);
                DeviceManager.getInstance().getRateBloodOxygenBloodDataPackets(pastDate);
            }
        } else {
            // Saving the collected lists hands over to the sport history query, whose answer
            // arrives in onSportHistory.
            DBHelper.getInstance().saveHeartBloodOxygenDataToDb(heartBloodOxygenList);
            DeviceManager.getInstance().queryHistorySportData();
        }

    }

    @Override
    public void onSportHistory(List<SportPacketBean> sportPacketBeans) {
        super.onSportHistory(sportPacketBeans);
        BleLog.i(TAG, "DataCallBack: 运动历史数据：" + sportPacketBeans.size() + " isMotion:" + isMotion);
        for (int i = 0; i < sportPacketBeans.size(); i++) {
            BleLog.i(TAG, "DataCallBack: 运动历史数据： " + sportPacketBeans.get(i).toString()
            );
        }

        // A report that follows a sport START is treated as the result of that session and posted
        // to listeners. Any other report is stored as history.
        if (isMotion) {
            isMotion = false;
            EventBus.get().with("Real_Time_Sport_Result_Data").postValue(sportPacketBeans);
        } else {
            DBHelper.getInstance()
                    .saveSportHistoryDataToDb(sportPacketBeans, null);
        }


        BleLog.i(TAG, "DataCallBack:  开始个人基本信息： ");

        /*手动同步不需要以下设置*/
        if (!isAutoSyn) return;

        // The user info is built from constants in the code, not from stored preferences. Its
        // answer comes back through onInfoData with type code 1.
        UserInfoBean userInfoBean = new UserInfoBean(160, 175, 70
                , 25, 1, 5000);
        DeviceManager.getInstance().setUserInfo(userInfoBean);

    }

    @Override
    public void onInfoData(InfoDataStatusReceive infoDataStatusReceive) {
        super.onInfoData(infoDataStatusReceive);

        // Type codes 1 to 3 each acknowledge one settings command and send the next one, and 4
        // ends the chain. Other codes are ignored.
        int status = infoDataStatusReceive.getTypeCode();
        if (status == 1) {
            BleLog.i(TAG, "DataCallBack:  1 个人基本信息设置成功-开始设置提醒信息： " + infoDataStatusReceive.toString());
            /*手动同步不需要以下设置*/
            if (!isAutoSyn) return;

            DeviceReminder deviceReminder = new DeviceReminder();
            deviceReminder.setCall(SPUtils.getInstance().getCallSwitch());
            deviceReminder.setSms(SPUtils.getInstance().getSMSSwitch());
            deviceReminder.setWeChat(SPUtils.getInstance().getWechatSwitch());
            deviceReminder.setFacebook(SPUtils.getInstance().getFacebookSwitch());
            deviceReminder.setTwitter(SPUtils.getInstance().getTwitterSwitch());
            deviceReminder.setWhatsApp(SPUtils.getInstance().getWhatsAppSwitch());
            // The stored sit time is multiplied by 60 before sending. For example, 1.5 becomes 90,
            // and onDeviceReminderSet divides by 60 again.
            deviceReminder.setLongTimeSit((int) (SPUtils.getInstance().getLongTimeSitTime() * 60));
            deviceReminder.setEnableLongTimeSit(SPUtils.getInstance().getLongTimeSit());
            deviceReminder.setHeartRateMonitor(SPUtils.getInstance().getRealTimeHeartRateSwitch());
            deviceReminder.setHeartRateMonitorIntervalTime(SPUtils.getInstance().getRealTimeHeartRateTime());
            DeviceManager.getInstance().deviceReminder(deviceReminder);

        } else if (status == 2) {
            BleLog.i(TAG, "DataCallBack:  2 提醒设置成功-开始设置闹钟信息： " + infoDataStatusReceive.toString());

            /*手动同步不需要以下设置*/
            if (!isAutoSyn) return;

            // The list is a field reused across syncs, so it is emptied before it is rebuilt.
            alarmClockList.clear();

            List<FreeFitClockInfo> alarmClockInfos = DBHelper.getInstance().getAlarmClockDataFromDb();
            // With no stored alarms, three identical placeholders are sent: control 0, 12:00,
            // sharing weekTypes.
            if (alarmClockInfos.size() == 0) {
                alarmClockList.add(new AlarmClockBean(0, 12, 0, weekTypes));
                alarmClockList.add(new AlarmClockBean(0, 12, 0, weekTypes));
                alarmClockList.add(new AlarmClockBean(0, 12, 0, weekTypes));
            } else {
                for (int i = 0; i < alarmClockInfos.size(); i++) {
                    // Hour and minute are stored as strings and parsed here. A non-numeric value
                    // throws NumberFormatException and stops the chain before setAlarmClock.
                    alarmClockList.add(new AlarmClockBean(alarmClockInfos.get(i).getControl(),
                            Integer.parseInt(alarmClockInfos.get(i).getHour()),
                            Integer.parseInt(alarmClockInfos.get(i).getMinute()),
                            stringToList(alarmClockInfos.get(i).getRepeat())));
                }
            }

            DeviceManager.getInstance().setAlarmClock(alarmClockList);
        } else if (status == 3) {
            BleLog.i(TAG, "DataCallBack:  3 闹钟设置成功-开始设置勿扰、防丢： " + infoDataStatusReceive.toString());
            /*手动同步不需要以下设置*/
            if (!isAutoSyn) return;

            DisturbLostSetBean disturbLostSetBean = new DisturbLostSetBean();
            // Anti-lost is always sent as on. Only the do-not-disturb value comes from
            // preferences.
            disturbLostSetBean.setAntiLossSwitch(true);
            disturbLostSetBean.setNotDisturb(SPUtils.getInstance().getNotDisturb());
            DeviceManager.getInstance().setDisturbLost(disturbLostSetBean);
        } else if (status == 4) {
            BleLog.i(TAG, "DataCallBack:  4 勿扰、防丢设置成功： " + infoDataStatusReceive.toString());

            // 102 is posted before the isAutoSyn check, so listeners see the end of a settings
            // round in manual syncs too.
            EventBus.get().with("all_data_syn_status").postValue(102);

            /*手动同步不需要以下设置*/
            if (!isAutoSyn) return;
            // The flag is cleared here so that later answers no longer drive the chain. The dial
            // info request then continues with onDialInfo.
            isAutoSyn = false;
            DeviceManager.getInstance().getWatchDialInfo(null);
        }
    }


    @Override
    public void onBodyTempMeasurement(BodyTempReceive bodyTempReceive) {
        super.onBodyTempMeasurement(bodyTempReceive);
        BleLog.i(TAG, "DataCallBack:  体温 手环响应 测量阶段： " + bodyTempReceive.toString()
        );
    }

    @Override
    public void onBodyTempMeasurementResult(TempMeasurementReceive tempMaesurement) {
        super.onBodyTempMeasurementResult(tempMaesurement);
        BleLog.i(TAG, "DataCallBack:  体温测量结果的响应： " + tempMaesurement.toString());
    }


    @Override
    public void onDeviceAntiLost(DeviceAntiLostReceive deviceAntiLostReceive) {
        super.onDeviceAntiLost(deviceAntiLostReceive);
        BleLog.i(TAG, "DataCallBack:   设备 响应 防丢开关： " + deviceAntiLostReceive.toString());
    }

    @Override
    public void onGpsLocation() {
        super.onGpsLocation();
        BleLog.i(TAG, "DataCallBack:   以下为手环发给 app 获取定位数据并将数据发送给设备： ");
        // The stored location string is sent to the watch as read from SPUtils, without any
        // conversion here.
        String json = SPUtils.getInstance().getLocationAddress();
        DeviceManager.getInstance().sendAddressToDevice(json);
    }

    @Override
    public void onRealTimeHeartRateData(RealTimeHeartRateReceive realTimeHeartRateReceive) {
        super.onRealTimeHeartRateData(realTimeHeartRateReceive);
        BleLog.i(TAG, "DataCallBack:   设备 实时上报心率数据： " + realTimeHeartRateReceive.toString());
        // Listeners get the reading before it is written to the database.
        EventBus.get().with("Heart_BloodOxygen_Result").postValue(realTimeHeartRateReceive);
        DBHelper.getInstance().saveHeartDataToDb(realTimeHeartRateReceive);
    }

    @Override
    public void onRealTimeMeasureTypeSwitch(RealTimeMeasureReceive realTimeMeasureReceive) {
        super.onRealTimeMeasureTypeSwitch(realTimeMeasureReceive);
        EventBus.get().with("Heart_BloodOxygen_Test").postValue(realTimeMeasureReceive);
        BleLog.i(TAG, "DataCallBack:   设备响应   启动停止实时 心率测试 和测试时间 的开关： " + realTimeMeasureReceive.toString());
    }


    @Override
    public void onRealTimeSteps(RealTimeStepsReceive realTimeSteps) {
        super.onRealTimeSteps(realTimeSteps);
        BleLog.i(TAG, "DataCallBack:   设备发送实时步数更新  设备上报实时 g-sensor 数： " + realTimeSteps.toString()
        );
        // Real-time steps only go to listeners and are not stored here.
        EventBus.get().with("Real_Time_Steps").postValue(realTimeSteps);
    }

    @Override
    public void onSportTotalData(SportDetailDataReceive realTimeSteps) {
        super.onSportTotalData(realTimeSteps);
        BleLog.i(TAG, "DataCallBack:   手环返回的运动细分数据 onSportTotalData： " + realTimeSteps + " ---queryStepsTimes:" + queryStepsTimes);
        queryStepsTimes++;

        // Same count as sleep: six reports are stored and the 7th saves them and starts the sleep
        // stage. A null report skips the remaining days, saves the step list collected so far and
        // goes straight to sleep.
        if (queryStepsTimes < MAX_TIME) {
            // A non-null report is kept, and the next request goes to the day before that report's
            // time.
            if (realTimeSteps != null) {
                stepList.add(realTimeSteps);
                long timeInMillis = realTimeSteps.getTimeInMillis();
                DeviceManager.getInstance().getSportsDataPackets(DateUtil.getInstance().getYesterdayTimeInMillis(timeInMillis));
            } else {
                DBHelper.getInstance().saveStepsDataToDb(stepList);
                DeviceManager.getInstance().getSleepData(System.currentTimeMillis());
            }

        } else {
            DBHelper.getInstance().saveStepsDataToDb(stepList);
            DeviceManager.getInstance().getSleepData(System.currentTimeMillis());
        }
    }

    @Override
    public void onSportRealTime(SportPacketBean sportReceive) {
        super.onSportRealTime(sportReceive);
        EventBus.get().with("Real_Time_Sport_Data").postValue(sportReceive);
        BleLog.i(TAG, "DataCallBack:   手环返回的实时运动细分数据 onSportRealTime： " + sportReceive.toString()
        );
    }

    @Override
    public void onSportRealTimeStatus(SportPacketBean sportReceive) {
        // The status is also posted under its own key, separate from the real-time sport data.
        super.onSportRealTime(sportReceive);
        EventBus.get().with("Real_Time_Sport_Status").postValue(sportReceive);
        BleLog.i(TAG, "DataCallBack:   手环返回的实时运动状态 onSportRealTime： " + sportReceive.toString()
        );
    }

    @Override
    public void onSportSyncData(SportReceive sportReceive) {
        super.onSportSyncData(sportReceive);
        BleLog.i(TAG, "DataCallBack:   同步运动时， 手环上传步数和心率协议 ： " + sportReceive.toString()
        );

    }


    @Override
    public void onMusicStatusControl(MusicControlReceive musicControlReceive) {
        super.onMusicStatusControl(musicControlReceive);
        BleLog.i(TAG, "DataCallBack:   音乐状态控制 ： " + musicControlReceive.toString());
    }


    @Override
    public void onAlarmClock(List<AlarmClockBean> alarmClockBeans) {
        super.onAlarmClock(alarmClockBeans);
        // The alarms reported by the watch replace what DBHelper stores, and then each one is
        // logged with its index.
        DBHelper.getInstance().saveAlarmClockDataToDb(alarmClockBeans);
        for (int i = 0; i < alarmClockBeans.size(); i++) {
            BleLog.i(TAG, i + " DataCallBack: 闹钟： " + alarmClockBeans.get(i).toString());
        }
    }

    @Override
    public void onDeviceReminderSet(DeviceReminder deviceReminder) {
        super.onDeviceReminderSet(deviceReminder);
        BleLog.i(TAG, "DataCallBack:   设备消息提醒设置 ： " + deviceReminder.toString()
        );

        // Divides by 60f to undo the factor applied when reminders are sent. For example, 90 is
        // stored as 1.5.
        SPUtils.getInstance().setLongTimeSitTime(deviceReminder.getLongTimeSit() / 60f);
        SPUtils.getInstance().setLongTimeSit(deviceReminder.isEnableLongTimeSit());

        // The preference values are written first, so the database save sees the updated settings.
        DBHelper.getInstance().saveDeviceSetDataToDb();
    }

    @Override
    public void onDisturbLostSet(DisturbLostSetBean disturbLostSetBean) {
        super.onDisturbLostSet(disturbLostSetBean);
        BleLog.i(TAG, "DataCallBack:   勿扰防丢提醒设置 ： " + disturbLostSetBean.toString()
        );
        SPUtils.getInstance().setNotDisturb(disturbLostSetBean.isNotDisturb());
        DBHelper.getInstance().saveDeviceSetDataToDb();
    }


    @Override
    public void onDialInfo(DialInfoReceive info) {
        super.onDialInfo(info);
        BleLog.i(TAG, "DataCallBack:   表盘信息 ： " + info.toString());

        // The whole dial info object is kept as a Gson JSON string. Then the women's health data
        // is sent, whose answer arrives in onWoManHealth.
        String jsonString = new Gson().toJson(info);
        SPUtils.getInstance().setDeviceDialInfo(jsonString);
        SendDataHelp.getInstance().sendWoManHealthData();

    }

    @Override
    public void onWoManHealth(WoManHealthReceive woManHealthReceive) {
        super.onWoManHealth(woManHealthReceive);
        // The battery request is the last step of the dial-info chain. Its answer lands in
        // onBatteryChange.
        DeviceManager.getInstance().getBatteryPower();
    }

    /**
     * Splits a comma-separated repeat string only when it contains a comma. For example, "1,3,5"
     * gives three entries, while a single value like "1" gives an empty list. The split result is
     * a fixed-size list, and a null string throws.
     */
    private static List<String> stringToList(String s) {
        if (s.contains(",")) {
            return Arrays.asList(s.split(","));
        } else {
            return new ArrayList<>();
        }
    }

}
