/*
 * Reacts to a watch music-control frame by pressing the matching media key on the phone, then
 * reports playback state back to the watch. When the title or artist has changed since the last
 * send, it follows that report with the text in numbered chunks. All state is static and shared:
 * the last received frame, the latest title and artist, and the last text actually sent. The next
 * packet waits 200 ms while sending, and every wait blocks the calling thread. A send with the
 * music text can therefore take several seconds.
 */
package app.device.protocol;

import android.text.TextUtils;

import app.base.BaseDataParser;
import app.date.ByteUtils;
import app.date.Logger;
import app.date.MediaKeyController;
import app.dialog.WatchCommandSender;
import app.receive.LabelReceive;
import app.sport.MediaKey;
import com.ixmelia.library.fun.constant.CommandCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐控制Codec
 */
public class MusicControlCodec extends BaseDataParser {

    public static String TAG = "MusicControlModel";

    /**
     * The last frame handed to handleMusicControl. It stays null until the first frame arrives,
     * and sendMusicInfo uses it to decide which play state to report.
     */
    public static byte[] bytes;

    /**
     * Cleared at the start of every sendMusicInfo call.
     */
    public static List<byte[]> musicDataList = new ArrayList<>();
    public int currentIndex = -1;
    public boolean isConnected = false;

    /**
     * The title and artist last sent as text. sendMusicInfo compares them with the latest values
     * so unchanged text is not sent again.
     */
    public static String oldMusicTitle = "";
    public static String oldMusicAuthor = "";

    /**
     * The values from the latest sendMusicInfo call. resendMusicInfo reuses them after each key
     * press.
     */
    public static String tempMusicTitle = "";
    public static String tempMusicAuthor = "";

    //音乐控制
    public static LabelReceive handleMusicControl(byte[] data) {
        // The frame is stored before the key is dispatched so that the resend below reports the
        // state it implies. Byte 1 selects the key, so the frame needs at least two bytes.
        bytes = data;
        LabelReceive musicControlModel = new LabelReceive();
        byte key = data[1];
        switch (key) {
            case 0x00:
                MediaKeyController.getInstance().pause();
                break;
            case 0x01:
                MediaKeyController.getInstance().stop();
                break;
            case 0x02:
                MediaKeyController.getInstance().play();
                break;
            case 0x03:
                MediaKeyController.getInstance().previous();
                break;
            case 0x04:
                MediaKeyController.getInstance().next();
                break;
            case 0x05:
                MediaKeyController.getInstance().volumeUp();
                break;
            case 0x06:
                MediaKeyController.getInstance().volumeDown();
                break;
            // An unknown key code presses nothing, but it is still labelled and the state is still
            // resent.
            default:
                break;
        }
        musicControlModel.setLabel(MediaKey.nameOf(key));
        // Sends the post-key state, and the text when it changed, before the label is returned.
        resendMusicInfo();
        return musicControlModel;
    }

    /**
     * Sends the current title and artist again, which skips the text part unless it differs from
     * what was last sent.
     */
    public static void resendMusicInfo() {
        sendMusicInfo(tempMusicTitle, tempMusicAuthor);
    }

    /**
     * 发送音乐
     */
    public static void sendMusicInfo(String musicTitle, String musicAuthor) {
        // 清空之前的数据
        musicDataList.clear();

        tempMusicTitle = musicTitle;
        tempMusicAuthor = musicAuthor;

        // The volume is narrowed to one byte in the packet.
        int currentVolume = MediaKeyController.getInstance().getVolume();
        boolean isPlaying = MediaKeyController.getInstance().isPlaying();
        byte[] state = new byte[4];
        // Without a received frame, the play flag comes from the player. Previous (0x03), next
        // (0x04) and play (0x02) report 0x02, and pause (0x00) reports 0x01. Stop and the volume
        // keys fall back to the player. If the stored frame is shorter than two bytes, all four
        // bytes stay zero and that packet is still sent.
        if (bytes == null) {
            state[0] = CommandCode.MUSIC_CONTROL;
            state[1] = (byte) 0x01;
            state[2] = (byte) (isPlaying ? 0x02 : 0x01);
            state[3] = (byte) currentVolume;
        } else if (bytes.length >= 2) {
            if (bytes[1] == 0x03 || bytes[1] == 0x04) {
                state[0] = CommandCode.MUSIC_CONTROL;
                state[1] = (byte) 0x01;
                state[2] = (byte) 0x02;
                state[3] = (byte) currentVolume;
            } else {
                state[0] = CommandCode.MUSIC_CONTROL;
                state[1] = (byte) 0x01;
                if (bytes[1] == 0x02) {
                    state[2] = (byte) 0x02;
                } else if (bytes[1] == 0x00) {
                    state[2] = (byte) 0x01;
                } else {
                    state[2] = (byte) (isPlaying ? 0x02 : 0x01);
                }
                state[3] = (byte) currentVolume;
            }
        }
        sendPacket(state);
        try {
            // This 200 ms gap separates the state packet from the first text chunk.
            Thread.sleep(200);
            // 预制音乐数据
            if (!TextUtils.equals(oldMusicTitle, tempMusicTitle) || !TextUtils.equals(oldMusicAuthor, tempMusicAuthor)) {
                // The sent values are recorded before sending, so a repeat call with the same
                // title and artist sends no text. The title goes out as text type 0x01 and the
                // artist as type 0x02.
                oldMusicTitle = tempMusicTitle;
                oldMusicAuthor = tempMusicAuthor;
                sendTextChunks(oldMusicTitle, 0x01);
                sendTextChunks(tempMusicAuthor, 0x02);
            }
        } catch (InterruptedException e) {
            // An interrupt during any wait stops the remaining chunks from being sent.
            e.printStackTrace();
        }
    }


    // 发送一包数据
    public static void sendPacket(byte[] packet) {
        // Every outgoing packet is logged as hex and then written through the watch command
        // sender.
        Logger.logDebug(
                TAG,
                "sendWriteMusicData byteData is :"
                        + ByteUtils.bytesToHex(packet)
        );
        WatchCommandSender.getInstance().writePayload("sendWriteMusicData", packet);
    }

    /**
     * Concatenates the bytes that ByteUtils.charToBytes gives for each character, then sends them
     * as 20-byte packets. Each packet holds the music-control code, 0x02, the text type, a
     * sequence number from 1, and up to 16 text bytes. A 4-byte packet with 0xFF as the sequence
     * number ends the text. For example, 40 bytes go out as sequences 1 and 2 with 16 bytes each,
     * then sequence 3 with 8 bytes and zero padding, then the terminator. An empty or null string
     * sends nothing.
     */
    public static void sendTextChunks(String musicTitle, int type) throws InterruptedException {
        List<Byte> list = new ArrayList<>();

        if (!TextUtils.isEmpty(musicTitle)) {

            for (int i = 0; i < musicTitle.length(); i++) {
                char c = musicTitle.charAt(i);
                byte[] bytes1 = ByteUtils.charToBytes(c);
                for (int j = 0; j < bytes1.length; j++) {
                    list.add(bytes1[j]);
                }
            }

            byte[] data = new byte[list.size()];
            for (int i = 0; i < list.size(); i++) {
                data[i] = list.get(i);
            }
            list.clear();
            new StringBuilder().append("musicTitle unicode:").append(ByteUtils.bytesToHex(data));

            // Indexes 0 to 3 hold the header and indexes 4 to 19 hold up to 16 text bytes.
            byte[] bytes1 = new byte[20];
            new StringBuilder().append("data len:").append(data.length);
            int count = 1;
            int num = 0;
            for (int i = 0; i < data.length; i++) {
                if (num == 0) {
                    bytes1[0] = CommandCode.MUSIC_CONTROL;
                    bytes1[1] = (byte) 0x02;
                    if (type == 0x01) {
                        bytes1[2] = (byte) 0x01;
                    } else {
                        bytes1[2] = (byte) 0x02;
                    }

                    // The sequence number starts at 1 and goes up by one for each data packet
                    // sent, cast to a byte.
                    bytes1[3] = (byte) count;
                    bytes1[4] = data[i];
                    num += 5;
                } else {
                    bytes1[num] = data[i];
                    // At the last text byte, the partly filled packet is sent with its unused
                    // slots left zero, and the terminator follows.
                    if (i == data.length - 1) {
                        count++;
                        Thread.sleep(200);
                        Logger.logDebug(TAG, ByteUtils.bytesToHex(bytes1));
                        sendPacket(bytes1);
                        bytes1 = new byte[4];
                        bytes1[0] = CommandCode.MUSIC_CONTROL;
                        bytes1[1] = (byte) 0x02;
                        if (type == 0x01) {
                            bytes1[2] = (byte) 0x01;
                        } else {
                            bytes1[2] = (byte) 0x02;
                        }
                        // 0xFF takes the place of the sequence number to mark the end of this text
                        // type.
                        bytes1[3] = (byte) 0xFF;
                        Thread.sleep(200);
                        Logger.logDebug(TAG, ByteUtils.bytesToHex(bytes1));
                        sendPacket(bytes1);
                    } else {
                        // A num of 19 means the final slot has just been filled, so the packet is
                        // sent and the next byte starts a new header.
                        if (num == 19) {
                            count++;
                            Thread.sleep(200);
                            Logger.logDebug(TAG, ByteUtils.bytesToHex(bytes1));
                            sendPacket(bytes1);
                            bytes1 = new byte[20];
                            num = 0;
                        } else {
                            num++;
                        }
                    }
                }
            }
        }
    }

}
