package places;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlacePhotoResult;

/**
 * Base for photo requests; a failed request yields a {@link PlacePhotoResult} without a bitmap.
 */
public abstract class PhotoResultCallback<A extends api.Api.ApiClient> extends BaseImplementation.ApiMethodImpl {

    public PhotoResultCallback(api.Api api, api.GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }

    @Override
    public api.Result createFailedResult(Status status) {
        // A failed request carries its status and a null bitmap, so check the status before using
        // the bitmap.
        return new PlacePhotoResult(status, null);
    }
}
