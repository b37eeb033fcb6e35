/*
 * Binder interface whose single call, getService, receives a callbacks object and an optional
 * GetServiceRequest. The stub decodes incoming transactions for it. onTransact reads each
 * transaction code's arguments in the order the sender wrote them and serves only code 46, by
 * calling getService. For code 47 and every other code up to 16777215, it consumes the arguments
 * and then throws UnsupportedOperationException.
 */
package common.client;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import annotation.KeepForSdk;

import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.zzaj;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

public interface ServiceBroker extends IInterface {
    @KeepForSdk
    void getService(@nullness.NonNull GmsCallbacks callbacks, @nullness.Nullable2 GetServiceRequest request) throws RemoteException;

    abstract class ServiceBrokerStub extends Binder implements ServiceBroker {
        public ServiceBrokerStub() {
            // Registering this object under the descriptor lets queryLocalInterface in the same
            // process return it directly instead of a proxy.
            attachInterface(this, "com.google.android.gms.common.internal.IGmsServiceBroker");
        }

        @Override
        @nullness.NonNull
        @KeepForSdk
        @CanIgnoreReturnValue
        public IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int i, @nullness.NonNull Parcel bundle, @nullness.Nullable2 Parcel
                                           flags, int j) throws RemoteException {
            int i3;
            GetServiceRequest getServiceRequest = null;
            // 16777215 is Binder's last user call code. Higher codes go to Binder's own handling
            // without the descriptor check.
            if (i <= 16777215) {
                // If the sender wrote a different interface descriptor, this throws and nothing
                // further is read.
                bundle.enforceInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            } else {
                return super.onTransact(i, bundle, flags, j);
            }
            // Every transaction handled here starts with the callbacks binder, so it is read
            // before branching on the code.
            IBinder iBinder = bundle.readStrongBinder();
            GmsCallbacks gmsCallbacksProxy;
            if (iBinder == null) {
                gmsCallbacksProxy = null;
            } else {
                // Same-process callbacks are used directly and remote ones are wrapped in
                // GmsCallbacksProxy. A null binder gives null callbacks.
                IInterface local = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsCallbacks");
                if (local instanceof GmsCallbacks) {
                    gmsCallbacksProxy = (GmsCallbacks) local;
                } else {
                    gmsCallbacksProxy = new GmsCallbacksProxy(iBinder);
                }
            }
            if (i == 46) {
                // A leading int says whether a request follows: 0 leaves the request null, and any
                // other value reads the parcelable in place.
                if (bundle.readInt() != 0) {
                    getServiceRequest = GetServiceRequest.CREATOR.createFromParcel(bundle);
                }
                getService(gmsCallbacksProxy, getServiceRequest);
                // The reply parcel must be present here, because writeNoException is written into
                // it.
                Checks.checkNotNull(flags);
                flags.writeNoException();
                return true;
            }
            if (i == 47) {
                if (bundle.readInt() != 0) {
                    // The request is read but not used, and the call is then rejected.
                    zzaj.CREATOR.createFromParcel(bundle);
                }
                throw new UnsupportedOperationException();
            }
            // Any other transaction has its arguments read and is then rejected.
            bundle.readInt();
            // Code 4 is rejected right after its int argument, before the string that the
            // remaining codes read.
            if (i == 4) {
                throw new UnsupportedOperationException();
            }
            bundle.readString();
            // Each case reads its code's arguments in wire order and ends by setting i3, the int
            // that says whether a Bundle follows. Codes that are not served throw as soon as they
            // are reached.
            switch (i) {
                case 1:
                    bundle.readString();
                    bundle.createStringArray();
                    bundle.readString();
                    i3 = bundle.readInt();
                    break;
                case 2:
                case 23:
                case 25:
                case 27:
                    i3 = bundle.readInt();
                    break;
                case 3:
                case 21:
                case 22:
                case 24:
                case 26:
                case 28:
                case 29:
                case 31:
                case 32:
                case 33:
                case 35:
                case 36:
                case 39:
                case 40:
                case 42:
                case 44:
                case 45:
                // The listed codes and any unlisted code share the default branch and throw
                // without reading further.
                default:
                    throw new UnsupportedOperationException();
                case 5:
                case 6:
                case 7:
                case 8:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                    i3 = bundle.readInt();
                    break;
                case 9:
                    bundle.readString();
                    bundle.createStringArray();
                    bundle.readString();
                    bundle.readStrongBinder();
                    bundle.readString();
                    i3 = bundle.readInt();
                    break;
                // Code 10 reads two of its arguments and then throws.
                case 10:
                    bundle.readString();
                    bundle.createStringArray();
                    throw new UnsupportedOperationException();
                case 19:
                    bundle.readStrongBinder();
                    i3 = bundle.readInt();
                    break;
                case 20:
                    bundle.createStringArray();
                    bundle.readString();
                    i3 = bundle.readInt();
                    break;
                case 30:
                    bundle.createStringArray();
                    bundle.readString();
                    i3 = bundle.readInt();
                    break;
                case 34:
                    bundle.readString();
                    throw new UnsupportedOperationException();
                case 37:
                case 38:
                case 41:
                case 43:
                    i3 = bundle.readInt();
                    break;
            }
            // A non-zero flag means a Bundle follows; it is parsed and dropped. The call still
            // ends in an exception, so no code up to 16777215 except 46 returns normally.
            if (i3 != 0) {
                Bundle.CREATOR.createFromParcel(bundle);
            }
            throw new UnsupportedOperationException();
        }
    }
}
