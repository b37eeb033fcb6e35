/*
 * Returns the one-byte 0x9b request for the device's history data.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;

public class HistorySportDataModel extends BaseModel {

    public static byte[] from() {
        //请求解析历史数据
        return new byte[]{(byte) 0x9b};
    }
}
