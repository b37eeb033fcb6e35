package app.maps;

import android.os.IInterface;
import android.os.RemoteException;

import app.maps.e3_2;

/**
 * GoogleMapDelegate.setLocationSource takes this interface as its location source type.
 */
public interface MapRenderDelegate extends IInterface {

    void deactivate() throws RemoteException;

    void setListener(e3_2 listener) throws RemoteException;
}
