/*
 * Packs a user profile into a 12-byte command headed by 0x02 0x01. A null bean yields the header
 * followed by zeros.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.send.UserInfoBean;

public class UserInfoModel extends BaseModel {


    public static byte[] from(UserInfoBean bean) {
        byte[] dataArray = new byte[12];
        dataArray[0] = 0x02;
        dataArray[1] = 0x01;
        if (bean != null) {

            float weight = 0;
            if (bean.getWeight() != null)
                weight = bean.getWeight();
            // A null weight, height or step width counts as 0. Weight is rounded and sent as 16
            // bits, high byte first: 70.6 becomes 71, sent as 0x00 0x47.
            dataArray[2] = (byte) ((Math.round(weight) >> 8) & 0xFF);
            dataArray[3] = (byte) ((Math.round(weight)) & 0xFF);
            dataArray[4] = (byte) bean.getAge();
            float height = 0;
            if (bean.getHeight() != null)
                height = bean.getHeight();
            // Height and step width are rounded to one byte each, so only the low 8 bits are kept.
            dataArray[5] = (byte) Math.round(height);
            float stepWidth = 0;
            if (bean.getStepWidth() != null)
                stepWidth = bean.getStepWidth();
            dataArray[6] = (byte) Math.round(stepWidth);
            dataArray[7] = (byte) bean.getGender();
            // Target steps go out as 32 bits, high byte first: 10000 is 00 00 27 10.
            dataArray[8] = (byte) ((bean.getTargetSteps() >> 24) & 0xFF);
            dataArray[9] = (byte) ((bean.getTargetSteps() >> 16) & 0xFF);
            dataArray[10] = (byte) ((bean.getTargetSteps() >> 8) & 0xFF);
            dataArray[11] = (byte) (bean.getTargetSteps() & 0xFF);

        }
        return dataArray;
    }


}
