/*
 * Wraps an AddPlaceRequest as a single-result places operation. When the client runs it, doExecute
 * casts the connected client to PlacesClientImpl and forwards the request, with a new PlacesStub
 * built around this operation as the reply target.
 */
package places2;

import android.os.RemoteException;

import com.google.android.gms.location.places.AddPlaceRequest;

import api.Api;
import api.GoogleApiClient;
import places.PlacesStub;

public final class AddPlaceRequestOp
    extends PlacesStub.SingleOp
{

    public final AddPlaceRequest addPlaceRequest;

    public AddPlaceRequestOp(ResultHolder resultholder, Api api, GoogleApiClient googleapiclient, AddPlaceRequest addplacerequest)
    {
        super(api, googleapiclient);
        addPlaceRequest = addplacerequest;
    }

    @Override
    public final void doExecute(Api.AnyClient anyclient)
        throws RemoteException
    {
        ((PlacesClientImpl)anyclient).addPlace(new PlacesStub(this), addPlaceRequest);
    }
}
