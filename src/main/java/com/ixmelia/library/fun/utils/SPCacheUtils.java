/*
 * Stores app settings in one private SharedPreferences file, "wss", opened from
 * HealthApplication.getApplication(). getInstance must run first, because only the constructor
 * sets the static sp that every other method uses. putData and getData pick the typed call from
 * the simple class name of the value or the default.
 */
package com.ixmelia.library.fun.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixmelia.library.jielilibrary.HealthApplication;

/**Get app data tool class
 * getInstance() must be called before data is read or written */
public class SPCacheUtils {
    private static SharedPreferences sp;
    /**
     * This only prevents a second construction; sp is what the other methods read.
     */
    private static SPCacheUtils util;

    private SPCacheUtils(Context context, String path) {
        sp = context.getSharedPreferences(path, Context.MODE_PRIVATE);
    }

    /** initialization operation */
    public static void getInstance() {
        if (util == null) {
            util = new SPCacheUtils(HealthApplication.getApplication(), "wss");
        }
    }

    /** write */
    public static boolean putData(String key, Object value) {
        boolean flag = false;
        // A null value is stored as the empty string.
        if (value == null) {
            value = "";
        }
        SharedPreferences.Editor editor = sp.edit();
        //Gets the string type of a variable
        String type = value.getClass().getSimpleName();
        try {
            switch (type) {
                case "Boolean":
                    editor.putBoolean(key, (Boolean) value);
                    break;
                case "Long":
                    editor.putLong(key, (Long) value);
                    break;
                case "Float":
                    editor.putFloat(key, (Float) value);
                    break;
                case "String":
                    editor.putString(key, (String) value);
                    break;
                case "Integer":
                    editor.putInt(key, (Integer) value);
                    break;
                // Other types, such as Double, return false before apply, and the editor is
                // discarded.
                default:
                    return false;
            }
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // apply queues the write asynchronously, so true means queued, not yet on disk.
        editor.apply();
        return flag;
    }

    /** read */
    public static Object getData(String key, Object defaultObject) {
        Object object = null;
        if (defaultObject == null) {
            defaultObject = "";
        }
        // The default picks the getter: getData("k", 0) calls getInt, and a null default reads a
        // String.
        String type = defaultObject.getClass().getSimpleName();

        // A stored value of a different type makes the getter throw ClassCastException, which is
        // caught. Then null is returned, as it is for an unsupported default type.
        try {
            switch (type) {
                case "Boolean":
                    object = sp.getBoolean(key, (boolean) defaultObject);
                    break;
                case "Long":
                    object = sp.getLong(key, (long) defaultObject);
                    break;
                case "Float":
                    object = sp.getFloat(key, (float) defaultObject);
                    break;
                case "String":
                    object = sp.getString(key, (String) defaultObject);
                    break;
                case "Integer":
                    object = sp.getInt(key, (int) defaultObject);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * method to remove SP corresponding to a key value through a key value
     * @param key
     */
    public static void cleanByKey(String key) {
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        // commit writes synchronously, unlike apply in putData. Its result is ignored.
        editor.commit();
    }
}
