/*
 * Converts between DeviceReminder and a 20-byte notification-settings frame. In both directions,
 * byte 2 is the master switch, 3 the call flag, 4 the interval, 5 to 17 per-app flags, 18 the
 * priority and 19 vibrate. The builder writes the same positions the parser reads, so built
 * packets read back with the same flags.
 */
package app.device.protocol;

import app.bean.DeviceReminder;
import app.date.Logger;

public class NotificationCodec {
    /**
     * 解析通知设置
     */
    public static DeviceReminder parseNotificationSettings(byte[] data) {
        DeviceReminder reminder = new DeviceReminder();
        // A frame of any other length returns a DeviceReminder whose fields were never set. Bytes
        // 0 and 1 are not checked.
        if (data.length == 20) {
            // A flag is true only for exactly 0x01, so any other nonzero byte reads as false.
            reminder.setEnabled(data[2] == 0x01);
            reminder.setCall(data[3] == 0x01);
            // The interval is read unsigned (0–255), but the priority below is passed on as a
            // signed byte.
            reminder.setInterval(Byte.toUnsignedInt(data[4]));
            reminder.setSms(data[5] == 0x01);
            reminder.setWechat(data[6] == 0x01);
            reminder.setQq(data[7] == 0x01);
            reminder.setFacebook(data[8] == 0x01);
            reminder.setTwitter(data[9] == 0x01);
            reminder.setWhatsapp(data[10] == 0x01);
            reminder.setSkype(data[11] == 0x01);
            reminder.setLine(data[12] == 0x01);
            reminder.setMessenger(data[13] == 0x01);
            reminder.setInstagram(data[14] == 0x01);
            reminder.setLinkedin(data[15] == 0x01);
            reminder.setGmail(data[16] == 0x01);
            reminder.setOutlook(data[17] == 0x01);
            reminder.setPriority(data[18]);
            reminder.setVibrate(data[19] == 0x01);
        }
        return reminder;
    }

    /**
     * 构造通知设置指令
     *
     * @param deviceReminder 通知设置
     */
    public static byte[] buildNotificationSettings(DeviceReminder deviceReminder) {
        // The packet starts with two 0x02 bytes. The interval and priority keep only their low 8
        // bits, so an interval of 300 is sent as 44.
        byte[] data = new byte[]{
                (byte) 0x02,
                (byte) 0x2,
                (byte) (deviceReminder.isEnabled() ? 0x01 : 0x00),
                (byte) (deviceReminder.isCall() ? 0x01 : 0x00),
                (byte) deviceReminder.getInterval(),
                (byte) (deviceReminder.isSms() ? 0x01 : 0x00),
                (byte) (deviceReminder.isWechat() ? 0x01 : 0x00),
                (byte) (deviceReminder.isQq() ? 0x01 : 0x00),
                (byte) (deviceReminder.isFacebook() ? 0x01 : 0x00),
                (byte) (deviceReminder.isTwitter() ? 0x01 : 0x00),
                (byte) (deviceReminder.isWhatsapp() ? 0x01 : 0x00),
                (byte) (deviceReminder.isSkype() ? 0x01 : 0x00),
                (byte) (deviceReminder.isLine() ? 0x01 : 0x00),
                (byte) (deviceReminder.isMessenger() ? 0x01 : 0x00),
                (byte) (deviceReminder.isInstagram() ? 0x01 : 0x00),
                (byte) (deviceReminder.isLinkedin() ? 0x01 : 0x00),
                (byte) (deviceReminder.isGmail() ? 0x01 : 0x00),
                (byte) (deviceReminder.isOutlook() ? 0x01 : 0x00),
                (byte) deviceReminder.getPriority(),
                (byte) (deviceReminder.isVibrate() ? 0x01 : 0x00)
        };
        // The log shows the bean's toString, not the packet bytes.
        Logger.logDebug("NotificationModel", "  ==> data:" + deviceReminder.toString());
        return data;
    }
}
