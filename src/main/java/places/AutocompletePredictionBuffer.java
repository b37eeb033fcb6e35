/*
 * Exposes autocomplete predictions held in a DataHolder. Each get call creates a new
 * AutocompletePredictionRef view over the shared holder, and the status is derived from the
 * holder's r1 value through PlacesStatusCodes.toStatus.
 */
package places;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/**
 * A result holder for autocomplete requests.
 */
@Deprecated
public class AutocompletePredictionBuffer extends data.AbstractDataBuffer<AutocompletePrediction> implements api.Result {

    public AutocompletePredictionBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public AutocompletePrediction get(int position) {
        return new placeimpl.AutocompletePredictionRef(dataHolder, position);
    }

    @Override
    public Status getStatus() {
        return PlacesStatusCodes.toStatus(dataHolder.r1());
    }

    @Override
    public String toString() {
        // Only the status is printed, not the predictions.
        return common.Objects.toStringHelper(this).add("status", getStatus()).toString();
    }
}
