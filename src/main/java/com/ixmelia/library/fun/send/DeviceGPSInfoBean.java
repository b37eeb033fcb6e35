package com.ixmelia.library.fun.send;

/**
 * 设备GPS信息
 */
public class DeviceGPSInfoBean {

    /**
     * There are no accessors, so only same-package code reads or writes these fields.
     */
    byte localInfoCount; //本地gps统计的数据
    int sportStatus;   //运动的状态
    byte sportType; //运动类型
    byte localIntervals; //收集间隔
    byte lastSendTotal1; //最后发送前第一天收集的总数
    byte lastSendTotal2; // 最后发送前第二天收集的总数

}
