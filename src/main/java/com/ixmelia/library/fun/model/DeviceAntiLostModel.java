/*
 * Turns one status byte from the device into a DeviceAntiLostReceive, where only 0x01 counts as
 * open and any other value as closed.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.receive.DeviceAntiLostReceive;

/**
 * description: 设备防丢器反馈
 */
public class DeviceAntiLostModel extends BaseModel {

    public static DeviceAntiLostReceive from(byte data) {
        DeviceAntiLostReceive receive = new DeviceAntiLostReceive();
        //接收到的命令 00:关闭状态，01：开启状态
        receive.setOpen(data == (byte) 0x01);
        return receive;
    }
}
