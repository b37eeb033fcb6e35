/*
 * Task-based client for place data. Each method calls Places.GEO_DATA_API with this client's
 * GoogleApiClient view and converts the PendingResult into a Task that yields a response wrapper.
 * The autocomplete and scaled-photo calls cast GEO_DATA_API to GeoDataApiImpl because those
 * overloads are not declared in GeoDataApi. The cast holds because Places assigns a GeoDataApiImpl
 * to that field. Both constructors bind Places.GEO_DATA_CLIENT and map failures through an
 * ApiExceptionMapper.
 */
package places;

import annotation.IntRange;
import annotation.NonNull;
import annotation.Nullable;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import tasks.Task;

@Deprecated
public class PlacesClient extends api.GoogleApi<PlacesOptions> {

    public PlacesClient(@NonNull Activity activity, @NonNull PlacesOptions options) {
        super(activity, Places.GEO_DATA_CLIENT, options, new apiinternal.ApiExceptionMapper());
    }

    public PlacesClient(@NonNull Context context, @NonNull PlacesOptions options) {
        super(context, Places.GEO_DATA_CLIENT, options, new apiinternal.ApiExceptionMapper());
    }

    @Deprecated
    public Task<PlaceResult> addPlace(@NonNull AddPlaceRequest addPlaceRequest) {
        return common.PendingResultUtil.toResponseTask(Places.GEO_DATA_API.addPlace(asGoogleApiClient(), addPlaceRequest), new PlaceResult());
    }

    public Task<AutocompleteResult> findAutocompletePredictions(
            @Nullable String query,
            @Nullable LatLngBounds bounds,
            int requestFlags,
            @Nullable AutocompleteFilter filter) {
        return common.PendingResultUtil.toResponseTask(((placeimpl.GeoDataApiImpl) Places.GEO_DATA_API).getAutocompletePredictions(asGoogleApiClient(), query, bounds, requestFlags, filter), new AutocompleteResult());
    }

    public Task<AutocompleteResult> findAutocompletePredictions(
            @Nullable String query,
            @Nullable LatLngBounds bounds,
            @Nullable AutocompleteFilter filter) {
        // Uses request flags 1, the value of RequestFlags.VALUE_1.
        return findAutocompletePredictions(query, bounds, 1, filter);
    }

    public Task<PhotoResult> getPhoto(@NonNull PlacePhoto photo) {
        // The photo's own width and height become the maximum size, so the photo is requested at
        // its natural size.
        return getScaledPhoto(photo, photo.getWidth(), photo.getHeight());
    }

    public Task<PlaceResult> getPlaceById(@NonNull String... placeIds) {
        // All ids go out in one request, and their places come back together in a single
        // PlaceResult.
        return common.PendingResultUtil.toResponseTask(Places.GEO_DATA_API.getPlaceById(asGoogleApiClient(), placeIds), new PlaceResult());
    }

    public Task<PhotoMetadataResult> getPhotoMetadata(@NonNull String placeId) {
        return common.PendingResultUtil.toResponseTask(Places.GEO_DATA_API.getPhotoMetadata(asGoogleApiClient(), placeId), new PhotoMetadataResult());
    }

    public Task<PhotoResult> getScaledPhoto(@NonNull PlacePhoto photo, @IntRange(from = 1L) int maxWidth,
                                            @IntRange(from = 1L) int maxHeight) {
        return common.PendingResultUtil.toResponseTask(((placeimpl.GeoDataApiImpl) Places.GEO_DATA_API).getScaledPhoto(asGoogleApiClient(), photo, maxWidth, maxHeight), new PhotoResult());
    }

    /**
     * Source retention means these flags are checked only at compile time; the values 0x1 and 0x2
     * occupy distinct bits.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestFlags {
        int VALUE_1 = 0x0000_0001;

        int VALUE_2 = 0x0000_0002;
    }
}
