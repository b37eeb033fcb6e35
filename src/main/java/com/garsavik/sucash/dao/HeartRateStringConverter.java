/*
 * Maps a List<String> property to one JSON text column through Gson, as a greenDAO
 * PropertyConverter used in both directions.
 */
package com.garsavik.sucash.dao;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class HeartRateStringConverter implements PropertyConverter<List<String>, String> {

    private Gson gson = new Gson();

    //将数据库中的JSON字符串转成列表
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {

        // Both null and "" read back as null, never as an empty list.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        } else {

            return gson.fromJson(databaseValue, new TypeToken<List<String>>() {
            }.getType());

        }
    }

    //将列表转成JSON字符串存入数据库
    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {


        // A null or empty list is stored as "", so an empty list written here returns as null.
        if (entityProperty == null || entityProperty.size() == 0) {
            return "";

        } else {

            return gson.toJson(entityProperty);
        }


    }
}
