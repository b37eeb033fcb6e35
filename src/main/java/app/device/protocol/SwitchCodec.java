/*
 * Converts the wrist switch state in both directions. Only the single received byte 0x01 means
 * enabled. The outgoing command is two bytes: 0x31, then 0x01 or 0x00.
 */
package app.device.protocol;

import app.base.BaseDataParser;
import app.receive.WristSwitchReceive;

public class SwitchCodec extends BaseDataParser {

    public boolean mEnabled;

    public boolean getEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    public static WristSwitchReceive parseSwitch(byte b) {
        WristSwitchReceive switchModel = new WristSwitchReceive();
        switchModel.setEnabled(b == 0x01);
        return switchModel;
    }

    public static byte[] buildSwitch(boolean enabled) {
        byte[] data = new byte[2];
        data[0] = (byte) 0x31;
        data[1] = (byte) (enabled ? 0x01 : 0x00);
        return data;
    }
}
