/*
 * Maps media control keys to byte codes 0x00 to 0x06 and back; the static map is built on first
 * access and each lookup walks its entries.
 */
package app.sport;

import java.util.HashMap;
import java.util.Map;

public class MediaKey {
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
        if (codes.isEmpty()) {
            codes.put("PAUSE", (byte) 0x00);
            codes.put("STOP", (byte) 0x01);
            codes.put("PLAY", (byte) 0x02);
            // Keys match only as spelled here, so codeOf must receive PERVIOUS to get 0x03.
            codes.put("PERVIOUS", (byte) 0x03);
            codes.put("NEXT", (byte) 0x04);
            codes.put("VOLUMEUP", (byte) 0x05);
            codes.put("VOLUMEDOWN", (byte) 0x06);
        }
        return codes;
    }

    public static byte codeOf(String name) {
        Map<String, Byte> codes = getCodes();
        for (Map.Entry<String, Byte> entry : codes.entrySet()) {
            // String.equals is case-sensitive: codeOf("next") finds nothing and returns (byte)
            // 0xFF, while codeOf("NEXT") returns 0x04.
            if (entry.getKey().equals(name)) {
                return entry.getValue();
            }
        }
        return (byte) 0xFF;
    }
}
