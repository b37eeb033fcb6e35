/*
 * Performs the same status decoding and builds the same 3-byte command as SportStatusModel, except
 * that status codes are mapped through the SportStatus constants class instead of
 * SportStatusConstant.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.constant.SportStatus;
import com.ixmelia.library.fun.receive.SportStatusReceive;
import com.ixmelia.library.fun.send.SportStatusBean;
import com.ixmelia.library.fun.utils.SportModelUtil;

public class SportStatusModel_316 extends BaseModel {

    private static byte sportStatusByte;
    private static SportStatus sportStatus;

    /**
     * Frame layout: data[1] is the status code, data[2] the result flag, and data[3] the mode byte
     * giving both sport type and model, so at least 4 bytes are read.
     */
    public static SportStatusReceive from(byte[] data) {
        SportStatusReceive sportStatusReceive = new SportStatusReceive();
        sportStatusReceive.setSportStatus(SportStatus.getTypeKey(data[1]));
        sportStatusReceive.setStatus(data[2] == 0); // 正常返回true
        sportStatusReceive.setSportType(SportModelUtil.getInstance().getSportType(data[3]));
        sportStatusReceive.setSportModel(SportModelUtil.getInstance().getSportMode(data[3]));
        return sportStatusReceive;
    }


    /**
     * Builds 0x9D, then the mode byte for the bean's sport type, then the status value from
     * SportStatus.getTypeValue.
     */
    public static byte[] from(SportStatusBean bean) {
        byte[] commandCode = new byte[3];
        commandCode[0] = (byte) 0x9D;
        commandCode[1] = SportModelUtil.getInstance().getSportModeByte(bean.getSportType());
        commandCode[2] = (byte) SportStatus.getTypeValue(bean.getSportStatus().getKey());
        return commandCode;
    }
}
