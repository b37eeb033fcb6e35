package app.callback;

import com.ixmelia.library.fun.send.AlarmClockBean;
import com.ixmelia.library.fun.send.DeviceReminder;
import com.ixmelia.library.fun.send.DisturbLostSetBean;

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

import java.util.List;

/**
 * Base for the watch's reply callbacks. BluetoothManager and the codecs report each parsed packet
 * here (the command byte is noted per method). Every method is an empty default, so subclasses
 * override only the replies they handle.
 */
public abstract class DataCallback {

    /** 0x01: the watch took the new MAC. */
    public void onMacModified() {
    }

    /** 0x02 0x03: the watch's alarms. */
    public void onAlarmClockSynced(List<AlarmClockBean> alarmList) {
    }

    /** 0x85 / 0x90 / 0xA5: weather reply. */
    public void onAnswerWeather(BaseReceive setResponse) {
    }

    /** 0x94 battery, 0x72 low battery. */
    public void onBatteryInfo(SyncProgressReceive progressReceive) {
    }

    /** 0x6A: blood oxygen detail of one day. */
    public void onBloodOxygenDetails(List<BloodOxygenReceive> list) {
    }

    /** 0x6B: blood pressure detail of one day. */
    public void onBloodPressureDetails(List<BloodPressureReceive> list) {
    }

    /** 0xE2: body temperature measurement stage. */
    public void onBodyTempMeasureStage(PairReceive pair) {
    }

    /** 0xE3: body temperature result. */
    public void onBodyTempResult(TempMeasurementResultReceive2 result) {
    }

    /** 0x55: call answered or rejected on the watch. */
    public void onCallRejectResponse(AutoSwitchReceive autoSwitchReceive) {
    }

    /** 0xA2 / 0xD2: camera control. */
    public void onCameraControl(CameraReceive cameraReceive) {
    }

    /** 0xF0: anti-lost switch. */
    public void onAntiLostResponse(ToggleReceive toggleReceive) {
    }

    /** 0x02 0x02: the watch's reminder settings. */
    public void onLongSittingReminder(DeviceReminder deviceReminder) {
    }

    /** 0x98 / 0xE4: dial info and transfer progress. */
    public void onDialSyncSuccess(DialInfoReceive dialInfoReceive) {
    }

    /** 0x02 0x04: do-not-disturb and anti-lost settings. */
    public void onDndAntiLossSetting(DisturbLostSetBean disturbLostSetBean) {
    }

    /** 0x86: one batch of ECG samples. */
    public void onEcgData(List<Float> ecgData) {
    }

    /** 0x86 final frame: every sample of the measurement. */
    public void onEcgDataEnd(List<Float> ecgEndData) {
    }

    /** 0x20: the watch left the ECG test. */
    public void onEcgDataExit() {
    }

    /** 0xD1: find bracelet. */
    public void onFindBraceletResponse(EnabledFlag findBraceletFlag) {
    }

    /** 0x53: find phone. */
    public void onFindPhoneResponse(FindPhoneReceive findPhoneReceive) {
    }

    /** 0x9F: firmware version. */
    public void onFirmwareVersion(NameReceive nameReceive) {
    }

    /** 0x06: the watch asks for the location. */
    public void onLocationDataRequest() {
    }

    /** 0x96: heart rate, blood pressure and oxygen detail of one day. */
    public void onHeartBloodOxygenDetails(List<HeartBloodOxygenBloodReceive> list) {
    }

    /** 0x82: result of a settings command. */
    public void onUserInfoSetResponse(InfoDataStatusReceive infoDataStatusReceive) {
    }

    /** 0x99: music control. */
    public void onMusicControl(LabelReceive labelReceive) {
    }

    /** 0xE1: real-time measurement values. */
    public void onRealTimeHeartRate(RealTimeHeartRateReceive heartRate) {
    }

    /** 0xE0: measurement started or stopped. */
    public void onHeartBloodOxygenTestSwitch(RealTimeMeasureReceive measureResponse) {
    }

    /** 0xB1: real-time step switch. */
    public void onRealTimeStepSwitchResponse(WristSwitchReceive switchResponse) {
    }

    /** 0xB2 / 0xB3: real-time steps. */
    public void onRealTimeStepUpdate(RealTimeStepsReceive stepResponse) {
    }

    /** 0x95: sleep detail of one day. */
    public void onSleepDetails(List<SleepDataReceive> sleepList) {
    }

    /** 0x93: hourly step records of one day. */
    public void onSportDetailData(List<SportDetailDataReceive> list) {
    }

    /** 0x9B: sport history. */
    public void onSportHistoryData(List<SportPacketBean> list) {
    }

    /** 0x9B: real-time sport data. */
    public void onRealTimeSportData(SportPacketBean sportPacketBean) {
    }

    /** 0x9B: real-time sport status. */
    public void onRealTimeSportStatus(SportPacketBean sportPacketBean) {
    }

    /** 0x9D: sport status control. */
    public void onSportStatusControl(SportStatusReceive sportStatusReceive) {
    }

    /** 0x83 (5 to 9 bytes): heart rate limits. */
    public void onStepHeartProtocolSync(RateRange rateRange) {
    }

    /** 0x93: step total of one day. */
    public void onSportTotalData(SportDetailDataReceive bean) {
    }

    /** 0x83 (10 bytes or more): function list. */
    public void onFeatureListSync(SupportFunctionReceive replyData) {
    }

    /** 0x81: time and language set. */
    public void onTimeLanguageResponse(SportCommandReceive setResponse) {
    }

    /** 0x3A: targets and totals. */
    public void onSyncTarget(TripleValue planData) {
    }

    /** 0x89: women's health synced. */
    public void onFemaleHealthSyncSuccess(SportDataReceive sportDataReceive) {
    }
}
