/*
 * Names screen shapes by byte code 0x01 to 0x03 and reverses the mapping, reading a static map
 * that getCodes fills the first time it finds it empty.
 */
package app.sport;

import java.util.HashMap;
import java.util.Map;

public class ScreenType {
    public static Map<String, Byte> codes = new HashMap<>();

    public static String nameOf(byte code) {
        Map<String, Byte> codes = getCodes();
        for (Map.Entry<String, Byte> entry : codes.entrySet()) {
            if (entry.getValue() == code) {
                return entry.getKey();
            }
        }
        // Code 0x00 has no entry, so it resolves to UNKONW like any other unlisted value.
        return "UNKONW";
    }

    public static Map<String, Byte> getCodes() {
        if (codes.isEmpty()) {
            codes.put("SQUARE_SCREEN", (byte) 0x01);
            codes.put("CIRCULAR_SCREEN", (byte) 0x02);
            codes.put("RECTANGULAR_SCREEN", (byte) 0x03);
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
        // Returned for unknown names; 0xFF cast to byte is -1.
        return (byte) 0xFF;
    }
}
