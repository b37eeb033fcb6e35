package places;

/**
 * A place and the likelihood that the user is at this place.
 */
@Deprecated
public interface PlaceLikelihood extends data.Freezable<PlaceLikelihood> {

    /**
     * @return the likelihood that the user is at this place
     */
    public float getLikelihood();

    /**
     * Gets the place at which a user might be found.
     *
     * @return place where user might be found
     */
    public Place getPlace();
}
