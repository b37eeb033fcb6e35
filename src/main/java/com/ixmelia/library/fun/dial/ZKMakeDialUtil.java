/*
 * Builds the byte stream that uploads a bitmap as a dial image to the device, held in one shared
 * instance. enterMakeDial must run first: it converts the bitmap to BMP bytes, fixes the
 * per-packet payload at mtu minus 14, and stores binData and totalPacket, then returns the 20-byte
 * start command. Each later dialDataPackat(mtu, pos) call cuts the pos-th slice of binData and
 * wraps it in an mtu-sized packet with a 14-byte header carrying sequence, offset, progress, an
 * end flag and a checksum.
 */
package com.ixmelia.library.fun.dial;

import android.graphics.Bitmap;

import com.ixmelia.library.fun.utils.ImgToBmpUtil;

public class ZKMakeDialUtil {

    String TAG = "ZKMakeDialUtil";
    private static ZKMakeDialUtil util;

    public static ZKMakeDialUtil getInstance(){
        if (util == null){
            util = new ZKMakeDialUtil();
        }
        return util;
    }

    int mtuNum;
    byte[] binData;
    int totalPacket = 0;

    public int getTotalPacket(){
        return totalPacket;
    }

    public byte[] enterMakeDial(int mtu,Bitmap bitmap,int resType,int allSize,byte[] id,int type){
        // 14 bytes of every data packet are header, so only mtu minus 14 carry image data.
        mtuNum= mtu-14;
        binData = ImgToBmpUtil.convertBitmap2Bmp(bitmap,resType,allSize);
        byte[] data = new byte[20];
        data[0] = (byte) 0xe4;//头部
        data[1] =0x51;
        data[2] = 0x01;//功能设置
        data[3] = 0x00;//样式
        //总包数
        if (binData.length%mtuNum!=0){
            totalPacket = binData.length/mtuNum+1;
        }else {
            totalPacket = binData.length/mtuNum;
        }
        // Packet count and later the file length and mtuNum are written big-endian, high byte
        // first.
        data[4] = (byte) (totalPacket >>8);
        data[5] = (byte) (totalPacket &0xff);
        //文件大小
        data[6] = intToBytes(binData.length)[0];
        data[7] = intToBytes(binData.length)[1];
        data[8] = intToBytes(binData.length)[2];
        data[9] = intToBytes(binData.length)[3];
        data[10] = 0x00; //固定为0
        data[11] = (byte) (mtuNum>>8);//mtu
        data[12] = (byte) (mtuNum&0xff);
        data[13] = 0x01; //固定为1
        data[14] = 0x01;//数量
        data[15] = (byte) type;
        data[16] = (byte) 0x00;//资源类型
        // id must hold at least two bytes.
        data[17] = id[0];
        data[18] = id[1];
        data[19] = 0x00;//插入编号
        return data;
    }

    /**
     *
     * @param mtu  mtu最大大小
     * @param pos  第几包
     */
    public byte[] dialDataPackat(int mtu,int pos){
        // pos is zero-based, so the slice starts at mtuNum * pos. For example, pos 4 of the
        // 1000-byte image starts at 920.
        mtuNum= mtu-14;
        byte[] data = binData;
        byte[] header = getfileHeader();
        int temp = mtuNum * pos;
        byte[] bytes = getfileData(temp, mtuNum, totalPacket, pos, data.length);
        byte[] package1 = getfilePackage(mtu,header, bytes, pos, totalPacket, temp, false);
        return package1;

    }

    private byte[] getfileHeader() {
        return new byte[]{(byte) 0xe4, 0x52, 0x01, 0x02};
    }

    /**
     * The argument named mtu receives totalPacket, so pos == mtu - 1 marks the last packet. Its
     * copy stops at the end of binData, for example 80 bytes from 920, and the rest of the buffer
     * stays zero. A pos past the last packet returns an all-zero buffer.
     */
    private byte[] getfileData(int temp, int mtuNumber, int mtu, int pos, int length) {
        byte[] data = binData;
        byte[] bytes = new byte[mtuNumber];
        if (pos == mtu - 1) {
            System.arraycopy(data, temp, bytes, 0, length - temp);
        } else if (pos < mtu - 1) {
            System.arraycopy(data, temp, bytes, 0, mtuNumber);
        }
        return bytes;
    }

    /**
     * sumLength is the byte offset of this slice, not a length. isBreak is passed as false by
     * dialDataPackat, so model is 1 only on the last packet and 0 otherwise.
     */
    private byte[] getfilePackage(int mtu,byte[] header, byte[] data, int i, int totalNum, int sumLength, boolean isBreak) {
        int model = 0;
        if (isBreak) {
            model = 2;
        } else if (totalNum - 1 == i) {
            model = 1;
        }
        byte[] pkg = new byte[mtu];
        System.arraycopy(header, 0, pkg, 0, header.length);
        pkg[0x04] = (byte) ((i + 1) >> 8);      // 包序号H
        pkg[0x05] = (byte) ((i + 1) & 0xff);    // 包序号L
        pkg[0x06] = intToBytes(sumLength)[0];      // 原数据的大小
        pkg[0x07] = intToBytes(sumLength)[1];      // 原数据的大小
        pkg[0x08] = intToBytes(sumLength)[2];      // 原数据的大小
        pkg[0x09] = intToBytes(sumLength)[3];      // 原数据的大小
        // Sequence numbers are one-based. Progress is integer percent, for example (0 + 1) * 100 /
        // 5 = 20 for the first of five packets and 100 for the last.
        pkg[0x0A] = (byte) ((i + 1) * 100 / totalNum);   // 进度
        pkg[0x0B] = (byte) model;               // 包结构标记位，0:有数据，1:结束，2:错误
        // Bytes are summed as unsigned values. Bytes 12 to 14 are still zero at this point, so
        // only header bytes 0 to 11 count. Only the low 16 bits of the total go into the checksum.
        int sum1 = 0;
        for (int j = 0; j < 15; j++) {
            int temp = (int) pkg[j];
            if (temp < 0) {
                temp = temp & 0xFF;
            }
            sum1 += temp;
        }
        int sum2 = 0;
        for (int j = 0; j < data.length; j++) {
            int temp = (int) data[j];
            if (temp < 0) {
                temp = temp & 0xFF;
            }
            sum2 += temp;
        }
        int s = sum1 + sum2;
        pkg[0x0C] = (byte) ((s & 0xFF00) >> 8); // 校验H
        pkg[0x0D] = (byte) (s & 0xFF);          // 校验L

        System.arraycopy(data, 0, pkg, 14, data.length);
        return pkg;
    }

    /**
     * Big-endian split; 1000 becomes 0x00, 0x00, 0x03, 0xE8.
     */
    private byte[] intToBytes(int num) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) ((num >> 24) & 0xff);
        bytes[1] = (byte) ((num >> 16) & 0xff);
        bytes[2] = (byte) ((num >> 8) & 0xff);
        bytes[3] = (byte) (num & 0xff);
        return bytes;
    }

}
