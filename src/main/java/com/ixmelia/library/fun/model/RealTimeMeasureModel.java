/*
 * Builds the 0x60 measure start or stop command from a HeartBloodOxygenBean. It also parses the
 * watch's reply, a type byte and a status byte, into a RealTimeMeasureReceive through
 * MeasureTypeConstant and MeasureStatus lookups.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.constant.MeasureStatus;
import com.ixmelia.library.fun.constant.MeasureTypeConstant;
import com.ixmelia.library.fun.receive.RealTimeMeasureReceive;
import com.ixmelia.library.fun.send.HeartBloodOxygenBean;

/**
 * 手机控制血压和血氧
 */
public class RealTimeMeasureModel extends BaseModel {

    private static byte MEASURE_TYPE_HEART_RATE = 0x00;
    private static byte MEASURE_TYPE_BLOOD_PRESSURE = 0x01;
    private static byte MEASURE_TYPE_BLOOD_OXYGEN = 0x02;
    private static byte MEASURE_TYPE_ALL = 0x03;

    public static byte[] from(HeartBloodOxygenBean bloodOxygenBean) {
        // The third byte is 1 to start and 0 to stop; the second is the type's wire value looked
        // up from its key.
        byte[] data = new byte[]{(byte) 0x60, MeasureTypeConstant.getTypeValue(bloodOxygenBean.getType().getKey()), (byte) (bloodOxygenBean.isStart ? 1 : 0)};
        return data;
    }

    public static RealTimeMeasureReceive from(byte[] data) {
        RealTimeMeasureReceive receive = new RealTimeMeasureReceive();
        // The reply needs at least three bytes; byte 0 is not checked.
        byte type = data[1];
        byte measureStatus = data[2];
        receive.setType(MeasureTypeConstant.getTypeKey(type));
        receive.setStatus(MeasureStatus.getTypeKey(measureStatus));
        return receive;
    }
}
