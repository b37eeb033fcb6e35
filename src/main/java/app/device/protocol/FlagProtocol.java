/*
 * Maps a status byte to an EnabledFlag that is set only for 0x01, and builds the two-byte 0x51
 * command carrying 0x01 for on or 0x00 for off.
 */
package app.device.protocol;

import app.base.BaseDataParser;
import app.receive.EnabledFlag;

/**
 * 简单标志协议
 */
public class FlagProtocol extends BaseDataParser {

    public static EnabledFlag parseFlag(byte code) {
        EnabledFlag flag = new EnabledFlag();
        flag.setEnabled(code == 0x01);
        return flag;
    }

    public static byte[] buildFlagCommand(boolean enabled) {
        byte opCode = 0x51;
        byte value = enabled ? (byte) 0x01 : (byte) 0x00;
        return new byte[]{opCode, value};
    }
}
