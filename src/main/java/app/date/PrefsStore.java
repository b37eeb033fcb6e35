/*
 * Wraps one private SharedPreferences file named "wss" in static state. init() must run before
 * get, put or remove, because they dereference the static prefs field that only the constructor
 * sets. Reads and writes pick the typed SharedPreferences call from the simple class name of the
 * default or the value.
 */
package app.date;

import android.content.Context;
import android.content.SharedPreferences;

import startup.AppContextHolder;

/**
 * 单例 SharedPreferences 存储封装
 *
 * 使用：
 *   PrefsStore.init();   // 使用前初始化
 *   PrefsStore.put("key", value);
 *   Object v = PrefsStore.get("key", defaultValue);
 *   PrefsStore.remove("key");
 */
public class PrefsStore {

    /**
     * Set once by init(). Its only role is to guard against building a second instance.
     */
    public static PrefsStore instance;
    /**
     * Shared by every static method. Each construction overwrites it.
     */
    public static SharedPreferences prefs;

    public PrefsStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 删除指定 key
     */
    public static void remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // commit() writes synchronously, unlike put, which uses apply().
        editor.commit();
    }

    /**
     * 读取值，defaultValue 为 null 时以 "" 作为默认值
     * <p>支持类型：String / Integer / Float / Long / Boolean，其他类型返回 null</p>
     */
    public static Object get(String key, Object defaultValue) {
        Object result = null;
        // A null default makes the read go through getString with "".
        if (defaultValue == null) {
            defaultValue = "";
        }
        // Only String, Integer, Boolean, Float and Long match. Any other class falls through every
        // case and leaves result null.
        String type = defaultValue.getClass().getSimpleName();
        try {
            switch (type) {
                case "String":
                    result = prefs.getString(key, (String) defaultValue);
                    break;
                case "Integer":
                    result = prefs.getInt(key, (Integer) defaultValue);
                    break;
                case "Boolean":
                    result = prefs.getBoolean(key, (Boolean) defaultValue);
                    break;
                case "Float":
                    result = prefs.getFloat(key, (Float) defaultValue);
                    break;
                case "Long":
                    result = prefs.getLong(key, (Long) defaultValue);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 初始化单例（需在使用前调用一次）
     */
    public static void init() {
        if (instance == null) {
            // Needs AppContextHolder to already hold a Context.
            instance = new PrefsStore(AppContextHolder.getContext(), "wss");
        }
    }

    /**
     * 写入值，使用 apply() 异步提交（不阻塞）
     * <p>支持类型：String / Integer / Float / Long / Boolean</p>
     *
     * @return 类型受支持且未发生异常时返回 true
     */
    public static boolean put(String key, Object value) {
        boolean result = false;
        if (value == null) {
            // A null value is stored as an empty string.
            value = "";
        }
        SharedPreferences.Editor editor = prefs.edit();
        String type = value.getClass().getSimpleName();
        try {
            switch (type) {
                case "String":
                    editor.putString(key, (String) value);
                    break;
                case "Integer":
                    editor.putInt(key, (Integer) value);
                    break;
                case "Boolean":
                    editor.putBoolean(key, (Boolean) value);
                    break;
                case "Float":
                    editor.putFloat(key, (Float) value);
                    break;
                case "Long":
                    editor.putLong(key, (Long) value);
                    break;
                default:
                    // An unsupported type returns here, before apply(), so nothing is written.
                    return false;
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // apply() writes asynchronously, so true means only that the value was queued.
        editor.apply();
        return result;
    }
}
