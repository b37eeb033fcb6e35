/*
 * Converts sport status between device bytes and beans: one from decodes a status reply and the
 * other builds the 3-byte status command, both mapping codes through SportStatusConstant and
 * SportModelUtil.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.constant.SportStatusConstant;
import com.ixmelia.library.fun.receive.SportStatusReceive;
import com.ixmelia.library.fun.send.SportStatusBean;
import com.ixmelia.library.fun.utils.SportModelUtil;

public class SportStatusModel extends BaseModel {

    /**
     * Reads data[1] as the status code, data[2] as the result flag, and data[3] as the mode byte
     * that yields both type and model, so the frame needs at least 4 bytes.
     */
    public static SportStatusReceive from(byte[] data) {
        SportStatusReceive sportStatusReceive = new SportStatusReceive();
        sportStatusReceive.setSportStatus(SportStatusConstant.getTypeKey(data[1]));
        sportStatusReceive.setStatus(data[2] == 0); // 正常返回true
        sportStatusReceive.setSportType(SportModelUtil.getInstance().getSportType(data[3]));
        sportStatusReceive.setSportModel(SportModelUtil.getInstance().getSportMode(data[3]));
        return sportStatusReceive;
    }


    /**
     * The command is 0x9D, then the mode byte for the bean's sport type, then the device value of
     * its status key.
     */
    public static byte[] from(SportStatusBean bean) {
        byte[] commandCode = new byte[3];
        commandCode[0] = (byte) 0x9D;
        commandCode[1] = SportModelUtil.getInstance().getSportModeByte(bean.getSportType());
        commandCode[2] = (byte) SportStatusConstant.getTypeValue(bean.getSportStatus().getKey());
        return commandCode;
    }
}
