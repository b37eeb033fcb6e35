package app.util2;

import java.util.HashMap;

import app.city.WeatherUtil;
import app.config.Api;
import app.dialog.DeviceManager;
import com.garsavik.sucash.bean.WeatherBean;
import com.ixmelia.library.fun.send.JlWeatherBean;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Asks the weather API for the forecast of the saved city and sends today and the next three days
 * to the watch.
 */
public class WeatherManager {

    public static final WeatherManager instance = new WeatherManager();

    public static WeatherManager getInstance() {
        return instance;
    }

    /**
     * @param type 1 from the home page's pull-to-refresh, 2 from the device page's weather button,
     *             0 from the watch sync after time and language
     */
    public void queryWeather(int type) {
        String city = AppSettings.getInstance().getLocationCity();
        LogUtils.logInfo("queryWeather type:" + type + " city:" + city);
        if (city.isEmpty()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("appid", Api.ApiHolder.getAppId());
        map.put("appsecret", Api.ApiHolder.getAppSecret());
        map.put("city", city);
        Api.getInstance().fetchWeather(map)
                .subscribeOn(Schedulers.io())
                .subscribe(this::sendWeather, e -> LogUtils.logError("queryWeather: " + e));
    }

    private void sendWeather(WeatherBean weatherBean) {
        // An unknown city is answered without data.
        if (weatherBean.data == null || weatherBean.data.size() < 4) {
            return;
        }
        WeatherUtil util = WeatherUtil.getInstance();
        WeatherBean.DataBean today = weatherBean.data.get(0);
        WeatherBean.DataBean tomorrow = weatherBean.data.get(1);
        WeatherBean.DataBean third = weatherBean.data.get(2);
        WeatherBean.DataBean fourth = weatherBean.data.get(3);
        JlWeatherBean bean = new JlWeatherBean();
        bean.setTodayWeatherType(util.mapWeatherKeyToCode(today.wea_img));
        bean.setTodayTemperature(Integer.parseInt(today.tem));
        bean.setTodayMaxTemperature(Integer.parseInt(today.tem1));
        bean.setTodayMinTemperature(Integer.parseInt(today.tem2));
        bean.setTomorrowWeatherType(util.mapWeatherKeyToCode(tomorrow.wea_img));
        bean.setTomorrowMaxTemperature(Integer.parseInt(tomorrow.tem1));
        bean.setTomorrowMinTemperature(Integer.parseInt(tomorrow.tem2));
        bean.setThirdWeatherType(util.mapWeatherKeyToCode(third.wea_img));
        bean.setThirdMaxTemperature(Integer.parseInt(third.tem1));
        bean.setThirdMinTemperature(Integer.parseInt(third.tem2));
        bean.setFourthWeatherType(util.mapWeatherKeyToCode(fourth.wea_img));
        bean.setFourthMaxTemperature(Integer.parseInt(fourth.tem1));
        bean.setFourthMinTemperature(Integer.parseInt(fourth.tem2));
        bean.setUVIndex(util.findStrengthIndex(today.index.get(0).level));
        // The API names a direction with a trailing "风" (东南风); the watch list names it without.
        bean.setWind(util.findWindDirectionIndex(today.win.get(0).replaceAll("风$", "")));
        bean.setHumidity(Integer.parseInt(today.humidity.replace("%", "")));
        DeviceManager.getInstance().syncWeatherHourly(bean);
    }
}
