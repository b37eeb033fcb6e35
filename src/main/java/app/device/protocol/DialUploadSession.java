/*
 * Uploads text or a dial image to the watch in chunks, one per reply. buildHandshake sends the
 * opening command, and a reply 83 fills dialModel with the dial shape. startTextTransfer or
 * startBitmapTransfer then sends a header built by ZKDialPacketUtil or ZKMakeDialPacketUtil, and
 * isText picks which of them onReceive uses afterwards. Reply 81 sends the current chunk, and
 * reply 82 advances sentCount and sends the next, until that util's packet count is reached.
 */
package app.device.protocol;

import android.graphics.Bitmap;

import app.base.BaseDataParser;
import app.callback.DataCallback;
import app.callback.DialCallback;
import app.dial3.DialSizeHelper;
import app.dial3.ZKDialPacketUtil;
import app.dial3.ZKMakeDialPacketUtil;
import app.dialog.WatchCommandSender;
import app.receive.DialInfoReceive;
import com.ixmelia.library.fun.constant.CommandCode;

/**
 * 表盘传输管理器
 */
public class DialUploadSession extends BaseDataParser {

    public static DialUploadSession instance;
    /**
     * Number of chunks acknowledged so far, which is also the index of the next chunk to build;
     * both start methods reset it to 0.
     */
    public int sentCount = 0; // 单次发送的包计数器

    /**
     * The same size is passed to the header builder and to every chunk builder.
     */
    public int packetSize = 240;
    public DialInfoReceive dialModel;
    public DialCallback callback;
    public String TAG = "DialModelzk";
    /**
     * Chooses the packet util used for counts and chunk building; each start method sets it, and
     * every reply reads it.
     */
    public boolean isText = true; //发送方式是否是文字模式

    public static DialUploadSession getInstance() {
        if (instance == null) {
            instance = new DialUploadSession();
        }
        return instance;
    }

    /**
     * 发送表盘数据
     *
     * @param data
     */
    public static void sendData(byte[] data) {
        WatchCommandSender.getInstance().writePayload("表盘发送数据", data);
    }

    /**
     * 处理接收到的数据
     *
     * @param data
     */
    @Override
    public void onReceive(byte[] data, DataCallback dataCallback) {
        // Text mode sends packet sentCount and returns here. Dial mode falls through to
        // sendBitmapChunk at the bottom.
        if (data[1] == 81) { //81
            // Reply 81 reports progress without advancing sentCount, so it sends, or resends, the
            // current chunk.
            if (isText) { //文字方式
                if (callback != null) {
                    callback.onSendProgress(sentCount, ZKDialPacketUtil.getInstance().getPacketCount());
                }
                sendTextChunk();
                return;
            } else { //表盘方式
                if (callback != null) {
                    callback.onSendProgress(sentCount, ZKMakeDialPacketUtil.getInstance().getPacketCount());
                }
            }
        } else {
            if (data[1] == 82) { //82
                // A non-zero status at byte 9 is ignored: sentCount does not advance and nothing
                // is sent.
                if (data[9] != 0) {
                    return;
                }
                // Counting first means the check below compares the acknowledged total: with 8
                // chunks, the eighth ack makes sentCount 8 and ends the upload without sending.
                sentCount = sentCount + 1;

                if (isText) {
                    if (ZKDialPacketUtil.getInstance().getPacketCount() <= sentCount) {
                        if (dialModel != null) {
                            dialModel.setSyncEnded(true);
                            dialModel.setProgress(100);
                            dataCallback.onDialSyncSuccess(dialModel);
                            if (callback != null) {
                                callback.onProgress(100);
                                callback.onDialInfo(dialModel);
                            }
                        }
                        return;
                    } else {
                        if (dialModel != null) {
                            int a = 100;
                            // Float percent, truncated: 3 of 8 gives 37.5, reported as 37.
                            float b = (float) sentCount / (float) ZKDialPacketUtil.getInstance().getPacketCount() * (float) a;
                            int i = (int) b;
                            dialModel.setSyncEnded(false);
                            dialModel.setProgress(i);
                            dataCallback.onDialSyncSuccess(dialModel);
                            if (callback != null) {
                                callback.onProgress(i);
                            }
                        }
                    }
                    sendTextChunk(); //发送下一个分包
                    return;
                } else {
                    // The dial-mode end check mirrors the text one; while not done, the next chunk
                    // goes out through sendBitmapChunk at the bottom.
                    if (ZKMakeDialPacketUtil.getInstance().getPacketCount() <= sentCount) {
                        if (dialModel != null) {
                            dialModel.setSyncEnded(true);
                            dialModel.setProgress(100);
                            dataCallback.onDialSyncSuccess(dialModel);
                            if (callback != null) {
                                callback.onProgress(100);
                                callback.onDialInfo(dialModel);
                            }
                        }
                        return;
                    } else {
                        if (dialModel != null) {
                            int a = 100;
                            float b = (float) (sentCount) / (float) ZKMakeDialPacketUtil.getInstance().getPacketCount() * (float) a;
                            int i = (int) b;
                            dialModel.setSyncEnded(false);
                            dialModel.setProgress(i);
                            dataCallback.onDialSyncSuccess(dialModel);
                            if (callback != null) {
                                callback.onProgress(i);
                            }
                        }
                    }
                }
            } else if (data[1] == 83) { //83
                // Reply 83 replaces dialModel with parsed shape info, whose width and height
                // startBitmapTransfer needs.
                dialModel = DialSizeHelper.getInstance().parseShapeInfo(data);
                dataCallback.onDialSyncSuccess(dialModel);
                if (callback != null) {
                    callback.onDialInfo(dialModel);
                }
                return;
            } else {
                return;
            }
        }
        //发送下一个包
        sendBitmapChunk();
    }

    /**
     * 开始传输指令（文字方式）
     */
    public void startTextTransfer(String text, DialCallback callback) {
        this.callback = callback;

        // Resetting the count and mode before the header goes out makes the following replies
        // index text chunks from 0.
        this.sentCount = 0;
        this.isText = true;
        byte[] SendData = ZKDialPacketUtil.getInstance().buildHeader(text, packetSize);
        sendData(SendData);
    }

    /**
     * 开始传输指令（表盘方式）
     */
    public void startBitmapTransfer(Bitmap dataBitmap, byte[] dataByte, int bitmapType, DialCallback callback) {
        this.callback = callback;
        this.sentCount = 0;
        this.isText = false;
        // Without dialModel no header is sent, though callback, count and mode have already
        // changed.
        if (dialModel != null) {
            byte[] SendData = ZKMakeDialPacketUtil.getInstance().buildHeader(packetSize, dataBitmap, dialModel.getWidth(), dialModel.getHeight(), dataByte, bitmapType);
            sendData(SendData);
        }
    }

    /**
     * 开始握手指令
     */
    public byte[] buildHandshake(DialCallback callback) {
        this.callback = callback;
        byte[] SendData = new byte[]{
                CommandCode.ZK_DIAL,
                (byte)0x53,
                1,
                0,
        };
        // Sends the command itself and also returns it.
        sendData(SendData);
        return  SendData;
    }

    //发送文字方式的当前包
    public void sendTextChunk() {
        // Builds the chunk at index sentCount, so calling this again before an ack sends the same
        // chunk.
        byte[] SendData = ZKDialPacketUtil.getInstance().buildDataPacket(packetSize, sentCount);
        sendData(SendData);
    }

    //发送表盘方式的当前包
    public void sendBitmapChunk() {
        byte[] SendData = ZKMakeDialPacketUtil.getInstance().buildDataPacket(packetSize, sentCount);
        sendData(SendData);
    }
}
