/*
 * Remote callback interface with three methods, each able to throw RemoteException, that carry
 * status codes, binders and bundles back across Binder. ServiceBroker.getService takes one as its
 * first argument.
 */
package common.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.zzk;

public interface GmsCallbacks extends IInterface {
    void onPostInitComplete(int statusCode, @NonNull IBinder binder, @NonNull Bundle params) throws RemoteException;

    void onAccountValidationComplete(int validationCode, @NonNull Bundle validationData) throws RemoteException;

    void onConnectionInfo(int dataCount, IBinder binder, zzk info) throws RemoteException;
}
