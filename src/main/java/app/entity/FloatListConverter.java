/*
 * Turns a list of floats into JSON text for a greenDAO column and back again, using one Gson
 * instance per converter.
 */
package app.entity;

import android.text.TextUtils;

import java.util.List;

public class FloatListConverter implements org.greenrobot.greendao.converter.PropertyConverter<List<Float>,String> {


    public com.google.gson.Gson gson=new com.google.gson.Gson();
    @Override
    public String convertToDatabaseValue(List<Float> entityProperty) {
        // A null list and an empty list both store empty text, so an empty list reads back as
        // null, not as an empty list.
        if (entityProperty == null || entityProperty.size() == 0) {
            return "";
        } else {
            return gson.toJson(entityProperty);
        }

    }
    @Override
    public List<Float> convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        } else {
            // The TypeToken subclass carries the List<Float> element type, so Gson builds Float
            // elements rather than Double.
            return gson.fromJson(databaseValue, new com.google.gson.reflect.TypeToken<List<Float>>() {
            }.getType());
        }

    }



}
