/*
 * Turns a list of map coordinates into a JSON string for a database column and back again, using
 * Gson.
 */
package app.entity;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class LatLngListConverter implements PropertyConverter<List<LatLng>, String> {
    public Gson gson = new Gson();

    @Override
    public List<LatLng> convertToEntityProperty(String databaseValue) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one reads back as null
        // rather than as an empty list.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        } else {
            // The anonymous TypeToken subclass keeps the generic type List<LatLng>, so Gson builds
            // LatLng elements instead of generic maps.
            return gson.fromJson(databaseValue, new TypeToken<List<LatLng>>() {
            }.getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<LatLng> value) {
        // An empty list is stored as "", the same as null, so after a round trip it comes back as
        // null.
        if (value == null || value.size() == 0) {
            return "";
        } else {
            return gson.toJson(value);
        }
    }
}
