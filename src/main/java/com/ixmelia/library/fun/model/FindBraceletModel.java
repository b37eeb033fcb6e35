/*
 * Builds the two-byte 0x51 find-watch command, whose second byte is 1 or 0 from the flag, and
 * reads the one-byte reply.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.receive.FindBraceletReceive;

public class FindBraceletModel extends BaseModel {

    /**
     * 查找手表
     *
     * @param openOrClose openOrClose
     * @return byte[]
     */
    public static byte[] from(boolean openOrClose) {
        //请求查找手表
        return new byte[]{0x51, openOrClose ? (byte) 0x01 : (byte) 0x00};
    }

    /**
     * 接收查找手表的反馈
     *
     * @param data data
     * @return FindBraceletReceive FindBraceletReceive
     */
    public static FindBraceletReceive from(byte data) {
        FindBraceletReceive findBraceletReceive = new FindBraceletReceive();
        // Only 0x01 sets shock to true; every other value gives false.
        findBraceletReceive.setShock(data == 0x01);
        return findBraceletReceive;
    }
}
