/*
 * Builds the 12-byte weather packet headed 0x02 0x01. A null WeatherData leaves the header
 * followed by ten zero bytes, and a missing temperature is sent as 0.
 */
package app.device.protocol;

import app.base.BaseDataParser;
import app.bean.WeatherData;

public class WeatherCodec extends BaseDataParser {
    /**
     * 构造天气信息指令
     */
    public static byte[] buildWeatherPacket(WeatherData weatherData) {
        byte[] packet = new byte[12];
        packet[0] = (byte) 0x02;
        packet[1] = (byte) 0x01;
        if (weatherData != null) {
            float currentTemp = weatherData.getTemperature() != null ? weatherData.getTemperature() : 0;
            // The current temperature is rounded and sent as 16-bit big-endian two's complement,
            // so -3 becomes 0xFF 0xFD.
            packet[2] = (byte) ((Math.round(currentTemp) >> 8) & 0xFF);
            packet[3] = (byte) (Math.round(currentTemp) & 0xFF);
            packet[4] = (byte) weatherData.getWeatherType();
            // 最小天气温度
            packet[5] = (byte) Math.round(weatherData.getMinTemp() != null ? weatherData.getMinTemp() : 0);
            packet[6] = (byte) Math.round(weatherData.getMaxTemp() != null ? weatherData.getMaxTemp() : 0);
            packet[7] = (byte) weatherData.getHumidity();

            // Only the low 32 bits of the timestamp are sent, in big-endian order.
            packet[8] = (byte) ((weatherData.getTimestamp() >> 24) & 0xFF);
            packet[9] = (byte) ((weatherData.getTimestamp() >> 16) & 0xFF);
            packet[10] = (byte) ((weatherData.getTimestamp() >> 8) & 0xFF);
            packet[11] = (byte) (weatherData.getTimestamp() & 0xFF);
        }
        return packet;
    }
}
