/*
 * Turns a device status reply into an InfoDataStatusReceive: byte 1 supplies both the info type,
 * via InfoType.nameOf, and the stored status, while a zero in byte 2 marks success.
 */
package app.device.protocol;

import app.base.BaseDataParser;
import app.receive.InfoDataStatusReceive;
import app.sport.InfoType;

/**
 * 设备信息状态协议
 */
public class DeviceInfoProtocol extends BaseDataParser {

    public static InfoDataStatusReceive parseDeviceInfo(byte[] data) {
        InfoDataStatusReceive model = new InfoDataStatusReceive();
        byte status = data[2];
        model.setType(InfoType.nameOf(data[1]));
        model.setStatus(data[1]);
        model.setSuccess(status == 0);
        return model;
    }

}
