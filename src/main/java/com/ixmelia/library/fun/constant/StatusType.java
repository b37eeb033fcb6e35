/*
 * Maps the two status names START and FINISH to their byte codes 0x01 and 0x02 and back, using a
 * static map that is filled lazily on first use.
 */
package com.ixmelia.library.fun.constant;

import java.util.HashMap;
import java.util.Map;

/**
 *  状态类型常量
 */
public class StatusType {
    private static Map<String, Byte> map = new HashMap<>();

    private static Map<String, Byte> getTypeList() {
        if (map.isEmpty()) {
            map.put("START", (byte) 0x01);
            map.put("FINISH", (byte) 0x02);
        }
        return map;
    }

    public static String getTypeKey(byte type) {
        for (Map.Entry<String, Byte> entry : getTypeList().entrySet()) {
            if (entry.getValue() == type) {
                return entry.getKey();
            }
        }
        // Any other byte, including 0x00, gives the string UNKONW, while an unknown name gives
        // (byte) 0xFF, that is -1.
        return "UNKONW";
    }

    public static byte getTypeValue(String type) {
        for (Map.Entry<String, Byte> entry : getTypeList().entrySet()) {
            if (entry.getKey().equals(type)) {
                return entry.getValue();
            }
        }
        return (byte) 0xFF;
    }
}
