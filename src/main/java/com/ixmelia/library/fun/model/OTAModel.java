/*
 * Returns a new fixed four-byte command, 1D 01 55 AA, with no inputs.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;

public class OTAModel extends BaseModel {
    public static byte[] from() {
        byte[] data = new byte[]{0x1D, 0x01, 0x55, (byte) 0xAA,};
        return data;
    }
}
