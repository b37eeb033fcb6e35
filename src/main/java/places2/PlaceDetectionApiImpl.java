/*
 * Implements the place-detection calls by building an operation for the PLACE_DETECTION_CLIENT API
 * and handing it to the caller's GoogleApiClient. Each call returns the PendingResult the client
 * gives back.
 */
package places2;

import annotation.NonNull;
import annotation.Nullable;
import api.GoogleApiClient;
import api.PendingResult;
import common.Preconditions;
import places.PlaceDetectionApi;
import places.PlaceLikelihoodBuffer;
import places.Places;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceReport;

public final class PlaceDetectionApiImpl
    implements PlaceDetectionApi
{

    @Override
    public final PendingResult<PlaceLikelihoodBuffer> getCurrentPlace(@NonNull GoogleApiClient googleapiclient, @Nullable PlaceFilter placefilter)
    {
        // The filter may be null and is passed on unchecked; this operation goes through enqueue.
        return googleapiclient.enqueue(new DetectPlacesOp(this, Places.PLACE_DETECTION_CLIENT, googleapiclient, placefilter));
    }

    @Override
    public final PendingResult<Status> reportDeviceAttributes(@NonNull GoogleApiClient googleapiclient, @NonNull PlaceReport placereport)
    {
        // A null report fails here, before any operation is built or submitted; this call goes
        // through execute rather than enqueue.
        Preconditions.checkNotNull(placereport, "report == null");
        return googleapiclient.execute(new ReportPlaceOp(this, Places.PLACE_DETECTION_CLIENT, googleapiclient, placereport));
    }
}
