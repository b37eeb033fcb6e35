/*
 * Wraps an AMap location client that starts continuous high-accuracy updates as soon as it is
 * constructed and passes each fix to one registered listener. Each successful callback first
 * stores the fix's city and address in AppSettings; the listener, if set, then receives the fix
 * whether or not it succeeded. stopLocation discards the client, and getLocationInfoOnce rebuilds
 * it with the default options. getLocationIntervalSeconds builds a new sensor-mode client with a
 * caller-chosen interval.
 */
package com.garsavik.sucash.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import app.util2.AppSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * location
 */
public class LocationUtilGD implements AMapLocationListener {

    public static final String TAG = "LocationUtilGD";
    private LocationListener locationListener;
    private List<LocationListener> list = new ArrayList<LocationListener>();

    private AMapLocationClient aMapLocationClient;
    private Context context;

    public LocationUtilGD(Context context) {
        this.context = context;
        AMapLocationClientOption mLocationOption = defaultOption(true);
        try {
            aMapLocationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        aMapLocationClient.setLocationOption(mLocationOption);
        //定位成功回调信息，设置相关消息
        aMapLocationClient.setLocationListener(this);  //声明定位回调监听器
        // Updates start at once, so callbacks can arrive before setLocationListener is called;
        // those still update AppSettings but reach no listener.
        aMapLocationClient.startLocation();
    }

    public LocationListener getLocationListener() {
        return locationListener;
    }

    public void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    private AMapLocationClientOption defaultOption(boolean is17) {
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔(默认2000ms，最小1000ms)
        mLocationOption.setInterval(8800);
        //地址
        mLocationOption.setNeedAddress(true);
        //GPS优先
        mLocationOption.setGpsFirst(false);
        mLocationOption.setKillProcess(false);
        //可选，设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        mLocationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);
        //可选，设置是否使用缓存定位，默认为true
        mLocationOption.setLocationCacheEnable(false);

        //连续定位
        mLocationOption.setOnceLocation(false);
        return mLocationOption;
    }

    /**
     * 使用默认参数重新开始定位
     */
    public void getLocationInfoOnce() {
        // Puts the default options back on the client (creating it again after stopLocation),
        // replacing a sensor-mode interval set earlier. The options stay continuous, so updates
        // keep coming after the first fix.
        AMapLocationClientOption mLocationOption = defaultOption(true);
        // The client is null only before creation or after stopLocation, so the callback is
        // attached again only to a newly created client.
        if (aMapLocationClient == null) {
            try {
                aMapLocationClient = new AMapLocationClient(context);
            } catch (Exception e) {
                e.printStackTrace();
                // Returns without starting and leaves the client null, so a later call retries
                // creating it.
                return;
            }
            aMapLocationClient.setLocationListener(this);
        }
        //设置定位参数
        aMapLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        aMapLocationClient.startLocation();
    }

    /**
     * 指定间隔获取（秒）
     */
    public void getLocationIntervalSeconds(Context context, int seconds) {
        try {
            aMapLocationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为传感器模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        //设置定位间隔(默认2000ms，最小1000ms)
        mLocationOption.setInterval(seconds * 1000);
        //设置定位参数
        aMapLocationClient.setLocationOption(mLocationOption);
        //定位成功回调信息，设置相关消息
        aMapLocationClient.setLocationListener(this);  //声明定位回调监听器
        aMapLocationClient.startLocation();
    }

    public void stopLocation() {
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
            aMapLocationClient = null;
            // The listener is cleared as well, so a caller must call setLocationListener again
            // after restarting to keep receiving fixes.
            locationListener = null;
        }
    }

    public interface LocationListener {
        void onLocation(AMapLocation aMapLocation);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 marks a successful fix; only then are the city and address saved, so failed
        // fixes leave the last stored values in place.
        if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
            AppSettings.getInstance().setLocationCity(aMapLocation.getCity());
            AppSettings.getInstance().setLocationAddress(aMapLocation.getAddress());
        }
        // The listener gets every callback, including null or failed fixes, so it must check the
        // error code itself.
        if (locationListener != null) {
            locationListener.onLocation(aMapLocation);
        }
    }
}
