/*
 * Lookup between sleep stage names and codes 0x01 to 0x03; getCodes lazily populates the shared
 * static map and both converters go through it.
 */
package app.sport;

import java.util.HashMap;
import java.util.Map;

public class SleepStage {
    public static Map<String, Byte> codes = new HashMap<>();

    public static String nameOf(byte code) {
        Map<String, Byte> codes = getCodes();
        for (Map.Entry<String, Byte> entry : codes.entrySet()) {
            // The comparison unboxes the stored Byte, so a raw byte 0x02 matches LIGHT_SLEEP.
            if (entry.getValue() == code) {
                return entry.getKey();
            }
        }
        return "UNKONW";
    }

    public static Map<String, Byte> getCodes() {
        if (codes.isEmpty()) {
            codes.put("DEEP_SLEEP", (byte) 0x01);
            codes.put("LIGHT_SLEEP", (byte) 0x02);
            codes.put("WAKE_UP", (byte) 0x03);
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
        // Unknown stage names return (byte) 0xFF instead of throwing.
        return (byte) 0xFF;
    }
}
