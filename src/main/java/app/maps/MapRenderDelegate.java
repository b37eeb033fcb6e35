/*
 * Interface that GoogleMapDelegate.setLocationSource accepts; it takes a zzaj listener and has a
 * deactivate call.
 */
package app.maps;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.zzaj;

public interface MapRenderDelegate extends IInterface {

    void deactivate() throws RemoteException;

    void setListener(zzaj listener) throws RemoteException;
}
