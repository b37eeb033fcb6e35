/*
 * Builds a fixed four-byte command, 0x17 followed by three zero bytes, for the live heart rate,
 * blood pressure and blood oxygen request.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;

/**
 * 解析（打开或关闭）实时心率 血压 血氧 数据包
 */
public class CurrentRateBloodOxygenBloodDataPacketsModel extends BaseModel {

    public static byte[] from(int i) {
        //请求打开实时心率血压血氧
        return new byte[]{0x17, (byte) 0x00, (byte) 0, (byte) 0};
    }
}
