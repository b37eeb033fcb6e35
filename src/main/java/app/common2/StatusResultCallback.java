/*
 * Turns an integer callback code into a Status and hands it to the waiting result holder.
 */
package app.common2;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends NoopCallbacks {

    public final com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder resultHolder;

    public StatusResultCallback(com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onResult(int status) throws RemoteException {
        // Each call wraps the raw code; for example, 0, the CommonStatusCodes success code, gives
        // a successful Status.
        resultHolder.setResult(new Status(status));
    }
}
