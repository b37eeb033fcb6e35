/*
 * Declares the replies a places service can send back: DataHolder results for autocomplete
 * predictions, place details, place likelihoods and place updates, or a bare Status. Both service
 * proxies send an implementation of it with their requests.
 */
package places2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public interface PlaceResultCallback
    extends IInterface
{

    public abstract void onAutocompletePredictions(DataHolder dataholder)
        throws RemoteException;

    public abstract void onPlaceDetails(DataHolder dataholder)
        throws RemoteException;

    public abstract void onPlaceLikelihoods(DataHolder dataholder)
        throws RemoteException;

    public abstract void onPlaceUpdate(DataHolder dataholder)
        throws RemoteException;

    public abstract void onStatus(Status status)
        throws RemoteException;
}
