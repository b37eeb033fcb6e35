/*
 * Receives raw notification packets from a connected BLE watch, decodes them by their first byte
 * and hands each decoded result to one registered DataCallback. It also drives the connection
 * sequence that makes those packets arrive. connect() starts a GATT connection; on success
 * connectGatt subscribes to a fixed notify characteristic, NotifyCallback then requests the MTU,
 * and each characteristic change is fed into onDataReceived. onDataReceived records the sending
 * device and its MAC, then switches on data[0] to at most one handle method. That method either
 * passes the packet and the listener to a protocol codec, or builds a receive object and calls the
 * matching listener method, falling back to onNoListener when no listener is set. Register the
 * event listener and set the device listener before connecting.
 */
package app.dialog;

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
import com.ixmelia.library.fun.constant.CommandCode;
import com.ixmelia.library.fun.model.NotificationModel;
import com.ixmelia.library.fun.send.AlarmClockBean;
import com.ixmelia.library.fun.send.DeviceReminder;
import com.ixmelia.library.fun.send.DisturbLostSetBean;

import app.device.protocol.AlarmClockModel;
import app.device.protocol.BloodOxygenModel;
import app.device.protocol.BloodPressureModel;
import app.device.protocol.DeviceInfo2;
import app.device.protocol.DeviceInfoProtocol;
import app.device.protocol.DialTransferManager;
import app.device.protocol.DialUploadSession;
import app.device.protocol.EnableModel;
import app.device.protocol.FlagProtocol;
import app.device.protocol.FlagsParser;
import app.device.protocol.HeartRateProtocol;
import app.device.protocol.MeasurementCodec;
import app.device.protocol.ModeCodec;
import app.device.protocol.ModeModel;
import app.device.protocol.MusicControlCodec;
import app.device.protocol.ResponseModel;
import app.device.protocol.SettingResponseCodec;
import app.device.protocol.SettingsProtocol;
import app.device.protocol.SleepDataCodec;
import app.device.protocol.SportDataHandler;
import app.device.protocol.SportDetailCodec;
import app.device.protocol.SportModePacketCodec;
import app.device.protocol.StatusCodec;
import app.device.protocol.SummaryParser;
import app.device.protocol.SwitchCodec;
import app.device.protocol.TimeDataCodec;
import app.device.protocol.ToggleModel;
import app.device.protocol.ToggleProtocol;
import app.device.protocol.VersionProtocol;

import app.receive.BaseReceive;
import app.receive.CameraReceive;
import app.receive.EnabledFlag;
import app.receive.FindPhoneReceive;
import app.receive.InfoDataStatusReceive;
import app.receive.LabelReceive;
import app.receive.NameReceive;
import app.receive.PairReceive;
import app.receive.RateRange;
import app.receive.RealTimeHeartRateReceive;
import app.receive.RealTimeMeasureReceive;
import app.receive.RealTimeStepsReceive;
import app.receive.SportCommandReceive;
import app.receive.SportDataReceive;
import app.receive.SportStatusReceive;
import app.receive.SupportFunctionReceive;
import app.receive.SyncProgressReceive;
import app.receive.TempMeasurementResultReceive2;
import app.receive.ToggleReceive;
import app.receive.TripleValue;
import app.receive.WristSwitchReceive;
import app.receive.AutoSwitchReceive;

import app.callback.DataCallback;

import connection.BleConnectManager;
import bluetooth.events.BleConnectionManager;
import app.date.BleMacStore;
import app.date.ByteUtils;
import app.date.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Used through getInstance(); it holds the event and device listeners and the last device that
 * sent a packet, which the handlers and onNoListener all share.
 */
public final class BluetoothManager {
    public static final String TAG = "MBluetoothManager";
    /**
     * Volatile so that a thread reading a non-null instance in getInstance also sees a fully
     * constructed object.
     */
    public static volatile BluetoothManager instance;
    /**
     * Holds only the most recently registered callback; only eventListener receives events.
     */
    public final ArrayList<DataCallback> listeners = new ArrayList<>();
    /**
     * Null until registerOnEventListener is called; every handler reads this field at packet time,
     * so a null here makes the single-result handlers call onNoListener.
     */
    public DataCallback eventListener = null;
    /**
     * Read by the connect callbacks without a null check; the notify/MTU chain keeps the value it
     * had when the connect succeeded.
     */
    public BleConnectCallback<BleDevice> deviceListener;
    /**
     * Overwritten by onDataReceived on every packet, including with null, and read by onNoListener
     * to know which device to tear down.
     */
    public BluetoothDevice connectedDevice;

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static BluetoothManager getInstance() {
        if (instance == null) {
            synchronized (BluetoothManager.class) {
                if (instance == null) {
                    instance = new BluetoothManager();
                }
            }
        }
        return instance;
    }

    /**
     * The codec receives the listener as it is, including null; this method does not call
     * onNoListener itself.
     */
    public final void handleEcgData(byte[] data) {
        SettingResponseCodec.parseEcgData(data, eventListener);
    }

    public final void handleEcgExit(byte[] data) {
        SettingResponseCodec.parseEcgExit(data, eventListener);
    }

    public final void handleWomanHealth(byte[] data) {
        SportDataReceive sportDataReceive = new SportDataReceive();
        if (eventListener != null) {
            eventListener.onFemaleHealthSyncSuccess(sportDataReceive);
        } else {
            onNoListener();
        }
    }

    /**
     * Same pattern as the other single-result handlers: decode first, then deliver; with no
     * listener the decoded value is discarded and onNoListener drops the connection.
     */
    public final void handleBodyTempMeasure(byte[] data) {
        PairReceive pairReceive = MeasurementCodec.parsePair(data);
        if (eventListener != null) {
            eventListener.onBodyTempMeasureStage(pairReceive);
        } else {
            onNoListener();
        }
    }

    public final void handleBodyTempResult(byte[] data) {
        TempMeasurementResultReceive2 dataBean = MeasurementCodec.parseMeasurement(data);
        if (eventListener != null) {
            eventListener.onBodyTempResult(dataBean);
        } else {
            onNoListener();
        }
    }

    /**
     * Receives only the second packet byte from the dispatcher, so the packet must be at least 2
     * bytes long.
     */
    public final void handleCallPhone(byte data) {
        AutoSwitchReceive autoSwitchReceive = ToggleModel.buildToggle(data);
        if (eventListener != null) {
            eventListener.onCallRejectResponse(autoSwitchReceive);
        } else {
            onNoListener();
        }
    }

    /**
     * Only the arrival of this packet matters; the listener callback carries no payload.
     */
    public final void handleMacModified(byte[] data) {
        if (eventListener != null) {
            eventListener.onMacModified();
        } else {
            onNoListener();
        }
    }

    /**
     * Routed to the shared DialTransferManager along with the current listener; this class keeps
     * no dial transfer state of its own.
     */
    public final void handleDialSet(byte[] data) {
        DialTransferManager.getInstance().onReceive(data, eventListener);
    }

    /**
     * Same as handleDialSet, but for the DialUploadSession instance.
     */
    public final void handleZkDial(byte[] data) {
        DialUploadSession.getInstance().onReceive(data, eventListener);
    }

    /**
     * Connection states used here: disconnected (also on failure), connecting, connected (set only
     * after the MTU step). deviceListener must be set before calling; the callbacks dereference it
     * without a check.
     */
    public void connect(BleDevice bleDevice) {
        // The GATT callbacks run later; each one reads deviceListener at callback time through
        // getDeviceListener, so whatever listener is set when the callback fires is the one
        // notified.
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // Failure is reported with the fixed code 999, the same code the notify and MTU
                // failure paths use.
                bleDevice.setConnectionState(BleDevice.STATE_DISCONNECTED);
                BluetoothManager.getDeviceListener(BluetoothManager.this).onConnectFailed(bleDevice, 999);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Success does not yet mark the device ready: notifications are subscribed first,
                // and STATE_CONNECTED follows only after the MTU change.
                notifyConnected(BluetoothManager.this, bleDevice, BluetoothManager.this.getDeviceListener(BluetoothManager.this));
            }

            // Handled the same way whether or not this side asked for the disconnect.
            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                device.setConnectionState(BleDevice.STATE_DISCONNECTED);
                BluetoothManager.this.getDeviceListener(BluetoothManager.this).onConnectionChanged(device);
            }

            @Override
            public void onStartConnect() {
                // Uses the bleDevice passed to connect() and marks it connecting before any result
                // arrives.
                bleDevice.setConnectionState(BleDevice.STATE_CONNECTING);
                BluetoothManager.this.getDeviceListener(BluetoothManager.this).onConnectionChanged(bleDevice);
            }
        });
        // The profile-proxy lookup runs on its own thread alongside the GATT connect, so connect()
        // returns without waiting for either.
        new Thread(new Runnable() {
            @Override
            public void run() {
                BtUtils.getInstance().getProfileProxy();
            }
        }).start();
    }

    /**
     * Static bridge used by the anonymous GATT callback; it only forwards to connectGatt with the
     * listener captured at success time.
     */
    public static void notifyConnected(BluetoothManager bluetoothManager, final BleDevice bleDevice, final BleConnectCallback<BleDevice> deviceListener) {
        bluetoothManager.connectGatt(bleDevice, deviceListener);
    }

    public static BleConnectCallback<BleDevice> getDeviceListener(BluetoothManager bluetoothManager) {
        return bluetoothManager.deviceListener;
    }

    /**
     * Subscribes to notifications on a fixed service and characteristic UUID pair; all later
     * packets from the watch arrive through the NotifyCallback created here, which also continues
     * the connect chain on success.
     */
    public final void connectGatt(BleDevice bleDevice, BleConnectCallback<BleDevice> deviceListener) {
        BleManager.getInstance().notify(bleDevice,
                "6E40FC00-B5A3-F393-E0A9-E50E24DCCA9E",
                "6E40FC21-B5A3-F393-E0A9-E50E24DCCA9E",
                new NotifyCallback(this, bleDevice, deviceListener)
        );
    }

    public final void handleUnused(byte[] data) {
        // Packets with this command are ignored.
    }

    /**
     * Sub-dispatch on the second byte: codes 2, 3 and 4 are decoded and delivered. For these codes
     * a missing listener breaks out of the switch into onNoListener; any other sub-code returns
     * without decoding or disconnecting. Example: with no listener, {DEVICE_SYNC_SET, 3, ...}
     * parses the alarms, skips delivery, breaks and calls onNoListener.
     */
    public final void handleDeviceSyncSet(byte[] data) {
        switch (data[1]) {
            case 4:
                DisturbLostSetBean parseSettingResponse2 = SettingsProtocol.parseSettings(data);
                if (eventListener != null) {
                    eventListener.onDndAntiLossSetting(parseSettingResponse2);
                    return;
                }
                break;
            case 3:
                List<AlarmClockBean> alarmClockBeans = AlarmClockModel.parseAlarms(data);
                if (eventListener != null) {
                    eventListener.onAlarmClockSynced(alarmClockBeans);
                    return;
                }
                break;
            case 2:
                DeviceReminder deviceReminder = NotificationModel.from(data);
                if (eventListener != null) {
                    eventListener.onLongSittingReminder(deviceReminder);
                    return;
                }
                break;
            default:
                return;
        }
        onNoListener();
    }

    /**
     * Disconnects through the BLE library manager only; the BleConnectionManager cleanup happens
     * separately in onNoListener.
     */
    public void disconnect() {
        BleManager.getInstance().disconnect();
    }

    /**
     * Sets a static Logger field, so it switches debug logging for every Logger user, not just
     * this class.
     */
    public void setLogEnabled(boolean debug) {
        Logger.debugEnabled = debug;
    }

    /**
     * Called when a packet cannot be delivered. The session ends: the BLE link is dropped and
     * BleConnectionManager is told about connectedDevice. If no packet has named a device yet
     * (connectedDevice is null), only the warning is logged.
     */
    public final void onNoListener() {
        Logger.logWarn(TAG, "OnEventListener is null");
        if (connectedDevice != null) {
            BluetoothManager.getInstance().disconnect();
            BleConnectionManager.getInstance().handleDisconnect(connectedDevice);
        }
    }

    public final void handleHistorySport(byte[] data) {
        SportDataHandler.handleSportData(data, eventListener);
    }

    /**
     * Resolves a MAC from the live connection first and the stored MAC second, then asks both
     * connection managers. Example: if there is no live device but a stored MAC exists, the stored
     * MAC is checked. If a live device exists, its address overwrites the store. The result is
     * true if either the BLE library or BleConnectManager reports a connection.
     */
    public boolean isConnected() {
        BluetoothDevice connectedDevice = BleConnectManager.getInstance().getConnectedDevice();
        // Read before the store is updated below; refreshed there when a device is connected.
        String mac = BleMacStore.getInstance().getMac();
        // Neither a live device nor a stored MAC exists, so there is nothing to check.
        if (connectedDevice == null && mac.isEmpty()) {
            Logger.logDebug(TAG, "未连接设备 connectedDevice==null");
            return false;
        }
        if (connectedDevice != null) {
            String mac2 = connectedDevice.getAddress();
            BleMacStore.getInstance().setMac(mac2);
            mac = mac2;
        }
        // Only reachable when the live device reported an empty address, because the earlier check
        // already returned when both sources were empty.
        if (mac.isEmpty()) {
            Logger.logDebug(TAG, "未连接设备 mac==null");
            return false;
        }
        // getRemoteDevice builds a device object for the MAC so the second manager can be asked by
        // device rather than by address; Android throws IllegalArgumentException for a malformed
        // address.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        return BleManager.getInstance().isConnected(mac) || BleConnectManager.getInstance().isConnected(device);
    }

    public final void handleMusicControl(byte[] data) {
        LabelReceive labelReceive = MusicControlCodec.handleMusicControl(data);
        if (eventListener != null) {
            eventListener.onMusicControl(labelReceive);
        } else {
            onNoListener();
        }
    }

    /**
     * A status byte of 0 counts as success; any other value is reported as failure.
     */
    public final void handleAnswerWeather(byte data) {
        BaseReceive baseReceive = new BaseReceive();
        baseReceive.setSuccess(data == 0);
        if (eventListener != null) {
            eventListener.onAnswerWeather(baseReceive);
        } else {
            onNoListener();
        }
    }

    /**
     * Decodes from the single second byte; handleLowBattery delivers to the same onBatteryInfo
     * callback but parses the whole packet.
     */
    public final void handleBattery(byte data) {
        SyncProgressReceive syncProgressReceive = ResponseModel.buildAck(data);
        if (eventListener != null) {
            eventListener.onBatteryInfo(syncProgressReceive);
        } else {
            onNoListener();
        }
    }

    public final void handleCameraShot(byte data) {
        CameraReceive cameraReceive = ModeModel.buildMode(data);
        if (eventListener != null) {
            eventListener.onCameraControl(cameraReceive);
        } else {
            onNoListener();
        }
    }

    public final void handleRealTimeMeasureTypeSwitch(byte[] data) {
        RealTimeMeasureReceive realTimeMeasureReceive = ModeCodec.parseMode(data);
        if (eventListener != null) {
            eventListener.onHeartBloodOxygenTestSwitch(realTimeMeasureReceive);
        } else {
            onNoListener();
        }
    }

    public final void handleAntiLost(byte data) {
        ToggleReceive toggleReceive = EnableModel.buildEnable(data);
        if (eventListener != null) {
            eventListener.onAntiLostResponse(toggleReceive);
        } else {
            onNoListener();
        }
    }

    /**
     * Like the other list-style handlers, the codec gets the listener directly, and there is no
     * onNoListener fallback in this method.
     */
    public final void handleBloodOxygen(byte[] data) {
        BloodOxygenModel.parseOxygen(data, eventListener);
    }

    public void handleBloodPressure(byte[] data) {
        BloodPressureModel.parsePressure(data, eventListener);
    }

    public final void handleDeviceMeasureData(byte[] data) {
        HeartRateProtocol.parseHeartRateRecords(data, eventListener);
    }

    public final void handleFindBand(byte data) {
        EnabledFlag enabledFlag = FlagProtocol.parseFlag(data);
        if (eventListener != null) {
            eventListener.onFindBraceletResponse(enabledFlag);
        } else {
            onNoListener();
        }
    }

    public final void handleFindPhone(byte data) {
        FindPhoneReceive phoneReceive = ToggleProtocol.parseToggle(data);
        if (eventListener != null) {
            eventListener.onFindPhoneResponse(phoneReceive);
        } else {
            onNoListener();
        }
    }

    public final void handleFirmwareVersion(byte[] data) {
        NameReceive nameReceive = VersionProtocol.parseVersion(data);
        if (eventListener != null) {
            eventListener.onFirmwareVersion(nameReceive);
        } else {
            onNoListener();
        }
    }

    /**
     * The request carries no payload; the listener is expected to answer with location data.
     */
    public final void handleLocationRequest() {
        if (eventListener != null) {
            eventListener.onLocationDataRequest();
        } else {
            onNoListener();
        }
    }

    public final void handleInfoData(byte[] data) {
        InfoDataStatusReceive infoDataStatusReceive = DeviceInfoProtocol.parseDeviceInfo(data);
        if (eventListener != null) {
            eventListener.onUserInfoSetResponse(infoDataStatusReceive);
        } else {
            onNoListener();
        }
    }

    /**
     * Both battery commands reach the listener through onBatteryInfo; this one passes the full
     * packet to parseAck instead of one byte.
     */
    public final void handleLowBattery(byte[] data) {
        SyncProgressReceive syncProgressReceive = ResponseModel.parseAck(data);
        if (eventListener != null) {
            eventListener.onBatteryInfo(syncProgressReceive);
        } else {
            onNoListener();
        }
    }

    public final void handleReserved(byte[] data) {
        // Packets with this command are ignored.
    }

    public final void handleRealTimeHeartRate(byte[] data) {
        RealTimeHeartRateReceive realTimeHeartRateReceive = StatusCodec.parseStatus(data);
        if (eventListener != null) {
            eventListener.onRealTimeHeartRate(realTimeHeartRateReceive);
        } else {
            onNoListener();
        }
    }

    public final void handleRealTimeStepSwitch(byte data) {
        WristSwitchReceive wristSwitchReceive = SwitchCodec.parseSwitch(data);
        if (eventListener != null) {
            eventListener.onRealTimeStepSwitchResponse(wristSwitchReceive);
        } else {
            onNoListener();
        }
    }

    public final void handleRealTimeSteps(byte[] data) {
        RealTimeStepsReceive realTimeStepsReceive = TimeDataCodec.parseTimeData(data);
        if (eventListener != null) {
            eventListener.onRealTimeStepUpdate(realTimeStepsReceive);
        } else {
            onNoListener();
        }
    }

    public final void handleSleepDetail(byte[] data) {
        SleepDataCodec.parseSleepData(data, eventListener);
    }

    public final void handleSportDetail(byte[] data) {
        SportDetailCodec.parseSportDetail(data, eventListener);
    }

    /**
     * Reached only from FUNCTION_LIST packets of 5 to 9 bytes.
     */
    public final void handleDeviceInfo(byte[] data) {
        RateRange rateRange = DeviceInfo2.parse(data);
        if (eventListener != null) {
            eventListener.onStepHeartProtocolSync(rateRange);
        } else {
            onNoListener();
        }
    }

    /**
     * Reached only from FUNCTION_LIST packets of at least 10 bytes.
     */
    public final void handleSupportFunction(byte[] data) {
        SupportFunctionReceive supportFunctionReceive = FlagsParser.parse(data);
        if (eventListener != null) {
            eventListener.onFeatureListSync(supportFunctionReceive);
        } else {
            onNoListener();
        }
    }

    /**
     * Replaces the list contents and the active listener; from now on events go only to this
     * callback.
     */
    public void registerOnEventListener(DataCallback eventListener) {
        this.listeners.clear();
        this.listeners.add(eventListener);
        // This is the field every handler reads; passing null here makes later undeliverable
        // packets trigger onNoListener.
        this.eventListener = eventListener;
    }

    /**
     * As with the weather answer, a status byte of 0 means success.
     */
    public final void handleSyncTimeAnswer(byte data) {
        SportCommandReceive sportCommandReceive = new SportCommandReceive();
        sportCommandReceive.setSuccess(data == 0);
        if (eventListener != null) {
            eventListener.onTimeLanguageResponse(sportCommandReceive);
        } else {
            onNoListener();
        }
    }

    /**
     * Entry point for notification packets forwarded by NotifyCallback. The device and its MAC are
     * recorded before the empty check, so even an empty packet updates connectedDevice and the
     * stored MAC.
     */
    public void onDataReceived(BluetoothDevice device, byte[] data) {
        this.connectedDevice = device;
        if (device != null) {
            BleMacStore.getInstance().setMac(device.getAddress());
        }
        Logger.logDebug(BluetoothManager.TAG, "device:" + (device != null ? device.getAddress() : null) + "--resolveData:" + ByteUtils.bytesToHex(data));
        // Null or empty packets stop here after logging and reach no handler.
        if (data == null || data.length == 0) {
            return;
        }
        // Dispatch by the command byte of the packet.
        switch (data[0]) {
            // Handlers given data[1] need at least 2 bytes, and only FUNCTION_LIST checks the length.
            case CommandCode.SYNC_TIME_ANSWER:
                handleSyncTimeAnswer(data[1]);
                break;
            case CommandCode.DEVICE_FEEDBACK_INFO_DATA:
                handleInfoData(data);
                break;
            // The length picks the decoder: 10 or more bytes is a feature list, 5 to 9 bytes goes
            // to handleDeviceInfo, and anything shorter is dropped with no callback and no
            // onNoListener. Example: a 7-byte packet goes to handleDeviceInfo.
            case CommandCode.FUNCTION_LIST:
                if (data.length >= 10) {
                    handleSupportFunction(data);
                    break;
                }
                if (data.length >= 5) {
                    handleDeviceInfo(data);
                }
                break;
            // Three weather-answer command codes share one handler that reads only the status
            // byte.
            case CommandCode.ANSWER_WEATHER:
            case CommandCode.ANSWER_WEATHER_JL:
            case CommandCode.ANSWER_WEATHER_ZK:
                handleAnswerWeather(data[1]);
                break;
            // Literal codes are matched like the named constants; the cast is needed because
            // data[0] is a signed byte and 0x86 (134) is out of byte range, so the label becomes
            // -122.
            case (byte) 0x86:
                handleEcgData(data);
                break;
            case CommandCode.WOMAN_HEALTH:
                handleWomanHealth(data);
                break;
            // These commands are accepted and dropped without reaching the listener or
            // onNoListener.
            case CommandCode.METRIC_SYSTEM:
                handleReserved(data);
                break;
            case CommandCode.SPORT_DETAIL:
                handleSportDetail(data);
                break;
            case CommandCode.BATTERY:
                handleBattery(data[1]);
                break;
            case CommandCode.SLEEP_DETAIL_DATA_LIST:
                handleSleepDetail(data);
                break;
            case CommandCode.DEVICE_MEASURE_DETAIL_DATA_LIST:
                handleDeviceMeasureData(data);
                break;
            case CommandCode.DIAL_SET:
                handleDialSet(data);
                break;
            case CommandCode.MUSIC_CONTROL:
                handleMusicControl(data);
                break;
            case CommandCode.HISTORY_SPORT:
                handleHistorySport(data);
                break;
            case CommandCode.SPORT_STATUS_CONTROL:
                handleSportStatusControl(data);
                break;
            case CommandCode.VERSION:
                handleFirmwareVersion(data);
                break;
            // The watch-side and app-side camera codes use the same handler and byte.
            case CommandCode.CAMERA_SHOT:
            case CommandCode.CAMERA_SHOT_APP:
                handleCameraShot(data[1]);
                break;
            case CommandCode.DEVICE_REAL_TIME_STEP_SWITCH:
                handleRealTimeStepSwitch(data[1]);
                break;
            // Both real-time data packets and real-time step packets are decoded as step updates.
            case CommandCode.DEVICE_REAL_TIME_DATA:
            case CommandCode.DEVICE_REAL_TIME_STEPS:
                handleRealTimeSteps(data);
                break;
            case CommandCode.FIND_BAND:
                handleFindBand(data[1]);
                break;
            case CommandCode.GPS:
                handleUnused(data);
                break;
            case CommandCode.DEVICE_REAL_TIME_MEASURE_TYPE_SWITCH:
                handleRealTimeMeasureTypeSwitch(data);
                break;
            case CommandCode.UPLOAD_REAL_TIME_HEART_RATE_DATA:
                handleRealTimeHeartRate(data);
                break;
            case CommandCode.BODY_TEMP:
                handleBodyTempMeasure(data);
                break;
            case CommandCode.BODY_TEMP_RES:
                handleBodyTempResult(data);
                break;
            case CommandCode.ZK_DIAL:
                handleZkDial(data);
                break;
            case CommandCode.DEVICE_ANTI_LOST:
                handleAntiLost(data[1]);
                break;
            case 0x01:
                handleMacModified(data);
                break;
            case CommandCode.DEVICE_SYNC_SET:
                handleDeviceSyncSet(data);
                break;
            case CommandCode.SHOW_GPS:
                handleLocationRequest();
                break;
            case 0x20:
                handleEcgExit(data);
                break;
            case 0x3A:
                handleSyncTarget(data);
                break;
            case CommandCode.FIND_PHONE:
                handleFindPhone(data[1]);
                break;
            case CommandCode.CALL_PHONE:
                handleCallPhone(data[1]);
                break;
            case 0x6A:
                handleBloodOxygen(data);
                break;
            case 0x6B:
                handleBloodPressure(data);
                break;
            case CommandCode.LOW_BATTERY:
                handleLowBattery(data);
                break;
            // Unknown command codes are dropped silently, without onNoListener.
            default:
                break;
        }
    }

    /**
     * Call before connect(): the connect callbacks dereference this field directly.
     */
    public void setDeviceListener(BleConnectCallback<BleDevice> deviceListener) {
        this.deviceListener = deviceListener;
    }

    public final void handleSportStatusControl(byte[] data) {
        SportStatusReceive priority = SportModePacketCodec.parse(data);
        if (eventListener != null) {
            eventListener.onSportStatusControl(priority);
        } else {
            onNoListener();
        }
    }

    public final void handleSyncTarget(byte[] data) {
        TripleValue tripleValue = SummaryParser.parse(data);
        if (eventListener != null) {
            eventListener.onSyncTarget(tripleValue);
        } else {
            onNoListener();
        }
    }

    /**
     * Chain after a connect succeeds: notification enabled, then MTU requested, then on MTU change
     * the device is marked ready and BleConnector is told. If either the notify or the MTU step
     * fails, the device goes back to state 0 and the listener hears a failed connect.
     */
    private static class NotifyCallback extends BleNotifyCallback {
        /**
         * The three fields are fixed when the connect succeeds, so the notify and MTU steps always
         * report to that listener and device.
         */
        private final BleDevice device;
        private final BleConnectCallback<BleDevice> listener;
        private final BluetoothManager manager;

        public NotifyCallback(BluetoothManager manager, BleDevice bleDevice, BleConnectCallback<BleDevice> deviceListener) {
            this.manager = manager;
            this.device = bleDevice;
            this.listener = deviceListener;
        }

        /**
         * Every notification is logged and passed to the manager's onDataReceived, which is how
         * watch packets reach the dispatcher.
         */
        @Override
        public void onCharacteristicChanged(BluetoothDevice bluetoothDevice, byte[] value) {
            Logger.logInfo(BluetoothManager.TAG, "--BluetoothLEDevice....DeviceNotify --onCharacteristicChanged--2 :" + ByteUtils.bytesToHex(value));
            manager.onDataReceived(bluetoothDevice, value);
        }

        @Override
        public void onNotifyFailure(BleException bleError) {
            Logger.logInfo(BluetoothManager.TAG, "--BluetoothLEDevice....DeviceNotify --onNotifyFailure :" + bleError.toString());
            device.setConnectionState(BleDevice.STATE_DISCONNECTED);
            listener.onConnectFailed(device, 999);
        }

        /**
         * An MTU of 500 is requested only after the subscription succeeds; until the MTU callback
         * answers, the device keeps the connecting state set in onStartConnect.
         */
        @Override
        public void onNotifySuccess() {
            BleManager.getInstance().setMtu(device, 500, new MtuCallback(this));
        }

        private static class MtuCallback extends BleMtuChangedCallback {
            private final NotifyCallback notify;

            public MtuCallback(NotifyCallback notifyCallback) {
                this.notify = notifyCallback;
            }

            /**
             * The device is marked connected with whatever MTU the stack granted; mtu is only
             * logged, so a value below 500 still completes the connection. The order is: state
             * change, onConnectionChanged, onReady, then the classic Bluetooth connect on its own
             * thread.
             */
            @Override
            public void onMtuChanged(int mtu) {
                notify.device.setConnectionState(BleDevice.STATE_CONNECTED);
                notify.listener.onConnectionChanged(notify.device);
                notify.listener.onReady(notify.device);
                Logger.logDebug(TAG, "--DeviceNotify---setMtu ...设置MTU成功 mtu:" + mtu);
                new Thread(new MtuRunnable(this)).start();
            }

            @Override
            public void onSetMTUFailure(BleException error) {
                Logger.logDebug(TAG, "--DeviceNotify---setMtu ...设置MTU失败 exception:" + error.toString());
                notify.device.setConnectionState(BleDevice.STATE_DISCONNECTED);
                notify.listener.onConnectFailed(notify.device, 999);
            }

            /**
             * Runs BtUtils.connectBT off the callback thread, using the address of the platform
             * device wrapped by the BleDevice.
             */
            private static class MtuRunnable implements Runnable {
                private final MtuCallback mtuCallback;

                public MtuRunnable(MtuCallback mtuCallback) {
                    this.mtuCallback = mtuCallback;
                }

                @Override
                public void run() {
                    BtUtils.getInstance().connectBT(mtuCallback.notify.device.getDevice().getAddress());
                }
            }
        }
    }
}
