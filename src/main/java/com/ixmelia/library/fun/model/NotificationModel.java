/*
 * Converts reminder settings between a DeviceReminder and the 20-byte settings packet. The encoder
 * writes header 02 02 followed by 18 one-byte fields in a fixed order, booleans as 1 or 0. The
 * decoder reads the same positions back, so encoded settings decode to the same values as long as
 * the two numeric fields stay within 0 to 127.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.send.DeviceReminder;

/**
 * 应用互动提醒、 来电/短信提醒、 久坐提醒<p>
 */
public class NotificationModel {

    /**
     * CMD（包头）	共1个字节
     * TYPE（推送类型）	共1个字节
     * Skype	共1个字节：00关闭，01开启
     * LINE	共1个字节：00关闭，01开启
     * 久坐提醒时间	共1个字节
     * 久坐提醒开关	共1个字节：00关闭，01开启
     * 来电（Missed call）	共1个字节：00关闭，01开启
     * 短信（Sms）	共1个字节：00关闭，01开启
     * 微信(WeChat）	共1个字节：00关闭，01开启
     * QQ	共1个字节：00关闭，01开启
     * KakaoTalk	共1个字节：00关闭，01开启
     * Facebook	共1个字节：00关闭，01开启
     * Twitter	共1个字节：00关闭，01开启
     * Whatsapp	共1个字节：00关闭，01开启
     * LinkedIn	共1个字节：00关闭，01开启
     * 心率监测	共1个字节：00关闭，01开启
     * 抬手亮屏	共1个字节：00关闭，01开启
     * 心率循环监测	共1个字节：00关闭，01开启
     * 心率监测间隔时间	共1个字节
     * Instagram	共1个字节：00关闭，01开启
     */
    public static byte[] from(DeviceReminder notification) {
        // The sedentary time and heart-rate interval are cast to byte, keeping only the low 8
        // bits, so a value of 300 would be sent as 44.
        byte[] data = new byte[]{
                0x02, 0x02,
                (byte) (notification.isSkype() ? 1 : 0),
                (byte) (notification.isLine() ? 1 : 0),
                (byte) notification.getLongTimeSit(),
                (byte) (notification.isEnableLongTimeSit() ? 1 : 0),
                (byte) (notification.isCall() ? 1 : 0),
                (byte) (notification.isSms() ? 1 : 0),
                (byte) (notification.isWeChat() ? 1 : 0),
                (byte) (notification.isQq() ? 1 : 0),
                (byte) (notification.isKakaoTalk() ? 1 : 0),
                (byte) (notification.isFacebook() ? 1 : 0),
                (byte) (notification.isTwitter() ? 1 : 0),
                (byte) (notification.isWhatsApp() ? 1 : 0),
                (byte) (notification.isLinkedIn() ? 1 : 0),
                (byte) (notification.isHeartRateMonitor() ? 1 : 0),
                (byte) (notification.isHandsUpScreenOn() ? 1 : 0),

                (byte) (notification.isHeartRateLoopMonitor() ? 1 : 0),
                (byte) notification.getHeartRateMonitorIntervalTime(),
                (byte) (notification.isInstagram() ? 1 : 0),
        };
        // A fresh 20-byte array on each call, the same size the decoder checks for.
        return data;
    }

    public static DeviceReminder from(byte[] bytes) {
        DeviceReminder reminder = new DeviceReminder();
        // Any other length returns the new reminder with no setter called; the two header bytes
        // are not checked.
        if (bytes.length == 20) {
            // Only a byte equal to 1 counts as on; 0 and any other value read as off.
            int skype = bytes[2];
            reminder.setSkype(skype == 1);
            int line = bytes[3];
            reminder.setLine(line == 1);
            // Both numeric fields are passed on as signed bytes, so a raw 0xC8 (200) arrives as
            // -56.
            byte sedentaryTime = bytes[4];
            reminder.setLongTimeSit(sedentaryTime);
            int enableSedentary = bytes[5];
            reminder.setEnableLongTimeSit(enableSedentary == 1);
            int call = bytes[6];
            reminder.setCall(call == 1);
            int sms = bytes[7];
            reminder.setSms(sms == 1);
            int wechat = bytes[8];
            reminder.setWeChat(wechat == 1);
            int qq = bytes[9];
            reminder.setQq(qq == 1);
            int kakaoTalk = bytes[10];
            reminder.setKakaoTalk(kakaoTalk == 1);
            int facebook = bytes[11];
            reminder.setFacebook(facebook == 1);
            int twitter = bytes[12];
            reminder.setTwitter(twitter == 1);
            int whatsapp = bytes[13];
            reminder.setWhatsApp(whatsapp == 1);
            int linkedIn = bytes[14];
            reminder.setLinkedIn(linkedIn == 1);
            int heartRateMonitor = bytes[15];
            reminder.setHeartRateMonitor(heartRateMonitor == 1);
            int handsUpScreenOn = bytes[16];
            reminder.setHandsUpScreenOn(handsUpScreenOn == 1);
            int heartRateLoopMonitor = bytes[17];
            reminder.setHeartRateLoopMonitor(heartRateLoopMonitor == 1);
            byte heartRateMonitorIntervalTime = bytes[18];
            reminder.setHeartRateMonitorIntervalTime(heartRateMonitorIntervalTime);
            int instagram = bytes[19];
            reminder.setInstagram(instagram == 1);
        }
        return reminder;
    }

}
