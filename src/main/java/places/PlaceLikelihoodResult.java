package places;

import annotation.Nullable;

/**
 * A response wrapper for the {@link PlaceLikelihoodBuffer} used to contain
 * {@link PlaceLikelihood} objects.
 */
@Deprecated
public class PlaceLikelihoodResult extends api.DataBufferResponse<PlaceLikelihood, PlaceLikelihoodBuffer> {

    /**
     * @return the attributions of the places in the result, or {@code null}.
     */
    @Nullable
    public CharSequence getAttributions() {
        // Delegates to the wrapped buffer and may return null.
        return getResult().getAttributions();
    }

    @Override
    @common.InternalApi
    public String toString() {
        // The text is whatever the buffer's toString gives.
        return getResult().toString();
    }
}
