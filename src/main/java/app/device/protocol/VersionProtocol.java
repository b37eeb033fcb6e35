/*
 * requestVersion stores the listener in a static field and returns the one-byte 0x1F query.
 * parseVersion later forms the version from byte 12, a dot and byte 13, and passes it to that
 * listener.
 */
package app.device.protocol;

import app.base.BaseDataParser;
import app.callback.OnVersionInfoListener;
import app.date.ByteUtils;
import app.receive.NameReceive;

public class VersionProtocol extends BaseDataParser {
    public static OnVersionInfoListener versionCallback;

    public static NameReceive parseVersion(byte[] data) {
        NameReceive model = new NameReceive();
        model.setName(Integer.parseInt(ByteUtils.byteToHex(data[12]),16) + "." + Integer.parseInt(ByteUtils.byteToHex(data[13]),16));
        // Only the most recently registered listener is notified, and it stays registered after
        // this call.
        if(versionCallback != null){
            versionCallback.onVersion(model);
        }
        return model;
    }

    public static byte[] requestVersion(OnVersionInfoListener callback) {
        versionCallback = callback;
        byte typeQuery = (byte)0x1F;
        return new byte[]{typeQuery};
    }
}
