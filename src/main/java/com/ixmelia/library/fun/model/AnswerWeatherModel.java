/*
 * Packs weather data into device commands in three layouts. The first is a 4-byte form with tag 5.
 * The second is a 20-byte form with tag 0x25 that appends the city name. The third is a 20-byte
 * four-day forecast with tag 0x10.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.send.JlWeatherBean;
import com.ixmelia.library.fun.send.WeatherBean;

public class AnswerWeatherModel extends BaseModel {
    public static byte[] from(WeatherBean weatherBean ){
        byte[] data = new byte[4];
        data[0] = 5;
        data[1] = (byte) weatherBean.getWeatherType();
        data[2] = (byte) weatherBean.getTemperatureRange();
        data[3] = (byte) weatherBean.getTemperature();
        return data;
    }

    /**
     * The city's UTF-8 bytes start at index 4, so 16 bytes fit. A longer name throws inside the
     * try, and the bytes written so far are returned.
     */
    public static byte[] fromZk(WeatherBean weatherBean ){
        byte[] data = new byte[20];
        try {
            data[0] = 0x25;
            data[1] = (byte) weatherBean.getWeatherType();
            data[2] = (byte) weatherBean.getTemperatureRange();
            data[3] = (byte) weatherBean.getTemperature();
            int index = 4;
            byte[] bytes = weatherBean.getCity().getBytes("UTF-8");
            for (int i=0;i<bytes.length;i++){
                data[index] = bytes[i];
                index++;
            }
            // fill the rest after the terminating byte with 0xff
            if (index<data.length-1) {
                for (int i = index + 1; i < data.length - 1; i++) {
                    data[i] = (byte) 0xff;
                }
            }
        }catch (Exception e){
            
        }
        
        return data;
    }

    /**
     * A null bean returns 20 zero bytes. Bytes 18 and 19 are always left zero, and any exception
     * is swallowed.
     */
    public static byte[] fromJl(JlWeatherBean weatherBean){
        byte[] data = new byte[20];
        if (weatherBean!=null){
            try{
                data[0] = 0x10;
                data[1] = 0;
                data[2] = (byte) weatherBean.getTodayWeatherType();
                data[3] = (byte) weatherBean.getTodayTemperature();
                data[4] = (byte) weatherBean.getTodayMaxTemperature();
                data[5] = (byte) weatherBean.getTodayMinTemperature();
                data[6] = (byte) weatherBean.getTomorrowWeatherType();
                data[7] = (byte) weatherBean.getTomorrowMaxTemperature();
                data[8] = (byte) weatherBean.getTomorrowMinTemperature();
                data[9] = (byte) weatherBean.getThirdWeatherType();
                data[10] = (byte) weatherBean.getThirdMaxTemperature();
                data[11] = (byte) weatherBean.getThirdMinTemperature();
                data[12] = (byte) weatherBean.getFourthWeatherType();
                data[13] = (byte) weatherBean.getFourthMaxTemperature();
                data[14] = (byte) weatherBean.getFourthMinTemperature();
                data[15] = (byte) weatherBean.getUVIndex();
                data[16] = (byte) weatherBean.getWind();
                data[17] = (byte) weatherBean.getHumidity();
            }catch (Exception e){

            }

        }

        return data;
    }
}
