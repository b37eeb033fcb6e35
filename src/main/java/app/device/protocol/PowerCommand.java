package app.device.protocol;

import app.base.BaseDataParser;

public class PowerCommand extends BaseDataParser {

    public static byte[] buildUnitPacket(boolean metric) {
        // Five bytes: 0x11, then 0x00 when metric and 0x01 otherwise. The remaining bytes stay
        // zero.
        byte[] packet = new byte[5];
        packet[0] = (byte) 0x11;
        packet[1] = (byte) (metric ? 0x00 : 0x01);
        packet[2] = (byte) 0x00;
        packet[3] = (byte) 0x00;
        return packet;
    }
}
