package unit.convert;

/**
 * Called with a new numeric value and the unit string it is expressed in.
 */
public interface ValueListener {
    void onValueChanged(double value, String unit);
}
