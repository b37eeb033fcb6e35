/*
 * Turns a list of Long values into a JSON string for a database column and back again, using Gson.
 */
package app.entity;

import android.text.TextUtils;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class LongListConverter implements PropertyConverter<List<Long>, String> {

    public Gson gson = new Gson();

    @Override
    public List<Long> convertToEntityProperty(String databaseValue) {
        // Both null and "" count as empty, so either one reads back as null and not as an empty
        // list.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        } else {
            // The TypeToken carries List<Long>, so Gson parses each JSON number as a Long.
            return gson.fromJson(databaseValue, new TypeToken<List<Long>>() {
            }.getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<Long> value) {
        // An empty list becomes "", and on read that "" becomes null, so an empty list and null
        // are not told apart once stored.
        if (value == null || value.size() == 0) {
            return "";
        } else {
            return gson.toJson(value);
        }
    }
}
