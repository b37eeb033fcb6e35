package app.maps;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import y7.D4_2;

public interface ProjectionDelegate extends IInterface {

    @D4.o9_2
    VisibleRegion getVisibleRegion() throws RemoteException;

    /**
     * toScreenLocation and fromScreenLocation map between LatLng and the same D4_2 point type.
     */
    @D4.o9_2
    D4_2 toScreenLocation(@D4.o9_2 LatLng latLng) throws RemoteException;

    @D4.o9_2
    LatLng fromScreenLocation(@D4.o9_2 D4_2 point) throws RemoteException;
}
