/*
 * Maps blood test names to byte codes 0x00 to 0x05 and back through one lazily filled static map;
 * unknown codes give the name UNKONW and unknown names give (byte) 0xFF.
 */
package app.sport;

import java.util.HashMap;
import java.util.Map;

public class BloodTestType {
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
        // Runs only when the map is empty, so the six entries are added once; a caller that puts
        // entries into the public map first keeps them from loading.
        if (codes.isEmpty()) {
            codes.put("HEART_RATE", (byte) 0x00);
            codes.put("BLOOD_PRESSURE", (byte) 0x01);
            codes.put("BLOOD_OXYGEN", (byte) 0x02);
            codes.put("BLOOD_SUGAR", (byte) 0x03);
            codes.put("URIC_ACID", (byte) 0x04);
            codes.put("BLOOD_FAT", (byte) 0x05);
        }
        return codes;
    }

    public static byte codeOf(String name) {
        Map<String, Byte> codes = getCodes();
        for (Map.Entry<String, Byte> entry : codes.entrySet()) {
            // A null name matches no String key and yields (byte) 0xFF, which is -1 as a signed
            // byte.
            if (entry.getKey().equals(name)) {
                return entry.getValue();
            }
        }
        return (byte) 0xFF;
    }
}
