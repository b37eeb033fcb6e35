package app.base;

import app.callback.DataCallback;

/**
 * Base of the packet codecs in app.device.protocol. Codecs that keep a transfer going
 * (DialTransferManager, DialUploadSession) take the watch's replies through onReceive.
 */
public abstract class BaseDataParser {

    public void onReceive(byte[] data, DataCallback dataCallback) {
    }
}
