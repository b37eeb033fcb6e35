package app.entity;

import android.text.TextUtils;

import java.util.List;

import converter.PropertyConverter;
import json.JsonMapper;
import reflect.TypeReference;

public class LongListConverter implements PropertyConverter<List<Long>, String> {

    public JsonMapper gson = new JsonMapper();

    @Override
    public List<Long> convertToEntityProperty(String databaseValue) {
        // Null and "" both return null, never an empty list.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        } else {
            // The anonymous subclass passes List<Long> to fromJson, so the elements are read as
            // Long values.
            return gson.fromJson(databaseValue, new TypeReference<List<Long>>() {
            }.getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<Long> value) {
        // Null and empty lists store "", so an empty list reads back as null.
        if (value == null || value.size() == 0) {
            return "";
        } else {
            String json = gson.toJson(value);
            return json;
        }
    }
}
