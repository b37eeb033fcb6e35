/*
 * Sends a dial file or bitmap to the watch as 148-byte packets, one per watch reply. packetize
 * fills the packets list and sends packet 0. onReceive then handles reply 82 by reporting progress
 * and sending the next or the same packet, replies 81 and 85 by parsing the dial size into
 * dialModel, and reply 83 by marking the sync ended. dialModel must be set by such a reply before
 * a bitmap is packetized.
 */
package app.device.protocol;

import android.graphics.Bitmap;

import app.base.BaseDataParser;
import app.callback.DataCallback;
import app.callback.DialCallback;
import app.date.BinaryLoader;
import app.date.ByteUtils;
import app.dial3.DialPacketUtil;
import app.dial3.DialSizeHelper;
import app.dialog.WatchCommandSender;
import app.receive.DialInfoReceive;
import com.ixmelia.library.fun.constant.CommandCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 表盘传输管理器
 */
public class DialTransferManager extends BaseDataParser {

    public static DialTransferManager instance;
    /**
     * Index of the next packet to send; packetize resets it, and only an 82 reply with status 1
     * advances it.
     */
    public int sentCount = 0; // 单次发送的包计数器

    public int PART_SIZE = 240;
    public DialInfoReceive dialModel;
    public DialCallback callback;
    public boolean isCanSend = true; //是否可以发送

    public static DialTransferManager getInstance() {
        if (instance == null) {
            instance = new DialTransferManager();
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
        // Progress uses sentCount before this reply changes it; byte 2 then decides what to send.
        if (data[1] == 82) { //82 分包回复
            if (dialModel != null) {
                dialModel.setSyncEnded(false);
                // Integer percent: 5 sent of 12 gives 500 / 12 = 41. The DialPacketUtil count must
                // be non-zero or the division throws.
                dialModel.setProgress(sentCount * 100 / DialPacketUtil.getInstance().getPacketCount());
                dataCallback.onDialSyncSuccess(dialModel);
                if (callback != null) {
                    callback.onDialInfo(dialModel);
                }
            }
            // Status 1 advances, 0 resends the same index, and any other value stops without
            // sending.
            if (data[2] == 1) {
                sentCount++;
            } else if (data[2] == 0) {
                //重发当前包
            } else {
                return;
            }
            // Once past the last packet, sendPacket sends nothing, which ends the transfer.
            sendPacket(sentCount);
        } else if (data[1] == 85) { //85
            dialModel = DialSizeHelper.getInstance().parseSizeInfo(data);
            dataCallback.onDialSyncSuccess(dialModel);
            if (callback != null) {
                callback.onDialInfo(dialModel);
            }
        } else  if (data[1] == 83) { //83 同步结束
            // An end reply that arrives before any size reply has set dialModel is ignored.
            if (dialModel != null) {
                dialModel.setSyncEnded(true);
                dialModel.setProgress(100);
                dataCallback.onDialSyncSuccess(dialModel);
                if (callback != null) {
                    callback.onDialInfo(dialModel);
                }
            } else {
                return;
            }
        } else if (data[1] == 81) { //81
            dialModel = DialSizeHelper.getInstance().parseSizeInfo(data);
            dataCallback.onDialSyncSuccess(dialModel);
            if (callback != null) {
                callback.onDialInfo(dialModel);
            }
        }
    }

    /**
     * 处理ACK数据
     *
     * @param data
     */
    public final void handleAckBytes(byte[] data) {
        // Needs at least 8 bytes: status at byte 2 (only 1 gives state 1), a two-byte CRC at 3–4,
        // a two-byte size at 5–6 and one byte at 7.
        int state = 0;
        if (data[2] == 1) {
            state = 1;
        } else if (data[2] == 0) {
            state = 0;
        }

        byte[] CRC = new byte[2];
        CRC[0] = data[3];
        CRC[1] = data[4];
        long crc = ByteUtils.bytesToUnsignedShort(CRC);
        byte[] size = new byte[2];
        size[0] = data[5];
        size[1] = data[6];
        long sizeInt = ByteUtils.bytesToUnsignedShort(size);
        byte byteSize = data[7];
    }


    /**
     * 开始传输指令
     */
    public byte[] buildStartCommand(DialCallback callback) {
        // Only stores the callback and returns the start command; the caller has to send it.
        this.callback = callback;
        return new byte[]{CommandCode.DIAL_SET, (byte)0x55};
    }

    public final List<byte[]> packets = new ArrayList<>();


    /**
     * 分包数据
     *
     * @param fileName 文件路径
     * @param bitmap   壁纸图片，为空时读取文件
     */
    public final void packetize(String fileName,Bitmap bitmap) {
        // Rebuilt from empty on each call. Any exception, such as a failed read or a null
        // dialModel for a bitmap, leaves silently with nothing sent.
        packets.clear();
        try {
            byte[] fileData;
            if (bitmap==null){
                fileData = BinaryLoader.readFileBytes(fileName);
            }else {
                fileData = BinaryLoader.bitmapToRgb565(bitmap,dialModel.getWidth(),dialModel.getHeight());
            }

            sentCount = 0;

            //包头(4)+表盘数据内容(140)+分包总数高字节+分包总数低字节+校验高字节+校验低字节
            byte[] packet = new byte[148];
            // Count rounded up: 300 bytes give 2 with remainder 20, so 3 packets. The count is
            // stored big-endian in bytes 144–145 of each packet.
            int maxLength = fileData.length / 140;
            if (fileData.length % 140 != 0) {
                maxLength = maxLength + 1;
            }
            byte packetIndex = 0;
            byte packetLength = (byte) 148;
            int packetId = 0;

            for (int i = 0; i < fileData.length; i++) {
                // A header goes at the start of each packet: 0x53 when all remaining bytes fit,
                // else 0x52. packetIndex stays 0, so byte 2 is always 0.
                if (packetId == 0 && fileData.length - i <= 140) {
                    // 最后一包的包头
                    packet[0] = CommandCode.DIAL_SET;
                    packet[1] = 0x53;
                    packet[2] = packetIndex;
                    packet[3] = packetLength;
                    packet[4] = fileData[i];
                } else if (packetId == 0) {
                    // 其余包的包头
                    packet[0] = CommandCode.DIAL_SET;
                    packet[1] = 0x52;
                    packet[2] = packetIndex;
                    packet[3] = packetLength;
                    packet[4] = fileData[i];
                } else {
                    packet[packetId] = fileData[i];
                    packet[144] = (byte) (maxLength >> 8);
                    packet[145] = (byte) (maxLength & 0xFF);

                    if (packetId == 143) { //数据已填满
                        // crc is a byte, so the sum of bytes 0–145 wraps modulo 256, and the shift
                        // by 8 leaves only its sign (0x00 or 0xFF). A short last packet skips this
                        // and keeps zeros in bytes 146–147.
                        byte crc = 0;
                        //校验值：前146字节之和
                        for (int j = 0; j < 146; j++) {
                            crc += packet[j];
                        }
                        packet[146] = (byte) (crc >> 8);
                        packet[147] = (byte) (crc & 0xFF);
                        packetId = 147;
                    }
                    // In the 300-byte example the third packet holds 20 data bytes and is stored
                    // at i = 299.
                    if (packetId == 147 || i == fileData.length - 1) {
                        packets.add(packet);
                        packet = new byte[148];
                        packetId = 0;
                    } else {
                        packetId = packetId + 1;
                    }
                    continue;
                }
                // Skips the 4 header bytes plus the first data byte, so data fills bytes 4–143.
                packetId = packetId + 5;
            }
            // A last packet holding a single byte is not stored inside the loop; it is stored
            // here like any short last packet.
            if (packetId != 0) {
                packet[144] = (byte) (maxLength >> 8);
                packet[145] = (byte) (maxLength & 0xFF);
                packets.add(packet);
            }
            // Later packets go out only from onReceive, on 82 replies.
            sendPacket(0);
        } catch (Exception e) {
        }
    }

    /**
     * 发送数据
     *
     * @param index
     */
    public final void sendPacket(int index) {
        if (index < packets.size()) {
            byte countLow = packets.get(index)[145];
            byte crcHigh = packets.get(index)[146];
            byte crcLow = packets.get(index)[147];

            sendData(packets.get(index));
        }
    }

}
