/*
 * Wraps one SharedPreferences file behind static helpers. Its constructor stores the preferences
 * in the static prefs field, which every other method reads, so init (or the constructor) must run
 * before any get, put or remove. Each value is handled according to the simple name of its runtime
 * class: Boolean, Integer, Float, Long and String use the matching preference types, and anything
 * else is stored as a Gson JSON string. Lists are stored as one JSON array string.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import com.garsavik.sucash.app.App;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class PrefsStore {
  /**
   * Shared by all instances; each constructor call replaces it, so the most recently constructed
   * store is the one all static methods use.
   */
  public static SharedPreferences prefs;
  public static PrefsStore instance;
  public PrefsStore(Context context, String prefsName) {
    prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
  }

  public static void removeKey(String key){
    SharedPreferences.Editor editor = prefs.edit();
    editor.remove(key);
    editor.commit();
  }
  /**
   * The default's class picks the reader, and a null default becomes "" so it reads as a String.
   * For example, getValue("n", 0) calls getInt. Any exception, such as a key stored under another
   * type, is printed and yields null rather than the default.
   */
  public static Object getValue(String key, Object defV) {
    if (defV == null) {
      defV = "";
    }
    Class<?> type = defV.getClass();
    String simpleName = type.getSimpleName();
    Object res = null;
    try {
      switch (simpleName) {
        case "Boolean":
          res = prefs.getBoolean(key, (Boolean) defV);
          break;
        case "Integer":
          res = prefs.getInt(key, (Integer) defV);
          break;
        case "Float":
          res = prefs.getFloat(key, (Float) defV);
          break;
        case "Long":
          res = prefs.getLong(key, (Long) defV);
          break;
        case "String":
          res = prefs.getString(key, (String) defV);
          break;
        default:
          Gson mapper = new Gson();
          String json = prefs.getString(key, "");
          // An absent or empty stored string returns the default object itself without parsing it.
          if (json.equals("") || json.length() <= 0) {
            res = defV;
          } else {
            res = mapper.fromJson(json, defV.getClass());
          }
      }
    } catch (Exception ex) {
      res = null;
      ex.printStackTrace();
    }
    return res;
  }

  /**
   * Returns true once the value is put into the editor, and a null value is stored as the empty
   * string. The write goes through apply, which is asynchronous, while removeKey uses commit,
   * which is synchronous.
   */
  public static boolean putValue(String keyString, Object value) {
    if (value == null) {
      value = "";
    }
    SharedPreferences.Editor editor = prefs.edit();
    String simpleName = value.getClass().getSimpleName();
    boolean res = false;
    try {
      switch (simpleName) {
        case "Boolean":
          editor.putBoolean(keyString, (Boolean) value);
          break;
        case "Integer":
          editor.putInt(keyString, (Integer) value);
          break;
        case "Float":
          editor.putFloat(keyString, (Float) value);
          break;
        case "Long":
          editor.putLong(keyString, (Long) value);
          break;
        case "String":
          editor.putString(keyString, (String) value);
          break;
        default:
          String json = new Gson().toJson(value);
          editor.putString(keyString, json);
      }
      res = true;
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    editor.apply();
    return res;
  }

  /**
   * Gson parses each element of the stored JSON array into clazz. An absent or empty value gives
   * an empty list, and malformed JSON throws because nothing here catches it.
   */
  public static <T> List<T> getList(String key, Class<T> clazz) {
    List<T> retStringList = new ArrayList<T>();
    String val = prefs.getString(key, "");
    if (val.equals("") || val.length() <= 0) {
      return retStringList;
    }
    Gson mapper = new Gson();
    JsonParser parser = new JsonParser();

    for (JsonElement item : parser.parse(val).getAsJsonArray()) {
      T bean = mapper.fromJson(item, clazz);
      retStringList.add(bean);
    }
    return retStringList;
  }

  public static <T> boolean putList(String key, List<T> items) {
    // The first element's class decides how every element is added. In a mixed list the cast
    // fails, the exception is printed, nothing is written and the method returns false.
    T obj = items.isEmpty() ? null : items.get(0);
    // An empty list gets an empty class name, falls through to the default branch, and is stored
    // as "[]".
    String clazzName = items.isEmpty() ? "" : obj.getClass().getSimpleName();

    boolean res = false;
    SharedPreferences.Editor editor = prefs.edit();
    JsonArray arrayBuilder = new JsonArray();
    try {
      switch (clazzName) {
        case "Boolean":
          for (int i = 0; i < items.size(); i++) {
            arrayBuilder.add((Boolean) items.get(i));
          }
          break;
        case "Integer":
          for (int i = 0; i < items.size(); i++) {
            arrayBuilder.add((Integer) items.get(i));
          }
          break;
        case "Float":
          for (int i = 0; i < items.size(); i++) {
            arrayBuilder.add((Float) items.get(i));
          }
          break;
        case "String":
          for (int i = 0; i < items.size(); i++) {
            arrayBuilder.add((String) items.get(i));
          }
          break;
        case "Long":
          for (int i = 0; i < items.size(); i++) {
            arrayBuilder.add((Long) items.get(i));
          }
          break;
        default:
          Gson mapper = new Gson();
          for (int i = 0; i < items.size(); i++) {
            arrayBuilder.add(mapper.toJsonTree(items.get(i)));
          }
      }
      editor.putString(key, arrayBuilder.toString());
      res = true;
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    editor.apply();
    return res;
  }

  /**
   * Builds the store once from the application context and a fixed preference file name; later
   * calls do nothing.
   */
  public static void init() {
    if (instance == null) {
      instance = new PrefsStore(App.Companion.getContext(), "su");
    }
  }
}
