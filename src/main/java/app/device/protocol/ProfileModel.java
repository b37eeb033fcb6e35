/*
 * Encodes major, minor and patch numbers, a four-day weather summary, and a short text into
 * command byte arrays, headed by 0x05, 0x10 or 0x25 respectively. Every value is narrowed with a
 * byte cast. The two 20-byte encoders swallow exceptions and return whatever was written so far.
 */
package app.device.protocol;

import app.base.BaseDataParser;
import com.ixmelia.library.fun.send.JlWeatherBean;
import request.ProfileInfo;

public class ProfileModel extends BaseDataParser {

    /**
     * Each value is cut to its low 8 bits, so 300 is sent as 44.
     */
    public static byte[] encodeWeather(ProfileInfo p) {

        byte[] buffer = new byte[4];
        buffer[0] = 0x05;
        buffer[1] = (byte) p.getMajor();
        buffer[2] = (byte) p.getMinor();
        buffer[3] = (byte) p.getPatch();
        return buffer;
    }


    public static byte[] encodeJlWeather(JlWeatherBean v) {
        // Null input returns all zeros; otherwise bytes 2–17 hold sixteen fields and bytes 18–19
        // stay zero. Negative temperatures keep their two's-complement byte, so −5 is sent as
        // 0xFB.
        byte[] buffer = new byte[20];
        try {
            if (v != null) {
                buffer[0] = (byte) 0x10;
                buffer[1] = 0;
                buffer[2] = (byte) v.getTodayWeatherType();
                buffer[3] = (byte) v.getTodayTemperature();
                buffer[4] = (byte) v.getTodayMaxTemperature();
                buffer[5] = (byte) v.getTodayMinTemperature();
                buffer[6] = (byte) v.getTomorrowWeatherType();
                buffer[7] = (byte) v.getTomorrowMaxTemperature();
                buffer[8] = (byte) v.getTomorrowMinTemperature();
                buffer[9] = (byte) v.getThirdWeatherType();
                buffer[10] = (byte) v.getThirdMaxTemperature();
                buffer[11] = (byte) v.getThirdMinTemperature();
                buffer[12] = (byte) v.getFourthWeatherType();
                buffer[13] = (byte) v.getFourthMaxTemperature();
                buffer[14] = (byte) v.getFourthMinTemperature();
                buffer[15] = (byte) v.getUVIndex();
                buffer[16] = (byte) v.getWind();
                buffer[17] = (byte) v.getHumidity();
            }
        } catch (Exception e) {

        }
        return buffer;
    }


    /**
     * 编码：0x25 + 三个字节 + UTF-8文本，文本之后以0xFF填充
     */
    public static byte[] encodeZkWeather(ProfileInfo p) {
        byte[] buffer = new byte[20];
        try {

            buffer[0] = 0x25;
            buffer[1] = (byte) p.getMajor();
            buffer[2] = (byte) p.getMinor();
            buffer[3] = (byte) p.getPatch();

            // The UTF-8 text fills from byte 4. Text over 16 bytes makes the copy throw, which is
            // caught, leaving 16 text bytes and no padding.
            byte[] data = p.getText().getBytes("UTF-8");
            int index = 4;
            for (int i = 0; i < data.length; i++) {
                buffer[index] = data[i];
                index++;
            }
            // Padding starts one past the end of the text and stops before 19. With 3 text bytes,
            // byte 7 and byte 19 stay zero and bytes 8–18 become 0xFF.
            for (int i = index + 1; i < 19; i++) {
                buffer[i] = (byte) 0xFF;
            }
        } catch (Exception e) {

        }
        return buffer;
    }


}
