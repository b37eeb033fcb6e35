package com.garsavik.sucash.bean;

import java.util.List;

/**
 * Reply of the weather API: the forecast for the city asked, today first.
 */
public class WeatherBean {

    public List<DataBean> data;

    public static class DataBean {
        public String wea_img;
        public String tem;
        public String tem1;
        public String tem2;
        public String humidity;
        public List<String> win;
        public List<IndexBean> index;
    }

    public static class IndexBean {
        public String level;
    }
}
