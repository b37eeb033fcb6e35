/*
 * Holds one Bluetooth LE device found by a scan: the platform BluetoothDevice, its advertisement
 * bytes, signal strength, a model number, the discovery timestamp and a connection state. The name
 * and address getters read through to the wrapped device and return null when none is set. The
 * object can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order. connectionState is not carried, so a copy read back
 * starts at STATE_DISCONNECTED from the field initializer.
 */
package com.ixmelia.fitble.data;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixmelia.fitble.utils.ByteUtil;

public class BleDevice implements Parcelable {
    /**
     * Values held by connectionState, which starts at STATE_DISCONNECTED and changes only through
     * setConnectionState or direct field writes.
     */
    public final static int STATE_DISCONNECTED = 0;
    public final static int STATE_CONNECTING = 1;
    public final static int STATE_CONNECTED = 2;

    public BluetoothDevice device;// 设备
    //扫描广播的内容
    public byte[] scanRecord;
    public int rssi; //信号强度
    public int deviceModel;
    //发现蓝牙设备时的时间戳
    public long timestampNanos;
    public int connectionState = STATE_DISCONNECTED;

    public BleDevice() {
    }

    public BleDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BleDevice(BluetoothDevice device, int rssi, int deviceModel, byte[] scanRecord, long timestampNanos) {
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
        this.deviceModel = deviceModel;
        this.timestampNanos = timestampNanos;
    }

    public String getAddress() {
        if (device != null) {
            return device.getAddress();
        } else {
            return null;
        }
    }


    public int getConnectionState() {
        return connectionState;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getDeviceModel() {
        return deviceModel;
    }

    //获取设备名称+地址
    public String getDeviceInfo() {
        // Returns an empty string rather than null when no device is set. With a device, name and
        // address are joined with no separator, and a null name shows as the text "null".
        String s = "";
        if (device != null) {
            s = device.getName() + device.getAddress();
        }
        return s;
    }

    //获取设备名称
    public String getName() {
        if (device != null) {
            return device.getName();
        } else {
            return null;
        }
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public long getTimestampNanos() {
        return timestampNanos;
    }


    public void setConnectionState(int connectionState) {
        this.connectionState = connectionState;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setDeviceModel(int deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }

    public void setTimestampNanos(long timestampNanos) {
        this.timestampNanos = timestampNanos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // scanRecord is rendered through ByteUtil.bytesToString rather than the array's default
        // identity text, and name goes through getName so an unset device shows null.
        return "BleDevice{" +
                "mDevice=" + device +
                ", name=" + getName() +
                ", scanRecord=" + ByteUtil.bytesToString(scanRecord) +
                ", rssi=" + rssi +
                ", deviceModel=" + deviceModel +
                ", timestampNanos=" + timestampNanos +
                ", connectionState=" + connectionState +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in BleDevice(Parcel), so a new field must be
        // added at the same position in both. connectionState is not written.
        dest.writeParcelable(this.device, flags);
        dest.writeByteArray(this.scanRecord);
        dest.writeInt(this.rssi);
        dest.writeInt(this.deviceModel);
        dest.writeLong(this.timestampNanos);
    }

    public BleDevice(Parcel in) {
        // Reads mirror writeToParcel exactly. The class loader of BluetoothDevice is passed so the
        // nested Parcelable can be rebuilt.
        this.device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        // A null scanRecord written by writeByteArray comes back as null here, not as an empty
        // array.
        this.scanRecord = in.createByteArray();
        this.rssi = in.readInt();
        this.deviceModel = in.readInt();
        this.timestampNanos = in.readLong();
    }

    public static final Parcelable.Creator<BleDevice> CREATOR = new Parcelable.Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel source) {
            return new BleDevice(source);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };
}
