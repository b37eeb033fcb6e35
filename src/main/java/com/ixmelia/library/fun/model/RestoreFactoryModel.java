/*
 * Returns a new four-byte factory-reset command: header 0x71, 01 to request the reset, then the
 * fixed bytes 02 03.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;

/**
 * 恢复出厂
 */
public class RestoreFactoryModel extends BaseModel {

    public static byte[] from() {
        /**
         * CMD	  标识符 0x71
         * Data	1个字节：01代表恢复出厂设置
         */
        byte[] data = {
                0x71,
                (byte) 0x01,
                0x02,
                0x03,
        };
        return data;
    }
}
