/*
 * Builds the 12-byte time-sync command from the system clock, the default time zone and a given
 * locale. The layout is 0x01, then seconds since the Unix epoch (4 bytes, high first), then the
 * zone offset in seconds (4 bytes, high first). After those come a 12/24-hour flag, a language
 * code and a Chinese flag. getLanguageCode maps the locale's language, or zh-HK/zh-TW, to the
 * one-byte code.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SyncTimeModel extends BaseModel {


    /**
     * A timeFormat of 24 yields 0x01 at byte 9; any other value, including 12, yields 0x02. The
     * time zone comes from Calendar's default, not from the locale argument.
     */
    public static byte[] from(Locale locale, int timeFormat) {
        int LENGTH = 12;
        byte[] TIME_ARRAY = new byte[LENGTH];
        Date date = new Date();
        long sysTimeLong = date.getTime();
        // Milliseconds are divided by 1000 and narrowed to int, then the four shifts write the
        // result most significant byte first.
        int second = (int) (sysTimeLong / 1000);
        // getOffset(long) includes daylight saving at this instant. UTC+8 gives 28800 =
        // 0x00007080, sent as 00 00 70 80. UTC-5 gives -18000, sent in two's complement as FF FF
        // B9 B0.
        int timeZoneOffset = Calendar.getInstance().getTimeZone()
                .getOffset(date.getTime())
                / 1000;
        TIME_ARRAY[0] = 0x01;
        TIME_ARRAY[1] = (byte) ((second >> 24) & 0xFF);
        TIME_ARRAY[2] = (byte) ((second >> 16) & 0xFF);
        TIME_ARRAY[3] = (byte) ((second >> 8) & 0xFF);
        TIME_ARRAY[4] = (byte) (second & 0xFF);
        TIME_ARRAY[5] = (byte) ((timeZoneOffset >> 24) & 0xFF);
        TIME_ARRAY[6] = (byte) ((timeZoneOffset >> 16) & 0xFF);
        TIME_ARRAY[7] = (byte) ((timeZoneOffset >> 8) & 0xFF);
        TIME_ARRAY[8] = (byte) (timeZoneOffset & 0xFF);

        String language = locale.getLanguage();
        String country = locale.getCountry();
        // Only zh with country HK or TW is looked up as "zh-HK" or "zh-TW" and gets code 10. zh
        // with any other country, such as CN, uses plain "zh" and gets 1.
        int languageCode = getLanguageCode(language.equals("zh") && (country.equals("HK") || country.equals("TW"))
                ? language + "-" + country : language);
        TIME_ARRAY[9] = (timeFormat == 24) ? (byte) 0x01 : (byte) 0x02;
        TIME_ARRAY[10] = (byte) languageCode;
        // 1表示中文，0其他
        TIME_ARRAY[11] = language.equals("zh") ? (byte) 0x01 : (byte) 0x00;

        return TIME_ARRAY;
    }

    /**
     * The switch is an exact, case-sensitive match. A language not listed, such as "sv", falls to
     * 255, which lands in byte 10 as 0xFF.
     */
    private static int getLanguageCode(String language) {
        int languageCode;
        switch (language) {
            case "en":
                languageCode = 0;
                break;
            case "zh":
                languageCode = 1;
                break;
            case "es":
                languageCode = 2;
                break;
            case "pt":
                languageCode = 3;
                break;
            case "fr":
                languageCode = 4;
                break;
            case "de":
                languageCode = 5;
                break;
            case "ja":
                languageCode = 6;
                break;
            case "ru":
                languageCode = 7;
                break;
            case "pl":
                languageCode = 8;
                break;
            case "ko":
                languageCode = 9;
                break;
            case "zh-HK":
            case "zh-TW":
                languageCode = 10;
                break;
            case "ar":
                languageCode = 11;
                break;
            case "th":
                languageCode = 12;
                break;
            case "ms":
                languageCode = 13;
                break;
            case "id":
                languageCode = 14;
                break;
            case "tr":
                languageCode = 15;
                break;
            case "it":
                languageCode = 16;
                break;
            case "uk":
                languageCode = 17;
                break;
            case "hi":
                languageCode = 18;
                break;
            case "iw":
                languageCode = 19;
                break;
            case "vi":
                languageCode = 20;
                break;
            case "my":
                languageCode = 21;
                break;
            case "el":
                languageCode = 22;
                break;
            case "nl":
                languageCode = 23;
                break;
            case "cs":
                languageCode = 24;
                break;
            case "sk":
                languageCode = 25;
                break;
            case "fil":
                languageCode = 26;
                break;
            default:
                languageCode = 255;
                break;
        }
        return languageCode;
    }
}
