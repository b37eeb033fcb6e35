/*
 * Turns a list of address-book entries into fixed 20-byte packets and sends them to the device.
 * from builds all packets first: one name packet and then one number packet per entry, followed by
 * two end packets. Only after that does it send them in list order through the ProtocolFun
 * singleton. Every packet starts with 0x9A and ends with a one-byte checksum of bytes 0 to 18. An
 * exception during building or sending is printed and swallowed.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.send.AddressBook;
import com.ixmelia.library.fun.utils.ByteUtil;
import com.ixmelia.library.fun.watch.ProtocolFun;

import java.util.ArrayList;
import java.util.List;

public class SyncAddressBookModel extends BaseModel {
    /**
     * Sending starts only after the whole list is built. So a failure in any entry stops the sync
     * before any packet leaves, for example a phone number containing '+', which Byte.parseByte
     * rejects. An empty list still sends the two end packets.
     */
    public static void from(List<AddressBook> books) {
        try {
            List<byte[]> listData = new ArrayList<>();
            for (int i = 0; i < books.size(); i++) {
                // 姓名
                String name = books.get(i).getName();
                listData.add(getNamePacket(name, i));

                // 电话号码
                String phoneNumber = books.get(i).getPhoneNumber();
                listData.add(getNumberPacket(phoneNumber, i));


            }
            // 结束包
            listData.add(getEndPacket((byte) 0x02));
            listData.add(getEndPacket((byte) 0x02));

            for (int i = 0; i < listData.size(); i++) {
                ProtocolFun.getInstance().sendDataToDevie("同步位通讯录到设备", listData.get(i));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The end packet is 0x9A, the type byte, 0xFF 0xFF, zeros, then the checksum. For type 0x02
     * the sum 0x9A+0x02+0xFF+0xFF is 666, which wraps to 0x9A.
     */
    private static byte[] getEndPacket(byte type) {

        byte[] indexArray = new byte[20];

        indexArray[0] = (byte) 0x9A;
        indexArray[1] = type;
        indexArray[2] = (byte) 0xFF;
        indexArray[3] = (byte) 0xFF;
        byte chk = 0;
        for (int k = 0; k < indexArray.length - 1; k++) {
            chk += indexArray[k];
        }
        indexArray[19] = chk;
        return indexArray;


    }

    /**
     * Names are cut to six UTF-16 chars, and each char is written as two bytes from byte 5 on.
     * Unused bytes up to byte 16 become 0xFF. Example "Ann": byte 4 is 3, bytes 5 to 10 hold the
     * text, and bytes 11 to 16 are 0xFF.
     */
    private static byte[] getNamePacket(String name, int index) {
        if (name.length() > 6)
            name = name.substring(0, 6);
        byte[] nameArray = new byte[20];

        nameArray[0] = (byte) 0x9A;
        nameArray[1] = 0x01;
        // The entry number is the list index plus one, high byte first, so index 0 gives 0x00
        // 0x01.
        nameArray[2] = (byte) ((index + 1) >> 8);
        nameArray[3] = (byte) ((index + 1) & 0xFF);

        nameArray[4] = (byte) name.length();

        int i = 4;
        for (int j = 0; j < name.length(); j++) {
            byte[] nameByte = ByteUtil.chatTo16bitUnicodeWithBytes(name.charAt(j));
            nameArray[i + 1] = nameByte[0];
            i += 1;
            nameArray[i + 1] = nameByte[1];
            i += 1;

        }
        if (i < 17) {
            for (int j = i + 1; j < 17; j++)
                nameArray[j] = (byte) 0xFF;
        }
        nameArray[17] = (byte) 0x00;
        nameArray[18] = (byte) 0x00;
        // Byte addition wraps, so the checksum is the sum of bytes 0 to 18 modulo 256.
        byte chk = 0;
        for (int k = 0; k < nameArray.length - 1; k++) {
            chk += nameArray[k];
        }
        nameArray[19] = chk;
        return nameArray;
    }

    private static byte[] getNumberPacket(String phoneNumber, int index) {
        byte[] phArray = new byte[20];
        phArray[0] = (byte) 0x9A;
        phArray[1] = 0x02;
        phArray[2] = (byte) ((index + 1) >> 8);
        phArray[3] = (byte) ((index + 1) & 0xFF);
        // Byte 4 carries the full string length even when later digits no longer fit in the
        // packet.
        phArray[4] = (byte) phoneNumber.length();
        int i = 4;

        for (int j = 0; j < phoneNumber.length(); j++) {
            if (i < 19) {
                // Each character is parsed as one decimal digit and stored as its value 0 to 9,
                // not as ASCII. The i < 19 guard stops writing once the packet is full.
                phArray[i + 1] = Byte.parseByte(String.valueOf(phoneNumber.charAt(j)));
                i += 1;
            }

        }
        if (i < 19) {
            for (int j = ++i; j < 19; j++)
                phArray[j] = (byte) 0x00;

        }
        byte chk = 0;
        for (int k = 0; k < phArray.length - 1; k++) {

            chk += phArray[k];
        }
        phArray[19] = chk;

        return phArray;


    }
}
