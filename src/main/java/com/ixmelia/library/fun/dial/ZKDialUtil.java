/*
 * Prepares a watch-face file for transfer and cuts it into numbered frames for a link with a given
 * MTU. The file, payload size and packet count are kept in fields of a lazily created singleton.
 * Callers invoke enterDial once, which reads the file and returns the 20-byte start frame, then
 * call dialDataPackat for each packet index from 0 to getTotalPacket() - 1. Each data frame has a
 * 14-byte header holding sequence number, file offset, progress, last-packet flag and checksum,
 * followed by the payload. getDialInfo returns a standalone 20-byte query frame.
 */
package com.ixmelia.library.fun.dial;

import com.ixmelia.library.fun.utils.ImgToBmpUtil;

/**
 * 表盘升级的工具类
 */
public class ZKDialUtil {
    String TAG = "ZKDialUtil";
    private static ZKDialUtil util;

    public static ZKDialUtil getInstance() {
        if (util == null) {
            util = new ZKDialUtil();
        }
        return util;
    }

    int totalPacket = 0;

    public int getTotalPacket() {
        return totalPacket;
    }

    int mtuNum;
    byte[] binData;

    /**
     * 进入升级表盘模式
     *
     * @param path
     */
    public byte[] enterDial(String path, int mtuSize) {
        mtuNum = mtuSize - 14;
        byte[] file = ImgToBmpUtil.transBinToByte1(path);
        binData = file;
        byte[] bytes = new byte[20];
        // 包头标志
        bytes[0] = (byte) 0xE4;
        // obt 标志
        bytes[1] = (byte) 0x51;
        bytes[2] = 0x01;
        bytes[3] = 0x00;

        // Rounds the packet count up: MTU 184 gives a 170-byte payload, so a 340-byte file needs
        // exactly 2 packets while a 341-byte file needs 3.
        if ((file.length % (mtuNum)) != 0) {
            totalPacket = (file.length / (mtuNum)) + 1;
        } else {
            totalPacket = (file.length / (mtuNum));
        }
        // 总包数
        bytes[4] = (byte) (totalPacket >> 8);
        bytes[5] = (byte) totalPacket;

        // 文件大小
        // 4字 bin包大小
        bytes[6] = (intToBytes(file.length))[0];
        bytes[7] = (intToBytes(binData.length))[1];
        bytes[8] = (intToBytes(binData.length))[2];
        bytes[9] = (intToBytes(binData.length))[3];

        // UI包大小-根据协商的MTU-14
        bytes[10] = 0x00;
        // Byte 10 stays zero, and bytes 11 and 12 carry the payload size high byte first.
        bytes[11] = (byte) (mtuNum >> 8);
        bytes[12] = (byte) mtuNum;
        bytes[13] = 0;
        // 表盘类型
        bytes[14] = 0x01;
        bytes[15] = 0x00;
        bytes[16] = 0x00;
        bytes[17] = 0x00;
        bytes[18] = 0x00;
        bytes[19] = 0x00;
        return bytes;
    }

    /**
     * 文件包
     * 从第二包开始
     */
    public byte[] dialDataPackat(int mtu, int count) {
        // Payload size and offset use the mtu passed here, but the packet count comes from
        // enterDial, so both calls should get the same MTU. With a 170-byte payload, packet 1
        // starts at offset 170.
        mtuNum = mtu - 14;
        byte[] file = binData;
        // 头
        byte[] fileHeader = getfileHeader();
        int index = count * (mtuNum);
        // 数据
        byte[] fileData = getfileData(index, mtuNum, totalPacket, count, file.length);
        return getfilePackage(mtu, fileHeader, fileData, count, totalPacket, index, false);
    }

    /**
     * 各包数据协议
     * 数据header
     * 说明：
     * <p>
     * 包头标志 0xE452;
     * 包头格式说明： 第1个字节~第14个字节为包头，从第 15 字节开始为数据
     */
    private byte[] getfileHeader() {
        byte[] tempData = new byte[4];

        // OTA 包头
        tempData[0] = (byte) 0xE4;
        // Obt
        tempData[1] = (byte) 0x52;
        tempData[2] = (byte) 0x01;
        tempData[3] = 2;

        return tempData;
    }

    /**
     * 组装data数据
     *
     * @param index
     * @param count       目前是第几包
     */
    private byte[] getfileData(int index, int mtu, int totalPacket, int count, int filelength) {
        byte[] file = binData;
        byte[] downdata = new byte[mtu];
        // In the 340-byte example the last packet, index 1, copies 340 - 170 = 170 bytes; a
        // shorter tail leaves zeros after it, and an index past the end copies nothing.
        if (count == totalPacket - 1) {
            System.arraycopy(file, index, downdata, 0, filelength - index);
        } else if (count < totalPacket - 1) {
            System.arraycopy(file, index, downdata, 0, mtu);
        }
        return downdata;
    }

    /**
     * 数据组装
     */
    private byte[] getfilePackage(int mtu, byte[] fileheader, byte[] fileData, int currentPacket, int totalPacketSize, int index, boolean crcCheck) {
        boolean lastPacket = false;
        if (totalPacketSize - 1 == currentPacket) {
            lastPacket = true;
        }
        byte[] packageStream = new byte[mtu];
        System.arraycopy(fileheader, 0, packageStream, 0, fileheader.length);
        // 当前包序号---4
        packageStream[4] = (byte) ((currentPacket + 1) >> 8);
        // The sequence number is one-based, so packet index 0 is sent as 1.
        packageStream[5] = (byte) (currentPacket + 1);
        // index---6
        packageStream[6] = (intToBytes(index))[0];
        packageStream[7] = (intToBytes(index))[1];
        packageStream[8] = (intToBytes(index))[2];
        packageStream[9] = (intToBytes(index))[3];

        // 当前进度
        packageStream[10] = (byte) (((currentPacket + 1)) * 100 / totalPacketSize);

        // 最后一包
        if (lastPacket) {
            packageStream[11] = 1;
        } else {
            packageStream[11] = 0;
        }
        // 包数据头 +数据校验结果 checkSum :包头 + 数据 校验和的低16位
        int mCheckSum = 0;
        // The payload is copied in after the checksum, so bytes 12 to 14 are still zero here and
        // only header bytes 0 to 11 add to the sum; the payload is summed separately below.
        for (int i = 0; i < 15; i++) {
            // 前 15 个字节
            mCheckSum += (packageStream[i] < 0 ? packageStream[i] & 0xff : packageStream[i]);
        }

        int checkSum2 = 0;
        for (byte fileDatum : fileData) {
            checkSum2 += (fileDatum < 0 ? fileDatum & 0xff : fileDatum);
        }
        mCheckSum += checkSum2;
        // Keeps the low 16 bits of the total, high byte first.
        packageStream[12] = (byte) (mCheckSum >> 8);
        packageStream[13] = (byte) mCheckSum;

        System.arraycopy(fileData, 0, packageStream, 14, fileData.length);
        return packageStream;

    }

    /**
     * 把int转成byte数组
     */
    private byte[] intToBytes(int vsitibeIndex) {
        byte[] b = new byte[4];
        int bbbbb = (vsitibeIndex);
        b[3] = (byte) (bbbbb & 0xff);
        b[2] = (byte) ((bbbbb >> 8) & 0xff);
        b[1] = (byte) ((bbbbb >> 16) & 0xff);
        b[0] = (byte) ((bbbbb >> 24) & 0xff);
        return b;
    }

    /**
     * 获取手表的表盘具体信息
     */
    public byte[] getDialInfo() {
        byte[] bytes = new byte[20];
        // 包头标志
        bytes[0] = (byte) 0xE4;
        // obt 标志
        bytes[1] = (byte) 0x53;

        bytes[2] = 0x01;
        bytes[3] = 0x00;

        return bytes;
    }
}
