package app.entity;

import android.text.TextUtils;

import java.util.List;

public class FloatListConverter implements hm.A1_2 <List<Float>,String> {


    public w9.E5_2 gson=new w9.E5_2();
    @Override
    public String B2(List<Float> entityProperty) {
        // A null or empty list is stored as an empty string, and that string reads back as null
        // rather than an empty list.
        if (entityProperty == null || entityProperty.size() == 0) {
            return "";
        } else {
            return gson.Y9(entityProperty);
        }

    }
    @Override
    public List<Float> A1(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        } else {
            return gson.M5(databaseValue, new da.A1_2<List<Float>>() {
            }.H8());
        }

    }



}
