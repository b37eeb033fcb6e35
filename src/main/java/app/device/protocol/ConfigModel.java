/*
 * Builds a fixed four-byte start command: 0x17 followed by three zero bytes.
 */
package app.device.protocol;

import app.base.BaseDataParser;

public class ConfigModel extends BaseDataParser {

    public static byte[] startPacket(int length) {
        byte[] buffer = new byte[4];
        buffer[0]=0x17;
        buffer[1]=0x00;
        buffer[2]=0x00;
        buffer[3]=0x00;
        return buffer;
    }

}
