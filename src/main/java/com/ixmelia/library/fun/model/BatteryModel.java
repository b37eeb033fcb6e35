/*
 * Builds battery results from a level or from a low-battery notice, and provides the one-byte 0x14
 * battery command.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.receive.BatteryReceive;

public class BatteryModel extends BaseModel {
    public static BatteryReceive from(int battery) {
        BatteryReceive deviceBattery = new BatteryReceive();
        deviceBattery.setBattery(battery);
        deviceBattery.setLowBattery(false);

        return deviceBattery;
    }

    /**
     * lowBattery becomes true only when the first four bytes are exactly 0x72, 0x02, 0x03, 0x04.
     * With fewer than four bytes it is not set at all.
     */
    public static BatteryReceive from(byte[] data) {
        BatteryReceive deviceBattery = new BatteryReceive();
        if (data.length >= 4) {
            if (data[0] == 0x72
                    && data[1] == 0x02
                    && data[2] == 0x03
                    && data[3] == 0x04) {
                deviceBattery.setLowBattery(true);
            } else {
                deviceBattery.setLowBattery(false);
            }
        }
        return deviceBattery;
    }

    public static byte[] from() {
        byte[] data = new byte[1];
        data[0] = 0x14;

        return data;
    }
}
