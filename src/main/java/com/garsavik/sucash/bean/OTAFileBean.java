package com.garsavik.sucash.bean;

/**
 * Reply of firmware/update: the newest firmware for the watch, or no data.
 */
public class OTAFileBean extends ResultBean<OTAFileBean.ResultDataBean> {

    public static class ResultDataBean {
        public String firmwareNo;
        public String firmwareFileUrl;
    }
}
