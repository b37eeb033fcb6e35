/*
 * Returns a fixed three-byte command: 0x20 0x21 0x41 for true and 0x20 0x22 0x42 for false.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;

/**
 * Description: 心电开关
 */
public class ECGSwitchModel extends BaseModel {

    public static byte[] from(boolean openOrClose) {
        if (openOrClose) {
            return new byte[]{0x20, 0x21, 0x41};
        } else {
            return new byte[]{0x20, 0x22, 0x42};
        }
    }
}
