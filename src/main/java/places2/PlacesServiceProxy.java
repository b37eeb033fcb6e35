/*
 * Client-side binder proxy for the IGooglePlacesService interface. Each PlacesService method fills
 * a parcel from obtainParcel with its arguments and sends it with its own transaction code. In
 * every method, the parameters object and the callback binder are the last two values written,
 * after the request-specific data.
 */
package places2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;
import binder.ParcelHelper;

import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.internal.zzau;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public final class PlacesServiceProxy
    extends BinderProxy
    implements PlacesService
{

    public PlacesServiceProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.location.places.internal.IGooglePlacesService");
    }

    @Override
    public final void autocomplete(String s, LatLngBounds latlngbounds, int i, AutocompleteFilter autocompletefilter, zzau params, PlaceResultCallback placeresultcallback)
        throws RemoteException
    {
        // The write order is the wire format: query string, bounds, limit, filter, parameters,
        // callback. The service reads them back in the same sequence, so moving a line breaks
        // decoding. Sent as code 28.
        Parcel parcel = obtainParcel();
        parcel.writeString(s);
        ParcelHelper.writeParcelable(parcel, latlngbounds);
        parcel.writeInt(i);
        ParcelHelper.writeParcelable(parcel, autocompletefilter);
        ParcelHelper.writeParcelable(parcel, params);
        ParcelHelper.writeInterface(parcel, placeresultcallback);
        transact(28, parcel);
    }

    @Override
    public final void getPlacesByIds(List<String> list, zzau params, PlaceResultCallback placeresultcallback)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        // The ids go as a single string list. Sent as code 17.
        parcel.writeStringList(list);
        ParcelHelper.writeParcelable(parcel, params);
        ParcelHelper.writeInterface(parcel, placeresultcallback);
        transact(17, parcel);
    }

    @Override
    public final void requestPhotoMetadata(String s, zzau params, PlacePhotoCallback placephotocallback)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        // Only the place id comes before the parameters and the callback. Sent as code 19.
        parcel.writeString(s);
        ParcelHelper.writeParcelable(parcel, params);
        ParcelHelper.writeInterface(parcel, placephotocallback);
        transact(19, parcel);
    }

    @Override
    public final void requestPhotos(String s, int i, int j, int k, zzau params, PlacePhotoCallback placephotocallback)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        // The three ints follow the id in the order the caller passed them. Sent as code 20.
        parcel.writeString(s);
        parcel.writeInt(i);
        parcel.writeInt(j);
        parcel.writeInt(k);
        ParcelHelper.writeParcelable(parcel, params);
        ParcelHelper.writeInterface(parcel, placephotocallback);
        transact(20, parcel);
    }

    @Override
    public final void addPlace(AddPlaceRequest addplacerequest, zzau params, PlaceResultCallback placeresultcallback)
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        // The AddPlaceRequest is the only request value before the parameters and callback. Sent
        // as code 14.
        ParcelHelper.writeParcelable(parcel, addplacerequest);
        ParcelHelper.writeParcelable(parcel, params);
        ParcelHelper.writeInterface(parcel, placeresultcallback);
        transact(14, parcel);
    }
}
