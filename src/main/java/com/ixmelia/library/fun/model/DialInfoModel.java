/*
 * Runs the phone side of one dial transfer protocol. DIAL dispatches each device reply by its
 * second byte: it parses dial size into a shared DialInfoReceive on 0x51 or 0x55, advances or
 * repeats the packet send on 0x52, and marks the sync finished on 0x53. sendClockDialToDevice
 * turns an image into 148-byte packets held in dialDataPackets and sends the first one. Each later
 * packet goes out only after a 0x52 acknowledgement, indexed by sendSuccessCount. All of this
 * state lives in the single lazily created instance, so dialInfo must come from a size reply
 * before a bitmap can be converted.
 */
package com.ixmelia.library.fun.model;

import android.graphics.Bitmap;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.dial.DialSizeInfoUtil;
import com.ixmelia.library.fun.dial.DialUtil;
import com.ixmelia.library.fun.listener.OnEventListener;
import com.ixmelia.library.fun.listener.OnWatchCallBack;
import com.ixmelia.library.fun.receive.DialInfoReceive;
import com.ixmelia.library.fun.utils.ByteUtil;
import com.ixmelia.library.fun.utils.ImgToBmpUtil;
import com.ixmelia.library.fun.watch.ProtocolFun;

import java.util.ArrayList;
import java.util.List;

/**
 *  表盘类型的接收解析指令
 */
public class DialInfoModel extends BaseModel {

    /**
     * Created on the first getInstance call and kept in a static field, so dialInfo, the packet
     * list and the counter are shared by every caller.
     */
    private static DialInfoModel util;
    /**
     * Second receiver of every dial update, alongside the listener passed to DIAL; it is replaced
     * on each getWatchDialInfo call and may stay null.
     */
    OnWatchCallBack mListener;
    private DialInfoReceive dialInfo;
    //已发送成功的包数
    private int sendSuccessCount = 0;
    private int mtuNum = 240;
    private boolean isDialCenter = true;

    public static DialInfoModel getInstance() {
        if (util == null) {
            util = new DialInfoModel();
        }
        return util;
    }

    //获取表盘的详细属性
    public byte[] getWatchDialInfo(OnWatchCallBack listener) {
        mListener = listener;
        // The command is only returned, not sent here; the device's answer is handled by DIAL.
        byte[] data = {(byte) 0x98, 0x55,};
        return data;
    }

    /**
     * data needs at least two bytes, and three for a 0x52 reply; listener is called on every
     * update and must not be null, while mListener is optional.
     */
    public void DIAL(byte[] data, final OnEventListener listener) {

        if (data[1] == 0x51) {//返回表盘的尺寸
            dialInfo = DialSizeInfoUtil.getInstance().getDialInfoSize(data);
            listener.onDialInfo(dialInfo);
            if (mListener != null) {
                mListener.onDialInfo(dialInfo);
            }
        } else if (data[1] == 0x52) {// 表盘发送数据指令的反馈
            if (dialInfo != null) {
                dialInfo.setSyncEnded(false);
                // Progress is taken before the counter moves, using DialUtil's packet total: 3
                // acknowledged of 12 gives 3 / 12 * 100 = 25.
                dialInfo.setProgress((int) ((float) sendSuccessCount / DialUtil.getInstance().getTotalPacket() * 100));
                listener.onDialInfo(dialInfo);
                if (mListener != null) {
                    mListener.onDialInfo(dialInfo);
                }
            }
            //0x01 成功
            if (data[2] == 0x01) {
                // On success the counter is advanced first, so the next packet goes out; on 0x00
                // the same index is sent again, and any other status sends nothing.
                sendDialData(++sendSuccessCount);
            } else if (data[2] == 0x00) {//0x00 失败
                sendDialData(sendSuccessCount);
            }
        } else if (data[1] == 0x53) {//表盘切换完成后的反馈指令
            /*
                发送数据完成，手表端会发送完成指令到手机
             */
            if (dialInfo != null) {
                // Completion is signalled only by this reply; running past the last packet in
                // sendDialData sends nothing and does not end the sync.
                dialInfo.setSyncEnded(true);
                dialInfo.setProgress(100);
                listener.onDialInfo(dialInfo);
                if (mListener != null) {
                    mListener.onDialInfo(dialInfo);
                }
            }
        } else if (data[1] == 0x55) {//获取表盘的详细属性
            dialInfo = DialSizeInfoUtil.getInstance().getDialInfoSize(data);
            listener.onDialInfo(dialInfo);
            if (mListener != null) {
                mListener.onDialInfo(dialInfo);
            }
        }
    }

    //发送表盘数据
    private void sendDialData(int curPackget) {
        // An index at or past the list size is ignored, which is what happens once the last packet
        // has been acknowledged.
        if (curPackget < dialDataPackets.size()) {
            byte totalPacketLow = dialDataPackets.get(curPackget)[145];
            byte sumHigh = dialDataPackets.get(curPackget)[146];
            byte sumLow = dialDataPackets.get(curPackget)[147];
            byte[] bytes = dialDataPackets.get(curPackget);
            syncDialData(bytes);
        }
    }

    //解析表盘的属性
    private void dealwithDialInfo(byte[] data) {
        if (data[2] != 0x01) {
            byte dialStep = data[2];
        }
        // Bytes 3-4 and 5-6 are each read as a two-byte value through ByteUtil.bytes2Short and
        // byte 7 as an id; the results stay in locals.
        final int dialHeightZH = ByteUtil.bytes2Short(new byte[]{data[3], data[4]});
        final int dialWidthShu = ByteUtil.bytes2Short(new byte[]{data[5], data[6]});
        byte dialId = data[7];
    }

    /**
     * Packets built by sendClockDialToDevice, in send order; sendDialData reads them by index.
     */
    private final List<byte[]> dialDataPackets = new ArrayList<>();

    private void sendClockDialToDevice(String imgPath, Bitmap bitmap) {
        // Clearing the list here and resetting sendSuccessCount below ties the counter to the new
        // packet list.
        dialDataPackets.clear();
        try {
            byte[] bytes = null;
            // Without a bitmap the file at imgPath is converted; with one, dialInfo's width and
            // height set the output size, so a size reply must have arrived first, or the
            // resulting exception ends the method with nothing sent.
            if (bitmap == null) {
                bytes = ImgToBmpUtil.transBinToByte1(imgPath);
            } else {
                bytes = ImgToBmpUtil.convertBitmap2Bmp(bitmap, dialInfo.getWidth(), dialInfo.getHeight());
            }
            //每包148字节：4字节包头 + 140字节数据 + 2字节总包数 + 2字节sum
            //最后一包的包头为 0x98 0x53，其余为 0x98 0x52
            sendSuccessCount = 0;
            byte[] dialBytes = new byte[148];
            int dataLength = bytes.length;
            int k = 0;//header
            // totalPacket rounds up over 140 data bytes per packet: 300 bytes give 300 / 140 = 2,
            // plus one for the remainder of 20, so 3.
            int j = 0, totalPacket = dataLength / (148 - 8);
            if (dataLength % (148 - 8) != 0) {
                totalPacket++;
            }
            for (int i = 0; i < dataLength; i++) {
                // A packet counts as last when no more than 140 bytes remain at its start: with
                // 300 bytes, packets start at 0 and 140 with 0x52 and at 280 with 0x53; with
                // exactly 280 bytes the second packet is already the last.
                if (j == 0 && dataLength - i <= 140) {//最后一包
                    dialBytes[0] = (byte) 0x98;
                    dialBytes[1] = (byte) 0x53;
                    // k is never changed, so byte 2 is 0 in every packet, and byte 3 holds 148
                    // cast to a byte.
                    dialBytes[2] = (byte) k;//每一包都一样
                    dialBytes[3] = (byte) (148);
                    dialBytes[4] = bytes[i];
                    // The same byte is handled again by the data branch, so a one-byte last
                    // packet is also completed and stored.
                    j = 4;
                    i--;
                } else if (j == 0) {
                    dialBytes[0] = (byte) 0x98;
                    dialBytes[1] = (byte) 0x52;
                    dialBytes[2] = (byte) k;//每一包都一样
                    dialBytes[3] = (byte) (148);
                    dialBytes[4] = bytes[i];
                    j = 5;
                } else {
                    // Data fills positions 4 to 143, which is 140 bytes; the packet total, high
                    // byte then low, is rewritten into 144 and 145 on every data byte.
                    dialBytes[j] = bytes[i];
                    //包尾：总包数
                    dialBytes[144] = (byte) (totalPacket >> 8);
                    dialBytes[145] = (byte) (totalPacket & 0xFF);
                    if (j == 143) {
                        //包尾：sum
                        byte calculateSum = 0;
                        // The sum covers bytes 0 to 145 and accumulates in a byte, so it wraps
                        // modulo 256; it is written only when a packet reaches position 143.
                        for (int ij = 0; ij < 146; ij++) {
                            calculateSum += dialBytes[ij];
                        }
                        dialBytes[146] = (byte) (calculateSum >> 8);
                        dialBytes[147] = (byte) (calculateSum & 0xff);
                        j = 147;
                    }
                    // A packet is stored when it is full or when the input ends, so a shorter last
                    // packet carries its data and count but keeps zero sum bytes.
                    if (j != 147 && i != dataLength - 1) {
                        j++;
                        continue;
                    }
                    dialDataPackets.add(dialBytes);
                    // A fresh array is needed because the list keeps a reference to the one just
                    // stored.
                    dialBytes = new byte[148];
                    j = 0;
                }
            }
            // Only the first packet is sent here; the rest follow from 0x52 replies handled in
            // DIAL.
            sendDialData(0);
        } catch (Exception e) {
            // 生成表盘数据失败时不发送
        }
    }


    /**
     * 发送表盘数据
     *
     * @param bytes bytes
     */
    public static void syncDialData(byte[] bytes) {
        // Every dial command from this class goes through ProtocolFun with the same text tag.
        ProtocolFun.getInstance().sendDataToDevie("表盘发送数据", bytes);
    }

}
