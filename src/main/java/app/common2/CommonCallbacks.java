/*
 * Binder callback interface that passes one integer status code per call.
 */
package app.common2;

import android.os.IInterface;
import android.os.RemoteException;

public interface CommonCallbacks extends IInterface {

    void onResult(int status) throws RemoteException;
}
