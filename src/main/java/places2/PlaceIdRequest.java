/*
 * Holds a place id and, when run, asks PlacesClientImpl for that place's photo metadata, with a
 * PhotoCallbackStub built around this operation receiving the reply.
 */
package places2;

import android.os.RemoteException;

import api.Api;
import api.GoogleApiClient;
import places.PhotoCallbackStub;
import places.PhotoCallbackStubOp;

public final class PlaceIdRequest
    extends PhotoCallbackStubOp
{

    /**
     * Sent as given, with no null or empty check here.
     */
    public final String placeId;

    public PlaceIdRequest(ResultHolder resultholder, Api api, GoogleApiClient googleapiclient, String s)
    {
        super(api, googleapiclient);
        placeId = s;
    }

    @Override
    public final void doExecute(Api.AnyClient anyclient)
        throws RemoteException
    {
        ((PlacesClientImpl)anyclient).requestPhotoMetadata(new PhotoCallbackStub(this), placeId);
    }
}
