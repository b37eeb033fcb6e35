/*
 * Lazily created singleton that turns a SportType key into a SportBean and lists the keys of
 * distance sports. getSportBean scans every SportType for the key, then indexes ICONS and NAMES by
 * the type's ordinal. Names come from string resources through AppContextHolder's context. A 0 or
 * out-of-range entry falls back to the key for the name and to 0 for the icon.
 */
package com.garsavik.sucash.bean;

import com.garsavik.sucash.R;
import com.ixmelia.library.fun.enumType.SportType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import startup.AppContextHolder;

/**
 * The sports the watch knows, found by their SportType key. SportType's order is the watch's sport
 * code (SWIM = 0 ... PUSH_RUN = 55); the icons follow that code as the sport records draw them (0: none).
 */
public class SportBeanList {
    /**
     * Set on the first getInstance call and kept in this static field from then on.
     */
    private static SportBeanList instance;

    /**
     * 56 entries indexed by ordinal. The 0 sits at index 54, so that code, and any ordinal of 56
     * or more, gets no icon.
     */
    private static final int[] ICONS = {
            R.mipmap.sports_type_16, R.mipmap.sports_type_8, R.mipmap.sports_type_14, R.mipmap.sports_type_1,
            R.mipmap.sports_type_11, R.mipmap.sports_type_10, R.mipmap.sports_type_12, R.mipmap.sports_type_6,
            R.mipmap.sports_type_17, R.mipmap.sports_type_3, R.mipmap.sports_type_19, R.mipmap.sports_type_2,
            R.mipmap.sports_type_5, R.mipmap.sports_type_4, R.mipmap.sports_type_18, R.mipmap.sports_type_13,
            R.mipmap.sports_type_9, R.mipmap.sports_type_15, R.mipmap.sports_type_7, R.mipmap.sports_type_20,
            R.mipmap.sports_type_21, R.mipmap.sports_type_22, R.mipmap.sports_type_img_22, R.mipmap.sports_type_img_23,
            R.mipmap.sports_type_img_24, R.mipmap.sports_type_img_25, R.mipmap.sports_type_img_26, R.mipmap.sports_type_img_27,
            R.mipmap.sports_type_img_28, R.mipmap.sports_type_img_29, R.mipmap.sports_type_img_30, R.mipmap.sports_type_img_31,
            R.mipmap.sports_type_img_32, R.mipmap.sports_type_img_33, R.mipmap.sports_type_img_34, R.mipmap.sports_type_img_35,
            R.mipmap.sports_type_img_36, R.mipmap.sports_type_img_37, R.mipmap.sports_type_img_38, R.mipmap.sports_type_img_39,
            R.mipmap.sports_type_img_40, R.mipmap.sports_type_img_41, R.mipmap.sports_type_img_42, R.mipmap.sports_type_img_43,
            R.mipmap.sports_type_img_44, R.mipmap.sports_type_img_45, R.mipmap.sports_type_img_46, R.mipmap.sports_type_img_47,
            R.mipmap.sports_type_img_48, R.mipmap.sports_type_img_49, R.mipmap.sports_type_img_50, R.mipmap.sports_type_img_51,
            R.mipmap.sports_type_img_52, R.mipmap.sports_type_img_53, 0, R.mipmap.sports_type_img_55};

    // Names of the first 22 codes; the others show their key.
    private static final int[] NAMES = {
            R.string.sport_swimming, R.string.sport_rope_skipping, R.string.sport_yoga, R.string.sport_walking,
            R.string.sport_football, R.string.sport_basketball, R.string.sport_baseball, R.string.sport_mountain,
            R.string.sport_rowing_machine, R.string.indoor_running, R.string.sport_elliptical_machine, R.string.outer_running,
            R.string.indoor_cycling, R.string.outdoor_cycling, R.string.sport_golf, R.string.sport_free_training,
            R.string.sport_pingpang, R.string.sport_badminton, R.string.sport_rugby, R.string.sport_volleyball,
            0, R.string.sport_tennis};

    public static SportBeanList getInstance() {
        if (instance == null) {
            instance = new SportBeanList();
        }
        return instance;
    }

    /**
     * A key no sport has (or null) gives the UNKONW sport.
     */
    public SportBean getSportBean(String key) {
        SportType type = SportType.UNKONW;
        // The loop does not stop at a match, so if two types shared a key the later one would win.
        for (SportType t : SportType.values()) {
            if (t.getKey().equals(key)) {
                type = t;
            }
        }
        // Reordering the SportType constants would shift both lookups below.
        int code = type.ordinal();
        // Example: ordinal 0 reads sport_swimming. Ordinal 20 hits the 0 entry and ordinal 30 lies
        // past the 22 names, so both show type.getKey() instead.
        String name = code < NAMES.length && NAMES[code] != 0
                ? AppContextHolder.getContext().getString(NAMES[code]) : type.getKey();
        // Each call builds a new SportBean, so changing its status or checked flag leaves other
        // callers' beans untouched.
        return new SportBean(type, name, code < ICONS.length ? ICONS[code] : 0);
    }

    /**
     * Sports recorded with distance and pace (a new list each call).
     */
    public List<String> getHasSportTypeList1() {
        // Copied out of the fixed-size Arrays.asList view so callers may add to or remove from the
        // result.
        return new ArrayList<>(Arrays.asList(SportType.WALKING.getKey(), SportType.MOUNTAINEERING.getKey(),
                SportType.INDOOR_RUNNING.getKey(), SportType.OUTDOOR_RUNNING.getKey()));
    }

    /**
     * Sports recorded with distance and speed (a new list each call).
     */
    public List<String> getHasSportTypeList2() {
        return new ArrayList<>(Arrays.asList(SportType.INDOOR_CYCLING.getKey(), SportType.OUTDOOR_CYCLING.getKey()));
    }
}
