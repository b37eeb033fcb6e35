/*
 * Binds to the Common service and turns the IBinder it returns into an M5_2 object that callers
 * use for requests. Z8 and m7 use the same ICommonService descriptor string, and n8 supplies the
 * START action string.
 */
package app.common2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.common2.M5_2;

public final class CommonServiceClient extends common.client.I9_2 {

    public CommonServiceClient(Context context, Looper looper, common.client.F6_2 clientSettings, c7.K7_2.B2_2 connectionCallbacks, c7.K7_2.C3_2 onConnectionFailedListener) {
        super(context, looper, 39, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final IInterface Z8(IBinder iBinder) {
        // A null binder gives null, not a wrapper.
        if (iBinder == null) {
            return null;
        } else {
            IInterface asInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
            // queryLocalInterface returns a local object when the service runs in this process;
            // that object is reused if it is an M5_2, and otherwise the binder is wrapped in a new
            // M5_2.
            return asInterface instanceof M5_2 ? (M5_2) asInterface : new M5_2(iBinder);
        }
    }

    /**
     * Must stay identical to the descriptor queried in Z8.
     */
    @Override
    public final String m7() {
        return "com.google.android.gms.common.internal.service.ICommonService";
    }

    @Override
    public final String n8() {
        return "com.google.android.gms.common.service.START";
    }
}
