/*
 * Converts weather text into small numeric codes. Condition names, wind directions and strength
 * labels are matched against fixed lists, and the list position is returned. Pinyin keys are
 * mapped through a switch, and digits found in wind-level text are parsed by substring checks. The
 * methods share no state, and the lists are rebuilt on every call, so they can be called in any
 * order.
 */
package app.city;

import java.util.ArrayList;
import java.util.List;

public class WeatherUtil {

    public static WeatherUtil instance;
    public String utilName = "WeatherUtil";

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static WeatherUtil getInstance() {
        if (instance == null) {
            instance = new WeatherUtil();
        }
        return instance;
    }

    /**
     * Returns the position of the first list entry that matches, so entry order fixes the code. A
     * null argument throws at the equals call.
     */
    public byte findWeatherIndex(String weatherType) {
        List<String> weatherTypeList = new ArrayList();
        weatherTypeList.add("晴");
        weatherTypeList.add("少云");
        weatherTypeList.add("晴间多云");
        weatherTypeList.add("多云");
        weatherTypeList.add("阴");
        weatherTypeList.add("有风/和风/清风/微风");
        weatherTypeList.add("平静");
        weatherTypeList.add("大风/强风/劲风/疾风");
        weatherTypeList.add("飓风/狂爆风");
        weatherTypeList.add("热带风暴/风暴");
        weatherTypeList.add("霾/中度霾/重度霾/严重霾");
        weatherTypeList.add("阵雨");
        weatherTypeList.add("雷阵雨");
        weatherTypeList.add("雷阵雨并伴有冰雹");
        weatherTypeList.add("雨/小雨/毛毛雨/细雨/小雨-中雨");
        weatherTypeList.add("中雨/中雨-大雨");
        weatherTypeList.add("大雨/大雨-暴雨");
        weatherTypeList.add("暴雨/暴雨-大暴雨");
        weatherTypeList.add("大暴雨/大暴雨-特大暴雨");
        weatherTypeList.add("特大暴雨");
        weatherTypeList.add("强阵雨");
        weatherTypeList.add("强雷阵雨");
        weatherTypeList.add("极端降雨");
        weatherTypeList.add("雨夹雪/阵雨夹雪/冻雨/雨雪天气");
        weatherTypeList.add("雪");
        weatherTypeList.add("阵雪");
        weatherTypeList.add("小雪/小雪-中雪");
        weatherTypeList.add("中雪/中雪-大雪");
        weatherTypeList.add("大雪/大雪-暴雪");
        weatherTypeList.add("暴雪");
        weatherTypeList.add("浮尘");
        weatherTypeList.add("扬沙");
        weatherTypeList.add("沙尘暴");
        weatherTypeList.add("强沙尘暴");
        weatherTypeList.add("龙卷风");
        weatherTypeList.add("雾/轻雾/浓雾/强浓雾/特强浓雾");
        weatherTypeList.add("热");
        weatherTypeList.add("冷");
        // an entry matches exactly or as one of its "/"-separated alternatives
        for (byte i = 0; i < weatherTypeList.size(); i++) {
            String tempWeatherType = weatherTypeList.get(i);
            // Wrapping both sides in slashes means that only a whole alternative matches. For
            // example, "小雨" is found in "/雨/小雨/毛毛雨/细雨/小雨-中雨/", so the method returns 14. The text
            // "/阵雨/" does not contain "/雨/", so "雨" never matches that entry.
            if (weatherType.equals(tempWeatherType) || ("/" + tempWeatherType + "/").contains("/" + weatherType + "/")) {
                return i;
            }
        }
        // no match
        return 38;
    }

    /**
     * An unknown key falls to the default and returns 0, the same code as "yin", so callers cannot
     * tell the two apart. Keys sharing a case, such as "xiaoyu" and "yu", share a code.
     */
    public int mapWeatherKeyToCode(String weatherType) {
        switch (weatherType) {
            case "qing":
                return 1;
            case "yun":
                return 2;
            case "yin":
                return 0;
            case "lei":
                return 5;
            case "leizhenyu":
                return 4;
            case "zhongyu":
                return 7;
            case "dayu":
                return 6;
            case "xiaoyu":
            case "yu":
                return 8;
            case "daxue":
                return 9;
            case "zhongxue":
                return 10;
            case "xue":
            case "yujiaxue":
                return 11;
            case "wu":
                return 12;
            case "mai":
                return 13;
            case "shachen":
                return 14;
            default:
                return 0;
        }
    }

    /**
     * Needs an exact match. An unmatched direction returns 0, the same result as the first entry.
     */
    public byte findWindDirectionIndex(String windDirection) {
        List<String> windDirectionList = new ArrayList();
        windDirectionList.add("无风向");
        windDirectionList.add("东");
        windDirectionList.add("南");
        windDirectionList.add("西");
        windDirectionList.add("北");
        windDirectionList.add("东南");
        windDirectionList.add("东北");
        windDirectionList.add("西北");
        windDirectionList.add("西南");
        windDirectionList.add("旋转不定");

        for (byte j = 0; j < windDirectionList.size(); j++) {
            if (windDirection.equals(windDirectionList.get(j))) {
                return j;
            }
        }
        return 0;
    }

    /**
     * The two-digit checks come first because "12" also contains "1" and "2". For example, "12级"
     * returns 12, not 1. Among single digits, the lowest wins: "3-4" returns 3.
     */
    public final byte parseWindLevel(String windLevel) {
        if (windLevel.contains("10")) {
            return 10;
        } else if (windLevel.contains("11")) {
            return 11;
        } else if (windLevel.contains("12")) {
            return 12;
        } else if (windLevel.contains("13")) {
            return 13;
        } else if (windLevel.contains("14")) {
            return 14;
        } else if (windLevel.contains("15")) {
            return 15;
        } else if (windLevel.contains("0")) {
            // any text containing "0" maps to level 0
        } else if (windLevel.contains("1")) {
            return 1;
        } else if (windLevel.contains("2")) {
            return 2;
        } else if (windLevel.contains("3")) {
            return 3;
        } else if (windLevel.contains("4")) {
            return 4;
        } else if (windLevel.contains("5")) {
            return 5;
        } else if (windLevel.contains("6")) {
            return 6;
        } else if (windLevel.contains("7")) {
            return 7;
        } else if (windLevel.contains("8")) {
            return 8;
        } else if (windLevel.contains("9")) {
            return 9;
        }
        return 0;
    }

    /**
     * Uses exact matching like the direction lookup. An unknown label returns 0, the same result
     * as "最弱".
     */
    public byte findStrengthIndex(String strength) {
        List<String> strengthList = new ArrayList();
        strengthList.add("最弱");
        strengthList.add("弱");
        strengthList.add("中等");
        strengthList.add("强");
        strengthList.add("很强");

        for (byte j = 0; j < strengthList.size(); j++) {
            if (strength.equals(strengthList.get(j))) {
                return j;
            }
        }
        return 0;
    }

}
