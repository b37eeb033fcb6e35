/*
 * Turns each watch feature request into a byte packet built by a protocol helper class and sends
 * it to the watch through writePayload. writePayload logs the title and hex bytes, matches the
 * target device against the MAC saved in BleMacStore, and then picks one of two write routes. One
 * shared instance is reached through getInstance, and connectedDevice and currentDevice carry
 * state between calls. Several methods hand off to another class directly and skip writePayload,
 * so they get neither its logging nor its connection checks: the dial transfers, the address and
 * text calls, the music resend and the item list.
 */
package app.dialog;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;

import com.ixmelia.fitble.data.BleDevice;
import com.ixmelia.library.fun.send.AlarmClockBean;
import com.ixmelia.library.fun.send.WoManHealthBean;

import com.ixmelia.fitble.BleManager;
import com.ixmelia.fitble.callback.BleWriteCallback;
import com.ixmelia.fitble.exception.BleException;
import com.ixmelia.library.fun.model.NotificationModel;
import com.ixmelia.library.fun.model.UserInfoModel;
import com.ixmelia.library.fun.send.CallPhoneBean;
import com.ixmelia.library.fun.send.DeviceReminder;
import com.ixmelia.library.fun.send.DisturbLostSetBean;
import com.ixmelia.library.fun.send.JlWeatherBean;
import com.ixmelia.library.fun.send.SportStatusBean;
import com.ixmelia.library.fun.send.UserInfoBean;

import app.device.protocol.AddressModel;
import app.device.protocol.AlarmClockModel;
import app.device.protocol.BloodOxygenModel;
import app.device.protocol.BloodPressureModel;
import app.device.protocol.ConfigModel;
import app.device.protocol.DialTransferManager;
import app.device.protocol.DialUploadSession;
import app.device.protocol.FlagProtocol;
import app.device.protocol.FlagsParser;
import command.GpsProtocol;
import app.device.protocol.HeartRateProtocol;
import app.device.protocol.MacAddressModel;
import app.device.protocol.MeasurementCodec;
import app.device.protocol.ModeProtocol;
import app.device.protocol.ModeCodec;
import app.device.protocol.MusicControlCodec;
import app.device.protocol.PowerCommand;
import app.device.protocol.ProfileModel;
import app.device.protocol.ResponseModel;
import app.device.protocol.SleepDataCodec;
import app.device.protocol.SettingsProtocol;
import app.device.protocol.SportDetailCodec;
import app.device.protocol.SportModePacketCodec;
import app.device.protocol.StopProtocol;
import app.device.protocol.SummaryParser;
import app.device.protocol.SwitchCodec;
import app.device.protocol.SyncCommand;
import app.device.protocol.SyncPacketBuilder;
import app.device.protocol.TimeSyncPacket;
import app.device.protocol.ToggleCommand;
import app.device.protocol.ToggleModel;
import app.device.protocol.VersionProtocol;
import app.device.protocol.WomanHealthCodec;
import connection.BleConnectManager;

import request.DataItem;
import request.MeasureBean;
import request.ProfileInfo;

import app.callback.DialCallback;
import app.callback.OnVersionInfoListener;

import java.util.List;
import java.util.Locale;

import app.date.BleMacStore;
import app.date.ByteUtils;
import app.date.DateUtil;
import app.date.Logger;

/**
 * 手环协议功能实现
 * 包含所有手环功能的具体实现逻辑
 */
public final class WatchCommandSender {
    public static final String TAG = "ProtocolFun";

    // 单例实例
    public static volatile WatchCommandSender instance;
    /**
     * Device built from the saved MAC. writePayload fills it in lazily, rebuilds it when the saved
     * MAC changes, and passes it to ensureConnected when a connection is needed.
     */
    public BluetoothDevice connectedDevice;
    /**
     * Returned by getCurrentDevice. The direct write route replaces it with the object from
     * findConnectedDevice, while the fallback route updates whatever object it holds in place.
     */
    public BleDevice currentDevice = new BleDevice();



    /**
     * 获取单例实例
     */
    public static WatchCommandSender getInstance() {
        // Double-checked locking. The outer check keeps later calls free of the lock, and the
        // inner check stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (WatchCommandSender.class) {
                if (instance == null) {
                    instance = new WatchCommandSender();
                }
            }
        }
        return instance;
    }







    /**
     * Builds the same ModeProtocol packet as switchEcgTest; only the log title differs.
     */
    public void sendEcgTest(boolean isEcgEnabled){
        byte[] data1 = ModeProtocol.buildModeCommand(isEcgEnabled);
        writePayload(" 心电测试", data1);
    }


    //来电处理
    public void sendCallHandling(CallPhoneBean callStatus){
        byte[] data1 = ToggleModel.encodeStatus(callStatus);
        writePayload("来电处理", data1);
    }


    //改变mac地址
    public void setMacAddress(String mac){
        // The string is converted by MacAddressModel.hexToBytes and written to the current target,
        // while BleMacStore, which picks that target, is not updated here.
        byte[] data1 = MacAddressModel.hexToBytes(mac);
        writePayload("改变mac地址", data1);
    }


    //设备消息提醒
    public void sendDeviceReminder(DeviceReminder reminder){
        byte[] data1 = NotificationModel.from(reminder);
        writePayload("设备消息提醒", data1);

    }

    //发送表盘图片
    public void sendDialImage(Bitmap outBitmap,byte[] dialIconDataBytes, int sendIndex, DialCallback callback){
        // The bitmap, icon bytes and index go straight to DialUploadSession, so writePayload
        // neither logs nor writes anything for this call.
        DialUploadSession.getInstance().startBitmapTransfer(outBitmap,dialIconDataBytes,sendIndex,callback);
    }



    //查找手环
    public void findBracelet(boolean find){
        byte[] data1 = FlagProtocol.buildFlagCommand(find);
        writePayload("查找手环", data1);
    }

    //电池电量
    public void getBatteryLevel(){
        byte[] data1 = ResponseModel.ackPacket();//获取电池电量
        writePayload("电池电量", data1);
    }



    //获取血氧细分数据包
    public void getBloodOxygenDetail(long dateTime){
        // The timestamp is both encoded into the packet and formatted into the log title, so the
        // log shows which time was requested.
        byte[] data = BloodOxygenModel.encodeDate(dateTime);
        writePayload("获取血氧细分数据包:" + DateUtil.getInstance().formatDateTime(dateTime), data);
    }

    //获取血压细分数据包
    public void getBloodPressureDetail(long dateTime){
        byte[] data = BloodPressureModel.encodeDate(dateTime);
        writePayload("获取血压细分数据包:" + DateUtil.getInstance().formatDateTime(dateTime), data);
    }

    //获取当前设备信息
    public BleDevice getCurrentDevice() {
        // Returns the field itself, so a caller holding it also sees the setDevice and
        // setDeviceModel changes made by the fallback route of writePayload.
        return currentDevice;
    }

    //获取手环当前心率血氧血氧
    public void getHeartRateBloodOxygen(){
        byte[] data = ConfigModel.startPacket(0);
            writePayload("获取手环当前心率血氧血氧", data);

    }












    //获取Gps位置
    public void getGpsLocation(long timestamp){
        byte[] data = GpsProtocol.buildGpsCommand(timestamp);
        writePayload("获取gps位置", data);
    }


    //手环进入OTA
    public void startOta(){
        byte[] data = SyncCommand.buildOtaPacket();
        writePayload("手环进入OTA", data);
    }

    //软件版本
    public void getFirmwareVersion(OnVersionInfoListener callback){

        // The listener is handed to VersionProtocol while the request is built; writePayload
        // itself never calls it back.
        byte[] data = VersionProtocol.requestVersion(callback);
        writePayload("软件版本", data);

    }

    //获取心率血压血氧细分数据包
    public void getHeartBloodPressureOxygenDetail(long dateTime){
        byte[] data = HeartRateProtocol.buildDateCommand(dateTime);
        writePayload("获取心率血压血氧细分数据包:" + DateUtil.getInstance().formatDateTime(dateTime), data);
    }

    //获取设备睡眠细分数据包
    public void getSleepDetail(long dateTime){
        byte[] data = SleepDataCodec.buildSleepDateCommand(dateTime);
        writePayload("获取设备睡眠细分数据包:" + DateUtil.getInstance().formatDateTime(dateTime), data);

    }

    //获取设备运动细分数据包
    public void getSportDetail(long dateTime){
        byte[] data = SportDetailCodec.buildSportDetailCommand(dateTime);
        writePayload("获取设备运动细分数据包:" + DateUtil.getInstance().formatDateTime(dateTime), data);

    }

    //获取目标设置
    public void getGoalSettings(){
        byte[] data = SummaryParser.buildSummaryRequest();
        writePayload("获取目标设置", data);
    }

    //获取表盘信息
    public void getDialInfo(DialCallback callback){
        // The callback goes to DialTransferManager along with building the start command, and the
        // returned bytes are then written like any other packet.
        byte[] data = DialTransferManager.getInstance().buildStartCommand(callback);
        writePayload("获取表盘信息", data);

    }


    /**
     * Unlike getDialInfo, nothing is written here; the handshake and its callback are left
     * entirely to DialUploadSession.
     */
    public void requestDialList(DialCallback callback){
      DialUploadSession.getInstance().buildHandshake(callback);
    }



    //手机控制手环的心率血氧血压测试
    public void testHeartRateBloodPressure(MeasureBean bean){
        byte[] data1 = ModeCodec.buildMode(bean);
        writePayload(" 手机控制手环的心率血氧血压测试", data1);
    }



    //拍照
    public void setCameraMode(boolean isOpen){
        byte[] data1 = ToggleCommand.buildToggle(isOpen);
        writePayload("拍照", data1);
    }

    //同步历史运动记录
    public void syncHistorySportRecords(){
        byte[] data = StopProtocol.buildSportHistoryRequest();
        writePayload("同步历史运动记录", data);
    }



    //开启时步数数据
    public void setRealTimeStepSwitch(boolean enableStepTracking){//enableStepTracking是否启用步数跟踪功能
        byte[] data = SwitchCodec.buildSwitch(enableStepTracking);
        writePayload("开启时步数数据", data);
    }


    /**
     * Delegates entirely to AddressModel, the same call that sendTextCommandAsync makes.
     */
    public void sendAddress(String text){
        AddressModel.sendAddress(text);
    }


    public void resendMusicInfo(){
        MusicControlCodec.resendMusicInfo();
    }


    /**
     * Every packet built in this class ends here. The steps run in order: log, re-resolve
     * connectedDevice from the saved MAC, then write either directly through BleManager or through
     * BleConnectManager's writer after ensureConnected. When a connect attempt fails the method
     * returns with nothing written and nothing reported to the caller.
     */
    public void writePayload(String tx, byte[] bytes){
        Logger.logDebug("ProtocolFun", "--onWrite  =>title: " + tx + "  ==> data:" + ByteUtils.bytesToHex(bytes));
        // getMac() is dereferenced without a null check, so BleMacStore must return a non-null
        // string; an empty string leaves connectedDevice as it was.
        if (connectedDevice == null){
            String targetMac = BleMacStore.getInstance().getMac();
            if (!targetMac.isEmpty()) {
                connectedDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(targetMac);
            }
        }else {
            // Example: connectedDevice has address A while the store now holds B, so the device is
            // rebuilt for B before routing; if the store is empty, A is kept.
            if (!connectedDevice.getAddress().equals(BleMacStore.getInstance().getMac())){//连接的设备不是最新的设备
                String targetMac = BleMacStore.getInstance().getMac();
                if (!targetMac.isEmpty()) {
                    connectedDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(targetMac);
                }
            }
        }

        // Two routes. A device known to the adapter that matches the target is written directly.
        // Otherwise the write goes through BleConnectManager's writer below.
        if (findConnectedDevice() != null && (connectedDevice == null
                || connectedDevice.getAddress().equals(findConnectedDevice().getDevice().getAddress()))) {
            // findConnectedDevice queries BleManager again on each call. When BleManager reports
            // its device disconnected and ensureConnected succeeds, control does not return here
            // but falls through to the BleConnectManager write at the end.
            if (!BleManager.getInstance().isDeviceConnected(findConnectedDevice())) {
                //试图连接
                if (!BleConnectManager.getInstance().ensureConnected(connectedDevice)){
                    return;
                }

            }else {
                // currentDevice is replaced only on this route, just before the write is issued.
                currentDevice = findConnectedDevice();
                // The two UUID strings select the service and characteristic that receive the
                // command bytes on the device returned by findConnectedDevice.
                BleManager.getInstance().writeCharacteristic(findConnectedDevice(), "6E40FC00-B5A3-F393-E0A9-E50E24DCCA9E",
                        "6E40FC20-B5A3-F393-E0A9-E50E24DCCA9E", bytes, false, new BleWriteCallback() {
                            // A write response is ignored; only failures are logged.
                            @Override
                            public void onWriteResponse(int status, int length, byte[] bytes) {

                            }


                            @Override
                            public void onWriteFailure(BleException error) {
                                Logger.logDebug("ProtocolFun", "--Device ...sendFirDeviceData onWriteFailure:" + error.toString());
                            }

                        });
                // Returning here keeps the direct route from also writing through
                // BleConnectManager below, which would send the packet a second time.
                return;
            }
        }else {//没有连接设备
            // Reached when BleManager has no device, or has one at another address than
            // connectedDevice; connectedDevice is still null here only if BleManager has no device
            // and no MAC is saved.
            if (!BleConnectManager.getInstance().ensureConnected(connectedDevice)){
                return;
            }
        }
        // Reached only after ensureConnected returned true, and the held currentDevice object is
        // updated in place with BleConnectManager's device.
        currentDevice.setDevice(BleConnectManager.getInstance().getConnectedDevice());
        currentDevice.setDeviceModel(6);
        // The packet goes out through BleConnectManager's writer with no callback, so this route
        // logs no write failures here.
        BleConnectManager.getInstance().writer.write(BleConnectManager.getInstance().getConnectedDevice(), bytes);//写操作;命令指令

    }


    //闹钟设置
    public void setAlarmClock(List<AlarmClockBean> alarmClocks){
        // The list is passed through unchecked; packing it into one packet is left to
        // AlarmClockModel.
        byte[] data = AlarmClockModel.buildPacket(alarmClocks);
        writePayload("闹钟设置", data);
    }

    //勿扰、防丢设置
    public void setDoNotDisturb(DisturbLostSetBean settings){
        byte[] data = SettingsProtocol.buildSettings(settings);
        writePayload("勿扰、防丢设置", data);
    }

    //心电测试
    public void switchEcgTest(boolean enable){
        byte[] data = ModeProtocol.buildModeCommand(enable);
        writePayload("心电测试", data);
    }

    //公英制切换
    public void setUnitSystem(boolean metric){
        byte[] data = PowerCommand.buildUnitPacket(metric);
        writePayload("公英制切换", data);
    }

    //设置个人信息
    public void setPersonalInfo(UserInfoBean personalInfo){
        byte[] data = UserInfoModel.from(personalInfo);
        writePayload("设置个人信息", data);
    }

    //运动控制
    public void sendSportAction(SportStatusBean sportAction){
        byte[] data = SportModePacketCodec.build(sportAction);
        // sportAction must be non-null, because its status is read for the log title.
        writePayload(sportAction.getSportStatus() + "运动", data);
    }

    //获取手环功能列表
    public void getFeatureList(){
        byte[] data = FlagsParser.buildQueryCommand();
        writePayload("获取手环功能列表", data);
    }

    public void sendItemList(List<DataItem> items){
        SyncPacketBuilder.sendSyncPackets(items);
    }



    /**
     * Asks BleManager on every call rather than caching, so two calls within one writePayload can
     * return different devices.
     */
    public BleDevice findConnectedDevice() {
        return BleManager.getInstance().getConnectedDevice();
    }


    /**
     * timeSystem is passed straight to TimeSyncPacket, which defines its allowed values.
     */
    public void syncTimeAndLanguage(Locale locale, int timeSystem) {
        byte[] data = TimeSyncPacket.buildTimePacket(locale, timeSystem);
        writePayload("同步时间&语言", data);
    }



    /*******************************************天气*********************************************************/

    //每日预报
    public void syncWeatherDaily(ProfileInfo profileInfo){
        // The daily, hourly and current weather methods share one log title, so the log alone does
        // not tell these syncs apart.
        byte[] data = ProfileModel.encodeWeather(profileInfo);
        writePayload("同步天气", data);

    }
    //逐时预报
    public void syncWeatherHourly(JlWeatherBean weatherParams){
        byte[] data = ProfileModel.encodeJlWeather(weatherParams);
        writePayload("同步天气", data);

    }

    public void syncWeatherCurrent(ProfileInfo weatherParams){
        byte[] data = ProfileModel.encodeZkWeather(weatherParams);
        writePayload("同步天气", data);
    }

    /*******************************************天气*********************************************************/


    //体温测量
    public void measureTemperature(boolean start){
        byte[] data = MeasurementCodec.buildTemperatureCommand(start);
        writePayload(" 体温测量", data);
    }

    //同步女性健康
    public void syncWomanHealth(WoManHealthBean bean){
        byte[] data = WomanHealthCodec.buildHealthPacket(bean);
        writePayload(" 同步女性健康", data);
    }


    //表盘列表查询
    public void queryWatchFace(String type,DialCallback callback){
        // Starts a text transfer keyed by type instead of the bitmap transfer used by
        // sendDialImage; no bytes go through writePayload here.
        DialUploadSession.getInstance().startTextTransfer(type ,callback);
    }

    /**
     * Same AddressModel.sendAddress call as sendAddress. Nothing in this method runs it on
     * another thread.
     */
    public void sendTextCommandAsync(String text){
        AddressModel.sendAddress(text);

    }

}
