/*
 * Parses a status reply into an InfoDataStatusReceive: byte 1 is the reminder type, stored both as
 * the looked-up key and as the raw code, and byte 2 is the status.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.constant.InfoType;
import com.ixmelia.library.fun.receive.InfoDataStatusReceive;

public class InfoDataStatusModel extends BaseModel {

    public static InfoDataStatusReceive from(byte[] data) {
        InfoDataStatusReceive receive = new InfoDataStatusReceive();

        /**
         * CMD	共1个字节，包头
         * TYPE	共1个字节，互动提醒类型
         * STATUS	共1个字节：00成功
         */


        //解析数据
        byte infoType = data[1];
        byte status = data[2];

        receive.setInfoType(InfoType.getTypeKey(infoType));
        receive.setTypeCode(infoType);
        // Only a status byte of 0 counts as success; any other value reads as failure.
        receive.setStatus(status == 0);


        return receive;
    }

}
