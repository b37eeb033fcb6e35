/*
 * Decodes a switch action byte and encodes a call status into a four-byte 0x55 command.
 */
package app.device.protocol;

import app.receive.AutoSwitchReceive;
import app.base.BaseDataParser;
import com.ixmelia.library.fun.send.CallPhoneBean;

public class ToggleModel extends BaseDataParser {

    public static AutoSwitchReceive buildToggle(byte action) {
        AutoSwitchReceive receive = new AutoSwitchReceive();
        // 0x01 means disabled and 0x02 means enabled, the reverse of EnableModel's mapping; other
        // bytes leave the receive as constructed.
        if (action == 0x01) {
            receive.setEnabled(false);
        }
        if (action == 0x02) {
            receive.setEnabled(true);
        }
        return receive;
    }


    /**
     * 把开关状态编码后发送到表
     */
    public static byte[] encodeStatus(CallPhoneBean status) {
        byte[] buffer = new byte[4];
        buffer[0] = 0x55;
        // Byte 1 is 0x03 for a true call status and 0x04 otherwise, and bytes 2–3 are zero.
        if (status.isCallStatus()) {
            buffer[1] = (byte) 0x03;
        } else {
            buffer[1] = (byte) 0x04;
        }
        buffer[2] = (byte) 0;
        buffer[3] = (byte) 0;
        return buffer;
    }

}
