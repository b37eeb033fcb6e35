/*
 * Builds the 5-byte unit command: byte 0 is 17, byte 1 is 0x00 for metric or 0x01 otherwise, and
 * bytes 2 to 4 stay zero.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;

public class UnitModel extends BaseModel {


    public static byte[] from(boolean isMetric) {

        byte[] dataArray = new byte[5];
        dataArray[0] = 17;
        dataArray[1] = isMetric ? (byte) 0x00 : (byte) 0x01;
        dataArray[2] = (byte) 0x00;
        dataArray[3] = (byte) 0x00;


        return dataArray;
    }
}
