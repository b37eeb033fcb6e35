// A stand-in for FastBle's BleMtuChangedCallback (called blecallback.MtuCallbackBase in app/dialog): the result of an MTU request.
package com.ixmelia.fitble.callback;

import com.ixmelia.fitble.exception.BleException;

public abstract class BleMtuChangedCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
