/*
 * Two-way lookup between action names and byte codes in a shared static map that getCodes fills on
 * first use; nameOf and codeOf scan it linearly and return a sentinel on a miss.
 */
package app.sport;

import java.util.HashMap;
import java.util.Map;

public class ActionState {
    public static Map<String, Byte> codes = new HashMap<>();

    public static String nameOf(byte code) {
        Map<String, Byte> codes = getCodes();
        for (Map.Entry<String, Byte> entry : codes.entrySet()) {
            // The stored Byte unboxes for a numeric compare, so nameOf((byte) 0xEE) matches ERROR,
            // which is stored as -18.
            if (entry.getValue() == code) {
                return entry.getKey();
            }
        }
        return "UNKONW";
    }

    public static Map<String, Byte> getCodes() {
        if (codes.isEmpty()) {
            codes.put("START", (byte) 0x01);
            codes.put("FINISH", (byte) 0x00);
            codes.put("ERROR", (byte) 0xEE);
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
        return (byte) 0xFF;
    }
}
