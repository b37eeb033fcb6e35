package places;

/**
 * A response wrapper for the {@link AutocompletePredictionBuffer} used to contain autocomplete predictions.
 */
@Deprecated
public class AutocompleteResult extends api.DataBufferResponse<AutocompletePrediction, AutocompletePredictionBuffer> {

    /**
     * Delegates to the buffer, so the text shows only the buffer's status.
     */
    @Override
    public String toString() {
        return getResult().toString();
    }
}
