package app.entity;

import android.text.TextUtils;

import java.util.List;

import converter.PropertyConverter;
import json.JsonMapper;
import reflect.TypeReference;

public class StringListJsonConverter implements PropertyConverter<List<String>, String> {
    public JsonMapper gson = new JsonMapper();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // Null and "" both return null here, never an empty list.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        } else {
            // The anonymous subclass hands the full List<String> type to fromJson.
            return gson.fromJson(databaseValue, new TypeReference<List<String>>() {
            }.getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<String> value) {
        // Null and empty lists are stored as "", so an empty list comes back as null after a round
        // trip.
        if (value == null || value.size() == 0) {
            return "";
        } else {
            return gson.toJson(value);
        }
    }
}
