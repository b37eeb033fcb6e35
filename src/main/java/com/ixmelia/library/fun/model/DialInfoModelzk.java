/*
 * Drives a second dial transfer protocol in which the watch paces the transfer. getWatchDialInfo
 * sends the size query, and ZKDIAL's 0x53 branch stores the reply in dialInfo. enterDialChange or
 * enterMakeDial then resets the counter, picks the packet source through isDialCenter and sends
 * the enter command. A 0x51 reply starts the packet flow, and each 0x52 reply with status 0x00
 * advances sendSuccessCount and sends the next packet, until the counter reaches the source's
 * packet total. All of this state sits in one lazily created instance.
 */
package com.ixmelia.library.fun.model;

import android.graphics.Bitmap;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.dial.DialSizeInfoUtil;
import com.ixmelia.library.fun.dial.ZKDialUtil;
import com.ixmelia.library.fun.dial.ZKMakeDialUtil;
import com.ixmelia.library.fun.listener.OnEventListener;
import com.ixmelia.library.fun.listener.OnWatchCallBack;
import com.ixmelia.library.fun.receive.DialInfoReceive;
import com.ixmelia.library.fun.watch.ProtocolFun;

/**
 * 表盘指令
 */
public class DialInfoModelzk extends BaseModel {

    String TAG = "DialModelzk";
    private static DialInfoModelzk util;
    OnWatchCallBack mListener;
    /**
     * Set only by a 0x53 reply; enterMakeDial needs it for the bitmap size, and progress is
     * reported only while it is set.
     */
    private DialInfoReceive dialInfo;
    //已发送成功的包数
    private int sendSuccessCount = 0;
    /**
     * Passed unchanged to both util classes when building the enter command and each packet.
     */
    private int mtuNum = 240;
    /**
     * true takes packets from ZKDialUtil and false from ZKMakeDialUtil; it is set by
     * enterDialChange and enterMakeDial.
     */
    private boolean isDialCenter = true;

    public static DialInfoModelzk getInstance() {
        if (util == null) {
            util = new DialInfoModelzk();
        }
        return util;
    }

    //获取表盘的详细属性(进入表盘)
    public byte[] getWatchDialInfo(OnWatchCallBack listener) {
        mListener = listener;
        byte[] data = {(byte) 0xE4, (byte) 0x53, 0x01, 0x00};
        // The query is both sent and returned.
        syncDialData(data);
        return data;
    }

    //选择表盘，传输表盘数据
    public void enterDialChange(String assetsPath, OnWatchCallBack listener) {
        mListener = listener;
        // Resetting the counter before sending the enter command means the 0x51 reply starts from
        // packet 0.
        sendSuccessCount = 0;
        isDialCenter = true;
        byte[] bytes = ZKDialUtil.getInstance().enterDial(assetsPath, mtuNum);
        syncDialData(bytes);
    }

    //发送表盘数据
    public void sendDailData() {
        byte[] bytes = ZKDialUtil.getInstance().dialDataPackat(mtuNum, sendSuccessCount);
        syncDialData(bytes);
    }

    /**
     * listener is called unconditionally on a 0x53 reply, so it must not be null then; mListener
     * is optional throughout.
     */
    public void ZKDIAL(byte[] data, final OnEventListener listener) {
        if (data[1] == 0x51) {//开始发送表盘数据
            // The flag set by the last enter call decides which util supplies both the total
            // passed to start and the packet sent.
            if (isDialCenter) {
                if (mListener != null) {
                    mListener.start(sendSuccessCount, ZKDialUtil.getInstance().getTotalPacket());
                }
                sendDailData();
            }else{
                if (mListener != null) {
                    mListener.start(sendSuccessCount, ZKMakeDialUtil.getInstance().getTotalPacket());
                }
                startSendzkDialData();
            }
        } else if (data[1] == 0x52) {// 表盘发送数据指令的反馈
            if (isDialCenter) {
                // Byte 9 equal to 0x00 counts the packet as accepted; any other value sends
                // nothing more, and the counter stays where it was.
                if (data[9] == (byte)0x00){
                    sendSuccessCount++;
                    // The transfer ends when the counter equals or passes the total: with 20
                    // packets, the 20th accepted packet ends it without another send.
                    if (ZKDialUtil.getInstance().getTotalPacket() <= sendSuccessCount) {
                        if (dialInfo != null) {
                            dialInfo.setSyncEnded(true);
                            dialInfo.setProgress(100);
                            listener.onDialInfo(dialInfo);
                            if (mListener != null) {
                                mListener.progress(100.00f);
                                mListener.onDialInfo(dialInfo);
                            }
                        }
                        return;
                    }
                    if (dialInfo != null) {
                        // Progress uses float division: 5 accepted of 20 gives 5 / 20.0 * 100 =
                        // 25.
                        int progress = (int) ((sendSuccessCount / (float) ZKDialUtil.getInstance().getTotalPacket()) * 100);
                        dialInfo.setSyncEnded(false);
                        dialInfo.setProgress(progress);
                        listener.onDialInfo(dialInfo);
                        if (mListener != null) {
                            mListener.progress(progress);
                        }
                    }
                    // Sends the packet at the new counter value, so the packet index and the
                    // acknowledged count stay equal.
                    sendDailData();
                }
            } else {
                // 自定义表盘
                if (data[9] == (byte)0x00){
                    sendSuccessCount++;
                    // Same steps as the ZKDialUtil branch, using ZKMakeDialUtil's total and
                    // packets.
                    if (ZKMakeDialUtil.getInstance().getTotalPacket() <= sendSuccessCount) {
                        if (dialInfo != null) {
                            dialInfo.setSyncEnded(true);
                            dialInfo.setProgress(100);
                            listener.onDialInfo(dialInfo);
                            if (mListener != null) {
                                mListener.progress(100.00f);
                                mListener.onDialInfo(dialInfo);
                            }
                        }
                        return;
                    }
                    if (dialInfo != null) {
                        int progress = (int) ((sendSuccessCount / (float) ZKMakeDialUtil.getInstance().getTotalPacket()) * 100);
                        dialInfo.setSyncEnded(false);
                        dialInfo.setProgress(progress);
                        listener.onDialInfo(dialInfo);
                        if (mListener != null) {
                            mListener.progress(progress);
                        }
                    }
                    startSendzkDialData();
                }

            }
        } else if (data[1] == 0x53) {//获取表盘的详细属性
            // Parsed with getDialInfoSizeZk; the result replaces any earlier dialInfo.
            dialInfo = DialSizeInfoUtil.getInstance().getDialInfoSizeZk(data);
            listener.onDialInfo(dialInfo);
            if (mListener != null) {
                mListener.onDialInfo(dialInfo);
            }
        }
    }



    /**
     *
     * @param bitmap 自定义生成表盘
     * @param dialConfig dialConfig
     * @param motionIndex  当前运动界面 0 自带运动界面， 1 心率 2 卡路里 3 计步
     */
    public void enterMakeDial(Bitmap bitmap, byte[] dialConfig, int motionIndex, OnWatchCallBack listener) {
        mListener = listener;
        sendSuccessCount = 0;

        isDialCenter = false;
        // Without dialInfo nothing is sent, though the listener, counter and mode above have
        // already been changed.
        if (dialInfo != null) {
            // The bitmap is sized to the watch's reported width and height; dialConfig and
            // motionIndex are passed through.
            byte[] zkDialPath = ZKMakeDialUtil.getInstance().enterMakeDial(mtuNum, bitmap,dialInfo.getWidth(),dialInfo.getHeight(), dialConfig, motionIndex);
            syncDialData(zkDialPath);
        }
    }

    public void startSendzkDialData() {
        // Builds the packet at sendSuccessCount from ZKMakeDialUtil, the custom-dial counterpart
        // of sendDailData.
        byte[] bytes = ZKMakeDialUtil.getInstance().dialDataPackat(mtuNum, sendSuccessCount);
        syncDialData(bytes);
    }


    /**
     * 发送表盘数据
     *
     * @param bytes bytes
     */
    public static void syncDialData(byte[] bytes) {
        ProtocolFun.getInstance().sendDataToDevie("表盘发送数据", bytes);
    }
}
