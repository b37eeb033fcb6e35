/*
 * Converts the do-not-disturb and anti-loss switches into a 20-byte command, and reads the
 * device's reply back into a bean.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.send.DisturbLostSetBean;

/**
 * description: 防打扰设置
 */
public class DisturbLostSetModel extends BaseModel {

    public static byte[] from(DisturbLostSetBean dataBean) {
        //请求设置防打扰及防丢器
        byte[] data = new byte[20];
        data[0] = 0x02;
        data[1] = 0x04;

        // Bytes 2 and 3 carry the two switches as 1 or 0; bytes 4 to 7 hold fixed values and bytes
        // 8 to 19 stay zero.
        data[2] = (byte) (dataBean.isNotDisturb() ? 1 : 0);
        data[3] = (byte) (dataBean.isAntiLossSwitch() ? 1 : 0);
        data[4] = 0;
        data[5] = 0;

        data[6] = 0x23;
        data[7] = 0x59;
        return data;
    }

    public static DisturbLostSetBean from(byte[] data) {
        // Reads the reply at the same positions, so data needs at least four bytes; only 0x01
        // counts as on.
        DisturbLostSetBean dataBean = new DisturbLostSetBean();
        //接收防打扰设置反馈
        dataBean.setNotDisturb(data[2] == 0x01);
        //接收防丢器设置反馈
        dataBean.setAntiLossSwitch(data[3] == 0x01);
        return dataBean;
    }
}
