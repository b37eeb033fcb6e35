/*
 * Turns parsed watch replies into stored settings, database saves, EventBus posts and follow-up
 * requests through DeviceManager. A full sync starts in onFeatureListSync, which sets isAutoSync.
 * After that, each reply handler sends the next request: goal settings, time and language,
 * weather, the real-time step switch, seven days each of step totals, sleep and heart data, sport
 * history, personal info, then onUserInfoSetResponse statuses 1 to 4, dial info, and finally
 * battery. onBatteryInfo clears isAutoSync and starts a second paged run over blood oxygen and
 * blood pressure, which ends in another sport-history request. The paging counters and result
 * lists are instance state shared across these callbacks, and only onTimeLanguageResponse resets
 * them, so that reply has to come before the history pages for the counts to start at zero.
 */
package app.datacallback;

import android.provider.Settings;

import app.date.DateUtil;
import app.date.Logger;
import app.dao.DaoRegistry;
import app.dialog.DeviceManager;
import app.event.DataSyncHelper;
import app.event.RefreshNotifier;
import app.util.EventBus;
import app.util2.AppSettings;
import com.garsavik.sucash.util.MediaPlayerUtils;
import app.util2.ToastUtil;
import app.util2.WeatherManager;
import com.garsavik.sucash.message.CallUtil;
import app.entity.FreeFitDeviceSettings;
import app.device.protocol.SportDataHandler;

import com.garsavik.sucash.app.App;
import com.garsavik.sucash.dao.FreeFitClockInfo;
import com.garsavik.sucash.dao.FreeFitUserInfo;
import com.garsavik.sucash.db.BaseManager;
import com.ixmelia.library.fun.enumType.SportStatus;
import com.ixmelia.library.fun.send.AlarmClockBean;
import com.ixmelia.library.fun.send.DeviceReminder;
import com.ixmelia.library.fun.send.DisturbLostSetBean;
import com.ixmelia.library.fun.send.UserInfoBean;

import app.callback.DataCallback;

import app.receive.AutoSwitchReceive;
import app.receive.BaseReceive;
import app.receive.BloodOxygenReceive;
import app.receive.BloodPressureReceive;
import app.receive.CameraReceive;
import app.receive.DialInfoReceive;
import app.receive.EnabledFlag;
import app.receive.FindPhoneReceive;
import app.receive.HeartBloodOxygenBloodReceive;
import app.receive.InfoDataStatusReceive;
import app.receive.LabelReceive;
import app.receive.NameReceive;
import app.receive.PairReceive;
import app.receive.RateRange;
import app.receive.RealTimeHeartRateReceive;
import app.receive.RealTimeMeasureReceive;
import app.receive.RealTimeStepsReceive;
import app.receive.SleepDataReceive;
import app.receive.SportCommandReceive;
import app.receive.SportDataReceive;
import app.receive.SportDetailDataReceive;
import app.receive.SportPacketBean;
import app.receive.SportStatusReceive;
import app.receive.SupportFunctionReceive;
import app.receive.SyncProgressReceive;
import app.receive.TempMeasurementResultReceive2;
import app.receive.ToggleReceive;
import app.receive.TripleValue;
import app.receive.WristSwitchReceive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Handles the watch's replies. While isAutoSync is set, many handlers send the next request from
 * inside the callback, so the sync order is the chain of calls across these methods. When it is
 * clear, they only log, store settings or post to EventBus channels.
 */
public class WatchDataCallback extends DataCallback {
    /**
     * The history handlers gather this many days, one reply per day, before they save.
     */
    public static final int MAX_QUERY_DAYS = 7;
    /**
     * Tag passed to every Logger call in this class. The messages also carry their own
     * "DataCallBack:" prefix.
     */
    public String logTag = "DataCallBack";

    /**
     * Set by onSportStatusControl when the watch reports START. It is cleared by the next
     * onSportHistoryData, which then posts that batch to the real-time UI channel instead of
     * saving it.
     */
    public boolean isMotion = false;
    /**
     * Gate for the chained sync. It is set in onFeatureListSync and cleared in onBatteryInfo.
     * Handlers that check it return before sending their next request when it is false.
     * onRealTimeStepSwitchResponse, the history paging handlers and the blood oxygen request in
     * onBatteryInfo do not check it.
     */
    public boolean isAutoSync= false;
    /**
     * Each non-empty sleep reply is kept as its own inner list, one per day. The other
     * accumulators below merge their replies into one flat list with addAll.
     */
    public List<List<SleepDataReceive>> sleepDataList = new ArrayList<>();
    /**
     * The accumulators below are cleared in onTimeLanguageResponse. On the seventh reply of its
     * type, each one is handed whole to its DataSyncHelper save.
     */
    public   List<HeartBloodOxygenBloodReceive> heartBloodOxygenList = new ArrayList<>();
    public  List<BloodOxygenReceive>bloodOxygenList = new ArrayList<>();
    public List<BloodPressureReceive> bloodPressureList = new ArrayList<>();
    /**
     * Filled by both onSportDetailData and onSportTotalData, so saveStepData receives both kinds
     * of entry.
     */
    public List<SportDetailDataReceive> sportDetailList = new ArrayList<>();
    /**
     * Rebuilt from scratch on each status 2 reply in onUserInfoSetResponse, then sent to the
     * watch.
     */
    public  List<AlarmClockBean> alarmClockList = new ArrayList<>();

    /**
     * Static and shared by the three placeholder alarms. Nothing in this class adds to it.
     */
    public static List<String> defaultRepeatDays = new ArrayList<>();

    /**
     * Counts the replies received in the current run for each history type, checked against
     * MAX_QUERY_DAYS. They are reset together only in onTimeLanguageResponse, so once a counter
     * reaches 7, every later reply of that type takes the save branch again.
     */
    public  int sleepQueryTimes = 0;
    public int stepsQueryTimes = 0;
    public int heartQueryTimes = 0;
    public  int bloodOxygenQueryTimes = 0;
    public int bloodPressureQueryTimes = 0;

    /**
     * Running total of ECG samples across all onEcgData batches. Nothing in this class resets it.
     */
    public int ecgDataCount = 0;



    /**
     * Splits a stored repeat-days string. Null or empty input gives a new empty list, and input
     * without a comma gives a one-element list.
     */
    public static List<String> splitCsv(String csv) {
        if (csv == null || csv.isEmpty()) {
            return new ArrayList<>();
        }

        List<String> result;
        // For example, "1,3,5" becomes ["1","3","5"]. Arrays.asList returns a fixed-size list
        // backed by the array, so callers cannot add to it. String.split also drops trailing empty
        // parts, so "1,3," gives ["1","3"].
        if (csv.contains(",")) {
            String[] strings = csv.split(",");
            result = Arrays.asList(strings);
        } else {
            result = new ArrayList<>();
            result.add(csv);
        }
        return result;
    }

    @Override
    public void onMacModified() {
        super.onMacModified();
        ToastUtil.showTextToast("MAC 修改成功");
    }

    @Override
    public void onAlarmClockSynced(List<AlarmClockBean> alarmList) {
        super.onAlarmClockSynced(alarmList);
        Logger.logInfo(logTag,"DataCallBack:   设备闹钟设置 - 设备同步设置到app ： " + alarmList.toString());
        DataSyncHelper.getInstance().saveAlarmClocks(alarmList,false);
        for (int i=0;i<alarmList.size();i++){
            Logger.logInfo(logTag,i+" DataCallBack: 闹钟： "  + alarmList.get(i).toString());
        }
        EventBus.getInstance().getChannel("Refresh_alarm_data").postValue(alarmList);
    }

    @Override
    public void onAnswerWeather(BaseReceive setResponse) {
        super.onAnswerWeather(setResponse);
        Logger.logInfo(logTag,"DataCallBack: 设备回复 天气响应 开始设备实时步数上报开关： " + setResponse.toString());
        if (!isAutoSync){
            return;
        }
        DeviceManager.getInstance().setRealTimeStepSwitch(true);
    }

    @Override
    public void onBatteryInfo(SyncProgressReceive progressReceive) {
        super.onBatteryInfo(progressReceive);
        AppSettings.getInstance().setBatteryLevel(progressReceive.getProgress());
        Logger.logInfo(logTag,"DataCallBack: 电量信息：" + progressReceive.getProgress());
        EventBus.getInstance().getChannel("key_device_Battery").postValue(progressReceive);
        // Sent unconditionally, this starts the seven-reply blood oxygen run, which then continues
        // into blood pressure.
        DeviceManager.getInstance().getBloodOxygenDetail(System.currentTimeMillis());
        if (!isAutoSync){
            return;
        }
        // Posts 102 on the same channel where onFeatureListSync posted 101, then clears
        // isAutoSync. From here on, the gated handlers stop chaining.
        EventBus.getInstance().getChannel("all_data_syn_status").postValue(102);
        isAutoSync=false;
    }

    /**
     * Pages back one day per reply. Replies 1 to 6 ask for an earlier day, and the 7th saves
     * everything gathered and moves on to getBloodPressureDetail.
     */
    @Override
    public void onBloodOxygenDetails(List<BloodOxygenReceive> list) {
        super.onBloodOxygenDetails(list);
        Logger.logInfo(logTag,"DataCallBack: 6A 血氧细分数据： " + list.toString()+"---queryBloodOxygenTimes:"+bloodOxygenQueryTimes);
        // The count goes up before the comparison. Replies 1 to 6 ask for another day, and the
        // reply that brings the count to 7 saves.
        bloodOxygenQueryTimes++;
        if (list.size() > 0) {
            bloodOxygenList.addAll(list);
        }
        if (bloodOxygenQueryTimes < MAX_QUERY_DAYS) {
            if(list.size() > 0) {
                // Pages backward from the timestamp of the last entry in this reply.
                long time = list.get(list.size() - 1).getTimeInMillis();
                DeviceManager.getInstance().getBloodOxygenDetail(DateUtil.getInstance().getPreviousDay(time));
            } else {
                // An empty reply has no timestamp to step back from, so the counter picks the day.
                // If the 3rd reply is empty, getDaysAgoStart(3) is requested.
                Long datTime = DateUtil.getInstance().getDaysAgoStart(bloodOxygenQueryTimes);
                DeviceManager.getInstance().getBloodOxygenDetail(datTime);
            }
        } else {
            DataSyncHelper.getInstance().saveBloodOxygen(bloodOxygenList);
            DeviceManager.getInstance().getBloodPressureDetail(System.currentTimeMillis());
        }
    }

    @Override
    public void onBloodPressureDetails(List<BloodPressureReceive> list) {
        super.onBloodPressureDetails(list);
        Logger.logInfo(logTag,"DataCallBack: 血压细分数据： " + list.toString()+"---queryBloodPressureTimes:"+bloodPressureQueryTimes);
        bloodPressureQueryTimes++;
        if (list.size() > 0) {
            bloodPressureList.addAll(list);
        }
        if (bloodPressureQueryTimes < MAX_QUERY_DAYS) {
            if(list.size() > 0) {
                long time = list.get(list.size() - 1).getTimeInMillis();
                DeviceManager.getInstance().getBloodPressureDetail(DateUtil.getInstance().getPreviousDay(time));
            } else {
                Long datTime = DateUtil.getInstance().getDaysAgoStart(bloodPressureQueryTimes);
                DeviceManager.getInstance().getBloodPressureDetail(datTime);
            }
        } else {
            DataSyncHelper.getInstance().saveBloodPressure(bloodPressureList);
            // Resets SportDataHandler before the history request, as onHeartBloodOxygenDetails
            // also does.
            SportDataHandler.reset();
            DeviceManager.getInstance().syncHistorySportRecords();
        }
    }

    @Override
    public void onBodyTempMeasureStage(PairReceive pair) {
        super.onBodyTempMeasureStage(pair);
        Logger.logInfo(logTag,"DataCallBack:  体温 手环响应 测量阶段： " + pair.toString());
    }

    @Override
    public void onBodyTempResult(TempMeasurementResultReceive2 tempMeasurementResultReceive2) {
        super.onBodyTempResult(tempMeasurementResultReceive2);
        Logger.logInfo(logTag,"DataCallBack:  体温测量结果的响应： " + tempMeasurementResultReceive2.toString());
        DataSyncHelper.getInstance().saveBodyTemperature(tempMeasurementResultReceive2);
        EventBus.getInstance().getChannel("Heart_BodyTemp_Result").postValue(tempMeasurementResultReceive2);
    }

    @Override
    public void onCallRejectResponse(AutoSwitchReceive autoSwitchReceive) {
        super.onCallRejectResponse(autoSwitchReceive);
        // An enabled flag answers the incoming call. Any other value rejects it.
        if (autoSwitchReceive.isEnabled()) {
            CallUtil.acceptCall();
        } else {
            CallUtil.rejectCall();
        }
        Logger.logInfo(logTag,"DataCallBack: 手环拒接，接听指令(拨打电话):" + autoSwitchReceive.isEnabled());
    }

    @Override
    public void onCameraControl(CameraReceive cameraControlReceive) {
        super.onCameraControl(cameraControlReceive);
        Logger.logInfo(logTag,"DataCallBack: 相机控制:" + cameraControlReceive.toString());
        // Forwards the camera command unchanged for the UI to act on.
        EventBus.getInstance().getChannel("photo_graph_status").postValue(cameraControlReceive);
    }

    @Override
    public void onAntiLostResponse(ToggleReceive toggleReceive) {
        super.onAntiLostResponse(toggleReceive);
        Logger.logInfo(logTag,"DataCallBack:   设备响应防丢开关： " +toggleReceive.toString());
    }

    @Override
    public void onLongSittingReminder(DeviceReminder deviceReminderSet) {
        super.onLongSittingReminder(deviceReminderSet);
        Logger.logInfo(logTag,"DataCallBack:   设备消息提醒设置-久坐抬腕-设备同步设置到app ： " + deviceReminderSet.toString());
        // The device value is divided by 60 before storing. A watch value of 90 is stored as 1.5,
        // and onUserInfoSetResponse multiplies by 60 again to send 90 back.
        AppSettings.getInstance().setLongSitTime(deviceReminderSet.getLongTimeSit()/60f);
        AppSettings.getInstance().setLongSitReminder(deviceReminderSet.isEnableLongTimeSit());
        AppSettings.getInstance().setHandsUpScreenOn(deviceReminderSet.isHandsUpScreenOn());
        // Called after all three AppSettings writes, so the save sees the new values.
        DataSyncHelper.getInstance().saveSettings();
        EventBus.getInstance().getChannel("Refresh_Long_sitting_wrist lifting").postValue(deviceReminderSet);
    }

    @Override
    public void onDialSyncSuccess(DialInfoReceive dialInfoReceive) {
        super.onDialSyncSuccess(dialInfoReceive);
        Logger.logInfo(logTag,"DataCallBack:   表盘信息同步成功-开始同步女性健康 ： " + dialInfoReceive.toString());
        if (!isAutoSync){
            return;
        }
        AppSettings.getInstance().setDeviceDialInfo(dialInfoReceive.getDialModelType());
        // When trySync returns false, getBatteryLevel is sent here. Otherwise nothing more happens in
        // this method.
        if (!RefreshNotifier.getInstance().trySync()){
            DeviceManager.getInstance().getBatteryLevel();
        }
    }

    @Override
    public void onDndAntiLossSetting(DisturbLostSetBean quietHoursEvent) {
        super.onDndAntiLossSetting(quietHoursEvent);
        Logger.logInfo(logTag,"DataCallBack:   勿扰防丢提醒设置 -设备同步设置到app： " + quietHoursEvent.toString());
        AppSettings.getInstance().setNotDisturb(quietHoursEvent.isNotDisturb());
        AppSettings.getInstance().setReleaseLost(quietHoursEvent.isAntiLossSwitch());
        EventBus.getInstance().getChannel("Refresh_Don't_disturb_prevent_loss").postValue(quietHoursEvent);
    }

    @Override
    public void onEcgData(List<Float> ecgData) {
        super.onEcgData(ecgData);
        ecgDataCount+= ecgData.size();
        Logger.logInfo(logTag,"DDD:  "+ecgDataCount);
        EventBus.getInstance().getChannel("ECG_DATA").postValue(ecgData);
    }

    @Override
    public void onEcgDataEnd(List<Float> ecgEndData) {
        super.onEcgDataEnd(ecgEndData);
        EventBus.getInstance().getChannel("ECG_DATA_END").postValue(ecgEndData);
    }

    @Override
    public void onEcgDataExit() {
        super.onEcgDataExit();
        // An empty string is posted as the payload. The channel name alone carries the signal.
        EventBus.getInstance().getChannel("ECG_DATA_EXIT").postValue("");
    }

    @Override
    public void onFindBraceletResponse(EnabledFlag findBraceletFlag) {
        super.onFindBraceletResponse(findBraceletFlag);
        Logger.logInfo(logTag,"DataCallBack: 查找手环:" + findBraceletFlag.isEnabled());
        EventBus.getInstance().getChannel("Find_bracelet_close_dialog").postValue(findBraceletFlag);
    }

    @Override
    public void onFindPhoneResponse(FindPhoneReceive findPhoneReceive) {
        super.onFindPhoneResponse(findPhoneReceive);
        Logger.logInfo(logTag,"DataCallBack:   寻找手机： " + findPhoneReceive.toString());
        // Open starts the ringtone playing. Any other state tears the media player down.
        if (findPhoneReceive.isOpen()) {
            MediaPlayerUtils.getInstance().playPrepareAsync();
        } else {
            MediaPlayerUtils.getInstance().destoryMediaPlayer();
        }
    }

    @Override
    public void onFirmwareVersion(NameReceive nameReceive) {
        super.onFirmwareVersion(nameReceive);
        Logger.logInfo(logTag,"DataCallBack: 固件版本:" + nameReceive.getName());
    }

    @Override
    public void onLocationDataRequest() {
        super.onLocationDataRequest();
        Logger.logInfo(logTag,"DataCallBack:   以下为手环发给 app 获取定位数据并将数据发送给设备： ");
        String locationAddress = AppSettings.getInstance().getLocationAddress();
        DeviceManager.getInstance().sendAddress(locationAddress);
    }

    @Override
    public void onHeartBloodOxygenDetails(List<HeartBloodOxygenBloodReceive> list) {
        super.onHeartBloodOxygenDetails(list);
        Logger.logInfo(logTag,"DataCallBack: 心率血压血氧细分数据： " + list.toString()+"---queryHeartBloodOxygenTimes:"+heartQueryTimes);
        // After the count reaches 7, each further reply also saves and asks for sport history
        // again.
        heartQueryTimes++;
        if (list.size() > 0) {
            heartBloodOxygenList.addAll(list);
        }
        if (heartQueryTimes < MAX_QUERY_DAYS) {
            if(list.size() > 0) {
                long time = list.get(list.size() - 1).getTimeInMillis();
                DeviceManager.getInstance().requestHeartRate(DateUtil.getInstance().getPreviousDay(time));
            } else {
                Long datTime = DateUtil.getInstance().getDaysAgoStart(heartQueryTimes);
                DeviceManager.getInstance().requestHeartRate(datTime);
            }
        } else {
            DataSyncHelper.getInstance().saveHeartBloodOxygenData(heartBloodOxygenList);
            SportDataHandler.reset();
            DeviceManager.getInstance().syncHistorySportRecords();
        }
    }

    @Override
    public void onUserInfoSetResponse(InfoDataStatusReceive infoDataStatusReceive) {
        super.onUserInfoSetResponse(infoDataStatusReceive);
        if (infoDataStatusReceive.getStatus() == 1) {
            Logger.logInfo(logTag,"DataCallBack:  1 个人基本信息设置成功-开始设置提醒信息： " + infoDataStatusReceive.toString());
            if (!isAutoSync){
                return;
            }
            // Anything thrown inside this block goes to an empty catch. In that case
            // sendDeviceReminder is not reached and the sync chain stops at this step.
            try {
                // If this returns null, a DeviceReminder with no fields set is sent.
                BaseManager sportLocation = DaoRegistry.instance.getDeviceSettings();
                DeviceReminder deviceReminder=new DeviceReminder();
                if (sportLocation !=null ){
                    List<FreeFitDeviceSettings> freeFitDeviceSettings = sportLocation.loadAll();
                    if (freeFitDeviceSettings!=null){
                        if (freeFitDeviceSettings.size()>0){
                            // Only the first stored row is used. Its integer flags count as on
                            // only when they equal 1.
                            FreeFitDeviceSettings freeFitDeviceSettings1 = freeFitDeviceSettings.get(0);
                            if (freeFitDeviceSettings1!=null){
                                deviceReminder.setCall(freeFitDeviceSettings1.getCallNotice()==1);
                                deviceReminder.setSms(freeFitDeviceSettings1.getSmsNotice()==1);
                                deviceReminder.setWeChat(freeFitDeviceSettings1.getWeChat()==1);
                                deviceReminder.setFacebook(freeFitDeviceSettings1.getFacebook()==1);
                                deviceReminder.setTwitter(freeFitDeviceSettings1.getTwitter()==1);
                                deviceReminder.setWhatsApp(freeFitDeviceSettings1.getWhatsApp()==1);
                                // The row's long-sit value is copied as stored. The AppSettings
                                // fallback below scales its value by 60 instead.
                                deviceReminder.setLongTimeSit(freeFitDeviceSettings1.getLongTimeSit());
                                deviceReminder.setEnableLongTimeSit(freeFitDeviceSettings1.getEnableLongTimeSit());
                                deviceReminder.setHeartRateLoopMonitor(freeFitDeviceSettings1.getHeartRateLoopMonitor()==1);
                                deviceReminder.setHeartRateMonitor(freeFitDeviceSettings1.getHeartRateLoopMonitor()==1);
                                deviceReminder.setHeartRateMonitorIntervalTime(freeFitDeviceSettings1.getHeartRateMonitorIntervalTime());
                                deviceReminder.setHandsUpScreenOn(freeFitDeviceSettings1.getHandsUpScreenOn()==1);
                            }
                        }else {
                            deviceReminder.setCall(AppSettings.getInstance().getCallNotificationSwitch());
                            deviceReminder.setSms(AppSettings.getInstance().getSmsNotificationSwitch());
                            deviceReminder.setWeChat(AppSettings.getInstance().getWechatNotificationSwitch());
                            deviceReminder.setFacebook(AppSettings.getInstance().getFacebookNotificationSwitch());
                            deviceReminder.setTwitter(AppSettings.getInstance().getTwitterNotificationSwitch());
                            deviceReminder.setWhatsApp(AppSettings.getInstance().getWhatsappNotificationSwitch());
                            // The stored long-sit value is multiplied by 60 and truncated, so 1.5
                            // is sent as 90. This reverses the division in onLongSittingReminder.
                            deviceReminder.setLongTimeSit((int) (60*AppSettings.getInstance().getLongSitTime()));
                            deviceReminder.setEnableLongTimeSit(AppSettings.getInstance().getLongSitReminder());
                            deviceReminder.setHeartRateLoopMonitor(AppSettings.getInstance().getRealtimeHeartRateSwitch());
                            deviceReminder.setHeartRateMonitor(AppSettings.getInstance().getRealtimeHeartRateSwitch());
                            deviceReminder.setHeartRateMonitorIntervalTime(AppSettings.getInstance().getRealtimeHeartRateTime());
                            // The hands-up screen is always sent as on in the fallback, whatever
                            // was stored before.
                            deviceReminder.setHandsUpScreenOn(true);
                        }
                    }else {
                        deviceReminder.setCall(AppSettings.getInstance().getCallNotificationSwitch());
                        deviceReminder.setSms(AppSettings.getInstance().getSmsNotificationSwitch());
                        deviceReminder.setWeChat(AppSettings.getInstance().getWechatNotificationSwitch());
                        deviceReminder.setFacebook(AppSettings.getInstance().getFacebookNotificationSwitch());
                        deviceReminder.setTwitter(AppSettings.getInstance().getTwitterNotificationSwitch());
                        deviceReminder.setWhatsApp(AppSettings.getInstance().getWhatsappNotificationSwitch());
                        deviceReminder.setLongTimeSit((int) (60*AppSettings.getInstance().getLongSitTime()));
                        deviceReminder.setEnableLongTimeSit(AppSettings.getInstance().getLongSitReminder());
                        deviceReminder.setHeartRateLoopMonitor(AppSettings.getInstance().getRealtimeHeartRateSwitch());
                        deviceReminder.setHeartRateMonitor(AppSettings.getInstance().getRealtimeHeartRateSwitch());
                        deviceReminder.setHeartRateMonitorIntervalTime(AppSettings.getInstance().getRealtimeHeartRateTime());
                        deviceReminder.setHandsUpScreenOn(true);
                    }
                }
                DeviceManager.getInstance().sendDeviceReminder(deviceReminder);
            } catch (Exception e) {

            }
        } else if (infoDataStatusReceive.getStatus() == 2) {
            Logger.logInfo(logTag,"DataCallBack:  2 提醒设置成功-开始设置闹钟信息： " + infoDataStatusReceive.toString());
            if (!isAutoSync){
                return;
            }
            // Cleared first so that repeated status 2 replies do not add to the previous list.
            alarmClockList.clear();
            List<FreeFitClockInfo> clockInfos = DataSyncHelper.getInstance().loadClockInfos();
            // With no stored alarms, three identical placeholders are sent: control 0, hour 12,
            // minute 0, using the shared defaultRepeatDays.
            if (clockInfos.size() == 0) {
                alarmClockList.add(new AlarmClockBean(0, 12, 0, defaultRepeatDays));
                alarmClockList.add(new AlarmClockBean(0, 12, 0, defaultRepeatDays));
                alarmClockList.add(new AlarmClockBean(0, 12, 0, defaultRepeatDays));
            } else {
                for (int i = 0; i < clockInfos.size(); i++) {
                    // Hour and minute are stored as strings and parsed here. A non-numeric value
                    // throws NumberFormatException out of this callback, and then no alarms are
                    // sent.
                    alarmClockList.add(new AlarmClockBean(clockInfos.get(i).getControl(),
                            Integer.parseInt(clockInfos.get(i).getHour()),
                            Integer.parseInt(clockInfos.get(i).getMinute()),
                            splitCsv(clockInfos.get(i).getRepeat())));
                }
            }

            for (int i=0;i<alarmClockList.size();i++){
                Logger.logInfo(logTag,"DataCallBack:  同步设置闹钟： " + alarmClockList.get(i).toString());
            }

            DeviceManager.getInstance().sendAlarms(alarmClockList);
        } else if (infoDataStatusReceive.getStatus() == 3) {
            Logger.logInfo(logTag,"DataCallBack:  3 闹钟设置成功-开始设置勿扰、防丢： " + infoDataStatusReceive.toString());
            if (!isAutoSync){
                return;
            }
            // Built only from the switches stored in AppSettings, not from anything in this reply.
            DisturbLostSetBean quietHoursEvent = new DisturbLostSetBean();
            quietHoursEvent.setAntiLossSwitch(AppSettings.getInstance().getReleaseLost());
            quietHoursEvent.setNotDisturb(AppSettings.getInstance().getNotDisturb());
            DeviceManager.getInstance().setDoNotDisturb(quietHoursEvent);
        } else if (infoDataStatusReceive.getStatus() == 4) {
            Logger.logInfo(logTag,"DataCallBack:  4 勿扰、防丢设置成功-开始获取表盘信息： " + infoDataStatusReceive.toString());
            if (!isAutoSync){
                return;
            }
            // Its reply arrives in onDialSyncSuccess.
            DeviceManager.getInstance().getDialInfo(null);
        }
    }

    @Override
    public void onMusicControl(LabelReceive labelReceive) {
        super.onMusicControl(labelReceive);
        Logger.logInfo(logTag,"DataCallBack:   音乐状态控制 ： " + labelReceive.toString());
    }

    @Override
    public void onRealTimeHeartRate(RealTimeHeartRateReceive heartRate) {
        super.onRealTimeHeartRate(heartRate);
        Logger.logInfo(logTag,"DataCallBack:   设备 实时上报心率数据： " + heartRate.toString());
        EventBus.getInstance().getChannel("Heart_BloodOxygen_Result").postValue(heartRate);
        DataSyncHelper.getInstance().saveRealTimeMeasurement(heartRate);
    }

    @Override
    public void onHeartBloodOxygenTestSwitch(RealTimeMeasureReceive measureResponse) {
        super.onHeartBloodOxygenTestSwitch(measureResponse);
        EventBus.getInstance().getChannel("Heart_BloodOxygen_Test").postValue(measureResponse);
        Logger.logInfo(logTag,"DataCallBack:   设备响应   启动停止实时 心率测试 和测试时间 的开关： " + measureResponse.toString());
    }

    @Override
    public void onRealTimeStepSwitchResponse(WristSwitchReceive hrSwitchResponse) {
        super.onRealTimeStepSwitchResponse(hrSwitchResponse);
        Logger.logInfo(logTag,"DataCallBack:   设备实时步数上报开关 响应： " + hrSwitchResponse.toString());
        DeviceManager.getInstance().getSportDetail(System.currentTimeMillis());
    }

    @Override
    public void onRealTimeStepUpdate(RealTimeStepsReceive stepResponse) {
        super.onRealTimeStepUpdate(stepResponse);
        Logger.logInfo(logTag,"DataCallBack:   设备发送实时步数更新  设备上报实时 g-sensor 数： " + stepResponse.toString());
        EventBus.getInstance().getChannel("Real_Time_Steps").postValue(stepResponse);
    }

    /**
     * Pages back like onBloodOxygenDetails. Replies 1 to 6 call getSleepDetail for an earlier day,
     * and the 7th saves and calls requestHeartRate with the current time.
     */
    @Override
    public void onSleepDetails(List<SleepDataReceive> sleepList) {
        super.onSleepDetails(sleepList);
        Logger.logInfo(logTag,"DataCallBack: 睡眠细分数据： " + sleepList.toString()+" ---querySleepTimes:"+sleepQueryTimes);
        // Counted before the comparison, as in the other paging handlers. The 7th reply saves.
        sleepQueryTimes++;
        if (sleepList.size() > 0) {
            sleepDataList.add(sleepList);
        }
        if (sleepQueryTimes < MAX_QUERY_DAYS) {
            if(sleepList.size() > 0) {
                // Uses the start time of the last segment in the reply as the day to step back
                // from.
                long time = sleepList.get(sleepList.size()-1).getStartTimeMillis();
                DeviceManager.getInstance().getSleepDetail(DateUtil.getInstance().getPreviousDay(time));
            } else {
                Long datTime = DateUtil.getInstance().getDaysAgoStart(sleepQueryTimes);
                DeviceManager.getInstance().getSleepDetail(datTime);
            }
        } else {
            DataSyncHelper.getInstance().saveSleepDetails(sleepDataList);
            DeviceManager.getInstance().requestHeartRate(System.currentTimeMillis());
        }
    }

    @Override
    public void onSportDetailData(List<SportDetailDataReceive> list) {
        super.onSportDetailData(list);
        for(int i=0;i<list.size();i++){
            Logger.logInfo(logTag,"DataCallBack: 手环返回的运动细分数据 SportDetailDataReceive： " + list.get(i).toString());
        }
        if (list.size()>0){
            sportDetailList.addAll(list);
        }
    }

    @Override
    public void onSportHistoryData(List<SportPacketBean> list) {
        super.onSportHistoryData(list);
        Logger.logInfo(logTag,"DataCallBack: 运动历史数据："+list.size() +" isMotion:"+isMotion);
        for(int i=0;i<list.size();i++){
            Logger.logInfo(logTag,"DataCallBack: 运动历史数据： " + list.get(i).toString());
        }
        if (isMotion) {
            // Cleared on the first history reply after START, so only that one reply is redirected
            // to the UI.
            isMotion = false;
            if (list.size() > 0) {
                EventBus.getInstance().getChannel("Real_Time_Sport_Result_Data").postValue(list);
            }
        } else {
            if (list.size() > 0) {
                DataSyncHelper.getInstance().saveSportRecords(list);
            }
        }
        Logger.logInfo(logTag,"DataCallBack:  开始个人基本信息： ");
        // The remaining steps only run during a sync, which sends personal info next. The watch
        // answers in onUserInfoSetResponse with status 1.
        if (!isAutoSync){
            return;
        }
        //获取个人基本信息
        List<FreeFitUserInfo> freeFitUserInfos = DaoRegistry.instance.getPressureLog().getQueryBuilder().build().list();
        // Uses the first stored user row. The gender string is parsed to an int, so a non-numeric
        // value throws here.
        if (freeFitUserInfos != null && freeFitUserInfos.size() > 0) {
            FreeFitUserInfo freeFitUserInfo = freeFitUserInfos.get(0);
            UserInfoBean goalSetting = new UserInfoBean(freeFitUserInfo.getWeight() * 1f, freeFitUserInfo.getHeight() * 1f, freeFitUserInfo.getStrideLength() * 1f, freeFitUserInfo.getAge(), Integer.parseInt(freeFitUserInfo.getGender()), freeFitUserInfo.getTargetSteps());
            DeviceManager.getInstance().setPersonalInfo(goalSetting);
        } else {
            // With no stored user, fixed defaults are sent together with the step target from
            // AppSettings.
            UserInfoBean goalSetting = new UserInfoBean(50, 170,  60,  25,1, AppSettings.getInstance().getStepTarget().intValue());
            DeviceManager.getInstance().setPersonalInfo(goalSetting);
        }
    }

    @Override
    public void onRealTimeSportData(SportPacketBean sportPacketBean) {
        super.onRealTimeSportData(sportPacketBean);
        EventBus.getInstance().getChannel("Real_Time_Sport_Data").postValue(sportPacketBean);
        Logger.logInfo(logTag,"DataCallBack:   手环返回的实时运动细分数据 onSportRealTime： " + sportPacketBean.toString());
    }

    @Override
    public void onRealTimeSportStatus(SportPacketBean sportPacketBean) {
        super.onRealTimeSportData(sportPacketBean);
        // Stores the live sport status so that other screens can read it later.
        AppSettings.getInstance().setRealtimeSportStatus(sportPacketBean.getSportStatus());
        EventBus.getInstance().getChannel("Real_Time_Sport_Status").postValue(sportPacketBean);
        Logger.logInfo(logTag,"DataCallBack:   手环返回的实时运动状态 onSportRealTime： " + sportPacketBean.toString());
    }

    @Override
    public void onSportStatusControl(SportStatusReceive deviceSportState) {
        super.onSportStatusControl(deviceSportState);
        if (deviceSportState.getSportStatus() == SportStatus.START.getKey()) {
            isMotion = true;
        }
        AppSettings.getInstance().setRealtimeSportStatus(deviceSportState.getSportStatus());
        Logger.logInfo(logTag,"DataCallBack: 运动状态控制：" + deviceSportState.toString());
        EventBus.getInstance().getChannel("Sport_Status").postValue(deviceSportState);
    }

    @Override
    public void onStepHeartProtocolSync(RateRange rateRange) {
        super.onStepHeartProtocolSync(rateRange);
        Logger.logInfo(logTag,"DataCallBack:   同步运动时， 手环上传步数和心率协议 ： " + rateRange.toString());
    }

    /**
     * One total per reply. Replies 1 to 6 call getSportDetail for the day before this bean's time,
     * and the 7th saves every collected item and calls getSleepDetail with the current time.
     */
    @Override
    public void onSportTotalData(SportDetailDataReceive bean) {
        super.onSportTotalData(bean);
        Logger.logInfo(logTag,"DataCallBack:   手环返回的运动细分数据 onSportTotalData： " + bean.toString()+" ---queryStepsTimes:"+stepsQueryTimes);
        // A reply is one bean with no empty check, so it is always added. Reply 7 saves both it
        // and any onSportDetailData entries.
        stepsQueryTimes++;
        sportDetailList.add(bean);
        if (stepsQueryTimes < MAX_QUERY_DAYS) {
            // Steps back one day from this bean's own time, for example from today's total to
            // yesterday's.
            long time = bean.getTimeInMillis();
            DeviceManager.getInstance().getSportDetail(DateUtil.getInstance().getPreviousDay(time));
        } else {
            DataSyncHelper.getInstance().saveStepData(sportDetailList);
            DeviceManager.getInstance().getSleepDetail(System.currentTimeMillis());
        }
    }

    @Override
    public void onFeatureListSync(SupportFunctionReceive replyData) {
        super.onFeatureListSync(replyData);
        Logger.logInfo(logTag,"DataCallBack: 手环功能列表 开始 同步时间&语言： " + replyData.toString());
        AppSettings.getInstance().setDeviceFirmwarePlate(replyData.getFirmwarePlate());
        AppSettings.getInstance().setDeviceModel(replyData.getFirmwareModel());
        AppSettings.getInstance().setFirmwareCustomerNumber(replyData.getPlateFirmwareCustomerNumber());
        EventBus.getInstance().getChannel("key_device_Model").postValue(replyData);
        // When an OTA is pending, the method returns before isAutoSync is touched, so no chained
        // sync starts.
        if (AppSettings.getInstance().getDeviceNeedOta()) {
            return;
        }
        // Marks the sync as running, both in AppSettings and in this instance, then posts 101,
        // which onBatteryInfo later follows with 102.
        AppSettings.getInstance().setAutoSync(true);
        isAutoSync=true;
        EventBus.getInstance().getChannel("all_data_syn_status").postValue(101);
        // Devices that support targets go through getGoalSettings first. The others go straight to
        // the time and language step.
        if (replyData.isSupportTargetSet()) { // 支持设置目标
            AppSettings.getInstance().setTargetSetFlag(true);
            DeviceManager.getInstance().getGoalSettings();
        } else {
            AppSettings.getInstance().setTargetSetFlag(false);
            syncTimeFormat();
        }
    }

    /**
     * Resets paging state for a new sync, then sends the weather, whose answer carries the chain on.
     */
    @Override
    public void onTimeLanguageResponse(SportCommandReceive setResponse) {
        super.onTimeLanguageResponse(setResponse);
        Logger.logInfo(logTag,"DataCallBack:   设置时间&语言命令应答 ： " + setResponse.toString());
        if (!isAutoSync){
            return;
        }
        // Resets RefreshNotifier, whose trySync result decides in onDialSyncSuccess whether
        // battery is requested straight away.
        RefreshNotifier.getInstance().reset();
        // Puts every paging counter back to zero and empties the accumulators, so the new run
        // pages seven fresh days.
        sleepQueryTimes = 0;
        stepsQueryTimes = 0;
        heartQueryTimes = 0;
        bloodOxygenQueryTimes = 0;
        bloodPressureQueryTimes = 0;
        sleepDataList.clear();
        heartBloodOxygenList.clear();
        bloodOxygenList.clear();
        bloodPressureList.clear();
        sportDetailList.clear();
        // The weather reply arrives in onAnswerWeather, which carries the chain on.
        WeatherManager.getInstance().queryWeather(0);
    }

    @Override
    public void onSyncTarget(TripleValue planData) {
        super.onSyncTarget(planData);
        AppSettings.getInstance().setStepTarget(planData.getFirst()*1f);
        EventBus.getInstance().getChannel("syn_target_data").postValue("");
        if (!isAutoSync){
            return;
        }
        // When a sync is running, this moves on to the time and language step, the same step
        // unsupported devices reach directly.
        syncTimeFormat();
    }

    @Override
    public void onFemaleHealthSyncSuccess(SportDataReceive sportDataReceive) {
        super.onFemaleHealthSyncSuccess(sportDataReceive);
        Logger.logInfo(logTag,"DataCallBack:   女性健康同步成功-开始同步电量 ： " + sportDataReceive.toString() +" --isAutoSyn:"+isAutoSync);
        if (!isAutoSync){
            return;
        }
        DeviceManager.getInstance().getBatteryLevel();
    }

    /**
     * Works out the clock format from the phone's system setting and sends it to the watch with
     * the default locale.
     */
    public final void syncTimeFormat() {
        int format = AppSettings.getInstance().getTimeFormat();
        try {
            // A stored value of "24" gives 24, and any other non-null value gives 12. If the
            // setting is null, equals throws, the catch keeps the format stored in AppSettings,
            // and nothing is written back.
            if (Settings.System.getString(App.Companion.getContext().getContentResolver(), Settings.System.TIME_12_24).equals("24")) {
                //是24小时格式
                format = 24;
            } else {
                //12小时制
                format = 12;
            }
            // Stored only when the system setting could be read.
            AppSettings.getInstance().setTimeFormat(format);
        } catch (Exception e) {

        }
        // Sent in every case, so the chain always reaches onTimeLanguageResponse even if reading
        // the setting failed.
        DeviceManager.getInstance().setLanguage(Locale.getDefault(), format);
    }
}
