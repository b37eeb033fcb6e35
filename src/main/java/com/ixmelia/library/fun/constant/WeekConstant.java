/*
 * Converts between weekday names and single-bit byte flags, from Monday 0x01 up to Sunday 0x40,
 * using a static map that is filled the first time it is found empty.
 */
package com.ixmelia.library.fun.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 星期常量（按位表示）
 */
public class WeekConstant {
    private static Map<String, Byte> map = new HashMap<>();

    private static Map<String, Byte> getTypeList() {
        if (map.isEmpty()) {
            map.put("MON", (byte) 0x01);
            map.put("TUE", (byte) 0x02);
            map.put("WED", (byte) 0x04);
            map.put("THU", (byte) 0x08);
            map.put("FRI", (byte) 0x10);
            map.put("SAT", (byte) 0x20);
            map.put("SUN", (byte) 0x40);
        }
        return map;
    }

    public static String getTypeKey(byte type) {
        for (Map.Entry<String, Byte> entry : getTypeList().entrySet()) {
            // Only a value with exactly one of these bits set can match; a combined mask such as
            // 0x03 (MON and TUE) returns UNKONW.
            if (entry.getValue() == type) {
                return entry.getKey();
            }
        }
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
