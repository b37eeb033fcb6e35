/*
 * Converts between geographic LatLng values and wrapped screen points, and reports the visible
 * region.
 */
package app.maps;

import android.os.IInterface;
import android.os.RemoteException;
import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ProjectionDelegate extends IInterface {

    /**
     * Declared NonNull, so an implementation must return a region, never null.
     */
    @NonNull
    VisibleRegion getVisibleRegion() throws RemoteException;

    /**
     * toScreenLocation and fromScreenLocation map between LatLng and the same IObjectWrapper point type.
     */
    @NonNull
    IObjectWrapper toScreenLocation(@NonNull LatLng latLng) throws RemoteException;

    @NonNull
    LatLng fromScreenLocation(@NonNull IObjectWrapper point) throws RemoteException;
}
