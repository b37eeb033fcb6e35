/*
 * Builds the one-byte 0x1f firmware version request and parses the reply, calling back the
 * listener that the request stored.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.listener.OnFirmwareVersionCallBack;
import com.ixmelia.library.fun.receive.FirmwareVersionReceive;
import com.ixmelia.library.fun.utils.ByteUtil;

/**
 * 固件版本指令
 */
public class FirmwareVersionModel extends BaseModel {

    /**
     * Static, so the last listener passed to the request receives every later parsed reply.
     */
    public static OnFirmwareVersionCallBack mListener;

    public static FirmwareVersionReceive from(byte[] data) {
        FirmwareVersionReceive  firmwareVersionReceive  = new FirmwareVersionReceive();
        // Bytes 12 and 13 each pass through ByteUtil.bytesToHex1, are parsed as base 16 and joined
        // by a dot; data needs at least 14 bytes.
        firmwareVersionReceive.setVersion((Integer.parseInt(ByteUtil.bytesToHex1(data[12]),16)+"")+"."+(Integer.parseInt(ByteUtil.bytesToHex1(data[13]),16)+""));
       if (mListener != null) {
            mListener.onFirmwareVersion(firmwareVersionReceive);
       }
        return firmwareVersionReceive;
    }

    public static byte[] from(OnFirmwareVersionCallBack listener) {
        mListener = listener;
        return new byte[]{0x1f};
    }


}
