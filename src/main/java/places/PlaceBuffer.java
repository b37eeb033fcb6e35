package places;

import annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/**
 * Data structure to represent a list of places that are returned from Places API requests.
 */
@Deprecated
public class PlaceBuffer extends data.AbstractDataBuffer<Place> implements api.Result {
    /**
     * Metadata key of the attributions of the PlaceBuffer
     */
    private static final String ATTRIBUTIONS_EXTRA_KEY = "com.google.android.gms.location.places.PlaceBuffer.ATTRIBUTIONS_EXTRA_KEY";
    public final Status status;
    public final String attributions;

    /**
     * Constructs a PlaceBuffer.
     *
     * @param dataHolder The DataHolder for this PlaceBuffer.
     */
    public PlaceBuffer(DataHolder dataHolder) {
        super(dataHolder);
        // Status is read once here and kept, unlike AutocompletePredictionBuffer, which derives it
        // on each call.
        this.status = PlacesStatusCodes.toStatus(dataHolder.r1());
        // Metadata can be absent. Attributions then stay null, and getAttributions passes that
        // null on.
        if (dataHolder.getMetadata() != null) {
            this.attributions = dataHolder.getMetadata().getString(ATTRIBUTIONS_EXTRA_KEY);
        } else {
            this.attributions = null;
        }
    }

    @Override
    public Place get(int position) {
        // A new row view on each call; nothing is cached.
        return new com.google.android.gms.location.places.internal.A1_2(dataHolder, position);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Nullable
    public CharSequence getAttributions() {
        return attributions;
    }
}
