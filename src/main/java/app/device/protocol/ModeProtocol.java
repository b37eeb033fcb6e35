/*
 * Builds a three-byte command: 0x20, 0x21, 0x41 to enter the mode, or 0x20, 0x22, 0x42 to leave
 * it.
 */
package app.device.protocol;

import app.base.BaseDataParser;

public class ModeProtocol extends BaseDataParser {

    public static byte[] buildModeCommand(boolean isEnter) {
        byte[] data = new byte[3];
        if (isEnter) {
            data[0] = 0x20;
            data[1] = 0x21;
            data[2] = 0x41;
        } else {
            data[0] = 0x20;
            data[1] = 0x22;
            data[2] = 0x42;
        }
        return data;
    }
}
