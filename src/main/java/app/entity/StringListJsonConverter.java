/*
 * Turns a list of strings into a JSON array string and back with Gson, with exactly the same rules
 * as StringListConverter.
 */
package app.entity;

import android.text.TextUtils;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class StringListJsonConverter implements PropertyConverter<List<String>, String> {
    public Gson gson = new Gson();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // Both null and "" count as empty, so either one comes back as null and not as an empty
        // list.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        } else {
            // The anonymous TypeToken keeps List<String> as the target type for Gson.
            return gson.fromJson(databaseValue, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<String> value) {
        // An empty list and null are both stored as "", and both read back as null.
        if (value == null || value.size() == 0) {
            return "";
        } else {
            return gson.toJson(value);
        }
    }
}
