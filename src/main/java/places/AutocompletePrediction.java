package places;

import androidx.annotation.Nullable;

import android.text.style.CharacterStyle;

import java.util.List;

/**
 * An autocomplete prediction representing a suggested place.
 */
@Deprecated
public interface AutocompletePrediction extends com.google.android.gms.common.data.Freezable<AutocompletePrediction> {

    /**
     * @return the full text of the prediction
     */
    public CharSequence getFullText(@Nullable CharacterStyle characterStyle);

    /**
     * @return the id of the suggested place
     */
    public
    @Nullable
    String getPlaceId();

    /**
     * @return main text of the prediction
     */
    public CharSequence getPrimaryText(@Nullable CharacterStyle characterStyle);

    /**
     * @return subtitle text of the prediction
     */
    public CharSequence getSecondaryText(@Nullable CharacterStyle characterStyle);

    /**
     * @return the types of the suggested place as a list of {@link Place} type constants
     */
    public
    @Nullable
    List<Integer> getPlaceTypes();
}
