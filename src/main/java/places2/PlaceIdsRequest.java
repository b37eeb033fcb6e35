/*
 * Holds an array of place ids and, when run, passes them as a list to
 * PlacesClientImpl.getPlacesByIds with a PlacesStub that reports to this operation.
 */
package places2;

import android.os.RemoteException;

import java.util.Arrays;
import java.util.List;

import api.Api;
import api.GoogleApiClient;
import places.PlacesStub;

public final class PlaceIdsRequest extends PlacesStub.SingleOp {

    public final String placeIds[];

    @Override
    public final void doExecute(Api.AnyClient anyclient)
        throws RemoteException
    {
        PlacesClientImpl placesclientimpl = (PlacesClientImpl)anyclient;
        // Arrays.asList wraps the array without copying, so any later change to placeIds would
        // show through the list.
        List list = Arrays.asList(placeIds);
        placesclientimpl.getPlacesByIds(new PlacesStub(this), list);
    }

    public PlaceIdsRequest(ResultHolder resultholder, Api api, GoogleApiClient googleapiclient, String as[])
    {
        super(api, googleapiclient);
        placeIds = as;
    }
}
