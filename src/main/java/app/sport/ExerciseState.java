/*
 * Two-way lookup between exercise states and codes 0x00 to 0x04, using the same names and values
 * as WorkoutState; the map is static and filled on the first getCodes call.
 */
package app.sport;

import java.util.HashMap;
import java.util.Map;

public class ExerciseState {
    public static Map<String, Byte> codes = new HashMap<>();

    public static String nameOf(byte code) {
        Map<String, Byte> codes = getCodes();
        for (Map.Entry<String, Byte> entry : codes.entrySet()) {
            // All five codes differ, so at most one name can match, e.g. 0x02 gives PAUSE.
            if (entry.getValue() == code) {
                return entry.getKey();
            }
        }
        return "UNKONW";
    }

    public static Map<String, Byte> getCodes() {
        if (codes.isEmpty()) {
            codes.put("START", (byte) 0x00);
            codes.put("STOP", (byte) 0x01);
            codes.put("PAUSE", (byte) 0x02);
            codes.put("PROCEED", (byte) 0x03);
            codes.put("INMOTION", (byte) 0x04);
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
        // A miss returns (byte) 0xFF, which no entry uses, so it can't be confused with a real
        // state.
        return (byte) 0xFF;
    }
}
