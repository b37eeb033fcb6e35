/*
 * Builds two payloads from stored preferences and hands each to the watch library's DeviceManager.
 * sendWoManHealthData fills a women's-health bean from cycle length, period length, a start date
 * and notice switches. syncWeatherJl parses a cached weather JSON with Gson and maps up to four
 * days of values into the weather bean. Both read their state at call time, send at once and
 * return nothing.
 */
package com.garsavik.sucash.helper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garsavik.sucash.bean.WeatherBean;
import com.garsavik.sucash.health.util.DateUtil;
import com.garsavik.sucash.util.SPUtils;
import com.garsavik.sucash.weather.WeatherUtil;
import com.ixmelia.library.fun.send.JlWeatherBean;
import com.ixmelia.library.fun.send.WoManHealthBean;
import com.ixmelia.library.fun.watch.DeviceManager;

public class SendDataHelp {

    /**
     * Created lazily on the first getInstance call; the object holds no other state.
     */
    private static SendDataHelp utils;

    public static SendDataHelp getInstance() {
        return utils == null ? utils = new SendDataHelp() : utils;
    }

    /**
     *  将女性数据
     */
    public void sendWoManHealthData() {
        WoManHealthBean womanHealthBean = new WoManHealthBean();
        womanHealthBean.setPeriodCycle(SPUtils.getInstance().getPeriodCycle());
        womanHealthBean.setPeriodLength(SPUtils.getInstance().getPeriodLength());
        String startDate = SPUtils.getInstance().getPeriodFirstDate();
        // An empty stored first date falls back to today's date from DateUtil; the chosen string
        // is then split by DateUtil into year, month and day.
        if (startDate.isEmpty()) {
            startDate = DateUtil.getInstance().getCurDate();
        }
        womanHealthBean.setYear(DateUtil.getInstance().getYear(startDate));
        womanHealthBean.setMonth(DateUtil.getInstance().getMonth(startDate));
        womanHealthBean.setDay(DateUtil.getInstance().getDay(startDate));
        // One preference switch drives three fields: setYiyundSwitch, device notification and
        // period switch all get 1 when it is on and 0 when off.
        womanHealthBean.setYiyundSwitch(SPUtils.getInstance().getDevicePeriodNoticeSwitch() ? 1 : 0);
        int notice = SPUtils.getInstance().getDevicePeriodNoticeSwitch() ? 1 : 0;
        //提醒开关
        womanHealthBean.setDeviceNotification(notice);
        womanHealthBean.setPeriodSwitch(notice);
        womanHealthBean.setDperiodNotice(SPUtils.getInstance().getDevicePeriodNotice());
        womanHealthBean.setDovulationNotice(SPUtils.getInstance().getDeviceOvulationNotice());
        DeviceManager.getInstance().womenHealthByJL(womanHealthBean);
    }

    /**
     * 发送天气数据
     */
    public void syncWeatherJl() {
        String weatherJson = SPUtils.getInstance().getLocationWeather();
        JlWeatherBean jlWeatherBean = new JlWeatherBean();
        // With no cached JSON, or when parsing gives null or null data, the bean is still sent
        // below with its default field values.
        if (weatherJson != null) {
            WeatherBean weatherBean = new Gson().fromJson(weatherJson,
                    new TypeToken<WeatherBean>() {}.getType());
            if (weatherBean != null) {
                if (weatherBean.getData() != null) {

                    // Days are taken by position in data: index 0 fills today's type and current,
                    // max and min temperatures, 1 tomorrow, 2 the third day, 3 the fourth. tem1
                    // maps to max and tem2 to min, each parsed with Integer.parseInt, so "23"
                    // becomes 23.
                    if (weatherBean.getData().get(0) != null) {
                        jlWeatherBean.setTodayWeatherType(WeatherUtil.getInstance()
                                .getWeatherCode2(weatherBean.getData().get(0).getWea_img()));
                        jlWeatherBean.setTodayTemperature(Integer.parseInt(weatherBean.getData().get(0).getTem()));
                        jlWeatherBean.setTodayMaxTemperature(Integer.parseInt(weatherBean.getData().get(0).getTem1()));
                        jlWeatherBean.setTodayMinTemperature(Integer.parseInt(weatherBean.getData().get(0).getTem2()));
                    }
                    if (weatherBean.getData().get(1) != null) {
                        jlWeatherBean.setTomorrowWeatherType(WeatherUtil.getInstance()
                                .getWeatherCode2(weatherBean.getData().get(1).getWea_img()));
                        jlWeatherBean.setTomorrowMaxTemperature(Integer.parseInt(weatherBean.getData().get(1).getTem1()));
                        jlWeatherBean.setTomorrowMinTemperature(Integer.parseInt(weatherBean.getData().get(1).getTem2()));
                    }

                    if (weatherBean.getData().get(2) != null) {
                        jlWeatherBean.setThirdWeatherType(WeatherUtil.getInstance()
                                .getWeatherCode2(weatherBean.getData().get(2).getWea_img()));
                        jlWeatherBean.setThirdMaxTemperature(Integer.parseInt(weatherBean.getData().get(2).getTem1()));
                        jlWeatherBean.setThirdMinTemperature(Integer.parseInt(weatherBean.getData().get(2).getTem2()));
                    }

                    if (weatherBean.getData().get(3) != null) {
                        jlWeatherBean.setFourthWeatherType(WeatherUtil.getInstance()
                                .getWeatherCode2(weatherBean.getData().get(3).getWea_img()));
                        jlWeatherBean.setFourthMaxTemperature(Integer.parseInt(weatherBean.getData().get(3).getTem1()));
                        jlWeatherBean.setFourthMinTemperature(Integer.parseInt(weatherBean.getData().get(3).getTem2()));
                    }

                    // The extra fields come from day 0 only: the level of its first index entry
                    // sets the UV code, and its first win entry sets the wind code.
                    if (weatherBean.getData().get(0) != null) {
                        jlWeatherBean.setUVIndex(WeatherUtil.getInstance()
                                .getZIWaiXianCode(weatherBean.getData().get(0).getIndex().get(0).getLevel()));
                        jlWeatherBean.setWind(WeatherUtil.getInstance()
                                .getWindDirectionCode(weatherBean.getData().get(0).getWin().get(0)));
                        String humidity = weatherBean.getData().get(0).getHumidity();
                        // Humidity is set only when the string is non-empty; percent signs are
                        // removed before parsing, so "65%" becomes 65.
                        if (!humidity.isEmpty()) {
                            jlWeatherBean.setHumidity(Integer.parseInt(humidity.replaceAll("%", "")));
                        }
                    }
                }
            }

        }
        // Sent on every call, carrying whichever fields were filled above.
        DeviceManager.getInstance().syncWeatherJl(jlWeatherBean);
    }

}
