package common.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;

/**
 * Callback object passed to ServiceBroker.getService. Each method is a binder call and may throw
 * RemoteException.
 */
public interface GmsCallbacks extends IInterface {
    void onPostInitComplete(int statusCode, @nullness.NonNull IBinder binder, @nullness.NonNull Bundle params) throws RemoteException;

    void onAccountValidationComplete(int validationCode, @nullness.NonNull Bundle validationData) throws RemoteException;

    void onConnectionInfo(int dataCount, IBinder binder, zzj info) throws RemoteException;
}
