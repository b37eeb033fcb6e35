/*
 * Declares the two remote place-detection calls. Each takes its request, a parameters object and a
 * PlaceResultCallback that receives the answer; PlaceDetectionServiceProxy implements them over
 * binder.
 */
package places2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.places.internal.zzau;

public interface PlaceDetectionService
    extends IInterface
{

    public abstract void detectPlaces(PlaceFilter placefilter, zzau params, PlaceResultCallback placeresultcallback)
        throws RemoteException;

    public abstract void reportPlace(PlaceReport placereport, zzau params, PlaceResultCallback placeresultcallback)
        throws RemoteException;
}
