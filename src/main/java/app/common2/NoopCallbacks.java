package app.common2;

import android.os.RemoteException;

/**
 * onResult ignores the status here; StatusResultCallback overrides it to deliver the status.
 */
public class NoopCallbacks extends CommonCallbacksStub {

    // The methods in this class are non-operations

    @Override
    public void onResult(int status) throws RemoteException {
        // No-op
    }
}
