/*
 * Translates a sport code byte into a ConstantBean holding the sport's name and code, using a
 * static table of 56 entries filled on the first call. Codes run from 0 to 54 with no gaps, and an
 * explicit "UNKONW" entry holds -1. The class offers no reverse lookup by name.
 */
package com.ixmelia.library.fun.constant;

import com.ixmelia.library.fun.send.ConstantBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JlSportTypeConstant {

    /**
     * Private and written only by getTypeList, so its contents are exactly the puts below.
     */
    private static Map<String,Byte> map = new HashMap<>();

    private static Map<String,Byte> getTypeList(){
        // The isEmpty check makes the puts run once; every later call returns the same filled map.
        if (map.isEmpty()) {
            map.put("SWIM",(byte) 0);
            map.put("JUMP_ROPE",(byte) 1);
            map.put("YOGA",(byte) 2);
            map.put("WALKING",(byte) 3);
            map.put("FOOTBALL",(byte) 4);
            map.put("BASKETBALL",(byte) 5);
            map.put("BASEBALL",(byte) 6);
            map.put("MOUNTAINEERING",(byte) 7);
            map.put("ROWING_MACHINE",(byte) 8);
            map.put("INDOOR_RUNNING",(byte) 9);
            map.put("ELLIPTICAL_MACHINE",(byte) 10);
            map.put("OUTDOOR_RUNNING",(byte) 11);
            map.put("INDOOR_CYCLING",(byte) 12);
            map.put("OUTDOOR_CYCLING",(byte) 13);
            map.put("GOLF",(byte) 14);
            map.put("FREE_TRAINING",(byte) 15);
            map.put("PINGPONG",(byte) 16);
            map.put("BADMINTON",(byte) 17);
            map.put("RUGBY",(byte) 18);
            map.put("VOLLEYBALL",(byte) 19);
            // A separate entry from WALKING: code 20 yields "WALKING_14", while code 3 yields
            // "WALKING".
            map.put("WALKING_14",(byte) 20);
            map.put("TENNIS",(byte) 21);
            map.put("DANCE",(byte) 22);
            map.put("WUSHU",(byte) 23);
            map.put("HOCKEY",(byte) 24);
            map.put("BOXING",(byte) 25);
            map.put("TAI_CHI",(byte) 26);
            map.put("CROSS_TRAIN",(byte) 27);
            map.put("WEIGHT_LIFT",(byte) 28);
            map.put("SURFING",(byte) 29);
            map.put("MIXED_AEROBIC",(byte) 30);
            map.put("SOCIAL_DANCE",(byte) 31);
            map.put("HANDBALL",(byte) 32);
            map.put("HANDCART",(byte) 33);
            map.put("MEDITATION",(byte) 34);
            map.put("WRESTLING",(byte) 35);
            map.put("AUSTRALIAN_FOOTBALL",(byte) 36);
            map.put("BALLET",(byte) 37);
            map.put("CRICKET",(byte) 38);
            map.put("BOWLING",(byte) 39);
            map.put("CURLING",(byte) 40);
            map.put("WATER_POLO",(byte) 41);
            map.put("WATER_FITNESS",(byte) 42);
            map.put("HUNTING",(byte) 43);
            map.put("SNOWBOARDING",(byte) 44);
            map.put("FISHING",(byte) 45);
            map.put("SHORT_HANDLE_WALL_BALL",(byte) 46);
            map.put("MULTI_PROJECT_SPORTS",(byte) 47);
            map.put("SAILING",(byte) 48);
            map.put("FRISBEE",(byte) 49);
            map.put("INTERVAL_TRAINING",(byte) 50);
            map.put("ALPINE_SKIING",(byte) 51);
            map.put("FUNCTIONAL_STRENGTH_TRAINING",(byte) 52);
            map.put("CORE_FUNCTIONS",(byte) 53);
            map.put("PROMOTE_WALKING",(byte) 54);
            // Makes -1 resolvable through the loop; getTypeKey((byte) -1) returns a bean of
            // "UNKONW" and -1, the same pair the fallback builds.
            map.put("UNKONW",(byte) -1);
        }
        return map;
    }

    /**
     * Linear scan over the entries; each call builds a new ConstantBean rather than handing back a
     * shared one.
     */
    public static ConstantBean getTypeKey(byte value){
        Iterator<Map.Entry<String,Byte>> iterator = getTypeList().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String,Byte> entry = iterator.next();
            if (entry.getValue()==value){
                return new ConstantBean(entry.getKey(),entry.getValue());
            }
        }
        // Reached for codes 55 to 127 and for negatives other than -1; for example, 60 gives
        // "UNKONW" with -1, not 60, so the input code is lost.
        return new ConstantBean("UNKONW",(byte) -1);
    }
}
