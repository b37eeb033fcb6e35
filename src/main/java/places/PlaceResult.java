package places;

import annotation.Nullable;

/**
 * A response wrapper for the {@link PlaceBuffer} used to contain places.
 */
@Deprecated
public class PlaceResult extends api.DataBufferResponse<Place, PlaceBuffer> {

    /**
     * @return the attributions of the places in the result, or {@code null}.
     */
    @Nullable
    public CharSequence getAttributions() {
        // Delegates to the wrapped buffer, so this is null when the holder had no metadata or no
        // attributions key.
        return getResult().getAttributions();
    }

}
