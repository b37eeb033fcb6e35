/*
 * Stores a List<String> as one JSON string column through Gson and rebuilds it on read.
 */
package com.garsavik.sucash.dao;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class HeartRateTimeConverter implements PropertyConverter<List<String>,String> {

    private Gson gson = new Gson();
    //将数据库中的JSON字符串转成列表
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {

        // An empty or null column yields null rather than an empty list.
        if (TextUtils.isEmpty(databaseValue)){
            return null;
        } else {

            return  gson.fromJson(databaseValue,new TypeToken<List<String>>(){}.getType());

        }
    }

    //将列表转成JSON字符串存入数据库
    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {


        // Null and empty lists both collapse to "", so [] is saved as "" and later read back as
        // null.
        if (entityProperty == null || entityProperty.size() == 0){
            return "";

        } else {

            return gson.toJson(entityProperty);
        }

    }
}
