/*
 * Declares the remote places calls: autocomplete, lookup by ids, photo metadata, photos and adding
 * a place. Each takes its request values, a parameters object and a callback. Results come back
 * through PlaceResultCallback or, for the two photo calls, through PlacePhotoCallback.
 * PlacesServiceProxy implements them over binder.
 */
package places2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.internal.zzau;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public interface PlacesService
    extends IInterface
{

    public abstract void autocomplete(String s, LatLngBounds latlngbounds, int i, AutocompleteFilter autocompletefilter, zzau params, PlaceResultCallback placeresultcallback)
        throws RemoteException;

    public abstract void getPlacesByIds(List<String> list, zzau params, PlaceResultCallback placeresultcallback)
        throws RemoteException;

    public abstract void requestPhotoMetadata(String s, zzau params, PlacePhotoCallback placephotocallback)
        throws RemoteException;

    public abstract void requestPhotos(String s, int i, int j, int k, zzau params, 
            PlacePhotoCallback placephotocallback)
        throws RemoteException;

    public abstract void addPlace(AddPlaceRequest addplacerequest, zzau params, PlaceResultCallback placeresultcallback)
        throws RemoteException;
}
