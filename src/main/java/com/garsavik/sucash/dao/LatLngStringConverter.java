/*
 * Serializes a list of com.amap LatLng points to a JSON string column with Gson and parses it
 * back, so the whole list fits in one column.
 */
package com.garsavik.sucash.dao;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class LatLngStringConverter implements PropertyConverter<List<LatLng>,String> {

    private Gson gson = new Gson();

    //将数据库中的JSON字符串转成列表
    @Override
    public List<LatLng> convertToEntityProperty(String databaseValue) {

        // Null or "" gives null, so reading code must check for null.
        if (TextUtils.isEmpty(databaseValue)){
            return null;
        } else {

            return  gson.fromJson(databaseValue,new TypeToken<List<LatLng>>(){}.getType());

        }
    }

    //将列表转成JSON字符串存入数据库
    @Override
    public String convertToDatabaseValue(List<LatLng> entityProperty) {


        // Gson writes each LatLng through its fields; null or empty lists are saved as "".
        if (entityProperty == null || entityProperty.size() == 0){
            return "";

        } else {

            return gson.toJson(entityProperty);
        }

    }
}
