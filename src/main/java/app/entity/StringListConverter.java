/*
 * Turns a list of strings into a JSON array string for a database column and back again, using
 * Gson.
 */
package app.entity;

import android.text.TextUtils;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * List<String> 的转换器
 */
public class StringListConverter implements PropertyConverter<List<String>, String> {
    public Gson gson = new Gson();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // Both null and "" count as empty, so either one reads back as null rather than as an
        // empty list.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        } else {
            // The TypeToken keeps the element type String for Gson, because the generic type is
            // otherwise erased at runtime.
            return gson.fromJson(databaseValue, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<String> value) {
        // Stores an empty list as "", just like null, so an empty list comes back as null after a
        // round trip.
        if (value == null || value.size() == 0) {
            return "";
        } else {
            return gson.toJson(value);
        }
    }
}
