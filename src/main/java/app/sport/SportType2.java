/*
 * Maps sport names to byte codes and turns a code back into a SportItem carrying both. getCodes
 * fills a shared static map once, with 55 sports on codes 0 to 54 plus an UNKONW entry on 0xFF.
 * sportOf scans that map on every call and creates a new SportItem for the result.
 */
package app.sport;

import app.model.SportItem;

import java.util.HashMap;
import java.util.Map;

public class SportType2 {
    public static Map<String, Byte> codes = new HashMap<>();

    public static Map<String, Byte> getCodes(){
        // Loads only while the public map is empty, so entries added by other code before the
        // first call keep these defaults from being added.
        if (codes.isEmpty()){
            // Codes run consecutively from 0 to 54 and all fit in a signed byte without wrapping,
            // so each cast keeps its numeric value.
            codes.put("SWIM", (byte) 0);
            codes.put("JUMP_ROPE", (byte) 1);
            codes.put("YOGA", (byte) 2);
            codes.put("WALKING", (byte) 3);
            codes.put("FOOTBALL", (byte) 4);
            codes.put("BASKETBALL", (byte) 5);
            codes.put("BASEBALL", (byte) 6);
            codes.put("MOUNTAINEERING", (byte) 7);
            codes.put("ROWING_MACHINE", (byte) 8);
            codes.put("INDOOR_RUNNING", (byte) 9);

            codes.put("ELLIPTICAL_MACHINE", (byte) 10);
            codes.put("OUTDOOR_RUNNING", (byte) 11);
            codes.put("INDOOR_CYCLING", (byte) 12);
            codes.put("OUTDOOR_CYCLING", (byte) 13);
            codes.put("GOLF", (byte) 14);
            codes.put("FREE_TRAINING", (byte) 15);
            codes.put("PINGPONG", (byte) 16);
            codes.put("BADMINTON", (byte) 17);
            codes.put("RUGBY", (byte) 18);
            codes.put("VOLLEYBALL", (byte) 19);

            codes.put("WALKING_14", (byte) 20);
            codes.put("TENNIS", (byte) 21);
            codes.put("DANCE", (byte) 22);
            codes.put("WUSHU", (byte) 23);
            codes.put("HOCKEY", (byte) 24);
            codes.put("BOXING", (byte) 25);
            codes.put("TAI_CHI", (byte) 26);
            codes.put("CROSS_TRAIN", (byte) 27);
            codes.put("WEIGHT_LIFT", (byte) 28);
            codes.put("SURFING", (byte) 29);

            codes.put("MIXED_AEROBIC", (byte) 30);
            codes.put("SOCIAL_DANCE", (byte) 31);
            codes.put("HANDBALL", (byte) 32);
            codes.put("HANDCART", (byte) 33);
            codes.put("MEDITATION", (byte) 34);
            codes.put("WRESTLING", (byte) 35);
            codes.put("AUSTRALIAN_FOOTBALL", (byte) 36);
            codes.put("BALLET", (byte) 37);
            codes.put("CRICKET", (byte) 38);
            codes.put("BOWLING", (byte) 39);

            codes.put("CURLING", (byte) 40);
            codes.put("WATER_POLO", (byte) 41);
            codes.put("WATER_FITNESS", (byte) 42);
            codes.put("HUNTING", (byte) 43);
            codes.put("SNOWBOARDING", (byte) 44);
            codes.put("FISHING", (byte) 45);
            codes.put("SHORT_HANDLE_WALL_BALL", (byte) 46);
            codes.put("MULTI_PROJECT_SPORTS", (byte) 47);
            codes.put("SAILING", (byte) 48);
            codes.put("FRISBEE", (byte) 49);

            codes.put("INTERVAL_TRAINING", (byte) 50);
            codes.put("ALPINE_SKIING", (byte) 51);
            codes.put("FUNCTIONAL_STRENGTH_TRAINING", (byte) 52);
            codes.put("CORE_FUNCTIONS", (byte) 53);
            codes.put("PROMOTE_WALKING", (byte) 54);

            // (byte) 0xFF is -1, so sportOf((byte) -1) matches this entry and returns the same
            // name and code that a failed lookup produces.
            codes.put("UNKONW", (byte) 0xFF);
        }
        return codes;
    }

    public static SportItem sportOf(byte code){
        Map<String, Byte> codes = SportType2.getCodes();
        for (Map.Entry<String, Byte> entry : codes.entrySet()){
            // The stored Byte unboxes for a numeric compare; e.g. sportOf((byte) 11) returns a
            // SportItem for OUTDOOR_RUNNING with code 11.
            if (entry.getValue() == code){
                return new SportItem(entry.getKey(), entry.getValue());
            }
        }
        // Reached when no entry matches, e.g. code 55.
        return new SportItem("UNKONW", (byte) 0xFF);
    }
}
