/*
 * Loads a file and frames it as a header followed by numbered data packets of mtu bytes each.
 * buildHeader has to be called before buildDataPacket, since it fills the shared data, chunkSize
 * and packetCount that each data packet reads. A data packet carries a 4-byte prefix, a one-based
 * index, the byte offset, a progress percent, an end flag and a 16-bit checksum ahead of its
 * chunk. buildStopPacket builds a separate 20-byte frame.
 */
package app.dial3;

import app.date.BinaryLoader;
import com.ixmelia.library.fun.constant.CommandCode;

public class ZKDialPacketUtil {


    public static ZKDialPacketUtil instance;

    /**
     * Lazily creates one shared instance without locking, so every caller works on the same data
     * and counters.
     */
    public static ZKDialPacketUtil getInstance() {
        if (instance == null) {
            instance = new ZKDialPacketUtil();
        }
        return instance;
    }

    public byte[] data;
    public String tag = "ZKDialUtil";
    public int packetCount = 0;
    // 每包的内容大小 = MTU - 14;
    public int chunkSize;

    public byte[] buildHeader(String path, int mtu) {
        this.chunkSize = mtu - 14;
        data = BinaryLoader.readFileBytes(path);
        byte[] header = new byte[20];
        header[0] = CommandCode.ZK_DIAL;
        header[1] = 0x51;
        header[2] = (byte) 0x01;
        header[3] = (byte) 0x00;

        // Rounds up: mtu 200 gives chunkSize 186, and a 600-byte file then gives 3 full chunks
        // plus 42 bytes, so packetCount is 4. An mtu of 14 leaves chunkSize zero and throws
        // ArithmeticException here.
        packetCount = data.length / chunkSize;
        if (data.length % chunkSize != 0) packetCount++;
        header[4] = (byte) (packetCount >> 8);
        header[5] = (byte) (packetCount & 0xFF);

        header[6] = intToBytes(data.length)[0];
        header[7] = intToBytes(data.length)[1];
        header[8] = intToBytes(data.length)[2];
        header[9] = intToBytes(data.length)[3];

        header[10] = (byte) 0x00;
        header[11] = (byte) (chunkSize >> 8);
        header[12] = (byte) (chunkSize & 0xFF);
        header[13] = (byte) 0x00;

        header[14] = (byte) 0x01;
        header[15] = (byte) 0x00;
        header[16] = (byte) 0x00;
        header[17] = (byte) 0x00;
        header[18] = (byte) 0x00;
        header[19] = (byte) 0x00;
        return header;
    }

    public byte[] buildStopPacket() {
        byte[] header = new byte[20];
        header[0] = CommandCode.ZK_DIAL;
        header[1] = (byte) 0x53;
        header[2] = (byte) 0x01;
        header[3] = (byte) 0x00;
        return header;
    }

    public byte[] buildDataPacket(int mtu, int current) {
        this.chunkSize = mtu - 14;
        byte[] mData = data;
        byte[] prefix = getPrefix();
        byte[] chunk = copyChunk(chunkSize * current, chunkSize, packetCount, current, mData.length);
        return wrapPacket(mtu, prefix, chunk, current, packetCount, chunkSize * current, false);
    }

    public final byte[] copyChunk(int offset, int mSize, int mPacketCount, int currentPack, int dataLength) {
        byte[] mData = data;
        byte[] chunk = new byte[mSize];
        // The final packet copies the 42 leftover bytes from offset 558 in that example and leaves
        // the rest of the chunk zero. Earlier packets copy a full chunk, and an index beyond the
        // last copies nothing.
        if (currentPack == mPacketCount - 1) {
            int remainingLength = dataLength - offset;
            System.arraycopy(mData, offset, chunk, 0, remainingLength);
        } else if (currentPack < mPacketCount - 1) {
            System.arraycopy(mData, offset, chunk, 0, mSize);
        }
        return chunk;
    }

    public final byte[] getPrefix() {
        return new byte[]{CommandCode.ZK_DIAL, 0x52, (byte) 0x01, 0x02};
    }

    public final byte[] wrapPacket(int mtu, byte[] prefix, byte[] chunk, int currentPack, int mPacketCount, int offset, boolean isClockData) {
        // 是否最后一个包
        boolean isEndPack = mPacketCount - 1 == currentPack;
        byte[] packet = new byte[mtu];
        System.arraycopy(prefix, 0, packet, 0, prefix.length);

        // The index is sent one-based, so current 0 goes out as 1.
        packet[4] = (byte) ((currentPack + 1) >> 8);
        packet[5] = (byte) ((currentPack + 1) & 0xFF);

        packet[6] = intToBytes(offset)[0];
        packet[7] = intToBytes(offset)[1];
        packet[8] = intToBytes(offset)[2];
        packet[9] = intToBytes(offset)[3];

        // Progress percent from the one-based index, e.g. 2 * 100 / 4 = 50 for current 1.
        packet[10] = (byte) ((currentPack + 1) * 100 / mPacketCount);
        packet[11] = (byte) (isEndPack ? 1 : 0);

        int sum13 = 0;
        // Runs before the checksum bytes and the chunk are written, so bytes 12 to 14 add zero.
        // The sum is the unsigned header bytes 0 to 11 plus the chunk, cut to 16 bits.
        for (int i = 0; i < 15; i++) {
            int value = packet[i] < 0 ? packet[i] & 0xFF : packet[i];
            sum13 += value;
        }

        for (byte b : chunk) {
            int value = b < 0 ? b & 0xFF : b;
            sum13 += value;
        }

        packet[12] = (byte) (sum13 >> 8);
        packet[13] = (byte) (sum13 & 0xFF);
        System.arraycopy(chunk, 0, packet, 14, chunk.length);

        return packet;
    }

    public int getPacketCount() {
        return packetCount;
    }

    public final byte[] intToBytes(int number) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) ((number >> 24) & 0xFF);
        bytes[1] = (byte) ((number >> 16) & 0xFF);
        bytes[2] = (byte) ((number >> 8) & 0xFF);
        bytes[3] = (byte) (number & 0xFF);
        return bytes;
    }
}
