/*
 * Encodes the real-time step switch as 0x31 followed by 01 for on or 00 for off, and decodes a
 * single switch byte.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.receive.RealTimeStepSwitchReceive;

/**
 * 实时步数开关
 */
public class RealTimeStepSwitchModel extends BaseModel {

    boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * Only 0x01 decodes as on; every other value, including 0x00, reads as off.
     */
    public static RealTimeStepSwitchReceive from(byte data) {
        RealTimeStepSwitchReceive receive = new RealTimeStepSwitchReceive();
        receive.setOpen(data == 0x01);
        return receive;
    }

    public static byte[] from(boolean isOpen) {
        byte[] data = {0x31, (byte) (isOpen ? 0x01 : 0x00)};
        return data;
    }
}
