package places;

import annotation.NonNull;
import annotation.Nullable;
import annotation.RequiresPermission;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceReport;

/**
 * Pending-result form of place detection, which PlaceDetectionClient wraps into Tasks.
 * getCurrentPlace needs fine location permission and accepts a null filter. reportDeviceAttributes
 * yields only a Status.
 */
@Deprecated
public interface PlaceDetectionApi {

    /**
     * Gets the most likely places based on the device's current location.
     *
     * @param client
     *         GoogleApiClient for the Places API service.
     * @param filter
     *         optional filter for the places to consider.
     * @return a pending result which will be resolved when the request has completed.
     */
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    public api.PendingResult<PlaceLikelihoodBuffer> getCurrentPlace(@NonNull api.GoogleApiClient client, @Nullable PlaceFilter filter);

    /**
     * Reports a place.
     *
     * @param client
     *         GoogleApiClient for the Places API service.
     * @param report
     *         the PlaceReport to send.
     * @return a pending result which will be resolved when the request has completed.
     */
    public api.PendingResult<Status> reportDeviceAttributes(@NonNull api.GoogleApiClient client, @NonNull PlaceReport report);
}
