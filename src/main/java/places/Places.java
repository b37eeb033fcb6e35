package places;

import annotation.NonNull;
import annotation.Nullable;

import android.app.Activity;
import android.content.Context;

import places2.PlaceDetectionApiImpl;

/**
 * Entry point for the places APIs; creates a {@link PlacesClient} or {@link PlaceDetectionClient}.
 */
@Deprecated
public class Places {

    /**
     * Each Api is tied to its client implementation by its own key; the two keys must stay
     * distinct.
     */
    public static final api.Api.ClientKey<placeimpl.GeoDataClientImpl> GEO_DATA_CLIENT_KEY =
            new api.Api.ClientKey<>();
    public static final api.Api.ClientKey<placeimpl.PlaceDetectionClientImpl> PLACE_DETECTION_CLIENT_KEY =
            new api.Api.ClientKey<>();
    /**
     * The string is the Api name. Geo data clients come from a factory in places2, while detection
     * clients come from one in placeimpl.
     */
    public static final api.Api<PlacesOptions> GEO_DATA_CLIENT = new api.Api<>("Places.GEO_DATA_API",
            new places2.PlacesClientFactory(), GEO_DATA_CLIENT_KEY);
    public static final api.Api<PlacesOptions> PLACE_DETECTION_CLIENT = new api.Api<>("Places.PLACE_DETECTION_API",
            new placeimpl.PlaceDetectionClientFactory(), PLACE_DETECTION_CLIENT_KEY);
    /**
     * Access to place data: predictions, places by id, photos.
     */
    @Deprecated
    public static final GeoDataApi GEO_DATA_API = new placeimpl.GeoDataApiImpl();
    /**
     * Detection of the user's current place.
     */
    @Deprecated
    public static final PlaceDetectionApi PLACE_DETECTION_API = new PlaceDetectionApiImpl();

    /**
     * Creates a new {@link PlacesClient}.
     */
    @Deprecated
    public static PlacesClient getClient(@NonNull Activity activity) {
        // One-argument forms pass null and so take the default options.
        return Places.getClient(activity, null);
    }

    /**
     * Creates a new {@link PlacesClient}.
     */
    @Deprecated
    public static PlacesClient getClient(@NonNull Activity activity, @Nullable PlacesOptions options) {
        // Null options are replaced by a default built from an empty Builder, so the client never
        // receives null.
        return new PlacesClient(activity, options == null ? new PlacesOptions.Builder().build() : options);
    }

    /**
     * Creates a new {@link PlacesClient}.
     */
    @Deprecated
    public static PlacesClient getClient(@NonNull Context context) {
        return Places.getClient(context, null);
    }

    /**
     * Creates a new {@link PlacesClient}.
     */
    @Deprecated
    public static PlacesClient getClient(@NonNull Context context, @Nullable PlacesOptions options) {
        return new PlacesClient(context, options == null ? new PlacesOptions.Builder().build() : options);
    }

    /**
     * Creates a new {@link PlaceDetectionClient}.
     */
    @Deprecated
    public static PlaceDetectionClient getDetectionClient(@NonNull Activity activity) {
        return Places.getDetectionClient(activity, null);
    }

    /**
     * Creates a new {@link PlaceDetectionClient}.
     */
    @Deprecated
    public static PlaceDetectionClient getDetectionClient(@NonNull Activity activity, @Nullable PlacesOptions options) {
        // Same null-to-default rule as getClient.
        return new PlaceDetectionClient(activity, options == null ? new PlacesOptions.Builder().build() : options);
    }

    /**
     * Creates a new {@link PlaceDetectionClient}.
     */
    @Deprecated
    public static PlaceDetectionClient getDetectionClient(@NonNull Context context) {
        return Places.getDetectionClient(context, null);
    }

    /**
     * Creates a new {@link PlaceDetectionClient}.
     */
    @Deprecated
    public static PlaceDetectionClient getDetectionClient(@NonNull Context context, @Nullable PlacesOptions options) {
        return new PlaceDetectionClient(context, options == null ? new PlacesOptions.Builder().build() : options);
    }
}
