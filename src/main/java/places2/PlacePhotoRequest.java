/*
 * Holds a place id, a requested width and height and a photo index. When run, it passes them
 * unchanged to PlacesClientImpl.requestPhotos with a PhotoCallbackStub that delivers the reply to
 * this operation.
 */
package places2;

import android.os.RemoteException;

import api.Api;
import api.GoogleApiClient;
import places.PhotoCallbackOp;
import places.PhotoCallbackStub;

public final class PlacePhotoRequest
    extends PhotoCallbackOp
{

    public final String placeId;
    public final int width;
    public final int height;
    public final int photoIndex;

    /**
     * Neither the sizes nor the index is range-checked here; the values go on as given.
     */
    public PlacePhotoRequest(ResultHolder resultholder, Api api, GoogleApiClient googleapiclient, String s, int widthValue, int heightValue, 
            int index)
    {
        super(api, googleapiclient);
        placeId = s;
        width = widthValue;
        height = heightValue;
        photoIndex = index;
    }

    @Override
    public final void doExecute(Api.AnyClient anyclient)
        throws RemoteException
    {
        ((PlacesClientImpl)anyclient).requestPhotos(new PhotoCallbackStub(this), placeId, width, height, photoIndex);
    }
}
