/*
 * Task-based client for place detection. Each method issues its request through
 * Places.PLACE_DETECTION_API on this client's GoogleApiClient view, then converts the resulting
 * PendingResult into a Task.
 */
package places;

import annotation.NonNull;
import annotation.Nullable;
import annotation.RequiresPermission;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceReport;

import tasks.Task;

@Deprecated
public class PlaceDetectionClient extends api.GoogleApi<PlacesOptions> {

    public PlaceDetectionClient(@NonNull Activity activity, @NonNull PlacesOptions options) {
        super(activity, Places.PLACE_DETECTION_CLIENT, options, api.GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Takes the Api explicitly so tests can supply their own; the public Context constructor
     * delegates here with Places.PLACE_DETECTION_CLIENT.
     */
    @testing.VisibleForTesting
    public PlaceDetectionClient(@NonNull Context context, @NonNull api.Api<PlacesOptions> api, @NonNull PlacesOptions options) {
        super(context, api, options, Settings.DEFAULT_SETTINGS);
    }

    public PlaceDetectionClient(@NonNull Context context, @NonNull PlacesOptions options) {
        this(context, Places.PLACE_DETECTION_CLIENT, options);
    }

    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    public Task<PlaceLikelihoodResult> getCurrentPlace(@Nullable PlaceFilter placeFilter) {
        // A new, empty PlaceLikelihoodResult is passed as the wrapper that the converted task
        // yields.
        return common.PendingResultUtil.toResponseTask(Places.PLACE_DETECTION_API.getCurrentPlace(asGoogleApiClient(), placeFilter), new PlaceLikelihoodResult());
    }

    public Task<Void> reportDeviceAttributes(@NonNull PlaceReport placeReport) {
        // The Task is typed Void, so callers learn of completion but receive no Status value.
        return common.PendingResultUtil.toVoidTask(Places.PLACE_DETECTION_API.reportDeviceAttributes(asGoogleApiClient(), placeReport));
    }
}
