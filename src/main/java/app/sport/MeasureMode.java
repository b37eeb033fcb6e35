/*
 * Lookup table for three measurement modes coded 0x00 to 0x02; nameOf and codeOf read through
 * getCodes, so the static map is populated before either scans it.
 */
package app.sport;

import java.util.HashMap;
import java.util.Map;

public class MeasureMode {
    public static Map<String, Byte> codes = new HashMap<>();

    public static String nameOf(byte code) {
        Map<String, Byte> codes = getCodes();
        for (Map.Entry<String, Byte> entry : codes.entrySet()) {
            if (entry.getValue() == code) {
                return entry.getKey();
            }
        }
        return "UNKONW";
    }

    public static Map<String, Byte> getCodes() {
        // Because the test is isEmpty, removing every entry from the public map makes the defaults
        // return on the next call.
        if (codes.isEmpty()) {
            codes.put("TYPE_HOUR_TIME", (byte) 0x00);
            codes.put("TYPE_TOTAL", (byte) 0x01);
            codes.put("TYPE_REAL_TIME", (byte) 0x02);
        }
        return codes;
    }

    public static byte codeOf(String name) {
        Map<String, Byte> codes = getCodes();
        for (Map.Entry<String, Byte> entry : codes.entrySet()) {
            if (entry.getKey().equals(name)) {
                return entry.getValue();
            }
        }
        // (byte) 0xFF equals -1, outside the 0 to 2 range used here.
        return (byte) 0xFF;
    }
}
