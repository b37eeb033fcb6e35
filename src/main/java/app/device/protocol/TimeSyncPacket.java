/*
 * Builds the 12-byte time-sync command from the phone's clock, time zone and locale, and maps
 * language codes to the device's language ids.
 */
package app.device.protocol;

import app.base.BaseDataParser;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeSyncPacket extends BaseDataParser {

    //通知手环，同步时间
    public static byte[] buildTimePacket(Locale locale, int timeFormat) {
        //同步时间
        byte[] bytes = new byte[12];
        Date date = new Date();
        // Epoch seconds are cast to int and written big-endian into bytes 1-4.
        int second = (int) (date.getTime() / 1000);
        // getOffset is taken for the current instant, so it includes daylight saving while that is
        // active. It is stored big-endian in bytes 5-8 as signed seconds: UTC+8 gives 28800 = 00
        // 00 70 80, and UTC-5 gives -18000 = FF FF B9 B0.
        int offset = Calendar.getInstance().getTimeZone().getOffset(date.getTime()) / 1000;

        bytes[0] = (byte) 0x01;
        bytes[1] = (byte) (second >> 24 & 0xff);
        bytes[2] = (byte) (second >> 16 & 0xff);
        bytes[3] = (byte) (second >> 8 & 0xff);
        bytes[4] = (byte) (second & 0xff);
        bytes[5] = (byte) (offset >> 24 & 0xff);
        bytes[6] = (byte) (offset >> 16 & 0xff);
        bytes[7] = (byte) (offset >> 8 & 0xff);
        bytes[8] = (byte) (offset & 0xff);
        //默认24小时跟语言
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // Only Chinese in Hong Kong or Taiwan passes a region tag. Any other locale passes its
        // bare language, so zh-CN gives 1 and pt-BR gives 3.
        int languageId = languageId(language.equals("zh") && (country.equals("HK") || country.equals("TW"))
                ? language + "-" + country : language);

        // Any format other than 24 is sent as 12-hour (0x02).
        bytes[9] = (byte) (timeFormat == 24 ? 0x01 : 0x02);
        // Unknown languages give 0xFF, which keeps the same bit pattern in the byte.
        bytes[10] = (byte) languageId;
        // This flag is 1 for every Chinese locale, including Hong Kong and Taiwan.
        bytes[11] = (byte) (language.equals("zh") ? 0x1 : 0x0);

        return bytes;
    }

    /**
     * Maps a language code to the device's id, with 0xFF for unknown codes. buildTimePacket passes
     * zh-TW/zh-HK (id 10) for Chinese in Taiwan and Hong Kong. A null argument throws.
     */
    public static int languageId(String language0) {
        int deviceLanguageData;

        // A String switch compares with equals, so codes are case-sensitive: "EN" or "zh-tw" fall
        // through to 0xFF.
        switch (language0) {
            case "en": // English
                deviceLanguageData = 0;
                break;
            case "zh":// Chinese
            case "zh-TW":
            case "zh-HK":
                deviceLanguageData = language0.equals("zh") ? 1 : 10;
                break;
            case "es": // Spanish
                deviceLanguageData = 2;
                break;
            case "pt": // Portuguese
                deviceLanguageData = 3;
                break;
            case "fr": // French
                deviceLanguageData = 4;
                break;
            case "de": // German
                deviceLanguageData = 5;
                break;
            case "ja": // Japanese
                deviceLanguageData = 6;
                break;
            case "ru": // Russian
                deviceLanguageData = 7;
                break;
            case "pl": // Polish
                deviceLanguageData = 8;
                break;
            case "ko": // Korean
                deviceLanguageData = 9;
                break;
            case "ar":// Arabic
                deviceLanguageData = 11;
                break;
            case "th": /*(248A)"ภาษาไทย.ttf"*/
                deviceLanguageData = 12;
                break;
            case "ms": /*(248A)bahasa melayu.ttf*/
                deviceLanguageData = 13;
                break;
            case "id": /*(248A)bahasa indonesia.ttf*/
                deviceLanguageData = 14;
                break;
            case "tr": /*(248A)Türk dili.ttf*/
                deviceLanguageData = 15;
                break;
            case "it": /*(248A)italianoing.ttf*/
                deviceLanguageData = 16;
                break;
            case "uk": /*(248A)українська мова.ttf*/
                deviceLanguageData = 17;
                break;
            case "hi": /*(248A)हिन्दी.ttf*/
                deviceLanguageData = 18;
                break;
            case "iw": /*(248A)עברית.ttf*/
                deviceLanguageData = 19;
                break;
            case "vi": /*(248A)tiếngviệtt.ttf*/
                deviceLanguageData = 20;
                break;
            case "my":  /*(248A)Bahasa Malaysia.ttf*/
                deviceLanguageData = 21;
                break;
            case "el": /*(248A)Ελληνικά.ttf   希腊*/
                deviceLanguageData = 22;
                break;
            case "nl": /*(248A)Nederlands.ttf  荷兰RD*/
                deviceLanguageData = 23;
                break;
            case "cs": /*(248A)Cesky.ttf     捷克*/
                deviceLanguageData = 24;
                break;
            case "sk": /*(248A)Slovenský.ttf   斯洛伐克*/
                deviceLanguageData = 25;
                break;
            case "fil": /*(248A)Filipino.ttf   菲律宾*/
                deviceLanguageData = 26;
                break;
            default:
                // Known codes cover ids 0 to 26 with no gaps; everything else gets 0xFF.
                deviceLanguageData = 0xff;
                break;
        }

        return deviceLanguageData;
    }

}
