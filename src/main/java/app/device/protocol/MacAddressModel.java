/*
 * Encodes a hex MAC string into a seven-byte command headed by 0xFE, logging the chunks and the
 * result along the way.
 */
package app.device.protocol;

import app.receive.AutoSwitchReceive;
import app.date.ByteUtils;
import app.date.Logger;
import app.base.BaseDataParser;

/**
 * 修改mac
 */
public class MacAddressModel extends BaseDataParser {


    public static AutoSwitchReceive buildEmptyModel(byte b) {
        return new AutoSwitchReceive();
    }

    /**
     * 将MAC的值按每两位16进制编码为以 FE 开头的字节数组
     *
     * @param str mac地址
     * @return 编码后的数据
     */
    public static byte[] hexToBytes(String str) {

        byte[] value = new byte[7];

        value[0] = (byte) 0xFE;
        char[] chars = str.toCharArray();
        // The string is cut into two-character chunks, rounding up, so "ABC" yields "AB" and "C",
        // which are sent as 0xAB and 0x0C.
        int arrSize = (chars.length + 1) / 2;
        String[] sds = new String[arrSize];   //存放切割結果的數組
        int sdsi = 0;                           //存放切割結果的數組下標
        for (int i = 0; i < chars.length; ) {
            sds[sdsi] = str.substring(i, (i + 2) > chars.length ? chars.length : i + 2);
            i += 2;
            sdsi++;
        }

        for (int i = 0; i < sds.length; i++) {
            Logger.logDebug("ChangeMacModel  打印结果数组", sds[i]);
        }

        // Input must be bare hex with at most 12 digits. Separators such as colons make
        // Integer.parseInt throw, more than six chunks run past the array, and shorter input
        // leaves the trailing bytes zero.
        for (int i = 0; i < sds.length; i++) {

            Logger.logDebug("ChangeMacModel  打印", (byte) Integer.parseInt(sds[i], 16) + "");
            value[i + 1] = (byte) Integer.parseInt(sds[i], 16);
        }
        Logger.logDebug("ChangeMacModel  打印结果", ByteUtils.bytesToHex(value));
        return value;
    }



}
