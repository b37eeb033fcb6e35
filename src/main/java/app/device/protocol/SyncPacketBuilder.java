/*
 * Turns a contact list into fixed 20-byte packets and writes them to the watch in order: a name
 * packet and a number packet for each contact, then two end packets. Every packet starts with
 * 0x9A. Its last byte is a checksum holding the low 8 bits of the sum of bytes 0-18.
 */
package app.device.protocol;

import app.date.ByteUtils;
import app.dialog.WatchCommandSender;
import app.base.BaseDataParser;
import request.DataItem;

import java.util.ArrayList;
import java.util.List;

public class SyncPacketBuilder extends BaseDataParser {

    public static void sendSyncPackets(List<DataItem> list) {
        // All packets are built before any is written. An exception while building, such as a
        // non-digit in a number, is caught and printed, and nothing is sent.
        try {
            List<byte[]> sendBytes = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                byte[] nameBytes = buildNamePacket(list.get(i).getName(), i);
                sendBytes.add(nameBytes);
                byte[] contactBytes = buildNumberPacket(list.get(i).getPhoneNumber(), i);
                sendBytes.add(contactBytes);

            }
            // The end packet carries type 2 and is sent twice.
            sendBytes.add(buildEndPacket((byte) 2));
            sendBytes.add(buildEndPacket((byte) 2));
            for (int i = 0; i < sendBytes.size(); i++) {
                WatchCommandSender.getInstance().writePayload("同步位通讯录到设备", sendBytes.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static byte[] buildEndPacket(byte v) {
        //最后一包数据
        byte[] bytes = new byte[20];
        bytes[0] = (byte) 0x9a;
        bytes[1] = v;
        bytes[2] = (byte) 0xff;
        bytes[3] = (byte) 0xff;
        bytes[19] = (byte) 0x0;
        // Example: 9A 02 FF FF followed by zeros sums to 666, whose low byte 0x9A becomes the
        // checksum.
        for (int i = 0; i < bytes.length - 1; i++) {
            bytes[19] += bytes[i];
        }
        return bytes;
    }

    public static byte[] buildNamePacket(String name, int index) {
        //姓名
        byte[] bytes;
        int pos;
        // At most six characters fit, two bytes each, in bytes 5-16.
        if (name.length() > 6) {
            name = name.substring(0, 6);
        }
        bytes = new byte[20];
        bytes[0] = (byte) 0x9a;
        bytes[1] = 1;
        // Packet numbers start at 1 and are stored big-endian in bytes 2-3; list position 300
        // becomes 301, which is 01 2D.
        index = index + 1;
        bytes[2] = (byte) (index >> 8);
        bytes[3] = (byte) (index & 0x0ff);
        bytes[4] = (byte) name.length();
        pos = 4;
        for (int i = 0; i < name.length(); i++) {
            byte[] names = ByteUtils.charToBytes(name.charAt(i));
            pos++;
            bytes[pos] = names[0];
            pos++;
            bytes[pos] = names[1];
        }
        // Unused name bytes up to byte 16 become 0xFF; a three-character name ends at byte 10, so
        // bytes 11-16 are filled.
        if (pos < 17) {
            for (int i = pos + 1; i < 17; i++) {
                bytes[i] = (byte) 0xff;
            }
        }
        bytes[17] = 0;
        bytes[18] = 0;

        bytes[19] = (byte) 0x0;
        for (int i = 0; i < bytes.length - 1; i++) {
            bytes[19] += bytes[i];
        }
        return bytes;
    }

    // 电话
    public static byte[] buildNumberPacket(String contact, int index) {
        byte[] bytes;
        int pos;

        bytes = new byte[20];
        bytes[0] = (byte) 0x9a;
        bytes[1] = 2;
        index = index + 1;
        bytes[2] = (byte) (index >> 8);
        bytes[3] = (byte) (index & 0x0ff);
        bytes[4] = (byte) contact.length();
        pos = 4;
        for (int i = 0; i < contact.length(); i++) {
            // Digits go in from byte 5. Byte 19 is later overwritten by the checksum, so only the
            // first 14 digits are kept, while byte 4 still holds the full length.
            if (pos < 19) {
                pos++;
                // Each character must be a decimal digit and is stored as its value, so "138"
                // becomes 01 03 08; a '+' or a space throws NumberFormatException.
                bytes[pos] = Byte.parseByte(String.valueOf(contact.charAt(i)));
            }
        }
        if (pos < 19) {
            for (int i = pos + 1; i < 19; i++) {
                bytes[i] = (byte) 0x00;
            }
        }
        bytes[19] = (byte) 0x0;
        for (int i = 0; i < bytes.length - 1; i++) {
            bytes[19] += bytes[i];
        }

        return bytes;
    }
}
