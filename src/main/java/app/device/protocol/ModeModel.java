/*
 * Decodes a camera action byte: only 0x03 sets photograph mode, while 0xA1, 0x01 or 0x03 mark
 * entering it; any other byte sets both flags false.
 */
package app.device.protocol;

import app.receive.CameraReceive;
import app.base.BaseDataParser;

/**
 * 设备拍照模式
 */
public class ModeModel extends BaseDataParser {


    public static CameraReceive buildMode(byte action) {
        CameraReceive receive = new CameraReceive();
        boolean open = (action == 0x03);
        receive.setPhotograph(open);
        boolean enterPhotograph = (action == (byte) 0xA1 || action == 0x01 || action == 0x03);
        receive.setEnterPhotograph(enterPhotograph);
        return receive;
    }

}
