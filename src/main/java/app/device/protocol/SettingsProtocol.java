/*
 * Reads and writes the do-not-disturb and anti-loss switches. In both directions byte 2 holds
 * do-not-disturb and byte 3 anti-loss, with 0x01 meaning on.
 */
package app.device.protocol;

import app.base.BaseDataParser;
import com.ixmelia.library.fun.send.DisturbLostSetBean;

/**
 * 设置协议（如勿扰模式）
 */
public class SettingsProtocol extends BaseDataParser {

    public static DisturbLostSetBean parseSettings(byte[] data) {
        DisturbLostSetBean event = new DisturbLostSetBean();
        event.setNotDisturb(data[2] == 0x01);
        event.setAntiLossSwitch(data[3] == 0x01);
        return event;
    }

    public static byte[] buildSettings(DisturbLostSetBean settings) {
        // A fixed 20-byte frame: header bytes 2 and 4, the two flags, then 0, 0, 0x23, 0x59, and
        // zeros to the end.
        byte[] buffer = new byte[20];
        buffer[0] = 2;
        buffer[1] = 4;
        buffer[2] = (byte) (settings.isNotDisturb() ? 1 : 0);
        buffer[3] = (byte) (settings.isAntiLossSwitch() ? 1 : 0);
        buffer[4] = 0;
        buffer[5] = 0;
        buffer[6] = 0x23;
        buffer[7] = 0x59;
        return buffer;
    }
}
