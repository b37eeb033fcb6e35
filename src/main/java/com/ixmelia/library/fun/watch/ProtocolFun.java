/*
 * Builds command packets for a wearable device from bean and model objects and sends them through
 * one shared method, sendDataToDevie. Each public command method turns its input into a byte array
 * with a matching model class, then hands it to sendDataToDevie with a log title. Some commands
 * (address, address book, dials, music) only call their model classes and never call
 * sendDataToDevie here. sendDataToDevie picks the channel: a BLE write through BleManager when the
 * last BLE device matches the saved MAC and is connected, otherwise the BluetoothControl helper.
 * The singleton keeps the cached remote device and the current device record for every call.
 */
package com.ixmelia.library.fun.watch;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;

import com.ixmelia.fitble.BleManager;
import com.ixmelia.fitble.callback.BleWriteCallback;
import com.ixmelia.fitble.data.BleDevice;
import com.ixmelia.fitble.exception.BleException;
import com.ixmelia.library.fun.listener.OnFirmwareVersionCallBack;
import com.ixmelia.library.fun.listener.OnWatchCallBack;
import com.ixmelia.library.fun.model.AddressModel;
import com.ixmelia.library.fun.model.AlarmClockModel;
import com.ixmelia.library.fun.model.AnswerCallModel;
import com.ixmelia.library.fun.model.AnswerWeatherModel;
import com.ixmelia.library.fun.model.BatteryModel;
import com.ixmelia.library.fun.model.CurrentRateBloodOxygenBloodDataPacketsModel;
import com.ixmelia.library.fun.model.DeviceGPSDataModel;
import com.ixmelia.library.fun.model.DialInfoModel;
import com.ixmelia.library.fun.model.DialInfoModelzk;
import com.ixmelia.library.fun.model.DisturbLostSetModel;
import com.ixmelia.library.fun.model.ECGSwitchModel;
import com.ixmelia.library.fun.model.FindBraceletModel;
import com.ixmelia.library.fun.model.FirmwareVersionModel;
import com.ixmelia.library.fun.model.HeartBloodOxygenBloodDataPacketsModel;
import com.ixmelia.library.fun.model.HistorySportDataModel;
import com.ixmelia.library.fun.model.MusicControlModel;
import com.ixmelia.library.fun.model.NotificationModel;
import com.ixmelia.library.fun.model.OTAModel;
import com.ixmelia.library.fun.model.PhotographModel;
import com.ixmelia.library.fun.model.RealTimeMeasureModel;
import com.ixmelia.library.fun.model.RealTimeStepSwitchModel;
import com.ixmelia.library.fun.model.SleepDataModel;
import com.ixmelia.library.fun.model.SportStatusModel;
import com.ixmelia.library.fun.model.SportsDataPacketsModel;
import com.ixmelia.library.fun.model.SupportFunctionModel;
import com.ixmelia.library.fun.model.SyncAddressBookModel;
import com.ixmelia.library.fun.model.SyncTimeModel;
import com.ixmelia.library.fun.model.TempMeasurementResultModel;
import com.ixmelia.library.fun.model.UnitModel;
import com.ixmelia.library.fun.model.UserInfoModel;
import com.ixmelia.library.fun.model.WoManHealthModel;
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
import com.ixmelia.library.fun.utils.BleLog;
import com.ixmelia.library.fun.utils.ByteUtil;
import com.ixmelia.library.fun.utils.DateUtil;
import com.ixmelia.library.fun.utils.SPUtils;
import com.ixmelia.library.jielilibrary.ui.device.BluetoothControl;

import java.util.List;
import java.util.Locale;

/**
 * 发送数据
 */
public final class ProtocolFun {
    /**
     * Log tag for every BleLog line written by this class.
     */
    private static final String TAG = "ProtocolFun";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ProtocolFun instance;
    /**
     * Cached system device for the MAC saved in SPUtils; rebuilt in sendDataToDevie when the saved
     * MAC changes, and stays null while no MAC is saved.
     */
    BluetoothDevice remoteDevice;
    /**
     * Starts as an empty BleDevice; sendDataToDevie replaces it on the BLE path and changes it in
     * place on the BluetoothControl path, and getConnectedDevice returns it.
     */
    BleDevice device = new BleDevice();
    private ProtocolFun() {

    }

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, and
     * the inner check stops two threads that both passed the first check from each creating one.
     */
    public static ProtocolFun getInstance() {
        if (instance == null) {
            synchronized (ProtocolFun.class) {
                if (instance == null) {
                    instance = new ProtocolFun();
                }
            }
        }
        return instance;
    }


    /**
     * Asks BleManager on each call, so the result can change between calls and may be null;
     * sendDataToDevie checks for null before using it.
     */
    public BleDevice getLastConnectedDevice() {
        return BleManager.getInstance().getLastConnectedDevice();
    }


    /**
     * Returns whichever device the latest send recorded; before any send it is the blank BleDevice
     * from the field initializer.
     */
    public BleDevice getConnectedDevice() {
        return device;
    }

    /**
     * 通过BLE写入，或在BLE未连接时通过杰理蓝牙通道发送数据到设备
     */
    public void sendDataToDevie(String title, byte[] pkg) {
        // Logs the title with the packet as hex before routing, so a packet that is later dropped
        // still shows in the log.
        BleLog.e(TAG, "--onWrite  =>title: " + title + "  ==> data:" + ByteUtil.bytes2HexStr(pkg));
        // 按保存的MAC地址更新远程设备
        if (remoteDevice == null) {
            // With no cached device, one is built from the saved MAC; an empty saved MAC leaves
            // remoteDevice null, which lets the BLE check below pass for any address.
            String deviceMac = SPUtils.getInstance().getBLEMac();
            if (!deviceMac.isEmpty()) {
                BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                remoteDevice = mBluetoothAdapter.getRemoteDevice(deviceMac);
            }
        } else {
            // Rebuilds the cached device only when the saved MAC differs; if the new saved MAC is
            // empty, the older device is kept.
            if (!remoteDevice.getAddress().equals(SPUtils.getInstance().getBLEMac())) {
                String deviceMac = SPUtils.getInstance().getBLEMac();
                if (!deviceMac.isEmpty()) {
                    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    remoteDevice = mBluetoothAdapter.getRemoteDevice(deviceMac);
                }
            }
        }

        // Chooses the channel: BLE is tried only when a last BLE device exists and either no saved
        // device exists or its address matches. Example: saved MAC and last BLE device both A goes
        // to BLE; saved B and last BLE A goes to BluetoothControl.
        if (getLastConnectedDevice() != null && (remoteDevice == null
                || remoteDevice.getAddress().equals(getLastConnectedDevice().getAddress()))) {
            // A matching BLE device that is no longer connected falls back to the BluetoothControl
            // channel instead of writing.
            if (BleManager.getInstance().isConnected(getLastConnectedDevice())) {
                // Records the BLE device so getConnectedDevice reports the channel used for this
                // packet.
                device = getLastConnectedDevice();
                // Writes the whole packet to the service and characteristic UUIDs given here; the
                // result arrives only through the callback below.
                BleManager.getInstance().write(
                        getLastConnectedDevice(),
                        "6E40FC00-B5A3-F393-E0A9-E50E24DCCA9E",
                        "6E40FC20-B5A3-F393-E0A9-E50E24DCCA9E",
                        pkg,
                        false,
                        new BleWriteCallback() {
                            // Success is ignored; progress counts are not reported to any caller.
                            @Override
                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            }

                            @Override
                            public void onWriteFailure(BleException exception) {
                                // A failed write is only logged: it is not retried and the command
                                // method that sent it is not told.
                                BleLog.e(TAG, "--Device ...sendFirDeviceData onWriteFailure:" + exception.toString());
                            }
                        });
            } else {
                // If the BluetoothControl channel is not connected to the saved device either, the
                // packet is silently dropped.
                if (BluetoothControl.getInstance().isConnectedDevice(remoteDevice)) {
                    device.setDevice(BluetoothControl.getInstance().getConnectedDevice());
                    // Marks the shared device record with model 6 each time this channel is used,
                    // and sets the system device to the one BluetoothControl reports as connected.
                    device.setDeviceModel(6);
                    BluetoothControl.getInstance().mBluetoothHelper.sendBleDataToDevice(BluetoothControl.getInstance().getConnectedDevice(), pkg);
                }
            }
        } else {
            // Same fallback as above for when no matching BLE device exists, so a mismatched or
            // missing BLE link still reaches the device over BluetoothControl.
            if (BluetoothControl.getInstance().isConnectedDevice(remoteDevice)) {
                device.setDevice(BluetoothControl.getInstance().getConnectedDevice());
                device.setDeviceModel(6);
                BluetoothControl.getInstance().mBluetoothHelper.sendBleDataToDevice(BluetoothControl.getInstance().getConnectedDevice(), pkg);
            }
        }


    }

    /**
     * 设置个人信息
     */
    public void setUserInfo(UserInfoBean bean) {
        byte[] pkg = UserInfoModel.from(bean);
        sendDataToDevie("设置个人信息", pkg);
    }

    /**
     * 设备消息提醒
     */
    public void deviceReminder(DeviceReminder bean) {
        byte[] pkg = NotificationModel.from(bean);
        sendDataToDevie("设备消息提醒", pkg);
    }

    /**
     * 闹钟设置
     */
    public void setAlarmClock(List<AlarmClockBean> beanList) {
        byte[] pkg = AlarmClockModel.from(beanList);
        sendDataToDevie("闹钟设置", pkg);
    }

    /**
     * 勿扰、防丢设置
     */
    public void setDisturbLost(DisturbLostSetBean bean) {
        byte[] pkg = DisturbLostSetModel.from(bean);
        sendDataToDevie("勿扰、防丢设置", pkg);
    }

    /**
     * 公英制切换
     */
    public void setUnit(boolean bean) {
        byte[] pkg = UnitModel.from(bean);
        sendDataToDevie("公英制切换", pkg);
    }


    /**
     * 获取设备运动细分数据包
     */
    public void getSportsDataPackets(long time) {
        byte[] model = SportsDataPacketsModel.from(time);
        // The formatted time only enriches the log title; the packet itself comes from
        // SportsDataPacketsModel using the raw time.
        sendDataToDevie("获取设备运动细分数据包:" + DateUtil.getInstance().formatTime1(time), model);
    }

    /**
     * 查询当前电池电量
     */
    public void getBatteryPower() {
        byte[] model = BatteryModel.from();
        sendDataToDevie("电池电量", model);
    }

    /**
     * 获取设备睡眠细分数据包
     */
    public void getSleepData(long time) {
        byte[] model = SleepDataModel.from(time);
        // Same pattern as the sports request: the raw time goes into the packet and the formatted
        // time only into the log title.
        sendDataToDevie("获取设备睡眠细分数据包:" + DateUtil.getInstance().formatTime1(time), model);
    }

    /**
     * 获取心率血压血氧细分数据包
     */
    public void getRateBloodOxygenBloodDataPackets(long time) {
        byte[] model = HeartBloodOxygenBloodDataPacketsModel.from(time);
        sendDataToDevie("获取心率血压血氧细分数据包:" + DateUtil.getInstance().formatTime1(time), model);
    }

    /**
     * 获取手环当前心率血氧血氧
     * <p>
     * 当前数据时传递参数为0；
     */
    public void getDeviceCurrentRateBloodOxygenBloodDataPackets() {
        // The fixed 0 selects current readings instead of a history packet keyed by time.
        byte[] model = CurrentRateBloodOxygenBloodDataPacketsModel.from(0);
        sendDataToDevie("获取手环当前心率血氧血氧", model);
    }

    /**
     * 获取gps位置
     */
    public void getDeviceGPSData(long time) {
        byte[] model = DeviceGPSDataModel.from(time);
        sendDataToDevie("获取gps位置", model);
    }

    /**
     * 手环进入OTA升级模式
     */
    public void getDeviceOTA() {
        byte[] model = OTAModel.from();
        sendDataToDevie("手环进入OTA", model);
    }


    /**
     * 获取手环当前软件版本号
     */
    public void getFirmwareVersion(OnFirmwareVersionCallBack callBack) {
        // The callback goes into FirmwareVersionModel.from, so the reply is handled there; this
        // method only sends the request.
        byte[] model = FirmwareVersionModel.from(callBack);
        sendDataToDevie("软件版本", model);
    }

    /**
     * 心电测试
     */
    public void setECGTest(boolean value) {
        byte[] pkg = ECGSwitchModel.from(value);
        sendDataToDevie("心电测试", pkg);
    }

    /**
     * 同步时间和语言
     * <p>
     * 同步本地时间到手环
     */
    public void syncTime(Locale locale, int currentWeeks) {
        byte[] model = SyncTimeModel.from(locale, currentWeeks);
        sendDataToDevie("同步时间&语言", model);
    }


    /**
     * 查询历史运动记录
     */
    public void queryHistorySportData() {
        byte[] model = HistorySportDataModel.from();
        sendDataToDevie("同步历史运动记录", model);
    }

    /**
     * 天气请求回复
     */
    public void syncWeather(WeatherBean bean) {
        byte[] model = AnswerWeatherModel.from(bean);
        sendDataToDevie("同步天气", model);
    }

    public void syncWeatherzk(WeatherBean bean) {
        // Same weather reply as syncWeather, but the packet is built by fromZk; the log title is
        // shared, so the two can't be told apart in the log.
        byte[] model = AnswerWeatherModel.fromZk(bean);
        sendDataToDevie("同步天气", model);
    }

    public void syncWeatherJl(JlWeatherBean bean) {
        // Weather packet built by fromJl from a JlWeatherBean, logged under the same title.
        byte[] model = AnswerWeatherModel.fromJl(bean);
        sendDataToDevie("同步天气", model);
    }

    /**
     * 实时计步开关,获取实时运动步数
     */
    public void realTimeStepSwitch(boolean bean) {
        byte[] model = RealTimeStepSwitchModel.from(bean);
        sendDataToDevie("开启时步数数据", model);
    }

    /**
     * 拍照指令
     */
    public void photograph(boolean b) {
        byte[] model = PhotographModel.from(b);
        sendDataToDevie("拍照", model);
    }

    /**
     * GPS地址信息
     */
    public void syncGpsInfo(String bean) {
        // Only calls AddressModel.from; this method itself does not call sendDataToDevie.
        AddressModel.from(bean);
    }

    /**
     * 来电处理
     */
    public void answerCallPhone(CallPhoneBean bean) {
        byte[] model = AnswerCallModel.from(bean);
        sendDataToDevie("来电处理", model);
    }

    /**
     * 运动控制
     */
    public void sportControl(SportStatusBean bean) {
        byte[] model = SportStatusModel.from(bean);
        // The log title is built from the bean's sport status, so it names the requested status.
        sendDataToDevie(bean.getSportStatus() + "运动", model);
    }

    /**
     * 查找手环
     */
    public void findBracelet(boolean bean) {
        byte[] model = FindBraceletModel.from(bean);
        sendDataToDevie("查找手环", model);
    }

    /**
     * 获取手环功能支持列表
     */
    public void supportFunction() {
        byte[] model = SupportFunctionModel.from();
        sendDataToDevie("获取手环功能列表", model);
    }

    /**
     * 手机控制手环的心率血氧血压测试
     */
    public void heartBloodOxygenTest(HeartBloodOxygenBean bean) {
        byte[] model = RealTimeMeasureModel.from(bean);
        sendDataToDevie(" 手机控制手环的心率血氧血压测试", model);
    }

    /**
     * 体温测量
     */
    public void temperatureMeasure(boolean bean) {
        byte[] model = TempMeasurementResultModel.from(bean);
        sendDataToDevie(" 体温测量", model);
    }


    /**
     * 地址同步到手环
     */
    public void sendAddressToDevice(String address) {
        // Same call as syncGpsInfo: only AddressModel.from runs, and nothing is sent from this
        // method.
        AddressModel.from(address);
    }

    /*
     女性健康
     */
    public void womenHealthByJL(WoManHealthBean bean) {
        // Packet comes from getHealthData, not a from method like the other commands.
        byte[] model = WoManHealthModel.getHealthData(bean);
        sendDataToDevie(" 同步女性健康", model);
    }

    /**
     * 同步通讯录
     */
    public void syncAddressBook(List<AddressBook> bean){
       // Hands the whole contact list to SyncAddressBookModel; no packet is sent from here.
       SyncAddressBookModel.from(bean);
    }

    public void getWatchDialInfozk(OnWatchCallBack callBack) {
        // Delegates to the DialInfoModelzk singleton; results come back only through the callback.
        DialInfoModelzk.getInstance().getWatchDialInfo(callBack);
    }

    public void syncDialCenterData(String path, OnWatchCallBack callBack) {
        // The file path and callback go to DialInfoModelzk.enterDialChange; nothing is sent here
        // directly.
        DialInfoModelzk.getInstance().enterDialChange(path, callBack);
    }

    /**
     * 进入自定义表盘
     */
    public void enterMakeDial(Bitmap bitmap, byte[] coordinateData, int seek, OnWatchCallBack callBack) {
        // Passes the image, coordinate bytes, seek value and callback unchanged to
        // DialInfoModelzk.
        DialInfoModelzk.getInstance().enterMakeDial(bitmap, coordinateData, seek, callBack);
    }


    public void getWatchDialInfo(OnWatchCallBack callBack) {
        // DialInfoModel builds the request packet and takes the callback, which receives the dial
        // info reply; this method then sends the packet.
        byte[] model = DialInfoModel.getInstance().getWatchDialInfo(callBack);
        sendDataToDevie("获取表盘信息", model);
    }

    /**
     * 音乐控制
     */
    public void sendCurMusicVolumeAndPlayStatus() {
        // Delegates entirely to MusicControlModel's static method; no packet is built here.
        MusicControlModel.sendCurMusicVolumeAndPlayStatus();
    }
}
