package places;

import annotation.NonNull;

import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.maps.model.LatLngBounds;

import javax.annotation.Nullable;

/**
 * Pending-result form of the place data calls. PlacesClient wraps each result into a Task and
 * supplies its own client connection. Autocomplete with request flags and scaled photos exist only
 * on GeoDataApiImpl, which PlacesClient reaches by casting GEO_DATA_API.
 */
@Deprecated
public interface GeoDataApi {

    /**
     * Adds a place.
     *
     * @param googleApiClient a connected GoogleApiClient
     * @param placeReference  the AddPlaceRequest object describing the place to add.
     * @return a pending result holding a place buffer.
     */
    @Deprecated
    public api.PendingResult<PlaceBuffer> addPlace(
            @NonNull api.GoogleApiClient googleApiClient,
            @NonNull AddPlaceRequest placeReference);

    /**
     * Gets place predictions based on a search query, and optionally a location bounds.
     *
     * @param googleApiClient a connected GoogleApiClient
     * @param query           the query term. Nullable.
     * @param bounds          the bounds used to bias the search results. Nullable.
     * @param filter          filtering criteria for the prediction request. Nullable.
     * @return a pending result holding the prediction buffer.
     */
    public api.PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            @NonNull api.GoogleApiClient googleApiClient,
            @Nullable String query,
            @Nullable LatLngBounds bounds,
            @Nullable AutocompleteFilter filter);

    /**
     * Gets one or more places by id.
     *
     * @param googleApiClient a connected GoogleApiClient
     * @param placeIds        one or more place ids.
     * @return a pending result holding a place buffer.
     */
    public api.PendingResult<PlaceBuffer> getPlaceById(
            @NonNull api.GoogleApiClient googleApiClient,
            @NonNull String... placeIds);

    /**
     * Gets the photo metadata of a place.
     *
     * @param googleApiClient a connected GoogleApiClient.
     * @param placeId         the id of the place to get photos for.
     * @return a pending result holding the photo metadata.
     */
    public api.PendingResult<PlacePhotoMetadataResult> getPhotoMetadata(
            @NonNull api.GoogleApiClient googleApiClient,
            @NonNull String placeId);
}
