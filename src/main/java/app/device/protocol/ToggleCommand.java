/*
 * Builds the two-byte toggle command: 0x52, followed by 1 when enabled and 0 otherwise.
 */
package app.device.protocol;

import app.base.BaseDataParser;

public class ToggleCommand extends BaseDataParser {

    /**
     * 构造开关指令
     */
    public static byte[] buildToggle(boolean enabled) {
        byte[] data = new byte[2];
        data[0] = 0x52;
        data[1] = enabled ? (byte) 1 : (byte) 0;
        return data;
    }
}
