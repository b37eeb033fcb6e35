/*
 * Converts a text address into bytes, one character at a time, and either sends it to the watch as
 * a series of 20-byte frames through WatchCommandSender or returns the raw bytes. sendAddress and
 * encodeText use the same per-character conversion, so both produce the same byte sequence for a
 * given string. Only sendAddress adds frame headers and writes the frames out.
 */
package app.device.protocol;

import app.date.Logger;
import app.date.ByteUtils;
import app.dialog.WatchCommandSender;
import app.base.BaseDataParser;

import java.util.ArrayList;
import java.util.List;

public class AddressModel extends BaseDataParser {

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

            // index is the next write position in body. frame counts the frames already sent and
            // becomes the sequence byte of middle frames, so the first middle frame carries 1.
            int index = 0;
            int frame = 0;
            byte[] body = new byte[20];
            // Example with 40 data bytes: the first frame takes bytes 0–15 at positions 4–19. A
            // middle frame headed 07 01 takes bytes 16–33. Because only 6 bytes remain, the last
            // frame headed 07 FF takes bytes 34–39 and leaves positions 8–19 zero.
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
                    // A frame goes out when its last slot is filled or the data ends; body is then
                    // replaced with a new array rather than cleared.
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
            // Any exception, including one from a null address, is only logged, and frames written
            // before it stay sent.
            Logger.logDebug(TAG, new StringBuilder().append("send address failed. error:").append(e.getMessage()).toString());
        }
    }

    public final byte[] emptyPacket(byte[] buffer, int pageLength, int pageType, int pageNo) {
        return new byte[20];
    }


    /**
     * Returns the same bytes that sendAddress would frame: an empty array for empty text, and null
     * if any exception occurs, such as on null text.
     */
    public static byte[] encodeText(String text) {
        List<Byte> bytes = new ArrayList<>();
        try {
            for (int i = 0; i < text.length(); i++) {
                char hex = text.charAt(i);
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
            return data;
        } catch (Exception e) {
            return null;
        }
    }
}
