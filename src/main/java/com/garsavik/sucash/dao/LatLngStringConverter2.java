/*
 * Does the same JSON round trip as the amap-based converter, but typed for com.google.android.gms
 * LatLng; the generic TypeToken tells Gson which LatLng class to build on read.
 */
package com.garsavik.sucash.dao;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class LatLngStringConverter2 implements PropertyConverter<List<com.google.android.gms.maps.model.LatLng>,String> {

    private Gson gson = new Gson();

    //将数据库中的JSON字符串转成列表
    @Override
    public List<com.google.android.gms.maps.model.LatLng> convertToEntityProperty(String databaseValue) {

        // Null or "" reads back as null, not an empty list.
        if (TextUtils.isEmpty(databaseValue)){
            return null;
        } else {

            return gson.fromJson(databaseValue,new TypeToken<List<com.google.android.gms.maps.model.LatLng>>(){}.getType());

        }
    }

    //将列表转成JSON字符串存入数据库
    @Override
    public String convertToDatabaseValue(List<com.google.android.gms.maps.model.LatLng> entityProperty) {

        // Null and empty lists both become "".
        if (entityProperty == null || entityProperty.size() == 0){
            return "";

        } else {

            return  gson.toJson(entityProperty);
        }

    }

}
