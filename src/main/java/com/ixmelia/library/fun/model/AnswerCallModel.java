/*
 * Translates call-related bytes: a device code into a CallPhoneReceive, and a CallPhoneBean into a
 * 4-byte command.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.receive.CallPhoneReceive;
import com.ixmelia.library.fun.send.CallPhoneBean;

public class AnswerCallModel extends BaseModel {
    /**
     * 0x01 sets answerPhoneCalls to false and 0x02 sets it to true. Any other value leaves the
     * bean's default.
     */
    public static CallPhoneReceive from(byte data2) {
        CallPhoneReceive callPhoneBean = new CallPhoneReceive();
        if (data2 == (byte) 0x01) {
            callPhoneBean.setAnswerPhoneCalls(false);
        }
        if (data2 == (byte) 0x02) {
            callPhoneBean.setAnswerPhoneCalls(true);
        }

        return callPhoneBean;
    }

    /**
     * The second byte is 0x03 when callStatus is true and 0x04 when false.
     */
    public static byte[] from(CallPhoneBean callPhoneBean) {
        byte[] data = new byte[4];
        data[0] = (byte) 0x55;
        if (callPhoneBean.isCallStatus()){
            data[1] = 0x03;
        }else {
            data[1] = 0x04;
        }
        data[2] = 0x00;
        data[3] = 0x00;
        return data;
    }
}
