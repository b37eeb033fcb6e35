package app.callback;

import app.receive.NameReceive;

/**
 * Told the firmware version when the watch's 0x9F reply arrives (VersionProtocol).
 */
public interface OnVersionInfoListener {
    void onVersion(NameReceive nameReceive);
}
