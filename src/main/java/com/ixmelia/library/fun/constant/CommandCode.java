/*
 * Single-byte command codes for the watch protocol, declared as interface fields so they are
 * implicitly public static final compile-time constants that can serve as switch case labels.
 */
package com.ixmelia.library.fun.constant;

public interface CommandCode {
    /**
     * Java bytes are signed, so codes of 0x80 and above need the (byte) cast; 0x81 is stored as
     * -127 and only equals a packet byte read as a signed byte, not one masked with 0xFF to 129.
     */
    byte SYNC_TIME_ANSWER                           = (byte) 0x81;  //同步时间应答
    byte ANSWER_WEATHER_JL                          = (byte) 0x90;  //杰里闹表专用
    /**
     * Shares 0x02 with DEVICE_RAISE below, so one switch cannot list both as case labels, and the
     * byte value alone does not tell them apart.
     */
    byte DEVICE_SYNC_SET                            = 0x02;         //设备同步数据
    byte FUNCTION_LIST                              = (byte) 0x83;  //检测支持的功能，发送和回复格式一致
    byte DEVICE_FEEDBACK_INFO_DATA                  = (byte) 0x82;  //用户操作相关命令 --发送指令上下协议一样
    byte WOMAN_HEALTH                               = (byte) 0x89;  //女性单独处理
    byte ANSWER_WEATHER                             = (byte) 0x85;  //象形文字
    byte FIND_BAND                                  = (byte) 0xD1;  //寻找手环，手环做出应答
    byte GPS                                        = (byte) 0xDD;  //运动GPS
    byte UPLOAD_REAL_TIME_HEART_RATE_DATA           = (byte) 0xE1;  //实时上报数据或运动过程中开关指令

    byte ANSWER_WEATHER_ZK                          = (byte) 0xA5;  //天气预报-象形文字
    byte ZK_DIAL                                    = (byte) 0xE4;  //表盘
    byte BODY_TEMP                                  = (byte) 0xE2;
    byte BODY_TEMP_RES                              = (byte) 0xE3;


    //DEVICE SHOW BODY MEASURE
    byte DEVICE_SHOW_BODY_MEASURE                   = (byte) 0x97;//是否开启测量
    /**
     * Numerically this is 0x97 with the top bit cleared, and it is positive, so it needs no cast.
     */
    byte GET_DEVICE_SHOW_BODY_MEASURE               = (byte) 0x17;
    byte SHOW_GPS                                   = 0x06;         //是否开启测量GPS
    byte METRIC_SYSTEM                              = (byte) 0x91;
    byte MUSIC_CONTROL                              = (byte) 0x99;

    //watch set protocol
    byte HISTORY_SPORT                              = (byte) 0x9B;  //历史数据
    byte SPORT_STATUS_CONTROL                       = (byte) 0x9D;  //暂停继续结束
    byte VERSION                                    = (byte) 0x9F;  //版本
    /**
     * Lowercase hex gives the same value as 0xF0, which is stored as -16.
     */
    byte DEVICE_ANTI_LOST                           = (byte) 0xf0;
    byte BATTERY                                    = (byte) 0x94;  //电池电量
    byte SPORT_DETAIL                               = (byte) 0x93;  //单次运动详情
    byte SLEEP_DETAIL_DATA_LIST                     = (byte) 0x95;  //睡眠
    byte DEVICE_MEASURE_DETAIL_DATA_LIST            = (byte) 0x96;  //健康数据汇总
    byte DEVICE_REAL_TIME_DATA                      = (byte) 0xB2;  //健康数据实时上报
    byte DEVICE_REAL_TIME_MEASURE_TYPE_SWITCH       = (byte) 0xE0;
    byte DEVICE_REAL_TIME_STEP_SWITCH               = (byte) 0xB1;
    byte DEVICE_REAL_TIME_STEPS                     = (byte) 0xB3;
    byte DIAL_SET                                   = (byte) 0x98;
    byte CAMERA_SHOT                                = (byte) 0xA2;
    byte CAMERA_SHOT_APP                            = (byte) 0xD2;

    //infopush
    byte CALL_PHONE                                 = 0x55;  //电话
    byte MSG_PUSH                                   = 0x73;  //常规信息
    byte DEVICE_ALARM                               = 0x03;
    byte DEVICE_RAISE                               = 0x02;  //抬手亮屏
    /**
     * 0x72 already fits a byte, so this cast changes nothing.
     */
    byte LOW_BATTERY                                = (byte) 0x72;  //电量低
    byte DEVICE_LOSE                                = 0x04;  //防丢

    byte FIND_PHONE                                 = 0x53;
}
