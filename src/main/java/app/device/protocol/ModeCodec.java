/*
 * Turns a device's test-mode reply into a record by reading the test type from byte 1 and the
 * action status from byte 2. It also builds the three-byte request: 0x60, then the type code taken
 * from the bean's type key, then 0x01 when enabled and 0x00 otherwise. The parser reads indexes 1
 * and 2, so the frame needs at least three bytes.
 */
package app.device.protocol;

import app.base.BaseDataParser;
import request.MeasureBean;
import app.receive.RealTimeMeasureReceive;
import app.sport.ActionState;
import app.sport.BloodTestType;

public class ModeCodec extends BaseDataParser {

    // 0x00-close;0x01-open;0x02-Auto;0x03-manualModel
    public static byte MODEL_CLOSURE = (byte) 0x00;
    public static byte MODEL_OPEN = (byte) 0x01;
    public static byte MODEL_AUTO = (byte) 0x02;
    public static byte MODEL_MANUAL = (byte) 0x03;


    //测试模式
    public static RealTimeMeasureReceive parseMode(byte[] data) {
        RealTimeMeasureReceive testModeModel = new RealTimeMeasureReceive();
        byte type = data[1];
        byte status = data[2];
        testModeModel.setType(BloodTestType.nameOf(type));
        testModeModel.setStatus(ActionState.nameOf(status));
        return testModeModel;
    }

    public static byte[] buildMode(MeasureBean measureBean) {
        byte[] data = new byte[3];
        data[0] = (byte) 0x60;
        data[1] = BloodTestType.codeOf(measureBean.getType().getKey());
        data[2] = (byte) (measureBean.enabled ? 0x01 : 0x00);
        return data;
    }
}
