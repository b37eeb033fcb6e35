package app.common2;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CommonCallbacksStub extends a8.B2_2 implements CommonCallbacks {

    public CommonCallbacksStub() {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks");
    }

    @Override
    public final boolean n5(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled, and the status int is read first; any other code returns false.
        if (code == 1) {
            int status = data.readInt();
            a8.C3_2.B2(data);
            onResult(status);
            return true;
        }
        return false;
    }
}
