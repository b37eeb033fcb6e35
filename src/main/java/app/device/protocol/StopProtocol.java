/*
 * Builds the one-byte 0x9B sport-history request.
 */
package app.device.protocol;

import app.base.BaseDataParser;

public class StopProtocol extends BaseDataParser {

    public static byte[] buildSportHistoryRequest() {
        return new byte[]{(byte)0x9B};
    }
}
