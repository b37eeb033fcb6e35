package places;

import android.graphics.Bitmap;

import com.google.android.gms.location.places.PlacePhotoResult;

/**
 * A response wrapper for containing photos.
 */
@Deprecated
public class PhotoResult extends api.Response<PlacePhotoResult> {

    /**
     * @return
     *         the bitmap representing the requested photo.
     */
    public Bitmap getBitmap() {
        // Bitmap taken from the wrapped photo result.
        return getResult().l1();
    }
}
