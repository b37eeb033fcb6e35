package app.device.protocol;

import app.base.BaseDataParser;
import app.callback.DataCallback;
import app.date.ByteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 心电 (ECG) replies: the watch's sample frames (0x86) and its answer to the ECG switch (0x20).
 */
public class SettingResponseCodec extends BaseDataParser {
    /**
     * Samples gathered across frames; the final frame hands them out and clears the list.
     */
    public static List<Float> ecgSamples = new ArrayList<>();

    /**
     * 0x86 frame: bytes 1-2 the frame number, 0xFF 0xFF on the final frame (as in the other
     * multi-frame replies), then two-byte big-endian signed samples.
     */
    public static void parseEcgData(byte[] data, DataCallback listener) {
        if (data.length < 3) {
            return;
        }
        if (data[1] == (byte) 0xFF && data[2] == (byte) 0xFF) {
            if (listener != null) {
                listener.onEcgDataEnd(new ArrayList<>(ecgSamples));
            }
            ecgSamples.clear();
            return;
        }
        List<Float> batch = new ArrayList<>();
        for (int i = 3; i + 1 < data.length; i += 2) {
            batch.add((float) ByteUtils.bytesToShort(data[i + 1], data[i]));
        }
        ecgSamples.addAll(batch);
        if (listener != null) {
            listener.onEcgData(batch);
        }
    }

    /**
     * 0x20 reply: 0x22 in byte 1, the switch's exit code (ModeProtocol), means the watch left the
     * ECG test.
     */
    public static void parseEcgExit(byte[] data, DataCallback listener) {
        if (data.length > 1 && data[1] == 0x22 && listener != null) {
            listener.onEcgDataExit();
        }
    }
}
