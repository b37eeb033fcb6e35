/*
 * Holds a four-day weather snapshot as plain ints. Today has a weather type and current, high and
 * low temperatures. Each of the next three days has a type with a high and a low. UV index, wind
 * and humidity come last. No units, ranges or code meanings are applied: every setter stores its
 * value as given, and unset fields read 0.
 */
package com.ixmelia.library.fun.send;

/**
 * JL的天气数据
 */

public class JlWeatherBean {


    /**
     * The weather type is a raw int code, and this class defines no mapping from codes to weather.
     */
    int todayWeatherType;       //当天天气类型
    /**
     * Temperatures are signed ints, so values below zero are kept as given. A default 0 cannot be
     * told apart from a real zero.
     */
    int todayTemperature;       // 当前温度
    int todayMaxTemperature;       // 当天最高温
    int todayMinTemperature;       // 当天最低温
    /**
     * Tomorrow, the third day and the fourth day share one layout, a type plus a high and a low,
     * with no current temperature.
     */
    int tomorrowWeatherType;       // 明天天气的类型
    int tomorrowMaxTemperature;    // 明天最高
    int tomorrowMinTemperature;    //  明天最低
    int thirdWeatherType;           // 第三天的天气类型
    int thirdMaxTemperature;       //第三天最高温
    int thirdMinTemperature;    //  第三天最低
    int fourthWeatherType;     //第四天的天气类型
    int fourthMaxTemperature;       //第四天最高温
    int fourthMinTemperature;    //  第四天最低
    /**
     * This field name starts with capitals, and its accessors are getUVIndex and setUVIndex. The
     * setter needs "this." because its parameter has the same name.
     */
    int UVIndex;                //  紫外线强度
    int wind;                       // 风力
    /**
     * Humidity has no bound check, so a value such as 150 is stored and returned unchanged.
     */
    int humidity;                  //湿度

    public int getTodayWeatherType() {
        return todayWeatherType;
    }

    /**
     *
     * @param todayWeatherType
     * 今天天气的类型
     */
    public void setTodayWeatherType(int todayWeatherType) {
        // "this." is needed here because the parameter hides the field of the same name.
        this.todayWeatherType = todayWeatherType;
    }

    public int getTodayTemperature() {
        return todayTemperature;
    }

    public void setTodayTemperature(int todayTemperature) {
        this.todayTemperature = todayTemperature;
    }

    public int getTodayMaxTemperature() {
        return todayMaxTemperature;
    }

    public void setTodayMaxTemperature(int todayMaxTemperature) {
        this.todayMaxTemperature = todayMaxTemperature;
    }

    public int getTodayMinTemperature() {
        return todayMinTemperature;
    }

    public void setTodayMinTemperature(int todayMinTemperature) {
        this.todayMinTemperature = todayMinTemperature;
    }

    public int getTomorrowWeatherType() {
        return tomorrowWeatherType;
    }

    public void setTomorrowWeatherType(int tomorrowWeatherType) {
        this.tomorrowWeatherType = tomorrowWeatherType;
    }

    public int getTomorrowMaxTemperature() {
        return tomorrowMaxTemperature;
    }

    public void setTomorrowMaxTemperature(int tomorrowMaxTemperature) {
        this.tomorrowMaxTemperature = tomorrowMaxTemperature;
    }

    public int getTomorrowMinTemperature() {
        return tomorrowMinTemperature;
    }

    public void setTomorrowMinTemperature(int tomorrowMinTemperature) {
        this.tomorrowMinTemperature = tomorrowMinTemperature;
    }

    public int getThirdWeatherType() {
        return thirdWeatherType;
    }

    public void setThirdWeatherType(int thirdWeatherType) {
        this.thirdWeatherType = thirdWeatherType;
    }

    public int getThirdMaxTemperature() {
        return thirdMaxTemperature;
    }

    public void setThirdMaxTemperature(int thirdMaxTemperature) {
        this.thirdMaxTemperature = thirdMaxTemperature;
    }

    public int getThirdMinTemperature() {
        return thirdMinTemperature;
    }

    public void setThirdMinTemperature(int thirdMinTemperature) {
        this.thirdMinTemperature = thirdMinTemperature;
    }


    public int getFourthWeatherType() {
        return fourthWeatherType;
    }

    public void setFourthWeatherType(int fourthWeatherType) {
        this.fourthWeatherType = fourthWeatherType;
    }

    public int getFourthMaxTemperature() {
        return fourthMaxTemperature;
    }

    public void setFourthMaxTemperature(int fourthMaxTemperature) {
        this.fourthMaxTemperature = fourthMaxTemperature;
    }

    public int getFourthMinTemperature() {
        return fourthMinTemperature;
    }

    public void setFourthMinTemperature(int fourthMinTemperature) {
        this.fourthMinTemperature = fourthMinTemperature;
    }

    public int getUVIndex() {
        return UVIndex;
    }

    public void setUVIndex(int UVIndex) {
        this.UVIndex = UVIndex;
    }

    public int getWind() {
        return wind;
    }

    public void setWind(int wind) {
        this.wind = wind;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }
}
