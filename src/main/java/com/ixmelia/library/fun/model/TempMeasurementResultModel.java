/*
 * Decodes temperature frames from the device and builds the measurement-rate command.
 * fromStatusControl reads status and result codes. from(byte[]) turns two signed readings into
 * degrees and stamps them with the phone's current time and the stored BLE address. from(boolean)
 * returns the two-byte command.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.constant.ResultType;
import com.ixmelia.library.fun.constant.StatusType;
import com.ixmelia.library.fun.receive.BodyTempReceive;
import com.ixmelia.library.fun.receive.TempMeasurementReceive;
import com.ixmelia.library.fun.utils.ByteUtil;
import com.ixmelia.library.fun.utils.DateUtil;
import com.ixmelia.library.fun.utils.SPUtils;

public class TempMeasurementResultModel extends BaseModel {


    /**
     * Only a 3-byte frame is decoded, with bytes 1 and 2 mapped through StatusType and ResultType.
     * Any other length returns an empty bean.
     */
    public static BodyTempReceive fromStatusControl(byte[] bytes) {
        BodyTempReceive bodyTempReceivererResultBean = new BodyTempReceive();
        if (bytes.length == 3) {
            bodyTempReceivererResultBean.setStatusType(StatusType.getTypeKey(bytes[1]));
            bodyTempReceivererResultBean.setResultType(ResultType.getTypeKey(bytes[2]));
        }
        return bodyTempReceivererResultBean;
    }

    /**
     * Needs at least 5 bytes: bytes 1 and 2 hold the ambient value and bytes 3 and 4 the body
     * value. Each is sign-magnitude, so the sign bit is masked off, the rest is read by
     * ByteUtil.bytes2Short, and the result is negated.
     */
    public static TempMeasurementReceive from(byte[] bytes) {
        TempMeasurementReceive tempMeasurementReceive = new TempMeasurementReceive();
        // 最高位为符号位
        byte[] bytesAmb = new byte[]{bytes[1], bytes[2]};
        int amb = 0;
        int ambInt = 0;
        if ((bytes[1] & 0x80) == 0x80) {
            bytesAmb[0] = (byte) (bytesAmb[0] & 0x7F);
            ambInt = ByteUtil.bytes2Short(bytesAmb);
            amb = -(ambInt);
        } else

            amb = ByteUtil.bytes2Short(bytesAmb);

        byte[] bytesBd = new byte[]{bytes[3], bytes[4]};
        int bd = 0;
        int bdInt = 0;
        if ((bytes[3] & 0x80) == 0x80) {
            bytesBd[0] = (byte) (bytesBd[0] & 0x7F);
            bdInt = ByteUtil.bytes2Short(bytesBd);
            bd = -(bdInt);
        } else

            bd = ByteUtil.bytes2Short(bytesBd);


        // The time recorded is when the phone parses this frame, not a time sent by the device.
        long startTimeInMillis = System.currentTimeMillis();
        tempMeasurementReceive.setAddress(SPUtils.getInstance().getBLEMac());
        tempMeasurementReceive.setYear(DateUtil.getInstance().getYear(startTimeInMillis));
        tempMeasurementReceive.setMonth(DateUtil.getInstance().getMonth(startTimeInMillis));
        tempMeasurementReceive.setDay(DateUtil.getInstance().getDay(startTimeInMillis));
        tempMeasurementReceive.setHour(DateUtil.getInstance().getHour(startTimeInMillis));
        tempMeasurementReceive.setMinute(DateUtil.getInstance().getMinute(startTimeInMillis));
        tempMeasurementReceive.setSecond(DateUtil.getInstance().getSecond(startTimeInMillis));
        tempMeasurementReceive.setStartTimeInMillis(startTimeInMillis);
        tempMeasurementReceive.setTimeStr(DateUtil.getInstance().formatTime1(startTimeInMillis));
        // A raw zero leaves the temperature unset, so a true 0.0 reading looks the same as no
        // reading. Values are tenths of a degree: 365 becomes 36.5f, and magnitude 25 with the
        // sign bit becomes -2.5f.
        if (amb != 0)
            tempMeasurementReceive.setAmbTemp(amb / 10.0f);
        if (bd != 0)
            tempMeasurementReceive.setBodyTemp(bd / 10.0f);



       return tempMeasurementReceive;
    }

    /**
     * Returns two bytes: 0xE2, then 0x01 when isHighRate is true and 0x02 otherwise.
     */
    public static byte[] from(boolean isHighRate) {
        byte[] bytes=new byte[2];
        bytes[0]=(byte) 0xE2;
        bytes[1]=isHighRate? (byte) 0x01: (byte) 0x02;
        return bytes;
    }
}
