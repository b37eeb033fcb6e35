package com.garsavik.sucash.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

public class GpsUtil {
    /**
     * 判断是否开启了GPS或网络定位
     */
    public static final boolean isOPen(final Context context) {
        // Returns true if either the GPS or the network provider is enabled; the app's location
        // permission is not checked.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS定位
        boolean isGpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 网络定位
        boolean isNetWorkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (isGpsProvider || isNetWorkProvider) {
            return true;
        }
        return false;
    }

    public final static void openGPS(final Context context) {
        // Only opens the system location settings screen. Whether the user turns location on is
        // not reported back.
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
