package app.callback;

import app.receive.DialInfoReceive;

/**
 * Progress of a dial transfer (DialTransferManager, DialUploadSession).
 */
public interface DialCallback {
    void onDialInfo(DialInfoReceive dialInfoReceive);

    void onProgress(int progress);

    void onSendProgress(int sentCount, int packetCount);
}
