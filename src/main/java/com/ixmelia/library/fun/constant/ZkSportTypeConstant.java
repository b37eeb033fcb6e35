/*
 * Turns a sport code in the Zk numbering into a ConstantBean holding its name and that code, using
 * a static map filled on first use. The codes here differ from SportTypeConstant's for the same
 * name: OUTDOOR_RUNNING is 0x00 here and 0x0B there. The names are the same strings, though, so a
 * name from this class can be passed to SportTypeConstant.getTypeKey(String) to get the other
 * numbering. SWIM, YOGA, INDOOR_RUNNING and FREE_TRAINING have no Zk code.
 */
package com.ixmelia.library.fun.constant;

import com.ixmelia.library.fun.send.ConstantBean;

import java.util.HashMap;
import java.util.Map;

/**
 *     文件描述 : Zk 协议的运动类型，取值 0 ~ 51
 *                  SportTypeConstant 是 0 ~ 55，多出了4个运动
 *
 */
public class ZkSportTypeConstant {
    /**
     * Shared static table that stays empty until getTypeList runs and holds 53 entries after that.
     */
    private static Map<String, Byte> map = new HashMap<>();

    private static Map<String, Byte> getTypeList() {
        // Filled once, since the non-empty check skips refilling on every later call. The codes
        // 0x00 to 0x33 are unique, so a lookup result does not depend on HashMap order.
        if (map.isEmpty()) {
            map.put("OUTDOOR_RUNNING", (byte) 0x00);
            map.put("OUTDOOR_CYCLING", (byte) 0x01);
            map.put("WALKING", (byte) 0x02);
            map.put("MOUNTAINEERING", (byte) 0x03);
            map.put("ABDOMINAL_CURL", (byte) 0x04);
            map.put("JUMP_ROPE", (byte) 0x05);
            map.put("VOLLEYBALL", (byte) 0x06);
            map.put("BADMINTON", (byte) 0x07);
            map.put("PINGPONG", (byte) 0x08);
            map.put("BASKETBALL", (byte) 0x09);
            map.put("GOLF", (byte) 0x0A);

            map.put("TENNIS", (byte) 0x0B);
            map.put("FOOTBALL", (byte) 0x0C);
            map.put("BASEBALL", (byte) 0x0D);
            map.put("WALKING_14", (byte) 0x0E);
            map.put("BOXING", (byte) 0x0F);
            map.put("FRISBEE", (byte) 0x10);
            map.put("INDOOR_CYCLING", (byte) 0x11);
            map.put("HANDCART", (byte) 0x12);
            map.put("BALLET", (byte) 0x13);
            map.put("FISHING", (byte) 0x14);

            map.put("INTERVAL_TRAINING", (byte) 0x15);
            map.put("FUNCTIONAL_STRENGTH_TRAINING", (byte) 0x16);
            map.put("TRADITIONAL_STRENGTH_TRAINING", (byte) 0x17);
            map.put("DANCE", (byte) 0x18);
            map.put("ELLIPTICAL_MACHINE", (byte) 0x19);
            map.put("MIXED_AEROBIC", (byte) 0x1A);
            map.put("TAI_CHI", (byte) 0x1B);
            map.put("WUSHU", (byte) 0x1C);
            map.put("ROWING_MACHINE", (byte) 0x1D);
            map.put("SOCIAL_DANCE", (byte) 0x1E);

            map.put("MEDITATION", (byte) 0x1F);
            map.put("CORE_FUNCTIONS", (byte) 0x20);
            map.put("SURFING", (byte) 0x21);
            map.put("HANDBALL", (byte) 0x22);
            map.put("BOWLING", (byte) 0x23);
            map.put("WRESTLING", (byte) 0x24);
            map.put("WATER_POLO", (byte) 0x25);
            map.put("WATER_FITNESS", (byte) 0x26);
            map.put("AUSTRALIAN_FOOTBALL", (byte) 0x27);
            map.put("CRICKET", (byte) 0x28);

            map.put("SAILING", (byte) 0x29);
            map.put("CURLING", (byte) 0x2A);
            map.put("HUNTING", (byte) 0x2B);
            map.put("SNOWBOARDING", (byte) 0x2C);

            map.put("SHORT_HANDLE_WALL_BALL", (byte) 0x2D);
            map.put("MULTI_PROJECT_SPORTS", (byte) 0x2E);
            map.put("HOCKEY", (byte) 0x2F);
            map.put("RUGBY", (byte) 0x30);
            map.put("ALPINE_SKIING", (byte) 0x31);
            map.put("PROMOTE_WALKING", (byte) 0x32);
            map.put("PUSH_RUN", (byte) 0x33);

            map.put("UNKONW", (byte) 0xFF);
        }
        return map;
    }

    public static ConstantBean getTypeKey(byte type) {
        for (Map.Entry<String, Byte> entry : getTypeList().entrySet()) {
            // Unboxes the stored Byte and compares numerically; any byte outside 0x00 to 0x33,
            // other than 0xFF, matches nothing and falls through to the default below.
            if (entry.getValue() == type) {
                return new ConstantBean(entry.getKey(), entry.getValue());
            }
        }
        // The returned bean carries the same name and code as the table's own UNKONW entry.
        return new ConstantBean("UNKONW", (byte) 0xFF);
    }
}
