/*
 * Carries out music commands from the watch and reports phone playback back to it. from() runs the
 * requested action through BluetoothMusicControlUtil and keeps the raw command in the static
 * musicData. It then sends a four-byte state packet 99 01 with the play state and volume. When
 * singer or title changed since the last send, each is also sent as chunked 99 02 packets. All
 * state is static, and writes are spaced by 200 ms sleeps that block the caller.
 */
package com.ixmelia.library.fun.model;

import android.text.TextUtils;
import android.util.Log;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.constant.MusicType;
import com.ixmelia.library.fun.receive.MusicControlReceive;
import com.ixmelia.library.fun.utils.BleLog;
import com.ixmelia.library.fun.utils.BluetoothMusicControlUtil;
import com.ixmelia.library.fun.utils.ByteUtil;
import com.ixmelia.library.fun.watch.ProtocolFun;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机音乐控制
 */
public class MusicControlModel extends BaseModel {
    private static String TAG = "MusicControlModel";
    /**
     * Last command from the watch; it decides the play-state byte of every later state packet
     * until the next command replaces it, and is null before the first one arrives.
     */
    private static byte[] musicData;
    private int lastVolume = -1;
    private boolean lastMusicPlayStatus = false;

    /**
     * 手机音乐控制
     */
    public static MusicControlReceive from(byte[] data) {
        musicData = data;
        MusicControlReceive receive = new MusicControlReceive();
        byte musicType = data[1];//音乐指令
        // Values outside 0 to 6 trigger no player action but still get a type lookup and a state
        // reply.
        switch (musicType) {
            case 0://暂停音乐
                BluetoothMusicControlUtil.getInstance().pause();
                break;
            case 1://停止音乐
                BluetoothMusicControlUtil.getInstance().stop();
                break;
            case 2://播放音乐
                BluetoothMusicControlUtil.getInstance().play();
                break;
            case 3://上一曲
                BluetoothMusicControlUtil.getInstance().pervious();
                break;
            case 4://下一曲
                BluetoothMusicControlUtil.getInstance().next();
                break;
            case 5:// 增加音量
                BluetoothMusicControlUtil.getInstance().volumeUp();
                break;
            case 6:// 减小音量
                BluetoothMusicControlUtil.getInstance().volumeDown();
                break;

        }
        receive.setMusicType(MusicType.getTypeKey(musicType));
        sendCurMusicVolumeAndPlayStatus();
        return receive;
    }

    public static void sendCurMusicVolumeAndPlayStatus() {
        // Reuses the stored singer and title, so the change check below normally finds nothing new
        // and only the state packet goes out.
        sendCurMusicVolumeAndPlayStatus(musicSinger, musicName);
    }

    /************************* 发送音乐信息给 手表 ******************************/
    private static List<byte[]> musicContralDataPackets = new ArrayList<>();
    private static String musicSinger = "";
    private static String musicName = "";
    private static String lastMusicSinger = "";
    private static String lastMusicName = "";

    public static void sendCurMusicVolumeAndPlayStatus(String singer, String musicTitle) {
        musicContralDataPackets.clear();
        musicSinger = singer;
        musicName = musicTitle;
        //获取当前音量
        int curVolume = BluetoothMusicControlUtil.getInstance().getVolume();
        //获取当前音乐播放状态
        boolean isPlaying = BluetoothMusicControlUtil.getInstance().getMusicStatus();
        // Starts zero-filled; with a stored command shorter than two bytes no branch fills it and
        // four zero bytes are sent.
        byte[] cmdArr = new byte[4];
        if (musicData == null) {
            cmdArr[0] = (byte) 0x99;// 第一个字节:包头 ;
            cmdArr[1] = (byte) 0x01;// 第二个字节:类型分类
            cmdArr[2] = isPlaying ? (byte) 0x02 : (byte) 0x01;// 第三个字节:音乐播放状态 1暂停（停止）、2播放
            cmdArr[3] = (byte) curVolume;// 第四个字节:音量
        } else if (musicData.length >= 2) {
            //第二个字节是 上一首、下一首
            if (musicData[1] == 3 || musicData[1] == 4) {
                // After previous or next the state is reported as playing (2) without asking the
                // player.
                cmdArr[0] = (byte) 0x99;// 第一个字节:包头 ;
                cmdArr[1] = (byte) 0x01;// 第二个字节:类型分类
                cmdArr[2] = (byte) 0x02;// 第三个字节:音乐播放状态 1暂停（停止）、2播放
                cmdArr[3] = (byte) curVolume;// 第四个字节:音量
            } else {
                cmdArr[0] = (byte) 0x99;// 第一个字节:包头 ;
                cmdArr[1] = (byte) 0x01;// 第二个字节:类型分类
                // Play and pause are echoed as the state they asked for, so after a pause the
                // watch gets 1 even if the player still reports playing, and keeps getting it on
                // later calls until a new command arrives.
                if (musicData[1] == 2) {
                    //播放
                    cmdArr[2] = (byte) 0x02;// 第三个字节:音乐播放状态 1暂停（停止）、2播放
                } else if (musicData[1] == 0) {
                    //暂停
                    cmdArr[2] = (byte) 0x01;// 第三个字节:音乐播放状态 1暂停（停止）、2播放
                } else {
                    cmdArr[2] = isPlaying ? (byte) 0x02 : (byte) 0x01;// 第三个字节:音乐播放状态 1暂停（停止）、2播放
                }
                // The volume is cast to a byte, keeping only its low 8 bits.
                cmdArr[3] = (byte) curVolume;// 第四个字节:音量
            }
        }

        sendWriteMusicData(cmdArr);

        try {
            Thread.sleep(200);
            // TextUtils.equals treats two nulls as equal; a change in either field resends both,
            // and the last* pair is updated before sending.
            if (!TextUtils.equals(lastMusicSinger, musicSinger) || !TextUtils.equals(lastMusicName, musicName)) {
                lastMusicSinger = musicSinger;
                lastMusicName = musicName;
                //歌手
                setMusicMsgData(lastMusicSinger, 1);
                //歌名
                setMusicMsgData(musicName, 2);


            }
        } catch (InterruptedException e) {
            // If the first sleep is interrupted, lastMusic* are not yet updated, so the next call
            // sends the text then; an interrupt inside setMusicMsgData leaves them already
            // updated.
            e.printStackTrace();
        }

    }

    /**
     * 将歌手或歌名按 16 位 Unicode 分包发送，每包最多 20 个字节：
     * 99 02 TT xx 后接数据（TT 为 01 歌手、02 歌名，xx 为从 1 开始的包序号）；
     * 数据发送完后再发送 99 02 TT FF 表示结束。
     */
    private static void setMusicMsgData(String musicTitle, int type) throws InterruptedException {
        List<Byte> byteList = new ArrayList<>();

        // A null or empty string sends nothing, not even the end marker.
        if (!TextUtils.isEmpty(musicTitle)) {
            for (int i = 0; i < musicTitle.length(); i++) {
                byte[] unicode = ByteUtil.chatTo16bitUnicodeWithBytes(musicTitle.charAt(i));
                for (int j = 0; j < unicode.length; j++) {
                    byteList.add(unicode[j]);
                }
            }
            byte[] musicTitlebytes = new byte[byteList.size()];
            for (int i = 0; i < byteList.size(); i++) {
                musicTitlebytes[i] = byteList.get(i);
            }


            byteList.clear();
            Log.e(TAG, "musicTitle unicode:" + ByteUtil.bytesToHex(musicTitlebytes));
            // Each packet is 20 bytes: 99 02 TT, sequence number, then up to 16 data bytes in
            // positions 4 to 19; unfilled positions stay zero because every packet starts as a new
            // array.
            byte[] cmd = new byte[20];
            byte sectionNumber = 1; //分片序号，从1开始
            // lenNumber is the next free position in cmd, with 0 meaning a new packet header must
            // be written first.
            int lenNumber = 0;
            int resolveNumber = musicTitlebytes.length;
            Log.e(TAG, "data len:" + musicTitlebytes.length);
            for (int i = 0; i < resolveNumber; i++) {
                if (lenNumber == 0) {
                    cmd[0] = (byte) 0x99; //第一条命令 用来设置指令
                    cmd[1] = (byte) 0x02;// 固定为0x02，第三个字节 1表示歌手信息、2表示歌名信息
                    if (type == 1) {
                        cmd[2] = (byte) 0x01;
                    } else {
                        cmd[2] = (byte) 0x02;
                    }
                    cmd[3] = sectionNumber;
                    cmd[4] = musicTitlebytes[i];
                    lenNumber = 5;
                } else {
                    // Worked example: 20 data bytes give packet 1 with bytes 0 to 15, sent when
                    // position 19 fills, and packet 2 with bytes 16 to 19 in positions 4 to 7,
                    // sent from the last-byte branch and followed by the end marker.
                    cmd[lenNumber] = musicTitlebytes[i];
                    //数据也带解析完了。。 则把整条数据发送出去
                    if (i == resolveNumber - 1) {
                        sectionNumber++;
                        Thread.sleep(200);
                        BleLog.e(TAG, ByteUtil.bytesToHex(cmd));
                        sendWriteMusicData(cmd);

                        //结束命令： 99 02 TT FF
                        cmd = new byte[4];
                        cmd[0] = (byte) 0x99; //第一条命令 用来设置指令
                        cmd[1] = (byte) 0x02;// 固定为0x02，第三个字节 1表示歌手信息、2表示歌名信息
                        if (type == 1) {
                            cmd[2] = (byte) 0x01;
                        } else {
                            cmd[2] = (byte) 0x02;
                        }
                        cmd[3] = (byte) 0xFF;
                        Thread.sleep(200);
                        BleLog.e(TAG, ByteUtil.bytesToHex(cmd));
                        sendWriteMusicData(cmd);


                    } else if (lenNumber == 19) {
                        sectionNumber++;
                        //长度为20的各一条命令
                        Thread.sleep(200);
                        BleLog.e(TAG, ByteUtil.bytesToHex(cmd));
                        sendWriteMusicData(cmd);
                        cmd = new byte[20];
                        lenNumber = 0;
                    } else {
                        lenNumber++;
                    }
                }
            }
        }
    }

    private static void sendWriteMusicData(byte[] byteData) {
        String logTitle = "sendWriteMusicData";
        BleLog.e(TAG, logTitle + " byteData is :" + ByteUtil.bytesToHex(byteData));
        ProtocolFun.getInstance().sendDataToDevie(logTitle, byteData);
    }

}
