package places;

import com.google.android.gms.location.places.PlacePhotoMetadataResult;

/**
 * A response wrapper for the {@link PlacePhotoBuffer} used to contain photo metadata.
 */
@Deprecated
public class PhotoMetadataResult extends api.Response<PlacePhotoMetadataResult> {

    /**
     * @return
     *         the photo metadata of the requested place.
     */
    public PlacePhotoBuffer getPhotoMetadata() {
        // Returns the photo buffer held by the wrapped metadata result.
        return getResult().l1();
    }
}
