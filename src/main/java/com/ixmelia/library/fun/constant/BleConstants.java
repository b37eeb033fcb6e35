/*
 * UUID strings for one GATT service and its write and notify characteristics, plus two device
 * number constants; interface fields are implicitly public static final.
 */
package com.ixmelia.library.fun.constant;

public interface BleConstants {


    String SERVICE_UUID = "6E40FC00-B5A3-F393-E0A9-E50E24DCCA9E";
    String WRITE_CHARACTERISTIC_UUID = "6E40FC20-B5A3-F393-E0A9-E50E24DCCA9E";
    String NOTIFY_CHARACTERISTIC_UUID = "6E40FC21-B5A3-F393-E0A9-E50E24DCCA9E";
    int DEVICE_6 = 6;
    int DEVICE_7 = 7;

}
