/*
 * Connects to a BLE watch and turns its notification packets into typed events for the app.
 * connectDevie starts a BleManager connection. On success, DeviceNotify subscribes to one fixed
 * service/characteristic pair and requests a larger MTU. When the MTU change is confirmed, it
 * reports the device as ready and starts a classic Bluetooth connection on a background thread.
 * Every notification then passes through resolveData, which saves the MAC to SPUtils, picks a
 * handler by the packet's first byte and delivers the parsed result to the single listener in
 * manager. setBleConnectCallback must be called before connectDevie, because every connection
 * callback uses mCallback directly.
 */
package com.ixmelia.library.fun.watch;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.ixmelia.fitble.BleManager;
import com.ixmelia.fitble.BtUtils;
import com.ixmelia.fitble.callback.BleGattCallback;
import com.ixmelia.fitble.callback.BleMtuChangedCallback;
import com.ixmelia.fitble.callback.BleNotifyCallback;
import com.ixmelia.fitble.data.BleDevice;
import com.ixmelia.fitble.exception.BleException;
import com.ixmelia.library.fun.BleConnectCallback;
import com.ixmelia.library.fun.listener.OnEventListener;
import com.ixmelia.library.fun.model.AlarmClockModel;
import com.ixmelia.library.fun.model.AnswerCallModel;
import com.ixmelia.library.fun.model.BatteryModel;
import com.ixmelia.library.fun.model.CameraModel;
import com.ixmelia.library.fun.model.DeviceAntiLostModel;
import com.ixmelia.library.fun.model.DialInfoModel;
import com.ixmelia.library.fun.model.DialInfoModelzk;
import com.ixmelia.library.fun.model.DisturbLostSetModel;
import com.ixmelia.library.fun.model.FindBraceletModel;
import com.ixmelia.library.fun.model.FindPhoneModel;
import com.ixmelia.library.fun.model.FirmwareVersionModel;
import com.ixmelia.library.fun.model.HeartBloodOxygenModel;
import com.ixmelia.library.fun.model.InfoDataStatusModel;
import com.ixmelia.library.fun.model.MusicControlModel;
import com.ixmelia.library.fun.model.NotificationModel;
import com.ixmelia.library.fun.model.RealTimeHeartRateModel;
import com.ixmelia.library.fun.model.RealTimeMeasureModel;
import com.ixmelia.library.fun.model.RealTimeStepSwitchModel;
import com.ixmelia.library.fun.model.RealTimeStepsModel;
import com.ixmelia.library.fun.model.SleepDataModel;
import com.ixmelia.library.fun.model.SportDetailDataModel;
import com.ixmelia.library.fun.model.SportHistoryModel;
import com.ixmelia.library.fun.model.SportModel;
import com.ixmelia.library.fun.model.SportStatusModel;
import com.ixmelia.library.fun.model.SupportFunctionModel;
import com.ixmelia.library.fun.model.TempMeasurementResultModel;
import com.ixmelia.library.fun.receive.AnswerWeatherReceive;
import com.ixmelia.library.fun.receive.BatteryReceive;
import com.ixmelia.library.fun.receive.BodyTempReceive;
import com.ixmelia.library.fun.receive.CallPhoneReceive;
import com.ixmelia.library.fun.receive.CameraReceive;
import com.ixmelia.library.fun.receive.DeviceAntiLostReceive;
import com.ixmelia.library.fun.receive.FindBraceletReceive;
import com.ixmelia.library.fun.receive.FindPhoneReceive;
import com.ixmelia.library.fun.receive.FirmwareVersionReceive;
import com.ixmelia.library.fun.receive.InfoDataStatusReceive;
import com.ixmelia.library.fun.receive.MusicControlReceive;
import com.ixmelia.library.fun.receive.RealTimeHeartRateReceive;
import com.ixmelia.library.fun.receive.RealTimeMeasureReceive;
import com.ixmelia.library.fun.receive.RealTimeStepSwitchReceive;
import com.ixmelia.library.fun.receive.RealTimeStepsReceive;
import com.ixmelia.library.fun.receive.SportReceive;
import com.ixmelia.library.fun.receive.SportStatusReceive;
import com.ixmelia.library.fun.receive.SupportFunctionReceive;
import com.ixmelia.library.fun.receive.SyncTimeAnswerReceive;
import com.ixmelia.library.fun.receive.TempMeasurementReceive;
import com.ixmelia.library.fun.receive.WoManHealthReceive;
import com.ixmelia.library.fun.send.AlarmClockBean;
import com.ixmelia.library.fun.send.DeviceReminder;
import com.ixmelia.library.fun.send.DisturbLostSetBean;
import com.ixmelia.library.fun.utils.BleLog;
import com.ixmelia.library.fun.utils.ByteUtil;
import com.ixmelia.library.fun.utils.SPUtils;
import com.ixmelia.library.jielilibrary.tool.bluetooth.BluetoothHelper;
import com.ixmelia.library.jielilibrary.ui.device.BluetoothControl;
import com.ixmelia.library.jielilibrary.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton. The connection callback, the event listener and the last seen device
 * live here, so every caller shares the same connection state.
 */
public final class MBluetoothManager {
    /**
     * Log tag used by every BleLog and LogUtils call in this class.
     */
    private static final String TAG = "BleManager";
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * reference to a partly built object.
     */
    private static volatile MBluetoothManager instance;

    /**
     * Set on each resolveData call, including to null when the packet came without a device.
     * eventListenerError uses it to decide whether to disconnect.
     */
    private BluetoothDevice mDevice;
    /**
     * Replaced, not appended, on each registration, so it holds at most one listener. The dispatch
     * methods below read manager, not this list.
     */
    private final ArrayList<OnEventListener> mListeners = new ArrayList<>();
    /**
     * The only receiver of parsed events. While it is null, most handlers fall through to
     * eventListenerError, which drops the connection.
     */
    private OnEventListener manager = null;
    /**
     * 连接/断开/失败
     */
    private BleConnectCallback mCallback;

    private MBluetoothManager() {
    }

    /**
     * Lazily creates the instance under a class lock. The second null check stops two threads that
     * both passed the first check from building two instances.
     */
    public static MBluetoothManager getInstance() {
        if (instance == null) {
            synchronized (MBluetoothManager.class) {
                if (instance == null) {
                    instance = new MBluetoothManager();
                }
            }
        }
        return instance;
    }

    /**
     * Counts the watch as connected if either the BLE link or the classic Bluetooth link to the
     * saved MAC is up. Only a saved MAC is consulted, so a device that has never sent a packet
     * through resolveData reads as not connected.
     */
    public boolean isConnected() {
        // The MAC comes from SPUtils, where resolveData writes it on every incoming packet.
        String mac = SPUtils.getInstance().getBLEMac();
        if (mac.isEmpty()) {
            BleLog.e(TAG, "未连接设备 mac==null");
            return false;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(mac);

        // Checking both stacks matters: the BLE link and the classic link set up by connectBT are
        // separate connections, and either one may be up alone.
        boolean isConnected1 = BleManager.getInstance().isConnected(mac);
        boolean isConnected2 = BluetoothControl.getInstance().isConnectedDevice(device);
        boolean isConnected = isConnected1 || isConnected2;
        return isConnected;
    }

    /**
     * Disconnects every device BleManager holds, not just the watch. The classic link is left as
     * it is.
     */
    public void disconnectDevice() {
        BleManager.getInstance().disconnectAllDevice();
    }

    public void setBleConnectCallback(BleConnectCallback callback) {
        this.mCallback = callback;
    }

    /**
     * The connection state goes 1 while connecting, 2 once notifications and the MTU are set, and
     * 0 on any failure or disconnect. Every failure is reported with the same code, 999.
     */
    public void connectDevie(final BleDevice device) {
        //连接设备
        BleManager.getInstance().connect(device, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                // The state is set before mCallback runs, so the callback sees the new value when
                // it reads the device.
                device.setConnectionState(1);
                mCallback.onConnectionChanged(device);
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                bleDevice.setConnectionState(0);
                // The BleException is not passed on, so callers cannot tell one failure cause from
                // another by the code.
                mCallback.onConnectFailed(bleDevice, 999);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // A successful GATT connection is not reported yet. The device only counts as
                // connected after DeviceNotify has enabled notifications and changed the MTU.
                DeviceNotify(bleDevice, mCallback);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                device.setConnectionState(0);
                mCallback.onConnectionChanged(device);
            }

        });

        //连接蓝牙
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on its own thread, so the BLE connect call above returns at once and this
                // work proceeds in parallel with it.
                BtUtils.getInstance().getProfileProxy();
            }
        }).start();
    }

    /**
     * 设置通知
     */
    private void DeviceNotify(final BleDevice bleDevice, final BleConnectCallback callback) {
        // Notifications must be enabled before the MTU request. The MTU request is made only from
        // onNotifySuccess, so a notify failure ends the sequence with a connect failure.
        BleManager.getInstance().notify(bleDevice,
                "6E40FC00-B5A3-F393-E0A9-E50E24DCCA9E", //service的uuid
                "6E40FC21-B5A3-F393-E0A9-E50E24DCCA9E", //characteristic的uuid
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        //设置MTU
                        BleManager.getInstance().setMtu(bleDevice, 500, new BleMtuChangedCallback() {
                            @Override
                            public void onSetMTUFailure(BleException exception) {
                                BleLog.e(TAG, "--DeviceNotify---setMtu ...设置MTU失败 exception:" + exception.toString());
                                // An MTU failure counts as a connection failure even though
                                // notifications were already enabled.
                                bleDevice.setConnectionState(0);
                                callback.onConnectFailed(bleDevice, 999);
                            }

                            @Override
                            public void onMtuChanged(int mtu) {
                                // Only here does the device reach state 2. onConnectionChanged
                                // runs before onReady, so listeners see the state change before
                                // the ready signal.
                                bleDevice.setConnectionState(2);
                                callback.onConnectionChanged(bleDevice);
                                callback.onReady(bleDevice);
                                BleLog.e(TAG, "--DeviceNotify---setMtu ...设置MTU成功 mtu:" + mtu);

                                // The classic connection starts only after the BLE side is fully
                                // ready. It uses the BLE device's own address, so both links point
                                // to the same watch.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        BtUtils.getInstance().connectBT(bleDevice.getDevice().getAddress());
                                    }
                                }).start();
                            }
                        });
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        BleLog.i(TAG, "--BluetoothLEDevice....DeviceNotify --onNotifyFailure :" + exception.toString());
                        // Reported with the same failure code as onConnectFail, so callers cannot
                        // tell the two apart.
                        bleDevice.setConnectionState(0);
                        callback.onConnectFailed(bleDevice, 999);
                    }

                    @Override
                    public void onCharacteristicChanged(BluetoothDevice mDevice, byte[] data) {
                        BleLog.i(TAG, "--BluetoothLEDevice....DeviceNotify --onCharacteristicChanged--2 :" + ByteUtil.bytesToHexSegment(data));
                        // Every packet the watch pushes on this characteristic enters the
                        // dispatcher here.
                        resolveData(mDevice, data);
                    }
                });
    }

    /**
     * Only the most recently registered listener receives events, and only it is kept in
     * mListeners.
     */
    public void registerOnEventListener(final BleDevice device, OnEventListener listener) {
        // Clearing first keeps the list and manager pointing at the same single listener.
        mListeners.clear();
        mListeners.add(listener);
        this.manager = listener;
    }

    /**
     * 解析数据
     * 0.同步时间应答 0x81
     * 1.解析信息状态数据 0x82 --》手环开关功能
     * 2.手环支持功能/运动同步 0x83
     * 3.获取电池电量 0x94
     * 4.设备版本 0x9f
     * 5.历史计步 0x93
     * 6.计步开关 0xb1
     * 7.GPS位置应答 0x06
     * 8.找手环 0xd1
     * 9.找手机 0x53
     * 10.接听电话应答 0x55
     * 11.设备实时测量项目开关 0xe0
     * 12.实时心跳 0xe1
     * 13.实时计步 0xb2, 0xb3
     * 14.历史运动 0x9b
     * 15.音乐控制 0x99
     * 16.拍照 0xa2, 0xd2
     * 17.天气应答 0x85, 0x90, 0xa5
     * 18.体温测量应答 0xe2
     * 19.体温测量结果 0xe3
     * 20.运动状态控制 0x9d
     * 21.睡眠上传 0x95
     * 22.血氧、血压和心跳上传 0x96
     * 23.女人健康 0x89
     * 24.设备同步设置 0x02 闹钟/通知/请勿打扰
     * 25.手环表带丢失提醒开关 0xf0
     * 26.低电量提醒 0x72
     * 27.表盘 0x98, 0xe4
     * 28.GPS相关点 0xdd
     * 29.公英制 0x91
     */
    public void resolveData(BluetoothDevice device, byte[] data) {
        {
            // The device and MAC are saved before the empty-data check, so even an empty packet
            // updates what isConnected and eventListenerError see.
            this.mDevice = device;
            if (mDevice != null) {
                // Keeps the saved MAC in step with whichever device last sent data.
                SPUtils.getInstance().setBLEMac(mDevice.getAddress());
            }
            BleLog.e(TAG, "resolveData---mac:" + (device != null ? device.getAddress() : null) + "---data:" + ByteUtil.toHexString(data));
        }

        // Null or empty packets end here, before data[0] is read.
        if (null == data || data.length == 0) {
            return;
        }

        // Java bytes are signed, so command codes above 0x7F need the (byte) casts to match.
        // Handlers passed data[1] need at least two bytes. Unlisted codes fall to default and are
        // dropped.
        switch (data[0]) {
            case (byte) 0x81:
                //同步时间应答
                onSyncTimeAnswer(data[1]);
                break;
            case (byte) 0x82:
                //解析信息状态数据 --》手环开关功能
                onInfoData(data);
                break;
            // One command code carries two kinds of packet, told apart by length. A 12-byte packet
            // goes to onSupportFunction, a 6-byte one to onSportSyncData, and a 4-byte one matches
            // neither and is ignored.
            case (byte) 0x83:
                //【手环支持功能】【运动同步】
                if (data.length >= 10)//【手环支持功能】
                    onSupportFunction(data);
                else if (data.length >= 5) {//【运动同步】
                    onSportSyncData(data);
                }
                break;
            case (byte) 0x94:
                //获取电池电量
                onBattery(data[1]);
                break;
            case (byte) 0x9F:
                //设备版本
                onFirmwareVersion(data);
                break;
            case (byte) 0x93:
                //历史计步
                onSportDetailData(data);
                break;
            case (byte) 0xB1:
                //计步开关
                onRealTimeStepSwitch(data[1]);
                break;
            // Codes below 0x80, such as this one, are positive in a byte and need no cast.
            case 0x06:
                //GPS位置应答
                onGpsLocation();
                break;
            case (byte) 0xD1:
                //找手环
                onFindBand(data[1]);
                break;
            case 0x53:
                //找手机
                onFindPhone(data[1]);
                break;
            case 0x55:
                //接听电话应答
                callPhone(data[1]);
                break;
            case (byte) 0xE0:
                //设备实时测量项目开关
                onDeViceRealTimeMeasureTypeSwitch(data);
                break;
            case (byte) 0xE1:
                //实时心跳
                onRealTimeHeartRateData(data);
                break;
            case (byte) 0xB2:
            case (byte) 0xB3:
                //实时计步
                onRealTimeSteps(data);
                break;
            case (byte) 0x99:
                //音乐控制
                musicControl(data);
                break;
            case (byte) 0xA2:
            case (byte) 0xD2:
                //拍照
                onCameraShot1(data[1]);
                break;
            case (byte) 0x85:
            case (byte) 0x90:
            case (byte) 0xA5:
                //天气应答
                onAnswerWeather(data[1]);
                break;
            case (byte) 0xE2:
                //体温测量应答
                bodyTempMeasurement(data);
                break;
            case (byte) 0xE3:
                //体温测量结果
                bodyTempMeasurementResult(data);
                break;
            case (byte) 0x9D:
                //运动状态控制
                sportStatusControl(data);
                break;
            case (byte) 0x95:
                //睡眠上传
                onSleepDetailData(data);
                break;
            case (byte) 0x96:
                //血氧、血压和心跳上传
                onDeviceMeasureData(data);
                break;
            case (byte) 0x89:
                //女人健康
                WomanHealth(data);
                break;
            // Not handled here directly: deviceSyncSet picks a further handler by the second byte.
            case 0x02:
                //设备通知应答
                deviceSyncSet(data);
                break;
            case (byte) 0xF0:
                //手环断连提醒应答
                onDeviceAntiLost(data[1]);
                break;
            case (byte) 0x98:
                //解析表盘
                changeWatchUI(data);
                break;
            case (byte) 0xE4:
                //解析中科表盘
                changeWatchUIzk(data);
                break;
            case 0x72:
                //设备低电量提醒
                onLowBattery(data);
                break;
            case (byte) 0xDD:
                //处理app回传的GPS相关点
                dealwithGPSPoint(data);
                break;
            case (byte) 0x91:
                //处理app回传的公英制
                onMetricSystem(data);
                break;
            case (byte) 0x9B:
                //历史运动数据
                historySport(data);
                break;
            default:
                break;
        }
    }

    /**
     * 设备电量
     */
    private void onBattery(byte data) {
        // A single status byte is parsed. Packet 0x94 0x50 passes 0x50 to BatteryModel.from.
        BatteryReceive receive = BatteryModel.from(data);
        if (manager != null) {
            manager.onBatteryChange(receive);
        } else {
            eventListenerError();
        }
    }


    /**
     * 找手环
     */
    private void onFindBand(byte data) {
        FindBraceletReceive receive = FindBraceletModel.from(data);
        if (manager != null) {
            manager.onFindBand(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 接听电话应答
     */
    private void callPhone(byte data) {
        CallPhoneReceive receive = AnswerCallModel.from(data);
        if (manager != null) {
            manager.onCallPhone(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * GPS位置应答 0x06
     */
    private void onGpsLocation() {
        if (manager != null) {
            manager.onGpsLocation();
        } else {
            eventListenerError();
        }
    }

    /**
     * 拍照
     */
    private void onCameraShot1(byte data) {
        CameraReceive receive = CameraModel.from1(data);
        if (manager != null) {
            manager.onCameraShot(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 手环支持功能
     */
    private void onSupportFunction(byte[] data) {
        SupportFunctionReceive receive = SupportFunctionModel.from(data);
        if (manager != null) {
            manager.onSupportFunction(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 运动同步
     */
    private void onSportSyncData(byte[] data) {
        SportReceive receive = SportModel.from(data);
        if (manager != null) {
            manager.onSportSyncData(receive);
        } else {
            eventListenerError();
        }

    }

    /**
     * 计步开关
     */
    private void onRealTimeStepSwitch(byte data) {
        RealTimeStepSwitchReceive receive = RealTimeStepSwitchModel.from(data);
        if (manager != null) {
            manager.onRealTimeStepSwitch(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 找手机
     */
    private void onFindPhone(byte data) {
        FindPhoneReceive receive = FindPhoneModel.from(data);
        if (manager != null) {
            manager.onFindPhone(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 设备版本
     */
    private void onFirmwareVersion(byte[] data) {
        FirmwareVersionReceive receive = FirmwareVersionModel.from(data);
        if (manager != null) {
            manager.onFirmwareVersion(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 实时计步
     */
    private void onRealTimeSteps(byte[] data) {
        RealTimeStepsReceive receive = RealTimeStepsModel.from(data);
        if (manager != null) {
            manager.onRealTimeSteps(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 测量项目开关设置应答
     */
    private void onDeViceRealTimeMeasureTypeSwitch(byte[] data) {
        RealTimeMeasureReceive receive = RealTimeMeasureModel.from(data);
        if (manager != null) {
            manager.onRealTimeMeasureTypeSwitch(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 实时数据
     */
    private void onRealTimeHeartRateData(byte[] data) {
        RealTimeHeartRateReceive receive = RealTimeHeartRateModel.from(data);
        if (manager != null) {
            manager.onRealTimeHeartRateData(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 设备断连提醒开关应答
     */
    private void onDeviceAntiLost(byte data) {
        DeviceAntiLostReceive receive = DeviceAntiLostModel.from(data);
        if (manager != null) {
            manager.onDeviceAntiLost(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 解析信息状态数据
     */
    private void onInfoData(byte[] data) {
        InfoDataStatusReceive receive = InfoDataStatusModel.from(data);
        if (manager != null) {
            manager.onInfoData(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 睡眠详细数据
     */
    private void onSleepDetailData(byte[] data) {
        // Unlike most handlers, the sleep model gets manager directly and delivers results itself.
        // A null listener does not trigger eventListenerError here.
        SleepDataModel.from(data, manager);
    }

    /**
     * 历史计步
     */
    private void onSportDetailData(byte[] data) {
        // Delivery is left to SportDetailDataModel, with no null check on manager in this class.
        SportDetailDataModel.from(data, manager);
    }

    /**
     * 设备检测数据
     */
    private void onDeviceMeasureData(byte[] data) {
        // Blood oxygen, blood pressure and heart rate packets are parsed and delivered by
        // HeartBloodOxygenModel with the current listener, which may be null.
        HeartBloodOxygenModel.from(data, manager);
    }

    /**
     * 同步时间应答
     */
    private void onSyncTimeAnswer(byte data) {
        // A zero byte means success. Packet 0x81 0x00 gives status true, and 0x81 0x01 gives
        // false.
        SyncTimeAnswerReceive receive = new SyncTimeAnswerReceive();
        receive.setStatus(data == 0);
        if (manager != null) {
            manager.onSyncTimeAnswer(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 设备低电量提醒
     */
    private void onLowBattery(byte[] data) {
        // Low-battery alerts reach the listener through the same onBatteryChange as battery
        // queries. The whole packet is parsed here, not just data[1].
        BatteryReceive receive = BatteryModel.from(data);
        if (manager != null) {
            manager.onBatteryChange(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 天气返回结果
     */
    private void onAnswerWeather(byte data) {
        AnswerWeatherReceive receive = new AnswerWeatherReceive();
        // Weather codes 0x85, 0x90 and 0xA5 all share this answer. Only a zero status byte counts
        // as success.
        receive.setStatus(data == 0);
        if (manager != null) {
            manager.onAnswerWeather(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 解析表盘
     */
    private void changeWatchUI(byte[] data) {
        // Watch-face packets go to a shared DialInfoModel instance, which may keep state across
        // packets. The listener is passed along and may be null.
        DialInfoModel.getInstance().DIAL(data, manager);
    }

    /**
     * 解析中科表盘
     */
    private void changeWatchUIzk(byte[] value) {
        // A separate singleton handles 0xE4 watch-face packets, in the same way as changeWatchUI.
        DialInfoModelzk.getInstance().ZKDIAL(value, manager);
    }
    /**
     * 历史运动数据
     */
    private void historySport(byte[] data){
        // Historical sport records are delivered by SportHistoryModel, which gets the current
        // listener as it is.
        SportHistoryModel.from(data, manager);
    }
    /**
     * 运动状态控制
     */
    private void sportStatusControl(byte[] data) {
        SportStatusReceive receive = SportStatusModel.from(data);
        if (manager != null) {
            manager.onSportStatusControl(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 音乐控制
     */
    private void musicControl(byte[] data) {
        MusicControlReceive receive = MusicControlModel.from(data);
        if (manager != null) {
            manager.onMusicStatusControl(receive);
        } else {
            eventListenerError();
        }
    }

    private void dealwithGPSPoint(byte[] data) {

    }

    /**
     * 体温测量应答
     */
    private void bodyTempMeasurement(byte[] data) {
        BodyTempReceive receive = TempMeasurementResultModel.fromStatusControl(data);
        if (manager != null) {
            manager.onBodyTempMeasurement(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 体温测量结果
     */
    private void bodyTempMeasurementResult(byte[] data) {
        TempMeasurementReceive receive = TempMeasurementResultModel.from(data);
        if (manager != null) {
            manager.onBodyTempMeasurementResult(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 计量系统设置命令应答
     */
    private void onMetricSystem(byte[] data) {

    }

    /**
     * 设备同步设置 0x02 闹钟/通知/请勿打扰
     */
    private void deviceSyncSet(byte[] data) {
        // The second byte picks the setting: 2 for notifications, 3 for alarms, 4 for
        // do-not-disturb. Any other value is ignored and no listener is called.
        switch (data[1]) {
            case 2:
                //通知 获取当前从设备通知状态
                DeviceReminder deviceReminder = NotificationModel.from(data);
                if (manager != null) {
                    manager.onDeviceReminderSet(deviceReminder);
                } else {
                    eventListenerError();
                }
                break;
            case 3:
                //闹钟 获取当前从设备闹钟数量，id 及时间
                List<AlarmClockBean> alarmClockList = AlarmClockModel.from(data);
                if (manager != null) {
                    manager.onAlarmClock(alarmClockList);
                } else {
                    eventListenerError();
                }
                break;
            case 4:
                //请勿打扰 获取当前从设备请勿打扰状态
                DisturbLostSetBean disturbLostSet = DisturbLostSetModel.from(data);
                if (manager != null) {
                    manager.onDisturbLostSet(disturbLostSet);
                } else {
                    eventListenerError();
                }
                break;
        }
    }

    /**
     * 女人健康 0x89
     */
    private void WomanHealth(byte[] data) {
        WoManHealthReceive receive = new WoManHealthReceive();
        if (manager != null) {
            manager.onWoManHealth(receive);
        } else {
            eventListenerError();
        }
    }

    /**
     * 事件监听错误
     */
    private void eventListenerError() {
        // Called whenever a parsed event has no listener. It does more than log: it drops the
        // connection.
        LogUtils.e(TAG, "OnEventListener is null");
        // mDevice is null only when the last packet came without a device. In that case the
        // connection is kept and only the log line is written.
        if (mDevice != null) {
            // The BLE side is closed through BleManager, and the next line closes the link held by
            // BluetoothHelper for the same device.
            MBluetoothManager.getInstance().disconnectDevice();
            BluetoothHelper.getInstance().disconnectDevice(mDevice);
        }
    }
}
