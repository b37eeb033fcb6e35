/*
 * Turns weather text into small numeric codes. Most lookups build a fixed list inside each call
 * and return the index of the first entry that matches, or a default when nothing matches. One
 * maps short lowercase keys through a switch, and a private one reads a wind level out of free
 * text by testing for substrings. No lookup uses instance state, so calls can come in any order.
 */
package com.garsavik.sucash.weather;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WeatherUtil {

    String TAG = "WeatherUtil";

    private static WeatherUtil util;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WeatherUtil getInstance() {
        if (util == null) {
            util = new WeatherUtil();
        }
        return util;
    }

    /**
     * Returns the index of the first entry that matches, or 38 when none does. The list holds 38
     * entries at indices 0 to 37, so 38 is one past the last valid code. Input equal to any
     * slash-separated alternative of the fifteenth entry added returns 14. A null argument throws
     * NullPointerException at the equals call.
     */
    public byte getWeatherCode(String weather){
        byte code = 38;
        List<String> list = new ArrayList<>();
        list.add("晴");
        list.add("少云");
        list.add("晴间多云");
        list.add("多云");
        list.add("阴");
        list.add("有风/和风/清风/微风");
        list.add("平静");
        list.add("大风/强风/劲风/疾风");
        list.add("飓风/狂爆风");
        list.add("热带风暴/风暴");
        list.add("霾/中度霾/重度霾/严重霾");
        list.add("阵雨");
        list.add("雷阵雨");
        list.add("雷阵雨并伴有冰雹");
        list.add("雨/小雨/毛毛雨/细雨/小雨-中雨");
        list.add("中雨/中雨-大雨");
        list.add("大雨/大雨-暴雨");
        list.add("暴雨/暴雨-大暴雨");
        list.add("大暴雨/大暴雨-特大暴雨");
        list.add("特大暴雨");
        list.add("强阵雨");
        list.add("强雷阵雨");
        list.add("极端降雨");
        list.add("雨夹雪/阵雨夹雪/冻雨/雨雪天气");
        list.add("雪");
        list.add("阵雪");
        list.add("小雪/小雪-中雪");
        list.add("中雪/中雪-大雪");
        list.add("大雪/大雪-暴雪");
        list.add("暴雪");
        list.add("浮尘");
        list.add("扬沙");
        list.add("沙尘暴");
        list.add("强沙尘暴");
        list.add("龙卷风");
        list.add("雾/轻雾/浓雾/强浓雾/特强浓雾");
        list.add("热");
        list.add("冷");
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            // An entry matches when the input equals the whole entry or equals one of its parts
            // after a split on the slash. Hyphenated ranges are not split, so they match only as a
            // complete part.
            if (weather.equals(s) || Arrays.asList(s.split("/")).contains(weather)) {
                code = (byte) i;
                break;
            }
        }
        return code;
    }

    /**
     * Any key that matches no case falls through and returns 0, the same value the key yin gives.
     * Several keys share one code, for example yu and xiaoyu both give 8. A null key throws
     * NullPointerException when the switch evaluates it.
     */
    public int getWeatherCode2(String weather){
        int m = 0;
        switch (weather){
            case "wu":
                m = 12;
                break;
            case "qing":
                m = 1;
                break;
            case "yun":
                m = 2;
                break;
            case "yin":
                m = 0;
                break;
            case "lei":
                m = 5;
                break;
            case "leizhenyu":
                m = 4;
                break;
            case "zhongyu":
                m = 7;
                break;
            case "dayu":
                m = 6;
                break;
            case "yu":
            case "xiaoyu":
                m = 8;
                break;
            case "daxue":
                m = 9;
                break;
            case "zhongxue":
                m = 10;
                break;
            case "xue":
            case "yujiaxue":
                m = 11;
                break;
            case "mai":
            case "shachen":
                m = 13;
                break;
        }
        return m;
    }

    /**
     * Returns the position 0 to 4 of an exact match. Unknown input also returns 0, so it cannot be
     * told apart from the first level.
     */
    public byte getZIWaiXianCode(String level){
        byte code = 0;
        List<String> list = new ArrayList<>();
        list.add("最弱");
        list.add("弱");
        list.add("中等");
        list.add("强");
        list.add("很强");
        for (int i = 0; i < list.size(); i++) {
            if (level.equals(list.get(i))) {
                code = (byte) i;
                break;
            }
        }
        return code;
    }

    /**
     * Uses the same exact-match scheme over ten directions, giving 0 to 9. An unknown direction
     * returns 0, the same as the first entry.
     */
    public byte getWindDirectionCode(String direction){
        byte code = 0;
        List<String> list = new ArrayList<>();
        list.add("无风向");
        list.add("东");
        list.add("南");
        list.add("西");
        list.add("北");
        list.add("东南");
        list.add("东北");
        list.add("西北");
        list.add("西南");
        list.add("旋转不定");
        for (int i = 0; i < list.size(); i++) {
            if (direction.equals(list.get(i))) {
                code = (byte) i;
                break;
            }
        }
        return code;
    }

    /**
     * Levels 10 to 15 are tested before single digits because text such as 12 also contains 1 and
     * 2. Among single digits the first one checked wins, so a range such as 3-4 gives 3. Text with
     * no digit returns 0.
     */
    private byte getWindLevelCode(String level){
        byte code = (byte) 0;
        if(level.contains("10")){
            code = (byte)10;
        } else if(level.contains("11")){
            code = (byte)11;
        } else if(level.contains("12")){
            code = (byte)12;
        } else if(level.contains("13")){
            code = (byte)13;
        } else if(level.contains("14")){
            code = (byte)14;
        } else if(level.contains("15")){
            code = (byte)15;
        } else if(level.contains("0")){
            code = (byte)0;
        }else if(level.contains("1")){
            code = (byte)1;
        }else if(level.contains("2")){
            code = (byte)2;
        } else if(level.contains("3")){
            code = (byte)3;
        }else if(level.contains("4")){
            code = (byte)4;
        } else if(level.contains("5")){
            code = (byte)5;
        }else if(level.contains("6")){
            code = (byte)6;
        } else if(level.contains("7")){
            code = (byte)7;
        }else if(level.contains("8")){
            code = (byte)8;
        }else if(level.contains("9")){
            code = (byte)9;
        }
        return code;
    }
}
