package places;

import com.google.android.gms.common.data.DataHolder;

/**
 * Data structure to represent a list of photos that are returned from Places API photo requests.
 */
@Deprecated
public class PlacePhotoBuffer extends data.AbstractDataBuffer<PlacePhoto> {

    /**
     * Constructs a PlacePhotoBuffer.
     *
     * @param dataHolder
     *         The DataHolder for this PlacePhotoBuffer.
     */
    public PlacePhotoBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public PlacePhoto get(int position) {
        // Builds a new row view over the shared holder on each call. No status is kept, since this
        // buffer is not a Result.
        return new placeimpl.PlacePhotoRef(dataHolder, position);
    }
}
