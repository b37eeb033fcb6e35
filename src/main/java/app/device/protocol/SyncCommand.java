/*
 * Returns a new fixed four-byte packet starting with 0x1d on every call.
 */
package app.device.protocol;

import app.base.BaseDataParser;

public class SyncCommand extends BaseDataParser {

    public static byte[] buildOtaPacket() {
        return new byte[]{
                (byte) 0x1d,
                (byte) 0x01,
                (byte) 0x55,
                (byte) 0xAA
        };
    }
}
