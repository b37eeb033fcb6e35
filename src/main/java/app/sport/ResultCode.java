/*
 * Translates the result names SUCCESS, FAIL and PENDING to codes 0x00 to 0x02 and back through a
 * static map that getCodes fills on first use.
 */
package app.sport;

import java.util.HashMap;
import java.util.Map;

public class ResultCode {
    public static Map<String, Byte> codes = new HashMap<>();

    public static String nameOf(byte code) {
        Map<String, Byte> codes = getCodes();
        for (Map.Entry<String, Byte> entry : codes.entrySet()) {
            if (entry.getValue() == code) {
                return entry.getKey();
            }
        }
        // An unlisted code such as 0x03 yields this placeholder name rather than null.
        return "UNKONW";
    }

    public static Map<String, Byte> getCodes() {
        if (codes.isEmpty()) {
            codes.put("SUCCESS", (byte) 0x00);
            codes.put("FAIL", (byte) 0x01);
            codes.put("PENDING", (byte) 0x02);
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
        // Unknown names give (byte) 0xFF, which is -1.
        return (byte) 0xFF;
    }
}
