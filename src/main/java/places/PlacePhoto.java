package places;

import com.google.android.gms.location.places.PlacePhotoResult;

/**
 * A photo available for a place.
 */
@Deprecated
public interface PlacePhoto extends data.Freezable<PlacePhoto> {

    /**
     * @return         The attributions of the photo.
     */
    public CharSequence getAttributions();

    /**
     * Retrieves the photo at its natural size.
     *
     * @param apiClient the GoogleApiClient to resolve this request
     * @return a pending result that will be resolved when the request has completed.
     */
    public api.PendingResult<PlacePhotoResult> getPhoto(api.GoogleApiClient apiClient);

    /**
     * @return         The height of the photo.
     */
    public int getHeight();

    /**
     * Retrieves the photo scaled to the given maximum size.
     *
     * @param apiClient the GoogleApiClient to resolve this request
     * @param width the maximum width of the photo in pixels.
     * @param height the maximum height of the photo in pixels.
     * @return a pending result that will be resolved when the request has completed.
     */
    public api.PendingResult<PlacePhotoResult> getScaledPhoto(api.GoogleApiClient apiClient, int width, int height);

    /**
     * @return         The width of the photo.
     */
    public int getWidth();
}
