/*
 * Client-side binder proxy that turns each PlaceDetectionService call into one transaction on the
 * IGooglePlaceDetectionService interface. It fills a parcel from obtainParcel with the request,
 * the parameters object and the callback binder, then sends it with a transaction code chosen per
 * method.
 */
package places2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;
import binder.ParcelHelper;

import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.places.internal.zzau;

public final class PlaceDetectionServiceProxy
    extends BinderProxy
    implements PlaceDetectionService
{

    public PlaceDetectionServiceProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.location.places.internal.IGooglePlaceDetectionService");
    }

    @Override
    public final void detectPlaces(PlaceFilter placefilter, zzau params, PlaceResultCallback placeresultcallback)
        throws RemoteException
    {
        // Writes the request, then the parameters, then the callback; the receiving side reads
        // them in this order, so reordering these lines breaks the call. Sent as transaction code
        // 6.
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, placefilter);
        ParcelHelper.writeParcelable(parcel, params);
        ParcelHelper.writeInterface(parcel, placeresultcallback);
        transact(6, parcel);
    }

    @Override
    public final void reportPlace(PlaceReport placereport, zzau params, PlaceResultCallback placeresultcallback)
        throws RemoteException
    {
        // Same layout as detectPlaces, but sent as code 7.
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, placereport);
        ParcelHelper.writeParcelable(parcel, params);
        ParcelHelper.writeInterface(parcel, placeresultcallback);
        transact(7, parcel);
    }
}
