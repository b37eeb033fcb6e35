/*
 * Parses a real-time activity packet into a RealTimeStepsReceive when it is at least 12 bytes long
 * and byte 1 is 1. Steps, calories and distance come from the packet, while time, date and address
 * are filled in on the phone.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.receive.RealTimeStepsReceive;
import com.ixmelia.library.fun.utils.ByteUtil;
import com.ixmelia.library.fun.utils.DateUtil;
import com.ixmelia.library.fun.utils.SPUtils;

/**
 * 手环 传过来的实时运动数据
 */
public class RealTimeStepsModel extends BaseModel {

    public static RealTimeStepsReceive from(byte[] bytes) {
        RealTimeStepsReceive receive = new RealTimeStepsReceive();
        // Short packets or any other operation type return the empty receive without raising an
        // error.
        if (bytes.length >= 12) {
            int opType = bytes[1];
            if (opType == 1) {
                byte[] stepsByte = new byte[4];
                byte[] caloriesByte = new byte[2];
                byte[] distanceByte = new byte[4];


                // Steps sit in bytes 2 to 5, calories in 6 to 7 and distance in 8 to 11, in
                // whatever byte order ByteUtil decodes.
                System.arraycopy(bytes, 2, stepsByte, 0, stepsByte.length);
                System.arraycopy(bytes, 6, caloriesByte, 0, caloriesByte.length);
                System.arraycopy(bytes, 8, distanceByte, 0, distanceByte.length);

                long steps = ByteUtil.bytes2Int(stepsByte);
                long calories = ByteUtil.bytes2Short(caloriesByte);
                long distance = ByteUtil.bytes2Int(distanceByte);

                // The record is stamped with the phone's time at parsing, not a time from the
                // packet.
                long timeInMillis = System.currentTimeMillis();
                String time = DateUtil.getInstance().formatTime1(timeInMillis);

                // The long values are narrowed back to int for the receive.
                receive.setDistance((int) distance);
                receive.setCalorie((int) calories);
                receive.setSteps((int) steps);
                receive.setTimeInMillis(timeInMillis);
                receive.setTime(time);
                receive.setYear(DateUtil.getInstance().getYear(timeInMillis));
                receive.setMonth(DateUtil.getInstance().getMonth(timeInMillis));
                receive.setDay(DateUtil.getInstance().getDay(timeInMillis));
                receive.setType(1);
                receive.setAddress(SPUtils.getInstance().getBLEMac());// 设置地址

            }

        }
        return receive;
    }
}
