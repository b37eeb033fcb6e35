/*
 * Translates between sport-type names and their one-byte codes in both directions, and wraps each
 * match in a ConstantBean. Both lookups go through getTypeList, which fills the shared static map
 * the first time it finds it empty and returns that same map afterwards. Codes run from 0x00 to
 * 0x37 plus 0xFF, and no two names share a code, so the HashMap's unordered iteration cannot
 * change which entry a lookup finds.
 */
package com.ixmelia.library.fun.constant;

import com.ixmelia.library.fun.send.ConstantBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 运动类型常量
 */
public class SportTypeConstant {
    /**
     * Shared by both lookups and populated only through getTypeList, so reading it directly before
     * the first lookup would find it empty.
     */
    private static Map<String, Byte> map = new HashMap<>();

    private static Map<String, Byte> getTypeList() {
        // The emptiness check makes the filling happen once: after the first call the map holds 57
        // entries and this branch is skipped.
        if (map.isEmpty()) {
            map.put("SWIM", (byte) 0x00);
            map.put("JUMP_ROPE", (byte) 0x01);
            map.put("YOGA", (byte) 0x02);
            map.put("WALKING", (byte) 0x03);
            map.put("FOOTBALL", (byte) 0x04);
            map.put("BASKETBALL", (byte) 0x05);
            map.put("BASEBALL", (byte) 0x06);
            map.put("MOUNTAINEERING", (byte) 0x07);
            map.put("ROWING_MACHINE", (byte) 0x08);
            map.put("INDOOR_RUNNING", (byte) 0x09);
            map.put("ELLIPTICAL_MACHINE", (byte) 0x0A);
            map.put("OUTDOOR_RUNNING", (byte) 0x0B);
            map.put("INDOOR_CYCLING", (byte) 0x0C);
            map.put("OUTDOOR_CYCLING", (byte) 0x0D);
            map.put("GOLF", (byte) 0x0E);
            map.put("FREE_TRAINING", (byte) 0x0F);
            map.put("PINGPONG", (byte) 0x10);
            map.put("BADMINTON", (byte) 0x11);
            map.put("RUGBY", (byte) 0x12);
            map.put("VOLLEYBALL", (byte) 0x13);
            map.put("ABDOMINAL_CURL", (byte) 0x14);
            map.put("TENNIS", (byte) 0x15);
            map.put("WALKING_14", (byte) 0x16);
            map.put("BOXING", (byte) 0x17);
            map.put("FRISBEE", (byte) 0x18);
            map.put("HANDCART", (byte) 0x19);
            map.put("BALLET", (byte) 0x1A);
            map.put("FISHING", (byte) 0x1B);
            map.put("INTERVAL_TRAINING", (byte) 0x1C);
            map.put("FUNCTIONAL_STRENGTH_TRAINING", (byte) 0x1D);
            map.put("TRADITIONAL_STRENGTH_TRAINING", (byte) 0x1E);
            map.put("DANCE", (byte) 0x1F);
            map.put("MIXED_AEROBIC", (byte) 0x20);
            map.put("TAI_CHI", (byte) 0x21);
            map.put("WUSHU", (byte) 0x22);
            map.put("SOCIAL_DANCE", (byte) 0x23);
            map.put("MEDITATION", (byte) 0x24);
            map.put("CORE_FUNCTIONS", (byte) 0x25);
            map.put("SURFING", (byte) 0x26);
            map.put("HANDBALL", (byte) 0x27);
            map.put("BOWLING", (byte) 0x28);
            map.put("WRESTLING", (byte) 0x29);
            map.put("WATER_POLO", (byte) 0x2A);
            map.put("WATER_FITNESS", (byte) 0x2B);
            map.put("AUSTRALIAN_FOOTBALL", (byte) 0x2C);
            map.put("CRICKET", (byte) 0x2D);
            map.put("SAILING", (byte) 0x2E);
            map.put("CURLING", (byte) 0x2F);
            map.put("HUNTING", (byte) 0x30);
            map.put("SNOWBOARDING", (byte) 0x31);

            map.put("SHORT_HANDLE_WALL_BALL", (byte) 0x32);
            map.put("MULTI_PROJECT_SPORTS", (byte) 0x33);
            map.put("HOCKEY", (byte) 0x34);
            map.put("ALPINE_SKIING", (byte) 0x35);
            map.put("PROMOTE_WALKING", (byte) 0x36);
            map.put("PUSH_RUN", (byte) 0x37);

            // (byte) 0xFF is -1 as a Java byte. The same name and code are what both lookups
            // return when nothing matches, so a caller cannot tell a stored UNKONW from a miss.
            map.put("UNKONW", (byte) 0xFF);
        }
        return map;
    }

    public static ConstantBean getTypeKey(byte type) {
        for (Map.Entry<String, Byte> entry : getTypeList().entrySet()) {
            // The stored Byte is unboxed, so this compares numbers; for example, type 0x0B matches
            // OUTDOOR_RUNNING.
            if (entry.getValue() == type) {
                return new ConstantBean(entry.getKey(), entry.getValue());
            }
        }
        return new ConstantBean("UNKONW", (byte) 0xFF);
    }

    public static ConstantBean getTypeKey(String type) {
        for (Map.Entry<String, Byte> entry : getTypeList().entrySet()) {
            // Matching is exact and case-sensitive; a null type matches nothing, because
            // equals(null) is false, and falls through to UNKONW.
            if (entry.getKey().equals(type)) {
                return new ConstantBean(entry.getKey(), entry.getValue());
            }
        }
        return new ConstantBean("UNKONW", (byte) 0xFF);
    }
}
