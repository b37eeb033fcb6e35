/*
 * Converts between information category names and codes 0x01 to 0x04 via a shared static HashMap
 * built lazily by getCodes; both lookups are linear scans over the entries.
 */
package app.sport;

import java.util.HashMap;
import java.util.Map;

public class InfoType {
    public static Map<String, Byte> codes = new HashMap<>();

    public static String nameOf(byte code) {
        Map<String, Byte> codes = getCodes();
        for (Map.Entry<String, Byte> entry : codes.entrySet()) {
            if (entry.getValue() == code) {
                return entry.getKey();
            }
        }
        // Code 0x00 is not in the table, so nameOf((byte) 0) lands here.
        return "UNKONW";
    }

    public static Map<String, Byte> getCodes() {
        if (codes.isEmpty()) {
            codes.put("PERSONAL_INFORMATION", (byte) 0x01);
            codes.put("REMINDER_INFORMATION", (byte) 0x02);
            codes.put("ALARM_INFORMATION", (byte) 0x03);
            codes.put("DISTURB_LOSS", (byte) 0x04);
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
        // Falls back to (byte) 0xFF for names not spelled exactly as stored, including lower-case
        // variants.
        return (byte) 0xFF;
    }
}
