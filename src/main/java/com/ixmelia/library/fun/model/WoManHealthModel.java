/*
 * Packs a WoManHealthBean into a 20-byte command starting with 0x09. A null bean returns all zeros
 * with no 0x09 header. Bytes 13 to 19 are always zero.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.send.WoManHealthBean;

public class WoManHealthModel extends BaseModel {
    public static String TAG = "WoManHealthModel";
    public static byte[] getHealthData(WoManHealthBean bean) {
        byte[] clockArray = new byte[20];

        if (bean != null) {
            int year = bean.getYear();
            clockArray[0] = (byte) 0x09;
            clockArray[1] = (byte) bean.getPeriodLength();
            clockArray[2] = (byte) bean.getPeriodCycle();
            // The year takes two bytes, high byte first; month and day take one byte each.
            clockArray[3] = (byte) (year >> 8);
            clockArray[4] = (byte) (year & 0xFF);
            clockArray[5] = (byte) bean.getMonth();
            clockArray[6] = (byte) bean.getDay();
            // Each switch value is written twice: the period switch to bytes 7 and 8, the yiyund
            // switch to bytes 9 and 10.
            clockArray[7] = (byte) bean.getPeriodSwitch();
            clockArray[8] = (byte) bean.getPeriodSwitch();
            clockArray[9] = (byte) bean.getYiyundSwitch();
            clockArray[10] = (byte) bean.getYiyundSwitch();
            clockArray[11] = (byte) bean.getDperiodNotice();
            clockArray[12] = (byte) bean.getDovulationNotice();
        }
        return clockArray;
    }


}
