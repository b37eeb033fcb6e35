/*
 * Converts vital sign names to codes 0x00 to 0x03 and back via a lazily filled static map; codes
 * 0x00 to 0x02 share their names with BloodTestType, while 0x03 is ALL here.
 */
package app.sport;

import java.util.HashMap;
import java.util.Map;

public class VitalSignType {
    public static Map<String, Byte> codes = new HashMap<>();

    public static String nameOf(byte code) {
        Map<String, Byte> codes = getCodes();
        for (Map.Entry<String, Byte> entry : codes.entrySet()) {
            if (entry.getValue() == code) {
                return entry.getKey();
            }
        }
        // Returned for codes beyond 0x03, e.g. 0x04.
        return "UNKONW";
    }

    public static Map<String, Byte> getCodes() {
        if (codes.isEmpty()) {
            codes.put("HEART_RATE", (byte) 0x00);
            codes.put("BLOOD_PRESSURE", (byte) 0x01);
            codes.put("BLOOD_OXYGEN", (byte) 0x02);
            codes.put("ALL", (byte) 0x03);
        }
        return codes;
    }

    public static byte codeOf(String name) {
        Map<String, Byte> codes = getCodes();
        for (Map.Entry<String, Byte> entry : codes.entrySet()) {
            // A null name matches no String key and gets (byte) 0xFF.
            if (entry.getKey().equals(name)) {
                return entry.getValue();
            }
        }
        return (byte) 0xFF;
    }
}
