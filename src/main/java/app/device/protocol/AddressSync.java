/*
 * Sends a text address to the watch in 20-byte frames, using the same byte conversion and framing
 * as AddressModel.sendAddress. Its TAG holds "AddressModel", so its log lines share that tag.
 */
package app.device.protocol;

import app.date.ByteUtils;
import app.date.Logger;
import app.dialog.WatchCommandSender;
import app.base.BaseDataParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址同步
 */
public class AddressSync extends BaseDataParser {
    public static String TAG = "AddressModel";

    /**
     * 将地址逐字符转换为字节后分帧发送，每帧20字节：
     * 首帧以 07 00 FF FE 开头，中间帧为 07 + 帧序号，最后一帧为 07 FF。
     */
    public static void sendAddress(String address) {
        Logger.logDebug(TAG, "Send address to device:" + address);
        List<Byte> bytes = new ArrayList<>();
        try {
            // Each character's bytes are appended in the reverse of the order
            // ByteUtils.charToBytes returns them.
            for (int i = 0; i < address.length(); i++) {
                char hex = address.charAt(i);
                byte[] hright = ByteUtils.charToBytes(hex);
                for (int j = hright.length - 1; j >= 0; j--) {
                    bytes.add(hright[j]);
                }
            }

            byte[] data = new byte[bytes.size()];
            for (int i = 0; i < bytes.size(); i++) {
                data[i] = bytes.get(i);
            }
            bytes.clear();

            int index = 0;
            int frame = 0;
            byte[] body = new byte[20];
            // The first frame carries 16 data bytes after the 07 00 FF FE header, and each middle
            // frame carries 18 after 07 and its sequence number. The frame started when 18 or
            // fewer bytes remain gets 07 FF. A 20-byte input therefore gives a 16-byte first
            // frame, then a 07 FF frame holding the last 4 bytes.
            for (int i = 0; i < data.length; i++) {
                if (index == 0 && i == 0) {
                    body[0] = (byte) 0x07;
                    body[1] = (byte) 0x00;
                    body[2] = (byte) 0xFF;
                    body[3] = (byte) 0xFE;
                    body[4] = data[i];
                    index += 5;
                } else if (index == 0 && data.length - i > 18) {
                    body[0] = (byte) 0x07;
                    body[1] = (byte) frame;
                    body[2] = data[i];
                    index += 3;
                } else if (index == 0 && data.length - i <= 18) {
                    body[0] = (byte) 0x07;
                    body[1] = (byte) 0xFF;
                    body[2] = data[i];
                    index += 3;
                } else {
                    body[index] = data[i];
                    // Unfilled trailing positions of the final frame stay zero because body is a
                    // fresh array each time.
                    if (index == 19 || i == data.length - 1) {
                        frame++;
                        WatchCommandSender.getInstance().writePayload("同步位置信息到设备", body);
                        body = new byte[20];
                        index = 0;
                    } else
                        index++;
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, and frames already written are not undone.
            Logger.logDebug(TAG, new StringBuilder().append("send address failed. error:").append(e.getMessage()).toString());
        }
    }

}
