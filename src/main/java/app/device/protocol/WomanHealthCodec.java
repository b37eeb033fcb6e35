/*
 * Builds the 20-byte cycle packet headed 0x09 from WoManHealthBean fields. Each field is cut to
 * one byte except value 5, which takes two. Bytes 13–19 are always zero. A null bean gives twenty
 * zero bytes, including the header.
 */
package app.device.protocol;

import app.base.BaseDataParser;
import com.ixmelia.library.fun.send.WoManHealthBean;

/**
 * 女性健康生理周期Model
 */

public class WomanHealthCodec extends BaseDataParser {

    public static String TAG = "WoManHealthModel";

    public static byte[] buildHealthPacket(WoManHealthBean manHealthBean) {
        byte[] packet = new byte[20];
        if (manHealthBean != null) {
            int healthValue5 = manHealthBean.getHealthValue5();

            packet[0] = (byte) 0x09;
            packet[1] = (byte) manHealthBean.getHealthValue1();
            packet[2] = (byte) manHealthBean.getHealthValue2();
            // Value 5 is written high byte first, so 300 becomes 0x01 0x2C.
            packet[3] = (byte) (healthValue5 >> 8);
            packet[4] = (byte) (healthValue5 & 0xff);
            packet[5] = (byte) manHealthBean.getHealthValue6();
            packet[6] = (byte) manHealthBean.getHealthValue7();
            packet[7] = (byte) manHealthBean.getHealthValue10();
            packet[8] = (byte) manHealthBean.getHealthValue10();
            packet[9] = (byte) manHealthBean.getHealthValue11();
            packet[10] = (byte) manHealthBean.getHealthValue11();
            packet[11] = (byte) manHealthBean.getHealthValue14();
            packet[12] = (byte) manHealthBean.getHealthValue15();
        }
        return packet;
    }
}
