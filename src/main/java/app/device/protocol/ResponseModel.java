/*
 * Builds and reads sync-progress acknowledgements, and supplies the one-byte 0x14 reply.
 */
package app.device.protocol;

import app.receive.SyncProgressReceive;
import app.base.BaseDataParser;

public class ResponseModel extends BaseDataParser {

    /**
     * Stores the progress as given, with end set to false.
     */
    public static SyncProgressReceive buildAck(int progress) {
        SyncProgressReceive a = new SyncProgressReceive();
        a.setProgress(progress);
        a.setEnd(false);
        return a;
    }

    /**
     * 响应包为 {@code 72 02 03 04} 时标记为结束
     */
    public static SyncProgressReceive parseAck(byte[] buffer) {
        SyncProgressReceive a = new SyncProgressReceive();
        // Buffers shorter than four bytes skip the check and return a fresh SyncProgressReceive
        // whose end is never set here.
        if (buffer.length >= 4) {
            if (buffer[0] == 0x72 && buffer[1] == 0x02 && buffer[2] == 0x03 && buffer[3] == 0x04) {
                a.setEnd(true);
            }else {
                a.setEnd(false);
            }
        }
        return a;
    }

    public static byte[] ackPacket() {
        byte[] buffer = new byte[1];
        buffer[0] = 0x14;
        return buffer;
    }
}
