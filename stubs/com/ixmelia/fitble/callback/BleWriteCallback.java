// A stand-in for FastBle's BleWriteCallback: the result of one characteristic write.
package com.ixmelia.fitble.callback;

import com.ixmelia.fitble.exception.BleException;

public abstract class BleWriteCallback {

    /** current and total count the packets of the write; justWrite is the last one sent. */
    public abstract void onWriteResponse(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
