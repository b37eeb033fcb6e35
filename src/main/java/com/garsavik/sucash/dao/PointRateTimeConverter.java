/*
 * Keeps a List<Long> in one JSON text column via Gson, writing for example [1000,2000] and reading
 * it back as two Long values.
 */
package com.garsavik.sucash.dao;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PointRateTimeConverter  implements PropertyConverter<List<Long>,String> {

    private Gson gson = new Gson();

    //将数据库中的JSON字符串转成列表
    @Override
    public List<Long> convertToEntityProperty(String databaseValue) {

        if (TextUtils.isEmpty(databaseValue)){
            return null;
        } else {

            // The TypeToken makes Gson build Long elements rather than Double.
            return  gson.fromJson(databaseValue,new TypeToken<List<Long>>(){}.getType());

        }
    }

    //将列表转成JSON字符串存入数据库
    @Override
    public String convertToDatabaseValue(List<Long> entityProperty) {


        // Null or empty lists are stored as "" and so read back as null.
        if (entityProperty == null || entityProperty.size() == 0){
            return "";

        } else {

            return gson.toJson(entityProperty);
        }

    }
}
