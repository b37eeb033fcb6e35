/*
 * Binder interface for cancelling a remote operation. Its stub turns a binder into a CancelToken
 * through asInterface, and its f method dispatches incoming calls to cancel().
 */
package common.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Remote interface for cancelling an operation.
 */
public interface CancelToken extends IInterface {
    void cancel() throws RemoteException;

    abstract class CancelTokenStub extends com.google.android.gms.internal.common.M5_2 implements CancelToken {
        public CancelTokenStub() {
            // The descriptor string is handed to the superclass, and asInterface queries the same
            // string, so the two must match.
            super("com.google.android.gms.common.internal.ICancelToken");
        }

        @nullness.NonNull
        public static CancelToken asInterface(@nullness.NonNull IBinder data) {
            IInterface local;
            if (data == null) {
                local = null;
            } else {
                // A binder from the same process returns its own implementation directly, and any
                // other binder is wrapped in a CancelTokenProxy. A null binder yields null despite
                // the NonNull annotation.
                local = data.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                if (local instanceof CancelToken) {
                    return (CancelToken) local;
                }

                local = new CancelTokenProxy(data);
            }

            return (CancelToken) local;
        }

        @Override
        public final boolean f(int what, @nullness.NonNull Parcel parcel, @nullness.NonNull Parcel msg, int flags) throws RemoteException {
            // Only transaction code 2 maps to cancel(). Every other code returns false, reporting
            // the call as not handled.
            if (what == 2) {
                cancel();
                return true;
            } else {
                return false;
            }
        }
    }
}
