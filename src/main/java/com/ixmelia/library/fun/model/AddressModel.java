/*
 * Encodes an address string into bytes and sends it to the device over ProtocolFun in 20-byte
 * packets. Each character goes through ByteUtil.chatTo16bitUnicodeWithBytes, and that character's
 * bytes are appended in reverse order. getAddressData only returns the encoded bytes, while from
 * also frames and sends them.
 */
package com.ixmelia.library.fun.model;

import android.util.Log;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.utils.BleLog;
import com.ixmelia.library.fun.utils.ByteUtil;
import com.ixmelia.library.fun.watch.ProtocolFun;

import java.util.ArrayList;
import java.util.List;

public class AddressModel extends BaseModel {
    public static String TAG = "AddressModel";
    /**
     * Returns null if any exception occurs while encoding.
     */
    public static byte[] getAddressData(String address){
        List<Byte> list = new ArrayList<>();
        try {
            for (int i = 0; i < address.length(); i++) {
                byte[] resByte = ByteUtil.chatTo16bitUnicodeWithBytes(address.charAt(i));
                for (int j = resByte.length - 1; j >= 0; j--) {
                    list.add(resByte[j]);
                }
            }
            byte [] addrData = new byte[list.size()];
            for (int i = 0; i < list.size(); i++) {
                addrData[i] = list.get(i);
            }
            list.clear();
            return addrData;

        }catch (Exception ignored){

        }
        return null;
    }

    /**
     * An empty address sends nothing. Any exception, including one from sending, is logged and
     * stops the remaining packets.
     */
    public static void from(String address) {
        BleLog.e(TAG, "Send address to device:" + address);
        List<Byte> list = new ArrayList<>();

        try {
            //address含有中文需要用Unicode
            for (int i = 0; i < address.length(); i++) {
                byte[] resByte = ByteUtil.chatTo16bitUnicodeWithBytes(address.charAt(i));
                for (int j = resByte.length - 1; j >= 0; j--) {
                    list.add(resByte[j]);
                }
            }
            byte[] addrData = new byte[list.size()];
            for (int i = 0; i < list.size(); i++) {
                addrData[i] = list.get(i);
            }
            list.clear();

            byte[] data = new byte[20];
            int index = 0;
            int sum = 0;
            int size = addrData.length;
            // The first packet starts 0x07, 0x00, 0xFF, 0xFE and carries encoded bytes 0 to 15 at
            // positions 4 to 19. Later packets start 0x07 plus a marker and carry up to 18 bytes
            // at positions 2 to 19.
            for (int j = 0; j < size; j++) {
                if (index == 0 && j == 0) {
                    data[0] = (byte) 0x07;  // 序号
                    data[1] = (byte) 0x00;
                    data[2] = (byte) 0xFF;  // 类型定义
                    data[3] = (byte) 0xFE;
                    data[4] = addrData[j];
                    index += 5;
                } else if (index == 0 && size - j > 18) {
                    data[0] = (byte) 0x07;  // 序号
                    data[1] = (byte) sum;
                    data[2] = addrData[j];
                    index += 3;
                } else if (index == 0 && size - j <= 18) {
                    data[0] = (byte) 0x07;  // 序号
                    data[1] = (byte) 0xFF;
                    data[2] = addrData[j];
                    index += 3;
                } else {
                    data[index] = addrData[j];
                    // A packet goes out when position 19 is filled or the last byte is placed.
                    // Unused tail positions of the final packet stay zero.
                    if (index == 19 || j == size - 1) {
                        sum = sum + 1;
                        ProtocolFun.getInstance().sendDataToDevie("同步位置信息到设备", data);
                        data = new byte[20];
                        index = 0;
                    } else {
                        index++;
                    }
                }
            }
        } catch (Exception exception) {
            Log.e(TAG, "send address failed. error:" + exception.getMessage(), exception);
        }
    }

    private byte[] getfilePackage(byte[] data, int sum, int index, int maxLine) {
        return new byte[20];
    }
}
