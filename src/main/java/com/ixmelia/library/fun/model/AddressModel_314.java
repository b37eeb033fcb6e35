/*
 * Encodes an address into bytes and sends it to the device as 20-byte packets through ProtocolFun.
 * Each character's bytes from ByteUtil.chatTo16bitUnicodeWithBytes are appended in reverse order
 * before framing. Exceptions are logged and stop any further sending.
 */
package com.ixmelia.library.fun.model;

import android.util.Log;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.utils.BleLog;
import com.ixmelia.library.fun.utils.ByteUtil;
import com.ixmelia.library.fun.watch.ProtocolFun;

import java.util.ArrayList;
import java.util.List;

public class AddressModel_314 extends BaseModel {
    public static String TAG = "AddressModel";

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
            // The first packet is 0x07, 0x00, 0xFF, 0xFE followed by 16 data bytes. Each later
            // packet is 0x07, a marker, and up to 18 data bytes. The marker is the number of
            // packets already sent while more than 18 bytes remain, and 0xFF for the last packet.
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
                    // Sending only happens here, once position 19 is filled or the final byte is
                    // placed. A new zeroed buffer then starts the next packet.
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
}
