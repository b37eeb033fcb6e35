/*
 * Returns a new fixed four-byte request packet starting 0x71 on every call, so callers may change
 * it.
 */
package app.device.protocol;

import app.base.BaseDataParser;

public class RequestCommand extends BaseDataParser {

    public static byte[] buildRequestPacket() {
        return new byte[]{
                (byte) 0x71,
                (byte) 0x01,
                (byte) 0x02,
                (byte) 0x03
        };
    }
}
