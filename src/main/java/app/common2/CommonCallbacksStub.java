/*
 * Handles incoming Binder transactions under the ICommonCallbacks descriptor and sends transaction
 * code 1 to onResult.
 */
package app.common2;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CommonCallbacksStub extends com.google.android.gms.internal.base.zab implements CommonCallbacks {

    public CommonCallbacksStub() {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks");
    }

    @Override
    public final boolean zaa(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled; any other code returns false, so this method does not claim it.
        if (code == 1) {
            // The status is read first, and onResult runs only after zac.zab(data) returns.
            int status = data.readInt();
            com.google.android.gms.internal.base.zac.zab(data);
            onResult(status);
            return true;
        }
        return false;
    }
}
